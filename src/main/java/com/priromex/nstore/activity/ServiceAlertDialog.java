/*
 * Shows a message that an online payment was received from a customer, then closes when the OK
 * view is tapped. The intent's "dikey" extra selects a delivery invoice row, and that row's
 * client_code is used to look up the customer code and name shown in the text.
 */
package com.priromex.nstore.activity;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTTableCreate;

public class ServiceAlertDialog extends AppCompatActivity {

    LinearLayout btn_ok;
    TextView message;
    ActionBar actionBar;
    String dikey="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_service_alert_dialog);
        btn_ok=(LinearLayout) findViewById(R.id.close );
        message=(TextView)findViewById(R.id.message);

        dikey = getIntent().getStringExtra("dikey");
        // sqlEscapeString quotes the key so it enters the WHERE clause as a single string literal.
        Cursor cursorDelItemMaster=App.localDBS.fecthDeliveryInvoice(this,"nstore_delivery_invoice",ISTTableCreate.getColoumnArrayTableDeliveryItemMaster(),ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+DatabaseUtils.sqlEscapeString(String.valueOf(dikey)) );

        // The cursor is read at its current position, so fecthDeliveryInvoice must return it
        // already on the matching row.
        String client_code=cursorDelItemMaster.getString(cursorDelItemMaster.getColumnIndex(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name()));
        cursorDelItemMaster.close();

        Cursor crClientMaster=App.localDBS.fectCustomerName(this,client_code);
        // Column 0 holds the customer code and column 1 the name; this cursor is also read at its
        // current position.
        String cus_code=crClientMaster.getString(0);
        String cus_name=crClientMaster.getString(1);
        crClientMaster.close();

        String str="Online payment successfully received from \n"+cus_name+" ("+cus_code+").";

        message.setText(str);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    ServiceAlertDialog.this.finish();
            }
        });

    }
}
