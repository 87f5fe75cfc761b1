/*
 * Dispatches on the class of a model object, calls per-type hook methods and returns the first
 * non-null result. For this package's classes it walks each class's type hierarchy from most
 * specific to most general and ends in defaultCase. Every hook returns null here, so subclasses
 * override only the hooks they need, as ViewmodelAdapterFactory does.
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class ViewmodelSwitch<T> extends Switch<T> {
	/**
	 * Separate from ViewmodelAdapterFactory's field of the same name; it is set by the first
	 * constructor call and shared by all switches.
	 */
	protected static ViewmodelPackage modelPackage;

	public ViewmodelSwitch() {
		if (modelPackage == null) {
			modelPackage = ViewmodelPackage.eINSTANCE;
		}
	}

	/**
	 * Only this package's classes reach the ID-based dispatch below; the base Switch dispatches
	 * objects of other packages through their supertypes or defaultCase.
	 */
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * The case labels are the classifier IDs from createPackageContents: 0 is DTColumnView and 1
	 * is RootDecisionTableView. For a column view the hooks run in the fixed order below. For
	 * example, if a subclass overrides only caseEntity and caseStructureType, a DTColumnView gets
	 * caseEntity's result because Entity is tried earlier. Renumbering the classes would send
	 * objects to the wrong branch.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			DTColumnView dtColumnView = (DTColumnView) theEObject;
			T result = caseDTColumnView(dtColumnView);
			if (result == null)
				result = caseColumnView(dtColumnView);
			if (result == null)
				result = caseEntity(dtColumnView);
			if (result == null)
				result = caseIAuthoringSchemaBased(dtColumnView);
			if (result == null)
				result = caseStructureType(dtColumnView);
			if (result == null)
				result = caseISchemaVisitee(dtColumnView);
			if (result == null)
				result = caseDataType(dtColumnView);
			if (result == null)
				result = caseIProxyEnabled(dtColumnView);
			if (result == null)
				result = caseRepositoryObject(dtColumnView);
			if (result == null)
				result = caseIProxy(dtColumnView);
			if (result == null)
				result = caseAbstractRepositoryObject(dtColumnView);
			if (result == null)
				result = caseIRepositoryObject(dtColumnView);
			if (result == null)
				result = caseILifeTimeEvents(dtColumnView);
			if (result == null)
				result = caseINamedObject(dtColumnView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// The root view has no modeled supertypes, so only its own hook and defaultCase are tried.
		case 1: {
			RootDecisionTableView rootDecisionTableView = (RootDecisionTableView) theEObject;
			T result = caseRootDecisionTableView(rootDecisionTableView);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Unknown IDs fall straight to defaultCase.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returning null means the object is not handled at this level and makes doSwitch try the
	 * next, more general hook.
	 */
	public T caseDTColumnView(DTColumnView object) {
		return null;
	}

	public T caseRootDecisionTableView(RootDecisionTableView object) {
		return null;
	}

	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		return null;
	}

	public T caseINamedObject(INamedObject object) {
		return null;
	}

	public T caseIRepositoryObject(IRepositoryObject object) {
		return null;
	}

	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		return null;
	}

	public T caseRepositoryObject(RepositoryObject object) {
		return null;
	}

	public T caseIProxy(IProxy object) {
		return null;
	}

	public T caseDataType(DataType object) {
		return null;
	}

	public T caseIProxyEnabled(IProxyEnabled object) {
		return null;
	}

	public T caseStructureType(StructureType object) {
		return null;
	}

	public T caseISchemaVisitee(ISchemaVisitee object) {
		return null;
	}

	public T caseEntity(Entity object) {
		return null;
	}

	public T caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
		return null;
	}

	public T caseColumnView(ColumnView object) {
		return null;
	}

	/**
	 * Final fallback: a non-null result here covers every object that no specific hook handled,
	 * and otherwise its null is what doSwitch returns.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
