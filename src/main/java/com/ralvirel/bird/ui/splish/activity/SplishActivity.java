/*
 * Shows a splash screen, then opens MainActivity and finishes itself. For the "qq" channel, a
 * StatementDialog must be accepted once. Acceptance is saved in CacheManager under
 * STATEMENT_DIALOG_QQ, so later launches skip the dialog. Other channels, and later "qq" launches,
 * open MainActivity after a 3000 ms delay posted on loadinghandler, and onDestroy drops that
 * pending post.
 */
package com.ralvirel.bird.ui.splish.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.ui.splish.dialog.StatementDialog;
import com.ralvirel.bird.utils.Utils;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;

import static com.ralvirel.bird.utils.Constant.STATEMENT_DIALOG_QQ;

public class SplishActivity extends BaseActivity {

    /**
     * Created on the thread that builds the activity, so the delayed launch runs on that thread's
     * looper.
     */
    Handler loadinghandler = new Handler();

    @Override
    public void setView() {
        setContentView(R.layout.activity_splish);
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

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
    public void initData() {


        // Only a channel name equal to "qq" goes through the statement check.
        if (TextUtils.equals(Utils.getChannelName(this), "qq")) {
            String statement_dialog_qq = CacheManager.getInstance().get(STATEMENT_DIALOG_QQ, "");
            // An empty value, the default passed to get, means the statement was never accepted.
            if (TextUtils.isEmpty(statement_dialog_qq)) {
                StatementDialog dialog = new StatementDialog(this, new StatementDialog.onClickListener() {
                    @Override
                    public void onClickCancel() {
                        // Declining closes the splash without opening MainActivity and saves
                        // nothing, so the dialog appears again on the next launch.
                        finish();
                    }

                    @Override
                    public void onClickTag() {
                        // Any non-empty value marks acceptance; the key itself is stored as that
                        // value.
                        CacheManager.getInstance().put(STATEMENT_DIALOG_QQ, STATEMENT_DIALOG_QQ);
                        startActivity(new Intent(SplishActivity.this, MainActivity.class));
                        SplishActivity.this.finish();
                    }
                });
                // Back and outside touches cannot close the dialog, so only its two buttons lead
                // out of this step.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                loadinghandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplishActivity.this, MainActivity.class));
                        SplishActivity.this.finish();
                    }
                }, 3000);
            }
        } else {
            loadinghandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplishActivity.this, MainActivity.class));
                    SplishActivity.this.finish();
                }
            }, 3000);
        }


    }

    @Override
    public void initLabel() {

    }

    @Override
    protected void onDestroy() {
        // A splash left with back before 3000 ms opens no MainActivity.
        loadinghandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public void onClick(View view) {

    }
}
