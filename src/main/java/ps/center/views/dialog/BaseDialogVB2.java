package ps.center.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog built from a view binding, on a transparent window: getLayout() makes the binding,
 * then initData, then setListener. Dialogs report their result through a Call.
 */
public abstract class BaseDialogVB2<T extends ViewBinding> extends Dialog {
    public T binding;

    public BaseDialogVB2(@NonNull Context context) {
        super(context);
    }

    protected abstract T getLayout();

    protected abstract void initData();

    /**
     * Optional: stays empty unless a dialog has views to wire.
     */
    public void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, which fixes the window's features; a later call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = getLayout();
        setContentView(binding.getRoot());
        // A transparent window so the layout's own shape shows instead of the default dialog
        // frame.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initData();
        setListener();
    }

    /**
     * Carries one untyped result; each dialog decides what it passes.
     */
    public interface Call {
        void call(Object o);
    }
}
