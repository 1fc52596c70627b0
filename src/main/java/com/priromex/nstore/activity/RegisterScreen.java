/*
 * Collects a registration form and checks it when save is tapped. Required fields, matching
 * passwords, a minimum password length and the terms checkbox are tested in that order, and each
 * failure shows a toast and stops the chain. When all pass, the login screen is brought up and
 * every field is cleared. Tapping the date-of-birth field opens a date picker starting on today's
 * date that writes the chosen date back into the field.
 */
package com.priromex.nstore.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.launcher.LoginScreen;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterScreen extends AppCompatActivity implements View.OnClickListener {

    Button save;
    EditText loginName,password,confirmPassword,firstName,middleName,lastName,dateOfBirth,phoneNumber,email,aadharNumber,address;
    ArrayList<String> sexSpinner=new ArrayList<>();
    Spinner sex;
    CheckBox conditionCheckBox;

    /**
     * EMAIL_PATTERN is a static constant, so it is already set when this instance field is
     * initialised even though it is declared below.
     */
    private Pattern pattern = Pattern.compile(EMAIL_PATTERN);
    /**
     * Reassigned by validateEmail on each call.
     */
    private Matcher matcher;
    private static final String EMAIL_PATTERN = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_register_screen);
        getSupportActionBar().hide();
        initvar();
    }

    private void initvar() {
        save=(Button) findViewById(R.id._save);
        save.setOnClickListener(this);

        loginName=(EditText)findViewById(R.id._loginName);
        password=(EditText)findViewById(R.id._Password);
        confirmPassword=(EditText)findViewById(R.id._confirmPassword);
        firstName=(EditText)findViewById(R.id._firstName);
        middleName=(EditText)findViewById(R.id._middleName);
        lastName=(EditText)findViewById(R.id._lastName);
        dateOfBirth=(EditText)findViewById(R.id._dob);
        phoneNumber=(EditText)findViewById(R.id._phoneNumber);
        email=(EditText)findViewById(R.id._email);
        aadharNumber=(EditText)findViewById(R.id._aadhaarNumber);
        conditionCheckBox=(CheckBox)findViewById(R.id._conditionCheckBox);
        address=(EditText)findViewById(R.id._address);
        dateOfBirth.setOnClickListener(this);

        sex=(Spinner)findViewById(R.id._sex);
        // Position 0 is a prompt, not a choice; validation rejects it and clearEntries returns the
        // spinner to it.
        sexSpinner.add("Select Sex");
        sexSpinner.add("Male");
        sexSpinner.add("Female");
        ArrayAdapter<String> spinner=new ArrayAdapter<String>(RegisterScreen.this,R.layout.register_spinner,sexSpinner);
        sex.setAdapter(spinner);


    }

    private void setDate(){
        // The dialog opens on today's date, read from the device calendar.
        final Calendar mcurrentDate =Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker=new DatePickerDialog(RegisterScreen.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear,int selectedmonth, int selectedday) {
                // DatePicker months are zero-based, hence the +1; 5 March 2000 arrives as month 2
                // and is written "5/3/2000", with no zero padding.
                String str =(selectedday+"/"+(selectedmonth+1)+"/"+selectedyear);
                dateOfBirth.setText(str);
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id._save:
                // Each check shows its own toast on failure, except the checkbox check, whose
                // message is shown here.
                if(validation()) {
                    if(passwordValidation()) {
                        if (passwordLengthValidation()) {
                            if (checkBoxChecked()) {
                                // The form is cleared after navigating, so coming back to this
                                // screen shows empty fields.
                                gotoLoginScreen();
                                clearEntries();
                            } else {
                                Toast.makeText(RegisterScreen.this, "Please Select the Terms and Conditions", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;

            case R.id._dob:
                setDate();
                break;

            default:
        }
    }

    private void clearEntries(){
            loginName.setText("");
            password.setText("");
            confirmPassword.setText("");
            firstName.setText("");
            middleName.setText("");
            lastName.setText("");
            sex.setSelection(0);
            dateOfBirth.setText("");
            phoneNumber.setText("");
            email.setText("");
            aadharNumber.setText("");
            address.setText("");
    }


    private void gotoLoginScreen() {
        Intent intent=new Intent(this,LoginScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
    }

    private boolean validation() {
        // Fields are checked in screen order and the first empty one stops the check with its own
        // message; middle and last names are not required.
        if(loginName.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Login Name",Toast.LENGTH_SHORT).show();
            return false;
        }
        // A login name such as "0123" is refused because it begins with zero.
        if(loginName.getText().toString().startsWith("0")){
            Toast.makeText(this,"Please Don't Enter The Starting Number is ZERO.",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(password.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Password",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(confirmPassword.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Confirm Password",Toast.LENGTH_SHORT).show();
            return false;
        }

        if(firstName.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The First Name",Toast.LENGTH_SHORT).show();
            return false;
        }

        // Position 0 is the "Select Sex" prompt, so a real choice must be made.
        if(sex.getSelectedItemPosition()==0){
            Toast.makeText(this,"Please Select Any Mode",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(dateOfBirth.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Date Of Birth",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(phoneNumber.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Phone Number",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(email.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Email",Toast.LENGTH_SHORT).show();
            return false;
        }

        if(aadharNumber.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Aadhaar Number",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(address.getText().toString().length()==0){
            Toast.makeText(this,"Please Enter The Address",Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private boolean passwordValidation() {
        // Exact, case-sensitive comparison: "Pass1" and "pass1" do not match.
        if(!password.getText().toString().equals(confirmPassword.getText().toString())){
            Toast.makeText(this,"Password and Confirm Password doesn't Match",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    private boolean passwordLengthValidation() {
        // At least 4 characters are required: "abc" fails, "abcd" passes.
        if(password.getText().toString().length()<4){
            Toast.makeText(this,"Password Strength is too Low",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(confirmPassword.getText().toString().length()<4){
            Toast.makeText(this,"Password Strength is too Low",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean checkBoxChecked() {
        // Shows no message itself; onClick displays the toast when this returns false.
        if(!conditionCheckBox.isChecked()){
            return false;
        }
        return true;
    }

    private boolean validateEmail(String email){
        // matches requires the entire string to fit the pattern, not just a part of it.
        matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
