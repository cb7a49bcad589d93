package com.ralvirel.bird.net;

import com.cheers.okhttplibrary.c.e.a_2;
import com.cheers.okhttplibrary.c.e.b_2;
import com.cheers.okhttplibrary.c.e.d_2;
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
    public static final b_2<LoginResult> requestUse_login(String param) {
        // Each method builds a new request on every call and returns it unsent. Login, message
        // list, order create, order list and order info also pass userId and userSession; the
        // other calls do not.
        b_2<LoginResult> request = new a_2<>(LoginResult.class, "https://api.fleetcover.example/mobile_api/user/login");
        request.a("param", param);

        // Both values are read when the request is built, not when it is sent. A request built
        // before login keeps the values from that moment.
        request.b("userId", Utils.getUserId());
        request.b("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 用户注册
     */
    public static final b_2<LoginResult> requestUser_register(String param) {
        // Register passes only "param" and no session values.
        b_2<LoginResult> request = new a_2<>(LoginResult.class, "https://api.fleetcover.example/mobile_api/user/register");
        request.a("param", param);
        return request;
    }

    /**
     * 重要资讯
     */
    public static final b_2<ArticalResult> requestArticles() {
        // Articles, index and installments take no arguments.
        b_2<ArticalResult> request = new a_2<>(ArticalResult.class, "https://api.fleetcover.example/mobile_api/articles");
        return request;
    }

    /**
     * 首页信息
     */
    public static final b_2<HomeIndexResult> requestIndex() {
        b_2<HomeIndexResult> request = new a_2<>(HomeIndexResult.class, "https://api.fleetcover.example/mobile_api/index/info");
        return request;
    }

    /**
     * 消息中心列表
     */
    public static final b_2<MessageResult> requestMessage(String param) {
        b_2<MessageResult> request = new a_2<>(MessageResult.class, "https://api.fleetcover.example/mobile_api/messages/list");
        request.a("param", param);

        request.b("userId", Utils.getUserId());
        request.b("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 分期列表
     */
    public static final b_2<FenTimeResult> requestInstallments() {
        b_2<FenTimeResult> request = new a_2<>(FenTimeResult.class, "https://api.fleetcover.example/mobile_api/installments");
        return request;
    }

    /**
     * 计算车险分期明细
     */
    public static final b_2<FenQiDeteilResult> requestInstallment_calc(String param) {
        b_2<FenQiDeteilResult> request = new a_2<>(FenQiDeteilResult.class, "https://api.fleetcover.example/mobile_api/installment_calc");
        request.a("param", param);
        return request;
    }

    /**
     * 创建订单
     */
    public static final b_2<com.cheers.okhttplibrary.a.a_2> requestOrdersCreate(String param) {
        // This call has no dedicated result class and uses com.cheers.okhttplibrary.a.a_2 as its
        // response type.
        b_2<com.cheers.okhttplibrary.a.a_2> request = new a_2<>(com.cheers.okhttplibrary.a.a_2.class,
                "https://api.fleetcover.example/mobile_api/orders/create");
        request.a("param", param);

        request.b("userId", Utils.getUserId());
        request.b("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 订单列表
     */
    public static final b_2<OrderListResult> requestOrders_list(String param) {
        b_2<OrderListResult> request = new a_2<>(OrderListResult.class, "https://api.fleetcover.example/mobile_api/orders/list");
        request.a("param", param);

        request.b("userId", Utils.getUserId());
        request.b("userSession", Utils.getUserSession());
        return request;
    }

    /**
     * 获取订单详细信息
     */
    public static final b_2<OrderDetailInfoResult> requestOrders_info(String param) {
        b_2<OrderDetailInfoResult> request = new a_2<>(OrderDetailInfoResult.class, "https://api.fleetcover.example/mobile_api/orders/info");
        request.a("param", param);

        request.b("userId", Utils.getUserId());
        request.b("userSession", Utils.getUserSession());

        return request;
    }





    /******************************file******************************/


    /**
     * 上传图片
     */
    public static final b_2<UploadResult> uploadPic(String file) {
        // Uses d_2 instead of a_2. The "file" key gets the path string, and AddCarActivity passes
        // the File itself along with the callback.
        b_2<UploadResult> request = new d_2<>(UploadResult.class, "https://api.fleetcover.example/mobile_api/global/uploadPicture");
        request.a("file",file);
        return request;
    }

}
