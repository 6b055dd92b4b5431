/*
 * Sets up a list screen and fills it with the user's audit applications by handing its list and
 * adapter to TaskShoppingFragmentActivity.loadList along with the MY_APPLY_TASK_AUDIT_LIST url.
 */
package com.melmerix.app.activity.task;

import android.os.Bundle;
import android.widget.ListView;

import com.melmerix.app.R;
import com.melmerix.app.activity.BaseActivity;
import com.melmerix.app.activity.advance.adapter.MyApplyAdvanceFragmentListViewAdapter;
import com.melmerix.app.api.URLS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's audit applications of one state and platform (extras "state" and "platform"), listed
 * through MyApplyAdvanceFragmentListViewAdapter.
 */
public class TaskMyApplyAuditFragmentActivity extends BaseActivity {

    /**
     * The adapter reads this same list; loadList refills it in place and then notifies the
     * adapter.
     */
    private final List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_list_activity);
        ListView listView = findViewById(R.id.ui_listview);
        MyApplyAdvanceFragmentListViewAdapter adapter = new MyApplyAdvanceFragmentListViewAdapter(this, data, R.layout.my_apply_listview_item);
        listView.setAdapter(adapter);
        // Passes this activity because loadList reads state and platform from its intent.
        TaskShoppingFragmentActivity.loadList(this, URLS.MY_APPLY_TASK_AUDIT_LIST, data, adapter);
    }
}
