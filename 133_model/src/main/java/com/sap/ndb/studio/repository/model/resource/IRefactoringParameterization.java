package com.sap.ndb.studio.repository.model.resource;

import org.eclipse.emf.ecore.EObject;

/*
 * Interface which provides the information for automatic refactoring 
 * query the refactoring parameterization
 * with the current abstract uri, which to be refactored
 * and the return value is
 *                    empty if to be removed
 *                    no change if no substitute can be found 
 *                    the new abstract uri in case of substitution
 */
public interface IRefactoringParameterization extends EObject {
	
	/**
	 * An empty result means remove the reference. An unchanged URI means no substitute was found.
	 */
	public String getRefactoredUri(String sAbstractURIToBeRefactored);
}
