/*
 * Shows one overlay image chosen by index and gives it behaviour in act. REPLAY builds a new
 * My_World on a click or Enter. STAGE vanishes after 1.5 s. SWIPE slides down 6 px per step, then
 * after 1.5 s calls Game_Manager.play and removes itself. EQUIPT has no case in act, so it only
 * shows its image.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Extra extends Plus
{
    private String[] images = {"Extra_Replay.png", "Extra_Stage+.png", "Extra_Swipe.png", "Extra_Equip.png"};

    private int extra_images;

    private double x;
    private double y;

    static final int REPLAY = 0;
    static final int STAGE = 1;
    static final int SWIPE = 2;
    static final int EQUIPT = 3;

    /**
     * Set at construction, so STAGE and SWIPE count their 1500 ms from the moment the object is
     * made.
     */
    private long past_time = System.currentTimeMillis();
    private long cur_time;

    private Game_Manager game_manager;

    public Extra(int image)
    {
        extra_images = image;
        setImage(images[extra_images]);
    }

    /**
     * SWIPE needs this form, since it calls play on the stored manager.
     */
    public Extra(int image, Game_Manager GM)
    {
        extra_images = image;
        setImage(images[extra_images]);
        game_manager = GM;
    }

    @Override
    public void addedToWorld(World w)
    {

    }

    @Override
    public void act()
    {
        switch (extra_images) {
            case REPLAY:
                if (Greenfoot.mouseClicked(this)) {
                    setImage("Extra_Loading.png");
                    // Pauses about 70 act steps so the loading image shows before the world is
                    // replaced.
                    Greenfoot.delay(70);
                    Greenfoot.setWorld(new My_World());
                    setImage("Extra_Replay.png");
                }
                if (Greenfoot.isKeyDown("enter")) {
                    setImage("Extra_Loading.png");
                    Greenfoot.delay(70);
                    Greenfoot.setWorld(new My_World());
                    setImage("Extra_Replay.png");
                }
                break;

            case STAGE:
                //Keep track of time elapsed
                cur_time = System.currentTimeMillis();

                //Delay
                if (cur_time - past_time >= 1500) {
                    past_time = cur_time;
                    this.getWorld().removeObject(this);
                }
                break;

            case SWIPE:
                //Swipe down the screen
                setLocation(getX(), (getY() + 6));
                // At 6 px per step it travels down from y 0 until the 1500 ms timer runs out.
                y = getY();

                //Keep track of time elapsed
                cur_time = System.currentTimeMillis();
                //Delay
                if (cur_time - past_time >= 1500) {
                    past_time = cur_time;
                    game_manager.play();
                    this.getWorld().removeObject(this);
                }
                break;
        }
    }
}
