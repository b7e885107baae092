// Stand-in for a Media3 Guava-Function lambda with a kind: holds the kind.
package analytics;

public final class AnalyticsFunction {
    public final int kind;

    public AnalyticsFunction(int kind) {
        this.kind = kind;
    }
}
