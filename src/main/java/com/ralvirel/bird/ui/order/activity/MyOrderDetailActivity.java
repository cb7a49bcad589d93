/*
 * Shows the details of one order in a list. initData reads the order number from the launching
 * intent's extras, sets up the RecyclerView with an initially empty OrderDetetilRecyclerAdapter,
 * configures the SmoothRefreshLayout and calls initNetData. initNetData serializes a
 * MessageRequest carrying the order number to JSON, sends it through ParamsApi.requestOrders_info
 * and hands a successful OrderDetailInfoResult to the adapter. orderNumber is shared state, so it
 * must be read in initData before any request is made.
 */
package com.ralvirel.bird.ui.order.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.home.entity.MessageRequest;
import com.ralvirel.bird.ui.order.adapter.OrderDetetilRecyclerAdapter;
import com.ralvirel.bird.ui.order.entity.OrderDetailInfoResult;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;
import com.ralvirel.bird.view.srl.SmoothRefreshLayout;

public class MyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.order_detail_recyclerview_adapter)
    SmoothRefreshLayout mRefreshLayout;
    @BindView(R.id.order_detetail_recyclerview_adapter)
    RecyclerView mRecyclerView;
    private int pageIndex = 1;

    private OrderDetetilRecyclerAdapter mAdapter;

    /**
     * Written once in initData from the intent and read by every initNetData call.
     */
    private String orderNumber ;//订单号

    @Override
    public void initData() {
        id_title_tv.setText("账单详情");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));

        // Falls back to an empty string when the extra is missing; that value is still sent as the
        // order id.
        orderNumber = getIntent().getExtras().getString("orderNumber", "");
        // Starts with null data; rows appear only after updateData receives a valid result.
        mAdapter = new OrderDetetilRecyclerAdapter(this, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Load-more and pull refresh are both switched off, so the list is filled by the direct
        // initNetData call below; the listener sends any refresh to the same request.
        mRefreshLayout.setEnableKeepRefreshView(true);
        mRefreshLayout.setDisableLoadMore(true);
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        // Tells the refresh layout which child scrolls, so it can tell when the list is at its
        // top.
        mRefreshLayout.setScrollTargetView(mRecyclerView);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setDisableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                initNetData();
            }

            @Override
            public void onLoadingMore() {

            }
        });


        // First load of the order details, made after orderNumber and the adapter are ready.
        initNetData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initLabel() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.id_action_bar_back_rl})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_action_bar_back_rl) {
            finish();
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_my_order_detail);
    }

    //订单详情接口
    private void initNetData() {
        MessageRequest mRequest = new MessageRequest();
        mRequest.setOrderId(orderNumber);
        // The request body is the JSON form of the request object, so the order id travels as its
        // orderId property.
        ParamsApi.requestOrders_info(JsonUtils.toJson(mRequest)).execute(new RequestCallback<OrderDetailInfoResult>() {
            @Override
            public void onRequestSuccess(OrderDetailInfoResult result, String response) {
                //数据处理或数据加载完毕
                mRefreshLayout.refreshComplete();
                // The adapter is updated only when the result exists, has data and reports code 0;
                // any other response leaves the list as it was, which is empty on the first load.
                if (result != null && result.getData() != null && result.getCode() == 0) {
                    mAdapter.updateData(result);
                }

            }

            @Override
            public void onRequestFailure(String code, String error) {
                // Ends the refresh indicator on failure too, so it does not stay on screen after
                // an error.
                mRefreshLayout.refreshComplete();
            }
        });
    }
}
