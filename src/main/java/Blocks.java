/**
 * A passive obstacle actor; lasers that touch one remove themselves.
 */
public class Blocks extends Plus
{
    @Override
    public void act()
    {
    }
}
