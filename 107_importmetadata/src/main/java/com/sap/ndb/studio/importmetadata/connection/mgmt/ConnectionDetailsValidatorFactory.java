package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Factory to generate the validators depending on selected connection type
 *
 */
public class ConnectionDetailsValidatorFactory {

	/**
	 * Exact class match, so subclasses, other validators and null all yield null.
	 */
	public static IValidator getAdapter(Class<? extends IValidator> classType) {
		if(classType == SAPECCConnectionDetailsValidator.class){
			return new SAPECCConnectionDetailsValidator();
		} else {
			return null;
		}
	}

}
