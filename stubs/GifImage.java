//Stand-in for Greenfoot's helper class GifImage: only the members this scenario calls.

import greenfoot.GreenfootImage;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

public class GifImage
{
    private final List<GreenfootImage> frames = new ArrayList<>();

    //Milliseconds each frame shows, from the file's own frame delays
    private final List<Integer> delays = new ArrayList<>();

    //Milliseconds of one pass through all frames
    private long total;

    private final long start = System.currentTimeMillis();

    //Reads every frame of images/FILE
    public GifImage(String file)
    {
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(GifImage.class.getClassLoader().getResourceAsStream("images/" + file))) {
            reader.setInput(in);
            for (int i = 0; i < reader.getNumImages(true); i++) {
                BufferedImage read = reader.read(i);
                GreenfootImage frame = new GreenfootImage(read.getWidth(), read.getHeight());
                frame.getAwtImage().getGraphics().drawImage(read, 0, 0, null);
                frames.add(frame);
                IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
                IIOMetadataNode control = (IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0);
                //Delays are in hundredths of a second; none or 0 shows a frame for 0.1 s
                int delay = control == null ? 0 : Integer.parseInt(control.getAttribute("delayTime"));
                delays.add(delay > 0 ? delay * 10 : 100);
                total += delays.get(i);
            }
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        finally {
            reader.dispose();
        }
    }

    //The frame due by the time elapsed since this was made, looping
    public GreenfootImage getCurrentImage()
    {
        long time = (System.currentTimeMillis() - start) % total;
        int i = 0;
        while (time >= delays.get(i)) {
            time -= delays.get(i);
            i++;
        }
        return frames.get(i);
    }
}
