/*
 * Builds the store's reports screen: a sales line chart, three pie charts (top-selling products,
 * bottom-selling products, top suppliers), a list of credit customers, today's ticket totals and
 * the store details. onCreate loads the fonts, binds and styles the views, reads product, supplier
 * and credit rows through the App database DAOs, then fills the pie charts and the credit list.
 * onResume redraws the line chart with the checked window and refreshes today's totals. The day,
 * week and month radio buttons rebuild the line chart; each builder rewrites the shared axisValue
 * map and passes a list of ReportsData to setReportsData. A side drawer launches the other
 * screens.
 */
package com.priromex.nstore.activity.reports;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.ReportsData;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.Logger;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The activity is its own listener for drawer item selections and for the menu icon click.
 */
public class ReportsPages extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * txt_totalTransaction and txttotalTransaction are bound to the same view id, as are
     * txt_ticketSize and txttotalTicket, so writing through either field changes the same text.
     */
    private TextView txt_numOfTransaction, txtAveargeTicketSize, txttopCreditors, txttotalTransaction, txttotalTicket, txt_totalTransaction, txt_ticketSize, reports;

    /**
     * Styled in initvar and filled by settopsupplier, setTopSale and setbottomsale.
     */
    private PieChart topsale, bottomSale, topSuppiler;


    /**
     * Only a button becoming checked rebuilds the line chart, through getDailyReports,
     * getWeeklyReports or getMonnthlyReports.
     */
    RadioButton day, week, month;

    /**
     * Loaded in onCreate before initvar runs; every setTypeface call in the class reads these
     * fields.
     */
    Typeface fonts, bolt;

    /**
     * Shared by all three report windows; setReportsData reuses its first data set once one
     * exists.
     */
    private LineChart montly_sales_report;

    /**
     * Maps an integer x position on the line chart to its label text. Each report builder clears
     * and refills it, and the x-axis formatter in setReportsData reads it on every draw, so keys
     * must match the entry x values 0..n.
     */
    public  HashMap<Integer,String> axisValue = new HashMap<>();

    /**
     * Two fixed decimals with no grouping separator, e.g. 1234.5 is shown as "1234.50".
     */
    DecimalFormat rupeeFormat = new DecimalFormat("#####0.00");

    /**
     * Replaced by getTop10Creitor with the rows that become the credit list.
     */
    private ArrayList<CreditData> top10Credits = new ArrayList<>();

    /**
     * Replaced by getTop5ProductSales; initaliseChart sums their quantities and setTopSale and
     * setbottomsale index into them, so they must be loaded first.
     */
    private ArrayList<ProductData> productDatasTOP5 = new ArrayList<>();
    private ArrayList<ProductData> productDatasBottom5 = new ArrayList<>();
    private ArrayList<SupplierData> supplierData = new ArrayList<>();

    /**
     * Chooses a y-axis maximum from a step that doubles, starting at 0.25, until at most six steps
     * cover the chart's largest value. Trace for yMax 1000: the step 128 needs ceil(7.8) = 8
     * steps, so the loop continues; the step 256 needs ceil(3.9) = 4, so the loop stops with
     * limitSize 4 and the maximum becomes 1024, with 5 labels.
     */
    public static void configureChartYAxisLabels(LineChart chart, YAxis.AxisDependency dependency){

        YAxis yAxis = chart.getAxis(dependency);
        float yAxisMax = 0.125f;
        int limitSize;
        while(true){
            yAxisMax *= 2f;
            int divider = (int) Math.ceil(chart.getYMax() / (float)yAxisMax);
            limitSize = divider;
            if(divider <= 6)break;
        }

        // When the data max lands exactly on the top label, one more step is added so the top
        // point does not touch the chart edge: yMax 1024 with step 256 gives 5 steps and a maximum
        // of 1280.
        if(chart.getYMax() == limitSize * yAxisMax) limitSize += 1;

        yAxis.setAxisMaxValue(limitSize*yAxisMax);
        // Forcing the count places one label on every step boundary, from 0 to the maximum.
        yAxis.setLabelCount(limitSize + 1, true);
    }

    /**
     * 16진수형태의 색상 값을 RGB 색상 값으로 변경한다.
     * @param rgbValue 색상 헥사 값 (예:#ff0000)
     * @return 색상
     */
    public static int rgb(String rgbValue) {
        rgbValue = rgbValue.replace("#", "");
        // Parsing as long lets eight-digit values above the int range through; the cast keeps the
        // low 32 bits.
        int colorValue = (int)Long.parseLong(rgbValue, 16);
        // Only the lower three bytes are read, so any alpha byte is dropped. For "#102030", red is
        // 16, green is 32 and blue is 48.
        int red = colorValue >> 16 & 255;
        int green = colorValue >> 8 & 255;
        int blue = colorValue >> 0 & 255;
        return Color.rgb(red, green, blue);
    }

    /**
     * Filled from App.appPreference on every resume.
     */
    TextView storeName, storeEmail, storePhone;

    /**
     * Runs after onCreate and on every return to the screen, so the line chart comes back
     * showing the checked window, and today's totals are read again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (week.isChecked()) {
            getWeeklyReports();
        } else if (month.isChecked()) {
            getMonnthlyReports();
        } else {
            getDailyReports();
        }
        double amount = 0;
        String noOfTransaction = "0";

        // Today's date as yyyyMMdd is the key that getTicketDetails is queried with.
        String format = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());

        Cursor cursor = App.getInstance().getDB().inventoryDataDAO().getTicketDetails(format);

        Logger logger = new Logger();
        logger.warning(cursor.toString()+"");

        // Column 0 is read as the amount and column 1 as the transaction count. Any exception
        // while reading is swallowed, so the defaults of 0 and "0" are shown.
        try {
            cursor.moveToFirst();
            amount = cursor.getDouble(0);
            noOfTransaction = cursor.getString(1);
        }catch (Exception e){

        } finally {
            cursor.close();
        }

        // Some drawer items start activities without closing the drawer, so it is closed here when
        // the screen returns.
        closeDraw();


        txt_totalTransaction.setText(noOfTransaction +" Transaction");
        // Prefixed with the rupee sign, e.g. an amount of 250 shows as "₹ 250.00".
        txt_ticketSize.setText("\u20B9 "+rupeeFormat.format(amount));

        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());

    }

    @Override
    protected void onPause() {
        super.onPause();
        App.setIsAppOpended(false);
    }

    /**
     * The order matters. Fonts must exist before initvar styles the views. initvar binds
     * montly_sales_report and the pie charts before the data loaders and initaliseChart use them.
     * getTop5ProductSales must fill the product lists before initaliseChart reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reports_pages);

        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        initvar();

        getTop10Creitor();
        getTop5ProductSales();
        initaliseChart();

        // Overridden, since onResume runs next and setReportsData sets its own label count.
        montly_sales_report.getXAxis().setLabelCount(11);

        montly_sales_report.setDoubleTapToZoomEnabled(false);
        // Runs after initvar, so pinch zoom ends up disabled even though initvar enables it.
        montly_sales_report.setPinchZoom(false);

        XAxis xAxis = montly_sales_report.getXAxis();

}



    /**
     * Binds every view and listener, styles the pie and line charts, and applies the regular font
     * to text views and drawer menu titles. It creates no chart data.
     */
    private void initvar()
    {
        storeName = findViewById(R.id.storeName);
        storeEmail = findViewById(R.id.storeEmail);
        storePhone = findViewById(R.id.storePhone);

        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);

        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);

        reports = (TextView) findViewById(R.id.tv_header);
        reports.setText("REPORTS");

        txt_numOfTransaction = (TextView) findViewById(R.id.txt_numOfTransaction);
        txt_totalTransaction = (TextView) findViewById(R.id.txt_totalTransaction);
        txt_ticketSize = (TextView) findViewById(R.id.txt_ticketSize);
        txtAveargeTicketSize = (TextView) findViewById(R.id.txt_averageTicketSize);
        txttopCreditors = (TextView) findViewById(R.id.topCreditors);
        // Same id as txt_totalTransaction a few lines above; both fields hold the same TextView.
        txttotalTransaction = (TextView) findViewById(R.id.txt_totalTransaction);
        txttotalTicket = (TextView) findViewById(R.id.txt_ticketSize);

        day = (RadioButton) findViewById(R.id.radia_day);
        // Checking one radio button unchecks the previous one, which also fires its listener with
        // false; the isChecked test keeps a report from being built for the button being turned
        // off.
        day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    getDailyReports();
                }

            }
        });
        week = (RadioButton) findViewById(R.id.radio_weeks);
        week.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    getWeeklyReports();

                }

            }
        });
        month = (RadioButton) findViewById(R.id.radio_month);
        month.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getMonnthlyReports();
                }
            }
        });

        //        Chart
        topsale = (PieChart) findViewById(R.id.topSale);
        // Charts are bound here so the data methods called later in onCreate can fill them.
        bottomSale = (PieChart) findViewById(R.id.bottomsale);
        topSuppiler = (PieChart) findViewById(R.id.topSupplier);

        // The 1400 ms entry animation is set before any data exists.
        topsale.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        bottomSale.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        topSuppiler.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        topsale.getDescription().setEnabled(false);
        bottomSale.getDescription().setEnabled(false);
        topSuppiler.getDescription().setEnabled(false);

        //Font
        txt_numOfTransaction.setTypeface(fonts);
        txtAveargeTicketSize.setTypeface(fonts);
        txttopCreditors.setTypeface(fonts);
        txttotalTransaction.setTypeface(fonts);
        txttotalTicket.setTypeface(fonts);
        reports.setTypeface(fonts);
        day.setTypeface(fonts);
        week.setTypeface(fonts);
        month.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);

        Menu m = sideNavBar.getMenu();
        // Every top-level menu title is restyled; for items that have a submenu, the submenu items
        // are done first.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for aapplying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    // Passing 0 skips the ed_text colour, so submenu entries keep the default text
                    // colour.
                    applyFontToMenuItem(subMenuItem, 0);
                }
            }

            //the method we have create in activity
            applyFontToMenuItem(mi,1);
        }

        // Base styling of the sales line chart; its data and x-axis labels come from
        // setReportsData.
        montly_sales_report = (LineChart) findViewById(R.id.montly_sales_report);
        montly_sales_report.getDescription().setEnabled(false);
        montly_sales_report.setDrawGridBackground(false);
        montly_sales_report.setTouchEnabled(true);

        // enable scaling and dragging
        montly_sales_report.setDragEnabled(true);
        montly_sales_report.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        montly_sales_report.setPinchZoom(true);

        // add a limit line
        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        montly_sales_report.getXAxis().setTypeface(fonts);
        montly_sales_report.getAxisLeft().setTypeface(fonts);

        montly_sales_report.getXAxis().enableGridDashedLine(10f, 10f, 0f);

        // add limit lines
        LimitLine ll1 = new LimitLine(150f, "Upper Limit");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);
        ll1.setTypeface(fonts);

        LimitLine ll2 = new LimitLine(-30f, "Lower Limit");
        ll2.setLineWidth(4f);
        ll2.enableDashedLine(10f, 10f, 0f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setTextSize(10f);
        ll2.setTypeface(fonts);

        YAxis leftAxis = montly_sales_report.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // setReportsData clears the left-axis limit lines on every refresh, and onResume triggers
        // a refresh right after onCreate, so these two lines are removed before data is first
        // drawn.
        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll2);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis shows values; setReportsData disables the right axis again on each
        // refresh.
        montly_sales_report.getAxisRight().setEnabled(false);

        montly_sales_report.animateX(2500);

        Legend l = montly_sales_report.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);




        //Top Sale
        topsale.setUsePercentValues(true);
        // Percent mode shows each slice as its share of the slice total. The entries are already
        // shares, so the shown numbers stay close to the entry values.
        topsale.setExtraOffsets(-10.f, 10.f, 5.f, 5.f);
        topsale.setDragDecelerationFrictionCoef(0.95f);
        topsale.setCenterText(generateCenterTop5Sale());
        topsale.setDrawHoleEnabled(true);
        topsale.setHoleColor(Color.WHITE);
        topsale.setTransparentCircleColor(Color.WHITE);
        topsale.setTransparentCircleAlpha(110);
        // The transparent ring draws from 58% to 61% of the radius, a thin band around the hole
        // that holds the centre text.
        topsale.setHoleRadius(58f);
        topsale.setTransparentCircleRadius(61f);
        topsale.setDrawCenterText(true);
        topsale.setRotationAngle(0);
        // With rotation off, the pie keeps its start angle of 0 and only reacts to taps, which
        // highlight slices.
        topsale.setRotationEnabled(false);
        topsale.setHighlightPerTapEnabled(true);


        //bottomsale
        bottomSale.setUsePercentValues(true);
        bottomSale.setExtraOffsets(-10.f, 10.f, 5.f, 5.f);
        bottomSale.setDragDecelerationFrictionCoef(0.95f);
        bottomSale.setCenterText(generateCenterBot5Sale());
        bottomSale.setDrawHoleEnabled(true);
        bottomSale.setHoleColor(Color.WHITE);
        bottomSale.setTransparentCircleColor(Color.WHITE);
        bottomSale.setTransparentCircleAlpha(110);
        bottomSale.setHoleRadius(58f);
        bottomSale.setTransparentCircleRadius(61f);
        bottomSale.setDrawCenterText(true);
        bottomSale.setRotationAngle(0);
        bottomSale.setRotationEnabled(false);
        bottomSale.setHighlightPerTapEnabled(true);

        //topSuppiler
        topSuppiler.setUsePercentValues(true);
        topSuppiler.setExtraOffsets(-10.f, 10.f, 5.f, 5.f);
        topSuppiler.setDragDecelerationFrictionCoef(0.95f);
        topSuppiler.setCenterText(generateCenterTopsupplier());
        topSuppiler.setDrawHoleEnabled(true);
        topSuppiler.setHoleColor(Color.WHITE);
        topSuppiler.setTransparentCircleColor(Color.WHITE);
        topSuppiler.setTransparentCircleAlpha(110);
        topSuppiler.setHoleRadius(58f);
        topSuppiler.setTransparentCircleRadius(61f);
        topSuppiler.setDrawCenterText(true);
        topSuppiler.setRotationAngle(0);
        topSuppiler.setRotationEnabled(false);
        topSuppiler.setHighlightPerTapEnabled(true);


        //LegendTop5Sale
        Legend l2 = topsale.getLegend();
        // The top-sale legend sits at the right edge in one vertical column and wraps long product
        // labels.
        l2.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l2.setOrientation(Legend.LegendOrientation.VERTICAL);
        l2.setWordWrapEnabled(true);
        l2.setDrawInside(false);
        l2.setXEntrySpace(7f);
        l2.setYEntrySpace(0f);
        l2.setYOffset(0f);
        l2.setTypeface(fonts);

        //LegendBottom5Sale
        Legend l3 = bottomSale.getLegend();
        l3.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        // The bottom-sale legend sits at the left edge, so this chart mirrors the top-sale chart.
        l3.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l3.setOrientation(Legend.LegendOrientation.VERTICAL);
        l3.setDrawInside(false);
        l3.setXEntrySpace(7f);
        l3.setYEntrySpace(0f);
        l3.setYOffset(0f);
        l3.setWordWrapEnabled(true);
        l3.setTypeface(fonts);

        //LegendTopSupplier
        Legend l4 = topSuppiler.getLegend();
        l4.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l4.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l4.setOrientation(Legend.LegendOrientation.VERTICAL);
        l4.setDrawInside(false);
        l4.setXEntrySpace(7f);
        l4.setYEntrySpace(0f);
        l4.setYOffset(0f);
        l4.setTypeface(fonts);


    }

    /**
     * Sums the quantities of each product list so the pie helpers can turn each product's quantity
     * into a percentage. With empty lists both sums stay 0 and those charts get no entries.
     */
    private void initaliseChart()
    {
        Integer qtyTop = 0;
        Integer qtyBottom = 0;

        for (ProductData productData : productDatasTOP5)
        {
            qtyTop = qtyTop + productData.getQty();
        }

        for (ProductData productData : productDatasBottom5)
        {
            qtyBottom = qtyBottom + productData.getQty();
        }

        //MethodCall
        settopsupplier();
        // The list sizes bound the loops in the helpers, and the sums are their denominators.
        setTopSale(productDatasTOP5.size(),qtyTop);
        setbottomsale(productDatasBottom5.size(),qtyBottom);

    }

    /**
     * Builds the daily window: eight days ending today, plus a ninth axis slot. If today is the
     * 15th, the points at x = 0..7 are the 8th to the 15th, and the x = 8 label reads 16 with no
     * point.
     */
    public void getDailyReports() {

        axisValue.clear();
        DateTime dateTime = DateTime.now();

        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<ReportsData> reportsDataList = new ArrayList<>();

        for (int i = 0; i < 9; i++) {

            // Walks back from today, one date per step, from today to today minus 8.
            DateTime minusDays = dateTime.minusDays(i * 1);
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMMdd");
            DateTimeFormatter dtfa = DateTimeFormat.forPattern("dd");
            String forDate = dtf.print(minusDays);


            arrayList.add(forDate);
            // Key 8 - i gets the day-of-month of the next day, so key k holds the day of today - 7
            // + k. This matches the date of the point placed at x = k after the list is reversed.
            axisValue.put((8-i),""+dtfa.print(minusDays.plusDays(1)));

        }

        for (int i = 0; i < arrayList.size(); i++) {
            // The oldest of the nine dates is never queried; it exists only to produce the extra
            // label slot.
            if (i < arrayList.size() - 1) {
                ReportsData myObject = App.getInstance().getDB().deliveryItemDataDAO().getDalilyReports(arrayList.get(i));
                // Inserting at the front reverses the order, so index 0 is the oldest day and the
                // last index is today.
                reportsDataList.add(0,myObject);
            }
        }

        // The size, 8 here, becomes the x-axis maximum, which yields the extra labelled slot at x
        // = 8.
        setReportsData(reportsDataList, reportsDataList.size());

    }

    /**
     * Builds twelve seven-day windows ending today. The x labels count weeks back: the newest
     * window sits at x = 11 labelled "1", the oldest at x = 0 labelled "12", and x = 12 is
     * labelled "0" with no point.
     */
    public void getWeeklyReports() {

        axisValue.clear();
        DateTime dateTime = DateTime.now();

        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<ReportsData> reportsDataList = new ArrayList<>();

        for (int i = 0; i < 13; i++) {

            // Thirteen boundaries, today minus 0, 7, ... 84 days, delimit twelve windows.
            DateTime minusWeeks = dateTime.minusDays(i * 7);
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMMdd");
            String forDate = dtf.print(minusWeeks);
            arrayList.add(forDate);

            // Key 12 - i holds the week number i, so reading the axis left to right the numbers
            // count down from 12 to 0.
            axisValue.put((12-i),""+i);

        }


        for (int i = 0; i < arrayList.size(); i++) {
            if (i < arrayList.size() - 1) {

                Logger logger = new Logger();
                logger.warning(arrayList.get(i)+" "+ arrayList.get(i+1));

                // Each query gets the older boundary first and the newer boundary second, e.g.
                // today - 7 and today for the newest window.
                ReportsData myObject = App.getInstance().getDB().deliveryItemDataDAO().getWeeklyReports(arrayList.get(i+1), arrayList.get(i));

                if (myObject == null)
                {
                    new Logger().warning("null");
                }
                else
                {
                    new Logger().warning(""+myObject.getAmount());
                }

                // Added even when null; setReportsData then calls getAmount on every element.
                reportsDataList.add(0,myObject);
            }

        }


        setReportsData(reportsDataList, reportsDataList.size());

    }

    /**
     * Builds the current month and the two before it. The x labels are month names: x = 0 is two
     * months back, x = 2 is this month, and x = 3 shows next month's name with no point.
     */
    public void getMonnthlyReports() {

        axisValue.clear();
        DateTime dateTime = DateTime.now();

        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<ReportsData> reportsDataList = new ArrayList<>();

        for (int i = 0; i < 4; i++) {

            DateTime minusMonths = dateTime.minusMonths(i * 1);
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMM");

            DateTimeFormatter dtfa = DateTimeFormat.forPattern("MMMM");
            String forDate = dtf.print(minusMonths);
            arrayList.add(forDate);
            // Key 3 - i gets the name of the month after the one at step i, so key k names the
            // month of the point placed at x = k.
            axisValue.put((3-i),""+dtfa.print(minusMonths.plusMonths(1)));
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (i < arrayList.size() - 1) {

                // The yyyyMM value is passed with a trailing "%", as a prefix that matches any day
                // of that month.
                ReportsData myObject = App.getInstance().getDB().deliveryItemDataDAO().getMonthlyReport(arrayList.get(i) + "%");
                reportsDataList.add(0,myObject);
            }
        }

        setReportsData(reportsDataList, reportsDataList.size());

    }

    /**
     * Draws the list as one line series at x = 0..countValue - 1. A missing amount is drawn as 0.
     * countValue must equal the list size, since the loop indexes the list up to it.
     */
    private void setReportsData(final ArrayList<ReportsData> reportsData, final float countValue) {

        YAxis YLeftAxis = montly_sales_report.getAxisLeft();
        YLeftAxis.setEnabled(true);
        // Removes every limit line on the left axis, including those added in initvar.
        YLeftAxis.getLimitLines().clear();
        YLeftAxis.setDrawGridLines(false);
        YLeftAxis.enableGridDashedLine(0f, 0f, 0f);

        YAxis YLeftAxis1 = montly_sales_report.getAxisRight();
        YLeftAxis1.setEnabled(false);

        XAxis xAXis = montly_sales_report.getXAxis();
        xAXis.setEnabled(true);
        xAXis.setAxisMaximum(countValue);
        // A forced label count of countValue + 1 puts one label on each integer from 0 to
        // countValue, so the formatter is called with whole numbers that exist in axisValue.
        xAXis.setLabelCount((int)countValue+1,true);
        xAXis.setDrawGridLines(true);
        montly_sales_report.getLegend().setEnabled(false);

        xAXis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Keys are truncated to int; a position with no key returns null from the map.
                return axisValue.get((int)value);
            }
        });

        ArrayList<Entry> salesValue = new ArrayList<>();

        for (int i=0;i<countValue;i++)
        {
          ReportsData reportsData1  = reportsData.get(i);
          if (reportsData1.getAmount() == null)
          {
              salesValue.add(new Entry(i,0f));
          }
          else
          {
              salesValue.add(new Entry(i,reportsData1.getAmount()));
          }
        }
        // When a data set already exists, only its values are swapped, which keeps the styling set
        // in the branch below. Both notify calls recompute the bounds for the new values.
        if (montly_sales_report.getData() != null &&
                montly_sales_report.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet)montly_sales_report.getData().getDataSetByIndex(0);
            set1.setValues(salesValue);
            montly_sales_report.getData().notifyDataChanged();
            montly_sales_report.notifyDataSetChanged();
        } else {

            LineDataSet canvasValue = new LineDataSet(salesValue, "");
            // A dash with a zero-length gap renders as a continuous line.
            canvasValue.enableDashedLine(10f, 0f, 0f);
            canvasValue.enableDashedHighlightLine(10f, 5f, 0f);
            canvasValue.setColor(Color.BLACK);
            canvasValue.setCircleColor(Color.BLACK);
            canvasValue.setLineWidth(1f);
            canvasValue.setCircleRadius(3f);
            canvasValue.setDrawCircleHole(false);
            canvasValue.setValueTextSize(9f);
            canvasValue.setDrawFilled(true);
            ArrayList<ILineDataSet> dataSet = new ArrayList<>();
            dataSet.add(canvasValue);

            LineData lineData = new LineData(dataSet);
            // Clearing first drops any empty data object before the new one is attached.
            montly_sales_report.clear();
            montly_sales_report.setData(lineData);
        }

        montly_sales_report.notifyDataSetChanged();
        montly_sales_report.invalidate();
    }


    /**
     * Fills the supplier pie from getTOP3Supplliers, giving each supplier its share of the summed
     * totals. A null or empty result leaves the chart without data.
     */
    private void settopsupplier(){


        DecimalFormat f = new DecimalFormat("#####0.00");

        Double totalValue = 0.0;
        // The cast needs the DAO to return an ArrayList instance.
        ArrayList < SupplierData > suppliers = (ArrayList< SupplierData >) App.getInstance().getDB().supplierDataDAO().getTOP3Supplliers();

        if (suppliers != null && suppliers.size() != 0) {

            for (SupplierData e : suppliers)
            {
                if (e.getTotal() != null)
                {
                    Log.e("totalValue", ""+totalValue);
                    Log.e("data.getTotal()", ""+e.getTotal());
                    // getTotal holds the amount as text; a non-numeric value makes parseDouble
                    // throw. A null total is skipped in the sum.
                    totalValue = totalValue + Double.parseDouble(e.getTotal());
                }
            }

            ArrayList<PieEntry> entries = new ArrayList<>();

            for (SupplierData e : suppliers)
            {
                String value = e.getTotal()==null?"0":e.getTotal();
                // Share = total × 100 / sum, with null counted as 0. Totals 300, 100 and null give
                // 75, 25 and 0. If every total is null or zero, the double division yields NaN
                // rather than throwing.
                Double perSale = Double.parseDouble(value)*100/totalValue;
                entries.add(new PieEntry(perSale.floatValue(),
                        e.getSup_name(),
                        null ));

            }


            PieDataSet dataSet = new PieDataSet(entries, "Supplier");

            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);


            // add a lot of colors

            ArrayList<Integer> colors = new ArrayList<>();

            // The colours are applied to slices in order, and the chart reuses them if there are
            // more slices than colours.
            colors.add(rgb("#F8CD7A"));
            colors.add(rgb("#E88880"));
            colors.add(rgb("#D26F88"));
            colors.add(rgb("#5F8AAE"));
            colors.add(rgb("#85CFC4"));
            colors.add(ColorTemplate.getHoloBlue());

            dataSet.setValueTypeface(fonts);

            dataSet.setColors(colors);

            dataSet.setSelectionShift(5f);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

            // Slice names appear only in the legend; the slices show just the formatted
            // percentage.
            topSuppiler.setDrawEntryLabels(false);
            PieData data = new PieData(dataSet);
            // PercentFormatter appends a percent sign to each slice value.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTypeface(fonts);
            data.setValueTextColor(Color.WHITE);
            topSuppiler.setData(data);

            // undo all highlights
            topSuppiler.highlightValues(null);
            topSuppiler.invalidate();
        }
    }

    /**
     * Fills the top-sale pie with the first id products of productDatasTOP5. Each slice is the
     * product's quantity as an integer percentage of totalValue.
     */
    private void setTopSale(int id, Integer totalValue ) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i=0;i<id;i++)
        {
            // Builds the legend label from short_desc, which must be non-null. The words are
            // joined with no spaces, and a line break goes before the middle word.
            String[] variableName = productDatasTOP5.get(i).getShort_desc().split(" ");
            String uniqueNo = "";
            for (int j=0;j<variableName.length;j++) {

                // The middle word is at index length / 2. "Basmati Rice 5kg" becomes "Basmati" +
                // "\nRice" + "5kg"; a single word such as "Sugar" becomes "\nSugar".
                if (j == variableName.length / 2) {
                    uniqueNo = uniqueNo + "\n" + variableName[j];
                } else {
                    uniqueNo = uniqueNo + variableName[j];
                }
            }

            // A zero total adds no entries, so the chart gets an empty data set instead of
            // dividing by zero.
            if (totalValue != 0)
            {
                // Integer division truncates. A quantity of 7 out of 30 gives 700 / 30 = 23, so
                // the slices can sum to less than 100.
                Integer perSale = (productDatasTOP5.get(i).getQty()*100)/totalValue;
                entries.add(new PieEntry(perSale,
                        uniqueNo,
                        null ));
            }

        }

        PieDataSet dataSet = new PieDataSet(entries, "Products");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);


        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(rgb("#F8CD7A"));
        colors.add(rgb("#E88880"));
        colors.add(rgb("#D26F88"));
        colors.add(rgb("#5F8AAE"));
        colors.add(rgb("#85CFC4"));

        dataSet.setValueTypeface(fonts);

        dataSet.setColors(colors);

        dataSet.setSelectionShift(5f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        topsale.setDrawEntryLabels(false);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTypeface(fonts);
        data.setValueTextColor(Color.WHITE);
        topsale.setData(data);

        // undo all highlights
        topsale.highlightValues(null);

        topsale.invalidate();
    }

    /**
     * Same percentage rule as setTopSale, applied to productDatasBottom5, with the raw short_desc
     * as the legend label.
     */
    private void setbottomsale(int id, Integer totalValue ) {

        ArrayList<PieEntry> entries = new ArrayList<>();


        for (int i=0;i<id;i++)
        {
            if (totalValue != 0)
            {
                // Truncating integer percentage, e.g. 2 of 9 gives 22.
                Integer perSale = (productDatasBottom5.get(i).getQty()*100)/totalValue;

                entries.add(new PieEntry(perSale,
                        productDatasBottom5.get(i).getShort_desc(),
                        null ));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "Products");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);


        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(rgb("#F8CD7A"));
        colors.add(rgb("#E88880"));
        colors.add(rgb("#D26F88"));
        colors.add(rgb("#5F8AAE"));
        colors.add(rgb("#85CFC4"));
        // A sixth colour, so up to six slices get distinct colours.
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setValueTypeface(fonts);

        dataSet.setColors(colors);

        dataSet.setSelectionShift(5f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        bottomSale.setDrawEntryLabels(false);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTypeface(fonts);
        data.setValueTextColor(Color.WHITE);
        bottomSale.setData(data);

        // undo all highlights
        bottomSale.highlightValues(null);

        bottomSale.invalidate();
    }

    /**
     * Reloads the three lists from the DAOs. The casts need each DAO to return an ArrayList.
     */
    public void getTop5ProductSales() {
        String[] topSToreItem = new String[]{"item_code", "qty", "product_name"};

        productDatasTOP5 = (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getTopSaleProduct();
        productDatasBottom5 = (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getBottomSaleProduct();

        supplierData = (ArrayList<SupplierData>) App.getInstance().getDB().supplierDataDAO().getSupplliers();
    }


    /**
     * Adds one inflated row per credit customer to R.id.linearparent. Rows are appended, not
     * replaced, so each call adds another full set.
     */
    public void getTop10Creitor() {

        top10Credits = (ArrayList<CreditData>) App.getInstance().getDB().creditDataDAO().getTop10Credit();

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearlayout = (LinearLayout) findViewById(R.id.linearparent);

        for (int i = 0; i < top10Credits.size(); i++) {

            CreditData creditData = top10Credits.get(i);
            // Inflated without a parent; the row gets its layout params when it is added to the
            // container.
            View customersView = inflater.inflate(R.layout.creditcustomernew, null);
            TextView myCustomerName = (TextView) customersView.findViewById(R.id.myCustomerName);
            TextView myCustPhone = (TextView) customersView.findViewById(R.id.myCustomerPhone);
            TextView creditCustdayOutStanding = (TextView) customersView.findViewById(R.id.creditCustomerDayoutstanding);
            TextView creditCustAmt = (TextView) customersView.findViewById(R.id.creditCustomerAmount);
            TextView payment = (TextView) customersView.findViewById(R.id.payment);
            TextView totalAmount = (TextView)customersView.findViewById(R.id.lb_amount);
            TextView sendMailSMS = (TextView)customersView.findViewById(R.id.sendmailSMS);
            // The send button, the payment button and the amount label are hidden, so each row
            // shows only name, phone and days outstanding.
            sendMailSMS.setVisibility(View.GONE);

            payment.setVisibility(View.GONE);
            totalAmount.setVisibility(View.GONE);


            myCustomerName.setTypeface(fonts);
            myCustPhone.setTypeface(fonts);
            creditCustdayOutStanding.setTypeface(fonts);
            creditCustAmt.setTypeface(fonts);

            String billddMMyy = creditData.getDate();
            Calendar c = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            long timeInMilliseconds = 0;
            try {
                // getDate must be yyyyMMdd. If parsing fails, the stack trace is printed and the
                // time stays 0, so no day count is shown.
                Date mDate = sdf.parse(billddMMyy);
                timeInMilliseconds = mDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Whole days elapsed, truncated, plus one, so the bill's own day counts as day 1. A
            // bill dated midnight today, viewed at 18:00, gives 0.75 → 0 + 1 = 1.
            long diffInDays = ((c.getTime().getTime()) - timeInMilliseconds) / (1000 * 60 * 60 * 24) + 1;
            String dayOutStanding = diffInDays +"";

            myCustomerName.setText("" + creditData.getCust_name());
            myCustPhone.setText(creditData.getCust_phone());
            creditCustdayOutStanding.setText(timeInMilliseconds == 0 ? "Day Outstanding : " : "Day Outstanding : " + dayOutStanding);
            creditCustAmt.setText("Amount : " + creditData.getAmount());
            // The amount text is set but hidden, like the other amount views in the row.
            creditCustAmt.setVisibility(View.GONE);
            linearlayout.addView(customersView);
        }

    }

    /**
     * The span offsets are tied to this exact text: 0..5 covers "TOP 5" (1.3×, dark blue) and
     * 5..21 covers the line break and "Product by sale" (0.8×, grey). Changing the text means
     * updating the indices.
     */
    private SpannableString generateCenterTop5Sale() {
        SpannableString s = new SpannableString("TOP 5\nProduct by sale");
        s.setSpan(new RelativeSizeSpan(1.3f), 0, 5, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 5, s.length(), 0);

        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkblue)), 0, 5, 0);
        s.setSpan(new RelativeSizeSpan(0.8f), 5, s.length(), 0);
        // The last 15 characters are exactly "Product by sale", so only the second line is italic.
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length()- 15, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 5, s.length(), 0);

        return s;
    }
    /**
     * Same layout with the first line at 8 characters, "Bottom 5", so the second line spans 8..24.
     */
    private SpannableString generateCenterBot5Sale() {
        SpannableString s = new SpannableString("Bottom 5\nProduct by sale");
        s.setSpan(new RelativeSizeSpan(1.3f), 0, 8, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 8, s.length(), 0);

        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkblue)), 0, 8, 0);
        s.setSpan(new RelativeSizeSpan(0.8f), 8, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length()- 15, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 8, s.length(), 0);

        return s;
    }

    private SpannableString generateCenterTopsupplier() {

        SpannableString s = new SpannableString("TOP 3\nSupplier");
        s.setSpan(new RelativeSizeSpan(1.3f), 0, 5, 0);
        // For "TOP 3\nSupplier" (length 14), length - 6 is 8, so this span covers only the line
        // break and "Su".
        s.setSpan(new StyleSpan(Typeface.NORMAL), 5, s.length()-6, 0);

        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkblue)), 0, 5, 0);
        s.setSpan(new RelativeSizeSpan(0.8f), 5, s.length(), 0);
        // Index 6 is the first letter of "Supplier", so the italic span covers exactly that word.
        s.setSpan(new StyleSpan(Typeface.ITALIC), 6, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 5, s.length(), 0);

        return s;
    }



