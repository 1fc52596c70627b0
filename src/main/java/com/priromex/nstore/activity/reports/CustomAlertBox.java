/*
 * Shows a logout confirmation dialog built from the dialog_logout layout, and displays it as soon
 * as it is constructed. The first button checks five local data sets in a fixed order and logs out
 * only when every one is empty. Logging out clears the stored user and session preferences through
 * logout(), opens LoginScreen and closes the dialog. The second button only closes the dialog.
 * Each clearTable method returns a Cursor from fetchLikeSync for one table and its
 * is_synced_to_server column.
 */
package com.priromex.nstore.activity.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.launcher.LoginScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTTableCreate;

public class CustomAlertBox extends AlertDialog
{
    /**
     * Context the dialog was built with; it loads the font asset, starts LoginScreen and is the
     * first argument of every fetchLikeSync call.
     */
    Context activity;

    LayoutInflater inflater = null;
    Button button1, button2;
    Typeface fonts;
    TextView tittle, message;

    public  CustomAlertBox(@NonNull final Context context)
    {
        super(context);
        this.activity=context;

        inflater = getLayoutInflater();
        // Inflated without a parent, so the root's width and height attributes are not applied;
        // setView then makes it the dialog body.
        View view = inflater.inflate(R.layout.dialog_logout, null, false);
        setView(view);

        setIcon(android.R.drawable.ic_dialog_alert);

        // The built-in title and message are set to null; the text the user sees comes from the
        // inflated layout.
        setTitle(null);
        setMessage(null);

        // The font is read from the app's assets each time a dialog is built, and only the two
        // buttons use it.
        fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");

        tittle = (TextView) view.findViewById(R.id.title);
        message = (TextView) view.findViewById(R.id.message);

        button1 =  (Button) view.findViewById(R.id.button1);
        button2 = (Button) view.findViewById(R.id.button2);

        button1.setTypeface(fonts);
        button2.setTypeface(fonts);

        button1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only log out when no local data is still waiting to be synced
                if (App.getINSTANCE().getDB().deliveryItemDataDAO().getLocalData().size() > 0) {
                    // Checks stop at the first data set that still has local rows, and the digit
                    // at the end of the toast (1 to 5) tells which one, in the order delivery
                    // items, delivery details, inventory, receive invoices, receive invoice
                    // details. For example, with no unsynced delivery items but two unsynced
                    // detail rows, toast 2 is shown and the user stays logged in.
                    Toast.makeText(context, " Some data are not sync.1", Toast.LENGTH_SHORT).show();
                    CustomAlertBox.this.dismiss();
                } else if (App.getINSTANCE().getDB().deliveryDetailsDataDAO().getLocalData().size() > 0) {
                    Toast.makeText(context, " Some data are not sync.2", Toast.LENGTH_SHORT).show();
                    CustomAlertBox.this.dismiss();
                } else if (App.getINSTANCE().getDB().inventoryDataDAO().getLocalData().size() > 0) {
                    Toast.makeText(context, " Some data are not sync.3", Toast.LENGTH_SHORT).show();
                    CustomAlertBox.this.dismiss();
                } else if (App.getINSTANCE().getDB().receiveInvoiceDataDAO().getLocalData().size() > 0) {
                    Toast.makeText(context, " Some data are not sync.4", Toast.LENGTH_SHORT).show();
                    CustomAlertBox.this.dismiss();
                } else if (App.getINSTANCE().getDB().receiveInvoiceDetailsDAO().getLocalData().size() > 0) {
                    Toast.makeText(context, " Some data are not sync.5", Toast.LENGTH_SHORT).show();
                    CustomAlertBox.this.dismiss();
                } else {

                    // Preferences are cleared before LoginScreen starts, so the login screen never
                    // sees the old session.
                    logout();

                    // The flag value is passed to setFlags as a raw number, and the start goes
                    // through the stored context.
                    activity.startActivity(new Intent(context, LoginScreen.class).setFlags(335544320));

                    CustomAlertBox.this.dismiss();

                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CustomAlertBox.this.dismiss();
            }
        });

        // show() is the last step of the constructor, so callers only write new
        // CustomAlertBox(context), and both listeners are attached before the dialog appears.
        show();
    }

    /**
     * Static, so the session can be reset without a dialog. It blanks the user, unit, profile and
     * session strings and sets the login and customer-data flags to false; the offline-mode and
     * inventory settings are left as they are.
     */
    public static void logout()
    {
        App.appPreference.setUserKey("");
        App.appPreference.setUnitKey("");
        App.appPreference.setStatus("");
        App.appPreference.setRole("");

        App.appPreference.setFirstName("");
        App.appPreference.setLastName("");
        App.appPreference.setAddress("");
        App.appPreference.setPhone("");
        App.appPreference.setAadhar("");

        App.appPreference.setEmail("");

        App.appPreference.setUnitName("");

        App.appPreference.setSession("");

        App.appPreference.setIsLoggedIn(false);

        App.appPreference.setIsCustomerDbFilled(false);
        App.appPreference.setIsFilledCustomDetails(false);
    }

    public Cursor clearTableDI()
    {
        // Passes this table's name and the is_synced_to_server column name, with null as the last
        // argument; closing the returned Cursor is left to the caller.
        return App.localDBS.fetchLikeSync(activity, "nstore_delivery_invoice", ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), null);
    }

    public Cursor clearTableDI_Items()
    {
        return App.localDBS.fetchLikeSync(activity, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server.name(), null);
    }

    public Cursor clearTableRI()
    {
        return App.localDBS.fetchLikeSync(activity, "nstore_received_invoice", ISTTableCreate.COLOUMNS_R_ITEM_MASTER.is_synced_to_server.name(), null);
    }

    public Cursor clearTableRI_Items()
    {
        return App.localDBS.fetchLikeSync(activity, "nstore_ri_item_details", ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.is_synced_to_server.name(), null);
    }

    public Cursor clearTableMaterialTrans()
    {
        return App.localDBS.fetchLikeSync(activity, "nstore_material_transaction_detail", ISTTableCreate.COLOUMNS_INVENTORY_MASTER.is_synced_to_server.name(), null);
    }
}
