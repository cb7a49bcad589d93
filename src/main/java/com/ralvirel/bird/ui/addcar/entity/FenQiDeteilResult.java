package com.ralvirel.bird.ui.addcar.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 分期明细: row 0 is the down payment, rows 1..n the periods.
 */
public class FenQiDeteilResult extends BaseResult {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One row of the breakdown.
     */
    public class Data implements Serializable {
        //0 首付, n 第n期
        private int index;
        //需付金额, two decimals as text
        private String value;

        public int getIndex() {
            return index;
        }

        public String getValue() {
            return value;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
