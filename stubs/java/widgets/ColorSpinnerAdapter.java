// Stand-in for a Media3 executor-like target (misnamed in the SDK piece); keeps what it is given.
package widgets;

public class ColorSpinnerAdapter {
    public Object submitted;

    public void submit(androidx.media3.common.a_2 task) {
        submitted = task;
    }
}
