package com.ralvirel.bird.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The banner: a tap reports the position shown, it moves on by itself, an empty list shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewBannerNormalTest {

    @Test
    public void aTapReportsThePositionShownAndAnEmptyListShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerViewBannerNormal banner = new RecyclerViewBannerNormal(activity);
        // -1 is MATCH_PARENT for the width; the height is 200 px.
        activity.setContentView(banner, new ViewGroup.LayoutParams(-1, 200));
        RecyclerView list = (RecyclerView) banner.getChildAt(0);
        List<Integer> taps = new ArrayList<>();
        banner.initBannerImageView(Arrays.asList("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png"), taps::add);
        // Runs pending main-looper work, so posted work such as layout finishes before the first
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Screens.click(list.getChildAt(0));
        assertEquals(Arrays.asList(0, 1), taps);

        banner.initBannerImageView(Collections.emptyList(), taps::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, list.getChildCount());
    }
}
