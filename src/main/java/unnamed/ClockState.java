/*
 * Contract exposing current and last time, readiness, a settable time and a tryAdvance step that
 * takes LoadRequestInfo.
 */
package unnamed;

public interface ClockState {
    long currentTime();
    boolean isReady();
    boolean tryAdvance(LoadRequestInfo info);
    long lastTime();
    void setTime(long time);
}
