/*
 * Robolectric tests that drive the credit screens end to end. Each test logs in to MenuScreen and
 * sells on credit through quick bill, item entry and the bill screen. It then opens CreditBook,
 * CreditCustomer, LoyaltyCredit or CaptureChequeImage and checks what the lists show, what Room
 * and nstore_cheque_data hold, and what the backend stub received. Navigation always follows one
 * order: click a view, take the started intent from waitForScreen, and build the next activity
 * from that intent. The shown helper lays the screen out at a fixed size so list rows exist; row,
 * groupOf and payment build on it to reach one customer's row.
 */
package com.priromex.nstore.activity.credit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.CreateOwnOffers;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.CreditCustomer;
import com.priromex.nstore.activity.LoyaltyCredit;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.StandardOffers;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.vas.CaptureChequeImage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CreditData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit book, credit customers, loyalty and the cheque photo, each driven from the log-in. */
public class CreditJobsTest extends AppTestBase {

    /** CreditBook and CreditCustomer save the cheque photo under this fixed folder. */
    private static final File CHEQUES = new File("/sdcard/cheque");
    /**
     * Set when JUnit constructs the instance for each test, so true means /sdcard already existed
     * before that test ran, and the cleanup then leaves the cheque folder in place.
     */
    private final boolean hadCheques = new File("/sdcard").exists();

    @After
    public void removeChequePhotos() {
        // listFiles returns null when the folder does not exist or is not a directory, and in that
        // case there is nothing to remove.
        File[] photos = CHEQUES.listFiles();
        if (hadCheques || photos == null) return;
        // The photos are deleted first, then the folder, then /sdcard, because File.delete only
        // removes a directory once it is empty.
        for (File photo : photos) photo.delete();
        CHEQUES.delete();
        new File("/sdcard").delete();
    }

    @Test
    public void creditBookListsWhatEachCustomerOwesAndFiltersByName() throws Exception {
        // The first sale is code 1001 with quantity 2, which the list later shows as 250.00; the
        // second, code 1002 with quantity 1, shows as 160.00.
        MenuScreen menu = sellOnCredit(logInToMenu(), "1001", "2", "Ramesh Kumar", "9886012301");
        // Read right after the first sale, while only one CreditData row exists, so get(0) is
        // Ramesh's bill and can be matched against the expanded child row.
        String bill = App.getINSTANCE().getDB().creditDataDAO().getAll().get(0).getBill_no();
        menu = sellOnCredit(menu, "1002", "1", "Priya Nair", "9886012302");

        CreditBook book = open(menu, R.id.btn_creditCustomer, CreditBook.class);
        ExpandableListView list = book.findViewById(R.id._creditList);
        List<String> shown = shown(book, list);
        assertTrue(shown.toString(), shown.contains("Ramesh Kumar") && shown.contains("9886012301"));
        assertTrue(shown.toString(), shown.contains("Day Outstanding : 1") && shown.contains("250.00"));
        assertTrue(shown.toString(), shown.contains("Priya Nair") && shown.contains("160.00"));
        // The SMS text has to carry the same 250.00 outstanding that the group row shows.
        sendSms(book, "Ramesh Kumar", "9886012301", "Your outstanding balance is 250.00");

        // Expanding the group adds child rows for each bill, labelled with the bill number and
        // today's date in dd/MM/yyyy.
        list.expandGroup(groupOf(book, list, "Ramesh Kumar"));
        shown = shown(book, list);
        assertTrue(shown.toString(), shown.contains(bill + " -") && shown.contains("Date: " + new SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));
        screenshot(book, "credit_book");

        ((EditText) book.findViewById(R.id._creditCustomerName)).setText("Pri");
        // The list is looked up again after the filter text changes, and shown lays it out again,
        // so the rows read are the filtered ones: "Pri" keeps Priya Nair and drops Ramesh Kumar.
        list = book.findViewById(R.id._creditList);
        shown = shown(book, list);
        assertTrue(shown.toString(), shown.contains("Priya Nair"));
        assertFalse(shown.toString(), shown.contains("Ramesh Kumar"));
    }

