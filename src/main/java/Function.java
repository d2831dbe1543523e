/**
 * Base of the actors that move and touch others.
 */
public class Function extends Plus
{
    //True once the actor is at or past an edge of its world
    public boolean atWorldEdge()
    {
        return getX() <= 0 || getY() <= 0 || getX() >= this.getWorld().getWidth() - 1 || getY() >= this.getWorld().getHeight() - 1;
    }
}
