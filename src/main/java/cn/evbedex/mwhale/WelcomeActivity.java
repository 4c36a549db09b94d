package cn.evbedex.mwhale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that opens MainActivity after a fixed delay.
 */
public class WelcomeActivity extends AppCompatActivity {

    private Timer timer;
    private MyTimerTask my_task;
    private static Intent intent;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        context=this;
        my_task = new MyTimerTask();
        my_task.main();
    }
    @Override
    public void onStart() {
        super.onStart();
        my_task = new MyTimerTask();
        my_task.main();
    }
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (my_task != null) {
            my_task = null;
        }
        super.onDestroy();
    }
    public class MyTimerTask {
        /**
         * Schedules a one-shot task on a new Timer, once per splash: onCreate schedules it, so
         * onStart, also on a later return to the splash, finds the timer set and starts nothing.
         * onDestroy cancels a timer that has not fired yet.
         */
        public void main() {
            if (timer != null) return;
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    intent=new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
            };
            timer = new Timer();
            // The delay is in milliseconds, so 2*1000 = 2000 ms is two seconds. run() executes on
            // the Timer's own thread, not the UI thread.
            timer.schedule(task, 2*1000);
        }
    }
}
