/*
 * Menu pieces for the title screen: each index chooses an image, and act picks a behaviour by
 * checking that image name. A static playing flag, shared by every piece, is set by the play
 * button. Once it is set, the backdrop, title, logo, shop, more, key, more-solid and back-arrow
 * pieces each remove themselves on their next act. The play button blinks, and on a click or Enter
 * it tells the Game_Manager to play. The shop button opens a panel with a money counter and four
 * items, each under a lock, and the more button opens a panel of its own. The back arrow rebuilds
 * My_World.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Start_Up extends Plus
{
    private String[] images = {"Start_Up_Back_Drop.png", "Start_Up_Title.png", "Start_Up_Play.png", "Start_Up_Logo.png", "Start_Up_Shop.png", "Start_Up_More.png", "Start_Up_Key.png", "Start_Up_More_Solid.png", "Start_Up_Arrow_Back.png", "Start_Up_Shop_Solid.png"};

    private int start_up_image;

    /**
     * Static, so the play button's assignment reaches every piece; each newly added piece sets it
     * back to false.
     */
    private static boolean playing = false;

    private Gunner gunner;                   //Gunner
    private Enemies enemies;                 //Enemies

    private Start_Up start_up;               //Start_Up

    private Game_Manager game_manager;
    private Counter_Needed counter_needed;
    private Counter_Stage counter_stage;
    private Counter_Time counter_time;
    private Counter_Points counter_points;
    private Shop shop;
    private Lock lock;
    private Counter_Money counter_money;

    private Laser laser;

    public Start_Up(int image)
    {
        start_up_image = image;
        setImage(images[start_up_image]);
    }

    public Start_Up(int image, Game_Manager GM)
    {
        start_up_image = image;
        setImage(images[start_up_image]);
        game_manager = GM;
    }

    @Override
    public void addedToWorld(World w)
    {
        //Make background transparent
        if (images[start_up_image] == "Start_Up_Back_Drop.png") {
            // 220 out of 255 keeps the backdrop slightly see-through.
            getImage().setTransparency(220);
        }

        playing = false;
    }

    @Override
    public void act()
    {
        if (images[start_up_image] == "Start_Up_Back_Drop.png") {
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
        else if (images[start_up_image] == "Start_Up_Title.png") {
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
        else if (images[start_up_image] == "Start_Up_Play.png") {
            // Each act pauses the scenario 20 steps, shows a blank image for 5 more, then restores
            // it, which makes the button blink.
            Greenfoot.delay(20);
            this.setImage("Blank.png");
            Greenfoot.delay(5);
            this.setImage("Start_Up_Play.png");
            // Either a click or Enter starts play.
            if (Greenfoot.mouseClicked(this)) {
                play_button();
            }
            if (Greenfoot.isKeyDown("enter")) {
                play_button();
            }
        }
        else if (images[start_up_image] == "Start_Up_Logo.png") {
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
        else if (images[start_up_image] == "Start_Up_Shop.png") {
            if (Greenfoot.mouseClicked(this)) {
                //Shop display
                start_up = new Start_Up(9);
                this.getWorld().addObject(start_up, 500, 300);

                //Arrow back
                start_up = new Start_Up(8);
                this.getWorld().addObject(start_up, 55, 568);

                //Add counter_money
                counter_money = new Counter_Money();
                this.getWorld().addObject(counter_money, 717, 41);
                // Every opening of the shop starts with 300 money.
                counter_money.setValue(300);

                //Upgrades
                //Large laser
                shop = new Shop(Shop.LARGER, gunner, counter_money);
                // Each item and its lock share a position, so the lock covers the item, and the
                // lock is given the item it clears when bought.
                this.getWorld().addObject(shop, 111, 186);
                lock = new Lock(Lock.LOCK1, counter_money, shop);
                this.getWorld().addObject(lock, 111, 186);
                //Dot
                shop = new Shop(Shop.DOT, gunner, counter_money);
                this.getWorld().addObject(shop, 367, 186);
                lock = new Lock(Lock.LOCK2, counter_money, shop);
                this.getWorld().addObject(lock, 367, 186);
                //Finder
                shop = new Shop(Shop.FINDER, gunner, counter_money);
                this.getWorld().addObject(shop, 623, 186);
                lock = new Lock(Lock.LOCK3, counter_money, shop);
                this.getWorld().addObject(lock, 623, 186);
                //Reload
                shop = new Shop(Shop.RELOAD, gunner, counter_money);
                this.getWorld().addObject(shop, 879, 186);
                lock = new Lock(Lock.LOCK4, counter_money, shop);
                this.getWorld().addObject(lock, 879, 186);
            }
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
        else if (images[start_up_image] == "Start_Up_More.png") {
            if (Greenfoot.mouseClicked(this)) {
                //More
                start_up = new Start_Up(7);
                this.getWorld().addObject(start_up, 500, 300);

                //Arrow back
                start_up = new Start_Up(8);
                this.getWorld().addObject(start_up, 55, 568);
            }
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
        else if (images[start_up_image] == "Start_Up_Key.png") {
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
        else if (images[start_up_image] == "Start_Up_More_Solid.png") {
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
        else if (images[start_up_image] == "Start_Up_Arrow_Back.png") {
            if (Greenfoot.mouseClicked(this)) {
                // The new world's fresh pieces reset the static playing flag when they are added.
                Greenfoot.setWorld(new My_World());
            }
            if (playing) {
                this.getWorld().removeObject(this);
            }
        }
    }
    
    //Play button

    public void play_button()
    {
        // The instance flag lets the manager's act start the round, the static flag makes the
        // other menu pieces clear themselves, and then the button removes itself.
        game_manager.playing = true;
        playing = true;
        this.getWorld().removeObject(this);
    }
}
