/*
 * Checks that the manifest's launcher is Main7Activity. Clicked in layout order, its buttons must
 * open the four schedulers and then the fifth ringing screen.
 */
package jun.kilom.fake_xphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Main7ActivityTest {

    @Test
    public void launcherOpensHomeWhoseCallersOpenTheirScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Main7Activity.class.getName(), launch.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(Main7Activity.class, launch).setup().get();
        ViewGroup buttons = home.findViewById(android.R.id.content);
        // The content frame's first child is the layout's root. The test expects it to hold
        // exactly the five buttons, so any extra view fails the count below.
        buttons = (ViewGroup) buttons.getChildAt(0);
        Class<?>[] opened = {Main8Activity.class, Main88Activity.class, Main888Activity.class,
                Main8888Activity.class, Main99999Activity.class};
        assertEquals(opened.length, buttons.getChildCount());
        for (int i = 0; i < opened.length; i++) {
            buttons.getChildAt(i).performClick();
            // Each getNextStartedActivity call consumes one recorded Intent, so every click is
            // checked against its own launch.
            assertEquals(opened[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
