// Stand-in for a myTarget SDK internal (renamed in this tree): a mediation network entry.
package mediation;

public class AdNetworkEntry {
    public AdNetworkLoader loader;

    public AdNetworkLoader getLoader() {
        return loader;
    }
}
