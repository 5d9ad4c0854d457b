/*
 * Lets the user configure one home-screen widget template, picked by a numeric id, and then save
 * it and ask the launcher to add it. start() passes the id and an export flag. initData reads
 * them, builds the Widget record and calls setPreView, which picks the preview layout, provider
 * class and default background for that id. It then attaches one of two settings fragments to
 * settingsLayout. The public setters change the preview views, the Widget record, or both. The
 * submit button runs save(), which checks the inputs, writes the record and a few values to Save,
 * and then calls addWidget to pin the widget or open the guide screen.
 */
package com.elvazo.widgetfrom.ui.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.ActivityWidgetSettingBinding;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.ui.fragment.Setting2Fragment;
import com.elvazo.widgetfrom.ui.fragment.SettingFragment;

import java.util.List;

import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 组件设置
 */
public class WidgetSettingActivity extends BaseActivityVB<ActivityWidgetSettingBinding> {
    /**
     * Template id from the intent. The id ranges in initData and save use it to choose the
     * fragment and the checks, and it also becomes the stored row's id.
     */
    private int widgetId;

    /**
     * Read only in addWidget: the activity finishes itself after opening the guide screen only
     * when this is true.
     */
    private boolean isExport;
    //设置后保存的组件对象
    private Widget widgetInfo;

    /**
     * Grid width and height in cells, set for each template in setPreView.
     */
    public int x , y;

    //当前组件实例的透明度，默认设置为1
    private float alpha = 1;

    //当前组件的默认背景
    private int defaultBack = 0;
    /**
     * widgetName keeps this placeholder when no case matches. locationInfo stays null until
     * setLocationInfo is called, and save refuses weather-type ids while it is null.
     */
    private String widgetName = "组件名称", locationInfo;

    //当前组件在项目的完整位置
    private String className;

