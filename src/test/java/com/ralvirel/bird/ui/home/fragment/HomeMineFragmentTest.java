/*
 * Builds MainActivity first and registers only afterwards, then opens the 我的 tab and expects the
 * new login name. This means the name must be read when the tab is shown, not when the activity
 * starts. Each of the three rows must then start its own activity, checked through the parallel
 * rows and screens arrays.
 */
package com.ralvirel.bird.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.consult.activity.ConsultDetailActivity;
import com.ralvirel.bird.ui.home.activity.AccountActivity;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.ui.order.activity.MyOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 我的 tab shows who is logged in and opens its three screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMineFragmentTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void showsTheNameLoggedInAfterTheStartAndEachRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.register("xiaoming", "secret");
        Screens.click(main.findViewById(R.id.home_mine_rBtn));
        assertEquals("xiaoming", ((TextView) main.findViewById(R.id.id_mine_name_tv)).getText().toString());

        int[] rows = {R.id.id_mine_account_tv, R.id.id_mine_order_tv, R.id.id_mine_consult_tv};
        Class<?>[] screens = {AccountActivity.class, MyOrderActivity.class, ConsultDetailActivity.class};
        for (int i = 0; i < 3; i++) {
            Screens.click(main.findViewById(rows[i]));
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // activity its own row started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
