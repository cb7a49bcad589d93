package com.ralvirel.bird.utils;

import java.io.Serializable;

/**
 * 关闭页面回调结果
 */
public class CloseWechatResult implements Serializable {
}
