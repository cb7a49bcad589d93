/*
 * Connects LoginActivity to its content view. The one-argument constructor searches from the
 * window's decor view. The two-argument one looks up each required view, fills the five fields the
 * activity reads, and gives the back area and both buttons a debouncing listener that forwards the
 * clicked view to onClick. BaseActivity calls unbind once, in onDestroy, and unbind clears the
 * fields and listeners.
 */
package com.ralvirel.bird.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;

/**
 * Injects LoginActivity's views and routes the back area and the two buttons to target.onClick.
 * unbind may be called only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View actionBarBackRlView;

  private View loginBtView;

  private View registerBtView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks the views up under the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back area is both a field and a click source, so it is found once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl' and method 'onClick'");
    // Throws if the view found is not a RelativeLayout.
    target.id_action_bar_back_rl = Utils.castView(view, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl'", RelativeLayout.class);
    actionBarBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are fields only and get no listener.
    target.id_title_tv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'id_title_tv'", TextView.class);
    target.id_login_name_edit = Utils.findRequiredViewAsType(source, R.id.id_login_name_edit, "field 'id_login_name_edit'", EditText.class);
    target.id_password_edit = Utils.findRequiredViewAsType(source, R.id.id_password_edit, "field 'id_password_edit'", EditText.class);
    // The two buttons have no target field, so only these references let unbind detach them.
    view = Utils.findRequiredView(source, R.id.id_login_bt, "method 'onClick'");
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_register_bt, "method 'onClick'");
    registerBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated call fail here with
    // every view untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.id_action_bar_back_rl = null;
    target.id_title_tv = null;
    target.id_login_name_edit = null;
    target.id_password_edit = null;

    // With the listeners removed, the views no longer reach the finished activity through target.
    actionBarBackRlView.setOnClickListener(null);
    actionBarBackRlView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    registerBtView.setOnClickListener(null);
    registerBtView = null;
  }
}
