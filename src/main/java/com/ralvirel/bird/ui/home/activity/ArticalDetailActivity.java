/*
 * Shows an article detail screen that picks one entry from the article list cached under
 * Constant.ARTICALES and renders its HTML content. initData reads the position extra from the
 * launching intent, defaulting to 0. It then scans the cached list for that index before setting
 * the body text. With no cached list, the body stays empty. Tapping the back area finishes the
 * activity.
 */
package com.ralvirel.bird.ui.home.activity;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.ui.home.entity.ArticalResult;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;

public class ArticalDetailActivity extends BaseActivity {
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.id_artical_detial_tv)
    TextView id_artical_detial_tv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void setView() {

        setContentView(R.layout.activity_artical_detail);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(true).init();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {//对视图的数据进行处理
        id_title_tv.setText("资讯详情");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));
        // Requires the launching intent to carry extras. The position picks the article, so a
        // value of 2 selects the third entry.
        int position = getIntent().getExtras().getInt("position", 0);
        ArticalResult articales = CacheManager.getInstance().get(Constant.ARTICALES, null);
        if (articales != null) {
            ArticalResult.Data mData = null;
            // The loop stops only when i equals position, so it yields the same entry as
            // get(position) for an in-range index and nothing for a negative or too-large one.
            for (int i = 0; i < articales.getData().size(); i++) {
                if (i == position) {
                    mData = articales.getData().get(position);
                    break;
                }
            }
            // Content is HTML, and fromHtml turns its tags into styled text instead of showing
            // them raw. A position outside the list leaves the text empty.
            if (mData != null) {
                id_artical_detial_tv.setText(Html.fromHtml(mData.getContent()));
            }
        }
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
