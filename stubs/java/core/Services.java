// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): the SDK services: state and clock.
package core;

public final class Services {
    public static final Services INSTANCE = new Services();

    public final SdkState sdkState = new SdkState();
    public final Object clock = new Object();

    public static final class SdkState {
        public SdkState zzi() {
            return this;
        }

        /** Debug signals on. */
        public boolean zzN() {
            return false;
        }

        public void zzw(Throwable error, String where) {
        }
    }
}
