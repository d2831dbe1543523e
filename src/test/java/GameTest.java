/*
 * Drives whole games of My_World without a window: each helper queues a click or a key, then runs
 * one act cycle with Greenfoot.runOnce, and the asserts read counters and actors from the world
 * field. Several tests wait on the real clock, with Thread.sleep or tick, because the timer, the
 * explosions and the stage pause only move on as milliseconds pass. Gunner.big_norm is static, so
 * the shop test resets it in a finally to keep it out of the other tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.util.List;

import org.junit.Test;

//Plays My_World through the engine stand-in's cycle, click and key calls, one test for each thing a player does
public class GameTest
{
    /**
     * The helpers all and one read this field rather than Greenfoot.getWorld, so a test that moves
     * on to another world must reassign it.
     */
    private World world;

    private World start()
    {
        world = new My_World();
        Greenfoot.setWorld(world);
        return world;
    }

    //Start screen, then Enter, then one cycle for the start screen to clear
    private void play()
    {
        start();
        press("enter");
        Greenfoot.runOnce();
    }

    /**
     * The key is already up before the cycle runs, yet isKeyDown still sees it for that one cycle,
     * because runOnce latches every key pressed since the last cycle began.
     */
    private void press(String key)
    {
        Greenfoot.setKeyDown(key, true);
        Greenfoot.setKeyDown(key, false);
        Greenfoot.runOnce();
    }

    /**
     * runOnce takes the last-added actor whose image bounds contain the point, so mouseClicked is
     * true for that actor during this one cycle.
     */
    private void click(int x, int y)
    {
        Greenfoot.click(x, y);
        Greenfoot.runOnce();
    }

    /**
     * getObjects returns a copy in the order added, so a list kept by a test does not change as
     * actors come and go.
     */
    private <A> List<A> all(Class<A> cls)
    {
        return world.getObjects(cls);
    }

    private <A> A one(Class<A> cls)
    {
        // The first one added; an empty list throws IndexOutOfBoundsException, which fails the
        // test.
        return all(cls).get(0);
    }

    //Runs cycles until the time counter's one-second tick, so the next second has no tick
    private void tick()
    {
        int time = one(Counter_Time.class).getValue();
        // Just over a second, so a timer that never ticks ends the loop and fails the assert below
        // instead of spinning forever.
        long end = System.currentTimeMillis() + 1100;
        while (one(Counter_Time.class).getValue() == time && System.currentTimeMillis() < end) {
            Greenfoot.runOnce();
        }
        assertEquals(time - 1, one(Counter_Time.class).getValue());
    }

    private boolean shows(Actor actor, String file)
    {
        // Only the top-left pixel is compared, so this tells two images apart only where those
        // pixels differ.
        return actor.getImage().getAwtImage().getRGB(0, 0) == new GreenfootImage(file).getAwtImage().getRGB(0, 0);
    }

    @Test
    public void start_screen_stands_before_the_game()
    {
        start();
        // The four enemy rows below hold 2 + 3 + 4 + 5 = 14 enemies in all.
        assertEquals(7, all(Start_Up.class).size());
        int[] rows = {52, 120, 192, 270};
        int[] counts = {2, 3, 4, 5};
        for (int i = 0; i < rows.length; i++) {
            int row = rows[i];
            assertEquals(counts[i], all(Enemies.class).stream().filter(e -> e.getY() == row).count());
        }
        assertEquals(3, all(Blocks.class).size());
        assertEquals(1, all(Gunner.class).size());
        assertEquals(1, all(Go_No.class).size());
        assertEquals(0, one(Counter_Points.class).getValue());
        assertEquals(15, one(Counter_Time.class).getValue());
        assertEquals(1, one(Counter_Stage.class).getValue());
        assertEquals(8, one(Counter_Needed.class).getValue());
    }

    @Test
    public void play_clears_the_start_screen_and_sets_everything_going() throws InterruptedException
    {
        start();
        Thread.sleep(1000);
        click(507, 514);
        // The click is handled in the first cycle; this second cycle is the one the start screen
        // needs to clear, as in play.
        Greenfoot.runOnce();
        assertTrue(all(Start_Up.class).isEmpty());
        assertEquals(15, one(Counter_Time.class).getValue());
        int[] rows = {52, 120, 192, 270};
        int[] speeds = {7, 6, 5, 4};
        Enemies[] firsts = new Enemies[4];
        int[] xs = new int[4];
        for (int i = 0; i < 4; i++) {
            int row = rows[i];
            firsts[i] = all(Enemies.class).stream().filter(e -> e.getY() == row && e.getX() < 900).findFirst().get();
            xs[i] = firsts[i].getX();
        }
        int gunner_x = one(Gunner.class).getX();
        Greenfoot.runOnce();
        for (int i = 0; i < 4; i++) {
            // In one cycle each row moves right by its own speed, from 7 for the top row at y 52
            // down to 4 for the row at y 270.
            assertEquals(speeds[i], firsts[i].getX() - xs[i]);
        }
        assertTrue(one(Gunner.class).getX() > gunner_x);
        tick();
    }

    @Test
    public void space_fires_one_laser_a_press()
    {
        play();
        Gunner gunner = one(Gunner.class);
        // Space is held for three cycles yet only one laser appears, so a held key does not fire
        // again.
        Greenfoot.setKeyDown("space", true);
        Greenfoot.runOnce();
        Greenfoot.runOnce();
        Greenfoot.runOnce();
        Greenfoot.setKeyDown("space", false);
        assertEquals(1, all(Laser.class).size());
        Laser laser = one(Laser.class);
        // After those three cycles the laser is 80 above the gunner.
        assertEquals(gunner.getY() - 60 - 20, laser.getY());
        assertTrue(shows(one(Go_No.class), "No.png"));
        assertTrue(shows(laser, "Laser.png"));
    }

    @Test
    public void lasers_stop_at_blocks_and_the_top_edge()
    {
        play();
        Laser under_block = new Laser(Laser.NORM);
        world.addObject(under_block, 197, 430);
        Laser near_top = new Laser(Laser.NORM);
        world.addObject(near_top, 20, 15);
        Greenfoot.runOnce();
        Greenfoot.runOnce();
        // The laser placed 15 below the top edge is gone within two cycles.
        assertFalse(all(Laser.class).contains(near_top));
        for (int i = 0; i < 3; i++) {
            Greenfoot.runOnce();
        }
        // It is removed while still below y 384, so it stopped at the block instead of passing it;
        // getY keeps its last value after removal.
        assertTrue(under_block.getY() > 384 && under_block.getWorld() == null);
    }

    @Test
    public void hits_remove_both_explode_and_score_by_colour() throws InterruptedException
    {
        play();
        //Yellow, blue, green, red: the points stay below the needed 8 until the last hit
        int[] rows = {270, 192, 120, 52};
        int[] points = {1, 2, 3, 5};
        for (int i = 0; i < rows.length; i++) {
            int row = rows[i];
            Enemies enemy = all(Enemies.class).stream().filter(e -> e.getY() == row).findFirst().get();
            Laser laser = new Laser(Laser.NORM);
            // Placing the laser on the enemy's own point makes their images overlap in the next
            // cycle.
            world.addObject(laser, enemy.getX(), enemy.getY());
            int before = one(Counter_Points.class).getValue();
            Greenfoot.runOnce();
            // Per hit: 1 for yellow, 2 for blue, 3 for green and 5 for red, so the totals run 1,
            // 3, 6, then 11.
            assertEquals(points[i], one(Counter_Points.class).getValue() - before);
            assertTrue(enemy.getWorld() == null && laser.getWorld() == null);
        }
        assertEquals(4, all(Explosion.class).size());
        // Each explosion is gone within 400 ms.
        Thread.sleep(400);
        Greenfoot.runOnce();
        assertTrue(all(Explosion.class).isEmpty());
    }

    @Test
    public void reaching_the_needed_points_clears_the_stage() throws InterruptedException
    {
        play();
        world.removeObject(one(Enemies.class));
        one(Counter_Points.class).setValue(8);
        Greenfoot.runOnce();
        // Fourteen enemies, not the 13 left, so the old set is replaced by a full new one.
        assertEquals(14, all(Enemies.class).size());
        assertEquals(2, one(Counter_Stage.class).getValue());
        // The needed points rise by one from 8 to 9, and the points start again at 0.
        assertEquals(9, one(Counter_Needed.class).getValue());
        assertEquals(0, one(Counter_Points.class).getValue());
        assertEquals(2, all(Extra.class).size());
        // Both flags are down while the two Extra actors are shown, then come back up once these
        // clear.
        assertFalse(Enemies.playing || one(Gunner.class).playing);
        Thread.sleep(1500);
        Greenfoot.runOnce();
        assertTrue(all(Extra.class).isEmpty());
        assertTrue(Enemies.playing && one(Gunner.class).playing);
        assertTrue(one(Counter_Time.class).getValue() >= 13);
    }

    //Plays to a time-out with a laser in flight, the time counter turning red at 3 on the way
    private void time_out()
    {
        play();
        // Right after a tick, so no tick lands during the cycles below and overwrites the values
        // the test sets.
        tick();
        press("space");
        Counter_Time time = one(Counter_Time.class);
        time.setValue(4);
        Greenfoot.runOnce();
        // At 4 the background is still fully transparent; the next step shows it turns red at 3.
        assertEquals(0, time.background.getAlpha());
        time.setValue(3);
        Greenfoot.runOnce();
        assertEquals(Color.RED, time.background);
        assertEquals(1, all(Laser.class).size());
        // One cycle with the time below zero sets off the time-out.
        time.setValue(-1);
        Greenfoot.runOnce();
    }

    @Test
    public void time_out_ends_play_once()
    {
        time_out();
        // One more cycle still leaves a single Extra, so the end does not run a second time.
        Greenfoot.runOnce();
        assertEquals(1, all(Extra.class).size());
        assertTrue(all(Laser.class).isEmpty() && all(Gunner.class).isEmpty());
        assertEquals(0, one(Counter_Time.class).getValue());
        // The time shows 0 and the points read -1 once play has ended.
        assertEquals(-1, one(Counter_Points.class).getValue());
    }

    @Test
    public void replay_gives_a_fresh_world()
    {
        time_out();
        World old = world;
        // Clicking this point after the time-out puts a new My_World in place of the old one.
        click(501, 278);
        assertNotSame(old, Greenfoot.getWorld());
        assertTrue(Greenfoot.getWorld() instanceof My_World);
    }

    @Test
    public void more_page_and_its_back_arrow()
    {
        start();
        click(191, 380);
        // The page adds two Start_Up actors to the seven of the start screen.
        assertEquals(9, all(Start_Up.class).size());
        click(55, 568);
        assertNotSame(world, Greenfoot.getWorld());
    }

    @Test
    public void shop_locks_open_at_their_price_and_the_large_laser_is_bought()
    {
        start();
        click(508, 338);
        Counter_Money money = one(Counter_Money.class);
        assertEquals(300, money.getValue());
        assertEquals(4, all(Shop.class).size());
        int[] xs = {111, 367, 623, 879};
        int[] prices = {50, 75, 120, 200};
        // Locks open from the right: one coin short leaves the count at i + 1, the exact price
        // lowers it to i.
        for (int i = 3; i >= 0; i--) {
            money.setValue(prices[i] - 1);
            click(xs[i], 186);
            assertEquals(4 - (3 - i), all(Lock.class).size());
            money.setValue(prices[i]);
            click(xs[i], 186);
            assertEquals(3 - (3 - i), all(Lock.class).size());
        }
        assertEquals(1, all(Shop.class).size());
        assertFalse(Gunner.big_norm);
        // big_norm is static, so finally resets it even if an assert fails.
        try {
            money.setValue(49);
            click(111, 186);
            assertFalse(Gunner.big_norm);
            // With 300, two clicks at the first item set the flag and take 50 once, leaving 250.
            money.setValue(300);
            click(111, 186);
            click(111, 186);
            assertTrue(Gunner.big_norm);
            assertEquals(250, money.getValue());
            assertEquals(1, all(Extra.class).size());
            click(55, 568);
            // The back arrow made a new world, so the field must point at it before the helpers
            // are used.
            world = Greenfoot.getWorld();
            press("enter");
            press("space");
            // The fired laser now shows the large image.
            assertTrue(shows(one(Laser.class), "Laser_Big.png"));
        }
        finally {
            Gunner.big_norm = false;
        }
    }
}
