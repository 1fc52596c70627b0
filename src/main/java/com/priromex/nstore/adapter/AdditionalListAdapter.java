/*
 * Shows billing line items (DeliveryDetailsData) in a list and lets the user edit or delete them
 * while keeping a local database in step. getView binds each row, loads a product picture from
 * device storage or the network, and wires the quantity and delete taps. A quantity tap opens
 * CustomCartAlertBox, which checks the input, rewrites the quantity or price and the total on the
 * item, and hands the item to the hosting LongBilling activity. A delete goes through removeChild,
 * which cancels and deletes the item's database rows, then either re-totals its parent invoice or
 * removes the whole invoice through removeGroup. The hosting activity must be a LongBilling, since
 * several paths cast to it.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.dialogs.CustomDialog;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.RoundedBackgroundSpanableText;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdditionalListAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Formats line totals with exactly two decimals and no forced integer digit: 12.5 becomes
     * "12.50" and 0.5 becomes ".50".
     */
    DecimalFormat test=new DecimalFormat("########.00");
    /**
     * This list is shared with whoever supplied it; remove, removeChild and the edit dialog all
     * change it in place.
     */
    private ArrayList<DeliveryDetailsData> deliveryDetailsDatas;

    private static LayoutInflater inflater = null;

    public AdditionalListAdapter(Activity a, ArrayList<DeliveryDetailsData> deliveryDetailsDatas) {

        this.activity = a;
        this.deliveryDetailsDatas = deliveryDetailsDatas;
    }

    /**
     * Returns the live list, including quantity and price edits made in the dialog, not a copy.
     */
    public ArrayList<DeliveryDetailsData> getUpdatedDetails() {
        return deliveryDetailsDatas;
    }


    public void remove(int position) {


        deliveryDetailsDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Counts the detail rows stored for one invoice key in the local database, and a null cursor
     * counts as zero. The cursor is closed before returning, so repeated calls do not hold it
     * open.
     */
    public int getChildrenCount(int key) {


        Cursor cursor = App.localDBS.fetchCartItemDetails(activity, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), key + "");

        if (cursor == null) {
            return 0;
        } else {
            int count = cursor.getCount();
            cursor.close();
            return count;
        }
    }

    /**
     * Loads the stored detail rows of one invoice key through ISTCursorFactory; the cursor is
     * closed only after the factory has read it.
     */
    public ArrayList<DeliveryDetailsData> getChildMember(int key) {
        ArrayList<DeliveryDetailsData> deliveryDetailsDatas;
        Cursor cursor = App.localDBS.fetchCartItemDetails(activity, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), key + "");
        ISTCursorFactory o = new ISTCursorFactory();
        deliveryDetailsDatas = o.fetchasDIDEtails(cursor, ISTTableCreate.getColoumnArrayTableDeliveryItemDetailsMaster());
        if (cursor != null) cursor.close();
        return deliveryDetailsDatas;
    }

    @Override
    public int getCount() {
        return deliveryDetailsDatas.size();
    }

    @Override
    public DeliveryDetailsData getItem(int position) {
        return deliveryDetailsDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's views so recycled rows skip the lookups; it is stored as the row view's tag.
     */
    private static class ViewHolder {
        public ImageView pdtImage;
        public TextView code;
        public TextView description;
        public TextView quantity;
        public TextView price;
        public TextView amount;
        public LinearLayout delete;
        /**
         * Holds the Picasso Target for a network load. Picasso keeps targets only weakly, so this
         * reference keeps the callback alive until the bitmap arrives.
         */
        Target target;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        // Fonts and lookups run only for new rows. Recycled rows take their holder from the tag,
        // which is why every text, listener and image is set again below.
        if (convertView == null) {

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.additional_adapternew, parent,
                    false);
            holder = new ViewHolder();
            vi.setTag(holder);

            Typeface fonts = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/MyriadPro-Regular.ttf");
            Typeface fonts_bold = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/MyriadPro-Bold.otf");
            holder.pdtImage = (ImageView) vi
                    .findViewById(R.id.pdt_pic);
            holder.code = (TextView) vi
                    .findViewById(R.id.billcode);
            holder.description = (TextView) vi
                    .findViewById(R.id.billdescription);
            holder.quantity = (TextView) vi
                    .findViewById(R.id.billquantity);
            holder.price = (TextView) vi
                    .findViewById(R.id.billprice);
            holder.amount = (TextView) vi
                    .findViewById(R.id.billAmount);
            holder.quantity = (TextView) vi
                    .findViewById(R.id.billquantity);
            holder.delete = (LinearLayout) vi.findViewById(R.id.delete);
            holder.code.setTypeface(fonts);
            holder.description.setTypeface(fonts);
            holder.quantity.setTypeface(fonts);
            holder.price.setTypeface(fonts);
            holder.amount.setTypeface(fonts);
            holder.quantity.setTypeface(fonts_bold);
        } else
            holder = (ViewHolder) vi.getTag();

        // The picture view is hidden on every bind, whether or not an image path is present.
        holder.pdtImage.setVisibility(View.GONE);
        holder.code.setText("Code : " + deliveryDetailsDatas.get(position).getU_item_code());

        String productName = deliveryDetailsDatas.get(position).getProduct_name();

        // Items in discount state "D" get a rounded badge. The span covers the last two
        // characters, the space and the "D" added to the name.
        if (deliveryDetailsDatas.get(position).getdiscount_state().equalsIgnoreCase("D")) {
            SpannableString str = new SpannableString(productName + " D");
            str.setSpan(new RoundedBackgroundSpanableText(activity), str.length() - 2, str.length(), 0);
            holder.description.setText(str);
        } else
            holder.description.setText(productName);

        // The "Qty: " prefix must match what the dialog strips when it fills in its input.
        holder.quantity.setText("Qty: " + deliveryDetailsDatas.get(position).getQty());

        // Price text uses "Price : ", the prefix the dialog strips for a price edit.
        holder.price.setText("Price : " + deliveryDetailsDatas.get(position).getDiscounted_rate());
       holder.amount.setText(""+ test.format(deliveryDetailsDatas.get(position).getItem_total()));

        // Listeners are set again on each bind, so a recycled row acts on its current position and
        // not on the one it was first built for.
        holder.quantity.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The tapped view tells the dialog whether quantity or price is being edited, and
                // gives it the current text to fill in.
                new CustomCartAlertBox(activity, v, position);
            }
        });

        holder.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeChild(position);

            }
        });


        // A null or empty image path skips both loading paths and falls to the app icon in the
        // else branch.
        final String pdtImgUrl = deliveryDetailsDatas.get(position).getImageUrl();
        if (!TextUtils.isEmpty(pdtImgUrl)) {

            holder.pdtImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog customDialog = new CustomDialog();
                    customDialog.setCancelable(true);
                    customDialog.showSimpleProductPictureDialog(activity, pdtImgUrl);

                }

            });

            String url = appConstant.GET_BASE_URL + pdtImgUrl;
            Log.i("Image Url : ", url);

            final String imgUrl = url;
            // The network URL maps to a local file path, so a picture downloaded once is read from
            // storage on later binds.
            final String filePath = BasicUtils.getProductImageLocalUrl(url);
            final ViewHolder imageHolder = holder;
            if (BasicUtils.isProductExistsInDevice(filePath)) {

                // The stored path is relative to external storage, so it is joined to that root
                // here.
                File imgFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + filePath);
                Picasso.with(activity)
                        .load(imgFile)
                        .into(holder.pdtImage);
            } else {

                // The network load is posted to the main looper, so it starts after this bind
                // returns, on the thread Picasso requires for into().
                Handler mainHandler = new Handler(Looper.getMainLooper());

                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Picasso.with(activity)
                                .load(imgUrl)
                                .placeholder(R.drawable.nstore_icon)
                                .error(R.drawable.nstore_icon)
                                .into(imageHolder.target = new Target() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                        try {
                                            // The bitmap is saved under filePath first so the next
                                            // bind finds it on the device; the finally block shows
                                            // it even when saving fails.
                                            BasicUtils.saveBitmapToDeviceStorage(bitmap, filePath);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            Log.e("IOException", e.getLocalizedMessage());
                                        } finally {
                                            imageHolder.pdtImage.setImageBitmap(bitmap);
                                        }
                                    }

                                    @Override
                                    public void onBitmapFailed(Drawable drawable) {
                                        // On failure Picasso passes the error drawable, and before
                                        // loading it passes the placeholder; both are the app icon
                                        // set above.
                                        imageHolder.pdtImage.setImageDrawable(drawable);
                                    }

                                    @Override
                                    public void onPrepareLoad(Drawable drawable) {
                                        imageHolder.pdtImage.setImageDrawable(drawable);
                                    }
                                });
                    }
                };
                mainHandler.post(myRunnable);
            }

        } else {
            Picasso.with(activity)
                    .load(R.drawable.nstore_icon)
                    .into(holder.pdtImage);

        }


        return vi;
    }

    /**
     * Deletes one line item. A di_key of 0 means there is no parent invoice key, so the item is
     * only dropped from the list and no database rows are touched. Otherwise the item's rows are
     * cancelled and deleted by did_u_key, and the parent invoice is then either removed or given a
     * new total from what remains in the database.
     */
    public void removeChild(int position) {
        int parent_key = deliveryDetailsDatas.get(position).getDi_key();
        int u_key = deliveryDetailsDatas.get(position).getDid_u_key();
        Log.e("dikeyddddddd", parent_key + "");

        if (parent_key == 0) {
            deliveryDetailsDatas.remove(position);
            setNewItems(deliveryDetailsDatas);

        } else {
            // Both the detail row and its material transaction rows are marked cancelled before
            // they are deleted below.
            App.localDBS.updateDiduItemsStatusCancel(activity, u_key);
            App.localDBS.updateMaterialTransStatusCancel(activity, u_key);

            // negative keys are never reported to the server
            if (!("" + parent_key).startsWith("-")) {
                ((LongBilling) activity).updateStatusToServer(parent_key);
            }
            // The detail row is deleted first, then the transaction rows linked to it through
            // parent_inv_det_ref.
            App.localDBS.clearSingleRow(activity, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), u_key + "");
            App.localDBS.clearDIDetails(activity, "nstore_material_transaction_detail", ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name(), u_key + "");
            deliveryDetailsDatas.remove(position);
            setNewItems(deliveryDetailsDatas);
            // This count reads the database after the deletes above, so it no longer includes the
            // removed item. Moving it earlier would leave an empty invoice in place.
            if (getChildrenCount(parent_key) < 1) {

                removeGroup(parent_key);
            } else {
                // The new total is summed from the stored rows, not from the in-memory list:
                // remaining items of 40.00 and 25.50 give an invoice total of 65.50.
                ArrayList<DeliveryDetailsData> updatedDetails = getChildMember(parent_key);
                double total_amount = 0.00;
                for (DeliveryDetailsData detailsData : updatedDetails) {
                    total_amount = total_amount + detailsData.getItem_total();

                }

                App.localDBS.updateNewDI_TotalAmount(activity, total_amount, parent_key);
            }


        }


    }

    /**
     * Here position carries an invoice di_key, as passed from removeChild, not a list index. The
     * invoice is marked cancelled and reported when the key is not negative. Then its invoice,
     * detail and transaction rows are deleted by that key.
     */
    public void removeGroup(int position) {

        App.localDBS.updateDiStatusCancel(activity, position);
        // The sign is read from the key's decimal text, the same test used in removeChild.
        if (!("" + position).startsWith("-")) {
            ((LongBilling) activity).updateStatusToServer(position);
        }
        App.localDBS.clearSingleRow(activity, "nstore_delivery_invoice", ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name(), position + "");
        App.localDBS.clearSingleRow(activity, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), position + "");
        App.localDBS.clearSingleRow(activity, "nstore_material_transaction_detail", ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name(), position + "");

        // The list passed back is the same one, so this call only triggers a redraw.
        setNewItems(deliveryDetailsDatas);


    }

    /**
     * Replaces the backing list and redraws; later removals and edits act on the new list.
     */
    public void setNewItems(ArrayList<DeliveryDetailsData> deliveryDetailsDatas) {
        this.deliveryDetailsDatas = deliveryDetailsDatas;

        notifyDataSetChanged();
    }


    /**
     * Edit dialog for one row's quantity or price. The constructor builds and shows it. The
     * confirm button checks the input, updates the item at position and passes it to the hosting
     * activity, while the other button only dismisses.
     */
    public class CustomCartAlertBox extends AlertDialog {

        TextView title;
        EditText input;
        LayoutInflater inflater = null;
        Typeface fonts;
        Button button2;
        Button button1;
        /**
         * This field shadows the adapter's activity. The casts to LongBilling below use it, so the
         * dialog's context must be a LongBilling.
         */
        Context activity;

        public CustomCartAlertBox(@NonNull final Context context, final View sview, final int position) {
            super(context);
            activity = context;
            inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.ist_onscreen_data_change, null, false);


            setView(view);

            this.setIcon(android.R.drawable.ic_dialog_alert);
            this.setTitle(null);
            this.setMessage(null);

            fonts = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/MyriadPro-Regular.ttf");
            input = (EditText) view.findViewById(R.id.input);

            title = (TextView) view.findViewById(R.id.titile);
            button1 = (Button) view.findViewById(R.id.button1);
            button2 = (Button) view.findViewById(R.id.button2);

            button1.setTypeface(fonts);
            button2.setTypeface(fonts);


            // The tapped view's id picks the mode; any view other than the quantity field is
            // treated as a price edit.
            if (sview.getId() == R.id.billquantity) {
                title.setText("Enter Quantity");
                InputFilter[] FilterArray = new InputFilter[1];
                // Quantity input is limited to 4 characters, so the largest entry is 9999.
                FilterArray[0] = new InputFilter.LengthFilter(4);
                input.setFilters(FilterArray);
                // The current value is recovered from the row text by removing the prefix getView
                // wrote, so "Qty: 3" fills in "3".
                input.setText(((TextView) sview).getText().toString().replace("Qty: ",""));

            } else {
                title.setText("Enter Price");
                input.setText(((TextView) sview).getText().toString().replace("Price : ",""));
            }

            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View view) {

                    // Empty input and any value that parses to zero are refused with a toast, and
                    // the dialog stays open.
                    if (input.getText().length() == 0) {
                        Toast.makeText(context, "Enter the value", Toast.LENGTH_SHORT).show();

                    } else if (Double.parseDouble(input.getText().toString()) == 0) {
                        Toast.makeText(context, "Enter the correct value", Toast.LENGTH_SHORT).show();

                    } else {

                        if (sview.getId() == R.id.billquantity) {


                            // A decimal such as "2.5" passes the zero check but is rejected
                            // here, since the quantity is a whole number.
                            int data;
                            try {
                                data = Integer.parseInt(input.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(context, "Enter the correct value", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // With inventory enabled, the on-hand count for the item code caps the
                            // quantity: with "5" on hand, an entry of 7 is refused and an entry of
                            // 5 is accepted. A missing stock value refuses the edit.
                            if (App.appPreference.getEnableInventory()) {

                                String onHand = App.getInstance().getDB().inventoryDataDAO().getProductQty(deliveryDetailsDatas.get(position).getU_item_code());
                                if (onHand == null) {

                                    Toast.makeText(context, "Check item Quantity", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                int remainQuantity = Integer.parseInt(onHand);


                                if (remainQuantity < data) {

                                    Toast.makeText(context, "Check item Quantity,not greater than " + remainQuantity, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The total uses the discounted rate for items in state "D" and the
                            // per-unit rate otherwise: quantity 3 at 12.50 gives 37.5.
                            double amount=data*("D".equalsIgnoreCase(deliveryDetailsDatas.get(position).getdiscount_state()) ? deliveryDetailsDatas.get(position).getDiscounted_rate() : deliveryDetailsDatas.get(position).getRate_p_unit());
                            deliveryDetailsDatas.get(position).setQty(data);
                            deliveryDetailsDatas.get(position).setItem_total(amount);

                            ((LongBilling)activity).editQuantityOnList(deliveryDetailsDatas.get(position));
                        } else {
                            if (sview.getId() == R.id.billprice) {
                                // A price entry is capped by the product's mrp_rate, looked up by
                                // item code. The code is escaped with sqlEscapeString before it
                                // goes into the selection.
                                Double data1 = Double.parseDouble(input.getText().toString());
                                //PRODUCT MASTER MRP CHECK

                                Cursor cursor = App.localDBS.fetchCustomSelection(activity, "nstore_product_master", new String[]{ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mrp_rate.name()}, ISTTableCreate.COLOUMNS_PRODUCT_MASTER.u_item_code.name() + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(deliveryDetailsDatas.get(position).getU_item_code())));
                                double remainPrice = Double.parseDouble(cursor.getString(0));


                                // For items named "Misc.Items" or with code "111111", the cap is
                                // raised to 100000 in place of the stored MRP.
                                if(deliveryDetailsDatas.get(position).getProduct_name().equals("Misc.Items") || (deliveryDetailsDatas.get(position).getU_item_code().equals("111111")))
                                {
                                    remainPrice=100000;
                                }

                                if (data1 > remainPrice) {

                                    Toast.makeText(context, "Enter correct MRP details", Toast.LENGTH_SHORT).show();
                                    return;

                                } else {

                                    // The new price becomes the per-unit rate, and the total is
                                    // price times the current quantity: 15.0 at quantity 4 gives
                                    // 60.0.
                                    double amount = data1*(deliveryDetailsDatas.get(position).getQty());
                                    deliveryDetailsDatas.get(position).setRate_p_unit(data1);
                                    deliveryDetailsDatas.get(position).setItem_total(amount);
                                    ((LongBilling)activity).editQuantityOnList(deliveryDetailsDatas.get(position));
                                }

                            }
                        }

                        // Reached only when no check above returned early; a refused entry leaves
                        // the dialog open for correction.
                        notifyDataSetChanged();
                        dismiss();
                    }
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });


            // The dialog shows itself as soon as it is built, so callers only need to create it.
            show();
        }
    }
}
