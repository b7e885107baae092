// Stand-in for Media3's ProgressiveMediaPeriod (under this name in the SDK piece): released flag and loading callback.
package source;

public class ColorSpinnerAdapter {
    public boolean released;
    public LoadingPeriod.Callback callback;
}