//    Left Navigation

    private void applyFontToMenuItem(MenuItem mi, Integer id) {
        // Replaces the title with a copy carrying the regular font and a 1.2× size. The inclusive
        // flags extend the font span to text inserted at either end.
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("",fonts), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f),0,mNewTitle.length(),0);
        // Only id 1, used for top-level items, adds the ed_text colour.
        if (id==1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }


    /**
     * Opens the drawer whose content is leftRL; triggered by the menu icon through onClick.
     */
    public void onLeft()
    {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw()
    {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * Each item starts its screen with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing
     * instance to the front instead of stacking a new one. The add product, view billing and
     * settings items leave the drawer open, and onResume closes it later.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.log_out:
                closeDraw();
                // Only the dialog object is constructed; the method does nothing more with it.
                CustomAlertBox customAlertBox =new CustomAlertBox(ReportsPages.this);
                break;

            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(ReportsPages.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(ReportsPages.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.addproduct:
                startActivity(new Intent(ReportsPages.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(ReportsPages.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(ReportsPages.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;


            case R.id.view_billing:
                startActivity(new Intent(ReportsPages.this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.reports:
                closeDraw();
                // Targets this same activity, so with the reorder flag it is brought to the front
                // rather than duplicated.
                startActivity(new Intent(ReportsPages.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));




                break;

            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(ReportsPages.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));


                break;

            case R.id.settings:
                startActivity(new Intent(ReportsPages.this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;


            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(ReportsPages.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

        }
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }

//    End of Navigation


    DrawerLayout mdrawerLayout;
    /**
     * The drawer's content view; opening and closing the drawer both go through it.
     */
    LinearLayout leftRL;
    ImageView menubar;

    /**
     * Bound in initvar, which also walks its menu to restyle the titles.
     */
    private NavigationView sideNavBar;

    ActionBar actionBar;



    /**
     * Only the menu icon is routed here; any other view id is ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id._menubar:
                onLeft();
                break;

        }

    }
}
