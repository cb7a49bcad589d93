package com.ralvirel.bird.ui.home.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 消息中心列表, one page of the member's messages.
 */
public class MessageResult extends BaseResult {

    /**
     * 分页信息; null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, like the other results' Data.
     */
    public class Data implements Serializable {

        //本页消息, 新的在前
        private List<Result> result;

        /**
         * May be null if the server sent no list.
         */
        public List<Result> getResult() {
            return result;
        }

        public void setResult(List<Result> result) {
            this.result = result;
        }

        /**
         * One message: its text and the time it was written.
         */
        public class Result implements Serializable {
            //消息内容
            private String msg;
            //时间
            private String time;

            public String getMsg() {
                return msg;
            }

            public String getTime() {
                return time;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
