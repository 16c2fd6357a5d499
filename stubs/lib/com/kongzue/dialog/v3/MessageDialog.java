// Stand-in for the kongzue DialogV3 library (not served by any registry here): a message dialog
// with an ok and an optional cancel button, built on android.app.AlertDialog.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class MessageDialog {
    private final AlertDialog mDialog;
    private OnButtonClickListener mOkListener;
    private OnButtonClickListener mCancelListener;

    /**
     * Called on a button press; returning true keeps the dialog open.
     */
    public interface OnButtonClickListener {
        boolean onClick(MessageDialog dialog, View v);
    }

    private MessageDialog(Activity activity, String title, String message, String okText, String cancelText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okText, null);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        mDialog = builder.create();
        mDialog.show();
        bind(DialogInterface.BUTTON_POSITIVE, true);
        bind(DialogInterface.BUTTON_NEGATIVE, false);
    }

    private void bind(int which, boolean ok) {
        View button = mDialog.getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            OnButtonClickListener listener = ok ? mOkListener : mCancelListener;
            if (listener == null || !listener.onClick(this, v)) {
                mDialog.dismiss();
            }
        });
    }

    public static MessageDialog show(Activity activity, String title, String message, String okText) {
        return new MessageDialog(activity, title, message, okText, null);
    }

    public static MessageDialog show(Activity activity, String title, String message, String okText, String cancelText) {
        return new MessageDialog(activity, title, message, okText, cancelText);
    }

    public MessageDialog setOnOkButtonClickListener(OnButtonClickListener listener) {
        mOkListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnButtonClickListener listener) {
        mCancelListener = listener;
        return this;
    }
}
