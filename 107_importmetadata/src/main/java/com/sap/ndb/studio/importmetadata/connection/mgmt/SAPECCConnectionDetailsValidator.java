/*
 * IValidator for the ECC source type in which the user name, password and client checks each
 * ignore their argument and return null instead of a ValidateResult.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Validator class for sap-ecc data source type.
 *
 * 
 */
public class SAPECCConnectionDetailsValidator implements IValidator {
    @Override
    public ValidateResult checkValidUserName(String userName) {
        return null;
    }

    @Override
    public ValidateResult checkValidPassword(String password) {
        return null;
    }

    @Override
    public ValidateResult checkValidClient(String clientID) {
        return null;
    }
}
