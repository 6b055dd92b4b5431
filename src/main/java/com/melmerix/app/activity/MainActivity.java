/*
 * Wires three tab views to one click handler and keeps one fragment per tab in the main_content
 * container. showTab builds a single transaction that adds the chosen fragment on first use or
 * shows it again, hides the others, and marks only the chosen tab as selected.
 */
package com.melmerix.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.melmerix.app.R;
import com.melmerix.app.fragment.OneFragment;
import com.melmerix.app.fragment.TBTaskFragment;
import com.melmerix.app.fragment.TwoFragment;

/**
 * The main screen: three tabs, home, my tasks and messages. A tab tap shows its fragment and hides
 * the others; a fragment shown again refreshes in onHiddenChanged.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Position here is the tab index: 0 makes OneFragment, 1 TBTaskFragment and 2 TwoFragment in
     * showTab.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_task, R.id.tab_message};

    /**
     * Filled lazily: a slot stays null until its tab is first chosen, and later choices reuse that
     * fragment.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // Home, index 0, is shown when the screen opens.
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Matches the tapped view's id to its index; an id outside TAB_IDS changes nothing.
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (fragments[i] == null) {
                    fragments[i] = i == 0 ? new OneFragment() : i == 1 ? new TBTaskFragment() : new TwoFragment();
                    transaction.add(R.id.main_content, fragments[i]);
                } else {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
            // Only the tab at index gets selected state; the other two are cleared in the same
            // pass.
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        transaction.commit();
    }
}
