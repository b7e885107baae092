package elmelio.checkers;
import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class WarmTest {
  @Test public void starts() { assertNotNull(Robolectric.buildActivity(Activity.class).setup().get()); assertEquals("Russian Checkers", org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.app_name)); }
}
