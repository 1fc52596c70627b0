package com.priromex.nstore.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.CustomerData;

import java.util.ArrayList;

/**
 * Shows customer phone numbers, one per row, using the name layout and its regular font. A tap on
 * a row passes that row's position to the OnPositionClick listener given to the constructor. The
 * caller can map the position back to a customer through getItem.
 */
public class CustomerPhoneAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<CustomerData> customerData;
    private static LayoutInflater inflater = null;
    /**
     * Called on every row tap, so it must not be null.
     */
    private OnPositionClick listener;

    public CustomerPhoneAdapter(Activity act, ArrayList<CustomerData> localList,OnPositionClick listener)
    {
        activity = act;
        customerData = localList;
        this.listener=listener;
    }
    @Override
    public int getCount() {
        return customerData.size();
    }

    @Override
    public CustomerData getItem(int location) {
        return customerData.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View popupView = convertView;
        final ViewHolder holder;
        // Only a new row is inflated and given the font loaded from assets; a recycled row reuses
        // the holder in its tag.
        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.namefilter_adapter, parent, false);
            holder = new ViewHolder();
            popupView.setTag(holder);
            Typeface text_type = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            Typeface text_type_bold = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");

            holder.namefilter = (TextView) popupView.findViewById(R.id.lv_namefilter);
            holder.namefilter.setTypeface(text_type);

        } else {
            holder = (ViewHolder) popupView.getTag();
        }
        // Set on every bind so recycled rows report their current position
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositionClicking(position);
            }
        });
        // Concatenating with "" shows a null phone as "null".
        holder.namefilter.setText(""+customerData.get(position).getCustomerPhone());
        return popupView;
    }

    public static class ViewHolder {
        private TextView namefilter;

    }
    /**
     * Callback the host implements to learn which row was tapped.
     */
    public interface OnPositionClick{
        void onPositionClicking(int position);
    }

}
