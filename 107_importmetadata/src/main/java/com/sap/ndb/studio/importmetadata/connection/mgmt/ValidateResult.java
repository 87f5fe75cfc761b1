/*
 * Implements IValidateResult without storing anything: setResult and both setters discard their
 * arguments, isValid always returns false and getMessage returns null.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Result for validate operation
 *
 * 
 */
public class ValidateResult implements IValidateResult {

    @Override
    public void setResult(boolean valid, String failureMsg) {
    }

    @Override
    public void setValid(boolean valid) {
    }

    @Override
    public void setMessage(String failureMsg) {
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getMessage() {
        return null;
    }

}
