package hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The full-screen canvas that paints the current screen. */
public final class GameDisplay extends Canvas
{
    Screen current;

    public GameDisplay()
    {
        setFullScreenMode(true);
    }

    public final void show(Screen screen)
    {
        if(this.current != null)
        {
            this.current.onHide();
        }
        this.current = screen;
        repaint();
    }

    public final void refresh()
    {
        repaint();
    }

    protected final void paint(Graphics g)
    {
        g.setColor(0x303030);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        this.current.paint(g);
    }

    /** A game action drives the player's car; any other key goes to the screen. */
    protected final void keyPressed(int keyCode)
    {
        int action = getGameAction(keyCode);
        if(action != 0)
        {
            Race.getPlayer().handleInput(new MenuEvent(action));
        }
        else
        {
            this.current.onCommand(keyCode);
        }
    }
}
