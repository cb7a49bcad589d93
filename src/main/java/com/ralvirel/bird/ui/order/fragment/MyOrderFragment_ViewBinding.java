/*
 * Binds MyOrderFragment's two @BindView fields to views in the inflated layout and clears them
 * again. The constructor fills the fields from the source view. unbind nulls them and the target,
 * so a second unbind throws IllegalStateException.
 */
package com.ralvirel.bird.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;
import com.ralvirel.bird.view.srl.SmoothRefreshLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is not found.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_order_refresh, "field 'mRefreshLayout'", SmoothRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
