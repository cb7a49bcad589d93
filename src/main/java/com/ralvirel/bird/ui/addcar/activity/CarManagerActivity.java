/*
 * Shows the cars in the shared order entity, their summed payable amount and a list of installment
 * plans, and submits that order. initData fills both lists from Utils.getCreateOrderEntity() and
 * from installment data cached under Constant.INSTALLMENTS. It also registers this activity with
 * DataChangeNotification for ADDCAR_SUS_KEY. When that key arrives, onDataChanged recomputes the
 * total, refreshes the car list and requests fresh installment plans, caching a successful result.
 * onClick handles back, opening AddCarActivity, and posting the order as JSON once the check box
 * is ticked.
 */
package com.ralvirel.bird.ui.addcar.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.entity.BaseResult;
import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.addcar.entity.FenTimeResult;
import com.ralvirel.bird.ui.home.adapter.FenqiRecyclerAdapter;
import com.ralvirel.bird.ui.home.adapter.OrderCarRecyclerAdapter;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.PromptUtils;
import com.ralvirel.bird.utils.ThtBigDecimal;
import com.ralvirel.bird.utils.ToastUtils;
import com.ralvirel.bird.utils.Utils;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;
import com.ralvirel.bird.utils.notify.DataChangeNotification;
import com.ralvirel.bird.utils.notify.IssueKey;
import com.ralvirel.bird.utils.notify.ObserverGroup;
import com.ralvirel.bird.utils.notify.OnDataChangeObserver;

import java.math.BigDecimal;

public class CarManagerActivity extends BaseActivity implements OnDataChangeObserver{
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.order_cars_recyle)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_fenqi_recyle)
    RecyclerView mFenqiRecyclerView;
    @BindView(R.id.id_count_tv)
    TextView id_count_tv;
    @BindView(R.id.id_small_check_cb)
    CheckBox id_small_check_cb;
    /**
     * mAdapter lists the order's cars, while mFenqiAdapter lists installment plans and is also
     * handed the current total through updateAcountCount.
     */
    private OrderCarRecyclerAdapter mAdapter;
    private FenqiRecyclerAdapter mFenqiAdapter;
    @Override
    public void setView() {
        setContentView(R.layout.activity_carmanager);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(true).init();
    }

    @Override
    public void initData() {
        mObserverGroup = ObserverGroup.createCarManagerActivityGroup();
        // Registers for ADDCAR_SUS_KEY, the only key onDataChanged acts on; without this call the
        // total and lists would stay as first built.
        DataChangeNotification.getInstance().addObserver(IssueKey.ADDCAR_SUS_KEY,this);
        id_title_tv.setText("管理");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));
        CreateOrderEntity entity = Utils.getCreateOrderEntity();
        mAdapter = new OrderCarRecyclerAdapter(this, entity.getOrderCars());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Starts empty; plans come from the cache just below or from the request made in
        // onDataChanged.
        mFenqiAdapter = new FenqiRecyclerAdapter(this, null);
        mFenqiRecyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        mFenqiRecyclerView.setAdapter(mFenqiAdapter);
        // Reads the FenTimeResult that onDataChanged stores on a successful request; until one has
        // been stored this is null and the plan list stays empty.
        FenTimeResult fenTimeResult =CacheManager.getInstance().get(Constant.INSTALLMENTS,null);
        if(fenTimeResult!=null){
            mFenqiAdapter.updateData(fenTimeResult.getData());
        }
        if(entity!=null&&entity.getOrderCars()!=null){
            // The total starts from ThtBigDecimal.add("0","0") and adds each car's payable amount
            // in turn; with an empty car list the loop body never runs and the label shows that
            // starting value followed by 元.
            BigDecimal payValue= ThtBigDecimal.add("0","0");
            for( int i=0;i<entity.getOrderCars().size();i++){
                payValue = ThtBigDecimal.add(payValue,entity.getOrderCars().get(i).getPayableAmount());
            }
            id_count_tv.setText(payValue+"元");
            // The same total goes to the installment adapter, so the label and the plan list work
            // from one figure.
            mFenqiAdapter.updateAcountCount(payValue);
        }

    }

    @Override
    public void initLabel() {

    }

    @Override
    public void initView() {

    }

    /**
     * One handler serves three ids; CarManagerActivity_ViewBinding attaches a listener to each of
     * them that forwards here.
     */
    @OnClick({R.id.id_action_bar_back_rl,R.id.id_add_car_rl,R.id.id_next_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_action_bar_back_rl:
                finish();
                break;
            case R.id.id_add_car_rl:
                // Cars are added on AddCarActivity; this screen only picks up the change through
                // onDataChanged.
                startActivity(new Intent(this,AddCarActivity.class));
                break;
            case R.id.id_next_bt:
                // Submission requires the check box to be ticked; otherwise only a toast is shown
                // and no request is sent.
                if(id_small_check_cb.isChecked()) {
                    System.out.println("onClick------->"+JsonUtils.toJson(Utils.getCreateOrderEntity()));
                    // The progress dialog is not cancellable, and both callbacks dismiss it first,
                    // so it closes on success and on failure alike.
                    PromptUtils.showProgressDialog(this,"",false);
                    // The whole shared order entity is serialized to JSON and posted as the
                    // request body.
                    ParamsApi.requestOrdersCreate(JsonUtils.toJson(Utils.getCreateOrderEntity())).execute(new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestFailure(String errorCode, String errorMsg) {
                            PromptUtils.dismissProgressDialog();
                            ToastUtils.showToast("提交订单失败");
                        }

                        @Override
                        public void onRequestSuccess(BaseResult result, String response) {
                            PromptUtils.dismissProgressDialog();
                            // A code of 0 counts as success and closes this screen; any other code
                            // shows the server's message, and a null result falls back to the
                            // generic failure text.
                            if(result!=null&&result.getCode()==0) {
                                ToastUtils.showToast("订单提交成功");
                                finish();
                            }else{
                                ToastUtils.showToast(result!=null?result.getMsg():"提交订单失败");

                            }
                        }
                    });
                }else {
                    ToastUtils.showToast("请点击接受按钮");
                }
                break;
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object data) {
        // Notifications for any other key are ignored.
        if(key.equals(IssueKey.ADDCAR_SUS_KEY)){
            // Reloads the shared entity from Utils rather than reading data, so the screen always
            // reflects the stored order.
            CreateOrderEntity entity = Utils.getCreateOrderEntity();
            BigDecimal payValue= ThtBigDecimal.add("0","0");
            for( int i=0;i<entity.getOrderCars().size();i++){
                payValue = ThtBigDecimal.add(payValue,entity.getOrderCars().get(i).getPayableAmount());
            }
            id_count_tv.setText(payValue+"元");
            mAdapter.updateData(entity.getOrderCars());
            mFenqiAdapter.updateAcountCount(payValue);
            // Each notification sends a new installment request; a result with code 0 is cached
            // for the next initData and shown at once, while a failure or a nonzero code only
            // shows a toast.
            ParamsApi.requestInstallments().execute(new RequestCallback<FenTimeResult>() {
                @Override
                public void onRequestFailure(String errorCode, String errorMsg) {
                    ToastUtils.showToast("获取分期方案失败");
                }

                @Override
                public void onRequestSuccess(FenTimeResult resultEntity, String response) {
                    if(resultEntity!=null&&resultEntity.getCode()==0) {
                        CacheManager.getInstance().put(Constant.INSTALLMENTS,resultEntity);
                        mFenqiAdapter.updateData(resultEntity.getData());
                    }else{
                        ToastUtils.showToast("获取分期方案失败");
                    }
                }
            });
        }
    }
}
