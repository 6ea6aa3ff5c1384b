package hello;

import javax.microedition.lcdui.Graphics;

/** A screen that GameDisplay shows. */
public interface Screen
{
    void onHide();

    void onMessage(GameEvent event);

    void paint(Graphics g);

    void onCommand(int keyCode);
}
