/*
 * Drives RepositoryWhereUsedService end to end inside a Job, with a repository executor running on
 * a JDBC Connection made of proxies. The callable statement is where the data passes. It captures
 * the JSON header of each request written through setBinaryStream, and getBlob hands back the
 * canned response built by response. The test then checks the captured request and the repository
 * file parsed from the response.
 */
package com.sap.ndb.studio.dwb.repository.whereused.internal.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;
import com.sap.ndb.studio.dwb.repository.whereused.ReferenceType;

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

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.jupiter.api.Test;

/**
 * A job asks the where-used service which objects reference a table, over a JDBC connection whose
 * SYS.REPOSITORY_REST procedure answers with a canned "repoV2" response: the request must name the
 * object and the reference types as filter, and each returned reference becomes a repository file.
 */
class WhereUsedJobTest {

	@Test
	void whereUsedJobListsTheReferencingFiles() throws Exception {
		// The response holds one reference. The test expects it to become the file
		// acme.sales/orders_view.calculationview with version type ACTIVE.
		String responseHeader = "{\"refs\":[{\"package\":\"acme.sales\",\"name\":\"orders_view\"," //$NON-NLS-1$
				+ "\"suffix\":\"calculationview\",\"metadata\":{\"type\":\"1\",\"version_id\":2}}]}"; //$NON-NLS-1$
		List<String> requests = new ArrayList<String>();
		Connection connection = repository(requests, responseHeader);
		// Overriding getExecutorInstance makes the service use an executor on the fake connection.
		// The executor is created on first use and reused after that.
		RepositoryWhereUsedService service = new RepositoryWhereUsedService(RepositoryScope.ACTIVE_SCOPE, null) {
			private IRepositoryExecutor executor;

			@Override
			protected IRepositoryExecutor getExecutorInstance(IProgressMonitor monitor) {
				if (executor == null) {
					executor = RepositoryExecutorFactory.getInstance().createRepositoryExecutor(connection,
							RepositoryScope.ACTIVE_SCOPE);
				}
				return executor;
			}
		};

		// The AtomicReference carries the result out of the job's thread, since the lambda cannot
		// assign a local variable.
		AtomicReference<IRepositoryCrossRefResults> results = new AtomicReference<IRepositoryCrossRefResults>();
		Job job = Job.create("Find where-used objects", monitor -> { //$NON-NLS-1$
			results.set(service.getReferencingObjects(new RepositoryCrossRefFactory().createRepositoryCrossRefObject(
					"acme.sales", "orders", "hdbtable", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					new ReferenceType[] { ReferenceType.XRT_DEFAULT, ReferenceType.XRT_COMPILED_FROM }), monitor));
		});
		// join blocks until the job has finished, so the result and the captured request are set
		// before the assertions read them.
		job.schedule();
		job.join();

		assertTrue(job.getResult().isOK(), String.valueOf(job.getResult()));
		assertEquals(1, requests.size());
		// Spaces are removed so the contains checks do not depend on how the JSON is formatted.
		String request = requests.get(0).replace(" ", ""); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(request.contains("\"referencingObjects\""), request); //$NON-NLS-1$
		assertTrue(request.contains("\"orders\""), request); //$NON-NLS-1$
		// The two reference types must appear as the filter "0","2", in the order they were
		// passed.
		assertTrue(request.contains("[\"0\",\"2\"]"), request); //$NON-NLS-1$
		List<IRepositoryFile> entries = ((RepositoryCrossRefResults) results.get()).getEntries();
		assertEquals(1, entries.size());
		assertEquals(new RepositoryFileId("acme.sales", "orders_view", "calculationview"), entries.get(0).getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(VersionType.ACTIVE, entries.get(0).getVersionInfo().getType());
	}

	/**
	 * A connection whose repository procedure records the JSON header of each request and answers
	 * with the given header; plain SQL queries find no rows.
	 */
	private static Connection repository(List<String> requests, String responseHeader) {
		ClassLoader loader = WhereUsedJobTest.class.getClassLoader();
		CallableStatement statement = (CallableStatement) Proxy.newProxyInstance(loader,
				new Class<?>[] { CallableStatement.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "setBinaryStream": //$NON-NLS-1$
						// args[1] is the request stream. The request is read with the same layout
						// that response writes: 6 bytes of "repoV2" plus the 4-byte part count
						// give offset 10 for the little-endian header length, and the JSON starts
						// at byte 14.
						byte[] wire = ((InputStream) args[1]).readAllBytes();
						int length = ByteBuffer.wrap(wire, 10, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
						requests.add(new String(wire, 14, length, StandardCharsets.UTF_8));
						return null;
					case "getBlob": //$NON-NLS-1$
						// A SerialBlob over the canned bytes lets the executor read the response
						// as the procedure's output.
						return new SerialBlob(response(responseHeader));
					case "execute": //$NON-NLS-1$
						// false from execute tells JDBC callers that no result set comes first.
						return Boolean.FALSE;
					default:
						return null;
					}
				});
		DatabaseMetaData metaData = (DatabaseMetaData) Proxy.newProxyInstance(loader,
				new Class<?>[] { DatabaseMetaData.class },
				(proxy, method, args) -> "getURL".equals(method.getName()) ? "jdbc:sap://test:30015" : null); //$NON-NLS-1$ //$NON-NLS-2$
		// next always returns false, so any plain SQL query over createStatement finds no rows.
		ResultSet empty = (ResultSet) Proxy.newProxyInstance(loader, new Class<?>[] { ResultSet.class },
				(proxy, method, args) -> "next".equals(method.getName()) ? Boolean.FALSE : null); //$NON-NLS-1$
		Statement noRows = (Statement) Proxy.newProxyInstance(loader, new Class<?>[] { Statement.class },
				(proxy, method, args) -> "executeQuery".equals(method.getName()) ? empty : null); //$NON-NLS-1$
		return (Connection) Proxy.newProxyInstance(loader, new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "prepareCall": //$NON-NLS-1$
						return statement;
					case "getMetaData": //$NON-NLS-1$
						return metaData;
					case "getClientInfo": //$NON-NLS-1$
						// An empty Properties object rather than null, so callers that read client
						// info get an empty set.
						return new Properties();
					case "createStatement": //$NON-NLS-1$
						return noRows;
					// hashCode and equals must return real values. A null result for a method with
					// a primitive return type would make the proxy throw, and identity semantics
					// let the connection be compared or used as a key.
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
		// The length field counts UTF-8 bytes, not characters.
		byte[] json = jsonHeader.getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write("repoV2".getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		// The order is set before the puts because ByteBuffer defaults to big-endian. The 8 bytes
		// hold the part count 1 and the header length, so a 100-byte header gives a 114-byte
		// response: 6 + 8 + 100.
		out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(json.length).array());
		out.write(json);
		return out.toByteArray();
	}
}