    /**
     * The extra keys here must match the ones initData reads, or the defaults 0 and false apply.
     */
    public static void start(Activity context , int widgetId , boolean isExport){
        Intent intent = new Intent(context , WidgetSettingActivity.class);
        intent.putExtra("widgetId" , widgetId);
        intent.putExtra("isExport" , isExport);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWidgetSettingBinding getLayout() {
        return ActivityWidgetSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Each id range gets its own fragment. 20001–20005 get Setting2Fragment with the id as an
     * argument. 30001–30005 and 110006 get SettingFragment with isShowLocationSelect set, and
     * every other id gets a plain SettingFragment. For example, 30002 gets the location flag and
     * 40001 does not.
     */
    @Override
    protected void initData(IntentGet intentGet) {
        // A missing extra gives 0, which no setPreView case matches, so the default branch runs.
        widgetId = intentGet.getIntentValue("widgetId" , 0);
        isExport = intentGet.getIntentValue("isExport" , false);
        widgetInfo = new Widget();

        // widgetInfo must exist before this call, because setPreView writes the id and preview
        // image into it.
        setPreView();

        LogUtils.e("编辑的id：" + widgetId);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();

        if (widgetId > 20000 && widgetId < 20006){
            Setting2Fragment fragment = new Setting2Fragment();
            Bundle bundle = new Bundle();
            bundle.putInt("widgetId" , widgetId);
            fragment.setArguments(bundle);
            trans.add(R.id.settingsLayout , fragment);
        }else{
            SettingFragment fragment = new SettingFragment();
            if ((widgetId > 30000 && widgetId < 30006) || widgetId == 110006){
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowLocationSelect" , true);
                fragment.setArguments(bundle);
            }
            trans.add(R.id.settingsLayout , fragment);
        }

        // commit() is asynchronous, so the fragment attaches after initData has returned.
        trans.commit();
    }

    @Override
    protected void setListener() {
        // Only the submit button writes anything; the return button leaves without saving.
        binding.submit.setOnClickListener(v -> save());
        binding.returnBtn.setOnClickListener(v -> finish());
    }

    /**
     * 配置不同组件的默认背景图，宽高比例，路由类名等
     */
    private void setPreView(){
        // The template id doubles as the row id, so there is one stored row per template and a
        // later save replaces it.
        widgetInfo.setId((long) widgetId);
        // resId left at 0 marks an unknown template, and the preview inflation below is skipped.
        int resId = 0;
        int previewResId = 0;
        // Each case fixes the grid size (x by y cells), the preview layout, the provider class
        // used for pinning, and the default background. Case 50002 sets no defaultBack, so it
        // keeps 0.
        switch (widgetId){
            case 10001:
                x = 1;
                y = 1;
                resId = R.layout.widget_battery_level_1;
                className = "com.elvazo.widgetfrom.widget.power.BatteryLevelWidget1";
                widgetName = "极简电量";
                previewResId = R.mipmap.widget_preview_battery_1;
                defaultBack = R.mipmap.widget_power1_default_bg;
                break;
            case 10002:
                x = 4;
                y = 2;
                resId = R.layout.widget_battery_level_2;
                className = "com.elvazo.widgetfrom.widget.power.BatteryLevelWidget2";
                widgetName = "绿色电量";
                previewResId = R.mipmap.widget_preview_battery_2;
                defaultBack = R.mipmap.power2_default_back_img;
                break;
            case 10003:
                x = 4;
                y = 2;
                resId = R.layout.widget_battery_level_3;
                className = "com.elvazo.widgetfrom.widget.power.BatteryLevelWidget3";
                widgetName = "线条小狗";
                previewResId = R.mipmap.widget_preview_battery_3;
                defaultBack = R.mipmap.battery_3_widget_bg;
                break;
            case 10004:
                x = 1;
                y = 1;
                resId = R.layout.widget_battery_level_4;
                className = "com.elvazo.widgetfrom.widget.power.BatteryLevelWidget4";
                widgetName = "小狗柯基";
                previewResId = R.mipmap.widget_preview_battery_4;
                defaultBack = R.mipmap.power4_default_back;
                break;
            case 10005:
                x = 1;
                y = 1;
                resId = R.layout.widget_battery_level_5;
                className = "com.elvazo.widgetfrom.widget.power.BatteryLevelWidget5";
                widgetName = "卡通猫";
                previewResId = R.mipmap.widget_preview_battery_5;
                defaultBack = R.mipmap.widget_power1_default_bg;
                break;
            case 20001:
                x = 1;
                y = 1;
                resId = R.layout.widget_photo_1;
                className = "com.elvazo.widgetfrom.widget.photo.PhotoWidget1";
                widgetName = "黑色唱片";
                previewResId = R.mipmap.widget_preview_photo_1;
                defaultBack = R.mipmap.photo_widget_1_bg;
                break;
            case 20002:
                x = 2;
                y = 1;
                resId = R.layout.widget_photo_2;
                className = "com.elvazo.widgetfrom.widget.photo.PhotoWidget2";
                widgetName = "相片胶卷";
                previewResId = R.mipmap.widget_preview_photo_2;
                defaultBack = R.mipmap.photo_widget_2_bg;
                break;
            case 20003:
                x = 1;
                y = 1;
                resId = R.layout.widget_photo_3;
                className = "com.elvazo.widgetfrom.widget.photo.PhotoWidget3";
                widgetName = "猫咪相框";
                previewResId = R.mipmap.widget_preview_photo_3;
                defaultBack = R.mipmap.photo3_widget_bg;
                break;
            case 20004:
                x = 1;
                y = 1;
                resId = R.layout.widget_photo_4;
                className = "com.elvazo.widgetfrom.widget.photo.PhotoWidget4";
                widgetName = "照片钟表";
                previewResId = R.mipmap.widget_preview_photo_4;
                defaultBack = R.mipmap.photo4_widget_bg;
                break;
            case 20005:
                x = 1;
                y = 1;
                resId = R.layout.widget_photo_5;
                className = "com.elvazo.widgetfrom.widget.photo.PhotoWidget5";
                widgetName = "照片墙";
                previewResId = R.mipmap.widget_preview_photo_5;
                defaultBack = R.mipmap.photo5_widget_bg;
                break;
            case 30001:
                x = 1;
                y = 1;
                resId = R.layout.widget_weather_1;
                className = "com.elvazo.widgetfrom.widget.weather.WeatherWidget1";
                widgetName = "简约天气";
                previewResId = R.mipmap.widget_preview_weather_1;
                defaultBack = R.mipmap.weather_widget_default_bg_1;
                break;
            case 30002:
                x = 2;
                y = 1;
                resId = R.layout.widget_weather_2;
                className = "com.elvazo.widgetfrom.widget.weather.WeatherWidget2";
                widgetName = "向日葵小棕熊";
                previewResId = R.mipmap.widget_preview_weather_2;
                defaultBack = R.mipmap.weather_widget_default_bg_2;
                break;
            case 30003:
                x = 2;
                y = 1;
                resId = R.layout.widget_weather_3;
                className = "com.elvazo.widgetfrom.widget.weather.WeatherWidget3";
                widgetName = "猫咪罐罐";
                previewResId = R.mipmap.widget_preview_weather_3;
                defaultBack = R.mipmap.weather_widget_default_bg_3;
                break;
            case 30004:
                x = 1;
                y = 1;
                resId = R.layout.widget_weather_4;
                className = "com.elvazo.widgetfrom.widget.weather.WeatherWidget4";
                widgetName = "粉色小兔";
                previewResId = R.mipmap.widget_preview_weather_4;
                defaultBack = R.mipmap.weather_widget_default_bg_4;
                break;
            case 40001:
                x = 1;
                y = 1;
                resId = R.layout.widget_date_level_1;
                className = "com.elvazo.widgetfrom.widget.date.DateLevelWidget1";
                widgetName = "黑色日历";
                previewResId = R.mipmap.widget_preview_date_1;
                defaultBack = R.mipmap.widget_date1_default_bg;
                break;
            case 40002:
                x = 2;
                y = 1;
                resId = R.layout.widget_date_level_2;
                className = "com.elvazo.widgetfrom.widget.date.DateLevelWidget2";
                widgetName = "漫画人";
                previewResId = R.mipmap.widget_preview_date_2;
                defaultBack = R.mipmap.widget_date2_default_bg;
                break;
            case 40003:
                x = 2;
                y = 1;
                resId = R.layout.widget_date_level_3;
                className = "com.elvazo.widgetfrom.widget.date.DateLevelWidget3";
                widgetName = "打工人日历";
                previewResId = R.mipmap.widget_preview_date_3;
                defaultBack = R.mipmap.widget_date3_default_bg;
                break;
            case 40004:
                x = 1;
                y = 1;
                resId = R.layout.widget_date_level_4;
                className = "com.elvazo.widgetfrom.widget.date.DateLevelWidget4";
                widgetName = "卡皮吧啦";
                previewResId = R.mipmap.widget_preview_date_4;
                defaultBack = R.mipmap.widget_date4_default_bg;
                break;
            case 50002:
                x = 2;
                y = 1;
                resId = R.layout.widget_time_2;
                className = "com.elvazo.widgetfrom.widget.time.TimeWidget2";
                widgetName = "蓝色时钟";
                previewResId = R.mipmap.time_widget_preview_2;
                break;
            case 110001:
                x = 1;
                y = 1;
                resId = R.layout.widget_plan_1;
                className = "com.elvazo.widgetfrom.widget.plan.WidgetPlan1";
                widgetName = "晴空晚霞";
                previewResId = R.mipmap.widget_plan_1_preview;
                defaultBack = R.mipmap.widget_plan_1_default_bg;
                break;
            case 110002:
                x = 2;
                y = 1;
                resId = R.layout.widget_plan_2;
                className = "com.elvazo.widgetfrom.widget.plan.WidgetPlan2";
                widgetName = "粉色蔷薇";
                previewResId = R.mipmap.widget_plan_2_preview;
                defaultBack = R.mipmap.widget_plan_2_default_bg;
                break;
            case 110003:
                x = 1;
                y = 1;
                resId = R.layout.widget_plan_3;
                className = "com.elvazo.widgetfrom.widget.plan.WidgetPlan3";
                widgetName = "玫瑰花束";
                previewResId = R.mipmap.widget_plan_3_preview;
                defaultBack = R.mipmap.widget_plan_3_default_bg;
                break;
            case 110004:
                x = 1;
                y = 1;
                resId = R.layout.widget_plan_4;
                className = "com.elvazo.widgetfrom.widget.plan.WidgetPlan4";
                widgetName = "黑色面板";
                previewResId = R.mipmap.widget_plan_4_preview;
                defaultBack = R.mipmap.widget_plan_4_default_bg;
                break;
            case 110005:
                x = 1;
                y = 1;
                resId = R.layout.widget_plan_5;
                className = "com.elvazo.widgetfrom.widget.plan.WidgetPlan5";
                widgetName = "简约白";
                previewResId = R.mipmap.widget_plan_5_preview;
                defaultBack = R.mipmap.widget_plan_5_default_bg;
                break;
            case 110006:
                x = 2;
                y = 1;
                resId = R.layout.widget_plan_6;
                className = "com.elvazo.widgetfrom.widget.plan.WidgetPlan6";
                widgetName = "芭比女孩";
                previewResId = R.mipmap.widget_plan_6_preview;
                defaultBack = R.mipmap.widget_plan_6_default_bg;
                break;
            // finish() does not end this method. For an unknown id the title keeps the placeholder
            // name, the preview id 0 is stored, and the "未知组件" toast below also shows.
            default:
                ToastUtils.show("模版异常");
                finish();
                break;
        }

        binding.widgetName.setText(widgetName);

        widgetInfo.setPreviewImageId(previewResId);

        // The layout is inflated with a null root, so its own root layout params are dropped and
        // addView gives it wrap_content in both directions.
        if (resId != 0){
            LayoutInflater inflater = LayoutInflater.from(this);
            //实例化预览
            View view = inflater.inflate(resId , null);
            // The preview becomes part of this activity's view tree, which is why the setters can
            // reach widgetBack and image1–3 through findViewById. A preview layout without those
            // ids makes those setters fail on a null view.
            binding.preview.addView(view , ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            ToastUtils.show("未知组件");
        }
    }

    /**
     * 设置透明度
     * @param alpha
     */
    public void setAlpha(float alpha){
        // Keeps the field, the stored record and the preview background at the same alpha value.
        this.alpha = alpha;

        widgetInfo.setAlpha(alpha);

        ImageView backImageView = findViewById(R.id.widgetBack);

        backImageView.setAlpha(alpha);
    }

    /**
     * 更改背景图
     * @param backInfo - 要更改的背景的资源id
     */
    public void setBack(int backInfo){
        // Changes only the preview; widgetInfo is not updated, so the stored background type and
        // path stay as they were.
        ImageView view = findViewById(R.id.widgetBack);
        view.setImageResource(backInfo);
    }

    /**
     * 设置背景图
     * @param imagePath - 图片路径
     */
    public void setImageBack(String imagePath){
        ImageView view = findViewById(R.id.widgetBack);
        // Glide loads the image asynchronously into the preview. Back type 2 is the same value
        // setSingleImages stores for chosen photos.
        Glide.with(Super.getContext())
                .load(imagePath)
                .into(view);
        widgetInfo.setBackImagePath(imagePath);
        widgetInfo.setBackType(2);
    }

    /**
     * A resource id set in setPreView, or 0 for template 50002 and for unknown ids.
     */
    public int getDefaultBack(){
        return defaultBack;
    }

    /**
     * 更改所有的单张照片背景
     * @param backPathList 路径集合
     */
    public void setSingleImages(List<String> backPathList){
        // A null list changes nothing. An empty list still runs the code below and stores an empty
        // path with type 2.
        if (backPathList == null)
            return;

        //将背景路径保存的数据库对象中
        StringBuilder backPath = new StringBuilder();
        for (String imagePath : backPathList) {
            backPath.append(imagePath).append(",");
        }
        //去掉末位逗号
        if (backPath.toString().endsWith(",")){
            backPath.deleteCharAt(backPath.length() - 1);
        }
        widgetInfo.setBackImagePath(backPath.toString());
        widgetInfo.setBackType(2);

        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        // Only photo templates refresh the preview here; for any other id the path is just
        // recorded.
        switch (widgetId){
            case 20001:
            case 20003:
            case 20004:
                imageView1 = findViewById(R.id.image1);
                if (backPathList.size() > 0){
                    Glide.with(Super.getContext())
                            .load(backPathList.get(0))
                            .into(imageView1);
                }
                break;
            case 20002:
            case 20005:
                imageView1 = findViewById(R.id.image1);
                imageView2 = findViewById(R.id.image2);
                imageView3 = findViewById(R.id.image3);
                //判断是否清除预览
                if (widgetInfo.getBackImagePath() != null){
                    if (widgetInfo.getBackImagePath().length() != 0 && widgetInfo.getBackImagePath().split(",").length == 1){
                        imageView2.setImageResource(0);
                        imageView3.setImageResource(0);
                    }else{
                        if (widgetInfo.getBackImagePath().split(",").length == 2){
                            imageView3.setImageResource(0);
                        }else if (widgetInfo.getBackImagePath().split(",").length == 1){
                            imageView1.setImageResource(0);
                            imageView2.setImageResource(0);
                            imageView3.setImageResource(0);
                        }
                    }
                }

                // At most the first three paths are shown, but all of them stay in the stored path
                // string.
                if (backPathList.size() > 0){
                    Glide.with(Super.getContext())
                            .load(backPathList.get(0))
                            .into(imageView1);
                }

                if (backPathList.size() > 1){
                    Glide.with(Super.getContext())
                            .load(backPathList.get(1))
                            .into(imageView2);
                }

                if (backPathList.size() > 2){
                    Glide.with(Super.getContext())
                            .load(backPathList.get(2))
                            .into(imageView3);
                }
                break;
        }
    }

    /**
     * 保存
     */
    public void save(){
        // Photo templates need enough images before saving. 20001, 20003 and 20004 need one, and
        // 20002 and 20005 need three comma-separated paths, so "a,b" is rejected.
        if (widgetId > 20000 && widgetId < 20006){
            switch (widgetId){
                case 20001:
                case 20003:
                case 20004:
                    // "" splits to length 1, so an empty path is checked for itself.
                    if (widgetInfo.getBackImagePath() == null || widgetInfo.getBackImagePath().isEmpty() || widgetInfo.getBackImagePath().split(",").length < 1){
                        ToastUtils.show("最少选择1张图片");
                        return;
                    }
                    break;
                case 20002:
                case 20005:
                    if (widgetInfo.getBackImagePath() == null || widgetInfo.getBackImagePath().split(",").length < 3){
                        ToastUtils.show("最少选择3张图片");
                        return;
                    }
                    break;
            }
        }

        // Weather-type ids need a chosen location, which is kept under a key built from the id,
        // for example "locationInfo30002". An empty string is not null and passes.
        if ((widgetId > 30000 && widgetId < 30006) || widgetId == 110006){
            if (locationInfo == null){
                ToastUtils.show("需要选择一个天气位置哦～");
                return;
            }

            Save.instance.put("locationInfo" + widgetId , locationInfo);
        }

        // insertOrReplace keys on the id set in setPreView, so saving the same template again
        // overwrites its earlier row.
        DaoManager.getInstance().getDaoSession().
                getWidgetDao().
                insertOrReplace(widgetInfo);
        ToastUtils.show(Super.getContext() , "保存成功");
        // Logs the saved record as JSON.
        LogUtils.e(new Gson().toJson(widgetInfo));
        LogUtils.e("安装时间1:" + System.currentTimeMillis());
        // Holds the provider class name of the most recently saved template, replacing any earlier
        // value.
        Save.instance.put("installWidget" , className);

        // Runs after the database write, so the saved row stays even when pinning falls back to
        // the guide screen.
        addWidget();
    }

    /**
     * Asks the launcher to pin the provider chosen in setPreView, falling back to
     * GuideSettingActivity.
     */
    private void addWidget() {

        Class<?> providerClass = null;
        try {
            // className is only set by a matching case in setPreView, so for an unknown id it
            // stays null and the lookup throws, which is caught here. providerClass then stays null and
            // reaches the ComponentName below.
            providerClass = Class.forName(className);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On API 26+ the app asks the launcher to pin the widget directly; the guide screen opens
        // when the launcher can't pin widgets or pinning returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager manager = this.getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(this, providerClass);
            Bundle bundle = new Bundle();
            // This bundle goes with the pin request as its extras.
            bundle.putBoolean("isInstall", true);
            // The callback is an immutable broadcast to the provider class, with request code 0 on
            // every call. The guide screen opens only when pinning is unsupported or the request
            // returns false.
            if (!manager.isRequestPinAppWidgetSupported()
                    || !manager.requestPinAppWidget(componentName, bundle, PendingIntent.getBroadcast(this, 0, new Intent(this,providerClass),PendingIntent.FLAG_IMMUTABLE ))){
                startActivity(new Intent(this, GuideSettingActivity.class));
                // After a pin request is accepted the activity stays open whatever isExport is; it
                // finishes only here and in the pre-API-26 branch.
                if (isExport){
                    finish();
                }
            }
        } else {
            // Before API 26 there is no pin request, so the guide screen always opens.
            startActivity(new Intent(this, GuideSettingActivity.class));
            if (isExport){
                finish();
            }
        }
    }

    /**
     * 设置时间
     * @param time - 传入时间
     */
    public void setTime(String time){
        // Strips the "分钟" unit and parses the rest, so "30分钟" stores 30. Input that is not a whole
        // number after stripping throws NumberFormatException.
        time = time.replace("分钟" , "");
        widgetInfo.setDayleTime(Integer.parseInt(time));
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Read by save, which blocks weather-type ids while this is null.
     */
    public void setLocationInfo(String locationInfo){
        this.locationInfo = locationInfo;
    }


    /**
     * 展示请求图片读写权限提示
     */
    public void showRequestReadImagesPermissionView(boolean show) {
        // GONE, unlike INVISIBLE, also removes the tip's space from the layout.
        if (show){
            binding.permissionTipsText.setVisibility(View.VISIBLE);
        }else{
            binding.permissionTipsText.setVisibility(View.GONE);
        }
    }
}
