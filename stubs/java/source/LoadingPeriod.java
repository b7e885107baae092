// Stand-in for Media3's SequenceableLoader: only its Callback type.
package source;

public final class LoadingPeriod {
    public interface Callback {
        void onContinueLoading(ColorSpinnerAdapter source);
    }
}
