/*
 * Connects TaskHomeActivity to its inflated layout. bind looks up each required view by id in
 * source and casts it into the matching field of the target. For the clickable rows it also
 * attaches a debounced listener that calls the target's handler method. It then copies ten string
 * resources into the target's title fields. unbind clears every view field that bind assigned; the
 * string fields and the listeners already set on the views stay. bind has to run after the layout
 * is set, because every lookup is required, and TaskHomeActivity calls it through ButterKnife.bind
 * right after setContentView.
 */
package com.melmerix.app.activity.task;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmerix.app.R;

/**
 * Generic over T, so any subclass of TaskHomeActivity binds the same way; fields are written
 * directly, so every bound field in the activity must stay non-private.
 */
public class TaskHomeActivity$$ViewBinder<T extends com.melmerix.app.activity.task.TaskHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup in turn. The quoted descriptions are used only
   * in the error raised when a lookup or cast fails, naming the field or method that needed the
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so a layout edit that drops any
    // of these ids fails here at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.ui_head_title, "field 'mTvHeadTitle'");
    // castView casts to the declared field type, TextView here; if the layout uses an incompatible
    // widget for this id, bind fails on this line.
    target.mTvHeadTitle = finder.castView(view, R.id.ui_head_title, "field 'mTvHeadTitle'");
    view = finder.findRequiredView(source, R.id.ui_pc_browse_task_text, "field 'mTvPcBrowseTask'");
    target.mTvPcBrowseTask = finder.castView(view, R.id.ui_pc_browse_task_text, "field 'mTvPcBrowseTask'");
    view = finder.findRequiredView(source, R.id.ui_pc_shopping_task_text, "field 'mTvPcShoppingTask'");
    target.mTvPcShoppingTask = finder.castView(view, R.id.ui_pc_shopping_task_text, "field 'mTvPcShoppingTask'");
    view = finder.findRequiredView(source, R.id.ui_phone_browse_task_text, "field 'mTvPhoneBrowseTask'");
    target.mTvPhoneBrowseTask = finder.castView(view, R.id.ui_phone_browse_task_text, "field 'mTvPhoneBrowseTask'");
    view = finder.findRequiredView(source, R.id.ui_phone_shopping_task_text, "field 'mTvPhoneShoppingTask'");
    target.mTvPhoneShoppingTask = finder.castView(view, R.id.ui_phone_shopping_task_text, "field 'mTvPhoneShoppingTask'");
    // The pc rate count view goes into mPcOtherCount, whose name does not follow the id; the
    // activity's callback writes dn_other_count into it.
    view = finder.findRequiredView(source, R.id.ui_pc_rate_count, "field 'mPcOtherCount'");
    target.mPcOtherCount = finder.castView(view, R.id.ui_pc_rate_count, "field 'mPcOtherCount'");
    view = finder.findRequiredView(source, R.id.ui_mobile_rate_count, "field 'mTvPhoneOtherCount'");
    target.mTvPhoneOtherCount = finder.castView(view, R.id.ui_mobile_rate_count, "field 'mTvPhoneOtherCount'");
    view = finder.findRequiredView(source, R.id.ui_pc_activity_count, "field 'mTvPcActivityCount'");
    target.mTvPcActivityCount = finder.castView(view, R.id.ui_pc_activity_count, "field 'mTvPcActivityCount'");
    view = finder.findRequiredView(source, R.id.ui_mobile_activity_count, "field 'mTvPhoneActivityCount'");
    target.mTvPhoneActivityCount = finder.castView(view, R.id.ui_mobile_activity_count, "field 'mTvPhoneActivityCount'");
    view = finder.findRequiredView(source, R.id.ui_mobile_rate_exclusive_count, "field 'mTvPhoneExclusive'");
    target.mTvPhoneExclusive = finder.castView(view, R.id.ui_mobile_rate_exclusive_count, "field 'mTvPhoneExclusive'");
    view = finder.findRequiredView(source, R.id.ui_pc_rate_exclusive_count, "field 'mTvPcExclusive'");
    target.mTvPcExclusive = finder.castView(view, R.id.ui_pc_rate_exclusive_count, "field 'mTvPcExclusive'");
    // These two fields keep the layout ids as their names, unlike the prefixed fields above.
    view = finder.findRequiredView(source, R.id.ui_mobile_rate_browse_count, "field 'ui_mobile_rate_browse_count'");
    target.ui_mobile_rate_browse_count = finder.castView(view, R.id.ui_mobile_rate_browse_count, "field 'ui_mobile_rate_browse_count'");
    view = finder.findRequiredView(source, R.id.ui_pc_rate_browse_count, "field 'ui_pc_rate_browse_count'");
    target.ui_pc_rate_browse_count = finder.castView(view, R.id.ui_pc_rate_browse_count, "field 'ui_pc_rate_browse_count'");
    // When one view is both a field and a click target, the description names both uses, so a
    // failure message shows everything that depends on the view.
    view = finder.findRequiredView(source, R.id.rl_new_buyer_task, "field 'mRlNewBuyerTask' and method 'newSpecialTask'");
    target.mRlNewBuyerTask = finder.castView(view, R.id.rl_new_buyer_task, "field 'mRlNewBuyerTask'");
    // DebouncingOnClickListener drops a click while the re-enable posted by an earlier click is
    // still pending, so a fast double tap on any debounced view calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // The listener holds target, and unbind does not remove it, so the view keeps that
        // reference for as long as the listener stays set.
        target.newSpecialTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_buyer_task_line, "field 'tvNewBuyerTaskLine'");
    target.tvNewBuyerTaskLine = finder.castView(view, R.id.tv_new_buyer_task_line, "field 'tvNewBuyerTaskLine'");
    view = finder.findRequiredView(source, R.id.ui_phone_shopping_task, "field 'mRlPhoneShoppingTask' and method 'phoneShoppingTask'");
    target.mRlPhoneShoppingTask = finder.castView(view, R.id.ui_phone_shopping_task, "field 'mRlPhoneShoppingTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.phoneShoppingTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_shopping_task_line, "field 'tvPhoneShoppingTaskLine'");
    target.tvPhoneShoppingTaskLine = finder.castView(view, R.id.tv_phone_shopping_task_line, "field 'tvPhoneShoppingTaskLine'");
    view = finder.findRequiredView(source, R.id.ui_phone_special_task, "field 'mRlPhoneSpecialTask' and method 'phoneSpecialTask'");
    target.mRlPhoneSpecialTask = finder.castView(view, R.id.ui_phone_special_task, "field 'mRlPhoneSpecialTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.phoneSpecialTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_special_task_line, "field 'tvPhoneSpecialTaskLine'");
    target.tvPhoneSpecialTaskLine = finder.castView(view, R.id.tv_phone_special_task_line, "field 'tvPhoneSpecialTaskLine'");
    view = finder.findRequiredView(source, R.id.ui_phone_other_task, "field 'mRlPhoneOtherTask' and method 'phoneOtherTask'");
    target.mRlPhoneOtherTask = finder.castView(view, R.id.ui_phone_other_task, "field 'mRlPhoneOtherTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.phoneOtherTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_other_task_line, "field 'tvPhoneOtherTaskLine'");
    target.tvPhoneOtherTaskLine = finder.castView(view, R.id.tv_phone_other_task_line, "field 'tvPhoneOtherTaskLine'");
    view = finder.findRequiredView(source, R.id.ui_phone_exclusive_task, "field 'mRlPhoneExclusiiveTask' and method 'phoneExclusiveTask'");
    target.mRlPhoneExclusiiveTask = finder.castView(view, R.id.ui_phone_exclusive_task, "field 'mRlPhoneExclusiiveTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.phoneExclusiveTask();
      }
    });
    view = finder.findRequiredView(source, R.id.ui_pc_shopping_task, "field 'mRlPcShoppingTask' and method 'pcShoppingTask'");
    target.mRlPcShoppingTask = finder.castView(view, R.id.ui_pc_shopping_task, "field 'mRlPcShoppingTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.pcShoppingTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pc_shopping_task_line, "field 'tvPcShoppingTaskLine'");
    target.tvPcShoppingTaskLine = finder.castView(view, R.id.tv_pc_shopping_task_line, "field 'tvPcShoppingTaskLine'");
    view = finder.findRequiredView(source, R.id.ui_pc_special_task, "field 'mRlPcSpecialTask' and method 'pcSpecialTask'");
    target.mRlPcSpecialTask = finder.castView(view, R.id.ui_pc_special_task, "field 'mRlPcSpecialTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.pcSpecialTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pc_special_task_line, "field 'tvPcSpecialTaskLine'");
    target.tvPcSpecialTaskLine = finder.castView(view, R.id.tv_pc_special_task_line, "field 'tvPcSpecialTaskLine'");
    view = finder.findRequiredView(source, R.id.ui_pc_other_task, "field 'mRlPcOtherTask' and method 'pcOtherTask'");
    target.mRlPcOtherTask = finder.castView(view, R.id.ui_pc_other_task, "field 'mRlPcOtherTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.pcOtherTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pc_other_task_line, "field 'tvPcOtherTaskLine'");
    target.tvPcOtherTaskLine = finder.castView(view, R.id.tv_pc_other_task_line, "field 'tvPcOtherTaskLine'");
    // mRlPcExclusiveTask is bound only as a field; no listener is attached here, whereas the phone
    // exclusive row gets phoneExclusiveTask.
    view = finder.findRequiredView(source, R.id.ui_pc_exclusive_task, "field 'mRlPcExclusiveTask'");
    target.mRlPcExclusiveTask = finder.castView(view, R.id.ui_pc_exclusive_task, "field 'mRlPcExclusiveTask'");
    // These views are used only as click targets, so no field is assigned and unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.ui_phone_browse_task, "method 'phoneBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.phoneBrowseTask();
      }
    });
    view = finder.findRequiredView(source, R.id.ui_pc_browse_task, "method 'pcBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.pcBrowseTask();
      }
    });
    view = finder.findRequiredView(source, R.id.ui_phone_other_browse_task, "method 'phoneOtherBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.phoneOtherBrowseTask();
      }
    });
    view = finder.findRequiredView(source, R.id.ui_pc_other_browse_task, "method 'pcOtherBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.pcOtherBrowseTask();
      }
    });
    // The header back view calls back, which finishes the activity.
    view = finder.findRequiredView(source, R.id.ui_head_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.back();
      }
    });
    // String fields are filled last, from the resources of the context the finder gets for source.
    Resources res = finder.getContext(source).getResources();
    // Field and resource names do not always line up by wording; for example,
    // TITLE_PC_TB_BROWSE_TASK takes task_pc_liu. Check the activity's BindString annotation before
    // renaming either.
    target.TITLE_PC_TB_TE_TASK = res.getString(R.string.task_pc_te);
    target.TITLE_PC_TB_BROWSE_TASK = res.getString(R.string.task_pc_liu);
    target.TITLE_PHONE_TB_TE_TASK = res.getString(R.string.task_phone_te);
    target.TITLE_PC_TB_SHOPPING_TASK = res.getString(R.string.task_pc_gou);
    target.TITLE_PHONE_TB_BROWSE_TASK = res.getString(R.string.task_phone_liu);
    target.TITLE_PHONE_TB_SHOPPING_TASK = res.getString(R.string.task_phone_gou);
    target.TITLE_SPECIAL_AREA = res.getString(R.string.task_special_area);
    target.TITLE_PHONE_EXCLUSIVE_TASK = res.getString(R.string.task_phone_exclusive_desc);
    target.TITLE_OTHER_PLATFORM_TASK = res.getString(R.string.mm_other_platform_task_text);
    target.TITLE_OHTER_BROWSE_TASK = res.getString(R.string.task_phone_other_browse);
  }

  /**
   * Nulls all 29 view fields that bind assigned, in the same order, so the activity no longer
   * references the views. The title strings keep their values. After this, any code that touches
   * one of these fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTvHeadTitle = null;
    target.mTvPcBrowseTask = null;
    target.mTvPcShoppingTask = null;
    target.mTvPhoneBrowseTask = null;
    target.mTvPhoneShoppingTask = null;
    target.mPcOtherCount = null;
    target.mTvPhoneOtherCount = null;
    target.mTvPcActivityCount = null;
    target.mTvPhoneActivityCount = null;
    target.mTvPhoneExclusive = null;
    target.mTvPcExclusive = null;
    target.ui_mobile_rate_browse_count = null;
    target.ui_pc_rate_browse_count = null;
    target.mRlNewBuyerTask = null;
    target.tvNewBuyerTaskLine = null;
    target.mRlPhoneShoppingTask = null;
    target.tvPhoneShoppingTaskLine = null;
    target.mRlPhoneSpecialTask = null;
    target.tvPhoneSpecialTaskLine = null;
    target.mRlPhoneOtherTask = null;
    target.tvPhoneOtherTaskLine = null;
    target.mRlPhoneExclusiiveTask = null;
    target.mRlPcShoppingTask = null;
    target.tvPcShoppingTaskLine = null;
    target.mRlPcSpecialTask = null;
    target.tvPcSpecialTaskLine = null;
    target.mRlPcOtherTask = null;
    target.tvPcOtherTaskLine = null;
    target.mRlPcExclusiveTask = null;
  }
}
