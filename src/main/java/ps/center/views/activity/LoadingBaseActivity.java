/*
 * Adds a loading dialog to BaseActivityVB screens; it is made on first use and reused, and the
 * subclass shows and hides it.
 */
package ps.center.views.activity;

import android.app.Dialog;

import androidx.viewbinding.ViewBinding;

import ps.center.views.dialog.LoadingDialog;

/**
 * A BaseActivityVB that can show a loading indicator over itself.
 */
public abstract class LoadingBaseActivity<T extends ViewBinding> extends BaseActivityVB<T> {
    private Dialog loading;

    public void showLoading() {
        if (loading == null) loading = new LoadingDialog(this);
        // A finishing activity's window is going away, so showing is skipped then.
        if (!isFinishing()) loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }
}
