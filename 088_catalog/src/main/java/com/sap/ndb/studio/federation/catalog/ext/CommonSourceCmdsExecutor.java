/*
 * Runs create and update commands for remote sources and extended storage through one shared SQL
 * service, and turns a source's stored connection info back into an editable property map. The
 * create and update methods read the same keys that getProperties fills, build an adapter
 * properties string from either the dsn value or the adapterproperties entry, pass user and
 * password only in technical user mode, and finish with displayCredentialInfo to compare the
 * server's credential mode with the requested one. Both update methods first show the proxy tables
 * tied to the source and stop if the user cancels. Overridable hooks adjust extra property
 * filtering and the adapter type token.
 */
package com.sap.ndb.studio.federation.catalog.ext;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.internal.OrphelinProxiesContentProvider;
import com.sap.ndb.studio.federation.catalog.internal.OrphelinProxiesLabelProvider;
import com.sap.ndb.studio.federation.catalog.internal.StringUtils;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.model.catalog.IRemoteSource;
import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.propertygrid.PropertyGrid;
import com.sap.ndb.studio.federation.services.api.ISQLService;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.dialogs.ListDialog;

public class CommonSourceCmdsExecutor implements ISourceCmdsExecutor {

	/**
	 * Placeholder written by getProperties into the user id and password entries in technical user
	 * mode, since the stored credentials are not read back from the server.
	 */
	public static final String DATA_SENSITIVE = "      "; //$NON-NLS-1$

	/**
	 * Separator and assignment characters of the adapter properties string, used both when parsing
	 * connection info and when rebuilding the extra adapter properties.
	 */
	protected static final char ADAPTER_PROPERTIES_SEPARATOR = ';';
	protected static final char ADAPTER_PROPERTIES_EQUALS = '=';

	public static final String PARAM_USER_ID = "userid"; //$NON-NLS-1$
	public static final String PARAM_READ_ONLY = "readonly"; //$NON-NLS-1$
	
	protected static final String PARAM_DSN = "dsn"; //$NON-NLS-1$

	/**
	 * Key appended by getAdapterTypeToken; the token is only added when getAdapterType returns a
	 * non-empty value.
	 */
	protected static final String PARAM_ADAPTER_TYPE = "__adaptertype"; //$NON-NLS-1$
	
	private static final String PARAM_DRIVER = "driver"; //$NON-NLS-1$
	
	public static final String PARAM_USER_PWD = "userpwd"; //$NON-NLS-1$
	public static final String PARAM_FAKE_CREDENTIALS_WARN = "credentialsWarn"; //$NON-NLS-1$
	
	protected static final String PARAM_ADAPTER_PROPERTIES = "adapterproperties"; //$NON-NLS-1$
	protected static final String PARAM_EXTRA_ADAPTER_PROPERTIES = "extraadapterproperties"; //$NON-NLS-1$
	
	public static final String PARAM_CREDENTIAL_MODE = "credentialsmode"; //$NON-NLS-1$
	public static final String PARAM_CREDENTIAL_MODE_NONE = "None"; //$NON-NLS-1$
	private static final String PARAM_CONNECTION_MODE = "connectionmode"; //$NON-NLS-1$
	
	/**
	 * Looked up once from the activator when the class loads, so every instance and every command
	 * shares the same service.
	 */
	protected static final ISQLService sqlService;
	static {
		final CatalogActivator instance = CatalogActivator.instance();
		sqlService = (ISQLService) instance.getService(ISQLService.class);
	}

	/**
	 * Holds the grid passed to the last createSource call; updateSource does not store its grid
	 * argument.
	 */
	protected PropertyGrid propertyGrid = null;
	
	public CommonSourceCmdsExecutor() {
	}
	
