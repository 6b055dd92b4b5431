/*
 * Shows one trade from the intent's extras and offers actions on it. onCreate binds the layout's
 * views with ButterKnife, fills the id, band, pay time and state text from the extras, and keeps
 * trade_id and task_id for later calls. Cancelling and the good-rating upload send those ids with
 * the logged-in uid through ApiManagerTrade and report the server's msg in a toast. Operating,
 * complaining and the rule pages open other screens. The picture upload runs in two steps,
 * toUploadRate then onActivityResult, linked by REQUEST_RATE_PIC.
 */
package com.melmerix.app.activity.advance;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melmerix.app.R;
import com.melmerix.app.activity.BaseActivity;
import com.melmerix.app.activity.complain.ComplainActivity;
import com.melmerix.app.api.ApiManagerTrade;
import com.melmerix.app.api.URLS;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.design.intent.IntentContext;
import com.melmerix.app.util.Constants;
import com.melmerix.app.util.MyToast;
import com.melmerix.app.util.StringUtils;
import com.melmerix.app.util.Utility;
import com.melmerix.app.views.UIHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 淘宝订单详情: shows the trade that the intent carries (extras trade_id, task_id, platform,
 * band_name, down_time, task_state, sociaty_id, device_type) and acts on it.
 */
public class TaskPlatformDetailsActivity extends BaseActivity {

    /**
     * Set as pageName in onResume and onStop, so analytics names this screen after this class even
     * when a subclass is running.
     */
    private static final String TAG = TaskPlatformDetailsActivity.class.getSimpleName();
    /**
     * Request code that ties the picker started in toUploadRate to its result; onActivityResult
     * ignores any other code.
     */
    private static final int REQUEST_RATE_PIC = 1;

