package smoke;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmokeTest {
    @Test public void inflates() {
        ContextThemeWrapper c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.rendator.bestchoicemaker.R.style.Theme_BestChoiceMaker);
        ExtendedFloatingActionButton b = new ExtendedFloatingActionButton(c);
        b.setText("x");
        assertEquals("x", b.getText().toString());
        assertNotNull(c.getString(com.rendator.bestchoicemaker.R.string.app_name));
    }
}
