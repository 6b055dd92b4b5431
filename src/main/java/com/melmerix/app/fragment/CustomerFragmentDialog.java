/*
 * Shows a warning with one OK button through a DialogFragment: showCustomDialog copies the params
 * into the fragment's arguments as strings and onCreateDialog reads them back, so the text
 * survives the fragment being recreated.
 */
package com.melmerix.app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import java.util.Map;

/**
 * Shows a warning: its warning_title and warning_content from the params.
 */
public class CustomerFragmentDialog extends DialogFragment {

    public static void showCustomDialog(FragmentManager fragmentManager, Map<String, Object> params, String tag) {
        CustomerFragmentDialog dialog = new CustomerFragmentDialog();
        Bundle args = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null", which would then show as the
            // title or message.
            args.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        dialog.setArguments(args);
        dialog.show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing key gives null, shown as no title or no message; the OK button has no
        // listener, so a tap only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("warning_title"))
                .setMessage(getArguments().getString("warning_content"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
