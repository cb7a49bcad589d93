/*
 * Holds shared string keys and one int code used across screens.
 */
package com.ralvirel.bird.utils;

public class Constant {

    /**
     * The Bundle key under which MyOrderFragment.getInstance stores the channel code and initdata
     * reads it.
     */
    public static final String CHANNEL_CODE = "channel_code";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";
    public static final String ARTICALES = "articales";

    public static final String CREATE_ORDER_DATA = "create_order_data";

    public static final String LOGIN_DATA = "login_data";

    public static final int LOGIN_SUCC_RESULT = 8977;

    public static final String WEB_SHARE = "web_share";
    /**
     * The CacheManager key that SplishActivity checks and sets to record acceptance of the
     * statement dialog.
     */
    public static final String STATEMENT_DIALOG_QQ = "statement_dialog_qq";
    public static final String INSTALLMENTS = "installments";
}
