package hello;

/** An event from a key or from the other phone. */
public class GameEvent
{
    private final int type;

    public GameEvent(int type)
    {
        this.type = type;
    }

    public final int getType()
    {
        return this.type;
    }
}
