/*
 * Connects the views of a TwoFragment's inflated layout to its fields and click handlers, and
 * disconnects them again. bind looks up each required view by id in the source and casts it into
 * the matching field on the target. It also attaches click listeners to two of the containers that
 * call the target's navigation methods. unbind nulls the same seven fields, so the fragment stops
 * referencing the view tree. bind only works once the layout exists, because findRequiredView
 * throws when an id is missing.
 */
package com.melmerix.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmerix.app.R;

public class TwoFragment$$ViewBinder<T extends TwoFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only to name the field in the exception thrown when the
        // view is absent or has the wrong type.
        view = finder.findRequiredView(source, R.id.warning, "field 'layoutWarning'");
        target.layoutWarning = finder.castView(view, R.id.warning, "field 'layoutWarning'");
        view = finder.findRequiredView(source, R.id.noreply, "field 'layoutnoreply'");
        target.layoutnoreply = finder.castView(view, R.id.noreply, "field 'layoutnoreply'");
        view = finder.findRequiredView(source, R.id.warning_count, "field 'tvWarning'");
        target.tvWarning = finder.castView(view, R.id.warning_count, "field 'tvWarning'");
        view = finder.findRequiredView(source, R.id.noreply_count, "field 'tvNoreply'");
        target.tvNoreply = finder.castView(view, R.id.noreply_count, "field 'tvNoreply'");
        view = finder.findRequiredView(source, R.id.complaint_center, "field 'complaint_center' and method 'goComplaintCenter'");
        target.complaint_center = finder.castView(view, R.id.complaint_center, "field 'complaint_center'");
        // ButterKnife's debouncing listener ignores a click that arrives while another debounced
        // click is pending, so a fast double tap calls goComplaintCenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener captures the final target, so each click calls back into the same
                // fragment instance that was bound.
                target.goComplaintCenter();
            }
        });
        view = finder.findRequiredView(source, R.id.platform_message, "field 'platform_message' and method 'goMessageCenter'");
        target.platform_message = finder.castView(view, R.id.platform_message, "field 'platform_message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goMessageCenter();
            }
        });
        // rule_center is bound as a field only; no click listener is attached to it.
        view = finder.findRequiredView(source, R.id.rule_center, "field 'rule_center'");
        target.rule_center = finder.castView(view, R.id.rule_center, "field 'rule_center'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same seven fields that bind set, in the same order.
        target.layoutWarning = null;
        target.layoutnoreply = null;
        target.tvWarning = null;
        target.tvNoreply = null;
        target.complaint_center = null;
		target.platform_message = null;
		target.rule_center = null;
    }
}
