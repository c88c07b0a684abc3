/*
 * Shows the Telesom carrier menu. Its two currency buttons open bedelo with a KEY extra, and other
 * buttons dial a support number, open a WhatsApp chat or share a store link. The about, rates and
 * edahab buttons start aboutme, ctech or Somtelj, and zaad starts this screen again; each of these
 * four finishes this activity afterwards. The bedelo, dial, chat and share buttons leave this
 * activity in place. The back key always ends on MainActivity.
 */
package com.pelvevex.Ayaanle;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class telesom extends AppCompatActivity {
    /**
     * Static, so instances of this class share one value; each share tap sets it again before use.
     */
    public static String PACKAGE_NAME;
    ImageView callme, whatsappme;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telesom);
        setTitle("telesom");

        callme = findViewById(R.id.callme);
        whatsappme = findViewById(R.id.whatsappme);
        // R.string.call is dialed as stored, while Somtelj prefixes its own number with "0".
        final String ournumber = getString(R.string.call);
        final String whatsap = getString(R.string.whatsapp);
        final String fariin = getString(R.string.fariin);



        final ImageButton share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The package is read when the user taps, so the shared link matches the installed
                // applicationId.
                PACKAGE_NAME = getApplicationContext().getPackageName();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "halkan kala soo deg appka Sample Remit" + " " + " https://play.google.com/store/apps/details?id=" + PACKAGE_NAME);
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }

        });

        final ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent i = new Intent(telesom.this, aboutme.class);
                // The transition follows the start; finish removes this screen, so back from
                // aboutme returns to MainActivity.
                startActivity(i);
                telesom.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                telesom.this.finish();

            }
        });
        final ImageView rates = findViewById(R.id.rates);
        rates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The rates button leads to ctech; this menu finishes so back from ctech goes to
                // MainActivity.
                Intent i = new Intent(telesom.this, ctech.class);
                startActivity(i);
                telesom.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                telesom.this.finish();

            }
        });
        callme.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (final View view){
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
            public void onClick(final View view) {
                // The link is wa.me/<whatsapp>?<fariin>; pinning the WhatsApp package makes
                // startActivity throw ActivityNotFoundException if that app is missing.
                Uri uri = Uri.parse("https://wa.me/"+ whatsap +"?"+ fariin);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.whatsapp");
                startActivity(intent);

            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // colorPrimaryDark marks Telesom, as it does in bedelo's Telesom modes; the call needs
            // API 21.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        final ImageView tshln = findViewById(R.id.tshln);
        ImageView tusd = findViewById(R.id.tusd);


        tusd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v){

                // bedelo maps "telesomusd" to service code 377 and "telesomshln" to 277, both with
                // the telesom number. This menu is not finished, so back from bedelo can return
                // here.
                Intent intent = new Intent(getBaseContext(),bedelo.class);
                intent.putExtra("KEY", "telesomusd");
                startActivity(intent);


            }
        });
        tshln.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v){

                Intent intent = new Intent(getBaseContext(),bedelo.class);
                intent.putExtra("KEY", "telesomshln");
                startActivity(intent);


            }
        });


        // The opening animation is set after the listeners are wired; leaving uses the reverse
        // pair.
        this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

        final ImageView zaad = findViewById(R.id.zaad);
        final ImageView edahab = findViewById(R.id.edahab);

        zaad.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // zaad starts a fresh copy of this same class; the finish drops the old one.
                Intent i = new Intent(telesom.this, telesom.class);
                startActivity(i);
        telesom.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                telesom.this.finish();

            }
        });
        edahab.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // edahab switches to the Somtel menu and finishes this one, so only one carrier
                // menu stays on the stack.
                Intent i = new Intent(telesom.this, Somtelj.class);
                startActivity(i);
                telesom.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                telesom.this.finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; MainActivity is then started so back always reaches it.
        super.onBackPressed();

        final  Intent i = new Intent(telesom.this, MainActivity.class);
        startActivity(i);

        telesom.this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

        telesom.this.finish();
    }
}
