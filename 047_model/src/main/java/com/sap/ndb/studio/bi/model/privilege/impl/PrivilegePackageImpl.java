/*
 * Builds and registers the Ecore metadata for privilege models: nine classes, one enum and one
 * data type describing analytic privileges, their secured models, restrictions and filters. init()
 * is the entry point. It reuses or creates the registered package instance and loads the packages
 * it depends on. It then runs createPackageContents on this package and the sibling BI packages,
 * and only after that runs initializePackageContents, because initialization links types across
 * packages. The typed getters read the EClass fields and index each class's own feature list by
 * creation order, so they only work once createPackageContents has run; two annotation methods
 * finally attach XML mapping and release metadata.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationPackageImpl;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.impl.CubePackageImpl;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationPackageImpl;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.impl.DimensionPackageImpl;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.RestrictionNode;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.impl.SearchPackageImpl;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.impl.VariablePackageImpl;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Keeps each metadata object in a private field that stays null until createPackageContents fills
 * it; initializePackageContents then sets names, types, supertypes and multiplicities on those
 * same objects.
 */
public class PrivilegePackageImpl extends EPackageImpl implements PrivilegePackage {

	/**
	 * Class for an analytic privilege; its own seven features are created with ids 9 to 15, and
	 * both of its supertypes come from other packages.
	 */
	private EClass analyticPrivilegeEClass = null;

	private EClass attributeFilterEClass = null;

	/**
	 * Abstract class with no features of its own; AttributeFilter is made its subtype, and
	 * RestrictionNode.filter is typed by it.
	 */
	private EClass filterEClass = null;

	private EClass hierarchyFilterEClass = null;
	private EClass procedureFilterEClass = null;
	private EClass restrictionEClass = null;

	/**
	 * Supertype of Restriction; its two features take ids 0 and 1, which is why Restriction's own
	 * features start at id 2.
	 */
	private EClass restrictionNodeEClass = null;

	/**
	 * Document-root class for the XML form: its mixed feature map holds the top-level content, and
	 * its analyticPrivilege reference is derived from that map.
	 */
	private EClass rootPrivilegeEClass = null;

	private EClass securedModelsEClass = null;

	/**
	 * Enum with the literals AND and OR, used as the type of RestrictionNode.logicalOperator.
	 */
	private EEnum logicalOperatorEEnum = null;

	/**
	 * Data type whose instance class is the same LogicalOperator enum; its ExtendedMetaData
	 * annotation marks it as the object form of LogicalOperator.
	 */
	private EDataType logicalOperatorObjectEDataType = null;

	/**
	 * Private so instances come only from init(); the super call passes the namespace URI and the
	 * factory singleton, and EPackageImpl's URI constructor also registers the new package in the
	 * global registry under that URI.
	 */
	private PrivilegePackageImpl() {
		super("http://www.sap.com/ndb/BiModelPrivilege.ecore", PrivilegeFactory.eINSTANCE);
	}

	/**
	 * Static guard for init(); once true, later calls look the package up in the registry instead
	 * of building it again.
	 */
	private static boolean isInited = false;

