/**
 * Gunner sets Go.png or No.png here to show fire readiness.
 */
public class Go_No extends Plus
{
    
    //Act - do whatever the Go_No wants to do. This method is called whenever
    //the 'Act' or 'Run' button gets pressed in the environment.
    
    public void act()
    {
        
    }
}
