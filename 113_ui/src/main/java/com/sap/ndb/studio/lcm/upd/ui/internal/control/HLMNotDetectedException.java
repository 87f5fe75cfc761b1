package com.sap.ndb.studio.lcm.upd.ui.internal.control;

/**
 * Exception should be thrown when HLM web server is not installed on the target host.
 */
public class HLMNotDetectedException extends Exception {

    /**
     * ensureValidSidAdminCredentials throws this when the SHA check reports no HLM or HDBLCM.
     * hasInstalledHLM turns it into false.
     */
    private static final long serialVersionUID = 8515017072052411075L;

    /**
     * @param message exception details
     */
    public HLMNotDetectedException(String message) {
        super(message);
    }
    
    /**
     * @param message exception details
     * @param cause exception cause
     */
    public HLMNotDetectedException(String message, Throwable cause) {
        super(message, cause);
    }
    
    /**
     * @param exception exception details
     */
    public HLMNotDetectedException(Exception exception) {
        super(exception);
    }

    /**
     * Default constructor.
     */
    public HLMNotDetectedException() {
        super();
    }
}
