package ps.center.views.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import ps.center.views.ViewsLibraryConfig;

/**
 * A screen built from a view binding: getLayout() makes the binding, then initData gets the
 * intent's extras, then setListener wires the views.
 */
public abstract class BaseActivityVB<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;

    protected abstract T getLayout();

    protected abstract void initData(IntentGet intentGet);

    protected abstract void setListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once in each onCreate, so flipping the switch later leaves open screens as they
        // were.
        if (ViewsLibraryConfig.IS_OPEN_ALL_FLAG_SECURE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The binding must exist before initData and setListener run, because both come after it
        // and may use its views.
        binding = getLayout();
        setContentView(binding.getRoot());
        // A screen started with no extras still gets an IntentGet, whose reads then return their
        // defaults.
        initData(new IntentGet(getIntent()));
        setListener();
    }
}
