/*
 * Confirmation dialog for leaving a video ad early: the cancel button only closes the dialog,
 * while the submit button closes it and then calls the listener's close().
 */
package com.elvazo.litead.views.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.elvazo.litead.R;

public class LiteAdSkipVideoDialog extends Dialog {

    private TextView cancelBtn;

    private TextView submitBtn;

    private SkipDialogListener skipDialogListener;

    /**
     * The only constructor that stores a listener, and the submit button calls that listener.
     */
    public LiteAdSkipVideoDialog(Context context, SkipDialogListener listener) {
        super(context);
        skipDialogListener = listener;
    }

    public LiteAdSkipVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LiteAdSkipVideoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lite_ad_skip_video_ad_dialog);
        cancelBtn = findViewById(R.id.cancelBtn);
        submitBtn = findViewById(R.id.submitBtn);

        cancelBtn.setOnClickListener(v -> dismiss());

        submitBtn.setOnClickListener(v -> {
            // Dismissed before close(), so the dialog is gone before the listener finishes the
            // host activity.
            dismiss();
            skipDialogListener.close();
        });
    }
}
