/*
 * Shows the end-of-game results for the session stored in DatabaseModel. onCreate loads the saved
 * GameSession and rates it against its level to pick zero to three stars and a title. It then
 * updates the level record and the player's star total, and stores the score and record for the
 * menu. All result views start invisible, and onResume posts a chain of delayed Handler tasks that
 * reveal and animate them in stages. The only way out is the next button, which opens the level
 * selector and finishes this activity, because back presses are swallowed.
 */
package com.syraren.anime_op_test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syraren.anime_op_test.analytics.Analytics;
import com.syraren.anime_op_test.analytics.Events;
import com.syraren.anime_op_test.data.entities.GameSession;
import com.syraren.anime_op_test.data.entities.LVL;
import com.syraren.anime_op_test.data.entities.PlayerData;
import com.syraren.anime_op_test.databinding.ActivityGameOverBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class GameOver extends Hilt_GameOver {

    @Inject Analytics analytics;
    private ActivityGameOverBinding binding;
    private GameSession gameSession;
    private DatabaseModel myDatabaseModel;
    private AnimationHelper animationHelper;
    private int starsCollected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the analytics field during this super call, so the field can be used only
        // after it.
        super.onCreate(savedInstanceState);
        binding = ActivityGameOverBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        myDatabaseModel = new DatabaseModel(getApplicationContext());
        // The session must be loaded before setStars, which reads its level id, coins and HP.
        gameSession = myDatabaseModel.getGameSession();
        setStars();

        binding.tvCoins.setText(Integer.toString(gameSession.getCollectedCoins()));

        animationHelper = new AnimationHelper();
        // Hides every view that the delayed tasks later reveal, so nothing appears before its
        // animation. btnHideAll is not in that list and is scaled in straight away.
        hideAllAtimatedViews();
        binding.lavConfetti.setAnimation(R.raw.lottie_animation_all_screen_confetti);
        // The listener is attached while the button is invisible; the button takes taps only after
        // its delayed reveal runs.
        binding.btnNext.setOnClickListener(view1 -> {
            binding.btnNext.setPressed(true);
            analytics.sendEvent(Events.RESULT_SCREEN_BTN_MENU_PRESSED);
            restartGame();
        });
        animationHelper.showViewScaleIn(binding.btnHideAll, AnimationHelper.NormalAnimationDuration);
        saveData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen posts the whole reveal sequence again.
        startAllAnimations();
    }

    /**
     * Progress is the collected coins as a percentage of the level maximum, which is song count
     * times max time. For example, 5 songs with a max time of 20 give a maximum of 100, and 55
     * coins give 55%, which falls in the 50–70 band and earns two stars. The bands are: under 10
     * none, 10–50 one, 50–70 two, 70 and up three. A zero maximum counts as 0% instead of dividing
     * by zero.
     */
    private void setStars() {
        LVL lvl = myDatabaseModel.getLVLFromId(gameSession.getSessionLvlId());
        float maxScore = lvl.getOstIdList().length*lvl.getMaxTime();
        float currentScore = gameSession.getCollectedCoins();
        float progress = ((maxScore != 0) ? ((currentScore / maxScore)*100) : 0);
        if(progress < 10) {
            setStarsToWidgets(0);
            starsCollected = 0;
        } else if(progress >= 10 && progress < 50) {
            setStarsToWidgets(1);
            starsCollected = 1;
        } else if(progress >= 50 && progress < 70) {
            setStarsToWidgets(2);
            starsCollected = 2;
        } else if(progress >= 70) {
            setStarsToWidgets(3);
            starsCollected = 3;
        }
        // Losing all HP forces zero stars whatever the progress was.
        if(gameSession.getHP() == 0) {
            setStarsToWidgets(0);
            starsCollected = 0;
        }
        // The record checked here is the per-level one, written back to the level. The zero-coin
        // title shows only when the result is not a new record.
        if(gameSession.getCollectedCoins() > lvl.getRecord()) {
            binding.tvTitle.setText("New Record!");
            lvl.setRecord(gameSession.getCollectedCoins());
        } else if(gameSession.getCollectedCoins() == 0) {
            binding.tvTitle.setText("Are You Kidding?");
        } else {
            binding.tvTitle.setText("Not Bad!");
        }

        // Stars only ever go up: the player gains the difference between this result and the
        // level's best. A level at 1 star finished with 3 adds 2, an equal result adds 0, and a
        // worse result changes nothing.
        if(lvl.getStarsCollected() <= starsCollected) {
            PlayerData player = myDatabaseModel.getPlayerData();
            player.setStars(player.getStars() + (starsCollected - lvl.getStarsCollected()));
            myDatabaseModel.savePlayerData(player);
            lvl.setStarsCollected(starsCollected);
        }
        // The level is saved even when nothing changed, which persists any record update made
        // above.
        myDatabaseModel.insertLVL(lvl);
    }

    /**
     * Each star turns gold when count exceeds its index, so a count of 2 gives gold, gold, gray.
     */
    private void setStarsToWidgets(int count) {
        if(count > 0) {
            binding.icStar1.setImageResource(R.drawable.ic_star);
        } else {
            binding.icStar1.setImageResource(R.drawable.ic_star_gray);
        }
        if(count > 1) {
            binding.icStar2.setImageResource(R.drawable.ic_star);
        } else {
            binding.icStar2.setImageResource(R.drawable.ic_star_gray);
        }
        if(count > 2) {
            binding.icStar3.setImageResource(R.drawable.ic_star);
        } else {
            binding.icStar3.setImageResource(R.drawable.ic_star_gray);
        }
    }

    private void hideAllAtimatedViews() {
        binding.icStar1.setVisibility(View.INVISIBLE);
        binding.icStar2.setVisibility(View.INVISIBLE);
        binding.icStar3.setVisibility(View.INVISIBLE);
        binding.tvCoins.setVisibility(View.INVISIBLE);
        binding.icCoinLeft.setVisibility(View.INVISIBLE);
        binding.icCoinRight.setVisibility(View.INVISIBLE);
        binding.tvTitle.setVisibility(View.INVISIBLE);
        binding.imgRadialLight.setVisibility(View.INVISIBLE);
        binding.lavConfetti.setVisibility(View.INVISIBLE);
        binding.row1.mainLay.setVisibility(View.INVISIBLE);
        binding.row2.mainLay.setVisibility(View.INVISIBLE);
        binding.row3.mainLay.setVisibility(View.INVISIBLE);
        binding.row4.mainLay.setVisibility(View.INVISIBLE);

        binding.btnNext.setVisibility(View.INVISIBLE);
    }

    private void setTextToScoreTable() {
        binding.row1.tvTitle.setText("Correct Answers");
        binding.row1.tvDescription.setText("5x10");
        binding.row2.tvTitle.setText("Time lost");
        binding.row2.tvDescription.setText("65");
        binding.row3.tvTitle.setText("Hints used");
        binding.row3.tvDescription.setText("3x100");
        binding.row4.tvTitle.setText("HP lost");
        binding.row4.tvDescription.setText("3x50");
    }

    private void startAllAnimations() {
        // All delays are measured from this call. The background comes first, then title, coins
        // and confetti together, then stars and button together.
        startAnimationBackgroundWithDelay(AnimationHelper.ShortAnimationDuration - 100);
        startAnimationTitleAndCoinsWithDelay(AnimationHelper.NormalAnimationDuration);
        startAnimationBackgroundEffectsWithDelay(AnimationHelper.NormalAnimationDuration);
        startAllStarAnimationWithDelay(AnimationHelper.LongAnimationDuration);
        startAnimationButtonNextsWithDelay(AnimationHelper.LongAnimationDuration);
    }

    private void startAnimationButtonNextsWithDelay(int delay) {
        // A Handler built without a looper uses the current thread's looper, the main thread here,
        // so every posted view change runs on the UI thread.
        new Handler().postDelayed(() -> {
            binding.btnNext.setVisibility(View.VISIBLE);
            animationHelper.showViewScaleIn(binding.btnNext, AnimationHelper.NormalAnimationDuration);
        }, delay);
    }

    public void startAnimationBackgroundWithDelay(int delay) {
        new Handler().postDelayed(() -> {
            binding.imgRadialLight.setVisibility(View.VISIBLE);
            // Fades in only to 30% opacity rather than full.
            animationHelper.animateAlpha(binding.imgRadialLight, 0.0f, 0.3f, AnimationHelper.ShortAnimationDuration);
        }, delay);
    }

    private void startAnimationBackgroundEffectsWithDelay(int delay) {
        new Handler().postDelayed(() -> {
            binding.lavConfetti.setVisibility(View.VISIBLE);
            binding.lavConfetti.playAnimation();
        }, delay);
    }

    private void startAnimationTitleAndCoinsWithDelay(int delay) {
        new Handler().postDelayed(() -> {
            binding.icCoinLeft.setVisibility(View.VISIBLE);
            binding.icCoinRight.setVisibility(View.VISIBLE);
            animationHelper.showViewScaleIn(binding.icCoinLeft, AnimationHelper.NormalAnimationDuration);
            animationHelper.showViewScaleIn(binding.icCoinRight, AnimationHelper.NormalAnimationDuration);
            binding.tvCoins.setVisibility(View.VISIBLE);
            animationHelper.showViewScaleIn(binding.tvCoins, AnimationHelper.NormalAnimationDuration);
            binding.tvTitle.setVisibility(View.VISIBLE);
            animationHelper.showViewScaleIn(binding.tvTitle, AnimationHelper.NormalAnimationDuration);
        }, delay);
    }

    private void startAnimationAllItemScoreTableWithDelay(int delay) {
        new Handler().postDelayed(() -> {
            startItemAnimationWithDelay(binding.row1.mainLay, 0);
            startItemAnimationWithDelay(binding.row2.mainLay, AnimationHelper.NormalAnimationDuration - 300);
            startItemAnimationWithDelay(binding.row3.mainLay, 2 * AnimationHelper.NormalAnimationDuration - 600);
            startItemAnimationWithDelay(binding.row4.mainLay, 3 * AnimationHelper.NormalAnimationDuration - 900);
        }, delay);
    }

    private void startAllStarAnimationWithDelay(int delay) {
        // Inner delays count from when this task runs, so each star follows the previous one by
        // NormalAnimationDuration − 200. The third star starts at the outer delay plus
        // 2×(NormalAnimationDuration − 200).
        new Handler().postDelayed(() -> {
            startStarAnimationWithDelay(binding.icStar1, 0);
            startStarAnimationWithDelay(binding.icStar2, AnimationHelper.NormalAnimationDuration - 200);
            startStarAnimationWithDelay(binding.icStar3, 2 * AnimationHelper.NormalAnimationDuration - 400);
        }, delay);
    }

    private void startStarAnimationWithDelay(View star, int delay) {
        new Handler().postDelayed(() -> {
            star.setVisibility(View.VISIBLE);
            animationHelper.animateStar(star, AnimationHelper.NormalAnimationDuration, 0.0f, 1.5f, 1.0f);
        }, delay);
    }
    private void startItemAnimationWithDelay(View itemView, int delay) {
        new Handler().postDelayed(() -> {
            itemView.setVisibility(View.VISIBLE);
            animationHelper.showItemScoreTable(itemView, AnimationHelper.NormalAnimationDuration);
        }, delay);
    }

    private void restartGame() {
        // finish() removes the results screen so the selector is not stacked above it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClass(getApplicationContext(), LvlSelectorActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Saves what the main menu shows: the session's coins as the last score, and as the record
     * when they beat it.
     */
    private void saveData() {
        myDatabaseModel.setScore(gameSession.getCollectedCoins());
        // This record is the single value in the state file, separate from the per-level record
        // that setStars writes to the LVL.
        if (gameSession.getCollectedCoins() > myDatabaseModel.getRecord()) {
            myDatabaseModel.setRecord(gameSession.getCollectedCoins());
        }
    };

    /**
     * Back presses do nothing, leaving the next button as the only exit.
     */
    @Override
    public void onBackPressed() {};
}
