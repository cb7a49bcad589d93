/*
 * Looks up the views of HomeConsultFragment's layout by id inside a given root view, stores them
 * in the fragment's fields, and sends clicks from twelve of them to the fragment's onClick. The
 * constructor does all of the binding at once. unbind reverses it by nulling every fragment field
 * and removing the twelve click listeners. The only shared state is the target reference and the
 * twelve private view fields that remember which views got listeners. The constructor must run
 * first, and unbind may then run exactly once.
 */
package com.ralvirel.bird.ui.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;
import com.ralvirel.bird.view.RecyclerViewBannerNormal;

/**
 * Implements Unbinder so the owner can release every reference taken here through a single unbind
 * call.
 */
public class HomeConsultFragment_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind, which sets it to null; that null is how a second unbind is detected.
   */
  private HomeConsultFragment target;

  /**
   * Each of the twelve private View fields keeps one view that was given a click listener, so
   * unbind can remove that listener later; the fragment fields cannot serve for this, because
   * unbind nulls them first.
   */
  private View view7f0800a8;

  private View view7f0800db;

  private View view7f0800c6;

  private View view7f0800bf;

  private View view7f0800c4;

  private View view7f0800c3;

  private View view7f0800d9;

  private View view7f0800d8;

  private View view7f0800bd;

  private View view7f0800bc;

  private View view7f0800ab;

  private View view7f0800d0;

  /**
   * source must be a view whose subtree holds every id used below. Each required lookup throws
   * IllegalStateException naming the field when an id is missing. The typed lookups also throw
   * when the found view has another class.
   */
  public HomeConsultFragment_ViewBinding(final HomeConsultFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same reference feeds both the fragment field and the
    // private field before the next lookup overwrites it.
    View view;
    // A failed lookup stops the constructor part way, leaving the fields assigned before it set on
    // the fragment; no binding object is returned then, so there is nothing to unbind.
    target.task_advert_banner = Utils.findRequiredViewAsType(source, R.id.task_advert_banner, "field 'task_advert_banner'", RecyclerViewBannerNormal.class);
    // Clickable views are first fetched as a plain View, and the description names both the field
    // and the onClick method so an error message points at either use.
    view = Utils.findRequiredView(source, R.id.id_company_ll, "field 'id_company_ll' and method 'onClick'");
    target.id_company_ll = Utils.castView(view, R.id.id_company_ll, "field 'id_company_ll'", LinearLayout.class);
    view7f0800a8 = view;
    // Each of the twelve listeners forwards to the same target.onClick with the clicked view, so
    // the fragment can tell the sources apart only from that argument. DebouncingOnClickListener
    // drops clicks that arrive until a reset it posts to the main thread has run, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is captured from the final parameter, so the view keeps the fragment reachable
        // through this listener until unbind removes it.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_person_ll, "field 'id_person_ll' and method 'onClick'");
    target.id_person_ll = Utils.castView(view, R.id.id_person_ll, "field 'id_person_ll'", LinearLayout.class);
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only display content or hold input are fetched with findRequiredViewAsType and
    // get no listener or private field.
    target.id_company_tv = Utils.findRequiredViewAsType(source, R.id.id_company_tv, "field 'id_company_tv'", TextView.class);
    target.id_person_tv = Utils.findRequiredViewAsType(source, R.id.id_person_tv, "field 'id_person_tv'", TextView.class);
    // findRequiredView without a class leaves these typed as plain View, so any View subclass in
    // the layout satisfies them.
    target.id_company_line = Utils.findRequiredView(source, R.id.id_company_line, "field 'id_company_line'");
    target.id_person_line = Utils.findRequiredView(source, R.id.id_person_line, "field 'id_person_line'");
    target.id_company_view = Utils.findRequiredViewAsType(source, R.id.id_company_view, "field 'id_company_view'", LinearLayout.class);
    target.id_person_view = Utils.findRequiredViewAsType(source, R.id.id_person_view, "field 'id_person_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_legal_check_ll, "field 'id_legal_check_ll' and method 'onClick'");
    target.id_legal_check_ll = Utils.castView(view, R.id.id_legal_check_ll, "field 'id_legal_check_ll'", LinearLayout.class);
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jingban_check_ll, "field 'id_jingban_check_ll' and method 'onClick'");
    target.id_jingban_check_ll = Utils.castView(view, R.id.id_jingban_check_ll, "field 'id_jingban_check_ll'", LinearLayout.class);
    view7f0800bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.id_legal_check_im = Utils.findRequiredViewAsType(source, R.id.id_legal_check_im, "field 'id_legal_check_im'", ImageView.class);
    target.id_jingban_check_im = Utils.findRequiredViewAsType(source, R.id.id_jingban_check_im, "field 'id_jingban_check_im'", ImageView.class);
    target.id_jingban_person_ll = Utils.findRequiredViewAsType(source, R.id.id_jingban_person_ll, "field 'id_jingban_person_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_legal_card_up_im, "field 'id_legal_card_up_im' and method 'onClick'");
    target.id_legal_card_up_im = Utils.castView(view, R.id.id_legal_card_up_im, "field 'id_legal_card_up_im'", ImageView.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_legal_card_down_im, "field 'id_legal_card_down_im' and method 'onClick'");
    target.id_legal_card_down_im = Utils.castView(view, R.id.id_legal_card_down_im, "field 'id_legal_card_down_im'", ImageView.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_person_car_up_im, "field 'id_person_car_up_im' and method 'onClick'");
    target.id_person_car_up_im = Utils.castView(view, R.id.id_person_car_up_im, "field 'id_person_car_up_im'", ImageView.class);
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_person_car_down_im, "field 'id_person_car_down_im' and method 'onClick'");
    target.id_person_car_down_im = Utils.castView(view, R.id.id_person_car_down_im, "field 'id_person_car_down_im'", ImageView.class);
    view7f0800d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jingban_card_up_im, "field 'id_jingban_card_up_im' and method 'onClick'");
    target.id_jingban_card_up_im = Utils.castView(view, R.id.id_jingban_card_up_im, "field 'id_jingban_card_up_im'", ImageView.class);
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jingban_card_down_im, "field 'id_jingban_card_down_im' and method 'onClick'");
    target.id_jingban_card_down_im = Utils.castView(view, R.id.id_jingban_card_down_im, "field 'id_jingban_card_down_im'", ImageView.class);
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_companybusinesslicense_im, "field 'id_companybusinesslicense_im' and method 'onClick'");
    target.id_companybusinesslicense_im = Utils.castView(view, R.id.id_companybusinesslicense_im, "field 'id_companybusinesslicense_im'", ImageView.class);
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three EditText fields are bound without listeners, so nothing here reacts to text
    // changes.
    target.id_legal_phone_edit = Utils.findRequiredViewAsType(source, R.id.id_legal_phone_edit, "field 'id_legal_phone_edit'", EditText.class);
    target.id_jingban_phone_edit = Utils.findRequiredViewAsType(source, R.id.id_jingban_phone_edit, "field 'id_jingban_phone_edit'", EditText.class);
    target.id_person_phone_edit = Utils.findRequiredViewAsType(source, R.id.id_person_phone_edit, "field 'id_person_phone_edit'", EditText.class);
    target.id_jingban_rl = Utils.findRequiredViewAsType(source, R.id.id_jingban_rl, "field 'id_jingban_rl'", RelativeLayout.class);
    // The button is the last lookup, so a layout missing it fails only after every earlier field
    // was already assigned.
    view = Utils.findRequiredView(source, R.id.id_next_bt, "field 'id_next_bt' and method 'onClick'");
    target.id_next_bt = Utils.castView(view, R.id.id_next_bt, "field 'id_next_bt'", Button.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the clearing below still reaches the
    // fragment while any repeated unbind sees null and throws.
    HomeConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 26 view fields set in the constructor, so the fragment keeps no reference to the
    // views of a layout that is being discarded.
    target.task_advert_banner = null;
    target.id_company_ll = null;
    target.id_person_ll = null;
    target.id_company_tv = null;
    target.id_person_tv = null;
    target.id_company_line = null;
    target.id_person_line = null;
    target.id_company_view = null;
    target.id_person_view = null;
    target.id_legal_check_ll = null;
    target.id_jingban_check_ll = null;
    target.id_legal_check_im = null;
    target.id_jingban_check_im = null;
    target.id_jingban_person_ll = null;
    target.id_legal_card_up_im = null;
    target.id_legal_card_down_im = null;
    target.id_person_car_up_im = null;
    target.id_person_car_down_im = null;
    target.id_jingban_card_up_im = null;
    target.id_jingban_card_down_im = null;
    target.id_companybusinesslicense_im = null;
    target.id_legal_phone_edit = null;
    target.id_jingban_phone_edit = null;
    target.id_person_phone_edit = null;
    target.id_jingban_rl = null;
    target.id_next_bt = null;

    // Each listener is removed before its field is cleared, since the anonymous listener holds the
    // fragment through target and would otherwise keep it reachable from the view.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
  }
}
