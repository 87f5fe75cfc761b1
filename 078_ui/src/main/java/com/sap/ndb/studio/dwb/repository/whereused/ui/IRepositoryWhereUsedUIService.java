package com.sap.ndb.studio.dwb.repository.whereused.ui;

import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This service interface deals with the display of where used search results.
 * It exports only one method that displays the where-used objects.
 * 
 * <p>
 * An example of the method invocation is as follows:
 * 
 * <pre>
 * IRepositoryWhereUsedUIFactory factory = (IRepositoryWhereUsedUIFactory) PlatformUI.getWorkbench().getService(IRepositoryWhereUsedUIFactory.class);
 * IRepositoryQueryObject queryObject = factory.createRepositoryWhereUsedObject(&quot;CE_ALPHA_1&quot;, RepositoryObjectType.GRAPHICAL_CALCULATION_VIEW, &quot;TEST_02&quot;);
 * IRepositoryWhereUsedUIService service = factory.createWhereUsedUIService(destination,RepositoryScope.LEGACY);
 * service.displayWhereUsedResults(queryObject, monitor);
 * </pre>
 */
public interface IRepositoryWhereUsedUIService {

	/**
	 * Searches for objects that reference the provided object and opens a where
	 * used results view to allow the user to review the results interactively.
	 * 
	 * @param queryObject
	 *            repository object for which references are to be found
	 * @param monitor
	 *            progress monitor
	 * @return a status instance
	 * @throws CoreException
	 *             an exception
	 */
	IStatus displayWhereUsedResults(IRepositoryQueryObject queryObject,
			IProgressMonitor monitor) throws CoreException;
}
