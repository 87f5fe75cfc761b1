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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Builds adapters for privilege model objects according to their type. Every create method returns
 * null here, so a subclass overrides only the types it wants to adapt.
 */
public class PrivilegeAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static PrivilegePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public PrivilegeAdapterFactory() {
		// The package is static and shared by all instances. The first constructor call caches
		// PrivilegePackage.eINSTANCE and later calls keep it.
		if (modelPackage == null) {
			modelPackage = PrivilegePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// Accepts the package itself or an EObject whose class is declared in this package.
		// Anything else is rejected, including objects of the shared base types when their class
		// comes from another package.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Compares by the class's own package, so subclasses declared in other packages do not
			// match.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected PrivilegeSwitch<Adapter> modelSwitch = new PrivilegeSwitch<Adapter>() {
				// The switch tries the most specific case for the object's class first. A case
				// returning null falls through to the next supertype case, and finally to
				// defaultCase. An override in a subclass therefore decides the adapter for every
				// type below it that still returns null.
				@Override
				public Adapter caseAnalyticPrivilege(AnalyticPrivilege object) {
					return createAnalyticPrivilegeAdapter();
				}
				@Override
				public Adapter caseAttributeFilter(AttributeFilter object) {
					return createAttributeFilterAdapter();
				}
				@Override
				public Adapter caseFilter(Filter object) {
					return createFilterAdapter();
				}
				@Override
				public Adapter caseHierarchyFilter(HierarchyFilter object) {
					return createHierarchyFilterAdapter();
				}
				@Override
				public Adapter caseProcedureFilter(ProcedureFilter object) {
					return createProcedureFilterAdapter();
				}
				@Override
				public Adapter caseRestriction(Restriction object) {
					return createRestrictionAdapter();
				}
				@Override
				public Adapter caseRestrictionNode(RestrictionNode object) {
					return createRestrictionNodeAdapter();
				}
				@Override
				public Adapter caseRootPrivilege(RootPrivilege object) {
					return createRootPrivilegeAdapter();
				}
				@Override
				public Adapter caseSecuredModels(SecuredModels object) {
					return createSecuredModelsAdapter();
				}
				// These cases cover supertypes from other packages that privilege classes inherit.
				// They are reached only after the privilege-specific cases return null.
				@Override
				public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
					return createILifeTimeEventsAdapter();
				}
				@Override
				public Adapter caseINamedObject(INamedObject object) {
					return createINamedObjectAdapter();
				}
				@Override
				public Adapter caseIRepositoryObject(IRepositoryObject object) {
					return createIRepositoryObjectAdapter();
				}
				@Override
				public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
					return createAbstractRepositoryObjectAdapter();
				}
				@Override
				public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
					return createIObjectWithDescriptionAdapter();
				}
				@Override
				public Adapter caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
					return createIObjectWithInnerDescriptionsAdapter();
				}
				@Override
				public Adapter caseIResourceObject(IResourceObject object) {
					return createIResourceObjectAdapter();
				}
				@Override
				public Adapter caseResourceObject(ResourceObject object) {
					return createResourceObjectAdapter();
				}
				@Override
				public Adapter caseIConsumableObject(IConsumableObject object) {
					return createIConsumableObjectAdapter();
				}
				@Override
				public Adapter caseBIResource(BIResource object) {
					return createBIResourceAdapter();
				}
				@Override
				public Adapter caseIProxyEnabled(IProxyEnabled object) {
					return createIProxyEnabledAdapter();
				}
				@Override
				public Adapter defaultCase(EObject object) {
					// Reached only when every more specific case returned null. A null here means
					// no adapter is created.
					return createEObjectAdapter();
				}
			};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject: any other Notifier fails the cast with
		// ClassCastException.
		return modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege <em>Analytic Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createAnalyticPrivilegeAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.AttributeFilter <em>Attribute Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createAttributeFilterAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.Filter <em>Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createFilterAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.HierarchyFilter <em>Hierarchy Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createHierarchyFilterAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.ProcedureFilter <em>Procedure Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createProcedureFilterAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.Restriction <em>Restriction</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createRestrictionAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.RestrictionNode <em>Restriction Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createRestrictionNodeAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.RootPrivilege <em>Root Privilege</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createRootPrivilegeAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.privilege.SecuredModels <em>Secured Models</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createSecuredModelsAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject <em>INamed Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents <em>ILife Time Events</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.IObjectWithDescription <em>IObject With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject <em>IRepository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject <em>Abstract Repository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions <em>IObject With Inner Descriptions</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createIObjectWithInnerDescriptionsAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject <em>IResource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createIResourceObjectAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject <em>Resource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createResourceObjectAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject <em>IConsumable Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createIConsumableObjectAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.BIResource <em>BI Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createBIResourceAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IProxyEnabled <em>IProxy Enabled</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 */
	public Adapter createIProxyEnabledAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createEObjectAdapter() {
		// Returning null here makes createAdapter return null for any object that no override
		// handles.
		return null;
	}

}
