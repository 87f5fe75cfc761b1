/*
 * Builds the Ecore metamodel for a set of deployment-related interfaces, namely deploy, modify,
 * retrieve, drop, password change, validate, version, filter and persisted, plus the DeployResult
 * and DeployError classes, a DeployResultCode enum and a data type over java.sql.SQLException, and
 * registers it in the EMF package registry. Callers get it through the static init(), which also
 * gathers the sibling SQL model packages and runs createPackageContents on every one of them
 * before any initializePackageContents, so that references across packages point at objects that
 * already exist. createPackageContents only makes empty classifiers and features with fixed ids.
 * initializePackageContents then names and types them and adds operations, parameters and enum
 * literals, and createExtendedMetaDataAnnotations adds the XML mapping hints. The feature getters
 * read features by position, so they depend on the order used during creation.
 */
package com.sap.ndb.studio.sql.model.interfaces.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolPackageImpl;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesPackageImpl;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.impl.ExpressionsPackageImpl;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable;
import com.sap.ndb.studio.sql.model.interfaces.IPersisted;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBasePackageImpl;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.sql.model.tables.impl.TablesPackageImpl;
import com.sap.ndb.studio.sql.model.ude.UdePackage;
import com.sap.ndb.studio.sql.model.ude.impl.UdePackageImpl;

