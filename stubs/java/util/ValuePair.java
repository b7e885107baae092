// Stand-in for a myTarget SDK internal (renamed in this tree): a pair of values.
package util;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
