/*
 * Holds a private int status and String msg, with no accessors.
 */
package com.priromex.nstore.model;

public class ResponseParser {

    private int status;



   private String msg;
}
