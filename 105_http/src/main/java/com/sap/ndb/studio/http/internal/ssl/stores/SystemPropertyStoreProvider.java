/*
 * Loads the stores named by the standard javax.net.ssl system properties and appends them to the
 * caller's list, trust store first and key store second. Each store is loaded only when its path
 * property is set. A file that is missing or fails to load adds nothing.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import java.io.File;
import java.security.KeyStore;
import java.util.List;

public class SystemPropertyStoreProvider extends com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider
{
	public static final String JAVAX_KEY_STORE = "javax.net.ssl.keyStore";
	static final String JAVAX_KEY_STORE_TYPE = "javax.net.ssl.keyStoreType";
	public static final String JAVAX_KEY_STORE_PASSWORD = "javax.net.ssl.keyStorePassword";
	public static final String JAVAX_TRUST_STORE = "javax.net.ssl.trustStore";
	public static final String JAVAX_TRUST_STORE_PASSWORD = "javax.net.ssl.trustStorePassword";

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider#load(java.util.List)
	 */
	@Override
	public void load(List<StoreDescriptor> stores)
	{
		loadKeyStoreDenotedBySystemProperty(stores);
	}

	/*
	 * Denoted by the javax.net.ssl System Properties
	 */
	private static void loadKeyStoreDenotedBySystemProperty(List<StoreDescriptor> stores)
	{
		final String absolutFilePath = System.getProperty(JAVAX_TRUST_STORE, null);
		if (absolutFilePath != null)
		{

			final File trusstoreFile = new File(absolutFilePath);
			// When no password property is set, changeit is used. The trust store is always opened
			// with the JVM's default key store type.
			final String password = System.getProperty(JAVAX_TRUST_STORE_PASSWORD, DEFAULT_PASSWORD_CHANGEIT);
			stores.addAll(loadKeyStoreFromFile(trusstoreFile, password));
		}
		
		final String absolutFilePath2 = System.getProperty(JAVAX_KEY_STORE, null);
		if (absolutFilePath2 != null)
		{
			final File keystoreFile = new File(absolutFilePath2);
			final String password = System.getProperty(JAVAX_KEY_STORE_PASSWORD, DEFAULT_PASSWORD_CHANGEIT);
			// Only the key store honours javax.net.ssl.keyStoreType; when it is unset, the default
			// type is used as well.
			final String keyStoreType = System.getProperty(JAVAX_KEY_STORE_TYPE, KeyStore.getDefaultType());
			stores.addAll(loadKeyStoreFromFile(keystoreFile, password, keyStoreType));			
		}

	}
}
