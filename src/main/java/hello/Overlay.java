package hello;

import javax.microedition.lcdui.Graphics;

/** A cover painted over the screen. */
public final class Overlay
{
    private static int mode;

    public static final void setMode(int newMode)
    {
        mode = newMode;
    }

    /** Mode 3, the race intro, covers the screen in black. */
    public static final void paint(Graphics g)
    {
        if(mode == 3)
        {
            g.setColor(0);
            g.fillRect(0, 0, Midlet.screenWidth, Midlet.screenHeight);
        }
    }
}
