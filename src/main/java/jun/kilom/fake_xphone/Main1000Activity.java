/*
 * Shows the answered-call layout full screen with no title bar, and leaves it only through the end
 * image, imageView9. The five answered-call subclasses inherit this code unchanged, so any edit
 * here changes every caller's answered screen, as CallScreenTest checks for each pair.
 */
package jun.kilom.fake_xphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The call in progress once Main999Activity is answered. End returns to Main7Activity. The other
 * callers' answered screens are this one under their own names.
 */
public class Main1000Activity extends AppCompatActivity {

    /**
     * Left empty, so the back key neither finishes this screen nor starts another.
     */
    @Override
    public void onBackPressed(){}
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main1000);

        findViewById(R.id.imageView9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Main1000Activity.this, Main7Activity.class);
                // With CLEAR_TOP and SINGLE_TOP, the existing home screen comes back and the
                // screens above it are finished, this call included.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });
    }
}
