/*
 * Adds the running JRE's cacerts trust store to the caller's list.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import com.sap.ndb.studio.dwb.core.util.StringUtil;

import java.io.File;
import java.util.List;

class JreStoreProvider extends com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider
{
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider#load(java.util.List)
	 */
	@Override
	public void load(List<StoreDescriptor> stores)
	{
		loadKeyStoreDenotedbyJRE(stores);
	}

	/*
     * Loads the cacerts trust store of the running JRE
     */
	private static void loadKeyStoreDenotedbyJRE(List<StoreDescriptor> stores)
	{
		// The file read is java.home followed by lib, security and cacerts, joined with the
		// platform separator, and it is opened with the changeit password. If the file is missing
		// or fails to load, the list is left unchanged.
		final String javahome = System.getProperty("java.home", "");
		final String jreliSecurity = StringUtil.concat(new String[] {javahome, File.separator, "lib", File.separator, "security"});
		final File trusstoreFile = new File(jreliSecurity, "cacerts");
		stores.addAll(loadKeyStoreFromFile(trusstoreFile, DEFAULT_PASSWORD_CHANGEIT));
	}
}
