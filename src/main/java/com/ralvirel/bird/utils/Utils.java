package com.ralvirel.bird.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.ui.home.entity.OrderCars;
import com.ralvirel.bird.ui.home.entity.PolicyHolder;
import com.ralvirel.bird.ui.login.entity.LoginResult;

import java.util.ArrayList;

/**
 * Channel, login state and the pending order, read from the manifest and the cache.
 */
public class Utils {

    /**
     * The manifest's application meta-data CHANNEL, or null when it cannot be read.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The login data cached under LOGIN_DATA, or null when logged out.
     */
    private static LoginResult.Data getLoginData() {
        LoginResult result = CacheManager.getInstance().get(Constant.LOGIN_DATA, null);
        return result == null ? null : result.getData();
    }

    public static boolean isLogin() {
        return getLoginData() != null;
    }

    /**
     * Null when logged out.
     */
    public static String getUserId() {
        LoginResult.Data data = getLoginData();
        return data == null ? null : data.getUserId();
    }

    /**
     * Null when logged out.
     */
    public static String getUserSession() {
        LoginResult.Data data = getLoginData();
        return data == null ? null : data.getUserSession();
    }

    /**
     * The order being filled in, cached under CREATE_ORDER_DATA. When none is cached, a new one
     * with a policy holder and an empty car list is cached and returned, so every screen edits
     * the same object.
     */
    public static CreateOrderEntity getCreateOrderEntity() {
        CreateOrderEntity entity = CacheManager.getInstance().get(Constant.CREATE_ORDER_DATA, null);
        if (entity == null) {
            entity = new CreateOrderEntity();
            entity.setPolicyHolder(new PolicyHolder());
            entity.setOrderCars(new ArrayList<OrderCars>());
            CacheManager.getInstance().put(Constant.CREATE_ORDER_DATA, entity);
        }
        return entity;
    }

    /**
     * Says that storage and camera access are missing; 设置 opens the app's settings page, 取消
     * closes the dialog.
     */
    public static void showMissingPermissionDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前应用缺少存储和相机权限，无法选择和上传图片。\n\n请点击\"设置\"-\"权限\"，打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
