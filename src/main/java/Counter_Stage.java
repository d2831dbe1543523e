/**
 * A Counter whose image reads "Stage: " and then its whole-number value.
 */
public class Counter_Stage extends Counter
{
    public Counter_Stage()
    {
        super("Stage: ");
    }
}
