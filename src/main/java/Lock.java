/*
 * A lock laid over a shop item, which the player clicks to open using money from the shared
 * Counter_Money. Each index has its own threshold: 50, 75, 120 or 200. LOCK2 to LOCK4 remove their
 * Shop item through its method, deduct the price and remove the lock. LOCK1 only removes itself,
 * and its Shop item then checks that the lock is gone before charging for a purchase.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Lock extends Plus
{
    /**
     * Every index shows the same picture.
     */
    private String[] images = {"Lock.png", "Lock.png", "Lock.png", "Lock.png", "Lock.png"};

    private int lock_image;

    static final int LOCK1 = 0;
    static final int LOCK2 = 1;

    static final int LOCK3 = 2;
    static final int LOCK4 = 3;

    private Counter_Money counter_money;
    private Shop shop;

    public Lock(int image, Counter_Money CM, Shop SH)
    {
        lock_image = image;
        setImage(images[lock_image]);

        counter_money = CM;
        shop = SH;
    }

    @Override
    public void addedToWorld(World w)
    {
        turnTransparent();
    }

    @Override
    public void act()
    {
        switch (lock_image) {
            case LOCK1:
                // The click and the balance check must both pass in one step; with 49 money a
                // click does nothing.
                if (Greenfoot.mouseClicked(this) && counter_money.getValue() >= 50) {
                    this.getWorld().removeObject(this);
                }
                break;

            case LOCK2:
                if (Greenfoot.mouseClicked(this) && counter_money.getValue() >= 75) {
                    shop.Dot();
                    counter_money.add(-75);
                    this.getWorld().removeObject(this);
                }
                break;

            case LOCK3:
                if (Greenfoot.mouseClicked(this) && counter_money.getValue() >= 120) {
                    shop.Finder();
                    counter_money.add(-120);
                    this.getWorld().removeObject(this);
                }
                break;

            case LOCK4:
                if (Greenfoot.mouseClicked(this) && counter_money.getValue() >= 200) {
                    shop.Reload();
                    counter_money.add(-200);
                    this.getWorld().removeObject(this);
                }
                break;
        }
    }
}
