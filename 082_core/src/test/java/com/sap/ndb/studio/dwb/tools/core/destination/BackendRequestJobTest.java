/*
 * Runs one job subclass twice against a fake JDBC connection built from dynamic proxies: once for
 * a destination in state OK and once for NOT_LOGGED_ON. A shared AtomicInteger counts the requests
 * written to the repository procedure, so the second run can show that nothing was sent. The
 * destination is an anonymous IDestination whose state message is "state " plus its state, and
 * response() builds the binary answer the repository client reads back.
 */
package com.sap.ndb.studio.dwb.tools.core.destination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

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
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.rowset.serial.SerialBlob;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

/**
 * A backend request job reads the delivery units of a repository workspace location: on a logged-on
 * destination it runs the request (here against a JDBC connection whose SYS.REPOSITORY_REST
 * procedure answers with a canned "repoV2" response) and keeps the result; on a destination that is
 * not logged on it sends nothing and reports the destination's state message.
 */
class BackendRequestJobTest {

	@Test
	void readDeliveryUnitsOnlyOnALoggedOnDestination() throws Exception {
		// Incremented once per setBinaryStream call on the callable statement, that is once per
		// request sent.
		AtomicInteger calls = new AtomicInteger();
		Connection connection = repository(calls,
				"{\"deliveryUnits\":[{\"name\":\"SALES\",\"vendor\":\"acme.com\"}]}"); //$NON-NLS-1$

		ReadDeliveryUnitsJob job = new ReadDeliveryUnitsJob(
				new RepositoryWorkspaceLocation(destination(DestinationState.OK), RepositoryScope.ACTIVE_SCOPE), connection);
		// join blocks until the job has finished, so getResult and getRequestResult are set when
		// the assertions run.
		job.schedule();
		job.join();
		// The status text is the failure message, so a failed run shows its cause.
		assertTrue(job.getResult().isOK(), String.valueOf(job.getResult()));
		// One readDeliveryUnits call sends exactly one request.
		assertEquals(1, calls.get());
		IDeliveryUnit deliveryUnit = job.getRequestResult().iterator().next();
		assertEquals("SALES", deliveryUnit.getName()); //$NON-NLS-1$
		assertEquals("acme.com", deliveryUnit.getVendor()); //$NON-NLS-1$

		// The same connection and counter are reused, so a count still at 1 afterwards proves the
		// offline job sent nothing.
		ReadDeliveryUnitsJob offline = new ReadDeliveryUnitsJob(
				new RepositoryWorkspaceLocation(destination(DestinationState.NOT_LOGGED_ON), RepositoryScope.ACTIVE_SCOPE), connection);
		offline.schedule();
		offline.join();
		assertEquals(IStatus.ERROR, offline.getResult().getSeverity());
		// The job's error message is the destination's getStateMessage, here "state
		// NOT_LOGGED_ON".
		assertEquals("state NOT_LOGGED_ON", offline.getResult().getMessage()); //$NON-NLS-1$
		assertEquals(1, calls.get());
		// doRunRequest never ran, so no request result was set.
		assertNull(offline.getRequestResult());
	}

	/** Reads the delivery units in the location's scope. */
	private static final class ReadDeliveryUnitsJob extends BackendRequestJob<Set<IDeliveryUnit>> {
		private final RepositoryWorkspaceLocation location;
		private final Connection connection;

		ReadDeliveryUnitsJob(RepositoryWorkspaceLocation location, Connection connection) {
			// The base class gets the destination; doRunRequest receives it again but this
			// subclass talks to the stored connection instead.
			super("Read delivery units", location.getDestination()); //$NON-NLS-1$
			this.location = location;
			this.connection = connection;
		}

