/*
 * Supplies a two-page ViewPager whose pages are inflated from one offer-entry layout, each holding
 * discount and offer amount fields and a from/to date pair. Tapping a date field opens a
 * DatePickerDialog preset to today, which writes the chosen date into that field as a zero-padded
 * string. Tapping the apply label checks that both dates are present and in order, saves the
 * amounts and a validity range through App.appPreference, and finishes the hosting Activity. The
 * widget fields are reassigned on every instantiateItem call, so they refer to the most recently
 * inflated page. The click handlers instead look up views in the root view of their own page.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.app.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OfferSlidePageAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Reassigned each time a page is inflated, so once both pages exist these hold the widgets of
     * the last one built.
     */
    EditText fromDate, todate,et_discountAmount,et_offerAmount;
    TextView storeName, storePhone, storeEmail, txt_label11, txt_label12, txt_label13, txt_label21, txt_label22, txt_label23, txt_hint1, txt_hint2, txt_hint3, txt_offervalidity, limitPeriodOffer, applyOffer;
    /**
     * Used for the inflater, colors, dialogs and toasts, and finished after a successful apply.
     */
    Activity mcontext;
    LayoutInflater mLayoutInflater;

    DrawerLayout mdrawerLayout;
    NavigationView sideNavBar;
    ImageView menubar;
    LinearLayout leftRL;

    public OfferSlidePageAdapter(Activity context) {
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        // Fixed page count; every page is inflated from the same layout.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the inflated root view that instantiateItem returns, so an identity
        // comparison matches a page to its view.
        return view == ((CardView) o);
/*Just remember that with ViewPager you can get page views and pages, where page is the Object returned by the Adapter. isViewFromObject mean is there a view associated with page.*/
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Obtained on each call from the Activity. The inflated root is added to the container
        // before the listeners are wired, and is also returned as the page key.
        mLayoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View view = mLayoutInflater.inflate(R.layout.ist_new_offer_screens, container, false);
        et_discountAmount= (EditText)view.findViewById(R.id.et_discountAmount);
        et_offerAmount= (EditText)view.findViewById(R.id.et_offerAmount);
        fromDate = (EditText) view.findViewById(R.id.from_date);
        todate = (EditText) view.findViewById(R.id.to_date);
        txt_label11 = (TextView) view.findViewById(R.id.txt_label11);
        txt_label12 = (TextView) view.findViewById(R.id.txt_label12);
        txt_label13 = (TextView) view.findViewById(R.id.txt_label13);
        txt_label21 = (TextView) view.findViewById(R.id.txt_label21);
        txt_label22 = (TextView) view.findViewById(R.id.txt_label22);
        txt_label23 = (TextView) view.findViewById(R.id.txt_label23);
        txt_offervalidity = (TextView) view.findViewById(R.id.txt_offerValidity);
        txt_hint1 = (TextView) view.findViewById(R.id.hint1);
        txt_hint2 = (TextView) view.findViewById(R.id.hint2);
        txt_hint3 = (TextView) view.findViewById(R.id.hint3);
        limitPeriodOffer = (TextView) view.findViewById(R.id.limit_period_offer);
        applyOffer = (TextView) view.findViewById(R.id.apply_offer);
        fromDate.setTextColor(mcontext.getResources().getColor(R.color.offerdate));
        todate.setTextColor(mcontext.getResources().getColor(R.color.offerdate));
        // Non-focusable, so a tap goes to the click listener and picks a date instead of opening
        // the keyboard.
        fromDate.setFocusable(false);
        todate.setFocusable(false);

        // The PagerAdapter contract makes the adapter add the page itself; destroyItem removes it
        // again.
        container.addView(view);

        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the field in this page's own root view rather than
                // using the field captured above, which may already point at another page.
                setDate((EditText) view.findViewById(R.id.from_date));
            }
        });
        todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate((EditText) view.findViewById(R.id.to_date));
            }
        });
        applyOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three nested checks choose the message. An empty from date or to date gives
                // "Enter offer date". A from date that converts to a larger integer than the to
                // date gives "Enter valid offer date". Equal dates pass.
                if (((EditText) view.findViewById(R.id.from_date)).length() > 0) {
                    if (((EditText) view.findViewById(R.id.to_date)).length() > 0) {
                        // dateFormat reduces both dates to integers in year, middle, day digit
                        // order, so a plain numeric comparison orders them; e.g. 05/03/2024
                        // becomes 20240305 and 10/03/2024 becomes 20240310.
                        if ((dateFormat(((EditText) view.findViewById(R.id.from_date)).getText().toString())) <= (dateFormat(((EditText) view.findViewById(R.id.to_date)).getText().toString()))) {

                            // The empty-string prefix keeps the value a String; amounts are stored
                            // exactly as typed, with no numeric check.
                            App.appPreference.setDiscountAmountValue(""+((EditText) view.findViewById(R.id.et_discountAmount)).getText().toString());
                            App.appPreference.setOfferDiscount(""+((EditText) view.findViewById(R.id.et_offerAmount)).getText().toString());
                            SimpleDateFormat formatdate = new SimpleDateFormat("dd/mm/yyyy");
                            SimpleDateFormat newformat = new SimpleDateFormat("yyyymmdd");
                            java.util.Date date1 = null;
                            try {
                                date1 = formatdate.parse(((EditText) view.findViewById(R.id.from_date)).getText().toString());
                                java.util.Date date2 = formatdate.parse(((EditText) view.findViewById(R.id.to_date)).getText().toString());

                                // Validity is stored as two reformatted dates joined by a hyphen,
                                // e.g. 20240305-20240310.
                                App.appPreference.setOfferValiditt(newformat.format(date1) + "-" + newformat.format(date2));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(mcontext, "Offer successfully applied",
                                    Toast.LENGTH_SHORT).show();
                            // Closes the hosting Activity once the offer values are saved.
                            mcontext.finish();
                        } else {
                            Toast.makeText(mcontext, "Enter valid offer date",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mcontext, "Enter offer date",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mcontext, "Enter offer date",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added and returned.
        container.removeView((CardView) object);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Parses the text with the dd/mm/yyyy pattern, reformats its fields in yyyymmdd order and
     * parses those digits as an int. Returns 0 when the text cannot be parsed.
     */
    private int dateFormat(String s) {
        SimpleDateFormat formatdate = new SimpleDateFormat("dd/mm/yyyy");
        SimpleDateFormat newformat = new SimpleDateFormat("yyyymmdd");
        java.util.Date date = null;
        int day = 0;
        try {
            date = formatdate.parse(s + "");
            day = Integer.parseInt(newformat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return day;
    }

    /**
     * Opens a date picker preset to the current date and writes the picked date into the given
     * field.
     */
    private void setDate(final EditText editText) {
// Process to get Current Date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

// Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(mcontext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        String date = dayOfMonth + "/" + (monthOfYear + 1)
                                + "/" + year;
                        // The string built above adds one to the picker's zero-based month.
                        // Parsing and reformatting with the same pattern then zero-pads it, so
                        // picking (2024, 2, 5) gives "5/3/2024" and then "05/03/2024".
                        SimpleDateFormat formatdate = new SimpleDateFormat("dd/mm/yyyy");
                        SimpleDateFormat newformat = new SimpleDateFormat("dd/mm/yyyy");
                        java.util.Date date2 = null;
                        try {
                            date2 = formatdate.parse(date);

                            editText.setText(newformat.format(date2));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();


    }
}
