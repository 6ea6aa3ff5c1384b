/*
 * Keeps the race's shared state in statics: the session and its clock, the player's car, the other
 * phone's car, and the ranked list of cars. start replaces all of them together, and update moves
 * each car and keeps the list ranked.
 */
package hello;

import java.util.Vector;

public final class Race
{
    /** The cars in ranking order: most laps, then furthest, first. */
    public static Vector cars = new Vector();
    public static int totalLaps = Track.lapCount;
    public static boolean restartRequested;
    public static Session session;
    private static PlayerCar player;
    private static RaceContext remoteCar;

    public static final PlayerCar getPlayer()
    {
        return player;
    }

    /** The other phone's car. */
    public static final RaceContext getRemoteCar()
    {
        return remoteCar;
    }

    static final void start()
    {
        session = new Session();
        player = new PlayerCar();
        remoteCar = new RaceContext();
        Vector newCars = new Vector();
        newCars.addElement(player);
        newCars.addElement(remoteCar);
        cars = newCars;
        restartRequested = false;
    }

    /** Moves every car and sorts each into place behind the cars ahead of it. */
    static final void update(float dt)
    {
        for(int i = 0; i < cars.size(); i++)
        {
            RaceContext car = (RaceContext)cars.elementAt(i);
            car.update(dt);
            // Each pass is one insertion-sort step. The cars before i are already ranked, so the
            // moved car only shifts forward past the cars it now beats. For example, with [A, B]
            // and B passing A at i = 1, place drops to 0, and B is removed at 1 and reinserted at
            // 0. Cars that tie are not ahead, so they keep their order.
            int place = i;
            while(place > 0 && isAhead(car, (RaceContext)cars.elementAt(place - 1)))
            {
                place--;
            }
            cars.removeElementAt(i);
            cars.insertElementAt(car, place);
        }
    }

    private static boolean isAhead(RaceContext car, RaceContext other)
    {
        return car.lap > other.lap || (car.lap == other.lap && car.values[0] > other.values[0]);
    }
}
