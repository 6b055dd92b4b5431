/*
 * Fills a list row's holder with the views and colors it needs, and clears them again later. bind
 * looks up each of twelve view ids under the row view passed as source, casts each one to the
 * holder field's type and stores it. It then reads three colors from that view's context resources
 * into the holder's int fields. unbind nulls the twelve view fields. The holder's constructor
 * calls ButterKnife.bind, which leads to bind here.
 */
package com.melmerix.app.activity.advance.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.melmerix.app.R;

public class MyApplyAdvanceFragmentListViewAdapter$ViewHolder$$ViewBinder<T extends MyApplyAdvanceFragmentListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.ui_task_id, "field 'mTvTaskId'");
        target.mTvTaskId = finder.castView(view, R.id.ui_task_id, "field 'mTvTaskId'");

        view = finder.findRequiredView(source, R.id.ui_task_commession, "field 'ui_task_commession'");
        target.ui_task_commession = finder.castView(view, R.id.ui_task_commession, "field 'ui_task_commession'");

        view = finder.findRequiredView(source, R.id.ui_task_state, "field 'ui_task_state'");
        target.ui_task_state = finder.castView(view, R.id.ui_task_state, "field 'ui_task_state'");

        view = finder.findRequiredView(source, R.id.ui_task_state_str, "field 'ui_task_state_str'");
        target.ui_task_state_str = finder.castView(view, R.id.ui_task_state_str, "field 'ui_task_state_str'");

        view = finder.findRequiredView(source, R.id.ui_task_apply_time, "field 'ui_task_apply_time'");
        target.ui_task_apply_time = finder.castView(view, R.id.ui_task_apply_time, "field 'ui_task_apply_time'");

        view = finder.findRequiredView(source, R.id.ui_item_pic, "field 'mIvItemPic'");
        target.mIvItemPic = finder.castView(view, R.id.ui_item_pic, "field 'mIvItemPic'");

        view = finder.findRequiredView(source, R.id.ui_add_js, "field 'mTvAddJs'");
        target.mTvAddJs = finder.castView(view, R.id.ui_add_js, "field 'mTvAddJs'");

        // The platform image id feeds the TextView field for the platform name, so the view under
        // that id must be a TextView for the cast to succeed.
        view = finder.findRequiredView(source, R.id.ui_platform_img, "field 'mTvPlatformName'");
        target.mTvPlatformName = finder.castView(view, R.id.ui_platform_img, "field 'mTvPlatformName'");

        view = finder.findRequiredView(source, R.id.ui_task_edit_time, "field 'ui_task_edit_time'");
        target.ui_task_edit_time = finder.castView(view, R.id.ui_task_edit_time, "field 'ui_task_edit_time'");

        view = finder.findRequiredView(source, R.id.ui_advance_view_content, "field 'mRlAdvanceViewContent'");
        target.mRlAdvanceViewContent = finder.castView(view, R.id.ui_advance_view_content, "field 'mRlAdvanceViewContent'");

        view = finder.findRequiredView(source, R.id.tv_audit_state, "field 'tv_audit_state'");
        target.tv_audit_state = finder.castView(view, R.id.tv_audit_state, "field 'tv_audit_state'");

        view = finder.findRequiredView(source, R.id.ui_jujue_remark, "field 'ui_jujue_remark'");
        target.ui_jujue_remark = finder.castView(view, R.id.ui_jujue_remark, "field 'ui_jujue_remark'");


        // Colors are resolved once per holder from the row view's context and stored as plain
        // ints, so getView reads them without going back to resources.
        Context context = finder.getContext(source);
        Resources res                 = context.getResources();
        target.selectedColor = res.getColor(R.color.grey_500_153);
        target.selectedRedColor = res.getColor(R.color.red);
        target.selectGreenColor = res.getColor(R.color.green);

    }

    @Override
    public void unbind(T target) {
        target.mTvTaskId = null;
        target.ui_task_commession = null;
        target.ui_task_state = null;
        target.ui_task_state_str = null;
        target.ui_task_apply_time = null;
        target.mIvItemPic = null;
        target.mTvAddJs = null;
        target.mTvPlatformName = null;
        target.ui_task_edit_time = null;
        target.mRlAdvanceViewContent = null;
        target.tv_audit_state = null ;
        target.ui_jujue_remark = null ;
    }
}
