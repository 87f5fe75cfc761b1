package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.ByteArrayAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.StorageType;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The repository executor against the database (the stand-in driver and the local database of setup-database): a
 * file written in a workspace, activated and read back in the active scope; the repository's errors come back as
 * the executor's status.
 */
class RepositoryExecutorDatabaseTest {

	private static Connection connect() throws Exception {
		Class.forName("com.sap.db.jdbc.Driver"); //$NON-NLS-1$
		return DriverManager.getConnection("jdbc:sap://localhost:30015", "STUDIO", "studio"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * The executor reads the server's clock offset with the server's own SQL, which the database here does not run;
	 * in the workbench that failure is logged and leaves UTC. Outside the platform there is no log, so the
	 * destination's zone is given as UTC beforehand.
	 */
	@SuppressWarnings("unchecked")
	private static RepositoryExecutor executor(Connection connection, RepositoryScope scope) throws Exception {
		RepositoryExecutor executor = new RepositoryExecutor(connection, scope);
		Method destination = RepositoryExecutor.class.getDeclaredMethod("getDestination"); //$NON-NLS-1$
		destination.setAccessible(true);
		Field cache = RepositoryExecutor.class.getDeclaredField("serverTimeZonePerDestinationCache"); //$NON-NLS-1$
		cache.setAccessible(true);
		synchronized (cache.get(null)) {
			((Map<String, TimeZone>) cache.get(null)).put((String) destination.invoke(executor), DataRecord.UTC);
		}
		return executor;
	}

	private static IDataRecord objectId(RepositoryExecutor executor, String pkg, String name, String suffix) {
		IDataRecord id = new DataRecord(DataRecord.UTC);
		id.setData("package", pkg); //$NON-NLS-1$
		id.setData("name", name); //$NON-NLS-1$
		id.setData("suffix", suffix); //$NON-NLS-1$
		id.setData("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
		return id;
	}

	@Test
	void writeActivateAndReadAFile() throws Exception {
		String pkg = "t" + UUID.randomUUID().toString().replace("-", "").substring(0, 8) + ".app"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		byte[] content = "PROCEDURE P AS BEGIN SELECT 1 FROM DUMMY; END".getBytes(StandardCharsets.UTF_8); //$NON-NLS-1$
		try (Connection connection = connect()) {
			RepositoryExecutor workspace = executor(connection, new WorkspaceScope("WS")); //$NON-NLS-1$

			IRequest write = workspace.createRequest("write", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			write.getHeader().setData("object", objectId(workspace, pkg, "P", "hdbprocedure")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			write.getHeader().setData("createPackage", 1); //$NON-NLS-1$
			write.addAttachment(new ByteArrayAttachment(StorageType.CHARACTER, content, StandardCharsets.UTF_8));
			IResponse written = workspace.execute(write, null);
			assertTrue(written.getStatus().isOK(), written.getStatus().getMessage());
			IDataRecord metadata = written.getHeader().getDataRecord("metadata"); //$NON-NLS-1$
			assertEquals(MessageConstants.VersionType.INACTIVE,
					metadata.getObject("type", MessageConstants.VersionType.class)); //$NON-NLS-1$

			IRequest activate = workspace.createRequest("activate", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			activate.getHeader().setData("objList", (Object) new IDataRecord[] { objectId(workspace, pkg, "P", "hdbprocedure") }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			activate.getHeader().setData("activationMode", MessageConstants.ActivationMode.CASCADE_ONE_PHASE); //$NON-NLS-1$
			IResponse activated = workspace.execute(activate, null);
			assertTrue(activated.getStatus().isOK(), activated.getStatus().getMessage());

			RepositoryExecutor active = executor(connection, RepositoryScope.ACTIVE_SCOPE);
			IRequest read = active.createRequest("read", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			read.getHeader().setData("object", objectId(active, pkg, "P", "hdbprocedure")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			IResponse response = active.execute(read, null);
			assertTrue(response.getStatus().isOK(), response.getStatus().getMessage());
			IDataRecord readMetadata = response.getHeader().getDataRecord("metadata"); //$NON-NLS-1$
			assertEquals(MessageConstants.VersionType.ACTIVE,
					readMetadata.getObject("type", MessageConstants.VersionType.class)); //$NON-NLS-1$
			assertEquals("STUDIO", readMetadata.getString("activated_by")); //$NON-NLS-1$ //$NON-NLS-2$
			IAttachmentIterator attachments = response.getAttachments();
			assertTrue(attachments.hasNext());
			try (InputStream in = attachments.next().getStream()) {
				assertTrue(Arrays.equals(content, in.readAllBytes()));
			}

			IRequest roots = active.createRequest("get", "subpackages"); //$NON-NLS-1$ //$NON-NLS-2$
			roots.getHeader().setData("package", pkg.substring(0, pkg.indexOf('.'))); //$NON-NLS-1$
			IDataRecord[] subpackages = active.execute(roots, null).getHeader().getDataRecordArray("subpackages"); //$NON-NLS-1$
			assertEquals(1, subpackages.length);
			assertEquals(pkg, subpackages[0].getString("package")); //$NON-NLS-1$

			// Deleted in the workspace (each id wrapped as "object") and activated, the file is gone.
			IRequest delete = workspace.createRequest("delete", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			IDataRecord wrapped = new DataRecord(DataRecord.UTC);
			wrapped.setData("object", objectId(workspace, pkg, "P", "hdbprocedure")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			delete.getHeader().setData("objects", (Object) new IDataRecord[] { wrapped }); //$NON-NLS-1$
			assertTrue(workspace.execute(delete, null).getStatus().isOK());
			assertTrue(workspace.execute(activate, null).getStatus().isOK());
			IRequest gone = active.createRequest("read", "objectMetadata"); //$NON-NLS-1$ //$NON-NLS-2$
			gone.getHeader().setData("object", objectId(active, pkg, "P", "hdbprocedure")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			assertEquals(40112, active.execute(gone, null).getStatus().getCode());
		}
	}

	@Test
	void missingObjectsAndUnknownActionsComeBackAsErrors() throws Exception {
		try (Connection connection = connect()) {
			RepositoryExecutor active = executor(connection, RepositoryScope.ACTIVE_SCOPE);
			IRequest read = active.createRequest("read", "objectMetadata"); //$NON-NLS-1$ //$NON-NLS-2$
			read.getHeader().setData("object", objectId(active, "no.such", "X", "txt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			IResponseStatus missing = active.execute(read, null).getStatus();
			assertEquals(IResponseStatus.ERROR, missing.getSeverity());
			assertEquals(40112, missing.getCode());

			IRequest readMany = active.createRequest("read", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			IDataRecord entry = new DataRecord(DataRecord.UTC);
			entry.setData("object", objectId(active, "no.such", "X", "txt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			readMany.getHeader().setData("objects", (Object) new IDataRecord[] { entry }); //$NON-NLS-1$
			IResponse many = active.execute(readMany, null);
			assertTrue(many.getStatus().isOK());
			assertEquals(0, many.getHeader().getDataRecordArray("successfulObjects").length); //$NON-NLS-1$
			IDataRecord[] errors = many.getHeader().getDataRecordArray("errorObjects"); //$NON-NLS-1$
			assertEquals(40112, errors[0].getDataRecord("error").getInt("error-code")); //$NON-NLS-1$ //$NON-NLS-2$

			IResponseStatus unknown = active.execute(active.createRequest("fold", "objects"), null).getStatus(); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(40101, unknown.getCode());
		}
	}
}
