package com.sap.ndb.studio.dwb.repository.whereused.ui;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ReferenceType;

/**
 * where used ui factory service to create
 * {@link IRepositoryWhereUsedUIService}.<br>
 * This service is a factory for creating
 * {@link IRepositoryWhereUsedUIService} service which is used to trigger
 * whereused search on Repository Catalog objects or Repository File Types
 */
public interface IRepositoryWhereUsedUIFactory {

	/**
	 * Creates {@link IRepositoryWhereUsedUIService} service used to search for
	 * objects which reference the provided object. <br>
	 * This service is responsible to trigger the whereused search. <br>
	 * Typical usage
	 * 
	 * <pre>
	 * IRepositoryWhereUsedUIFactory factory = (IRepositoryWhereUsedUIFactory) PlatformUI.getWorkbench().getService(IRepositoryWhereUsedUIFactory.class);
	 * IRepositoryQueryObject whereUsedObject = factory.createRepositoryWhereUsedObject(&quot;CE_ALPHA_1&quot;, RepositoryObjectType.GRAPHICAL_CALCULATION_VIEW, &quot;TEST_02&quot;);
	 * IRepositoryWhereUsedUIService service = factory.createWhereUsedUIService(destination, RepositoryScope.LEGACY);
	 * service.displayWhereUsedResults(whereUsedObject, monitor);
	 * </pre>
	 * 
	 * @param destination
	 *            destination object
	 * @param scope
	 *            repository scope object
	 * @return {@link IRepositoryWhereUsedUIService} where used service which
	 *         controls the triggering of whereused search and its display
	 */
	IRepositoryWhereUsedUIService createWhereUsedUIService(
			IDestination destination, RepositoryScope scope);

	/**
	 * This method is used to create an <code>where used object</code>.
	 * 
	 * @param objectName
	 *            name of the repository object
	 * @param objectType
	 *            type of a repository object
	 * @param objectSchema
	 *            schema of the repository object
	 * 
	 * @return a {@link IRepositoryQueryObject} instance
	 */
	IRepositoryQueryObject createRepositoryWhereUsedObject(String objectName,
			String objectType, String objectSchema);

	/**
	 * This method is used to create an <code>where used object</code>.
	 * 
	 * @param resourceId
	 *            file Id
	 * 
	 * @return a {@link IRepositoryQueryObject} instance
	 */
	IRepositoryQueryObject createRepositoryWhereUsedObject(
			RepositoryFileId resourceId);

	/**
	 * This method is used to create an <code>where used object</code>.
	 * 
	 * @param objectName
	 *            name of the repository object
	 * @param objectType
	 *            type of a repository object
	 * @param objectSchema
	 *            schema of the repository object
	 * @param referenceTypes
	 *            reference type
	 * 
	 * @return a {@link IRepositoryQueryObject} instance
	 */
	IRepositoryQueryObject createRepositoryWhereUsedObject(String objectName,
			String objectType, String objectSchema, ReferenceType[] referenceTypes);

	/**
	 * This method is used to create an <code>where used object</code>.
	 * 
	 * @param resourceId
	 *            file Id
	 * 
	 * @param referenceTypes
	 *            reference type
	 * 
	 * @return a {@link IRepositoryQueryObject} instance
	 */
	IRepositoryQueryObject createRepositoryWhereUsedObject(
			RepositoryFileId resourceId, ReferenceType[] referenceTypes);

}
