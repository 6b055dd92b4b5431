/*
 * Connects TBTaskFragment to its inflated layout through ButterKnife: bind looks up nineteen views
 * and stores them in the fragment's package-visible fields. It then attaches a click listener to
 * thirty-two rows, four rows for each of eight handler methods, and each listener forwards the
 * click to its handler. Every lookup is required, so the layout must contain every id listed here
 * or binding stops with an exception. ButterKnife.bind(this, view) in the fragment's onCreateView
 * reaches bind, and ButterKnife.unbind in onDestroyView reaches unbind, so the fields hold views
 * only between those two calls.
 */
package com.melmerix.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmerix.app.R;

/**
 * The bound T lets this binder serve TBTaskFragment and its subclasses. Fields and handlers are
 * assigned and called directly, so none of them may be private.
 */
public class TBTaskFragment$$ViewBinder<T extends com.melmerix.app.fragment.TBTaskFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view passed by the fragment, and finder resolves every id against
   * it. Steps run top to bottom, and the first missing or mistyped view throws, so fields assigned
   * before it stay set and the rest stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to store
    // it or to attach a listener.
    View view;
    // findRequiredView throws if the id is absent, and the quoted text only feeds the error
    // message. For example, a layout without ui_task_other_ing fails with a message naming field
    // 'mTvTaskOtherIng'.
    view = finder.findRequiredView(source, R.id.ui_task_other_ing, "field 'mTvTaskOtherIng'");
    // castView casts to the field's declared type, TextView here. If the layout holds a view of
    // another class under this id, it throws with the same description.
    target.mTvTaskOtherIng = finder.castView(view, R.id.ui_task_other_ing, "field 'mTvTaskOtherIng'");
    // Each pair repeats the same lookup-then-cast pattern, and the description string always
    // mirrors the field name. Renaming a field means changing both the assignment and its
    // description.
    view = finder.findRequiredView(source, R.id.ui_task_browse_ing, "field 'mTvTaskBrowseIng'");
    target.mTvTaskBrowseIng = finder.castView(view, R.id.ui_task_browse_ing, "field 'mTvTaskBrowseIng'");
    view = finder.findRequiredView(source, R.id.ui_task_shopping_ing, "field 'mTvTaskShoppingIng'");
    target.mTvTaskShoppingIng = finder.castView(view, R.id.ui_task_shopping_ing, "field 'mTvTaskShoppingIng'");
    // This id uses a tv_ prefix while its neighbours use ui_. The binder knows ids only by their
    // R.id constant, so the prefix carries no meaning here.
    view = finder.findRequiredView(source, R.id.tv_task_super_sale_ing, "field 'mTvTaskSuperSaleIng'");
    target.mTvTaskSuperSaleIng = finder.castView(view, R.id.tv_task_super_sale_ing, "field 'mTvTaskSuperSaleIng'");
    view = finder.findRequiredView(source, R.id.ui_seller_audit_ing, "field 'mTvSellerAuditIng'");
    target.mTvSellerAuditIng = finder.castView(view, R.id.ui_seller_audit_ing, "field 'mTvSellerAuditIng'");
    view = finder.findRequiredView(source, R.id.tv_audit_finish_ing, "field 'mTvAuditFinishIng'");
    target.mTvAuditFinishIng = finder.castView(view, R.id.tv_audit_finish_ing, "field 'mTvAuditFinishIng'");
    // The two trial fields are the targets of the trial apply and trial run badges in the
    // fragment.
    view = finder.findRequiredView(source, R.id.tv_task_trial_all, "field 'mTvTaskTrialAll'");
    target.mTvTaskTrialAll = finder.castView(view, R.id.tv_task_trial_all, "field 'mTvTaskTrialAll'");
    view = finder.findRequiredView(source, R.id.tv_task_trial_ing, "field 'mTvTaskTrialIng'");
    target.mTvTaskTrialIng = finder.castView(view, R.id.tv_task_trial_ing, "field 'mTvTaskTrialIng'");
    view = finder.findRequiredView(source, R.id.ui_task_other_browse_ing, "field 'mTvTaskOtherBrowseIng'");
    target.mTvTaskOtherBrowseIng = finder.castView(view, R.id.ui_task_other_browse_ing, "field 'mTvTaskOtherBrowseIng'");
    view = finder.findRequiredView(source, R.id.ui_task_other_audit_ing, "field 'mTvOtherAuditIng'");
    target.mTvOtherAuditIng = finder.castView(view, R.id.ui_task_other_audit_ing, "field 'mTvOtherAuditIng'");
    view = finder.findRequiredView(source, R.id.ui_task_other_audit_finish, "field 'mTvOtherAuditFinish'");
    target.mTvOtherAuditFinish = finder.castView(view, R.id.ui_task_other_audit_finish, "field 'mTvOtherAuditFinish'");
    view = finder.findRequiredView(source, R.id.tv_shopping_title, "field 'mTvShoppingTitle'");
    target.mTvShoppingTitle = finder.castView(view, R.id.tv_shopping_title, "field 'mTvShoppingTitle'");
    // The cast type follows the field type, so this view must be a LinearLayout or a subclass in
    // the layout. The fragment's isShowTask later shows or hides it together with its title.
    view = finder.findRequiredView(source, R.id.ll_shopping_root, "field 'mLlShoppingRoot'");
    target.mLlShoppingRoot = finder.castView(view, R.id.ll_shopping_root, "field 'mLlShoppingRoot'");
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    view = finder.findRequiredView(source, R.id.ll_other_root, "field 'mLlOtherRoot'");
    target.mLlOtherRoot = finder.castView(view, R.id.ll_other_root, "field 'mLlOtherRoot'");
    view = finder.findRequiredView(source, R.id.tv_seller_audit_title, "field 'mTvSellerAuditTitle'");
    target.mTvSellerAuditTitle = finder.castView(view, R.id.tv_seller_audit_title, "field 'mTvSellerAuditTitle'");
    // The quoted description mirrors the field name mLSellerAuditRoot exactly, so a renamed field
    // needs both places changed.
    view = finder.findRequiredView(source, R.id.ll_seller_audit_root, "field 'mLSellerAuditRoot'");
    target.mLSellerAuditRoot = finder.castView(view, R.id.ll_seller_audit_root, "field 'mLSellerAuditRoot'");
    view = finder.findRequiredView(source, R.id.tv_other_audit_title, "field 'mTvOtherAuditTitle'");
    target.mTvOtherAuditTitle = finder.castView(view, R.id.tv_other_audit_title, "field 'mTvOtherAuditTitle'");
    view = finder.findRequiredView(source, R.id.ll_other_audit_root, "field 'mLOtherAuditRoot'");
    target.mLOtherAuditRoot = finder.castView(view, R.id.ll_other_audit_root, "field 'mLOtherAuditRoot'");
    // From here on, views are looked up only to receive listeners. None of them is stored on the
    // fragment, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_trial_task_all, "method 'trialTask'");
    // DebouncingOnClickListener runs doClick only while its shared enable flag is set, and it
    // re-enables the flag by posting to the view. A second tap delivered in the same frame is
    // therefore dropped, whether it lands on this row or on any other debounced row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam casts the clicked view to LinearLayout to match trialTask's parameter type.
        // The strings name doClick argument 0 and trialTask argument 0 for the error raised if the
        // row is another kind of view.
        target.trialTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "trialTask", 0)
        );
      }
    });
    // Same handler as the row above. trialTask tells the four rows apart only by each row's tag,
    // never by its id.
    view = finder.findRequiredView(source, R.id.ll_trial_task_ing, "method 'trialTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.trialTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "trialTask", 0)
        );
      }
    });
    // Third trial row; its tag must also parse as an integer, because trialTask has no default for
    // a missing tag.
    view = finder.findRequiredView(source, R.id.ll_trial_task_finish, "method 'trialTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.trialTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "trialTask", 0)
        );
      }
    });
    // Fourth and last trial row bound to trialTask.
    view = finder.findRequiredView(source, R.id.ll_trial_task_undo, "method 'trialTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.trialTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "trialTask", 0)
        );
      }
    });
    // The four super-sale rows share superSaleTask. Like every group below, the handler reads the
    // state to open from the clicked row's tag.
    view = finder.findRequiredView(source, R.id.ll_super_sale_task_all, "method 'superSaleTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.superSaleTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "superSaleTask", 0)
        );
      }
    });
    // Same listener shape as above; only the id and the handler target change from group to group.
    view = finder.findRequiredView(source, R.id.ll_super_sale_task_ing, "method 'superSaleTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.superSaleTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "superSaleTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ll_super_sale_task_finish, "method 'superSaleTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.superSaleTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "superSaleTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ll_super_sale_task_undo, "method 'superSaleTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.superSaleTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "superSaleTask", 0)
        );
      }
    });
    // Rows for tbTask. The fragment sends platform 0 with this handler's Intent, while otherTask,
    // bound below, opens the same screen with platform 1.
    view = finder.findRequiredView(source, R.id.ui_tb_shopping_task_all, "method 'tbTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_shopping_task_ing, "method 'tbTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_shopping_task_finish, "method 'tbTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_shopping_task_undo, "method 'tbTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbTask", 0)
        );
      }
    });
    // Rows for tbBrowseTask, which opens its screen with a state extra only and no platform extra.
    view = finder.findRequiredView(source, R.id.ui_tb_browse_task_all, "method 'tbBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbBrowseTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_browse_task_ing, "method 'tbBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbBrowseTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_browse_task_finish, "method 'tbBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbBrowseTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_browse_task_undo, "method 'tbBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tbBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "tbBrowseTask", 0)
        );
      }
    });
    // Rows for otherTask, whose Intent differs from tbTask's only in the platform value.
    view = finder.findRequiredView(source, R.id.ui_tb_other_task_all, "method 'otherTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_other_task_ing, "method 'otherTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_other_task_finish, "method 'otherTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_other_task_undo, "method 'otherTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherTask", 0)
        );
      }
    });
    // Rows for sellerOtherAuditTask, which opens the audit screen with platform 1.
    view = finder.findRequiredView(source, R.id.ui_other_audit_task_all, "method 'sellerOtherAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerOtherAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerOtherAuditTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_other_audit_task_ing, "method 'sellerOtherAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerOtherAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerOtherAuditTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_other_audit_task_finish, "method 'sellerOtherAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerOtherAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerOtherAuditTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_other_audit_task_undo, "method 'sellerOtherAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerOtherAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerOtherAuditTask", 0)
        );
      }
    });
    // Rows for otherBrowseTask.
    view = finder.findRequiredView(source, R.id.ui_tb_other_browse_task_all, "method 'otherBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherBrowseTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_other_browse_task_ing, "method 'otherBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherBrowseTask", 0)
        );
      }
    });
    // The finish row for otherBrowseTask is looked up as ui_tb_other_task_browse_finish, the same
    // id listed in that method's @OnClick. A layout that names it after the pattern of its three
    // siblings would fail this required lookup.
    view = finder.findRequiredView(source, R.id.ui_tb_other_task_browse_finish, "method 'otherBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherBrowseTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_other_browse_task_undo, "method 'otherBrowseTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.otherBrowseTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "otherBrowseTask", 0)
        );
      }
    });
    // Last group: rows for sellerAuditTask, which opens the audit screen with platform 0.
    view = finder.findRequiredView(source, R.id.ui_tb_seller_audit_all, "method 'sellerAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerAuditTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_seller_audit_ing, "method 'sellerAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerAuditTask", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ui_tb_seller_audit_finish, "method 'sellerAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerAuditTask", 0)
        );
      }
    });
    // After this fourth row, bind returns with all 19 fields set and 32 listeners attached.
    view = finder.findRequiredView(source, R.id.ui_tb_seller_audit_undo, "method 'sellerAuditTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sellerAuditTask(
          finder.<LinearLayout>castParam(p0, "doClick", 0, "sellerAuditTask", 0)
        );
      }
    });
  }

  /**
   * Clears the 19 fields set in bind, in the same order, so the fragment stops holding views once
   * onDestroyView runs. Click listeners are not removed here and are dropped along with the
   * discarded view tree.
   */
  @Override public void unbind(T target) {
    target.mTvTaskOtherIng = null;
    target.mTvTaskBrowseIng = null;
    target.mTvTaskShoppingIng = null;
    target.mTvTaskSuperSaleIng = null;
    target.mTvSellerAuditIng = null;
    target.mTvAuditFinishIng = null;
    target.mTvTaskTrialAll = null;
    target.mTvTaskTrialIng = null;
    target.mTvTaskOtherBrowseIng = null;
    target.mTvOtherAuditIng = null;
    target.mTvOtherAuditFinish = null;
    target.mTvShoppingTitle = null;
    target.mLlShoppingRoot = null;
    target.mTvOtherTitle = null;
    target.mLlOtherRoot = null;
    target.mTvSellerAuditTitle = null;
    target.mLSellerAuditRoot = null;
    target.mTvOtherAuditTitle = null;
    target.mLOtherAuditRoot = null;
  }
}
