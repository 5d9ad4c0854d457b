package ps.center.business.bean.common;

import java.util.List;

/**
 * The user's clock-in state: days signed of the target, today's state ("0" can sign, "-1" can
 * make up a missed day, "1" done), whether VIP was already claimed this way (is_show "-1"), and
 * the days of the cycle.
 */
public class ClockRecvVipStatus {
    /**
     * Both are counts as strings, e.g. sign_days "3" of days "7".
     */
    public String sign_days;
    public String days;
    public String vip_type;
    public String sign_status;
    public String is_show;
    public String date;
    /**
     * One entry per day of the cycle.
     */
    public List<DayBean> list;

    public static class DayBean {
        public String date;
        /** "1" signed, "-1" missed, "0" today or later. */
        public String status;
    }
}
