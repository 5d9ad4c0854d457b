/*
 * Lets the user pick one of five fixed interval labels, highlighting the row whose label equals
 * the string passed in. The index field links the click listener and the adapter. A tap records
 * the position and re-sets the same data so convert repaints every row. Submit dismisses the
 * dialog and passes the label at that index to the callback. setListener uses the adapter built in
 * initData, so initData must run first.
 */
package com.elvazo.widgetfrom.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.DialogTimeSettingBinding;

import java.util.ArrayList;
import java.util.List;

import ps.center.views.dialog.BaseDialogVB2;

public class TimeSettingDialog extends BaseDialogVB2<DialogTimeSettingBinding> {
    /**
     * Highlighted row position, with -1 meaning no label matched. Shared between the listeners and
     * TimeAdapter.convert.
     */
    private int index = -1;
    private final Call call;
    private String time;
    private TimeAdapter adapter;

    public TimeSettingDialog(@NonNull Context context, String time, Call call) {
        super(context);
        this.call = call;
        this.time = time;
    }

    @Override
    protected DialogTimeSettingBinding getLayout() {
        return DialogTimeSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        adapter = new TimeAdapter(R.layout.item_time);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> times = new ArrayList<>();
        times.add("1分钟");
        times.add("5分钟");
        times.add("15分钟");
        times.add("30分钟");
        times.add("60分钟");

        // Finds the row for the passed label. For example, "15分钟" stops at index 2, while an
        // unknown string leaves index at -1.
        for (int i = 0; i < times.size(); i++) {
            if (time.equals(times.get(i))) {
                index = i;
                break;
            } else {
                index = -1;
            }
        }
        adapter.setList(times);
    }

    @Override
    public void setListener() {
        binding.close.setOnClickListener(view -> dismiss());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            index = position;
            // Setting the same list again is what makes convert rerun on all rows, moving the
            // highlight to the tapped one.
            adapter.setList(adapter.getData());
        });

        binding.submit.setOnClickListener(view -> {
            dismiss();
            // The callback receives the label string at index, once the dialog is already gone.
            call.call(adapter.getItem(index));
        });
    }

    private class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TimeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String s) {
            TextView timeView = holder.getView(R.id.time);
            timeView.setText(s);
            // getItemPosition looks the row up by its label, so only the row whose position equals
            // index gets item_time_bg. Resource 0 removes the background on all others, including
            // recycled views.
            if (index != -1) {
                if (index == getItemPosition(s)) {
                    timeView.setBackgroundResource(R.drawable.item_time_bg);
                } else {
                    timeView.setBackgroundResource(0);
                }
            } else {
                timeView.setBackgroundResource(0);
            }
        }
    }
}
