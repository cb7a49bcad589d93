/*
 * Builds the request objects for the app's mobile API. Each method creates a request typed to the
 * response class it is parsed into, fills in its parameters and returns it unsent, so the caller
 * must call execute with a RequestCallback. Most calls carry one string under the key "param". The
 * login, message, order-create, order-list and order-info calls also attach userId and
 * userSession, read from Utils when the request is built. Ten methods use FormRequest; uploadPic
 * uses UploadRequest.
 */
package com.ralvirel.bird.net;

import com.cheers.okhttplibrary.entity.BaseResult;
import com.cheers.okhttplibrary.http.request.FormRequest;
import com.cheers.okhttplibrary.http.request.BaseRequest;
import com.cheers.okhttplibrary.http.request.UploadRequest;
import com.ralvirel.bird.ui.addcar.entity.FenQiDeteilResult;
import com.ralvirel.bird.ui.addcar.entity.FenTimeResult;
import com.ralvirel.bird.ui.home.entity.ArticalResult;
import com.ralvirel.bird.ui.home.entity.HomeIndexResult;
import com.ralvirel.bird.ui.home.entity.MessageResult;
import com.ralvirel.bird.ui.home.entity.UploadResult;
import com.ralvirel.bird.ui.login.entity.LoginResult;
import com.ralvirel.bird.ui.order.entity.OrderDetailInfoResult;
import com.ralvirel.bird.ui.order.entity.OrderListResult;
import com.ralvirel.bird.utils.Utils;

/**
 * 封装请求接口类
 */
public class ParamsApi{

    /**
     * 用户登录
     */
    public static final BaseRequest<LoginResult> requestUse_login(String param) {
        // The response body is parsed into LoginResult, the same type that the register call uses.
        BaseRequest<LoginResult> request = new FormRequest<>(LoginResult.class, "https://api.fleetcover.example/mobile_api/user/login");
        request.addParam("param", param);

        // Session values are read at build time, so a request built before the session changes
        // keeps the old values.
        request.addSessionParam("userId", Utils.getUserId());
        request.addSessionParam("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 用户注册
     */
    public static final BaseRequest<LoginResult> requestUser_register(String param) {
        // Registration sends only param and attaches no session values.
        BaseRequest<LoginResult> request = new FormRequest<>(LoginResult.class, "https://api.fleetcover.example/mobile_api/user/register");
        request.addParam("param", param);
        return request;
    }

    /**
     * 重要资讯
     */
    public static final BaseRequest<ArticalResult> requestArticles() {
        // No parameters are added; the request goes out with only what FormRequest itself
        // supplies.
        BaseRequest<ArticalResult> request = new FormRequest<>(ArticalResult.class, "https://api.fleetcover.example/mobile_api/articles");
        return request;
    }

    /**
     * 首页信息
     */
    public static final BaseRequest<HomeIndexResult> requestIndex() {
        // Like requestArticles, this call takes no arguments and adds no session values.
        BaseRequest<HomeIndexResult> request = new FormRequest<>(HomeIndexResult.class, "https://api.fleetcover.example/mobile_api/index/info");
        return request;
    }

    /**
     * 消息中心列表
     */
    public static final BaseRequest<MessageResult> requestMessage(String param) {
        // param carries the list query as a caller-built string; the paging format is not checked
        // here.
        BaseRequest<MessageResult> request = new FormRequest<>(MessageResult.class, "https://api.fleetcover.example/mobile_api/messages/list");
        request.addParam("param", param);

        request.addSessionParam("userId", Utils.getUserId());
        request.addSessionParam("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 分期列表
     */
    public static final BaseRequest<FenTimeResult> requestInstallments() {
        // Returns the installment options parsed into FenTimeResult, with no parameters.
        BaseRequest<FenTimeResult> request = new FormRequest<>(FenTimeResult.class, "https://api.fleetcover.example/mobile_api/installments");
        return request;
    }

    /**
     * 计算车险分期明细
     */
    public static final BaseRequest<FenQiDeteilResult> requestInstallment_calc(String param) {
        // Sends param without session values and parses the breakdown into FenQiDeteilResult.
        BaseRequest<FenQiDeteilResult> request = new FormRequest<>(FenQiDeteilResult.class, "https://api.fleetcover.example/mobile_api/installment_calc");
        request.addParam("param", param);
        return request;
    }

    /**
     * 创建订单
     */
    public static final BaseRequest<BaseResult> requestOrdersCreate(String param) {
        // This call has no dedicated result class and uses BaseResult as its
        // response type.
        BaseRequest<BaseResult> request = new FormRequest<>(BaseResult.class,
                "https://api.fleetcover.example/mobile_api/orders/create");
        // param holds the whole order as one string built by the caller.
        request.addParam("param", param);

        request.addSessionParam("userId", Utils.getUserId());
        request.addSessionParam("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 订单列表
     */
    public static final BaseRequest<OrderListResult> requestOrders_list(String param) {
        // Same shape as the other session calls: one param plus userId and userSession.
        BaseRequest<OrderListResult> request = new FormRequest<>(OrderListResult.class, "https://api.fleetcover.example/mobile_api/orders/list");
        request.addParam("param", param);

        request.addSessionParam("userId", Utils.getUserId());
        request.addSessionParam("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 获取订单详细信息
     */
    public static final BaseRequest<OrderDetailInfoResult> requestOrders_info(String param) {
        // Detail lookup; the order to fetch is identified only inside param.
        BaseRequest<OrderDetailInfoResult> request = new FormRequest<>(OrderDetailInfoResult.class, "https://api.fleetcover.example/mobile_api/orders/info");
        request.addParam("param", param);

        request.addSessionParam("userId", Utils.getUserId());
        request.addSessionParam("userSession", Utils.getUserSession());

        return request;
    }





    /******************************file******************************/


    /**
     * 上传图片
     */
    public static final BaseRequest<UploadResult> uploadPic(String file) {
        // Uses UploadRequest instead of FormRequest. The "file" key gets the path string, and AddCarActivity passes
        // the File itself along with the callback.
        BaseRequest<UploadResult> request = new UploadRequest<>(UploadResult.class, "https://api.fleetcover.example/mobile_api/global/uploadPicture");
        // No session values are attached to uploads.
        request.addParam("file",file);
        return request;
    }

}
