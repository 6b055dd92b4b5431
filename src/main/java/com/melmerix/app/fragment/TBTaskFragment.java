/*
 * Shows a task dashboard: it inflates the task layout, binds its views with ButterKnife, attaches
 * a count badge to eleven TextViews, and sends each tapped row to a task list activity, with the
 * row's tag as the state. Counts come from one server request, getTbRunTaskCounts, made when the
 * view is created and again each time the fragment is shown. The request's callback fills or hides
 * each badge and can hide four sections. It also logs the user out when the server's "mac" field
 * is non-empty and differs from the IMEI read at creation. The callback reads fields set in
 * onCreate and badges made in onCreateView, so both must run before the first request, and page
 * tracking starts in onResume and ends in onPause.
 */
package com.melmerix.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.readystatesoftware.viewbadger.BadgeView;
import com.umeng.analytics.MobclickAgent;
import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.LoginActivity;
import com.melmerix.app.activity.browse.BrowsedTaskFragmentActivity;
import com.melmerix.app.activity.browse.OtherBrowseTaskFragmentActivity;
import com.melmerix.app.activity.sale.SuperSaleFragmentActivity;
import com.melmerix.app.activity.task.TaskMyApplyAuditFragmentActivity;
import com.melmerix.app.activity.task.TaskShoppingFragmentActivity;
import com.melmerix.app.activity.trial.TrialFragmentActivity;
import com.melmerix.app.api.ApiManagerTrade;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.common.UIStringUtils;
import com.melmerix.app.util.DeviceInfo;
import com.melmerix.app.util.MyToast;
import com.melmerix.app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps no saved state of its own: every count shown is refetched, and tapping a row only starts
 * another activity.
 */
public class TBTaskFragment extends Fragment {

    // 判断平台类型
    private int CONST_PLATFORM_TAOBAO = 0;
    /**
     * Platform codes sent as the "platform" extra: 0 on the line above for tbTask and
     * sellerAuditTask, and 1 here for otherTask, sellerOtherAuditTask and otherBrowseTask. Neither
     * value is reassigned in this class.
     */
    private int CONST_PLATFORM_OTHER = 1;
    /**
     * Badges are created in onCreateView, one per count TextView, and are changed only by the
     * count callback.
     */
    private BadgeView browseBadgeView, shoppingBadgeView;
    private BadgeView otherBadgeView, superBadgeView;
    private BadgeView sellerAuditRunBadgeView, sellerAuditCheckBadgeView, otherAuditBadgeView;
    private BadgeView otherAuditBadgePassView;
    private BadgeView trialApplyBadgeView, trialRunBadgeView;
    private BadgeView otherBrowseBadgeView;
    @Bind(R.id.ui_task_other_ing)
    TextView mTvTaskOtherIng;  // 其他任务中数量
    @Bind(R.id.ui_task_browse_ing)
    TextView mTvTaskBrowseIng; // 浏览联盟中数量
    @Bind(R.id.ui_task_shopping_ing)
    TextView mTvTaskShoppingIng; // 闪电购中数量
    @Bind(R.id.tv_task_super_sale_ing)
    TextView mTvTaskSuperSaleIng; // 爆款/天天特价中数量
    @Bind(R.id.ui_seller_audit_ing)
    TextView mTvSellerAuditIng; // 复核进行中
    @Bind(R.id.tv_audit_finish_ing)
    TextView mTvAuditFinishIng; // 完成任务
    @Bind(R.id.tv_task_trial_all)
    TextView mTvTaskTrialAll; // 试用申请
    @Bind(R.id.tv_task_trial_ing)
    TextView mTvTaskTrialIng; // 试用执行
    @Bind(R.id.ui_task_other_browse_ing)
    TextView mTvTaskOtherBrowseIng; // app浏览联盟任务
    @Bind(R.id.ui_task_other_audit_ing)
    TextView mTvOtherAuditIng; // 其他复核进行中
    @Bind(R.id.ui_task_other_audit_finish)
    TextView mTvOtherAuditFinish; // 其他复核--完成
    @Bind(R.id.tv_shopping_title)
    TextView mTvShoppingTitle; // 闪购
    /**
     * This section container is shown or hidden together with mTvShoppingTitle by isShowTask, and
     * the three root layouts below are paired with their titles in the same way.
     */
    @Bind(R.id.ll_shopping_root)
    LinearLayout mLlShoppingRoot;
    @Bind(R.id.tv_other_title)
    TextView mTvOtherTitle; // 其他
    @Bind(R.id.ll_other_root)
    LinearLayout mLlOtherRoot;
    @Bind(R.id.tv_seller_audit_title)
    TextView mTvSellerAuditTitle; // 商家复核
    @Bind(R.id.ll_seller_audit_root)
    LinearLayout mLSellerAuditRoot;
    @Bind(R.id.tv_other_audit_title)
    TextView mTvOtherAuditTitle; // 其他复核
    @Bind(R.id.ll_other_audit_root)
    LinearLayout mLOtherAuditRoot;


