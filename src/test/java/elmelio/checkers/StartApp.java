/*
 * Builds the main activity from the splash's launch intent and idles the main looper so that
 * posted layout and drawing work has run. It then draws the whole window into a bitmap; the NATIVE
 * graphics mode is what makes drawing produce real pixels. The bitmap is saved as a PNG, and the
 * method prints every visible text and button, the panel's text and the board as an eight-row
 * grid.
 */
package elmelio.checkers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the app under Robolectric as the host does (the splash screen, then
 * the main screen from the intent that the splash sends), writes the main screen to a PNG
 * (target/main-screen.png, or -Dscreen.png=FILE) and prints the texts and buttons on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        RChAppActivity activity = Robolectric.buildActivity(RChAppActivity.class, MainScreenDriver.launch()).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen.png system property overrides the default output path.
        File file = new File(System.getProperty("screen.png", "target/main-screen.png"));
        // The absolute file is used so that a relative default path still has a parent directory
        // to create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + file.getAbsolutePath());
        print(root, activity);
        System.out.println("Panel: " + activity.gadgetView.getText());
        // Without a board the empty string makes the row loop print nothing.
        String board = activity.boardView.board != null ? activity.boardView.board.toNotation() : "";
        System.out.println("Board (w/b men, W/B kings):");
        // Each pass takes the next eight characters of the notation as one rank, counting down
        // from 8. For example, characters 8 to 15 give row/8 = 1 and print as rank 7. A short tail
        // of fewer than eight characters is never printed.
        for (int row = 0; row + 8 <= board.length(); row += 8) {
            System.out.println("  " + (8 - row / 8) + " " + board.substring(row, row + 8));
        }
        System.out.println("    abcdefgh");
    }

    /**
     * Walks the view tree depth first and prints one line per visible TextView with text. A
     * non-visible view hides its whole subtree. Buttons, a TextView subclass, are labelled Button,
     * and views without an id print "-" instead of a resource entry name.
     */
    static void print(View view, RChAppActivity activity) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view instanceof android.widget.Button ? "Button" : "Text";
            String id = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "-";
            System.out.println(kind + " [" + id + "]: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }
}
