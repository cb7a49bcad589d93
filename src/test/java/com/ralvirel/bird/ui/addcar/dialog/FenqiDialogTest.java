/*
 * Opens FenqiDialog twice on CarManagerActivity, once with an unknown plan "9" and once with plan
 * "1", both for the amount "12346". It then reads the rows each dialog's RecyclerView shows. Plan
 * 1 must give a down payment and three periods. Plan 9 must leave the adapter empty.
 */
package com.ralvirel.bird.ui.addcar.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.addcar.activity.CarManagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The instalment rows the stand-in computes for an amount and a plan.
 */
@RunWith(RobolectricTestRunner.class)
public class FenqiDialogTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void rowsShowTheDownPaymentAndPeriodsAndAnUnknownPlanNone() {
        CarManagerActivity host = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        RecyclerView unknown = open(host, "9");
        RecyclerView rows = open(host, "1");
        // plan 1: 40 % down, the rest plus 1 % in 3 periods, the last taking the rounding's cents
        assertTrue(Screens.idleUntil(() -> rows.getChildCount() == 4));
        // 12346 × 40 % = 4938.40; the remaining 7407.60 plus 1 % is 7481.676, a third of which
        // rounds to 2493.89, and 7481.68 − 2 × 2493.89 = 2493.90 for the last period.
        assertEquals(List.of("首付", "需付款：4938.40", "第1期", "需付款：2493.89", "第2期", "需付款：2493.89",
                "第3期", "需付款：2493.90"), Screens.texts(rows));
        // An empty list gives no condition to wait for, so the test idles a fixed second to let
        // the plan 9 answer arrive before asserting zero rows.
        long end = System.currentTimeMillis() + 1000;
        Screens.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(0, unknown.getAdapter().getItemCount());
    }

    private static RecyclerView open(CarManagerActivity host, String installmentId) {
        FenqiDialog dialog = new FenqiDialog(host, "12346", installmentId);
        dialog.show();
        return dialog.findViewById(R.id.fenqi_recyclerview);
    }
}
