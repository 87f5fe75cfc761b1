package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The package search of the repository provider: the search text goes to SYS.REPOSITORY_REST as
 * a "list packages" request in the repoV1 frame, and the packages of the JSON answer become
 * repository packages of the system; generated system packages are left out.
 */
class FindPackagesTest {

	private static final String PACKAGE = "\"description\":\"%s\",\"orig_lang\":\"%s\",\"package\":\"%s\"," //$NON-NLS-1$
			+ "\"responsible\":\"SYSTEM\",\"src_system\":\"HDB\",\"src_tenant\":\"\",\"tenant\":\"\"," //$NON-NLS-1$
			+ "\"text_collection\":\"\",\"text_status\":\"\",\"text_terminology_domain\":\"\"," //$NON-NLS-1$
			+ "\"hints_for_translation\":\"\",\"content\":\"\",\"transportable\":\"%s\",\"structural\":\"0\""; //$NON-NLS-1$

	@Test
	void foundPackagesBecomeRepositoryPackagesOfTheSystem() throws Exception {
		String answer = "{\"packages\":[{" //$NON-NLS-1$
				+ String.format(PACKAGE, "Sales reporting", "de_DE", "acme.sales", "1") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ ",\"delivery_unit\":\"ACME_SALES\",\"du_vendor\":\"acme.com\"},{" //$NON-NLS-1$
				+ String.format(PACKAGE, "", "en", "system-local.generated.sales", "0") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ "}]}"; //$NON-NLS-1$
		RepositoryRest db = new RepositoryRest(answer);
		NewDBRepositoryProvider provider = new NewDBRepositoryProvider(input(db.connection()), null);

		List<IRepositoryPackage> found = provider.findPackages("sales"); //$NON-NLS-1$

		String request = db.requestJson();
		assertTrue(request.contains("\"action\":\"list\""), request); //$NON-NLS-1$
		assertTrue(request.contains("\"what\":\"packages\""), request); //$NON-NLS-1$
		assertTrue(request.contains("\"package\":\"*sales*\""), request); //$NON-NLS-1$
		assertEquals(1, found.size());
		INewDBRepositoryPackage sales = (INewDBRepositoryPackage) found.get(0);
		assertEquals(URI.create("newdb://HDB:00:SYSTEM/acme.sales"), sales.getUri()); //$NON-NLS-1$
		assertEquals("acme.sales", sales.getName()); //$NON-NLS-1$
		assertEquals("sales", sales.getDisplayName()); //$NON-NLS-1$
		assertEquals("Sales reporting", sales.getDescription()); //$NON-NLS-1$
		assertEquals(Locale.GERMANY, sales.getOriginalLanguage());
		assertEquals("ACME_SALES", sales.getDeliveryUnit()); //$NON-NLS-1$
		assertEquals("acme.com", sales.getVendor()); //$NON-NLS-1$
		assertTrue(sales.isTransportable());
	}

	private static IRepositoryInput input(Connection connection) {
		return new IRepositoryInput() {
			@Override
			public Connection getConnection() {
				return connection;
			}

			@Override
			public URI getSystemUri() {
				return URI.create("newdb://HDB:00:SYSTEM"); //$NON-NLS-1$
			}

			@Override
			public String getUser() {
				return "SYSTEM"; //$NON-NLS-1$
			}

			@Override
			public Locale getLocale() {
				return Locale.ENGLISH;
			}
		};
	}

	/**
	 * SYS.REPOSITORY_REST answering every call with the given JSON in a repoV1 frame. The
	 * connection reports itself closed, so no server version is looked up and the provider speaks
	 * protocol V1.
	 */
	private static final class RepositoryRest {

		private final byte[] answer;

		private byte[] request;

		RepositoryRest(String json) {
			answer = frame(json);
		}

		Connection connection() {
			return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class },
					(proxy, method, args) -> {
						switch (method.getName()) {
						case "isClosed": //$NON-NLS-1$
							return Boolean.TRUE;
						case "prepareCall": //$NON-NLS-1$
							assertEquals("{ call SYS.REPOSITORY_REST (?,?) }", args[0]); //$NON-NLS-1$
							return call();
						default:
							throw new UnsupportedOperationException(method.getName());
						}
					});
		}

		private CallableStatement call() {
			return (CallableStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { CallableStatement.class }, (proxy, method, args) -> {
						switch (method.getName()) {
						case "setBytes": //$NON-NLS-1$
							request = (byte[]) args[1];
							return null;
						case "execute": //$NON-NLS-1$
							return Boolean.TRUE;
						case "getBytes": //$NON-NLS-1$
							return answer;
						case "close": //$NON-NLS-1$
							return null;
						default:
							throw new UnsupportedOperationException(method.getName());
						}
					});
		}

		/** The JSON of the request, after checking its frame. */
		String requestJson() {
			assertArrayEquals("repoV1".getBytes(StandardCharsets.UTF_8), Arrays.copyOf(request, 6)); //$NON-NLS-1$
			assertEquals(1, request[6]);
			int length = ByteBuffer.wrap(request, 7, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
			assertEquals(request.length, 11 + length);
			return new String(request, 11, length, StandardCharsets.UTF_8);
		}

		private static byte[] frame(String json) {
			byte[] text = json.getBytes(StandardCharsets.UTF_8);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.writeBytes("repoV1".getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
			out.write(1);
			out.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length).array());
			out.writeBytes(text);
			return out.toByteArray();
		}
	}
}
