package ad.display;

import app.media.VideoData;

import java.util.concurrent.CountDownLatch;

/**
 * Writes a video url fetch result into videoInfo.streamUrl and counts down the latch, so a thread
 * waiting on it can read the value.
 */
public final class VideoUrlCallback implements AdFetcher.FetchCallback {


    public final VideoData videoInfo;

    public final CountDownLatch latch;

    public final ValuePair logger;
    public final String url;

    public VideoUrlCallback(
            VideoData info, CountDownLatch latch, ValuePair dataSourceLog, String videoUrl
    ) {
        this.videoInfo = info;
        this.latch = latch;
        this.logger = dataSourceLog;
        this.url = videoUrl;
    }

    @Override
    public void onSuccess(Object result) {
        videoInfo.streamUrl = (String) result;
        latch.countDown();
    }

    @Override
    public void onFailure() {
        // On failure streamUrl is cleared and the latch is released before the failed url is
        // tracked with code 4001.
        videoInfo.streamUrl = null;
        latch.countDown();
        logger.second.track(0, 1, "videoUrl=" + url, 4001);
    }
}
