/*
 * Starts the consult detail screen without any server and reads every text in its window to find
 * the title 咨询详情. It then taps the back area and expects the activity to be finishing.
 */
package com.ralvirel.bird.ui.consult.activity;

import static org.junit.Assert.assertTrue;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 咨询详情 shows its title and its back area closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultDetailActivityTest {

    @Test
    public void showsItsTitleAndBackClosesIt() {
        ConsultDetailActivity detail = Robolectric.buildActivity(ConsultDetailActivity.class).setup().get();
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("咨询详情"));
        Screens.click(detail.findViewById(R.id.id_action_bar_back_rl));
        assertTrue(detail.isFinishing());
    }
}
