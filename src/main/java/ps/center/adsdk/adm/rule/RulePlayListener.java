package ps.center.adsdk.adm.rule;

/** Told when a scene's ads have all been played (or there were none). */
public interface RulePlayListener {
    /**
     * Called at most once per run, possibly before executeRule returns.
     */
    void onSuccess();
}