    /**
     * Cast from getActivity().getApplication() in onCreate. It supplies login info, the user id
     * and logout to the count request and its callback.
     */
    private AppContext appContext;
    private static final String TAG = TBTaskFragment.class.getSimpleName();
    private ApiManagerTrade apiManagerTrade;
    /**
     * Device id read once in onCreate and compared with the server's "mac" field to detect a login
     * on another device.
     */
    private String IMEI;
    private Context mContext;

    /**
     * All four fields are set here, before onCreateView fires the first count request that reads
     * them. apiManagerTrade is created even before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        apiManagerTrade = new ApiManagerTrade();
        super.onCreate(savedInstanceState);
        // Holds the host activity, which the callback uses for the toast, for logout and for the
        // login Intent.
        mContext = getActivity();
        appContext = (AppContext) getActivity().getApplication();
        IMEI = DeviceInfo.getImei(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. ButterKnife.bind must run before the badges are made, because
        // each BadgeView wraps a bound TextView.
        View view = inflater.inflate(R.layout.task_tb_fragment, null);
        ButterKnife.bind(this, view);
        // Each badge targets one count TextView and sits at its top-right corner. The eleven
        // badges are filled from matching keys in the count response.
        browseBadgeView = new BadgeView(getActivity(), mTvTaskBrowseIng);
        browseBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        shoppingBadgeView = new BadgeView(getActivity(), mTvTaskShoppingIng);
        shoppingBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        otherBadgeView = new BadgeView(getActivity(), mTvTaskOtherIng);
        otherBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        superBadgeView = new BadgeView(getActivity(), mTvTaskSuperSaleIng);
        superBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        sellerAuditRunBadgeView = new BadgeView(getActivity(), mTvSellerAuditIng);
        sellerAuditRunBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        sellerAuditCheckBadgeView = new BadgeView(getActivity(), mTvAuditFinishIng);
        sellerAuditCheckBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        otherAuditBadgeView = new BadgeView(getActivity(), mTvOtherAuditIng);
        otherAuditBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        otherAuditBadgePassView = new BadgeView(getActivity(), mTvOtherAuditFinish);
        otherAuditBadgePassView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        trialApplyBadgeView = new BadgeView(getActivity(), mTvTaskTrialAll);
        trialApplyBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        trialRunBadgeView = new BadgeView(getActivity(), mTvTaskTrialIng);
        trialRunBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        otherBrowseBadgeView = new BadgeView(getActivity(), mTvTaskOtherBrowseIng);
        otherBrowseBadgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        // First count request. Later requests come only from onHiddenChanged, so onResume alone
        // does not refresh the counts.
        getTbRunTaskCounts();
        return view;
    }

    /**
     * 隐藏或显示任务模块
     */
    private void isShowTask(boolean is_show) {
        // One flag drives all eight views: the titles and roots of the shopping, other,
        // seller-audit and other-audit sections. The trial, super-sale and browse rows are never
        // hidden here. GONE rather than INVISIBLE means hidden sections take no space.
        mTvShoppingTitle.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mLlShoppingRoot.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mTvOtherTitle.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mLlOtherRoot.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mTvSellerAuditTitle.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mLSellerAuditRoot.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mTvOtherAuditTitle.setVisibility(is_show ? View.VISIBLE : View.GONE);
        mLOtherAuditRoot.setVisibility(is_show ? View.VISIBLE : View.GONE);
    }

