/*
 * Runs the transfer screen opened from the carrier menus. The KEY extra picks one of four carrier
 * and currency modes. That mode sets the heading, recipient number, toolbar colour and status bar
 * colour in onCreate, and chooses the service code when the button is pressed. garaac builds a
 * USSD string from that code, the carrier's number resource and the typed amount, and places it
 * with ACTION_CALL once CALL_PHONE is granted. The back arrow returns to MainActivity.
 */
package com.pelvevex.Ayaanle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class bedelo extends AppCompatActivity {
    /**
     * Request code passed with the CALL_PHONE permission request; the permission result comes back
     * tagged with 1.
     */
    private static final int REQUEST_CALL = 1;

    EditText amount;
    ImageView callme, whatsappme;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bedelo);

        // These resources are the USSD recipients; Somtelj dials "0" plus the somtel value
        // instead.
        final String telsom = getString(R.string.telesom);
        final String somtel = getString(R.string.somtel);

        final LinearLayout toolbar = findViewById(R.id.toolbar);


        ImageView back = findViewById(R.id.backbtn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(bedelo.this, MainActivity.class);
                startActivity(i);
                bedelo.this.overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
                bedelo.this.finish();
            }
        });
        final TextView    numshirkad   = findViewById(R.id.numshirkad);
        final TextView nooca = findViewById(R.id.nooca);
        final Button sarifo = findViewById(R.id.sarifobtn);
        amount = findViewById(R.id.amount);

        // value must be "telesomusd", "telesomshln", "somtelusd" or "somtelshln". If it is null,
        // the first equals call throws NullPointerException. Any other string leaves the layout's
        // default texts in place, and the button does nothing.
        String value = getIntent().getStringExtra("KEY");
        // Focusing the amount field and then calling showSoftInput opens the keypad at once.
        // SHOW_IMPLICIT is only a hint that the input method may ignore.
        amount.requestFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(amount, InputMethodManager.SHOW_IMPLICIT);


        sarifo.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // The four values are distinct, so at most one branch runs per tap. For example,
                // "telesomshln" calls garaac("277", telsom).
                if(value.equals("telesomusd")) {
                    garaac("377",telsom);
                }
                if(value.equals("telesomshln")) {
                    garaac("277",telsom);
                }
                if(value.equals("somtelusd")) {
                    garaac("109",somtel);
                }
                if(value.equals("somtelshln")) {
                    garaac("119"    ,somtel);
                }


            }
        });

        // Telesom modes colour the toolbar and status bar with colorPrimaryDark, and Somtel modes
        // use colorAccent, matching the colours of the two menus.
        if(value.equals("telesomusd")) {
            numshirkad.setText(telsom);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            numshirkad.setText(telsom);
            nooca.setText("SARIFO TELESOM ZAAD DOLAR");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(bedelo.this, R.color.colorPrimaryDark));
            }

}


        if(value.equals("telesomshln")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            numshirkad.setText(telsom);
            nooca.setText("SARIFO TELESOM ZAAD SHILIN");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(bedelo.this, R.color.colorPrimaryDark));
            }
            numshirkad.setText(telsom);
        }
        if(value.equals("somtelusd")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            numshirkad.setText(somtel);
            nooca.setText("SARIFO SOMTEL EDAHAB DOLAR");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(bedelo.this, R.color.colorAccent));
            }
            numshirkad.setText(somtel);
        }
        if(value.equals("somtelshln")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            numshirkad.setText(somtel);
            nooca.setText("SARIFO SOMTEL EDAHAB SHILIN");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(bedelo.this, R.color.colorAccent));
            }
        }

    }
    /**
     * Dials *serviceCode*recipient*amount#; the first tap without permission only
     * asks for it and places no call.
     */
    public void garaac(String serviceCode,String recipient ) {
        // The intent is built before the permission check but is used only in the granted branch.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        //if the permission isn't given ask for it when th,e function is triggered or clicked
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            //request the permsiisions
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);

        } else {
            // USSD code of the form *service*recipient*amount#
            callIntent.setData(Uri.parse("tel:*" + serviceCode + "*" +recipient + "*" + amount.getText().toString() + Uri.encode("#")));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Example: code 109, recipient R and amount 50 give tel:*109*R*50%23; an empty amount
            // field gives tel:*109*R*%23.
            startActivity(callIntent); //This is the actual call
        }
    }

}