    @Test
    public void creditBookCollectsCashAndChequeAgainstTheBalance() throws Exception {
        MenuScreen menu = sellOnCredit(logInToMenu(), "1001", "2", "Ramesh Kumar", "9886012301");
        CreditBook book = open(menu, R.id.btn_creditCustomer, CreditBook.class);

        AlertDialog cash = payment(book, "Ramesh Kumar");
        // The collection dialog is prefilled with the full outstanding of 250.00.
        assertEquals("250.00", text(cash, R.id.input));
        ((EditText) cash.findViewById(R.id.input)).setText("120");
        cash.findViewById(R.id.button1).performClick();
        // Waits until the backend holds a collection of 120 for this phone and the DAO reports no
        // local leads left, so the later reads see a settled state.
        waitUntil(() -> sent("9886012301", "120") != null && App.getINSTANCE().getDB().creditDataDAO().getLocalLeads().isEmpty());

        AlertDialog cheque = payment(book, "Ramesh Kumar");
        fillCheque(cheque, "123456", "30", "SBI", "Jayanagar");
        cheque.findViewById(R.id.button1).performClick();
        waitUntil(() -> sent("9886012301", "30") != null && App.getINSTANCE().getDB().creditDataDAO().getLocalLeads().isEmpty());

        List<String> rows = new ArrayList<>();
        for (CreditData c : App.getINSTANCE().getDB().creditDataDAO().getAll()) {
            rows.add(c.getCollection_type() + " " + c.getCollection_status() + " " + c.getCollection_amount());
        }
        // Each row is rendered as type, status and amount, so the cash and cheque collections must
        // each appear as a separate row.
        assertTrue(rows.toString(), rows.contains("credit_collection cash 120"));
        assertTrue(rows.toString(), rows.contains("credit_collection cheque 30"));
        // one() returns the first column of the first row; the || concatenation folds the cheque
        // into a single string, and the amount comes back as 30.0.
        assertEquals("123456 30.0 SBI Jayanagar pending", one("select chq_num||' '||chq_amount||' '||bank_name||' '||bank_branch||' '||status from nstore_cheque_data"));

        ExpandableListView list = book.findViewById(R.id._creditList);
        list.expandGroup(groupOf(book, list, "Ramesh Kumar"));
        List<String> shown = shown(book, list);
        // The balance is 250 − 120 − 30 = 100.00, and each collection appears as its own child row
        // tagged -cash or -cheque.
        assertTrue(shown.toString(), shown.contains("100.00"));
        assertTrue(shown.toString(), shown.contains(" -cash") && shown.contains("120.00"));
        assertTrue(shown.toString(), shown.contains(" -cheque") && shown.contains("30.00"));

        // an online collection is stored and sent as cash is
        AlertDialog online = payment(book, "Ramesh Kumar");
        online.findViewById(R.id.rb_online).performClick();
        ((EditText) online.findViewById(R.id.input)).setText("40");
        online.findViewById(R.id.button1).performClick();
        waitUntil(() -> sent("9886012301", "40") != null && App.getINSTANCE().getDB().creditDataDAO().getLocalLeads().isEmpty());
        // A further 40 brings the balance from 100 to 60.00; shown lays the same list out again
        // before reading it.
        assertTrue(shown(book, list).contains("60.00"));
    }

    @Test
    public void collectionWithoutAnAmountOrAWholeChequeStoresNothing() throws Exception {
        MenuScreen menu = sellOnCredit(logInToMenu(), "1001", "2", "Ramesh Kumar", "9886012301");
        CreditBook book = open(menu, R.id.btn_creditCustomer, CreditBook.class);

        // Both an empty amount and "0" are rejected with the same toast. The dialog stays open, so
        // it is dismissed by hand before the next attempt.
        for (String amount : new String[]{"", "0"}) {
            AlertDialog dialog = payment(book, "Ramesh Kumar");
            ((EditText) dialog.findViewById(R.id.input)).setText(amount);
            dialog.findViewById(R.id.button1).performClick();
            assertEquals("Check the credit amount", ShadowToast.getTextOfLatestToast());
            dialog.dismiss();
        }
        AlertDialog cheque = payment(book, "Ramesh Kumar");
        // The cheque is complete except for the branch; the dialog must stay showing and no cheque
        // row may be written.
        fillCheque(cheque, "123456", "150", "SBI", "");
        cheque.findViewById(R.id.button1).performClick();
        assertEquals("Please enter the bank branch", ShadowToast.getTextOfLatestToast());
        assertTrue(cheque.isShowing());

        // Only the CreditData row of the original sale remains, and nstore_cheque_data stays
        // empty.
        assertEquals(1, App.getINSTANCE().getDB().creditDataDAO().getAll().size());
        assertEquals("0", one("select count(*) from nstore_cheque_data"));
    }

