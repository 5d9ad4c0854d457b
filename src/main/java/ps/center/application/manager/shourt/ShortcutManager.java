/*
 * Builds the app's dynamic launcher shortcuts from the uninstall_retain section of the remote
 * config, and opens the page that a shortcut points to. execute makes one shortcut for each entry
 * in pop_icon_list_arr. Each shortcut launches that entry's launch_page with action, packageName
 * and openUrl extras. jumpConfigPager takes those values and starts either the given main class or
 * the class named by packageName. getResId maps an entry's icon name to a mipmap resource.
 */
package ps.center.application.manager.shourt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.utils.UIUtils;

public class ShortcutManager {


    @SuppressLint({"NewApi", "WrongConstant"})
    public static void execute(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            android.content.pm.ShortcutManager mShortcutManager = mContext.getSystemService(android.content.pm.ShortcutManager.class);
            AppConfig config = BusinessConstant.getConfig();
            if (config == null || config.standard_conf == null || config.standard_conf.uninstall_retain == null || config.standard_conf.uninstall_retain.comm == null) {
                return;
            }
            // is_active must be non-null here, or this line throws outside the try block.
            if (config.standard_conf.uninstall_retain.comm.is_active.equals("0")) {
                return;
            }
            List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
            // All shortcuts are built before any are published, so one bad entry, such as an
            // unknown launch_page class or a null func, stops the whole set from being published.
            try {
                if (config.standard_conf.uninstall_retain.func.pop_icon_list_arr == null || config.standard_conf.uninstall_retain.func.pop_icon_list_arr.size() == 0) {
                    return;
                }
                for (int i = 0; i < config.standard_conf.uninstall_retain.func.pop_icon_list_arr.size(); i++) {
                    String packageName = config.standard_conf.uninstall_retain.func.pop_icon_list_arr.get(i).path;
                    String openUrl = config.standard_conf.uninstall_retain.func.pop_icon_list_arr.get(i).link;
                    // launch_page must be a fully qualified activity class name, because
                    // Class.forName resolves it.
                    Intent intent = new Intent(mContext, Class.forName(config.standard_conf.uninstall_retain.func.pop_icon_list_arr.get(i).launch_page));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // These extras carry the entry's path and link in the form that
                    // jumpConfigPager expects, with action set to "shortcut".
                    intent.putExtra("action", "shortcut");
                    intent.putExtra("packageName", packageName);
                    intent.putExtra("openUrl", openUrl);
                    intent.setAction(Intent.ACTION_VIEW);

                    // Each id is random, so ids change between runs. Two entries that draw the
                    // same number share an id.
                    ShortcutInfo shortcut = new ShortcutInfo.Builder(mContext, "uninstallshort" + new Random().nextInt(999999))
                            .setShortLabel(config.standard_conf.uninstall_retain.func.pop_icon_list_arr.get(i).name)
                            .setLongLabel(config.standard_conf.uninstall_retain.func.pop_icon_list_arr.get(i).name)
                            .setIcon(Icon.createWithResource(mContext, getResId(mContext, config.standard_conf.uninstall_retain.func.pop_icon_list_arr.get(i).icon)))
                            .setIntent(intent)
                            .build();
                    shortcutInfoList.add(shortcut);
                }
                if (shortcutInfoList.size() > 0) {
                    // setDynamicShortcuts replaces the app's whole current set of dynamic
                    // shortcuts with this list.
                    mShortcutManager.setDynamicShortcuts(shortcutInfoList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the name and looks it up in mipmap. For example, the icon name "clean" becomes
     * business_uninstall_clean.
     */
    public static int getResId(Context mContext, String name) {
        return UIUtils.stringToResourceId(mContext, "mipmap", String.format("business_uninstall_%s", name));
    }

    /**
     * Returns false when packageName is null or when starting the activity throws. The value
     * "main" opens mClass. Any other value is treated as a class name, so "com.x.Home" opens that
     * class. In both cases the three values are passed on as extras.
     */
    public static boolean jumpConfigPager(Activity mContext, Class<?> mClass, String action, String packageName, String openUrl) {
        try {
            if (packageName != null) {
                if (packageName.equals("main")) {
                    Intent intent = new Intent(mContext, mClass);
                    intent.putExtra("action", action);
                    intent.putExtra("packageName", packageName);
                    intent.putExtra("openUrl", openUrl);
                    mContext.startActivity(intent);
                    return true;
                }
                Intent intent = new Intent(mContext, Class.forName(packageName));
                intent.putExtra("action", action);
                intent.putExtra("packageName", packageName);
                intent.putExtra("openUrl", openUrl);
                mContext.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
