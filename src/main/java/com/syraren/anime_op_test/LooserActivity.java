/*
 * Game-over screen: it shows the saved score and offers either a rate card or a share card, chosen
 * at random until the player has rated, plus restart. Rewards work by writing HP into
 * DatabaseModel and then opening PlayActivity. The share reward uses a 500 ms Timer whose tick
 * count Seconds is checked against isResume, which onResume raises. Coming back after more than
 * ten ticks grants 2 HP; coming back sooner only cancels the count. A rating of 4 or more opens
 * the store and sets isReted, so onResume grants the rating reward; a lower rating grants it at
 * once.
 */
package com.syraren.anime_op_test;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class LooserActivity extends AppCompatActivity {

    public CardView Rate_Us_Button;
    public CardView Share_it_Button;
    public CardView Watch_Button;
    public CardView Restart_Button;

    TextView Rate_Us_Button_Text;
    private TextView watch_go;
    private TextView plus_rond;
    private TextView ShareTxt;
    private TextView CardScore;
    RatingBar Rate_Us_Rating_Bar;
    ImageView Rate_Us_Image_Girl;
    Button Rate_Us_Button_Rate;
    Button Rate_Us_Button_Maybe_Later;
    Dialog Rate_Us_Dialog;

    private DatabaseModel myDatabaseModel;
    private String GameID = "YOUR_GAME_ID";
    private String ADID = "Rewarded_Android";
    boolean isReted = false;

    /**
     * True shows the rate card and hides share; false does the reverse. It stays at its default
     * false once DatabaseModel reports a rating.
     */
    private boolean RATE_OR_SHARE = false;
    private Timer _timer = new Timer();
    private TimerTask timer;
    /**
     * Counts timer ticks, not seconds: the task runs every 500 ms, so 10 ticks are about 5 s.
     */
    private int Seconds;
    /**
     * Raised by onResume and lowered by the share click or by the first tick after a resume, so
     * each return to this screen is acted on once.
     */
    private boolean isResume = false;

    /**
     * HP granted by GO_TO_PLAYACTIVITY_WITH_HP and shown as "+1" on the card; onCreate fixes it to
     * 1.
     */
    int Random_HP_Point;
    int Random_is_video;
    int min = 1;
    int max = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_looser);


        myDatabaseModel = new DatabaseModel(getApplicationContext());
        Random_HP_Point = 1;
        Random_is_video = getRandom(1,2);
        Initialize();
    }

    private void Initialize() {
        Rate_Us_Dialog = new Dialog(this);
        Rate_Us_Button = findViewById(R.id.card_view_button_rate);
        Share_it_Button = findViewById(R.id.card_view_button_share);
        Watch_Button = findViewById(R.id.card_view_button_watch);
        Restart_Button = findViewById(R.id.card_view_button_restart);
        Rate_Us_Button_Text = findViewById(R.id.text_rate);
        watch_go = findViewById(R.id.text_watch);
        plus_rond = findViewById(R.id.text_plus_random);
        ShareTxt = findViewById(R.id.text_share);
        CardScore = findViewById(R.id.text_score);
        plus_rond.setText("+".concat(String.valueOf(Random_HP_Point)));

        // ClearTimer right after this does nothing yet, because Seconds stays 0 until a tick has
        // run on the UI thread. Once onResume sets isResume, the next tick sees Seconds <= 10 and
        // cancels this first timer.
        Timer_Start();
        ClearTimer();
        RATE_OR_SHARE_CHOICE_RANDOM();

        if (RATE_OR_SHARE){
            Rate_Us_Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RATE_US_LOGIC();
                }
            });
            Share_it_Button.setVisibility(View.GONE);
        } else {
            // Restarts the count from zero with isResume lowered, so no tick acts while the share
            // sheet is open. The reward is decided on the first tick after onResume.
            Share_it_Button.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Share_it_Button.setPressed(true);
                    isResume = false;
                    ClearTimer();
                    Timer_Start();
                   Share_Loose();
                }
            });
            Rate_Us_Button.setVisibility(View.GONE);
        }

        // Only disables the button and shows Wait...; onResume later resets the text but not the
        // enabled state.
        Watch_Button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Watch_Button.setEnabled(false);
                watch_go.setText("Wait...");

            }
        });

        Restart_Button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Restart_Button.setPressed(true);
                GO_RESTART();
            }
        });
    }

    /**
     * Empty override without super, so Back does nothing on this screen.
     */
    @Override
    public void onBackPressed(){

    }

    @Override
    public void onResume() {
        super.onResume();
        CardScore.setText("Score: ".concat(Integer.toString(myDatabaseModel.getScore())));
        Rate_Us_Button.setPressed(false);
        Share_it_Button.setPressed(false);
        Watch_Button.setPressed(false);
        Restart_Button.setPressed(false);
        ShareTxt.setText("Share");
        watch_go.setText("Watch");
        // Arms the timer tick: the next tick either grants the share reward or cancels the count.
        isResume = true;

        // isReted is set only after a 4–5 star rating opened the store. The rating reward is
        // granted once, on the first return rather than on the click.
        if (isReted){
            isReted = false;
            GO_TO_PLAYACTIVITY_WITH_RATED();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the whole Timer and its thread; ClearTimer cancels only single tasks.
        _timer.cancel();
        super.onDestroy();
    }

    /**
     * Opens the system chooser with a plain-text store link built from this app's package name.
     */
    public void Share_Loose(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));

    }

    /**
     * Resets the game in DatabaseModel, opens PlayActivity and finishes this screen so it does not
     * stay on the back stack.
     */
    public void GO_RESTART(){
            myDatabaseModel.setNewGame();
            Intent INTENT_LOOSER_ACTIVITY = new Intent();
            INTENT_LOOSER_ACTIVITY.setAction(Intent.ACTION_VIEW);
            INTENT_LOOSER_ACTIVITY.setClass(getApplicationContext(), PlayActivity.class);
            startActivity(INTENT_LOOSER_ACTIVITY);
            finish();
    }

    /**
     * Each tick hops to the UI thread before touching Seconds, so Seconds, isResume and the views
     * are only used on one thread. Example: after a share click, ticks fire at 0, 500, ..., 5000
     * ms, so Seconds first reaches 11 at about 5 s. Returning after that grants 2 HP.
     */
    public void Timer_Start(){
        _timer.scheduleAtFixedRate(timer = new TimerTask() { @Override public void run() { runOnUiThread(new Runnable() { @Override public void run() {
            Seconds++;
            if (Seconds > 10){
                if (isResume){
                    ShareTxt.setText("Wait...");
                    ClearTimer();
                    isResume = false;
                    myDatabaseModel.setHP(2);
                    Restart_Button.setPressed(true);
                    Intent INTENT_LOOSER_ACTIVITY = new Intent();
                    INTENT_LOOSER_ACTIVITY.setAction(Intent.ACTION_VIEW);
                    INTENT_LOOSER_ACTIVITY.setClass(getApplicationContext(), PlayActivity.class);
                    startActivity(INTENT_LOOSER_ACTIVITY);
                }
            }
            // After a reward, ClearTimer has zeroed Seconds and isResume is false, so this check
            // does nothing on that same tick.
            if (Seconds <= 10) {
                if (isResume) {
                    isResume = false;
                    ClearTimer();
                }

            }
        }});}},0,500);
    }

    /**
     * Inclusive on both ends: getRandom(1, 2) is nextInt(2) + 1, so the result is 1 or 2.
     */
    private int getRandom(int min, int max){
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Grants Random_HP_Point HP and opens PlayActivity without finishing this screen.
     */
    private void GO_TO_PLAYACTIVITY_WITH_HP(){
        myDatabaseModel.setHP(Random_HP_Point);
        Intent INTENT_LOOSER_ACTIVITY = new Intent();
        INTENT_LOOSER_ACTIVITY.setAction(Intent.ACTION_VIEW);
        INTENT_LOOSER_ACTIVITY.setClass(getApplicationContext(), PlayActivity.class);
        startActivity(INTENT_LOOSER_ACTIVITY);
    }

    /**
     * Marks the player as rated, which makes RATE_OR_SHARE_CHOICE_RANDOM keep share from then on.
     * It then grants 3 HP and opens PlayActivity without finishing this screen.
     */
    private void GO_TO_PLAYACTIVITY_WITH_RATED(){
        Rate_Us_Button_Text.setText("Wait...");
        myDatabaseModel.setRated(true);
        myDatabaseModel.setHP(3);
        Rate_Us_Button.setPressed(true);
        Intent INTENT_LOOSER_ACTIVITY = new Intent();
        INTENT_LOOSER_ACTIVITY.setAction(Intent.ACTION_VIEW);
        INTENT_LOOSER_ACTIVITY.setClass(getApplicationContext(), PlayActivity.class);
        startActivity(INTENT_LOOSER_ACTIVITY);
    }

    /**
     * Cancels only the current task and zeroes the count. It does nothing while Seconds is 0, even
     * if a task is scheduled. The Timer itself stays usable, so Timer_Start can schedule again.
     */
    public void ClearTimer(){
      if (timer != null & Seconds > 0){
            timer.cancel();
            Seconds = 0;
       }
    }

    /**
     * Sets the content and listeners again on each call, reusing the one Dialog created in
     * Initialize.
     */
    public void RATE_US_LOGIC() {
        Rate_Us_Dialog.setContentView(R.layout.rate_us_dialog);
        Rate_Us_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Rate_Us_Image_Girl = Rate_Us_Dialog.findViewById(R.id.rating_us_image_girl_id);
        Rate_Us_Rating_Bar = Rate_Us_Dialog.findViewById(R.id.rate_us_rating_bar_id);

        Rate_Us_Rating_Bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Exact float comparison: only whole ratings from 1 to 5 get their own image, and
                // 0 or any other value falls to rate_us_girl_0.
                if (rating == 1) {
                    Rate_Us_Image_Girl.setImageResource(R.drawable.rate_us_girl_1);
                } else
                if (rating == 2) {
                    Rate_Us_Image_Girl.setImageResource(R.drawable.rate_us_girl_2);
                } else
                if (rating == 3) {
                    Rate_Us_Image_Girl.setImageResource(R.drawable.rate_us_girl_3);
                } else
                if (rating == 4) {
                    Rate_Us_Image_Girl.setImageResource(R.drawable.rate_us_girl_4);
                } else
                if (rating == 5) {
                    Rate_Us_Image_Girl.setImageResource(R.drawable.rate_us_girl_5);
                } else
                {
                    Rate_Us_Image_Girl.setImageResource(R.drawable.rate_us_girl_0);
                }
               }
        });


        Rate_Us_Button_Maybe_Later = Rate_Us_Dialog.findViewById(R.id.rate_us_button_maybe_later_id);

        Rate_Us_Button_Maybe_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rate_Us_Dialog.dismiss();
            }
        });

        Rate_Us_Button_Rate = Rate_Us_Dialog.findViewById(R.id.rate_us_button_rate_id);
        Rate_Us_Button_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Restart_Button.setPressed(true);
                // A rating of 4 or more opens the store and leaves the reward to onResume through
                // isReted. A rating from 1 up to below 4 grants it at once, so 3.5 takes the
                // second branch. Below 1 nothing happens and the dialog stays open.
                if (Rate_Us_Rating_Bar.getRating() >= 4){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        isReted = true;
                        Rate_Us_Dialog.dismiss();
                    }catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        isReted = true;
                        Rate_Us_Dialog.dismiss();
                    }
                } else if (Rate_Us_Rating_Bar.getRating() >= 1) {
                    Rate_Us_Dialog.dismiss();
                    GO_TO_PLAYACTIVITY_WITH_RATED();
                }
            }
        });
        Rate_Us_Dialog.show();
    }


    public void RATE_OR_SHARE_CHOICE_RANDOM(){
        // Players who have already rated keep the default false, so only share is offered.
        if (!myDatabaseModel.getRated()){
            if (getRandom(1,2) == 1){
                RATE_OR_SHARE = true;
            } else {
                RATE_OR_SHARE = false;
            }
        }
    }
}
