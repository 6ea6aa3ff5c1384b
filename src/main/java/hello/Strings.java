/*
 * Looks up a display text by language row and key, scanning the key and text pairs in order. An
 * unknown key is returned as itself.
 */
package hello;

/** The texts per language, as key and text pairs. English only. */
public final class Strings
{
    private static final String[][] TEXTS =
    {
        {
            "ID_BEST_LAP_TIME", "Best ",
            "ID_CURRENT_LAP_TIME", "Lap ",
            "ID_NUM_LAPS", "Laps ",
            "ID_RACE_POSITION", "Pos ",
            "ID_RACE_OVER", "Race over",
            "SOFT_BUTTON_EXIT", "Exit",
            "SOFT_BUTTON_RESTART", "Restart"
        }
    };

    public final String getText(int language, String key)
    {
        String[] texts = TEXTS[language];
        // The step of 2 keeps i on the keys, so texts[i + 1] is the matching text.
        for(int i = 0; i < texts.length; i += 2)
        {
            if(texts[i].equals(key))
            {
                return texts[i + 1];
            }
        }
        return key;
    }
}
