/*
 * Two independent tests. The first writes a real key store file into a JUnit temporary directory
 * and follows it through the descriptor, the store loader and the socket-factory builder. The
 * second asks the shared header-provider factory for each kind of provider and checks the header
 * lists those providers return.
 */
package com.sap.ndb.studio.http.internal.ssl.stores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.http.header.IHttpHeaderProvider;
import com.sap.ndb.studio.http.header.IHttpHeaderProviderFactory;
import com.sap.ndb.studio.http.header.ODataHeaderProvider;
import com.sap.ndb.studio.http.internal.ssl.KeyStoreUtil;
import com.sap.ndb.studio.http.internal.ssl.SSLSocketFactoryProvider;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Store files named with their passwords are loaded into the stores an HTTPS connection trusts, a
 * wrong password yielding none, and the socket factory is built from them; requests get the headers
 * their providers give. No server is contacted.
 */
class StoreProvidersTest {

	@Test
	void storeFilesBecomeTheTrustOfTheSocketFactory(@TempDir Path dir) throws Exception {
		File file = dir.resolve("trust.jks").toFile();
		// The store must exist on disk first, because the descriptors and the loader below read it
		// back from that path.
		KeyStoreUtil.createKeyStore(file, "secret");

		FileStoreDescriptor descriptor = new FileStoreDescriptor(file.getPath(), "secret");
		// A descriptor built from the path string must equal one built from the File, so equality
		// depends on the file and the password, not on how the file was given.
		assertEquals(new FileStoreDescriptor(file, "secret"), descriptor);
		assertEquals(file, descriptor.getFile());

		List<StoreDescriptor> stores = new ArrayList<StoreDescriptor>();
		// Both descriptors name the same file, one with the wrong password. Exactly one store
		// comes back, so a failed load is dropped instead of being added or thrown.
		new FileStoresProvider(new FileStoreDescriptor[] { descriptor, new FileStoreDescriptor(file, "wrong") }).load(stores);
		assertEquals(1, stores.size());
		assertEquals("secret", stores.get(0).getPassword());
		// The freshly created store holds no entries, so its size is 0.
		assertEquals(0, stores.get(0).getStore().size());

		// Only a non-null factory is checked; the trusted store needs no certificates for the
		// build to succeed.
		assertNotNull(SSLSocketFactoryProvider.createSSLSocketFactory(false, false, false, null,
				new FileStoreDescriptor[] { descriptor }));
	}

	@Test
	void headerProvidersGiveTheRequestHeaders() {
		IHttpHeaderProvider odata = IHttpHeaderProviderFactory.INSTANCE.getODataPayloadHeaderProvider(ODataHeaderProvider.JSON);
		// The JSON payload provider puts the same single type on both Content-Type and Accept.
		assertEquals(Collections.singletonList("application/json"), odata.getHeaders().get("Content-Type"));
		assertEquals(Collections.singletonList("application/json"), odata.getHeaders().get("Accept"));

		IHttpHeaderProvider atom = IHttpHeaderProviderFactory.INSTANCE.getODataHeaderProvider(ODataHeaderProvider.ATOM);
		// The plain Atom provider accepts three types in this order and sets no Content-Type.
		assertEquals(Arrays.asList("application/atom+xml", "application/atomsvc+xml", "application/xml"),
				atom.getHeaders().get("Accept"));
		assertNull(atom.getHeaders().get("Content-Type"));

		Map<String, List<String>> own = Collections.singletonMap("X-Trace", Collections.singletonList("on"));
		// assertSame shows that the very map passed in is returned, not a copy, and a null map
		// comes back as null.
		assertSame(own, IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(own).getHeaders());
		assertNull(IHttpHeaderProviderFactory.INSTANCE.getNullHeaderProvider(null).getHeaders());
		// Only the presence of the Service-Name key is checked, not its value.
		assertTrue(IHttpHeaderProviderFactory.INSTANCE.getJSONServiceHeaderProvider("svc", "{}").getHeaders()
				.containsKey("Service-Name"));
	}
}
