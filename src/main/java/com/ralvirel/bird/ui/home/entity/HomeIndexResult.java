/*
 * Models a response whose data part holds two lists, banners and articles. Each item in either
 * list has five strings: ad type, link, position, resource type and url. The outer class adds only
 * this data field to BaseResult. Data, Banner and Articale are non-static inner classes, so each
 * instance keeps a reference to the object that encloses it. Every value stays null until it is
 * set.
 */
package com.ralvirel.bird.ui.home.entity;

import com.cheers.okhttplibrary.entity.BaseResult;

import java.io.Serializable;
import java.util.List;

public class HomeIndexResult extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being an inner class, a Data instance can only be created with an enclosing HomeIndexResult,
     * and serializing it also writes that enclosing object, which then has to be serializable
     * through BaseResult.
     */
    public class Data implements Serializable {

        //轮播信息
        private List<Banner> banner;
        //公告
        private List<Articale> article;

        public List<Articale> getArticle() {
            return article;
        }

        public List<Banner> getBanner() {
            return banner;
        }

        public void setArticle(
                List<Articale> article
        ) {
            this.article = article;
        }

        public void setBanner(
                List<Banner> banner
        ) {
            this.banner = banner;
        }

        /**
         * Each Banner is tied to the Data instance that created it, and serializing a Banner also
         * writes that Data.
         */
        public class Banner implements Serializable {
            private String adType;
            private String link;
            private String position;
            private String resourceType;
            private String url;

            public String getAdType() {
                return adType;
            }

            public String getLink() {
                return link;
            }

            public String getPosition() {
                return position;
            }

            public String getResourceType() {
                return resourceType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setResourceType(String resourceType) {
                this.resourceType = resourceType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Has the same five fields as Banner but is a separate type used for the article list;
         * values from the two lists cannot be mixed without copying.
         */
        public class Articale implements Serializable {
            private String adType;
            private String link;
            private String position;
            private String resourceType;
            private String url;

            public String getAdType() {
                return adType;
            }

            public String getLink() {
                return link;
            }

            public String getPosition() {
                return position;
            }

            public String getResourceType() {
                return resourceType;
            }

            public String getUrl() {
                return url;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setResourceType(String resourceType) {
                this.resourceType = resourceType;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
