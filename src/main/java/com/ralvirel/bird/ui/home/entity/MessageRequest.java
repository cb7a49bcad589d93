/*
 * A serializable request bean holding a member id, an order id, a page number and a page size. The
 * int fields start at 0 and orderId starts as null until set; there are no checks.
 */
package com.ralvirel.bird.ui.home.entity;

import java.io.Serializable;

public class MessageRequest implements Serializable {

    private int memberId;

    private String orderId;

    private int page;

    private int pageSize;

    public int getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
