/*
 * Shows each product's name, purchase price and quantity in a plain list row, recycling views
 * through a holder kept in each view's tag. Rows read listData by position, and this class never
 * changes the list.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.ProductList;

import java.util.ArrayList;

public class CustomListViewAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<ProductList> listData;
    private static LayoutInflater inflater = null;
    /**
     * The constructor replaces this with the same list it stores as listData.
     */
    private ArrayList<ProductList> searchList2 = new ArrayList<>();

    public CustomListViewAdapter(Activity act, ArrayList<ProductList> list) {

        this.activity = act;
        this.listData = list;
        this.searchList2 = list;
    }

    @Override
    public int getCount() {

        return listData.size();
    }

    @Override
    public Object getItem(int location) {
        return listData.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions.
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View currencyView = convertView;
        final ViewHolder holder;

        if (convertView == null) {
            // A row is inflated only when there is no recycled view; otherwise the holder is taken
            // from the view's tag.
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            currencyView = inflater.inflate(R.layout.ist_search_list_row_adapter, parent, false);
            holder = new ViewHolder();
            currencyView.setTag(holder);

            holder.items = (TextView) currencyView.findViewById(R.id._addGrnItemName);
            holder.purchasePrice = (TextView) currencyView.findViewById(R.id._addGrnPurchasePrice);
            holder.quantity = (TextView) currencyView.findViewById(R.id._addGrnQuantity);

        } else {
            holder = (ViewHolder) currencyView.getTag();
        }

        // The name is concatenated with "", so a null name shows as "null"; price and quantity are
        // set as given.
        holder.items.setText(""+listData.get(position).getItems());
        holder.purchasePrice.setText(listData.get(position).getPurchasePrice());
        holder.quantity.setText(listData.get(position).getQuantity());
        return currencyView;
    }

    private static class ViewHolder {
        public  TextView items, purchasePrice, quantity;
    }

}
