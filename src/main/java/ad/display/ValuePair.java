/*
 * Immutable holder pairing any object with an EventDispatcher; neither field is null-checked.
 */
package ad.display;

public final class ValuePair {
    public final Object first;
    public final EventDispatcher second;

    public ValuePair(Object first, EventDispatcher second) {
        this.first = first;
        this.second = second;
    }
}
