/*
 * Lets the user pick a delay and sets a wall-clock alarm that later opens Main9999Activity,
 * passing the delay under the "seconds" extra. onCreate shows a full-screen layout, fades an image
 * in, loads a banner and an interstitial ad, checks the package name, and only then fetches the
 * AlarmManager. Each public button method passes a fixed number of seconds to startFakeCall, which
 * turns it into an absolute time and confirms with a toast.
 */
package jun.kilom.fake_xphone;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

public class Main8888Activity extends AppCompatActivity {
    /**
     * Joined in order, the five parts must equal the running package name, or onCreate stops with
     * an exception.
     */
    String packageNamePart1 = "ju";
    String packageNamePart2 = "n.kil";
    String packageNamePart3 = "om.fa";
    String packageNamePart4 = "ke_xp";
    String packageNamePart5 = "hone";


    public static final String EXTRAS_SECONDS = "seconds";
    /**
     * Assigned last in onCreate; startFakeCall dereferences it, so no button may schedule before
     * onCreate completes.
     */
    private AlarmManager alarmManager;
    InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed(){
        // CLEAR_TOP with SINGLE_TOP finishes whatever sits above an existing Main7Activity in the
        // task and hands it this intent instead of stacking a new copy.
        Intent i = new Intent(this, Main7Activity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main8888);
        Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        ImageView animatedImage = findViewById(R.id.imageView3);
        animatedImage.startAnimation(animAlpha);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.show();
                requestNewInterstitial();
            }});
        requestNewInterstitial();

        //package name verifying
        if((getPackageName().compareTo(packageNamePart1 + packageNamePart2 + packageNamePart3 + packageNamePart4 + packageNamePart5) != 0)){String none = null; none.getBytes();}

        // Reached only when the package check passes, since a mismatch dereferences a null String
        // and throws NullPointerException first.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }


    /**
     * Each handler is public, void and takes one View, the shape a layout onClick attribute needs;
     * they differ only in the delay passed.
     */
    public void fiveseconds(View view){
        startFakeCall(5);
    }

    public void fifteenSeconds(View view){

        startFakeCall(15);

    }

    public void thirtyseconds(View view){

        startFakeCall(30);

    }
    public void fourtyFiveSeconds(View view){
        startFakeCall(45);
    }

    public void oneMinute(View view){

        startFakeCall(60);
    }
    public void fourMinutes(View view){

        startFakeCall(240);


    }
    public void fifteenMinutes(View view){

        startFakeCall(900);

    }
    public void twoMinutes(View view){

        startFakeCall(120);
    }

    public void tenMinutes(View view){

        startFakeCall(600);


    }
    public void thirtyMinutes(View view){

        startFakeCall(1800);

    }

    public void oneHour(View view){

        startFakeCall(3600);
    }
    public void callNow(View view){
        // Zero seconds sets the alarm for the current time, so it fires almost at once.
        startFakeCall(0);

    }



    private void startFakeCall(int seconds){

        Intent startCallIntent = new Intent(this, Main9999Activity.class);
        startCallIntent.putExtra(EXTRAS_SECONDS, seconds);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call with
        // its extra replaced, so a new alarm replaces the pending one: choosing 60 then 5 leaves
        // only the 5-second call.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, startCallIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Seconds become milliseconds in int arithmetic; the largest delay, 3600, gives 3,600,000,
        // far from overflow. Example: 15 at time T fires at T+15000 ms, waking the device if
        // asleep.
        alarmManager.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis()+(1000*seconds), pendingIntent);
        Toast.makeText(this, "Call Scheduled...!!", Toast.LENGTH_SHORT).show();



    }



    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


}