	@Override
	public void createSource(PropertyGrid propertyGrid, IConnectionResource connectionResource, 
			String sourceName, 
			String adapterName, 
			String location,
			String agentName,
			Map<String, String> properties) throws SQLException {
		
		this.propertyGrid = propertyGrid;
		// The credentials mode is the UI label, not the server value; getCredentialType maps it to
		// the server credential type.
		String credentialsMode = properties.get(PARAM_CREDENTIAL_MODE);
		String credentialsType = getCredentialType(credentialsMode);
		String userId = properties.get(PARAM_USER_ID);
		String userPwd = properties.get(PARAM_USER_PWD);
		String dsn = properties.get(PARAM_DSN);
		
		// Defaults to the dsn form, for example dsn MYDSN gives "dsn=MYDSN"; when no dsn key is
		// present the string is instead "adapterProperties:" followed by the adapterproperties
		// entry.
		String adapterProperties = PARAM_DSN + "=" + dsn; //$NON-NLS-1$
		// Check if dsn specific parameter has been set
		if(dsn==null)
			adapterProperties = getCreateAdapterProperties(properties);
		
		// Appends ";__adaptertype=<type>" only when a subclass supplies a type; with the base
		// getAdapterType nothing is added.
		adapterProperties += getAdapterTypeToken();
		
		// User id and password reach the service only in technical user mode; every other mode
		// sends null credentials.
		if(CatalogMessages.label_technical_user.equals(credentialsMode) && !CatalogMessages.label_none.equals(credentialsMode))
			sqlService.createSource(connectionResource, sourceName, adapterName, adapterProperties, credentialsType, userId,userPwd);
		else {
			// No user credentials for non technical user modes
			sqlService.createSource(connectionResource, sourceName, adapterName, adapterProperties, credentialsType, null,null);
		}
		
		// Reads the credential mode back from the server after creation and shows an info message
		// if it differs from the requested one.
		displayCredentialInfo(connectionResource, sourceName , credentialsMode);
	}

	public void createExtendedStorage(IConnectionResource connectionResource, 
			String adapterName, 
			Map<String, String> properties) throws SQLException {
		
		String credentialsMode = properties.get(PARAM_CREDENTIAL_MODE);
		String userId = properties.get(PARAM_USER_ID);
		String userPwd = properties.get(PARAM_USER_PWD);
		
		String dsn = properties.get(PARAM_DSN);
		
		String adapterProperties = PARAM_DSN + "=" + dsn; //$NON-NLS-1$
		// Check if dsn specific parameter has been set
		if(dsn==null)
			adapterProperties = getCreateAdapterProperties(properties);
		
		if(CatalogMessages.label_technical_user.equals(credentialsMode) && !CatalogMessages.label_none.equals(credentialsMode))
			sqlService.createExtendedStorage(connectionResource, adapterName, adapterProperties, userId,userPwd);
		else {
			sqlService.createExtendedStorage(connectionResource, adapterName, adapterProperties, null,null);
		}
		
		// Extended storage is checked under the fixed source name "__esstore$".
		displayCredentialInfo(connectionResource, "__esstore$" , credentialsMode); //$NON-NLS-1$
	}
	
	@Override
	public boolean updateSource(PropertyGrid propertyGrid, SourceObject sourceObject, 
			String sourceName,
			String adapterName,
			String location,
			String agentName,
			Map<String, String> properties,
			String initialCredentialMode) throws SQLException {
		
		// Proxy tables found for this source are shown before any change; with none found the
		// dialog is skipped.
		List<OrphelinProxyTable> proxies = sqlService.getSourceProxiesFromServer(sourceObject,sourceObject.getName());
		if(proxies.size()>0) {
			ListDialog dlg = new ListDialog(Display.getDefault().getActiveShell());
			dlg.setContentProvider(new OrphelinProxiesContentProvider());
			dlg.setLabelProvider(new OrphelinProxiesLabelProvider());
			dlg.setInput(proxies);
			dlg.setTitle(FederationMessages.title_warning);
			String message = CatalogMessages.update_source_confirmation;
			// When the service reports that alter is not supported, the dialog uses the message
			// warning that virtual tables will be dropped.
			if(!sqlService.isAlterSupported(sourceObject))
				message = CatalogMessages.update_source_drop_virtuals;
			dlg.setMessage(message);
			// Cancelling the dialog returns false without sending any update to the server.
			if(dlg.open()!=IDialogConstants.OK_ID)
				return false;
		}
			
		String credentialsMode = properties.get(PARAM_CREDENTIAL_MODE);
		String userId = properties.get(PARAM_USER_ID);
		String userPwd = properties.get(PARAM_USER_PWD);
		
		String dsn = properties.get(PARAM_DSN);
		String connectionMode = properties.get(PARAM_CONNECTION_MODE);
		
		
		String adapterProperties = PARAM_DSN + "=" + dsn; //$NON-NLS-1$
		// Use the adapter properties when in adapter connection mode
		if(CatalogMessages.label_connectionmode_adapter.equals(connectionMode))
			adapterProperties = getCreateAdapterProperties(properties);
		
		adapterProperties += getAdapterTypeToken();
		
		// The last argument is true for mode None, false for technical user, and for other modes
		// true only when the mode changed from initialCredentialMode.
		if(CatalogMessages.label_none.equals(credentialsMode)) {
			sqlService.updateSource(sourceObject, sourceName, adapterName, adapterProperties, credentialsMode, null,null,true);
		} else if(CatalogMessages.label_technical_user.equals(credentialsMode)){
			sqlService.updateSource(sourceObject, sourceName, adapterName, adapterProperties, credentialsMode, userId,userPwd, false);
		} else {
			sqlService.updateSource(sourceObject, sourceName, adapterName, adapterProperties, credentialsMode, null,null, 
					!initialCredentialMode.equals(credentialsMode));
		}

		displayCredentialInfo(sourceObject, sourceName , credentialsMode);
		
		return true;
	}

