package hello;

public final class Clock
{
    private final long start = System.currentTimeMillis();

    /** The whole seconds since the clock started. */
    public final int getTime()
    {
        return (int)((System.currentTimeMillis() - this.start) / 1000);
    }
}
