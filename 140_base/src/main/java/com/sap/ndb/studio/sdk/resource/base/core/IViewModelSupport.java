package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

/**
 * Implementations without a view model may throw UnsupportedOperationException from every method
 * here.
 */
public interface IViewModelSupport {
	
	/**
	 * Type string "view" identifying the view model kind.
	 */
	public static final String VIEW_TYPE = "view";
	
	/**
	 * Returns the view model object 
	 * @return
	 * @throws ResourceException
	 */
	IRepositoryObject getViewModelObject() throws UnsupportedOperationException, ResourceException;

	/**
	 * Requests the view model.
	 * @throws UnsupportedOperationException
	 * @throws ResourceException
	 */
	void requestViewModel() throws UnsupportedOperationException, ResourceException;
	
	/**
	 * Resolve cross resource proxies
	 * @throws UnsupportedOperationException
	 */
	void resolveCrossResourceProxies() throws UnsupportedOperationException;

}
