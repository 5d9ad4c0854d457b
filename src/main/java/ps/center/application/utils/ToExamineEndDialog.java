/*
 * Failure dialog shown when moderation rejects an image; it only inflates its layout, and the
 * caller wires its submit button to request a re-upload.
 */
package ps.center.application.utils;

import android.content.Context;

import ps.center.application.databinding.BusinessDialogToExamineEndBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class ToExamineEndDialog extends BaseDialogVB2<BusinessDialogToExamineEndBinding> {


    public ToExamineEndDialog(Context context) {
        super(context);
    }

    @Override
    protected BusinessDialogToExamineEndBinding getLayout() {
        return BusinessDialogToExamineEndBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }
}
