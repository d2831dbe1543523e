//Stand-in for the Greenfoot engine's GreenfootImage: only the members this scenario calls.
package greenfoot;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    private final BufferedImage image;

    //0 is invisible, 255 opaque; honoured when the world is drawn
    int transparency = 255;

    //Loads images/FILE from the classpath, each image its own copy
    public GreenfootImage(String filename)
    {
        URL url = GreenfootImage.class.getClassLoader().getResource("images/" + filename);
        if (url == null) {
            throw new IllegalArgumentException("Could not find image: " + filename);
        }
        try {
            BufferedImage loaded = ImageIO.read(url);
            image = new BufferedImage(loaded.getWidth(), loaded.getHeight(), BufferedImage.TYPE_INT_ARGB);
            image.getGraphics().drawImage(loaded, 0, 0, null);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    //A fully transparent image
    public GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    //The text in the foreground colour on the background colour, sized to fit
    public GreenfootImage(String string, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics().getFontMetrics(font);
        image = new BufferedImage(Math.max(1, metrics.stringWidth(string)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(foreground);
        g.setFont(font);
        g.drawString(string, 0, metrics.getAscent());
        g.dispose();
    }

    public BufferedImage getAwtImage()
    {
        return image;
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    public void setTransparency(int t)
    {
        transparency = t;
    }
}
