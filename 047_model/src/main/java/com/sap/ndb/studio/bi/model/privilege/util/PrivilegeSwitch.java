/*
 * Dispatches on the concrete type of a privilege model object and returns the first non-null
 * answer from the matching case methods. EMF's Switch base class calls isSwitchFor with the
 * object's package and then passes the classifier ID to doSwitch(int, EObject). That method casts
 * the object and tries the case methods from the most specific type to the most general. Every
 * case method here returns null, so a subclass overrides only the ones it needs and the rest fall
 * through to defaultCase. The package used for the check is held in a static field that all
 * instances share.
 */
package com.sap.ndb.studio.bi.model.privilege.util;

import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.RestrictionNode;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class PrivilegeSwitch<T> extends Switch<T> {
	/**
	 * Shared by every instance and set by the first constructor call. isSwitchFor compares against
	 * it by identity.
	 */
	protected static PrivilegePackage modelPackage;

	/**
	 * The field is filled here rather than in its initializer, so PrivilegePackage.eINSTANCE is
	 * first read when a switch is built. Later constructors leave the stored value alone.
	 */
	public PrivilegeSwitch() {
		if (modelPackage == null) {
			modelPackage = PrivilegePackage.eINSTANCE;
		}
	}
	
	/**
	 * Identity, not equality: only this exact package instance counts. Objects from any other
	 * package are not dispatched here by ID and are left to the base Switch's own fallback.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * The case numbers must match the classifier IDs that the privilege package gives these
	 * classes, or the cast in a case throws ClassCastException. If every tried method, defaultCase
	 * included, returns null, the whole call returns null, so null cannot serve as a real result.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch(classifierID) {
			// Tries the type itself, then its superclasses and interfaces in a fixed order, and
			// the first non-null answer wins. For example, a subclass overriding both
			// caseBIResource and caseINamedObject gets the caseBIResource answer for an
			// AnalyticPrivilege.
			case 0: {
				AnalyticPrivilege analyticPrivilege = (AnalyticPrivilege)theEObject;
				T result = caseAnalyticPrivilege(analyticPrivilege);
				if (result == null) result = caseBIResource(analyticPrivilege);
				if (result == null) result = caseIProxyEnabled(analyticPrivilege);
				if (result == null) result = caseResourceObject(analyticPrivilege);
				if (result == null) result = caseIConsumableObject(analyticPrivilege);
				if (result == null) result = caseAbstractRepositoryObject(analyticPrivilege);
				if (result == null) result = caseIResourceObject(analyticPrivilege);
				if (result == null) result = caseIRepositoryObject(analyticPrivilege);
				if (result == null) result = caseIObjectWithDescription(analyticPrivilege);
				if (result == null) result = caseIObjectWithInnerDescriptions(analyticPrivilege);
				if (result == null) result = caseILifeTimeEvents(analyticPrivilege);
				if (result == null) result = caseINamedObject(analyticPrivilege);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Falls back to caseFilter, so a subclass overriding only caseFilter returns that
			// value for AttributeFilter objects too.
			case 1: {
				AttributeFilter attributeFilter = (AttributeFilter)theEObject;
				T result = caseAttributeFilter(attributeFilter);
				if (result == null) result = caseFilter(attributeFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Filter filter = (Filter)theEObject;
				T result = caseFilter(filter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unlike AttributeFilter, HierarchyFilter has no caseFilter step. An override of only
			// caseFilter does not reach it, and it goes straight to defaultCase.
			case 3: {
				HierarchyFilter hierarchyFilter = (HierarchyFilter)theEObject;
				T result = caseHierarchyFilter(hierarchyFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same as HierarchyFilter: there is no caseFilter step before defaultCase.
			case 4: {
				ProcedureFilter procedureFilter = (ProcedureFilter)theEObject;
				T result = caseProcedureFilter(procedureFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Restriction also reaches caseRestrictionNode, so one override of that method covers
			// both Restriction and RestrictionNode objects.
			case 5: {
				Restriction restriction = (Restriction)theEObject;
				T result = caseRestriction(restriction);
				if (result == null) result = caseRestrictionNode(restriction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				RestrictionNode restrictionNode = (RestrictionNode)theEObject;
				T result = caseRestrictionNode(restrictionNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				RootPrivilege rootPrivilege = (RootPrivilege)theEObject;
				T result = caseRootPrivilege(rootPrivilege);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				SecuredModels securedModels = (SecuredModels)theEObject;
				T result = caseSecuredModels(securedModels);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Classifier IDs outside 0 to 8 get no type-specific case at all.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Every case method returns null, and null tells doSwitch to move on to the next, more general
	 * case.
	 */
	public T caseAnalyticPrivilege(AnalyticPrivilege object) {
		return null;
	}

	public T caseAttributeFilter(AttributeFilter object) {
		return null;
	}

	public T caseFilter(Filter object) {
		return null;
	}

	public T caseHierarchyFilter(HierarchyFilter object) {
		return null;
	}

	public T caseProcedureFilter(ProcedureFilter object) {
		return null;
	}

	public T caseRestriction(Restriction object) {
		return null;
	}

	public T caseRestrictionNode(RestrictionNode object) {
		return null;
	}

	public T caseRootPrivilege(RootPrivilege object) {
		return null;
	}

	public T caseSecuredModels(SecuredModels object) {
		return null;
	}

	/**
	 * This method and the ones below it, up to caseIProxyEnabled, are reached only from the
	 * AnalyticPrivilege branch.
	 */
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		return null;
	}

	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	public T caseIRepositoryObject(IRepositoryObject object) {
		return null;
	}

	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		return null;
	}

	public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
		return null;
	}

	public T caseIResourceObject(IResourceObject object) {
		return null;
	}

	public T caseResourceObject(ResourceObject object) {
		return null;
	}

	public T caseIConsumableObject(IConsumableObject object) {
		return null;
	}

	public T caseBIResource(BIResource object) {
		return null;
	}

	public T caseIProxyEnabled(IProxyEnabled object) {
		return null;
	}

	/**
	 * The last resort for every branch and the only step for unknown IDs. Override it to return a
	 * non-null value for objects that no other case handled.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
