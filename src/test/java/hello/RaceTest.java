/*
 * Drives the real MIDlet inside a headless MicroEmulator that starts once for the class. It checks
 * the race through public statics, key presses and reflection. Screens paint into a recording
 * Graphics that logs each string and a tag for each image, so the assertions compare a |-separated
 * transcript. waitFor polls up to 100 times at 50 ms, because the game loop and the link run on
 * their own threads.
 */
package hello;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The game as the phone starts it: MicroEmulator runs hello.Midlet in this JVM. */
public class RaceTest
{
    /**
     * paint clears this buffer first, so it holds the transcript of the latest paint only.
     */
    private static final StringBuffer drawn = new StringBuffer();
    /** Records the texts and images that a screen draws. */
    private static final Graphics RECORDER = new Graphics()
    {
        public void setColor(int color) {}
        public void setFont(Font font) {}
        public void drawLine(int x1, int y1, int x2, int y2) {}
        public void fillRect(int x, int y, int width, int height) {}
        public void drawString(String text, int x, int y, int anchor)
        {
            drawn.append(text).append('|');
        }
        public void drawImage(Image image, int x, int y, int anchor)
        {
            // The warning icon is recognised by identity; every other image logs as IMAGE.
            drawn.append(image == Images.warningIcon ? "WARN|" : "IMAGE|");
        }
    };

    @BeforeClass
    public static void startPhone() throws Exception
    {
        Headless.main(new String[] {"--appclassloader", "system", "--propertiesjad", "src/test/test.jad", "hello.Midlet"});
        // startApp publishes the game only after setup, so a non-null game means the phone is
        // ready.
        waitFor(() -> Midlet.getGame() != null);
    }

    @Before
    public void newRace()
    {
        Config.deferScreenSwitch = false;
        // The game already exists, so this only clears the paused flag that an earlier test may
        // have set.
        midlet().startApp();
        Midlet.screens[0].restartRace();
    }

    @Test
    public void drivingALapShowsTheHud() throws Exception
    {
        press(Canvas.UP, 5);
        press(Canvas.DOWN, 1);
        // Each press changes the speed by 0.25, clamped to the range -1 to 0. Five UPs stop at -1,
        // and one DOWN gives -0.75.
        assertEquals(-0.75f, Race.getPlayer().speed, 0);
        press(Canvas.UP, 1);
        // At speed -1 the car covers about 50 per 50 ms pass, so the lap completes within a few
        // passes.
        Race.getPlayer().values[0] = Track.length - 100;
        waitFor(() -> paintHud().contains("Laps 1/2"));
        assertTrue(drawn.toString(), drawn.toString().matches(
                "Exit\\|Best 00:00:\\d\\d\\|Lap 00:00:\\d\\d\\|Laps 1/2\\|Pos 1\\|IMAGE\\|40\\|(WARN\\|)?"));
    }

    @Test
    public void warningBlinksOnTheFinalLapAndStaysOnAfterIt()
    {
        // While paused, Race.update cannot change lap or raceTime between the paints.
        midlet().pauseApp();
        PlayerCar player = Race.getPlayer();
        player.lap = 1;
        player.raceTime = Race.session.clock.getTime();
        // On the final lap, two paints in a row must differ in WARN.
        assertNotEquals(paintHud().contains("WARN"), paintHud().contains("WARN"));
        player.raceTime -= 20;
        assertFalse(paintHud().contains("WARN") || paintHud().contains("WARN"));
        player.lap = 2;
        assertTrue(paintHud().contains("WARN") && paintHud().contains("WARN"));
    }

    @Test
    public void exitKeyRefreshesTheDisplay() throws Exception
    {
        midlet().pauseApp();
        Thread.sleep(200);
        Field frameCounter = RaceHud.class.getDeclaredField("frameCounter");
        frameCounter.setAccessible(true);
        int before = frameCounter.getInt(Midlet.screens[0]);
        // The key is pressed while paused, so any new frame comes from the key rather than from
        // the game loop.
        Midlet.display.keyPressed(Midlet.commandExit);
        for(int i = 0; i < 100 && frameCounter.getInt(Midlet.screens[0]) == before; i++)
        {
            Thread.sleep(50);
        }
        assertTrue(frameCounter.getInt(Midlet.screens[0]) > before);
    }

    @Test
    public void timesFormatAsMinutesSecondsHundredths()
    {
        // 83456 ms is 1 min, 23 s and 456 ms. The hundredths are truncated to 45.
        assertEquals("01:23:45", RaceHud.formatTime(83456));
        assertEquals("00:00:00", RaceHud.buildTimeString(5));
        assertEquals("00:01:09", RaceHud.buildTimeString(1099));
        // 6000000 ms is 100 minutes, which widens the minutes field to three digits.
        assertEquals("100:00:00", RaceHud.buildTimeString(6000000));
    }

