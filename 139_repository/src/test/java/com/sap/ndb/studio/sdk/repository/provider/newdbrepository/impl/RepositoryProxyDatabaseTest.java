package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProxy;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.PackageInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Date;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The modeler's repository proxies, in both protocol versions, against the database (the stand-in driver and the
 * local database of setup-database): a model written as the user's inactive object, activated, then read and its
 * package found in the active version; a missing object comes back as the repository's error.
 */
class RepositoryProxyDatabaseTest {

	private static void writeActivateRead(String protocol) throws Exception {
		Class.forName("com.sap.db.jdbc.Driver"); //$NON-NLS-1$
		String pkg = "m" + UUID.randomUUID().toString().replace("-", "").substring(0, 8); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String model = "<calculationView id=\"CV\"/>"; //$NON-NLS-1$
		ResourceType.Registry.getInstance().registerResourceType("calculationview"); //$NON-NLS-1$
		ObjectId id = new ObjectId("", pkg, "CV", ResourceType.getBySuffix("calculationview")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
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

			Request list = new Request();
			list.put("action", "list"); //$NON-NLS-1$ //$NON-NLS-2$
			list.put("what", "packages"); //$NON-NLS-1$ //$NON-NLS-2$
			list.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
			list.put("package", "*" + pkg.substring(1) + "*"); //$NON-NLS-1$ //$NON-NLS-2$
			PackageInfo[] packages = proxy.executeRequest(list).getAttributeValues("packages", new PackageInfo()); //$NON-NLS-1$
			assertEquals(1, packages.length);
			assertEquals(pkg, packages[0].getPackage());

			Request missing = new Request();
			missing.put("action", "read"); //$NON-NLS-1$ //$NON-NLS-2$
			missing.put("what", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			missing.put("object", new ObjectId("", pkg, "NONE", ResourceType.getBySuffix("calculationview"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			RepositoryError error = proxy.executeRequest(missing).get(new RepositoryError());
			assertEquals(40112, error.getErrorCode());
		}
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
