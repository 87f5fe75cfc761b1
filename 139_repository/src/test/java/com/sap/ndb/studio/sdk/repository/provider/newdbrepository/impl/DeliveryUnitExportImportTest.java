/*
 * Runs a delivery unit round trip over a JDBC connection to localhost:30015. A procedure model is
 * written and activated through the V2 repository proxy, and its package is assigned to a new
 * delivery unit. The unit is exported, the model is overwritten with a second version, and the
 * export is imported again. request() and writeAndActivate() build and send repository requests,
 * and input() hands the same connection to the repository. The final read must return the first
 * version.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.DeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProxy;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Information models exported and imported (job 18), as the export and import wizards run it against the database
 * (the stand-in driver and the local database of setup-database): a package with an active model is put into a new
 * delivery unit, the unit is exported with its content, the model is changed, and importing the export brings the
 * exported model back.
 */
class DeliveryUnitExportImportTest {

	/**
	 * Each request carries action, what and a session of the given type for user STUDIO, stamped
	 * with the current time.
	 */
	private static Request request(String action, String what, Session.SessionType session) {
		Request request = new Request();
		request.put("action", action); //$NON-NLS-1$
		request.put("what", what); //$NON-NLS-1$
		request.put("session", new Session(session, "STUDIO", "", new Date())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return request;
	}

	/**
	 * Writes the model as the user's inactive object, then activates only that object; each step
	 * must answer error-code 0.
	 */
	private static void writeAndActivate(INewDBRepositoryProxy proxy, ObjectId id, String model) throws Exception {
		Request write = request("write", "singleInactiveObject", Session.SessionType.Inactive); //$NON-NLS-1$ //$NON-NLS-2$
		write.put("object", id); //$NON-NLS-1$
		// The model text travels as the request's string attachment.
		write.putStringAttachment(model);
		assertEquals("0", proxy.executeRequest(write).getAttributeValue("error-code")); //$NON-NLS-1$ //$NON-NLS-2$
		Request activate = request("activate", "objects", Session.SessionType.Inactive); //$NON-NLS-1$ //$NON-NLS-2$
		ObjectCollection objects = new ObjectCollection();
		objects.add(id);
		activate.put("objList", objects); //$NON-NLS-1$
		assertEquals("0", proxy.executeRequest(activate).getAttributeValue("error-code")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void exportedDeliveryUnitImportsBack() throws Exception {
		// Loads the driver class so DriverManager can serve the jdbc:sap URL.
		Class.forName("com.sap.db.jdbc.Driver"); //$NON-NLS-1$
		// An 8-character random suffix gives each run its own package and unit names, so repeated
		// runs on one database do not meet earlier content.
		String suffix = UUID.randomUUID().toString().replace("-", "").substring(0, 8); //$NON-NLS-1$ //$NON-NLS-2$
		String pkg = "e" + suffix; //$NON-NLS-1$
		String exported = "<procedure id=\"P_SALES\" version=\"1\"/>"; //$NON-NLS-1$
		// The procedure type must be registered before getBySuffix looks it up by the suffix
		// procedure.
		ResourceType.Registry.getInstance().registerResourceType("PROCEDURE", "procedures", "procedure", "Procedure", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"Procedures", false, "1", null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
		ObjectId id = new ObjectId("", pkg, "P_SALES", ResourceType.getBySuffix("procedure")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try (Connection connection = DriverManager.getConnection("jdbc:sap://localhost:30015", "STUDIO", "studio")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			INewDBRepositoryProxy proxy = new NewDBRepositoryProxyV2(connection, "repoV2"); //$NON-NLS-1$
			writeAndActivate(proxy, id, exported);

			NewDBRepository repository = new NewDBRepository(input(connection));
			NewDBRepositoryProvider provider = (NewDBRepositoryProvider) repository.getRepositoryProvider();
			// The unit gets a responsible user and a version before create, which must report OK.
			DeliveryUnit unit = new DeliveryUnit("DU_" + suffix, "", repository); //$NON-NLS-1$ //$NON-NLS-2$
			unit.setResponsible("STUDIO"); //$NON-NLS-1$
			unit.setVersion("1"); //$NON-NLS-1$
			assertEquals(IStatusMessage.StatusType.OK, unit.create().getStatus());
			// The package takes both the unit's name and its vendor; savePackage stores the change
			// and must report OK.
			INewDBRepositoryPackage repositoryPackage = (INewDBRepositoryPackage) provider.getPackage(pkg);
			repositoryPackage.setDeliveryUnit(unit.getName());
			repositoryPackage.setVendor(unit.getVendor());
			assertEquals(IStatusMessage.StatusType.OK, provider.savePackage(repositoryPackage).getStatus());
			assertEquals(pkg, unit.getPackagesUnderDeliveryUnit().get(0).getName());

			// The result's file name and bytes are what the import below uses.
			IExportDeliveryUnitResult export = unit.export(null, null, true);
			assertNotNull(export.getBinaryData());

			// Version 2 overwrites the model so the final read can tell whether the import brought
			// version 1 back.
			writeAndActivate(proxy, id, "<procedure id=\"P_SALES\" version=\"2\"/>"); //$NON-NLS-1$

			// One-phase cascade activation; error code 0 and exactly one object status are
			// expected for the single procedure.
			ImportResults imported = provider.importFile(export.getFileName(), false, true,
					INewDBRepository.ActivationMode.ACTIVATION_CASCADE_ONE_PHASE, false, true, export.getBinaryData());
			assertEquals(0, imported.getErrCode());
			assertEquals(1, imported.getImportedObjectsStatus().size());

			Request read = request("read", "object", Session.SessionType.Active); //$NON-NLS-1$ //$NON-NLS-2$
			read.put("object", id); //$NON-NLS-1$
			assertEquals(exported, proxy.executeRequest(read).getStringAttachment());
		}
	}

	/**
	 * Gives the repository the test's open connection with a fixed system URI, user STUDIO and
	 * English locale; the test's try-with-resources closes the connection.
	 */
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
}
