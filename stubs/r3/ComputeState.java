// Stands in for Lottie's LottieFrameInfo: the frames, values and progress a value callback is computed from.
package r3;

public final class ComputeState {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
