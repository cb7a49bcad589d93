/*
 * Connects HomeMineFragment to its inflated view. The constructor fills the name field and gives
 * each row a debouncing listener that passes the clicked view to the fragment's onClick; unbind
 * undoes both. BaseFragment makes the binding in onCreateView through ButterKnife.bind and unbinds
 * it in onDestroyView, so each new view gets its own binding.
 */
package com.ralvirel.bird.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvirel.bird.R;

/**
 * Binds the name view and routes the three rows to the fragment's onClick. The rows have no
 * target field, so only the references kept here let unbind detach them.
 */
public class HomeMineFragment_ViewBinding implements Unbinder {
  private HomeMineFragment target;

  private View accountTvView;

  private View orderTvView;

  private View consultTvView;

  public HomeMineFragment_ViewBinding(final HomeMineFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id or the view is not a TextView, so a broken layout fails
    // as soon as it is bound.
    target.id_mine_name_tv = Utils.findRequiredViewAsType(source, R.id.id_mine_name_tv, "field 'id_mine_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_mine_account_tv, "method 'onClick'");
    accountTvView = view;
    // Clicks that come before the previous one has been handled are dropped, so a double tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_mine_order_tv, "method 'onClick'");
    orderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_mine_consult_tv, "method 'onClick'");
    consultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMineFragment target = this.target;
    // The first call nulls target, so a second call stops here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_mine_name_tv = null;

    // Removing the listeners stops the old rows from holding the fragment through target.
    accountTvView.setOnClickListener(null);
    accountTvView = null;
    orderTvView.setOnClickListener(null);
    orderTvView = null;
    consultTvView.setOnClickListener(null);
    consultTvView = null;
  }
}
