package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.impl.RepositoryWhereUsedQueryObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.jupiter.api.Test;

/**
 * A where-used query as the search view runs it in a background job: the backend job asks the
 * cross-reference service for the files referencing the object, and each one becomes a match of
 * the search result; a rerun shows only the new answer. The destination and the cross-reference
 * service are in-test fakes.
 */
class WhereUsedQueryTest {

	private final List<IRepositoryQueryObject> askedFor = new ArrayList<IRepositoryQueryObject>();

	private List<IRepositoryFile> answer;

	@Test
	void runFillsTheSearchResultWithTheReferencingFiles() throws Exception {
		IRepositoryFile view = file("sales.models", "ORDERS_VIEW", "calculationview"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IRepositoryFile procedure = file("sales.procs", "LOAD_ORDERS", "procedure"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		answer = Arrays.asList(view, procedure);
		IRepositoryQueryObject queryObject = new RepositoryWhereUsedQueryObject(
				new RepositoryFileId("sales.data", "ORDERS", "hdbtable")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		WhereUsedQuery query = query(queryObject);

		IStatus status = runInJob(query);

		assertTrue(status.isOK(), status.toString());
		assertEquals(Arrays.asList(queryObject), askedFor);
		WhereUsedSearchResult result = query.getSearchResult();
		assertFalse(result.isEmpty());
		assertEquals(2, result.getElements().length);
		assertEquals(1, result.getMatchCount(view));
		assertEquals(1, result.getMatchCount(procedure));

		// A rerun clears the previous entries before adding the new answer.
		answer = Arrays.asList(procedure);
		assertTrue(runInJob(query).isOK());
		assertSame(result, query.getSearchResult());
		assertArrayEquals(new Object[] { procedure }, result.getElements());
	}

	private IStatus runInJob(WhereUsedQuery query) throws InterruptedException {
		Job job = Job.create("Where-used search", query::run); //$NON-NLS-1$
		job.schedule();
		job.join();
		return job.getResult();
	}

	/**
	 * The query with a backend job whose cross-reference service is the fake below; the
	 * destination adapts to no system.
	 */
	private WhereUsedQuery query(IRepositoryQueryObject queryObject) {
		IDestination destination = destination();
		return new WhereUsedQuery(queryObject, destination, RepositoryScope.ACTIVE_SCOPE) {
			@Override
			void createBackendRequestJob() {
				findWhereUsedObjectsJob = new FindWhereUsedObjectsJob("Where-used", queryObject, destination, //$NON-NLS-1$
						RepositoryScope.ACTIVE_SCOPE) {
					@Override
					protected void createService(IDestination serviceDestination) {
						service = (object, monitor) -> {
							askedFor.add(object);
							return (IRepositoryCrossRefResults) () -> answer;
						};
					}
				};
			}

			@Override
			protected ISAPSystem getSapSystem() {
				return null;
			}
		};
	}

	private static IDestination destination() {
		return (IDestination) Proxy.newProxyInstance(WhereUsedQueryTest.class.getClassLoader(),
				new Class<?>[] { IDestination.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getState": //$NON-NLS-1$
						return DestinationState.OK;
					case "getId": //$NON-NLS-1$
						return "HDB"; //$NON-NLS-1$
					case "hashCode": //$NON-NLS-1$
						return System.identityHashCode(proxy);
					case "equals": //$NON-NLS-1$
						return proxy == args[0];
					default:
						return null;
					}
				});
	}

	private static IRepositoryFile file(String packageName, String baseName, String suffix) {
		RepositoryFileImpl file = (RepositoryFileImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryFile();
		file.setId(new RepositoryFileId(packageName, baseName, suffix));
		return file;
	}
}
