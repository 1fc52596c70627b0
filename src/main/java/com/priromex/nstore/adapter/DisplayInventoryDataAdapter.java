/*
 * Binds a list of products to rows that show a shortened description, the item code, the MRP as
 * the price, the quantity and a product picture. For each row, getView asks the Room product DAO
 * for an image path. When there is one, it builds the full URL and loads a stored copy from
 * external storage if BasicUtils reports it present. Otherwise it downloads the image with Picasso
 * and saves the bitmap under that same relative path, so later binds read the stored copy. Tapping
 * the picture opens a dialog showing it, and rows with no image path show the app icon instead.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.dialogs.CustomDialog;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.BasicUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class DisplayInventoryDataAdapter extends BaseAdapter{
	/**
	 * Static and reassigned on every getView from the current activity, so all instances of the
	 * adapter share whichever inflater was fetched last.
	 */
	private static LayoutInflater inflater = null;
	private Activity activity;
	/**
	 * Held by reference, not copied: count, items and rows all read the caller's list, so the
	 * caller's changes show once the list is told the data changed.
	 */
	private ArrayList<ProductData> productDatas;

	private static class ViewHolder {
		public TextView itemName;
		public TextView itemCode;
		public TextView purchasePrice;
		public TextView quantity;
		public TextView mrp;
		LinearLayout li;
		public ImageView pdtImage;
		/**
		 * Holds a strong reference to the Picasso target; Picasso keeps targets only weakly, so
		 * without this field a pending download could be collected before its callbacks run.
		 */
		Target target;
	}
	public DisplayInventoryDataAdapter(Activity activity, ArrayList<ProductData> productDatas) {

		this.activity = activity;
		this.productDatas=productDatas;
	}
	@Override
	public int getCount() {
		return productDatas.size();
	}
	@Override
	public Object getItem(int position) {

		return productDatas.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id means nothing once the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row and holder are built on every call and convertView is not reused, so the tag
		// is set here but never read back in this class.
		convertView = inflater.inflate(R.layout.ist_add_grn_adapterlist, parent, false);
		final ViewHolder holder = new ViewHolder();
		convertView.setTag(holder);
		Typeface fonts = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Regular.ttf");
		Typeface bolt = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Bold.otf");		

		holder.li = (LinearLayout) convertView.findViewById(R.id._linearInventory);		
		holder.itemName = (TextView) convertView.findViewById(R.id._addGrnItemName);
		holder.itemCode = (TextView) convertView.findViewById(R.id._addGrnItemCode);
		holder.purchasePrice = (TextView) convertView.findViewById(R.id._addGrnPurchasePrice);
		holder.quantity = (TextView) convertView.findViewById(R.id._addGrnQuantity);
		holder.pdtImage = (ImageView) convertView.findViewById(R.id.pdt_pic);


		holder.itemCode.setTypeface(fonts);
		holder.itemName.setTypeface(fonts);
		holder.purchasePrice.setTypeface(fonts);
		holder.quantity.setTypeface(fonts);
		holder.pdtImage.setVisibility(View.GONE);

		String str = productDatas.get(position).getShort_desc();
		// Descriptions over 40 characters are cut: a 45-character description shows its first 40
		// characters followed by " ...", while one of exactly 40 is shown whole.
		if(str.length()>40)
		{
			String temp = str.substring(0, 40);
			holder.itemName.setText(temp+" ...");
		}
		else
		{
			holder.itemName.setText(""+productDatas.get(position).getShort_desc());
		}
		holder.itemCode.setText("Code : " + productDatas.get(position).getU_item_code());
		// The label says price, but the value is the MRP rate from the product.
		holder.purchasePrice.setText("Price : "+ productDatas.get(position).getMrp_rate());
		holder.quantity.setText("Qty : " + productDatas.get(position).getQuantity());



		// Runs a Room query on the calling thread for each bind; a null or empty result takes the
		// placeholder branch below.
		final String pdtImgUrl = App.getInstance().getDB().productDataDAO().getProduct_IMG_url(productDatas.get(position).getU_item_code());

		if (!TextUtils.isEmpty(pdtImgUrl)) {

			holder.pdtImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialog alertDialog = new CustomDialog();
					alertDialog.setCancelable(true);
					// The dialog is given the relative path from the database, not the full URL
					// built below.
					CustomDialog.showSimpleProductPictureDialog(activity,pdtImgUrl);
				}
			});

			final String imgUrl = appConstant.GET_BASE_URL + pdtImgUrl;
			Log.i("Image Url : ",imgUrl);

			// Use the locally cached copy when present, otherwise download and cache it
			final String filePath = BasicUtils.getProductImageLocalUrl(imgUrl);
			// filePath is relative to the external storage root, which is prefixed here to build
			// the file that Picasso reads.
			if (BasicUtils.isProductExistsInDevice(filePath)) {
				Picasso.with(activity)
						.load(new File(Environment
								.getExternalStorageDirectory()
								.getPath() + "/" + filePath))
						.into(holder.pdtImage);
			} else {
				// Posts the Picasso request to the main looper, so it starts after getView returns
				// rather than during it.
				Handler mainHandler = new Handler(Looper.getMainLooper());
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						Picasso.with(activity)
								.load(imgUrl)
								.placeholder(R.drawable.nstore_icon)
								.error(R.drawable.nstore_icon)
								.into(holder.target = new Target() {
									@Override
									public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
										try {
											// A failed save is only logged, and finally still
											// shows the downloaded bitmap; the file is then
											// absent, so the next bind downloads the image again.
											BasicUtils.saveBitmapToDeviceStorage(bitmap,filePath);
										} catch (IOException e) {
											e.printStackTrace();
											Log.e("IOException",e.getLocalizedMessage());
										}finally {
											holder.pdtImage.setImageBitmap(bitmap);
										}



									}

									@Override
									public void onBitmapFailed(Drawable errorDrawable) {

										// errorDrawable is the app icon set through error() above.
										holder.pdtImage.setImageDrawable(errorDrawable);

									}

									@Override
									public void onPrepareLoad(Drawable placeHolderDrawable) {

										holder.pdtImage.setImageDrawable(placeHolderDrawable);
									}
								});
					}
				});
			}
		}
		else {
			// Rows with no image path get the app icon directly, without any Picasso request.
			Drawable placeHolderDrawable = ContextCompat.getDrawable(activity.getBaseContext(),R.drawable.nstore_icon);
			holder.pdtImage.setImageDrawable(placeHolderDrawable);
		}
		return convertView;
	}


}
