package com.ralvirel.bird.utils;

import android.widget.Toast;

import com.ralvirel.bird.global.AppAplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(AppAplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