	public boolean updateExtendedStorage(ExtendedStorage extendedStorage, String adapterName, Map<String, String> properties) throws SQLException {

		// Same proxy confirmation as updateSource, but always with the plain confirmation message.
		List<OrphelinProxyTable> proxies = sqlService.getSourceProxiesFromServer(extendedStorage, extendedStorage.getName());
		if(proxies.size()>0) {
			ListDialog dlg = new ListDialog(Display.getDefault().getActiveShell());
			dlg.setContentProvider(new OrphelinProxiesContentProvider());
			dlg.setLabelProvider(new OrphelinProxiesLabelProvider());
			dlg.setInput(proxies);
			dlg.setTitle(FederationMessages.title_warning);
			dlg.setMessage(CatalogMessages.update_source_confirmation);
			if(dlg.open()!=IDialogConstants.OK_ID)
				return false;
		}
			
		String credentialsMode = properties.get(PARAM_CREDENTIAL_MODE);
		String userId = properties.get(PARAM_USER_ID);
		String userPwd = properties.get(PARAM_USER_PWD);
		
		String dsn = properties.get(PARAM_DSN);
		
		String adapterProperties = PARAM_DSN + "=" + dsn; //$NON-NLS-1$;
		// Check if dsn specific parameter has been set
		if(dsn==null)
			adapterProperties = getCreateAdapterProperties(properties);
		
		// Mode None goes through updateExtendedStorage with the final flag set; the other modes
		// call createExtendedStorage, passing credentials only for technical user.
		if(CatalogMessages.label_none.equals(credentialsMode)) {
			sqlService.updateExtendedStorage(extendedStorage, adapterName, adapterProperties, null,null, true);
		} else if(CatalogMessages.label_technical_user.equals(credentialsMode)){
			sqlService.createExtendedStorage(extendedStorage, adapterName, adapterProperties, userId,userPwd);
		} else {
			sqlService.createExtendedStorage(extendedStorage, adapterName, adapterProperties, null,null);
		}
		
		displayCredentialInfo(extendedStorage,  "__esstore$", credentialsMode); //$NON-NLS-1$
		
		return true;
	}
	
