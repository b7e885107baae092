// Stand-in for an ad SDK listener type under a shrunk name (AdUtils.adListener).
package xa;

public class n_2 {
}
