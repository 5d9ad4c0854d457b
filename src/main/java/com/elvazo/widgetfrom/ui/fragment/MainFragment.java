/*
 * Hosts five widget pages in a ViewPager2 under a TabLayout and keeps the two in step. Each tab is
 * given an id from 0 to 4 equal to its page position. Selecting a tab moves the pager to that id,
 * and settling on a page selects the tab at that position. A separate button opens SettingActivity
 * with the isSelfRun flag set. initData builds the pager before initTabLayout and initPagerView
 * attach their listeners.
 */
package com.elvazo.widgetfrom.ui.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvazo.widgetfrom.databinding.FragmentMainBinding;
import com.elvazo.widgetfrom.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class MainFragment extends BaseFragmentVB<FragmentMainBinding> {
    private PagerAdapter pagerAdapter;

    @Override
    protected FragmentMainBinding getLayout() {
        return FragmentMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet b) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WidgetFragment1());
        fragments.add(new WidgetFragment2());
        fragments.add(new WidgetFragment3());
        fragments.add(new WidgetFragment4());
        fragments.add(new WidgetFragment5());
        // The list order fixes page positions: index 0 is the first fragment, up to index 4 for
        // the fifth.
        pagerAdapter = new PagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count of 5, so pages once created are kept alive instead of
        // being rebuilt when scrolled away.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        initTabLayout();
        initPagerView();
    }

    @Override
    protected void setListener() {
        binding.myWidget.setOnClickListener(view -> startActivity(new Intent(getActivity(), SettingActivity.class)
                .putExtra("isSelfRun", true)));
    }

    private void initTabLayout() {
        // setCurrentItem uses these ids, not tab order, so each id must equal the index of its
        // fragment in the list built in initData.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("面板").setId(0));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电量").setId(1));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("照片").setId(2));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("天气").setId(3));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("日历").setId(4));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the page whose position equals the tab's id. For example, the
                // tab with id 3 shows the fourth fragment.
                binding.viewPager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initPagerView() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab listener in the other direction. The tab selected here calls
                // back setCurrentItem with the position the pager already shows.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
    }

    private static class PagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        /**
         * Keeps the given fragment instances and serves them by position. The page count is the
         * list's size.
         */
        public PagerAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
