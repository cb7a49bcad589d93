package com.ralvirel.bird.ui.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseFragment;
import com.ralvirel.bird.ui.consult.activity.ConsultDetailActivity;
import com.ralvirel.bird.ui.home.activity.AccountActivity;
import com.ralvirel.bird.ui.login.entity.LoginResult;
import com.ralvirel.bird.ui.order.activity.MyOrderActivity;
import com.ralvirel.bird.utils.Constant;

/**
 * 我的 tab: the logged-in name and the entries to 我的资料, 我的订单 and 咨询详情.
 */
public class HomeMineFragment extends BaseFragment {

    @BindView(R.id.id_mine_name_tv)
    TextView id_mine_name_tv;

    @Override
    public void initBefore() {

    }

    @Override
    public int setContentView() {
        return R.layout.home_mine_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initdata() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The fragment is created with MainActivity, before any login, so the name is read only
        // when the page is first shown (the tab opens only once logged in).
        LoginResult login_data = CacheManager.getInstance().get(Constant.LOGIN_DATA, null);
        if (login_data != null && login_data.getData() != null) {
            id_mine_name_tv.setText(login_data.getData().getLoginName());
        }
    }

    @OnClick({R.id.id_mine_account_tv, R.id.id_mine_order_tv, R.id.id_mine_consult_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_mine_account_tv:  //我的资料
                startActivity(new Intent(getActivity(), AccountActivity.class));
                break;
            case R.id.id_mine_order_tv:  //我的订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.id_mine_consult_tv:  //咨询详情
                startActivity(new Intent(getActivity(), ConsultDetailActivity.class));
                break;
        }
    }
}
