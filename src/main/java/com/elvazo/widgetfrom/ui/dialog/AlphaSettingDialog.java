/*
 * Shows a full-screen dialog with a seek bar and a percentage label, both starting from the value
 * given to the constructor. Each drag updates the label. Submit closes the dialog and hands the
 * bar's current progress to the callback, while close only dismisses.
 */
package com.elvazo.widgetfrom.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.elvazo.widgetfrom.databinding.DialogAlphaSettingBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class AlphaSettingDialog extends BaseDialogVB2<DialogAlphaSettingBinding> {
    private final Call call;
    /**
     * This is the starting value only. It is read once in initData and not updated while the bar
     * moves, so submit reads the bar itself.
     */
    private int progress;

    public AlphaSettingDialog(@NonNull Context context, int alpha, Call call) {
        super(context);
        this.call = call;
        this.progress = alpha;
    }

    @Override
    protected DialogAlphaSettingBinding getLayout() {
        return DialogAlphaSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Window window = getWindow();
        // Skipped when there is no window yet. The edited attributes only take effect once written
        // back with setAttributes.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        binding.seekBar.setProgress(progress);
        // Shows the number followed by a percent sign, so 40 displays as "40%". The doubled % in
        // the format string produces the literal sign.
        binding.seekNumber.setText(String.format("%s%%", progress));
    }

    @Override
    public void setListener() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.seekNumber.setText(String.format("%s%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.close.setOnClickListener(view -> dismiss());
        binding.submit.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs. The value passed is the bar's live
            // progress, not the constructor value.
            dismiss();
            call.call(binding.seekBar.getProgress());
        });
    }
}
