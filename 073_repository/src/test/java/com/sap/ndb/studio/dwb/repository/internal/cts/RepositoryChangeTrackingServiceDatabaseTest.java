package com.sap.ndb.studio.dwb.repository.internal.cts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.DataRecord;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.RepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.cts.IRepositoryChangeTrackingService.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.ReleaseStatus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The Change Manager's service against the database (the stand-in driver and the local database of setup-database):
 * change tracking is on, a new change is made with its creator as contributor, read back and released.
 */
class RepositoryChangeTrackingServiceDatabaseTest {

	/** The executor with the destination's zone given as UTC (outside the platform the server's clock is not read). */
	@SuppressWarnings("unchecked")
	private static IRepositoryExecutor executor(Connection connection) throws Exception {
		RepositoryExecutor executor = new RepositoryExecutor(connection, RepositoryScope.ACTIVE_SCOPE);
		Method destination = RepositoryExecutor.class.getDeclaredMethod("getDestination"); //$NON-NLS-1$
		destination.setAccessible(true);
		Field cache = RepositoryExecutor.class.getDeclaredField("serverTimeZonePerDestinationCache"); //$NON-NLS-1$
		cache.setAccessible(true);
		synchronized (cache.get(null)) {
			((Map<String, TimeZone>) cache.get(null)).put((String) destination.invoke(executor), DataRecord.UTC);
		}
		return executor;
	}

	@Test
	void createReadAndReleaseAChange() throws Exception {
		Class.forName("com.sap.db.jdbc.Driver"); //$NON-NLS-1$
		try (Connection connection = DriverManager.getConnection("jdbc:sap://localhost:30015", "STUDIO", "studio")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			IRepositoryExecutor executor = executor(connection);
			RepositoryChangeTrackingService service = new RepositoryChangeTrackingService(connection, RepositoryScope.ACTIVE_SCOPE) {
				@Override
				protected IRepositoryExecutor getRepositoryRequestExecutor() {
					return executor;
				}
			};
			assertEquals(ChangeTrackingStatus.enabled, service.getConfigStatus(null));

			String description = "change " + UUID.randomUUID(); //$NON-NLS-1$
			IRepositoryChange created = service.createChange(description, null);
			assertEquals("STUDIO", created.getCreatedBy()); //$NON-NLS-1$
			assertEquals(ReleaseStatus.OPEN, created.getStatus());
			assertEquals(1, created.getChangers().size());
			assertEquals("STUDIO", created.getChangers().get(0).getUserId()); //$NON-NLS-1$

			service.releaseChange(created.getChangeId(), null);
			IRepositoryChange read = service.readChanges(Collections.singletonList(created.getChangeId()), null).get(0);
			assertEquals(description, read.getDescription());
			assertEquals(ReleaseStatus.RELEASED, read.getStatus());
			assertEquals("STUDIO", read.getReleasedBy()); //$NON-NLS-1$
		}
	}
}
