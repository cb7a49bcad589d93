/*
 * Shows the user's order list as a four-tab pager with a toolbar title and a back button. initData
 * builds a MyOrderPagerAdapter from mTitles and the support FragmentManager, attaches it to the
 * ViewPager, then links the ViewPager to SlidingTabLayout and styles the tabs. initData uses the
 * bound view fields, so the layout inflated in setView must be set and bound before it runs. The
 * empty hooks and tab callbacks exist because BaseActivity and OnTabSelectListener require them.
 */
package com.ralvirel.bird.ui.order.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.ui.order.adapter.MyOrderPagerAdapter;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;
import com.ralvirel.bird.view.tablayout.SlidingTabLayout;
import com.ralvirel.bird.view.tablayout.listener.OnTabSelectListener;

public class MyOrderActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.view_pager)
    ViewPager channelviewPager;
    @BindView(R.id.id_tb_layout)
    SlidingTabLayout id_tb_layout;

    /**
     * Tab titles in display order; the array length sets the tab count handed to the pager
     * adapter.
     */
    private String[] mTitles = {"全部订单", "已审核", "待审核", "审核失败"};
    private MyOrderPagerAdapter channelPagerAdapter;

    @Override
    public void initData() {
        id_title_tv.setText("我的订单");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));

        // The adapter gets the activity's support FragmentManager, so the page fragments belong to
        // this activity.
        channelPagerAdapter = new MyOrderPagerAdapter(mTitles, this.getSupportFragmentManager());
        channelviewPager.setAdapter(channelPagerAdapter);
        // With four pages and a limit of 2, page 0 keeps pages 1 and 2 alive, and page 1 or 2
        // keeps all four pages alive (for example 1 − 2 to 1 + 2 covers 0 to 3).
        channelviewPager.setOffscreenPageLimit(2);
        // The tab strip is attached only after the adapter is set, so it can read the page count
        // and titles from it.
        id_tb_layout.setViewPager(channelviewPager);
        // Registers this activity for tab events; both callbacks below are empty, so selection
        // changes only what the tab layout and pager do themselves.
        id_tb_layout.setOnTabSelectListener(this);
        id_tb_layout.setSnapOnTabClick(true);
        id_tb_layout.setIndicatorColor(Color.parseColor("#4188f2"));
        id_tb_layout.setTextSelectColor(Color.parseColor("#4188f2"));
        id_tb_layout.setTextBold(1);
        id_tb_layout.setTextUnselectColor(Color.parseColor("#627583"));
        id_tb_layout.setTabSpaceEqual(true);
        id_tb_layout.setIndicatorWidthEqualTitle(true);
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
        setContentView(R.layout.activity_my_order);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
