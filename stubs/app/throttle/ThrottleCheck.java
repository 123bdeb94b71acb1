// Stand-in for Firebase's HeartBeatInfo: checkDisplay gives the heartbeat code for a key.
package app.throttle;

public interface ThrottleCheck {
    int checkDisplay(String key);
}
