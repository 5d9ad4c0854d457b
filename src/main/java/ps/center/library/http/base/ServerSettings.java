/*
 * Loads the table once, from the classpath root, when the class first initializes. A missing file
 * leaves it empty, so every get throws. A read error fails class initialization.
 */
package ps.center.library.http.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The server addresses, read from servers.properties beside the classes.
 */
public class ServerSettings {
    private static final Properties properties = new Properties();

    static {
        try (InputStream in = ServerSettings.class.getResourceAsStream("/servers.properties")) {
            if (in != null) properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String get(String key) {
        String value = properties.getProperty(key);
        // Fails at once instead of returning null.
        if (value == null) throw new IllegalStateException("servers.properties has no " + key);
        return value;
    }
}
