/*
 * Shows six widget preview tiles. Each click goes through FreeManager first: allowed use opens
 * WidgetSettingActivity with the tile's numeric widget id and false, and otherwise the payment
 * flow starts. The six listeners differ only in the binding view and the id they pass.
 */
package com.elvazo.widgetfrom.ui.fragment;

import com.elvazo.widgetfrom.databinding.Fragment1WidgetBinding;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * There is no data to load, so all the behaviour is in the click listeners.
 */
public class WidgetFragment1 extends BaseFragmentVB<Fragment1WidgetBinding> {

    @Override
    protected Fragment1WidgetBinding getLayout() {
        return Fragment1WidgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
    }

    @Override
    protected void setListener() {
        // The widget id passed on matches the digits in the view's binding name, here 110001.
        binding.item110001.setOnClickListener(v -> FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object object) {
                // The third argument is false for every tile here.
                WidgetSettingActivity.start(getActivity(), 110001, false);
            }
            @Override
            public void notFree() {
                // The same PayManager call, with a fixed label and 0, is used for every tile that
                // is not free.
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        }));
        // Same gate as above, for widget 110002.
        binding.item110002.setOnClickListener(v -> FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object object) {
                WidgetSettingActivity.start(getActivity(), 110002, false);
            }
            @Override
            public void notFree() {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        }));
        // Same gate, for widget 110003.
        binding.item110003.setOnClickListener(v -> FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object object) {
                WidgetSettingActivity.start(getActivity(), 110003, false);
            }
            @Override
            public void notFree() {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        }));
        // Same gate, for widget 110004.
        binding.item110004.setOnClickListener(v -> FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object object) {
                WidgetSettingActivity.start(getActivity(), 110004, false);
            }
            @Override
            public void notFree() {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        }));
        // Same gate, for widget 110005.
        binding.item110005.setOnClickListener(v -> FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object object) {
                WidgetSettingActivity.start(getActivity(), 110005, false);
            }
            @Override
            public void notFree() {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        }));
        // Same gate, for widget 110006, the last tile.
        binding.item110006.setOnClickListener(v -> FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object object) {
                WidgetSettingActivity.start(getActivity(), 110006, false);
            }
            @Override
            public void notFree() {
                new PayManager(getActivity(), "后置付费", 0).go();
            }
        }));
    }
}
