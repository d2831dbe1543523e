/**
 * A Counter whose image reads "Needed: " and then its whole-number value.
 */
public class Counter_Needed extends Counter
{
    public Counter_Needed()
    {
        super("Needed: ");
    }
}
