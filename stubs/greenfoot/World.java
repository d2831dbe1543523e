//Stand-in for the Greenfoot engine's World: only the members this scenario calls.
package greenfoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class World
{
    private final int width;
    private final int height;

    //In the order added: acted and drawn in this order, so the last added is on top
    private final List<Actor> actors = new ArrayList<>();

    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
    }

    public void act()
    {

    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void addObject(Actor object, int x, int y)
    {
        actors.add(object);
        object.set_world(this);
        object.setLocation(x, y);
        object.addedToWorld(this);
    }

    public void removeObject(Actor object)
    {
        if (actors.remove(object)) {
            object.set_world(null);
        }
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor object : new ArrayList<Actor>(objects)) {
            removeObject(object);
        }
    }

    //A copy of the actors of that class (all for null), in the order added
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls == null || cls.isInstance(actor)) {
                found.add((A) actor);
            }
        }
        return found;
    }
}
