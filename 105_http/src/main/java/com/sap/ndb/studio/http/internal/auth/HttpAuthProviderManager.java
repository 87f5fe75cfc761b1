package com.sap.ndb.studio.http.internal.auth;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.dwb.core.util.Ensure;
import com.sap.ndb.studio.http.auth.IHttpAuthProviderManager;
import com.sap.ndb.studio.service.common.interfaces.ISystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Provides friendly and lazy creation, stores and disposal of per {@link ISAPSystem}
 * {@link HttpAuthProvider} instances.
 *
 */
public final class HttpAuthProviderManager implements IHttpAuthProviderManager {
	
	
	/**
	 * Returns the singleton instance of the {@link HttpAuthProviderManager}
	 * 
	 * @return the singleton instance of this class
	 */
	public static HttpAuthProviderManager getInstance() { return INSTANCE; }
	
	/** The singleton instance */
	private final static HttpAuthProviderManager INSTANCE = new HttpAuthProviderManager();
	
	/**
	 * The cache of http authentication providers / on the key of the system / {@link ISAPSystem#getId()}.
	 */
	private final Map<String, HttpAuthProvider> authProviders = new HashMap<String, HttpAuthProvider>();

	
	/**
	 * Private constructor of the singleton.
	 */
	private HttpAuthProviderManager() {
		super();
	}
	

	/** {@inheritDoc} */
	@Override
	public HttpAuthProvider getCreateAuthProvider(final ISystem system) {
		Ensure.notNull(system, "system");
		// Lock-free fast path first. The second lookup under the lock ensures that concurrent
		// callers for the same id get the same provider.
		HttpAuthProvider provider = doGetAuthProvider(system);
		
		if (provider == null) {
			synchronized (authProviders) {
				provider = authProviders.get(system.getId());
				if (provider == null) {
					// The provider is keyed by system id only, so any system object with the same
					// id shares this provider.
					provider = new HttpAuthProvider(system);
					authProviders.put(system.getId(), provider);
				}
			}
		}
		
		return provider;
	}

	/** {@inheritDoc} */
	@Override
	public HttpAuthProvider getAuthProvider(final ISystem system) throws IllegalArgumentException {
		Ensure.notNull(system, "system");
		return doGetAuthProvider(system);
	}
	
	/**
	 * Get the auth provider for a given {@link ISystem}.
	 * 
	 * @param system the given {@link ISystem}
	 * @return the auth provider for the given {@link ISystem} or null if no such exists
	 */
	private HttpAuthProvider doGetAuthProvider(final ISystem system) {
		HttpAuthProvider provider = null;
		synchronized (authProviders) {
			provider = authProviders.get(system.getId());
		}
		return provider;
	}
	
	/**
	 * Updates the {@link HttpAuthProvider} of a given {@link ISAPSystem} with a new {@link ISystem}.
	 * 
	 * @param sapSystem the {@link ISAPSystem} of which the {@link HttpAuthProvider} should
	 * be updated
	 */
	public void updateAuthProvider(final ISAPSystem sapSystem) {
		HttpAuthProvider provider = null;
		if (sapSystem != null) {
			synchronized (authProviders) {
				provider = authProviders.get(sapSystem.getId());
			}
			if (provider != null) {
				// Runs outside the lock; setSystem may rebuild the provider and drop its session
				// cookies.
				final ISystem system = SystemFactory.getInstance().getSystem(sapSystem);
				provider.setSystem(system);
			}
		}
	}
	
	/**
	 * Removes an auth provider for a given {@link ISAPSystem} and returns
	 * it.
	 * 
	 * @param system the system of which the auth provider should be removed and returned
	 * @return the removed auth provider
	 */
	public HttpAuthProvider removeAuthProvider(final ISAPSystem system) {
		HttpAuthProvider provider = null;
		if (system != null) {
			synchronized (authProviders) {
				// The provider is removed under the lock but disposed after it is released, so the
				// sign-off HTTP calls do not block other lookups.
				provider = authProviders.remove(system.getId());
			}
			if (provider != null) {
				provider.dispose();
			}
		}
		return provider;
	}
	
	/**
	 * Stops the manager, disposes all managed {@link HttpAuthProvider}s and
	 * removes them from the cached collection of auth providers / {@link #authProviders}.
	 */ 
	public void stop() {
		synchronized (authProviders) {
			final Set<Entry<String, HttpAuthProvider>> entrySet = authProviders.entrySet();
			Iterator<Entry<String, HttpAuthProvider>> it = entrySet.iterator();
			while (it.hasNext()) {
				Entry<String, HttpAuthProvider> authProvider = it.next();
				// Disposal, including each sign-off request, happens while the lock is held, so
				// all lookups wait until every provider is disposed.
				authProvider.getValue().dispose();
			}
			authProviders.clear();
		}
	}


}
