/*
 * Holds one public int constant, ENTRY_HOME, written in hexadecimal.
 */
package com.ralvirel.bird.utils;

public class ConstantNum {

    //------------------------------跳转页面数值---------------------------
    /**
     * 首页
     */
    public static final int ENTRY_HOME = 0x01002;

}
