/*
 * Connects four items to ids 40001 to 40004 through the FreeManager gate shared by the numbered
 * widget fragments. Each tap calls FreeManager.get().us with the host activity and a fresh
 * listener. success starts WidgetSettingActivity with the id and false. notFree builds a
 * PayManager with a fixed label and 0 and runs go. initData is empty, so nothing depends on
 * arguments.
 */
package com.elvazo.widgetfrom.ui.fragment;

import com.elvazo.widgetfrom.databinding.Fragment5WidgetBinding;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * Uses Fragment5WidgetBinding, whose item40001 to item40004 views are read in setListener.
 */
public class WidgetFragment5 extends BaseFragmentVB<Fragment5WidgetBinding> {
    @Override
    protected void initData(BundleGet bundleGet) {

    }

    @Override
    protected Fragment5WidgetBinding getLayout() {
        // Inflated with no parent view, so the root is returned unattached.
        return Fragment5WidgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setListener() {
        // 40001 matches the single entry WidgetListFragment shows for type 4, so both screens lead
        // to the same id.
        binding.item40001.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            // The flag stays false for every item; only the id changes between
                            // blocks.
                            WidgetSettingActivity.start(getActivity(), 40001, false);
                        }

                        @Override
                        public void notFree() {
                            // Same label and 0 as all other notFree branches, regardless of the
                            // item.
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });
        binding.item40002.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 40002, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });
        binding.item40003.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 40003, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });
        // Final item; its id follows the pattern of view name digits, 40004.
        binding.item40004.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 40004, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });

    }
}
