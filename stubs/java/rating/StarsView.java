// Stand-in for myTarget's StarsRatingView: the fields the drawing code uses, and the star path.
package rating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class StarsView extends View {
    public static final Paint paint = new Paint();

    public int starSize;
    public float rating;
    public int spacing;
    public Bitmap bitmap;
    public boolean dirty;

    public StarsView(Context context) {
        super(context);
    }

    public Path createStarsPath(int halfSize, int offsetX, int count) {
        return new Path();
    }
}
