/*
 * Drives the launcher menu screen under Robolectric after a login and checks where its controls
 * lead. Each test builds MenuScreen from the intent logIn returns. drawerTargets pairs eight
 * drawer item ids with the activity each should start, and choose fires an item through the
 * NavigationView menu so the started intent can be read back from the shadow. settle advances the
 * main looper and the drawer's scroller in steps, so a tap on the menu bar leaves the drawer fully
 * open. The same map is reused for the drawers of the settings and inventory screens, and one test
 * checks that a single stored barcode preference reaches two other screens.
 */
package com.priromex.nstore.activity.launcher;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.myWallet.MyWallet;
import com.priromex.nstore.activity.quickBill.QuickBill;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ProductData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuScreenTest extends AppTestBase {

    /** The drawer's items and the screens they open (log_out and quickbill are checked apart). */
    private static Map<Integer, Class<? extends Activity>> drawerTargets() {
        // A LinkedHashMap keeps insertion order, so the drawer items are chosen in the same
        // sequence on every run and a failure points at the same item each time.
        Map<Integer, Class<? extends Activity>> targets = new LinkedHashMap<>();
        targets.put(R.id.view_billing, BillsScreen.class);
        targets.put(R.id.displayorder, DisplayReorderProduct.class);
        targets.put(R.id.reports, ReportsPages.class);
        targets.put(R.id.addproduct, AddNewProduct.class);
        targets.put(R.id.add_inventory, AddInventoryItem.class);
        targets.put(R.id.dis_inventory, Inventory.class);
        targets.put(R.id.credit_customer, CreditBook.class);
        targets.put(R.id.cart_billing, CartScreen.class);
        return targets;
    }

    /**
     * Shorthand for logging in and building the menu through its full create, start and resume
     * cycle with setup.
     */
    private static MenuScreen openMenu(String user, String password) throws Exception {
        Intent menu = logIn(user, password);
        return Robolectric.buildActivity(MenuScreen.class, menu).setup().get();
    }

    /** Runs the drawer's slide (drawn frames drive it; nothing draws here). */
    static void settle(DrawerLayout drawer) {
        // Forty steps of twenty milliseconds give 800 ms of looper time. After each step
        // computeScroll moves the drawer by the time that has passed, so the slide finishes
        // without any frame being drawn.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static void choose(Activity screen, int item) {
        // performIdentifierAction calls the menu's item-selected handling as a tap would; flag 0
        // asks for no extra behaviour. The second test chooses items this way without opening the
        // drawer first.
        NavigationView nav = (NavigationView) screen.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void theMainMenuOpensEveryScreen() throws Exception {
        MenuScreen menu = openMenu("9845012345", "kirana@123");

        // The header shows the name, email and phone of the account that logged in; the phone
        // shown matches the login user.
        assertEquals("Sri Lakshmi Stores", ((TextView) menu.findViewById(R.id.storeName)).getText().toString());
        assertEquals("lakshmistores@example.com", ((TextView) menu.findViewById(R.id.storeEmail)).getText().toString());
        assertEquals("9845012345", ((TextView) menu.findViewById(R.id.storePhone)).getText().toString());

        DrawerLayout drawer = (DrawerLayout) menu.findViewById(R.id.mdrawerlayout);
        // Tapping the menu bar only starts the slide, so the open check holds only after settle.
        menu.findViewById(R.id._menubar).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        screenshot(menu, "MenuScreen-drawer");

        for (Map.Entry<Integer, Class<? extends Activity>> target : drawerTargets().entrySet()) {
            choose(menu, target.getKey());
            // getNextStartedActivity removes the oldest started intent from the queue, so each
            // choice is compared with the intent it alone started.
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(target.getValue().getName(), next.getComponent().getClassName());
        }
        choose(menu, R.id.settings);
        assertEquals(SettingsPage.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        choose(menu, R.id.quickbill);
        // From the menu itself the quick bill item starts no activity. On the other screens the
        // same item starts MenuScreen, as the next test checks.
        assertNull(shadowOf(menu).getNextStartedActivity());
        choose(menu, R.id.log_out);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The log out confirmation is dismissed so it does not stay showing over the tab checks
        // that follow.
        ShadowDialog.getLatestDialog().dismiss();

        // the tabs: MyWallet and QuickBill in the frame, the VAS tab opens the reports
        menu.findViewById(R.id.li_myWallet).performClick();
        // Fragment transactions run later than the click. Running them now makes the frame hold
        // the fragment the tab just placed; without this, findFragmentById could still return the
        // earlier one.
        menu.getFragmentManager().executePendingTransactions();
        Fragment shown = menu.getFragmentManager().findFragmentById(R.id._mainFrameLayout);
        assertTrue(shown instanceof MyWallet);
        menu.findViewById(R.id.li_quickBill).performClick();
        menu.getFragmentManager().executePendingTransactions();
        assertTrue(menu.getFragmentManager().findFragmentById(R.id._mainFrameLayout) instanceof QuickBill);
        // Unlike the two tabs above, this one starts an activity rather than swapping the fragment
        // in the frame.
        menu.findViewById(R.id.li_vas).performClick();
        assertEquals(ReportsPages.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOtherScreensDrawersLeadToTheSamePlaces() throws Exception {
        // The settings and inventory screens are reached the way a user would reach them, so their
        // intents carry what the menu puts in them.
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        choose(menu, R.id.settings);
        Intent settings = shadowOf(menu).getNextStartedActivity();
        choose(menu, R.id.dis_inventory);
        Intent inventory = shadowOf(menu).getNextStartedActivity();
        for (Intent intent : new Intent[]{settings, inventory}) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            DrawerLayout drawer = (DrawerLayout) screen.findViewById(R.id.mdrawerlayout);
            screen.findViewById(R.id._menubar).performClick();
            settle(drawer);
            assertTrue(type.getSimpleName(), drawer.isDrawerOpen(Gravity.START));
            for (Map.Entry<Integer, Class<? extends Activity>> target : drawerTargets().entrySet()) {
                choose(screen, target.getKey());
                // The intent is taken from the queue before the skip. An intent started by
                // choosing the screen's own item therefore does not stay queued and get compared
                // with the next item.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (target.getValue() == type) continue;
                assertEquals(type.getSimpleName(), target.getValue().getName(), next.getComponent().getClassName());
            }
            choose(screen, R.id.quickbill);
            // Here quick bill returns to MenuScreen, whereas on the menu itself it started
            // nothing.
            assertEquals(type.getSimpleName(), MenuScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // Settings is not in drawerTargets, so it is checked here, except on the settings
            // screen itself.
            if (type != SettingsPage.class) {
                choose(screen, R.id.settings);
                assertEquals(type.getSimpleName(), SettingsPage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void theBarcodeSwitchSetsTheScanModeForBillingAndGoodsReceipt() throws Exception {
        MenuScreen menu = openMenu("9845012345", "kirana@123");
        ImageView icon = (ImageView) menu.findViewById(R.id.img_barcdoe);
        // The starting value is read rather than assumed, so the test holds whichever state the
        // stored preference begins in.
        boolean before = App.appPreference.getIsBarscanEnabled();

        menu.findViewById(R.id.barcode_toggle).performClick();
        boolean on = App.appPreference.getIsBarscanEnabled();
        // One click flips the stored flag, and the toast text and the icon resource both follow
        // the new value.
        assertEquals(!before, on);
        assertEquals(on ? "Barcode enabled" : "Barcode disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(on ? R.drawable.barcode_48dp : R.drawable.barcode_unscan_48dp, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Round 0 checks both screens with the flag as the first click left it. Round 1 clicks
        // again, which restores the starting value, and checks them once more, so both states are
        // covered whatever the start.
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                menu.findViewById(R.id.barcode_toggle).performClick();
                on = !on;
                assertEquals(on, App.appPreference.getIsBarscanEnabled());
                assertEquals(on ? R.drawable.barcode_48dp : R.drawable.barcode_unscan_48dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
            choose(menu, R.id.add_inventory);
            AddInventoryItem receipt = Robolectric.buildActivity(AddInventoryItem.class, shadowOf(menu).getNextStartedActivity()).setup().get();
            // With scanning on, the barcode field is visible; with it off, the field is gone.
            assertEquals(on ? View.VISIBLE : View.GONE, receipt.findViewById(R.id.barCode_reagder).getVisibility());
            assertEquals(on ? R.drawable.barcode_48dp : R.drawable.barcode_unscan_48dp,
                    shadowOf(((ImageView) receipt.findViewById(R.id.img_barcdoe)).getDrawable()).getCreatedFromResId());

            // LongBilling is started directly from an intent rather than through the drawer. On
            // this screen the flag is compared with whether the barcode field is enabled.
            LongBilling billing = Robolectric.buildActivity(LongBilling.class,
                    new Intent(menu, LongBilling.class)).setup().get();
            assertEquals(on, billing.findViewById(R.id.barCode_reagder).isEnabled());
        }
    }

    @Test
    public void theFirstLoginDownloadsTheUnitsProducts() throws Exception {
        // This second account's products arrive after login, and waitUntil polls until at least
        // two are stored.
        openMenu("9900123456", "fresh@456");
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getAll().size() >= 2);
        List<ProductData> products = App.getInstance().getDB().productDataDAO().getAll();
        // Exactly two arrive, so the wait did not stop partway through the download; code 2001 is
        // among them and 1001 is not.
        assertEquals(2, products.size());
        assertTrue(App.getInstance().getDB().productDataDAO().isValidProduct("2001"));
        assertEquals("Wheat Atta 5kg", App.getInstance().getDB().productDataDAO().getProductbyCode("2001").getItem_code());
        assertFalse(App.getInstance().getDB().productDataDAO().isValidProduct("1001"));
    }
}
