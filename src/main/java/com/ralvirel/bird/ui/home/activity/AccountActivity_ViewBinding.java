/*
 * Binds AccountActivity's toolbar, title, name and phone fields and its back-area click to views
 * found under a root view, and undoes that binding. The one-argument constructor uses the activity
 * window's decor view as the root. Each lookup requires the view to exist. The back area's clicks
 * go through a debouncing listener to the activity's onClick. unbind nulls all five fields and
 * removes the listener, and it can succeed only once per binding.
 */
package com.ralvirel.bird.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View idActionBarBackRlView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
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
    target.id_name_tv = Utils.findRequiredViewAsType(source, R.id.id_name_tv, "field 'id_name_tv'", TextView.class);
    target.id_phone_tv = Utils.findRequiredViewAsType(source, R.id.id_phone_tv, "field 'id_phone_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.id_action_bar_back_rl = null;
    target.id_title_tv = null;
    target.id_name_tv = null;
    target.id_phone_tv = null;

    idActionBarBackRlView.setOnClickListener(null);
    idActionBarBackRlView = null;
  }
}
