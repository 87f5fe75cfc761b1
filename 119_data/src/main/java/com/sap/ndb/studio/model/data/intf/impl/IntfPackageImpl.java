/*
 * Builds the runtime EMF metamodel for the interfaces package: nine abstract interface EClasses
 * and two serializable data types, with the operations, parameters and exceptions each interface
 * declares. init obtains or creates the single package instance and forces the packages it depends
 * on to load. It then runs createPackageContents on this package and on five sibling package
 * implementations, and only afterwards runs initializePackageContents on each, so every classifier
 * exists before any cross-package reference is resolved. The classifier fields are null until
 * createPackageContents fills them. After initialization the package is frozen and stored in the
 * global EPackage registry under its namespace URI.
 */
package com.sap.ndb.studio.model.data.intf.impl;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.impl.GraphPackageImpl;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.impl.HierPackageImpl;
import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.intf.IDatatyped;
import com.sap.ndb.studio.model.data.intf.IExpressionBased;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;
import com.sap.ndb.studio.model.data.intf.IntfFactory;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.search.model.search.SearchPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class IntfPackageImpl extends EPackageImpl implements IntfPackage {

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl#init()
	 */
	private IntfPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl. Because the
		// constructor is private, instances come only from init.
		super("http://www.sap.com/ndb/DataModelInterfaces.ecore", IntfFactory.eINSTANCE);
	}

	/**
	 * Creates, registers, and initializes the
	 * <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>
	 * This method is used to initialize {@link IntfPackage#eINSTANCE} when that
	 * field is accessed. Clients should not invoke it directly. Instead, they
	 * should simply access that field to obtain the package.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	private static boolean isInited = false;

	/**
	 * Despite where it sits, the Javadoc just above describes this method; the static isInited
	 * flag guards it so the build sequence below runs at most once per class loader.
	 */
	public static IntfPackage init() {
		// On every call after the first, the package is read back from the registry by URI instead
		// of being rebuilt, so callers share one instance.
		if (isInited)
			return (IntfPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore");

		// Obtain or create and register package
		IntfPackageImpl theIntfPackage = (IntfPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/DataModelInterfaces.ecore") instanceof IntfPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/DataModelInterfaces.ecore")
				: new IntfPackageImpl());

		// The flag is set before any dependent package is touched. If one of those packages calls
		// back into IntfPackage.init during the steps below, that call takes the early-return
		// branch instead of building a second instance.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Calling eClass() on each eINSTANCE forces that package to load and register, so the
		// registry lookups by URI in initializePackageContents find it.
		ResourcePackage.eINSTANCE.eClass();
		SearchPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		TypePackageImpl theTypePackage = (TypePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") instanceof TypePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelType.ecore")
				: TypePackage.eINSTANCE);
		// Each sibling is taken from the registry when the registered object is already the
		// concrete implementation; otherwise its eINSTANCE is read. The cast needs the concrete
		// class because the two build phases below call its methods directly, and any other type
		// there fails with ClassCastException.
		EntityPackageImpl theEntityPackage = (EntityPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore") instanceof EntityPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore")
				: EntityPackage.eINSTANCE);
		HierPackageImpl theHierPackage = (HierPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore") instanceof HierPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore")
				: HierPackage.eINSTANCE);
		FilterPackageImpl theFilterPackage = (FilterPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore") instanceof FilterPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore")
				: FilterPackage.eINSTANCE);
		GraphPackageImpl theGraphPackage = (GraphPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore") instanceof GraphPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore")
				: GraphPackage.eINSTANCE);

		// Create package meta-data objects
		theIntfPackage.createPackageContents();
		// Every package creates its classifiers before any package initializes them. This
		// package's operations refer to classifiers of the type and entity packages, so those
		// classifiers must already exist. Repeated calls are harmless because each package guards
		// the method with its own flag.
		theTypePackage.createPackageContents();
		theEntityPackage.createPackageContents();
		theHierPackage.createPackageContents();
		theFilterPackage.createPackageContents();
		theGraphPackage.createPackageContents();

		// Initialize created meta-data
		theIntfPackage.initializePackageContents();
		// In the second phase each package fills in names, operations and data types using the
		// classifiers created in the first phase. The isInitialized guard keeps a package that is
		// reached twice from adding duplicate operations.
		theTypePackage.initializePackageContents();
		theEntityPackage.initializePackageContents();
		theHierPackage.initializePackageContents();
		theFilterPackage.initializePackageContents();
		theGraphPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theIntfPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/DataModelInterfaces.ecore", theIntfPackage);
		// The returned object is the same instance that was just placed in the registry, so a
		// later early-return lookup yields it too.
		return theIntfPackage;
	}

	/**
	 * Holds the classifier created with ID 0. Like the other classifier fields below, it stays
	 * null until createPackageContents runs.
	 */
	private EClass iCalculationDetailEClass = null;

	private EClass iDatatypedEClass = null;

	private EClass iDataTypeProviderEClass = null;

	private EClass iExpressionBasedEClass = null;

	private EClass iProxyEClass = null;

	private EClass iProxyEnabledEClass = null;

	private EClass iSchemaVisiteeEClass = null;

	private EClass iSchemaVisitorEClass = null;

	private EClass iWithDisplayNameEClass = null;

	/**
	 * The two data-type fields hold the classifiers created with IDs 9 and 10. They wrap existing
	 * Java classes rather than modelled interfaces.
	 */
	private EDataType dataModelExceptionEDataType = null;

	private EDataType schemaMappingObjectWrapperEDataType = null;

	/**
	 * @see com.sap.ndb.studio.model.data.intf.IntfPackage#getICalculationDetail()
	 */
	@Override
	public EClass getICalculationDetail() {
		// Each classifier getter returns the field as-is. Through IntfPackage.eINSTANCE the field
		// is already filled, but on an instance whose createPackageContents has not run it returns
		// null.
		return iCalculationDetailEClass;
	}

	/**
	 * @see com.sap.ndb.studio.model.data.intf.IntfPackage#getIDatatyped()
	 */
	@Override
	public EClass getIDatatyped() {
		return iDatatypedEClass;
	}

	@Override
	public EClass getIDataTypeProvider() {
		return iDataTypeProviderEClass;
	}

	@Override
	public EClass getIExpressionBased() {
		return iExpressionBasedEClass;
	}

	@Override
	public EClass getIProxy() {
		return iProxyEClass;
	}

	@Override
	public EClass getIProxyEnabled() {
		return iProxyEnabledEClass;
	}

	@Override
	public EClass getISchemaVisitee() {
		return iSchemaVisiteeEClass;
	}

	@Override
	public EClass getISchemaVisitor() {
		return iSchemaVisitorEClass;
	}

	@Override
	public EClass getIWithDisplayName() {
		return iWithDisplayNameEClass;
	}

	/**
	 * @see com.sap.ndb.studio.model.data.intf.IntfPackage#getDataModelException()
	 */
	@Override
	public EDataType getDataModelException() {
		// initializePackageContents reads this data type when it declares the exception that
		// addCatalogInfos throws.
		return dataModelExceptionEDataType;
	}

	/**
	 * @see com.sap.ndb.studio.model.data.intf.IntfPackage#getSchemaMappingObjectWrapper()
	 */
	@Override
	public EDataType getSchemaMappingObjectWrapper() {
		// initializePackageContents uses this data type as the parameter type of the second
		// ISchemaVisitor.visit operation.
		return schemaMappingObjectWrapperEDataType;
	}

	/**
	 * @see com.sap.ndb.studio.model.data.intf.IntfPackage#getIntfFactory()
	 */
	@Override
	public IntfFactory getIntfFactory() {
		// The cast holds because the constructor passed IntfFactory.eINSTANCE as the package's
		// factory instance.
		return (IntfFactory) getEFactoryInstance();
	}

	/**
	 * This method is guarded to have no affect on any
	 * invocation but its first.
	 * 
	 * @see #isCreated
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		// Later calls return immediately, so init may call this on a package that another
		// package's init already built without creating duplicate classifiers.
		if (isCreated)
			return;
		// The flag is set before creation begins, so a re-entrant call during creation also
		// returns early.
		isCreated = true;

		// Create classes and their features
		iCalculationDetailEClass = createEClass(0);

		// The integer argument is the classifier ID. The classes take IDs 0 through 8 and the data
		// types continue at 9 and 10, and each new classifier is appended to the package's
		// classifier list in call order, so the list index equals the ID.
		iDatatypedEClass = createEClass(1);

		iDataTypeProviderEClass = createEClass(2);

		iExpressionBasedEClass = createEClass(3);

		iProxyEClass = createEClass(4);

		iProxyEnabledEClass = createEClass(5);

		iSchemaVisiteeEClass = createEClass(6);

		iSchemaVisitorEClass = createEClass(7);

		iWithDisplayNameEClass = createEClass(8);

		// Create data types
		dataModelExceptionEDataType = createEDataType(9);
		// The data types are created after all classes, which keeps their IDs, 9 and 10, after the
		// class range.
		schemaMappingObjectWrapperEDataType = createEDataType(10);
	}

	/**
	 * This method is guarded to have no affect on any
	 * invocation but its first.
	 * 
	 * @see #isInitialized
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		// Like createPackageContents, this runs once; a second run would add every operation and
		// parameter again.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("intf");
		// The name, namespace prefix and namespace URI identify the package in serialized models
		// and in the registry. The URI matches the one used in the constructor and in init.
		setNsPrefix("Intf");
		setNsURI("http://www.sap.com/ndb/DataModelInterfaces.ecore");

		// Obtain other dependent packages
		ResourcePackage theResourcePackage = (ResourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
		// These lookups return non-null only because init, or an earlier load, has already
		// registered these packages. The casts are to the interfaces, so any registered
		// implementation will do.
		TypePackage theTypePackage = (TypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore");

		// Initialize classes and features; add operations and parameters
		initEClass(iCalculationDetailEClass, ICalculationDetail.class,
				"ICalculationDetail", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Each addEOperation call gives the return type, the operation name, the lower and upper
		// bounds, and the uniqueness and ordering flags. Bounds 0 and 1 mean an optional single
		// value.
		addEOperation(iCalculationDetailEClass,
				theResourcePackage.getIdentifier(), "getOperandName", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theTypePackage.getElement(), "getElement", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theXMLTypePackage.getBoolean(), "hasAttributeAsOperand", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theXMLTypePackage.getBoolean(),
				"hasRestrictedMeasureAsOperand", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theXMLTypePackage.getBoolean(),
				"isOperandInFormulaWithAttributes", 0, 1, IS_UNIQUE, IS_ORDERED);
		// Upper bound -1 makes getOperands multi-valued: it returns a list of identifiers rather
		// than a single one.
		addEOperation(iCalculationDetailEClass,
				theResourcePackage.getIdentifier(), "getOperands", 0, -1,
				IS_UNIQUE, IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theXMLTypePackage.getBoolean(), "hasConversionsAsOperand", 0,
				1, IS_UNIQUE, IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theXMLTypePackage.getBoolean(), "hasFormulaVariable", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theXMLTypePackage.getBoolean(), "isSharedElement", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEOperation(iCalculationDetailEClass,
				theXMLTypePackage.getBoolean(),
				"isCalculateBeforeAggregationEnabled", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(iDatatypedEClass, IDatatyped.class, "IDatatyped",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// ecorePackage is inherited from EPackageImpl and refers to the Ecore package, so
		// getPrimitiveType is declared to return a plain EObject.
		addEOperation(iDatatypedEClass,
				ecorePackage.getEObject(), "getPrimitiveType", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEOperation(iDatatypedEClass, theXMLTypePackage.getShort(),
				"getLength", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(iDatatypedEClass, theXMLTypePackage.getShort(),
				"getScale", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iDataTypeProviderEClass, IDataTypeProvider.class,
				"IDataTypeProvider", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// The iop variable is reused below. Each addEParameter call attaches to whichever
		// operation was most recently assigned to iop, so the order of these statements decides
		// which operation owns which parameter.
		EOperation iop = addEOperation(iDataTypeProviderEClass,
				theResourcePackage.getRepositoryObject(), "getRepositoryObject",
				0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theResourcePackage.getFQName(),
				"fullQualifiedName", 0, 1, IS_UNIQUE, IS_ORDERED);
		iop = addEOperation(iDataTypeProviderEClass,
				theTypePackage.getDataType(), "getDataType", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(iop, theResourcePackage.getFQName(),
				"fullQualifiedName", 0, 1, IS_UNIQUE, IS_ORDERED);
		iop = addEOperation(iDataTypeProviderEClass,
				theEntityPackage.getEntity(), "getEntity", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(iop, theResourcePackage.getFQName(),
				"fullQualifiedName", 0, 1, IS_UNIQUE, IS_ORDERED);
		iop = addEOperation(iDataTypeProviderEClass,
				theEntityPackage.getEntity(), "getCatalogEntity", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theResourcePackage.getFQName(),
				"fullQualifiedName", 0, 1, IS_UNIQUE, IS_ORDERED);
		// getCatalogEntity is the only operation here with two parameters: the qualified name
		// first, then a string type. Parameters keep the order in which they are added.
		addEParameter(iop, theXMLTypePackage.getString(), "type", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(iExpressionBasedEClass, IExpressionBased.class,
				"IExpressionBased", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// A null return type declares the operation as returning nothing.
		iop = addEOperation(iExpressionBasedEClass, null, "renameOperand", 0,
				1, IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theResourcePackage.getIdentifier(),
				"oldOperandName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theResourcePackage.getIdentifier(),
				"newOperandName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(iExpressionBasedEClass,
				theResourcePackage.getIdentifier(), "getOperands", 0, -1,
				IS_UNIQUE, IS_ORDERED);

		iop = addEOperation(iExpressionBasedEClass, null, "renameParameter", 0,
				1, IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theResourcePackage.getIdentifier(),
				"oldParameterName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theResourcePackage.getIdentifier(),
				"newParameterName", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(iExpressionBasedEClass,
				theResourcePackage.getIdentifier(), "getParameters", 0, -1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(iProxyEClass, IProxy.class, "IProxy", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		addEOperation(iProxyEClass, theXMLTypePackage.getBoolean(),
				"isDeleted", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iProxyEnabledEClass, IProxyEnabled.class, "IProxyEnabled",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// determineRequiredDataTypes returns a list of qualified names, because its upper bound is
		// -1, and takes one boolean parameter.
		iop = addEOperation(iProxyEnabledEClass,
				theResourcePackage.getFQName(), "determineRequiredDataTypes",
				0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theXMLTypePackage.getBoolean(), "isMainObject", 0,
				1, IS_UNIQUE, IS_ORDERED);
		iop = addEOperation(iProxyEnabledEClass, null,
				"resolveCrossResourceProxies", 0, 1, IS_UNIQUE, IS_ORDERED);
		// This parameter refers to a classifier of this same package. It resolves because
		// createPackageContents created all classifiers before this method ran.
		addEParameter(iop, getIDataTypeProvider(), "dataTypeProvider", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theXMLTypePackage.getBoolean(), "isMainObject", 0,
				1, IS_UNIQUE, IS_ORDERED);
		iop = addEOperation(iProxyEnabledEClass, null, "addRequiredDataType",
				0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theTypePackage.getDataType(), "dataType", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		iop = addEOperation(iProxyEnabledEClass, null, "addCatalogInfos", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theEntityPackage.getEntity(), "catalogEntity", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theXMLTypePackage.getBoolean(), "mainObject", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		// addEException declares DataModelException, the data type created with ID 9, as an
		// exception the addCatalogInfos operation can throw.
		addEException(iop, getDataModelException());

		initEClass(iSchemaVisiteeEClass, ISchemaVisitee.class, "ISchemaVisitee",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		iop = addEOperation(iSchemaVisiteeEClass, null, "accept", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		// The parameter type comes from this package's own visitor classifier, which is
		// initialized just below. That order works because only the classifier object, created
		// earlier, is needed here.
		addEParameter(iop, getISchemaVisitor(), "visitor", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(iSchemaVisitorEClass, ISchemaVisitor.class,
				"ISchemaVisitor", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		iop = addEOperation(iSchemaVisitorEClass, null, "visit", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, theEntityPackage.getEntity(), "entity", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		// A second operation named visit is added. The two are told apart only by their parameter
		// types: an entity in the first, the schema-mapping wrapper in this one.
		iop = addEOperation(iSchemaVisitorEClass, null, "visit", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(iop, getSchemaMappingObjectWrapper(),
				"schemaMappingObjectWrapper", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(iSchemaVisitorEClass, null, "endOfVisit", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(iWithDisplayNameEClass, IWithDisplayName.class,
				"IWithDisplayName", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		addEOperation(iWithDisplayNameEClass,
				theXMLTypePackage.getString(), "getDisplayName", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// Initialize data types
		initEDataType(dataModelExceptionEDataType,
				DataModelException.class, "DataModelException", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		// Both data types are marked serializable, and the negated flag records that their Java
		// classes are not generated from this model.
		initEDataType(schemaMappingObjectWrapperEDataType,
				SchemaMappingObjectWrapper.class,
				"SchemaMappingObjectWrapper", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/DataModelInterfaces.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation uses the ExtendedMetaData source key, so EMF's extended metadata
		// support reads these name and kind pairs when mapping the model to XML.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(dataModelExceptionEDataType, source, new String[] {
				"name", "DataModelException"});
		// Each interface class gets its XML name plus kind "empty", which marks it as having no
		// element content. The two data types, annotated first and last, get only a name.
		addAnnotation(iCalculationDetailEClass, source, new String[] {
				"name", "ICalculationDetail", "kind", "empty"});
		addAnnotation(iDatatypedEClass, source, new String[] {
				"name", "IDatatyped", "kind", "empty"});
		addAnnotation(iDataTypeProviderEClass, source, new String[] {
				"name", "IDataTypeProvider", "kind", "empty"});
		addAnnotation(iExpressionBasedEClass, source, new String[] {
				"name", "IExpressionBased", "kind", "empty"});
		addAnnotation(iProxyEClass, source, new String[] {
				"name", "IProxy", "kind", "empty"});
		addAnnotation(iProxyEnabledEClass, source, new String[] {
				"name", "IProxyEnabled", "kind", "empty"});
		addAnnotation(iSchemaVisiteeEClass, source, new String[] {
				"name", "ISchemaVisitee", "kind", "empty"});
		addAnnotation(iSchemaVisitorEClass, source, new String[] {
				"name", "ISchemaVisitor", "kind", "empty"});
		addAnnotation(iWithDisplayNameEClass, source, new String[] {
				"name", "IWithDisplayName", "kind", "empty"});
		addAnnotation(schemaMappingObjectWrapperEDataType, source, new String[] {
				"name", "SchemaMappingObjectWrapper"});
	}

} // IntfPackageImpl
