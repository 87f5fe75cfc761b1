/*
 * Pairs a loaded key store with its password; the store is passed through the not-null check and
 * the password may be null.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import com.sap.ndb.studio.dwb.core.util.Ensure;
import com.sap.ndb.studio.dwb.core.util.Pair;

import java.security.KeyStore;

public class StoreDescriptor extends Pair<KeyStore, String>
{
	StoreDescriptor(KeyStore keyStore, String password) throws java.lang.IllegalArgumentException
	{
		super(Ensure.notNull(keyStore), password);
	}

	public KeyStore getStore()
	{
		return (KeyStore) getFirst();
	}

	public String getPassword()
	{
		return (String) getSecond();
	}
}
