package hello;

import javax.microedition.lcdui.Graphics;

/** Says the race is over; the left soft key restarts it. */
public final class DialogScreen implements Screen
{
    private static final int LEFT_SOFT_KEY = -6;

    public final void onHide()
    {
    }

    public final void onMessage(GameEvent event)
    {
    }

    public final void paint(Graphics g)
    {
        TextRenderer.drawString(g, Midlet.strings.getText(Config.language, "ID_RACE_OVER"),
                Midlet.screenWidth / 2, Midlet.screenHeight / 2, Graphics.BASELINE | Graphics.HCENTER, 1);
        SoftKeys.draw(g, Midlet.strings.getText(Config.language, "SOFT_BUTTON_RESTART"), null);
    }

    public final void onCommand(int keyCode)
    {
        if(keyCode == LEFT_SOFT_KEY)
        {
            // Shown first, so that a deferred restart paints its frames.
            RaceHud hud = Midlet.getGame().screen;
            Midlet.getDisplay().show(hud);
            hud.restartRace();
        }
    }
}
