/*
 * Shows the win screen. Its single button starts MainMenuActivity and finishes this activity, so
 * the win screen is not left on the back stack. The system back button does nothing here.
 */
package com.syraren.anime_op_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class WinActivity extends AppCompatActivity {

    private Button win_go_menu_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win);
        initialize();
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    private void initialize() {
        win_go_menu_btn = findViewById(R.id.win_go_menu_btn);

        win_go_menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The explicit class set below picks the target, so ACTION_VIEW does not lead to
                // an app chooser.
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClass(getApplicationContext(), MainMenuActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
