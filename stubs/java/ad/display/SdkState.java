// Stand-in for a myTarget SDK internal (renamed in this tree): the SDK-wide state.
package ad.display;

public final class SdkState {
    public static final SdkState instance = new SdkState();

    public boolean initialized;
}
