package com.priromex.nstore;

/**
 * Interface class for sms receiver
 */
public interface SmsListener {

    /**
     * Basic message received method.
     * @param msg the received message
     */
    public  void messageReceived(String msg);

}
