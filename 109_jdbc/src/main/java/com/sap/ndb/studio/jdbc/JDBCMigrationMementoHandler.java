/*
 * Copies a system's stored JDBC connection preferences into its SAPSystemJDBC model while the data
 * model is migrating. Outside migration restoreState returns at once, and saveState writes
 * nothing, so data only flows from the preferences into the model.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoHandler;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemJDBC;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

public class JDBCMigrationMementoHandler implements IMementoHandler {

	@Override
	public void restoreState(final SAPSystemObject sapSystemObject, final IMemento memento) {
		if (!DataModel.isMigrate()) {
			return;
		}

		JDBCConnectionPreferences props = new JDBCConnectionPreferences(sapSystemObject);
		props.load();

		SAPSystemJDBC jdbc = sapSystemObject.getSystemJDBC();

		// Stores the resolved locale's string, so an empty or unknown stored id becomes the JVM
		// default locale.
		jdbc.setLocaleId(props.getLocale().toString());
		jdbc.setReconnect(props.isReconnect());
		jdbc.setExternally(props.isExternally());
		
		jdbc.setEncrypt(props.getEncrypt());
		jdbc.setValidateCRTF(props.getValidateCertificate());
		jdbc.setHostnameCRTF(props.getHostnameInCertificate());
		jdbc.setTrustStore(props.getTrustStore());
		
		jdbc.setCustomHost(props.getCustomHost());
		jdbc.setCustomArgs(props.getCustomArgs());
	}

	@Override
	public void saveState(final SAPSystemObject sapSystemObject, final IMemento memento) {
		// nothing to do
	}

}
