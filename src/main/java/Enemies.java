/*
 * Moves one enemy right each act step at a speed set by its colour index, wrapping it back near
 * the left edge, and checks it for a laser hit. Motion runs only while the static playing flag is
 * set, and every enemy shares that flag. On a hit it adds an explosion, credits points through
 * Game_Manager.add_value, and removes the laser and then itself.
 */
import greenfoot.Actor;
import greenfoot.World;

public class Enemies extends Function
{
    static final int E_RED = 0;
    static final int E_GREEN = 1;
    static final int E_BLUE = 2;
    static final int E_YELLOW = 3;
    
    private Extra extra;

    private String[] images = {"Enemies_Red.png", "Enemies_Green.png", "Enemies_Blue.png", "Enemies_Yellow.png"};
    /**
     * Pixels per step by colour index: red 7, green 6, blue 5, yellow 4.
     */
    private double[] speed = {7, 6, 5, 4};

    private int enemies_image;

    private double x;
    private double y;

    //Angle to traverse in
    private int aim_angle = 0;
    private double deltaX;
    private double deltaY;

    /**
     * Static, so a single assignment starts or stops every enemy at once.
     */
    public static boolean playing = false;

    private Counter_Points counter_points;     //Counter

    private Actor laser;                       //To store laser when detected

    private Explosion explosion;               //Explosion

    private Game_Manager game_manager;

    public Enemies(int image, Game_Manager GM)
    {
        enemies_image = image;
        setImage(images[enemies_image]);

        // aim_angle is 0, so cos gives 1 and sin gives 0: a red enemy moves 7 px right and none
        // vertically.
        deltaX = speed[enemies_image]*Math.cos(Math.toRadians(aim_angle));
        deltaY = -speed[enemies_image]*Math.sin(Math.toRadians(aim_angle));

        game_manager = GM;
    }

    @Override
    public void addedToWorld(World w)
    {
        //Make enemies transparent
        turnTransparent();

        setRotation(90);

        x = getX();
        y = getY();

        // Every enemy added resets the shared flag, so a freshly added set waits until play is
        // called again.
        playing = false;
    }

    @Override
    public void act()
    {
        if (playing) {
            // Slower enemies score less: red 5, green 3, blue 2 and yellow 1 points.
            switch (enemies_image) {
                case E_RED:
                    move();
                    detection(5);
                    break;
                case E_GREEN:
                    move();
                    detection(3);
                    break;
                case E_BLUE:
                    move();
                    detection(2);
                    break;
                case E_YELLOW:
                    move();
                    detection(1);
                    break;
            }
        }
    }

    //Method to move
    public void move()
    {
        x+=deltaX;
        y+=deltaY;

        // In a 1000-wide world, passing x 975 sends the enemy back to x 25.
        if (x > (this.getWorld().getWidth() - 25)) {
            x = 25;
            y = y;
        }

        setLocation((int)Math.round(x), (int)Math.round(y));
    }

    //Detect laser fire
    public void detection(int points)
    {
        //Laser
        laser = getOneIntersectingObject(Laser.class);
        if (laser != null) {
            //Add explosion
            explosion = new Explosion("Explosion.gif");
            this.getWorld().addObject(explosion, getX(), getY());
            //Add points
            game_manager.add_value(points);
            //Remove laser
            laser.getWorld().removeObject(laser);
            //Remove enemy
            this.getWorld().removeObject(this);
        }
    }
}
