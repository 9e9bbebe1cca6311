/*
 * Interpolates float arrays element by element for animations. It writes into the array given at
 * construction when there is one, reusing it each frame, and otherwise into a new array the length
 * of the start array. Example: fraction 0.25 between 0 and 8 gives 2.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] values;


    public FloatArrayEvaluator(float[] values) {
        this.values = values;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] start = startValue;
        float[] end = endValue;
        float[] values = this.values != null ? this.values : new float[start.length];

        for (int i = 0; i < values.length; i++) {
            float p0 = start[i];
            float p1 = end[i];

            float value = (p1 - p0) * fraction + p0;

            values[i] = value;
        }
        return values;
    }
}