	/**
	 * Rebuilds the property map that the create and update methods consume from the source's
	 * connection info string and credential type.
	 */
	public Map<String,String> getProperties(IRemoteSource remoteSource, SourceEntry sourceEntry){
		
		Map<String,String> properties = new HashMap<String, String>();
		Set<String> sourceParameters = new HashSet<String>();
		
		String connectionInfo = remoteSource.getConnectionInfo();
		
		Iterator<String> it = sourceEntry.getParameterIds().iterator();
		while (it.hasNext()) {
			String param = it.next();
			// Lower-cased names are kept so adapter property keys can be matched to source
			// parameters regardless of case.
			sourceParameters.add(param.toLowerCase());
			String infos = connectionInfo;
			// Adding 1 makes a missing match (-1) become 0, so start >= 1 means the "param:"
			// prefix was found. For "user:abc,port:30015" and param "port", indexOf gives 9, start
			// is 10, no comma follows so end is 19, and substring(14, 19) yields "30015".
			int start = infos.indexOf(param + ":") + 1; //$NON-NLS-1$
			if (start >= 1) {
				int end = infos.indexOf(",", start); //$NON-NLS-1$
				if (end < 0)
					end = infos.length();
				if (end > start) {
					// start already includes the +1, so start + param.length() skips the colon
					// after the name.
					String value = infos.substring(start + param.length(), end);
					properties.put(param, value);
				}
			}
		}
		
		// Look for dsn param value
		String dsn = StringUtils.getDSN(connectionInfo);
		if(dsn!=null) {
			properties.put(PARAM_DSN, dsn);
		}
		
		// Parse adapter properties 
		String adapterPropertiesString = connectionInfo;
		// The same connection info is parsed again as separator-delimited key=value pairs to pick
		// up adapter properties.
		Map<String, String> adapterProperties = 
				StringUtils.getProperties(adapterPropertiesString,
						ADAPTER_PROPERTIES_SEPARATOR, ADAPTER_PROPERTIES_EQUALS);
		
		// Get rid of already fetched params
		Set<String> toRemove = new HashSet<String>();
		// Adapter properties matching a source parameter overwrite it under the lower-cased key
		// and are removed, so they are not also listed as extra properties.
		for(String key: adapterProperties.keySet()) {
			if(sourceParameters.contains(key.toLowerCase())) {
				properties.put(key.toLowerCase(), adapterProperties.get(key));
				toRemove.add(key);
			}
		}
		for(String remove: toRemove)
			adapterProperties.remove(remove);
		// The adapterproperties entry is dropped so the rest of the adapter properties appear only
		// through the extra adapter properties string.
		properties.remove("adapterproperties"); //$NON-NLS-1$
		
		// Fetch extra adapter properties
		String extraAdapterProperties = ""; //$NON-NLS-1$
		// A separator is written before an entry only when the previous entry was accepted by
		// addExtraProperty.
		boolean skipSeparator = true;
		for(String key:adapterProperties.keySet()) {
			if(!skipSeparator)
				extraAdapterProperties += ADAPTER_PROPERTIES_SEPARATOR;
			String value = adapterProperties.get(key);
			if(addExtraProperty(key,value,properties)) {
				extraAdapterProperties+=key+ADAPTER_PROPERTIES_EQUALS+value;
				skipSeparator = false;
			} else
				skipSeparator = true;
		}
		
		properties.put(PARAM_EXTRA_ADAPTER_PROPERTIES, extraAdapterProperties);
		
		// Connection mode is derived after extra properties are known, since the driver key may
		// appear only among them.
		properties.put(PARAM_CONNECTION_MODE, getConnectionMode(properties,extraAdapterProperties));
		
		// Populate credentials mode and data if any
		final String credentialsMode = getCredentialsMode(remoteSource.getCredentialType());
		final String credentialsWarn = getCredentialsWarning(remoteSource.getCredentialType());
		properties.put(PARAM_CREDENTIAL_MODE, credentialsMode);
		properties.put(PARAM_FAKE_CREDENTIALS_WARN, credentialsWarn);
		// Only technical user mode carries stored credentials, so only then are the user id and
		// password entries filled, with placeholders.
		if(credentialsMode.equals(CatalogMessages.label_technical_user)){
			properties.put(PARAM_USER_ID,DATA_SENSITIVE);
			properties.put(PARAM_USER_PWD,DATA_SENSITIVE);
		}
		
		return properties;
	}
	
	/**
	 * Specialization can filter out what extra properties are eligible for the extra adapter properties 
	 * parameter.
	 */
	protected boolean addExtraProperty(String paramKey, String paramValue, Map<String,String> properties) {
		// The base implementation accepts every remaining adapter property.
		return true;
	}

	protected String getCreateAdapterProperties(Map<String, String> properties) {
		// The adapterproperties entry is inserted into the format; a missing entry makes %s print
		// "null".
		return String.format("adapterProperties:%s",getAdapterPropertiesParameters(properties)); //$NON-NLS-1$
	}
	
