/*
 * Puts a ComplainFragment over the whole window content.
 */
package com.melmerix.app.activity.complain;

import android.os.Bundle;

import com.melmerix.app.activity.BaseActivity;
import com.melmerix.app.fragment.ComplainFragment;

/**
 * 申诉中心: hosts ComplainFragment.
 */
public class ComplainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ComplainFragment()).commit();
        }
    }
}
