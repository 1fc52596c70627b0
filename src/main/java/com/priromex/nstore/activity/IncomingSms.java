/*
 * Receives SMS broadcasts, takes a fixed four-character slice from each message body and passes it
 * to one listener held in a static field. Because the listener is static and shared by every
 * receiver instance, setOnSmsListener has to be called before a message arrives.
 */
package com.priromex.nstore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.priromex.nstore.SmsListener;

public class IncomingSms extends BroadcastReceiver {
    public static SmsListener mListener;

    /**
     * Replaces any listener set before; only one listener is held at a time.
     */
    public static void setOnSmsListener(SmsListener listener){
        mListener=listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle data=intent.getExtras();
        if(data!=null) {
            try {
                // The "pdus" extra carries the raw message parts; a long SMS can arrive as several
                // parts, and each is handled on its own.
                Object[] pdus = (Object[]) data.get("pdus");
                for (int i = 0; i < pdus.length; i++) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    String sender = smsMessage.getDisplayOriginatingAddress();
                    String message = smsMessage.getDisplayMessageBody();
                    // Keeps the characters at indices 21 to 24, four in all. A body shorter than
                    // 25 characters throws here, and the catch below ends the loop for this part
                    // and any parts after it.
                    message=message.substring(21,25);
                    mListener.messageReceived(message);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public String findNumber(String message) {

        int start = message.indexOf("\"");
        String linkText="";


        return linkText;
    }
}
