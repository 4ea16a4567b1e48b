package com.vallevo.bp_recorder;

public class appconstant {
    /**
     * Single shared value; changing it here changes every use.
     */
    public static final String ACCOUN_NAME = "Example Studio";
}
