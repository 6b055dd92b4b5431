/*
 * Exercises OneFragment, the first fragment MainActivity shows, against the ApiServer held in
 * ApiTestSupport's server field. Many tests edit a copy of stubs/api-data.json from data(),
 * restart the server on it with serve(), then launch() the activity and poll with waitFor until
 * the asynchronous home requests have filled the views. The ad dialogs are found among
 * Robolectric's shown dialogs, ad reports are read back from the last parameters the server
 * received for api/user/setHomeAd, and started activities and the clipboard show what each tap
 * did.
 */
package com.melmerix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmerix.app.ApiTestSupport;
import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.LoginActivity;
import com.melmerix.app.activity.MainActivity;
import com.melmerix.app.activity.WebViewActivity;
import com.melmerix.app.activity.message.MessageRuleActivity;
import com.melmerix.app.activity.promote.PromotionActivity;
import com.melmerix.app.activity.promote.PromotionRewardRuleActivity;
import com.melmerix.app.activity.sale.SuperSaleActivity;
import com.melmerix.app.activity.task.TaskHomeActivity;
import com.melmerix.app.activity.trial.TrialTaskActivity;
import com.melmerix.app.api.ApiManager;
import com.melmerix.app.api.URLS;
import com.melmerix.app.dialog.sweetalert.SweetAlertDialog1;
import com.melmerix.app.dialog.sweetalert.SweetAlertDialog2;
import com.melmerix.stubserver.ApiServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest extends ApiTestSupport {

    /**
     * Kept so close() can drive the activity through pause, stop and destroy after each test; it
     * stays null if launch() was never reached.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeDataShowsNoticeBannerCardsAndWarning() throws Exception {
        launch();
        // The card texts and the warning dialog fragment, tagged "waring" as the code spells it,
        // are both awaited since either may appear first.
        waitFor(() -> text(R.id.tv_trial).length() > 0 && activity.getSupportFragmentManager().findFragmentByTag("waring") != null);
        assertEquals("平台公告：五一期间提现正常到账", text(R.id.ui_notice_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_notice).getVisibility());
        ViewPager pager = activity.findViewById(R.id.vp_banner_pic);
        // Two banner entries give two pages and one indicator child per page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_indicator_root)).getChildCount());
        assertEquals("爆款特卖|每天十点上新|特卖规则|免费试用|好物免费领|试用规则|邀请奖励|邀请好友得佣金|奖励规则|新手教学|三分钟学会接单|平台规则|接单前请阅读",
                String.join("|", text(R.id.tv_sale), text(R.id.tv_sale_content), text(R.id.tv_sale_rule), text(R.id.tv_trial),
                        text(R.id.tv_trail_content), text(R.id.tv_trial_rule), text(R.id.tv_reward), text(R.id.tv_reward_content),
                        text(R.id.tv_reward_rule), text(R.id.tv_teach), text(R.id.tv_teach_content), text(R.id.tv_rule_home),
                        text(R.id.tv_rule_home_content)));
        AlertDialog warning = (AlertDialog) ((CustomerFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("waring")).getDialog();
        assertEquals("违规警告", shadowOf(warning).getTitle().toString());
        assertEquals("您有一笔订单超时未操作，请及时处理。", shadowOf(warning).getMessage().toString());
        waitFor(() -> pager.getCurrentItem() == 1); // the carousel turns the page
    }

    @Test
    public void macOfAnotherDeviceLogsOut() throws Exception {
        // A mac on the server that differs from this device's makes the home load log the user
        // out: the login uid becomes empty and LoginActivity is started.
        server.user(USER).put("mac", "other");
        launch();
        waitFor(() -> "".equals(AppContext.getInstance().getLoginUid()));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adTypeOneShowsDialogOneAndJumpOpensLink() throws Exception {
        JSONObject data = data();
        // Ad type 1 with jump "1" makes the image tap open homeAd_android_url in a browser.
        data.getJSONObject("home_ad").put("type", "1").put("homeAd_jump", "1").put("homeAd_android_url", "http://ad.invalid/one");
        serve(data);
        launch();
        // Report type "0" is sent when the ad is shown, so waiting for it waits for the dialog.
        waitFor(() -> "0".equals(reported()));
        SweetAlertDialog1 dialog = shown(SweetAlertDialog1.class);
        assertTrue(dialog.isShowing());
        assertNull(shown(SweetAlertDialog2.class));
        // The report carries the ad's tc_id from the data file.
        assertEquals("7", server.lastParams("api/user/setHomeAd").get("tc_id"));
        // Showing the ad also copies a text from the data onto the clipboard.
        assertEquals("MELMERIX520", clipboard());

        dialog.findViewById(R.id.custom_image).performClick();
        // Tapping the image reports type "1", closes the dialog and starts an ACTION_VIEW intent
        // for the link.
        waitFor(() -> "1".equals(reported()));
        assertFalse(dialog.isShowing());
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://ad.invalid/one", link.getDataString());
    }

    @Test
    public void adTypeTwoShowsDialogTwoAndReportsEachTap() throws Exception {
        // With the data file unchanged the ad is type 2, so only SweetAlertDialog2 appears.
        launch();
        waitFor(() -> "0".equals(reported()));
        SweetAlertDialog2 dialog = shown(SweetAlertDialog2.class);
        assertNull(shown(SweetAlertDialog1.class));
        assertEquals("新人福利|完成首单额外奖励2元|去接单|了解详情", String.join("|", text(dialog.findViewById(R.id.tv_dialog_title)),
                text(dialog.findViewById(R.id.tv_dialog_contnet)), text(dialog.findViewById(R.id.tb_dialog_but_1)),
                text(dialog.findViewById(R.id.tb_dialog_but_2))));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tb_dialog_but_2).getVisibility());
        assertEquals("MELMERIX520", clipboard());

        dialog.findViewById(R.id.tb_dialog_but_1).performClick(); // jump "0": report only
        // Button 1 reports "3", button 2 reports "4" and the close icon "1"; only a button whose
        // jump is "1" starts an activity.
        waitFor(() -> "3".equals(reported()));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.tb_dialog_but_2).performClick(); // jump "1": opens the link
        waitFor(() -> "4".equals(reported()));
        assertEquals("http://help.invalid/newbie_bonus", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.iv_close).performClick();
        waitFor(() -> "1".equals(reported()));
    }

    @Test
    public void pullToRefreshStopsSpinnerReloadsAndShowsNotice() throws Exception {
        launch();
        waitFor(() -> text(R.id.ui_notice_title).length() > 0);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.ui_swipeRefreshLayout);
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) puts the spinner in the state a real pull leaves before onRefresh.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        JSONObject data = data();
        data.getJSONObject("home").put("notice_title", "新公告");
        // The data is swapped only after onRefresh returns, so the new notice title proves a load
        // that happens after that point.
        serve(data);

        // The spinner must still run at 2900 ms and be stopped by 3000 ms, after which the finish
        // text is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(swipe.isRefreshing());
        assertEquals("刷新完成", text(R.id.ui_refresh_finish));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ui_refresh_finish).getVisibility());
        waitFor(() -> "新公告".equals(text(R.id.ui_notice_title)));
    }

    @Test
    public void tapsOpenScreensAndHelpPages() throws Exception {
        launch();
        waitFor(() -> text(R.id.tv_trial).length() > 0);
        // assertWeb checks for WebViewActivity plus its title and URL extras; help pages take URLs
        // either from URLS or from the data file.
        assertWeb(tap(R.id.rl_notice), "平台公告", URLS.HELP_NOTICE_LIST_URL);
        assertWeb(tap(R.id.tv_trial_rule), "试用规则", "http://help.invalid/free_rule");
        assertWeb(tap(R.id.tv_sale_rule), "特卖规则", "http://help.invalid/sale_rule");
        assertWeb(tap(R.id.mll_teach), "新手教学帮助", URLS.HELP_NEWS_URL);
        assertWeb(tap(R.id.mll_rule_home), "平台规则", URLS.HELP_RULE_URL);
        Intent tasks = tap(R.id.ll_task_content);
        assertEquals(TaskHomeActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals("1", tasks.getStringExtra("is_display"));
        // ids and screens are parallel arrays: ids[i] must start screens[i], e.g. ids[6],
        // tv_reward_rule, starts PromotionRewardRuleActivity.
        int[] ids = {R.id.ll_task_trial, R.id.mll_trial, R.id.ll_task_sale, R.id.mll_sale, R.id.ll_task_yao, R.id.mll_reward,
                R.id.tv_reward_rule, R.id.ll_task_teach};
        Class<?>[] screens = {TrialTaskActivity.class, TrialTaskActivity.class, SuperSaleActivity.class, SuperSaleActivity.class,
                PromotionActivity.class, PromotionActivity.class, PromotionRewardRuleActivity.class, MessageRuleActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), tap(ids[i]).getComponent().getClassName());
        }

        ViewPager pager = activity.findViewById(R.id.vp_banner_pic);
        // Banner pages are the pager's children, and each page's tag chooses between an in-app
        // WebViewActivity and an external browser.
        pager.getChildAt(0).performClick(); // tag "0": in-app help page
        assertWeb(shadowOf(activity).getNextStartedActivity(), "新手指南", "http://help.invalid/newbie");
        pager.getChildAt(1).performClick(); // tag "1": browser, and the copy text to the clipboard
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://help.invalid/invite", browser.getDataString());
        // The invite page's copy text replaces the ad's text on the clipboard.
        assertEquals("INVITE1001", clipboard());
    }

    @Test
    public void missingKeysHideCardsBannerWarningAndAd() throws Exception {
        JSONObject data = data();
        // Without home_cellinfo_text the trial and sale cards hide, without ad_text the banner, an
        // empty warnings array means no warning dialog, and without isShowAd no ad dialog appears.
        data.getJSONObject("home").remove("home_cellinfo_text");
        data.getJSONObject("home").remove("ad_text");
        data.put("warnings", new JSONArray());
        data.getJSONObject("home_ad").remove("isShowAd");
        serve(data);
        launch();
        // The clipboard text is awaited because it comes with the ad data, showing the ad response
        // was handled even though no dialog is shown.
        waitFor(() -> text(R.id.ui_notice_title).length() > 0 && "MELMERIX520".equals(clipboard()));
        // Pending transactions are run so a warning fragment, had one been added, would be found.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (int id : new int[] {R.id.mll_trial, R.id.tv_trial_line, R.id.mll_sale, R.id.fl_banner_root}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("waring"));
        assertNull(shown(SweetAlertDialog1.class));
        assertNull(shown(SweetAlertDialog2.class));
    }

    @Test
    public void adWithoutTypeShowsDialogTwoWithDefaults() throws Exception {
        JSONObject data = data();
        // With no type the ad falls back to dialog two, and without the button count and
        // isShowAdCancel it shows one button and no close icon.
        for (String key : new String[] {"type", "homeAd_2_button_conut", "isShowAdCancel"}) {
            data.getJSONObject("home_ad").remove(key);
        }
        serve(data);
        launch();
        waitFor(() -> shown(SweetAlertDialog2.class) != null);
        assertEquals(View.GONE, shown(SweetAlertDialog2.class).findViewById(R.id.tb_dialog_but_2).getVisibility());
        assertEquals(View.GONE, shown(SweetAlertDialog2.class).findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void adWithoutButtonColorsStillShowsBothButtons() throws Exception {
        JSONObject data = data();
        // Button colours are optional: their absence must not hide the second button.
        data.getJSONObject("home_ad").remove("homeAd_2_b1_color");
        data.getJSONObject("home_ad").remove("homeAd_2_b2_color");
        serve(data);
        launch();
        waitFor(() -> shown(SweetAlertDialog2.class) != null);
        assertEquals(View.VISIBLE, shown(SweetAlertDialog2.class).findViewById(R.id.tb_dialog_but_2).getVisibility());
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // OneFragment must be the first fragment the activity holds, i.e. the home tab.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof OneFragment);
    }

    /** The stand-in's data file, to change and serve(). */
    private static JSONObject data() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/api-data.json")), StandardCharsets.UTF_8));
    }

    /** Replaces the stand-in by one serving data. */
    private void serve(JSONObject data) throws Exception {
        // A fresh temp file per call, deleted when the JVM exits, holds the edited data.
        File file = File.createTempFile("api-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The running server is stopped and a new one started on the file; the system property
        // gives ApiManager the new server's url(), which may differ from the old one.
        server.stop();
        server = ApiServer.start(file.getPath());
        System.setProperty(ApiManager.SERVER_PROPERTY, server.url());
    }

    private String text(int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The type of the last ad report. */
    private String reported() {
        Map<String, String> last = server.lastParams("api/user/setHomeAd");
        // Null until any ad report has been received.
        return last == null ? null : last.get("type");
    }

    private <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Keeps the last shown dialog of the type, so a later one wins over an earlier one;
            // null if none was shown.
            found = type.isInstance(dialog) ? type.cast(dialog) : found;
        }
        return found;
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing has been copied yet, so tests can poll for the clip to appear.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertEquals(url, intent.getStringExtra(WebViewActivity.EXTRA_URL));
    }
}
