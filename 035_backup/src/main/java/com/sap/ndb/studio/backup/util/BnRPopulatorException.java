package com.sap.ndb.studio.backup.util;

/**
 * Unchecked, so callers need not declare it; wraps either a cause or a plain message.
 */
public class BnRPopulatorException extends RuntimeException {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 8269919648991518581L;

    /**
     * Constructor for the new exception
     * 
     * @param exception - the cause of the exception
     */
    public BnRPopulatorException(Exception exception) {
        super(exception);
    }

    /**
     * Constructor for the new exception
     * 
     * @param string - the message to appear
     */
    public BnRPopulatorException(String string) {
        super(string);
    }

}
