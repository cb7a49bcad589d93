/*
 * Tests CarManagerActivity against a fresh local API server for each test, as a registered user
 * with an order seeded with two cars. The screen reads and edits the order held in
 * Utils.getCreateOrderEntity(). A DataChangeNotification with ADDCAR_SUS_KEY makes a live screen
 * recompute its total and load the plans. open() records each controller in opened, and tearDown
 * destroys those not already destroyed. orders() reads back the stored orders through the app's
 * own orders/list request.
 */
package com.ralvirel.bird.ui.addcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.JsonUtils;
import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.addcar.dialog.FenqiDialog;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.ui.home.entity.MessageRequest;
import com.ralvirel.bird.ui.home.entity.OrderCars;
import com.ralvirel.bird.ui.order.entity.OrderListResult;
import com.ralvirel.bird.utils.Utils;
import com.ralvirel.bird.utils.notify.DataChangeNotification;
import com.ralvirel.bird.utils.notify.IssueKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's cars and total, deleting a car, the plans, the agreement box and submitting
 * (on a 360x640 phone, so both cars fit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CarManagerActivityTest {
    @Rule
    public final Screens.Server server = new Screens.Server();
    private final List<ActivityController<CarManagerActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Registering logs the user in; the submitted order and orders/list are tied to that user.
        Screens.register("carowner", "pw123");
        CreateOrderEntity order = Utils.getCreateOrderEntity();
        order.getPolicyHolder().setMobile("13800000000");
        order.getPolicyHolder().setIdCardFrontPicId("upload1");
        order.getPolicyHolder().setIdCardContraryPicId("upload2");
        // The seeded amounts give the expected total 1200.50 + 800 = 2000.50.
        order.getOrderCars().add(car("沪A12345", "1200.50"));
        order.getOrderCars().add(car("沪B67890", "800"));
    }

    @After
    public void tearDown() {
        for (ActivityController<CarManagerActivity> c : opened) {
            // A test may destroy its own controller, so those are skipped here.
            if (!c.get().isDestroyed()) {
                c.destroy();
            }
        }
    }

    @Test
    public void showsTheCarsPicksAPlanAndSubmitsTheOrder() {
        CarManagerActivity screen = open();
        List<String> texts = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("车牌号码：沪A12345", "总计：1200.50元",
                "车牌号码：沪B67890", "总计：800元")));
        assertEquals("2000.50元", text(screen, R.id.id_count_tv));

        // The plans list fills only after this notification, so the test waits for three rows.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ADDCAR_SUS_KEY);
        RecyclerView plans = screen.findViewById(R.id.id_fenqi_recyle);
        assertTrue(Screens.idleUntil(() -> plans.getChildCount() == 3));
        assertTrue(Screens.texts(plans).containsAll(List.of("3期", "6期", "12期")));

        // Tapping the second plan row sets installment id "2" and opens a FenqiDialog.
        Screens.click(plans.getChildAt(1));
        assertEquals("2", Utils.getCreateOrderEntity().getInstallmentId());
        assertTrue(ShadowDialog.getLatestDialog() instanceof FenqiDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog closes, the chosen plan's value text is white.
        assertEquals(screen.getColor(R.color.white_color),
                ((TextView) plans.getChildAt(1).findViewById(R.id.id_value_tv)).getCurrentTextColor());

        // A click ticks the agreement box before submitting.
        Screens.click(screen.findViewById(R.id.id_small_check_cb));
        Screens.click(screen.findViewById(R.id.id_next_bt));
        assertTrue(Screens.idleUntil(screen::isFinishing));
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        List<OrderListResult.Data.Result> orders = orders();
        assertEquals(1, orders.size());
        // Both plate numbers, joined with "、" in list order.
        assertEquals("沪A12345、沪B67890", orders.get(0).getCarNumber());
    }

    @Test
    public void deletingACarAndUncheckedOrRefusedSubmitsSendNoOrder() {
        CarManagerActivity screen = open();
        RecyclerView cars = screen.findViewById(R.id.order_cars_recyle);
        // Deletes the first car; the list, the total and the shared order then hold only the
        // second.
        Screens.click(cars.getChildAt(0).findViewById(R.id.id_order_car_delete_rl));
        // An exact list, so the deleted car's texts must be gone and only the delete label is left
        // besides the other car's.
        assertEquals(List.of("车牌号码：沪B67890", "总计：800元", "删除"), Screens.texts(cars));
        assertEquals("800元", text(screen, R.id.id_count_tv));
        assertEquals(1, Utils.getCreateOrderEntity().getOrderCars().size());
        assertEquals("沪B67890", Utils.getCreateOrderEntity().getOrderCars().get(0).getCarNumber());

        // With the box unticked, Next gives a toast and opens no dialog.
        Screens.click(screen.findViewById(R.id.id_next_bt));
        assertEquals("请点击接受按钮", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        ((CheckBox) screen.findViewById(R.id.id_small_check_cb)).setChecked(true);
        Screens.click(screen.findViewById(R.id.id_next_bt));
        // Waits because the toast can come only after looper work.
        assertTrue(Screens.idleUntil(() -> "请选择分期方案".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        // Neither refused submit stored an order.
        assertTrue(orders().isEmpty());
    }

    @Test
    public void aDestroyedScreenIsNoLongerNotifiedButALiveOneIs() {
        // This screen is destroyed before the notification; only the screen opened after it must
        // react.
        open();
        opened.get(0).destroy();
        CarManagerActivity live = open();
        Utils.getCreateOrderEntity().getOrderCars().add(car("沪C00001", "0.25"));
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ADDCAR_SUS_KEY);
        // 1200.50 + 800 + 0.25 = 2000.75, read without running the looper, so the total is set
        // during the notify call.
        assertEquals("2000.75元", text(live, R.id.id_count_tv));
        // The plans arrive later, so they are waited for.
        assertTrue(Screens.idleUntil(() -> ((RecyclerView) live.findViewById(R.id.id_fenqi_recyle)).getChildCount() == 3));
    }

    private CarManagerActivity open() {
        ActivityController<CarManagerActivity> c = Robolectric.buildActivity(CarManagerActivity.class).setup();
        opened.add(c);
        return c.get();
    }

    private static String text(CarManagerActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static OrderCars car(String number, String amount) {
        OrderCars car = new OrderCars();
        car.setCarNumber(number);
        car.setPayableAmount(amount);
        // Every seeded car gets both licence IDs and the first policy picture ID only.
        car.setVehicleLicenseFrontPicId("upload3");
        car.setVehicleLicenseContraryPicId("upload4");
        car.setInsurancePolicyPicOneId("upload5");
        return car;
    }

    /** The logged-in user's orders as orders/list answers them. */
    private static List<OrderListResult.Data.Result> orders() {
        MessageRequest request = new MessageRequest();
        request.setPage(1);
        request.setPageSize(10);
        List<OrderListResult> answer = new ArrayList<>();
        // The result arrives through the callback; a failure adds nothing, and the assert below
        // then fails after about 10 s.
        ParamsApi.requestOrders_list(JsonUtils.toJson(request)).execute(
                new RequestCallback<OrderListResult>() {
                    @Override
                    public void onRequestSuccess(OrderListResult result, String msg) {
                        answer.add(result);
                    }

                    @Override
                    public void onRequestFailure(String code, String msg) {
                    }
                });
        assertTrue(Screens.idleUntil(() -> !answer.isEmpty()));
        return answer.get(0).getData().getResult();
    }
}
