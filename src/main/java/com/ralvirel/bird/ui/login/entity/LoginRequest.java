package com.ralvirel.bird.ui.login.entity;

import java.io.Serializable;

/**
 * Body of the login and register requests. Both fields are sent as typed, after trimming.
 */
public class LoginRequest implements Serializable {
    private String loginName;
    private String password;

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
