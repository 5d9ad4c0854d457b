/*
 * Maps the standard config reply that BusHttp.Config.getConfig stores in BusinessConstant. Every
 * value arrives as a string, so the code that reads the config compares flags as text and parses
 * numbers itself.
 */
package ps.center.business.bean.config;

import java.util.List;

/**
 * The app's standard config. Each part has a switch (comm) and its settings (func); "1" is on.
 */
public class AppConfig {
    /**
     * Either part may be null; PreloadGuideImage and FreeManager check standard_conf and their own
     * part for null before using them.
     */
    public ConfigBean config;
    public StandardConfBean standard_conf;

    /** The outside services' ids. */
    public static class ConfigBean {
        public UmengBean umeng;
        public String juliang_appid;
        public String juliang_channel;

        public static class UmengBean {
            public String umeng_appid;
        }
    }

    /**
     * FreeManager treats a part as on only when is_active equals "1"; any other value, including
     * null, counts as off.
     */
    public static class CommBean {
        public String is_active;
        public String conf_name;
    }

    public static class StandardConfBean {
        public UpdatedBean updated;
        public PremissionListBean premission_list;
        public PayPageBean pay_page;
        public AgreementContentBean agreement_content;
        public UninstallRetainBean uninstall_retain;
        public FreeUseBean free_use;
        public TestPlayBean test_play;

        public static class TestPlayBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String days;
            }
        }

        public static class FreeUseBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                /**
                 * FreeManager reads this with Integer.parseInt when free use is on, so it must
                 * then hold a whole number or NumberFormatException is thrown.
                 */
                public String free_num;
            }
        }

        public static class UpdatedBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String is_vip;
                public String forced;
                public String app_link;
                public String content;
            }
        }

        public static class PremissionListBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String prtsc_sw;
            }
        }

        public static class PayPageBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public String pay_pop_up;
                public String pay_pop_up_txt;
                /**
                 * PreloadGuideImage loads this address into Glide's cache when it is neither null
                 * nor empty.
                 */
                public String popup_pic;
                public String return_delay_time;
            }
        }

        public static class AgreementContentBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                /**
                 * MineFragment opens the user agreement and privacy policy links in
                 * NativeWebActivity.
                 */
                public String user_agreement;
                public String privacy_policy;
                public String pay_agreement;
                public String auto_renew;
            }
        }

        public static class UninstallRetainBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
                public List<PopIconBean> pop_icon_list_arr;

                public static class PopIconBean {
                    public String name;
                    public String icon;
                    public String path;
                    public String link;
                    public String launch_page;
                }
            }
        }
    }
}
