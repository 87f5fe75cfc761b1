/*
 * Loads the .keystore file in the user's home directory, using the password given at construction,
 * and appends it to the caller's list.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import com.sap.ndb.studio.dwb.core.util.StringUtil;

import java.io.File;
import java.util.List;

class UserStoreProvider extends com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider
{
	private final String password;

	UserStoreProvider(String password)
	{
		this.password = password;
	}

	/*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider#load(java.util.List)
     */
	@Override
	public void load(List<StoreDescriptor> stores)
	{
		loadKeyStoreDenotedByUser(password, stores);
	}

	/*
	 *	Loads the .keystore file in the user's home directory
	 */
	private static void loadKeyStoreDenotedByUser(String password, List<StoreDescriptor> keyStores)
	{
		final String userHomePath = System.getProperty("user.home");
		// The path is user.home, then the platform separator, then .keystore. A null password
		// still opens the store, but KeyStore then skips its integrity check. A missing file adds
		// nothing.
		final String storePath = StringUtil.concat(new String[] {userHomePath, File.separator, ".keystore"});
		List<StoreDescriptor> ks = loadKeyStoreFromFile(new File(storePath), password);
		keyStores.addAll(ks);
	}
}
