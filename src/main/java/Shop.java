import greenfoot.Greenfoot;

public class Shop extends Function
{
    private String[] images = {"Shop_Large_Laser.png", "Shop_Laser_Dot.png", "Shop_Target_Finder.png", "Shop_Faster_Reload.png"};

    private int shop_image;

    static final int LARGER = 0;
    static final int DOT = 1;
    static final int FINDER = 2;
    static final int RELOAD = 3;

    private Gunner gunner;

    private Extra extra;

    private Counter_Money counter_money;

    public Shop(int image, Gunner G, Counter_Money CM)
    {
        shop_image = image;
        setImage(images[shop_image]);

        gunner = G;

        counter_money = CM;
    }

    @Override
    public void act()
    {
        // Only LARGER acts; Dot, Finder and Reload just remove the item when Lock calls them.
        switch (shop_image) {
            case LARGER:
                Larger();
                break;
        }
    }

    //Upgrade to the large laser
    public void Larger()
    {
        // Buying needs a click, the Lock gone, since lock and item share a position, the large
        // laser not yet owned and at least 50 money; the buy deducts 50, the amount LOCK1 requires.
        if (getOneIntersectingObject(Lock.class) == null && !gunner.big_norm && counter_money.getValue() >= 50 && Greenfoot.mouseClicked(this)) {
            gunner.big_norm = true;
            //Make text saying larger was bought
            extra = new Extra(Extra.EQUIPT);
            this.getWorld().addObject(extra, 109, 308);
            //Cost gets deducted
            counter_money.add(-50);
        }
    }

    public void Dot()
    {
        this.getWorld().removeObject(this);
    }

    public void Finder()
    {
        this.getWorld().removeObject(this);
    }

    public void Reload()
    {
        this.getWorld().removeObject(this);
    }
}
