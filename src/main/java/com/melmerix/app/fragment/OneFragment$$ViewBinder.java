/*
 * Binds and releases the three @Bind view fields of OneFragment. bind looks each one up by
 * resource id in the given source, requires it to exist, and casts it to the field's type. unbind
 * sets all three back to null, and OneFragment's delayed callbacks check for that null before
 * touching the views.
 */
package com.melmerix.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmerix.app.R;

public class OneFragment$$ViewBinder<T extends OneFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The description string passed with each id names the field in the error ButterKnife raises
     * when that view is missing or has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ui_refresh_finish, "field 'ui_refresh_finish'");
        target.ui_refresh_finish = finder.castView(view, R.id.ui_refresh_finish, "field 'ui_refresh_finish'");
        view = finder.findRequiredView(source, R.id.ui_swipeRefreshLayout, "field 'ui_swipeRefreshLayout'");
        target.ui_swipeRefreshLayout = finder.castView(view, R.id.ui_swipeRefreshLayout, "field 'ui_swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.ui_member_listview, "field 'ui_member_listview'");
        target.ui_member_listview = finder.castView(view, R.id.ui_member_listview, "field 'ui_member_listview'");
    }

    @Override public void unbind(T target) {
        target.ui_refresh_finish = null;
        target.ui_swipeRefreshLayout = null;
        target.ui_member_listview = null;
    }
}
