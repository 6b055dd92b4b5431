/*
 * Builds the task category home screen. onCreate binds views and strings, fills four summary lines
 * with a fixed count, and then requests per-category task counts for the logged-in user from the
 * buyer API. The JSON reply reaches callback. There it may log the user out when the stored device
 * value differs from this device's IMEI, it shows or hides the row groups, and it writes the
 * counts in red. Each row's click handler opens a listing screen with extras or arguments that
 * choose the task type, the device (0 for phone rows, 1 for pc rows) and the title. IMEI and the
 * bound views are the state shared between onCreate and the callback.
 */
package com.melmerix.app.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.BaseActivity;
import com.melmerix.app.activity.LoginActivity;
import com.melmerix.app.activity.browse.OtherBrowseTaskActivity;
import com.melmerix.app.api.ApiManagerBuyer;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.common.UIStringUtils;
import com.melmerix.app.util.DeviceInfo;
import com.melmerix.app.util.JsonUtil;
import com.melmerix.app.util.MyToast;
import com.melmerix.app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 任务分类首页
 *
 */
public class TaskHomeActivity extends BaseActivity {


    /**
     * The simple class name, written into the inherited pageName on resume and on stop.
     */
    private static final String TAG = TaskHomeActivity.class.getSimpleName();
    /**
     * Bound fields are package-private because the binder assigns them directly; they are null
     * before ButterKnife.bind and again after ButterKnife.unbind.
     */
    @Bind(R.id.ui_head_title)
    TextView mTvHeadTitle;
    /************电脑端
     * 浏览任务**************************************/
    @Bind(R.id.ui_pc_browse_task_text)
    TextView mTvPcBrowseTask;
    /**
     * Title strings are filled by the binder from resources, so they hold values only after bind,
     * and unbind leaves them set.
     */
    @BindString(R.string.task_pc_te)
    String TITLE_PC_TB_TE_TASK;
    @BindString(R.string.task_pc_liu)
    String TITLE_PC_TB_BROWSE_TASK;

    /************电脑端
     * 购物任务**************************************/
    @Bind(R.id.ui_pc_shopping_task_text)
    TextView mTvPcShoppingTask;
    @Bind(R.id.ui_phone_browse_task_text)
    TextView mTvPhoneBrowseTask;
    @Bind(R.id.ui_phone_shopping_task_text)
    TextView mTvPhoneShoppingTask;
    /**
     * Bound to the pc rate count view and filled from dn_other_count in callback, despite the
     * field name.
     */
    @Bind(R.id.ui_pc_rate_count)
    TextView mPcOtherCount;
    @Bind(R.id.ui_mobile_rate_count)
    TextView mTvPhoneOtherCount;
    @Bind(R.id.ui_pc_activity_count)
    TextView mTvPcActivityCount;
    @Bind(R.id.ui_mobile_activity_count)
    TextView mTvPhoneActivityCount;
    @Bind(R.id.ui_mobile_rate_exclusive_count)
    TextView mTvPhoneExclusive;
    @Bind(R.id.ui_pc_rate_exclusive_count)
    TextView mTvPcExclusive;
    /***************新手专区任务*************************/
    @Bind(R.id.rl_new_buyer_task)
    RelativeLayout mRlNewBuyerTask;
    @Bind(R.id.tv_new_buyer_task_line)
    TextView tvNewBuyerTaskLine;
    /***************手机端任务*************************/
    //购物任务
    @Bind(R.id.ui_phone_shopping_task)
    RelativeLayout mRlPhoneShoppingTask; //手机端任务模块
    @Bind(R.id.tv_phone_shopping_task_line)
    TextView tvPhoneShoppingTaskLine;
    //特色任务
    @Bind(R.id.ui_phone_special_task)
    RelativeLayout mRlPhoneSpecialTask;
    @Bind(R.id.tv_phone_special_task_line)
    TextView tvPhoneSpecialTaskLine;
    //其他平台任务
    @Bind(R.id.ui_phone_other_task)
    RelativeLayout mRlPhoneOtherTask;
    @Bind(R.id.tv_phone_other_task_line)
    TextView tvPhoneOtherTaskLine;
    //专属任务信息
    @Bind(R.id.ui_phone_exclusive_task)
    RelativeLayout mRlPhoneExclusiiveTask;
    /***************电脑端任务*************************/
    //购物任务
    @Bind(R.id.ui_pc_shopping_task)
    RelativeLayout mRlPcShoppingTask; //电脑端任务模块
    @Bind(R.id.tv_pc_shopping_task_line)
    TextView tvPcShoppingTaskLine;
    //特色任务
    @Bind(R.id.ui_pc_special_task)
    RelativeLayout mRlPcSpecialTask;
    @Bind(R.id.tv_pc_special_task_line)
    TextView tvPcSpecialTaskLine;
    //其他平台任务
    @Bind(R.id.ui_pc_other_task)
    RelativeLayout mRlPcOtherTask;
    @Bind(R.id.tv_pc_other_task_line)
    TextView tvPcOtherTaskLine;
    //专属任务信息
    @Bind(R.id.ui_pc_exclusive_task)
    RelativeLayout mRlPcExclusiveTask;
    @BindString(R.string.task_phone_exclusive_desc)
    String TITLE_PHONE_EXCLUSIVE_TASK;
    //其他平台任务
    @BindString(R.string.mm_other_platform_task_text)
    String TITLE_OTHER_PLATFORM_TASK;
    @BindString(R.string.task_phone_liu)
    String TITLE_PHONE_TB_BROWSE_TASK;
    @BindString(R.string.task_phone_gou)
    String TITLE_PHONE_TB_SHOPPING_TASK;
    @BindString(R.string.task_special_area)
    String TITLE_SPECIAL_AREA;

