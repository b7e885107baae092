// Stand-in for a Media3 Guava-Function lambda with a kind; maps nothing here.
package analytics;

public final class AnalyticsFunction {
    public final int kind;

    public AnalyticsFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        return input;
    }
}
