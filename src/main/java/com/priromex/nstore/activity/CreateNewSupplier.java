/*
 * Lets a user enter a supplier's name, code, phone, GST number and bill number, then saves it as a
 * SupplierData row through the app database DAO. A tap on the create button runs validation, then
 * a duplicate check by phone number, then the insert. Each new row gets a temporary key taken from
 * a counter in App.appPreference. When online, the unsynced suppliers are posted with Volley, and
 * handleResult later hands each reply entry's dummy_key and sup_key to the DAO. The screen also
 * carries a side navigation drawer for jumping to other screens.
 */
package com.priromex.nstore.activity;

import android.app.Activity;
import android.content.Intent;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateNewSupplier extends AppCompatActivity implements View.OnClickListener,
		NavigationView.OnNavigationItemSelectedListener,VolleyTaskListener {

	/**
	 * Intent extra keys; onResume prefills the name and phone fields only when the launching
	 * intent carries both of them.
	 */
	private static final String SUPPLIER_NAME = "SUPPLIER_NAME";
	private static final String SUPPLIER_NO = "SUPPLIER_NO";
	TextView storeName,storeEmail,storePhone;
	TextView txt_supplier;
	Typeface fonts,bolt;
	DrawerLayout mdrawerLayout;
	LinearLayout leftRL;
	ImageView menubar;
	private ActionBar actionBar;
	/**
	 * Public, so other classes can read the form fields directly; all five are bound in initvar.
	 */
	public EditText supplier_name, supplier_code,supplier_gst,supplier_no,supplier_bill;
	private Button createSupplier;
	NavigationView sideNavBar;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ist_create_new_supplier);
		initvar();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Clears the app-wide flag held in App each time this screen leaves the foreground.
		App.setIsAppOpended(false);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Binds every view and listener and applies the regular font; onResume reads storeName and the
	 * form fields, so this must run first, from onCreate.
	 */
	private void initvar() {
		fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
		bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
		storeName = (TextView) findViewById(R.id.storeName);
		storeEmail = (TextView) findViewById(R.id.storeEmail);
		storePhone =(TextView) findViewById(R.id.storePhone) ;
		txt_supplier = (TextView)findViewById(R.id.tv_header);
		txt_supplier.setText("NEW SUPPLIER");
		supplier_name=(EditText)findViewById(R.id.suppliername) ;
		supplier_code=(EditText)findViewById(R.id.supillerCode) ;
		supplier_no=(EditText)findViewById(R.id.supplierPhone) ;
		supplier_gst=(EditText)findViewById(R.id.supplierGST) ;
		supplier_bill=(EditText)findViewById(R.id.supplierBillNo) ;
		createSupplier = (Button)findViewById(R.id.create) ;
		createSupplier.setOnClickListener(this);
		mdrawerLayout=(DrawerLayout)findViewById(R.id.mdrawerlayout);
		leftRL=(LinearLayout)findViewById(R.id.navLinearlayout);
		menubar=(ImageView)findViewById(R.id._menubar);
		menubar.setOnClickListener(this);
		sideNavBar=(NavigationView)findViewById(R.id.nav_view);
		sideNavBar.setNavigationItemSelectedListener(this);
		storeName.setTypeface(fonts);
		storeEmail.setTypeface(fonts);
		storePhone.setTypeface(fonts);
		txt_supplier.setTypeface(fonts);
		supplier_name.setTypeface(fonts);
		supplier_code.setTypeface(fonts);
		supplier_no.setTypeface(fonts);
		supplier_gst.setTypeface(fonts);
		supplier_bill.setTypeface(fonts);
		createSupplier.setTypeface(fonts);
		Menu m = sideNavBar.getMenu();

		// Top-level items get the font, 1.2x size and the ed_text colour; items inside a submenu
		// get font and size only.
		for (int i=0;i<m.size();i++) {
			MenuItem mi = m.getItem(i);

			SubMenu subMenu = mi.getSubMenu();
			if (subMenu!=null && subMenu.size() >0 ) {
				for (int j=0; j <subMenu.size();j++) {
					MenuItem subMenuItem = subMenu.getItem(j);
					applyFontToMenuItem(subMenuItem,0);
				}
			}
			applyFontToMenuItem(mi,1);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		closeDraw();
		// Runs on every resume, so the store header follows the current preferences and the drawer
		// is closed when the user returns from another screen.
		storeName.setText(""+App.appPreference.getUnitName());
		storeEmail.setText(App.appPreference.getEmail());
		storePhone.setText(App.appPreference.getPhone());
		Intent intent = getIntent() ;
		// Because this runs on each resume, the extras are written back into the name and phone
		// fields every time the screen comes to the foreground, replacing any edits made to those
		// two fields.
		if(intent.hasExtra(SUPPLIER_NAME) && intent.hasExtra(SUPPLIER_NO)) {
			String supplier_name1= intent.getStringExtra(SUPPLIER_NAME);
			String supplier_no1=intent.getStringExtra(SUPPLIER_NO);
			supplier_name.setText(supplier_name1);
			supplier_no.setText(supplier_no1);
		}
	}

	@Override
	public void onClick(View v) {

		// The create button saves the supplier; the menu icon opens the drawer.
		switch(v.getId()) {
			case R.id.create:
				if(validation()) {
					/**check for extsing supplier*/
					boolean isExsting = checkExsistingSupplier();
					// A duplicate only shows a toast; nothing is written.
					if(!isExsting) {
						insertNewCartCustomer();
					}else{
						Toast.makeText(CreateNewSupplier.this,"Supplier already exist",Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case R.id._menubar:
				onLeft();
				break;
		}
	}

	/**
	 * A supplier counts as existing when the DAO finds the typed phone number; name and code are
	 * not passed to the check.
	 */
	private boolean checkExsistingSupplier() {
		boolean result = App.getINSTANCE().getDB().supplierDataDAO().isExsistingSupplier(supplier_no.getText().toString());
		return result;
	}

	public void onLeft()
	{
		mdrawerLayout.openDrawer(leftRL);

	}

	public void closeDraw()
	{
		mdrawerLayout.closeDrawer(leftRL);

	}

	private void insertNewCartCustomer() {
		Calendar now = Calendar.getInstance();
		// Timestamp pattern is day-month-year with 24-hour time, using the device's default time
		// zone and locale.
		SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String strDate = mdformat.format(now.getTime());
		// The key is one less than the stored delivery-invoice counter, e.g. a counter of 5 gives
		// key 4, and the counter is written back so the next record gets a fresh key.
		int newKey = App.appPreference.getNewDeliveryInvoice();
				newKey = newKey - 1;
		App.appPreference.setNewDeliveryInvoice(newKey);
		SupplierData sd = new SupplierData();
		sd.setSup_phone(""+supplier_no.getText().toString());
		sd.setSup_name(""+supplier_name.getText().toString());
		sd.setSup_code(""+supplier_code.getText().toString());
		sd.setGST_no(""+supplier_gst.getText().toString());
		sd.setCreatedBy(""+App.appPreference.getUserKey());
		sd.setCreatedon(""+strDate);
		// The bill number is not set on the supplier row; it is kept in preferences and, when
		// online, handed to AddInventoryItem.
		App.appPreference.setNewSupplierBill(supplier_bill.getText().toString());
		sd.setSup_key(newKey);
		// The stored unit key must be a numeric string; otherwise Integer.parseInt throws
		// NumberFormatException before the insert runs.
		sd.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));

		// The row is written locally before any network call, so the supplier exists on the device
		// in both the online and offline branches.
		App.getINSTANCE().getDB().supplierDataDAO().insertSupplierData(sd);
		if(!App.appPreference.isOffline()) {
			// Online: the unsynced suppliers are sent; the reply comes back under "supplier_details".
			VolleyHttpRequest.makeVolleyPostHeader(CreateNewSupplier.this, appConstant.GET_NEW_BASE_URL, new JsonData(this).getJsonParamsSupplier(), getJsonHeader(), "supplier_details");
			// The entered values go into AddInventoryItem's static fields and its toRefresh flag
			// is set to false, where that screen can read them after this one closes.
			AddInventoryItem.new_supp_name = supplier_name.getText().toString();
			AddInventoryItem.new_supp_no = supplier_no.getText().toString();
			AddInventoryItem.new_supp_gst = supplier_gst.getText().toString();
			AddInventoryItem.new_supp_bill = supplier_bill.getText().toString();
			AddInventoryItem.toRefresh = false;
			// onBackPressed finishes this screen without waiting for the request's reply; the
			// keyboard is then hidden using the name field's window token.
			onBackPressed();
			hideKeyboard(supplier_name);
		}else{
			Toast.makeText(CreateNewSupplier.this,"you are in offline.supplier saved locally.",Toast.LENGTH_SHORT).show();
			onBackPressed();
			hideKeyboard(supplier_name);
		}
	}

	public void hideKeyboard(View view) {
		InputMethodManager inputMethodManager =(InputMethodManager)
				getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}


	/**
	 * Builds the request headers from the unit key, user key and session id in preferences; if a
	 * put throws, the trace is printed and the partly filled object is returned.
	 */
	public JSONObject getJsonHeader(){
		JSONObject js=new JSONObject();
		JSONArray jsArray= new JSONArray();
		JSONObject jsUserDetails=new JSONObject();
		try {
			jsUserDetails.put("unit_key", App.appPreference.getUnitKey());
			jsUserDetails.put("user_id", App.appPreference.getUserKey());
			jsUserDetails.put("session_id", App.appPreference.getSessiom());
			js.put("Accept", "http/https");
		}catch(Exception e){
			e.printStackTrace();
		}
		return jsUserDetails;
	}

	/**
	 * Checks name, code, phone and GST in that order and stops at the first empty one, focusing it
	 * and showing a toast; the bill number is optional. length() counts spaces, so a field holding
	 * only blanks passes.
	 */
	private boolean validation() {

		if(supplier_name.length() == 0) {
			supplier_name.requestFocus();
			Toast.makeText(CreateNewSupplier.this, "Enter supplier name", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(supplier_code.length() == 0) {
			supplier_code.requestFocus();
			Toast.makeText(CreateNewSupplier.this, "Enter supplier code", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(supplier_no.length() == 0) {
			supplier_no.requestFocus();
			Toast.makeText(CreateNewSupplier.this, "Enter supplier number", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(supplier_gst.length() == 0) {
			supplier_gst.requestFocus();
			Toast.makeText(CreateNewSupplier.this, "Enter GST number", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {

		// Each entry opens its screen with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an
		// existing instance of that activity forward instead of creating a new one.
		switch(item.getItemId())
		{
			case R.id.cart_billing:
				closeDraw();
				startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.dis_inventory:
				closeDraw();
				startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.displayorder:
				closeDraw();
				startActivity(new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.reports:
				closeDraw();
				startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			// Settings and add-product leave the drawer open here; onResume closes it when the
			// user comes back.
			case R.id.settings:
				startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.log_out:
				closeDraw();
				new CustomAlertBox(CreateNewSupplier.this);
				break;
			case R.id.credit_customer:
				closeDraw();
				startActivity(new Intent(this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.addproduct:
				startActivity(new Intent(this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.add_inventory:
				closeDraw();
				startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.quickbill:
				closeDraw();
				startActivity(new Intent(CreateNewSupplier.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
		}
		// Returning false means NavigationView does not mark the tapped item as selected.
		return false;
	}

	@Override
	public void handleError(VolleyError error) {

	}

	@Override
	public void handleResult(String resultusername, JSONObject usernameObj) throws JSONException {
		// Only the "supplier_details" reply is handled, and only when its status is 1.
		if(resultusername.equals("supplier_details")){
			int status = usernameObj.getInt("status");
			if(status == 1){
				JSONArray jsonArray = usernameObj.getJSONArray("data");
				// supKey is declared outside the loop, so an entry without sup_key reuses the
				// previous entry's value, or 0 for the first; e.g. data [{dummy_key:7,
				// sup_key:12}, {dummy_key:8}] passes 7 with 12 and then 8 with 12 as well.
				int supKey = 0;
				for (int i = 0;i<jsonArray.length();i++){
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					int dummy_key = jsonObject.getInt("dummy_key");
					if(jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name())){
						supKey = jsonObject.getInt(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name());
					}
					// The DAO receives the entry's dummy_key and the chosen supKey, both turned
					// into strings by appending "".
					App.getINSTANCE().getDB().supplierDataDAO().updateSup_key(dummy_key + "", supKey + "");
				}
			}
		}
	}

	@Override
	public void handleResult(String resultusername, JSONArray usernameObj) throws JSONException {

	}

	/**
	 * applyColor 1 adds the ed_text foreground colour; any other value leaves the colour alone.
	 * The typeface span is inclusive at both ends, so text later inserted at either edge keeps the
	 * font.
	 */
	private void applyFontToMenuItem(MenuItem mi,Integer applyColor) {
		SpannableString mNewTitle = new SpannableString(mi.getTitle());
		mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0); // set size
		if (applyColor == 1) {
			mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0); // set color
		}
		mi.setTitle(mNewTitle);
	}
}
