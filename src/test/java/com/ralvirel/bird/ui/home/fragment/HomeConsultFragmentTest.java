/*
 * Walks the policy holder form on the 资讯 tab through its 下一步 checks after logging in. Each tap of
 * 下一步 must give one toast naming the first unmet requirement. Only a passing form starts
 * CarManagerActivity. The picked images and phone numbers end up in the policy holder of
 * Utils.getCreateOrderEntity(). setUp builds MainActivity logged in, switches to the tab and keeps
 * the fragment's view, which every helper searches.
 */
package com.ralvirel.bird.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.addcar.activity.AddCarActivityTest;
import com.ralvirel.bird.ui.addcar.activity.CarManagerActivity;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.ui.home.entity.PolicyHolder;
import com.ralvirel.bird.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The policy holder form in the 资讯 tab, after login.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeConsultFragmentTest {
    @Rule
    public final Screens.Server server = new Screens.Server();
    private MainActivity main;
    private View form;

    @Before
    public void setUp() {
        Screens.register("zhaoli", "secret1");
        AddCarActivityTest.grant();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.home_consult_rBtn));
        // The fragment is found by type among those the manager holds; if none matches, form stays
        // null and every helper fails.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeConsultFragment) {
                form = f.getView();
            }
        }
    }

    @Test
    public void companyOrderChecksInOrderThenOpensTheCarManagerAndTheProxyBranchAsksMore() throws Exception {
        PolicyHolder holder = Utils.getCreateOrderEntity().getPolicyHolder();
        // The checks run in a fixed order (legal person's ID front, back, business licence, then
        // phone), so each step fills exactly the slot the last toast named.
        next("法人身份证正面请上传");
        pick(R.id.id_legal_card_up_im);
        next("法人身份证反面请上传");
        pick(R.id.id_legal_card_down_im);
        next("营业执照请上传");
        pick(R.id.id_companybusinesslicense_im);
        // 1380013800 has ten digits and is refused; the eleven-digit 13800138000 below passes.
        type(R.id.id_legal_phone_edit, "1380013800");
        next("法人手机号不正确");
        type(R.id.id_legal_phone_edit, "13800138000");
        next("企业办理下一步");
        assertEquals("13800138000", holder.getMobile());
        // Upload ids are numbered in pick order, so the three slots hold upload1 to upload3.
        assertEquals("upload1 upload2 upload3", holder.getIdCardFrontPicId() + " " + holder.getIdCardContraryPicId()
                + " " + holder.getCompanyBusinessLicensePicId());

        // Ticking the proxy box adds the proxy's own checks; the legal person's fields stay valid,
        // so the first toast now names the proxy's ID front.
        Screens.click(form.findViewById(R.id.id_jingban_check_ll));
        next("经办人身份证正面请上传");
        pick(R.id.id_jingban_card_up_im);
        next("经办人身份证反面请上传");
        pick(R.id.id_jingban_card_down_im);
        // The proxy phone is still empty, so its check fails before any number is typed.
        next("经办人手机号不正确");
        type(R.id.id_jingban_phone_edit, "13900139000");
        next("企业办理下一步");
        // The fourth and fifth picks got upload4 and upload5.
        assertEquals("13900139000 upload4 upload5", holder.getProxyMobile() + " " + holder.getProxyIdCardFrontPicId()
                + " " + holder.getProxyIdCardContraryPicId());
    }

    @Test
    public void personModeChecksItsOwnSlotsThenOpensTheCarManager() throws Exception {
        // Switching to the person form sets the order type to 0 and uses its own image slots;
        // these are this test's first picks, so they get upload1 and upload2.
        Screens.click(form.findViewById(R.id.id_person_ll));
        assertEquals(0, Utils.getCreateOrderEntity().getOrderType());
        next("身份证正面请上传");
        pick(R.id.id_person_car_up_im);
        next("身份证反面请上传");
        pick(R.id.id_person_car_down_im);
        next("手机号不正确");
        type(R.id.id_person_phone_edit, "13700137000");
        next("个人办理下一步");
        PolicyHolder holder = Utils.getCreateOrderEntity().getPolicyHolder();
        assertEquals("upload1 upload2 13700137000", holder.getIdCardFrontPicId() + " " + holder.getIdCardContraryPicId()
                + " " + holder.getMobile());
    }

    private void pick(int slot) throws Exception {
        AddCarActivityTest.pick(main, form.findViewById(slot));
    }

    private void type(int edit, String text) {
        ((EditText) form.findViewById(edit)).setText(text);
    }

    /** Taps 下一步 and expects the toast; the car manager opens only when the checks passed. */
    private void next(String toast) {
        Screens.click(form.findViewById(R.id.id_next_bt));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so each call only sees activities
        // started after the previous check.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(toast.endsWith("下一步") ? CarManagerActivity.class.getName() : null,
                opened == null ? null : opened.getComponent().getClassName());
    }
}
