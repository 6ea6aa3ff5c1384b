/*
 * Mutable static switches: deferred screen switching, and the index of the text language.
 */
package hello;

/** Static settings. */
public final class Config
{
    public static boolean deferScreenSwitch = false;
    public static int language = 0;
}
