package com.ralvirel.bird.ui.home.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 重要资讯列表; the whole result is cached under "articales" for the detail screen.
 */
public class ArticalResult extends BaseResult {

    /**
     * 资讯列表, in the order the server gave.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so serializing a Data also writes its enclosing ArticalResult.
     */
    public class Data implements Serializable {
        //标题
        private String title;
        //副标题
        private String subTitle;
        //图片地址
        private String pic;
        //发布时间
        private String time;
        //HTML 正文
        private String content;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getPic() {
            return pic;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
