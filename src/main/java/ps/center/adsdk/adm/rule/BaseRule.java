package ps.center.adsdk.adm.rule;

import android.app.Activity;
import android.view.ViewGroup;

import ps.center.adsdk.view.dialog.ClearAdDialogListener;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;

/**
 * A rule that plays a scene's ads one after another and tells its listener when it is done.
 */
public abstract class BaseRule {
    protected Activity activity;
    protected RulePlayListener rulePlayListener;
    protected Scenes scenes;
    protected String scenesName;
    private boolean finish;

    public BaseRule() {
    }

    public BaseRule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called before startRule. The listener is dropped again when the rule finishes.
     */
    public void setRule(Scenes scenes, RulePlayListener listener) {
        this.scenes = scenes;
        this.scenesName = scenes.title;
        this.rulePlayListener = listener;
    }

    public abstract void startRule();

    public abstract void onNext();

    /** Ends the rule once and tells the listener. */
    public void ruleFinish() {
        setFinish(true);
        RulePlayListener listener = rulePlayListener;
        rulePlayListener = null;
        if (listener != null) listener.onSuccess();
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    /**
     * A VIP user has paid to play no ads: the listener hears paySuccess and the rule plays
     * nothing. Returns whether that happened.
     */
    protected boolean checkAdClearDialog(Activity activity, ClearAdDialogListener listener) {
        User user = CenterConstant.getUser();
        // No signed-in user counts as not VIP.
        if (user != null && user.isVip) {
            listener.paySuccess();
            return true;
        }
        return false;
    }

    /** After the last ad: ends the rule. */
    protected void checkPayDialogAndFinishRule() {
        ruleFinish();
    }

    /** Where feed and banner ads are placed: the screen's content. */
    protected ViewGroup getAdLayout() {
        // Needs the activity, which the no-argument constructor leaves unset.
        return activity.findViewById(android.R.id.content);
    }
}
