/*
 * Runs the same checks against every ringing screen and the screen its answer opens. openRinging
 * builds the ringing screen through Robolectric's full lifecycle, pulls out its mp by reflection
 * and confirms it is playing. Each test then taps, presses back or destroys, and reads the shadows
 * of the player and the activity. The last test builds the answered screen separately, because
 * Robolectric only records the Intent that startActivity sends.
 */
package jun.kilom.fake_xphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class CallScreenTest {

    /**
     * Each row pairs a ringing screen with the screen its answer tap must open; {0} names each run
     * after the ringing class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Main9Activity.class, Main10Activity.class},
                {Main99Activity.class, Main100Activity.class},
                {Main999Activity.class, Main1000Activity.class},
                {Main9999Activity.class, Main10000Activity.class},
                {Main99999Activity.class, Main100000Activity.class}});
    }

    private final Class<? extends Activity> callScreen;
    private final Class<? extends Activity> answered;
    private ActivityController<? extends Activity> controller;
    private Activity screen;
    private MediaPlayer ringtone;

    public CallScreenTest(Class<? extends Activity> callScreen, Class<? extends Activity> answered) {
        this.callScreen = callScreen;
        this.answered = answered;
    }

    @Before
    public void openRinging() throws Exception {
        // A device knows the length of R.raw.mp; Robolectric's player has to be told.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
        controller = Robolectric.buildActivity(callScreen).setup();
        screen = controller.get();
        // getDeclaredField finds mp only because each ringing class declares the field itself
        // rather than inheriting it. The test is in the same package, so the package-private field
        // reads without setAccessible.
        ringtone = (MediaPlayer) callScreen.getDeclaredField("mp").get(screen);
        assertEquals(State.STARTED, shadowOf(ringtone).getState());
    }

    @Test
    public void answerStopsTheRingtoneAndOpensTheCall() {
        ImageView answer = screen.findViewById(R.id.answer);
        answer.performClick();
        assertEquals(R.drawable.answer_p, shadowOf(answer.getDrawable()).getCreatedFromResId());
        assertEquals(answered.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(State.STOPPED, shadowOf(ringtone).getState());
    }

    @Test
    public void endStopsTheRingtoneAndReturnsHome() {
        assertEndReturnsHome(screen);
        assertEquals(State.STOPPED, shadowOf(ringtone).getState());
    }

    @Test
    public void backKeyIsIgnored() {
        screen.onBackPressed();
        // Null means no Intent was recorded at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertEquals(State.STARTED, shadowOf(ringtone).getState());
    }

    @Test
    public void closingTheScreenReleasesTheRingtone() {
        controller.pause().stop().destroy();
        // END is the state that release leaves, so this passes only if onDestroy releases mp.
        assertEquals(State.END, shadowOf(ringtone).getState());
    }

    @Test
    public void answeredCallIgnoresBackAndEndsHome() {
        Activity call = Robolectric.buildActivity(answered).setup().get();
        call.onBackPressed();
        assertFalse(call.isFinishing());
        assertEndReturnsHome(call);
    }

    private static void assertEndReturnsHome(Activity activity) {
        activity.findViewById(R.id.imageView9).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main7Activity.class.getName(), home.getComponent().getClassName());
        // The flags are compared for equality, so adding any other flag to the end Intent fails
        // here.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
    }
}
