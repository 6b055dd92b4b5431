/*
 * Fills the row holder's view fields from an inflated list item and clears them again. bind looks
 * up each of the eighteen views by its resource id in source, casts it to the declared field type
 * and stores it on the holder. unbind sets the same eighteen fields back to null. The ViewHolder
 * constructor in AdvanceListviewAdapter calls ButterKnife.bind, which reaches bind here, so every
 * id looked up must exist in the layout the adapter inflates.
 */
package com.melmerix.app.activity.advance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmerix.app.R;

public class AdvanceListviewAdapter$ViewHolder$$ViewBinder<T extends AdvanceListviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each pair of calls finds one view and then casts it. The quoted description names the target
	 * field, and the finder puts it in its error message if the id is absent or the view has
	 * another type. A lookup that fails stops the method, so fields assigned before it stay set
	 * and those after it stay null.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ui_task_id, "field 'mTvTaskId'");
		target.mTvTaskId = finder.castView(view, R.id.ui_task_id, "field 'mTvTaskId'");
		view = finder.findRequiredView(source, R.id.ui_band_name, "field 'mTvBandName'");
		target.mTvBandName = finder.castView(view, R.id.ui_band_name, "field 'mTvBandName'");
		view = finder.findRequiredView(source, R.id.ui_down_time, "field 'mTvDownTime'");
		target.mTvDownTime = finder.castView(view, R.id.ui_down_time, "field 'mTvDownTime'");
		view = finder.findRequiredView(source, R.id.ui_trade_type, "field 'mIvTradeType'");
		target.mIvTradeType = finder.castView(view, R.id.ui_trade_type, "field 'mIvTradeType'");
		view = finder.findRequiredView(source, R.id.ui_platform_name, "field 'mTvPlatformName'");
		target.mTvPlatformName = finder.castView(view, R.id.ui_platform_name, "field 'mTvPlatformName'");
		view = finder.findRequiredView(source, R.id.ui_reminder_back, "field 'mTvReminderBack'");
		target.mTvReminderBack = finder.castView(view, R.id.ui_reminder_back, "field 'mTvReminderBack'");
		view = finder.findRequiredView(source, R.id.ui_advance_money, "field 'mTvAdvanceMoney'");
		target.mTvAdvanceMoney = finder.castView(view, R.id.ui_advance_money, "field 'mTvAdvanceMoney'");
		view = finder.findRequiredView(source, R.id.ui_start_commision, "field 'mTvStartCommission'");
		target.mTvStartCommission = finder.castView(view, R.id.ui_start_commision, "field 'mTvStartCommission'");
		view = finder.findRequiredView(source, R.id.ui_item_pic, "field 'mIvItemPic'");
		target.mIvItemPic = finder.castView(view, R.id.ui_item_pic, "field 'mIvItemPic'");
		view = finder.findRequiredView(source, R.id.ui_add_js, "field 'mTvAddJs'");
		target.mTvAddJs = finder.castView(view, R.id.ui_add_js, "field 'mTvAddJs'");
		view = finder.findRequiredView(source, R.id.ui_task_state, "field 'mIvTaskState'");
		target.mIvTaskState = finder.castView(view, R.id.ui_task_state, "field 'mIvTaskState'");
		view = finder.findRequiredView(source, R.id.ui_return_type, "field 'mIvReturnType'");
		target.mIvReturnType = finder.castView(view, R.id.ui_return_type, "field 'mIvReturnType'");
		view = finder.findRequiredView(source, R.id.ui_haoping, "field 'ui_haoping'");
		target.ui_haoping = finder.castView(view, R.id.ui_haoping, "field 'ui_haoping'");
		view = finder.findRequiredView(source, R.id.ui_audit, "field 'ui_audit'");
		target.ui_audit = finder.castView(view, R.id.ui_audit, "field 'ui_audit'");
		view = finder.findRequiredView(source, R.id.ui_task_state_arrow, "field 'mIvTaskStateArrow'");
		target.mIvTaskStateArrow = finder.castView(view, R.id.ui_task_state_arrow, "field 'mIvTaskStateArrow'");
		view = finder.findRequiredView(source, R.id.ui_task_state_rating, "field 'mIvTaskStateRating'");
		target.mIvTaskStateRating = finder.castView(view, R.id.ui_task_state_rating, "field 'mIvTaskStateRating'");
		// The header and content layouts are the two views the adapter later gives click
		// listeners, and both are handled by the same branch of the listener's switch.
		view = finder.findRequiredView(source, R.id.ui_advance_view_header, "field 'mRlAdvanceViewHeader'");
		target.mRlAdvanceViewHeader = finder.castView(view, R.id.ui_advance_view_header, "field 'mRlAdvanceViewHeader'");
		view = finder.findRequiredView(source, R.id.ui_advance_view_content, "field 'mRlAdvanceViewContent'");
		target.mRlAdvanceViewContent = finder.castView(view, R.id.ui_advance_view_content, "field 'mRlAdvanceViewContent'");
	}

	/**
	 * Nulls every field that bind set, in the same order, so the holder no longer refers to the
	 * item's views. The field list here must stay in step with bind whenever a view is added or
	 * removed.
	 */
	@Override
	public void unbind(T target) {
		target.mTvTaskId = null;
		target.mTvBandName = null;
		target.mTvDownTime = null;
		target.mIvTradeType = null;
		target.mTvPlatformName = null;
		target.mTvReminderBack = null;
		target.mTvAdvanceMoney = null;
		target.mTvStartCommission = null;
		target.mIvItemPic = null;
		target.mTvAddJs = null;
		target.mIvTaskState = null;
		target.mIvReturnType = null;
		target.ui_haoping = null;
		target.ui_audit = null;
		target.mIvTaskStateArrow = null;
		target.mIvTaskStateRating = null;
		target.mRlAdvanceViewHeader = null;
		target.mRlAdvanceViewContent = null;
	}
}