    @Test
    public void creditCustomersCollectsAndSendsTheCollection() throws Exception {
        MenuScreen menu = sellOnCredit(logInToMenu(), "1001", "2", "Mohammed Irfan", "9886012303");
        // CreditCustomer is not opened from the menu here; it is reached through CreateOwnOffers,
        // then StandardOffers, then the credit_customer item of its navigation drawer.
        CreateOwnOffers offers = open(menu, R.id._liCreateOwnOffers, CreateOwnOffers.class);
        ((EditText) offers.findViewById(R.id.enterTitle)).setText("Festival offer");
        ((EditText) offers.findViewById(R.id.enterDetails)).setText("Ten percent off");
        ((EditText) offers.findViewById(R.id.enterTerms)).setText("Till stocks last");
        StandardOffers standard = open(offers, R.id.createGRN, StandardOffers.class);
        ((NavigationView) standard.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.credit_customer, 0);
        // waitForScreen(standard) supplies the intent that the drawer action started.
        CreditCustomer customers = Robolectric.buildActivity(CreditCustomer.class, waitForScreen(standard)).setup().get();

        ExpandableListView list = customers.findViewById(R.id._creditList);
        List<String> shown = shown(customers, list);
        assertTrue(shown.toString(), shown.contains("Mohammed Irfan") && shown.contains("250.00"));

        AlertDialog dialog = payment(customers, "Mohammed Irfan");
        ((EditText) dialog.findViewById(R.id.input)).setText("");
        dialog.findViewById(R.id.button1).performClick();
        assertEquals("Check the credit amount", ShadowToast.getTextOfLatestToast());
        assertEquals(1, App.getINSTANCE().getDB().creditDataDAO().getAll().size());
        fillCheque(dialog, "654321", "100", "Canara", "Malleswaram");
        dialog.findViewById(R.id.button1).performClick();

        // The cheque of 100 is sent first, and the test then waits for the DAO's local leads to
        // clear.
        waitUntil(() -> sent("9886012303", "100") != null);
        waitUntil(() -> App.getINSTANCE().getDB().creditDataDAO().getLocalLeads().isEmpty());
        list = customers.findViewById(R.id._creditList);
        list.expandGroup(groupOf(customers, list, "Mohammed Irfan"));
        shown = shown(customers, list);
        // The balance is 250 − 100 = 150.00, and the child row is tagged -cheque.
        assertTrue(shown.toString(), shown.contains("150.00") && shown.contains(" -cheque"));
        // collection_status carries the payment mode, here "cheque"; the UPI collection below
        // sends "upi".
        assertEquals("cheque", sent("9886012303", "100").get("collection_status").getAsString());
        sendSms(customers, "Mohammed Irfan", "9886012303", "Your outstanding balance is 150.00");

        // a UPI collection is stored and sent too
        dialog = payment(customers, "Mohammed Irfan");
        dialog.findViewById(R.id.rb_upi).performClick();
        ((EditText) dialog.findViewById(R.id.input)).setText("50");
        dialog.findViewById(R.id.button1).performClick();
        waitUntil(() -> sent("9886012303", "50") != null && App.getINSTANCE().getDB().creditDataDAO().getLocalLeads().isEmpty());
        assertEquals("upi", sent("9886012303", "50").get("collection_status").getAsString());
    }

    @Test
    public void loyaltyListsCustomersWithTheirPurchasesAndFiltersByPhone() throws Exception {
        // Customers and bills made at billing, kept in Room.
        MenuScreen menu = sellOnCredit(logInToMenu(), "1001", "2", "Anil Shetty", "9886012311");
        menu = sellOnCredit(menu, "1002", "1", "Kavya Rao", "9886012312");

        LoyaltyCredit loyalty = open(menu, R.id.btn_myCustomer, LoyaltyCredit.class);
        ListView list = loyalty.findViewById(R.id._loanList);
        ((EditText) loyalty.findViewById(R.id._loanCustomerName)).setText("012311");
        List<String> shown = shown(loyalty, list);
        // The phone is shown with a leading space, so it is matched as " 9886012311".
        assertTrue(shown.toString(), shown.contains("Anil Shetty") && shown.contains(" 9886012311"));
        assertTrue(shown.toString(), shown.contains("Recent Purchases : 250.0") && !shown.contains("Kavya Rao"));

        ((EditText) loyalty.findViewById(R.id._loanCustomerName)).setText("kavya");
        shown = shown(loyalty, list);
        assertTrue(shown.toString(), shown.contains("Kavya Rao") && shown.contains("Recent Purchases : 160.0"));
        assertFalse(shown.toString(), shown.contains("Anil Shetty"));
    }

