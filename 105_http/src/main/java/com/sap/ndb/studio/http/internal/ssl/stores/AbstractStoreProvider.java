package com.sap.ndb.studio.http.internal.ssl.stores;

import com.sap.ndb.studio.dwb.core.util.StreamUtil;
import com.sap.ndb.studio.http.internal.HttpPlugin;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

/**
 * Abstract parent class for {@link KeyStore} providers.
 * A {@link KeyStore} provider is a class which  load key/trust stores.
 *
 */
public abstract class AbstractStoreProvider {

	protected static final String DEFAULT_PASSWORD_CHANGEIT = "changeit";

	/**
	 * Loads a KeyStore from a file. In that case, the KeyStore type is automatically
	 * determined to be the default type.
	 *
	 * @param trustStoreFile
	 * 		File containing a KeyStore
	 * @param password
	 * 		Real password protecting the KeyStore
	 */
	public static List<StoreDescriptor> loadKeyStoreFromFile(File trustStoreFile, String password) {
		// Uses the JVM's default KeyStore type, taken from the keystore.type security property.
		return loadKeyStoreFromFile(trustStoreFile, password, KeyStore.getDefaultType());
	}

	/**
	 * A missing path or a directory gives an empty list. A wrong password, wrong type or read
	 * error is traced and also gives an empty list, never an exception. Otherwise the result holds
	 * exactly one entry. Both lists are immutable, so callers must copy them with addAll.
	 */
	protected static List<StoreDescriptor> loadKeyStoreFromFile(File trustStoreFile, String password, String keyStoreType) {
		if (trustStoreFile.exists() && trustStoreFile.isFile()) {
			InputStream in = null;
			try {
				in = new FileInputStream(trustStoreFile);
				final KeyStore trusstore = KeyStore.getInstance(keyStoreType);
				// null password if no password is given
				trusstore.load(in, password != null ? password.toCharArray() : null);
				// The descriptor keeps the password string as given, which may be null.
				return Collections.singletonList(new StoreDescriptor(trusstore, password));
	        } catch (GeneralSecurityException e) {
				HttpPlugin.trace(e);
			} catch (IOException e) {
				HttpPlugin.trace(e);
			} finally {
				// in is still null here if opening the file failed.
				StreamUtil.closeQuietly(new Closeable[] {in});
			}
		}
		return Collections.emptyList();
	}


	/**
	 * Implementations only append to stores and never clear it, so the order of calls sets the
	 * order of the list.
	 */
	public abstract void load(List<StoreDescriptor> stores);
}
