package com.ralvirel.bird.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.ui.login.entity.LoginResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * The shared order, the login state and exact decimal sums.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void theOrderIsOneCachedEntityUntilTheMainScreenCloses() {
        CreateOrderEntity order = Utils.getCreateOrderEntity();
        assertSame(order, Utils.getCreateOrderEntity());
        assertSame(order, CacheManager.getInstance().get(Constant.CREATE_ORDER_DATA, null));
        assertNotNull(order.getPolicyHolder());
        assertTrue(order.getOrderCars().isEmpty());

        // Building and then destroying a MainActivity is the step that empties the cached order.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertNull(CacheManager.getInstance().get(Constant.CREATE_ORDER_DATA, null));
        assertNotSame(order, Utils.getCreateOrderEntity());
    }

    @Test
    public void theLoginStateIsEmptyUntilLoginStoresIt() {
        assertFalse(Utils.isLogin());
        assertNull(Utils.getUserId());
        assertNull(Utils.getUserSession());

        Screens.register("zhouqi", "pw7");
        // Reads back what register cached, to compare it with what Utils reports.
        LoginResult.Data data = ((LoginResult) CacheManager.getInstance().get(Constant.LOGIN_DATA, null)).getData();
        assertTrue(Utils.isLogin());
        assertNotNull(data.getUserId());
        assertEquals(data.getUserId(), Utils.getUserId());
        assertEquals(data.getUserSession(), Utils.getUserSession());
    }

    @Test
    public void decimalSumsAreExact() {
        // BigDecimal.equals also compares scale, so the sum must come back as 0.3 with one decimal
        // place, and 999.95 plus 0.10 as 1000.05 with two.
        assertEquals(new BigDecimal("0.3"), ThtBigDecimal.add("0.1", "0.2"));
        assertEquals(new BigDecimal("1000.05"), ThtBigDecimal.add(new BigDecimal("999.95"), "0.10"));
    }
}
