/*
 * Offers screen with six fixed discount offers, for amounts 10, 25, 50, 100, 150 and 200, each
 * with a banner, a share icon and a pair of from/to labels. Tapping a banner opens an inner dialog
 * where the user picks two dates. When both are set and in order, the dialog saves the amount and
 * the date range in App.appPreference and writes the dates onto that banner's labels. A share icon
 * joins the store name, the offer header and those labels into a text that is sent through
 * WhatsApp. A side navigation drawer, with fonts applied to every menu entry, links to the app's
 * other screens.
 */
package com.priromex.nstore.activity.vas;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.utility.CustomTypefaceSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StandardOfferSingle extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Suffixes 1 to 6 follow the amounts in order (1 is 10, 6 is 200), and the same index is used
     * for the banners, the header rows and the share icons.
     */
    TextView myOffers,fromdate1,fromdate2,fromdate3,fromdate4,fromdate5,fromdate6,todate1,todate2,todate3,todate4,todate5,todate6;
    Typeface fonts,bolt;
    RelativeLayout offer_banner_1,offer_banner_2,offer_banner_3,offer_banner_4,offer_banner_5,offer_banner_6;
    LinearLayout header33,header23,header13,header43,header53,header63;
    ImageView share10,share25,share50,share100,share150,share200,menubar;

    DrawerLayout mdrawerLayout;
    CheckBox   checkBox10,checkBox25,checkBox50,checkBox100,checkBox150,checkBox200,donotapply;
    NavigationView sideNavBar;
    LinearLayout leftRL;
    /**
     * Each headerN2 holds the offer text that onClick puts into a shared message.
     */
    TextView header11,header12,header21,header22,header31,header32,header41,header42,header51,header52,header61,header62,standardOffers;
    TextView storeName,storeEmail,storePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_standard_offer_single);
        initvar();
    }

    /**
     * Runs from onCreate after setContentView, because every findViewById here needs the inflated
     * layout, and the dialog and the menu spans later read the typefaces loaded here.
     */
    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Bold.otf");

        //textview ids

        fromdate1 = findViewById(R.id.fromdate1);
        fromdate2 = findViewById(R.id.fromdate2);
        fromdate3 = findViewById(R.id.fromdate3);
        fromdate4 = findViewById(R.id.fromdate4);
        fromdate5 = findViewById(R.id.fromdate5);
        fromdate6 = findViewById(R.id.fromdate6);
        todate1 = findViewById(R.id.todate1);
        todate2 = findViewById(R.id.todate2);
        todate3 = findViewById(R.id.todate3);
        todate4 = findViewById(R.id.todate4);
        todate5 = findViewById(R.id.todate5);
        todate6 = findViewById(R.id.todate6);
         myOffers = findViewById(R.id.txt_myOffers);

        //relative
        offer_banner_1 = findViewById(R.id.offer_banner_1);
        offer_banner_1.setOnClickListener(this);
        offer_banner_2 = findViewById(R.id.offer_banner_2);
        offer_banner_2.setOnClickListener(this);
        offer_banner_3 = findViewById(R.id.offer_banner_3);
        offer_banner_3.setOnClickListener(this);
        offer_banner_4 = findViewById(R.id.offer_banner_4);
        offer_banner_4.setOnClickListener(this);
        offer_banner_5 = findViewById(R.id.offer_banner_5);
        offer_banner_5.setOnClickListener(this);
        offer_banner_6 = findViewById(R.id.offer_banner_6);
        offer_banner_6.setOnClickListener(this);




        share10 = findViewById(R.id.share10);
        share10.setOnClickListener(this);
        share25 = findViewById(R.id.share25);
        share25.setOnClickListener(this);
        share50 = findViewById(R.id.share50);
        share50.setOnClickListener(this);
        share100 = findViewById(R.id.share100);
        share100.setOnClickListener(this);
        share150 = findViewById(R.id.share150);
        share150.setOnClickListener(this);
        share200 = findViewById(R.id.share200);
        share200.setOnClickListener(this);


        //standard offer
        standardOffers =(TextView)findViewById(R.id.txt_standardOffers);

        header11 = findViewById(R.id.header11);
        header12 = findViewById(R.id.header12);
        header13 = findViewById(R.id.header13);
        header21 = findViewById(R.id.header21);
        header22 = findViewById(R.id.header22);
        header23 = findViewById(R.id.header23);
        header31 = findViewById(R.id.header31);
        header32 = findViewById(R.id.header32);
        header33= findViewById(R.id.header33);
        header41 = findViewById(R.id.header41);
        header42 = findViewById(R.id.header42);
        header43= findViewById(R.id.header43);
        header51 = findViewById(R.id.header51);
        header52 = findViewById(R.id.header52);
        header53 = findViewById(R.id.header53);
        header61 = findViewById(R.id.header61);
        header62 = findViewById(R.id.header62);
        header63 = findViewById(R.id.header63);


