/*
 * Animator evaluator that blends two 3x3 matrices entry by entry and records the current fraction
 * on the ExpandHost.
 */
package app.cleaner.ui;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixEvaluator extends MatrixEvaluatorBase {
    public final ExpandHost state;

    public MatrixEvaluator(ExpandHost host) {
        super();
        this.state = host;
    }

    @Override
    public Object evaluate(float f, @NonNull Object o, @NonNull Object o1) {
        Matrix fromX = (Matrix) o;
        Matrix toX = (Matrix) o1;
        ExpandHost.setFraction(state, f);
        fromX.getValues(this.startValues);
        toX.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            // Linear blend per entry: start 1, end 3 and f 0.25 give 1 + 2 * 0.25 = 1.5.
            this.endValues[i] = ((this.endValues[i] - this.startValues[i]) * f) + this.startValues[i];
        }
        this.resultMatrix.setValues(this.endValues);
        // The same matrix object is returned on each call and overwritten by the next, so callers
        // that keep it must copy it.
        return this.resultMatrix;
    }
}
