/*
 * Creates and updates generic ODBC remote sources from a map of form properties. Both paths build
 * an adapter-properties string and pass it to sqlService with the configuration file and
 * credentials. The string is "dsn=<value>" when a dsn entry exists; otherwise it comes from the
 * subclass hooks getCreateAdapterProperties or getUpdateConnectionInfo. The value of
 * getAdapterTypeToken is then appended. updateSource first asks the user to confirm when the
 * source already has proxy tables, and returns false if they cancel.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ListDialog;

public class GenericODBCCmdsExecutor extends CommonSourceCmdsExecutor {
	/**
	 * Key under which the properties map carries the adapter configuration file; its value is
	 * passed on as is, null included.
	 */
	private static final String PARAM_CONFIGURATION_FILE = "adapter_config_file";
	
	public void createSource(IConnectionResource connectionResource,
			String sourceName, String adapterName,
			Map<String, String> properties)
			throws SQLException {
		String credentialsMode = properties.get("credentialsmode");
		String credentialsType = getCredentialType(credentialsMode);
		String userId = properties.get("userid");
		String userPwd = properties.get("userpwd");
		String dsn = properties.get("dsn");
		// This default is built before the null check and replaced when there is no dsn entry, so
		// a missing dsn never sends the text "dsn=null".
		String adapterProperties = "dsn=" + dsn;
		String configurationFile = properties.get(PARAM_CONFIGURATION_FILE);

		if (dsn == null) {
			adapterProperties = getCreateAdapterProperties(properties);
		}
		adapterProperties += getAdapterTypeToken();
		// Only the technical-user mode sends the user id and password; every other mode, none
		// included, passes null for both.
		if (!CatalogMessages.label_technical_user.equals(credentialsMode) || CatalogMessages.label_none.equals(credentialsMode)) {
			sqlService.createGenericODBCSource(connectionResource, sourceName, configurationFile, adapterProperties, credentialsType,
					null, null);
		}
		else {
			sqlService.createGenericODBCSource(connectionResource, sourceName, configurationFile, adapterProperties, credentialsType,
					userId, userPwd);
		}
		
		displayCredentialInfo(connectionResource, sourceName, credentialsMode);

	}

	public boolean updateSource(SourceObject sourceObject, String sourceName,
			String adapterName, Map<String, String> properties, String initialCredentialMode) throws SQLException {
		// Asks the server for the source's proxy tables; a non-empty list opens a blocking dialog
		// that lists them.
		List<OrphelinProxyTable> proxies = sqlService.getSourceProxiesFromServer(sourceObject, sourceObject.getName());
		if (proxies.size() > 0 ) {
			ListDialog lDialog = new ListDialog(
					Display.getDefault().getActiveShell());
			OrphelinProxiesContentProvider provider = new OrphelinProxiesContentProvider();
			lDialog.setContentProvider(provider);
			lDialog.setLabelProvider(new OrphelinProxiesLabelProvider());
			lDialog.setInput(proxies);
			lDialog.setTitle(FederationMessages.title_warning);
			String message = CatalogMessages.update_source_confirmation;
			// When alter is not supported for this source, the dialog shows
			// update_source_drop_virtuals instead of the plain confirmation.
			if (!sqlService.isAlterSupported(sourceObject))
				message = CatalogMessages.update_source_drop_virtuals;
			lDialog.setMessage(message);
			
			int confirm = lDialog.open();
			// Any result other than OK, such as cancelling or closing the dialog, returns false
			// before anything is sent to the server.
			if (confirm != Dialog.OK)
				return false;			
		}
		
		
		String credentialsMode = properties.get("credentialsmode");
		String credentialsType = getCredentialType(credentialsMode);
		String userId = properties.get("userid");
		String userPwd = properties.get("userpwd");
		String dsn = properties.get("dsn");
		String configFile = properties.get(PARAM_CONFIGURATION_FILE);
		String adapterProperties = "dsn=" + dsn;

		if (dsn == null){
			adapterProperties = getUpdateConnectionInfo(properties);
		}
		adapterProperties+= getAdapterTypeToken();
		// Mode none goes through the generic sqlService.updateSource, with the adapter name and no
		// configuration file. Technical user sends the credentials. Any other mode sends none and
		// passes true only when the mode differs from initialCredentialMode, which must then be
		// non-null.
		if (CatalogMessages.label_none.equals(credentialsMode)) {
			sqlService.updateSource(sourceObject, sourceName, adapterName,
					adapterProperties, credentialsType, null, null, true);
		}
		else if (CatalogMessages.label_technical_user
				.equals(credentialsMode)) {
			sqlService.updateGenericODBCSource(sourceObject, sourceName, configFile, adapterProperties,
					credentialsType, userId, userPwd, false);
		}
		else {
			sqlService.updateGenericODBCSource(sourceObject, sourceName, configFile, adapterProperties,
					credentialsType, null, null, !initialCredentialMode
							.equals(credentialsMode));
		}

		displayCredentialInfo(sourceObject, sourceName, credentialsMode);
		return true;
	}
	
	@Override
	protected String getCreateAdapterProperties(Map<String, String> adapterProperties) {
		String cnxInfoPattern = "%s";
		// Without a dsn, the connection text is just the extraadapterproperties entry, or empty
		// when it is absent; the "%s" pattern leaves it unchanged.
		String extraAdapterProperties = adapterProperties.get("extraadapterproperties");
		if (extraAdapterProperties == null)
			extraAdapterProperties = "";
        return String.format(cnxInfoPattern, extraAdapterProperties);
	}
	
	@Override
	protected String getUpdateConnectionInfo(Map<String, String> adapterProperties) {
		// Updates reuse the create format, so both paths produce identical text for the same map.
		return getCreateAdapterProperties(adapterProperties);
    }
}
