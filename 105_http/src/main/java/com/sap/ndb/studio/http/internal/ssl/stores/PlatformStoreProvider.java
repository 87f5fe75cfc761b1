/*
 * Adds the operating system's own key stores to the caller's list, chosen by the os.name property.
 * On macOS one Apple keychain store is added, and on Windows the root trust store and the personal
 * store are added as two separate entries. Any other system adds nothing. Each store's aliases are
 * written to the trace only when the plugin is in debug mode.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.http.internal.HttpPlugin;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;

class PlatformStoreProvider extends com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider
{
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.http.internal.ssl.stores.AbstractStoreProvider#load(java.util.List)
	 */
	@Override
	public void load(List<StoreDescriptor> stores)
	{
		loadKeyStoreDenotedByPlatform(stores);
	}

	/**
	 * When a provider name is given it is requested by name, so the store cannot come from any
	 * other provider. If that provider or type is not available, the exception is traced and
	 * nothing is added.
	 */
	private static void loadAndAddPlatformKeyStore(String type, String provider, String password, List<StoreDescriptor> keyStores)
	{
		try
		{
			KeyStore keyStore = null;
			if (provider != null)
			{
				keyStore = KeyStore.getInstance(type, provider);
			}
			else
			{
				keyStore = KeyStore.getInstance(type);
			}
			// These store types take their entries from the operating system, so they are loaded
			// with a null stream and a null password rather than from a file.
			keyStore.load(null, null);
			keyStores.add(new StoreDescriptor(keyStore, password));
			traceKeyStore(StringUtil.concat(new String[] {provider, type}), keyStore);
		}
		catch (GeneralSecurityException e)
		{
			HttpPlugin.trace(e);
		}
		catch (IOException e)
		{
			HttpPlugin.trace(e);
		}
	}


	/*
	 * Default KeyStore is loaded based on platform
	 *
	 * On Windows the platform trusted store and the platform key store
	 * are loaded as separate objects.
	 */
	private static void loadKeyStoreDenotedByPlatform(List<StoreDescriptor> keyStores)
	{
		final String osname = System.getProperty("os.name", "").toLowerCase();
		// The name is lower-cased first, so a match such as Mac OS X becomes mac. The mac test
		// runs first, so a name that contains both mac and win takes the mac branch.
		if (osname.contains("mac"))	// MAC OS X (mac)
		{
			loadAndAddPlatformKeyStore("KeychainStore", "Apple", "changeit", keyStores);
		}
		else if (osname.contains("win"))	// Windows (win)
		{
			// The root store goes in before the personal store, so it comes earlier in the list.
			loadAndAddPlatformKeyStore("Windows-ROOT", "SunMSCAPI", null, keyStores);
			loadAndAddPlatformKeyStore("Windows-MY", "SunMSCAPI", null, keyStores);
		}
	}


	/*
	 * 	Traces the keys and certificates of the given KeyStore
	 *  when debugging is enabled.
	 */
	private static void traceKeyStore(String keyStoreName, KeyStore keyStore)
	{
		if (HttpPlugin.isDebug())
		{
			final StringBuilder builder = new StringBuilder(1024);
			builder.append("KeyStore: ").append(keyStoreName);
			try
			{
				// Key entries are read back with a null password; a key that comes back null is
				// logged as a failed load rather than thrown. A certificate that is not X.509 is
				// logged by its alias.
				for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements(); )
				{
					final String alias = aliases.nextElement();
					builder.append("Alias: ").append(alias);
					if (keyStore.isKeyEntry(alias))
					{
						final Key key = keyStore.getKey(alias, null);
						if (key != null)
						{
							builder.append(" Key loaded successfully: ").append(key.toString());
						}
						else
						{
							builder.append(" Key loading failed.");
						}
					}
					else if (keyStore.isCertificateEntry(alias))
					{
						final Certificate certificate = keyStore.getCertificate(alias);
						if (certificate instanceof X509Certificate)
						{
							final X509Certificate x509certificate = (X509Certificate) certificate;
							builder.append(" Certificate: ").append(x509certificate.getSubjectX500Principal().getName());
						}
						else
						{
							builder.append(" Unknown format certificate: ").append(alias);
						}
					}
					else if (keyStore.isKeyEntry(alias))
					{
					}
				}
				HttpPlugin.trace(builder.toString());
			}
			catch (GeneralSecurityException e)
			{
				HttpPlugin.trace(e);
			}
		}
	}
}
