/*
 * Shows a three-column grid of wallpaper images fetched page by page through Http, starting at
 * page 0. Pull-to-refresh reloads page 0 and replaces the list, and load-more requests the next
 * page and appends it. `page` is shared between the listeners and the request callbacks. Tapping
 * an image asks FreeManager whether the user may use it: if so, the image URL opens in
 * PhotoPreviewActivity, otherwise the payment flow starts.
 */
package com.elvazo.widgetfrom.ui.fragment;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.FragmentWallpaperBinding;
import com.elvazo.widgetfrom.http.Http;
import com.elvazo.widgetfrom.model.WallpaperImage;
import com.elvazo.widgetfrom.ui.activity.PhotoPreviewActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Super;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class WallpaperFragment extends BaseFragmentVB<FragmentWallpaperBinding> {

    private WallpaperImageListAdapter wallpaperImageListAdapter;
    /**
     * Index of the most recently requested page. A failed load-more decrements it again.
     */
    private int page = 0;

    @Override
    protected FragmentWallpaperBinding getLayout() {
        return FragmentWallpaperBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        wallpaperImageListAdapter = new WallpaperImageListAdapter(R.layout.item_wallpaper_list);
        binding.wallpaperList.setAdapter(wallpaperImageListAdapter);
        binding.wallpaperList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Scrolling is left to the enclosing layout instead of the list itself.
        binding.wallpaperList.setNestedScrollingEnabled(false);

        getWallpaperImages();
    }

    @Override
    protected void setListener() {

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the page index is reset here. The list is replaced once page 0 arrives.
                page = 0;
                getWallpaperImages();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request, and rolled back after an error.
                page++;
                getWallpaperImages();
            }
        });

        wallpaperImageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // FreeManager decides between the two callbacks. Success previews the tapped item's
            // URL, and notFree opens PayManager with a fixed label and 0.
            FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object object) {
                    PhotoPreviewActivity.start(getActivity(), wallpaperImageListAdapter.getItem(position).url);
                }
                @Override
                public void notFree() {
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });
        });
    }

    private void getWallpaperImages() {
        // The page number at send time, used to tell a refresh response from a load-more response.
        final int requestPage = page;
        Http.get().getWallpaperImages(page, new Result<List<WallpaperImage>>() {
            @Override
            public void success(List<WallpaperImage> date) {
                // The branch follows the page the request was sent for, so a refresh that lands
                // mid-load does not put an older page in place of the list.
                if (requestPage == 0) {
                    wallpaperImageListAdapter.setList(date);
                    binding.refreshLayout.finishRefresh();
                } else {
                    // An empty page marks the end of the data. A non-empty page is appended after
                    // the existing items.
                    if (date.size() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        wallpaperImageListAdapter.addData(date);
                    }
                    binding.refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void err(int code, String message) {
                super.err(code, message);
                // A failed refresh leaves the current list in place and only stops the refresh
                // indicator with a failure.
                if (requestPage == 0) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    // The index is rolled back only if no other request has moved it since. For
                    // example, a failed page 3 with page still 3 goes back to 2, but a refresh
                    // that reset page to 0 in the meantime is left alone.
                    if (page == requestPage) page--;
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    /************************************************************
     *  列表Adapter
     ************************************************************/
    private static class WallpaperImageListAdapter extends BaseQuickAdapter<WallpaperImage, BaseViewHolder> {

        public WallpaperImageListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, WallpaperImage item) {
            ImageView wallpaperImage = holder.getView(R.id.wallpaperImage);

            // Glide loads each URL into its cell with the application context.
            Glide.with(Super.getContext()).load(item.url).into(wallpaperImage);
        }
    }
}
