/*
 * Contract for objects that receive a Banner through setBanner.
 */
package ad.display;

public interface BannerAware {
    public void setBanner(Banner banner);
}
