/*
 * Sets up five items that pass ids 50001 to 50005 through FreeManager.get().us before opening
 * WidgetSettingActivity. Each tap supplies the activity and a new listener. success calls
 * WidgetSettingActivity.start with the id and false. notFree creates a PayManager with a fixed
 * label and 0 and calls go. Nothing is read from arguments and nothing is kept between taps.
 */
package com.elvazo.widgetfrom.ui.fragment;

import com.elvazo.widgetfrom.databinding.Fragment6WidgetBinding;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * Bound to Fragment6WidgetBinding, which must expose item50001 to item50005.
 */
public class WidgetFragment6 extends BaseFragmentVB<Fragment6WidgetBinding> {
    /**
     * Left empty, so any arguments passed to this fragment are ignored.
     */
    @Override
    protected void initData(BundleGet bundleGet) {
    }

    @Override
    protected Fragment6WidgetBinding getLayout() {
        // No parent view is given, so the root comes back unattached.
        return Fragment6WidgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setListener() {
        // The 5xxxx range continues the scheme where WidgetFragmentN uses ids starting at
        // (N-1)*10000+1, e.g. N=6 gives 50001.
        binding.item50001.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            // 50001 is also the only entry WidgetListFragment shows for type 5.
                            WidgetSettingActivity.start(getActivity(), 50001, false);
                        }

                        @Override
                        public void notFree() {
                            // The same label and 0 are passed whichever item was tapped.
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item50002.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 50002, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item50003.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 50003, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        binding.item50004.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 50004, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });
        // Fifth and last item; its id is 50005, matching the view name.
        binding.item50005.setOnClickListener(view -> {
            FreeManager.get()
                    .us(getActivity(), new FreeManager.UsFreeListener() {
                        @Override
                        public void success(Object o) {
                            WidgetSettingActivity.start(getActivity(), 50005, false);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    });
        });


    }
}