	protected String getUpdateConnectionInfo(Map<String, String> properties) {
		return "adapterProperties:%s"; //$NON-NLS-1$
	}
	
	/**
	 * Wraps the single adapterproperties value as the varargs array for String.format.
	 */
	private Object[] getAdapterPropertiesParameters(Map<String, String> properties) {
		String adapterProperties = properties.get(PARAM_ADAPTER_PROPERTIES);
		Object[] ret = new Object[] {adapterProperties};
		return ret;
	}

	protected String getCredentialsMode(String credentialMode) {
		// Maps server credential types to UI labels; SECONDARY and SECONDARY_UNKNOWN share one
		// label, and null or any unlisted type becomes None.
		if(("TECHNICAL").equals(credentialMode)) //$NON-NLS-1$
			return CatalogMessages.label_technical_user;
		else if(("SECONDARY").equals(credentialMode) || ("SECONDARY_UNKNOWN").equals(credentialMode)) //$NON-NLS-1$ //$NON-NLS-2$
			return CatalogMessages.label_secondary_credentials;
		else if (("KERBEROS").equals(credentialMode)) { //$NON-NLS-1$
			return CatalogMessages.label_kerberos;
		}
		else
			return CatalogMessages.label_none;
	}
	
	protected String getCredentialsWarning(String credentialMode) {
		// Returns a warning label for the two unknown types and null otherwise, so getProperties
		// may store a null warning.
		if(("SECONDARY_UNKNOWN").equals(credentialMode) || ("UNKNOWN").equals(credentialMode)) //$NON-NLS-1$ //$NON-NLS-2$
			return CatalogMessages.label_credentials_unknown;
		return null;
	}
	
	protected String getConnectionMode(Map<String, String> currentProperties,String extraProperties) {
		
		// A driver entry, either among the source parameters or in the lower-cased extra
		// properties, selects adapter mode; otherwise dsn mode.
		String driver = currentProperties.get(PARAM_DRIVER);
		// Look for driver parameter in the extra parameters
		if(driver==null)
			driver = StringUtils.getProperties(extraProperties.toLowerCase(), ADAPTER_PROPERTIES_SEPARATOR, ADAPTER_PROPERTIES_EQUALS).get(PARAM_DRIVER);
		
		if(driver!=null)
			return CatalogMessages.label_connectionmode_adapter;
		else
			return CatalogMessages.label_connectionmode_dsn;
			
	}
	
	/**
	 * Compare the credential mode set on the server with the expected one and display an info message if they differ.
	 */
	protected void displayCredentialInfo(IConnectionResource remoteSource, String sourceName, String expectedCredential) throws SQLException
	{
		String msg = null;
		String newCredential = sqlService.getRemoteSourceCredentialMode(remoteSource,sourceName);
		
		// Comparison is case-insensitive against the label mapped from the server value; any
		// server value containing UNKNOWN never triggers the message.
		if (!expectedCredential.equalsIgnoreCase(getCredentialsMode(newCredential)) && !newCredential.toUpperCase().contains("UNKNOWN") ) //$NON-NLS-1$
		{
			msg = NLS.bind(CatalogMessages.info_unmached_credentials, new String[]{expectedCredential, newCredential});
		}
		
		if (msg != null)
		{
			CatalogActivator.displayInfoMessage(msg);
		}
	}
	
	protected String getAdapterTypeToken() {
		String type = getAdapterType();
		if(type!=null && !type.isEmpty())
			return ";"+PARAM_ADAPTER_TYPE+"="+type; //$NON-NLS-1$ //$NON-NLS-2$
		return ""; //$NON-NLS-1$
	}
	
	protected String getAdapterType() {
		return null;
	}

	/**
	 * Any mode label containing KERBEROS in any case maps to KERBEROS; null and every other mode
	 * map to PASSWORD.
	 */
	protected String getCredentialType(String credentialMode) {

		if (credentialMode != null && credentialMode.toUpperCase().contains("KERBEROS")) {
			// trust kerberos mode contains KERBEROS
			return "KERBEROS";
		}
		
		return "PASSWORD";
	}
}
