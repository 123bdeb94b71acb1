// Stand-in for Firebase's HeartBeatConsumer marker.
package app.throttle;

public interface ThrottleRule {
}