//nav bar

        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        storeName= (TextView) findViewById(R.id.storeName);
        storeEmail=(TextView) findViewById(R.id.storeEmail);
        storePhone=(TextView) findViewById(R.id.storePhone);

        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);


        Menu m = sideNavBar.getMenu();
        // Each top-level item and each item of its submenu gets the regular font plus a 1.2x text
        // size.
        for (int i=0;i<m.size();i++) {
            MenuItem mi = m.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu!=null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size();j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                    applyTextSizeToMenuItem1(subMenuItem);
                }
            }

            applyFontToMenuItem(mi);
            applyTextSizeToMenuItem1(mi);
        }

        myOffers.setTypeface(fonts);
        standardOffers.setTypeface(fonts);


    }
    /**
     * Closing the drawer here means that coming back from a drawer destination shows the page
     * rather than an open menu, and the store details are read again each time so changes made
     * elsewhere appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        closeDraw();
        // Concatenating with an empty string turns whatever getUnitName returns into text.
        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());

    }

    /**
     * A share icon sends the header text of the same row plus its two date labels, and a banner
     * opens the date dialog for its amount. For example share25 reads header22, fromdate2 and
     * todate2. After dates are applied the labels already begin with "from :" and "to :", so the
     * message ends as "Offer valid from :<date> to :<date>".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share10:
                sendoffers("Offer from "+App.appPreference.getUnitName()+"\n "+header12.getText().toString()+".\n"+"Offer valid "+fromdate1.getText().toString()+" "+ todate1.getText().toString());
                break;
            case R.id.share25:
                sendoffers("Offer from "+App.appPreference.getUnitName()+"\n "+header22.getText().toString()+".\n"+"Offer valid "+fromdate2.getText().toString()+" "+ todate2.getText().toString());
                break;
            case R.id.share50:
                sendoffers("Offer from "+App.appPreference.getUnitName()+"\n "+header32.getText().toString()+".\n"+"Offer valid "+fromdate3.getText().toString()+" "+ todate3.getText().toString());
                break;
            case R.id.share100:
                sendoffers("Offer from "+App.appPreference.getUnitName()+"\n "+header42.getText().toString()+".\n"+"Offer valid "+fromdate4.getText().toString()+" "+ todate4.getText().toString());
                break;
            case R.id.share150:
                sendoffers("Offer from "+App.appPreference.getUnitName()+"\n "+header52.getText().toString()+".\n"+"Offer valid "+fromdate5.getText().toString()+" "+ todate5.getText().toString());
                break;
            case R.id.share200:
                sendoffers("Offer from "+App.appPreference.getUnitName()+"\n "+header62.getText().toString()+".\n"+"Offer valid "+fromdate6.getText().toString()+" "+ todate6.getText().toString());
                break;
            case R.id.offer_banner_1:
                popup_offer_validity("10");
                break;
            case R.id.offer_banner_2:
                popup_offer_validity("25");
                break;
            case R.id.offer_banner_3:
                popup_offer_validity("50");
                break;
            case R.id.offer_banner_4:
                popup_offer_validity("100");
                break;
            case R.id.offer_banner_5:
                popup_offer_validity("150");
                break;
            case R.id.offer_banner_6:
                popup_offer_validity("200");
                break;
            case R.id._menubar:
                onLeft();
                break;
        }
    }
    /**
     * Sends the text as a plain-text ACTION_SEND limited to the WhatsApp package. If that app is
     * not installed, startActivity throws ActivityNotFoundException and the user gets a toast
     * instead.
     */
    public void sendoffers(String title){
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,""+title);
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch(android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "Install whatsApp to share offers", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * leftRL is the drawer's child view, so opening and closing both target it.
     */
    public void onLeft(){
        mdrawerLayout.openDrawer(leftRL);
    }
    public void closeDraw(){
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * The dialog's constructor builds and shows the dialog itself, so no reference is kept here.
     */
    private void popup_offer_validity(String amnt) {
        new CustomAlertBoxOffer(StandardOfferSingle.this,amnt);
    }

    /**
     * Reads text in the "dd/mm/yyyy" pattern and writes it again as "yyyymmdd", giving an
     * eight-digit number with the year first, then the middle field, then the day. A later year
     * therefore always gives a larger number, so two dates can be compared as plain ints. Text
     * that cannot be parsed is logged and gives 0.
     */
    private int dateFormat(final String date) {
        SimpleDateFormat sdf1,sdf2;
        String str = null;
        int n1 = 0;
        try {
            sdf1 = new SimpleDateFormat("dd/mm/yyyy");
            sdf2 = new SimpleDateFormat("yyyymmdd");
            str = sdf2.format(sdf1.parse("" + date));
            n1 = Integer.parseInt(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return n1;
    }
    /**
     * Opens a date picker set to today and writes the chosen date into the given field.
     */
    private void setDate(final EditText view) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(StandardOfferSingle.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view1, int year, int month, int dayOfMonth) {
                SimpleDateFormat sdf1, sdf2;
                // The picker's month is zero-based, hence the +1. The fields are not padded here:
                // day 5 with picker month 2 gives "5/3/...".
                String date=dayOfMonth+"/"+(month+1)+"/"+year;
                sdf1 = new SimpleDateFormat("dd/mm/yyyy");
                sdf2 = new SimpleDateFormat("dd/mm/yyyy");
                try {
                    // Parsing and formatting again with the same pattern pads each field, so
                    // "5/3/..." is stored as "05/03/...", which dateFormat and the dialog's
                    // parsing then read.
                    view.setText(sdf2.format(sdf1.parse("" + date)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, year, month, day);
        dialog.show();
    }
    /**
     * Most entries close the drawer before leaving, and onResume closes it on return in any case.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings a running instance of the target screen to the front
     * instead of stacking a new one.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this,BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this,CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this,Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this,CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this,DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this,ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.addproduct:
                startActivity(new Intent(StandardOfferSingle.this,AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(StandardOfferSingle.this,AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.settings:
                startActivity(new Intent(StandardOfferSingle.this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                // Logging out goes through a confirmation dialog rather than starting a screen.
                new CustomAlertBox(StandardOfferSingle.this);
                break;
        }
        // Returning false leaves the tapped item unmarked as selected in the navigation view.
        return false;
    }

    /**
     * An inner, non-static class, so the dialog can use the activity's typefaces, its six from/to
     * labels, setDate and dateFormat. amnt is the amount of the banner that opened it and decides
     * which labels are updated.
     */
    public class CustomAlertBoxOffer extends AlertDialog implements DialogInterface.OnClickListener {
        Context activity;
        Button button;
        LayoutInflater inflater = null;
        EditText fromDate,todate;
        String  amnt="";
        protected CustomAlertBoxOffer(@NonNull Context context,String amounts) {
            super(context);
            activity=context;
            amnt=amounts;
            inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.ist_pop_standard_offer, null, false);
            setView(view);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);

            fromDate = (EditText) view.findViewById(R.id.from_date);
            // Both date fields open the same picker, which writes into the field that was tapped.
            fromDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDate((EditText) v);
                }
            });
            todate = (EditText) view.findViewById(R.id.to_date);
            todate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDate((EditText) v);
                }
            });
            button = (Button) view.findViewById(R.id.apply);
            button.setTypeface(fonts);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks in two steps: both fields must be filled ("Enter offer date"
                    // otherwise), and the from date's number must not be greater than the to
                    // date's ("Enter valid offer date" otherwise). Equal dates pass, so a one-day
                    // offer is allowed.
                    if(fromDate.length() >0 && todate.length()>0) {
                        if (dateFormat(fromDate.getText().toString()) <= dateFormat(todate.getText().toString())) {
                            // The amount is stored before the dates below are parsed, so it is
                            // already saved if that parsing throws. The toast and dismiss still
                            // follow after the catch.
                            App.appPreference.setOfferDiscount(amnt);
                    SimpleDateFormat sdf1, sdf2;
                    sdf1 = new SimpleDateFormat("dd/mm/yyyy");
                    sdf2 = new SimpleDateFormat("yyyymmdd");
                    try
                    {
                        // Validity is stored as two eight-digit "yyyymmdd" values joined by "-",
                        // built from the same patterns dateFormat uses.
                        App.appPreference.setOfferValiditt(sdf2.format(sdf1.parse(fromDate.getText().toString())) + "-" + sdf2.format(sdf1.parse(todate.getText().toString())));
                        // At most one of these six checks matches the amount. An amount outside
                        // the six updates no label, although the preferences have already been
                        // written.
                        if (Integer.parseInt(amounts) == 10) {
                            fromdate1.setText("from :" + fromDate.getText().toString());
                            todate1.setText("to :" + todate.getText().toString());
                        }
                        if (Integer.parseInt(amounts) == 25) {
                            fromdate2.setText("from :" + fromDate.getText().toString());
                            todate2.setText("to :" + todate.getText().toString());
                        }
                        if (Integer.parseInt(amounts) == 50) {
                            fromdate3.setText("from :" + fromDate.getText().toString());
                            todate3.setText("to :" + todate.getText().toString());
                        }
                        if (Integer.parseInt(amounts) == 100) {
                            fromdate4.setText("from :" + fromDate.getText().toString());
                            todate4.setText("to :" + todate.getText().toString());
                        }
                        if (Integer.parseInt(amounts) == 150) {
                            fromdate5.setText("from :" + fromDate.getText().toString());
                            todate5.setText("to :" + todate.getText().toString());
                        }
                        if (Integer.parseInt(amounts) == 200) {
                            fromdate6.setText("from :" + fromDate.getText().toString());
                            todate6.setText("to :" + todate.getText().toString());
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(context, "Offer successfully applied", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                            Toast.makeText(context, "Enter valid offer date", Toast.LENGTH_SHORT).show();
                        }

            }else {
                        Toast.makeText(context, "Enter offer date", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The dialog shows itself as soon as it is built, which is why popup_offer_validity
            // only needs to construct it.
            show();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
           }
    }
    /**
     * Covers the whole title with the regular font and a size 1.2 times the default.
     * SPAN_INCLUSIVE_INCLUSIVE stretches the font span over text added at either end.
     */
    private void applyTextSizeToMenuItem1(MenuItem mi) {
        SpannableString spannableString = new SpannableString(mi.getTitle());
        spannableString.setSpan(new CustomTypefaceSpan("", fonts), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan((float) 1.2), 0, spannableString.length(), 0); //1 -> default size
        mi.setTitle(spannableString);
    }
    /**
     * Sets only the regular font on the title, with no size change.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        SpannableString spannableString3 = new SpannableString(mi.getTitle());
        spannableString3.setSpan(new CustomTypefaceSpan("",fonts), 0, spannableString3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(spannableString3);
    }
}
