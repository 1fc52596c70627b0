/*
 * Shows customer names, one per row, in the namefilter_adapter layout with the regular font.
 * getItem returns the CustomerData at a position, and every item id is 0.
 */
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

public class CustomerNameAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<CustomerData> customerData;
    /**
     * Static, so every instance shares it; it is reassigned each time a row is inflated.
     */
    private static LayoutInflater inflater=null;
    public CustomerNameAdapter(Activity act,ArrayList<CustomerData>localList)
    {
        activity=act;
        customerData=localList;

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
    public View getView(int position, View convertView, ViewGroup parent) {
        View popupView=convertView;
        final ViewHolder holder;
        // Only a new row is inflated and given the font loaded from assets; a recycled row reuses
        // the holder in its tag.
        if(convertView==null){
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            popupView=inflater.inflate(R.layout.namefilter_adapter, parent, false);
            holder=new ViewHolder();
            popupView.setTag(holder);
            Typeface text_type=Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            Typeface text_type_bold=Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");

            holder.namefilter=(TextView)popupView.findViewById(R.id.lv_namefilter);
            holder.namefilter.setTypeface(text_type);

        }
        else {
            holder= (ViewHolder) popupView.getTag();
        }
        // Concatenating with "" shows a null name as "null".
        holder.namefilter.setText(""+customerData.get(position).getCustomerName());
        return popupView;
    }
    public static class ViewHolder{
        private TextView namefilter;
    }

}
