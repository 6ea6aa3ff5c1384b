package hello;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextRenderer
{
    /** anchor is a Graphics anchor (0 is TOP|LEFT); font 0 is plain, 1 bold. */
    public static final void drawString(Graphics g, String text, int x, int y, int anchor, int font)
    {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, font, Font.SIZE_SMALL));
        g.drawString(text, x, y, anchor);
    }
}
