/*
 * Creates the objects of the privilege model and converts logical operator values to and from
 * their text literals. init looks up the factory registered for the package namespace and falls
 * back to a new instance. create dispatches on the classifier ID of the requested class to a typed
 * create method, each of which returns a new implementation object. createFromString and
 * convertToString do the same for the two logical operator data types, and both of those end in
 * the same enum conversion.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.RestrictionNode;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the privilege model: creates its objects and converts its logical operators to and
 * from their literals.
 */
public class PrivilegeFactoryImpl extends EFactoryImpl implements PrivilegeFactory {

	/**
	 * Returns the factory registered under the package namespace URI, or a new one when none is
	 * registered.
	 */
	public static PrivilegeFactory init() {
		try {
			// A registered factory is preferred so that callers share it; a failure during the
			// lookup is logged and not rethrown, which leaves a fresh factory as the result.
			PrivilegeFactory thePrivilegeFactory = (PrivilegeFactory) EPackage.Registry.INSTANCE.getEFactory(PrivilegePackage.eNS_URI);
			if (thePrivilegeFactory != null) {
				return thePrivilegeFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup threw; this new factory is not
		// registered here.
		return new PrivilegeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PrivilegeFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier IDs listed here are accepted; any other class throws an
		// IllegalArgumentException that names it.
		switch (eClass.getClassifierID()) {
		case PrivilegePackage.ANALYTIC_PRIVILEGE:
			return createAnalyticPrivilege();
		case PrivilegePackage.ATTRIBUTE_FILTER:
			return createAttributeFilter();
		case PrivilegePackage.HIERARCHY_FILTER:
			return createHierarchyFilter();
		case PrivilegePackage.PROCEDURE_FILTER:
			return createProcedureFilter();
		case PrivilegePackage.RESTRICTION:
			return createRestriction();
		case PrivilegePackage.RESTRICTION_NODE:
			return createRestrictionNode();
		case PrivilegePackage.ROOT_PRIVILEGE:
			return createRootPrivilege();
		case PrivilegePackage.SECURED_MODELS:
			return createSecuredModels();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The enum and its object type are parsed from the same literals; any other data type
		// throws.
		switch (eDataType.getClassifierID()) {
		case PrivilegePackage.LOGICAL_OPERATOR:
			return createLogicalOperatorFromString(eDataType, initialValue);
		case PrivilegePackage.LOGICAL_OPERATOR_OBJECT:
			return createLogicalOperatorObjectFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case PrivilegePackage.LOGICAL_OPERATOR:
			return convertLogicalOperatorToString(eDataType, instanceValue);
		case PrivilegePackage.LOGICAL_OPERATOR_OBJECT:
			return convertLogicalOperatorObjectToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public AnalyticPrivilege createAnalyticPrivilege() {
		AnalyticPrivilegeImpl analyticPrivilege = new AnalyticPrivilegeImpl();
		return analyticPrivilege;
	}

	@Override
	public AttributeFilter createAttributeFilter() {
		AttributeFilterImpl attributeFilter = new AttributeFilterImpl();
		return attributeFilter;
	}

	@Override
	public HierarchyFilter createHierarchyFilter() {
		// HierarchyFilterImpl's constructor is protected, so code outside this package obtains
		// such objects through this method; each call returns a new object with its fields at
		// their defaults.
		HierarchyFilterImpl hierarchyFilter = new HierarchyFilterImpl();
		return hierarchyFilter;
	}

	@Override
	public ProcedureFilter createProcedureFilter() {
		ProcedureFilterImpl procedureFilter = new ProcedureFilterImpl();
		return procedureFilter;
	}

	@Override
	public Restriction createRestriction() {
		RestrictionImpl restriction = new RestrictionImpl();
		return restriction;
	}

	@Override
	public RestrictionNode createRestrictionNode() {
		RestrictionNodeImpl restrictionNode = new RestrictionNodeImpl();
		return restrictionNode;
	}

	@Override
	public RootPrivilege createRootPrivilege() {
		RootPrivilegeImpl rootPrivilege = new RootPrivilegeImpl();
		return rootPrivilege;
	}

	@Override
	public SecuredModels createSecuredModels() {
		SecuredModelsImpl securedModels = new SecuredModelsImpl();
		return securedModels;
	}

	/**
	 * Returns the logical operator with the given literal; an unknown literal is rejected.
	 */
	public LogicalOperator createLogicalOperatorFromString(EDataType eDataType, String initialValue) {
		// The lookup compares each literal exactly, so "OR" gives OR, while "or", an unknown word
		// or null finds no match and raises an IllegalArgumentException naming the value and the
		// data type.
		LogicalOperator result = LogicalOperator.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of a logical operator.
	 */
	public String convertLogicalOperatorToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null; otherwise the enum's toString yields its literal, so OR
		// converts to "OR", which the method above maps back to OR.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the logical operator with the given literal, as for the enum itself.
	 */
	public LogicalOperator createLogicalOperatorObjectFromString(EDataType eDataType, String initialValue) {
		// Passes the enum data type rather than the one given, so any error message names the enum
		// type.
		return createLogicalOperatorFromString(PrivilegePackage.Literals.LOGICAL_OPERATOR, initialValue);
	}

	/**
	 * Returns the literal of a logical operator, as for the enum itself.
	 */
	public String convertLogicalOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		// Same conversion as for the enum, so null still gives null.
		return convertLogicalOperatorToString(PrivilegePackage.Literals.LOGICAL_OPERATOR, instanceValue);
	}

	@Override
	public PrivilegePackage getPrivilegePackage() {
		return (PrivilegePackage) getEPackage();
	}

	/**
	 * Returns the static package instance.
	 *
	 * @deprecated use {@link #getPrivilegePackage()}
	 */
	@Deprecated
	public static PrivilegePackage getPackage() {
		// Returns the static package instance directly instead of the package this factory object
		// is attached to.
		return PrivilegePackage.eINSTANCE;
	}

} // PrivilegeFactoryImpl
