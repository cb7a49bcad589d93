/*
 * Models the order-detail response as a BaseResult holding one Data, which carries the order's own
 * fields and a list of Bills, one per billing entry. The types only hold values through getters
 * and setters. The detail adapter reads Data for its header row and binds each Bills entry, in
 * list order, to one row after it. Data and Bills are non-static inner classes, so each instance
 * is tied to an enclosing OrderDetailInfoResult or Data.
 */
package com.ralvirel.bird.ui.order.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailInfoResult extends BaseResult {

    /**
     * 订单信息
     */
    private Data data;

    /**
     * Null when no data was set; the detail adapter then shows only its header row and leaves the
     * header text unchanged.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {
        /**
         * The detail adapter keeps this very list as its row store and appends later bills into
         * it, so bill i shows at adapter position i + 1, behind the header.
         */
        private List<Bills> bills;
        // 车架号
        private String carNumber;
        // 创建时间
        private String createTimeStr;
        //记录id
        private String id;
        //保险期限值
        private String installmentValue;
        //会员id
        private String memberId;
        //订单编号
        private String orderNumber;
        //状态码
        private int status;
        //状态名
        private String statusName;
        //保险类型名
        private String type;

        public List<Bills> getBills() {
            return bills;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getId() {
            return id;
        }

        /**
         * Kept as text; the detail header shows it followed by a fixed suffix.
         */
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
         * An int, so it reads 0 when never set, whereas statusName stays null.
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

        public void setBills(List<Bills> bills) {
            this.bills = bills;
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

        /**
         * One billing entry. The detail adapter binds indexName, amount, billTime and statusName
         * to one row; id, index and status are not read there.
         */
        public class Bills implements Serializable{
            // 保费
            private String amount;
            // 日期
            private String billTime;
            //记录id
            private String id;
            //序号
            private int index;
            //指标名
            private String indexName;
            //状态码
            private int status;
            //状态名
            private String statusName;

            /**
             * Kept as a String and shown exactly as received, with no number formatting.
             */
            public String getAmount() {
                return amount;
            }

            public String getBillTime() {
                return billTime;
            }

            public String getId() {
                return id;
            }

            /**
             * Reads 0 when unset; rows follow list order, not this value.
             */
            public int getIndex() {
                return index;
            }

            public String getIndexName() {
                return indexName;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBillTime(String billTime) {
                this.billTime = billTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setIndexName(String indexName) {
                this.indexName = indexName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }
    }
}
