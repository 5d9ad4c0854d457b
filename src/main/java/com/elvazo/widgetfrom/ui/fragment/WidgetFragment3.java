/*
 * Sets five click listeners that send ids 20001 to 20005 through the same FreeManager gate used by
 * the other numbered widget fragments. On a tap, FreeManager.get().us receives the activity and a
 * fresh listener. success passes the id and false to WidgetSettingActivity.start. notFree creates
 * a PayManager with a fixed label and 0 and calls go. Nothing is stored between taps, and initData
 * has no work to do.
 */
package com.elvazo.widgetfrom.ui.fragment;

import com.elvazo.widgetfrom.databinding.Fragment3WidgetBinding;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * The layout class is Fragment3WidgetBinding; its item20001 to item20005 views must exist for
 * setListener to compile.
 */
public class WidgetFragment3 extends BaseFragmentVB<Fragment3WidgetBinding> {
    @Override
    protected void initData(BundleGet bundleGet) {

    }

    @Override
    protected Fragment3WidgetBinding getLayout() {
        // Inflates with no parent view, so the root is returned unattached.
        return Fragment3WidgetBinding.inflate(getLayoutInflater());
    }

    /**
     * Ids here use the 2xxxx range, one above WidgetFragment2's 1xxxx. Keep each id equal to its
     * view name's digits when adding an item.
     */
    @Override
    protected void setListener() {

        binding.item20001.setOnClickListener(view -> {
            // A new anonymous listener is built per tap, so no callback state carries over between
            // taps.
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            // 20001 is also the only id offered by WidgetListFragment for type 2,
                            // so both screens lead to the same setting id.
                            WidgetSettingActivity.start(getActivity(), 20001, false);
                        }

                        @Override
                        public void notFree() {
                            // Same label and 0 as every other notFree branch in these fragments.
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });
        binding.item20002.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 20002, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item20003.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 20003, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item20004.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 20004, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        // The last block; item20005 passes 20005 like the rest of the pattern.
        binding.item20005.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 20005, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
    }
}
