package hello;

public final class Track
{
    public static int lapCount = LayoutConstants.maxLaps;
    /** The distance of one lap: ten seconds at top speed. */
    public static int length = 10000;
}
