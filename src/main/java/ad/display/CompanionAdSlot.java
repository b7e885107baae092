/*
 * An ad slot for companion content, marked by setting the inherited target to "companion".
 */
package ad.display;

public final class CompanionAdSlot extends AdSlot {
    public String companionCode;
    public String companionUrl;
    public boolean clickable;
    public int width;
    public int height;

    public CompanionAdSlot() {
        this.target = "companion";
    }
}
