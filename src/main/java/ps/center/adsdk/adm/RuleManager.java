/*
 * Looks up the scene's entry in the current ad config. With no usable entry it finishes at once
 * through the listener. Otherwise it builds a RuleTwoModelV2 for that entry, hands it the scene
 * and listener, and starts it.
 */
package ps.center.adsdk.adm;

import android.app.Activity;

import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.adm.rule.rule1.RuleTwoModelV2;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;

/**
 * Plays a scene's ads by its show rule from the ad config; a scene with no active rule plays
 * nothing and succeeds at once.
 */
public class RuleManager {
    private static final RuleManager instance = new RuleManager();

    public static RuleManager get() {
        return instance;
    }

    public void executeRule(Activity activity, Scenes scenes, RulePlayListener listener) {
        AdShowRulesConfig config = BusinessConstant.getAdConfig();
        AdShowRulesConfig.ScenesBean scene = null;
        if (config != null && config.scenes != null) {
            for (AdShowRulesConfig.ScenesBean bean : config.scenes) {
                // No break: when several active entries share the scene id, the last one in config
                // order wins.
                if (scenes.id.equals(bean.scenes_id) && "1".equals(bean.is_active)) scene = bean;
            }
        }
        // A missing config, no active entry, or an entry without show_rule or its sec all count as
        // no rule, so the caller carries on without ads.
        if (scene == null || scene.show_rule == null || scene.show_rule.sec == null) {
            listener.onSuccess();
            return;
        }
        RuleTwoModelV2 rule = new RuleTwoModelV2(activity, scene);
        rule.setRule(scenes, listener);
        rule.startRule();
    }
}
