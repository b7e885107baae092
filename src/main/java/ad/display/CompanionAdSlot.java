package ad.display;

public final class CompanionAdSlot extends AdSlot {
    public String companionCode;
    public String companionUrl;

    public CompanionAdSlot() {
        // Runs after the AdSlot constructor and overrides its empty default target.
        this.target = "companion";
    }
}
