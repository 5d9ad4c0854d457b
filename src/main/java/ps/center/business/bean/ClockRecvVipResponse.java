package ps.center.business.bean;

/**
 * The answer to a sign-in ("1" VIP granted, "-1" no make-up left, "0" signed) and the make-ups left.
 */
public class ClockRecvVipResponse {
    public String status;
    /**
     * The make-ups left, as a string; parse it before counting.
     */
    public String num;
}
