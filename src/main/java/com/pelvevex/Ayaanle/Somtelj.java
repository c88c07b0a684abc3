/*
 * Shows one carrier's menu screen. Its two currency buttons open bedelo with a KEY extra that
 * names the carrier and currency, and other buttons dial a support number, open a WhatsApp chat or
 * share a store link. The about, rates and zaad buttons start aboutme, ctech or telesom, and
 * edahab starts this screen again; each of these four finishes this activity after starting the
 * next screen. The bedelo, dial, chat and share buttons leave this activity in place. The back key
 * always ends on MainActivity.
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

public class Somtelj extends AppCompatActivity {
    /**
     * Static, so every instance of this class shares it; each share tap sets it again before it is
     * used.
     */
    public static String PACKAGE_NAME;
    ImageView callme, whatsappme;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.somtel);
        setTitle("somtel");

        callme = findViewById(R.id.callme);
        whatsappme = findViewById(R.id.whatsappme);
        // The number dialed is the R.string.somtel value with a leading "0"; bedelo uses the same
        // resource without the zero as a USSD recipient.
        final String ournumber = "0" +getString(R.string.somtel);
        final String whatsap = getString(R.string.whatsapp);
        final String fariin = getString(R.string.fariin);

        final ImageButton share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The package name is read at tap time, so the shared link follows whatever
                // applicationId the app is built with.
                PACKAGE_NAME = getApplicationContext().getPackageName();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The text is a fixed message, then a space, then a store details URL that ends
                // with this package id.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "halkan kala soo deg appka Sample Remit" + " " + " https://play.google.com/store/apps/details?id=" + PACKAGE_NAME);
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }

        });

        final ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent i = new Intent(Somtelj.this, aboutme.class);
                // The transition is requested once the new screen starts; the finish below drops
                // this screen from the back stack.
                startActivity(i);
                // Leaving uses zoom_out then zoom_in, the reverse of the pair set when this screen
                // opens.
                Somtelj.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                Somtelj.this.finish();

            }
        });
        final ImageView rates = findViewById(R.id.rates);
        rates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The rates button leads to ctech; finishing here means back from ctech reaches
                // MainActivity, not this menu.
                Intent i = new Intent(Somtelj.this, ctech.class);
                startActivity(i);
                Somtelj.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                Somtelj.this.finish();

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
                // The link is wa.me/<whatsapp>?<fariin>, with both resources inserted as stored.
                // setPackage limits resolution to the WhatsApp app, so if that app is absent,
                // startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse("https://wa.me/"+ whatsap +"?"+ fariin);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.whatsapp");
                startActivity(intent);

            }
        });


        // setStatusBarColor exists only from API 21. colorAccent marks this carrier here, while
        // telesom uses colorPrimaryDark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
        // This entry animation runs when the screen opens, after the listeners are wired.
        this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

        final ImageView zaad = findViewById(R.id.zaad);
        final ImageView edahab = findViewById(R.id.edahab);

        final ImageView somtelshln = findViewById(R.id.smtshln);
        ImageView smtusd = findViewById(R.id.smtusd);


        smtusd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v){

                // bedelo requires KEY to be one of its four known values. "somtelusd" makes its
                // button dial with service code 109 and the somtel number.
                Intent intent = new Intent(getBaseContext(),bedelo.class);
                intent.putExtra("KEY", "somtelusd");
                startActivity(intent);


            }
        });

        somtelshln.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v){

                Intent intent = new Intent(getBaseContext(),bedelo.class);
                intent.putExtra("KEY", "somtelshln");
                startActivity(intent);


            }
        });
        zaad.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // zaad switches to the telesom menu and finishes this one, so only one carrier
                // menu stays on the stack.
                Intent i = new Intent(Somtelj.this, telesom.class);
                startActivity(i);
                Somtelj.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                Somtelj.this.finish();

            }
        });
        edahab.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // edahab starts a fresh instance of this same class; the finish that follows
                // leaves only the new one.
                Intent i = new Intent(Somtelj.this, Somtelj.class);
                startActivity(i);
                Somtelj.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                Somtelj.this.finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. MainActivity is then started
        // explicitly, so back reaches it even when it is not below this screen in the stack.
        super.onBackPressed();

        final  Intent i = new Intent(Somtelj.this, MainActivity.class);
        startActivity(i);

        Somtelj.this.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

        Somtelj.this.finish();
    }
}