	public static PrivilegePackage init() {
		// getEPackage can resolve a registry descriptor, so the caller receives whatever package
		// the registry now holds under this URI.
		if (isInited) return (PrivilegePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore");

		// Obtain or create and register package
		PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelPrivilege.ecore") : new PrivilegePackageImpl());

		// Set before any dependency is loaded, so a re-entrant call to init() triggered while
		// loading those packages returns the registry entry rather than starting a second build.
		isInited = true;

		// Initialize simple dependencies
		TypePackage.eINSTANCE.eClass();
		// Each eClass() result is discarded; touching eINSTANCE forces that package to be created
		// and registered, so initializePackageContents can later find it by namespace URI.
		IntfPackage.eINSTANCE.eClass();
		EntityPackage.eINSTANCE.eClass();
		HierPackage.eINSTANCE.eClass();
		FilterPackage.eINSTANCE.eClass();
		GraphPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		SqlBasePackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ConstraintsPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore")
				: DatafoundationPackage.eINSTANCE);
		// For each of these packages the registry entry is used if it is already the Impl class,
		// otherwise the interface's eINSTANCE; the cast then requires that instance to be the Impl
		// class as well.
		CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") : CalculationPackage.eINSTANCE);
		CubePackageImpl theCubePackage = (CubePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") : CubePackage.eINSTANCE);
		SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") : SearchPackage.eINSTANCE);
		VariablePackageImpl theVariablePackage = (VariablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") : VariablePackage.eINSTANCE);
		ConversionPackageImpl theConversionPackage = (ConversionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore")
				: ConversionPackage.eINSTANCE);
		DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") : DimensionPackage.eINSTANCE);

		// Create package meta-data objects
		thePrivilegePackage.createPackageContents();
		// Every createPackageContents call finishes before any initializePackageContents, because
		// initialization reads classifiers of the other packages, e.g. getBIResource and getBIName
		// from the data foundation package, which only exist once that package's contents are
		// created.
		theDatafoundationPackage.createPackageContents();
		theCalculationPackage.createPackageContents();
		theCubePackage.createPackageContents();
		theSearchPackage.createPackageContents();
		theVariablePackage.createPackageContents();
		theConversionPackage.createPackageContents();
		theDimensionPackage.createPackageContents();

		// Initialize created meta-data
		thePrivilegePackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theCalculationPackage.initializePackageContents();
		theCubePackage.initializePackageContents();
		theSearchPackage.initializePackageContents();
		theVariablePackage.initializePackageContents();
		theConversionPackage.initializePackageContents();
		theDimensionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePrivilegePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelPrivilege.ecore", thePrivilegePackage);
		// Only this package is frozen here; the put makes this instance the registry entry under
		// its URI even if a descriptor was stored there before.
		return thePrivilegePackage;
	}

	@Override
	public EClass getAnalyticPrivilege() {
		// Null until createPackageContents runs, as is every EClass, EEnum and EDataType getter
		// here; the feature getters dereference these fields and so throw before then.
		return analyticPrivilegeEClass;
	}

	@Override
	public EReference getAnalyticPrivilege_SecuredModels() {
		// getEStructuralFeatures lists only the class's own features in creation order, so index 0
		// is the first createEReference call on analyticPrivilegeEClass; inherited features and
		// the numeric id passed at creation do not shift it.
		return (EReference)analyticPrivilegeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAnalyticPrivilege_Validity() {
		return (EReference)analyticPrivilegeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAnalyticPrivilege_Restriction() {
		return (EReference)analyticPrivilegeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAnalyticPrivilege_WhereSql() {
		// Index 4 does not follow the getter order in this file: whereSql is the fifth feature
		// created (id 13), after three references and conditionProcedureName at id 12.
		return (EAttribute)analyticPrivilegeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAnalyticPrivilege_RequiredEntities() {
		// requiredEntities is the sixth feature created (id 14), so it sits at index 5.
		return (EReference)analyticPrivilegeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAnalyticPrivilege_ConditionProcedureName() {
		// conditionProcedureName is the fourth feature created (id 12), hence index 3.
		return (EAttribute)analyticPrivilegeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAnalyticPrivilege_PrivilegeType() {
		// Last of the seven features: id 15, index 6.
		return (EAttribute)analyticPrivilegeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getAttributeFilter() {
		return attributeFilterEClass;
	}

	@Override
	public EReference getAttributeFilter_ValueFilter() {
		// AttributeFilter's indices and ids coincide, 0 to 3, because its only supertype Filter
		// declares no features.
		return (EReference)attributeFilterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeFilter_HierarchyFilter() {
		return (EReference)attributeFilterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAttributeFilter_ProcedureFilter() {
		return (EReference)attributeFilterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAttributeFilter_AttributeName() {
		// The single attribute was created after the three references, so it is at index 3.
		return (EAttribute)attributeFilterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getFilter() {
		return filterEClass;
	}
	
	@Override
	public EClass getHierarchyFilter() {
		return hierarchyFilterEClass;
	}

	@Override
	public EAttribute getHierarchyFilter_SubtreeNode() {
		// subtreeNode and hierarchyName are the two attributes created, in that order, so they sit
		// at indices 0 and 1.
		return (EAttribute)hierarchyFilterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHierarchyFilter_HierarchyName() {
		return (EAttribute)hierarchyFilterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getProcedureFilter() {
		return procedureFilterEClass;
	}

	@Override
	public EAttribute getProcedureFilter_Operator() {
		// operator is created before procedureName, so it sits at index 0.
		return (EAttribute)procedureFilterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProcedureFilter_ProcedureName() {
		return (EAttribute)procedureFilterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRestriction() {
		return restrictionEClass;
	}

	@Override
	public EAttribute getRestriction_DimensionUri() {
		// Restriction's own list starts at index 0 even though the ids passed at creation are 2 to
		// 4; index 0 is dimensionUri, created with id 2.
		return (EAttribute)restrictionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRestriction_AttributeName() {
		return (EAttribute)restrictionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRestriction_OriginInformationModelUri() {
		return (EAttribute)restrictionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getRestrictionNode() {
		return restrictionNodeEClass;
	}

	@Override
	public EReference getRestrictionNode_Filter() {
		// filter is the reference created first, at index 0; logicalOperator follows at index 1.
		return (EReference)restrictionNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRestrictionNode_LogicalOperator() {
		return (EAttribute)restrictionNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRootPrivilege() {
		return rootPrivilegeEClass;
	}

	@Override
	public EAttribute getRootPrivilege_Mixed() {
		// The mixed feature map is feature 0 of the document root; the three references after it
		// sit at 1 to 3.
		return (EAttribute)rootPrivilegeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRootPrivilege_XMLNSPrefixMap() {
		return (EReference)rootPrivilegeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRootPrivilege_XSISchemaLocation() {
		return (EReference)rootPrivilegeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getRootPrivilege_AnalyticPrivilege() {
		return (EReference)rootPrivilegeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSecuredModels() {
		return securedModelsEClass;
	}

	@Override
	public EAttribute getSecuredModels_ModelUri() {
		// SecuredModels alternates attribute, reference, attribute, at indices 0, 1 and 2.
		return (EAttribute)securedModelsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSecuredModels_SqlObjectUri() {
		return (EReference)securedModelsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSecuredModels_AllInformationModels() {
		return (EAttribute)securedModelsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getLogicalOperator() {
		return logicalOperatorEEnum;
	}

	@Override
	public EDataType getLogicalOperatorObject() {
		// Same Java enum as getLogicalOperator, but registered as a separate data type.
		return logicalOperatorObjectEDataType;
	}

	@Override
	public PrivilegeFactory getPrivilegeFactory() {
		// The cast relies on the constructor having passed PrivilegeFactory.eINSTANCE as this
		// package's factory.
		return (PrivilegeFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance flag, separate from the static isInited, so that repeated calls to this public
	 * method cannot build a second set of classes and overwrite the fields.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Classifier ids 0 to 8 go to the classes in this order, and the enum and data type
		// continue at 9 and 10, so one sequence numbers all eleven classifiers.
		analyticPrivilegeEClass = createEClass(0);
		// Reference and attribute calls interleave in the order the feature getters depend on:
		// references at ids 9 to 11, attributes at 12 and 13, a reference at 14 and an attribute
		// at 15. Reordering these lines changes every index the getters use.
		createEReference(analyticPrivilegeEClass, 9);
		createEReference(analyticPrivilegeEClass, 10);
		createEReference(analyticPrivilegeEClass, 11);
		createEAttribute(analyticPrivilegeEClass, 12);
		createEAttribute(analyticPrivilegeEClass, 13);
		createEReference(analyticPrivilegeEClass, 14);
		createEAttribute(analyticPrivilegeEClass, 15);

		// Three references and then one attribute, at ids 0 to 3.
		attributeFilterEClass = createEClass(1);
		createEReference(attributeFilterEClass, 0);
		createEReference(attributeFilterEClass, 1);
		createEReference(attributeFilterEClass, 2);
		createEAttribute(attributeFilterEClass, 3);

		// Filter gets no features; subtypes add their own.
		filterEClass = createEClass(2);

		hierarchyFilterEClass = createEClass(3);
		createEAttribute(hierarchyFilterEClass, 0);
		createEAttribute(hierarchyFilterEClass, 1);

		procedureFilterEClass = createEClass(4);
		createEAttribute(procedureFilterEClass, 0);
		createEAttribute(procedureFilterEClass, 1);

		restrictionEClass = createEClass(5);
		// Ids 2 to 4 continue after RestrictionNode's ids 0 and 1, matching the supertype that
		// initializePackageContents gives Restriction.
		createEAttribute(restrictionEClass, 2);
		createEAttribute(restrictionEClass, 3);
		createEAttribute(restrictionEClass, 4);

		restrictionNodeEClass = createEClass(6);
		createEReference(restrictionNodeEClass, 0);
		createEAttribute(restrictionNodeEClass, 1);

		// The mixed attribute comes first, then the three references.
		rootPrivilegeEClass = createEClass(7);
		createEAttribute(rootPrivilegeEClass, 0);
		createEReference(rootPrivilegeEClass, 1);
		createEReference(rootPrivilegeEClass, 2);
		createEReference(rootPrivilegeEClass, 3);

		securedModelsEClass = createEClass(8);
		createEAttribute(securedModelsEClass, 0);
		createEReference(securedModelsEClass, 1);
		createEAttribute(securedModelsEClass, 2);

		// Create enums
		logicalOperatorEEnum = createEEnum(9);

		// Create data types
		logicalOperatorObjectEDataType = createEDataType(10);
	}

	/**
	 * Without this flag, a second run would append the supertypes and annotations again.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("privilege");
		setNsPrefix("Privilege");
		setNsURI("http://www.sap.com/ndb/BiModelPrivilege.ecore");

		// Obtain other dependent packages
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
		// Each dependency is looked up by namespace URI and cast to its interface; IntfPackage,
		// AccesscontrolPackage and XMLTypePackage were forced into the registry by the eClass()
		// calls in init().
		IntfPackage theIntfPackage = (IntfPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore");
		AccesscontrolPackage theAccesscontrolPackage = (AccesscontrolPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");
		// ResourcePackage and BasePackage are not touched in init(), so they must already be
		// registered when this runs, or the later getFQName, getSqlFragment and similar calls on
		// them cannot succeed.
		ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		analyticPrivilegeEClass.getESuperTypes().add(theDatafoundationPackage.getBIResource());
		// Supertype features come before a class's own in its full feature list, which is why the
		// getters index only the class's own list.
		analyticPrivilegeEClass.getESuperTypes().add(theIntfPackage.getIProxyEnabled());
		// AttributeFilter becomes a Filter, so it can be stored in RestrictionNode.filter;
		// Restriction becomes a RestrictionNode and inherits filter and logicalOperator.
		attributeFilterEClass.getESuperTypes().add(this.getFilter());
		restrictionEClass.getESuperTypes().add(this.getRestrictionNode());

		// Initialize classes and features; add operations and parameters
		initEClass(analyticPrivilegeEClass, AnalyticPrivilege.class, "AnalyticPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the type, the arguments are the opposite, name, default, lower and upper bound,
		// container class, then the flags; securedModels is 0..1 and composite, so a privilege
		// owns at most one SecuredModels object.
		initEReference(getAnalyticPrivilege_SecuredModels(), this.getSecuredModels(), null, "securedModels", null, 0, 1, AnalyticPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// An upper bound of -1 means unbounded, so validity holds any number of owned value
		// filters from the access control package.
		initEReference(getAnalyticPrivilege_Validity(), theAccesscontrolPackage.getValueFilter(), null, "validity", null, 0, -1, AnalyticPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getAnalyticPrivilege_Restriction(), this.getRestriction(), null, "restriction", null, 0, -1, AnalyticPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnalyticPrivilege_ConditionProcedureName(), theResourcePackage.getFQName(), "conditionProcedureName", null, 0, 1, AnalyticPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnalyticPrivilege_WhereSql(), theBasePackage.getSqlFragment(), "whereSql", null, 0, 1, AnalyticPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// requiredEntities is transient, so its contents are held in memory but left out when the
		// model is saved.
		initEReference(getAnalyticPrivilege_RequiredEntities(), theResourcePackage.getRepositoryObject(), null, "requiredEntities", null, 0, -1, AnalyticPrivilege.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// privilegeType is unsettable, so an explicit value can be told apart from one never set;
		// ProcedureFilter.operator, RestrictionNode.logicalOperator and
		// SecuredModels.allInformationModels carry the same flag.
		initEAttribute(getAnalyticPrivilege_PrivilegeType(), theBasePackage.getPrivilegeType(), "privilegeType", null, 0, 1, AnalyticPrivilege.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeFilterEClass, AttributeFilter.class, "AttributeFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAttributeFilter_ValueFilter(), theAccesscontrolPackage.getValueFilter(), null, "valueFilter", null, 0, -1, AttributeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getAttributeFilter_HierarchyFilter(), this.getHierarchyFilter(), null, "hierarchyFilter", null, 0, -1, AttributeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getAttributeFilter_ProcedureFilter(), this.getProcedureFilter(), null, "procedureFilter", null, 0, -1, AttributeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes attributeName required here, whereas Restriction's attributeName is
		// 0..1.
		initEAttribute(getAttributeFilter_AttributeName(), theDatafoundationPackage.getBIName(), "attributeName", null, 1, 1, AttributeFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares a parameterless getColumnName operation returning the base package's DbName
		// type with multiplicity 0..1; only its signature is recorded in the metadata.
		addEOperation(attributeFilterEClass, theBasePackage.getDbName(), "getColumnName", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Filter is abstract, so only its subtypes, such as AttributeFilter, are meant to be
		// instantiated.
		initEClass(filterEClass, Filter.class, "Filter", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(hierarchyFilterEClass, HierarchyFilter.class, "HierarchyFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// subtreeNode is a list of strings with IS_UNIQUE off, so the same node name may appear
		// more than once.
		initEAttribute(getHierarchyFilter_SubtreeNode(), theXMLTypePackage.getString(), "subtreeNode", null, 0, -1, HierarchyFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchyFilter_HierarchyName(), theResourcePackage.getIdentifier(), "hierarchyName", null, 1, 1, HierarchyFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(procedureFilterEClass, ProcedureFilter.class, "ProcedureFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// operator reuses the access control package's value filter operator type; operator and
		// procedureName are both required (1..1).
		initEAttribute(getProcedureFilter_Operator(), theAccesscontrolPackage.getValueFilterOperator(), "operator", null, 1, 1, ProcedureFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureFilter_ProcedureName(), theResourcePackage.getFQName(), "procedureName", null, 1, 1, ProcedureFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(restrictionEClass, Restriction.class, "Restriction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRestriction_DimensionUri(), theResourcePackage.getRepositoryUri(), "dimensionUri", null, 0, 1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRestriction_AttributeName(), theDatafoundationPackage.getBIName(), "attributeName", null, 0, 1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRestriction_OriginInformationModelUri(), theResourcePackage.getRepositoryUri(), "originInformationModelUri", null, 0, 1, Restriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(restrictionNodeEClass, RestrictionNode.class, "RestrictionNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 and -1 mean a restriction node must hold at least one filter, and it owns its
		// filters as composite children.
		initEReference(getRestrictionNode_Filter(), this.getFilter(), null, "filter", null, 1, -1, RestrictionNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRestrictionNode_LogicalOperator(), this.getLogicalOperator(), "logicalOperator", null, 1, 1, RestrictionNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rootPrivilegeEClass, RootPrivilege.class, "RootPrivilege", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A null container class and a feature-map entry type make mixed keep the top-level XML
		// content in document order, the usual shape of an ExtendedMetaData document root.
		initEAttribute(getRootPrivilege_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRootPrivilege_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getRootPrivilege_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is unspecified multiplicity; being transient, volatile and derived,
		// analyticPrivilege is not stored on its own but read through the mixed feature map.
		initEReference(getRootPrivilege_AnalyticPrivilege(), this.getAnalyticPrivilege(), null, "analyticPrivilege", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);

		initEClass(securedModelsEClass, SecuredModels.class, "SecuredModels", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// modelUri may repeat because IS_UNIQUE is off, while sqlObjectUri holds composite
		// FQNameWithType objects owned by SecuredModels.
		initEAttribute(getSecuredModels_ModelUri(), theResourcePackage.getRepositoryUri(), "modelUri", null, 0, -1, SecuredModels.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSecuredModels_SqlObjectUri(), theDatafoundationPackage.getFQNameWithType(), null, "sqlObjectUri", null, 0, -1, SecuredModels.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// An XML boolean that is unsettable, so an absent value differs from an explicit false.
		initEAttribute(getSecuredModels_AllInformationModels(), theXMLTypePackage.getBoolean(), "allInformationModels", null, 0, 1, SecuredModels.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
		// Literals are taken from the LogicalOperator Java enum, so the metadata lists AND first
		// and OR second.
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);

		// Initialize data types
		initEDataType(logicalOperatorObjectEDataType, LogicalOperator.class, "LogicalOperatorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/BiModelPrivilege.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// Runs last so that every element it annotates has already been named and typed; the
		// getters it calls need createPackageContents to have run.
		createModelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// ExtendedMetaData drives the XML mapping: kind element or attribute decides whether a
		// feature is written as a child element or as an XML attribute, and name gives the XML
		// name.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// elementOnly means an AnalyticPrivilege's content is child elements only, with no text
		// between them.
		addAnnotation(analyticPrivilegeEClass, source, new String[] {
			"name", "AnalyticPrivilege",
			"kind", "elementOnly"
		});
		addAnnotation(getAnalyticPrivilege_SecuredModels(), source, new String[] {
			"kind", "element",
			"name", "securedModels"
		});
		addAnnotation(getAnalyticPrivilege_Validity(), source, new String[] {
			"kind", "element",
			"name", "validity"
		});
		addAnnotation(getAnalyticPrivilege_Restriction(), source, new String[] {
			"kind", "element",
			"name", "restriction"
		});
		addAnnotation(getAnalyticPrivilege_ConditionProcedureName(), source, new String[] {
			"kind", "element",
			"name", "conditionProcedureName"
		});
		addAnnotation(getAnalyticPrivilege_WhereSql(), source, new String[] {
			"kind", "element",
			"name", "whereSql"
		});
		// The XML name is the singular requiredEntity while the feature is requiredEntities, so
		// each list entry is written as its own requiredEntity element.
		addAnnotation(getAnalyticPrivilege_RequiredEntities(), source, new String[] {
			"kind", "element",
			"name", "requiredEntity"
		});
		addAnnotation(getAnalyticPrivilege_PrivilegeType(), source, new String[] {
			"kind", "attribute",
			"name", "privilegeType"
		});
		addAnnotation(attributeFilterEClass, source, new String[] {
			"name", "AttributeFilter",
			"kind", "elementOnly"
		});
		addAnnotation(getAttributeFilter_ValueFilter(), source, new String[] {
			"kind", "element",
			"name", "valueFilter"
		});
		addAnnotation(getAttributeFilter_HierarchyFilter(), source, new String[] {
			"kind", "element",
			"name", "hierarchyFilter"
		});
		addAnnotation(getAttributeFilter_ProcedureFilter(), source, new String[] {
			"kind", "element",
			"name", "procedureFilter"
		});
		addAnnotation(getAttributeFilter_AttributeName(), source, new String[] {
			"kind", "attribute",
			"name", "attributeName"
		});
		// kind empty means a Filter element has no content, only attributes; ProcedureFilter below
		// is declared the same way.
		addAnnotation(filterEClass, source, new String[] {
			"name", "Filter",
			"kind", "empty"
		});
		addAnnotation(hierarchyFilterEClass, source, new String[] {
			"name", "HierarchyFilter",
			"kind", "elementOnly"
		});
		addAnnotation(getHierarchyFilter_SubtreeNode(), source, new String[] {
			"kind", "element",
			"name", "subtreeNode"
		});
		addAnnotation(getHierarchyFilter_HierarchyName(), source, new String[] {
			"kind", "attribute",
			"name", "hierarchyName"
		});
		addAnnotation(logicalOperatorEEnum, source, new String[] {
			"name", "LogicalOperator"
		});
		// Named LogicalOperator:Object with LogicalOperator as its base type, the ExtendedMetaData
		// naming for the object form of the enum type.
		addAnnotation(logicalOperatorObjectEDataType, source, new String[] {
			"name", "LogicalOperator:Object",
			"baseType", "LogicalOperator"
		});
		addAnnotation(procedureFilterEClass, source, new String[] {
			"name", "ProcedureFilter",
			"kind", "empty"
		});
		addAnnotation(getProcedureFilter_Operator(), source, new String[] {
			"kind", "attribute",
			"name", "operator"
		});
		addAnnotation(getProcedureFilter_ProcedureName(), source, new String[] {
			"kind", "attribute",
			"name", "procedureName"
		});
		addAnnotation(restrictionEClass, source, new String[] {
			"name", "Restriction",
			"kind", "elementOnly"
		});
		addAnnotation(getRestriction_DimensionUri(), source, new String[] {
			"kind", "element",
			"name", "dimensionUri"
		});
		addAnnotation(getRestriction_AttributeName(), source, new String[] {
			"kind", "element",
			"name", "attributeName"
		});
		addAnnotation(getRestriction_OriginInformationModelUri(), source, new String[] {
			"kind", "element",
			"name", "originInformationModelUri"
		});
		addAnnotation(restrictionNodeEClass, source, new String[] {
			"name", "RestrictionNode",
			"kind", "elementOnly"
		});
		addAnnotation(getRestrictionNode_Filter(), source, new String[] {
			"kind", "element",
			"name", "filter"
		});
		addAnnotation(getRestrictionNode_LogicalOperator(), source, new String[] {
			"kind", "attribute",
			"name", "logicalOperator"
		});
		// An empty name together with kind mixed marks this class as the document root, whose
		// features stand for the top-level element and the xmlns and xsi:schemaLocation
		// attributes.
		addAnnotation(rootPrivilegeEClass, source, new String[] {
			"name", "",
			"kind", "mixed"
		});
		addAnnotation(getRootPrivilege_Mixed(), source, new String[] {
			"kind", "elementWildcard",
			"name", ":mixed"
		});
		addAnnotation(getRootPrivilege_XMLNSPrefixMap(), source, new String[] {
			"kind", "attribute",
			"name", "xmlns:prefix"
		});
		addAnnotation(getRootPrivilege_XSISchemaLocation(), source, new String[] {
			"kind", "attribute",
			"name", "xsi:schemaLocation"
		});
		// namespace ##targetNamespace qualifies the top-level analyticPrivilege element with this
		// package's own namespace URI when it is read and written.
		addAnnotation(getRootPrivilege_AnalyticPrivilege(), source, new String[] {
			"kind", "element",
			"name", "analyticPrivilege",
			"namespace", "##targetNamespace"
		});
		addAnnotation(securedModelsEClass, source, new String[] {
			"name", "SecuredModels",
			"kind", "elementOnly"
		});
		addAnnotation(getSecuredModels_ModelUri(), source, new String[] {
			"kind", "element",
			"name", "modelUri"
		});
		addAnnotation(getSecuredModels_SqlObjectUri(), source, new String[] {
			"kind", "element",
			"name", "sqlObjectUri"
		});
		addAnnotation(getSecuredModels_AllInformationModels(), source, new String[] {
			"kind", "attribute",
			"name", "allInformationModels"
		});
	}

	/**
	 * Initializes the model release and version annotations.
	 */
	protected void createModelAnnotations() {
		// Annotations under this source attach release and version pairs to selected classes and
		// features; they add no structure, and only code that reads this source sees them.
		String source = "http://www.sap.com/ndb/model";
		addAnnotation(getAnalyticPrivilege_Validity(), source, new String[] {
			"release", "2",
			"version", "100"
		});
		addAnnotation(getAnalyticPrivilege_ConditionProcedureName(), source, new String[] {
			"release", "2",
			"version", "160"
		});
		addAnnotation(getAnalyticPrivilege_WhereSql(), source, new String[] {
			"release", "2",
			"version", "160"
		});
		addAnnotation(getAnalyticPrivilege_PrivilegeType(), source, new String[] {
			"release", "2",
			"version", "160"
		});
		// This entry uses component and feature keys instead of a release and version pair.
		addAnnotation(getAttributeFilter_ValueFilter(), source, new String[] {
			"COMPONENT_NAME", "SECURITY",
			"FEATURE_NAME", "ANALYTIC PRIVILEGES",
			"FEATURE_VERSION", "2"
		});
		addAnnotation(getAttributeFilter_HierarchyFilter(), source, new String[] {
			"release", "2",
			"version", "160"
		});
		addAnnotation(getAttributeFilter_ProcedureFilter(), source, new String[] {
			"release", "2",
			"version", "100"
		});
		addAnnotation(hierarchyFilterEClass, source, new String[] {
			"release", "2",
			"version", "160"
		});
		addAnnotation(procedureFilterEClass, source, new String[] {
			"release", "2",
			"version", "100"
		});
		addAnnotation(getSecuredModels_SqlObjectUri(), source, new String[] {
			"release", "2",
			"version", "170"
		});
	}

} //PrivilegePackageImpl
