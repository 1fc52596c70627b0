/*
 * Shows a form for an offer's title, details and terms and, when the create view is tapped, checks
 * that all three are filled. On success it shows a confirmation toast, opens StandardOffers and
 * clears the three fields, so they are empty if the user comes back. The screen also carries a
 * side navigation drawer whose header shows the unit name, email and phone from App.appPreference,
 * and whose items open the other store screens.
 */
package com.priromex.nstore.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.utility.CustomTypefaceSpan;

public class CreateOwnOffers extends AppCompatActivity implements View.OnClickListener,
		NavigationView.OnNavigationItemSelectedListener {

	/**
	 * createOffers, bound to the createGRN view, acts as the submit button; myOffers and
	 * standardOffers only receive the font here.
	 */
	TextView myOffers,standardOffers,createOffers;
	EditText title, details,terms;
	Typeface fonts,bolt;
	DrawerLayout mdrawerLayout;
	LinearLayout leftRL;
	ImageView menubar;
	NavigationView sideNavBar;
	TextView storeName,storeEmail,storePhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ist_create_offfers);
		initvar();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on each resume so the header follows the current preferences.
		storeName.setText(""+App.appPreference.getUnitName()+"");
		storeEmail.setText(App.appPreference.getEmail());
		storePhone.setText(App.appPreference.getPhone());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clears the flag held in App whenever this screen pauses.
		App.setIsAppOpended(false);
	}

	/**
	 * Binds views and listeners and applies fonts; it runs from onCreate, before onResume writes
	 * to the store header views.
	 */
	private void initvar() {
		fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
		bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
		myOffers = (TextView)findViewById(R.id.txt_myOffers);
		standardOffers = (TextView)findViewById(R.id.txt_standardOffers);
		createOffers = (TextView)findViewById(R.id.createGRN);
		createOffers.setOnClickListener(this);
		title = (EditText)findViewById(R.id.enterTitle) ;
		details = (EditText)findViewById(R.id.enterDetails) ;
		terms = (EditText)findViewById(R.id.enterTerms) ;
		mdrawerLayout = (DrawerLayout)findViewById(R.id.mdrawerlayout);
		leftRL = (LinearLayout)findViewById(R.id.navLinearlayout);
		menubar = (ImageView)findViewById(R.id._menubar);
		menubar.setOnClickListener(this);
		storeName = (TextView)findViewById(R.id.storeName);
		storeEmail =(TextView)findViewById(R.id.storeEmail);
		storePhone =(TextView)findViewById(R.id.storePhone);
		sideNavBar=(NavigationView)findViewById(R.id.nav_view);
		sideNavBar.setNavigationItemSelectedListener(this);
		storeName.setTypeface(fonts);
		storeEmail.setTypeface(fonts);
		storePhone.setTypeface(fonts);
		Menu m = sideNavBar.getMenu();

		// Top-level menu items get the font, 1.2x size and ed_text colour; submenu items get only
		// font and size.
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
		title.setTypeface(fonts);
		details.setTypeface(fonts);
		terms.setTypeface(fonts);
		createOffers.setTypeface(fonts);
		myOffers.setTypeface(fonts);
		standardOffers.setTypeface(fonts);

	}

	@Override
	public void onClick(View v) {
		// The menu icon opens the drawer. clearEntries runs after startActivity returns; the
		// launch is only queued, so this screen still empties its own fields while StandardOffers
		// opens.
		switch(v.getId()) {
			case R.id.createGRN:
				if(validation()){
					Toast.makeText(CreateOwnOffers.this,"Offer created successfully",Toast.LENGTH_SHORT).show();
					gotoUpdateListScreen();
					clearEntries();
				}
				break;

			case R.id._menubar:
				onLeft();
				break;

		}
	}

	public void onLeft()
	{
		mdrawerLayout.openDrawer(leftRL);

	}

	public void closeDraw()
	{
		mdrawerLayout.closeDrawer(leftRL);

	}

	/**
	 * Checks title, details and terms in that order and stops at the first empty one with a toast;
	 * focus is not moved. Whitespace counts as content, so a field of spaces passes.
	 */
	private boolean validation() {
		if(title.getText().length() == 0) {
			Toast.makeText(CreateOwnOffers.this, "Enter a title", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(details.getText().length() == 0) {
			Toast.makeText(CreateOwnOffers.this, "Enter a details", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(terms.getText().length() == 0) {
			Toast.makeText(CreateOwnOffers.this, "Enter a terms", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	/**
	 * REORDER_TO_FRONT brings an existing StandardOffers instance forward rather than stacking a
	 * new one; no extras are attached.
	 */
	private void gotoUpdateListScreen() {
		startActivity(new Intent(this, StandardOffers.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}

	private void clearEntries() {
		title.setText("");
		details.setText("");
		terms.setText("");
	}

	/**
	 * applyColor 1 adds the ed_text colour; other values leave the colour unchanged.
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

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		// Each destination opens with REORDER_TO_FRONT; add-product, settings and view-billing
		// start their screen without closing the drawer first.
		switch(item.getItemId())
		{
			case R.id.add_inventory:
				closeDraw();
				startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.addproduct:
				startActivity(new Intent(this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.cart_billing:
				closeDraw();
				startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.credit_customer:
				closeDraw();
				startActivity(new Intent(this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.dis_inventory:
				closeDraw();
				startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.displayorder:
				closeDraw();
				startActivity(new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.quickbill:
				closeDraw();
				startActivity(new Intent(this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.reports:
				closeDraw();
				startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.settings:
				startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;
			case R.id.view_billing:
				startActivity(new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				break;

			// Log out shows a CustomAlertBox instead of starting a screen.
			case R.id.log_out:
				closeDraw();
				new CustomAlertBox(CreateOwnOffers.this);
				break;
		}
		// Returning false leaves the tapped item unselected in the NavigationView.
		return false;
	}
}
