package com.sap.ndb.studio.repository.model.resource;

import org.eclipse.emf.ecore.EObject;

/**
 * Lifetime events of objects in the repository
 * 
 */

public interface ILifeTimeEvents extends EObject {

	/**
	 * This method is the post processing which is executed after the model is loaded
	 */
	public void loadPostProcessing();

	/**
	 * this method is executed prior to the actual save of the repository object it can be used for
	 * maintenance of internal model structures. It is not saved to a file!!!
	 */

	public void savePreProcessing();

	/**
	 * method called when object is created for the first time
	 */
	public void initializeNewResource();

	/**
	 * method call when the model needs to be initialized with the default values
	 */
	public void setDefaultModelElements();

	/**
	 * method called when automatic refactoring is applied needs to check which element can be
	 * changed and which not whenever possible the change should be done prefomatted method
	 * RefactorParameterization will provide all refactorings, which abstract uri cannot be found
	 * anymore
	 * 
	 * @param refactorParam - references to the refactorings to be applied to the current object
	 */
	public void refactor(IRefactoringParameterization refactorParam);
}
