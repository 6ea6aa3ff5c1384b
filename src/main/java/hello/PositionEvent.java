/*
 * Event type 64, carrying a car's three position values and its previous distance. Link writes the
 * four ints in field order.
 */
package hello;

/** A car's position: its values and lastValue. */
public final class PositionEvent extends GameEvent
{
    public final int value0;
    public final int value1;
    public final int value2;
    public final int lastValue;

    public PositionEvent(int value0, int value1, int value2, int lastValue)
    {
        super(64);
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.lastValue = lastValue;
    }
}
