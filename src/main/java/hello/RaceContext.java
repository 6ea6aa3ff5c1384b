package hello;

import javax.microedition.lcdui.Canvas;

/** A car in the race. */
public class RaceContext
{
    /** values[0] is the distance driven. */
    public final int[] values = new int[3];
    /** values[0] before the last move. */
    public int lastValue;
    /** Laps completed. */
    public int lap;
    /** Forward is negative: -1 is top speed, 0 is standing. */
    public float speed;
    /** Clock time at which the current lap began. */
    public int raceTime;
    private long lapStart = System.currentTimeMillis();
    private long bestLapTime;

    public final long getCurrentLapTime()
    {
        return System.currentTimeMillis() - this.lapStart;
    }

    /** The best lap in ms, 0 until a lap is done. */
    public final long getBestLapTime()
    {
        return this.bestLapTime;
    }

    /** UP speeds up, DOWN slows down. */
    public void handleInput(MenuEvent event)
    {
        if(event.action == Canvas.UP)
        {
            this.speed = Math.max(-1.0f, this.speed - 0.25f);
        }
        else if(event.action == Canvas.DOWN)
        {
            this.speed = Math.min(0.0f, this.speed + 0.25f);
        }
    }

    /** Moves the car by its speed for dt seconds; after the last lap it rolls to a stop. */
    final void update(float dt)
    {
        this.lastValue = this.values[0];
        this.values[0] -= (int)(this.speed * 1000.0f * dt);
        if(this.lap < Race.totalLaps && this.values[0] >= (this.lap + 1) * Track.length)
        {
            long now = System.currentTimeMillis();
            if(this.bestLapTime == 0 || now - this.lapStart < this.bestLapTime)
            {
                this.bestLapTime = now - this.lapStart;
            }
            this.lapStart = now;
            this.raceTime = Race.session.clock.getTime();
            this.lap++;
        }
        if(this.lap == Race.totalLaps)
        {
            this.speed = Math.min(0.0f, this.speed + dt);
        }
    }
}
