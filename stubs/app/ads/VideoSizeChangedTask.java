// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class VideoSizeChangedTask implements Runnable {
    public VideoSizeChangedTask(ActionTask<?> task, int width, int height, int rotation, float aspect) {}

    public void run() {}
}
