package ps.center.business.bean.config;

import java.util.List;

/**
 * The ad config: the networks' ids and switches (ad_conf) and each scene's show rule.
 */
public class AdShowRulesConfig {
    public AdConfBean ad_conf;
    /**
     * Each scene is told apart by scenes_id and switched by is_active.
     */
    public List<ScenesBean> scenes;

    public static class AdConfBean {
        public OpscreenAdBean opscreen_ad;
        public KwaiBean kwai;
        public LiteBean lite;

        public static class LiteBean {
            public AppConfig.CommBean comm;
            public FuncBean func;

            /**
             * One placement id per ad kind of this network.
             */
            public static class FuncBean {
                public String splash_id;
                public String insert_id;
                public String native_id;
                public String video_id;
            }
        }

        public static class OpscreenAdBean {
            public AppConfig.CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                /** "1": after the guaranteed ads, the rest follow by themselves with a count-down. */
                public String auto_change_ad_sw;
            }
        }

        public static class KwaiBean {
            public AppConfig.CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String app_id;
                public String insert_id;
                public String reward_video_id;
            }
        }
    }

    public static class ScenesBean {
        public String scenes_id;
        public String name;
        public String is_active;
        public ShowRuleBean show_rule;

        public static class ShowRuleBean {
            public SecBean sec;

            /**
             * Only a holder for SeqPlayBean, which SecBean reuses.
             */
            public static class FstBean {
                /** One kind of ad ("1" splash, "2" insert, "3" reward video, "4" banner, "5" feed) and a count. */
                public static class SeqPlayBean {
                    public String ad_type;
                    public String ad_num;
                }
            }

            public static class SecBean {
                /** How many ads the scene plays at most. */
                public String ad_num;
                /** How many it plays at least, when the user closes them. */
                public String ad_num_guarantee;
                /** The kinds it may play, comma-separated. */
                public String ad_type;
                /** The most ads of a kind in a row. */
                public List<FstBean.SeqPlayBean> max_display;
                /** Where the ads of a kind start (ad_num is 1-based). */
                public FstBean.SeqPlayBean start_display;
            }
        }
    }
}
