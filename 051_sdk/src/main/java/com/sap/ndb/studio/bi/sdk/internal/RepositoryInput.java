package com.sap.ndb.studio.bi.sdk.internal;

import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;

/**
 * Class encapsulating the SDK input container. <br>
 * Wraps the SDK input into a cached pool where for one SDK input there is
 * only one related repository input which can be transferred to the
 * repository.
 */
public class RepositoryInput implements IRepositoryInput {

	/**
	 * Holds one wrapper per SDK input, keyed by ISDKInput equals/hashCode. Nothing in this class
	 * removes entries. The plain HashMap needs external locking if it is used from several
	 * threads.
	 */
	private static HashMap<ISDKInput, IRepositoryInput> cache = 
		new HashMap<ISDKInput, IRepositoryInput>(1);

	private ISDKInput sdkInput;

	/** Hided default constructor so this class cannot be instantialized by default */
	private RepositoryInput() { }

	/**
	 * The private constructor to create a repository input container by
	 * SDK input container.
	 * 
	 * @param sdkInput
	 *            - the associated sdk input container
	 */
	private RepositoryInput(ISDKInput sdkInput) {
		this.sdkInput = sdkInput;
	}

	/**
	 * Get the unified repository input by given SDK input
	 * 
	 * @param sdkInput
	 *            - the sdk input
	 * @return the repository input corresponding to the sdk input
	 */
	public static IRepositoryInput getRepositoryInput(ISDKInput sdkInput) {
		// Repeated calls with an equal input return the same instance, so all callers share one
		// repository input per SDK input.
		if (!cache.containsKey(sdkInput)) {
			cache.put(sdkInput, new RepositoryInput(sdkInput));
		}

		return cache.get(sdkInput);
	}

	/**
	 * Get database connection from SDK input container
	 * 
	 * @return the connection
	 */
	public Connection getConnection() {
		return sdkInput.getConnection();
	}

	/**
	 * Get system URI from SDK input container
	 * 
	 * @return the system URI
	 */
	@Override
	public URI getSystemUri() {
		return sdkInput.getSystemURI();
	}

	/**
	 * Get repository user from SDK input container
	 * 
	 * @return the user
	 */
	public String getUser() {
		// The user comes from getRepositoryUser(). ConnectionProvider instead parses the user name
		// from the system URI, so the two can differ.
		return sdkInput.getRepositoryUser();
	}

	/**
	 * Get language from SDK input container
	 * 
	 * @return the locale
	 */
	public Locale getLocale() {
		return sdkInput.getLanguage();
	}

}
