/*
 * Models a paged order-list response as a BaseResult holding one Data, which carries the paging
 * counters and the list of Result entries for that page. Each Result repeats the order-level
 * fields of the detail response's Data but has no bills. The types only store values through
 * getters and setters, with no checks linking the counters to the list. As non-static inner
 * classes, Data needs an enclosing OrderListResult and Result needs an enclosing Data.
 */
package com.ralvirel.bird.ui.order.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListResult extends BaseResult{

    /**
     * 订单信息
     */
    private Data data;

    /**
     * Null when never set; nothing here supplies a default.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable{

        // 第几页
        private int page;
        //展示数量
        private int perPage;
        //显示列表
        private List<Result>result;
        //总数量
        private int totalNum;
        //总页数
        private int totalPage;

        /**
         * Plain int with no bounds check; 0 when the response omitted it, and nothing here fixes
         * whether counting starts at 0 or 1.
         */
        public int getPage() {
            return page;
        }

        public int getPerPage() {
            return perPage;
        }

        /**
         * May be null if absent, and holds whatever the response sent; its size is not checked
         * against perPage.
         */
        public List<Result> getResult() {
            return result;
        }

        public int getTotalNum() {
            return totalNum;
        }

        /**
         * Stored as sent rather than derived from totalNum and perPage, so the three values can
         * disagree without any error here.
         */
        public int getTotalPage() {
            return totalPage;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }

        public void setResult(List<Result> result) {
            this.result = result;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One order summary on the page, with the same fields as the detail response's Data but no
         * bill list.
         */
        public class Result implements Serializable{

            // 车架号
            private String carNumber;
            //创建时间
            private String createTimeStr;
            //主键
            private String id;
            //保险期限
            private String installmentValue;
            //会员id
            private String memberId;
            //订单编号
            private String orderNumber;
            //状态码
            private int status;
            //保险状态名
            private String statusName;
            //保险类型
            private String type;

            public String getCarNumber() {
                return carNumber;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public String getId() {
                return id;
            }

            public String getInstallmentValue() {
                return installmentValue;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            /**
             * An int, so 0 when never set, while statusName stays null.
             */
            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getType() {
                return type;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInstallmentValue(String installmentValue) {
                this.installmentValue = installmentValue;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
