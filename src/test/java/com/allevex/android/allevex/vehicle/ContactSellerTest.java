/*
 * Checks contacting a seller from the vehicle screen. Call starts the dialer and may send a phone
 * lead. Message opens a contact form whose Send saves the typed details and sends a message lead.
 * The stub server records each lead as JSON for lastLead to read. Tests open vehicles and results
 * through VehicleTestBase, fill the form found under its fragment tag, then check started intents,
 * toasts, saved preferences and received leads.
 */
package com.allevex.android.allevex.vehicle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.activity.VehicleActivity;
import com.allevex.android.allevex.preference.SharedPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactSellerTest extends VehicleTestBase
{
    /** J20: Call opens the dialer on the dealer's number; with a saved email a phone lead follows. */
    @Test
    public void callOpensTheDialerAndSendsAPhoneLead()
    {
        // The dialer is registered and an email saved first: without a dialer, Call only shows a
        // toast, and without a saved contact no lead is sent.
        installDialer();
        CfsApplication.getSharedPreferences().setEmailAddress("pat@mail.example");
        VehicleActivity screen = openVehicle(1001);
        tap(screen.findViewById(R.id.call_dealer));

        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:3235550101", dial.getDataString());
        // The lead may not be at the stub yet when the tap returns, so it is read only once the
        // wait condition sees it.
        AppTestSupport.waitUntil(() -> lastLead(1001) != null);
        JsonObject lead = lastLead(1001);
        // The phone lead carries type id 6, while the message form's lead carries type id 1.
        assertEquals(6, lead.get("TypeId").getAsInt());
        assertEquals("pat@mail.example", lead.get("EmailAddress").getAsString());
    }

    /** J20 rules: no dialer or no phone number, the code's message; no saved contact, no lead. */
    @Test
    public void callWithoutDialerNumberOrContact()
    {
        VehicleActivity screen = openVehicle(1002);
        tap(screen.findViewById(R.id.call_dealer));
        // No dialer is installed yet, so the tap shows the no_telephony toast and starts nothing.
        assertEquals(screen.getString(R.string.no_telephony), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // On the same screen, once a dialer exists the dial starts, but with no saved email no
        // lead follows; the settle comes before the null check so that a late lead would be seen.
        installDialer();
        tap(screen.findViewById(R.id.call_dealer));
        assertEquals("tel:3235550101", shadowOf(screen).getNextStartedActivity().getDataString());
        AppTestSupport.settle();
        assertNull(lastLead(1002));

        // The seller of vehicle 1024 has no phone number, so even with a dialer installed the tap
        // shows the no_phone_number toast instead.
        VehicleActivity noPhone = openVehicle(1024);
        tap(noPhone.findViewById(R.id.call_dealer));
        assertEquals(noPhone.getString(R.string.no_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noPhone).getNextStartedActivity());
    }

    /** J21: Message opens the contact form with the saved details; Send saves them and sends the lead. */
    @Test
    public void messageSendsTheTypedLead()
    {
        SharedPreferences prefs = CfsApplication.getSharedPreferences();
        prefs.setFirstName("Pat");
        prefs.setLastName("Lee");
        VehicleActivity screen = openVehicle(1003);
        tap(screen.findViewById(R.id.message_dealer));
        DialogFragment form = contactForm(screen);
        // The form is prefilled from the saved preferences, so the first name field shows what was
        // saved before the form opened.
        assertEquals("Pat", field(form, R.id.first_name).getText().toString());
        field(form, R.id.email).setText("pat@mail.example");
        field(form, R.id.comments).setText("Is it still available?");
        tap(form.getView().findViewById(R.id.send_message));

        // The wait condition needs both the lead and a closed form, because getDialog becomes null
        // once the form is gone.
        AppTestSupport.waitUntil(() -> lastLead(1003) != null && form.getDialog() == null);
        JsonObject lead = lastLead(1003);
        assertEquals(1, lead.get("TypeId").getAsInt());
        assertEquals("Is it still available?", lead.get("Comments").getAsString());
        assertEquals("Pat", lead.get("FirstName").getAsString());
        // The email typed into the form had not been saved before, and after Send it is in the
        // preferences.
        assertEquals("pat@mail.example", prefs.getEmailAddress());
    }

    /** J21: a message in another script reaches the seller as typed. */
    @Test
    public void messageInAnotherScriptArrivesAsTyped()
    {
        VehicleActivity screen = openVehicle(1008);
        tap(screen.findViewById(R.id.message_dealer));
        DialogFragment form = contactForm(screen);
        field(form, R.id.first_name).setText("Дмитрий");
        field(form, R.id.last_name).setText("Ωμέγα");
        field(form, R.id.email).setText("dima@mail.example");
        field(form, R.id.comments).setText("Машина ещё продаётся? 車はまだありますか");
        tap(form.getView().findViewById(R.id.send_message));

        AppTestSupport.waitUntil(() -> lastLead(1008) != null);
        // The comments and first name come back from the stub exactly as typed, so the text
        // survives the trip into the lead's JSON.
        assertEquals("Машина ещё продаётся? 車はまだありますか", lastLead(1008).get("Comments").getAsString());
        assertEquals("Дмитрий", lastLead(1008).get("FirstName").getAsString());
    }

    /**
     * J21 rules: the first empty required field is flagged and nothing is sent; a private party's
     * Message and the price of a vehicle without one open the same form.
     */
    @Test
    public void contactFormFlagsEmptyFieldsAndOpensFromPosterAndPrice()
    {
        VehicleActivity screen = openVehicle(1004);
        tap(screen.findViewById(R.id.message_dealer));
        DialogFragment form = contactForm(screen);
        field(form, R.id.first_name).setText("Pat");
        // With only the first name filled, Send stops at the next empty required field: no lead is
        // sent, the form stays showing, and nothing is saved to the preferences.
        tap(form.getView().findViewById(R.id.send_message));
        AppTestSupport.settle();
        assertNull(lastLead(1004));
        assertTrue(form.getDialog().isShowing());
        assertEquals("", CfsApplication.getSharedPreferences().getFirstName());

        // A private-party listing hides the dealer buttons, and its poster Message opens the same
        // tagged form.
        VehicleActivity privateParty = openVehicle(1030);
        assertFalse(privateParty.findViewById(R.id.contact_dealer_buttons).isShown());
        tap(privateParty.findViewById(R.id.message_poster));
        contactForm(privateParty);

        VehicleActivity noPrice = openVehicle(1020);
        // A vehicle without a price shows the contact_for_price text in the price view, and
        // tapping that view opens the form.
        assertEquals(noPrice.getString(R.string.contact_for_price), text(noPrice, R.id.price));
        tap(noPrice.findViewById(R.id.price));
        contactForm(noPrice);
    }

    /** J21: a second tap on Send while the lead is on its way sends nothing more. */
    @Test
    public void sendTappedTwiceSendsOneLead()
    {
        VehicleActivity screen = openVehicle(1005);
        tap(screen.findViewById(R.id.message_dealer));
        DialogFragment form = filledContactForm(screen);
        tap(form.getView().findViewById(R.id.send_message));
        // The second tap comes right after the first, so exactly one lead for vehicle 1005 may
        // reach the stub.
        tap(form.getView().findViewById(R.id.send_message));

        AppTestSupport.waitUntil(() -> form.getDialog() == null);
        // After the form closes, a settle gives any second request a chance to reach the stub
        // before the leads are counted.
        AppTestSupport.settle();
        assertEquals(1, sStub.leads().stream().filter(lead -> lead.get("GlobalInventoryId").getAsLong() == 1005).count());
    }

    /** J21: leaving the screen while the lead is on its way; the form is gone on coming back. */
    @Test
    public void leavingBeforeTheLeadIsInClosesTheForm()
    {
        SearchResultsActivity results = results(1006);
        tap(((ListView) results.findViewById(android.R.id.list)).getChildAt(0));
        // The vehicle screen is opened from a results row and kept as a controller so that its
        // lifecycle can be stepped by hand.
        ActivityController<VehicleActivity> controller = Robolectric.buildActivity(VehicleActivity.class,
                shadowOf(results).getNextStartedActivity()).setup();
        // view_inventory being enabled is taken as the sign that the screen has its vehicle
        // loaded.
        AppTestSupport.waitUntil(() -> controller.get().findViewById(R.id.view_inventory).isEnabled());
        tap(controller.get().findViewById(R.id.message_dealer));
        DialogFragment form = filledContactForm(controller.get());
        // The click is made without settling, so the lead is still on its way when the screen is
        // paused and stopped.
        form.getView().findViewById(R.id.send_message).performClick();
        controller.pause().stop();

        AppTestSupport.waitUntil(() -> lastLead(1006) != null);
        AppTestSupport.settle();
        // Restarting the same screen after the lead arrived must not bring the form back under its
        // tag.
        controller.start().resume();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("CONTACT_SELLER_DIALOG"));
    }

    private static DialogFragment filledContactForm(VehicleActivity screen)
    {
        DialogFragment form = contactForm(screen);
        field(form, R.id.first_name).setText("Pat");
        field(form, R.id.last_name).setText("Lee");
        field(form, R.id.email).setText("pat@mail.example");
        field(form, R.id.comments).setText("Is it still available?");
        return form;
    }

    private static DialogFragment contactForm(VehicleActivity screen)
    {
        AppTestSupport.settle();
        // The form is found by the tag it is added under; if it is missing, the getDialog call
        // throws before the assert runs.
        DialogFragment form = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CONTACT_SELLER_DIALOG");
        assertTrue(form.getDialog().isShowing());
        return form;
    }

    private static EditText field(DialogFragment form, int id)
    {
        return (EditText) form.getView().findViewById(id);
    }

    /** The last lead the stub received for the vehicle, or null. */
    private static JsonObject lastLead(long vehicleId)
    {
        // Leads are scanned in the order the stub holds them, and each match replaces the previous
        // one, so the last matching lead is returned.
        JsonObject found = null;
        for (JsonObject lead : sStub.leads())
        {
            if (lead.get("GlobalInventoryId").getAsLong() == vehicleId)
            {
                found = lead;
            }
        }
        return found;
    }

    private static void installDialer()
    {
        // Registers an activity for ACTION_DIAL with the package manager's shadow, so that a dial
        // intent resolves to a handler.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
    }
}
