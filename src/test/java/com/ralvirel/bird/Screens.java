package com.ralvirel.bird;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ApiServer;

import com.ralvirel.bird.ui.login.activity.LoginActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: wait for answers of the API stand-in on the main looper, list a screen's texts, save a screen as PNG.
 */
public final class Screens {

    private Screens() {
    }

    /** A JUnit rule: the API stand-in started for each test, the app pointed at it, stopped after it. */
    public static final class Server extends ExternalResource {
        private ApiServer server;

        @Override
        protected void before() {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }

        /** Stops the stand-in early, so that the app's address names a closed port. */
        public void stop() {
            server.stop();
        }

        /** Starts a new stand-in, which knows nobody, and points the app at it. */
        public void restart() {
            before();
        }
    }

    /** Starts the API stand-in on a loopback port and points the app at it. */
    public static ApiServer startServer() {
        ApiServer server = ApiServer.start();
        System.setProperty("bird.api.base", server.baseUrl());
        return server;
    }

    /** Registers a new user on the login screen, which logs them in; returns the (finished) screen. */
    public static LoginActivity register(String loginName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id_login_name_edit)).setText(loginName);
        ((EditText) login.findViewById(R.id.id_password_edit)).setText(password);
        click(login.findViewById(R.id.id_register_bt));
        idleUntil(login::isFinishing);
        return login;
    }

    /** Taps a view and runs the main looper, so that a next tap is not swallowed by the debounce. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or 10 s pass; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** The texts of every TextView under root that is on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Whether every ImageView under root that is on the screen shows a picture. */
    public static boolean picturesShown(View root) {
        if (root instanceof ImageView && root.isShown() && root.getGlobalVisibleRect(new Rect())) {
            return ((ImageView) root).getDrawable() != null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!picturesShown(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Draws root into target/screens/name.png and returns the file. */
    public static File shot(View root, String name) throws Exception {
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
