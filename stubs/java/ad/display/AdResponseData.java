// Stand-in for a myTarget SDK internal (renamed in this tree): a parsed ad response: the ad, the mediation config and the stat items.
package ad.display;

public final class AdResponseData extends AdResult {
    public AdObject adObject;
    public MediationConfig mediation;
    public final ItemBuffer items = new ItemBuffer();

    @Override
    public int count() {
        return adObject != null ? 1 : 0;
    }
}
