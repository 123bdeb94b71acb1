/*
 * Turns a loader into one step of an ad pipeline. The constructor used sets kind, and a() returns
 * the AdFuture from that loader's service for the stored request and index. Kind 0 calls requestAd
 * on a PrimaryLoader's service; kind 1 reaches the default branch and calls retryAd on a
 * FallbackLoader's service.
 */
package app.ads;

/**
 * Ad pipeline step
 */
public final class PipelineStep implements com.google.android.gms.internal.ads.x3_2 {
    public final int kind;

    public final Object source;
    public final RequestParams request;
    public final int index;

    public PipelineStep(PrimaryLoader front, RequestParams req, int i) {
      this.kind = 0;
      this.source = front;
      this.request = req;
      index = i;
    }

    public PipelineStep(FallbackLoader front2, RequestParams req, int i) {
      this.kind = 1;
      this.source = front2;
      this.request = req;
      index = i;
    }

    /**
     * The argument is cast to ServerResponse for kind 0 and to Throwable otherwise, and
     * service.get() is called again on each invocation.
     */
    @Override
    public final AdFuture a(Object context) {
        switch(this.kind) {
            default: {
                FallbackLoader front2 = (FallbackLoader) this.source;
                RequestParams request = this.request;
                int index1 = this.index;
                Throwable throwable = (Throwable) context;
                return front2.service.get().retryAd(request, index1);
            }
            case 0: {
                PrimaryLoader front = (PrimaryLoader) this.source;
                RequestParams request = this.request;
                int index = this.index;
                ServerResponse response = (ServerResponse) context;
                return front.service.get().requestAd(request, index);
            }
        }
    }
}
