package com.sap.ndb.studio.dwb.tools.ui.internal.navigation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

/**
 * Opening a repository file schedules the background job that syncs the file version through the
 * resource resolver; a resolved file goes on to the editor opening, a failed resolution to the
 * error report. The resolver is an in-test fake; the two UI steps are recorded instead of shown.
 */
class RepositoryNavigationServiceTest {

	/** The calls the resolver got: location, file id, version and version type. */
	private final List<List<Object>> syncCalls = new ArrayList<List<Object>>();

	/** What reached scheduleOpenEditor (a resolution result) or handleErrors (a status). */
	private final BlockingQueue<Object> outcomes = new LinkedBlockingQueue<Object>();

	private IStatus resolverStatus = Status.OK_STATUS;

	@Test
	void resolverJobHandsTheResolvedFileToTheEditorOrReportsTheError() throws Exception {
		RepositoryNavigationService service = new RecordingNavigationService();
		IRepositoryWorkspaceLocation location = new RepositoryWorkspaceLocation(destination(), RepositoryScope.ACTIVE_SCOPE);
		RepositoryFileId fileId = new RepositoryFileId("sales.models", "ORDERS_VIEW", "calculationview"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		service.openEditor(fileId, 3, VersionType.ACTIVE, location);
		Object opened = outcomes.poll(30, TimeUnit.SECONDS);
		assertTrue(opened instanceof IRepositoryResourceResolverService.IResolutionResult, String.valueOf(opened));
		assertEquals(Arrays.asList(location, fileId, 3, VersionType.ACTIVE), syncCalls.get(0));

		// A failed resolution opens nothing and hands the resolver's status to the error report.
		resolverStatus = new Status(IStatus.ERROR, "test", "File does not exist in the repository"); //$NON-NLS-1$ //$NON-NLS-2$
		service.openEditor(fileId, 3, VersionType.ACTIVE, location);
		assertSame(resolverStatus, outcomes.poll(30, TimeUnit.SECONDS));

		// The deprecated list variant opens the inactive version of each file, without a version
		// number.
		resolverStatus = Status.OK_STATUS;
		syncCalls.clear();
		service.openEditors(Arrays.asList(fileId), location.getDestination(), RepositoryScope.ACTIVE_SCOPE);
		assertTrue(outcomes.poll(30, TimeUnit.SECONDS) instanceof IRepositoryResourceResolverService.IResolutionResult);
		assertEquals(Arrays.asList(location, fileId, -1, VersionType.INACTIVE), syncCalls.get(0));
	}

	private final class RecordingNavigationService extends RepositoryNavigationService {

		@Override
		protected IRepositoryResourceResolverService getRepositoryResourceResolver() {
			return (IRepositoryResourceResolverService) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { IRepositoryResourceResolverService.class }, (proxy, method, args) -> {
						if ("syncFileVersion".equals(method.getName())) { //$NON-NLS-1$
							syncCalls.add(Arrays.asList(args[0], args[1], args[2], args[3]));
							IStatus status = resolverStatus;
							return Proxy.newProxyInstance(getClass().getClassLoader(),
									new Class<?>[] { IRepositoryResourceResolverService.IResolutionResult.class },
									(result, resultMethod, resultArgs) -> "getStatus".equals(resultMethod.getName()) ? status : null); //$NON-NLS-1$
						}
						throw new UnsupportedOperationException(method.getName());
					});
		}

		@Override
		protected void scheduleOpenEditor(IRepositoryResourceResolverService.IResolutionResult resolutionResult) {
			outcomes.add(resolutionResult);
		}

		@Override
		protected void handleErrors(IStatus errorStatus) {
			outcomes.add(errorStatus);
		}
	}

	private static IDestination destination() {
		return (IDestination) Proxy.newProxyInstance(RepositoryNavigationServiceTest.class.getClassLoader(),
				new Class<?>[] { IDestination.class }, (proxy, method, args) -> {
					switch (method.getName()) {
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
}
