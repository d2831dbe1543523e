/**
 * A shot that rises 10 px per act step and removes itself when atWorldEdge reports true or when it
 * touches a Blocks. The index only picks the image, normal or big, because every index takes the
 * same default branch.
 */
public class Laser extends Function
{
    private double x;
    private double y;

    private String[] images = {"Laser.png", "Laser_Big.png"};

    private int laser_image;

    static final int NORM = 0;
    static final int BIG = 1;

    public Laser(int image)
    {
        laser_image = image;
        setImage(images[laser_image]);
    }

    @Override
    public void act()
    {
        switch (laser_image) {
            default:
                setLocation(getX(), (getY()-10));
                if (atWorldEdge()) {
                    this.getWorld().removeObject(this);
                }
                else if (getOneIntersectingObject(Blocks.class) != null) {
                    this.getWorld().removeObject(this);
                }
        }
    }
}
