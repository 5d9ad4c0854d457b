/*
 * Shows a main screen of three fragment pages in a ViewPager2 with swiping turned off. A one-row
 * RecyclerView grid acts as the tab bar that switches between them. initData builds the pages
 * first. It then either completes start-up for a logged-in user with two delayed tasks, or opens
 * WelcomeActivity and finishes. The same Tab objects feed both PageAdapter and TabListAdapter.
 * Their select flags are the shared state: the click listener rewrites them and convert reads
 * them.
 */
package com.elvazo.widgetfrom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.databinding.ActivityMainBinding;
import com.elvazo.widgetfrom.ui.fragment.MainFragment;
import com.elvazo.widgetfrom.ui.fragment.WallpaperFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.mine.MineFragment;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.update.AppUpdateManager;
import ps.center.utils.ActivityStackUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class MainActivity extends BaseActivityVB<ActivityMainBinding> {

    @Override
    protected ActivityMainBinding getLayout() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet bundle) {
        // Called with this activity before anything is built, and called again on the main looper
        // 200 ms later when a user exists.
        ActivityStackUtils.getInstance().finishAllActivity(this);

        initPageData();

        // With a null user the flow goes to WelcomeActivity, and the pages just built are finished
        // along with this activity.
        if (CenterConstant.getUser() != null) {
            // Five hex colours for FreeManager's dialogs, in the order setDialogColors takes them.
            FreeManager.get().setDialogColors("#FFFFFF", "#333333", "#333333", "#4CC0FF", "#FFFFFF");

            new Handler(Looper.getMainLooper()).postDelayed(() -> ActivityStackUtils.getInstance().finishAllActivity(this), 200);

            // getUpdate reads BusinessConstant.getConfig() and the current user directly, so both
            // must be set when it runs 500 ms after start.
            new Handler(Looper.getMainLooper()).postDelayed(this::getUpdate, 500);
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        }
    }

    @Override
    protected void setListener() {
        // Each click keeps exactly one select flag true. All flags are cleared, index i is set,
        // the same list is handed back so rows rebind, and the pager jumps to page i without
        // animation. For example, tapping index 2 leaves false, false, true and shows
        // MineFragment.
        tabListAdapter.setOnItemClickListener((quickAdapter, view, i) -> {
            for (Tab tab : tabListAdapter.getData())
                tab.select = false;

            tabListAdapter.getData().get(i).select = true;

            tabListAdapter.setList(tabListAdapter.getData());
            binding.viewPager.setCurrentItem(i, false);
        });
    }

    /**
     * The update flags are strings and count as set only when equal to "1". If comm.is_active is
     * "1" and func.is_vip is "0", AppUpdateManager.show runs for everyone; if is_vip is "1", only
     * users with isVip true see it. Any other is_active value shows nothing. A forced value of "1"
     * becomes true.
     */
    private void getUpdate() {
        AppConfig.StandardConfBean.UpdatedBean updated = BusinessConstant.getConfig().standard_conf.updated;

        if (updated.comm.is_active.equals("1")) {
            if (updated.func.is_vip.equals("1")) {
                if (CenterConstant.getUser().isVip)
                    AppUpdateManager.show(this, updated.func.forced.equals("1"), updated.func.app_link, updated.comm.conf_name, updated.func.content);
            } else {
                AppUpdateManager.show(this, updated.func.forced.equals("1"), updated.func.app_link, updated.comm.conf_name, updated.func.content);
            }
        }
    }

    /**
     * Created in initPageData and used by setListener's listener, so it must be built before
     * setListener runs.
     */
    private TabListAdapter tabListAdapter;

    private void initPageData() {
        List<Tab> tabs = new ArrayList<>();

        Tab widgetTab = new Tab(new MainFragment(), "组件", R.mipmap.main_tab_select_1, R.mipmap.main_tab_no_select_1, "#4E9CFF", "#999999", true);
        Tab wallpaperTab = new Tab(new WallpaperFragment(), "壁纸", R.mipmap.main_tab_select_3, R.mipmap.main_tab_no_select_3, "#4E9CFF", "#999999", false);
        Tab mineTab = new Tab(new MineFragment(), "我的", R.mipmap.main_tab_select_2, R.mipmap.main_tab_no_select_2, "#4E9CFF", "#999999", false);

        tabs.add(widgetTab);
        tabs.add(wallpaperTab);
        tabs.add(mineTab);

        PageAdapter adapter = new PageAdapter(this, tabs);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(false);
        // A limit equal to the tab count, 3 here, keeps every page alive while it is hidden.
        binding.viewPager.setOffscreenPageLimit(tabs.size());

        tabListAdapter = new TabListAdapter(R.layout.item_main_tab);
        // The span equals the tab count, so the three tabs share a single row at equal widths.
        binding.tabList.setLayoutManager(new GridLayoutManager(this, tabs.size()));
        binding.tabList.setAdapter(tabListAdapter);

        tabListAdapter.setList(tabs);
    }

    /**
     * Serves the pre-built fragments from the Tab list by position, so page order is the order in
     * which tabs were added.
     */
    public static class PageAdapter extends FragmentStateAdapter {
        private final List<Tab> fragments;

        public PageAdapter(FragmentActivity fragment, List<Tab> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position).fragment;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Holds one page together with its tab-bar look. The colour fields are hex strings that
     * Color.parseColor turns into ints in convert, and a malformed value throws
     * IllegalArgumentException there.
     */
    public static class Tab {
        public Fragment fragment;
        public String name;
        public int selectIcon;
        public int unSelectIcon;
        public String selectTextColor;
        public String unSelectTextColor;
        public boolean select;

        public Tab(Fragment fragment, String name, int selectIcon, int unSelectIcon, String selectTextColor, String unSelectTextColor, boolean select) {
            this.fragment = fragment;
            this.name = name;
            this.selectIcon = selectIcon;
            this.unSelectIcon = unSelectIcon;
            this.selectTextColor = selectTextColor;
            this.unSelectTextColor = unSelectTextColor;
            this.select = select;
        }
    }

    /**
     * Binds each Tab to an item_main_tab row. That row must hold an ImageView with id icon and a
     * TextView with id name.
     */
    public static class TabListAdapter extends BaseQuickAdapter<Tab, BaseViewHolder> {

        public TabListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder viewHolder, Tab tab) {
            ImageView icon = viewHolder.getView(R.id.icon);
            TextView name = viewHolder.getView(R.id.name);

            if (tab.select) {
                icon.setImageResource(tab.selectIcon);
                name.setTextColor(Color.parseColor(tab.selectTextColor));
            } else {
                icon.setImageResource(tab.unSelectIcon);
                name.setTextColor(Color.parseColor(tab.unSelectTextColor));
            }

            name.setText(tab.name);
        }
    }
}
