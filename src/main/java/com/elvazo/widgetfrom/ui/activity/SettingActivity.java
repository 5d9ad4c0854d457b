/*
 * Serves as both a widget configuration screen and a list of saved widgets, depending on the
 * "isSelfRun" extra. When the home screen starts it with an app widget id, it compares the
 * widget's provider class name with the saved "installWidget" string. On a match it immediately
 * returns RESULT_OK with that id. Otherwise, and in self-run mode, it shows the saved Widget
 * records from the DAO in a two-column grid. Tapping an item opens WidgetSettingActivity, and a
 * delete button removes the record and reloads the grid.
 */
package com.elvazo.widgetfrom.ui.activity;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.WelcomeActivity;
import com.elvazo.widgetfrom.databinding.ActivitySettingBinding;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;

import java.util.List;

import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class SettingActivity extends BaseActivityVB<ActivitySettingBinding> {

    /**
     * Set only in configuration mode, and sent back by ok().
     */
    private int appWidgetId;
    /**
     * setListener dereferences this adapter, so it must already exist when the listeners are
     * registered.
     */
    private WidgetAdapter widgetAdapter;
    private boolean isSelfRun = false;

    @Override
    protected ActivitySettingBinding getLayout() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        isSelfRun = intentGet.getIntentValue("isSelfRun", false);
        // Built up front so that setListener has an adapter even on the paths that show no list.
        widgetAdapter = new WidgetAdapter(R.layout.item_my_widget);
        if (!isSelfRun) {
            Bundle extras = getIntent().getExtras();
            // Without extras the grid is neither attached nor filled.
            if (extras != null) {
                // Falls back to INVALID_APPWIDGET_ID when the launch intent carries no id.
                appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
                String installWidget = Save.instance.getString("installWidget", "");
                String clazz = info.provider.getClassName();
                LogUtils.e("当前安装组件：%s, %s", installWidget, clazz);
                // Compares fully qualified provider class names; an equal name accepts the widget
                // at once without showing the list.
                if (installWidget.equals(clazz)) {
                    ok();
                } else {
                    binding.list.setAdapter(widgetAdapter);
                    binding.list.setLayoutManager(new GridLayoutManager(this, 2));
                    List<Widget> widgets = DaoManager.getInstance().getDaoSession().getWidgetDao().loadAll();
                    // An empty or null result swaps the grid for the "not" layout.
                    if (widgets != null && widgets.size() > 0) {
                        binding.list.setVisibility(View.VISIBLE);
                        binding.notLayout.setVisibility(View.GONE);
                        widgetAdapter.setList(widgets);
                    } else {
                        binding.list.setVisibility(View.GONE);
                        binding.notLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Self-run mode replaces the adapter built above and fills the grid in the same way as
            // configuration mode.
            widgetAdapter = new WidgetAdapter(R.layout.item_my_widget);
            binding.list.setAdapter(widgetAdapter);
            binding.list.setLayoutManager(new GridLayoutManager(this, 2));
            List<Widget> widgets = DaoManager.getInstance().getDaoSession().getWidgetDao().loadAll();
            if (widgets != null && widgets.size() > 0) {
                binding.list.setVisibility(View.VISIBLE);
                binding.notLayout.setVisibility(View.GONE);
                widgetAdapter.setList(widgets);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.notLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListener() {
        // In configuration mode, submit refuses the widget placement and opens WelcomeActivity
        // before closing.
        binding.submit.setOnClickListener(v -> {
            if (isSelfRun) {
                finish();
            } else {
                setResult(RESULT_CANCELED);
                startActivity(new Intent(SettingActivity.this, WelcomeActivity.class));
                finish();
            }
        });
        // Self-run mode just closes; configuration mode reports RESULT_CANCELED through cancel().
        binding.cancel.setOnClickListener(v -> {
            if (isSelfRun) {
                finish();
            } else {
                cancel();
            }

        });
        // Registering the delete view id is what routes its taps to the child click listener below
        // and not to the item click.
        widgetAdapter.addChildClickViewIds(R.id.delete);
        widgetAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelfRun) {
                // Math.toIntExact throws ArithmeticException for an id outside the int range.
                // Self-run mode closes this screen, while configuration mode leaves it open under
                // the settings screen.
                WidgetSettingActivity.start(this, Math.toIntExact(widgetAdapter.getItem(position).getId()), true);
                finish();
            } else {
                WidgetSettingActivity.start(this, Math.toIntExact(widgetAdapter.getItem(position).getId()), true);
            }
        });
        // After deleting by primary key, the list is reloaded from the DAO instead of edited in
        // place, so the grid matches what is stored.
        widgetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DaoManager.getInstance().getDaoSession().getWidgetDao().deleteByKey(widgetAdapter.getItem(position).getId());
            ToastUtils.show("删除成功");
            // 刷新列表
            List<Widget> widgets = DaoManager.getInstance().getDaoSession().getWidgetDao().loadAll();
            if (widgets != null && widgets.size() > 0) {
                binding.list.setVisibility(View.VISIBLE);
                binding.notLayout.setVisibility(View.GONE);
                widgetAdapter.setList(widgets);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.notLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns RESULT_CANCELED with no data.
     */
    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void ok() {
        // The result intent carries EXTRA_APPWIDGET_ID, which AppWidgetManager needs with
        // RESULT_OK to complete the widget placement.
        Intent resultValue = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }

    /**
     * Shows each saved widget's preview image, taken from getPreviewImageId as a drawable
     * resource.
     */
    private static class WidgetAdapter extends BaseQuickAdapter<Widget, BaseViewHolder> {
        public WidgetAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, Widget data) {
            ImageView image = holder.getView(R.id.image);
            image.setImageResource(data.getPreviewImageId());
        }
    }
}
