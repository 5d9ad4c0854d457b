/*
 * Shows a vertical list of widget previews chosen by an integer type read from the fragment's
 * arguments, and opens WidgetSettingActivity for the tapped entry. initData reads the type, sets
 * up the adapter and layout manager, then fills the adapter 100 ms later on the main thread.
 * setListener attaches the item click handler to the adapter created in initData, so it depends on
 * initData having run first. Unlike the numbered widget fragments, a tap here goes straight to
 * WidgetSettingActivity.start with no FreeManager call.
 */
package com.elvazo.widgetfrom.ui.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.FragmentWidgetListBinding;
import com.elvazo.widgetfrom.model.WidgetBean;
import com.elvazo.widgetfrom.ui.WidgetListAdapter;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;

import java.util.ArrayList;
import java.util.List;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class WidgetListFragment extends BaseFragmentVB<FragmentWidgetListBinding> {

    /**
     * Assigned only in initData; setListener dereferences it, so it is null before initData runs.
     */
    private WidgetListAdapter widgetListAdapter;

    /**
     * Selects which hard-coded list is shown; values 0, 1, 2, 4 and 5 have lists.
     */
    private int widgetTypeId;

    @Override
    protected FragmentWidgetListBinding getLayout() {
        return FragmentWidgetListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // 0 is passed as the fallback, which selects the six plan previews in the switch below.
        this.widgetTypeId = bundleGet.getIntentValue("widgetTypeId", 0);
        // The adapter starts empty and is filled only by the delayed task, so for the first 100 ms
        // the list shows nothing.
        widgetListAdapter = new WidgetListAdapter(R.layout.item_widget_list);
        binding.widgetList.setAdapter(widgetListAdapter);
        binding.widgetList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        binding.widgetList.setNestedScrollingEnabled(false);
        // The delayed task captures widgetTypeId and widgetListAdapter as they are when it runs,
        // 100 ms after posting.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Each case builds a fresh list and passes it to setList; the second WidgetBean
            // argument is 1 in every entry.
            switch (widgetTypeId) {
                // Type 0 gives ids 110001 to 110006, a range none of the numbered widget fragments
                // uses.
                case 0:
                    List<WidgetBean> widgetBeanList00 = new ArrayList<>();
                    widgetBeanList00.add(new WidgetBean(R.mipmap.widget_plan_1_preview, 1, 110001));
                    widgetBeanList00.add(new WidgetBean(R.mipmap.widget_plan_2_preview, 1, 110002));
                    widgetBeanList00.add(new WidgetBean(R.mipmap.widget_plan_3_preview, 1, 110003));
                    widgetBeanList00.add(new WidgetBean(R.mipmap.widget_plan_4_preview, 1, 110004));
                    widgetBeanList00.add(new WidgetBean(R.mipmap.widget_plan_5_preview, 1, 110005));
                    widgetBeanList00.add(new WidgetBean(R.mipmap.widget_plan_6_preview, 1, 110006));
                    widgetListAdapter.setList(widgetBeanList00);
                    break;
                case 1:
                    List<WidgetBean> widgetBeanList1 = new ArrayList<>();
                    widgetBeanList1.add(new WidgetBean(R.mipmap.widget_preview_battery_1, 1, 10001));
                    widgetBeanList1.add(new WidgetBean(R.mipmap.widget_preview_battery_2, 1, 10002));
                    widgetBeanList1.add(new WidgetBean(R.mipmap.widget_preview_battery_3, 1, 10003));
                    widgetBeanList1.add(new WidgetBean(R.mipmap.widget_preview_battery_4, 1, 10004));
                    widgetBeanList1.add(new WidgetBean(R.mipmap.widget_preview_battery_5, 1, 10005));
                    widgetListAdapter.setList(widgetBeanList1);
                    break;
                case 2:
                    List<WidgetBean> widgetBeanList2 = new ArrayList<>();
                    widgetBeanList2.add(new WidgetBean(R.mipmap.widget_preview_photo_1, 1, 20001));
                    widgetListAdapter.setList(widgetBeanList2);
                    break;
                // There is no case 3, so type 3 ends in default like any unknown value.
                case 4:
                    List<WidgetBean> widgetBeanList = new ArrayList<>();
                    widgetBeanList.add(new WidgetBean(R.mipmap.widget_preview_date_1, 1, 40001));
                    widgetListAdapter.setList(widgetBeanList);
                    break;
                case 5:
                    List<WidgetBean> widgetBeanList5 = new ArrayList<>();
                    widgetBeanList5.add(new WidgetBean(R.mipmap.time_widget_preview_2, 1, 50001));
                    widgetListAdapter.setList(widgetBeanList5);
                    break;
                // For any value without a case, setList is never called and the list stays empty.
                default:
                    break;
            }
        }, 100);
    }

    @Override
    protected void setListener() {
        // The item at the tapped position supplies its id; for type 1, tapping the third row
        // passes 10003.
        widgetListAdapter.setOnItemClickListener((adapter, view, position) -> {
            gotoWidgetOnSetting(widgetListAdapter.getItem(position).id);
        });
    }

    /**
     * Passes false like the numbered fragments, so a given id reaches WidgetSettingActivity with
     * the same flag from either screen.
     */
    private void gotoWidgetOnSetting(int widgetId) {
        WidgetSettingActivity.start(getActivity(), widgetId, false);
    }
}