import java.sql.SQLException;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class InterfacesPackageImpl extends EPackageImpl implements InterfacesPackage {
	/**
	 * Like the other classifier fields below, this stays null until createPackageContents runs, so
	 * its getter returns null if called on an instance that init() has not prepared.
	 */
	private EClass iDeployableEClass = null;

	private EClass iModifiableEClass = null;

	private EClass iRetrievableEClass = null;

	private EClass iDropableEClass = null;

	private EClass deployResultEClass = null;

	private EClass deployErrorEClass = null;

	private EClass iPasswordChangeableEClass = null;

	private EClass iValidableEClass = null;

	private EClass iVersionDependentEClass = null;

	private EClass iFilterableEClass = null;

	private EClass iPersistedEClass = null;

	/**
	 * Enum classifier created with id 11, after all the EClasses, and filled with literals in
	 * initializePackageContents.
	 */
	private EEnum deployResultCodeEEnum = null;

	/**
	 * Data type created with id 12 and bound to java.sql.SQLException, so that operations and the
	 * DeployError exception attribute can refer to that Java type in the model.
	 */
	private EDataType sqlExceptionEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package namespace URI.
	 * @see #init()
	 */
	private InterfacesPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl. The constructor is
		// private, so instances come only from init() or from an instance already in the registry.
		super("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore", InterfacesFactory.eINSTANCE);
	}

	/**
	 * This flag represents whether the package has been initialized such that it can be used.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package together with its interdependent packages.
	 * Once initialized, returns the registered package.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static InterfacesPackage init() {
		// isInited is static and is set before the dependent packages are touched, so a second
		// call, including a reentrant one made while those packages load, returns the registry
		// entry for the URI instead of building another instance.
		if (isInited)
			return (InterfacesPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");

		// Obtain or create and register package
		InterfacesPackageImpl theInterfacesPackage = (InterfacesPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") instanceof InterfacesPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore") : new InterfacesPackageImpl());

		// Set before anything else loads; when the registry already holds an
		// InterfacesPackageImpl, that object is reused just above instead of constructing a new
		// one.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Reading eINSTANCE and calling eClass() forces these packages to load and register. They
		// only supply types to this package and do not take part in the two-phase setup below.
		ResourcePackage.eINSTANCE.eClass();
		TemplatePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		SqlBasePackageImpl theSqlBasePackage = (SqlBasePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") instanceof SqlBasePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore") : SqlBasePackage.eINSTANCE);
		// Each sibling package is taken from the registry if it is already the Impl class,
		// otherwise from its eINSTANCE field. Either way, the cast to the Impl type is what lets
		// init() call the create and initialize phases on it.
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelConstraints.ecore") : ConstraintsPackage.eINSTANCE);
		TablesPackageImpl theTablesPackage = (TablesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") instanceof TablesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore") : TablesPackage.eINSTANCE);
		ExpressionsPackageImpl theExpressionsPackage = (ExpressionsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") instanceof ExpressionsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelExpressions.ecore") : ExpressionsPackage.eINSTANCE);
		DatatypesPackageImpl theDatatypesPackage = (DatatypesPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") instanceof DatatypesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore") : DatatypesPackage.eINSTANCE);
		AccesscontrolPackageImpl theAccesscontrolPackage = (AccesscontrolPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") instanceof AccesscontrolPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore") : AccesscontrolPackage.eINSTANCE);
		UdePackageImpl theUdePackage = (UdePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") instanceof UdePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelUDE.ecore") : UdePackage.eINSTANCE);

		// Create package meta-data objects
		theInterfacesPackage.createPackageContents();
		// All packages create their contents before any of them initializes.
		// initializePackageContents here calls theSqlBasePackage.getNamedResourceObject(), which
		// would still be null if SqlBase had not yet created its classifiers. Each create call is
		// guarded, so repeats do nothing.
		theSqlBasePackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theTablesPackage.createPackageContents();
		theExpressionsPackage.createPackageContents();
		theDatatypesPackage.createPackageContents();
		theAccesscontrolPackage.createPackageContents();
		theUdePackage.createPackageContents();

		// Initialize created meta-data
		theInterfacesPackage.initializePackageContents();
		// Second phase: names, types and operations are set only after every package's classifiers
		// exist. The isInitialized guard makes repeat calls no-ops.
		theSqlBasePackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theTablesPackage.initializePackageContents();
		theExpressionsPackage.initializePackageContents();
		theDatatypesPackage.initializePackageContents();
		theAccesscontrolPackage.initializePackageContents();
		theUdePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theInterfacesPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore", theInterfacesPackage);
		// The registry entry was set to this instance just above, after freeze(), so later lookups
		// of the namespace URI get the fully built package.
		return theInterfacesPackage;
	}

	/**
	 * Plain accessor; returns null until createPackageContents has run.
	 */
	public EClass getIDeployable() {
		return iDeployableEClass;
	}

	public EClass getIModifiable() {
		return iModifiableEClass;
	}

	public EClass getIRetrievable() {
		return iRetrievableEClass;
	}

	public EClass getIDropable() {
		return iDropableEClass;
	}

	public EClass getDeployResult() {
		return deployResultEClass;
	}

	public EAttribute getDeployResult_ResultCode() {
		// Index 0 matches the first feature created on deployResultEClass, the resultCode
		// attribute. Reordering the create calls would make this cast fail or return the wrong
		// feature.
		return (EAttribute)deployResultEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDeployResult_DeletedSQLObjects() {
		// Index 1 is the second feature created on deployResultEClass; a reference, so the cast to
		// EReference holds.
		return (EReference)deployResultEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDeployResult_ChangedSQLObjects() {
		// Index 2, the third feature created on deployResultEClass.
		return (EReference)deployResultEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDeployResult_AddedSQLObjects() {
		// Index 3, the fourth feature created on deployResultEClass.
		return (EReference)deployResultEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDeployResult_ErrorsOnSQLObjects() {
		// Index 4, the last feature created on deployResultEClass; its target type is DeployError
		// from this same package.
		return (EReference)deployResultEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDeployError() {
		return deployErrorEClass;
	}

	public EReference getDeployError_Object() {
		// On deployErrorEClass the reference comes first, at index 0, and the two attributes
		// follow at 1 and 2, matching createPackageContents.
		return (EReference)deployErrorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDeployError_Message() {
		// Index 1, the first of the two attributes created on deployErrorEClass.
		return (EAttribute)deployErrorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDeployError_Exception() {
		// Index 2, the attribute whose type is the SQLException data type.
		return (EAttribute)deployErrorEClass.getEStructuralFeatures().get(2);
	}

	public EClass getIPasswordChangeable() {
		return iPasswordChangeableEClass;
	}

	public EClass getIValidable() {
		return iValidableEClass;
	}

	public EClass getIVersionDependent() {
		return iVersionDependentEClass;
	}

	public EClass getIFilterable() {
		return iFilterableEClass;
	}

	public EClass getIPersisted() {
		return iPersistedEClass;
	}

	public EEnum getDeployResultCode() {
		// Returns null before createPackageContents, like the classifier getters.
		return deployResultCodeEEnum;
	}

	public EDataType getSQLException() {
		return sqlExceptionEDataType;
	}

	public InterfacesFactory getInterfacesFactory() {
		// The factory passed to the constructor is stored by EPackageImpl; this narrows it back to
		// InterfacesFactory.
		return (InterfacesFactory)getEFactoryInstance();
	}

	/**
	 * This flag represents whether the package's basic meta-data have been created.
	 */
	private boolean isCreated = false;

	/**
	 * Create the meta-data objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Guard so that init() and other packages can call this freely; only the first call builds
		// anything.
		if (isCreated) return;
		isCreated = true;

		// create EClasses
		iDeployableEClass = createEClass(0);

		iModifiableEClass = createEClass(1);

		iRetrievableEClass = createEClass(2);

		iDropableEClass = createEClass(3);

		deployResultEClass = createEClass(4);
		// Feature ids 0 to 4 set each feature's position in the class; the DeployResult getters
		// read them back by these same indexes.
		createEAttribute(deployResultEClass, 0);
		createEReference(deployResultEClass, 1);
		createEReference(deployResultEClass, 2);
		createEReference(deployResultEClass, 3);
		createEReference(deployResultEClass, 4);

		deployErrorEClass = createEClass(5);
		// The reference is created before the two attributes, so it sits at index 0 on
		// DeployError.
		createEReference(deployErrorEClass, 0);
		createEAttribute(deployErrorEClass, 1);
		createEAttribute(deployErrorEClass, 2);

		iPasswordChangeableEClass = createEClass(6);

		iValidableEClass = createEClass(7);

		iVersionDependentEClass = createEClass(8);

		iFilterableEClass = createEClass(9);

		iPersistedEClass = createEClass(10);

		// create EEnums
		deployResultCodeEEnum = createEEnum(11);

		// create EDataTypes
		sqlExceptionEDataType = createEDataType(12);
	}

	/**
	 * This flag represents whether the package's content meta-data have been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Initializes the various meta-data objects in the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guard: later calls return at once, so init() may call this even when the package came
		// from the registry.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("interfaces");
		// setNsURI repeats the URI already given to the constructor; name and prefix are set only
		// here.
		setNsPrefix("Interfaces");
		setNsURI("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		// init() never loads BasePackage itself, so this lookup relies on it already being in the
		// registry by now; its Connection type is used for every connection parameter below.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		SqlBasePackage theSqlBasePackage = (SqlBasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(iDeployableEClass, IDeployable.class, "IDeployable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IDeployable is abstract and an interface. The return value of each addEOperation goes
		// into op so that the parameters and exceptions added next attach to that operation;
		// getCreateDDL has none, so op is simply overwritten.
		EOperation op = addEOperation(iDeployableEClass, theEcorePackage.getEString(), "getCreateDDL", 1, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iDeployableEClass, this.getDeployResult(), "deploy", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEBoolean(), "alterIfExists", 0, 1, IS_UNIQUE, IS_ORDERED);
		// Declares that this deploy overload throws SQLException, through the data type defined in
		// this package.
		addEException(op, this.getSQLException());
		// Second deploy overload: it has the same name and return type and differs only by the
		// extra forceDrop boolean parameter.
		op = addEOperation(iDeployableEClass, this.getDeployResult(), "deploy", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEBoolean(), "alterIfExists", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEBoolean(), "forceDrop", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getSQLException());
		op = addEOperation(iDeployableEClass, this.getDeployResult(), "simulateDeploy", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEBoolean(), "alterIfExists", 0, 1, IS_UNIQUE, IS_ORDERED);
		// simulateDeploy has the same signature as the two-argument deploy, including the
		// SQLException it may throw.
		addEException(op, this.getSQLException());

		// Unlike most classifiers here, IModifiable and IDropable are flagged neither abstract nor
		// interface.
		initEClass(iModifiableEClass, IModifiable.class, "IModifiable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		op = addEOperation(iModifiableEClass, theEcorePackage.getEString(), "getModifyDDL", 1, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iModifiableEClass, this.getDeployResult(), "deployModifications", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getSQLException());
		// A null return type makes prepareForModify a void operation with no parameters.
		op = addEOperation(iModifiableEClass, null, "prepareForModify", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iRetrievableEClass, IRetrievable.class, "IRetrievable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both populate operations are void, take a single Connection parameter and declare
		// SQLException.
		op = addEOperation(iRetrievableEClass, null, "populate", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getSQLException());
		op = addEOperation(iRetrievableEClass, null, "populateLazy", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getSQLException());

		// IDropable mirrors IModifiable: a DDL string getter plus an operation that takes a
		// connection and returns a DeployResult.
		initEClass(iDropableEClass, IDropable.class, "IDropable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		op = addEOperation(iDropableEClass, theEcorePackage.getEString(), "getDropDDL", 1, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iDropableEClass, this.getDeployResult(), "drop", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getSQLException());

		// resultCode is single-valued (0..1) and typed by the DeployResultCode enum from this
		// package.
		initEClass(deployResultEClass, DeployResult.class, "DeployResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDeployResult_ResultCode(), this.getDeployResultCode(), "resultCode", null, 0, 1, DeployResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 makes the list unbounded. These references are not containment and
		// resolve proxies, so listed objects stay owned by their own containers.
		initEReference(getDeployResult_DeletedSQLObjects(), theSqlBasePackage.getNamedResourceObject(), null, "deletedSQLObjects", null, 0, -1, DeployResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeployResult_ChangedSQLObjects(), theSqlBasePackage.getNamedResourceObject(), null, "changedSQLObjects", null, 0, -1, DeployResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeployResult_AddedSQLObjects(), theSqlBasePackage.getNamedResourceObject(), null, "addedSQLObjects", null, 0, -1, DeployResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Errors are also a non-containment list, so DeployError objects placed here need an owner
		// elsewhere if they are to be saved.
		initEReference(getDeployResult_ErrorsOnSQLObjects(), this.getDeployError(), null, "errorsOnSQLObjects", null, 0, -1, DeployResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// merge is void and requires exactly one DeployResult argument (bounds 1..1).
		op = addEOperation(deployResultEClass, null, "merge", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDeployResult(), "newResult", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(deployErrorEClass, DeployError.class, "DeployError", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The object reference targets IDeployable and allows at most one value.
		initEReference(getDeployError_Object(), this.getIDeployable(), null, "object", null, 0, 1, DeployError.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployError_Message(), theEcorePackage.getEString(), "message", null, 0, 1, DeployError.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The exception attribute uses the SQLException data type, so its value is a
		// java.sql.SQLException instance.
		initEAttribute(getDeployError_Exception(), this.getSQLException(), "exception", null, 0, 1, DeployError.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iPasswordChangeableEClass, IPasswordChangeable.class, "IPasswordChangeable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike deploy and drop, deployPasswordChange declares no SQLException.
		op = addEOperation(iPasswordChangeableEClass, this.getDeployResult(), "deployPasswordChange", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iPasswordChangeableEClass, null, "setPassword", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEcorePackage.getEString(), "password", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iValidableEClass, IValidable.class, "IValidable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// validate takes no parameters and returns a DeployResult.
		op = addEOperation(iValidableEClass, this.getDeployResult(), "validate", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iVersionDependentEClass, IVersionDependent.class, "IVersionDependent", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		op = addEOperation(iVersionDependentEClass, null, "setVersion", 0, 1, IS_UNIQUE, IS_ORDERED);
		// The version setter and getter use the XML Schema int type from XMLTypePackage instead of
		// an Ecore type.
		addEParameter(op, theXMLTypePackage.getInt(), "version", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iVersionDependentEClass, theXMLTypePackage.getInt(), "getVersion", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iFilterableEClass, IFilterable.class, "IFilterable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		op = addEOperation(iFilterableEClass, null, "setFilter", 1, 1, IS_UNIQUE, IS_ORDERED);
		// Uses the inherited ecorePackage field instead of the theEcorePackage local; both supply
		// the EString type here.
		addEParameter(op, ecorePackage.getEString(), "filter", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iPersistedEClass, IPersisted.class, "IPersisted", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The setPersisted parameter has lower bound 1, so it is required.
		op = addEOperation(iPersistedEClass, theXMLTypePackage.getBoolean(), "isPersisted", 1, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iPersistedEClass, null, "setPersisted", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theXMLTypePackage.getBoolean(), "persisted", 1, 1, IS_UNIQUE, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(deployResultCodeEEnum, DeployResultCode.class, "DeployResultCode");
		// Literals are added in this order, so their positions in the enum run NO_OP, SUCCESS,
		// PARTIAL_SUCCESS, FAILURE.
		addEEnumLiteral(deployResultCodeEEnum, DeployResultCode.NO_OP);
		addEEnumLiteral(deployResultCodeEEnum, DeployResultCode.SUCCESS);
		addEEnumLiteral(deployResultCodeEEnum, DeployResultCode.PARTIAL_SUCCESS);
		addEEnumLiteral(deployResultCodeEEnum, DeployResultCode.FAILURE);

		// Initialize data types
		initEDataType(sqlExceptionEDataType, SQLException.class, "SQLException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source key groups the following annotations; each String array is read as
		// alternating key and value pairs.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// Class-level annotations give the XML type name, with kind elementOnly meaning element
		// content only.
		addAnnotation
		  (iDeployableEClass, 
		   source, 
		   new String[] {
			 "name", "IDeployable",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (iModifiableEClass, 
		   source, 
		   new String[] {
			 "name", "IModifiable",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (iRetrievableEClass, 
		   source, 
		   new String[] {
			 "name", "IRetrievable",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (iDropableEClass, 
		   source, 
		   new String[] {
			 "name", "IDropable",
			 "kind", "elementOnly"
		   });		
		// resultCode maps to an XML attribute with the same name as the feature.
		addAnnotation
		  (getDeployResult_ResultCode(), 
		   source, 
		   new String[] {
			 "name", "resultCode",
			 "kind", "attribute"
		   });		
		// The XML element name carries an m prefix and so differs from the feature name
		// deletedSQLObjects; serialized documents use the prefixed name.
		addAnnotation
		  (getDeployResult_DeletedSQLObjects(), 
		   source, 
		   new String[] {
			 "name", "mDeletedSQLObjects",
			 "kind", "element"
		   });		
		// Prefixed with m in XML, like the deleted list.
		addAnnotation
		  (getDeployResult_ChangedSQLObjects(), 
		   source, 
		   new String[] {
			 "name", "mChangedSQLObjects",
			 "kind", "element"
		   });		
		// Also prefixed with m in XML.
		addAnnotation
		  (getDeployResult_AddedSQLObjects(), 
		   source, 
		   new String[] {
			 "name", "mAddedSQLObjects",
			 "kind", "element"
		   });		
		// Unlike the other three lists, this one keeps its feature name in XML.
		addAnnotation
		  (getDeployResult_ErrorsOnSQLObjects(), 
		   source, 
		   new String[] {
			 "name", "errorsOnSQLObjects",
			 "kind", "element"
		   });		
		// DeployError is given kind element, while the other annotated classes use elementOnly.
		addAnnotation
		  (deployErrorEClass, 
		   source, 
		   new String[] {
			 "name", "DeployError",
			 "kind", "element"
		   });		
		// The object reference is written as a child element named object.
		addAnnotation
		  (getDeployError_Object(), 
		   source, 
		   new String[] {
			 "name", "object",
			 "kind", "element"
		   });		
		// message is written as an XML attribute.
		addAnnotation
		  (getDeployError_Message(), 
		   source, 
		   new String[] {
			 "name", "message",
			 "kind", "attribute"
		   });		
		// exception is also mapped to an attribute, so its SQLException value must be turned into
		// text through the data type, which is flagged serializable.
		addAnnotation
		  (getDeployError_Exception(), 
		   source, 
		   new String[] {
			 "name", "exception",
			 "kind", "attribute"
		   });
	}

} //InterfacesPackageImpl
