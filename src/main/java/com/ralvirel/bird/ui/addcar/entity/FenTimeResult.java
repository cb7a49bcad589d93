package com.ralvirel.bird.ui.addcar.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 分期方案列表; cached under "installments".
 */
public class FenTimeResult extends BaseResult {

    /**
     * 分期方案, in the order the server gave.
     */
    private List<Installment> data;

    public List<Installment> getData() {
        return data;
    }

    public void setData(List<Installment> data) {
        this.data = data;
    }

    /**
     * One plan. checked is not sent by the server; the plan list keeps the user's pick in it.
     */
    public class Installment implements Serializable {
        //方案id
        private String id;
        //显示名, e.g. 12期
        private String strValue;
        //是否选中
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getStrValue() {
            return strValue;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStrValue(String strValue) {
            this.strValue = strValue;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
