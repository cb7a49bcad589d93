/*
 * Covers MainActivity's tab switching and its login gate. With nobody logged in, a horizontal
 * swipe leaves the pager on 首页, and tapping a gated button or tab starts LoginActivity for a
 * result. The page changes only when that result comes back as LOGIN_SUCC_RESULT;
 * LOGIN_BACK_RESULT returns to 首页. With a login present, the two 首页 buttons switch to the 资讯 page
 * in company or person mode and set the order type. assertShown checks the pager's current item,
 * the title text and the checked radio button together.
 */
package com.ralvirel.bird.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.login.activity.LoginActivity;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The four tabs, their login, the 首页 buttons and the pager that does not swipe.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * TABS and TITLES are parallel: index i is the tab and title of pager page i + 1, page 0 being
     * 首页.
     */
    private static final int[] TABS = {R.id.home_consult_rBtn, R.id.home_message_rBtn, R.id.home_mine_rBtn};
    private static final String[] TITLES = {"资讯", "消息", "我的"};
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void loggedOutTabsAskForLoginAndTheAnswerPicksThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pager = main.findViewById(R.id.vp_content);
        long t = SystemClock.uptimeMillis();
        // Six events make one gesture, DOWN, four MOVEs and UP, 10 ms apart. The x position goes
        // from 90 % to 40 % of the width, a right-to-left swipe that a swiping pager would follow
        // to the next page.
        for (int i = 0; i < 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, pager.getWidth() * (9 - i) / 10f, pager.getHeight() - 5, 0));
        }
        assertShown(main, 0, "首页", R.id.home_recommend_rBtn);
        // Even the company button on 首页 asks for login while nobody is logged in, and the page
        // stays 0.
        Screens.click(main.findViewById(R.id.id_company_banli_bt));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, page(main));

        for (int i = 0; i < 3; i++) {
            // Each round starts logged out again, since the previous round's register left a login
            // cached.
            CacheManager.getInstance().remove(Constant.LOGIN_DATA);
            int before = page(main);
            Screens.click(main.findViewById(TABS[i]));
            IntentForResult asked = loginAsked(main);
            assertEquals(before, page(main));
            // Answering with LOGIN_BACK_RESULT sends the screen back to 首页 and its radio button,
            // not to the tab that was tapped.
            shadowOf(main).receiveResult(asked.intent, MainActivity.LOGIN_BACK_RESULT, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, 0, "首页", R.id.home_recommend_rBtn);

            Screens.click(main.findViewById(TABS[i]));
            asked = loginAsked(main);
            assertEquals(0, page(main));
            // Registering before the success result is delivered puts a login in place, so the tab
            // now opens page i + 1 with title TITLES[i].
            Screens.register("tab" + i, "secret" + i);
            shadowOf(main).receiveResult(asked.intent, MainActivity.LOGIN_SUCC_RESULT, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, i + 1, TITLES[i], TABS[i]);
        }
    }

    @Test
    public void homeButtonsOpenTheFormInThatMode() {
        Screens.register("banli", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView_base_recyclerView_adapter);

        int[] buttons = {R.id.id_company_banli_bt, R.id.id_person_bu};
        // type runs 1 then 0: buttons[1 - type] gives the company button for type 1 and the person
        // button for type 0.
        for (int type = 1; type >= 0; type--) {
            // Going back to 首页 each round makes the list's buttons reachable again.
            Screens.click(main.findViewById(R.id.home_recommend_rBtn));
            Screens.click(list.findViewById(buttons[1 - type]));
            assertShown(main, 1, "资讯", R.id.home_consult_rBtn);
            assertEquals(type == 1, main.findViewById(R.id.id_company_view).isShown());
            assertEquals(type == 0, main.findViewById(R.id.id_person_view).isShown());
            // The order type in the shared create-order entity matches the mode: 1 for company, 0
            // for person.
            assertEquals(type, Utils.getCreateOrderEntity().getOrderType());
        }
    }

    private static int page(MainActivity main) {
        return ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem();
    }

    private static IntentForResult loginAsked(MainActivity main) {
        IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
        return asked;
    }

    private static void assertShown(MainActivity main, int page, String title, int tab) {
        assertEquals(page, page(main));
        assertEquals(title, ((TextView) main.findViewById(R.id.id_title_tv)).getText().toString());
        assertEquals(tab, ((RadioGroup) main.findViewById(R.id.home_radio_group)).getCheckedRadioButtonId());
    }
}
