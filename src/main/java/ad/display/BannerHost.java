package ad.display;

/**
 * Receives the resolved ad that a banner should display.
 */
public interface BannerHost {
    void setBanner(ResolvedAd ad);
}