    /**
     * 跳转试用界面
     */
    @OnClick({R.id.ll_trial_task_all, R.id.ll_trial_task_ing,
            R.id.ll_trial_task_finish, R.id.ll_trial_task_undo})
    public void trialTask(LinearLayout view) {
        // The row's tag must be an integer string. String.valueOf turns a null tag into "null",
        // which parseInt rejects with NumberFormatException, so this handler has no default of 0
        // the way the handlers below do.
        int state = Integer.parseInt(String.valueOf(view.getTag()));
        Intent intent = new Intent(getActivity(), TrialFragmentActivity.class);
        // This screen receives the state under the key "type", while every other handler in this
        // class uses "state".
        intent.putExtra("type", state);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转爆款界面
     */
    @OnClick({R.id.ll_super_sale_task_all, R.id.ll_super_sale_task_ing,
            R.id.ll_super_sale_task_finish, R.id.ll_super_sale_task_undo})
    public void superSaleTask(LinearLayout view) {
        // Defaults to 0 when the row has no tag; otherwise the tag goes through StringUtils.toInt.
        // For example, a tag of "2" opens the screen with state 2.
        int state = 0;
        if (view.getTag() != null) {
            state = StringUtils.toInt(view.getTag());
        }
        Intent intent = new Intent(getActivity(), SuperSaleFragmentActivity.class);
        intent.putExtra("state", state);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转联盟任务
     */
    @OnClick({R.id.ui_tb_shopping_task_all, R.id.ui_tb_shopping_task_ing,
            R.id.ui_tb_shopping_task_finish, R.id.ui_tb_shopping_task_undo})
    public void tbTask(LinearLayout view) {
        int state = 0;
        if (view.getTag() != null) {
            state = StringUtils.toInt(view.getTag());
        }
        Intent intent = new Intent(getActivity(), TaskShoppingFragmentActivity.class);
        intent.putExtra("state", state);
        // Platform 0. otherTask opens the same TaskShoppingFragmentActivity with platform 1, so
        // this extra is what separates the two lists.
        intent.putExtra("platform", CONST_PLATFORM_TAOBAO);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转联盟浏览任务
     */
    @OnClick({R.id.ui_tb_browse_task_all, R.id.ui_tb_browse_task_ing,
            R.id.ui_tb_browse_task_finish, R.id.ui_tb_browse_task_undo})
    public void tbBrowseTask(LinearLayout view) {
        int state = 0;
        if (view.getTag() != null) {
            state = StringUtils.toInt(view.getTag());
        }
        // No platform extra is sent to this screen.
        Intent intent = new Intent(getActivity(), BrowsedTaskFragmentActivity.class);
        intent.putExtra("state", state);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转其他任务
     */
    @OnClick({R.id.ui_tb_other_task_all, R.id.ui_tb_other_task_ing,
            R.id.ui_tb_other_task_finish, R.id.ui_tb_other_task_undo})
    public void otherTask(LinearLayout view) {
        int state = 0;
        if (view.getTag() != null) {
            state = StringUtils.toInt(view.getTag());
        }
        // Same target activity as tbTask; only the platform extra differs.
        Intent intent = new Intent(getActivity(), TaskShoppingFragmentActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("platform", CONST_PLATFORM_OTHER);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转商家审核任务
     */
    @OnClick({R.id.ui_other_audit_task_all, R.id.ui_other_audit_task_ing,
            R.id.ui_other_audit_task_finish, R.id.ui_other_audit_task_undo})
    public void sellerOtherAuditTask(LinearLayout view) {
        int state = 0;
        if (view.getTag() != null) {
            state = StringUtils.toInt(view.getTag());
        }
        // Shares its activity with sellerAuditTask; the platform extra, 1 here and 0 there, is the
        // only difference in the Intent.
        Intent intent = new Intent(getActivity(), TaskMyApplyAuditFragmentActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("platform", CONST_PLATFORM_OTHER);
        getActivity().startActivity(intent);
    }

    /**
     * Handles the four other-browse rows, one of whose ids is ui_tb_other_task_browse_finish. It
     * sends the tag state and platform 1 to OtherBrowseTaskFragmentActivity.
     */
    @OnClick({R.id.ui_tb_other_browse_task_all, R.id.ui_tb_other_browse_task_ing,
            R.id.ui_tb_other_task_browse_finish, R.id.ui_tb_other_browse_task_undo})
    public void otherBrowseTask(LinearLayout view) {
        int state = 0;
        if (view.getTag() != null) {
            state = StringUtils.toInt(view.getTag());
        }
        Intent intent = new Intent(getActivity(), OtherBrowseTaskFragmentActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("platform", CONST_PLATFORM_OTHER);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转商家审核任务
     */
    @OnClick({R.id.ui_tb_seller_audit_all, R.id.ui_tb_seller_audit_ing,
            R.id.ui_tb_seller_audit_finish, R.id.ui_tb_seller_audit_undo})
    public void sellerAuditTask(LinearLayout view) {
        int state = 0;
        if (view.getTag() != null) {
            state = StringUtils.toInt(view.getTag());
        }
        Intent intent = new Intent(getActivity(), TaskMyApplyAuditFragmentActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("platform", CONST_PLATFORM_TAOBAO);
        getActivity().startActivity(intent);
    }

    /**
     * 联盟任务列表中任务数量
     */
    private void getTbRunTaskCounts() {
        // Login info is loaded first so that getLoginUid returns the current user for the "userid"
        // parameter.
        appContext.initLoginInfo(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("userid", appContext.getLoginUid());
        // The callback below runs once the request completes and updates views and badges
        // directly. Every call site runs after onCreateView has created the badges.
        apiManagerTrade.requestGetTbRunTaskCounts(getActivity(),
                params, new Callback<JSONObject>() {
                    @Override
                    public void onCallback(JSONObject result) {
                        // A null result leaves every badge and every section as it was.
                        if (result != null) {
                            try {
                                // Every count starts at "0", so when result is not "1", all eleven
                                // badges are hidden below and section visibility is left
                                // unchanged.
                                String other_run_total = "0", browse_run_total = "0";
                                String shopping_run_total = "0", sale_run_total = "0";
                                String sellerAuditRunTotal = "0";
                                String sellerAuditCheckTotal = "0";
                                String freeAuditCounts = "0";
                                String freeRunCounts = "0";
                                String other_browse_run_total = "0";
                                String otherAuditWriteTotal = "0";
                                String otherAuditPassTotal = "0";
                                // Counts are read only when result is "1". JSONObject.getString
                                // throws JSONException on a missing key, which jumps to the empty
                                // catch and skips every badge update.
                                if ("1".equals(result.getString("result"))) {
                                    // 获取后台的mac地址判断是否为当前登录者
                                    String mac = result.getString("mac");
                                    // When StringUtils.isEmpty accepts "mac", the device check is
                                    // skipped. A different value shows a toast, logs out and opens
                                    // LoginActivity, and after that this method still goes on to
                                    // read counts and update badges.
                                    if (!StringUtils.isEmpty(mac)) {
                                        if (!mac.equals(IMEI)) {
                                            MyToast.Show(mContext, "您的账号已在其他设备登录,请注意账号安全!", 10000);
                                            appContext.Logout(mContext);
                                            Intent intent = new Intent(mContext,
                                                    LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                    sale_run_total = result.getString("sale_run_total");
                                    other_run_total = result.getString("other_run_total");
                                    browse_run_total = result.getString("browse_run_total");
                                    shopping_run_total = result
                                            .getString("shopping_run_total");
                                    // The seller-audit badges read the server's shopping_check
                                    // keys: the waiting count feeds sellerAuditRunBadgeView and
                                    // the pass count feeds sellerAuditCheckBadgeView.
                                    sellerAuditRunTotal = result.getString("shopping_check_waitting");
                                    sellerAuditCheckTotal = result.getString("shopping_check_pass");
                                    freeAuditCounts = result.getString("free_audit_counts");
                                    freeRunCounts = result.getString("free_run_counts");
                                    other_browse_run_total = result.getString("other_browse_run_total");
                                    otherAuditWriteTotal = result.getString("other_shopping_check_waitting");
                                    otherAuditPassTotal = result.getString("other_shopping_check_pass");
                                    // 是否显示任务数据
                                    String is_display = result.getString("is_display");
                                    if (UIStringUtils.isDisplay(is_display)) {
                                        isShowTask(true);
                                    } else {
                                        isShowTask(false);
                                    }
                                }
                                // 浏览任务数量
                                if (StringUtils.toInt(browse_run_total, 0) > 0) {
                                    browseBadgeView.setText(browse_run_total);
                                    browseBadgeView.show();
                                } else {
                                    browseBadgeView.hide();
                                }
                                // 闪电购任务数量
                                if (StringUtils.toInt(shopping_run_total, 0) > 0) {
                                    shoppingBadgeView.setText(shopping_run_total);
                                    shoppingBadgeView.show();
                                } else {
                                    shoppingBadgeView.hide();
                                }
                                // 其他任务数量
                                if (StringUtils.toInt(other_run_total, 0) > 0) {
                                    otherBadgeView.setText(other_run_total);
                                    otherBadgeView.show();
                                } else {
                                    otherBadgeView.hide();
                                }
                                // 爆款/天天特价数量
                                if (StringUtils.toInt(sale_run_total, 0) > 0) {
                                    superBadgeView.setText(sale_run_total);
                                    superBadgeView.show();
                                } else {
                                    superBadgeView.hide();
                                }
                                // 商家审核进行中审核
                                if (StringUtils.toInt(sellerAuditRunTotal, 0) > 0) {
                                    sellerAuditRunBadgeView.setText(sellerAuditRunTotal);
                                    sellerAuditRunBadgeView.show();
                                } else {
                                    sellerAuditRunBadgeView.hide();
                                }
                                // 商家审核已经完成审核
                                if (StringUtils.toInt(sellerAuditCheckTotal, 0) > 0) {
                                    sellerAuditCheckBadgeView.setText(sellerAuditCheckTotal);
                                    sellerAuditCheckBadgeView.show();
                                } else {
                                    sellerAuditCheckBadgeView.hide();
                                }
                                // 试用申请数量
                                if (StringUtils.toInt(freeAuditCounts, 0) > 0) {
                                    trialApplyBadgeView.setText(freeAuditCounts);
                                    trialApplyBadgeView.show();
                                } else {
                                    trialApplyBadgeView.hide();
                                }
                                // 试用执行数量
                                if (StringUtils.toInt(freeRunCounts, 0) > 0) {
                                    trialRunBadgeView.setText(freeRunCounts);
                                    trialRunBadgeView.show();
                                } else {
                                    trialRunBadgeView.hide();
                                }
                                // app浏览任务数量
                                if (StringUtils.toInt(other_browse_run_total, 0) > 0) {
                                    otherBrowseBadgeView.setText(other_browse_run_total);
                                    otherBrowseBadgeView.show();
                                } else {
                                    otherBrowseBadgeView.hide();
                                }
                                // app其他复核未审核
                                if (StringUtils.toInt(otherAuditWriteTotal, 0) > 0) {
                                    otherAuditBadgeView.setText(otherAuditWriteTotal);
                                    otherAuditBadgeView.show();
                                } else {
                                    otherAuditBadgeView.hide();
                                }
                                // app其他复核已审核
                                if (StringUtils.toInt(otherAuditPassTotal, 0) > 0) {
                                    otherAuditBadgePassView.setText(otherAuditPassTotal);
                                    otherAuditBadgePassView.show();
                                } else {
                                    otherAuditBadgePassView.hide();
                                }

                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    /**
     * Called when a transaction shows or hides this fragment. Only becoming visible refetches the
     * counts; hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        //fragment显示时刷新任务数量
        if (!hidden) {
            getTbRunTaskCounts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is keyed by the class's simple name, and onPageStart here must stay paired
        // with onPageEnd in onPause.
        MobclickAgent.onPageStart(TAG); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so isShowTask and direct field access need a view bound again by
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
