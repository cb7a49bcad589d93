package com.ralvirel.bird.ui.home.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

/**
 * 上传图片结果; data is the stored picture's id.
 */
public class UploadResult extends BaseResult {

    //图片id
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
