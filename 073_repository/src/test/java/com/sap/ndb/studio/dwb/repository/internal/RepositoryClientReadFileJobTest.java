package com.sap.ndb.studio.dwb.repository.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import javax.sql.rowset.serial.SerialBlob;

import org.eclipse.core.runtime.jobs.Job;
import org.junit.jupiter.api.Test;

/**
 * A job reads the metadata of a file through the repository client, over a JDBC connection whose
 * SYS.REPOSITORY_REST procedure answers with a canned "repoV2" response: the client must send a
 * "read objectMetadata" request for the file and map the answer to an inactive version of the
 * workspace's owner.
 */
class RepositoryClientReadFileJobTest {

	@Test
	void readFileJobMapsTheInactiveVersion() throws Exception {
		String responseHeader = "{\"metadata\":{\"type\":\"2\",\"version_id\":3}," //$NON-NLS-1$
				+ "\"version\":{\"versionType\":\"2\",\"owner\":\"DEVELOPER\",\"workspace\":\"\"}}"; //$NON-NLS-1$
		List<String> requests = new ArrayList<String>();
		IRepositoryClient client = RepositoryClientFactory.getInstance()
				.createRepositoryClient(repository(requests, responseHeader), new WorkspaceScope("")); //$NON-NLS-1$
		RepositoryFileId fileId = new RepositoryFileId("acme.sales", "orders", "hdbtable"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		AtomicReference<IRepositoryFile> file = new AtomicReference<IRepositoryFile>();
		Job job = Job.create("Read file metadata", monitor -> { //$NON-NLS-1$
			file.set(client.readFile(fileId, -1, 0, monitor));
		});
		job.schedule();
		job.join();

		assertTrue(job.getResult().isOK(), String.valueOf(job.getResult()));
		assertEquals(1, requests.size());
		assertTrue(requests.get(0).contains("\"objectMetadata\""), requests.get(0)); //$NON-NLS-1$
		assertTrue(requests.get(0).contains("\"acme.sales\""), requests.get(0)); //$NON-NLS-1$
		assertEquals(fileId, file.get().getId());
		assertEquals(VersionType.INACTIVE, file.get().getVersionInfo().getType());
		assertEquals(3, file.get().getVersionInfo().getVersionNumber());
		assertEquals("DEVELOPER", ((IInactiveVersionInfo) file.get().getVersionInfo()).getOwner()); //$NON-NLS-1$
	}

	/**
	 * A connection whose repository procedure records the JSON header of each request and answers
	 * with the given header; plain SQL queries find no rows, so the server time zone stays UTC.
	 */
	private static Connection repository(List<String> requests, String responseHeader) {
		CallableStatement statement = (CallableStatement) Proxy.newProxyInstance(
				RepositoryClientReadFileJobTest.class.getClassLoader(), new Class<?>[] { CallableStatement.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "setBinaryStream": //$NON-NLS-1$
						requests.add(jsonHeader(((InputStream) args[1]).readAllBytes()));
						return null;
					case "getBlob": //$NON-NLS-1$
						return new SerialBlob(response(responseHeader));
					case "execute": //$NON-NLS-1$
						return Boolean.FALSE;
					default:
						return null;
					}
				});
		DatabaseMetaData metaData = (DatabaseMetaData) Proxy.newProxyInstance(
				RepositoryClientReadFileJobTest.class.getClassLoader(), new Class<?>[] { DatabaseMetaData.class },
				(proxy, method, args) -> "getURL".equals(method.getName()) ? "jdbc:sap://test:30015" : null); //$NON-NLS-1$ //$NON-NLS-2$
		ResultSet empty = (ResultSet) Proxy.newProxyInstance(RepositoryClientReadFileJobTest.class.getClassLoader(),
				new Class<?>[] { ResultSet.class }, (proxy, method, args) -> "next".equals(method.getName()) ? Boolean.FALSE : null); //$NON-NLS-1$
		Statement noRows = (Statement) Proxy.newProxyInstance(RepositoryClientReadFileJobTest.class.getClassLoader(),
				new Class<?>[] { Statement.class }, (proxy, method, args) -> "executeQuery".equals(method.getName()) ? empty : null); //$NON-NLS-1$
		return (Connection) Proxy.newProxyInstance(RepositoryClientReadFileJobTest.class.getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "prepareCall": //$NON-NLS-1$
						return statement;
					case "getMetaData": //$NON-NLS-1$
						return metaData;
					case "getClientInfo": //$NON-NLS-1$
						return new Properties();
					case "createStatement": //$NON-NLS-1$
						return noRows;
					case "hashCode": //$NON-NLS-1$
						return System.identityHashCode(proxy);
					case "equals": //$NON-NLS-1$
						return proxy == args[0];
					default:
						return null;
					}
				});
	}

	/** "repoV2", the part count, the header length (both little-endian) and the JSON header. */
	private static byte[] response(String jsonHeader) throws Exception {
		byte[] json = jsonHeader.getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write("repoV2".getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(json.length).array());
		out.write(json);
		return out.toByteArray();
	}

	private static String jsonHeader(byte[] request) {
		int length = ByteBuffer.wrap(request, 10, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
		return new String(request, 14, length, StandardCharsets.UTF_8);
	}
}
