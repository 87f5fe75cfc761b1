package com.sap.ndb.studio.modeler.base.util;

import org.eclipse.emf.ecore.EObject;

/**
 * Interface. A repository object wrapper is a simple bean which stores a
 * repository object.
 * 
 */
public interface RepositoryObjectWrapper {

	/**
	 * Returns the repository which is wrapped. In most cases it is a
	 * belongs-to-relation navigation to some model object from the
	 * navigation-model-tree.
	 * 
	 * @return
	 */
	public EObject getRepositoryResource();

	/**
	 * Retrieve the error message for this repository wrapper, e.g. an error
	 * message can be saved if a creation of the resource has failed
	 * 
	 * @return
	 */
	public String getErrorMessage();

	/**
	 * Set the error message for this repository wrapper, e.g. an error message
	 * can be saved if a creation of the resource has failed
	 * 
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage);
}
