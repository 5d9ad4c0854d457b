/*
 * Turns taps on five items into a gated call to WidgetSettingActivity.start, each with a fixed id
 * from 10001 to 10005. Every click calls FreeManager.get().us with the host activity and a new
 * listener. The listener's success callback starts the setting screen with that item's id and
 * false. Its notFree callback builds a PayManager with a fixed label and 0, then calls go.
 * initData is empty and no field is declared here, so all behaviour is set up in setListener.
 */
package com.elvazo.widgetfrom.ui.fragment;

import com.elvazo.widgetfrom.databinding.Fragment2WidgetBinding;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * The type argument ties this fragment to Fragment2WidgetBinding, whose item10001 to item10005
 * views are reached through the inherited binding field.
 */
public class WidgetFragment2 extends BaseFragmentVB<Fragment2WidgetBinding> {

    @Override
    protected void initData(BundleGet bundleGet) {

    }

    @Override
    protected Fragment2WidgetBinding getLayout() {
        // The one-argument view binding inflate uses no parent view, so the returned root is not
        // attached to any container at this point.
        return Fragment2WidgetBinding.inflate(getLayoutInflater());
    }

    /**
     * The five blocks differ only in the view and the id, and the id always equals the digits in
     * the view name: item10003 passes 10003. WidgetListFragment's type 1 list uses the same five
     * ids.
     */
    @Override
    protected void setListener() {
        //电池
        binding.item10001.setOnClickListener(view -> {
            // getActivity() is read separately here and inside each callback, each time at the
            // moment that line runs.
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            // The false flag is the same for every item; only the id varies.
                            WidgetSettingActivity.start(getActivity(), 10001, false);
                        }

                        @Override
                        public void notFree() {
                            // The label and the 0 are identical in every notFree branch, so this
                            // call does not depend on which item was tapped.
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });
        binding.item10002.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 10002, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });
        binding.item10003.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 10003, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });

        });
        binding.item10004.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 10004, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item10005.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 10005, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
//电池 end


    }
}
