/*
 * Lists products by name and filters them by a case-insensitive substring of the name. The
 * constructor stores the given list twice: listData is what the rows show, and searchList2 is the
 * full set the filter searches. performFiltering builds a new list from searchList2, and
 * publishResults swaps it into listData and refreshes, so getCount, getItem and positions follow
 * the filtered list while searchList2 is left as it was.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.ProductList;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomList extends BaseAdapter implements Filterable
{

	private Activity activity;
	private ArrayList<ProductList> listData;
	private static LayoutInflater inflater = null;
	private ArrayList<ProductList> searchList2;


	public CustomList(Activity act, ArrayList<ProductList> list) {

		this.activity = act;
		this.listData = list;
		// Both fields start as the same list; only listData is replaced by filtering, so
		// searchList2 keeps every product.
		this.searchList2 = list;
	}

	@Override
	public int getCount()
	{
		return listData.size();
	}

	@Override
	public Object getItem(int location) {
		return listData.get(location);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position in the current, possibly filtered, list.
		return position;
	}



	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View currencyView = convertView;
		final ViewHolder holder;

		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			currencyView = inflater.inflate(R.layout.ist_add_grnadapter, parent, false);
			holder = new ViewHolder();
			currencyView.setTag(holder);

			holder.items = (TextView) currencyView.findViewById(R.id._addGrnItemName);
			holder.purchasePrice = (TextView) currencyView.findViewById(R.id._addGrnPurchasePrice);
			holder.quantity = (TextView) currencyView.findViewById(R.id._addGrnQuantity);

			// Price and quantity are hidden, so only the item name shows, though all three are
			// still set on every bind.
			holder.quantity.setVisibility(View.GONE);
			holder.purchasePrice.setVisibility(View.GONE);

		} else {
			holder = (ViewHolder) currencyView.getTag();
		}

		holder.items.setText(""+listData.get(position).getItems());
		holder.purchasePrice.setText(listData.get(position).getPurchasePrice());
		holder.quantity.setText(listData.get(position).getQuantity());
		return currencyView;
	}

	private static class ViewHolder {
		public  TextView items, purchasePrice, quantity;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {

				// The displayed list becomes the filter result, which for an empty query is the
				// full list itself.
				listData = (ArrayList<ProductList>) results.values;
				notifyDataSetChanged();
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				FilterResults results = new FilterResults();
				// A null or empty query returns every product.
				if (constraint == null || constraint.length() == 0) {
					results.values = searchList2;
					results.count = searchList2.size();
				} else {
					ArrayList<ProductList> nlist = new ArrayList<ProductList>();
					for (int i = 0; i < searchList2.size(); i++) {
							String name = searchList2.get(i).getItems();
							// Case-insensitive substring match on the item name
							Pattern pattern = Pattern.compile(Pattern.quote(constraint.toString()),
									Pattern.CASE_INSENSITIVE);
							// Pattern.quote makes characters such as '.' or '(' match literally,
							// so "ric" finds "Basmati Rice" and "1.5" matches only that exact
							// text.
							Matcher matcher = pattern.matcher(name);

							if (matcher.find()) {
								nlist.add(searchList2.get(i));
							}

					}
					results.values = nlist;
					results.count = nlist.size();

				}
				return results;
			}
		};
	}
}
