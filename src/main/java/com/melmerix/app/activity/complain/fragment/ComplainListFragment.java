/*
 * Builds a bare ListView and posts userid and type from its arguments to COMPLAIN_LIST_URL. Once
 * the reply arrives, it fills the list with each entry's title through an ArrayAdapter. Until
 * then, or after a failed reply, the list stays empty.
 */
package com.melmerix.app.activity.complain.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melmerix.app.api.ApiManager;
import com.melmerix.app.api.URLS;
import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's complaints of one type ("0" or "1"), a title a row.
 */
public class ComplainListFragment extends Fragment {

    /**
     * The values go in a Bundle so they survive when the system recreates the fragment through its
     * empty constructor.
     */
    public static ComplainListFragment newInstance(String userid, String type) {
        ComplainListFragment fragment = new ComplainListFragment();
        Bundle args = new Bundle();
        args.putString("userid", userid);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final so the callback can set its adapter once the reply arrives.
        final ListView listView = new ListView(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userid", getArguments().getString("userid"));
        params.put("type", getArguments().getString("type"));
        new ApiManager().httpPostRequest(getActivity(), URLS.COMPLAIN_LIST_URL, params, new Callback<JSONObject>() {
            @Override
            public void onCallback(JSONObject result) {
                // Skips a null reply, any result other than "1", and a reply that arrives after
                // the fragment has left its activity, since the adapter needs getActivity as its
                // context.
                if (result == null || !"1".equals(result.optString("result")) || getActivity() == null) {
                    return;
                }
                JSONArray list = result.optJSONArray(Constants.LIST_NAME);
                List<String> titles = new ArrayList<String>();
                // A missing list gives an empty adapter; for entries [{"title":"A"},{"title":"B"}]
                // the rows read A and B.
                for (int i = 0; list != null && i < list.length(); i++) {
                    titles.add(list.optJSONObject(i).optString("title"));
                }
                listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
            }
        });
        return listView;
    }
}
