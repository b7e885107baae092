// Stand-in for a myTarget SDK internal (renamed in this tree): the default request sender with its response and config.
package ad.display;

public class DefaultRequestSender extends RequestSender {
    public AdResponseData response;
    public AdConfig config;

    public DefaultRequestSender(RequestSource.Listener source, AdConfig config, AdLoadState.AdLoadCallback callback) {
        super(source, config, callback);
        this.config = config;
    }
}
