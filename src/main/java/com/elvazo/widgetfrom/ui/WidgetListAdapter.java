/*
 * Binds each WidgetBean to a list row by showing its theme value as a drawable resource in the
 * row's image view.
 */
package com.elvazo.widgetfrom.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.model.WidgetBean;

public class WidgetListAdapter extends BaseQuickAdapter<WidgetBean, BaseViewHolder> {
    public WidgetListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, WidgetBean data) {
        ImageView image = holder.getView(R.id.image);
        // The theme field must hold a valid drawable resource id.
        image.setImageResource(data.theme);
    }
}
