/*
 * Callback that receives the ScoreAnimationObj whose animation has completed.
 */
package in.veltafen.chasingYelo1;

public interface AnimationCompleteListener {
    public void animationComplete(ScoreAnimationObj scoreAnimationObj);
}
