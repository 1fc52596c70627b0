/*
 * Checks the home tab's sales line chart on the menu screen. One bill of today is made and paid
 * through the billing screens, and two earlier bills are stored directly with payBill. The menu is
 * then rebuilt from the intent the cash payment returned. The day, week and month views must each
 * hold every bill's total in the slot for how far back it lies. Two quick taps on the chart must
 * then open the reports screen.
 */
package com.priromex.nstore.activity.reports;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static com.priromex.nstore.activity.reports.ReportsPagesTest.assertLine;
import static com.priromex.nstore.activity.billing.BillingTest.generate;
import static com.priromex.nstore.activity.reports.ReportsPagesTest.line;
import static com.priromex.nstore.activity.reports.ReportsPagesTest.monthsBack;
import static com.priromex.nstore.activity.reports.ReportsPagesTest.payBill;
import static com.priromex.nstore.activity.reports.ReportsPagesTest.payCash;
import static com.priromex.nstore.activity.billing.BillingTest.quickBill;
import static com.priromex.nstore.activity.billing.BillingTest.text;
import static org.junit.Assert.assertEquals;

public class HomeSalesChartTest extends AppTestBase {

    /**
     * The home tab's sales chart: the day, week and month buttons show the paid-bill totals, and
     * a double tap opens the reports.
     */
    @Test
    public void homeChartShowsPaidBillsAndOpensReportsOnDoubleTap() throws Exception {
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // The bill is added by product code, so the test waits until product 1008 has been
        // downloaded.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1008") != null);
        LocalDate today = LocalDate.now();
        // Today's bill through the screens, the earlier days' as the cash payment stores them.
        NewBillingScreen bill = generate(quickBill(menu, "1008", "3"));
        // Today's expected total is taken from what the bill screen shows, not worked out
        // separately.
        float paid = Float.parseFloat(text(bill, R.id.txt_total));
        menuIntent = payCash(bill, "Anita Rao", "9900112233");
        payBill(today.minusDays(1), 320, line("1009", "Cow Ghee 500ml", 1));
        payBill(today.minusDays(10), 250, line("1001", "Basmati Rice 1kg", 2));

        // The menu rebuilt from the returned intent shows the chart with the new bill included.
        menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        LineChart chart = menu.findViewById(R.id.montly_sales_report);

        float[] days = new float[8];
        // Eight daily points with the oldest first: today is x 7 and yesterday x 6.
        days[7] = paid;
        days[6] = 320;
        assertLine(days, chart);

        menu.findViewById(R.id.radio_weeks).performClick();
        float[] weeks = new float[12];
        // Twelve windows with the newest at x 11; yesterday shares it with today, and ten days
        // back falls in the window before.
        weeks[11] = paid + 320;
        weeks[10] = 250;
        assertLine(weeks, chart);

        menu.findViewById(R.id.radio_month).performClick();
        float[] months = new float[3];
        // The slots are added to, because bills from different days can share a calendar month.
        months[2] += paid;
        months[2 - monthsBack(today.minusDays(1))] += 320;
        months[2 - monthsBack(today.minusDays(10))] += 250;
        assertLine(months, chart);
        screenshot(menu, "home-sales-chart");

        long t = SystemClock.uptimeMillis();
        for (long[] e : new long[][]{{0, MotionEvent.ACTION_DOWN}, {50, MotionEvent.ACTION_UP},
                {150, MotionEvent.ACTION_DOWN}, {200, MotionEvent.ACTION_UP}}) {
            // Four events in one gesture with the same down time at (40, 40): two down-up taps 150
            // ms apart, read as a double tap.
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + e[0], (int) e[1], 40f, 40f, 0));
        }
        // waitForScreen gives the activity the menu started.
        assertEquals(ReportsPages.class.getName(), waitForScreen(menu).getComponent().getClassName());
    }
}
