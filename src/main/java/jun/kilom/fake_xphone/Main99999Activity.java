/*
 * Shows a full-screen incoming-call screen that the back key cannot leave, playing a ringtone from
 * the moment it opens. onCreate checks the package name, starts the sound, loads an interstitial
 * and wires two images: answer opens Main100000Activity and end returns to Main7Activity, and both
 * stop the sound. onDestroy releases the player.
 */
package jun.kilom.fake_xphone;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main99999Activity extends AppCompatActivity {

    String packageNamePart1 = "ju";
    String packageNamePart2 = "n.kil";
    String packageNamePart3 = "om.fa";
    String packageNamePart4 = "ke_xp";
    String packageNamePart5 = "hone";

    MediaPlayer mp;
    InterstitialAd mInterstitialAd;

    /**
     * Empty override swallows the back key, so only the two images leave this screen.
     */
    @Override
    public void onBackPressed(){}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player created in onCreate; stop() in the click handlers does not free it.
        mp.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main99999);

        //package name verifying
        if((getPackageName().compareTo(packageNamePart1 + packageNamePart2 + packageNamePart3 + packageNamePart4 + packageNamePart5) != 0)){String none = null; none.getBytes();}

        // Reached only if the package matched; a mismatch dereferences a null String and throws
        // NullPointerException above.
        final ImageView answer = findViewById(R.id.answer);
        final ImageView end = findViewById(R.id.imageView9);
        // create returns an already prepared player, so start can follow directly.
        mp = MediaPlayer.create(Main99999Activity.this, R.raw.mp);
        mp.start();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Closing an ad loads the next one so one stays ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }});
        requestNewInterstitial();

        answer.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Main99999Activity.this, Main100000Activity.class);
                // Shows the pressed image, opens the next screen, then silences the ringtone.
                answer.setImageResource(R.drawable.answer_p);
                startActivity(i);
                mp.stop();

            }
        });


        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Main99999Activity.this, Main7Activity.class);
                // Finishes activities above an existing Main7Activity in the task and reuses it
                // rather than adding a copy.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                mp.stop();
            }
        });


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
