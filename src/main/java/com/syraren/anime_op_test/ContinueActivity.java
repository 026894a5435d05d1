/*
 * Offers the player a timed choice to continue by earning HP (rating, sharing or watching a
 * rewarded ad) or else falls through to GameOver. onCreate loads the GameSession, wires the views,
 * starts an 11-second CountDownTimer and picks a motivation text. A timeout or Skip leads to
 * startGameOverAcrivity. Every reward path calls increaseHP and then startPlayActivity, which
 * bumps the attempt count, saves the session and opens PlayActivity. The countdown is cancelled
 * whenever a button or another screen takes over, and restarted on failure, dismissal or return;
 * share and store-rating rewards are settled in onResume from flags set before leaving.
 */
package com.syraren.anime_op_test;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.syraren.anime_op_test.ads.AdsManager;
import com.syraren.anime_op_test.ads.iRewardedAdListener;
import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.analytics.EventsParamName;
import com.syraren.anime_op_test.data.entities.GameSession;

import java.util.Random;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class ContinueActivity extends Hilt_ContinueActivity{
	
	@Inject AdsManager adsManager;
	@Inject Analytics analytics;
	
	//Database
	private DatabaseModel myDatabaseModel;
	/**
	 * Read once in onCreate and changed only in memory until startPlayActivity saves it.
	 */
	private GameSession gameSession;


		private AnimationHelper animationHelper;

		//UI
		private CardView cvTimer, cvMainLayout;
		private TextView tvTimerTensSeconds, tvTimerSeconds, Skip_Button;
		private TextView tvRate_Us_Button, tvShare_It_Button, tvWatch_ADS_Button;
		private TextView tvHP_For_Rate_Us, tvHP_For_Share_It, tvHp_For_View_ADS;
		private TextView motivationText;
		private CardView Watch_ADS_Button;
		private CardView Share_it_Button;
		private CardView Rate_Us_Button;

		//Timer
		private int timeLeftInMillis = 11000;
		private CountDownTimer countDownTimer;
		private boolean isTimerRunning = false;
		/**
		 * Set by onStop only when the countdown was actually running, so onResume restarts just
		 * that case.
		 */
		private boolean isTimerPausedOnStop = false;

		//HP rewards
		private long shareTime;
		/**
		 * A share counts only if at least this many milliseconds pass between tapping Share and
		 * returning to this screen.
		 */
		private long ShareRegistrationTime = 10000;
		private boolean isShareIt = false;
		private int HP_For_Rate_Us = 3;
		private int HP_For_Share_It = 3;
		private int HP_For_View_ADS = 1;

		//Rate Us
		private int minRate = 5;
		private Dialog Rate_Us_Dialog;
		private RatingBar Rate_Us_Dialog_Rating_Bar;
		private ImageView Rate_Us_Dialog_Image_Girl;
		private Button Rate_Us_Dialog_Button_Rate;
		private Button Rate_Us_Dialog_Button_Maybe_Later;
		/**
		 * Set after the store is opened for a top rating; onResume then grants the Rate Us HP and
		 * continues.
		 */
		boolean isReted = false;


		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			//setting up the GUI
			setContentView(R.layout.activity_continue);
			
			//init database from local source
			myDatabaseModel = new DatabaseModel(getApplicationContext());
			gameSession = myDatabaseModel.getGameSession();

			

			animationHelper = new AnimationHelper();


			//Init UI
			Initialize();

			//starting the countdownTimer
			startTimer();

			setMotivationText();

		}



		/**
		 * Needs myDatabaseModel to exist already, because RATE_OR_SHARE_CHOICE_RANDOM reads the
		 * rated flag from it.
		 */
		private void Initialize() {
			Rate_Us_Dialog = new Dialog(ContinueActivity.this);


			cvTimer = findViewById(R.id.continue_card_timer);
			cvMainLayout = findViewById(R.id.continue_main_layout);
			motivationText = findViewById(R.id.continue_motivation_text);
			Rate_Us_Button = findViewById(R.id.continue_button_rate);
			Share_it_Button = findViewById(R.id.continue_button_share);
			Watch_ADS_Button = findViewById(R.id.continue_button_watch);
			Skip_Button = findViewById(R.id.coninue_button_skip);

			tvRate_Us_Button = findViewById(R.id.text_rate);
			tvShare_It_Button = findViewById(R.id.continue_text_share);
			tvWatch_ADS_Button = findViewById(R.id.continue_text_watch);

			tvHP_For_Rate_Us = findViewById(R.id.continue_text_hp_for_rate_us);
			tvHP_For_Share_It = findViewById(R.id.continue_text_hp_for_share_it);
			tvHp_For_View_ADS = findViewById(R.id.continue_text_hp_for_view_ads);

			tvHP_For_Rate_Us.setText("+"+String.valueOf(HP_For_Rate_Us));
			tvHP_For_Share_It.setText("+"+String.valueOf(HP_For_Share_It));
			tvHp_For_View_ADS.setText("+"+String.valueOf(HP_For_View_ADS));




			tvTimerTensSeconds=findViewById(R.id.continue_timer_text_time_tens_seconds);
			tvTimerSeconds=findViewById(R.id.continue_timer_text_time_seconds);

			RATE_OR_SHARE_CHOICE_RANDOM();



			//setting up the listeners

			//Rate Us button
			Rate_Us_Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					analytics.sendEvent(Events.CONTINUE_DIALOG_RATED_BTN_PRESSED);

					// Stopped so the timeout cannot open GameOver while the rating dialog is up;
					// "Maybe later" restarts it.
					stopTimer();

					//RATING DIALOG
					RATE_US_LOGIC();


				}
			});

			//Share It button
			Share_it_Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Share_it_Button.setPressed(true);

					analytics.sendEvent(Events.CONTINUE_DIALOG_SHARE_BTN_PRESSED);


					stopTimer();//stop count 

					// Compared against the return time in onResume to decide whether the share
					// counts.
					shareTime = System.currentTimeMillis();
					isShareIt= true;

					Share_It();

				}
			});

			//Watch ADS Button
			Watch_ADS_Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Disabled with a wait label while the ad request runs.
					Watch_ADS_Button.setEnabled(false);
					tvWatch_ADS_Button.setText("Wait...");

					stopTimer();
					analytics.sendEvent(Events.CONTINUE_DIALOG_ADS_BTN_PRESSED);

					//Show Ad
					if( adsManager.isLoadedRewardedAd() ){

						// The listener is set before showing so the ad's outcome comes back here:
						// completion grants HP and continues, failure restarts the countdown from
						// its remaining time.
						adsManager.setRewardedAdListener(new iRewardedAdListener() {
							@Override
							public void onRewardedShowComplete() {
								analytics.sendEvent(Events.ADS_R_CONTINUE_DIALOG);
								increaseHP(HP_For_View_ADS);

								startPlayActivity();
							}

							@Override
							public void onRewardedShowFailed() {
								startTimer();

								tvWatch_ADS_Button.setText("Sorry, no video");
							}
						});

						adsManager.showRewardedAd(ContinueActivity.this);

					}else{
						// No ad is loaded, so the countdown resumes immediately.
						startTimer();
						tvWatch_ADS_Button.setText("Sorry, no video");

						//analytics
						analytics.sendEvent(Events.ADS_R_CONTINUE_GAME_NO_ADS);

					}

				}
			});

			//Skip Button
			Skip_Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					analytics.sendEvent(Events.CONTINUE_DIALOG_SKIP);
					stopTimer();
					startGameOverAcrivity();

				}
			});



		}
	
	
		/**
		 * On first start all three flags are false, so it only resets the button states and
		 * labels.
		 */
		@Override
		public void onResume(){
			super.onResume();
			
			Rate_Us_Button.setPressed(false);
			Share_it_Button.setPressed(false);
			Watch_ADS_Button.setPressed(false);
			
			tvShare_It_Button.setText("Share");
			tvWatch_ADS_Button.setText("Watch");
			
			if (isReted){
				
				
				increaseHP(HP_For_Rate_Us);	
				startPlayActivity();

			}
			
			if (isShareIt){
				// Example: returning 12000 ms after tapping Share passes (12000 >= 10000) and
				// grants HP; returning after 4000 ms shows "You didn't" and restarts the
				// countdown. The share click had already cancelled the countdown, so onStop
				// recorded it as not running and this is the only restart.
				if( (System.currentTimeMillis() - shareTime) >= ShareRegistrationTime  ){

					tvShare_It_Button.setText("Thank You");
					increaseHP(HP_For_Share_It);	
					analytics.sendEvent(Events.APP_SHARED);
					analytics.sendEvent(Events.CONTINUE_DIALOG_SHARE_CONFIRMED);
					startPlayActivity();

				}else{
					tvShare_It_Button.setText("You didn't");				
					startTimer();
				}
			}
			
			// Cleared so a later resume does not judge the same share again.
			isShareIt=false;

			// A countdown that onStop paused goes on from the time it had left.
			if (isTimerPausedOnStop){
				isTimerPausedOnStop = false;
				startTimer();
			}
			
		}


		@Override
		public void onStop(){
			// Cancelling here stops the timeout from firing GameOver while the share chooser, the
			// store, an ad or another app is in front; onResume goes on with a running countdown.
			isTimerPausedOnStop = isTimerRunning;
			stopTimer();
			
			super.onStop();
		}


		private void setMotivationText() {

			//generating motivational text
			Random myRand = new Random();
			// nextInt(5)+1 yields 1 to 5, so the default branch is never taken.
			int motivationIndex = myRand.nextInt(5)+1;
			String motivationString;
			switch (motivationIndex) {
				case 1:	
					motivationString = getResources().getString(R.string.Motivation_Text_1);
					break;
				case 2:
					motivationString = getResources().getString(R.string.Motivation_Text_2);
					break;
				case 3:
					motivationString = getResources().getString(R.string.Motivation_Text_3);
					break;
				case 4:			
					motivationString = getResources().getString(R.string.Motivation_Text_4);
					break;
				case 5:	
					motivationString = getResources().getString(R.string.Motivation_Text_5);
					break;		
				default:
					motivationString = "";
					break;
			}

			motivationText.setText(motivationString);

		}

		/**
		 * Back does nothing; the player must pick an option, press Skip or let the countdown run
		 * out.
		 */
		@Override
		public void onBackPressed(){}
		
		private void Share_It() {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// The shared text is the market URL string followed by this app's package name.
			sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_market_url) + getPackageName());
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, null));

		}
		
		
		/**
		 * Example: attempt 2 becomes 3 and is saved with any HP change, then PlayActivity opens
		 * and this screen finishes so it is not left on the back stack.
		 */
		private void startPlayActivity() {

			gameSession.setCurrentAttempt(gameSession.getCurrentAttempt()+1);
			myDatabaseModel.saveGameSession(gameSession);
			
			final Intent intent = new Intent();
			
			intent.setAction(android.content.Intent.ACTION_VIEW);
			intent.setClass(getApplicationContext(), PlayActivity.class);

			
			startActivity(intent);
			finish();
			
		}



		/**
		 * The three views scale or fade out first; the launch is delayed by the animation length
		 * plus 50 ms so the animation finishes, and overridePendingTransition(0, 0) drops the
		 * window transition.
		 */
		private void startGameOverAcrivity(){

			//Apply animation
			animationHelper.hideViewScaleOut(cvTimer, AnimationHelper.ShortAnimationDuration);
			animationHelper.hideViewScaleOut(cvMainLayout, AnimationHelper.ShortAnimationDuration);
			animationHelper.hideViewAlphaOut(Skip_Button, AnimationHelper.ShortAnimationDuration);


			//Starting GameOver after the animation ends
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

					final Intent intent = new Intent();
					intent.setAction(android.content.Intent.ACTION_VIEW);
					intent.setClass(getApplicationContext(), GameOver.class);
					startActivity(intent);
					overridePendingTransition(0, 0);
					finish();

				}
			}, AnimationHelper.ShortAnimationDuration+50);

		}



		/**
		 * Builds a new one-second-tick timer from timeLeftInMillis on each call, so it must follow
		 * a stopTimer to avoid two timers running.
		 */
		private void startTimer() {

			isTimerRunning = true;
			countDownTimer=new CountDownTimer(timeLeftInMillis, 1000) {

				@Override
				public void onTick(long millisUntilFinished) {
					// Example: millisUntilFinished 7400 becomes 7 whole seconds, shown as digits 0
					// and 7.
					timeLeftInMillis = (int) millisUntilFinished;
					int time = timeLeftInMillis/1000;

					setTemerTime(time);

				}

				@Override
				public void onFinish() {

					isTimerRunning = false;
					analytics.sendEvent(Events.CONTINUE_DIALOG_SKIP_ON_TIME_OUT);
					startGameOverAcrivity();

				}
			}.start();	

		}

		/**
		 * Relies on startTimer having run once in onCreate, since the timer object is created
		 * there.
		 */
		private void stopTimer(){
			isTimerRunning = false;
			countDownTimer.cancel();
		}

		/**
		 * Splits whole seconds into two digits, e.g. 10 gives tens 1 and units 0; values above 99
		 * keep only the last two digits.
		 */
		private void setTemerTime(int time) {

			int seconds = time % 10;
			int tens_seconds = (time/10) % 10;			
			tvTimerTensSeconds.setText(String.valueOf(tens_seconds));			
			tvTimerSeconds.setText(String.valueOf(seconds));


		}



		/**
		 * Hands the reward amount to the session's setHP; it is persisted only when
		 * startPlayActivity saves the session.
		 */
		private void increaseHP(int HP) {

			gameSession.setHP(HP);

		}


		/**
		 * Inclusive on both ends: getRandom(1, 2) is nextInt(2)+1, giving 1 or 2.
		 */
		private int getRandom(int min, int max){

			return new Random().nextInt((max - min) + 1) + min;
		}

		/**
		 * Rebuilds the dialog's content and listeners on every call before showing it.
		 */
		public void RATE_US_LOGIC(){

			//show dialog
			Rate_Us_Dialog.setContentView(R.layout.rate_us_dialog);
			Rate_Us_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			Rate_Us_Dialog_Image_Girl = Rate_Us_Dialog.findViewById(R.id.rating_us_image_girl_id);

			Rate_Us_Dialog_Rating_Bar = Rate_Us_Dialog.findViewById(R.id.rate_us_rating_bar_id);

			Rate_Us_Dialog_Rating_Bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

					// Ratings are floats; anything not equal to a whole 1 to 5, including 0, shows
					// the rate_us_girl_0 image.
					if(rating == 1){
						Rate_Us_Dialog_Image_Girl.setImageResource(R.drawable.rate_us_girl_1);
					}else if(rating == 2){
						Rate_Us_Dialog_Image_Girl.setImageResource(R.drawable.rate_us_girl_2);
					}else if(rating == 3){
						Rate_Us_Dialog_Image_Girl.setImageResource(R.drawable.rate_us_girl_3);
					}else if(rating == 4) {
						Rate_Us_Dialog_Image_Girl.setImageResource(R.drawable.rate_us_girl_4);
					}else if(rating == 5){
						Rate_Us_Dialog_Image_Girl.setImageResource(R.drawable.rate_us_girl_5);
					}else{
						Rate_Us_Dialog_Image_Girl.setImageResource(R.drawable.rate_us_girl_0);
					}
					
				}
			});
			Rate_Us_Dialog_Button_Maybe_Later = Rate_Us_Dialog.findViewById(R.id.rate_us_button_maybe_later_id);

			Rate_Us_Dialog_Button_Maybe_Later.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					Rate_Us_Dialog.dismiss();

					startTimer();
				}
			});

			Rate_Us_Dialog_Button_Rate = Rate_Us_Dialog.findViewById(R.id.rate_us_button_rate_id);
			Rate_Us_Dialog_Button_Rate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					//analytics
					Bundle rateData = new Bundle();
					// The star rating is truncated to an int for the analytics parameter.
					rateData.putInt(EventsParamName.RATING, (int)Rate_Us_Dialog_Rating_Bar.getRating());					
					analytics.sendEvent(Events.APP_RATED, rateData);		
					analytics.sendEvent(Events.CONTINUE_DIALOG_RATED_CONFIRMED);
					
					//Save it in model
					myDatabaseModel.setRated(true);

					// A top rating opens the store via the market scheme, falling back to the web
					// store URL when no app handles it; HP is granted in onResume via isReted.
					if(Rate_Us_Dialog_Rating_Bar.getRating() >= minRate){

						try {

							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
							
							isReted = true;
							Rate_Us_Dialog.dismiss();

						} catch (ActivityNotFoundException anfe) {

							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
							
							isReted = true;
							Rate_Us_Dialog.dismiss();
						}
					}else if(Rate_Us_Dialog_Rating_Bar.getRating() >= 1){

						Rate_Us_Dialog.dismiss();	
						increaseHP(HP_For_Rate_Us);						
						startPlayActivity();

					}
				}
			});

			Rate_Us_Dialog.show();



		}

		public void RATE_OR_SHARE_CHOICE_RANDOM(){
			// Rate Us is offered only if the app was not rated yet, on a coin flip
			boolean isRateUs = !myDatabaseModel.getRated() && getRandom(1, 2) == 1 ;
			// Exactly one of Rate Us or Share stays visible.
			if(isRateUs){
				Share_it_Button.setVisibility(View.GONE);
			}	else{
				Rate_Us_Button.setVisibility(View.GONE);
			}


		}
}
