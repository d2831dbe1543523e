import greenfoot.Actor;

import java.awt.image.BufferedImage;

/**
 * Base of the game's actors.
 */
public class Plus extends Actor
{
    //Make the white pixels of the current image fully transparent
    public void turnTransparent()
    {
        BufferedImage image = getImage().getAwtImage();
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == 0xFFFFFFFF) {
                    image.setRGB(x, y, 0);
                }
            }
        }
    }
}
