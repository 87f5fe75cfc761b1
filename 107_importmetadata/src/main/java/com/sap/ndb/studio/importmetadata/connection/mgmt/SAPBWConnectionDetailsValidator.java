/*
 * IValidator whose user name, password and client checks each ignore their argument and return
 * null.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

public class SAPBWConnectionDetailsValidator implements IValidator {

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
