/*
 * Shows the home index data and a list of articles in one RecyclerView. initdata builds the
 * adapter with no data and configures the refresh layout with pull-to-refresh and load-more turned
 * off. It then starts two requests, and neither waits for the other. A successful index response
 * hands the whole result to the adapter. A successful article response hands over its data list
 * and also stores the whole result in CacheManager.
 */
package com.ralvirel.bird.ui.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.LogUtils;
import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseFragment;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.home.adapter.HomeIndexRecyclerAdapter;
import com.ralvirel.bird.ui.home.entity.ArticalResult;
import com.ralvirel.bird.ui.home.entity.HomeIndexResult;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.view.srl.SmoothRefreshLayout;

public class HomeContentFragment extends BaseFragment {

    /**
     * Filled in by HomeContentFragment_ViewBinding. Both are null until that binding has run, and
     * initdata dereferences them.
     */
    @BindView(R.id.recyclerView_base_recyclerView_adapter)
    RecyclerView mRecyclerView;
    @BindView(R.id.smoothRefreshLayout_base_recyclerView_adapter)
    SmoothRefreshLayout mRefreshLayout;

    /**
     * Created in initdata and used by both request callbacks.
     */
    private HomeIndexRecyclerAdapter mAdapter;

    @Override
    public void initBefore() {

    }

    @Override
    public int setContentView() {
        return R.layout.home_content_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initdata() {
        // Starts with no data; each list arrives later through updateData or updateArticaleData.
        mAdapter = new HomeIndexRecyclerAdapter(getActivity(), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableKeepRefreshView(true);
        mRefreshLayout.setDisableLoadMore(true);
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setScrollTargetView(mRecyclerView);
        mRefreshLayout.setEnableOverScroll(false);
        // With refresh and load-more both disabled, the listener below only ends the indicator at
        // once if either still fires.
        mRefreshLayout.setDisableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                mRefreshLayout.refreshComplete();
            }

            @Override
            public void onRefreshing() {
                mRefreshLayout.refreshComplete();
            }
        });

        ParamsApi.requestIndex().execute(new RequestCallback<HomeIndexResult>() {
            @Override
            public void onRequestFailure(String errorCode, String errorMsg) {
                LogUtils.i("onRequestFailure------>" + errorMsg);
            }

            @Override
            public void onRequestSuccess(HomeIndexResult result, String tag) {
                LogUtils.i("onRequestSuccess------>" + tag);
                // Only code 0 updates the list. A null result or any other code leaves the adapter
                // as it was, and a failure is only logged.
                if (result != null && result.getCode() == 0){
                    mAdapter.updateData(result);
                }
            }
        });

        ParamsApi.requestArticles().execute(new RequestCallback<ArticalResult>() {
            // Failures are ignored entirely, so the article list keeps whatever it showed before,
            // which is nothing on first load.
            @Override
            public void onRequestFailure(String errorCode, String errorMsg) {

            }

            @Override
            public void onRequestSuccess(ArticalResult result, String tag) {
                // Unlike the index check, this one also requires a non-null data list before
                // touching the adapter or the cache.
                if (result != null && result.getCode() == 0 && result.getData() != null) {
                    mAdapter.updateArticaleData(result.getData());
                    // The whole result is also passed to CacheManager under the key "articales". Anything
                    // reading it must use the same spelling.
                    CacheManager.getInstance().put(Constant.ARTICALES, result);
                }
            }
        });
    }

    /**
     * Empty: all loading is in initdata, so nothing is reloaded when this is called.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }


}
