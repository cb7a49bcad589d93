/*
 * Runs the app's four-tab home screen: a radio-button bar drives a pager that cannot be swiped,
 * whose pages come from MainTabAdapter, and the toolbar title follows the chosen tab. The home tab
 * always opens, but the other three first check Utils.isLogin(), and when signed out they start
 * LoginActivity for a result. onActivityResult then reopens the requested tab or falls back to
 * home. The adapter reports each fragment through a callback so the activity can keep typed
 * references for the switch helpers. initData must run before setListener, because the listener is
 * attached to the adapter that initData creates.
 */
package com.ralvirel.bird.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.ui.home.adapter.MainTabAdapter;
import com.ralvirel.bird.ui.home.fragment.HomeConsultFragment;
import com.ralvirel.bird.ui.home.fragment.HomeContentFragment;
import com.ralvirel.bird.ui.home.fragment.HomeMessageFragment;
import com.ralvirel.bird.ui.home.fragment.HomeMineFragment;
import com.ralvirel.bird.ui.login.activity.LoginActivity;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.Utils;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;
import com.ralvirel.bird.view.NoScrollViewPager;

public class MainActivity extends BaseActivity {
    @BindView(R.id.home_radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.home_recommend_rBtn)
    RadioButton mhome_recommend_rBtn;
    @BindView(R.id.home_consult_rBtn)
    RadioButton mhome_consult_rBtn;
    @BindView(R.id.home_message_rBtn)
    RadioButton mhome_message_rBtn;
    @BindView(R.id.home_mine_rBtn)
    RadioButton mhome_mine_rBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;//标题
    @BindView(R.id.vp_content)
    NoScrollViewPager vp_content;

    /**
     * Created in initData and null before that, so initFragmentListener only works once initData
     * has run.
     */
    private MainTabAdapter mTabAdapter;
    /*登录成功返回码*/
    public static final int LOGIN_SUCC_RESULT = 0x2312;
    /*登录页返回码*/
    public static final int LOGIN_BACK_RESULT = 0x2311;
    /**
     * Request codes for startActivityForResult, one for each guarded tab, so onActivityResult
     * knows which tab to open after a successful login.
     */
    private final int CONSULT_TO_LOGIN_TYPE = 0x8823;//-->MainActivity资讯到登录
    private final int MESSAGE_TO_LOGIN_TYPE = 0x8824;//-->MainActivity消息到登录
    private final int MINE_TO_LOGIN_TYPE = 0x8825;//-->MainActivity我的到登录

    /**
     * Set only by the adapter callback in initFragmentListener, never here; each of these fields
     * stays null until the adapter has reported that fragment.
     */
    private HomeContentFragment homeContentFragment;


    private HomeConsultFragment homeConsultFragment;
    private HomeMessageFragment homeMessageFragment;
    private HomeMineFragment homeMineFragment;



    /**
     * Registers a callback that sorts each reported fragment by its concrete type and caches it in
     * the matching field. A fragment of any other type is ignored, and a later report of the same
     * type replaces the earlier reference.
     */
    private void initFragmentListener() {
        mTabAdapter.setOnNotifyFragment(new MainTabAdapter.OnMainNotifyFragment() {
            @Override
            public void notifyFragment(Fragment fragment) {
                if (fragment instanceof HomeContentFragment) {
                    homeContentFragment = (HomeContentFragment) fragment;
                } else if (fragment instanceof HomeConsultFragment) {
                    homeConsultFragment = (HomeConsultFragment) fragment;
                } else if (fragment instanceof HomeMessageFragment) {
                    homeMessageFragment = (HomeMessageFragment) fragment;
                } else if (fragment instanceof HomeMineFragment) {
                    homeMineFragment = (HomeMineFragment) fragment;
                }
            }
        });
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(false).init();
    }

    @Override
    public void initLabel() {

    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
    }


