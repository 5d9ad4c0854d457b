package ps.center.business.bean.config;

import java.util.List;

/**
 * The app's standard config. Each part has a switch (comm) and its settings (func); "1" is on.
 */
public class AppConfig {
    public StandardConfBean standard_conf;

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

        public static class FreeUseBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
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
                public String popup_pic;
                public String return_delay_time;
            }
        }

        public static class AgreementContentBean {
            public CommBean comm;
            public FuncBean func;

            public static class FuncBean {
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
