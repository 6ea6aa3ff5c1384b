/*
 * Boots the game on the first startApp. It builds the text table, the canvas and one race screen,
 * starts a race, and launches the game-loop thread. When a Link-URL property is set, it also
 * launches the link thread. Later startApp calls only unpause, and pauseApp pauses. The statics
 * are the shared handles that the other classes read.
 */
package hello;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** The start. The MIDlet property Link-URL, if set, links to the other phone. */
public final class Midlet extends MIDlet
{
    /** The right soft key. */
    public static final int commandExit = -7;
    public static GameDisplay display;
    public static RaceHud[] screens;
    public static Strings strings;
    public static TextFormatter formatter;
    public static int screenWidth;
    public static int screenHeight;
    private static Game game;

    public static final Game getGame()
    {
        return game;
    }

    public static final GameDisplay getDisplay()
    {
        return display;
    }

    protected final void startApp()
    {
        // startApp runs again after every pause, so the setup happens only once.
        if(game == null)
        {
            strings = new Strings();
            formatter = new TextFormatter();
            display = new GameDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
            Game newGame = new Game();
            screens = new RaceHud[] {new RaceHud(0)};
            newGame.reset();
            newGame.setScreen(screens[0]);
            // game is assigned only after reset and setScreen, so getGame stays null until the
            // race and its screen are in place.
            game = newGame;
            Display.getDisplay(this).setCurrent(display);
            new Thread(game).start();
            String url = getAppProperty("Link-URL");
            if(url != null)
            {
                new Thread(new Link(url)).start();
            }
        }
        game.paused = false;
    }

    protected final void pauseApp()
    {
        game.paused = true;
    }

    protected final void destroyApp(boolean unconditional)
    {
    }
}
