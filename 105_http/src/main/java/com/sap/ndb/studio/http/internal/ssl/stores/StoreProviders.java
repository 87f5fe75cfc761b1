/*
 * Builds the ordered list of key store providers, and the list order sets their priority. The
 * system-property provider is always first. It is followed, when enabled, by the user store, the
 * JRE store, the platform stores and then any extra files.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import java.util.List;

public class StoreProviders
{
	private final List<AbstractStoreProvider> providers = new java.util.ArrayList<>(5);	// 5 == maxSize (atm 5 providers)


	public StoreProviders()
	{
		// Turns on the user, JRE and platform stores with a null user-store password, so the user
		// store is loaded without a password.
		this(true, true, true, null, null);
	}

	public StoreProviders(String password)
	{
		this(true, true, true, password, null);
	}

	public StoreProviders(String password, FileStoreDescriptor[] additionalStores)
	{
		this(true, true, true, password, additionalStores);
	}

	public StoreProviders(boolean platformStore, boolean jreStore, boolean userStore, String userStorePassword,
			FileStoreDescriptor[] additionalStores)
	{
		/*priority first*/
		providers.add(new SystemPropertyStoreProvider());

		if (userStore)
		{
			providers.add(new UserStoreProvider(userStorePassword));
		}

		if (jreStore)
		{
			providers.add(new JreStoreProvider());
		}

		if (platformStore)
		{
			providers.add(new PlatformStoreProvider());
		}

		// A null array adds no file provider; a non-null array adds one provider for all of its
		// files.
		if (additionalStores != null)
		{
			providers.add(new FileStoresProvider(additionalStores));
		}
	}

	public StoreProviders(com.sap.ndb.studio.http.internal.prefs.HttpPreferences prefs) throws java.lang.IllegalArgumentException
	{
		// A null prefs argument fails this check before any provider is added.
		org.eclipse.core.runtime.Assert.isLegal(prefs != null, "Argument prefs must not be null.");

		/*priority first*/
		providers.add(new SystemPropertyStoreProvider());

		if (prefs.isUserStore())
		{
			providers.add(new UserStoreProvider(prefs.getUserStorePassword()));
		}

		if (prefs.isJreStore())
		{
			providers.add(new JreStoreProvider());
		}

		if (prefs.isPlatformStore())
		{
			providers.add(new PlatformStoreProvider());
		}

		/* Store from Prefs*/
		final String path = prefs.getKeyStorePath();
		// A null path adds no file provider; any other path adds one provider for that single file
		// and its stored password.
		if (path != null)
		{
			providers.add(new FileStoresProvider(new FileStoreDescriptor[] {new FileStoreDescriptor(path, prefs.getKeyStorePassword())}));
		}
	}

	/**
	 * Returns the list itself rather than a copy, so changes made by the caller change this
	 * object's provider order.
	 */
	public List<AbstractStoreProvider> getProviders()
	{
		return providers;
	}
}
