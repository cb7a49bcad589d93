/*
 * Tests MyOrderActivity's four tabs and the order detail with its payment schedule, and supplies
 * helpers shared by other list tests. postOrders creates orders through the same ParamsApi call
 * the app uses and waits for each success. drag builds one touch gesture, and pullToRefresh and
 * toEnd repeat drags until the list reaches its start or end. The main test posts twelve orders,
 * opens the fourth tab and pages through with load more, a 404 failure and a refresh. It then
 * opens the oldest order's detail and checks its bills against today's date.
 */
package com.ralvirel.bird.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cheers.okhttplibrary.entity.BaseResult;
import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.ui.home.entity.OrderCars;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * My orders in four tabs, page by page, and an order's detail with its bills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyOrderActivityTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void tabsListTheOrdersPageByPageAndARowOpensItsBills() {
        Screens.register("sunli", "pw");
        postOrders(12);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The tab layout's first child holds the tab views, so its children are the four tabs in
        // order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.id_tb_layout)).getChildAt(0);
        assertEquals(List.of("全部订单", "已审核", "待审核", "审核失败"), Screens.texts(tabs));
        // Selecting tab 3 turns its text #4188f2 while the first tab shows #627583.
        Screens.click(tabs.getChildAt(3));
        assertEquals(Color.parseColor("#4188f2"), ((TextView) tabs.getChildAt(3)).getCurrentTextColor());
        assertEquals(Color.parseColor("#627583"), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        // The page fragment is found by the android:switcher:<pager id>:<index> tag that
        // FragmentPagerAdapter gives its pages.
        View page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":3").getView();
        ViewGroup layout = page.findViewById(R.id.my_order_refresh);
        RecyclerView list = page.findViewById(R.id.order_recycle);
        // Twelve orders fill the first page with ten.
        assertTrue(Screens.idleUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 10));
        List<String> newest = Screens.texts(list.getChildAt(0));
        assertTrue(newest.get(1), newest.get(1).endsWith("0012"));
        // Texts 2 to 4 of the newest row are its status, policy type and plan.
        assertEquals(List.of("待审核", "个人保单", "3分期保险"), newest.subList(2, 5));

        TextView footer = (TextView) ((ViewGroup) layout.getChildAt(2)).getChildAt(0);
        String base = System.getProperty("bird.api.base");
        // Appending /gone makes the page 2 request fail, which must leave the count at 10 and
        // reset the footer.
        System.setProperty("bird.api.base", base + "/gone");  // answers 404
        toEnd(layout, list);
        assertTrue(Screens.idleUntil(() -> footer.getText().toString().equals("上拉加载")));
        System.setProperty("bird.api.base", base);
        toEnd(layout, list);  // page 2 again
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 12));
        // An empty page 3 turns load more off, so the upward drag below no longer changes the
        // footer.
        toEnd(layout, list);  // page 3 is empty: load more turns off
        assertTrue(Screens.idleUntil(() -> footer.getText().toString().equals("上拉加载")));
        drag(layout, layout.getHeight() - 10, 10);
        assertEquals("上拉加载", footer.getText().toString());
        // After a refresh the list restarts at page 1 with ten rows, and load more works again.
        pullToRefresh(layout, list);  // a refresh turns load more on again
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 10));
        toEnd(layout, list);
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 12));
        toEnd(layout, list);  // page 3 is empty again
        assertTrue(Screens.idleUntil(() -> footer.getText().toString().equals("上拉加载")));

        View oldest = list.getChildAt(list.getChildCount() - 1);
        // The last row is adapter position 11, the oldest of the twelve, created first with order
        // number 1.
        assertEquals(11, list.getChildAdapterPosition(oldest));
        Screens.click(oldest);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("orderNumber"));
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        RecyclerView bills = detail.findViewById(R.id.order_detetail_recyclerview_adapter);
        // The detail list has five children. Its texts hold the plan, policy type and car number
        // at positions 1, 3 and 5, and the creation date at 7. From 9 on come four bills of four
        // texts each.
        assertTrue(Screens.idleUntil(() -> bills.getChildCount() == 5));
        List<String> texts = Screens.texts(bills);
        assertEquals(List.of("3分期保险", "个人保单", "京A10000"), List.of(texts.get(1), texts.get(3), texts.get(5)));
        LocalDate today = LocalDate.now();
        assertTrue(texts.get(7).startsWith(today.toString()));
        // For 3011, 40 % down is 1204.40; the rest, 1806.60, plus 1 % is 1824.666, a third of
        // which rounds to 608.22, and 1824.67 − 2 × 608.22 = 608.23 for the last period. Due dates
        // run from today in steps of one month.
        assertEquals(List.of("首付", "1204.40", today.toString(), "待支付", "第1期", "608.22", today.plusMonths(1).toString(),
                "待支付", "第2期", "608.22", today.plusMonths(2).toString(), "待支付", "第3期", "608.23",
                today.plusMonths(3).toString(), "待支付"), texts.subList(9, texts.size()));
    }

    /** Posts n orders of one car (京A1000i, 3011 元) on plan 1, the way CarManagerActivity submits. */
    public static void postOrders(int n) {
        for (int i = 0; i < n; i++) {
            OrderCars car = new OrderCars();
            car.setCarNumber("京A1000" + i);
            car.setPayableAmount("3011");
            CreateOrderEntity order = new CreateOrderEntity();
            order.setOrderCars(new ArrayList<>(List.of(car)));
            order.setInstallmentId("1");
            // A one-element array lets the callback, which can only capture effectively final
            // locals, report success back to the wait.
            boolean[] done = {false};
            ParamsApi.requestOrdersCreate(JsonUtils.toJson(order)).execute(new RequestCallback<BaseResult>() {
                @Override
                public void onRequestFailure(String code, String msg) {
                }

                @Override
                public void onRequestSuccess(BaseResult result, String tag) {
                    // Only a result code of 0 counts as created; any other outcome leaves done
                    // false and the wait below fails the test.
                    done[0] = result.getCode() == 0;
                }
            });
            // Each order is awaited before the next is posted, so creation order matches loop
            // order.
            assertTrue(Screens.idleUntil(() -> done[0]));
        }
    }

    /** A finger drag on the view from fromY to toY, then lifted after a rest. */
    public static void drag(View view, float fromY, float toY) {
        // All events share the down time t; event times are offsets from it, not real delays.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten moves 10 ms apart cover the distance in equal tenths: from 990 to 10, each step
        // moves 98 px.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        // The up is stamped 1000 ms after the down, 900 ms after the last move, so the finger
        // rests before it lifts.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Drags the list down until it shows its start, then once more: a pull to refresh. */
    public static void pullToRefresh(View layout, RecyclerView list) {
        // canScrollVertically(-1) is true while rows are hidden above, so drags continue until the
        // first row is at the top.
        while (list.canScrollVertically(-1)) {
            drag(layout, 10, layout.getHeight() - 10);
        }
        // This extra drag starts with the list already at its start, which the refresh layout
        // turns into a pull to refresh.
        drag(layout, 10, layout.getHeight() - 10);
    }

    /** Drags the list up until it shows its end. */
    public static void toEnd(View layout, RecyclerView list) {
        // The do-while drags at least once, so a list already at its end still gets the drag that
        // triggers load more.
        do {
            drag(layout, layout.getHeight() - 10, 10);
        } while (list.canScrollVertically(1));
    }
}
