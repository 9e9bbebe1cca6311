/*
 * Animation property exposing an ImageView's image matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class MatrixProperty extends Property<ImageView, Matrix> {
    public final Matrix tmpMatrix = new Matrix();

    public MatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView object) {
        // Copies into one reused matrix, so each get overwrites the previous result; a caller must
        // copy it to keep it.
        this.tmpMatrix.set(object.getImageMatrix());
        return this.tmpMatrix;
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
