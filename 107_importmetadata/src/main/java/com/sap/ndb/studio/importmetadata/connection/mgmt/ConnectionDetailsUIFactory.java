package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Factory to generate the UI depending on selected connection type
 *
 */
public class ConnectionDetailsUIFactory {

	/**
	 * Exact class match, so only SAPECCConnectionUIComposite is handled. Any other class, or null,
	 * yields null.
	 */
	IConnectionUI getAdapter(Class<? extends IAdvancedDetailsConnectionUI> classType) {
		if(classType == SAPECCConnectionUIComposite.class){
			return new SAPECCConnectionUIComposite();
		} else {
			return null;
		}
	}

}
