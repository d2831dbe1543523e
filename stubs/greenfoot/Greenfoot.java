//Stand-in for the Greenfoot engine's Greenfoot class: only the members this scenario calls. It also does the
//host's part: main builds the world that project.greenfoot names, shows it in a window and runs its act cycles.
//runOnce, click, setKeyDown and getWorld let a test play the same way without a window.
package greenfoot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Greenfoot
{
    //Milliseconds of one act cycle: about 60 a second
    private static final int CYCLE = 1000 / 60;

    private static final Properties project = load_project();

    private static volatile World world;

    //A click waits here for the next cycle, which takes the topmost actor under it
    private static final AtomicReference<Point> pending_click = new AtomicReference<>();
    private static Actor clicked;

    private static final Set<String> keys_down = ConcurrentHashMap.newKeySet();

    //Keys pressed since the last cycle began, so that the next cycle sees even a short press as down
    private static final Set<String> keys_pressed = ConcurrentHashMap.newKeySet();
    private static Set<String> keys_latched = Set.of();

    private static JFrame frame;
    private static volatile BufferedImage picture;

    public static void setWorld(World new_world)
    {
        world = new_world;
    }

    public static World getWorld()
    {
        return world;
    }

    //True during the cycle after a click landed on obj as the topmost actor under that point
    public static boolean mouseClicked(Object obj)
    {
        return obj != null && obj == clicked;
    }

    public static boolean isKeyDown(String keyName)
    {
        return keys_down.contains(keyName) || keys_latched.contains(keyName);
    }

    //Shows the world, then waits the time of that many act cycles
    public static void delay(int time)
    {
        show();
        try {
            Thread.sleep((long) time * CYCLE);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    //A click at x, y counts in the next cycle
    public static void click(int x, int y)
    {
        pending_click.set(new Point(x, y));
    }

    public static void setKeyDown(String keyName, boolean down)
    {
        if (down) {
            keys_down.add(keyName);
            keys_pressed.add(keyName);
        }
        else {
            keys_down.remove(keyName);
        }
    }

    //One act cycle: the world's act, then each actor still in it, in the order added
    public static void runOnce()
    {
        World running = world;
        Point at = pending_click.getAndSet(null);
        clicked = null;
        keys_latched = Set.copyOf(keys_pressed);
        keys_pressed.removeAll(keys_latched);
        for (Actor actor : running.getObjects(Actor.class)) {
            Rectangle bounds = actor.bounds();
            if (at != null && bounds != null && bounds.contains(at)) {
                clicked = actor;
            }
        }
        running.act();
        for (Actor actor : running.getObjects(Actor.class)) {
            if (world != running) {
                break;
            }
            if (actor.getWorld() == running) {
                actor.act();
            }
        }
    }

    static GreenfootImage class_image(Class<?> cls)
    {
        String file = project.getProperty("class." + cls.getName() + ".image");
        return file == null ? null : new GreenfootImage(file);
    }

    private static Properties load_project()
    {
        Properties properties = new Properties();
        try (InputStream in = Greenfoot.class.getClassLoader().getResourceAsStream("project.greenfoot")) {
            properties.load(in);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    //Draws the running world on white, on the cycle's own thread, for the window to show
    private static void show()
    {
        if (frame != null) {
            World shown = world;
            BufferedImage next = new BufferedImage(shown.getWidth(), shown.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = next.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, next.getWidth(), next.getHeight());
            for (Actor actor : shown.getObjects(Actor.class)) {
                actor.draw(g);
            }
            g.dispose();
            picture = next;
            frame.repaint();
        }
    }

    private static void open_window()
    {
        JPanel view = new JPanel()
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                g.drawImage(picture, 0, 0, null);
            }
        };
        view.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        view.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                click(e.getX(), e.getY());
            }
        });
        //Keys count wherever the window's focus is
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e ->
        {
            if (e.getID() != KeyEvent.KEY_TYPED) {
                setKeyDown(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), e.getID() == KeyEvent.KEY_PRESSED);
            }
            return false;
        });
        frame = new JFrame(project.getProperty("world.lastInstantiated"));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        frame.add(view);
        frame.pack();
        frame.setVisible(true);
    }

    //The host: builds the world that project.greenfoot names and runs it in a window
    public static void main(String[] args) throws Exception
    {
        setWorld((World) Class.forName(project.getProperty("world.lastInstantiated")).getConstructor().newInstance());
        SwingUtilities.invokeAndWait(Greenfoot::open_window);
        while (true) {
            long start = System.currentTimeMillis();
            runOnce();
            show();
            Thread.sleep(Math.max(0, CYCLE - (System.currentTimeMillis() - start)));
        }
    }
}
