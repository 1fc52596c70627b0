/*
 * Binds a list of orders to RecyclerView rows, each showing a date label, customer name and phone,
 * a rupee amount, the status text and a process button. onCreateViewHolder inflates the row layout
 * and caches its views in OrderViewHolder, and onBindViewHolder passes the order at that position
 * to setupViews. The order list is held by reference and can be swapped through updateAdapter or
 * filterList, both of which redraw every row. Taps on the process button go to the
 * OrderClickListener given to the constructor, together with the row position and its order.
 */
package com.priromex.nstore.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.utility.BasicUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PendingOrdersRecycler
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Colours for the date label, resolved once from resources in the constructor and passed to
     * the drawable helper on each bind.
     */
    private int textColor;
    private int bgColor;

    /**
     * Status values that setupViews compares against; the constants are lower case, and their
     * toString gives exactly these names.
     */
    private enum OrderStatus {
        pending,
        fulfilled,
        cancelled
    }

    private Context context;

    private OrderClickListener orderClickListener;
    private List<Order> lstOrders;

    public PendingOrdersRecycler(Context context, ArrayList<Order> lstReceiveOrder, OrderClickListener orderClickListener) {
        this.context = context;
        this.lstOrders = lstReceiveOrder;
        this.orderClickListener = orderClickListener;
        textColor = ContextCompat.getColor(context, R.color.ed_text);
        bgColor   = ContextCompat.getColor(context, R.color.lightblue);
    }

    /**
     * Parses a yyyyMMdd string and reformats it as a month abbreviation and two-digit day in the
     * default locale; a ParseException yields "#" instead. Only ParseException is handled, so a
     * null input is not caught here.
     */
    private static String getDateInitial(String inputDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = sdf.parse(inputDate);
            SimpleDateFormat output = new SimpleDateFormat("MMM dd");
            return output.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "#";
        }
    }

    /**
     * Swaps in the given list by reference, so later changes to that list show after the next
     * notify; the whole list is redrawn rather than single items.
     */
    public void updateAdapter(ArrayList<Order> discountList) {
        this.lstOrders = discountList;
        notifyDataSetChanged();
    }

    /**
     * Same effect as updateAdapter: the filtered list replaces the current one and every row
     * rebinds.
     */
    public void filterList(ArrayList<Order> list) {
        this.lstOrders = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ist_order_list_item2, parent, false);
        return new OrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderViewHolder instances.
        OrderViewHolder itemViewHolder = (OrderViewHolder) viewHolder;
        setupViews(position, itemViewHolder, lstOrders.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Delegates to RecyclerView's default, which returns NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return lstOrders.size();
    }

    private void setupViews(final int position, OrderViewHolder vh, final Order order) {
        String cusName = order.getCusName();
        String cusPhone = order.getCusPhone();
        String ordDate = order.getOrdDate();
        String amount = String.valueOf(order.getPaymentAmount());
        final String orderStatus = order.getOrderStatus();

        final String dateInitial = getDateInitial(ordDate);

        // The label text is set only when the helper returns a drawable; the drawable itself is
        // not attached to the view here, and a null result leaves the recycled row's previous
        // label.
        if (BasicUtils.getRoundTextDrawable(dateInitial, 20, bgColor, textColor) != null) {
            vh.imgInitial.setText(dateInitial);
        }

        // Empty fields clear the old text, so a recycled row never shows a previous order's
        // name, phone or status.
        if (!TextUtils.isEmpty(cusName)) {
            vh.txtTitle.setText(cusName);
        } else {
            vh.txtTitle.setText("");
        }

        if (!TextUtils.isEmpty(cusPhone)) {
            vh.txtPhone.setText(cusPhone);
        } else {
            vh.txtPhone.setText("");
        }

        // The amount is prefixed with the rupee symbol from resources and a space, so an amount
        // string "250" shows as the symbol, a space, then "250".
        if (!TextUtils.isEmpty(amount)) {
            amount = context.getString(R.string.rupee_symbol).concat(" ").concat(amount);
            vh.txtAmount.setText(amount);
        }

        if (!TextUtils.isEmpty(orderStatus)) {
            vh.txtStatus.setText(orderStatus);
        } else {
            vh.txtStatus.setText("");
        }

        // A new listener is set on each bind, capturing this bind's position and order, so a
        // recycled row never reports a previous order.
        vh.txtProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderClickListener.onOrderProcess(position, order);
            }
        });

        // Status is matched against the enum constant names, case-sensitively; fulfilled hides the
        // button but keeps its space, and any other status shows it.
        if (TextUtils.equals(orderStatus, OrderStatus.fulfilled.toString())) {
            vh.txtProcess.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals(orderStatus, OrderStatus.pending.toString())
            || TextUtils.equals(orderStatus, OrderStatus.cancelled.toString())) {
            vh.txtProcess.setVisibility(View.VISIBLE);
        } else {
            vh.txtProcess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the six row views once per inflated row so binding needs no findViewById calls.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        TextView txtPhone;
        TextView txtAmount;
        TextView txtStatus;
        TextView txtProcess;
        TextView imgInitial;

        public OrderViewHolder(View view) {
            super(view);
            {
                imgInitial = (TextView) view.findViewById(R.id.id_img);
                txtTitle = (TextView) view.findViewById(R.id.id_title);
                txtPhone = (TextView) view.findViewById(R.id.id_phone);
                txtAmount = (TextView) view.findViewById(R.id.id_amt);
                txtStatus = (TextView) view.findViewById(R.id.id_status);
                txtProcess = (TextView) view.findViewById(R.id.id_btn_process);
            }
        }
    }

    /**
     * Receives process-button taps with the adapter position at bind time and the order bound to
     * that row.
     */
    public interface OrderClickListener {
        void onOrderProcess(int position, Order order);
    }
}
