/*
 * Saves the text typed in the name field under the admin key of the default shared preferences,
 * then opens MainActivity with CLEAR_TOP and closes itself.
 */
package com.milalio.android.formlogin;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The profile form: stores the name that the home and the book screens show as their title.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText nameInput = findViewById(R.id.edit_admin);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String admin = nameInput.getText().toString();
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background. An empty field is stored as an empty name, since nothing is checked.
                PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit()
                        .putString("admin", admin).apply();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The finish call below keeps this form from staying in the back stack.
                startActivity(intent);
                finish();
            }
        });
    }
}
