/*
 * Registers a user on the test server before AccountActivity is created. It then collects every
 * text in the window and expects both the screen title 我的资料 and the registered login name.
 */
package com.ralvirel.bird.ui.home.activity;

import static org.junit.Assert.assertTrue;

import com.ralvirel.bird.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 我的资料 shows the logged-in login name.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void showsTheLoginName() {
        Screens.register("liuyang", "pw12");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        List<String> texts = Screens.texts(account.getWindow().getDecorView());
        // Passing the whole text list as the message shows everything on screen when the check
        // fails.
        assertTrue(texts.toString(), texts.contains("我的资料") && texts.contains("liuyang"));
    }
}