    /**
     * Pager indexes follow the bar order: 0 home, 1 consult, 2 message, 3 mine, and false switches
     * without a scroll animation. For tabs 1 to 3 a signed-out user gets the login screen instead,
     * started with the request code that names the tab, and the pager and title are left as they
     * were.
     */
    @OnClick({R.id.home_recommend_rBtn, R.id.home_consult_rBtn, R.id.home_message_rBtn, R.id.home_mine_rBtn})
    public void checkTab(View view) {
        switch (view.getId()) {
            case R.id.home_recommend_rBtn:
                vp_content.setCurrentItem(0, false);
                id_title_tv.setText("首页");
                break;
            case R.id.home_consult_rBtn:
                if (!Utils.isLogin()) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings back an existing LoginActivity in this task
                    // and finishes the activities above it, instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, CONSULT_TO_LOGIN_TYPE);
                } else {
                    vp_content.setCurrentItem(1, false);
                    id_title_tv.setText("资讯");
                }
                break;
            case R.id.home_message_rBtn:
                if (!Utils.isLogin()) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, MESSAGE_TO_LOGIN_TYPE);
                } else {
                    vp_content.setCurrentItem(2, false);
                    id_title_tv.setText("消息");
                }
                break;
            case R.id.home_mine_rBtn:
                if (!Utils.isLogin()) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, MINE_TO_LOGIN_TYPE);
                } else {
                    vp_content.setCurrentItem(3, false);
                    id_title_tv.setText("我的");
                }
                break;
        }
    }

    @Override
    public void initData() {
        id_title_tv.setText("首页");
        id_action_bar_back_rl.setVisibility(View.GONE);
        // Checks the home button so the bar matches page 0, which the pager shows first.
        radioGroup.check(mhome_recommend_rBtn.getId());
        mTabAdapter = new MainTabAdapter(getSupportFragmentManager());
        vp_content.setAdapter(mTabAdapter);
        // With four pages, a limit of 3 keeps every other page alive, so no tab's fragment is torn
        // down when the user switches tabs.
        vp_content.setOffscreenPageLimit(3);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));
    }

    @Override
    public void setListener() {
        initFragmentListener();
    }


    /*切换到到首页*/
    public void switchHomeContent() {
        // performClick sends the tap through the bound listener to checkTab, so the title and the
        // login check run just as for a real tap. The null check covers a call made before views
        // are bound, and setCurrentItem then selects the page directly.
        if (null != mhome_recommend_rBtn) {
            mhome_recommend_rBtn.performClick();
        }
        vp_content.setCurrentItem(0, false);
    }


    /*切换到到资讯*/
    public void switchConsult() {
        if (null != mhome_consult_rBtn) {
            mhome_consult_rBtn.performClick();
        }
        vp_content.setCurrentItem(1, false);
    }

    /*切换到到资讯*/
    public void switchConsultCompany() {
        // When signed out, only the login screen opens, and it is started without a request code,
        // so onActivityResult does not return to this tab afterwards. When signed in, this needs
        // homeConsultFragment to have been reported by the adapter already.
        if (!Utils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            switchConsult();
            homeConsultFragment.switchCompany();
        }
    }

    /*切换到到资讯*/
    public void switchConsultPerson() {
        // Same flow as switchConsultCompany, except that it calls switchPerson on the consult
        // fragment.
        if (!Utils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            switchConsult();
            homeConsultFragment.switchPerson();
        }
    }

    /*切换到消息*/
    public void switchMessage() {
        if (null != mhome_message_rBtn) {
            mhome_message_rBtn.performClick();
        }
        vp_content.setCurrentItem(2, false);
    }

    /*切换到我的*/
    public void switcMine() {
        if (null != mhome_mine_rBtn) {
            mhome_mine_rBtn.performClick();
        }
        vp_content.setCurrentItem(3, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除 create_order_data 数据
        CacheManager.getInstance().remove(Constant.CREATE_ORDER_DATA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login reopens the tab that asked for it. For example, request 0x8824 with
        // result 0x2312 leads to switchMessage, which clicks the message button and selects page
        // 2. A result of LOGIN_BACK_RESULT returns to home whatever the request code was, and any
        // other result changes nothing.
        if (requestCode == CONSULT_TO_LOGIN_TYPE && resultCode == LOGIN_SUCC_RESULT) {//-->MainActivity资讯到登录
            switchConsult();
        } else if (requestCode == MESSAGE_TO_LOGIN_TYPE && resultCode == LOGIN_SUCC_RESULT) {//-->MainActivity消息到登录
            switchMessage();
        } else if (requestCode == MINE_TO_LOGIN_TYPE && resultCode == LOGIN_SUCC_RESULT) {//-->MainActivity我的到登录
            switcMine();
        } else if (resultCode == LOGIN_BACK_RESULT) {
            switchHomeContent();
        }
    }
}
