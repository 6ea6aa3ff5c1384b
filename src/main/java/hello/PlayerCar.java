package hello;

/** The phone's own car: its input also goes to the other phone. */
public final class PlayerCar extends RaceContext
{
    public final void handleInput(MenuEvent event)
    {
        super.handleInput(event);
        Link.send(event);
    }
}
