package hello;

/** One race's session: its clock starts with it. */
public final class Session
{
    public final Clock clock = new Clock();
}
