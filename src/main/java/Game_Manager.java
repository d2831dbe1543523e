import greenfoot.Actor;
import greenfoot.World;

import java.awt.Color;

public class Game_Manager extends Actor
{
    private Counter_Needed counter_needed;
    private Counter_Stage counter_stage;
    private Counter_Time counter_time;
    private Counter_Points counter_points;

    private Gunner gunner;                    //Gunner

    private Extra extra;                      //Extra

    private Enemies enemies;                  //Enemy

    private Game_Manager game_manager;

    //Counter for time
    private final int[] COUNTER_TIME = {15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1};
    //Counter for needed
    private final int[] COUNTER_NEEDED = {8, 9, 10, 12, 14, 16, 18, 20, 22, 24, 26, 27, 29, 30, 32};

    /**
     * Indexes COUNTER_TIME and COUNTER_NEEDED, so it must stay 0 to 14: stage 0 gives 15 seconds
     * and 8 points, stage 14 gives 1 second and 32.
     */
    private int current_stage;

    private long past_time = System.currentTimeMillis();
    private long cur_time;

    public boolean playing = false;

    private boolean check = true;

    public Game_Manager()
    {

    }

    @Override
    public void addedToWorld(World w)
    {
        //Add enemy
        add_enemies();

        //Add counter_time, counter_stage, counter_needed & counter_points
        counter_time = new Counter_Time();
        this.getWorld().addObject(counter_time, 504, 582);

        counter_stage = new Counter_Stage();
        this.getWorld().addObject(counter_stage, 676, 583);

        counter_needed = new Counter_Needed();
        this.getWorld().addObject(counter_needed, 949, 582);

        counter_points = new Counter_Points();
        this.getWorld().addObject(counter_points, 289, 582);

        //Add Gunner
        gunner = new Gunner();
        this.getWorld().addObject(gunner, 500, 573);

        //Set stage to 0
        current_stage = 0;
        // Runs after the counters are added, since set_stage writes to them; each call also adds 1
        // to counter_stage.
        set_stage(current_stage);
    }

    @Override
    public void act()
    {
        if (playing) {
            //Start the game and once only
            if (check) {
                // The same start as after a stage clear, so the time counter's first second starts
                // here, not when the world was built.
                play();
                check = false;
            }

            //Keep track of time elapsed
            cur_time = System.currentTimeMillis();

            //Delay
            if (gunner.playing && cur_time - past_time >= 1000) {
                // counter_time drops by 1 once per 1000 ms while the gunner plays, so not during the
                // stage-clear pause.
                past_time = cur_time;
                counter_time.add(-1);
            }
            else if (counter_time.getValue() == -1) {
                //Play is no longer valid
                //Remove laser
                this.getWorld().removeObjects(getWorld().getObjects(Laser.class));
                //Add replay
                extra = new Extra(Extra.REPLAY);
                this.getWorld().addObject(extra, 501, 278);
                //Remove gunner
                gunner.getWorld().removeObject(gunner);
                // Resetting to 0 and clearing playing makes the time-out run only once.
                counter_time.setValue(0);
                counter_points.add(-1);
                playing = false;
            }

            // Stage clear: respawned enemies reset the static flag, the gunner pauses, and the
            // SWIPE banner calls play after 1500 ms.
            if (counter_needed.getValue() <= counter_points.getValue()) {
                //Remove enemies
                this.getWorld().removeObjects(getWorld().getObjects(Enemies.class));
                //Add enemies back
                add_enemies();
                enemies.playing = false;
                gunner.playing = false;
                current_stage++;
                set_stage(current_stage);
                counter_points.setValue(0);
                //Add new stage
                extra = new Extra(Extra.SWIPE, this);
                this.getWorld().addObject(extra, 501, 0);
                extra = new Extra(Extra.STAGE);
                this.getWorld().addObject(extra, 510, 404);
            }

            //Check if time is running low
            if (counter_time.getValue() <= 3) {
                // At 3 seconds or less the time counter turns red; otherwise it gets a fully
                // transparent colour.
                counter_time.background = Color.RED;
            }
            else {
                counter_time.background = new Color(0, 0, 0, 0);
            }
        }
    }

    //Method to re-add enemies

    private void add_enemies()
    {
        //Add enemies
        enemies = new Enemies(Enemies.E_RED, this);
        // 2 red, 3 green, 4 blue and 5 yellow give 2*5+3*3+4*2+5*1 = 32 points, the highest
        // COUNTER_NEEDED. The enemies field ends up holding the last one added.
        this.getWorld().addObject(enemies, 59, 52);
        enemies = new Enemies(Enemies.E_RED, this);
        this.getWorld().addObject(enemies, 576, 52);

        enemies = new Enemies(Enemies.E_GREEN, this);
        this.getWorld().addObject(enemies, 250, 120);
        enemies = new Enemies(Enemies.E_GREEN, this);
        this.getWorld().addObject(enemies, 630, 120);
        enemies = new Enemies(Enemies.E_GREEN, this);
        this.getWorld().addObject(enemies, 922, 120);

        enemies = new Enemies(Enemies.E_BLUE, this);
        this.getWorld().addObject(enemies, 605, 192);
        enemies = new Enemies(Enemies.E_BLUE, this);
        this.getWorld().addObject(enemies, 59, 192);
        enemies = new Enemies(Enemies.E_BLUE, this);
        this.getWorld().addObject(enemies, 355, 192);
        enemies = new Enemies(Enemies.E_BLUE, this);
        this.getWorld().addObject(enemies, 877, 192);

        enemies = new Enemies(Enemies.E_YELLOW, this);
        this.getWorld().addObject(enemies, 923, 270);
        enemies = new Enemies(Enemies.E_YELLOW, this);
        this.getWorld().addObject(enemies, 712, 270);
        enemies = new Enemies(Enemies.E_YELLOW, this);
        this.getWorld().addObject(enemies, 477, 270);
        enemies = new Enemies(Enemies.E_YELLOW, this);
        this.getWorld().addObject(enemies, 257, 270);
        enemies = new Enemies(Enemies.E_YELLOW, this);
        this.getWorld().addObject(enemies, 60, 270);
    }

    //Add points

    public void add_value(int counter)
    {
        // Called by Enemies on each hit with that enemy's point value.
        counter_points.setValue(counter_points.getValue()+counter);
    }

    //Method to set stage

    private void set_stage(int stage)
    {
        counter_stage.add(1);
        counter_time.setValue(COUNTER_TIME[stage]);
        counter_needed.setValue(COUNTER_NEEDED[stage]);
    }

    //Play game
    //"Method" is called from Extra
    public void play()
    {
        // Called when play starts and by the SWIPE Extra to resume after a stage clear.
        // Enemies.playing is static, so this starts every enemy, not just the last one stored.
        // The time counter restarts its second here.
        past_time = System.currentTimeMillis();
        enemies.playing = true;
        gunner.playing = true;
    }
}
