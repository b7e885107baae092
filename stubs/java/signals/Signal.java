// Stand-in for kotlinx.coroutines' Symbol (a named marker), also the error sink the credentials lambda sends to; keeps what is sent.
package signals;

public class Signal {
    public final String symbol;
    public final int kind;
    public Object sent;

    public Signal(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    public void send(Object error) {
        sent = error;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
