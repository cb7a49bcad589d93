/*
 * Slides a view sideways with ObjectAnimator on translationX. One method moves it right by its own
 * width and the other returns it to its laid-out position, each over the given duration in ms.
 */
package com.ralvirel.bird.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画工具类
 */
public class AnimatorUtils {

    public static void startOnRightLeftToRight(View mTableRight, int duration){
        // The width is read at call time, so a view that is not laid out yet reports 0 and does
        // not move.
        ObjectAnimator mTableRightAnimator= ObjectAnimator.ofFloat(mTableRight, "translationX",mTableRight.getWidth());
        mTableRightAnimator.setDuration(duration);
        mTableRightAnimator.start();
    }

    public static void startOnRightRightToLeft(View mTableRight, int duration){
        ObjectAnimator mTableRightAnimator= ObjectAnimator.ofFloat(mTableRight, "translationX",0);
        mTableRightAnimator.setDuration(duration);
        mTableRightAnimator.start();
    }

}
