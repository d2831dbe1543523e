import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * Shows its label and value as text; the named counters give the label.
 */
public class Counter extends Plus
{
    private String label;
    private int value;

    //Colour behind the text; Game_Manager turns the time counter red
    public Color background = new Color(0, 0, 0, 0);

    public Counter(String label)
    {
        this.label = label;
        draw();
    }

    @Override
    public void act()
    {
        //Redraw for a changed background colour
        draw();
    }

    public void add(int amount)
    {
        setValue(value + amount);
    }

    public void setValue(int new_value)
    {
        value = new_value;
        draw();
    }

    public int getValue()
    {
        return value;
    }

    private void draw()
    {
        setImage(new GreenfootImage(label + value, 20, Color.BLACK, background));
    }
}
