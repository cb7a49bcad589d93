/*
 * Drives AddCarActivity against a local API server. The first test opens it from
 * CarManagerActivity and checks the validation toasts in slot order. It fills each picture slot
 * through the system picker, then checks that the new car joins the shared order and that the
 * manager screen shows the new total and the plans. The second test covers a refused camera
 * permission, a cancelled pick, an image that fails the size check and an upload to a closed port.
 * Each slot tap starts a permission request or a GET_CONTENT picker, which the helpers answer with
 * receiveResult.
 */
package com.ralvirel.bird.ui.addcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.Screens;
import com.ralvirel.bird.ui.home.entity.OrderCars;
import com.ralvirel.bird.utils.Utils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Add car from the car manager; and the picture pick both photo flows share.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCarActivityTest {
    /**
     * The order matters: the refused-permission results in the second test give the third entry,
     * CAMERA, as denied.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    @Rule
    public final Screens.Server server = new Screens.Server();
    /**
     * Set only by the first test, so tearDown destroys just that screen.
     */
    private ActivityController<CarManagerActivity> manager;

    @After
    public void tearDown() {
        if (manager != null) {
            manager.destroy(); // no longer told of added cars
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone screen: the default 470dp leaves the car list one row
    public void aCompleteCarJoinsTheOrderAndTheOpenCarManagerUpdatesAndFetchesThePlans() throws Exception {
        // Granted before any tap, so a slot tap opens the picker and not the permission request.
        grant();
        OrderCars first = new OrderCars();
        first.setCarNumber("沪B54321");
        first.setPayableAmount("1000.50");
        // The order entity is shared through Utils; this seeded car makes the later total 1000.50
        // + 2000 = 3000.50.
        Utils.getCreateOrderEntity().getOrderCars().add(first);
        manager = Robolectric.buildActivity(CarManagerActivity.class).setup();
        Screens.click(manager.get().findViewById(R.id.id_add_car_rl));
        // The manager's tap started AddCarActivity; its intent is reused to build the screen.
        Intent open = shadowOf(manager.get()).getNextStartedActivity();
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class, open).setup().get();

        int[] slots = {R.id.id_xingshi_up_im, R.id.id_xingshi_down_im, R.id.id_insurancepolicypic_one_im,
                R.id.id_insurancepolicypic_two_im, R.id.id_insurancepolicypic_three_im};
        String[] missing = {"请上传行驶证主页", "请上传行驶证副页", "请上传附件第一张", "请上传附件第二张", "请上传附件第三张"};
        // Each Next tap must name the first still-empty slot, which is then filled, so the slots
        // are checked in array order.
        for (int i = 0; i < slots.length; i++) {
            next(add, missing[i]);
            pick(add, add.findViewById(slots[i]));
        }
        ((EditText) add.findViewById(R.id.id_car_number_edit)).setText("  ");
        next(add, "请输入车牌号");
        ((EditText) add.findViewById(R.id.id_car_number_edit)).setText(" 京A12345 ");
        next(add, "请输入费用");
        ((EditText) add.findViewById(R.id.id_payable_eidt)).setText("2000");
        Screens.click(add.findViewById(R.id.id_next_bt));

        assertTrue(add.isFinishing());
        List<OrderCars> cars = Utils.getCreateOrderEntity().getOrderCars();
        // The seeded car plus the one just added at the end.
        assertEquals(2, cars.size());
        OrderCars car = cars.get(1);
        assertEquals("京A12345", car.getCarNumber());
        assertEquals("2000", car.getPayableAmount());
        // The five picture IDs are expected in pick order, upload1 to upload5.
        assertEquals("upload1 upload2 upload3 upload4 upload5", car.getVehicleLicenseFrontPicId() + " "
                + car.getVehicleLicenseContraryPicId() + " " + car.getInsurancePolicyPicOneId() + " "
                + car.getInsurancePolicyPicTwoId() + " " + car.getInsurancePolicyPicThreeId());
        View screen = manager.get().getWindow().getDecorView();
        // Waits for a plan label, which shows that the open manager was notified and loaded its
        // plans.
        assertTrue(Screens.idleUntil(() -> Screens.texts(screen).contains("12期")));
        List<String> texts = Screens.texts(screen);
        // 1000.50 + 2000 = 3000.50.
        assertTrue(texts.toString(), texts.contains("3000.50元"));
        assertTrue(texts.toString(), texts.containsAll(List.of("车牌号码：沪B54321", "车牌号码：京A12345", "总计：2000元", "3期")));
    }

    @Test
    public void aRefusedPermissionACancelledPickASmallGifAndAFailedUploadLeaveTheSlotEmpty() throws Exception {
        // No grant() here, so the first tap asks for permissions.
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        View slot = add.findViewById(R.id.id_xingshi_up_im);
        Screens.click(slot);
        Intent ask = shadowOf(add).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // -1 is PackageManager.PERMISSION_DENIED, so one refusal is enough for the alert and no
        // picker.
        shadowOf(add).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{0, 0, -1})); // camera refused
        // A condition that is already true runs the main looper once for 20 ms, so the result gets
        // handled.
        Screens.idleUntil(() -> true);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(add).getNextStartedActivity());

        grant();
        // A cancel with no data intent; the next answer shows the slot still opens the picker
        // afterwards.
        answer(add, slot, Activity.RESULT_CANCELED, null);
        // The bytes are written as given; flag 0 is Base64.DEFAULT.
        File gif = new File(add.getCacheDir(), "small.gif");
        java.nio.file.Files.write(gif.toPath(), android.util.Base64.decode(
                "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7", 0));
        answer(add, slot, Activity.RESULT_OK, gif);
        assertEquals("图片尺寸不能小于320x320", ShadowToast.getTextOfLatestToast());
        assertSame(ShadowAlertDialog.getLatestAlertDialog(), ShadowDialog.getLatestDialog()); // no upload began

        // Loopback port 1, where nothing listens, so the upload's connection fails.
        System.setProperty("bird.api.base", "http://127.0.0.1:1");
        answer(add, slot, Activity.RESULT_OK, png(add, slot));
        assertTrue(Screens.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        // The dialog opened for the upload must be closed once it fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((ImageView) slot).getDrawable());
        // The failed slot still counts as empty for validation.
        next(add, "请上传行驶证主页");
    }

    /** Grants storage and camera, as a user who allowed them before. */
    public static void grant() {
        // Granted on the application, so permission checks in every activity see them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /** Taps the slot, answers the system picker with a new PNG and waits for the upload's preview on the slot. */
    public static void pick(Activity activity, View slot) throws Exception {
        answer(activity, slot, Activity.RESULT_OK, png(activity, slot));
        // Fails the test if no picture appears within the 10 s idleUntil limit.
        assertTrue(Screens.idleUntil(() -> ((ImageView) slot).getDrawable() != null));
    }

    /** Taps the slot and answers the system picker that opens with the picked file, if any. */
    private static void answer(Activity activity, View slot, int resultCode, File picked) {
        Screens.click(slot);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The tap must open the picker; with permissions missing it would be the permission
        // request instead.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, resultCode,
                picked == null ? null : new Intent().setData(Uri.fromFile(picked)));
    }

    private static File png(Activity activity, View slot) throws Exception {
        // Named by slot id, so each slot gets its own file.
        File file = new File(activity.getCacheDir(), "slot" + slot.getId() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void next(Activity add, String toast) {
        Screens.click(add.findViewById(R.id.id_next_bt));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A failed check leaves the screen open.
        assertFalse(add.isFinishing());
    }
}
