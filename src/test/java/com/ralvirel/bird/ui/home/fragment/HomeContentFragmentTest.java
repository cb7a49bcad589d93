/*
 * Opens MainActivity against the test server and waits until the 首页 list has five children and its
 * pictures are shown. It then checks the banner inside the list and every article title. The
 * h1200dp qualifier makes the screen tall enough for all rows to be laid out.
 */
package com.ralvirel.bird.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.home.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The 首页 tab shows the stand-in's banner pictures and its articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeContentFragmentTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void homeShowsTheServedBannerPicturesAndArticleTitles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView_base_recyclerView_adapter);
        // Waiting on both conditions makes sure the pictures are shown, and not just the rows
        // created.
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 5 && Screens.picturesShown(list)));
        ViewGroup banner = main.findViewById(R.id.task_advert_banner);
        RecyclerView pictures = (RecyclerView) banner.getChildAt(0);
        // The banner's first child is a RecyclerView holding one item per served picture, three
        // here; having children shows that at least one is laid out.
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertTrue(pictures.getChildCount() > 0);
        List<String> texts = Screens.texts(list);
        for (String title : new String[]{"车险综合改革满三年：车均保费下降，保障范围扩大", "企业车队投保指南：团体保单如何省心又省钱",
                "私家车续保前，这五项信息一定要核对", "雨季涉水行车，发动机受损能赔吗？"}) {
            assertTrue(title, texts.contains(title));
        }
    }
}
