// Stand-in for an ad SDK listener type under a shrunk name (AdUtils' listener fields).
package xa;

public class m_2 {
}
