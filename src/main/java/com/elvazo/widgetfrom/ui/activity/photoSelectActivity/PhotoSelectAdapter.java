/*
 * Binds a LocalMedia item to a grid cell: a checked or unchecked checkbox icon chosen from
 * isChecked(), and a Glide thumbnail loaded from getPath().
 */
package com.elvazo.widgetfrom.ui.activity.photoSelectActivity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.luck.picture.lib.entity.LocalMedia;

public class PhotoSelectAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public boolean isShowImageSize = true;

    public PhotoSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        ImageView img = baseViewHolder.getView(R.id.img);
        ImageView selected = baseViewHolder.getView(R.id.selected);

        // The icon follows the item's checked flag, so toggling the flag and rebinding the item is
        // enough to update the cell.
        if (localMedia.isChecked()) {
            selected.setImageResource(R.mipmap.select_checkbox_1);
        } else {
            selected.setImageResource(R.mipmap.select_checkbox_2);
        }

        Glide.with(getContext())
                .load(localMedia.getPath())
                .into(img);
    }
}
