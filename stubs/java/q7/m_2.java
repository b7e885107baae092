// Stand-in for kotlinx.coroutines' Symbol under a shrunk name; the same thing as signals.Signal.
package q7;

public class m_2 extends signals.Signal {
    public m_2(String symbol, int kind) {
        super(symbol, kind);
    }
}
