//Stand-in for the Greenfoot engine's Actor: only the members this scenario calls.
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public abstract class Actor
{
    private World world;
    private int x;
    private int y;
    private int rotation;

    //A new actor takes the image that project.greenfoot names for its class, if any
    private GreenfootImage image = Greenfoot.class_image(getClass());

    public void act()
    {

    }

    protected void addedToWorld(World world)
    {

    }

    public World getWorld()
    {
        return world;
    }

    void set_world(World world)
    {
        this.world = world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    //The location stays inside the world, as in a bounded Greenfoot world
    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    public void setRotation(int rotation)
    {
        this.rotation = rotation;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(String filename)
    {
        image = new GreenfootImage(filename);
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    //The image's bounds centred on the actor, or null while it has no image
    Rectangle bounds()
    {
        if (image == null) {
            return null;
        }
        return new Rectangle(x - image.getWidth() / 2, y - image.getHeight() / 2, image.getWidth(), image.getHeight());
    }

    //Draws the image centred on the actor, with its rotation and transparency
    void draw(Graphics2D g)
    {
        if (image != null) {
            Graphics2D own = (Graphics2D) g.create();
            own.translate(x, y);
            own.rotate(Math.toRadians(rotation));
            own.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, image.transparency / 255f));
            own.drawImage(image.getAwtImage(), -image.getWidth() / 2, -image.getHeight() / 2, null);
            own.dispose();
        }
    }

    //Another actor of the class whose image bounds overlap this one's, or null
    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        Rectangle mine = bounds();
        for (Object other : world.getObjects(cls)) {
            Rectangle theirs = ((Actor) other).bounds();
            if (other != this && mine != null && theirs != null && mine.intersects(theirs)) {
                return (Actor) other;
            }
        }
        return null;
    }
}
