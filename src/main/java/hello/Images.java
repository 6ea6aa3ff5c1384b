/*
 * Loads the shared images once, when the class initialises. An unreadable resource fails with a
 * RuntimeException that carries its name.
 */
package hello;

import java.io.IOException;
import javax.microedition.lcdui.Image;

public final class Images
{
    public static Image warningIcon = load("/warning.png");
    public static Image speedoBackground = load("/speedo.png");

    private static Image load(String name)
    {
        try
        {
            return Image.createImage(name);
        }
        catch(IOException e)
        {
            throw new RuntimeException(name);
        }
    }
}
