package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

/**
 * Started animators are added to transition.n; ended ones leave both transition.n and the
 * running-animator map.
 */
public class TransitionListener extends AnimatorListenerAdapter {

    public final Transition transition;
    public final ArrayMap runningAnimators;

    public TransitionListener(Transition transition, ArrayMap runningAnimators) {
        this.transition = transition;
        this.runningAnimators = runningAnimators;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        transition.n.add(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        runningAnimators.remove(animator);
        transition.n.remove(animator);
    }

}
