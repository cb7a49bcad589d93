/*
 * Tests the 消息 tab's message list: a welcome message for the registered user plus one message per
 * posted order, ten to a page, newest first. open() builds MainActivity, switches to the tab and
 * keeps the refresh layout and its list for the drag helpers from MyOrderActivityTest. A failed
 * page is made by pointing the bird.api.base property at a path that answers 404. A lost
 * connection and an unknown session are made by stopping and restarting the rule's server.
 */
package com.ralvirel.bird.ui.home.fragment;

import static com.ralvirel.bird.ui.order.activity.MyOrderActivityTest.drag;
import static com.ralvirel.bird.ui.order.activity.MyOrderActivityTest.postOrders;
import static com.ralvirel.bird.ui.order.activity.MyOrderActivityTest.pullToRefresh;
import static com.ralvirel.bird.ui.order.activity.MyOrderActivityTest.toEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.home.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The 消息 tab's messages, newest first: first page, pull to refresh, load more; and its failures.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageFragmentTest {
    @Rule
    public final Screens.Server server = new Screens.Server();
    private ViewGroup layout;
    private RecyclerView list;

    @Test
    public void firstPageThenLoadMoreThenPullToRefresh() {
        Screens.register("chenjing", "pw");  // the stand-in writes a welcome message
        postOrders(11);                       // and one message per order
        open();
        // Eleven orders plus the welcome make twelve messages; the first page holds ten.
        assertTrue(Screens.idleUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 10));
        // Order 0011 is the newest; 3011 is one car's amount and 3 the periods of plan 1.
        assertTrue(first(), first().contains("0011已提交（1辆车，合计3011.00元，3期）"));

        String base = System.getProperty("bird.api.base");
        System.setProperty("bird.api.base", base + "/gone");  // answers 404
        toEnd(layout, list);
        // After the failed page the footer returns to its idle title, so load more can be tried
        // again.
        assertTrue(Screens.idleUntil(() -> title(2).equals("上拉加载")));
        System.setProperty("bird.api.base", base);
        toEnd(layout, list);  // page 2 again
        // Page 2 adds the remaining two: 10 + 2 = 12.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 12));
        toEnd(layout, list);  // page 3 is empty
        assertTrue(Screens.idleUntil(() -> title(2).equals("上拉加载")));
        List<String> texts = Screens.texts(list);
        // The welcome, written before any order, is the oldest message and so sits at the bottom.
        assertTrue(texts.get(texts.size() - 2).startsWith("欢迎注册，chenjing！"));

        // A thirteenth message is added so the refresh has something new to show.
        postOrders(1);
        pullToRefresh(layout, list);
        assertEquals("正在刷新...", title(1));
        assertEquals(Gravity.CENTER, ((TextView) ((ViewGroup) layout.getChildAt(1)).getChildAt(0)).getGravity());
        assertTrue(Screens.idleUntil(() -> first().contains("0012已提交")));
        // A refresh replaces the list with page 1 alone, so the count drops back to 10 although 13
        // messages exist.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void noConnectionLeavesTheListEmptyAndARefusalShowsTheServersMessage() {
        Screens.register("chenjing", "pw");
        Dialog login = ShadowDialog.getLatestDialog();
        server.stop();  // bird.api.base now names a closed port
        open();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Registration showed a dialog of its own, so comparing against it proves this is the
        // list's progress dialog.
        assertNotSame(login, progress);
        assertTrue(Screens.idleUntil(() -> !progress.isShowing()));
        // The failed request adds nothing, leaving the adapter empty.
        assertEquals(0, list.getAdapter().getItemCount());

        server.restart();  // a new stand-in does not know the stored session
        // A downward drag on the empty list pulls to refresh.
        drag(layout, 10, layout.getHeight() - 10);
        // The restarted server refuses the session, and its message is shown as the toast while
        // the list stays empty.
        assertTrue(Screens.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.home_message_rBtn));
        layout = main.findViewById(R.id.message_refresh);
        list = main.findViewById(R.id.messge_recycle);
    }

    /** The title of the refresh header (1) or of the load-more footer (2). */
    private String title(int child) {
        return ((TextView) ((ViewGroup) layout.getChildAt(child)).getChildAt(0)).getText().toString();
    }

    private String first() {
        return Screens.texts(list).get(0);
    }
}
