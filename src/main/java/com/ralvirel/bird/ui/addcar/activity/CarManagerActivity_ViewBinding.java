/*
 * Connects CarManagerActivity's layout views to its fields and routes taps on the back area, the
 * add-car row and the next button to its single onClick. The three private View fields hold those
 * clickable views so unbind can remove their listeners. For the add-car row and the next button
 * they are the only handles, because the activity has no fields for them. unbind clears everything
 * once and throws if called again.
 */
package com.ralvirel.bird.ui.addcar.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;

public class CarManagerActivity_ViewBinding implements Unbinder {
  private CarManagerActivity target;

  private View actionBarBackRlView;

  private View addCarRlView;

  private View nextBtView;

  public CarManagerActivity_ViewBinding(CarManagerActivity target) {
    // Searching from the decor view requires the content view to be set already; any missing
    // required id throws IllegalStateException carrying the description text.
    this(target, target.getWindow().getDecorView());
  }

  public CarManagerActivity_ViewBinding(final CarManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl' and method 'onClick'");
    target.id_action_bar_back_rl = Utils.castView(view, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl'", RelativeLayout.class);
    actionBarBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_title_tv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'id_title_tv'", TextView.class);
    // castView inside findRequiredViewAsType fails if either recycler id is bound in the layout to
    // a view that is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_cars_recyle, "field 'mRecyclerView'", RecyclerView.class);
    target.mFenqiRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_fenqi_recyle, "field 'mFenqiRecyclerView'", RecyclerView.class);
    target.id_count_tv = Utils.findRequiredViewAsType(source, R.id.id_count_tv, "field 'id_count_tv'", TextView.class);
    target.id_small_check_cb = Utils.findRequiredViewAsType(source, R.id.id_small_check_cb, "field 'id_small_check_cb'", CheckBox.class);
    // Only a listener is attached for this row; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.id_add_car_rl, "method 'onClick'");
    addCarRlView = view;
    // The debouncing listener drops a tap that arrives before the main thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_next_bt, "method 'onClick'");
    nextBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarManagerActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw instead of acting on an already
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.id_action_bar_back_rl = null;
    target.id_title_tv = null;
    target.mRecyclerView = null;
    target.mFenqiRecyclerView = null;
    target.id_count_tv = null;
    target.id_small_check_cb = null;

    // Listeners are removed because each one captures the activity, which would otherwise stay
    // reachable from the views.
    actionBarBackRlView.setOnClickListener(null);
    actionBarBackRlView = null;
    addCarRlView.setOnClickListener(null);
    addCarRlView = null;
    nextBtView.setOnClickListener(null);
    nextBtView = null;
  }
}
