/*
 * Opens MainActivity against the test server, taps an article row on 首页 and takes the intent that
 * the tap would start. It then builds ArticalDetailActivity from that intent to check the shown
 * content. The position extra selects the article, so the same intent with position 4 covers the
 * out-of-range case. The tall h1200dp qualifier gives the list room to lay out all its rows at
 * once.
 */
package com.ralvirel.bird.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tapped article of 首页 opens its detail with the article's HTML content as text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ArticalDetailActivityTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void aTappedArticleShowsItsContentAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView_base_recyclerView_adapter);
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 5));
        // The list has five children for four articles, so child 3 maps to article position 2,
        // which the extra below confirms.
        Screens.click(list.getChildAt(3));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("position", -1));

        ArticalDetailActivity detail = Robolectric.buildActivity(ArticalDetailActivity.class, intent).setup().get();
        String content = ((TextView) detail.findViewById(R.id.id_artical_detial_tv)).getText().toString();
        assertTrue(content, content.startsWith("续保前的五项核对"));
        assertTrue(content.contains("1. 车牌号与车架号：须与行驶证完全一致"));
        // No '<' remains, so the HTML markup was turned into plain text rather than shown raw.
        assertFalse(content.contains("<"));
        Screens.click(detail.findViewById(R.id.id_action_bar_back_rl));
        assertTrue(detail.isFinishing());

        // Positions 0 to 3 exist, so 4 finds no article and the text view is left empty.
        intent.putExtra("position", 4);  // past the 4 cached articles
        detail = Robolectric.buildActivity(ArticalDetailActivity.class, intent).setup().get();
        assertEquals("", ((TextView) detail.findViewById(R.id.id_artical_detial_tv)).getText().toString());
    }
}
