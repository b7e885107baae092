// Stand-in for a myTarget SDK internal (renamed in this tree): loads a mediation network params; loads nothing here.
package mediation;

public class AdNetworkLoader {
    public void prepare() {
    }

    public void load() {
    }
}
