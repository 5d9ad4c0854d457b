/*
 * Robolectric tests of two image helpers: Luban compression of a large PNG into a chosen folder,
 * and the clearing of corners and applying of alpha by BitmapUtils.getRoundedCornerBitmap. setUp
 * passes the application context to Super.init before each test.
 */
package ps.center.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import ps.center.utils.luban.Luban;
import ps.center.utils.luban.OnCompressListener;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Super.init(context);
    }

    /** Luban writes a smaller file that still decodes, scaled down to about 1280 px. */
    @Test
    public void lubanCompressesIntoTheTargetFolder() throws Exception {
        // The source is 3000x2000 with a random opaque pixel every 10 px in each direction; the
        // fixed seed 1 makes the input the same on every run.
        Bitmap source = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 2000; y += 10)
            for (int x = 0; x < 3000; x += 10)
                source.setPixel(x, y, random.nextInt() | 0xFF000000);
        File input = new File(context.getCacheDir(), "big.png");
        assertTrue(BitmapUtils.saveBitmap(source, input));
        File dir = new File(context.getFilesDir(), "out");

        AtomicReference<File> result = new AtomicReference<>();
        Luban.with(context).load(input).setTargetDir(dir.getAbsolutePath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                result.set(file);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        }).launch();
        // The result may arrive later, so this polls up to 100 times at 100 ms, about 10 s in all,
        // and idles the main looper each time so that callbacks posted there run.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        File out = result.get();
        assertNotNull(out);
        assertEquals(dir, out.getParentFile());
        // The output must land in dir, not beside the input, and must be smaller than the saved
        // PNG.
        assertTrue(out.length() < input.length());
        Bitmap decoded = BitmapFactory.decodeFile(out.getAbsolutePath());
        // Both sides halve: 3000x2000 comes out as 1500x1000.
        assertEquals(1500, decoded.getWidth());
        assertEquals(1000, decoded.getHeight());
    }

    /** Corners outside the radius are clear and the rest carries the asked alpha. */
    @Test
    public void roundedCornerBitmapClearsCornersAndAppliesAlpha() {
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);

        Bitmap rounded = BitmapUtils.getRoundedCornerBitmap(red, 25, 127);
        // (0,0) and (99,99) lie outside the radius-25 arcs, so they are fully clear.
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(0, Color.alpha(rounded.getPixel(99, 99)));
        int center = rounded.getPixel(50, 50);
        // A tolerance of 2 allows for rounding when alpha 127 is applied to the red.
        assertEquals(127, Color.alpha(center), 2);
        assertEquals(255, Color.red(center), 2);

        // The overload with radius 0 leaves the corner pixel opaque.
        Bitmap opaque = BitmapUtils.getRoundedCornerBitmap(red, 0f);
        assertEquals(255, Color.alpha(opaque.getPixel(0, 0)));
    }
}