    @BindString(R.string.task_phone_te)
    String TITLE_PHONE_TB_TE_TASK;
    /**
     * This device's identifier, read once in onCreate before the request is sent, then compared
     * with the server's mac value in callback.
     */
    private String IMEI;
    @Bind(R.id.ui_pc_rate_browse_count)
    TextView ui_pc_rate_browse_count;
    @Bind(R.id.ui_mobile_rate_browse_count)
    TextView ui_mobile_rate_browse_count;


    //页面接口集合
    private ApiManagerBuyer apiManagerBuyer;

    @BindString(R.string.task_pc_gou)
    String TITLE_PC_TB_SHOPPING_TASK;

    //浏览任务
    @BindString(R.string.task_phone_other_browse)
    String TITLE_OHTER_BROWSE_TASK;

    /**
     * The steps must run in order: layout, binding, IMEI, then the title and initial text, and
     * only then the request, because the callback reads both IMEI and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_home_activity);
        // Must follow setContentView, since the binder requires every bound id to exist in the
        // inflated layout.
        ButterKnife.bind(this);
        // Read before getData, so the value is set when the reply is compared against it.
        IMEI = DeviceInfo.getImei(mContext);
        setTitle();
        initView();
        // Created just before getData, its only user in this class.
        apiManagerBuyer = new ApiManagerBuyer();
        getData();
    }

    private void setTitle() {
        // Sets only the header text; the back view in the same header is wired by the binder.
        mTvHeadTitle.setText(getResources().getString(R.string.task_all_text));
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // index_task_count_text is formatted with the category label and the fixed text "100+",
        // then parsed as HTML. The callback never updates these four views, so they keep this
        // text.
        mTvPcBrowseTask.setText(Html.fromHtml(getString(R.string.index_task_count_text, getString(R.string.task_pc_liu), "100+")));
        //购物任务
        mTvPcShoppingTask.setText(Html.fromHtml(getString(R.string.index_task_count_text, getString(R.string.task_pc_gou), "100+")));

        mTvPhoneBrowseTask.setText(Html.fromHtml(getString(R.string.index_task_count_text, getString(R.string.task_phone_liu), "100+")));
        //购物任务
        mTvPhoneShoppingTask.setText(Html.fromHtml(getString(R.string.index_task_count_text, getString(R.string.task_phone_gou), "100+")));
    }


    /**
     * Shows or hides, as one group, the shopping, special and other-platform rows and their line
     * views for both phone and pc, plus both exclusive rows. View.GONE also removes their layout
     * space. The new buyer row is left to isShowZh.
     */
    private void isShow(boolean isShow) {
        mRlPhoneShoppingTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPhoneShoppingTaskLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRlPhoneSpecialTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPhoneSpecialTaskLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRlPhoneOtherTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPhoneOtherTaskLine.setVisibility(isShow ? View.VISIBLE : View.GONE);

        mRlPcShoppingTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPcShoppingTaskLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRlPcSpecialTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPcSpecialTaskLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRlPcOtherTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvPcOtherTaskLine.setVisibility(isShow ? View.VISIBLE : View.GONE);

        mRlPcExclusiveTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRlPhoneExclusiiveTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Toggles the new buyer row and its line view together, so the line is never left showing
     * without the row.
     */
    private void isShowZh(boolean isShow) {
        mRlNewBuyerTask.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvNewBuyerTaskLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 新手专区任务
     */
    @OnClick(R.id.rl_new_buyer_task)
    public void newSpecialTask() {
        // Passes -1 in four slots and 0 in the third; TaskActivity.gotoActivity decides what each
        // slot selects.
        TaskActivity.gotoActivity(this, -1, -1,
                0, -1, -1,
                TITLE_SPECIAL_AREA);
    }

    /**
     * 其他平台任务
     */
    @OnClick(R.id.ui_phone_other_task)
    public void phoneOtherTask() {
        // Differs from pcOtherTask only in the third argument (0 here, 1 there); both share
        // TITLE_OTHER_PLATFORM_TASK.
        TaskActivity.gotoActivity(this, 0, 0,
                0, 0, 1,
                TITLE_OTHER_PLATFORM_TASK);
    }

    /**
     * 立即购物
     */
    @OnClick(R.id.ui_phone_shopping_task)
    public void phoneShoppingTask() {
        // TaskBuyersActivity reads these extras by key. The shopping rows send task_type 1 and no
        // type, and pcShoppingTask is the same except for device_type 1.
        Intent intent = new Intent(TaskHomeActivity.this, TaskBuyersActivity.class);
        intent.putExtra("task_type", 1);
        intent.putExtra("device_type", 0);
        intent.putExtra("title", TITLE_PHONE_TB_SHOPPING_TASK);
        startActivity(intent);
    }


    /**
     * 浏览任务
     */

    @OnClick(R.id.ui_phone_browse_task)
    public void phoneBrowseTask() {
        // The browse rows add type 1 to task_type 2; phoneBrowseTask and pcBrowseTask differ only
        // in device_type and title.
        Intent intent = new Intent(TaskHomeActivity.this, TaskBuyersActivity.class);
        intent.putExtra("task_type", 2);
        intent.putExtra("type", 1);
        intent.putExtra("device_type", 0);
        intent.putExtra("title", TITLE_PHONE_TB_BROWSE_TASK);
        startActivity(intent);
    }

    /**
     * 特色任务
     */
    @OnClick(R.id.ui_phone_special_task)
    public void phoneSpecialTask() {
        // The special rows send task_type 3 with type 0 and activity_type 1; the order of putExtra
        // calls does not matter, since extras are read by key.
        Intent intent = new Intent(TaskHomeActivity.this, TaskBuyersActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("task_type", 3);
        intent.putExtra("device_type", 0);
        intent.putExtra("activity_type", 1);
        intent.putExtra("title", TITLE_PHONE_TB_TE_TASK);
        startActivity(intent);
    }

    /**
     * 专属任务
     */
    @OnClick(R.id.ui_phone_exclusive_task)
    public void phoneExclusiveTask() {
        // Opens the exclusive listing with the same five numbers phoneOtherTask passes to
        // TaskActivity, but with a different screen and title.
        TaskExclusiveActivity.gotoActivity(this, 0, 0, 0, 0, 1, TITLE_PHONE_EXCLUSIVE_TASK);
    }

    /**
     * 其他平台任务
     */
    @OnClick(R.id.ui_pc_other_task)
    public void pcOtherTask() {
        // Same as phoneOtherTask except that the third argument is 1.
        TaskActivity.gotoActivity(this, 0, 0,
                1, 0, 1,
                TITLE_OTHER_PLATFORM_TASK);
    }

    /**
     * 立即购物
     */
    @OnClick(R.id.ui_pc_shopping_task)
    public void pcShoppingTask() {
        // The pc counterpart of phoneShoppingTask; only device_type and the title differ.
        Intent intent = new Intent(TaskHomeActivity.this, TaskBuyersActivity.class);
        intent.putExtra("task_type", 1);
        intent.putExtra("device_type", 1);
        intent.putExtra("title", TITLE_PC_TB_SHOPPING_TASK);
        startActivity(intent);
    }

    /**
     * 浏览任务
     */
    @OnClick(R.id.ui_pc_browse_task)
    public void pcBrowseTask() {
        // The pc counterpart of phoneBrowseTask, with device_type 1.
        Intent intent = new Intent(TaskHomeActivity.this, TaskBuyersActivity.class);
        intent.putExtra("task_type", 2);
        intent.putExtra("type", 1);
        intent.putExtra("device_type", 1);
        intent.putExtra("title", TITLE_PC_TB_BROWSE_TASK);
        startActivity(intent);
    }

    /**
     * 特色任务
     */
    @OnClick(R.id.ui_pc_special_task)
    public void pcSpecialTask() {
        // The pc counterpart of phoneSpecialTask, with device_type 1 and the pc title.
        Intent intent = new Intent(TaskHomeActivity.this, TaskBuyersActivity.class);
        intent.putExtra("task_type", 3);
        intent.putExtra("type", 0);
        intent.putExtra("device_type", 1);
        intent.putExtra("activity_type", 1);
        intent.putExtra("title", TITLE_PC_TB_TE_TASK);
        startActivity(intent);
    }

    /**
     * 手机端其他平台浏览任务
     */
    @OnClick(R.id.ui_phone_other_browse_task)
    public void phoneOtherBrowseTask() {
        // The third argument is 0 here and 1 in pcOtherBrowseTask; both pass the same leading 1, 1
        // and the same title.
        OtherBrowseTaskActivity.gotoActivity(this, 1, 1, 0, TITLE_OHTER_BROWSE_TASK);
    }


    /**
     * 电脑端其他平台浏览任务
     */
    @OnClick(R.id.ui_pc_other_browse_task)
    public void pcOtherBrowseTask() {
        // Identical to phoneOtherBrowseTask apart from the third argument, 1.
        OtherBrowseTaskActivity.gotoActivity(this, 1, 1, 1, TITLE_OHTER_BROWSE_TASK);
    }

    /**
     * 回退方法
     */
    @OnClick(R.id.ui_head_back)
    public void back() {
        // Closes this screen and returns to whatever started it.
        finish();
    }

    @Override
    protected void onResume() {
        // pageName is set before super.onResume, so the base class already has this screen's name
        // while its own onResume runs.
        pageName = TAG;
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Set again before super.onStop, for the same reason as in onResume.
        pageName = TAG;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the view fields. If callback runs after this, its
        // view writes throw, and its catch block ignores the exception.
        ButterKnife.unbind(this);
    }

    /**
     * 接口回调
     */
    private Callback<JSONObject> callback = new Callback<JSONObject>() {
        // Acts only when m is non-null, its result is the string "1", and resMap parses to a
        // non-null map. getString throws when a key is missing, and any exception stops the rest
        // of the updates. Views already written keep their new text.
        @Override
        public void onCallback(JSONObject m) {
            try {
                if (m != null) {
                    if ("1".equals(m.getString("result"))) {
                        Map<String, Object> res = JsonUtil.parseStrToMap(m.getString("resMap"));
                        if (res != null) {

                            // An absent or empty mac skips the check. Any other value unequal to
                            // IMEI, including when IMEI is null, logs out and opens LoginActivity.
                            // This screen is not finished, so the updates below still run.
                            String imeiStr = "";
                            if (res.get("mac") != null) {
                                imeiStr = res.get("mac").toString();
                            }
                            if (!StringUtils.isEmpty(imeiStr) && !imeiStr.equals(IMEI)) {
                                MyToast.Show(mContext, "您的账号已在其他设备登录,请注意账号安全!", 10000);
                                appContext.Logout(mContext);
                                Intent i = new Intent(mContext, LoginActivity.class);
                                startActivity(i);
                            }
                            // Keys missing from res fall back to the empty string, and that value
                            // is handed to UIStringUtils.isDisplay.
                            String is_display = "";
                            if (res.get("is_display") != null) {
                                is_display = res.get("is_display").toString();
                            }
                            // is_display_zq is read only when the main group is shown, so after
                            // this callback the new buyer row is never visible while the main rows
                            // are hidden.
                            if (UIStringUtils.isDisplay(is_display)) {
                                isShow(true);
                                String is_display_zq = "";
                                if (res.get("is_display_zq") != null) {
                                    is_display_zq = res.get("is_display_zq").toString();
                                }
                                if (UIStringUtils.isDisplay(is_display_zq)) {
                                    isShowZh(true);
                                } else {
                                    isShowZh(false);
                                }
                            } else {
                                isShow(false);
                                isShowZh(false);
                            }
                            // Each count falls back to an empty string and is wrapped in
                            // parentheses with the value in red. For example, sj_activity_count 12
                            // shows "(12)", and a missing key shows "()".
                            String sj_activity_count = "";
                            if (res.get("sj_activity_count") != null) {
                                sj_activity_count = res.get("sj_activity_count").toString();
                            }
                            mTvPhoneActivityCount.setText(Html.fromHtml("(<font color='#FF0000'>" + sj_activity_count + "</font>)"));
                            String sj_other_count = "";
                            if (res.get("sj_other_count") != null) {
                                sj_other_count = res.get("sj_other_count").toString();
                            }
                            mTvPhoneOtherCount.setText(Html.fromHtml("(<font color='#FF0000'>" + sj_other_count + "</font>)"));
                            String dn_other_count = "";
                            if (res.get("dn_other_count") != null) {
                                dn_other_count = res.get("dn_other_count").toString();
                            }
                            mPcOtherCount.setText(Html.fromHtml("(<font color='#FF0000'>" + dn_other_count + "</font>)"));
                            String dn_activity_count = "";
                            if (res.get("dn_activity_count") != null) {
                                dn_activity_count = res.get("dn_activity_count").toString();
                            }
                            mTvPcActivityCount.setText(Html.fromHtml("(<font color='#FF0000'>" + dn_activity_count + "</font>)"));

                            String sj_zhuanshu_count = "";
                            if (res.get("sj_zhuanshu_count") != null) {
                                sj_zhuanshu_count = res.get("sj_zhuanshu_count").toString();
                            }
                            mTvPhoneExclusive.setText(Html.fromHtml("(<font color='#FF0000'>" + sj_zhuanshu_count + "</font>)"));
                            String dn_zhuanshu_count = "";
                            if (res.get("dn_zhuanshu_count") != null) {
                                dn_zhuanshu_count = res.get("dn_zhuanshu_count").toString();
                            }
                            mTvPcExclusive.setText(Html.fromHtml("(<font color='#FF0000'>" + dn_zhuanshu_count + "</font>)"));

                            // The two browse counts default to "0" rather than empty, so a missing
                            // key shows "(0)".
                            String sj_other_browse_count = "0";
                            if (res.get("sj_other_browse_count") != null) {
                                sj_other_browse_count = res.get("sj_other_browse_count").toString();
                            }
                            ui_mobile_rate_browse_count.setText(Html.fromHtml("(<font color='#FF0000'>" + sj_other_browse_count + "</font>)"));

                            String dn_other_browse_count = "0";
                            if (res.get("dn_other_browse_count") != null) {
                                dn_other_browse_count = res.get("dn_other_browse_count").toString();
                            }
                            ui_pc_rate_browse_count.setText(Html.fromHtml("(<font color='#FF0000'>" + dn_other_browse_count + "</font>)"));

                        }
                    }
                }

            } catch (Exception e) {
            }
        }


    };

    /**
     * 获取任务数量
     */
    private void getData() {
        // Sends the current epoch time in milliseconds and the logged-in user id from AppContext.
        // The reply is handed to callback, which does all the view updates, so nothing here
        // touches the views.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("timestamp", System.currentTimeMillis());
        map.put("userid", AppContext.getInstance().getLoginUid());
        apiManagerBuyer.requestGetHomeTaskCount(this, map, callback);
    }
}
