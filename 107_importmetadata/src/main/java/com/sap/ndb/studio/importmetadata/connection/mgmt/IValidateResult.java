package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * setResult sets validity and message in one call. setValid and setMessage each set only one of
 * them. The message is meant for invalid input.
 */
public interface IValidateResult {
    /**
     * 
     * @param valid true if the input is valid otherwise false
     * @param failureMsg message which needs to be displayed in case of invalid input
     */
    public void setResult(boolean valid, String failureMsg);

    /**
     * 
     * @param valid set validity of the validate operation
     */
    public void setValid(boolean valid);

    /**
     * 
     * @param failureMsg failure message which needs to be shown in case of invalid operation
     */
    public void setMessage(String failureMsg);

    /**
     * 
     * @return validity
     */
    public boolean isValid();

    /**
     * 
     * @return failure message
     */
    public String getMessage();
}
