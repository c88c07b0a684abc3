/*
 * Shows a contact screen with its own call number and WhatsApp resources. A button dials the
 * number and another opens a chat with a fixed message. Both the back arrow and the system back
 * key start MainActivity and finish this screen.
 */
package com.pelvevex.Ayaanle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ctech extends AppCompatActivity {
    ImageView callme, whatsappme;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctech);
        ImageView back = findViewById(R.id.backbtn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The back arrow does the same as onBackPressed: start MainActivity, then finish.
                Intent i = new Intent(ctech.this, MainActivity.class);
                startActivity(i);
                ctech.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                ctech.this.finish();
            }
        });

        callme = findViewById(R.id.callme);
        whatsappme = findViewById(R.id.whatsappme);
        // These are separate resources from the call and whatsapp strings used by aboutme and the
        // menus.
        final String ournumber = getString(R.string.ctechcall);
        final String whatsap = getString(R.string.ctechwhatsapp);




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
                // The message is fixed in code and appended as is after "?"; the package pin means
                // startActivity throws ActivityNotFoundException when the WhatsApp app is absent.
                Uri uri = Uri.parse("https://wa.me/"+ whatsap +"?Waxaan u bahany in lay sameeyo application");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.whatsapp");
                startActivity(intent);

            }
        });


    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen; MainActivity is then started so back lands
        // there.
        super.onBackPressed();

        final  Intent i = new Intent(ctech.this, MainActivity.class);
        startActivity(i);

        ctech.this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

        ctech.this.finish();
    }

}
