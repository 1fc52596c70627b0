/*
 * Drives sign-in for the app over Volley POST requests and routes every reply through
 * handleResult, which picks a branch by the tag given when the request was sent. A user-name and
 * password login (tag login_method) saves a few profile values and opens MenuScreen. Phone-and-PIN
 * replies (tag mlogin) either reveal the OTP and new-PIN rows (status 1), switch to a single
 * confirm-PIN row (status 2), or save the full profile and session and open the menu (status 4).
 * Typing a matching 4-digit second PIN sends an OTP check (tag mpin). On success that check also
 * switches to the confirm row. The unit key read in onResume is compared with the key in a status
 * 4 reply: a change wipes the local tables and sync counters. The static pDialog is the one
 * progress dialog that every request shows and every reply or error hides.
 */
package com.priromex.nstore.activity.launcher;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.priromex.nstore.R;
import com.priromex.nstore.SmsListener;
import com.priromex.nstore.activity.IncomingSms;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, Volley listener and PDF viewer listener. Each request it
 * starts passes this, so every reply comes back to handleResult or handleError here, marked by the
 * tag string given to makeVolleyPostHeader.
 */
public class LoginScreen extends AppCompatActivity implements View.OnClickListener, VolleyTaskListener ,
        OnPageChangeListener, OnLoadCompleteListener {

    /**
     * mobiles holds the phone number or user name, depending on the flow. m_pins is the first PIN
     * entry and is also read as the password by loginToMain. m_pins2 is the repeat entry, and otp
     * receives the SMS code.
     */
    private EditText mobiles, m_pins, otp,m_pins2;
    private TextView txt_Register,txt_otp,txt_pin,txt_repin,txt_loginmpin;
    /**
     * Message used by showpDialog while the PIN and OTP check is running.
     */
    private static String PROGRESS_MSG = "Configuring...";
    /**
     * Static, so one progress dialog reference is shared by every instance of this activity;
     * showpDialog, showpDialog1 and hidepDialog all act on it.
     */
    public static ProgressDialog pDialog;
    /**
     * Message used by showpDialog1 for the login requests.
     */
    public String dialog = "Signing in...";
    private LinearLayout lt_login, mainScreen;
    private LinearLayout li_otp, li_pin, li_phone, li_reenterpin ,li_confirmpin;
    private String user_name, password;
    /**
     * The part before @ allows letters, digits and the listed punctuation; the domain is one or
     * more labels of letters, digits or hyphens joined by dots. For example, a.b@x-y.com matches.
     */
    private static final String EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";
    /**
     * Reassigned on every validateEmail call, so it only reflects the most recent input checked.
     */
    private Matcher matcher;
    TextWatcher mailTextwatcher, pinTextWatcher, confirmLoginTextWatcher, pin2TextWatcher;
    private ActionBar actionBar;
    private CheckBox terms;
    private TextView terms_text;
    Typeface fonts;
    Typeface bolt;
    /**
     * Filled by getIMEI_details only when READ_PHONE_STATE is granted; otherwise it keeps the
     * empty default.
     */
    String imei = "";
    /**
     * Written by both getloginJson (from confirmMpin) and getPinJson (from m_pins), so it holds
     * whichever body was built last.
     */
    String mpin = "";
    private ImageView loginIcon;
    /**
     * Compiled once per activity instance from EMAIL_PATTERN and reused by validateEmail.
     */
    private Pattern pattern = Pattern.compile(EMAIL_PATTERN);
    private EditText confirmMpin;
    /**
     * Snapshot of the stored unit key, taken in onResume before any login reply can overwrite it.
     * The status 4 branch compares it with the new key to decide whether local data is kept.
     */
    private String unit_name = "";
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult to
     * recognise this app's own request.
     */
    private int PERMISSIONCODE = 101;
    /**
     * Assigned only in popUpPDF; displayFromUri reads it, so popUpPDF must run first.
     */
    private PDFView pdfView;
    public Dialog dialog1;

    /**
     * The theme is set before super.onCreate so it applies before the layout is inflated. Both
     * typefaces are loaded before initvar because initvar applies fonts to several views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.BaseTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newloginscreen);

        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        // Binds views and attaches listeners; must follow setContentView, otherwise findViewById
        // returns null.
        initvar();
    }

    /**
     * Looks up the login rows and fields and registers the login button click. It also attaches a
     * text watcher to each input. Only the watcher on m_pins2 acts on input: it sends the PIN and
     * OTP check.
     */
    public void initvar(){

        // The view is not kept in a field; only its click listener matters, and it routes to
        // loginToMain through onClick.
        findViewById(R.id.lt_login).setOnClickListener(this);
        li_phone = (LinearLayout) findViewById(R.id.li_phone);
        li_otp = (LinearLayout) findViewById(R.id.li_otp);
        li_pin = (LinearLayout) findViewById(R.id.li_pin);

        txt_otp = (TextView) findViewById(R.id.txt_otp);
        txt_pin = (TextView) findViewById(R.id.txt_pin);
        txt_repin = (TextView) findViewById(R.id.txt_RePin);
        txt_loginmpin = (TextView) findViewById(R.id.txt_loginmpin);

        li_reenterpin = (LinearLayout) findViewById(R.id.li_reenterpin);
        li_confirmpin = (LinearLayout) findViewById(R.id.li_confirmpin);
        mobiles = (EditText) findViewById(R.id.et_mobile);
        m_pins = (EditText) findViewById(R.id.et_mpin);
        m_pins2 = (EditText) findViewById(R.id.et_mpin2);
        confirmMpin = (EditText) findViewById(R.id.confirm_mpin);
        otp = (EditText) findViewById(R.id.et_otp);

        txt_otp.setTypeface(fonts);
        txt_repin.setTypeface(fonts);
        txt_loginmpin.setTypeface(fonts);
        mobiles.setTypeface(fonts);

        // The fade-in animation is loaded and reset here but only held in a local variable.
        Animation loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein);
        loadingAnimation.reset();

        mailTextwatcher = new TextWatcher() {

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        mobiles.addTextChangedListener(mailTextwatcher);

        confirmLoginTextWatcher = new TextWatcher() {

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        confirmMpin.addTextChangedListener(confirmLoginTextWatcher);

        pinTextWatcher = new TextWatcher() {

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        m_pins.addTextChangedListener(pinTextWatcher);

        // Runs on every edit of the repeat PIN field. Nothing happens until it holds exactly 4
        // characters; then the first field must also hold 4 and the two must be equal. For
        // example, 1234 and 1234 hides the keyboard and sends the check. 1234 and 1235 shows
        // "mismatch mpin", and a first field of 12 shows "please enter mpin".
        pin2TextWatcher = new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length test runs on each change, so deleting a digit and typing it again
                // brings the field back to 4 and sends another request.
                if (m_pins2.getText().toString().length() == 4) {
                    String pin1,pin2;
                    pin1=m_pins.getText().toString();
                    pin2=m_pins2.getText().toString();
                    if (m_pins.getText().toString().length() == 4) {

                        if (m_pins2.getText().toString().length() == 4) {
                            // equals compares content, so leading zeros count: 0123 and 123 never
                            // match, since only 4-character entries reach this point anyway.
                            if(pin1.equals(pin2)){
                                // Hides the keyboard before mPinData puts up its progress dialog
                                // and posts the OTP and PIN check.
                                hideKeyboard(m_pins2);
                                mPinData();
                            }else Toast.makeText(LoginScreen.this, "mismatch mpin", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LoginScreen.this, "please ReEnter mpin", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(LoginScreen.this, "please enter mpin", Toast.LENGTH_SHORT).show();
                    }

                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }

        };
        m_pins2.addTextChangedListener(pin2TextWatcher);
    }

    /**
     * Dispatches on view id: the login row starts loginToMain, and terms_text opens the bundled
     * terms PDF.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lt_login:
                loginToMain();
                break;
            case R.id.terms_text:
                PDFFileCopyandReadAssets();
                break;
        }
    }



    /**
     * Runs each time the screen returns to the foreground. Permissions are checked first, then the
     * current unit key is saved into unit_name. If the stored logged-in flag is already set, the
     * menu opens and this screen finishes, so a signed-in user never stays on the login form.
     */
    @Override
    protected void onResume() {
        super.onResume();

        checkPermission();
        // This must be read before a status 4 reply stores the new unit key; otherwise the unit
        // comparison would always see the new value.
        unit_name = App.appPreference.getUnitKey();

        if (App.appPreference.isLoggedIn()) {
            gotoAdditionalPage();
            // finish removes this screen so back navigation from the menu does not return to the
            // login form.
            finish();
        }
    }

    /**
     * Sends the user to the home screen instead of finishing. The activity stays in its task and
     * onResume runs again when the user comes back.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Login and Validation Section
     */

    private void loginToMain() {
        // The same field serves as the user name here and as the phone number in getloginJson.
        user_name = mobiles.getText().toString();
        Log.e("email",user_name);

        password = m_pins.getText().toString();

        // Checks run in order and the first failure shows an alert and stops. For example, a name
        // of ab reports "Enter a valid name" even if the password is also short. Both values need
        // at least 3 characters.
        if (user_name.length() < 3) {
            alertUserP(LoginScreen.this, "Error", "Enter a valid name", "OK");
        } else if (password.length() < 3) {
            alertUserP(LoginScreen.this, "Error", "Enter a valid password", "OK");
        } else if (!App.appUtils.isNetAvailable()) {
            alertUserP(LoginScreen.this, "Connection Error", "No Internet connection available", "OK");
        } else {
            // Shows "Signing in..." before the post. The login_method branch of handleResult or
            // handleError hides it again.
            showpDialog1();
            // Sends the body from getlogin, which reads the user_name and password fields set just
            // above, with an empty header object. The reply returns under the tag login_method.
            VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.LOGIN_URL, getlogin(), new JSONObject(),"login_method");


        }
    }

    /**
     * Posts phone, device id and confirm PIN under the tag mlogin. Offline, it hides any progress
     * dialog and shows the network alert instead. Any exception while building or sending the
     * request shows a retry toast.
     */
    private void mLoginData() {
        try {
            if (!App.appUtils.isNetAvailable()) {
                hidepDialog();
                // The CustomAlertBox constructor shows the dialog itself, so no reference is kept.
                new CustomAlertBox(LoginScreen.this);
            } else {
                showpDialog1();
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_LOGIN_URL, getloginJson(), getjsonAccept(), "mlogin");
            }
        } catch (Exception e) {
            hidepDialog();
            Toast.makeText(this, "Try after some time", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }
    }

    /**
     * Unlike mLoginData, this shows the "Configuring..." dialog before checking the network, so
     * the offline path has to hide it again.
     */
    private void mPinData() {
        try {
            showpDialog();
            if (!App.appUtils.isNetAvailable()) {
                hidepDialog();
                new CustomAlertBox(LoginScreen.this);
            } else {
                // The reply comes back under the tag mpin and is handled by the mpin branch of
                // handleResult.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_OTPVERIFICATION_URL, getPinJson(), getjsonAccept(), "mpin");
            }
        } catch (Exception e) {
            hidepDialog();
            Toast.makeText(this, "Try after some time", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }
    }

    /**
     * Builds the header object for the PIN requests, with a single Accept entry. A non-null key
     * with a string value cannot trigger the JSONException, so the catch does not run here.
     */
    public JSONObject getjsonAccept() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Accept", "http/https");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds a login_name and password pair straight from the phone and first PIN fields.
     */
    private JSONObject getJsonObject()
    {
        String name=mobiles.getText().toString();
        String Pass=m_pins.getText().toString();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("login_name", name);
            jsonObject.put("password",Pass);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    /**
     * The phone comes from mobiles and the PIN from the confirm field, which is also stored in the
     * mpin field. The imei_no key is filled from Settings.Secure.ANDROID_ID, not from the imei
     * field.
     */
    private JSONObject getloginJson() {
        String phone = mobiles.getText().toString();
        mpin = confirmMpin.getText().toString();
        String imei_no = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("imei_no", imei_no);
            jsonObject.put("mpin", mpin);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    /**
     * Reads the user_name and password fields rather than the views, so loginToMain must assign
     * them before calling this.
     */
    private JSONObject getlogin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_name", user_name);
            jsonObject.put("password", password);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    /**
     * user_key and unit_key are read from preferences, so this depends on a status 1 mlogin reply
     * having stored them first. The PIN comes from the first PIN field and the OTP from the otp
     * field, which an incoming SMS may have filled.
     */
    private JSONObject getPinJson() {
        mpin = m_pins.getText().toString();
        String Otp=otp.getText().toString();
        JSONObject jsonObject = new JSONObject();
        try {
            // Concatenating with an empty string turns the stored values into strings; a null key
            // becomes the text null.
            jsonObject.put("user_key", ""+App.appPreference.getUserKey());
            jsonObject.put("unit_key", ""+App.appPreference.getUnitKey());
            jsonObject.put("mpin", mpin);
            jsonObject.put("otp", Otp);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. An empty phone,
     * an empty PIN, or a phone starting with 0 (for example, 0987) is rejected. It returns true
     * only when every check passes.
     */
    public Boolean emailValidation() {
        if (mobiles.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter your mobile number", Toast.LENGTH_SHORT).show();
            return false;

        } else if (m_pins.getText().toString().length()== 0) {
            Toast.makeText(this, "Enter your Pin", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (mobiles.getText().toString().startsWith("0")) {
            Toast.makeText(this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;

        }
         else if (mobiles.getText().toString().length() < 1) {
            Toast.makeText(this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;

        }
        else if (m_pins.getText().toString().length() < 1) {
            Toast.makeText(this, "Invalid pin", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * matches() requires the whole input to fit EMAIL_PATTERN. For example, a@b passes, but a@b.
     * fails because each dot in the domain must be followed by at least one letter, digit or
     * hyphen.
     */
    private boolean validateEmail(final String hex) {
        matcher = pattern.matcher(hex);
        return matcher.matches();
    }

    /**
     * Sets the static MenuScreen.torefresh flag and stores the logged-in flag before starting the
     * menu. REORDER_TO_FRONT brings an existing MenuScreen instance forward instead of stacking a
     * new one. Callers decide whether to finish this screen.
     */
    private void gotoAdditionalPage() {
        MenuScreen.torefresh = true;
        App.appPreference.setIsLoggedIn(true);
        startActivity(new Intent(LoginScreen.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap will not close it; only the single
     * button does.
     */
    public void alertUserP(Context ctx, String title, String message, String button) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Each of the three tag checks is a separate if; a tag matches at most one of them, and any
     * other tag falls through with no effect.
     */
    @Override
    public void handleResult(String tag, JSONObject response) throws JSONException {
        if(tag.equals("mlogin")){
            try {
                // getInt throws when status is missing or not numeric. The catch at the end of
                // this branch then shows the network error toast.
                int status=response.getInt("status");
                // getString also throws when msg is absent, so a reply without msg goes to the
                // catch even though its status is valid.
                String msg=response.getString("msg");
                // Status 0 means the PIN was rejected: the dialog is hidden and nothing is stored.
                if(status==0){
                    hidepDialog();
                    Toast.makeText(LoginScreen.this,"Invalid PIN", Toast.LENGTH_SHORT).show();
                }
                else if(status==1) {
                    li_otp.setVisibility(View.VISIBLE);
                    li_pin.setVisibility(View.VISIBLE);
                    li_reenterpin.setVisibility(View.VISIBLE);
                    li_confirmpin.setVisibility(View.GONE);
                    hidepDialog();

                    final JSONObject subobjectdataa = response.getJSONObject("data");

                    App.appPreference.setUserKey(subobjectdataa.getString("user_key"));
                    // unit_key must be a JSON integer, since getInt throws otherwise. It is stored
                    // as a string, for example 12 becomes "12".
                    App.appPreference.setUnitKey("" + subobjectdataa.getInt("unit_key"));
                    // org.json getString returns the text null for a JSON null value. This check
                    // maps that text to a default ("0" here, "" for the other guarded fields);
                    // unguarded fields store null as text.
                    if (subobjectdataa.getString("user_type").equalsIgnoreCase("null")) {
                        App.appPreference.setUserType("0");
                    } else {
                        App.appPreference.setUserType(subobjectdataa.getString("user_type"));
                    }
                    App.appPreference.setStatus(subobjectdataa.getString("status"));
                    App.appPreference.setLoginName(subobjectdataa.getString("login_name"));
                    App.appPreference.setPasswd(subobjectdataa.getString("passwd"));
                    App.appPreference.setRole(subobjectdataa.getString("role"));
                    App.appPreference.setFirstName(subobjectdataa.getString("first_name"));
                    App.appPreference.setLastName(subobjectdataa.getString("last_name"));
                    App.appPreference.setMiddleName(subobjectdataa.getString("middle_name"));
                    App.appPreference.setSex(subobjectdataa.getString("sex"));
                    App.appPreference.setDOB(subobjectdataa.getString("dob"));
                    App.appPreference.setAddress(subobjectdataa.getString("address"));
                    if (subobjectdataa.getString("address1").equalsIgnoreCase("null")) {
                        App.appPreference.setAddress1("");
                    } else {
                        App.appPreference.setAddress1(subobjectdataa.getString("address1"));
                    }
                    if (subobjectdataa.getString("address2").equalsIgnoreCase("null")) {
                        App.appPreference.setAddress2("");
                    } else {
                        App.appPreference.setAddress2(subobjectdataa.getString("address2"));
                    }
                    if (subobjectdataa.getString("address3").equalsIgnoreCase("null")) {
                        App.appPreference.setAddress3("");
                    } else {
                        App.appPreference.setAddress3(subobjectdataa.getString("address3"));
                    }
                    if (subobjectdataa.getString("city").equalsIgnoreCase("null")) {
                        App.appPreference.setCity("");
                    } else {
                        App.appPreference.setCity(subobjectdataa.getString("city"));
                    }
                    if (subobjectdataa.getString("state").equalsIgnoreCase("null")) {
                        App.appPreference.setState("");
                    } else {
                        App.appPreference.setState(subobjectdataa.getString("state"));
                    }
                    App.appPreference.setPhone(subobjectdataa.getString("phone"));
                    App.appPreference.setImeiNumber(subobjectdataa.getString("imei_no"));
                    if (subobjectdataa.getString("mpin").equalsIgnoreCase("null")) {
                        App.appPreference.setMpin("");
                    } else {
                        App.appPreference.setMpin(subobjectdataa.getString("mpin"));
                    }
                    App.appPreference.setAadhar(subobjectdataa.getString("aadhaar_no"));
                    if (subobjectdataa.getString("pin").equalsIgnoreCase("null")) {
                        App.appPreference.setPin("");
                    } else {
                        App.appPreference.setPin(subobjectdataa.getString("pin"));
                    }
                    if (subobjectdataa.getString("fax").equalsIgnoreCase("null")) {
                        App.appPreference.setFax("");
                    } else {
                        App.appPreference.setFax(subobjectdataa.getString("fax"));
                    }
                    App.appPreference.setEmail(subobjectdataa.getString("email"));
                    if (subobjectdataa.getString("start_date").equalsIgnoreCase("null")) {
                        App.appPreference.setStartDate("");
                    } else {
                        App.appPreference.setStartDate(subobjectdataa.getString("start_date"));
                    }
                    if (subobjectdataa.getString("exp_date").equalsIgnoreCase("null")) {
                        App.appPreference.setExpDate("");
                    } else {
                        App.appPreference.setExpDate(subobjectdataa.getString("exp_date"));
                    }
                    if (subobjectdataa.getString("passwdchgflg").equalsIgnoreCase("null")) {
                        App.appPreference.setPasswdchgflg("");
                    } else {
                        App.appPreference.setPasswdchgflg(subobjectdataa.getString("passwdchgflg"));
                    }
                    if (subobjectdataa.getString("user_category").equalsIgnoreCase("null")) {
                        App.appPreference.setUserCategory("");
                    } else {
                        App.appPreference.setUserCategory(subobjectdataa.getString("user_category"));
                    }
                    if (subobjectdataa.getString("ip_format").equalsIgnoreCase("null")) {
                        App.appPreference.setIpFormat("");
                    } else {
                        App.appPreference.setIpFormat(subobjectdataa.getString("ip_format"));
                    }
                    if (subobjectdataa.getString("ip_check").equalsIgnoreCase("null")) {
                        App.appPreference.setIpCheck("");
                    } else {
                        App.appPreference.setIpCheck(subobjectdataa.getString("ip_check"));
                    }
                    if (subobjectdataa.getString("designation").equalsIgnoreCase("null")) {
                        App.appPreference.setDesignation("");
                    } else {
                        App.appPreference.setDesignation(subobjectdataa.getString("designation"));
                    }
                    if (subobjectdataa.getString("email_signature").equalsIgnoreCase("null")) {
                        App.appPreference.setEmailSignature("");
                    } else {
                        App.appPreference.setEmailSignature(subobjectdataa.getString("email_signature"));
                    }
                    if (subobjectdataa.getString("unit_name").equalsIgnoreCase("null")) {
                        App.appPreference.setUnitName("");
                    } else {
                        App.appPreference.setUnitName(subobjectdataa.getString("unit_name"));
                    }
                    // store_status is stored as an int; a missing or non-numeric value throws and
                    // ends the branch in the catch.
                    App.appPreference.setStoredStatus(subobjectdataa.getInt("store_status"));


                    // unit_data is required. If it is missing, the exception fires after every
                    // data field above has already been written to preferences, and those values
                    // stay stored.
                    final JSONObject subobjectUnit = response.getJSONObject("unit_data");

                    App.appPreference.setGSTNumber(subobjectUnit.getString("gst_no"));
                    App.appPreference.setUnitAddress(subobjectUnit.getString("address"));
                    App.appPreference.setUnitEmail(subobjectUnit.getString("email"));
                    App.appPreference.setUnitPhone(subobjectUnit.getString("phone"));

                    hidepDialog();
                    // Fill the OTP field automatically when the verification SMS arrives
                    IncomingSms.setOnSmsListener(new SmsListener() {
                        @Override
                        public void messageReceived(String messageText) {
                            // The full SMS text goes into the OTP field, which is then disabled so
                            // it cannot be edited before the PIN check is sent.
                            otp.setText(messageText);
                            otp.setEnabled(false);
                        }
                    });
                }
                else if(status==2){
                    // Status 2 shows only the confirm PIN row. The phone field is locked so the
                    // number sent by the next login request matches the one that got this reply.
                    li_otp.setVisibility(View.GONE);
                    li_pin.setVisibility(View.GONE);
                    li_reenterpin.setVisibility(View.GONE);
                    li_confirmpin.setVisibility(View.VISIBLE);

                    mobiles.setEnabled(false);
                    confirmMpin.requestFocus();
                    hidepDialog();
                }
                else if(status==4) {

                    // Status 4 stores the same profile fields as status 1 and also the session. It
                    // then compares units to decide whether local data survives before opening the
                    // menu.
                    final JSONObject subobjectdataa = response.getJSONObject("data");

                    App.appPreference.setUserKey(subobjectdataa.getString("user_key"));
                    App.appPreference.setUnitKey("" + subobjectdataa.getInt("unit_key"));
                    if (subobjectdataa.getString("user_type").equalsIgnoreCase("null")) {
                        App.appPreference.setUserType("0");
                    } else {
                        App.appPreference.setUserType(subobjectdataa.getString("user_type"));
                    }
                    App.appPreference.setStatus(subobjectdataa.getString("status"));
                    App.appPreference.setLoginName(subobjectdataa.getString("login_name"));
                    App.appPreference.setPasswd(subobjectdataa.getString("passwd"));
                    App.appPreference.setRole(subobjectdataa.getString("role"));
                    App.appPreference.setFirstName(subobjectdataa.getString("first_name"));
                    App.appPreference.setLastName(subobjectdataa.getString("last_name"));
                    App.appPreference.setMiddleName(subobjectdataa.getString("middle_name"));
                    App.appPreference.setSex(subobjectdataa.getString("sex"));
                    App.appPreference.setDOB(subobjectdataa.getString("dob"));
                    App.appPreference.setAddress(subobjectdataa.getString("address"));
                    if (subobjectdataa.getString("address1").equalsIgnoreCase("null")) {
                        App.appPreference.setAddress1("");
                    } else {
                        App.appPreference.setAddress1(subobjectdataa.getString("address1"));
                    }
                    if (subobjectdataa.getString("address2").equalsIgnoreCase("null")) {
                        App.appPreference.setAddress2("");
                    } else {
                        App.appPreference.setAddress2(subobjectdataa.getString("address2"));
                    }
                    if (subobjectdataa.getString("address3").equalsIgnoreCase("null")) {
                        App.appPreference.setAddress3("");
                    } else {
                        App.appPreference.setAddress3(subobjectdataa.getString("address3"));
                    }
                    if (subobjectdataa.getString("city").equalsIgnoreCase("null")) {
                        App.appPreference.setCity("");
                    } else {
                        App.appPreference.setCity(subobjectdataa.getString("city"));
                    }
                    if (subobjectdataa.getString("state").equalsIgnoreCase("null")) {
                        App.appPreference.setState("");
                    } else {
                        App.appPreference.setState(subobjectdataa.getString("state"));
                    }
                    App.appPreference.setPhone(subobjectdataa.getString("phone"));
                    App.appPreference.setImeiNumber(subobjectdataa.getString("imei_no"));
                    if (subobjectdataa.getString("mpin").equalsIgnoreCase("null")) {
                        App.appPreference.setMpin("");
                    } else {
                        App.appPreference.setMpin(subobjectdataa.getString("mpin"));
                    }
                    App.appPreference.setAadhar(subobjectdataa.getString("aadhaar_no"));
                    if (subobjectdataa.getString("pin").equalsIgnoreCase("null")) {
                        App.appPreference.setPin("");
                    } else {
                        App.appPreference.setPin(subobjectdataa.getString("pin"));
                    }
                    if (subobjectdataa.getString("fax").equalsIgnoreCase("null")) {
                        App.appPreference.setFax("");
                    } else {
                        App.appPreference.setFax(subobjectdataa.getString("fax"));
                    }
                    App.appPreference.setEmail(subobjectdataa.getString("email"));
                    if (subobjectdataa.getString("start_date").equalsIgnoreCase("null")) {
                        App.appPreference.setStartDate("");
                    } else {
                        App.appPreference.setStartDate(subobjectdataa.getString("start_date"));
                    }
                    if (subobjectdataa.getString("exp_date").equalsIgnoreCase("null")) {
                        App.appPreference.setExpDate("");
                    } else {
                        App.appPreference.setExpDate(subobjectdataa.getString("exp_date"));
                    }
                    if (subobjectdataa.getString("passwdchgflg").equalsIgnoreCase("null")) {
                        App.appPreference.setPasswdchgflg("");
                    } else {
                        App.appPreference.setPasswdchgflg(subobjectdataa.getString("passwdchgflg"));
                    }
                    if (subobjectdataa.getString("user_category").equalsIgnoreCase("null")) {
                        App.appPreference.setUserCategory("");
                    } else {
                        App.appPreference.setUserCategory(subobjectdataa.getString("user_category"));
                    }
                    if (subobjectdataa.getString("ip_format").equalsIgnoreCase("null")) {
                        App.appPreference.setIpFormat("");
                    } else {
                        App.appPreference.setIpFormat(subobjectdataa.getString("ip_format"));
                    }
                    if (subobjectdataa.getString("ip_check").equalsIgnoreCase("null")) {
                        App.appPreference.setIpCheck("");
                    } else {
                        App.appPreference.setIpCheck(subobjectdataa.getString("ip_check"));
                    }
                    if (subobjectdataa.getString("designation").equalsIgnoreCase("null")) {
                        App.appPreference.setDesignation("");
                    } else {
                        App.appPreference.setDesignation(subobjectdataa.getString("designation"));
                    }
                    if (subobjectdataa.getString("email_signature").equalsIgnoreCase("null")) {
                        App.appPreference.setEmailSignature("");
                    } else {
                        App.appPreference.setEmailSignature(subobjectdataa.getString("email_signature"));
                    }
                    if (subobjectdataa.getString("unit_name").equalsIgnoreCase("null")) {
                        App.appPreference.setUnitName("");
                    } else {
                        App.appPreference.setUnitName(subobjectdataa.getString("unit_name"));
                        Log.e("unjit_name in login",""+App.appPreference.getUnitName());
                    }
                    App.appPreference.setStoredStatus(subobjectdataa.getInt("store_status"));

                        // session_id is optional. When it is present, the session is stored and
                        // the unit key is written again with the same value as above.
                        if (subobjectdataa.has("session_id")) {
                            App.appPreference.setSession(subobjectdataa.getString("session_id"));
                            App.appPreference.setUnitKey("" + subobjectdataa.getInt("unit_key"));
                        }


                    final JSONObject subobjectUnit = response.getJSONObject("unit_data");

                    App.appPreference.setGSTNumber(subobjectUnit.getString("gst_no"));

                    App.appPreference.setUnitAddress(subobjectUnit.getString("address"));
                    App.appPreference.setUnitEmail(subobjectUnit.getString("email"));

                    // Unlike status 1, the unit phone is checked for a null value here and stored
                    // as an empty string in that case.
                    if (subobjectUnit.getString("phone").equalsIgnoreCase("null")) {
                        App.appPreference.setUnitPhone("");
                    } else {
                        App.appPreference.setUnitPhone(subobjectUnit.getString("phone"));
                    }


                    // Same unit as before keeps the local data; a different unit wipes it
                    if (unit_name != null && unit_name.equals(App.appPreference.getUnitKey())) {

                        // The unit key is unchanged, for example "12" before and 12 in the reply,
                        // so the menu opens with all local tables kept. The form is then cleared
                        // and this screen finishes.
                        gotoAdditionalPage();

                        clearEntries();
                        finish();

                    } else {
                        // A different unit, for example "12" stored and 15 received, empties
                        // fourteen local tables. Every filled flag is reset to false, every
                        // last-index counter to 0, the modification date to 0 and the filled time
                        // to an empty string.
                        App.localDBS.clearTable(LoginScreen.this, "nstore_customer_master");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_supplier_details");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_product_master");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_delivery_invoice");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_di_item_details");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_received_invoice");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_ri_item_details");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_material_transaction_detail");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_credit_details");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_supplier_payment");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_offer");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_cheque_details");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_purchase_order");
                        App.localDBS.clearTable(LoginScreen.this, "nstore_purchase_order_details");

                        App.appPreference.setIsDbFilled(false);
                        App.appPreference.setIsCustomerDbFilled(false);
                        App.appPreference.setIsSupplierInvoiceDetailsDbFilled(false);
                        App.appPreference.setIsInvnetoryDbFilled(false);
                        App.appPreference.setIsCreditDetailDbFilled(false);
                        App.appPreference.setIsFilledCustomDetails(false);

                        App.appPreference.setIsDeliveryItemDbFilled(false);
                        App.appPreference.setIsDeliveryDetailDbFilled(false);

                        App.appPreference.setIsReceiveInvoiceDbFilled(false);
                        App.appPreference.setIsReceiveInvoiceDetailsDbFilled(false);

                        App.appPreference.setIsSupplierPaymentDetailsDbFilled(false);

                        App.appPreference.setIsPurchaseOrderDbFilled(false);
                        App.appPreference.setIsPurchaseOrderDetailsDbFilled(false);

                        App.appPreference.setLastIndexFilled(0);
                        App.appPreference.setCustomerLastIndexFilled(0);
                        App.appPreference.setSupplierLastIndexFilled(0);
                        App.appPreference.setInventoryLastIndexFilled(0);
                        App.appPreference.setCreditDetailsLastIndexFilled(0);

                        App.appPreference.setDeliveryItemsLastIndexFilled(0);
                        App.appPreference.setDeliveryDetailsLastIndexFilled(0);

                        App.appPreference.setReceiveInvoiceLastIndexFilled(0);
                        App.appPreference.setReceiveInvoiceDetailsLastIndexFilled(0);

                        App.appPreference.setSupplierPaymentLastIndexFilled(0);

                        App.appPreference.setPurchaseOrderLastIndexFilled(0);
                        App.appPreference.setPurchaseOrderDetailsLastIndexFilled(0);

                        App.appPreference.setModificatonDate(0);

                        App.appPreference.setIsFilledProducts(false);
                        App.appPreference.setIsFilledCustomDetails(false);
                        App.appPreference.setIsFilledInventoryDetails(false);

                        App.appPreference.setIsFilledDeliverItemDetails(false);
                        App.appPreference.setIsFilledDeliverDetailsDetails(false);

                        App.appPreference.setIsFilledReceiveInvoiceDetails(false);
                        App.appPreference.setIsFilledReceiveInvoiceDetailsDetails(false);
                        App.appPreference.setDBFilledTime("");

                        hidepDialog();
                        gotoAdditionalPage();
                        clearEntries();
                        finish();
                    }
                    // finish only schedules the teardown, so this still runs. hidepDialog
                    // dismisses only a dialog that is showing, so a repeat call does nothing.
                    hidepDialog();
                }
                else{
                    // Any status other than 0, 1, 2 or 4 falls here and is reported as an invalid
                    // mobile or PIN.
                    hidepDialog();
                    Toast.makeText(LoginScreen.this,"Invalid mobile or pin", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(LoginScreen.this,"Error network,try again after some time", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }

        // A status of 1 from the OTP and PIN check hides the setup rows and shows the confirm row.
        // The user then enters the PIN there, where getloginJson reads it.
        if (tag.equals("mpin")) {
            try {
                int status = response.getInt("status");
                String msg = response.getString("msg");
                if (status == 1) {
                    li_otp.setVisibility(View.GONE);
                    li_pin.setVisibility(View.GONE);
                    li_reenterpin.setVisibility(View.GONE);
                    li_confirmpin.setVisibility(View.VISIBLE);
                    mobiles.setEnabled(false);
                    confirmMpin.requestFocus();
                    hidepDialog();

                } else {
                    hidepDialog();
                    Toast.makeText(LoginScreen.this, "Invalid mobile or pin", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(LoginScreen.this, "Error network,try again after some time", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }


        }

        if(tag.equals("login_method")){
            // The progress dialog is hidden first, whatever the outcome of this branch.
            hidepDialog();
            try {
                // Status may be the word Success or the value 1 in any case. getString on the
                // number 1 returns "1", so a numeric status is also accepted.
                if(response.has("status") && (response.getString("status").equalsIgnoreCase("Success") || response.getString("status").equalsIgnoreCase("1"))){

                    if(response.has("data")){
                        final JSONObject subobjectOrderdetails = response.getJSONObject("data");

                        // name fills both the login name and the unit name, and phone fills both
                        // the personal and unit phone. A missing key throws and reaches the catch
                        // below.
                        App.appPreference.setLoginName(subobjectOrderdetails.getString("name"));
                        App.appPreference.setAddress(subobjectOrderdetails.getString("address"));
                        App.appPreference.setPhone(subobjectOrderdetails.getString("phone"));
                        App.appPreference.setUnitPhone(subobjectOrderdetails.getString("phone"));
                        App.appPreference.setEmail(subobjectOrderdetails.getString("email"));
                        App.appPreference.setUnitName(subobjectOrderdetails.getString("name"));
                        App.appPreference.setUnitKey(subobjectOrderdetails.getString("unit_key"));
                        App.appPreference.setUserKey(subobjectOrderdetails.getString("user_id"));
                        // Unlike the status 4 path, this opens the menu and clears the form
                        // without calling finish.
                        gotoAdditionalPage();
                        clearEntries();
                    }
                }
                else{
                    // The server msg is used as both the title and the message of the alert; if
                    // msg is missing, the exception is only logged.
                    alertUserP(LoginScreen.this,response.getString("msg"),response.getString("msg"),"OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("JSONException : ", e.toString());
            }

        }

    }



    /**
     * None of this screen's requests are handled as JSON arrays, so array replies are ignored.
     */
    @Override
    public void handleResult(String tag, JSONArray response) throws JSONException {

    }

    /**
     * If a dialog is already showing, only its message is changed; otherwise a new indeterminate
     * dialog is created. Because pDialog is static, a dialog still showing from another instance
     * would get this message instead.
     */
    private void showpDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.setMessage(PROGRESS_MSG);
        } else {
            pDialog = ProgressDialog.show(this, "", PROGRESS_MSG, true);
        }
    }

    /**
     * Same reuse rule as showpDialog, using the "Signing in..." message.
     */
    private void showpDialog1() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.setMessage(dialog);
        } else {
            pDialog = ProgressDialog.show(this, "", dialog, true);
        }
    }

    /**
     * The null and isShowing guards make extra calls do nothing, which the reply branches rely on
     * when they hide the dialog twice.
     */
    private void hidepDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Clears the phone, both PIN fields and the OTP field; the confirm PIN field keeps its text.
     */
    private void clearEntries()
    {
        mobiles.setText("");
        m_pins.setText("");
        m_pins2.setText("");
        otp.setText("");
    }

    /**
     * The dialog is always dismissed first. A connection error shows a toast and the network
     * alert, and a timeout shows only a toast. Any other Volley error is just logged.
     */
    @Override
    public void handleError(VolleyError error) {
        hidepDialog();
        Log.e("Error", error.toString());
        if (error instanceof NoConnectionError) {
            Toast.makeText(this, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT).show();
            new CustomAlertBox(LoginScreen.this);
        } else if (error instanceof TimeoutError) {
            Toast.makeText(this, "Connection TimeOut! Please check your internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An inner class, so it is tied to this activity. The constructor inflates dialog_network,
     * sets it as the view and shows it immediately, so callers only need to construct it.
     */
    public class CustomAlertBox extends AlertDialog {
        Typeface fonts;
        Button button1;
        TextView tittle, message;
        LayoutInflater inflater = null;
        Context activity;

        public CustomAlertBox(@NonNull Context context) {
            super(context);
            activity = context;
            inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_network, null, false);
            setView(dialogView);

            setIcon(android.R.drawable.ic_dialog_alert);
            // The title and message are cleared so only the inflated layout's own title and
            // message views appear.
            setTitle(null);
            setMessage(null);
            // The typeface is loaded from assets again on each construction and applied only to
            // the button.
            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            tittle = (TextView) dialogView.findViewById(R.id.title);
            message = (TextView) dialogView.findViewById(R.id.message);

            button1 = (Button) dialogView.findViewById(R.id.button1);
            button1.setTypeface(fonts);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The only control in the layout that closes the dialog.
                    dismiss();
                }
            });
            show();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view; the flags of 0 request a
     * plain hide.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the device id only when all four permissions are already granted. If any one is
     * missing, all four are requested. It runs on every onResume.
     */
    private void checkPermission(){
        if(ContextCompat.checkSelfPermission(LoginScreen.this,Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LoginScreen.this,Manifest.permission.READ_SMS)== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LoginScreen.this,Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LoginScreen.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
            getIMEI_details();
        }else {
            askUserPermission();
        }
    }

    private void askUserPermission(){
        // The array order sets the result indices: 0 is READ_PHONE_STATE and 3 is
        // WRITE_EXTERNAL_STORAGE, which onRequestPermissionsResult reads by position.
        ActivityCompat.requestPermissions(LoginScreen.this,new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_SMS,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSIONCODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted request delivers empty results
        if(requestCode==PERMISSIONCODE && grantResults.length >= 4){
            // Index 0 is READ_PHONE_STATE, which the device id read needs.
            if(grantResults[0]== PackageManager.PERMISSION_GRANTED){
                getIMEI_details();
            }
            // Index 3 is WRITE_EXTERNAL_STORAGE; when it is granted, the application creates its
            // folder.
            if(grantResults[3]==PackageManager.PERMISSION_GRANTED){
                ((App) getApplication()).createFolder();
            }
        }
    }

    /**
     * The permission is checked again because getDeviceId needs READ_PHONE_STATE. Without it the
     * method returns early and imei keeps its previous value.
     */
    private void getIMEI_details(){
        TelephonyManager telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if(ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE)!=PackageManager.PERMISSION_GRANTED){
            return;
        }
        imei=telephonyManager.getDeviceId();
    }

    /**
     * Copies the terms PDF from the assets into the app's files directory each time, overwriting
     * any earlier copy. It then opens the viewer pop-up. Any exception during the copy is
     * swallowed, and the viewer still opens.
     */
    private void PDFFileCopyandReadAssets() {
        AssetManager assetManager = getAssets();
        String fileName ="termsnew.pdf";

        File outFile = new File(getFilesDir(), "termsnew.pdf");
        if (outFile.exists()){
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(fileName);
            out = openFileOutput(outFile.getName(), Context.MODE_WORLD_READABLE);
            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (Exception e) {
        } finally {
            // The streams may already be closed by the try block; closing again is allowed, and
            // errors here are ignored.
            try { if (in != null) in.close(); } catch (IOException ignored) { }
            try { if (out != null) out.close(); } catch (IOException ignored) { }
        }
        // The asset name is passed on, and displayFromUri loads it with fromAsset, so the viewer
        // reads the bundled asset rather than the copied file.
        popUpPDF(fileName);
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read. For
     * example, a 2500-byte file is written as 1024, 1024 and 452 bytes. The caller opens and
     * closes both streams.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public void popUpPDF(String path) {
        dialog1 = new Dialog(LoginScreen.this);
        // The title feature must be requested before setContentView, otherwise the window throws.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(com.priromex.nstore.R.layout.pdfviewer);
        pdfView = (PDFView) dialog1.findViewById(com.priromex.nstore.R.id.pdfView);
        dialog1.show();
        // The size is set after show() so that full-screen width and height replace the window's
        // default dialog size.
        dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        displayFromUri(path);
        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog1) {
            }
        });

    }

    /**
     * The path is an asset name, not a URI. onLoad(this) makes the viewer call loadComplete when
     * the document is ready. No page-change listener is registered here, so onPageChanged is not
     * called from this setup.
     */
    private void displayFromUri(String path) {
        pdfView.fromAsset(path)
                .enableAnnotationRendering(true)
                .onLoad(this)
                 .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .load();
    }

    /**
     * Called by the PDF viewer once the document loads, with its page count; nothing else is done.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Part of OnPageChangeListener and currently empty.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
