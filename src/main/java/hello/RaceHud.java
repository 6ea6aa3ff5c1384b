/*
 * Builds and draws the race heads-up display from the player's race state. updateHud turns lap
 * times, lap count and race position into cached strings, and paint draws them together with the
 * speedometer and a blinking warning icon. The frameCounter field, advanced once per paint through
 * shouldBlinkWarning and reset by restartRace, times the intro overlay and the deferred screen
 * switch. onMessage copies incoming position and menu events into the remote car.
 */
package hello;

import javax.microedition.lcdui.Graphics;

public final class RaceHud implements Screen 
{
    /**
     * Text cached by updateHud and only read by paint; each stays empty until the first updateHud
     * call.
     */
    private String bestLapText = "";
    private String currentLapText = "";
    private String lapsText = "";
    private String positionText = "";
    /**
     * Index into Midlet.screens of the screen shown when a race restarts.
     */
    private int trackIndex = -1;
    /**
     * Counts paint calls since construction or restart; paint number n sees the value n - 1 until
     * shouldBlinkWarning increments it.
     */
    private int frameCounter = 0;

    public final void onHide()
    {

    }

    public RaceHud(int trackNum)
    {
        this.trackIndex = trackNum;
        this.frameCounter = 0;
    }

    public final void restartRace()
    {
        Race.restartRequested = true;
        // The new race's intro and deferred switch count paint calls from here.
        this.frameCounter = 0;

        // When switching is not deferred, the reset and screen change happen here; otherwise paint
        // performs them once the counter reaches 6.
        if(!Config.deferScreenSwitch)
        {
            Midlet.getGame().reset();
            Midlet.getGame().setScreen(Midlet.screens[this.trackIndex]);
        }

        for(int i = 0; i < Race.cars.size(); i++)
        {
            Race.cars.elementAt(i);
        }

    }
    public final void onMessage(GameEvent inputEvent)
    {
        // Type 64 carries position data. The three values and lastValue are copied into the remote
        // car's fields, overwriting what was there.
        if(inputEvent.getType() == 64)
        {
            PositionEvent positionsEvent = (PositionEvent)inputEvent;
            RaceContext car = Race.getRemoteCar();
            car.values[0] = positionsEvent.value0;
            car.values[1] = positionsEvent.value1;
            car.values[2] = positionsEvent.value2;
            car.lastValue = positionsEvent.lastValue;
        }
        else if(inputEvent.getType() == 65)
        {
            // Type 65 is forwarded to the remote car's input handler. Any other event type is
            // ignored.
            MenuEvent input = (MenuEvent)inputEvent;
            Race.getRemoteCar().handleInput(input);
        }
    }


    /**
     * Rebuilds all four HUD strings from the player's state on each call, each one a localized
     * label followed by a formatted value.
     */
    public final void updateHud(float dt)
    {
        RaceContext player = Race.getPlayer();
        this.bestLapText = (Midlet.strings.getText(Config.language, "ID_BEST_LAP_TIME")+formatTime(player.getBestLapTime()));
        this.currentLapText = (Midlet.strings.getText(Config.language, "ID_CURRENT_LAP_TIME")+formatTime(player.getCurrentLapTime()));
        this.lapsText = (Midlet.strings.getText(Config.language, "ID_NUM_LAPS")+Midlet.formatter.format((player.lap+"/"+ Track.lapCount)));
        // Position is the player's index in Race.cars plus one, so the first element shows as 1.
        this.positionText = (Midlet.strings.getText(Config.language, "ID_RACE_POSITION")+Midlet.formatter.format(""+(Race.cars.indexOf(Race.getPlayer())+1)));
        // The readout in drawSpeedometer is speed * -40, so speed above -0.1 means a readout below
        // 4. On the final lap with that low a readout, a DialogScreen is shown.
        if(Race.getPlayer().lap == Race.totalLaps && Race.getPlayer().speed > -0.1f)
        {
            Midlet.getDisplay().show(new DialogScreen());

        }
    }

    /**
     * Passes the zero-padded time string through the shared formatter.
     */
    public static final String formatTime(long time)
    {
        return Midlet.formatter.format(buildTimeString(time));
    }

    /**
     * Turns milliseconds into mm:ss:hh. For example, 65432 gives 1 minute, 5 seconds and 432 ms,
     * which becomes "01:05:43". Minutes are padded only to two digits, so 100 or more minutes
     * print in full.
     */
    public static final String buildTimeString(long time)
    {
        StringBuffer formattedTime = new StringBuffer();
        long minutes = (time / 1000) / 60;
        long remainingSec = (time / 1000) % 60;
        long remainingMSec = time % 1000;

        if(minutes < 10)
        {
            formattedTime.append(0);
        }

        formattedTime.append(minutes);
        formattedTime.append(":");

        if(remainingSec < 10)
        {
            formattedTime.append(0);
        }

        formattedTime.append(remainingSec);
        formattedTime.append(":");

        // hundredths of a second, padded to two digits
        if(remainingMSec < 100)
        {
            formattedTime.append(0);
        }

        // Dividing by 10 drops the last millisecond digit: 432 gives 43, and 50 gives 5, which the
        // padding above turns into "05".
        formattedTime.append(remainingMSec / 10);
        return formattedTime.toString();
    }

