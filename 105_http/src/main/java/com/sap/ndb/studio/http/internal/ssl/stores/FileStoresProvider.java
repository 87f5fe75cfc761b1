/*
 * Loads each file named by a fixed array of file descriptors and appends every key store that
 * loads to the caller's list, keeping array order.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import java.util.List;

class FileStoresProvider extends com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider
{
	private final FileStoreDescriptor[] additionalStores;

	FileStoresProvider(FileStoreDescriptor[] additionalStores)
	{
		this.additionalStores = additionalStores;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider#load(java.util.List)
	 */
	@Override
	public void load(List<StoreDescriptor> stores)
	{
		loadKeyStoreDonatedByPreferences(additionalStores, stores);
	}

	private static void loadKeyStoreDonatedByPreferences(FileStoreDescriptor[] additionalStores, List<StoreDescriptor> stores)
	{
		// A null array adds nothing; a file that is missing, not a regular file or fails to load
		// also adds nothing, and the loop still goes on to the next one.
		if (additionalStores != null)
		{
			for (FileStoreDescriptor storePair : additionalStores)
			{
				stores.addAll(loadKeyStoreFromFile(storePair.getFile(), storePair.getPassword()));
			}
		}
	}
}
