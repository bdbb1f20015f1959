/*
 * Drives each scheduler screen by its button labels. For every delay it clicks the button whose
 * text matches, then reads the single pending alarm from Robolectric's AlarmManager shadow: its
 * wake-up type, its trigger time, the call screen it opens with the seconds extra, and the toast.
 * A second test checks that back on a scheduler goes home, unlike the call screens, which ignore
 * it.
 */
package jun.kilom.fake_xphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class SchedulerTest {
    /**
     * WORDS and SECONDS are parallel arrays: the label at index i must schedule SECONDS[i] seconds
     * ahead. So "10 minutes" pairs with 600 and "Call now" pairs with 0.
     */
    private static final String[] WORDS = {"5 seconds", "15 seconds", "30 seconds", "45 seconds",
            "1 minute", "2 minutes", "4 minutes", "10 minutes", "15 minutes", "30 minutes", "1 hour",
            "Call now"};
    private static final int[] SECONDS = {5, 15, 30, 45, 60, 120, 240, 600, 900, 1800, 3600, 0};

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Main8Activity.class, Main9Activity.class},
                {Main88Activity.class, Main99Activity.class},
                {Main888Activity.class, Main999Activity.class},
                {Main8888Activity.class, Main9999Activity.class}});
    }

    private final Class<? extends Activity> scheduler;
    private final Class<? extends Activity> callScreen;

    public SchedulerTest(Class<? extends Activity> scheduler, Class<? extends Activity> callScreen) {
        this.scheduler = scheduler;
        this.callScreen = callScreen;
    }

    @Test
    public void eachDelayButtonSchedulesItsCallInPlaceOfThePendingOne() {
        Activity activity = Robolectric.buildActivity(scheduler).setup().get();
        ShadowAlarmManager alarms =
                shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        for (int i = 0; i < WORDS.length; i++) {
            // Reading the clock before and after the click brackets whatever current time the
            // scheduler used. A 15-second button clicked at t must trigger between t plus 15000 ms
            // and the after reading plus 15000 ms.
            long before = Calendar.getInstance().getTimeInMillis() + 1000L * SECONDS[i];
            button(activity.getWindow().getDecorView(), WORDS[i]).performClick();
            long after = Calendar.getInstance().getTimeInMillis() + 1000L * SECONDS[i];

            // There is exactly one alarm after each of the twelve clicks, so every new schedule
            // must replace the previous one rather than add to it.
            assertEquals(WORDS[i], 1, alarms.getScheduledAlarms().size());
            ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertTrue(WORDS[i], before <= alarm.getTriggerAtMs() && alarm.getTriggerAtMs() <= after);
            assertTrue(shadowOf(alarm.operation).isActivityIntent());
            Intent call = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(callScreen.getName(), call.getComponent().getClassName());
            // -1 stands for a missing extra, which no delay, 0 included, can match.
            assertEquals(SECONDS[i], call.getIntExtra(Main8Activity.EXTRAS_SECONDS, -1));
            assertEquals("Call Scheduled...!!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backKeyReturnsHome() {
        Activity activity = Robolectric.buildActivity(scheduler).setup().get();
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main7Activity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
    }

    /**
     * Depth-first search for a Button with exactly this text. It returns null when nothing
     * matches, which makes the click in the test fail with a NullPointerException.
     */
    private static Button button(View view, String word) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(word)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
