// Stand-in for the chart library's JCEncodeComponent: writes an image as GIF, JPEG or PNG through javax.imageio.
package com.klg.jclass.util.swing.encode;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

public class JCEncodeComponent {
    public static class Encoding {
        private final String format;

        Encoding(String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }
    }

    public static final Encoding GIF = new Encoding("gif");
    public static final Encoding JPEG = new Encoding("jpeg");
    public static final Encoding PNG = new Encoding("png");

    public static void encode(Encoding encoding, Image image, OutputStream out) throws IOException {
        BufferedImage img = toBufferedImage(image, encoding != PNG);
        if (!ImageIO.write(img, encoding.getFormat(), out)) {
            throw new IOException("no image writer for " + encoding.getFormat());
        }
    }

    /** JPEG and GIF writers take no alpha: those get an RGB copy. */
    static BufferedImage toBufferedImage(Image image, boolean opaque) {
        if (image instanceof BufferedImage && !(opaque && ((BufferedImage) image).getColorModel().hasAlpha())) {
            return (BufferedImage) image;
        }
        BufferedImage img = new BufferedImage(image.getWidth(null), image.getHeight(null),
                opaque ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.drawImage(image, 0, 0, java.awt.Color.white, null);
        g.dispose();
        return img;
    }
}
