package hello;

/** Makes text ready to draw: the system font draws every text as it is. */
public final class TextFormatter
{
    public final String format(String text)
    {
        return text;
    }
}
