/*
 * Connects MainActivity's annotated fields to views in its layout and routes taps on the four tab
 * buttons to checkTab. The constructor looks up every view under the given root and casts each to
 * its field's type. It also keeps the four clickable views so unbind can detach their listeners.
 * unbind releases every reference and leaves the activity's view fields null.
 */
package com.ralvirel.bird.ui.home.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;
import com.ralvirel.bird.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private MainActivity target;

  private View recommendView;
  private View consultView;
  private View messageView;
  private View mineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.home_radio_group, "field 'radioGroup'", RadioGroup.class);
    View view;
    // Each tab button is looked up once as a plain View, cast for the field, and kept in its own
    // field so the same object can have its listener removed later.
    view = Utils.findRequiredView(source, R.id.home_recommend_rBtn, "field 'mhome_recommend_rBtn' and method 'checkTab'");
    target.mhome_recommend_rBtn = Utils.castView(view, R.id.home_recommend_rBtn, "field 'mhome_recommend_rBtn'", RadioButton.class);
    recommendView = view;
    // DebouncingOnClickListener passes a click to doClick only outside its short pause after a
    // previous click. Two clicks in quick succession, including performClick calls from the switch
    // methods, may therefore reach checkTab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_consult_rBtn, "field 'mhome_consult_rBtn' and method 'checkTab'");
    target.mhome_consult_rBtn = Utils.castView(view, R.id.home_consult_rBtn, "field 'mhome_consult_rBtn'", RadioButton.class);
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_message_rBtn, "field 'mhome_message_rBtn' and method 'checkTab'");
    target.mhome_message_rBtn = Utils.castView(view, R.id.home_message_rBtn, "field 'mhome_message_rBtn'", RadioButton.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mine_rBtn, "field 'mhome_mine_rBtn' and method 'checkTab'");
    target.mhome_mine_rBtn = Utils.castView(view, R.id.home_mine_rBtn, "field 'mhome_mine_rBtn'", RadioButton.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTab(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.id_action_bar_back_rl = Utils.findRequiredViewAsType(source, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl'", RelativeLayout.class);
    target.id_title_tv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'id_title_tv'", TextView.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails at once instead of clearing state that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes the check above reject every later call.
    this.target = null;

    target.radioGroup = null;
    target.mhome_recommend_rBtn = null;
    target.mhome_consult_rBtn = null;
    target.mhome_message_rBtn = null;
    target.mhome_mine_rBtn = null;
    target.toolbar = null;
    target.id_action_bar_back_rl = null;
    target.id_title_tv = null;
    target.vp_content = null;

    // The anonymous listeners capture target, so removing them keeps the buttons from holding on
    // to the activity after unbinding.
    recommendView.setOnClickListener(null);
    recommendView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