    @Test
    public void chequePhotoOpensInCaptureChequeImageAndCanBeRetaken() throws Exception {
        MenuScreen menu = sellOnCredit(logInToMenu(), "1001", "2", "Ramesh Kumar", "9886012301");
        CreditBook book = open(menu, R.id.btn_creditCustomer, CreditBook.class);
        // Camera permission is granted before the photo button is tapped, so the tap can start the
        // camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        AlertDialog dialog = payment(book, "Ramesh Kumar");
        dialog.findViewById(R.id.rb_cheque).performClick();
        dialog.findViewById(R.id.take_chque_photo).performClick();
        // Robolectric records the started intent instead of opening a camera, and receiveResult
        // then returns a 64x32 bitmap in the "data" extra as a camera result.
        ShadowActivity.IntentForResult camera = shadowOf(book).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        shadowOf(book).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // After the result, the dialog shows the path of the saved photo, which starts with
        // /internal/cheque/.
        assertTrue(text(dialog, R.id.txt_showchq).startsWith("/internal/cheque/"));

        // CaptureChequeImage is built from the intent that the book started, and it must display
        // the 64x32 photo.
        ActivityController<CaptureChequeImage> screen = Robolectric.buildActivity(CaptureChequeImage.class, waitForScreen(book)).setup();
        CaptureChequeImage capture = screen.get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) capture.findViewById(R.id.cheque_image)).getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        assertEquals(32, shown.getHeight());

        capture.findViewById(R.id.recapture_cheque).performClick();
        ShadowActivity.IntentForResult again = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, again.intent.getAction());
        Bitmap retaken = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        shadowOf(capture).receiveResult(again.intent, Activity.RESULT_OK, new Intent().putExtra("data", retaken));
        // assertSame proves the image view shows the very bitmap from the retake result, not a
        // copy.
        assertSame(retaken, ((BitmapDrawable) ((ImageView) capture.findViewById(R.id.cheque_image)).getDrawable()).getBitmap());
        screen.pause().resume(); // on a device the screen resumes after the camera returns

        capture.findViewById(R.id.save_cheque).performClick();
        // Saving puts the retaken 48x48 bitmap into the static cheque_images and finishes the
        // screen.
        assertEquals(48, CaptureChequeImage.cheque_images.getWidth());
        assertEquals(48, CaptureChequeImage.cheque_images.getHeight());
        assertTrue(capture.isFinishing());
    }

    // ---- helpers ----

    /** Logs in and opens MenuScreen once the unit's products are in Room. */
    private static MenuScreen logInToMenu() throws Exception {
        // logIn (from AppTestBase) returns the intent that opens MenuScreen. The test then waits
        // until code 1001 is in Room, because sellOnCredit picks that product from the suggestion
        // list.
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, logIn("9845012345", "kirana@123")).setup().get();
        waitUntil(() -> App.getINSTANCE().getDB().productDataDAO().getAllProductLikeCode("%1001%").size() > 0);
        return menu;
    }

    /** Clicks a view of the screen and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> screen) throws Exception {
        // Clicks the view and asserts that the started intent targets the expected class before
        // building it, so a wrong navigation fails here with both class names shown.
        from.findViewById(button).performClick();
        Intent next = waitForScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Sells the product on credit to a new customer through quick bill, item entry and the bill; returns the menu it goes back to. */
    private static MenuScreen sellOnCredit(MenuScreen menu, String code, String qty, String name, String phone) throws Exception {
        ((EditText) menu.findViewById(R.id._code4)).setText(code);
        // The quick bill fragment sits in _mainFrameLayout, and its suggestion popup is only
        // reachable through the private popupList1 field, read by reflection; renaming that field
        // breaks every sale.
        Object quick = menu.getFragmentManager().findFragmentById(R.id._mainFrameLayout);
        java.lang.reflect.Field popupField = quick.getClass().getDeclaredField("popupList1");
        popupField.setAccessible(true);
        ListView suggestions = ((android.widget.PopupWindow) popupField.get(quick)).getContentView().findViewById(R.id.popup_list2);
        // Clicking the first suggestion selects the product that matches the typed code.
        suggestions.getAdapter().getView(0, null, suggestions).performClick();
        ((EditText) menu.findViewById(R.id._quantity4)).setText(qty);
        // _addItem opens LongBilling, and its _generateBill button opens NewBillingScreen.
        LongBilling item = open(menu, R.id._addItem, LongBilling.class);
        NewBillingScreen bill = open(item, R.id._generateBill, NewBillingScreen.class);
        ((EditText) bill.findViewById(R.id.edt_name)).setText(name);
        ((EditText) bill.findViewById(R.id.edt_mobile)).setText(phone);
        ((android.widget.RadioButton) bill.findViewById(R.id.rb_credit)).setChecked(true);
        // Paying on credit returns to a fresh MenuScreen, which callers must use for the next
        // sale.
        return open(bill, R.id.txt_pay, MenuScreen.class);
    }

    /** The customer's row as the screen's list shows it. */
    private static View row(Activity screen, String customer) {
        // shown is called first so the list is laid out and getChildAt returns real row views. The
        // group's flat position minus the first visible position gives its index among the visible
        // children, so the row has to fit within the 1600-pixel window.
        ExpandableListView list = screen.findViewById(R.id._creditList);
        shown(screen, list);
        return list.getChildAt(list.getFlatListPosition(
                ExpandableListView.getPackedPositionForGroup(groupOf(screen, list, customer))) - list.getFirstVisiblePosition());
    }

    /** Taps "payment" on the customer's row and returns the collection dialog it opens. */
    private static AlertDialog payment(Activity screen, String customer) {
        row(screen, customer).findViewById(R.id.payment).performClick();
        // Fails here if tapping payment opened no alert dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Taps SEND SMS on the customer's row and checks the backend received the row's message. */
    private static void sendSms(Activity screen, String customer, String phone, String text) throws Exception {
        // The count is taken before the tap, so the new message is the one at index before.
        int before = backend.messages().size();
        row(screen, customer).findViewById(R.id.sendmailSMS).performClick();
        assertEquals("SMS sent successfully", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> backend.messages().size() > before);
        JsonObject sms = backend.messages().get(before);
        // The recipient and the text are joined into one string, so a failure shows both.
        assertEquals(phone + " " + text, sms.get("to").getAsString() + " " + sms.get("text").getAsString());
    }

    private static void fillCheque(AlertDialog dialog, String number, String amount, String bank, String branch) {
        // The cheque radio is selected first, before the cheque fields are filled.
        dialog.findViewById(R.id.rb_cheque).performClick();
        ((EditText) dialog.findViewById(R.id.et_chqNo)).setText(number);
        ((EditText) dialog.findViewById(R.id.et_chqAmount)).setText(amount);
        // Tapping the date field opens a DatePickerDialog. Its positive button accepts the default
        // date, and idling the main looper runs the posted work so the date is in the field before
        // the bank fields are set.
        dialog.findViewById(R.id.et_chqDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.et_chqBankNo)).setText(bank);
        ((EditText) dialog.findViewById(R.id.et_chqBranchName)).setText(branch);
    }

    private static int groupOf(Activity screen, ExpandableListView list, String customer) {
        // Group views are built fresh from the adapter, so this does not depend on layout. It
        // returns the first group whose name matches exactly and throws an AssertionError when
        // none does.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            View group = list.getExpandableListAdapter().getGroupView(g, false, null, list);
            if (customer.equals(((TextView) group.findViewById(R.id.myCustomerName)).getText().toString())) return g;
        }
        throw new AssertionError(customer + " is not listed");
    }

    /** Lays the screen out and returns the texts its list shows. */
    private static List<String> shown(Activity screen, ViewGroup list) {
        View root = screen.getWindow().getDecorView();
        // Measuring and laying out the decor view at an exact 480x1600 is what creates the list's
        // child views.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only visible TextViews are collected, EditTexts included since they are TextViews; GONE
        // or INVISIBLE views are skipped, and other ViewGroups are walked depth first.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String one(String sql) {
        try (Cursor c = App.getINSTANCE().getDB().query(sql, null)) {
            // Returns null when the query gives no rows; the query has no bind arguments.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The collection the backend holds for the phone and amount, or null. */
    private static JsonObject sent(String phone, String amount) {
        // Phone and amount are compared as exact strings, so "120" does not match "120.0"; the
        // first matching row is returned.
        for (JsonObject row : backend.rows("7", "credit")) {
            if (phone.equals(row.get("cust_phone").getAsString())
                    && amount.equals(row.get("collection_amount").getAsString())) return row;
        }
        return null;
    }
}
