/*
 * Binds ComplainFragment's two tab container layouts and its selected and unselected tab colours,
 * and clears the layout fields on unbind.
 */
package com.melmerix.app.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melmerix.app.R;

public class ComplainFragment$$ViewBinder<T extends ComplainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the id is missing from the source view.
    view = finder.findRequiredView(source, R.id.comm_ll_tab_root, "field 'comm_ll_tab_root'");
    target.comm_ll_tab_root = finder.castView(view, R.id.comm_ll_tab_root, "field 'comm_ll_tab_root'");
    view = finder.findRequiredView(source, R.id.comm_ll_tab_underline_root, "field 'comm_ll_tab_underline_root'");
    target.comm_ll_tab_underline_root = finder.castView(view, R.id.comm_ll_tab_underline_root, "field 'comm_ll_tab_underline_root'");
    // Colours are read from the source context's resources; unbind leaves these int fields as they
    // are.
    Resources res = finder.getContext(source).getResources();
    target.selectedColor = res.getColor(R.color.orange_deep_a400_255_68_0);
    target.unSelectedColor = res.getColor(R.color.grey_500_158);
  }

  @Override public void unbind(T target) {
    target.comm_ll_tab_root = null;
    target.comm_ll_tab_underline_root = null;
  }
}
