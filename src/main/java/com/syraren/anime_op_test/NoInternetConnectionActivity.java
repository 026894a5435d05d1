package com.syraren.anime_op_test;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syraren.anime_op_test.databinding.ActivityNoInternetConnectionBinding;

/**
 * Shown by SplashScreenActivity when there is no network or the song list does not download. The
 * button checks again by going back through the splash screen.
 */
public class NoInternetConnectionActivity extends AppCompatActivity {

    private ActivityNoInternetConnectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoInternetConnectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.checkInternetConnectionBtn.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
            finish();
        });
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
