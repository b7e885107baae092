/*
 * An AdSlot subclass that adds no members, so it behaves exactly like AdSlot.
 */
package ad.display;

public final class PlaceholderPage
extends AdSlot {
}
