package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's image check: it decodes the picture and rejects one that does not
 * decode, and one that is mostly strong red (the stand-in's mark of content it refuses).
 */
class ImageCheck {
    /** Why the picture is rejected, or null when it passes. */
    static String reject(String base64) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        if (image == null) return "not a picture";
        long red = 0;
        long total = (long) image.getWidth() * image.getHeight();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                if (r > 180 && g < 80 && b < 80) red++;
            }
        }
        return red * 2 > total ? "refused content" : null;
    }
}
