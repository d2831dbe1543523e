/**
 * A Counter whose image reads "Time: " and then its value, redrawn each act.
 */
public class Counter_Time extends Counter
{
    public Counter_Time()
    {
        super("Time: ");
    }
}
