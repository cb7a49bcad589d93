/*
 * Runs the app from its launcher intent to the main screen against a local API server, saving each
 * screen as a PNG and printing its visible texts. It builds the splash activity from the
 * manifest's launch intent. If a statement dialog is showing, the test taps its button; if not, it
 * advances the main looper by 3 s. It then builds the main activity from the splash's next started
 * intent and waits until the list holds more than one item and every visible ImageView shows a
 * picture.
 */
package com.ralvirel.bird;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/**
 * The app's start (README: mvn -q test -Dtest=StartApp): the API stand-in on this machine, then the launcher
 * activity from the manifest, followed to the main screen; each screen saved under target/screens and its texts
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before any activity, so the base URL property is already set when the app first
        // reads it.
        ApiServer server = Screens.startServer();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            show("1-splash", splash.getWindow().getDecorView());
            // Null when the splash showed no dialog.
            Dialog statement = ShadowDialog.getLatestDialog();
            if (statement != null && statement.isShowing()) {
                show("2-statement", statement.getWindow().getDecorView());
                statement.findViewById(R.id.dialog_tag).performClick();
            } else {
                // Moves Robolectric's paused clock 3 s ahead, so callbacks the splash has delayed
                // can run.
                ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
            View decor = main.getWindow().getDecorView();
            // The returned boolean is ignored, so after about 10 s the shot is taken even if the
            // list never filled.
            Screens.idleUntil(() -> {
                RecyclerView list = decor.findViewById(R.id.recyclerView_base_recyclerView_adapter);
                return list.getAdapter().getItemCount() > 1 && Screens.picturesShown(decor);
            });
            show("3-main", decor);
        } finally {
            // Stops the server even if a step above throws.
            server.stop();
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component in the intent; its class name is loaded and checked to be an
        // Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + Screens.shot(root, name));
        for (String text : Screens.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