    @Bind(R.id.ui_head_title)
    TextView mTvHeadTitle;
    @Bind(R.id.ui_item_nums)
    TextView mTvItemNums;
    @Bind(R.id.ui_item_price)
    TextView mTvItemPrice;
    @Bind(R.id.ui_item_pic)
    ImageView mIvItemPic;
    @Bind(R.id.ui_item_all_price)
    TextView mTvItemAllPrice;
    /**
     * The "add item" views come in two parallel sets, suffix 1 and 2, each with a picture, tip,
     * line, count, price and root layout.
     */
    @Bind(R.id.ui_add_item_pic1)
    ImageView mIvAddItemPic1;
    @Bind(R.id.ui_add_item1_tip)
    TextView mTvAddItem1Tip;
    @Bind(R.id.ui_add_item1_line)
    TextView mTvAddItem1Line;
    @Bind(R.id.ui_add_item_nums1)
    TextView mTvAddItemNums1;
    @Bind(R.id.ui_add_item_price1)
    TextView mTvAddItemPrice1;
    @Bind(R.id.ui_add_item1_root)
    LinearLayout mLlAddItem1Root;
    @Bind(R.id.ui_add_item_pic2)
    ImageView mIvAddItemPic2;
    @Bind(R.id.ui_add_item2_tip)
    TextView mTvAddItem2Tip;
    @Bind(R.id.ui_add_item2_line)
    TextView mTvAddItem2Line;
    @Bind(R.id.ui_add_item_nums2)
    TextView mTvAddItemNums2;
    @Bind(R.id.ui_add_item_price2)
    TextView mTvAddItemPrice2;
    @Bind(R.id.ui_add_item2_root)
    LinearLayout mLlAddItem2Root;
    @Bind(R.id.ui_seller_remark)
    TextView mTvSellerRemark;
    @Bind(R.id.ui_task_state)
    TextView mTvTaskState;
    @Bind(R.id.ui_cancel_task)
    Button mBtnCancelTask;
    @Bind(R.id.ui_complain_task)
    Button mBtnComplainTask;
    @Bind(R.id.ui_operator_task)
    Button mBtnOperatorTask;
    @Bind(R.id.btn_go_pay_order)
    Button mBtnGoPayOrder;
    @Bind(R.id.ui_task_id)
    TextView mTvTaskId;
    @Bind(R.id.ui_trade_id)
    TextView mTvTradeId;
    @Bind(R.id.ui_is_chats)
    TextView mTvIsChats;
    @Bind(R.id.tv_coupon_line)
    TextView mTvCouponLine;
    @Bind(R.id.rl_coupon_root)
    RelativeLayout mRlCouponRoot;
    @Bind(R.id.ui_is_coupon)
    TextView mTvIsCoupon;
    @Bind(R.id.ui_pay_time)
    TextView mTvPayTime;
    @Bind(R.id.ui_band_name)
    TextView mTvBandName;
    @Bind(R.id.tv_ztc)
    TextView mTvZtc;
    @Bind(R.id.ui_rate_type)
    TextView mTvRateType;
    @Bind(R.id.ui_rate_1_type)
    TextView mTvRate1Type;
    @Bind(R.id.ui_seller_ww)
    TextView mTvSellerWW;
    @Bind(R.id.ui_task_type)
    TextView mTvTaskType;
    @Bind(R.id.ui_return_money)
    TextView mTvReturnMoney;
    @Bind(R.id.tv_commission_remark)
    TextView mTvCommissionRemark;
    @Bind(R.id.rl_no_uploat_pic_root)
    RelativeLayout mRlNoUploatPicRoot;
    @Bind(R.id.ll_search_root)
    LinearLayout mLlSearchsRoot;
    @Bind(R.id.rl_search_root)
    RelativeLayout mRlSearchROot;
    @Bind(R.id.ui_search_text)
    TextView mTvSearchText;
    @Bind(R.id.ui_search_result)
    ImageView mIvSearchResult;
    @Bind(R.id.ui_task_detail_search_result)
    TextView uiDetailSearchResult;
    @Bind(R.id.tv_search_line)
    TextView mTvSearchLine;
    @Bind(R.id.ui_search_goods1)
    ImageView mIvSearchGoods1;
    @Bind(R.id.ui_search_goods2)
    ImageView mIvSearchGoods2;
    @Bind(R.id.ui_main_goods_header)
    ImageView mIvMainGoodsHeader;
    @Bind(R.id.ui_main_goods_footer)
    ImageView mIvMainGoodsFooter;
    @Bind(R.id.ui_main_goods_rate)
    ImageView mIvMainGoodsRate;
    @Bind(R.id.ui_ask_everybody_pic)
    ImageView mIvAskEveryBody;
    @Bind(R.id.ui_shop_goods1)
    ImageView mIvShopGoods1;
    @Bind(R.id.ui_shop_goods2)
    ImageView mIvShopGoods2;
    @Bind(R.id.ll_is_pay_time_root)
    LinearLayout ll_is_pay_time_root;
    @Bind(R.id.ll_pay_root)
    LinearLayout ll_pay_root;
    @Bind(R.id.iv_pay_pic)
    ImageView mIvPayPic;
    @Bind(R.id.iv_pay_time_pic)
    ImageView mIvPayTimePic;
    @Bind(R.id.tv_go_pay_line)
    TextView tv_go_pay_line;
    @Bind(R.id.ui_chat_pic)
    ImageView mIvChatPic;
    @Bind(R.id.ui_rate_pic)
    ImageView mIvRatePic;
    @Bind(R.id.ui_logistics_pic)
    ImageView mIvLogisticsPic;
    @Bind(R.id.ui_rate_1_pic)
    ImageView mIvRate1Pic;
    @Bind(R.id.ui_logistics_1_pic)
    ImageView mIvLogistics1Pic;
    @Bind(R.id.ui_upload_rate)
    Button ui_upload_rate;
    @Bind(R.id.ui_upload_1_rate)
    Button ui_upload_1_rate;
    @Bind(R.id.ui_tb_detail_s1_title)
    TextView mTvTbDetailS1Title;
    @Bind(R.id.ui_tb_detail_s2_title)
    TextView mTvTbDetailS2Title;
    @Bind(R.id.ui_tb_detail_s4_title)
    TextView mTvTbDetailS4Title;
    @Bind(R.id.ui_tb_detail_s5_title)
    TextView mTvTbDetailS5Title;
    @Bind(R.id.ui_tb_detail_s6_title)
    TextView mTvTbDetailS6Title;
    @Bind(R.id.tv_title_task_finish)
    TextView mTvTitleTaskFinish;
    @Bind(R.id.ui_accept_name)
    TextView mTvAcceptName;
    @Bind(R.id.ui_accept_money)
    TextView mTvAcceptMoney;
    @Bind(R.id.ui_accept_account)
    TextView mTvAcceptAccount;
    @Bind(R.id.ui_start_commision)
    TextView mTvStartCommission;
    /**
     * Step icons ic1 to ic6, including ic4_1, pair with the line views below that carry the same
     * number.
     */
    @Bind(R.id.ui_ic1_task_state)
    ImageView mIvIc1TaskState;
    @Bind(R.id.ui_ic2_task_state)
    ImageView mIvIc2TaskState;
    @Bind(R.id.ui_ic3_task_state)
    ImageView mIvIc3TaskState;
    @Bind(R.id.ui_ic4_task_state)
    ImageView mIvIc4TaskState;
    @Bind(R.id.ui_ic4_1_task_state)
    ImageView mIvIc4_1TaskState;
    @Bind(R.id.ui_ic5_task_state)
    ImageView mIvIc5TaskState;
    @Bind(R.id.ui_ic6_task_state)
    ImageView mIvIc6TaskState;
    @Bind(R.id.ui_line1_task_state)
    TextView mTvLine1TaskState;
    @Bind(R.id.ui_line2_task_state)
    TextView mTvLine2TaskState;
    @Bind(R.id.ui_line3_task_state)
    TextView mTvLine3TaskState;
    @Bind(R.id.ui_line4_task_state)
    TextView mTvLine4TaskState;
    @Bind(R.id.ui_line4_1_task_state)
    TextView mTvLine4_1TaskState;
    @Bind(R.id.ui_line5_task_state)
    TextView mTvLine5TaskState;
    @Bind(R.id.ui_line6_task_state)
    TextView mTvLine6TaskState;
    @Bind(R.id.ui_select_rl_4)
    RelativeLayout ui_select_rl_4;
    @Bind(R.id.ui_select_rl_5)
    RelativeLayout ui_select_rl_5;
    @Bind(R.id.tv_divider_chat)
    TextView mTvDividerChat;
    @Bind(R.id.ll_chat_pic_root)
    LinearLayout mllChatPicRoot;
    @Bind(R.id.ui_copy_seller_qq)
    Button mBtnCopySellerQQ;
    @Bind(R.id.ui_seller_qq)
    TextView mTvSellerQQ;
    @Bind(R.id.ui_seller_qq_root)
    LinearLayout mLLSellerQQRoot;
    @Bind(R.id.ui_copy_seller_1_qq)
    Button mBtnCopySeller1QQ;
    @Bind(R.id.ui_seller_1_qq)
    TextView mTvSeller1QQ;
    @Bind(R.id.ui_seller_qq_1_root)
    LinearLayout mLLSeller1QQRoot;
    @Bind(R.id.tv_item_format_line)
    TextView tv_item_format_line;
    @Bind(R.id.rl_item_format_root)
    RelativeLayout rl_item_format_root;
    @Bind(R.id.ui_item_format)
    TextView ui_item_format;
    @Bind(R.id.rl_pay_mode_root)
    RelativeLayout rl_pay_mode_root;
    @Bind(R.id.ui_pay_mode)
    TextView ui_pay_mode;
    @Bind(R.id.pay_mode_line)
    TextView pay_mode_line;
    @Bind(R.id.rl_device_num_root)
    RelativeLayout rl_device_num_root;
    @Bind(R.id.ui_device_num)
    TextView ui_device_num;
    @Bind(R.id.device_num_line)
    TextView device_num_line;
    @Bind(R.id.rl_pay_time)
    RelativeLayout mRlPayTime;
    @Bind(R.id.tv_pay_time_line)
    TextView mTvPayTimeLine;
    @Bind(R.id.ll_shop_out_root)
    LinearLayout mLlShopOutRoot;
    @Bind(R.id.ll_shop_in_root)
    LinearLayout mLlShopInRoot;
    @Bind(R.id.shop_out_line)
    TextView mTvShopOutLine;
    @Bind(R.id.tv_shop_goods_line)
    TextView mTvShopInLine;
    @Bind(R.id.mll_target_root)
    LinearLayout mLlTargetRoot;
    @Bind(R.id.tv_target_line)
    TextView mTvTargetLine;
    @Bind(R.id.ll_coupon_pic_root)
    LinearLayout mLlCouponPicRoot;
    @Bind(R.id.tv_coupon_text)
    TextView tv_coupon_text;
    @Bind(R.id.ui_coupon_pic)
    ImageView mIvCouponPic;
    @Bind(R.id.tv_coupon_pic_line)
    TextView mTvCouponPicLine;
    @Bind(R.id.rl_seller_back_root)
    RelativeLayout mRlSellerBackRoot;
    @Bind(R.id.ui_seller_back_pic)
    ImageView mIvSellerBackPic;
    @Bind(R.id.tv_seller_back_line)
    TextView mTvSellerBackLine;
    @Bind(R.id.task_tip_momey_root)
    LinearLayout task_tip_momey_root;

