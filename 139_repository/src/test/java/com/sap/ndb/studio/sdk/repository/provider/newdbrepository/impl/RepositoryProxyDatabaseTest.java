package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProxy;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The modeler's repository proxies, in both protocol versions, against the database (the stand-in driver and the
 * local database of setup-database): a model written as the user's inactive object, activated, then read and
 * listed in its package's content; a missing object comes back as the repository's error.
 */
class RepositoryProxyDatabaseTest {

	private static void writeActivateRead(String protocol) throws Exception {
		Class.forName("com.sap.db.jdbc.Driver"); //$NON-NLS-1$
		String pkg = "m" + UUID.randomUUID().toString().replace("-", "").substring(0, 8); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String model = "<procedure id=\"P_SALES\"/>"; //$NON-NLS-1$
		ResourceType.Registry.getInstance().registerResourceType("PROCEDURE", "procedures", "procedure", "Procedure", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"Procedures", false, "1", null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
		ObjectId id = new ObjectId("", pkg, "P_SALES", ResourceType.getBySuffix("procedure")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try (Connection connection = DriverManager.getConnection("jdbc:sap://localhost:30015", "STUDIO", "studio")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			INewDBRepositoryProxy proxy = "repoV1".equals(protocol) ? new NewDBRepositoryProxyV1(connection, protocol) //$NON-NLS-1$
					: new NewDBRepositoryProxyV2(connection, protocol);

			Request write = new Request();
			write.put("action", "write"); //$NON-NLS-1$ //$NON-NLS-2$
			write.put("what", "singleInactiveObject"); //$NON-NLS-1$ //$NON-NLS-2$
			write.put("object", id); //$NON-NLS-1$
			write.put("session", new Session(Session.SessionType.Inactive, "STUDIO", "", new Date())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			write.putStringAttachment(model);
			assertEquals("0", proxy.executeRequest(write).getAttributeValue("error-code")); //$NON-NLS-1$ //$NON-NLS-2$

			Request activate = new Request();
			activate.put("action", "activate"); //$NON-NLS-1$ //$NON-NLS-2$
			activate.put("what", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			activate.put("session", new Session(Session.SessionType.Inactive, "STUDIO", "", new Date())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			ObjectCollection objects = new ObjectCollection();
			objects.add(id);
			activate.put("objList", objects); //$NON-NLS-1$
			Response activated = proxy.executeRequest(activate);
			assertEquals("0", activated.getAttributeValue("error-code")); //$NON-NLS-1$ //$NON-NLS-2$
			assertNotNull(activated.getAttributeValue("activationID")); //$NON-NLS-1$

			Request read = new Request();
			read.put("action", "read"); //$NON-NLS-1$ //$NON-NLS-2$
			read.put("what", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			read.put("object", id); //$NON-NLS-1$
			read.put("session", new Session(Session.SessionType.Active, "STUDIO", "", new Date())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			assertEquals(model, proxy.executeRequest(read).getStringAttachment());

			// The package's content, as the modeler's Content folder reads it, lists the model.
			NewDBRepositoryProvider provider = (NewDBRepositoryProvider) new NewDBRepository(input(connection)).getRepositoryProvider();
			List<IRepositoryFile> files = provider.findFiles("*", null, pkg, null); //$NON-NLS-1$
			assertEquals(1, files.size());
			assertEquals("P_SALES", files.get(0).getName()); //$NON-NLS-1$
			assertEquals("PROCEDURE", files.get(0).getType().getName()); //$NON-NLS-1$

			Request missing = new Request();
			missing.put("action", "read"); //$NON-NLS-1$ //$NON-NLS-2$
			missing.put("what", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			missing.put("object", new ObjectId("", pkg, "NONE", ResourceType.getBySuffix("procedure"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			RepositoryError error = proxy.executeRequest(missing).get(new RepositoryError());
			assertEquals(40112, error.getErrorCode());
		}
	}

	private static IRepositoryInput input(Connection connection) {
		return new IRepositoryInput() {
			@Override
			public Connection getConnection() {
				return connection;
			}

			@Override
			public URI getSystemUri() {
				return URI.create("newdb://STUDIO:00:STUDIO"); //$NON-NLS-1$
			}

			@Override
			public String getUser() {
				return "STUDIO"; //$NON-NLS-1$
			}

			@Override
			public Locale getLocale() {
				return Locale.ENGLISH;
			}
		};
	}

	@Test
	void protocolVersion1() throws Exception {
		writeActivateRead("repoV1"); //$NON-NLS-1$
	}

	@Test
	void protocolVersion2() throws Exception {
		writeActivateRead("repoV2"); //$NON-NLS-1$
	}
}
