import greenfoot.Actor;

/**
 * Base of the actors that move and touch others.
 */
public class Function extends Plus
{
    //The touched actor of that class, or null
    public Actor getOneTouchedObject(Class<?> cls)
    {
        return getOneIntersectingObject(cls);
    }

    //True once the actor is at or past an edge of its world
    public boolean atWorldEdge()
    {
        return getX() <= 0 || getY() <= 0 || getX() >= this.getWorld().getWidth() - 1 || getY() >= this.getWorld().getHeight() - 1;
    }
}
