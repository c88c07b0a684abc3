/*
 * Shows an about screen with buttons that dial a contact number or open a WhatsApp chat. Both the
 * back arrow and the system back key start MainActivity and finish this screen, so back never
 * returns to the carrier menu that opened it.
 */
package com.pelvevex.Ayaanle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class aboutme extends AppCompatActivity {
    ImageView callme, whatsappme;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutme);
        ImageView back = findViewById(R.id.backbtn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The back arrow mirrors onBackPressed: it starts MainActivity, then finishes this
                // screen.
                Intent i = new Intent(aboutme.this, MainActivity.class);
                startActivity(i);
                aboutme.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                aboutme.this.finish();
            }
        });

        callme = findViewById(R.id.callme);
        whatsappme = findViewById(R.id.whatsappme);
        // R.string.call is dialed as stored, without the "0" prefix Somtelj adds to its own
        // number.
        final String ournumber = getString(R.string.call);
        final String whatsap = getString(R.string.whatsapp);
        final String fariin = getString(R.string.fariin);

        callme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Initialize intent
                intent = new Intent(Intent.ACTION_DIAL);
                //Set data on intent
                intent.setData(Uri.parse("tel:" + ournumber));
                //Start activity with intent
                startActivity(intent);
            }

        });
        whatsappme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is wa.me/<whatsapp>?<fariin>; because the package is pinned,
                // startActivity throws ActivityNotFoundException when the WhatsApp app is not
                // installed.
                Uri uri = Uri.parse("https://wa.me/"+ whatsap +"?"+ fariin);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.whatsapp");
                startActivity(intent);

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Once super has finished this screen, MainActivity is started so back always lands there.
        super.onBackPressed();

        final  Intent i = new Intent(aboutme.this, MainActivity.class);
        startActivity(i);

        aboutme.this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

        aboutme.this.finish();
    }



    }
