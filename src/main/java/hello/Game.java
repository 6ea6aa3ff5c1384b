/*
 * Runs the race loop on its own thread. Each pass measures the elapsed seconds, advances the race,
 * and updates the HUD only while the race screen is showing. It then sends the player's position
 * over the link and repaints, sleeping 50 ms between passes. The paused flag, set by the MIDlet's
 * lifecycle, skips all of that but keeps the loop alive.
 */
package hello;

/** The game loop, about 20 ticks a second. */
public final class Game implements Runnable
{
    public boolean paused;
    /** The race's screen. */
    RaceHud screen;

    public final void reset()
    {
        Race.start();
    }

    public final void setScreen(RaceHud raceScreen)
    {
        this.screen = raceScreen;
        Midlet.getDisplay().show(raceScreen);
    }

    public final void run()
    {
        long last = System.currentTimeMillis();
        while(true)
        {
            long now = System.currentTimeMillis();
            // The time is measured rather than fixed, so a slow pass moves the cars further.
            float dt = (now - last) / 1000.0f;
            last = now;
            if(!this.paused)
            {
                // A deferred restart leaves the old race standing until the switch.
                if(!Race.restartRequested)
                {
                    Race.update(dt);
                    if(Midlet.getDisplay().current == this.screen)
                    {
                        this.screen.updateHud(dt);
                    }
                    PlayerCar player = Race.getPlayer();
                    Link.send(new PositionEvent(player.values[0], player.values[1], player.values[2], player.lastValue));
                }
                Midlet.getDisplay().refresh();
            }
            try
            {
                Thread.sleep(50);
            }
            catch(InterruptedException e)
            {
                return;
            }
        }
    }
}
