/*
 * Lists messages in pages of ten with pull-to-refresh and load-more. initdata sets up the adapter
 * and the refresh layout, and loadData shows a progress dialog and loads the first page.
 * Refreshing calls initNetData, which resets pageIndex to 1 and replaces the list. Load-more calls
 * loadMore, which advances pageIndex and appends. pageIndex is the only state shared between the
 * two paths.
 */
package com.ralvirel.bird.ui.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.cheers.okhttplibrary.utils.LogUtils;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseFragment;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.home.adapter.MessageRecyclerAdapter;
import com.ralvirel.bird.ui.home.entity.MessageRequest;
import com.ralvirel.bird.ui.home.entity.MessageResult;
import com.ralvirel.bird.utils.PromptUtils;
import com.ralvirel.bird.utils.ToastUtils;
import com.ralvirel.bird.view.srl.SmoothRefreshLayout;

public class HomeMessageFragment extends BaseFragment {

    @BindView(R.id.messge_recycle)
    RecyclerView mRecyclerView;

    @BindView(R.id.message_refresh)
    SmoothRefreshLayout mRefreshLayout;
    /**
     * Created in initdata. The callbacks of both requests use it, so initdata has to run before
     * any response arrives.
     */
    private MessageRecyclerAdapter mAdapter;
    /**
     * One-based number of the page last loaded. A refresh resets it to 1.
     */
    private int pageIndex = 1;

    @Override
    public void initBefore() {

    }

    @Override
    public int setContentView() {
        return R.layout.home_message_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initdata() {

        mAdapter = new MessageRecyclerAdapter(getActivity(), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setEnableKeepRefreshView(true);
        // Load-more is on here, but the next setting keeps it off while the list does not fill the
        // view.
        mRefreshLayout.setDisableLoadMore(false);
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setScrollTargetView(mRecyclerView);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                loadMore();
            }

            @Override
            public void onRefreshing() {
                initNetData();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        PromptUtils.showProgressDialog(getActivity(), "");
        initNetData();
    }

    private void initNetData() {
        // Reset first so that a refresh starts over: after pages 1 to 3 were loaded, a pull sets
        // pageIndex to 1, and the next load-more asks for page 2.
        pageIndex = 1;
        MessageRequest request = new MessageRequest();
        request.setPage(pageIndex);
        // Page size and member id are fixed values, and loadMore sends the same ones, so both
        // paths page through the same list.
        request.setPageSize(10);
        request.setMemberId(3232);
        // The request object is sent as a JSON string built by JsonUtils.
        ParamsApi.requestMessage(JsonUtils.toJson(request)).execute(new RequestCallback<MessageResult>() {
            @Override
            public void onRequestFailure(String errorCode, String errorMsg) {
                mRefreshLayout.refreshComplete();
                PromptUtils.dismissProgressDialog();
                LogUtils.i("onRequestFailure------>" + errorMsg);
            }

            @Override
            public void onRequestSuccess(MessageResult result, String tag) {
                PromptUtils.dismissProgressDialog();
                mRefreshLayout.refreshComplete();
                LogUtils.i("onRequestSuccess------>" + tag);
                // On code 0 the page replaces the adapter's list, and getData() is used without a
                // null check. Any other non-null result shows its message as a toast, and a null
                // result only ends the refresh.
                if (result != null && result.getCode() == 0) {
                    mAdapter.updateData(result.getData().getResult());
                } else if (result != null) {
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });

    }

    private void loadMore() {
        // Advanced before the request, e.g. from 1 to 2 when only the first page is loaded.
        pageIndex++;
        MessageRequest request = new MessageRequest();
        request.setPage(pageIndex);
        request.setPageSize(10);
        request.setMemberId(3232);
        ParamsApi.requestMessage(JsonUtils.toJson(request)).execute(new RequestCallback<MessageResult>() {
            @Override
            public void onRequestFailure(String errorCode, String errorMsg) {
                // The page was not loaded, so the next load-more asks for it again.
                pageIndex--;
                mRefreshLayout.refreshComplete();
                LogUtils.i("onRequestFailure------>" + errorMsg);
            }

            @Override
            public void onRequestSuccess(MessageResult result, String tag) {
                mRefreshLayout.refreshComplete();
                LogUtils.i("onRequestSuccess------>" + tag);
                if (result != null && result.getCode() == 0) {
                    // Appends rather than replaces. A non-zero code adds nothing and shows no
                    // toast.
                    mAdapter.appendData(result.getData().getResult());
                }
            }
        });
    }
}
