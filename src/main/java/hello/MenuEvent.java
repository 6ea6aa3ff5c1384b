package hello;

/** The game action (Canvas.UP, Canvas.DOWN, ...) of a key. */
public final class MenuEvent extends GameEvent
{
    public final int action;

    public MenuEvent(int action)
    {
        super(65);
        this.action = action;
    }
}
