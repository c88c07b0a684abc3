/*
 * Robolectric tests that start each screen of the app, optionally with a KEY extra, click its
 * views and check which intent it starts. EXCHANGES ties each KEY to the header, recipient string
 * resource, USSD code and colour that bedelo and sarifo must show and dial. The order of its rows
 * matches the four provider buttons tapped in providerButtonsOpenBedeloWithTheirKey. The tap and
 * assertOpens helpers come from MainActivityTest, so every started intent is also checked against
 * the manifest.
 */
package com.pelvevex.Ayaanle;

import static com.pelvevex.Ayaanle.MainActivityTest.assertOpens;
import static com.pelvevex.Ayaanle.MainActivityTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** KEY, header, recipient string, USSD code, colour. */
    private static final Object[][] EXCHANGES = {
            {"telesomusd", "SARIFO TELESOM ZAAD DOLAR", R.string.telesom, "377", R.color.colorPrimaryDark},
            {"telesomshln", "SARIFO TELESOM ZAAD SHILIN", R.string.telesom, "277", R.color.colorPrimaryDark},
            {"somtelusd", "SARIFO SOMTEL EDAHAB DOLAR", R.string.somtel, "109", R.color.colorAccent},
            {"somtelshln", "SARIFO SOMTEL EDAHAB SHILIN", R.string.somtel, "119", R.color.colorAccent},
    };

    /** Starts a registered screen, with the KEY extra when one is given. */
    private static <T extends Activity> T start(Class<T> screen, String key) {
        // A null key still adds a KEY extra holding null, so getStringExtra on the screen returns
        // null just as if no extra were given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY", key);
        // The manifest check runs before building, so an unregistered screen fails here with a
        // clear assertion.
        assertOpens(screen, intent);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist and accept performClick.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void providerSwitchOpensTheChosenProviderAndFinishes() {
        // Each provider screen carries both zaad and edahab buttons. A fresh instance is started
        // before the second tap because the first tap finishes the screen.
        for (Class<? extends Activity> provider : List.of(telesom.class, Somtelj.class)) {
            Activity screen = start(provider, null);
            assertOpens(telesom.class, tap(screen, R.id.zaad));
            assertTrue(screen.isFinishing());
            screen = start(provider, null);
            assertOpens(Somtelj.class, tap(screen, R.id.edahab));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void providerButtonsOpenBedeloWithTheirKey() {
        Activity zaad = start(telesom.class, null);
        Activity edahab = start(Somtelj.class, null);
        assertEquals("telesom", zaad.getTitle().toString());
        // The tap order must follow the EXCHANGES rows: tusd is telesomusd, tshln is telesomshln,
        // smtusd is somtelusd and smtshln is somtelshln.
        Intent[] opened = {tap(zaad, R.id.tusd), tap(zaad, R.id.tshln),
                tap(edahab, R.id.smtusd), tap(edahab, R.id.smtshln)};
        for (int i = 0; i < EXCHANGES.length; i++) {
            assertOpens(bedelo.class, opened[i]);
            assertEquals(EXCHANGES[i][0], opened[i].getStringExtra("KEY"));
        }
    }

    @Test
    public void bedeloShowsEachKeyInItsColourAndSendsItsUssdCall() {
        for (Object[] exchange : EXCHANGES) {
            Activity screen = assertExchange(bedelo.class, exchange);
            // exchange[4] is a colour resource id, resolved to its ARGB value before comparing.
            // The toolbar background must be a ColorDrawable, or the cast below throws.
            int colour = RuntimeEnvironment.getApplication().getColor((Integer) exchange[4]);
            assertEquals(colour, ((ColorDrawable) screen.findViewById(R.id.toolbar).getBackground()).getColor());
            assertEquals(colour, screen.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void sarifoShowsEachKeyAndSendsItsUssdCall() {
        for (Object[] exchange : EXCHANGES) {
            assertExchange(sarifo.class, exchange);
        }
    }

    /** With CALL_PHONE granted, the screen shows the KEY's header and number and dials its USSD code. */
    private static Activity assertExchange(Class<? extends Activity> exchangeScreen, Object[] exchange) {
        // CALL_PHONE is granted before the screen starts, so a sarifobtn click dials instead of
        // asking for the permission, unlike exchangeWithoutCallPermissionOnlyAsksForIt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity screen = start(exchangeScreen, (String) exchange[0]);
        assertEquals(exchange[1], ((TextView) screen.findViewById(R.id.nooca)).getText().toString());
        String number = string((Integer) exchange[2]);
        assertEquals(number, ((TextView) screen.findViewById(R.id.numshirkad)).getText().toString());
        ((EditText) screen.findViewById(R.id.amount)).setText("25");
        Intent call = tap(screen, R.id.sarifobtn);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // For telesomusd with amount 25 the expected URI is "tel:*377*" plus the telesom number
        // plus "*25%23". %23 is the percent-encoded '#'.
        assertEquals("tel:*" + exchange[3] + "*" + number + "*25%23", call.getData().toString());
        return screen;
    }

    @Test
    public void exchangeWithoutCallPermissionOnlyAsksForIt() {
        for (Class<? extends Activity> exchange : List.of(bedelo.class, sarifo.class)) {
            // Nothing is granted in this test, so the click must take the permission-request path.
            Activity screen = start(exchange, "telesomusd");
            ((EditText) screen.findViewById(R.id.amount)).setText("25");
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(screen, R.id.sarifobtn).getAction());
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                    shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        }
    }

    @Test
    public void callOpensTheDialerOnEachScreensNumber() {
        // Somtelj is expected to dial "0" followed by the somtel string. telesom and aboutme use
        // the call string, and ctech uses its own.
        Object[][] screens = {{telesom.class, string(R.string.call)}, {Somtelj.class, "0" + string(R.string.somtel)},
                {aboutme.class, string(R.string.call)}, {ctech.class, string(R.string.ctechcall)}};
        for (Object[] each : screens) {
            Intent dial = tap(start((Class<? extends Activity>) each[0], null), R.id.callme);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + each[1], dial.getData().toString());
        }
    }

    @Test
    public void whatsappOpensWhatsappOnEachScreensNumber() {
        String ours = "https://wa.me/" + string(R.string.whatsapp) + "?" + string(R.string.fariin);
        Object[][] screens = {{telesom.class, ours}, {Somtelj.class, ours}, {aboutme.class, ours},
                {ctech.class, "https://wa.me/" + string(R.string.ctechwhatsapp) + "?"}};
        for (Object[] each : screens) {
            Intent view = tap(start((Class<? extends Activity>) each[0], null), R.id.whatsappme);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("com.whatsapp", view.getPackage());
            // startsWith leaves room for text after the prefix. For ctech the prefix ends at "?",
            // so any query text is accepted.
            assertTrue(view.getData().toString().startsWith((String) each[1]));
        }
    }

    @Test
    public void shareSendsTheStoreLinkOfThisPackage() {
        for (Class<? extends Activity> provider : List.of(telesom.class, Somtelj.class)) {
            Intent chooser = tap(start(provider, null), R.id.share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The typed overload of getParcelableExtra returns the wrapped send intent without a
            // cast.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // endsWith accepts any message before the store link, whose id must equal the app's
            // package name.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                    .endsWith("https://play.google.com/store/apps/details?id=com.pelvevex.Ayaanle"));
        }
    }

    @Test
    public void aboutOpensAboutme() {
        assertOpens(aboutme.class, tap(start(telesom.class, null), R.id.about));
        assertOpens(aboutme.class, tap(start(Somtelj.class, null), R.id.about));
    }

    @Test
    public void ratesOpensCtech() {
        assertOpens(ctech.class, tap(start(telesom.class, null), R.id.rates));
        assertOpens(ctech.class, tap(start(Somtelj.class, null), R.id.rates));
    }

    @Test
    public void backArrowAndBackKeyLeadHome() {
        for (Class<? extends Activity> screen : List.of(bedelo.class, aboutme.class, ctech.class)) {
            // All three screens get the same KEY so that bedelo has one to read. Each backbtn must
            // start MainActivity.
            assertOpens(MainActivity.class, tap(start(screen, "somtelusd"), R.id.backbtn));
        }
        for (Class<? extends Activity> screen : List.of(telesom.class, Somtelj.class, aboutme.class, ctech.class)) {
            Activity shown = start(screen, null);
            // Calling onBackPressed directly must both start MainActivity and finish the shown
            // screen.
            shown.onBackPressed();
            assertOpens(MainActivity.class, shadowOf(shown).getNextStartedActivity());
            assertTrue(shown.isFinishing());
        }
    }
}
