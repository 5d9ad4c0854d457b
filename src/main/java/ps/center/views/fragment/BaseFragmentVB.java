/*
 * Base for fragments that build their view from the subclass's binding in onCreateView. Once the
 * view exists, the fragment wraps its arguments in a BundleGet, passes them to initData, and then
 * calls setListener.
 */
package ps.center.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment built from a view binding: getLayout() makes the binding, then initData gets the
 * arguments, then setListener wires the views.
 */
public abstract class BaseFragmentVB<T extends ViewBinding> extends Fragment {
    protected T binding;

    protected abstract T getLayout();

    protected abstract void initData(BundleGet bundleGet);

    protected abstract void setListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayout gets neither the inflater nor the container; whatever root its binding makes
        // becomes the fragment's view.
        binding = getLayout();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is set for initData and setListener; if there are no
        // arguments, BundleGet reads null extras and every lookup returns its default.
        initData(new BundleGet(getArguments()));
        setListener();
    }
}
