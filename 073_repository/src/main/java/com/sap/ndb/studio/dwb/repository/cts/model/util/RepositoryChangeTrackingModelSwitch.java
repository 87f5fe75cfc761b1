/*
 * Sends an EObject to a typed case method for its model class and returns that method's result of
 * type T. The EMF Switch base uses isSwitchFor to check that the object's class belongs to this
 * model package, then calls the integer overload with its classifier ID. Every case and
 * defaultCase returns null here, so subclasses override only the types they handle. A null result
 * from a typed case means "not handled" and falls back to defaultCase.
 */
package com.sap.ndb.studio.dwb.repository.cts.model.util;

import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelPackage;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class RepositoryChangeTrackingModelSwitch<T> extends Switch<T> {
	protected static IRepositoryChangeTrackingModelPackage modelPackage;

	public RepositoryChangeTrackingModelSwitch() {
		if (modelPackage == null) {
			modelPackage = IRepositoryChangeTrackingModelPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only the package instance stored in modelPackage matches, compared by identity.
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	// Classifier IDs: 0 repository change, 1 repository changer, 2 repository change filter.
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each branch casts to the interface for its ID and calls the matching case. For example,
		// a changer (ID 1) with caseRepositoryChanger not overridden yields null and then the
		// result of defaultCase.
		switch (classifierID) {
			case 0: {
				IRepositoryChange repositoryChange = (IRepositoryChange)theEObject;
				T result = caseRepositoryChange(repositoryChange);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				IRepositoryChanger repositoryChanger = (IRepositoryChanger)theEObject;
				T result = caseRepositoryChanger(repositoryChanger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				IRepositoryChangeFilter repositoryChangeFilter = (IRepositoryChangeFilter)theEObject;
				T result = caseRepositoryChangeFilter(repositoryChangeFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unknown classifier IDs skip the typed cases and go straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseRepositoryChange(IRepositoryChange object) {
		return null;
	}

	public T caseRepositoryChanger(IRepositoryChanger object) {
		return null;
	}

	public T caseRepositoryChangeFilter(IRepositoryChangeFilter object) {
		return null;
	}

	/**
	 * Because this also returns null, a switch with no overrides returns null for every object.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
