/*
 * Adapts objects of this model for EMF's adapter framework by routing each target through a
 * ViewmodelSwitch whose cases each call one factory method per type in the object's hierarchy. The
 * switch tries the most specific type first and moves on whenever a method returns null, ending at
 * createEObjectAdapter. As shown, every factory method returns null, so createAdapter returns null
 * for any target until a subclass overrides the methods for the types it wants to adapt.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.RootDecisionTableView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelPackage;
import com.sap.ndb.studio.view.model.view.ColumnView;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ViewmodelAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Static and shared by all instances; the first constructor call fills it with the package
	 * singleton.
	 */
	protected static ViewmodelPackage modelPackage;

	public ViewmodelAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ViewmodelPackage.eINSTANCE;
		}
	}

	/**
	 * True for the package object itself or for any EObject whose class belongs to this package;
	 * any other object, including instances of classes from the imported packages, gives false.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Each case only delegates to its matching create method, so overriding a create method is how
	 * an adapter is plugged in, while the switch supplies the fallback order.
	 */
	protected ViewmodelSwitch<Adapter> modelSwitch = new ViewmodelSwitch<Adapter>() {
		public Adapter caseDTColumnView(DTColumnView object) {
			return createDTColumnViewAdapter();
		}

		public Adapter caseRootDecisionTableView(RootDecisionTableView object) {
			return createRootDecisionTableViewAdapter();
		}

		public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
			return createILifeTimeEventsAdapter();
		}

		public Adapter caseINamedObject(INamedObject object) {
			return createINamedObjectAdapter();
		}

		public Adapter caseIRepositoryObject(IRepositoryObject object) {
			return createIRepositoryObjectAdapter();
		}

		public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
			return createAbstractRepositoryObjectAdapter();
		}

		public Adapter caseRepositoryObject(RepositoryObject object) {
			return createRepositoryObjectAdapter();
		}

		public Adapter caseIProxy(IProxy object) {
			return createIProxyAdapter();
		}

		public Adapter caseDataType(DataType object) {
			return createDataTypeAdapter();
		}

		public Adapter caseIProxyEnabled(IProxyEnabled object) {
			return createIProxyEnabledAdapter();
		}

		public Adapter caseStructureType(StructureType object) {
			return createStructureTypeAdapter();
		}

		public Adapter caseISchemaVisitee(ISchemaVisitee object) {
			return createISchemaVisiteeAdapter();
		}

		public Adapter caseEntity(Entity object) {
			return createEntityAdapter();
		}

		public Adapter caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
			return createIAuthoringSchemaBasedAdapter();
		}

		public Adapter caseColumnView(ColumnView object) {
			return createColumnViewAdapter();
		}

		// Reached last, after every more specific case has returned null.
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * The target must be an EObject, because it is cast before switching; the result is whatever
	 * the first non-null case produced, or null.
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returning null here lets the switch try the column view's supertypes next, starting with
	 * createColumnViewAdapter and then createEntityAdapter.
	 */
	public Adapter createDTColumnViewAdapter() {
		return null;
	}

	/**
	 * The root view has no modeled supertypes, so a null here goes straight to
	 * createEObjectAdapter.
	 */
	public Adapter createRootDecisionTableViewAdapter() {
		return null;
	}

	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

	public Adapter createINamedObjectAdapter() {
		return null;
	}

	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

	public Adapter createRepositoryObjectAdapter() {
		return null;
	}

	public Adapter createIProxyAdapter() {
		return null;
	}

	public Adapter createDataTypeAdapter() {
		return null;
	}

	public Adapter createIProxyEnabledAdapter() {
		return null;
	}

	public Adapter createStructureTypeAdapter() {
		return null;
	}

	public Adapter createISchemaVisiteeAdapter() {
		return null;
	}

	public Adapter createEntityAdapter() {
		return null;
	}

	public Adapter createIAuthoringSchemaBasedAdapter() {
		return null;
	}

	public Adapter createColumnViewAdapter() {
		return null;
	}

	/**
	 * Last fallback for every target; a non-null result here would apply to any object that no
	 * earlier method handled.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
