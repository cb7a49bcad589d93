/*
 * Shows a profile screen that fills its name and phone fields from the login result cached under
 * Constant.LOGIN_DATA. initData sets the title, shows the back area, colors the toolbar and reads
 * that cache into the two text views. Tapping the back area finishes the activity.
 */
package com.ralvirel.bird.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.ui.login.entity.LoginResult;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;

public class AccountActivity extends BaseActivity {
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.id_name_tv)
    TextView id_name_tv;
    @BindView(R.id.id_phone_tv)
    TextView id_phone_tv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void setView() {

        setContentView(R.layout.activity_account);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers R.id.toolbar as the title bar with ImmersionBar and turns on keyboard
        // handling, after the base class setup has run.
        ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(true).init();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {//对视图的数据进行处理
        id_title_tv.setText("我的资料");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));
        // Reads the cached LoginResult with null as the fallback; the next two lines require that
        // a login result has already been cached.
        LoginResult login_data = CacheManager.getInstance().get(Constant.LOGIN_DATA, null);
        id_name_tv.setText(login_data.getData().getLoginName());
        id_phone_tv.setText(login_data.getData().getLoginName());
    }

    @Override
    public void initLabel() {

    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.id_action_bar_back_rl})
    public void onClick(View view) {
        if (view.getId()== R.id.id_action_bar_back_rl){
            finish();
        }
    }

}