    /**
     * Created once in onCreate and used for both the cancel request and the picture upload.
     */
    private ApiManagerTrade apiManagerTrade;
    /**
     * Copied from the extras in onCreate; each is null if the caller left it out.
     */
    private String trade_id, task_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_platform_details_activity);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        apiManagerTrade = new ApiManagerTrade();
        Intent intent = getIntent();
        trade_id = intent.getStringExtra("trade_id");
        task_id = intent.getStringExtra("task_id");
        mTvHeadTitle.setText("订单详情");
        mTvTaskId.setText(task_id);
        mTvTradeId.setText(trade_id);
        mTvBandName.setText(intent.getStringExtra("band_name"));
        // down_time is converted by StringUtils.toTimeString before it is shown.
        mTvPayTime.setText(StringUtils.toTimeString(intent.getStringExtra("down_time")));
        // The raw state code becomes its display name through stateName.
        mTvTaskState.setText(stateName(intent.getStringExtra("task_state")));
    }

    /**
     * The name of a trade state code of Constants.
     */
    static String stateName(String task_state) {
        // Each test calls equals on the constant, so a null state simply matches nothing. Null or
        // any code not listed falls through to the empty string at the end: BE_PAY gives "待付款",
        // while an unknown code gives an empty label.
        if (Constants.BE_OPERATED.equals(task_state)) {
            return "待操作";
        } else if (Constants.BE_FINISHED.equals(task_state)) {
            return "已完成";
        } else if (Constants.BE_RETURNED.equals(task_state)) {
            return "已返款";
        } else if (Constants.BE_RATE.equals(task_state)) {
            return "待评价";
        } else if (Constants.BE_COMMISSION.equals(task_state)) {
            return "待返佣金";
        } else if (Constants.BE_PAY.equals(task_state)) {
            return "待付款";
        } else if (Constants.BE_REVOKE.equals(task_state)) {
            return "已撤销";
        }
        return "";
    }

    void back() {
        finish();
    }

    void copy_task_id() {
        // Copies the id through Utility.copyToClipBoard1, passing the confirmation text alongside
        // it; copy_trade_id does the same with trade_id.
        Utility.copyToClipBoard1(mContext, task_id, "任务ID已复制");
    }

    void copy_trade_id() {
        Utility.copyToClipBoard1(mContext, trade_id, "订单ID已复制");
    }

    void showMoneyRule() {
        // Both rule pages open through UIHelper.toUserHelpWebview with a title and a URL from
        // URLS.
        UIHelper.toUserHelpWebview(mContext, "返款规则", URLS.ACCEPT_ORDER_TIP_URL);
    }

    void showCancelRule() {
        UIHelper.toUserHelpWebview(mContext, "取消规则", URLS.HELP_RULE_URL);
    }

    /**
     * 取消任务: asks first, then cancels; closes when the server agrees.
     */
    void doCancelTaskAlert() {
        // The negative button has no listener, so it only closes the dialog; the request is sent
        // only from the positive button.
        new AlertDialog.Builder(this)
                .setMessage("确定取消该任务吗?")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, Object> params = new HashMap<String, Object>();
                        // Body of the cancel request: the logged-in uid and this trade's id.
                        params.put("userid", appContext.getLoginUid());
                        params.put("trade_id", trade_id);
                        apiManagerTrade.requestCalcenTrade(mContext, params, new Callback<JSONObject>() {
                            @Override
                            public void onCallback(JSONObject result) {
                                // A null result gets a fixed failure toast and leaves the screen
                                // open.
                                if (result == null) {
                                    MyToast.Show(mContext, "取消失败", 3000);
                                    return;
                                }
                                // Otherwise the server's msg is shown whatever the outcome, and
                                // only result "1" closes this screen; for any other value the user
                                // stays on the trade.
                                MyToast.Show(mContext, result.optString("msg"), 3000);
                                if ("1".equals(result.optString("result"))) {
                                    finish();
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * 操作任务
     */
    void operatorTask() {
        // The target screen is looked up by the name Constants.ATY_NAME_TASK_SHOPPING_OPERATOR
        // through IntentContext.
        Intent intent = new IntentContext(Constants.ATY_NAME_TASK_SHOPPING_OPERATOR).createIntent(mContext);
        // Copies every extra of this screen's intent, so the operator screen receives the same
        // trade_id, task_id, task_state and other keys.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * 申诉
     */
    void complainTask() {
        Intent intent = new Intent(mContext, ComplainActivity.class);
        // Only trade_id is passed to the complaint screen.
        intent.putExtra("trade_id", trade_id);
        startActivity(intent);
    }

    /**
     * 上传好评图: picks the picture, then sends it.
     */
    void toUploadRate() {
        // Asks any app that can supply an image; the pick comes back to onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_RATE_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns quietly for another request code, a cancelled pick or a result without a content
        // Uri.
        if (requestCode != REQUEST_RATE_PIC || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in chunks of up to 4096 bytes until read returns -1; a 10000-byte
            // image might arrive as 4096, 4096 and 1808 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                picture.write(buffer, 0, n);
            }
            in.close();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("userid", appContext.getLoginUid());
            params.put("trade_id", trade_id);
            // The whole picture goes in one field as Base64 without line breaks, 4 characters for
            // every 3 bytes rounded up, so those 10000 bytes become 13336 characters.
            params.put("rate_img", Base64.encodeToString(picture.toByteArray(), Base64.NO_WRAP));
            apiManagerTrade.requestRateImg(mContext, params, new Callback<JSONObject>() {
                @Override
                public void onCallback(JSONObject result) {
                    // A null result shows a fixed failure text; any other result shows the
                    // server's msg, success or not.
                    MyToast.Show(mContext, result == null ? "上传失败" : result.optString("msg"), 3000);
                }
            });
        } catch (Exception e) {
            // Any exception from opening, reading or encoding the picture, or from starting the
            // request, ends here with this toast.
            MyToast.Show(mContext, "图片读取失败", 3000);
        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume, because BaseActivity reports pageName inside that call.
        pageName = TAG;
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Same order for onStop, so the page end is reported under the same name as its start.
        pageName = TAG;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views after the activity's own teardown.
        ButterKnife.unbind(this);
    }
}
