package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Started animators are added to the transition's current animators; ended ones leave both them and the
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
        currentAnimators().add(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        runningAnimators.remove(animator);
        currentAnimators().remove(animator);
    }

    /**
     * The transition keeps its list of current animators to its own package.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<Animator> currentAnimators() {
        try {
            Field field = Transition.class.getDeclaredField("mCurrentAnimators");
            field.setAccessible(true);
            return (ArrayList<Animator>) field.get(transition);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
