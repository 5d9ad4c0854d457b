/*
 * Lets the user pick one of two play-order labels, highlighting the row whose label equals the
 * string passed in. The index field is shared between the click listener and the adapter's
 * convert. A tap stores the position and re-sets the same data, so every row redraws with the new
 * highlight. Submit dismisses the dialog and passes the label at index to the callback. The
 * adapter is created in initData, so setListener needs initData to have run first.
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

public class PlaySettingDialog extends BaseDialogVB2<DialogTimeSettingBinding> {
    /**
     * Position of the highlighted row, or -1 when the passed label matches none.
     * TimeAdapter.convert reads it for every row.
     */
    private int index = -1;
    private final Call call;
    private String play;
    private TimeAdapter adapter;

    public PlaySettingDialog(@NonNull Context context, String play, Call call) {
        super(context);
        this.call = call;
        this.play = play;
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
        // This dialog shares its layout with the interval dialog and only replaces the title text.
        binding.title.setText("轮播顺序");
        List<String> plays = new ArrayList<>();
        plays.add("顺序");
        plays.add("随机");

        // A linear search for the passed label. For example, "随机" stops the loop with index 1, and
        // any string matching neither entry leaves index at -1.
        for (int i = 0; i < plays.size(); i++) {
            if (play.equals(plays.get(i))) {
                index = i;
                break;
            } else {
                index = -1;
            }
        }
        adapter.setList(plays);
    }

    @Override
    public void setListener() {
        binding.close.setOnClickListener(view -> dismiss());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            index = position;
            // Re-setting the adapter's own data sends every row through convert again, which
            // clears the old highlight and draws the new one.
            adapter.setList(adapter.getData());
        });

        binding.submit.setOnClickListener(view -> {
            dismiss();
            // Passes the label at the highlighted position, after the dialog is dismissed.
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
            // getItemPosition looks the string up in the data. The row at index gets the highlight
            // background, and every other row gets resource 0, which clears any background left
            // from earlier binds.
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
