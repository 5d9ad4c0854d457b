package ps.center.centerinterface.bean;

/**
 * The signed-in user as the backend reports it.
 */
public class User {
    /**
     * Gson maps each field by its exact name, including isVip.
     */
    public long uid;
    public String nickname;
    public String avatar;
    public boolean isVip;
    public String vip_end_time;
}
