package com.ralvirel.bird.ui.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.http.request.BaseRequest;
import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.cheers.okhttplibrary.utils.LogUtils;
import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.ui.login.entity.LoginRequest;
import com.ralvirel.bird.ui.login.entity.LoginResult;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.PromptUtils;
import com.ralvirel.bird.utils.ToastUtils;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;

/**
 * 登录/注册页面. A success caches the LoginResult under Constant.LOGIN_DATA and answers
 * MainActivity.LOGIN_SUCC_RESULT; leaving by the back area or the back key answers
 * MainActivity.LOGIN_BACK_RESULT.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_login_name_edit)
    EditText id_login_name_edit;
    @BindView(R.id.id_password_edit)
    EditText id_password_edit;

    @Override
    public void setView() {
        setContentView(R.layout.activity_login);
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
    public void initData() {
        id_title_tv.setText("登录");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));
    }

    @Override
    public void initLabel() {

    }

    @Override
    public void setListener() {
        // The back key answers the same as the back area. A callback rather than an
        // onBackPressed override, so a back press sent straight to the dispatcher is caught too.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(MainActivity.LOGIN_BACK_RESULT);
                finish();
            }
        });
    }

    @OnClick({R.id.id_action_bar_back_rl, R.id.id_login_bt, R.id.id_register_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_action_bar_back_rl:
                setResult(MainActivity.LOGIN_BACK_RESULT);
                finish();
                break;
            // Login and register check the same two fields; the first empty one is reported and
            // nothing is sent.
            case R.id.id_login_bt:
            case R.id.id_register_bt:
                String loginName = id_login_name_edit.getText().toString().trim();
                String password = id_password_edit.getText().toString().trim();
                if (TextUtils.isEmpty(loginName)) {
                    ToastUtils.showToast("请输入登录名");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                LoginRequest request = new LoginRequest();
                request.setLoginName(loginName);
                request.setPassword(password);
                String json = JsonUtils.toJson(request);
                if (view.getId() == R.id.id_login_bt) {
                    sendRequest(ParamsApi.requestUse_login(json));
                } else {
                    sendRequest(ParamsApi.requestUser_register(json));
                }
                break;
        }
    }

    /**
     * Sends a login or register request. Both answer with a LoginResult, handled the same way.
     */
    private void sendRequest(BaseRequest<LoginResult> request) {
        // Both callbacks dismiss the dialog.
        PromptUtils.showProgressDialog(this, "");
        request.execute(new RequestCallback<LoginResult>() {
            @Override
            public void onRequestFailure(String errorCode, String errorMsg) {
                PromptUtils.dismissProgressDialog();
                LogUtils.i("onRequestFailure------>" + errorMsg);
                ToastUtils.showToast("网络异常，请稍后再试");
            }

            @Override
            public void onRequestSuccess(LoginResult result, String tag) {
                PromptUtils.dismissProgressDialog();
                LogUtils.i("onRequestSuccess------>" + tag);
                if (result != null && result.getCode() == 0) {
                    // Cached before answering, so MainActivity's login check already sees it.
                    CacheManager.getInstance().put(Constant.LOGIN_DATA, result);
                    setResult(MainActivity.LOGIN_SUCC_RESULT);
                    finish();
                } else if (result != null) {
                    // A refusal: the server's message, nothing cached.
                    ToastUtils.showToast(result.getMsg());
                }
            }
        });
    }

}
