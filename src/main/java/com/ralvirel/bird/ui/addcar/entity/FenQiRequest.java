/*
 * Carries the amount and installment plan id as strings, which are serialized to JSON as the body
 * of the installment calculation request; both stay null until set.
 */
package com.ralvirel.bird.ui.addcar.entity;

import java.io.Serializable;

public class FenQiRequest implements Serializable {
    private String amount;
    private String installmentId;

    public String getAmount() {
        return amount;
    }

    public String getInstallmentId() {
        return installmentId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInstallmentId(String installmentId) {
        this.installmentId = installmentId;
    }
}
