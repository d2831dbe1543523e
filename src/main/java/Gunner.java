/*
 * Drives the player's gun. While playing, it slides right 4.5 px per step, wrapping to x 50, and
 * on space fires a laser 60 px above itself. After a shot, firing stays locked until space is up
 * and 2000 ms have passed since the timer was last reset. A Go_No indicator it adds at the bottom
 * left shows Go or No to match. The static big_norm flag, set by the shop, switches shots to the
 * big laser.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Gunner extends Function
{
    //Coordinates
    private double x;
    private double y;

    //Speed
    public final double SPEED = 4.5;
    private int aim_angle = 0;
    /**
     * aim_angle 0 gives deltaX 4.5 and deltaY 0, so the gunner only moves right.
     */
    private double deltaX = SPEED*Math.cos(Math.toRadians(aim_angle));
    private double deltaY = -SPEED*Math.sin(Math.toRadians(aim_angle));

    private Laser laser;

    private boolean key_pressed = false;

    /**
     * Static, so the shop can switch every gunner to big shots at once.
     */
    public static boolean big_norm = false;

    public boolean playing = false;

    //Delay
    private int delay1 = 45;
    private long delay_past = System.currentTimeMillis();
    private long delay_current;

    private Go_No go_no;

    public Gunner()
    {

    }

    @Override
    public void addedToWorld(World w)
    {
        turnTransparent();

        x = getX();
        y = getY();

        go_no = new Go_No();
        this.getWorld().addObject(go_no, 9, 579);
        playing = false;
    }

    @Override
    public void act()
    {
        if (playing) {
            move();
            add_laser();
        }
    }

    //Use spacebar to fire lasers
    //Check if key has been pressed
    public void add_laser()
    {
        if (Greenfoot.isKeyDown("space")) {
            // At most one branch fires per press, since each sets key_pressed, which both branches
            // test.
            if (!key_pressed && !big_norm) {
                //Standard Laser
                laser = new Laser(Laser.NORM);
                this.getWorld().addObject(laser, getX(), (getY()-60));
                key_pressed = true;
            }
            if (!key_pressed && big_norm) {
                //If Laser has been bought, replace standard Laser
                laser = new Laser(Laser.BIG);
                this.getWorld().addObject(laser, getX(), (getY()-60));
                key_pressed = true;
            }
        }
        else {
            //Check for time elapsed
            delay_current = System.currentTimeMillis();

            // Checked only while space is up, so holding space keeps firing locked.
            if (delay_current - delay_past >= 2000) {
                delay_past = delay_current;
                key_pressed = false;
            }
        }

        if (!key_pressed) {
            go_no.setImage("Go.png");
        }
        else if (key_pressed) {
            go_no.setImage("No.png");
        }
    }

    //Method to move
    public void move()
    {
        x+=deltaX;
        y+=deltaY;

        if (x > (this.getWorld().getWidth() - 50)) {
            x = 50;
            y = y;
        }

        setLocation((int)Math.round(x), (int)Math.round(y));
    }
}
