package com.ralvirel.bird.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * BinarySearchUtils, CountDownTimerUtils and AnimatorUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperUtilsTest {
    private final List<Integer> list = new ArrayList<>(Arrays.asList(1, 3, 5, 7));

    @Test
    public void binarySearchFindsOrGivesTheInsertionPoint() {
        assertEquals(0, BinarySearchUtils.binarySearch(list, 1));
        assertEquals(3, BinarySearchUtils.binarySearch(list, 7));
        assertEquals(-1, BinarySearchUtils.binarySearch(list, 0));
        // 4 falls between 3 and 5 at insertion point 2, so the result is -(2)-1 = -3; likewise 0
        // gives -1 and 9 gives -5.
        assertEquals(-3, BinarySearchUtils.binarySearch(list, 4));
        assertEquals(-5, BinarySearchUtils.binarySearch(list, 9));
        // Searches indices 1 to 1 inclusive, which holds just the 3; 4 would go at index 2, giving
        // -3.
        assertEquals(-3, BinarySearchUtils.binarySearch(list, 1, 1, 4));
        assertEquals(0, BinarySearchUtils.binarySearch(new ArrayList<Integer>(), 4));
        assertEquals(0, BinarySearchUtils.binarySearch(null, 0, 3, 4));

        List<Integer> down = Arrays.asList(7, 5, 3, 1);
        Comparator<Integer> reverse = Comparator.reverseOrder();
        assertEquals(2, BinarySearchUtils.binarySearch(down, 3, reverse));
        assertEquals(-3, BinarySearchUtils.binarySearch(down, 4, reverse));
        assertEquals(0, BinarySearchUtils.binarySearch(null, 4, reverse));
    }

    @Test
    public void binarySearchRefusesBadBoundsAndANullComparator() {
        assertThrows(IllegalArgumentException.class, () -> BinarySearchUtils.binarySearch(list, 2, 1, 5));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BinarySearchUtils.binarySearch(list, -1, 3, 5));
        // An end of 4 equals the list's size and is out of range, which shows the end index is
        // inclusive.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BinarySearchUtils.binarySearch(list, 0, 4, 9));
        assertThrows(IllegalArgumentException.class, () -> BinarySearchUtils.binarySearch(list, 0, 3, 5, null));
        // A null comparator is refused even when the list is empty.
        assertThrows(IllegalArgumentException.class,
                () -> BinarySearchUtils.binarySearch(Collections.<Integer>emptyList(), 0, 0, 5, null));
    }

    @Test
    public void countDownBlocksTheButtonUntilItEnds() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        new CountDownTimerUtils(button, 3000, 1000).start();
        // Idling 10 ms first puts every later check 10 ms past a whole second of the 3000 ms
        // count.
        idle(10);
        assertEquals("3秒后重新获取", button.getText().toString());
        assertFalse(button.isClickable());
        idle(1000);
        assertEquals("2秒后重新获取", button.getText().toString());
        idle(2000);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
    }

    @Test
    public void animatorSlidesRightByTheWidthAndBack() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 120, 40);
        AnimatorUtils.startOnRightLeftToRight(view, 300);
        assertEquals(0f, view.getTranslationX(), 0f);
        idle(300);
        // The view's laid-out width of 120 is the full slide distance.
        assertEquals(120f, view.getTranslationX(), 0f);
        AnimatorUtils.startOnRightRightToLeft(view, 300);
        idle(300);
        assertEquals(0f, view.getTranslationX(), 0f);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
