/*
 * CenterHttp.getUserInfo calls setUser only on success, so a failed fetch leaves the previous user
 * in place.
 */
package ps.center.centerinterface.constant;

import ps.center.centerinterface.bean.User;

/**
 * The user that CenterHttp last fetched.
 */
public class CenterConstant {
    private static User user;

    public static User getUser() {
        return user;
    }

    public static void setUser(User value) {
        user = value;
    }
}
