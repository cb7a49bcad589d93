package com.ralvirel.bird.ui.login.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;

/**
 * 登录/注册结果; cached under "login_data", where the session values are read from.
 */
public class LoginResult extends BaseResult {

    /**
     * 用户信息; null on a refusal.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it is cached together with its LoginResult.
     */
    public class Data implements Serializable {
        //用户id
        private String userId;
        //会话
        private String userSession;
        //登录名
        private String loginName;

        public String getUserId() {
            return userId;
        }

        public String getUserSession() {
            return userSession;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserSession(String userSession) {
            this.userSession = userSession;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }
    }
}
