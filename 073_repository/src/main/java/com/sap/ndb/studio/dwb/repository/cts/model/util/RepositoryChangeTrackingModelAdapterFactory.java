/*
 * Creates adapters for objects of the change-tracking model, choosing the creation method by each
 * object's model class. isFactoryForType accepts the model package itself or any EObject whose
 * class belongs to that package. createAdapter hands the target to modelSwitch, which calls the
 * create method for the object's type. When a type-specific method returns null, the switch falls
 * back to createEObjectAdapter. All of these return null here, so a subclass overrides the ones it
 * needs.
 */
package com.sap.ndb.studio.dwb.repository.cts.model.util;

import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelPackage;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class RepositoryChangeTrackingModelAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Static and shared by all instances, this is filled from the package singleton by the first
	 * constructor call.
	 */
	protected static IRepositoryChangeTrackingModelPackage modelPackage;

	public RepositoryChangeTrackingModelAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IRepositoryChangeTrackingModelPackage.eINSTANCE;
		}
	}

	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		// Any other object, including a non-model EObject, is rejected.
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			else {
				return false;
			}
		}
		return false;
	}

	protected RepositoryChangeTrackingModelSwitch<Adapter> modelSwitch = new RepositoryChangeTrackingModelSwitch<Adapter>() {
		@Override
		public Adapter caseRepositoryChange(IRepositoryChange object) {
			return createRepositoryChangeAdapter();
		}

		@Override
		public Adapter caseRepositoryChanger(IRepositoryChanger object) {
			return createRepositoryChangerAdapter();
		}

		@Override
		public Adapter caseRepositoryChangeFilter(IRepositoryChangeFilter object) {
			return createRepositoryChangeFilterAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject, since the cast throws otherwise.
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Returning null makes the switch fall through to createEObjectAdapter, which also returns
	 * null, so the factory as written creates no adapters.
	 */
	public Adapter createRepositoryChangeAdapter() {
		return null;
	}

	public Adapter createRepositoryChangerAdapter() {
		return null;
	}

	public Adapter createRepositoryChangeFilterAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

}
