/*
 * Checks two build products under Robolectric. First, every generated view binding class in the
 * app's two binding packages inflates its layout. Second, a widget row written through DaoManager
 * can be read back after a second init and then deleted.
 */
package com.elvazo.widgetfrom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.elvazo.widgetfrom.db.WidgetDao;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    /** Every binding class in the build inflates its layout and finds all of its views. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme lets layouts resolve its theme attributes while they inflate.
        activity.setTheme(R.style.Theme_WidgetFrom);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int count = 0;
        for (String pkg : new String[]{"com.elvazo.widgetfrom.databinding", "ps.center.application.databinding"}) {
            // The package directory on the test classpath; it is null when the build made no
            // bindings for that package, and the package is then skipped.
            URL url = BuildTest.class.getResource("/" + pkg.replace('.', '/'));
            if (url == null) continue;
            // Works only while the classes sit in a plain directory, since the URI of a jar entry
            // is not a file.
            File dir = new File(url.toURI());
            for (String name : Objects.requireNonNull(dir.list())) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                // Calls the static inflate(LayoutInflater) method that each generated binding has,
                // with no parent view.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, binding.getRoot());
                count++;
            }
        }
        // Stops the scan from passing when it finds nothing, such as after the class output moves.
        assertTrue(count > 40);
    }

    /** A widget row saved through DaoManager is read back by a new session and can be deleted. */
    @Test
    public void widgetRowSurvivesANewSession() {
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        Widget widget = new Widget();
        widget.setId(20002L);
        widget.setAlpha(0.5f);
        widget.setBackType(2);
        widget.setBackImagePath("/sdcard/a.png,/sdcard/b.png");
        DaoManager.getInstance().getDaoSession().getWidgetDao().insertOrReplace(widget);

        // A second init before reading, so the row is fetched through the session that this init
        // sets up.
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        WidgetDao dao = DaoManager.getInstance().getDaoSession().getWidgetDao();
        Widget loaded = dao.load(20002L);
        assertEquals("/sdcard/a.png,/sdcard/b.png", loaded.getBackImagePath());
        // 0.5 has an exact float form, so a zero delta is enough.
        assertEquals(0.5f, loaded.getAlpha(), 0f);
        assertEquals(2, loaded.getBackType());

        dao.deleteByKey(20002L);
        // Once deleteByKey has run, the same key loads null.
        assertNull(dao.load(20002L));
    }
}
