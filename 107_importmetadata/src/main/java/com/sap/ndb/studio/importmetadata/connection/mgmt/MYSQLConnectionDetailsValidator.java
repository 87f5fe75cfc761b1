/*
 * Meant to check user name, password and client ID input for one source type through IValidator,
 * but each of the three checks ignores its argument and returns null instead of a ValidateResult.
 * Callers must therefore handle a null result from every method.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Validator class for mysql data source type.
 *
 * 
 */
public class MYSQLConnectionDetailsValidator implements IValidator {
    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.importmetadata.connection.mgmt.IValidator#checkValidUserName(java.lang.String)
     */
    @Override
    public ValidateResult checkValidUserName(String userName) {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.importmetadata.connection.mgmt.IValidator#checkValidPassword(java.lang.String)
     */
    @Override
    public ValidateResult checkValidPassword(String password) {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.importmetadata.connection.mgmt.IValidator#checkValidClient(java.lang.String)
     */
    @Override
    public ValidateResult checkValidClient(String clientID) {
        return null;
    }
}
