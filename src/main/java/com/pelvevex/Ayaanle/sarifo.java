/*
 * Runs the same four-mode transfer flow as bedelo, without a back arrow or toolbar colouring. The
 * KEY extra sets the heading, recipient number and status bar colour in onCreate, and picks the
 * service code when the button is pressed. garaac then places the resulting USSD string with
 * ACTION_CALL, asking for CALL_PHONE first if it is not granted.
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
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class sarifo extends AppCompatActivity {
    /**
     * Request code sent with the CALL_PHONE permission request; the permission result is tagged
     * with 1.
     */
    private static final int REQUEST_CALL = 1;
    public static String PACKAGE_NAME;

    Toolbar toolbar;


    Intent intent;

    EditText amount;

    TextView nooca;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sarifo);



            final TextView    numshirkad   = findViewById(R.id.numshirkad);
        final TextView nooca = findViewById(R.id.nooca);
            final Button sarifo = findViewById(R.id.sarifobtn);
        final String telsom =  getString(R.string.telesom);
        final String somtel = getString(R.string.somtel);
        amount = findViewById(R.id.amount);
        // The focus request must come before showSoftInput so the keypad attaches to the amount
        // field; SHOW_IMPLICIT lets the input method decline.
        amount.requestFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(amount, InputMethodManager.SHOW_IMPLICIT);
        // value must be one of the four mode strings. If it is null, the equals calls below throw
        // NullPointerException. An unknown value leaves the default texts, and the button does
        // nothing.
        String value = getIntent().getStringExtra("KEY");




        sarifo.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // At most one branch matches per tap. For example, "somtelusd" calls garaac("109",
                // somtel).
                if(value.equals("telesomusd")) {
                garaac("377", telsom);
                }
                if(value.equals("telesomshln")) {
                    garaac("277", telsom);
                }
                if(value.equals("somtelusd")) {
                 garaac("109", somtel);
                }
                if(value.equals("somtelshln")) {
                garaac("119", somtel);
            }


            }
        });

    // Telesom modes use colorPrimaryDark for the status bar and Somtel modes use colorAccent;
    // setStatusBarColor needs API 21.
    if(value.equals("telesomusd")) {
        numshirkad.setText(telsom);

        numshirkad.setText(telsom);
        nooca.setText("SARIFO TELESOM ZAAD DOLAR");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(sarifo.this, R.color.colorPrimaryDark));
        }

}


        if(value.equals("telesomshln")) {
            numshirkad.setText(telsom);
            nooca.setText("SARIFO TELESOM ZAAD SHILIN");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(sarifo.this, R.color.colorPrimaryDark));
            }
            numshirkad.setText(telsom);
        }
        if(value.equals("somtelusd")) {
            numshirkad.setText(somtel);
            nooca.setText("SARIFO SOMTEL EDAHAB DOLAR");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(sarifo.this, R.color.colorAccent));
            }
            numshirkad.setText(somtel);
        }
        if(value.equals("somtelshln")) {
            numshirkad.setText(somtel);
            nooca.setText("SARIFO SOMTEL EDAHAB SHILIN");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(sarifo.this, R.color.colorAccent));
            }
        }



    }
    /**
     * Builds "*serviceCode*recipient*amount#" with the "#" encoded as %23 so it reaches the dialer
     * intact; without permission it only asks for it.
     */
    public void garaac(String serviceCode,String recipient ) {
        // The intent is created up front but is only given data and started in the granted branch.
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
            // Example: code 277, recipient T and amount 20 give tel:*277*T*20%23; an empty amount
            // gives tel:*277*T*%23.
            startActivity(callIntent); //This is the actual call
        }
    }
}
