/**
 * A Counter whose image reads "Money: " and then its whole-number value.
 */
public class Counter_Money extends Counter
{
    public Counter_Money()
    {
        super("Money: ");
    }
}
