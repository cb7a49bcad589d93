/*
 * Checks what AppAplication sets up when it runs. The first test checks the shared CacheManager,
 * the first log line under the "app" tag, the activity registry, and that a fresh MainActivity's
 * refresh layout holds a ClassicHeader and a ClassicFooter. The second test pools bitmaps in
 * Glide's BitmapPool. It then checks that a running-level trim keeps them, while a UI_HIDDEN trim
 * and onLowMemory recycle them.
 */
package com.ralvirel.bird.global;

import static android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE;
import static android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import apiserver.ApiServer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.view.srl.extra.footer.ClassicFooter;
import com.ralvirel.bird.view.srl.extra.header.ClassicHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/**
 * The application's set-up as the app runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAplicationTest {

    @Test
    public void cacheRefreshViewsWebKernelAndActivityRegistryAreSetUp() {
        AppAplication app = (AppAplication) RuntimeEnvironment.getApplication();
        ArrayList<String> value = new ArrayList<>();
        CacheManager.getInstance().put("some_key", value);
        // assertSame: the cache must hand back the very instance it was given.
        assertSame(value, CacheManager.getInstance().get("some_key", null));
        // Compared exactly, leading space included, and only the first message under the tag.
        assertEquals(" onViewInitFinished is false", ShadowLog.getLogsForTag("app").get(0).msg);

        // MainActivity requests data from the API while it is set up.
        ApiServer server = Screens.startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(AppAplication.getActivities().contains(main));
            ViewGroup refresh = main.findViewById(R.id.smoothRefreshLayout_base_recyclerView_adapter);
            String kinds = "";
            // Adds one letter per header or footer child in child order and nothing for other
            // children, so "HF" means exactly one header, then one footer.
            for (int i = 0; i < refresh.getChildCount(); i++) {
                Object child = refresh.getChildAt(i);
                kinds += child instanceof ClassicHeader ? "H" : child instanceof ClassicFooter ? "F" : "";
            }
            assertEquals("HF", kinds);
        } finally {
            server.stop();
        }
    }

    @Test
    public void lowMemoryAndHiddenUiDropGlidesMemory() {
        AppAplication app = (AppAplication) RuntimeEnvironment.getApplication();
        Glide glide = Glide.get(app);
        // Glide listens to the app itself; only the app's own handling should count here.
        app.unregisterComponentCallbacks(glide);
        BitmapPool pool = glide.getBitmapPool();
        Bitmap kept = pooled(pool);
        // A moderate running-level trim must leave the pool's bitmaps untouched.
        app.onTrimMemory(TRIM_MEMORY_RUNNING_MODERATE);
        assertFalse(kept.isRecycled());
        app.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
        assertTrue(kept.isRecycled());
        // A fresh bitmap, since the first one is already recycled, so this step tests onLowMemory
        // alone.
        Bitmap another = pooled(pool);
        app.onLowMemory();
        assertTrue(another.isRecycled());
    }

    private static Bitmap pooled(BitmapPool pool) {
        // createBitmap gives a mutable bitmap; Glide's pool keeps those instead of recycling them
        // on put, which the first assertFalse depends on.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        pool.put(bitmap);
        return bitmap;
    }
}