    @Test
    public void layoutKeepsItsDefaults()
    {
        assertEquals(2, Race.totalLaps);
        assertEquals(16, LayoutConstants.box1Left);
        assertEquals(120, LayoutConstants.box13Height);
    }

    @Test
    public void lastLapEndsInTheDialogWhoseLeftKeyRestarts() throws Exception
    {
        PlayerCar player = Race.getPlayer();
        press(Canvas.UP, 4);
        // The race has two laps, so this sets the car 100 short of the finish.
        player.values[0] = 2 * Track.length - 100;
        waitFor(() -> Midlet.display.current instanceof DialogScreen);
        assertEquals(2, player.lap);
        // Once the last lap is done, the speed rises by dt each pass, from -1 toward 0 over about
        // a second.
        assertTrue(player.speed > -0.1f);
        assertEquals("Race over|Restart|", paint(Midlet.display.current));
        Session session = Race.session;
        Midlet.display.keyPressed(Canvas.KEY_POUND);
        assertTrue(Midlet.display.current instanceof DialogScreen);
        // -6 is DialogScreen's left soft key: it shows the HUD and then restarts the race.
        Midlet.display.keyPressed(-6);
        assertSame(Midlet.screens[0], Midlet.display.current);
        assertNotSame(session, Race.session);
        assertEquals(0, Race.getPlayer().lap);
        assertEquals(0, Race.getPlayer().getBestLapTime());
        assertFalse(Race.restartRequested);
    }

    @Test
    public void deferredRestartSwitchesAtTheSixthFrame() throws Exception
    {
        Config.deferScreenSwitch = true;
        midlet().pauseApp();
        // The wait lets any pass already under way finish, so only the paints below count frames.
        Thread.sleep(200);
        PlayerCar player = Race.getPlayer();
        Midlet.screens[0].restartRace();
        for(int frame = 0; frame < 6; frame++)
        {
            paintHud();
        }
        assertSame(player, Race.getPlayer());
        assertTrue(Race.restartRequested);
        paintHud();
        assertNotSame(player, Race.getPlayer());
        assertFalse(Race.restartRequested);
    }

    @Test
    public void pausedGameStandsStill() throws Exception
    {
        press(Canvas.UP, 4);
        midlet().pauseApp();
        // Waits out a pass that may have read the flag just before pausing.
        Thread.sleep(100);
        int distance = Race.getPlayer().values[0];
        Thread.sleep(300);
        assertEquals(distance, Race.getPlayer().values[0]);
        midlet().startApp();
        waitFor(() -> Race.getPlayer().values[0] > distance);
    }

    @Test
    public void eventsFromTheOtherPhoneMoveTheRemoteCar() throws Exception
    {
        Socket socket = new Socket("localhost", 5917);
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // The stream holds a position (64 and four ints), then a menu UP (65 and its action), then
        // type 7 with no ints, then a second position with values[1] set to 42.
        int[] events = {64, 5000, 0, 0, 4990, 65, Canvas.UP, 7, 64, 5000, 42, 0, 4990};
        for(int i = 0; i < events.length; i++)
        {
            out.writeInt(events[i]);
        }
        out.flush();
        RaceContext remote = Race.getRemoteCar();
        waitFor(() -> remote.values[1] == 42);
        assertEquals(-0.25f, remote.speed, 0);
        waitFor(() -> paintHud().contains("Pos 2|"));
        // The remote car is at 5000 and the player is standing, so the remote car ranks first.
        assertEquals(0, Race.cars.indexOf(remote));
        int type = new DataInputStream(socket.getInputStream()).readInt();
        // The loop sends the player's position each pass and keys send menu events, so the first
        // int back is one of these two types.
        assertTrue(type == 64 || type == 65);
        socket.close();
    }

    private static Midlet midlet()
    {
        return (Midlet)MIDletBridge.getCurrentMIDlet();
    }

    private static void press(int action, int times)
    {
        for(int i = 0; i < times; i++)
        {
            Midlet.display.keyPressed(Midlet.display.getKeyCode(action));
        }
    }

    private static String paint(Screen screen)
    {
        drawn.setLength(0);
        screen.paint(RECORDER);
        return drawn.toString();
    }

    private static String paintHud()
    {
        return paint(Midlet.screens[0]);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        for(int i = 0; i < 100 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
