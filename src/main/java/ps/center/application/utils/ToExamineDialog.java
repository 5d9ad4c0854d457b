/*
 * Waiting dialog shown during the image check: it ignores outside touches, cancel and the back
 * key, so it closes only when code dismisses it, and plays an animated loading drawable through
 * Glide.
 */
package ps.center.application.utils;

import android.content.Context;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;

import ps.center.application.R;
import ps.center.application.databinding.BusinessDialogToExamineBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ToExamineDialog extends BaseDialogVB2<BusinessDialogToExamineBinding> {


    public ToExamineDialog(Context context) {
        super(context);
    }

    @Override
    protected BusinessDialogToExamineBinding getLayout() {
        return BusinessDialogToExamineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Glide
                .with(getContext())
                .load(R.drawable.business_loading_style_1)
                .into(binding.loadingImage);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without reaching the base handling; together with
        // setCancelable(false) it does not close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
