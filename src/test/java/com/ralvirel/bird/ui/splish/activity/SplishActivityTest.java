/*
 * Drives the splash activity through its statement dialog under Robolectric. Accepting the dialog
 * closes it, finishes the splash, starts MainActivity and stores a marker in CacheManager; after
 * that, a later launch shows no dialog and opens MainActivity only after 3000 ms. Declining
 * finishes the splash with nothing started or stored. Main-looper time moves only when the test
 * calls idle, so every delay in the activity runs only then.
 */
package com.ralvirel.bird.ui.splish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start on the qq channel.
 */
@RunWith(RobolectricTestRunner.class)
public class SplishActivityTest {

    @Test
    public void acceptingTheStatementIsRememberedAndALaterStartWaitsThreeSeconds() {
        SplishActivity first = Robolectric.buildActivity(SplishActivity.class).setup().get();
        Dialog statement = ShadowDialog.getLatestDialog();
        assertTrue(statement.isShowing());
        Screens.click(statement.findViewById(R.id.dialog_tag));
        assertFalse(statement.isShowing());
        assertTrue(first.isFinishing());
        assertMain(shadowOf(first).getNextStartedActivity());
        // The stored marker's value is its own key.
        assertEquals(Constant.STATEMENT_DIALOG_QQ, CacheManager.getInstance().get(Constant.STATEMENT_DIALOG_QQ, ""));

        long started = SystemClock.uptimeMillis();
        SplishActivity later = Robolectric.buildActivity(SplishActivity.class).setup().get();
        // The shown-dialog list still holds the first statement, so a size of one means the later
        // launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Subtracting the clock time that setup already used leaves the clock 1 ms short of 3000
        // ms after the later launch; the next idle(1) crosses that point.
        idle(started + 2999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(later).getNextStartedActivity());
        assertFalse(later.isFinishing());
        idle(1);
        assertMain(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }

    @Test
    public void decliningClosesTheSplashAndRemembersNothing() {
        SplishActivity splash = Robolectric.buildActivity(SplishActivity.class).setup().get();
        Dialog statement = ShadowDialog.getLatestDialog();
        Screens.click(statement.findViewById(R.id.dialog_cancel));
        assertFalse(statement.isShowing());
        assertTrue(splash.isFinishing());
        // Idles well past the 3000 ms delay, so any delayed start would have happened by now.
        idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("", CacheManager.getInstance().get(Constant.STATEMENT_DIALOG_QQ, ""));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void assertMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }
}
