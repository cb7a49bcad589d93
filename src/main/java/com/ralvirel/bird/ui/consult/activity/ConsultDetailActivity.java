/*
 * Shows a consultation detail screen with a title bar. setView installs the layout, and
 * initImmersionBar applies the status-bar styling with the toolbar as the title bar. initData sets
 * the title, shows the back area and colors the toolbar, using the fields the binding class
 * assigns. Tapping the back area finishes the activity.
 */
package com.ralvirel.bird.ui.consult.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;

public class ConsultDetailActivity extends BaseActivity {
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void setView() {

        setContentView(R.layout.activity_consult_detail);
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
        id_title_tv.setText("咨询详情");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        // Resources.getColor resolves the color resource to an ARGB value for the toolbar
        // background.
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));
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