		@SuppressWarnings("deprecation")
		@Override
		public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor) {
			try {
				// Builds a repository client on the fake connection for the location's scope and
				// keeps what readDeliveryUnits returns as the job's request result.
				setRequestResult(RepositoryClientFactory.getInstance()
						.createRepositoryClient(connection, location.getRepositoryScope()).readDeliveryUnits(monitor));
				return Status.OK_STATUS;
			} catch (Exception e) {
				return new Status(IStatus.ERROR, "test", e.getMessage(), e); //$NON-NLS-1$
			}
		}
	}

	private static IDestination destination(DestinationState state) {
		// Only the getters return values; listeners, logon and data are no-ops, so the fake's
		// state never changes during a run.
		return new IDestination() {
			@Override
			public <T> T getAdapter(Class<T> adapter) {
				return null;
			}

			@Override
			public String getId() {
				return "HDB"; //$NON-NLS-1$
			}

			@Override
			public String getLabel() {
				return "HDB (DEVELOPER)"; //$NON-NLS-1$
			}

			@Override
			@Deprecated
			public IStatus getStatus() {
				// Always OK whatever state was passed in; the two runs differ only through
				// getState and getStateMessage.
				return Status.OK_STATUS;
			}

			@Override
			public DestinationState getState() {
				return state;
			}

			@Override
			public String getStateMessage() {
				return "state " + state; //$NON-NLS-1$
			}

			@Override
			public void addListener(IDestinationListener listener) {
			}

			@Override
			public void removeListener(IDestinationListener listener) {
			}

			@Override
			public void ensureLogon(boolean synchronously) {
			}

			@Override
			public Object getData(QualifiedName key) {
				return null;
			}

			@Override
			public void setData(QualifiedName key, Object property) {
			}
		};
	}

	/**
	 * A connection whose repository procedure counts the requests and answers each with the given
	 * header; plain SQL queries find no rows.
	 */
	private static Connection repository(AtomicInteger calls, String responseHeader) {
		ClassLoader loader = BackendRequestJobTest.class.getClassLoader();
		// Answers only three methods and returns null for all others, so only void or
		// object-returning methods may be called on it: a proxy returning null where a primitive
		// is declared throws NullPointerException.
		CallableStatement statement = (CallableStatement) Proxy.newProxyInstance(loader,
				new Class<?>[] { CallableStatement.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "setBinaryStream": //$NON-NLS-1$
						((InputStream) args[1]).readAllBytes();
						calls.incrementAndGet();
						return null;
					case "getBlob": //$NON-NLS-1$
						// Each getBlob call builds a new blob from the same header.
						return new SerialBlob(response(responseHeader));
					case "execute": //$NON-NLS-1$
						// Under JDBC, false from execute means the call produced no result set.
						return Boolean.FALSE;
					default:
						return null;
					}
				});
		// The metadata answers only getURL, with a fixed test URL.
		DatabaseMetaData metaData = (DatabaseMetaData) Proxy.newProxyInstance(loader,
				new Class<?>[] { DatabaseMetaData.class },
				(proxy, method, args) -> "getURL".equals(method.getName()) ? "jdbc:sap://test:30015" : null); //$NON-NLS-1$ //$NON-NLS-2$
		// next is always false, so every plain query finds no rows.
		ResultSet empty = (ResultSet) Proxy.newProxyInstance(loader, new Class<?>[] { ResultSet.class },
				(proxy, method, args) -> "next".equals(method.getName()) ? Boolean.FALSE : null); //$NON-NLS-1$
		Statement noRows = (Statement) Proxy.newProxyInstance(loader, new Class<?>[] { Statement.class },
				(proxy, method, args) -> "executeQuery".equals(method.getName()) ? empty : null); //$NON-NLS-1$
		// prepareCall goes to the counting statement and createStatement to the empty one; client
		// info is an empty Properties.
		return (Connection) Proxy.newProxyInstance(loader, new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "prepareCall": //$NON-NLS-1$
						return statement;
					case "getMetaData": //$NON-NLS-1$
						return metaData;
					case "getClientInfo": //$NON-NLS-1$
						return new Properties();
					case "createStatement": //$NON-NLS-1$
						return noRows;
					// hashCode and equals are answered by identity because the default null would
					// throw for their primitive return types, and so that the connection can sit
					// in hash-based collections.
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
		// Encoded first so that the length written below is the byte count, not the character
		// count.
		byte[] json = jsonHeader.getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write("repoV2".getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		// Eight bytes: the int 1, then the JSON byte length, both little-endian; a 10-byte JSON
		// gives 01 00 00 00 0A 00 00 00.
		out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(json.length).array());
		out.write(json);
		return out.toByteArray();
	}
}
