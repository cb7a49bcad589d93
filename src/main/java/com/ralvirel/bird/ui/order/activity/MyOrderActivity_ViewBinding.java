/*
 * Binds MyOrderActivity's annotated fields to views found under a root view, and routes clicks on
 * the back row to the activity's onClick. The constructor must run once after the content view is
 * set; unbind then clears every field and the click listener, and may be called only once. Each
 * lookup passes a description string that goes into the error raised when a required view is
 * missing or has the wrong type.
 */
package com.ralvirel.bird.ui.order.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;
import com.ralvirel.bird.view.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null in unbind to mark the bindings as cleared.
   */
  private MyOrderActivity target;

  /**
   * Keeps the back row view so unbind can remove its click listener after the activity's field is
   * nulled.
   */
  private View view2131230877;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first so the same instance can be cast for the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl' and method 'onClick'");
    target.id_action_bar_back_rl = Utils.castView(view, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl'", RelativeLayout.class);
    view2131230877 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_title_tv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'id_title_tv'", TextView.class);
    target.channelviewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'channelviewPager'", ViewPager.class);
    target.id_tb_layout = Utils.findRequiredViewAsType(source, R.id.id_tb_layout, "field 'id_tb_layout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.id_action_bar_back_rl = null;
    target.id_title_tv = null;
    target.channelviewPager = null;
    target.id_tb_layout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
