/**
 * Plays an animated GIF at a spot, advancing the frame each act step, and removes itself once 400
 * ms have passed since it was constructed.
 */
public class Explosion extends Plus
{
    private String img;
    private GifImage gif;

    private long past_time = System.currentTimeMillis();
    private long cur_time;

    public Explosion(String img)
    {
        this.img = img;
        gif = new GifImage(img);
    }

    @Override
    public void act()
    {
        //Keep track of time elapsed
        cur_time = System.currentTimeMillis();

        //Delay
        if (cur_time - past_time >= 400) {
            this.getWorld().removeObject(this);
        }

        //Set to latest image
        setImage(gif.getCurrentImage());

    }
}
