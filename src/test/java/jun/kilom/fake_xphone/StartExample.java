/*
 * Resolves the launcher activity by class name from the manifest's launch Intent and builds it
 * through Robolectric's lifecycle. It then prints the activity's class and the text of each button
 * in the content frame's first child.
 */
package jun.kilom.fake_xphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does what the phone's launcher does, under Robolectric. Run it with
 * mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup buttons = (ViewGroup) content.getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // The cast expects every child of that view to be a Button; any other view stops the
            // run with a ClassCastException.
            System.out.println("Button: " + ((Button) buttons.getChildAt(i)).getText());
        }
    }
}
