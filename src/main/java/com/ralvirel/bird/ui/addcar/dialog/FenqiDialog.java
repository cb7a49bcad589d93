/*
 * Shows a bottom-anchored dialog that asks the server to split an amount over an installment plan
 * and lists the resulting payments. The constructor sizes the window to the display width, pins it
 * to the bottom and stores the amount and plan id. It then runs initView before initData, because
 * initData uses the refresh layout and RecyclerView that initView looks up. initData attaches an
 * adapter with no list, so no rows show until the request callback supplies data. Refresh and
 * load-more are disabled, and the listener only completes any refresh that still starts.
 */
package com.ralvirel.bird.ui.addcar.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseDialog;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.addcar.adapter.FenqiDetailRecyclerAdapter;
import com.ralvirel.bird.ui.addcar.entity.FenQiDeteilResult;
import com.ralvirel.bird.ui.addcar.entity.FenQiRequest;
import com.ralvirel.bird.view.srl.SmoothRefreshLayout;

public class FenqiDialog extends BaseDialog {

    private Context context;
    private SmoothRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private FenqiDetailRecyclerAdapter mAdapter;
    private String amount_count;
    private String installmentId;


    public FenqiDialog(Context context,String amount_count,String installmentId) {
        super(context, R.layout.dialog_fenqi);

        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.dialogPortraitWindowAnim);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The default display's getWidth gives the full screen width in pixels, so the dialog
        // spans edge to edge.
        lp.width = mWindow.getWindowManager().getDefaultDisplay().getWidth();
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);
        this.context=context;
        this.amount_count=amount_count;
        this.installmentId=installmentId;

        initView();
        initData();
    }

    private void initData() {
        // Starts with a null list, which the adapter counts as zero rows until updateData replaces
        // it.
        mAdapter = new FenqiDetailRecyclerAdapter(context,null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setEnableKeepRefreshView(true);
        mRefreshLayout.setDisableLoadMore(true);
        mRefreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setScrollTargetView(mRecyclerView);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setDisableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                mRefreshLayout.refreshComplete();
            }

            @Override
            public void onLoadingMore() {
                mRefreshLayout.refreshComplete();
            }
        });

        // The amount and plan id are sent as a JSON body built from this request object.
        FenQiRequest request=new FenQiRequest();
        request.setAmount(amount_count);
        request.setInstallmentId(installmentId);
        ParamsApi.requestInstallment_calc(JsonUtils.toJson(request)).execute(new RequestCallback<FenQiDeteilResult>() {
            @Override
            public void onRequestSuccess(FenQiDeteilResult result, String msg) {
                // Rows are replaced only when the code is 0 and the data list is non-empty. Any
                // other outcome, including a failed request, leaves the dialog with no rows.
                if (result!=null&&result.getCode()==0&&result.getData()!=null&&result.getData().size()>0) {
                    mAdapter.updateData(result.getData());
                }
            }

            @Override
            public void onRequestFailure(String errorCode, String errorMsg) {

            }
        });
    }

    private void initView() {
        mRefreshLayout = findViewById(R.id.fenqi_smoothrefreshlayout);
        mRecyclerView = findViewById(R.id.fenqi_recyclerview);
    }

}
