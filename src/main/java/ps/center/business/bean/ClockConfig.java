/*
 * Maps the clock-in config reply, which BusHttp.Config.getClockConfig stores in BusinessConstant.
 */
package ps.center.business.bean;

/**
 * The clock-in-for-VIP config: its switch (comm) and settings (func).
 */
public class ClockConfig {
    public ClockInBean clock_in;

    public static class ClockInBean {
        public ClockedBean clocked;

        public static class ClockedBean {
            public CommBean comm;
            public FuncBean func;

            public static class CommBean {
                public String is_active;
            }

            public static class FuncBean {
                /**
                 * Sent as clock_in_config_id with the status, sign and make-up requests in
                 * BusHttp.Common.
                 */
                public String clock_in_config_id;
                public String clock_in_icon;
                public String clock_in_img;
                public String clock_in_text;
            }
        }
    }
}
