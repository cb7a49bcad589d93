/*
 * Drives LoginActivity against the test server and checks what it leaves behind. That is the
 * result code given to MainActivity, the LoginResult cached under Constant.LOGIN_DATA, and the
 * state read by Utils.isLogin and Utils.getUserSession. Logging out is done by removing that cache
 * entry. fill() builds a fresh activity and types both fields, leaving each test to tap a button.
 */
package com.ralvirel.bird.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.ui.login.activity.LoginActivity;
import com.ralvirel.bird.ui.login.entity.LoginResult;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Login and register on the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void registerThenLogInStoresTheLoginAndAnswersSuccess() {
        LoginActivity register = Screens.register("lihua", "secret1");
        assertEquals(MainActivity.LOGIN_SUCC_RESULT, shadowOf(register).getResultCode());
        String firstSession = Utils.getUserSession();
        // Removing the cached login is enough for Utils.isLogin to report false, the state the
        // login below starts from.
        CacheManager.getInstance().remove(Constant.LOGIN_DATA);
        assertFalse(Utils.isLogin());

        LoginActivity login = fill("lihua", "secret1");
        Screens.click(login.findViewById(R.id.id_login_bt));
        // The answer arrives asynchronously, so the looper is idled until the activity finishes
        // instead of asserting right after the tap.
        assertTrue(Screens.idleUntil(login::isFinishing));
        assertEquals(MainActivity.LOGIN_SUCC_RESULT, shadowOf(login).getResultCode());
        LoginResult cached = CacheManager.getInstance().get(Constant.LOGIN_DATA, null);
        assertEquals("lihua", cached.getData().getLoginName());
        assertTrue(Utils.isLogin());
        // Logging in again gives a new session, which must differ from the one registration
        // produced.
        assertFalse(Utils.getUserSession().equals(firstSession));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessageAndNothingStored() {
        Screens.register("wangwei", "right");
        CacheManager.getInstance().remove(Constant.LOGIN_DATA);

        LoginActivity login = fill("wangwei", "wrong");
        Screens.click(login.findViewById(R.id.id_login_bt));
        // Waiting for any toast, then comparing its text, makes a failure report the message
        // actually shown.
        assertTrue(Screens.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login leaves no cache entry, so Utils.isLogin stays false.
        assertNull(CacheManager.getInstance().get(Constant.LOGIN_DATA, null));
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        LoginActivity login = fill("zhangsan", "");
        // The empty password is caught on the tap itself, so the toast is checked at once with no
        // idling and nothing is logged in.
        Screens.click(login.findViewById(R.id.id_register_bt));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(Utils.isLogin());
    }

    @Test
    public void backAnswersBack() {
        LoginActivity login = fill("", "");
        Screens.click(login.findViewById(R.id.id_action_bar_back_rl));
        assertTrue(login.isFinishing());
        // Back finishes the screen with LOGIN_BACK_RESULT, the code MainActivity answers by
        // returning to 首页.
        assertEquals(MainActivity.LOGIN_BACK_RESULT, shadowOf(login).getResultCode());
    }

    private static LoginActivity fill(String loginName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id_login_name_edit)).setText(loginName);
        ((EditText) login.findViewById(R.id.id_password_edit)).setText(password);
        return login;
    }
}
