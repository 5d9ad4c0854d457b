package ps.center.centerinterface.bean;

/**
 * The answer to the app's start: the id the backend gives this install's user.
 */
public class CreateApp {
    /**
     * Gson fills this field from the JSON key of the same name.
     */
    public long uid;
}
