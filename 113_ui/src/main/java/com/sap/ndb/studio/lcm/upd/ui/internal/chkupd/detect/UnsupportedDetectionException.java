package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

/**
 * Custom exception class for updates detection mechanism. This exception is
 * thrown if an unsupported detection locator type or system type.
 */
public class UnsupportedDetectionException extends DetectionException {

    /**
     * Fixed serialization id for this exception type.
     */
    private static final long serialVersionUID = 9008569863151216230L;

    /**
     * Creates a new UnsupportedDetectionException with the given detail
     * message.
     * 
     * @param message the detail message
     */
    public UnsupportedDetectionException(final String message) {
        // The message is passed unchanged to DetectionException.
        super(message);
    }

}
