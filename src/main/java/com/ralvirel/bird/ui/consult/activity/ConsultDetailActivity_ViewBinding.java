/*
 * Binds ConsultDetailActivity's view fields and its back-area click to views found under a root
 * view, and undoes that binding. The one-argument constructor uses the activity window's decor
 * view as the root. Each lookup requires the view to exist. The back area's clicks go through a
 * debouncing listener to the activity's onClick. unbind clears the fields and the listener and can
 * succeed only once per binding.
 */
package com.ralvirel.bird.ui.consult.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;

public class ConsultDetailActivity_ViewBinding implements Unbinder {
  private ConsultDetailActivity target;

  private View idActionBarBackRlView;

  public ConsultDetailActivity_ViewBinding(ConsultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultDetailActivity_ViewBinding(final ConsultDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl' and method 'onClick'");
    target.id_action_bar_back_rl = Utils.castView(view, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl'", RelativeLayout.class);
    // Kept here so unbind can remove the click listener after the target's field has been nulled.
    idActionBarBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_title_tv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'id_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.id_action_bar_back_rl = null;
    target.id_title_tv = null;

    idActionBarBackRlView.setOnClickListener(null);
    idActionBarBackRlView = null;
  }
}
