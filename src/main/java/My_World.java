/*
 * Builds the 1000 by 600 world with one Game_Manager, three Blocks obstacles and seven Start_Up
 * menu pieces.
 */
import greenfoot.World;

public class My_World extends World
{
    public My_World()
    {    
        //Make a new world with 1000x600 cells with a cell size of 1x1 pixel.
        super(1000, 600, 1);

        prepare();
    }

    //Prepare World
    private void prepare()
    {
        //Add Game_Manager
        Game_Manager game_manager = new Game_Manager();
        // When added, the manager creates the enemies, counters and gunner and sets stage 0.
        this.addObject(game_manager, 60, 310);

        //Add Blocks
        Blocks blocks = new Blocks();
        // Lasers that touch these remove themselves.
        this.addObject(blocks, 197, 384);
        blocks = new Blocks();
        this.addObject(blocks, 825, 384);
        blocks = new Blocks();
        this.addObject(blocks, 508, 338);

        //Add Start_Up
        Start_Up start_up = new Start_Up(0);
        this.addObject(start_up, 500, 301);
        start_up = new Start_Up(1);
        this.addObject(start_up, 500, 103);
        // Only the play button, index 2, gets the manager, because its play_button sets the
        // manager's playing flag.
        start_up = new Start_Up(2, game_manager);
        this.addObject(start_up, 507, 514);
        start_up = new Start_Up(3);
        this.addObject(start_up, 828, 380);
        start_up = new Start_Up(4);
        this.addObject(start_up, 508, 338);
        start_up = new Start_Up(5);
        this.addObject(start_up, 191, 380);
        start_up = new Start_Up(6);
        this.addObject(start_up, 517, 233);
    }
}
