/*
 * Shows a paged order list in a RecyclerView inside a SmoothRefreshLayout. loadData and a
 * pull-down both call initNetData, which resets to page 1 and replaces the adapter rows. A pull-up
 * calls loadMore, which asks for the next page of 10 and appends it. The two paths share pageIndex
 * and the load-more switch: a load-more page that is empty or not successful turns load-more off
 * until the next refresh. Both paths use mAdapter and the listener set up in initdata, so that
 * setup has to come before any request.
 */
package com.ralvirel.bird.ui.order.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.cheers.okhttplibrary.utils.LogUtils;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseFragment;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.home.adapter.MyOrderRecyclerAdapter;
import com.ralvirel.bird.ui.home.entity.MessageRequest;
import com.ralvirel.bird.ui.order.entity.OrderListResult;
import com.ralvirel.bird.view.srl.SmoothRefreshLayout;

import static com.ralvirel.bird.utils.Constant.CHANNEL_CODE;

/**
 * 订单列表页面，channel参数通过 getInstance 传入
 */
public class MyOrderFragment extends BaseFragment {

    /**
     * ButterKnife assigns these two views through MyOrderFragment_ViewBinding, and they are null
     * again after unbind.
     */
    @BindView(R.id.order_recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.my_order_refresh)
    SmoothRefreshLayout mRefreshLayout;
    private String mChannelCode;
    private MyOrderRecyclerAdapter mAdapter;
    /**
     * 1-based page number sent with each request; a refresh sets it to 1 and each load-more moves
     * it up by one.
     */
    private int pageIndex = 1;

    @Override
    public void initBefore() {

    }

    @Override
    public void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initdata() {
        //拿到参数
        mChannelCode = getArguments().getString(CHANNEL_CODE);

        //初始化RecyclerView
        mAdapter = new MyOrderRecyclerAdapter(getActivity(), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        //刷新和加载更多
        mRefreshLayout.setEnableKeepRefreshView(true);
        mRefreshLayout.setDisableLoadMore(false);
        // Pull-up loading stays off while the list is shorter than the screen, so a short first
        // page does not trigger loadMore.
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setScrollTargetView(mRecyclerView);
        mRefreshLayout.setEnableOverScroll(false);
        // Each request handler calls refreshComplete on both success and failure, which stops
        // whichever indicator this listener started.
        mRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                initNetData();
            }

            @Override
            public void onLoadingMore() {
                loadMore();
            }
        });

    }


    @Override
    protected void loadData() {
        initNetData();
    }


    @Override
    public int setContentView() {
        return R.layout.my_order_fragment;
    }

    /**
     * The int channel code is stored as a decimal string, for example 3 becomes "3", because
     * initdata reads it back with getString.
     */
    public static MyOrderFragment getInstance(int channelCode) {
        MyOrderFragment baseFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_CODE, channelCode + "");
        baseFragment.setArguments(bundle);

        return baseFragment;
    }

    private void initNetData() {
        pageIndex = 1;
        // A refresh starts the paging over, so load more is on again after an earlier empty page.
        mRefreshLayout.setDisableLoadMore(false);
        //获取订单列表数据
        MessageRequest request = new MessageRequest();
        request.setPage(pageIndex);
        request.setPageSize(10);
        ParamsApi.requestOrders_list(JsonUtils.toJson(request)).execute(new RequestCallback<OrderListResult>() {
            @Override
            public void onRequestFailure(String errorCode, String msg) {
                mRefreshLayout.refreshComplete();
                LogUtils.i("Order_list----->onRequestFailure:" + msg);
            }

            @Override
            public void onRequestSuccess(OrderListResult result, String response) {
                mRefreshLayout.refreshComplete();

                // Only code 0 with a non-empty list replaces the adapter rows; an error code, null
                // data or an empty page leaves the rows already shown.
                if (result != null && result.getCode() == 0 && result.getData() != null
                        && result.getData().getResult() != null && result.getData().getResult().size() > 0) {
                    mAdapter.updateData(result.getData().getResult());
                }

                LogUtils.i("Order_list----->" + response);

            }
        });
    }

    private void loadMore() {
        // Advanced before the request is sent, so from page 2 it asks for page 3, and a failure
        // steps it back to 2.
        pageIndex = pageIndex + 1;

        //获取订单列表数据
        MessageRequest request = new MessageRequest();
        request.setPage(pageIndex);
        request.setPageSize(10);
        ParamsApi.requestOrders_list(JsonUtils.toJson(request)).execute(new RequestCallback<OrderListResult>() {
            @Override
            public void onRequestFailure(String errorCode, String msg) {
                // The page was not loaded, so the next load-more asks for it again.
                pageIndex--;
                mRefreshLayout.refreshComplete();
                LogUtils.i("Order_list----->onRequestFailure:" + msg);
            }

            @Override
            public void onRequestSuccess(OrderListResult result, String response) {
                mRefreshLayout.refreshComplete();

                // Same checks as a refresh, but here a non-empty page is added after the rows
                // already shown.
                if (result != null && result.getCode() == 0 && result.getData() != null
                        && result.getData().getResult() != null && result.getData().getResult().size() > 0) {
                    mAdapter.appendData(result.getData().getResult());
                } else {
                    // A successful but empty page, a non-zero code or null data all end paging;
                    // pageIndex stays advanced, and the next refresh turns loading back on.
                    mRefreshLayout.setDisableLoadMore(true);
                }

                LogUtils.i("Order_list----->" + response);

            }
        });
    }

}
