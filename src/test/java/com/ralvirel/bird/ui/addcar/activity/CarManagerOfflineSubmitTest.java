/*
 * Drives the car manager screen to submit an order while nothing listens on the API address. It
 * then checks the three visible outcomes: the failure toast, the progress dialog hidden again and
 * the activity still open. The server is started and stopped at once, so this test needs no
 * Screens.Server rule.
 */
package com.ralvirel.bird.ui.addcar.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Submitting an order with no connection: a toast, the progress dialog closed, the screen kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CarManagerOfflineSubmitTest {

    @Test
    public void aSubmitWithoutConnectionToastsAndStays() {
        Screens.startServer().stop();  // bird.api.base now names a closed port
        CarManagerActivity screen = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        Screens.click(screen.findViewById(R.id.id_small_check_cb));
        Screens.click(screen.findViewById(R.id.id_next_bt));
        // The request fails off the main thread, so the toast only appears once the looper is
        // idled; checking it right after the tap would see no toast.
        assertTrue(Screens.idleUntil(() -> "提交订单失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }
}
