/*
 * Lets the user choose a weather city and returns it to the caller. The city list is fetched
 * through Http, entries with an empty citycode are dropped, and the rest are shown and kept in
 * cityList. Typing in the search box filters that kept list by city-name substring. Tapping a row
 * ends the screen with result code 201 and a "location" extra of the form "city,citycode".
 */
package com.elvazo.widgetfrom.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.ActivityWeatherCityBinding;
import com.elvazo.widgetfrom.http.Http;
import com.elvazo.widgetfrom.model.WeatherCity;

import java.util.ArrayList;
import java.util.List;

import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class WeatherCityActivity extends BaseActivityVB<ActivityWeatherCityBinding> {
    private CityListAdapter cityListAdapter;
    /**
     * Holds the full filtered list as the source for searches; it is null until the request
     * succeeds.
     */
    private List<WeatherCity> cityList;

    public static void start(Activity context) {
        Intent intent = new Intent(context, WeatherCityActivity.class);
        // Uses request code 200; the answer comes back with result code 201.
        context.startActivityForResult(intent, 200);
    }

    @Override
    protected ActivityWeatherCityBinding getLayout() {
        return ActivityWeatherCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        cityListAdapter = new CityListAdapter(R.layout.item_city_list);
        binding.cityList.setAdapter(cityListAdapter);
        binding.cityList.setLayoutManager(new LinearLayoutManager(this));
        Http.get().getWeatherCityList(new Result<List<WeatherCity>>() {
            @Override
            public void success(List<WeatherCity> data) {
                // Removing shifts the next element into slot i, so i-- makes it checked too. With
                // codes "", "", "A", both empties go and "A" stays.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).citycode.equals("")) {
                        data.remove(i);
                        i--;
                    }
                }
                cityList = data;
                cityListAdapter.setList(data);
            }

            @Override
            public void err(int code, String msg) {
                ToastUtils.show("获取城市列表失败");
            }
        });
    }

    @Override
    protected void setListener() {
        binding.searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped for the empty check and for the matching below.
                String cityName = s.toString().replace(" ", "");
                if (cityName.equals("")) {
                    // Restores the full list; before the request succeeds this passes null.
                    cityListAdapter.setList(cityList);
                } else {
                    List<WeatherCity> newCityList = new ArrayList<>();
                    // the city list is still missing until the request succeeds
                    if (cityList != null) {
                        for (WeatherCity weatherCity : cityList) {
                            // The match is a case-sensitive substring, so "hai" matches "Shanghai"
                            // but "sha" does not.
                            if (weatherCity.city.contains(cityName)) {
                                newCityList.add(weatherCity);
                            }
                        }
                    }
                    cityListAdapter.setList(newCityList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cityListAdapter.setOnItemClickListener((adapter, view, position) -> {
            String citycode = cityListAdapter.getItem(position).citycode;
            // If the tapped city has no code, the first row's code is used. The literal
            // "101010100" is used when the list is empty or the first code is also empty.
            if (citycode.equals("")) {
                if (cityListAdapter.getData().size() > 0) {
                    if (cityListAdapter.getItem(0).citycode.equals("")) {
                        citycode = "101010100";
                    } else {
                        citycode = cityListAdapter.getItem(0).citycode;
                    }
                } else {
                    citycode = "101010100";
                }
            }
            // The extra joins name and code with a comma, for example city "X" with code "123"
            // gives "X,123".
            setResult(201, new Intent().putExtra("location", cityListAdapter.getItem(position).city + "," + citycode));
            finish();
        });
    }

    /**
     * Shows each city's name in the row's cityName text view.
     */
    private static class CityListAdapter extends BaseQuickAdapter<WeatherCity, BaseViewHolder> {
        public CityListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, WeatherCity data) {
            TextView cityName = holder.getView(R.id.cityName);
            cityName.setText(data.city);
        }
    }
}
