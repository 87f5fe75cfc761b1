package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Interface which defines the functionalities of an validator class specific to
 * data source type.
 *
 * 
 */
public interface IValidator {
    /**
     * This method validates the provided user name.
     * 
     * @param userName the string to be validated
     * @return result of validation
     */
    public ValidateResult checkValidUserName(String userName);

    /**
     * This method validates the provided password.
     * 
     * @param password string to be validated
     * @return result of validation
     */
    public ValidateResult checkValidPassword(String password);

    /**
     * This method validates the provided client.
     * 
     * @param clientID string to be validated
     * @return result of validation
     */
    public ValidateResult checkValidClient(String clientID);
}