    public final void paint(Graphics g)
    {
        SoftKeys.draw(g, null, Midlet.strings.getText(Config.language, "SOFT_BUTTON_EXIT"));

        // Rows are 9 pixels apart from y -2; when the best-lap row is skipped, the other rows move
        // up by one slot.
        int lineY = -2;

        // No best lap exists before the first lap completes, so the row is drawn only once lap
        // exceeds 0.
        if(Race.getPlayer().lap > 0)
        {
            TextRenderer.drawString(g, this.bestLapText, 2, lineY, 0, 0);
            lineY += 9;
        }

        TextRenderer.drawString(g, this.currentLapText, 2, lineY, 0, 0);
        lineY += 9;
        TextRenderer.drawString(g, this.lapsText, 2, lineY, 0, 0);
        lineY += 9;
        TextRenderer.drawString(g, this.positionText, 2, lineY, 0, 0);
        this.drawSpeedometer(g);
        
    	// The overlay covers the first 10 paints after a restart; paused paints still advance the
    	// counter, so pausing can shorten it.
    	if(this.frameCounter < 10 && !Midlet.getGame().paused)
    	{
    		Overlay.setMode(3);
    		Overlay.paint(g);
    	}
        
    	// With deferred switching, the reset and screen change run on the seventh paint after
    	// restartRace, when the counter still reads 6.
    	if(this.frameCounter == 6 && Config.deferScreenSwitch)
    	{
    		Midlet.getGame().reset();
    		Midlet.getGame().setScreen(Midlet.screens[this.trackIndex]);
    	}
    	
        // This call must run on every paint, because it is the only place frameCounter advances;
        // moving it into a branch would stall the overlay and the deferred switch.
        if(this.shouldBlinkWarning())
        {
            // The icon's lower-right corner sits on the right edge, 23 pixels above the bottom.
            g.drawImage(Images.warningIcon, Midlet.screenWidth, Midlet.screenHeight - 23, Graphics.BOTTOM | Graphics.RIGHT);
        }

    }
    /**
     * Increments the paint counter, then decides visibility. On the final lap the icon is always
     * shown. On the lap before it, the icon blinks while the player's raceTime is within 20 of the
     * clock value.
     */
    private final boolean shouldBlinkWarning()
    {
        ++this.frameCounter;
        RaceContext player = Race.getPlayer();
        int raceTimeSeconds = Race.session.clock.getTime();
        int period;
        if(player.lap + 1 == Race.totalLaps)
        {
            if(player.raceTime > raceTimeSeconds - 20)
            {
                // The blink period grows as the gap widens. For a clock of 100 and a raceTime of
                // 90, the period is 1 + 10 / 2 = 6, so counters 0 to 5 show the icon and 6 to 11
                // hide it.
                period = 1 + (raceTimeSeconds - player.raceTime) / 2;
                if(this.frameCounter / period % 2 == 0)
                {
                    return true;
                }
            }
        }
        else
        {
            if(player.lap == Race.totalLaps)
            {
                return true;
            }

        }
        return false;
    }

    //draws the speedometer needle and speed readout, depending on race speed.
    private final void drawSpeedometer(Graphics g)
    {
        g.drawImage(Images.speedoBackground, 0, Midlet.screenHeight, Graphics.BOTTOM | Graphics.LEFT);
        g.setColor(16732240);
        float speed = Race.getPlayer().speed;
        int arrowStartX = 18;
        int arrowStartY = Midlet.screenHeight - 15;
        // The needle pivots at (18, height - 15) with length 14 and angle speed * 2 + 1.7 radians.
        // At speed 0, sin is about 0.99 and cos about -0.13, giving an end point of (5, height -
        // 14), which points left.
        int arrowEndX = arrowStartX - (int)(14.0f * (float)Math.sin(speed * 2.0f + 1.7f));
        int arrowEndY = arrowStartY - (int)(14.0f * (float)Math.cos(speed * 2.0f + 1.7f));
        g.drawLine(arrowStartX, arrowStartY, arrowEndX, arrowEndY);
        // The readout multiplies speed by -40 and truncates, so a speed of -0.5 shows 20.
        TextRenderer.drawString(g, Midlet.formatter.format(""+(int)(speed * -40.0f)), 10, Midlet.screenHeight - 14, 0, 1);

    }

    /**
     * Only the exit command is handled, by refreshing the display; other actions are ignored.
     */
    public final void onCommand(int anAction)
    {
        if(anAction == Midlet.commandExit)
        {
            Midlet.display.refresh();
        }

    }
}
