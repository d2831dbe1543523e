/**
 * A Counter whose image reads "Points: " and then its whole-number value.
 */
public class Counter_Points extends Counter
{
    public Counter_Points()
    {
        super("Points: ");
    }
}
