/*
 * Shows the start screen with two image choices, zaad and edahab. Tapping either one starts the
 * telesom or Somtelj screen, plays a zoom animation and finishes this activity.
 */
package com.pelvevex.Ayaanle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ImageView zaad = findViewById(R.id.zaad);
        final ImageView edahab = findViewById(R.id.edahab);

        zaad.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                Intent i = new Intent(MainActivity.this, telesom.class);
                startActivity(i);
                // overridePendingTransition takes effect only when called right after
                // startActivity, so the zoom animations apply to the switch just started.
                MainActivity.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                // Finishing drops this screen from the back stack. The provider screens' back key
                // starts MainActivity again explicitly, as the tests check.
                MainActivity.this.finish();

            }
        });
        edahab.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                Intent i = new Intent(MainActivity.this, Somtelj.class);
                startActivity(i);
                MainActivity.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                MainActivity.this.finish();

            }
        });

    }
}
