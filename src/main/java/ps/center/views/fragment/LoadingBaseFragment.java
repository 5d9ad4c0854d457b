/*
 * Gives a fragment a loading dialog that is made on first use from its current context and then
 * reused.
 */
package ps.center.views.fragment;

import android.app.Dialog;

import androidx.viewbinding.ViewBinding;

import ps.center.views.dialog.LoadingDialog;

/**
 * A BaseFragmentVB that can show a loading indicator over its screen.
 */
public abstract class LoadingBaseFragment<T extends ViewBinding> extends BaseFragmentVB<T> {
    private Dialog loading;

    public void showLoading() {
        // Before attach or after detach there is no context to build the dialog from, so the call
        // does nothing.
        if (getContext() == null) return;
        if (loading == null) loading = new LoadingDialog(getContext());
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }
}
