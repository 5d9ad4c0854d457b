package ps.center.application.manager.preload;

import com.bumptech.glide.Glide;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.utils.Super;

/**
 * Loads the config's guide picture to pay (the pay page's pop-up picture) into the image cache,
 * so the retention dialog shows it at once.
 */
public class PreloadGuideImage {
    /**
     * Runs only when the config is loaded and has a pay-page part; otherwise there is nothing to
     * fetch.
     */
    public void execute() {
        AppConfig config = BusinessConstant.getConfig();
        if (config == null || config.standard_conf == null || config.standard_conf.pay_page == null) return;
        String picture = config.standard_conf.pay_page.func.popup_pic;
        if (picture != null && !picture.isEmpty()) {
            // Only a non-empty picture is fetched; preload() stores it in Glide's cache without
            // showing it.
            Glide.with(Super.getContext()).load(picture).preload();
        }
    }
}
