package com.sap.ndb.studio.bi.sdk.internal;

import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.sdk.base.IConnectionProvider;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.sql.Connection;
import java.util.Locale;

/**
 * The implementation for
 * {@link com.sap.ndb.studio.sdk.base.IConnectionProvider} interface which
 * wraps SDK input parameters that needed by SDK.
 * 
 */
public class ConnectionProvider implements IConnectionProvider {
	
	/** SDK input parameters required by SDK */
	private ISDKInput sdkInput;

	
	/**
	 * Constructor
	 * 
	 * @param sdkInput the SDK input parameters
	 */
	public ConnectionProvider(ISDKInput sdkInput) {
		this.sdkInput = sdkInput;
	}
	
	
	/** {@inheritDoc} */
	public Connection getConnection() {
		// The connection belongs to the SDK input, which is why disconnect() leaves it open.
		return sdkInput.getConnection();
	}

	/** {@inheritDoc} */
	public void disconnect() { 
		// make sure the connection will still be active in SDK.
	}

	/** {@inheritDoc} */
	public String getUser() {
		// An unparsable system URI yields null here instead of an exception.
		try {
			return URIToolKit.getUserName(sdkInput.getSystemURI());
		} catch (InvalidURIException e) {
		}
		return null;	
	}

	/** {@inheritDoc} */
	public String getWorkspace() {
		// The workspace name is the user name taken from the system URI, so it is null in the same
		// cases.
		return getUser();
	}

	/** {@inheritDoc} */
	public Locale getLocale() {
		return sdkInput.getLanguage();
	}

	
}
