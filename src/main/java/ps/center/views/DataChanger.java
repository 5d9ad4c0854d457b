/*
 * Sends a numeric change kind and a value to every registered listener through one shared manager
 * instance. Listeners register and unregister on that singleton, and change calls them in
 * registration order; a listener already in the list is not added again.
 */
package ps.center.views;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells registered screens that some data changed, by a numeric kind and a value.
 */
public class DataChanger {

    public interface DataChangeListener {
        void change(int type, Object value);
    }

    public static class DataChangeManager {
        private static final DataChangeManager instance = new DataChangeManager();
        private final List<DataChangeListener> listeners = new ArrayList<>();

        public static DataChangeManager get() {
            return instance;
        }

        public void register(DataChangeListener listener) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }

        public void unregister(DataChangeListener listener) {
            listeners.remove(listener);
        }

        public void change(int type, Object value) {
            // Loops over a copy, so a listener may unregister itself or register others during the
            // call; ones added now are first called on the next change.
            for (DataChangeListener listener : new ArrayList<>(listeners)) {
                listener.change(type, value);
            }
        }
    }
}
