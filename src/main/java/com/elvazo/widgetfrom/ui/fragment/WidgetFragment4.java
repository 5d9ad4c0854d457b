/*
 * Wires four items to ids 30001 to 30004, each going through FreeManager.get().us before reaching
 * WidgetSettingActivity. A tap passes the activity and a new listener. success starts the setting
 * screen with the item's id and false. notFree builds a PayManager with a fixed label and 0 and
 * calls go. No fields or initialisation are used beyond the inherited binding.
 */
package com.elvazo.widgetfrom.ui.fragment;

import com.elvazo.widgetfrom.databinding.Fragment4WidgetBinding;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * Bound to Fragment4WidgetBinding, which exposes item30001 to item30004.
 */
public class WidgetFragment4 extends BaseFragmentVB<Fragment4WidgetBinding> {
    @Override
    protected void initData(BundleGet bundleGet) {

    }

    @Override
    protected Fragment4WidgetBinding getLayout() {
        // Inflated with no parent view, so the returned root is not yet attached.
        return Fragment4WidgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setListener() {
        // Only four items exist here, so ids stop at 30004; none of the 3xxxx ids appears in
        // WidgetListFragment's lists.
        binding.item30001.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            // The id matches the view name digits and the flag is false, as in the
                            // sibling fragments.
                            WidgetSettingActivity.start(getActivity(), 30001, false);
                        }

                        @Override
                        public void notFree() {
                            // The notFree branch is independent of the item; every block passes
                            // the same label and 0.
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item30002.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 30002, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item30003.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 30003, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        // Last block; adding a fifth item means copying this block with item30005 and 30005.
        binding.item30004.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 30004, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });

    }
}
