/*
 * Binds a list of OrderItem objects into RecyclerView rows showing product name, rate, ordered and
 * remaining quantity, on-hand stock read from the local database, and an editable to-ship
 * quantity. Typed to-ship values are stored on the OrderItem and checked against the remaining
 * quantity, and every change is reported through OrderItemListener.onOrderItemUpdate. The delete
 * icon asks for confirmation, then marks the item cancelled with its remaining quantity
 * short-closed, drops it from the list and reports onOrderItemDelete. Product images are loaded
 * from a device-storage copy when one exists; otherwise Picasso downloads them and the bitmap is
 * saved for later binds.
 */
package com.priromex.nstore.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.dialogs.CustomDialog;
import com.priromex.nstore.model.OrderItem;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.Logger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderItemRecycler extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private Context context;
    /**
     * Held by reference, not copied, so the add, remove and set calls in this adapter change the
     * caller's list too.
     */
    private List<OrderItem> lstOrders;
    private Logger mLog = new Logger();
    private OrderItemListener orderItemListener;

    /**
     * Implemented by the host to receive quantity edits and cancellations; position is the adapter
     * index captured when the row was bound.
     */
    public interface OrderItemListener {
        void onOrderItemUpdate(int position, OrderItem orderItem);
        void onOrderItemDelete(int position, OrderItem orderItem);
    }

    public OrderItemRecycler(Context context, List<OrderItem> lstOrders, OrderItemListener orderItemListener) {
        this.context = context;
        this.lstOrders = lstOrders;
        this.orderItemListener = orderItemListener;
    }



    /**
     * Replaces the backing list and rebinds every row.
     */
    public void updateAdapter(List<OrderItem> orderItems) {
        this.lstOrders = orderItems;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, and a full refresh rebinds every row.
     */
    public void updateItem(OrderItem orderItem) {
        this.lstOrders.add(orderItem);
        notifyDataSetChanged();
    }

    /**
     * The cast requires the list passed in to be an ArrayList; any other List implementation makes
     * this throw ClassCastException.
     */
    public ArrayList<OrderItem> getItems() {
        return (ArrayList<OrderItem>) this.lstOrders;
    }

    /**
     * A full refresh makes every row rebind, so the positions captured by row listeners are
     * renewed after the items shift.
     */
    public void removeItem(int position) {
        this.lstOrders.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ist_order_list_item1, viewGroup, false);
        return new OrderItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int index) {
        setupViews(index, (OrderItemViewHolder)viewHolder, lstOrders.get(index));
    }

    /**
     * Reads on-hand stock for the product code from the Room material transaction table, where
     * goods receipts and bills keep it; the result is a string and may be empty.
     */
    private String getProductOnHandQuantity(final String productCode) {
        return App.getInstance().getDB().inventoryDataDAO().getProductQty(productCode);
    }

    /**
     * While supplied plus short-closed is below the ordered quantity, the result is ordered minus
     * both; e.g. ordered 10, supplied 4, short-closed 2 gives 4. When they reach or exceed the
     * ordered quantity, the full ordered quantity is returned.
     */
    public int getRemainingQty(OrderItem orderItem) {
        mLog.info("Remaining Quantity Called for Order Item "+orderItem.getProductName());
        int ordQty = orderItem.getSoItemQty();
        int suppliedQty = (orderItem.getSoSuppliedQty() == null) ? 0 : orderItem.getSoSuppliedQty();
        int balanceQty = orderItem.getSoBalanceQty();
        int shortClosedQty = orderItem.getSoShortClosedQty();
        int processedQty = suppliedQty + shortClosedQty;
        mLog.info("ordQty : "+ordQty);
        mLog.info("SuppliedQty : "+suppliedQty);
        mLog.info("balanceQty : "+balanceQty);
        mLog.info("shortClosedQty : "+shortClosedQty);
        int remainingQty = ordQty;
        if(processedQty < ordQty) {
            remainingQty = ordQty - processedQty;
        }
        mLog.info("Remaining Item Qty "+remainingQty);
        return remainingQty;
    }

    /**
     * True when balance plus short-closed equals the ordered quantity; e.g. ordered 10, balance 7,
     * short-closed 3 gives true.
     */
    private boolean isShortClosed(OrderItem orderItem) {
        int ordQty = orderItem.getSoItemQty();
        int suppliedQty = orderItem.getSoSuppliedQty();
        int balanceQty = orderItem.getSoBalanceQty();
        int shortClosedQty = orderItem.getSoShortClosedQty();
        int processedQty = balanceQty + shortClosedQty;

        mLog.info("Order Item : "+orderItem.getProductName()
                +", OrdQty : "+ordQty
                +", ProcessedQty : "+processedQty+", shortClosedQty : "+shortClosedQty);

        return ((ordQty == processedQty) ? true : false);
    }

    /**
     * True when supplied plus short-closed equals the ordered quantity; e.g. ordered 10, supplied
     * 8, short-closed 2 gives true, and setupViews then makes the row read-only.
     */
    private boolean isItemCompleted(OrderItem orderItem) {
        int ordQty = orderItem.getSoItemQty();
        int suppliedQty = orderItem.getSoSuppliedQty();
        int balanceQty = orderItem.getSoBalanceQty();
        int shortClosedQty = orderItem.getSoShortClosedQty();
        int processedQty = suppliedQty + shortClosedQty;

        mLog.info("Order Item : "+orderItem.getProductName()
        +", OrdQty : "+ordQty
                +", ProcessedQty : "+processedQty+", shortClosedQty : "+shortClosedQty);

        return ((ordQty == processedQty) ? true : false);
    }

    /**
     * Fills one row and wires its listeners, which capture this position, the item and the
     * quantities computed here. Any exception during binding is printed, and the row keeps
     * whatever had been set before it.
     */
    private void setupViews(final int position,
                            final OrderItemViewHolder orderItemFeedHolder,
                            final OrderItem orderItem) {

        mLog.info("Recycler Item Position : "+position);
        try {
            orderItemFeedHolder.edtToShip.removeTextChangedListener(orderItemFeedHolder.toShipWatcher);

            String productName = orderItem.getProductName();
            String rate = (orderItem.getRate() != null) ? context.getString(R.string.rupee_symbol).concat(" ").concat(String.valueOf(orderItem.getRate())) : "";
            mLog.info("Order Pdt Code : "+orderItem.getProductCode());
            mLog.info("rate : "+rate);
            mLog.info("d_rate : "+orderItem.getSoItemDiscountedRate());
            mLog.info("dis_per : "+orderItem.getSoItemDiscountPer());

            // Uses the discounted rate when it is set and positive. Otherwise falls back to the
            // plain rate string, which is empty when no rate exists.
            String rate_symbolized = (orderItem.getSoItemDiscountedRate() != null && orderItem.getSoItemDiscountedRate() > 0) ? context.getString(R.string.rupee_symbol).concat(" ").concat(String.valueOf(orderItem.getSoItemDiscountedRate())) : rate;

            String quantity_instance = getProductOnHandQuantity(orderItem.getProductCode());
            // Empty stock text counts as 0, and negative stock is clamped to 0 below. Text that is
            // not an integer throws, which ends binding through the outer catch.
            int fonHand = (TextUtils.isEmpty(quantity_instance)) ? 0 : Integer.parseInt(quantity_instance);

            if(fonHand < 0) {
                fonHand = 0;
            }

            mLog.info("Recycler On Hand : "+fonHand);

            // Final copies so the text watcher can read them.
            final int finalFonHand = fonHand;
            final int remainingQty = getRemainingQty(orderItem);

            final String orderedQuantity = String.valueOf(fonHand);

            Integer toShipQty = orderItem.getSoSuppliedQty();
            mLog.info("ToShip QTY : "+toShipQty);
            // A missing supplied quantity is replaced by 0 and written back into the list.
            if(toShipQty == null) {
                orderItem.setSoSuppliedQty(0);
                lstOrders.set(position, orderItem);
                orderItemFeedHolder.edtToShip.setText("");
            }

            // Rows are recycled, so the to-ship text is always reset from the item's stored entry;
            // an entry of zero or less shows an empty field.
            if(orderItem.getEnteredvalue() > 0) {
                orderItemFeedHolder.edtToShip.setText(String.valueOf(orderItem.getEnteredvalue()));
            } else {
                orderItemFeedHolder.edtToShip.setText("");
            }

            orderItemFeedHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(context, v);
                    showConfirmCancelDialog(position, orderItem, remainingQty);
                }
            });

            // Runs after each change to the field's text. It re-reads the whole text and stores the
            // parsed value on the item before validating it.
            orderItemFeedHolder.toShipWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    String enteredOrdCount = orderItemFeedHolder.edtToShip.getText().toString();
                    if(TextUtils.isEmpty(enteredOrdCount)) enteredOrdCount = "0";

                    orderItem.setEnteredvalue(Integer.parseInt(enteredOrdCount));

                    if (enteredOrdCount.length() > 0) {
                        orderItem.setEnteredvalue(Integer.parseInt(enteredOrdCount));
                    } else {
                        orderItem.setEnteredvalue(0);
                    }

                    // Turns the text red for any entry when no stock is on hand.
                    if(finalFonHand <= 0) {
                        orderItemFeedHolder.edtToShip.setTextColor(ContextCompat.getColor(context, R.color.red));
                    }

                    // A zero entry is reported right away as an update with 0.
                    if(TextUtils.isEmpty(enteredOrdCount) || enteredOrdCount.equals("0")) {

                        orderItem.setEnteredvalue(0);
                        orderItem.setEnteredvalue(0);
                        orderItemListener.onOrderItemUpdate(position, orderItem);

                    } else {
                        int currentOrdCount = Integer.parseInt(enteredOrdCount);
                        mLog.info("Entered OrdCount : "+currentOrdCount);
                        mLog.info("remainingQty : "+remainingQty);

                        // An entry above the remaining quantity is stored as 0, reported, and
                        // flagged with a toast, but the typed text stays in the field; e.g.
                        // remaining 4 and typed 6 stores 0.
                        if(currentOrdCount > remainingQty) {
                            orderItem.setEnteredvalue(0);
                            orderItemListener.onOrderItemUpdate(position, orderItem);
                            Toast.makeText(context, R.string.err_to_ship_qty, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Within the remaining quantity, the normal color is restored only
                            // when on-hand stock covers the entry. E.g. with on hand 3 and
                            // remaining 5, typing 2 turns it normal, while typing 5 is still
                            // accepted and reported.
                            if(currentOrdCount <= finalFonHand) {
                                orderItemFeedHolder.edtToShip.setTextColor(ContextCompat.getColor(context, R.color.ed_text));
                            }

                            orderItem.setEnteredvalue(currentOrdCount);
                            orderItemListener.onOrderItemUpdate(position, orderItem);
                        }
                    }
                }
            };
            orderItemFeedHolder.edtToShip.addTextChangedListener(orderItemFeedHolder.toShipWatcher);

            if (!TextUtils.isEmpty(productName))
                orderItemFeedHolder.txtTitle.setText(productName);
            else
                orderItemFeedHolder.txtTitle.setText("");

            if (!TextUtils.isEmpty(rate_symbolized))
                orderItemFeedHolder.txtRate.setText(rate_symbolized);
            else
                orderItemFeedHolder.txtRate.setText("");

            if (!TextUtils.isEmpty(orderedQuantity))
                orderItemFeedHolder.txtOnHand.setText(orderedQuantity);

            String order_quantity = String.valueOf(orderItem.getSoItemQty());
            // While part of the order is still open, shows the remaining quantity followed by the
            // ordered one in brackets, e.g. ordered 10 and supplied 4 shows "6(10)". Otherwise
            // only the ordered quantity appears.
            if(remainingQty>0 && remainingQty < orderItem.getSoItemQty()) {
                order_quantity = String.valueOf(remainingQty).concat("(").concat(String.valueOf(orderItem.getSoItemQty())).concat(")");
            }

            orderItemFeedHolder.txtOrder.setText(order_quantity);

            boolean isshortClosed = isShortClosed(orderItem);
            boolean isCompleted = isItemCompleted(orderItem);

            orderItemFeedHolder.imgDelete.setVisibility(View.VISIBLE);
            orderItemFeedHolder.edtToShip.setFocusable(true);
            orderItemFeedHolder.edtToShip.setFocusableInTouchMode(true);
            orderItemFeedHolder.edtToShip.setEnabled(true);
            ViewCompat.setBackground(orderItemFeedHolder.edtToShip, orderItemFeedHolder.defaultToShipBackground);
            orderItemFeedHolder.txtTitle.setTextColor(orderItemFeedHolder.defaultTitleColors);
            orderItemFeedHolder.edtToShip.setTextColor(ContextCompat.getColor(context, R.color.ed_text));

            // Either finished state hides the delete icon and locks the to-ship field. Open rows
            // whose status is not entered get a red title.
            if(isshortClosed || isCompleted) {

                mLog.info("isShortClosed(orderItem) || isItemCompleted(orderItem)");
                Integer remainingItemQty = 0;
                orderItemFeedHolder.imgDelete.setVisibility(View.GONE);
                orderItemFeedHolder.edtToShip.setFocusable(false);
                orderItemFeedHolder.edtToShip.setEnabled(false);
                orderItemFeedHolder.edtToShip.setBackgroundResource(R.drawable.editshape);
            } else {
                if(!TextUtils.equals(orderItem.getSoItemStatus(), ISTTableCreate.SO_ITEM_STATUS.entered.name())) {
                    orderItemFeedHolder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.red));
                }
            }

            // Also covers negative stock, since that was clamped to 0 above.
            if(fonHand == 0) {
                orderItemFeedHolder.edtToShip.setTextColor(ContextCompat.getColor(context, R.color.red));
            }

            // Image path from the local database. With none, the app icon is shown and no click
            // dialog is wired.
            final String pdtImgUrl = App.localDBS.getProductImageUrl(context, orderItem.getProductCode());
            if (!TextUtils.isEmpty(pdtImgUrl)) {

                // Tapping the picture opens it in a larger dialog.
                orderItemFeedHolder.pdtImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog dialog = new CustomDialog();
                        dialog.setCancelable(true);
                        dialog.showSimpleProductPictureDialog(context, pdtImgUrl);
                    }
                });

                final String imgUrl = appConstant.GET_BASE_URL + pdtImgUrl;
                Log.i("Image Url : ", imgUrl);
                // Maps the full URL to a relative path under external storage where the image copy
                // is kept.
                final String filePath = BasicUtils.getProductImageLocalUrl(imgUrl);

                if(BasicUtils.isProductExistsInDevice(filePath)) {
                    Picasso.with(context)
                            .load(new File(Environment.getExternalStorageDirectory().getPath()+"/"+filePath))
                            .into(orderItemFeedHolder.pdtImage);
                } else {
                    // Create handler for the UI thread
                    Handler handler = new Handler(Looper.getMainLooper());

                    // The download is posted to the main looper so Picasso starts the request from
                    // the UI thread.
                    Runnable myRunnable = new Runnable() {
                        @Override
                        public void run(){

                            Picasso.with(context)
                                    .load(imgUrl)
                                    .placeholder(R.drawable.nstore_icon)
                                    .error(R.drawable.nstore_icon)
                                    .into(orderItemFeedHolder.imageTarget = new Target() {
                                        @Override
                                        public void onBitmapLoaded (final Bitmap bmp, Picasso.LoadedFrom from){
                                            try {
                                                // Saves the downloaded bitmap so later binds load it
                                                // from storage. The finally block shows the bitmap
                                                // even if saving fails.
                                                BasicUtils.saveBitmapToDeviceStorage(bmp, filePath);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                Log.e("IOException", e.getLocalizedMessage());
                                            } finally {
                                                orderItemFeedHolder.pdtImage.setImageBitmap(bmp);
                                            }
                                        }
                                        @Override
                                        public void onBitmapFailed(Drawable errorDrawable) {
                                            // Shows the error drawable set above, the app icon.
                                            orderItemFeedHolder.pdtImage.setImageDrawable(errorDrawable);
                                        }
                                        @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
                                            orderItemFeedHolder.pdtImage.setImageDrawable(placeHolderDrawable);
                                        }
                                    });

                        }
                    };
                    handler.post(myRunnable);
                }

            } else {
                Picasso.with(context)
                        .load(R.drawable.nstore_icon)
                        .into(orderItemFeedHolder.pdtImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation. On OK, the remaining quantity is recorded as short-closed and the
     * status is set to cancelled before the row is removed and the listener told. The listener
     * receives the index the item held before removal, which may now belong to the next item in
     * the list.
     */
    private void showConfirmCancelDialog(final int position, final OrderItem orderItem, final int remainingQty) {
        String alertTitle = context.getString(R.string.alert);
        String confirmDeleteMsg = context.getString(R.string.confirm_delete_order_item_msg).concat(" ").concat(orderItem.getProductName());
        final CustomDialog dialog = new CustomDialog();
        dialog.setCancelable(true);
        dialog.showSimpleDialog(context, alertTitle, confirmDeleteMsg, context.getString(R.string.ok), context.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                orderItem.setSoShortClosedQty(remainingQty);
                orderItem.setSoItemStatus(ISTTableCreate.SO_ITEM_STATUS.cancelled.name());
                removeItem(position);
                orderItemListener.onOrderItemDelete(position, orderItem);

                dialog.dismiss();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return lstOrders.size();
    }

    static class OrderItemViewHolder extends RecyclerView.ViewHolder {

        ImageView pdtImage;
        TextView txtTitle,txtRate,txtOrder, txtOnHand;
        EditText edtToShip;
        ImageView imgDelete;
        TextWatcher toShipWatcher;
        Target imageTarget;
        Drawable defaultToShipBackground;
        ColorStateList defaultTitleColors;

        /**
         * edtToShip is the editable to-ship field and imgDelete the cancel icon that setupViews
         * wires.
         */
        public OrderItemViewHolder(View v) {
            super(v);
            pdtImage= (ImageView) v.findViewById(R.id.pdt_pic);
            txtTitle= (TextView) v.findViewById(R.id.item_title);
            txtRate= (TextView) v.findViewById(R.id.txt_item_val1);
            txtOrder= (TextView) v.findViewById(R.id.txt_item_val2);
            txtOnHand= (TextView) v.findViewById(R.id.txt_item_val3);
            edtToShip = (EditText) v.findViewById(R.id.txt_item_val4);
            imgDelete= (ImageView) v.findViewById(R.id.pic);
            defaultTitleColors = txtTitle.getTextColors();
            defaultToShipBackground = edtToShip.getBackground();
        }
    }

    /**
     * Closes the soft keyboard from the tapped view's window before the confirm dialog appears.
     */
    private void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
