/*
 * Sets up a list screen whose rows come from the server. onCreate hands its list and adapter to
 * loadList, which posts the uid, state and platform; on a good reply it replaces the list's
 * contents and tells the adapter. loadList is static so the audit list screen can reuse it with
 * its own url and adapter.
 */
package com.melmerix.app.activity.task;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.melmerix.app.AppContext;
import com.melmerix.app.R;
import com.melmerix.app.activity.BaseActivity;
import com.melmerix.app.activity.advance.adapter.AdvanceListviewAdapter;
import com.melmerix.app.api.ApiManager;
import com.melmerix.app.api.URLS;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.util.Constants;
import com.melmerix.app.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's trades of one state and platform (extras "state" and "platform"), listed through
 * AdvanceListviewAdapter.
 */
public class TaskShoppingFragmentActivity extends BaseActivity {

    /**
     * Shared with the adapter; only loadList changes it.
     */
    private final List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_list_activity);
        ListView listView = findViewById(R.id.ui_listview);
        AdvanceListviewAdapter adapter = new AdvanceListviewAdapter(this, data, R.layout.advance_listview_item);
        listView.setAdapter(adapter);
        loadList(this, URLS.TRADE_LIST_URL, data, adapter);
    }

    /**
     * Asks url for the logged-in user's list of the intent's state and platform, and shows it.
     */
    static void loadList(final BaseActivity activity, String url, final List<Map<String, Object>> data, final BaseAdapter adapter) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Read through the static instance; an empty string goes out when nobody is logged in.
        params.put("userid", AppContext.getInstance().getLoginUid());
        // Missing extras send 0 for state and for platform.
        params.put("state", activity.getIntent().getIntExtra("state", 0));
        params.put("platform", activity.getIntent().getIntExtra("platform", 0));
        new ApiManager().httpPostRequest(activity, url, params, new Callback<JSONObject>() {
            @Override
            public void onCallback(JSONObject result) {
                // A null reply yields a null list, so the next test returns before result is read.
                JSONArray list = result == null ? null : result.optJSONArray(Constants.LIST_NAME);
                // The list is left unchanged when the list key is absent or result is not "1".
                if (list == null || !"1".equals(result.optString("result"))) {
                    return;
                }
                // Cleared only after a good reply, so a failed reload keeps the rows already
                // shown, while a good one replaces rather than appends.
                data.clear();
                for (int i = 0; i < list.length(); i++) {
                    // Each entry is turned back into text and parsed into a map by JsonUtil; a
                    // reply of three entries gives three rows.
                    data.add(JsonUtil.parseStrToMap(list.optJSONObject(i).toString()));
                }
                // Must follow the refill so the list view redraws from the new contents.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
