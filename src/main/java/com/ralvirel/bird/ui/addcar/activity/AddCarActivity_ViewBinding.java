/*
 * Connects the AddCarActivity layout to the activity. The second constructor looks up each
 * required view under the source view and stores it in the activity's matching field. It also
 * routes taps on seven views to the activity's single onClick. The private View fields keep their
 * own references to those clickable views, so unbind can still detach the listeners after the
 * activity's fields are nulled. An instance binds once when constructed, and unbind reverses that
 * exactly once.
 */
package com.ralvirel.bird.ui.addcar.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  /**
   * Kept apart from target.id_action_bar_back_rl so that unbind can reach the view to clear its
   * listener; each of the other View fields below plays the same role for its own clickable view.
   */
  private View actionBarBackRlView;

  private View xingshiUpImView;

  private View xingshiDownImView;

  private View policyOneImView;

  private View policyTwoImView;

  private View policyThreeImView;

  /**
   * The next button has no field in the activity, so this reference is the only handle used to
   * remove its listener.
   */
  private View nextBtView;

  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws IllegalStateException with this description text when the id is
    // missing from the hierarchy, and castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl' and method 'onClick'");
    target.id_action_bar_back_rl = Utils.castView(view, R.id.id_action_bar_back_rl, "field 'id_action_bar_back_rl'", RelativeLayout.class);
    actionBarBackRlView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has finished with
    // the previous one; target is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in the same onClick, which must branch on p0's id to tell the
        // seven views apart.
        target.onClick(p0);
      }
    });
    target.id_title_tv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'id_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_xingshi_up_im, "field 'id_xingshi_up_im' and method 'onClick'");
    target.id_xingshi_up_im = Utils.castView(view, R.id.id_xingshi_up_im, "field 'id_xingshi_up_im'", ImageView.class);
    xingshiUpImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xingshi_down_im, "field 'id_xingshi_down_im' and method 'onClick'");
    target.id_xingshi_down_im = Utils.castView(view, R.id.id_xingshi_down_im, "field 'id_xingshi_down_im'", ImageView.class);
    xingshiDownImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_insurancepolicypic_one_im, "field 'id_insurancepolicypic_one_im' and method 'onClick'");
    target.id_insurancepolicypic_one_im = Utils.castView(view, R.id.id_insurancepolicypic_one_im, "field 'id_insurancepolicypic_one_im'", ImageView.class);
    policyOneImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_insurancepolicypic_two_im, "field 'id_insurancepolicypic_two_im' and method 'onClick'");
    target.id_insurancepolicypic_two_im = Utils.castView(view, R.id.id_insurancepolicypic_two_im, "field 'id_insurancepolicypic_two_im'", ImageView.class);
    policyTwoImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_insurancepolicypic_three_im, "field 'id_insurancepolicypic_three_im' and method 'onClick'");
    target.id_insurancepolicypic_three_im = Utils.castView(view, R.id.id_insurancepolicypic_three_im, "field 'id_insurancepolicypic_three_im'", ImageView.class);
    policyThreeImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two edit fields are only bound; no listener is attached, so they need no entry in the
    // listener cleanup of unbind.
    target.id_car_number_edit = Utils.findRequiredViewAsType(source, R.id.id_car_number_edit, "field 'id_car_number_edit'", EditText.class);
    target.id_payable_eidt = Utils.findRequiredViewAsType(source, R.id.id_payable_eidt, "field 'id_payable_eidt'", EditText.class);
    // Only the listener is attached here; the activity gets no field for this button.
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
    // Copies to a local and nulls the member first, so a second call finds null and throws instead
    // of clearing views twice.
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.id_action_bar_back_rl = null;
    target.id_title_tv = null;
    target.id_xingshi_up_im = null;
    target.id_xingshi_down_im = null;
    target.id_insurancepolicypic_one_im = null;
    target.id_insurancepolicypic_two_im = null;
    target.id_insurancepolicypic_three_im = null;
    target.id_car_number_edit = null;
    target.id_payable_eidt = null;

    // Each anonymous listener captures the activity, so leaving them on the views would keep the
    // activity reachable through the view hierarchy after unbinding.
    actionBarBackRlView.setOnClickListener(null);
    actionBarBackRlView = null;
    xingshiUpImView.setOnClickListener(null);
    xingshiUpImView = null;
    xingshiDownImView.setOnClickListener(null);
    xingshiDownImView = null;
    policyOneImView.setOnClickListener(null);
    policyOneImView = null;
    policyTwoImView.setOnClickListener(null);
    policyTwoImView = null;
    policyThreeImView.setOnClickListener(null);
    policyThreeImView = null;
    nextBtView.setOnClickListener(null);
    nextBtView = null;
  }
}
