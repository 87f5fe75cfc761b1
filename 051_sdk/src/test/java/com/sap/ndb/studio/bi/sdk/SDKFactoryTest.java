package com.sap.ndb.studio.bi.sdk;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The SDK factory keeps one SDK per system and hands out a new one once the cached one is disposed.
 */
class SDKFactoryTest {

	private static ISDKInput input(String system) {
		return new AbstractSDKInput() {
			@Override
			public Connection getConnection() {
				return null;
			}

			@Override
			public URI getSystemURI() {
				return URI.create("ndb://" + system); //$NON-NLS-1$
			}

			@Override
			public Locale getLanguage() {
				return Locale.ENGLISH;
			}
		};
	}

	@Test
	void oneCachedSdkPerSystemUntilDisposed() throws Exception {
		SDK first = SDKFactory.getSDK(input("ABC")); //$NON-NLS-1$
		assertSame(first, SDKFactory.getSDK(input("ABC"))); //$NON-NLS-1$
		assertNotSame(first, SDKFactory.getSDK(input("XYZ"))); //$NON-NLS-1$
		assertNotSame(first, SDKFactory.getSDK(input("ABC"), false)); //$NON-NLS-1$

		first.dispose();
		SDK second = SDKFactory.getSDK(input("ABC")); //$NON-NLS-1$
		assertNotSame(first, second);
		assertSame(second, SDKFactory.getSDK(input("ABC"))); //$NON-NLS-1$
		assertNull(SDKFactory.getSDKInput(URI.create("ndb://none"))); //$NON-NLS-1$
	}
}
