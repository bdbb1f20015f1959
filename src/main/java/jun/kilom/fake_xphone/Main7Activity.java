/*
 * Home screen with a full-screen layout whose buttons call the five callerX methods. Each method
 * starts one activity with a plain Intent and no flags, so the new screen stacks above this one.
 * The end buttons later return here with CLEAR_TOP and SINGLE_TOP, which reuse this instance
 * rather than making a new one.
 */
package jun.kilom.fake_xphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Home screen. Callers 1 to 4 open the screens that schedule their call; caller 5 rings at once.
 */
public class Main7Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main7);
    }

    /**
     * Public, with a single View parameter, because the layout's buttons call it;
     * Main7ActivityTest clicks them in this order.
     */
    public void callerOne(View view){
        startActivity(new Intent(this, Main8Activity.class));
    }

    public void callerTwo(View view){
        startActivity(new Intent(this, Main88Activity.class));
    }

    public void callerThree(View view){
        startActivity(new Intent(this, Main888Activity.class));
    }

    public void callerFour(View view){
        startActivity(new Intent(this, Main8888Activity.class));
    }

    public void callerFive(View view){
        startActivity(new Intent(this, Main99999Activity.class));
    }
}
