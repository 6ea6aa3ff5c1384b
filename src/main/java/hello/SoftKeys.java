package hello;

import javax.microedition.lcdui.Graphics;

public final class SoftKeys
{
    /** Draws the labels in the bottom corners; a null label draws nothing. */
    public static final void draw(Graphics g, String left, String right)
    {
        if(left != null)
        {
            TextRenderer.drawString(g, left, 2, Midlet.screenHeight, Graphics.BOTTOM | Graphics.LEFT, 0);
        }
        if(right != null)
        {
            TextRenderer.drawString(g, right, Midlet.screenWidth - 2, Midlet.screenHeight, Graphics.BOTTOM | Graphics.RIGHT, 0);
        }
    }
}
