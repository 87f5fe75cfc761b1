/*
 * Builds the EMF metamodel of the data foundation model at run time and serves its classes, enums,
 * data types and features through getters. A feature getter reads the owning class's own feature
 * list by position. The static init() runs a two-phase build with seven interdependent packages:
 * all of them first create bare classifiers, then wire supertypes, feature types, operations,
 * literals and annotations, which may point into each other. Three flags keep each stage to a
 * single run. Annotations set the XML names and kinds used to save and load models, plus release
 * and version entries.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationPackageImpl;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.impl.CubePackageImpl;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.util.DatafoundationValidator;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.impl.DimensionPackageImpl;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegePackageImpl;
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
import com.sap.ndb.studio.search.model.search.SearchPackage;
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
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationshipType;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.Columns;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.OperandType;
import com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail;
import com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetails;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.RectangleSize;
import com.sap.ndb.studio.bi.model.datafoundation.RectangularShape;
import com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.Shapes;
import com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Status;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import org.eclipse.emf.ecore.EOperation;

/**
 * Holds the cached metaobjects for the data foundation model and the
 * accessors that return their features and classes.
 */
public class DatafoundationPackageImpl extends EPackageImpl implements DatafoundationPackage {
	/**
	 * Guards {@link #init()} so that only its first invocation builds the package.
	 */
	private static boolean isInited = false;

	/**
	 * Marks the Java enums behind the enum-typed data types as generated classes, like
	 * {@link #IS_GENERATED_INSTANCE_CLASS} does for the classes.
	 */
	private static final boolean IS_GENERATED_INSTANCE_TYPE = true;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps,
	 * meaning that the initialization code can rely on inter-package
	 * routines that were initialized in the first step, such as {@link #createPackageContents()}.
	 * </p>
	 * <p>This method is guarded to have no affect on any invocation but its first.</p>
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DatafoundationPackage init() {
		// Every call after the first returns what the registry holds under the namespace URI
		// instead of building again. This also covers a call that arrives while the first one is
		// still running. isInited is set before any other package is touched, and the constructor,
		// per its Javadoc, has already registered the new instance under that URI.
		if (isInited) {
			// getEPackage also resolves a descriptor registered under the URI into the package
			// object itself.
			return (DatafoundationPackage)EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
		}

		// Obtain or create and register package
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/BiModelDataFoundation.ecore") : new DatafoundationPackageImpl());

		// Set right after the instance exists and before any dependency is touched, so that if
		// touching another package leads back into init(), that call takes the early return
		// instead of making a second instance.
		isInited = true;

		// Initialize simple dependencies
		BasePackage.eINSTANCE.eClass();

		// Calling eClass() on eINSTANCE only makes sure the named package object exists. These
		// simple dependencies are not part of the two-phase build below, so they are set up on
		// their own before initializePackageContents reads their classifiers through the registry.
		// TypePackage later supplies ExpressionLanguage, SemanticType and
		// InternalExternalConversion.
		TypePackage.eINSTANCE.eClass();

		IntfPackage.eINSTANCE.eClass();

		EntityPackage.eINSTANCE.eClass();

		HierPackage.eINSTANCE.eClass();

		FilterPackage.eINSTANCE.eClass();

		GraphPackage.eINSTANCE.eClass();

		// Ecore supplies the feature map entry and string-to-string map entry types used by the
		// root class's mixed, xMLNSPrefixMap and xSISchemaLocation features, reached later through
		// the inherited ecorePackage field.
		EcorePackage.eINSTANCE.eClass();

		// The resource package later provides the supertypes ResourceObject,
		// ISchemaDependentContainer, IDObject and EcoreIDObjectWithDescription, and the
		// AlphanumericName, FQName and RepositoryUri data types used for names and repository
		// links.
		ResourcePackage.eINSTANCE.eClass();

		SearchPackage.eINSTANCE.eClass();

		// The data types package supplies the SQL and native primitive types used by Calculation,
		// SimpleDataType and the IDatatyped operations.
		DatatypesPackage.eINSTANCE.eClass();

		SqlBasePackage.eINSTANCE.eClass();

		// The access control package supplies ValueFilter, the required content of every
		// ColumnFilter.
		AccesscontrolPackage.eINSTANCE.eClass();

		InterfacesPackage.eINSTANCE.eClass();

		// The tables package supplies SQLTable, the element type of the tableList parameter of
		// LogicalColumn.toIDatatyped.
		TablesPackage.eINSTANCE.eClass();

		ConstraintsPackage.eINSTANCE.eClass();

		ExpressionsPackage.eINSTANCE.eClass();

		// XMLType supplies the boolean, int, short and string types that most simple attributes
		// here use, so their default literals such as false, true or 100 are read in XML Schema
		// lexical form.
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore")
				: PrivilegePackage.eINSTANCE);

		// Each interdependent package is taken from the registry only when the registered object
		// is already its implementation class; otherwise the interface's eINSTANCE constant is
		// used. The privilege package above follows the same pattern. The calculation package
		// later provides DataSourceType, used by FQNameWithType.type and
		// LogicalColumn.externalLikeStructureType.
		CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore")
				: CalculationPackage.eINSTANCE);

		// The cube package is obtained the same way so that it goes through both phases together
		// with the others.
		CubePackageImpl theCubePackage = (CubePackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") : CubePackage.eINSTANCE);

		// Written with its full name because the simple name SearchPackage already refers to the
		// imported studio search package. This BI search package later supplies
		// SearchableAttributeProperties and SearchableObjectProperties.
		SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore")
				: com.sap.ndb.studio.bi.model.search.SearchPackage.eINSTANCE);

		// The variable package later provides the IVariableEnabled supertype and the
		// LocalVariables, LocalVariable, VariableMappings and AbstractVariableMapping types.
		VariablePackageImpl theVariablePackage = (VariablePackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore")
				: VariablePackage.eINSTANCE);

		// The conversion package later provides CurrencyConversion, UnitConversion and
		// Parameterization, the last one typing both spatial join parameters.
		ConversionPackageImpl theConversionPackage = (ConversionPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore")
				: ConversionPackage.eINSTANCE);

		// The dimension package completes the set of eight packages that go through both phases
		// together.
		DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore")
				: DimensionPackage.eINSTANCE);

		// Create package meta-data objects
		theDatafoundationPackage.createPackageContents();
		// Phase one for the other seven packages follows this package's own call. Nothing is wired
		// yet, but afterwards every classifier object of all eight packages exists, which phase
		// two relies on whenever one package types a feature with another package's class.
		thePrivilegePackage.createPackageContents();
		theCalculationPackage.createPackageContents();
		theCubePackage.createPackageContents();
		theSearchPackage.createPackageContents();
		theVariablePackage.createPackageContents();
		theConversionPackage.createPackageContents();
		// This package's createPackageContents is guarded by isCreated, so a repeated call on it
		// creates nothing twice.
		theDimensionPackage.createPackageContents();

		// Initialize created meta-data
		theDatafoundationPackage.initializePackageContents();
		// Phase two starts only when phase one has run for all eight packages. Swapping the two
		// blocks would let initializePackageContents read classifier fields that are still null,
		// for example the conversion package's CurrencyConversion used by Abstract Attribute.
		thePrivilegePackage.initializePackageContents();
		theCalculationPackage.initializePackageContents();
		theCubePackage.initializePackageContents();
		theSearchPackage.initializePackageContents();
		theVariablePackage.initializePackageContents();
		theConversionPackage.initializePackageContents();
		// This package is initialized first, so some of its features are typed by classes whose
		// own supertypes and features are not wired yet; only the identity of those class objects
		// is needed at that point.
		theDimensionPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theDatafoundationPackage, 
			 new EValidator.Descriptor() {
				 // Registered through a descriptor, so DatafoundationValidator.INSTANCE is only
				 // reached when the registry is first asked for this package's validator.
				 public EValidator getEValidator() {
					 return DatafoundationValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theDatafoundationPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelDataFoundation.ecore", theDatafoundationPackage);
		// The registry now holds this frozen instance under the namespace URI, so every later
		// init() call and every lookup by that URI gets the same object.
		return theDatafoundationPackage;
	}


	/**
	 * Classifier fields start null and are filled once by createPackageContents. Before that the
	 * class getters return null and the feature getters fail with a NullPointerException, so
	 * nothing may use this package before init() has run.
	 */
	private EClass abstractAttributeEClass = null;

	private EClass aliasWithDescriptionEClass = null;

	private EClass attributeEClass = null;

	private EClass attributeNamesEClass = null;

	private EClass attributeRefsEClass = null;

	private EClass attributeRelationshipEClass = null;

	private EClass attributesEClass = null;

	/**
	 * Abstract class with no features of its own; DataFoundation and InformationModel extend it
	 * and through it gain ResourceObject and IConsumableObject.
	 */
	private EClass biResourceEClass = null;

	private EClass calculatedAttributeEClass = null;

	private EClass calculatedAttributesEClass = null;

	private EClass calculationEClass = null;

	private EClass columnFilterEClass = null;

	private EClass columnMappingEClass = null;

	private EClass columnsEClass = null;

	private EClass consumptionResourceEClass = null;

	private EClass coordinatesEClass = null;

	/**
	 * Concrete class extending BIResource and ISchemaDependentContainer; it contains the table
	 * proxies, joins and layout.
	 */
	private EClass dataFoundationEClass = null;

	private EClass featuredAttributeReferenceEClass = null;

	private EClass featuredAttributeReferencesEClass = null;

	private EClass fqNameWithTypeEClass = null;

	/**
	 * Interface class with no features; it only declares operations and combines IDatatyped with
	 * IExpressionBased.
	 */
	private EClass iCalculatedEClass = null;

	private EClass iCalculationDetailEClass = null;

	private EClass iCalculationDetailsEClass = null;

	private EClass iConsumableObjectEClass = null;

	private EClass iDatatypedEClass = null;

	private EClass iExpressionBasedEClass = null;

	/**
	 * Abstract class with nineteen own features, read at positions 0 to 18 by the getters below.
	 */
	private EClass informationModelEClass = null;

	private EClass informationModelLayoutPropertiesEClass = null;

	private EClass joinEClass = null;

	private EClass joinPropertiesEClass = null;

	private EClass joinsEClass = null;

	private EClass layoutEClass = null;

	/**
	 * Abstract root of the attribute classes here: AbstractAttribute extends it, and Attribute and
	 * CalculatedAttribute extend that.
	 */
	private EClass logicalColumnEClass = null;

	private EClass logicalJoinEClass = null;

	private EClass logicalJoinsEClass = null;

	/**
	 * Concrete class extending the abstract InformationModel and ISchemaDependentContainer.
	 */
	private EClass logicalObjectEClass = null;

	private EClass projectionDetailEClass = null;

	private EClass projectionDetailsEClass = null;

	private EClass qualifiedAttributeReferenceEClass = null;

	private EClass rectangleSizeEClass = null;

	private EClass rectangularShapeEClass = null;

	private EClass shapeEClass = null;

	private EClass shapesEClass = null;

	private EClass simpleDataTypeEClass = null;

	private EClass spatialJoinPropertiesEClass = null;

	private EClass tableProxiesEClass = null;

	private EClass tableProxyEClass = null;

	/**
	 * Document root used when a data foundation is saved or loaded: it holds mixed content,
	 * namespace prefixes, schema locations and the top dataFoundation element.
	 */
	private EClass rootDataFoundationEClass = null;

	/**
	 * Enum fields are created empty in phase one; their literals are added in phase two, in the
	 * order of the addEEnumLiteral calls.
	 */
	private EEnum attributeRelationshipTypeEEnum = null;

	private EEnum columnTypeEEnum = null;

	private EEnum constantsEEnum = null;

	private EEnum consumptionUsageEEnum = null;

	private EEnum deploymentTypeEEnum = null;

	private EEnum joinOperatorEEnum = null;

	/**
	 * Gets forty-one literals in phase two, DYNAMIC being the first.
	 */
	private EEnum languageEEnum = null;

	private EEnum modelObjectTypeEEnum = null;

	private EEnum operandTypeEEnum = null;

	private EEnum statusEEnum = null;

	private EEnum visibilityEEnum = null;
	
	/**
	 * Each ...Object data type uses the matching enum's Java class as its instance class; the
	 * extended metadata names it with an :Object suffix and gives the enum as its base type.
	 */
	private EDataType attributeRelationshipTypeObjectEDataType = null;

	/**
	 * String data type that its annotation limits to 1 to 60 characters and bases on the resource
	 * package's AlphanumericName.
	 */
	private EDataType biNameEDataType = null;

	/**
	 * String data type whose annotation fixes its length at exactly 11 characters;
	 * InformationModel.defaultClient uses it.
	 */
	private EDataType clientEDataType = null;

	private EDataType columnTypeObjectEDataType = null;

	private EDataType constantsObjectEDataType = null;

	private EDataType consumptionUsageObjectEDataType = null;

	private EDataType deploymentTypeObjectEDataType = null;

	/**
	 * String data type for formulas, based on the XML string type; Calculation.formula and the
	 * ICalculated operations use it.
	 */
	private EDataType expressionEDataType = null;

	private EDataType joinOperatorObjectEDataType = null;

	private EDataType languageObjectEDataType = null;

	private EDataType modelObjectTypeObjectEDataType = null;

	private EDataType operandTypeObjectEDataType = null;

	private EDataType statusObjectEDataType = null;

	private EDataType visibilityObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * </p>
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DatafoundationPackageImpl() {
		// Private, so instances come only from init(). The factory passed up here is the one
		// getDatafoundationFactory later casts back.
		super("http://www.sap.com/ndb/BiModelDataFoundation.ecore", DatafoundationFactory.eINSTANCE);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute <em>Abstract Attribute</em>}'.
	 * @return the meta object for class '<em>Abstract Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute
	 */
	public EClass getAbstractAttribute() {
		// Marked abstract in initializePackageContents, so only its subclasses Attribute and
		// CalculatedAttribute are instantiated; it extends LogicalColumn and the variable
		// package's IVariableEnabled.
		return abstractAttributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeRelationship <em>Attribute Relationship</em>}'.
	 * @return the meta object for the containment reference '<em>Attribute Relationship</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeRelationship()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_AttributeRelationship() {
		// Position 0 in the list of features declared by Abstract Attribute itself. Inherited
		// LogicalColumn features are not in that list, and positions follow the order of the
		// create calls in createPackageContents. The feature is a containment list of zero or more
		// AttributeRelationship objects.
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getSearchProperties <em>Search Properties</em>}'.
	 * @return the meta object for the reference '<em>Search Properties</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getSearchProperties()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_SearchProperties() {
		// Position 1: a single contained SearchableAttributeProperties from the BI search package,
		// saved with the attribute, unlike the transient search properties of InformationModel.
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrencyConversion <em>Currency Conversion</em>}'.
	 * @return the meta object for the containment reference '<em>Currency Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrencyConversion()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_CurrencyConversion() {
		// Position 2: an optional contained CurrencyConversion; its model annotation gives release
		// 2, version 1.
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitConversion <em>Unit Conversion</em>}'.
	 * @return the meta object for the containment reference '<em>Unit Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitConversion()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_UnitConversion() {
		// Position 3: an optional contained UnitConversion; its model annotation gives release 2,
		// version 99.
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#isAttributeHierarchyActive <em>Attribute Hierarchy Active</em>}'.
	 * @return the meta object for the attribute '<em>Attribute Hierarchy Active</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#isAttributeHierarchyActive()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_AttributeHierarchyActive() {
		// Position 4: an unsettable boolean with default literal false, so eIsSet tells an
		// explicit false apart from a value never set.
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeHierarchyDefaultMember <em>Attribute Hierarchy Default Member</em>}'.
	 * @return the meta object for the attribute '<em>Attribute Hierarchy Default Member</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeHierarchyDefaultMember()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_AttributeHierarchyDefaultMember() {
		// Position 5: a value of the base package's DefaultMember type with no separate unset
		// state.
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrency <em>Currency</em>}'.
	 * @return the meta object for the attribute '<em>Currency</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrency()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_Currency() {
		// Position 6: a boolean without a default literal, unsettable, written as the currency XML
		// attribute.
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDescriptionColumnName <em>Description Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Description Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDescriptionColumnName()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_DescriptionColumnName() {
		// Position 7: a name typed by the base package's DbName, not unsettable.
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDisplayAttribute <em>Display Attribute</em>}'.
	 * @return the meta object for the attribute '<em>Display Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDisplayAttribute()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_DisplayAttribute() {
		// Position 8: an unsettable boolean, saved as the displayAttribute XML attribute.
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitOfMeasure <em>Unit Of Measure</em>}'.
	 * @return the meta object for the attribute '<em>Unit Of Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitOfMeasure()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_UnitOfMeasure() {
		// Position 9, the last own feature of Abstract Attribute: an unsettable boolean.
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription <em>Alias With Description</em>}'.
	 * @return the meta object for class '<em>Alias With Description</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription
	 */
	public EClass getAliasWithDescription() {
		// Concrete class; FeaturedAttributeReference extends it and so inherits its ID attribute.
		return aliasWithDescriptionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getDescriptions <em>Descriptions</em>}'.
	 * @return the meta object for the containment reference '<em>Descriptions</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getDescriptions()
	 * @see #getAliasWithDescription()
	 */
	public EReference getAliasWithDescription_Descriptions() {
		// Position 0: an optional contained Descriptions object from the base package.
		return (EReference)aliasWithDescriptionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getAlias <em>Alias</em>}'.
	 * @return the meta object for the attribute '<em>Alias</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getAlias()
	 * @see #getAliasWithDescription()
	 */
	public EAttribute getAliasWithDescription_Alias() {
		// Position 1: the alias, declared as the ID attribute of this class and its subclasses, so
		// EMF's ID-based lookups use it.
		return (EAttribute)aliasWithDescriptionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute <em>Attribute</em>}'.
	 * @return the meta object for class '<em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute
	 */
	public EClass getAttribute() {
		// Concrete subclass of Abstract Attribute, so its full feature list holds LogicalColumn's
		// features, then IVariableEnabled's and Abstract Attribute's, and its own five last.
		return attributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeyMapping <em>Key Mapping</em>}'.
	 * @return the meta object for the containment reference '<em>Key Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeyMapping()
	 * @see #getAttribute()
	 */
	public EReference getAttribute_KeyMapping() {
		// Position 0: exactly one contained ColumnMapping; the lower bound 1 marks the key mapping
		// as required.
		return (EReference)attributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#getDescriptionMapping <em>Description Mapping</em>}'.
	 * @return the meta object for the containment reference '<em>Description Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#getDescriptionMapping()
	 * @see #getAttribute()
	 */
	public EReference getAttribute_DescriptionMapping() {
		// Position 1: an optional contained ColumnMapping, the same type as the key mapping.
		return (EReference)attributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeepFlag <em>Keep Flag</em>}'.
	 * @return the meta object for the attribute '<em>Keep Flag</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeepFlag()
	 * @see #getAttribute()
	 */
	public EAttribute getAttribute_KeepFlag() {
		// Position 2: an unsettable boolean; its model annotation gives release 2, version 35.
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#isPrincipalKey <em>Principal Key</em>}'.
	 * @return the meta object for the attribute '<em>Principal Key</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#isPrincipalKey()
	 * @see #getAttribute()
	 */
	public EAttribute getAttribute_PrincipalKey() {
		// Position 3: an unsettable boolean saved as the principalKey XML attribute.
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#isTransparentFilter <em>Transparent Filter</em>}'.
	 * @return the meta object for the attribute '<em>Transparent Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#isTransparentFilter()
	 * @see #getAttribute()
	 */
	public EAttribute getAttribute_TransparentFilter() {
		// Position 4: an unsettable boolean whose model annotation carries ExtensionName View with
		// release 2, version 150, the same entry FeaturedAttributeReference.transparentFilter
		// gets.
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeNames <em>Attribute Names</em>}'.
	 * @return the meta object for class '<em>Attribute Names</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeNames
	 */
	public EClass getAttributeNames() {
		// Holds only a list of attribute names, no references to the attributes themselves.
		return attributeNamesEClass;
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeNames#getAttributeName <em>Attribute Name</em>}'.
	 * @return the meta object for the attribute list '<em>Attribute Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeNames#getAttributeName()
	 * @see #getAttributeNames()
	 */
	public EAttribute getAttributeNames_AttributeName() {
		// Position 0: a list of one or more names that is not unique, so a name may repeat; each
		// name is written as its own attributeName element.
		return (EAttribute)attributeNamesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs <em>Attribute Refs</em>}'.
	 * @return the meta object for class '<em>Attribute Refs</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs
	 */
	public EClass getAttributeRefs() {
		// Wraps a list of references to Attribute objects.
		return attributeRefsEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs#getAttributeRef <em>Attribute Ref</em>}'.
	 * @return the meta object for the containment reference list '<em>Attribute Ref</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs#getAttributeRef()
	 * @see #getAttributeRefs()
	 */
	public EReference getAttributeRefs_AttributeRef() {
		// Position 0: one or more references to Attribute objects owned elsewhere, not contained
		// here, resolved from proxies when first read.
		return (EReference)attributeRefsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship <em>Attribute Relationship</em>}'.
	 * @return the meta object for class '<em>Attribute Relationship</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship
	 */
	public EClass getAttributeRelationship() {
		// Concrete class whose content kind is empty, so both its features are written as XML
		// attributes.
		return attributeRelationshipEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getParentAttribute <em>Parent Attribute</em>}'.
	 * @return the meta object for the reference '<em>Parent Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getParentAttribute()
	 * @see #getAttributeRelationship()
	 */
	public EReference getAttributeRelationship_ParentAttribute() {
		// Position 0: a required non-containment reference to an AbstractAttribute, resolved from
		// a proxy when read.
		return (EReference)attributeRelationshipEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getType()
	 * @see #getAttributeRelationship()
	 */
	public EAttribute getAttributeRelationship_Type() {
		// Position 1: an AttributeRelationshipType value with default literal manual, unsettable.
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Attributes <em>Attributes</em>}'.
	 * @return the meta object for class '<em>Attributes</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attributes
	 */
	public EClass getAttributes() {
		// Wraps the list of plain attributes of a logical object.
		return attributesEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.datafoundation.Attributes#getAttribute <em>Attribute</em>}'.
	 * @return the meta object for the containment reference list '<em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attributes#getAttribute()
	 * @see #getAttributes()
	 */
	public EReference getAttributes_Attribute() {
		// Position 0: a containment list of zero or more Attribute objects, so each Attribute in
		// it belongs to this one holder.
		return (EReference)attributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.BIResource <em>BI Resource</em>}'.
	 * @return the meta object for class '<em>BI Resource</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.BIResource
	 */
	public EClass getBIResource() {
		// Abstract class with no features of its own.
		return biResourceEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute <em>Calculated Attribute</em>}'.
	 * @return the meta object for class '<em>Calculated Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute
	 */
	public EClass getCalculatedAttribute() {
		// Concrete subclass of Abstract Attribute that holds Calculation objects where Attribute
		// holds ColumnMapping objects.
		return calculatedAttributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getKeyCalculation <em>Key Calculation</em>}'.
	 * @return the meta object for the containment reference '<em>Key Calculation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getKeyCalculation()
	 * @see #getCalculatedAttribute()
	 */
	public EReference getCalculatedAttribute_KeyCalculation() {
		// Position 0: exactly one contained Calculation.
		return (EReference)calculatedAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getDescriptionCalculation <em>Description Calculation</em>}'.
	 * @return the meta object for the containment reference '<em>Description Calculation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getDescriptionCalculation()
	 * @see #getCalculatedAttribute()
	 */
	public EReference getCalculatedAttribute_DescriptionCalculation() {
		// Position 1: an optional second contained Calculation.
		return (EReference)calculatedAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes <em>Calculated Attributes</em>}'.
	 * @return the meta object for class '<em>Calculated Attributes</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes
	 */
	public EClass getCalculatedAttributes() {
		// Wraps the list of calculated attributes.
		return calculatedAttributesEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes#getCalculatedAttribute <em>Calculated Attribute</em>}'.
	 * @return the meta object for the containment reference list '<em>Calculated Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes#getCalculatedAttribute()
	 * @see #getCalculatedAttributes()
	 */
	public EReference getCalculatedAttributes_CalculatedAttribute() {
		// Position 0: a containment list of zero or more CalculatedAttribute objects.
		return (EReference)calculatedAttributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation <em>Calculation</em>}'.
	 * @return the meta object for class '<em>Calculation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation
	 */
	public EClass getCalculation() {
		// Concrete class implementing ICalculated, so it also carries the IDatatyped and
		// IExpressionBased operations.
		return calculationEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getFormula <em>Formula</em>}'.
	 * @return the meta object for the attribute '<em>Formula</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getFormula()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Formula() {
		// Position 0: the required formula, typed by this package's Expression data type and
		// written as a child element rather than an XML attribute.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#isCalculateBeforeAggregation <em>Calculate Before Aggregation</em>}'.
	 * @return the meta object for the attribute '<em>Calculate Before Aggregation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#isCalculateBeforeAggregation()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_CalculateBeforeAggregation() {
		// Position 1: an unsettable boolean with default literal false.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getColumnStoreDatatype <em>Column Store Datatype</em>}'.
	 * @return the meta object for the attribute '<em>Column Store Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getColumnStoreDatatype()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_ColumnStoreDatatype() {
		// Position 2: the native column store type from the data types package, unsettable.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getDatatype <em>Datatype</em>}'.
	 * @return the meta object for the attribute '<em>Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getDatatype()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Datatype() {
		// Position 3: the SQL primitive type from the data types package, unsettable.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getExpressionLanguage <em>Expression Language</em>}'.
	 * @return the meta object for the attribute '<em>Expression Language</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getExpressionLanguage()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_ExpressionLanguage() {
		// Position 4: the type package's ExpressionLanguage, unsettable; its model annotation
		// gives release 2, version 160.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getLength <em>Length</em>}'.
	 * @return the meta object for the attribute '<em>Length</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getLength()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Length() {
		// Position 5: an unsettable XML short.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getScale <em>Scale</em>}'.
	 * @return the meta object for the attribute '<em>Scale</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getScale()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Scale() {
		// Position 6, the last own feature of Calculation: an unsettable XML short.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter <em>Column Filter</em>}'.
	 * @return the meta object for class '<em>Column Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter
	 */
	public EClass getColumnFilter() {
		// Filter on one column; a TableProxy contains zero or more of these.
		return columnFilterEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getValueFilter <em>Value Filter</em>}'.
	 * @return the meta object for the containment reference '<em>Value Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getValueFilter()
	 * @see #getColumnFilter()
	 */
	public EReference getColumnFilter_ValueFilter() {
		// Position 0: exactly one contained ValueFilter from the access control package.
		return (EReference)columnFilterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getColumnName <em>Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getColumnName()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_ColumnName() {
		// Position 1: the required column name, a DbName.
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getEnableFunctions <em>Enable Functions</em>}'.
	 * @return the meta object for the attribute '<em>Enable Functions</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getEnableFunctions()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_EnableFunctions() {
		// Position 2: an unsettable boolean.
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getFilterExpression <em>Filter Expression</em>}'.
	 * @return the meta object for the attribute '<em>Filter Expression</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getFilterExpression()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_FilterExpression() {
		// Position 3: a transient string, held in memory but never saved with the model.
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getForced <em>Forced</em>}'.
	 * @return the meta object for the attribute '<em>Forced</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getForced()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_Forced() {
		// Position 4: an unsettable boolean saved as the forced XML attribute.
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping <em>Column Mapping</em>}'.
	 * @return the meta object for class '<em>Column Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping
	 */
	public EClass getColumnMapping() {
		// Extends the base package's QualifiedColumnObjectName, has empty content and declares the
		// toQualifiedColumnObjectName operation.
		return columnMappingEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping#getColumnName <em>Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping#getColumnName()
	 * @see #getColumnMapping()
	 */
	public EAttribute getColumnMapping_ColumnName() {
		// Position 0 even though the supertype contributes features, because the getter reads only
		// the class's own list; the column name is required.
		return (EAttribute)columnMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Columns <em>Columns</em>}'.
	 * @return the meta object for class '<em>Columns</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Columns
	 */
	public EClass getColumns() {
		// Wraps a list of column names; a Join holds one for each side.
		return columnsEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Columns#getColumnName <em>Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Columns#getColumnName()
	 * @see #getColumns()
	 */
	public EAttribute getColumns_ColumnName() {
		// Position 0: one or more DbName values, duplicates allowed, each saved as a columnName
		// element.
		return (EAttribute)columnsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource <em>Consumption Resource</em>}'.
	 * @return the meta object for class '<em>Consumption Resource</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource
	 */
	public EClass getConsumptionResource() {
		// Pairs a SQL object name with a usage; an IConsumableObject holds up to two of these.
		return consumptionResourceEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getSqlObject <em>Sql Object</em>}'.
	 * @return the meta object for the reference '<em>Sql Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getSqlObject()
	 * @see #getConsumptionResource()
	 */
	public EReference getConsumptionResource_SqlObject() {
		// Position 0: exactly one contained QualifiedColumnObjectName.
		return (EReference)consumptionResourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getUsage <em>Usage</em>}'.
	 * @return the meta object for the attribute '<em>Usage</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getUsage()
	 * @see #getConsumptionResource()
	 */
	public EAttribute getConsumptionResource_Usage() {
		// Position 1: an unsettable ConsumptionUsage value.
		return (EAttribute)consumptionResourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Coordinates <em>Coordinates</em>}'.
	 * @return the meta object for class '<em>Coordinates</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Coordinates
	 */
	public EClass getCoordinates() {
		// A point with x and y; its content kind is empty, so both are XML attributes.
		return coordinatesEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Coordinates#getX <em>X</em>}'.
	 * @return the meta object for the attribute '<em>X</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Coordinates#getX()
	 * @see #getCoordinates()
	 */
	public EAttribute getCoordinates_X() {
		// Position 0: a required, unsettable int; y sits at position 1 and its getter comes
		// further down.
		return (EAttribute)coordinatesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Abstract class extending BIResource; LogicalObject is its concrete subclass in this package.
	 */
	@Override
	public EClass getInformationModel() {
		return informationModelEClass;
	}

	@Override
	public EClass getLogicalObject() {
		// Concrete class extending InformationModel and ISchemaDependentContainer, adding four
		// features and five operations.
		return logicalObjectEClass;
	}

	@Override
	public EReference getLogicalObject_Attributes() {
		// Position 0: an optional contained Attributes holder.
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLogicalObject_CalculatedAttributes() {
		// Position 1: an optional contained CalculatedAttributes holder.
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLogicalObject_AllAttributes() {
		// Position 2: a derived, volatile, transient list of AbstractAttribute objects, so EMF
		// keeps no field for it and never saves it; its content comes from the implementation each
		// time it is read.
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLogicalObject_PrivateDataFoundation() {
		// Position 3: an optional contained DataFoundation owned by this logical object.
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getLogicalColumn() {
		// Abstract class with fourteen own features at positions 0 to 13; its supertype is the
		// resource package's EcoreIDObjectWithDescription.
		return logicalColumnEClass;
	}

	@Override
	public EReference getLogicalColumn_UnitCurrencyAttribute() {
		// Position 0: an optional contained QualifiedAttributeReference.
		return (EReference) logicalColumnEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLogicalColumn_FixedCurrency() {
		// Position 1: a value of the base package's Currency type, not unsettable.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLogicalColumn_FixedUnit() {
		// Position 2: a value of the base package's Unit type, not unsettable.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLogicalColumn_ExternalLikeStructureName() {
		// Position 3: a required FQName written as a child element; model annotation release 2,
		// version 100.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLogicalColumn_ExternalLikeStructureType() {
		// Position 4: a required DataSourceType from the calculation package, unsettable; release
		// 2, version 100.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getLogicalColumn_ExternalLikeElementName() {
		// Position 5: a required AlphanumericName written as an element; release 2, version 100.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getLogicalColumn_VariableMappings() {
		// Position 6: a reference created between attributes, which is why the attribute getters
		// around it read 5 and 8; it holds zero or more contained AbstractVariableMapping objects.
		return (EReference) logicalColumnEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getLogicalColumn_InternalExternalConversion() {
		// Position 7: an optional contained InternalExternalConversion from the type package;
		// release 2, version 170.
		return (EReference) logicalColumnEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLogicalColumn_Deprecated() {
		// Position 8: a boolean with no separate unset state.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getLogicalColumn_Hidden() {
		// Position 9: an unsettable boolean.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getLogicalColumn_InfoObject() {
		// Position 10: a plain XML string, not unsettable.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(10);
	}

	@Override
	public EAttribute getLogicalColumn_Key() {
		// Position 11: an unsettable boolean saved as the key XML attribute.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(11);
	}

	@Override
	public EAttribute getLogicalColumn_Order() {
		// Position 12: the base package's Order type, unsettable.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(12);
	}

	@Override
	public EAttribute getLogicalColumn_SemanticType() {
		// Position 13, the last own feature of LogicalColumn: the type package's SemanticType,
		// unsettable.
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(13);
	}

	@Override
	public EClass getLayout() {
		// Extends the resource package's IDObject and holds the diagram's size, view origin,
		// shapes and zoom factor.
		return layoutEClass;
	}

	@Override
	public EAttribute getInformationModel_AllowRelationalOptimization() {
		// Position 6: the first attribute after the six references at positions 0 to 5; an
		// unsettable boolean.
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(6);
	}

	@Override
	public EAttribute getInformationModel_ApplyPrivilegeType() {
		// Position 7: the base package's PrivilegeType, unsettable.
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(7);
	}

	@Override
	public EAttribute getInformationModel_CacheEnabled() {
		// Position 8: an unsettable boolean.
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(8);
	}

	@Override
	public EAttribute getInformationModel_CacheInvalidationPeriod() {
		// Position 9: the base package's CacheInvalidationPeriod, unsettable.
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(9);
	}

	@Override
	public EAttribute getInformationModel_CheckAnalyticPrivileges() {
		// Position 10: an unsettable boolean.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				10);
	}

	@Override
	public EAttribute getInformationModel_DefaultClient() {
		// Position 11: typed by this package's Client data type, not unsettable.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				11);
	}

	@Override
	public EAttribute getInformationModel_DefaultLanguage() {
		// Position 12: a Language enum value, unsettable.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				12);
	}

	@Override
	public EAttribute getInformationModel_Hidden() {
		// Position 14, one above generateConcatAttributes at 13, because generateConcatAttributes
		// is created before hidden.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				14);
	}

	@Override
	public EAttribute getInformationModel_HierarchiesSQLEnabled() {
		// Position 15: an unsettable boolean.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				15);
	}

	@Override
	public EAttribute getInformationModel_GenerateConcatAttributes() {
		// Position 13; this getter sits after the one for position 15, but the index follows the
		// create order, not the order of the getters in this file.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				13);
	}

	@Override
	public EAttribute getInformationModel_HistoryEnabled() {
		// Position 16: an unsettable boolean.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				16);
	}

	@Override
	public EAttribute getInformationModel_TranslationRelevant() {
		// Position 17: an unsettable boolean with default literal true, so a value never set reads
		// true.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				17);
	}

	@Override
	public EAttribute getInformationModel_Visibility() {
		// Position 18, the last own feature of InformationModel: a Visibility enum value,
		// unsettable.
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				18);
	}

	@Override
	public EReference getInformationModel_DefaultSchema() {
		// Position 0: an optional contained SchemaMappingBasedObject from the base package.
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getInformationModel_SearchProperties() {
		// Position 1: a contained SearchableObjectProperties that is transient, so it is not saved
		// with the model.
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getInformationModel_LocalVariables() {
		// Position 2: an optional contained LocalVariables object from the variable package.
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EReference getInformationModel_HistoryVariable() {
		// Position 3: a non-containment reference to one LocalVariable, resolved from a proxy when
		// read and written as an XML attribute.
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EReference getInformationModel_VariableMappings() {
		// Position 4: an optional contained VariableMappings object.
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EReference getInformationModel_InformationModelLayout() {
		// Position 5: an optional contained InformationModelLayoutProperties.
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(5);
	}

	@Override
	public EClass getInformationModelLayoutProperties() {
		// Its content kind is empty, so its three values are XML attributes.
		return informationModelLayoutPropertiesEClass;
	}

	@Override
	public EAttribute getInformationModelLayoutProperties_DataFoundationExpanded() {
		// Position 0: an unsettable boolean.
		return (EAttribute) informationModelLayoutPropertiesEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInformationModelLayoutProperties_LogicalJoinExpanded() {
		// Position 1: an unsettable boolean.
		return (EAttribute) informationModelLayoutPropertiesEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInformationModelLayoutProperties_RelativeWidthScenario() {
		// Position 2: an int with no separate unset state.
		return (EAttribute) informationModelLayoutPropertiesEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLogicalJoin() {
		// Concrete class for a join from a logical object to the object named by
		// associatedObjectUri.
		return logicalJoinEClass;
	}

	@Override
	public EReference getLogicalJoin_Attributes() {
		// Position 0: exactly one contained AttributeRefs object.
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLogicalJoin_AssociatedAttributeNames() {
		// Position 1: exactly one contained AttributeNames object.
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLogicalJoin_Properties() {
		// Position 2: exactly one contained JoinProperties, the same type a Join uses.
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLogicalJoin_TemporalJoinProperties() {
		// Position 3: optional contained TemporalJoinProperties from the base package; release 2,
		// version 180.
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getLogicalJoin_AssociatedAttributeFeatures() {
		// Position 4: an optional contained FeaturedAttributeReferences holder.
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getLogicalJoin_AssociatedHierarchyFeatures() {
		// Position 5: zero or more contained FeaturedHierarchyReference objects from the base
		// package.
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getLogicalJoin_AssociatedObjectUri() {
		// Position 6: a required RepositoryUri written as an element;
		// LogicalObject.getLogicalJoinByUri takes a value of the same type.
		return (EAttribute) logicalJoinEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getLogicalJoin_LanguageAttributeName() {
		// Position 7: an optional AlphanumericName.
		return (EAttribute) logicalJoinEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLogicalJoin_UseDimensionViewHierarchies() {
		// Position 8: a boolean with no separate unset state.
		return (EAttribute) logicalJoinEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getLogicalJoins() {
		// Wraps one or more LogicalJoin objects.
		return logicalJoinsEClass;
	}

	@Override
	public EReference getLogicalJoins_LogicalJoin() {
		// Position 0: a containment list with lower bound 1.
		return (EReference) logicalJoinsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDataFoundation() {
		// Extends BIResource and ISchemaDependentContainer, in that order.
		return dataFoundationEClass;
	}

	@Override
	public EReference getDataFoundation_TableProxies() {
		// Position 0: exactly one contained TableProxies holder.
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataFoundation_Joins() {
		// Position 1: an optional contained Joins holder.
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataFoundation_Layout() {
		// Position 2: an optional contained Layout.
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getJoin() {
		// Join between two tables, with seven own features.
		return joinEClass;
	}

	@Override
	public EReference getJoin_RightColumns() {
		// Position 3, after leftColumns at 2: the right side's Columns, exactly one, contained.
		return (EReference) joinEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getJoin_Properties() {
		// Position 4: exactly one contained JoinProperties.
		return (EReference) joinEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getJoin_TemporalJoinProperties() {
		// Position 5: optional contained temporal join properties; release 2, version 180.
		return (EReference) joinEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getJoin_LanguageColumn() {
		// Position 6: an optional DbName; release 2, version 25.
		return (EAttribute) joinEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getJoinProperties() {
		// Its content kind is empty, so its four values are XML attributes.
		return joinPropertiesEClass;
	}

	@Override
	public EAttribute getJoinProperties_Cardinality() {
		// Position 0: the base package's Cardinality, unsettable.
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getJoinProperties_JoinOperator() {
		// Position 1: a JoinOperator enum value, unsettable.
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getJoinProperties_JoinType() {
		// Position 2: the base package's JoinType, required and unsettable.
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EAttribute getJoinProperties_OptimizeJoinColumns() {
		// Position 3: an unsettable boolean; release 2, version 140.
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EReference getJoin_LeftColumns() {
		// Position 2: the left side's Columns, exactly one, contained; its getter comes after the
		// others in this file, but the index follows the create order.
		return (EReference) joinEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getJoin_LeftTable() {
		// Position 0: exactly one contained QualifiedColumnObjectName naming the left table.
		return (EReference) joinEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getJoin_RightTable() {
		// Position 1: the right table, with the same type and multiplicity as the left one.
		return (EReference) joinEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getJoins() {
		// Wraps one or more Join objects.
		return joinsEClass;
	}

	@Override
	public EReference getJoins_Join() {
		// Position 0: a containment list with lower bound 1.
		return (EReference) joinsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLayout_Size() {
		// Position 0: an optional contained RectangleSize.
		return (EReference) layoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLayout_ViewPaneUpperLeftCoordinates() {
		// Position 1: optional contained Coordinates.
		return (EReference) layoutEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLayout_Shapes() {
		// Position 2: an optional contained Shapes holder.
		return (EReference) layoutEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLayout_ZoomFactor() {
		// Position 3: an unsettable int with default literal 100.
		return (EAttribute) layoutEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getShapes() {
		// Wraps zero or more Shape objects.
		return shapesEClass;
	}

	@Override
	public EReference getShapes_Shape() {
		// Position 0: a containment list of Shape objects, which may be RectangularShape instances
		// since that class extends Shape.
		return (EReference) shapesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getShape() {
		// Concrete class with eight own features and the getNameSpace and setNameSpace operations.
		return shapeEClass;
	}

	@Override
	public EReference getShape_UpperLeftCorner() {
		// Position 0: optional contained Coordinates.
		return (EReference) shapeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getShape_RectangleSize() {
		// Position 1: an optional contained RectangleSize.
		return (EReference) shapeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getShape_Expanded() {
		// Position 2: an unsettable boolean.
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getShape_ModelObjectName() {
		// Position 3: a required XML string, the only required feature of Shape.
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getShape_ModelObjectNameSpace() {
		// Position 4: an optional XML string.
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getShape_ModelObjectType() {
		// Position 5: a ModelObjectType enum value, unsettable.
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getShape_PhysicalModelObjectNameSpace() {
		// Position 6: a transient string, kept in memory but not saved.
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getShape_VisibleInDetailPane() {
		// Position 7: an unsettable boolean.
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getRectangularShape() {
		// Subclass of Shape adding one own feature, so its own list has only position 0.
		return rectangularShapeEClass;
	}

	@Override
	public EReference getRectangularShape_Size() {
		// Position 0 of RectangularShape's own list: a second optional contained RectangleSize
		// beside the inherited rectangleSize.
		return (EReference) rectangularShapeEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getCoordinates_Y() {
		// Position 1: a required, unsettable int saved as the y XML attribute.
		return (EAttribute) coordinatesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFQNameWithType() {
		// The whole class carries the model annotation release 2, version 170.
		return fqNameWithTypeEClass;
	}

	@Override
	public EAttribute getFQNameWithType_Name() {
		// Position 0: a required FQName written as a child element.
		return (EAttribute) fqNameWithTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFQNameWithType_Type() {
		// Position 1: a DataSourceType from the calculation package, unsettable, written as an XML
		// attribute.
		return (EAttribute) fqNameWithTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getQualifiedAttributeReference() {
		// Names an attribute, optionally with the repository URI of its dimension.
		return qualifiedAttributeReferenceEClass;
	}

	@Override
	public EAttribute getQualifiedAttributeReference_AttributeName() {
		// Position 0: a required AlphanumericName.
		return (EAttribute) qualifiedAttributeReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQualifiedAttributeReference_DimensionUri() {
		// Position 1: an optional RepositoryUri written as an element.
		return (EAttribute) qualifiedAttributeReferenceEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRectangleSize() {
		// Its content kind is empty, so height and width are XML attributes.
		return rectangleSizeEClass;
	}

	@Override
	public EAttribute getRectangleSize_Height() {
		// Position 0: a required, unsettable int.
		return (EAttribute) rectangleSizeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRectangleSize_Width() {
		// Position 1: a required, unsettable int.
		return (EAttribute) rectangleSizeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIConsumableObject() {
		// Interface class that BIResource implements, so every DataFoundation and InformationModel
		// has its feature and its getConsumptionSQLObject operation.
		return iConsumableObjectEClass;
	}

	@Override
	public EReference getIConsumableObject_ConsumptionResource() {
		// Position 0: a transient containment list with upper bound 2, so it holds at most two
		// ConsumptionResource objects in multiplicity terms, and none of them is saved.
		return (EReference) iConsumableObjectEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EClass getICalculated() {
		// Interface class without features, combining IDatatyped and IExpressionBased and adding
		// getFormula and setFormula.
		return iCalculatedEClass;
	}

	@Override
	public EClass getIDatatyped() {
		// Interface class extending the base package's INamedObject; it declares getters and
		// setters for datatype, column store datatype, length and scale, plus isSetDatatype.
		return iDatatypedEClass;
	}

	@Override
	public EClass getIExpressionBased() {
		// Interface class declaring renameOperand, getOperands and getVariables.
		return iExpressionBasedEClass;
	}

	@Override
	public EClass getFeaturedAttributeReferences() {
		// Holder for one or more featured attribute references.
		return featuredAttributeReferencesEClass;
	}

	@Override
	public EReference getFeaturedAttributeReferences_AttributeReference() {
		// Position 0: a containment list with lower bound 1.
		return (EReference) featuredAttributeReferencesEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFeaturedAttributeReference() {
		// Extends AliasWithDescription and IVariableEnabled, so it inherits the alias ID attribute
		// and the descriptions.
		return featuredAttributeReferenceEClass;
	}

	@Override
	public EAttribute getFeaturedAttributeReference_AttributeName() {
		// Position 0: a required AlphanumericName.
		return (EAttribute) featuredAttributeReferenceEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFeaturedAttributeReference_Hidden() {
		// Position 1: an unsettable boolean.
		return (EAttribute) featuredAttributeReferenceEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFeaturedAttributeReference_TransparentFilter() {
		// Position 2: an unsettable boolean; model annotation ExtensionName View, release 2,
		// version 150.
		return (EAttribute) featuredAttributeReferenceEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSimpleDataType() {
		// Its content kind is empty, so datatype, length and scale are XML attributes.
		return simpleDataTypeEClass;
	}

	@Override
	public EAttribute getSimpleDataType_Datatype() {
		// Position 0: the SQL primitive type, unsettable.
		return (EAttribute) simpleDataTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getSimpleDataType_Length() {
		// Position 1: an unsettable XML short.
		return (EAttribute) simpleDataTypeEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getSimpleDataType_Scale() {
		// Position 2: an unsettable XML short.
		return (EAttribute) simpleDataTypeEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getSpatialJoinProperties() {
		// The whole class carries the model annotation release 2, version 150.
		return spatialJoinPropertiesEClass;
	}

	@Override
	public EReference getSpatialJoinProperties_Distance() {
		// Position 0: exactly one contained Parameterization from the conversion package.
		return (EReference) spatialJoinPropertiesEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EClass getProjectionDetail() {
		// Its content kind is empty, so its three values are XML attributes.
		return projectionDetailEClass;
	}

	@Override
	public EAttribute getProjectionDetail_AttributeName() {
		// Position 0: an optional AlphanumericName, not unsettable.
		return (EAttribute) projectionDetailEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getProjectionDetail_ShowCubeAttribute() {
		// Position 1: an unsettable boolean.
		return (EAttribute) projectionDetailEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getProjectionDetail_ShowDimensionAttribute() {
		// Position 2: an unsettable boolean.
		return (EAttribute) projectionDetailEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getProjectionDetails() {
		// Holder for zero or more ProjectionDetail objects.
		return projectionDetailsEClass;
	}

	@Override
	public EReference getProjectionDetails_ProjectionDetails() {
		// Position 0: a containment list that may be empty.
		return (EReference) projectionDetailsEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EClass getICalculationDetails() {
		// Interface class whose only member is the getByName operation.
		return iCalculationDetailsEClass;
	}

	@Override
	public EClass getICalculationDetail() {
		// Interface class with eleven operations and no features.
		return iCalculationDetailEClass;
	}

	/**
	 * Returns the meta object for the containment reference '<em>Intersection Matrix</em>' of Spatial Join Properties.
	 */
	public EReference getSpatialJoinProperties_IntersectionMatrix() {
		// Position 1: a second required Parameterization, the same type as distance.
		return (EReference)spatialJoinPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '<em>Predicate</em>' of Spatial Join Properties.
	 */
	public EAttribute getSpatialJoinProperties_Predicate() {
		// Position 2: the base package's SpatialPredicate, required and unsettable.
		return (EAttribute)spatialJoinPropertiesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '<em>Predicate Evaluates To</em>' of Spatial Join Properties.
	 */
	public EAttribute getSpatialJoinProperties_PredicateEvaluatesTo() {
		// Position 3: an unsettable boolean with default literal true.
		return (EAttribute)spatialJoinPropertiesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxies <em>Table Proxies</em>}'.
	 */
	public EClass getTableProxies() {
		// Holder for one or more TableProxy objects.
		return tableProxiesEClass;
	}

	/**
	 * Returns the meta object for the containment reference '<em>Table Proxy</em>' of Table Proxies.
	 */
	public EReference getTableProxies_TableProxy() {
		// Position 0: a containment list with lower bound 1, so a data foundation lists at least
		// one table proxy.
		return (EReference)tableProxiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy <em>Table Proxy</em>}'.
	 */
	public EClass getTableProxy() {
		// Concrete class with four own features.
		return tableProxyEClass;
	}

	/**
	 * Returns the meta object for the containment reference '<em>Table</em>' of Table Proxy.
	 */
	public EReference getTableProxy_Table() {
		// Position 0: exactly one contained QualifiedColumnObjectName naming the table.
		return (EReference)tableProxyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Column Filter</em>' of Table Proxy.
	 */
	public EReference getTableProxy_ColumnFilter() {
		// Position 1: a list of zero or more contained ColumnFilter objects.
		return (EReference)tableProxyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '<em>Central Table</em>' of Table Proxy.
	 */
	public EAttribute getTableProxy_CentralTable() {
		// Position 2: an unsettable boolean.
		return (EAttribute)tableProxyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '<em>Client Column</em>' of Table Proxy.
	 */
	public EAttribute getTableProxy_ClientColumn() {
		// Position 3: an optional DbName; release 2, version 170.
		return (EAttribute)tableProxyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation <em>Root Data Foundation</em>}'.
	 */
	public EClass getRootDataFoundation() {
		// Document root class; it is concrete and has no supertypes.
		return rootDataFoundationEClass;
	}

	/**
	 * Returns the meta object for the attribute '<em>Mixed</em>' of Root Data Foundation.
	 */
	public EAttribute getRootDataFoundation_Mixed() {
		// Position 0: a non-unique feature map of the root's mixed content, whose entries keep the
		// order of the top-level content.
		return (EAttribute)rootDataFoundationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '<em>XMLNS Prefix Map</em>' of Root Data Foundation.
	 */
	public EReference getRootDataFoundation_XMLNSPrefixMap() {
		// Position 1: a transient list of string-to-string entries for namespace prefixes.
		return (EReference)rootDataFoundationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '<em>XSI Schema Location</em>' of Root Data Foundation.
	 */
	public EReference getRootDataFoundation_XSISchemaLocation() {
		// Position 2: a transient list of string-to-string entries for schema locations.
		return (EReference)rootDataFoundationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Data Foundation</em>' of Root Data Foundation.
	 */
	public EReference getRootDataFoundation_DataFoundation() {
		// Position 3: derived, volatile and transient, so it has no storage of its own and is not
		// saved as a separate value.
		return (EReference)rootDataFoundationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationshipType <em>Attribute Relationship Type</em>}'.
	 */
	public EEnum getAttributeRelationshipType() {
		// Two literals, SYSTEM then MANUAL; AttributeRelationship.type defaults to the manual
		// literal.
		return attributeRelationshipTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnType <em>Column Type</em>}'.
	 */
	public EEnum getColumnType() {
		// Three literals, KEY, DESCRIPTION and TECHNICAL_NAME; ICalculationDetail.getColumnType
		// returns it and several operations take it as their columnType parameter.
		return columnTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.Constants <em>Constants</em>}'.
	 */
	public EEnum getConstants() {
		// Three literals added in phase two.
		return constantsEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage <em>Consumption Usage</em>}'.
	 */
	public EEnum getConsumptionUsage() {
		// Five literals; typed for ConsumptionResource.usage and the usage parameter of
		// getConsumptionSQLObject.
		return consumptionUsageEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.DeploymentType <em>Deployment Type</em>}'.
	 */
	public EEnum getDeploymentType() {
		// Two literals, SYSTEM_DERIVED and JOIN_VIEW.
		return deploymentTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinOperator <em>Join Operator</em>}'.
	 */
	public EEnum getJoinOperator() {
		// Eight literals from EQUAL to UNKNOWN; typed for JoinProperties.joinOperator.
		return joinOperatorEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.Language <em>Language</em>}'.
	 */
	public EEnum getLanguage() {
		// Typed for InformationModel.defaultLanguage.
		return languageEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType <em>Model Object Type</em>}'.
	 */
	public EEnum getModelObjectType() {
		// Two literals, CATALOG and REPOSITORY; typed for Shape.modelObjectType.
		return modelObjectTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.OperandType <em>Operand Type</em>}'.
	 */
	public EEnum getOperandType() {
		// Six literals; returned by ICalculationDetail.getOperandType.
		return operandTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.Status <em>Status</em>}'.
	 */
	public EEnum getStatus() {
		// Two literals, OK and INCONSISTENT.
		return statusEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.datafoundation.Visibility <em>Visibility</em>}'.
	 */
	public EEnum getVisibility() {
		// Two literals; typed for InformationModel.visibility.
		return visibilityEEnum;
	}

	/**
	 * Returns the meta object for data type '<em>Attribute Relationship Type Object</em>'.
	 */
	public EDataType getAttributeRelationshipTypeObject() {
		// Data type whose instance class is the AttributeRelationshipType enum; its annotation
		// names that enum as its base type.
		return attributeRelationshipTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>BI Name</em>'.
	 */
	public EDataType getBIName() {
		// String data type limited by its annotation to 1 to 60 characters.
		return biNameEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Client</em>'.
	 */
	public EDataType getClient() {
		// String data type used for InformationModel.defaultClient.
		return clientEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Column Type Object</em>'.
	 */
	public EDataType getColumnTypeObject() {
		// Object form of ColumnType, annotated as ColumnType:Object.
		return columnTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Constants Object</em>'.
	 */
	public EDataType getConstantsObject() {
		return constantsObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Consumption Usage Object</em>'.
	 */
	public EDataType getConsumptionUsageObject() {
		// Object form of ConsumptionUsage, annotated as ConsumptionUsage:Object.
		return consumptionUsageObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Deployment Type Object</em>'.
	 */
	public EDataType getDeploymentTypeObject() {
		return deploymentTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Expression</em>'.
	 */
	public EDataType getExpression() {
		// String data type for formulas; Calculation.formula and the getFormula and setFormula
		// operations use it.
		return expressionEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Join Operator Object</em>'.
	 */
	public EDataType getJoinOperatorObject() {
		// Object form of JoinOperator, annotated as JoinOperator:Object.
		return joinOperatorObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Language Object</em>'.
	 */
	public EDataType getLanguageObject() {
		// Object form of Language, annotated as Language:Object.
		return languageObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Model Object Type Object</em>'.
	 */
	public EDataType getModelObjectTypeObject() {
		return modelObjectTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Operand Type Object</em>'.
	 */
	public EDataType getOperandTypeObject() {
		return operandTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Status Object</em>'.
	 */
	public EDataType getStatusObject() {
		return statusObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Visibility Object</em>'.
	 */
	public EDataType getVisibilityObject() {
		// Object form of Visibility, annotated as Visibility:Object.
		return visibilityObjectEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * The cast relies on the factory given to the constructor being a DatafoundationFactory.
	 */
	public DatafoundationFactory getDatafoundationFactory() {
		// Returns the same factory object the constructor passed up to EPackageImpl.
		return (DatafoundationFactory)getEFactoryInstance();
	}

	/**
	 * Guards {@link #createPackageContents()}, which every package of the BI model calls on this
	 * one while the packages build each other.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first. Classifiers are created in the order of their ids, the
	 * features of a class in the order of the indices its feature getters read.
	 */
	public void createPackageContents() {
		// A second call keeps the existing classifier objects; creating them again would replace
		// objects already handed out by the getters.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		abstractAttributeEClass = createEClass(ABSTRACT_ATTRIBUTE);
		// Within a class, the order of these calls fixes each feature's position in the class's
		// own list, which is the index the getters read. This first reference becomes position 0
		// for getAbstractAttribute_AttributeRelationship; inserting a call above it would shift
		// every getter index of the class.
		createEReference(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__ATTRIBUTE_RELATIONSHIP);
		createEReference(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__SEARCH_PROPERTIES);
		createEReference(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__CURRENCY_CONVERSION);
		createEReference(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__UNIT_CONVERSION);
		// The four references come first, so attributeHierarchyActive gets position 4 and
		// unitOfMeasure position 9.
		createEAttribute(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__ATTRIBUTE_HIERARCHY_ACTIVE);
		createEAttribute(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER);
		createEAttribute(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__CURRENCY);
		createEAttribute(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__DESCRIPTION_COLUMN_NAME);
		createEAttribute(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__DISPLAY_ATTRIBUTE);
		createEAttribute(abstractAttributeEClass, ABSTRACT_ATTRIBUTE__UNIT_OF_MEASURE);

		// A new createEClass call starts a new own feature list, so positions restart at 0 for
		// Alias With Description.
		aliasWithDescriptionEClass = createEClass(ALIAS_WITH_DESCRIPTION);
		createEReference(aliasWithDescriptionEClass, ALIAS_WITH_DESCRIPTION__DESCRIPTIONS);
		createEAttribute(aliasWithDescriptionEClass, ALIAS_WITH_DESCRIPTION__ALIAS);

		attributeEClass = createEClass(ATTRIBUTE);
		createEReference(attributeEClass, ATTRIBUTE__KEY_MAPPING);
		createEReference(attributeEClass, ATTRIBUTE__DESCRIPTION_MAPPING);
		createEAttribute(attributeEClass, ATTRIBUTE__KEEP_FLAG);
		createEAttribute(attributeEClass, ATTRIBUTE__PRINCIPAL_KEY);
		createEAttribute(attributeEClass, ATTRIBUTE__TRANSPARENT_FILTER);

		attributeNamesEClass = createEClass(ATTRIBUTE_NAMES);
		createEAttribute(attributeNamesEClass, ATTRIBUTE_NAMES__ATTRIBUTE_NAME);

		attributeRefsEClass = createEClass(ATTRIBUTE_REFS);
		createEReference(attributeRefsEClass, ATTRIBUTE_REFS__ATTRIBUTE_REF);

		attributeRelationshipEClass = createEClass(ATTRIBUTE_RELATIONSHIP);
		createEReference(attributeRelationshipEClass, ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE);
		createEAttribute(attributeRelationshipEClass, ATTRIBUTE_RELATIONSHIP__TYPE);

		attributesEClass = createEClass(ATTRIBUTES);
		createEReference(attributesEClass, ATTRIBUTES__ATTRIBUTE);

		// BIResource gets no create calls, so its own feature list stays empty.
		biResourceEClass = createEClass(BI_RESOURCE);

		calculatedAttributeEClass = createEClass(CALCULATED_ATTRIBUTE);
		createEReference(calculatedAttributeEClass, CALCULATED_ATTRIBUTE__KEY_CALCULATION);
		createEReference(calculatedAttributeEClass, CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION);

		calculatedAttributesEClass = createEClass(CALCULATED_ATTRIBUTES);
		createEReference(calculatedAttributesEClass, CALCULATED_ATTRIBUTES__CALCULATED_ATTRIBUTE);

		calculationEClass = createEClass(CALCULATION);
		// formula at position 0 through scale at 6, matching the Calculation getters.
		createEAttribute(calculationEClass, CALCULATION__FORMULA);
		createEAttribute(calculationEClass, CALCULATION__CALCULATE_BEFORE_AGGREGATION);
		createEAttribute(calculationEClass, CALCULATION__COLUMN_STORE_DATATYPE);
		createEAttribute(calculationEClass, CALCULATION__DATATYPE);
		createEAttribute(calculationEClass, CALCULATION__EXPRESSION_LANGUAGE);
		createEAttribute(calculationEClass, CALCULATION__LENGTH);
		createEAttribute(calculationEClass, CALCULATION__SCALE);

		columnFilterEClass = createEClass(COLUMN_FILTER);
		createEReference(columnFilterEClass, COLUMN_FILTER__VALUE_FILTER);
		createEAttribute(columnFilterEClass, COLUMN_FILTER__COLUMN_NAME);
		createEAttribute(columnFilterEClass, COLUMN_FILTER__ENABLE_FUNCTIONS);
		createEAttribute(columnFilterEClass, COLUMN_FILTER__FILTER_EXPRESSION);
		createEAttribute(columnFilterEClass, COLUMN_FILTER__FORCED);

		columnMappingEClass = createEClass(COLUMN_MAPPING);
		createEAttribute(columnMappingEClass, COLUMN_MAPPING__COLUMN_NAME);

		columnsEClass = createEClass(COLUMNS);
		createEAttribute(columnsEClass, COLUMNS__COLUMN_NAME);

		consumptionResourceEClass = createEClass(CONSUMPTION_RESOURCE);
		createEReference(consumptionResourceEClass, CONSUMPTION_RESOURCE__SQL_OBJECT);
		createEAttribute(consumptionResourceEClass, CONSUMPTION_RESOURCE__USAGE);

		coordinatesEClass = createEClass(COORDINATES);
		createEAttribute(coordinatesEClass, COORDINATES__X);
		createEAttribute(coordinatesEClass, COORDINATES__Y);

		dataFoundationEClass = createEClass(DATA_FOUNDATION);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__TABLE_PROXIES);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__JOINS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__LAYOUT);

		// FeaturedAttributeReference is created before FeaturedAttributeReferences; its
		// attributeName, hidden and transparentFilter take positions 0 to 2.
		featuredAttributeReferenceEClass = createEClass(FEATURED_ATTRIBUTE_REFERENCE);
		createEAttribute(featuredAttributeReferenceEClass, FEATURED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME);
		createEAttribute(featuredAttributeReferenceEClass, FEATURED_ATTRIBUTE_REFERENCE__HIDDEN);
		createEAttribute(featuredAttributeReferenceEClass, FEATURED_ATTRIBUTE_REFERENCE__TRANSPARENT_FILTER);

		featuredAttributeReferencesEClass = createEClass(FEATURED_ATTRIBUTE_REFERENCES);
		createEReference(featuredAttributeReferencesEClass, FEATURED_ATTRIBUTE_REFERENCES__ATTRIBUTE_REFERENCE);

		fqNameWithTypeEClass = createEClass(FQ_NAME_WITH_TYPE);
		createEAttribute(fqNameWithTypeEClass, FQ_NAME_WITH_TYPE__NAME);
		createEAttribute(fqNameWithTypeEClass, FQ_NAME_WITH_TYPE__TYPE);

		// ICalculated, ICalculationDetail, ICalculationDetails, IDatatyped and IExpressionBased
		// get no features here; their operations are added in phase two.
		iCalculatedEClass = createEClass(ICALCULATED);

		iCalculationDetailEClass = createEClass(ICALCULATION_DETAIL);

		iCalculationDetailsEClass = createEClass(ICALCULATION_DETAILS);

		// Only consumptionResource is created for IConsumableObject.
		iConsumableObjectEClass = createEClass(ICONSUMABLE_OBJECT);
		createEReference(iConsumableObjectEClass, ICONSUMABLE_OBJECT__CONSUMPTION_RESOURCE);

		iDatatypedEClass = createEClass(IDATATYPED);

		iExpressionBasedEClass = createEClass(IEXPRESSION_BASED);

		// Six references come first at positions 0 to 5, then thirteen attributes at 6 to 18;
		// generateConcatAttributes precedes hidden, giving them 13 and 14.
		informationModelEClass = createEClass(INFORMATION_MODEL);
		createEReference(informationModelEClass, INFORMATION_MODEL__DEFAULT_SCHEMA);
		createEReference(informationModelEClass, INFORMATION_MODEL__SEARCH_PROPERTIES);
		createEReference(informationModelEClass, INFORMATION_MODEL__LOCAL_VARIABLES);
		createEReference(informationModelEClass, INFORMATION_MODEL__HISTORY_VARIABLE);
		createEReference(informationModelEClass, INFORMATION_MODEL__VARIABLE_MAPPINGS);
		createEReference(informationModelEClass, INFORMATION_MODEL__INFORMATION_MODEL_LAYOUT);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__ALLOW_RELATIONAL_OPTIMIZATION);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__APPLY_PRIVILEGE_TYPE);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__CACHE_ENABLED);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__CACHE_INVALIDATION_PERIOD);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__CHECK_ANALYTIC_PRIVILEGES);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__DEFAULT_CLIENT);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__DEFAULT_LANGUAGE);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__GENERATE_CONCAT_ATTRIBUTES);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__HIDDEN);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__HIERARCHIES_SQL_ENABLED);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__HISTORY_ENABLED);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__TRANSLATION_RELEVANT);
		createEAttribute(informationModelEClass, INFORMATION_MODEL__VISIBILITY);

		informationModelLayoutPropertiesEClass = createEClass(INFORMATION_MODEL_LAYOUT_PROPERTIES);
		createEAttribute(informationModelLayoutPropertiesEClass, INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED);
		createEAttribute(informationModelLayoutPropertiesEClass, INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED);
		createEAttribute(informationModelLayoutPropertiesEClass, INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO);

		// leftTable, rightTable, leftColumns and rightColumns take positions 0 to 3, properties 4,
		// temporalJoinProperties 5 and languageColumn 6.
		joinEClass = createEClass(JOIN);
		createEReference(joinEClass, JOIN__LEFT_TABLE);
		createEReference(joinEClass, JOIN__RIGHT_TABLE);
		createEReference(joinEClass, JOIN__LEFT_COLUMNS);
		createEReference(joinEClass, JOIN__RIGHT_COLUMNS);
		createEReference(joinEClass, JOIN__PROPERTIES);
		createEReference(joinEClass, JOIN__TEMPORAL_JOIN_PROPERTIES);
		createEAttribute(joinEClass, JOIN__LANGUAGE_COLUMN);

		joinPropertiesEClass = createEClass(JOIN_PROPERTIES);
		createEAttribute(joinPropertiesEClass, JOIN_PROPERTIES__CARDINALITY);
		createEAttribute(joinPropertiesEClass, JOIN_PROPERTIES__JOIN_OPERATOR);
		createEAttribute(joinPropertiesEClass, JOIN_PROPERTIES__JOIN_TYPE);
		createEAttribute(joinPropertiesEClass, JOIN_PROPERTIES__OPTIMIZE_JOIN_COLUMNS);

		joinsEClass = createEClass(JOINS);
		createEReference(joinsEClass, JOINS__JOIN);

		layoutEClass = createEClass(LAYOUT);
		createEReference(layoutEClass, LAYOUT__SIZE);
		createEReference(layoutEClass, LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES);
		createEReference(layoutEClass, LAYOUT__SHAPES);
		createEAttribute(layoutEClass, LAYOUT__ZOOM_FACTOR);

		// References and attributes are interleaved: variableMappings and
		// internalExternalConversion, at 6 and 7, sit between externalLikeElementName at 5 and
		// deprecated at 8.
		logicalColumnEClass = createEClass(LOGICAL_COLUMN);
		createEReference(logicalColumnEClass, LOGICAL_COLUMN__UNIT_CURRENCY_ATTRIBUTE);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__FIXED_CURRENCY);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__FIXED_UNIT);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__EXTERNAL_LIKE_STRUCTURE_NAME);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__EXTERNAL_LIKE_STRUCTURE_TYPE);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__EXTERNAL_LIKE_ELEMENT_NAME);
		createEReference(logicalColumnEClass, LOGICAL_COLUMN__VARIABLE_MAPPINGS);
		createEReference(logicalColumnEClass, LOGICAL_COLUMN__INTERNAL_EXTERNAL_CONVERSION);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__DEPRECATED);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__HIDDEN);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__INFO_OBJECT);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__KEY);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__ORDER);
		createEAttribute(logicalColumnEClass, LOGICAL_COLUMN__SEMANTIC_TYPE);

		logicalJoinEClass = createEClass(LOGICAL_JOIN);
		createEReference(logicalJoinEClass, LOGICAL_JOIN__ATTRIBUTES);
		createEReference(logicalJoinEClass, LOGICAL_JOIN__ASSOCIATED_ATTRIBUTE_NAMES);
		createEReference(logicalJoinEClass, LOGICAL_JOIN__PROPERTIES);
		createEReference(logicalJoinEClass, LOGICAL_JOIN__TEMPORAL_JOIN_PROPERTIES);
		createEReference(logicalJoinEClass, LOGICAL_JOIN__ASSOCIATED_ATTRIBUTE_FEATURES);
		createEReference(logicalJoinEClass, LOGICAL_JOIN__ASSOCIATED_HIERARCHY_FEATURES);
		createEAttribute(logicalJoinEClass, LOGICAL_JOIN__ASSOCIATED_OBJECT_URI);
		createEAttribute(logicalJoinEClass, LOGICAL_JOIN__LANGUAGE_ATTRIBUTE_NAME);
		createEAttribute(logicalJoinEClass, LOGICAL_JOIN__USE_DIMENSION_VIEW_HIERARCHIES);

		logicalJoinsEClass = createEClass(LOGICAL_JOINS);
		createEReference(logicalJoinsEClass, LOGICAL_JOINS__LOGICAL_JOIN);

		// allAttributes is created at position 2 like the other references, although phase two
		// makes it derived.
		logicalObjectEClass = createEClass(LOGICAL_OBJECT);
		createEReference(logicalObjectEClass, LOGICAL_OBJECT__ATTRIBUTES);
		createEReference(logicalObjectEClass, LOGICAL_OBJECT__CALCULATED_ATTRIBUTES);
		createEReference(logicalObjectEClass, LOGICAL_OBJECT__ALL_ATTRIBUTES);
		createEReference(logicalObjectEClass, LOGICAL_OBJECT__PRIVATE_DATA_FOUNDATION);

		projectionDetailEClass = createEClass(PROJECTION_DETAIL);
		createEAttribute(projectionDetailEClass, PROJECTION_DETAIL__ATTRIBUTE_NAME);
		createEAttribute(projectionDetailEClass, PROJECTION_DETAIL__SHOW_CUBE_ATTRIBUTE);
		createEAttribute(projectionDetailEClass, PROJECTION_DETAIL__SHOW_DIMENSION_ATTRIBUTE);

		projectionDetailsEClass = createEClass(PROJECTION_DETAILS);
		createEReference(projectionDetailsEClass, PROJECTION_DETAILS__PROJECTION_DETAILS);

		qualifiedAttributeReferenceEClass = createEClass(QUALIFIED_ATTRIBUTE_REFERENCE);
		createEAttribute(qualifiedAttributeReferenceEClass, QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME);
		createEAttribute(qualifiedAttributeReferenceEClass, QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI);

		rectangleSizeEClass = createEClass(RECTANGLE_SIZE);
		createEAttribute(rectangleSizeEClass, RECTANGLE_SIZE__HEIGHT);
		createEAttribute(rectangleSizeEClass, RECTANGLE_SIZE__WIDTH);

		// RectangularShape is created before its supertype Shape; supertypes are linked only in
		// phase two, so the creation order between them does not matter.
		rectangularShapeEClass = createEClass(RECTANGULAR_SHAPE);
		createEReference(rectangularShapeEClass, RECTANGULAR_SHAPE__SIZE);

		shapeEClass = createEClass(SHAPE);
		createEReference(shapeEClass, SHAPE__UPPER_LEFT_CORNER);
		createEReference(shapeEClass, SHAPE__RECTANGLE_SIZE);
		createEAttribute(shapeEClass, SHAPE__EXPANDED);
		createEAttribute(shapeEClass, SHAPE__MODEL_OBJECT_NAME);
		createEAttribute(shapeEClass, SHAPE__MODEL_OBJECT_NAME_SPACE);
		createEAttribute(shapeEClass, SHAPE__MODEL_OBJECT_TYPE);
		createEAttribute(shapeEClass, SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE);
		createEAttribute(shapeEClass, SHAPE__VISIBLE_IN_DETAIL_PANE);

		shapesEClass = createEClass(SHAPES);
		createEReference(shapesEClass, SHAPES__SHAPE);

		simpleDataTypeEClass = createEClass(SIMPLE_DATA_TYPE);
		createEAttribute(simpleDataTypeEClass, SIMPLE_DATA_TYPE__DATATYPE);
		createEAttribute(simpleDataTypeEClass, SIMPLE_DATA_TYPE__LENGTH);
		createEAttribute(simpleDataTypeEClass, SIMPLE_DATA_TYPE__SCALE);

		spatialJoinPropertiesEClass = createEClass(SPATIAL_JOIN_PROPERTIES);
		createEReference(spatialJoinPropertiesEClass, SPATIAL_JOIN_PROPERTIES__DISTANCE);
		createEReference(spatialJoinPropertiesEClass, SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX);
		createEAttribute(spatialJoinPropertiesEClass, SPATIAL_JOIN_PROPERTIES__PREDICATE);
		createEAttribute(spatialJoinPropertiesEClass, SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO);

		tableProxiesEClass = createEClass(TABLE_PROXIES);
		createEReference(tableProxiesEClass, TABLE_PROXIES__TABLE_PROXY);

		tableProxyEClass = createEClass(TABLE_PROXY);
		createEReference(tableProxyEClass, TABLE_PROXY__TABLE);
		createEReference(tableProxyEClass, TABLE_PROXY__COLUMN_FILTER);
		createEAttribute(tableProxyEClass, TABLE_PROXY__CENTRAL_TABLE);
		createEAttribute(tableProxyEClass, TABLE_PROXY__CLIENT_COLUMN);

		// The root class is the last class created; its mixed feature takes position 0.
		rootDataFoundationEClass = createEClass(ROOT_DATA_FOUNDATION);
		createEAttribute(rootDataFoundationEClass, ROOT_DATA_FOUNDATION__MIXED);
		createEReference(rootDataFoundationEClass, ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP);
		createEReference(rootDataFoundationEClass, ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION);
		createEReference(rootDataFoundationEClass, ROOT_DATA_FOUNDATION__DATA_FOUNDATION);


		// Create enums
		attributeRelationshipTypeEEnum = createEEnum(ATTRIBUTE_RELATIONSHIP_TYPE);
		// Enums are created after all classes, without literals; the attribute relationship type
		// enum just above is the first.
		columnTypeEEnum = createEEnum(COLUMN_TYPE);
		constantsEEnum = createEEnum(CONSTANTS);
		consumptionUsageEEnum = createEEnum(CONSUMPTION_USAGE);
		deploymentTypeEEnum = createEEnum(DEPLOYMENT_TYPE);
		joinOperatorEEnum = createEEnum(JOIN_OPERATOR);
		languageEEnum = createEEnum(LANGUAGE);
		modelObjectTypeEEnum = createEEnum(MODEL_OBJECT_TYPE);
		operandTypeEEnum = createEEnum(OPERAND_TYPE);
		statusEEnum = createEEnum(STATUS);
		visibilityEEnum = createEEnum(VISIBILITY);

		// Create data types
		attributeRelationshipTypeObjectEDataType = createEDataType(ATTRIBUTE_RELATIONSHIP_TYPE_OBJECT);
		// Data types are created last; their instance classes are set in phase two.
		biNameEDataType = createEDataType(BI_NAME);
		clientEDataType = createEDataType(CLIENT);
		columnTypeObjectEDataType = createEDataType(COLUMN_TYPE_OBJECT);
		constantsObjectEDataType = createEDataType(CONSTANTS_OBJECT);
		consumptionUsageObjectEDataType = createEDataType(CONSUMPTION_USAGE_OBJECT);
		deploymentTypeObjectEDataType = createEDataType(DEPLOYMENT_TYPE_OBJECT);
		expressionEDataType = createEDataType(EXPRESSION);
		joinOperatorObjectEDataType = createEDataType(JOIN_OPERATOR_OBJECT);
		languageObjectEDataType = createEDataType(LANGUAGE_OBJECT);
		modelObjectTypeObjectEDataType = createEDataType(MODEL_OBJECT_TYPE_OBJECT);
		operandTypeObjectEDataType = createEDataType(OPERAND_TYPE_OBJECT);
		statusObjectEDataType = createEDataType(STATUS_OBJECT);
		visibilityObjectEDataType = createEDataType(VISIBILITY_OBJECT);
	}

/*
 * EMF package implementation for the data foundation model. It sets up the
 * classes, references, attributes, operations and enumerations of the package
 * and registers its resource.
 */

	/**
	 * Flag that we already have been initialized
	 */
	private boolean isInitialized = false;

	/**
	 * Creates the classes, features, operations and enumerations of the
	 * package and registers its resource, or does nothing if
	 * {@link #isInitialized} is <code>true</code>.
	 */
	public void initializePackageContents() {

		// A repeated call returns before anything is touched, so supertypes, operations and enum
		// literals are never added twice; adding them again would duplicate entries in those
		// lists.
		if (this.isInitialized)
			return;
		isInitialized = true;

		// Set names
		setName("datafoundation"); //$NON-NLS-1$
		// The prefix used for this package's namespace when models are saved.
		setNsPrefix("DataFoundation"); //$NON-NLS-1$
		// Must be the same URI that init(), the constructor and createResource below use, or
		// lookups by URI would miss this package.
		setNsURI("http://www.sap.com/ndb/BiModelDataFoundation.ecore"); //$NON-NLS-1$

		// Find packages we depend on
		com.sap.ndb.studio.bi.model.variable.VariablePackage theVariablePackage = (com.sap.ndb.studio.bi.model.variable.VariablePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore"); //$NON-NLS-1$
		// Other packages are found through the registry by their namespace URIs; init() has
		// registered and created every interdependent package before this point.
		com.sap.ndb.studio.bi.model.search.SearchPackage theBiSearchPackage = (com.sap.ndb.studio.bi.model.search.SearchPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore"); //$NON-NLS-1$
		com.sap.ndb.studio.bi.model.conversion.ConversionPackage theConversionPackage = (com.sap.ndb.studio.bi.model.conversion.ConversionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore"); //$NON-NLS-1$
		// XMLType is looked up by its own eNS_URI constant instead of a literal URI.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		// The base package supplies most shared types used below, among them DbName,
		// QualifiedColumnObjectName, Connection, TemporalJoinProperties, JoinType and Cardinality.
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore"); //$NON-NLS-1$
		// The resource package supplies supertypes and the AlphanumericName, FQName and
		// RepositoryUri data types.
		ResourcePackage theResourcePackage = (ResourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore"); //$NON-NLS-1$
		// Supplies PrimitiveTypeSQL and PrimitiveTypeNative.
		DatatypesPackage theDatatypesPackage = (DatatypesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore"); //$NON-NLS-1$
		// Supplies ExpressionLanguage, SemanticType and InternalExternalConversion.
		TypePackage theTypePackage = (TypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelType.ecore"); //$NON-NLS-1$
		// Supplies ValueFilter.
		AccesscontrolPackage theAccesscontrolPackage = (AccesscontrolPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore"); //$NON-NLS-1$
		// The calculation package is read here for DataSourceType.
		CalculationPackage theCalculationPackage = (CalculationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore"); //$NON-NLS-1$
		// The tables package is read here for SQLTable.
		TablesPackage theTablesPackage = (TablesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelTables.ecore"); //$NON-NLS-1$

		// Add supertypes
		abstractAttributeEClass.getESuperTypes().add(getLogicalColumn());
		// Supertype order matters in EMF: a class's full feature list takes each supertype's
		// features in list order and its own features last, so LogicalColumn's features come
		// before IVariableEnabled's in every attribute class.
		abstractAttributeEClass.getESuperTypes().add(
				theVariablePackage.getIVariableEnabled());
		// Attribute thus inherits LogicalColumn, IVariableEnabled and Abstract Attribute features,
		// in that order, before its own five.
		attributeEClass.getESuperTypes().add(getAbstractAttribute());
		// BIResource combines ResourceObject and IConsumableObject; DataFoundation and
		// InformationModel inherit both through it.
		biResourceEClass.getESuperTypes().add(
				theResourcePackage.getResourceObject());
		// IConsumableObject comes second, so its consumptionResource follows the ResourceObject
		// features.
		biResourceEClass.getESuperTypes().add(getIConsumableObject());
		// CalculatedAttribute shares Abstract Attribute as supertype with Attribute.
		calculatedAttributeEClass.getESuperTypes().add(getAbstractAttribute());
		// Calculation becomes an ICalculated and so also an IDatatyped, IExpressionBased and
		// INamedObject.
		calculationEClass.getESuperTypes().add(getICalculated());
		// ColumnMapping is a QualifiedColumnObjectName with an added columnName.
		columnMappingEClass.getESuperTypes().add(
				theBasePackage.getQualifiedColumnObjectName());
		// DataFoundation is a BIResource first and an ISchemaDependentContainer second.
		dataFoundationEClass.getESuperTypes().add(getBIResource());
		dataFoundationEClass.getESuperTypes().add(
				theResourcePackage.getISchemaDependentContainer());
		// FeaturedAttributeReference inherits alias and descriptions from AliasWithDescription.
		featuredAttributeReferenceEClass.getESuperTypes().add(
				getAliasWithDescription());
		featuredAttributeReferenceEClass.getESuperTypes().add(
				theVariablePackage.getIVariableEnabled());
		// ICalculated joins the two other interface classes.
		iCalculatedEClass.getESuperTypes().add(getIDatatyped());
		iCalculatedEClass.getESuperTypes().add(getIExpressionBased());
		// IDatatyped extends the base package's INamedObject.
		iDatatypedEClass.getESuperTypes().add(
				theBasePackage.getINamedObject());
		// InformationModel is a BIResource.
		informationModelEClass.getESuperTypes().add(getBIResource());
		// Layout is an IDObject.
		layoutEClass.getESuperTypes().add(
				theResourcePackage.getIDObject());
		// LogicalColumn is an EcoreIDObjectWithDescription, the root of the attribute hierarchy in
		// this package.
		logicalColumnEClass.getESuperTypes().add(
				theResourcePackage.getEcoreIDObjectWithDescription());
		// LogicalObject takes InformationModel first, so InformationModel's features, with those
		// it inherits, precede ISchemaDependentContainer's and its own four.
		logicalObjectEClass.getESuperTypes().add(getInformationModel());
		logicalObjectEClass.getESuperTypes().add(
				theResourcePackage.getISchemaDependentContainer());
		// RectangularShape extends Shape.
		rectangularShapeEClass.getESuperTypes().add(getShape());

		// Initialize classes and features; add operations and parameters
		initEClass(abstractAttributeEClass, AbstractAttribute.class,
				"AbstractAttribute", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// initEReference arguments after the feature: type, opposite (null, so none), name,
		// default, lower and upper bound (-1 means unbounded), container Java class, then
		// transient, volatile, changeable, containment, resolve proxies, unsettable, unique,
		// derived and ordered. As a containment, adding a relationship that sits in another
		// container moves it here.
		initEReference(getAbstractAttribute_AttributeRelationship(),
				this.getAttributeRelationship(), null,
				"attributeRelationship", null, 0, -1, AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The BI search package's class types this containment; that class object exists since
		// that package's phase one, even if it is not initialized yet.
		initEReference(getAbstractAttribute_SearchProperties(),
				theBiSearchPackage.getSearchableAttributeProperties(), null,
				"searchProperties", null, 0, 1, AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAbstractAttribute_CurrencyConversion(),
				theConversionPackage.getCurrencyConversion(), null, "currencyConversion", null, 0, 1, AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAbstractAttribute_UnitConversion(),
				theConversionPackage.getUnitConversion(), null,
				"unitConversion", null, 0, 1, AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// initEAttribute arguments: type, name, default literal, bounds, container class, then
		// transient, volatile, changeable, unsettable, ID, unique, derived and ordered. The
		// default literal false is converted through the XML boolean type, so a value never set
		// reads false while eIsSet returns false.
		initEAttribute(getAbstractAttribute_AttributeHierarchyActive(), theXMLTypePackage.getBoolean(),
				"attributeHierarchyActive", "false", 0, 1, AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Not unsettable, unlike the booleans around it: there is only the current value, compared
		// with the default.
		initEAttribute(getAbstractAttribute_AttributeHierarchyDefaultMember(), theBasePackage.getDefaultMember(),
				"attributeHierarchyDefaultMember", null, 0, 1, AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// No default literal but unsettable, so eIsSet reports whether currency was ever set.
		initEAttribute(getAbstractAttribute_Currency(), theXMLTypePackage.getBoolean(),
				"currency", null, 0, 1, AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAbstractAttribute_DescriptionColumnName(), theBasePackage.getDbName(),
				"descriptionColumnName", null, 0, 1, AbstractAttribute.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAbstractAttribute_DisplayAttribute(), theXMLTypePackage.getBoolean(), "displayAttribute", null, 0, 1,
				AbstractAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAbstractAttribute_UnitOfMeasure(), theXMLTypePackage.getBoolean(), "unitOfMeasure", null, 0, 1, AbstractAttribute.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// AliasWithDescription is concrete, unlike Abstract Attribute above.
		initEClass(aliasWithDescriptionEClass, AliasWithDescription.class,
				"AliasWithDescription", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAliasWithDescription_Descriptions(),
				theBasePackage.getDescriptions(), null, "descriptions", null, 0,
				1, AliasWithDescription.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// IS_ID makes alias the ID attribute of this class and its subclasses; EMF resources use
		// an object's ID as its URI fragment when one is set.
		initEAttribute(getAliasWithDescription_Alias(), theResourcePackage
				.getAlphanumericName(), "alias", null, 0, 1, AliasWithDescription.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Lower bound 1: a key mapping is required, and multiplicity checks treat an Attribute
		// without one as invalid.
		initEReference(getAttribute_KeyMapping(), getColumnMapping(), null,
				"keyMapping", null, 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttribute_DescriptionMapping(),
				getColumnMapping(), null, "descriptionMapping", null, 0, 1, //$NON-NLS-1$
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAttribute_KeepFlag(), theXMLTypePackage
				.getBoolean(), "keepFlag", null, 0, 1, Attribute.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_PrincipalKey(), theXMLTypePackage
				.getBoolean(), "principalKey", null, 0, 1, Attribute.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_TransparentFilter(), theXMLTypePackage.getBoolean(), "transparentFilter", null, 0, 1, Attribute.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEClass(attributeNamesEClass, AttributeNames.class,
				"AttributeNames", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Upper bound -1 with !IS_UNIQUE: adding a name that is already present keeps both copies,
		// where a unique list would skip the new one.
		initEAttribute(getAttributeNames_AttributeName(), theResourcePackage
				.getAlphanumericName(), "attributeName", null, 1, -1, //$NON-NLS-1$
				AttributeNames.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(attributeRefsEClass, AttributeRefs.class,
				"AttributeRefs", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A cross-reference, not containment: the Attribute objects stay with their owner, and
		// IS_RESOLVE_PROXIES resolves a reference into another resource when it is first read.
		initEReference(getAttributeRefs_AttributeRef(),
				getAttribute(), null, "attributeRef", null, 1, -1, //$NON-NLS-1$
				AttributeRefs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(attributeRelationshipEClass, AttributeRelationship.class,
				"AttributeRelationship", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Also non-containment with proxy resolution; lower bound 1, so a relationship must name
		// its parent attribute.
		initEReference(getAttributeRelationship_ParentAttribute(),
				this.getAbstractAttribute(), null, "parentAttribute", null,
				1, 1, AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Default literal manual is resolved against the enum's literals when the default value is
		// first needed.
		initEAttribute(getAttributeRelationship_Type(), getAttributeRelationshipType(),
				"type", "manual", 0, 1, AttributeRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(attributesEClass, Attributes.class, "Attributes", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAttributes_Attribute(), getAttribute(), null,
				"attribute", null, 0, -1, Attributes.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// BIResource is abstract and has no own features, so this single call is all it gets.
		initEClass(biResourceEClass, BIResource.class, "BIResource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEClass(calculatedAttributeEClass, CalculatedAttribute.class,
				"CalculatedAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Lower bound 1 makes keyCalculation required, while descriptionCalculation below has
		// lower bound 0.
		initEReference(getCalculatedAttribute_KeyCalculation(),
				getCalculation(), null, "keyCalculation", null, 1, 1, //$NON-NLS-1$
				CalculatedAttribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalculatedAttribute_DescriptionCalculation(),
				getCalculation(), null, "descriptionCalculation", null, 0, 1, //$NON-NLS-1$
				CalculatedAttribute.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(calculatedAttributesEClass, CalculatedAttributes.class,
				"CalculatedAttributes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getCalculatedAttributes_CalculatedAttribute(),
				getCalculatedAttribute(), null, "calculatedAttribute", //$NON-NLS-1$
				null, 0, -1, CalculatedAttributes.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(calculationEClass, Calculation.class, "Calculation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// formula is required (1..1) and typed by this package's Expression data type, whose
		// instance class is String.
		initEAttribute(getCalculation_Formula(), getExpression(), "formula", //$NON-NLS-1$
				null, 1, 1, Calculation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default false and unsettable, the same pattern as attributeHierarchyActive.
		initEAttribute(getCalculation_CalculateBeforeAggregation(),
				theXMLTypePackage.getBoolean(),
				"calculateBeforeAggregation", "false", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				Calculation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculation_ColumnStoreDatatype(), theDatatypesPackage
				.getPrimitiveTypeNative(), "columnStoreDatatype", null, 0, //$NON-NLS-1$
				1, Calculation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculation_Datatype(), theDatatypesPackage
				.getPrimitiveTypeSQL(), "datatype", null, 0, 1, //$NON-NLS-1$
				Calculation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculation_ExpressionLanguage(), theTypePackage.getExpressionLanguage(),
				"expressionLanguage", null, 0, 1, Calculation.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Length and scale use XML short, matching the getLength and getScale operations declared
		// for IDatatyped below.
		initEAttribute(getCalculation_Length(), theXMLTypePackage
				.getShort(), "length", null, 0, 1, Calculation.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculation_Scale(), theXMLTypePackage.getShort(),
				"scale", null, 0, 1, Calculation.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEClass(columnFilterEClass, ColumnFilter.class, "ColumnFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Lower bound 1: every column filter needs its value filter.
		initEReference(getColumnFilter_ValueFilter(),
				theAccesscontrolPackage.getValueFilter(), null, "valueFilter",
				null, 1, 1, ColumnFilter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getColumnFilter_ColumnName(), theBasePackage.getDbName(), "columnName", null, 1, 1, //$NON-NLS-1$
				ColumnFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnFilter_EnableFunctions(),
				theXMLTypePackage.getBoolean(), "enableFunctions", null, 0, 1, //$NON-NLS-1$
				ColumnFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_TRANSIENT: filterExpression is not saved, so after a reload it is empty until set
		// again.
		initEAttribute(getColumnFilter_FilterExpression(),
				theXMLTypePackage.getString(), "filterExpression", null, 0, //$NON-NLS-1$
				1, ColumnFilter.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnFilter_Forced(), theXMLTypePackage.getBoolean(),
				"forced", null, 0, 1, ColumnFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(columnMappingEClass, ColumnMapping.class, "ColumnMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getColumnMapping_ColumnName(), theBasePackage.getDbName(), "columnName", null, 1, 1, ColumnMapping.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// addEOperation declares the operation in the metamodel with return type, name and bounds;
		// its behaviour comes from the Java class bound by initEClass.
		addEOperation(columnMappingEClass, theBasePackage.getQualifiedColumnObjectName(), "toQualifiedColumnObjectName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(columnsEClass, Columns.class, "Columns", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// !IS_UNIQUE with lower bound 1: a Columns object lists one or more names and may repeat
		// one.
		initEAttribute(getColumns_ColumnName(), theBasePackage.getDbName(),
				"columnName", null, 1, -1, Columns.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEClass(consumptionResourceEClass, ConsumptionResource.class, "ConsumptionResource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// sqlObject is contained, so each ConsumptionResource owns its own
		// QualifiedColumnObjectName.
		initEReference(getConsumptionResource_SqlObject(),
				theBasePackage.getQualifiedColumnObjectName(), null, "sqlObject", //$NON-NLS-1$
				null, 1, 1, ConsumptionResource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsumptionResource_Usage(), getConsumptionUsage(),
				"usage", null, 0, 1, ConsumptionResource.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEClass(coordinatesEClass, Coordinates.class, "Coordinates", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// x and y are required, unsettable ints, so a point reads 0 until set while eIsSet still
		// reports whether it was set.
		initEAttribute(getCoordinates_X(),
				theXMLTypePackage.getInt(), "x", null, 1, 1, Coordinates.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCoordinates_Y(),
				theXMLTypePackage.getInt(), "y", null, 1, 1, Coordinates.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dataFoundationEClass, DataFoundation.class, "DataFoundation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// tableProxies has lower bound 1, while joins and layout are optional.
		initEReference(getDataFoundation_TableProxies(),
				getTableProxies(), null, "tableProxies", //$NON-NLS-1$
				null, 1, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundation_Joins(), getJoins(),
				null, "joins", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundation_Layout(),
				getLayout(), null, "layout", null, 0, 1, //$NON-NLS-1$
				DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(featuredAttributeReferenceEClass, FeaturedAttributeReference.class, "FeaturedAttributeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A featured reference must name its attribute; hidden and transparentFilter are optional
		// unsettable booleans.
		initEAttribute(getFeaturedAttributeReference_AttributeName(), theResourcePackage.getAlphanumericName(), "attributeName", null, 1, 1, //$NON-NLS-1$
				FeaturedAttributeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeaturedAttributeReference_Hidden(), theXMLTypePackage.getBoolean(), "hidden", null, 0, 1, FeaturedAttributeReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeaturedAttributeReference_TransparentFilter(), theXMLTypePackage.getBoolean(), "transparentFilter", null, 0, 1, //$NON-NLS-1$
				FeaturedAttributeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(featuredAttributeReferencesEClass, FeaturedAttributeReferences.class,
				"FeaturedAttributeReferences", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// At least one attribute reference is required.
		initEReference(getFeaturedAttributeReferences_AttributeReference(), getFeaturedAttributeReference(),
				null, "attributeReference", null, 1, -1, FeaturedAttributeReferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(fqNameWithTypeEClass, FQNameWithType.class, "FQNameWithType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A required FQName from the resource package.
		initEAttribute(getFQNameWithType_Name(), theResourcePackage.getFQName(), "name", null, 1, 1, FQNameWithType.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the calculation package's DataSourceType, which exists because that package
		// finished phase one.
		initEAttribute(getFQNameWithType_Type(), theCalculationPackage.getDataSourceType(), "type", null, 0, 1, FQNameWithType.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_INTERFACE with IS_ABSTRACT: ICalculated is an interface in the metamodel and is never
		// instantiated.
		initEClass(iCalculatedEClass, ICalculated.class, "ICalculated", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// getFormula returns exactly one Expression (bounds 1..1).
		addEOperation(iCalculatedEClass, getExpression(),
				"getFormula", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		// setFormula has no return type (null) and one Expression parameter. op is reused for
		// every operation that needs parameters, and each addEParameter attaches to the most
		// recent op.
		EOperation op = addEOperation(iCalculatedEClass, null, "setFormula", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, getExpression(), "value", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(iCalculationDetailEClass, ICalculationDetail.class, "ICalculationDetail", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Each of these declares a no-argument operation with its return type and bounds.
		addEOperation(iCalculationDetailEClass, theResourcePackage.getAlphanumericName(), "getOperandName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, getOperandType(), "getOperandType", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, getColumnType(), "getColumnType", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, theXMLTypePackage.getBoolean(), "isDeployedInCalcView", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, theXMLTypePackage.getBoolean(), "hasAttributeAsOperand", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, theXMLTypePackage.getBoolean(), "isOperandInFormulaWithAttributes", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, theXMLTypePackage.getShort(), "getFomulaNestingLevel", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		// getOperands returns zero or more names (upper bound -1); IExpressionBased declares an
		// operation with the same name and type.
		addEOperation(iCalculationDetailEClass, theResourcePackage.getAlphanumericName(), "getOperands", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, theXMLTypePackage.getBoolean(), "hasCurrencyConversion", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iCalculationDetailEClass, theXMLTypePackage.getBoolean(), "hasFormulaVariable", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		// getDataType returns an IDatatyped, the interface class initialized below.
		addEOperation(iCalculationDetailEClass, getIDatatyped(), "getDataType", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(iCalculationDetailsEClass, ICalculationDetails.class, "ICalculationDetails", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// getByName takes an AlphanumericName and returns at most one ICalculationDetail.
		op = addEOperation(iCalculationDetailsEClass, getICalculationDetail(), "getByName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theResourcePackage.getAlphanumericName(),
				"name", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(iConsumableObjectEClass, IConsumableObject.class,
				"IConsumableObject", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Upper bound 2 admits at most two entries as far as multiplicity checks go; IS_TRANSIENT
		// keeps the list in memory only.
		initEReference(getIConsumableObject_ConsumptionResource(),
				getConsumptionResource(), null, "consumptionResource", null, 0, //$NON-NLS-1$
				2, IConsumableObject.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// getConsumptionSQLObject takes a usage and then a connection, in the order of the two
		// addEParameter calls below.
		op = addEOperation(iConsumableObjectEClass, theBasePackage.getQualifiedColumnObjectName(),
				"getConsumptionSQLObject", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, getConsumptionUsage(), "usage", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(iDatatypedEClass, IDatatyped.class, "IDatatyped", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// IDatatyped declares getters with bounds 1..1 and setters without a return type that take
		// one value each.
		addEOperation(iDatatypedEClass, theDatatypesPackage.getPrimitiveTypeSQL(), "getDatatype", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		op = addEOperation(iDatatypedEClass, null, "setDatatype", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theDatatypesPackage.getPrimitiveTypeSQL(), "value", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		// isSetDatatype lets callers tell an unset datatype from one set to its default.
		addEOperation(iDatatypedEClass, theXMLTypePackage.getBoolean(), "isSetDatatype", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iDatatypedEClass, theDatatypesPackage.getPrimitiveTypeNative(), "getColumnStoreDatatype", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		op = addEOperation(iDatatypedEClass, null, "setColumnStoreDatatype", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theDatatypesPackage.getPrimitiveTypeNative(), "value", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iDatatypedEClass, theXMLTypePackage.getShort(), "getLength", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		op = addEOperation(iDatatypedEClass, null, "setLength", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theXMLTypePackage.getShort(), "value", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iDatatypedEClass, theXMLTypePackage.getShort(), "getScale", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		op = addEOperation(iDatatypedEClass, null, "setScale", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theXMLTypePackage.getShort(), "value", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(iExpressionBasedEClass, IExpressionBased.class, "IExpressionBased", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// renameOperand takes the old operand name first and the new one second.
		op = addEOperation(iExpressionBasedEClass, null, "renameOperand", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theResourcePackage.getAlphanumericName(),
				"oldOperandName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theResourcePackage.getAlphanumericName(),
				"newOperandName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iExpressionBasedEClass, theResourcePackage.getAlphanumericName(), "getOperands", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iExpressionBasedEClass, theResourcePackage.getAlphanumericName(), "getVariables", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		// InformationModel is abstract but not an interface.
		initEClass(informationModelEClass, InformationModel.class, "InformationModel", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getInformationModel_DefaultSchema(),
				theBasePackage.getSchemaMappingBasedObject(), null,
				"defaultSchema", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// IS_TRANSIENT here, unlike AbstractAttribute.searchProperties: an information model's
		// search properties are not saved.
		initEReference(getInformationModel_SearchProperties(),
				theBiSearchPackage.getSearchableObjectProperties(), null,
				"searchProperties", null, 0, 1, //$NON-NLS-1$
				InformationModel.class,  IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInformationModel_LocalVariables(),
				theVariablePackage.getLocalVariables(), null,
				"localVariables", null, 0, 1, //$NON-NLS-1$
				InformationModel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only non-containment reference of InformationModel: it points at a LocalVariable
		// held elsewhere and is resolved from a proxy when read.
		initEReference(getInformationModel_HistoryVariable(),
				theVariablePackage.getLocalVariable(), null,
				"historyVariable", null, 0, 1, //$NON-NLS-1$
				InformationModel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInformationModel_VariableMappings(),
				theVariablePackage.getVariableMappings(), null,
				"variableMappings", null, 0, 1, //$NON-NLS-1$
				InformationModel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInformationModel_InformationModelLayout(),
				getInformationModelLayoutProperties(), null,
				"informationModelLayout", null, 0, 1, //$NON-NLS-1$
				InformationModel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_AllowRelationalOptimization(), theXMLTypePackage.getBoolean(),
				"allowRelationalOptimization", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_ApplyPrivilegeType(), theBasePackage.getPrivilegeType(),
				"applyPrivilegeType", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_CacheEnabled(), theXMLTypePackage.getBoolean(), "cacheEnabled",
				null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_CacheInvalidationPeriod(),
				theBasePackage.getCacheInvalidationPeriod(), "cacheInvalidationPeriod", //$NON-NLS-1$
				null, 0, 1, InformationModel.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_CheckAnalyticPrivileges(), theXMLTypePackage.getBoolean(),
				"checkAnalyticPrivileges", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the local Client data type, created in this package's phase one.
		initEAttribute(getInformationModel_DefaultClient(),
				getClient(), "defaultClient", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_DefaultLanguage(),
				getLanguage(), "defaultLanguage", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_GenerateConcatAttributes(), theXMLTypePackage.getBoolean(),
				"generateConcatAttributes", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_Hidden(), theXMLTypePackage.getBoolean(),
				"hidden", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_HierarchiesSQLEnabled(), theXMLTypePackage.getBoolean(),
				"hierarchiesSQLEnabled", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_HistoryEnabled(), theXMLTypePackage.getBoolean(),
				"historyEnabled", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal true: an information model whose translationRelevant was never set reads
		// true.
		initEAttribute(getInformationModel_TranslationRelevant(), theXMLTypePackage.getBoolean(),
				"translationRelevant", "true", 0, 1, InformationModel.class,  //$NON-NLS-1$ //$NON-NLS-2$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModel_Visibility(),
				getVisibility(), "visibility", null, 0, 1, InformationModel.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// derivePhysicalDefaultSchemaName takes a connection and returns a DbName.
		op = addEOperation(informationModelEClass, theBasePackage.getDbName(),
				"derivePhysicalDefaultSchemaName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(informationModelLayoutPropertiesEClass,
				InformationModelLayoutProperties.class,
				"InformationModelLayoutProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getInformationModelLayoutProperties_DataFoundationExpanded(),
				theXMLTypePackage.getBoolean(), "dataFoundationExpanded", null, //$NON-NLS-1$
				0, 1, InformationModelLayoutProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInformationModelLayoutProperties_LogicalJoinExpanded(),
				theXMLTypePackage.getBoolean(), "logicalJoinExpanded", null, //$NON-NLS-1$
				0, 1, InformationModelLayoutProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// relativeWidthScenario, unlike the two flags above, is not unsettable.
		initEAttribute(getInformationModelLayoutProperties_RelativeWidthScenario(),
				theXMLTypePackage.getInt(), "relativeWidthScenario", null, //$NON-NLS-1$
				0, 1, InformationModelLayoutProperties.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEClass(joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Both tables are contained QualifiedColumnObjectName objects, so a Join owns its own name
		// objects.
		initEReference(getJoin_LeftTable(),
				theBasePackage.getQualifiedColumnObjectName(), null, "leftTable", //$NON-NLS-1$
				null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoin_RightTable(),
				theBasePackage.getQualifiedColumnObjectName(), null, "rightTable", //$NON-NLS-1$
				null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// leftColumns and rightColumns are each one contained Columns object, so each side keeps
		// its own ordered name list.
		initEReference(getJoin_LeftColumns(), getColumns(),
				null, "leftColumns", null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoin_RightColumns(), getColumns(),
				null, "rightColumns", null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoin_Properties(), getJoinProperties(),
				null, "properties", null, 1, 1, Join.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoin_TemporalJoinProperties(),
				theBasePackage.getTemporalJoinProperties(), null,
				"temporalJoinProperties", null, 0, 1, Join.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoin_LanguageColumn(),
				theBasePackage.getDbName(), "languageColumn", null, 0, 1, //$NON-NLS-1$
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(joinPropertiesEClass, JoinProperties.class,
				"JoinProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getJoinProperties_Cardinality(), theBasePackage.getCardinality(),
				"cardinality", null, 0, 1, JoinProperties.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinProperties_JoinOperator(),
				getJoinOperator(), "joinOperator", null, 0, 1, JoinProperties.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// joinType is required (lower bound 1) while the other three join properties are optional.
		initEAttribute(getJoinProperties_JoinType(),
				theBasePackage.getJoinType(), "joinType", null, 1, 1, //$NON-NLS-1$
				JoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinProperties_OptimizeJoinColumns(),
				theXMLTypePackage.getBoolean(), "optimizeJoinColumns", null, 0, //$NON-NLS-1$
				1, JoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(joinsEClass, Joins.class, "Joins", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A Joins holder must hold at least one join.
		initEReference(getJoins_Join(), getJoin(), null, "join", //$NON-NLS-1$
				null, 1, -1, Joins.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(layoutEClass, Layout.class, "Layout", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getLayout_Size(), getRectangleSize(), null, "size", null, //$NON-NLS-1$
				0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLayout_ViewPaneUpperLeftCoordinates(),
				getCoordinates(), null, "viewPaneUpperLeftCoordinates", null, //$NON-NLS-1$
				0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLayout_Shapes(), getShapes(), null, "shapes", null, //$NON-NLS-1$
				0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal 100 is converted through the XML int type, so a zoom factor never set
		// reads 100.
		initEAttribute(getLayout_ZoomFactor(), theXMLTypePackage.getInt(),
				"zoomFactor", "100", 0, 1, Layout.class, !IS_TRANSIENT, //$NON-NLS-1$ //$NON-NLS-2$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// LogicalColumn is abstract.
		initEClass(logicalColumnEClass, LogicalColumn.class, "LogicalColumn", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getLogicalColumn_UnitCurrencyAttribute(),
				getQualifiedAttributeReference(), null,
				"unitCurrencyAttribute", null, 0, 1, //$NON-NLS-1$
				LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_FixedCurrency(),
				theBasePackage.getCurrency(), "fixedCurrency", null, 0, 1, //$NON-NLS-1$
				LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_FixedUnit(),
				theBasePackage.getUnit(), "fixedUnit", null, 0, 1, //$NON-NLS-1$
				LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// These three externalLike features are required (1..1), so multiplicity checks flag a
		// LogicalColumn missing any of them.
		initEAttribute(getLogicalColumn_ExternalLikeStructureName(),
				theResourcePackage.getFQName(), "externalLikeStructureName", //$NON-NLS-1$
				null, 1, 1, LogicalColumn.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_ExternalLikeStructureType(),
				theCalculationPackage.getDataSourceType(), "externalLikeStructureType", //$NON-NLS-1$
				null, 1, 1, LogicalColumn.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_ExternalLikeElementName(),
				theResourcePackage.getAlphanumericName(), "externalLikeElementName", //$NON-NLS-1$
				null, 1, 1, LogicalColumn.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// variableMappings holds zero or more contained AbstractVariableMapping objects from the
		// variable package.
		initEReference(getLogicalColumn_VariableMappings(), theVariablePackage.getAbstractVariableMapping(),
				null, "variableMappings", null, //$NON-NLS-1$
				0, -1, LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLogicalColumn_InternalExternalConversion(),
				theTypePackage.getInternalExternalConversion(), null,
				"internalExternalConversion", null, 0, 1, //$NON-NLS-1$
				LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_Deprecated(),
				theXMLTypePackage.getBoolean(), "deprecated", null, 0, 1, //$NON-NLS-1$
				LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_Hidden(), theXMLTypePackage.getBoolean(),
				"hidden", null, 0, 1, LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_InfoObject(), theXMLTypePackage.getString(),
				"infoObject", null, 0, 1, LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_Key(), theXMLTypePackage.getBoolean(),
				"key", null, 0, 1, LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getLogicalColumn_Order(),
				theBasePackage.getOrder(), "order", null, 0, 1, LogicalColumn.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLogicalColumn_SemanticType(),
				theTypePackage.getSemanticType(), "semanticType", null, 0, 1, //$NON-NLS-1$
				LogicalColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// toIDatatyped takes a column type, a connection and a list of SQL tables (upper bound -1)
		// and returns an IDatatyped.
		op = addEOperation(logicalColumnEClass, getIDatatyped(),
				"toIDatatyped", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, getColumnType(), "columnType", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theTablesPackage.getSQLTable(), "tableList", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(logicalJoinEClass, LogicalJoin.class, "LogicalJoin", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A logical join must contain its attribute references, associated names and properties,
		// all 1..1.
		initEReference(getLogicalJoin_Attributes(), getAttributeRefs(),
				null, "attributes", null, 1, 1, LogicalJoin.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getLogicalJoin_AssociatedAttributeNames(),
				getAttributeNames(), null, "associatedAttributeNames", null, //$NON-NLS-1$
				1, 1, LogicalJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getLogicalJoin_Properties(),
				getJoinProperties(), null, "properties", null, 1, 1, //$NON-NLS-1$
				LogicalJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLogicalJoin_TemporalJoinProperties(),
				theBasePackage.getTemporalJoinProperties(), null, "temporalJoinProperties", //$NON-NLS-1$
				null, 0, 1, LogicalJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLogicalJoin_AssociatedAttributeFeatures(),
				getFeaturedAttributeReferences(), null,
				"associatedAttributeFeatures", null, 0, 1, LogicalJoin.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// associatedHierarchyFeatures is the only list among LogicalJoin's references.
		initEReference(getLogicalJoin_AssociatedHierarchyFeatures(),
				theBasePackage.getFeaturedHierarchyReference(), null,
				"associatedHierarchyFeatures", null, 0, -1, LogicalJoin.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// associatedObjectUri is required; LogicalObject.getLogicalJoinByUri looks joins up by a
		// value of this type.
		initEAttribute(getLogicalJoin_AssociatedObjectUri(),
				theResourcePackage.getRepositoryUri(), "associatedObjectUri", //$NON-NLS-1$
				null, 1, 1, LogicalJoin.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getLogicalJoin_LanguageAttributeName(),
				theResourcePackage.getAlphanumericName(), "languageAttributeName", //$NON-NLS-1$
				null, 0, 1, LogicalJoin.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getLogicalJoin_UseDimensionViewHierarchies(),
				theXMLTypePackage.getBoolean(), "useDimensionViewHierarchies", //$NON-NLS-1$
				null, 0, 1, LogicalJoin.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEClass(logicalJoinsEClass, LogicalJoins.class, "LogicalJoins", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A LogicalJoins holder must hold at least one join.
		initEReference(getLogicalJoins_LogicalJoin(), getLogicalJoin(), null,
				"logicalJoin", null, 1, -1, LogicalJoins.class, !IS_TRANSIENT, !IS_VOLATILE,  //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// LogicalObject is concrete, although its supertype InformationModel is abstract.
		initEClass(logicalObjectEClass, LogicalObject.class, "LogicalObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getLogicalObject_Attributes(), getAttributes(), null,
				"attributes", null, 0, 1, LogicalObject.class,  //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getLogicalObject_CalculatedAttributes(),
				getCalculatedAttributes(), null, "calculatedAttributes", null, //$NON-NLS-1$
				0, 1, LogicalObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_TRANSIENT, IS_VOLATILE and IS_DERIVED together: EMF keeps no field for allAttributes
		// and does not save it, so each read goes to the implementation; it is still declared as a
		// containment.
		initEReference(getLogicalObject_AllAttributes(), this
				.getAbstractAttribute(), null, "allAttributes", null, 0, -1, //$NON-NLS-1$
				LogicalObject.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getLogicalObject_PrivateDataFoundation(),
				getDataFoundation(), null, "privateDataFoundation", null, //$NON-NLS-1$
				0, 1, LogicalObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getBaseTableName has no parameters.
		addEOperation(logicalObjectEClass, theBasePackage.getQualifiedColumnObjectName(),
				"getBaseTableName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		// getConsumptionColumnName takes column type, logical join, attribute name and connection,
		// in that order.
		op = addEOperation(logicalObjectEClass, theBasePackage.getDbName(),
				"getConsumptionColumnName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, getColumnType(), "columnType", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, getLogicalJoin(),
				"logicalJoin", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theResourcePackage.getAlphanumericName(),
				"attributeName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		op = addEOperation(logicalObjectEClass, getICalculationDetails(), "getCalculationDetails", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getConnection(), "connection", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		// getLogicalColumnByName and getLogicalJoinByUri each take one key and return at most one
		// object.
		op = addEOperation(logicalObjectEClass, getLogicalColumn(), "getLogicalColumnByName", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theResourcePackage.getAlphanumericName(), "name", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		op = addEOperation(logicalObjectEClass, getLogicalJoin(), "getLogicalJoinByUri", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theResourcePackage.getRepositoryUri(), "associatedObjectUri", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(projectionDetailEClass, ProjectionDetail.class, "ProjectionDetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getProjectionDetail_AttributeName(),
				theResourcePackage.getAlphanumericName(), "attributeName", null, //$NON-NLS-1$
				0, 1, ProjectionDetail.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProjectionDetail_ShowCubeAttribute(),
				theXMLTypePackage.getBoolean(), "showCubeAttribute", null, 0, //$NON-NLS-1$
				1, ProjectionDetail.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getProjectionDetail_ShowDimensionAttribute(),
				theXMLTypePackage.getBoolean(), "showDimensionAttribute", //$NON-NLS-1$
				null, 0, 1, ProjectionDetail.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEClass(projectionDetailsEClass, ProjectionDetails.class,"ProjectionDetails", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getProjectionDetails_ProjectionDetails(),getProjectionDetail(), null, "projectionDetails", null, //$NON-NLS-1$
				0, -1, ProjectionDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(qualifiedAttributeReferenceEClass, QualifiedAttributeReference.class, "QualifiedAttributeReference", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQualifiedAttributeReference_AttributeName(),
				theResourcePackage.getAlphanumericName(), "attributeName", null, //$NON-NLS-1$
				1, 1, QualifiedAttributeReference.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQualifiedAttributeReference_DimensionUri(),
				theResourcePackage.getRepositoryUri(), "dimensionUri", //$NON-NLS-1$
				null, 0, 1, QualifiedAttributeReference.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(rectangleSizeEClass, RectangleSize.class, "RectangleSize", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// height and width are required, unsettable ints.
		initEAttribute(getRectangleSize_Height(), theXMLTypePackage.getInt(),
				"height", null, 1, 1, RectangleSize.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRectangleSize_Width(), theXMLTypePackage.getInt(),
				"width", null, 1, 1, RectangleSize.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEClass(rectangularShapeEClass, RectangularShape.class,
				"RectangularShape", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// RectangularShape adds size next to Shape's inherited rectangleSize; both are optional
		// contained RectangleSize objects.
		initEReference(getRectangularShape_Size(), getRectangleSize(), null,
				"size", null, 0, 1, RectangularShape.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(shapeEClass, Shape.class, "Shape", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getShape_UpperLeftCorner(), getCoordinates(),
				null, "upperLeftCorner", null, 0, 1, Shape.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShape_RectangleSize(), getRectangleSize(),
				null, "rectangleSize", null, 0, 1, Shape.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShape_Expanded(), theXMLTypePackage.getBoolean(),
				"expanded", null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// modelObjectName is required (1..1).
		initEAttribute(getShape_ModelObjectName(), theXMLTypePackage.getString(),
				"modelObjectName", null, 1, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getShape_ModelObjectNameSpace(),
				theXMLTypePackage.getString(), "modelObjectNameSpace", //$NON-NLS-1$
				null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShape_ModelObjectType(), getModelObjectType(),
				"modelObjectType", null, 0, 1, Shape.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// IS_TRANSIENT: the physical namespace is not saved.
		initEAttribute(getShape_PhysicalModelObjectNameSpace(),
				theXMLTypePackage.getString(), "physicalModelObjectNameSpace", null, 0, //$NON-NLS-1$
				1, Shape.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShape_VisibleInDetailPane(), theXMLTypePackage.getBoolean(), "visibleInDetailPane", null, 0, 1, Shape.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getNameSpace and setNameSpace exist only as operations; no feature named nameSpace
		// stands behind them in the metamodel.
		addEOperation(shapeEClass, theXMLTypePackage.getString(), "getNameSpace", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		op = addEOperation(shapeEClass, null, "setNameSpace", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theXMLTypePackage.getString(), "nameSpace", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		initEClass(shapesEClass, Shapes.class, "Shapes", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// Shapes holds zero or more shapes.
		initEReference(getShapes_Shape(), getShape(), null, "shape", null, 0, //$NON-NLS-1$
				-1, Shapes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(simpleDataTypeEClass, SimpleDataType.class, "SimpleDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSimpleDataType_Datatype(),
				theDatatypesPackage.getPrimitiveTypeSQL(), "datatype", //$NON-NLS-1$
				null, 0, 1, SimpleDataType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleDataType_Length(), theXMLTypePackage.getShort(),
				"length", null, 0, 1, SimpleDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleDataType_Scale(), theXMLTypePackage.getShort(),
				"scale", null, 0, 1, SimpleDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(spatialJoinPropertiesEClass, SpatialJoinProperties.class, "SpatialJoinProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// distance and intersectionMatrix share the Parameterization type and are both required.
		initEReference(getSpatialJoinProperties_Distance(), theConversionPackage.getParameterization(), null, "distance", null, 1, 1, SpatialJoinProperties.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSpatialJoinProperties_IntersectionMatrix(), theConversionPackage.getParameterization(), null, "intersectionMatrix", null, 1, 1, //$NON-NLS-1$
				SpatialJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSpatialJoinProperties_Predicate(), theBasePackage.getSpatialPredicate(), "predicate", null, 1, 1, SpatialJoinProperties.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal true for predicateEvaluatesTo.
		initEAttribute(getSpatialJoinProperties_PredicateEvaluatesTo(), theXMLTypePackage.getBoolean(), "predicateEvaluatesTo", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				SpatialJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(tableProxiesEClass, TableProxies.class, "TableProxies", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A TableProxies holder needs at least one proxy.
		initEReference(getTableProxies_TableProxy(), getTableProxy(), null, "tableProxy", null, 1, -1, TableProxies.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(tableProxyEClass, TableProxy.class, "TableProxy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getTableProxy_Table(), theBasePackage.getQualifiedColumnObjectName(), null, "table", null, 1, 1, TableProxy.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// columnFilter is a list of zero or more contained filters.
		initEReference(getTableProxy_ColumnFilter(), getColumnFilter(), null, "columnFilter", null, 0, -1, TableProxy.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProxy_CentralTable(), theXMLTypePackage.getBoolean(), "centralTable", null, 0, 1, TableProxy.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableProxy_ClientColumn(), theBasePackage.getDbName(), "clientColumn", null, 0, 1, TableProxy.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(rootDataFoundationEClass, RootDataFoundation.class,
				"RootDataFoundation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// EMF's document-root pattern: the mixed feature map records the top-level content in
		// order, no container class is given, and !IS_UNIQUE lets equal entries repeat.
		initEAttribute(getRootDataFoundation_Mixed(), this.ecorePackage.getEFeatureMapEntry(),
				"mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, //$NON-NLS-1$
				!IS_DERIVED, IS_ORDERED);
		// Namespace prefixes and schema locations are transient containment lists of
		// string-to-string entries, so they are not saved as model content.
		initEReference(getRootDataFoundation_XMLNSPrefixMap(),
				this.ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRootDataFoundation_XSISchemaLocation(),
				this.ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Derived, volatile and transient, with upper bound -2, EMF's unspecified multiplicity: no
		// field holds dataFoundation and it is not saved as a separate value.
		initEReference(getRootDataFoundation_DataFoundation(),
				getDataFoundation(), null, "dataFoundation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, //$NON-NLS-1$
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// initEEnum binds the enum to its Java class; each addEEnumLiteral appends a literal, so
		// the call order is the literal order in getELiterals.
		initEEnum(attributeRelationshipTypeEEnum, AttributeRelationshipType.class, "AttributeRelationshipType"); //$NON-NLS-1$
		// SYSTEM is added first, yet AttributeRelationship.type defaults to the manual literal,
		// not to the first one.
		addEEnumLiteral(attributeRelationshipTypeEEnum, AttributeRelationshipType.SYSTEM);
		addEEnumLiteral(attributeRelationshipTypeEEnum, AttributeRelationshipType.MANUAL);
		initEEnum(columnTypeEEnum, ColumnType.class, "ColumnType"); //$NON-NLS-1$
		addEEnumLiteral(columnTypeEEnum, ColumnType.KEY);
		addEEnumLiteral(columnTypeEEnum, ColumnType.DESCRIPTION);
		addEEnumLiteral(columnTypeEEnum, ColumnType.TECHNICAL_NAME);
		initEEnum(constantsEEnum, Constants.class, "Constants"); //$NON-NLS-1$
		addEEnumLiteral(constantsEEnum, Constants.DYNAMIC);
		addEEnumLiteral(constantsEEnum, Constants.CROSS_CLIENT);
		addEEnumLiteral(constantsEEnum, Constants.BASE_OLAP_COLUMNE_VIEW_SUFFIX);
		initEEnum(consumptionUsageEEnum, ConsumptionUsage.class, "ConsumptionUsage"); //$NON-NLS-1$
		addEEnumLiteral(consumptionUsageEEnum, ConsumptionUsage.INFORMATION_MODEL_DATA);
		addEEnumLiteral(consumptionUsageEEnum, ConsumptionUsage.DIMENSION_DATA);
		addEEnumLiteral(consumptionUsageEEnum, ConsumptionUsage.PRIVILEGE);
		addEEnumLiteral(consumptionUsageEEnum, ConsumptionUsage.HIERARCHY);
		addEEnumLiteral(consumptionUsageEEnum, ConsumptionUsage.OLAP_VIEW);
		initEEnum(deploymentTypeEEnum, DeploymentType.class, "DeploymentType"); //$NON-NLS-1$
		addEEnumLiteral(deploymentTypeEEnum, DeploymentType.SYSTEM_DERIVED);
		addEEnumLiteral(deploymentTypeEEnum, DeploymentType.JOIN_VIEW);
		// The join operators run from EQUAL to LESS_OR_EQUAL, then COMPLEX and UNKNOWN.
		initEEnum(joinOperatorEEnum, JoinOperator.class, "JoinOperator");//$NON-NLS-1$
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.NOT_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER_OR_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS_OR_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.COMPLEX);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.UNKNOWN);
		// DYNAMIC comes first, then the language codes, forty-one literals in all.
		initEEnum(languageEEnum, Language.class, "Language"); //$NON-NLS-1$
		addEEnumLiteral(languageEEnum, Language.DYNAMIC);
		addEEnumLiteral(languageEEnum, Language.EN);
		addEEnumLiteral(languageEEnum, Language.DE);
		addEEnumLiteral(languageEEnum, Language.FR);
		addEEnumLiteral(languageEEnum, Language.JA);
		addEEnumLiteral(languageEEnum, Language.ES);
		addEEnumLiteral(languageEEnum, Language.IT);
		addEEnumLiteral(languageEEnum, Language.AF);
		addEEnumLiteral(languageEEnum, Language.AR);
		addEEnumLiteral(languageEEnum, Language.BG);
		addEEnumLiteral(languageEEnum, Language.CA);
		addEEnumLiteral(languageEEnum, Language.CS);
		addEEnumLiteral(languageEEnum, Language.DA);
		addEEnumLiteral(languageEEnum, Language.EL);
		addEEnumLiteral(languageEEnum, Language.ET);
		addEEnumLiteral(languageEEnum, Language.FI);
		addEEnumLiteral(languageEEnum, Language.HE);
		addEEnumLiteral(languageEEnum, Language.HR);
		addEEnumLiteral(languageEEnum, Language.HU);
		addEEnumLiteral(languageEEnum, Language.ID);
		addEEnumLiteral(languageEEnum, Language.IS);
		addEEnumLiteral(languageEEnum, Language.KO);
		addEEnumLiteral(languageEEnum, Language.LT);
		addEEnumLiteral(languageEEnum, Language.LV);
		addEEnumLiteral(languageEEnum, Language.MS);
		addEEnumLiteral(languageEEnum, Language.NL);
		addEEnumLiteral(languageEEnum, Language.NO);
		addEEnumLiteral(languageEEnum, Language.PL);
		addEEnumLiteral(languageEEnum, Language.PT);
		addEEnumLiteral(languageEEnum, Language.RO);
		addEEnumLiteral(languageEEnum, Language.RU);
		addEEnumLiteral(languageEEnum, Language.SH);
		addEEnumLiteral(languageEEnum, Language.SK);
		addEEnumLiteral(languageEEnum, Language.SL);
		addEEnumLiteral(languageEEnum, Language.SR);
		addEEnumLiteral(languageEEnum, Language.SV);
		addEEnumLiteral(languageEEnum, Language.TH);
		addEEnumLiteral(languageEEnum, Language.TR);
		addEEnumLiteral(languageEEnum, Language.UK);
		addEEnumLiteral(languageEEnum, Language.ZF);
		addEEnumLiteral(languageEEnum, Language.ZH);
		initEEnum(modelObjectTypeEEnum, ModelObjectType.class, "ModelObjectType"); //$NON-NLS-1$
		addEEnumLiteral(modelObjectTypeEEnum, ModelObjectType.CATALOG);
		addEEnumLiteral(modelObjectTypeEEnum, ModelObjectType.REPOSITORY);
		initEEnum(operandTypeEEnum, OperandType.class, "OperandType"); //$NON-NLS-1$
		addEEnumLiteral(operandTypeEEnum, OperandType.ATTRIBUTE);
		addEEnumLiteral(operandTypeEEnum, OperandType.BASE_MEASURE);
		addEEnumLiteral(operandTypeEEnum, OperandType.RESTRICTED_MEASURE);
		addEEnumLiteral(operandTypeEEnum, OperandType.CALCULATED_ATTRIBUTE);
		addEEnumLiteral(operandTypeEEnum, OperandType.CALCULATED_MEASURE);
		addEEnumLiteral(operandTypeEEnum, OperandType.VARIABLE);
		initEEnum(statusEEnum, Status.class, "Status"); //$NON-NLS-1$
		addEEnumLiteral(statusEEnum, Status.OK);
		addEEnumLiteral(statusEEnum, Status.INCONSISTENT);
		initEEnum(visibilityEEnum, Visibility.class, "Visibility");//$NON-NLS-1$
		addEEnumLiteral(visibilityEEnum,
				Visibility.REPORTING_ENABLED);
		addEEnumLiteral(visibilityEEnum, Visibility.INTERNAL);
		// initEDataType sets the instance class, name, serializable flag and generated flag; here
		// the AttributeRelationshipType enum becomes the instance class of a data type.
		initEDataType(attributeRelationshipTypeObjectEDataType,
				AttributeRelationshipType.class,
				"AttributeRelationshipTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		// BIName, Client and Expression use String as instance class and pass
		// !IS_GENERATED_INSTANCE_TYPE, since String is not a class of this model.
		initEDataType(biNameEDataType, String.class, "BIName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(clientEDataType, String.class, "Client", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_TYPE);
		initEDataType(columnTypeObjectEDataType, ColumnType.class,
				"ColumnTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(constantsObjectEDataType, Constants.class,
				"ConstantsObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(consumptionUsageObjectEDataType,
				ConsumptionUsage.class, "ConsumptionUsageObject",//$NON-NLS-1$
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);
		initEDataType(deploymentTypeObjectEDataType,
				DeploymentType.class, "DeploymentTypeObject", //$NON-NLS-1$
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);
		initEDataType(expressionEDataType, String.class, "Expression", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(joinOperatorObjectEDataType,
				JoinOperator.class, "JoinOperatorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(languageObjectEDataType, Language.class,
				"LanguageObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(modelObjectTypeObjectEDataType,
				ModelObjectType.class, "ModelObjectTypeObject",//$NON-NLS-1$
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);
		initEDataType(operandTypeObjectEDataType, OperandType.class,
				"OperandTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(statusObjectEDataType, Status.class, "StatusObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_TYPE);//$NON-NLS-1$
		initEDataType(visibilityObjectEDataType, Visibility.class,
				"VisibilityObject", IS_SERIALIZABLE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_TYPE);
		// Places the package in a resource under its namespace URI, so references to its
		// classifiers can be written and resolved by that URI.
		createResource("http://www.sap.com/ndb/BiModelDataFoundation.ecore"); //$NON-NLS-1$
		// Annotations are added last, after every feature is initialized, because they attach to
		// the feature objects the getters return.
		createExtendedMetaDataAnnotations();
		// Model annotations follow the extended metadata; they add release and version entries to
		// some classes and features.
		createModelAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// "name" is the element or attribute name used in files, "kind" whether a feature is an
		// element or an attribute, and for a class whether its content is elementOnly or empty. Like
		// in the sibling packages, contained objects, lists and expressions are elements and simple
		// values attributes.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// Each addAnnotation attaches key/value pairs, given as alternating array entries, to the
		// element under the extended metadata source. For a class, name is the XML type name and
		// kind elementOnly means its content is child elements only.
		addAnnotation
		  (abstractAttributeEClass,
		   source,
		   new String[] {
			 "name", "AbstractAttribute", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// kind element writes the contained relationships as child elements named
		// attributeRelationship.
		addAnnotation
		  (getAbstractAttribute_AttributeRelationship(),
		   source,
		   new String[] {
			 "kind", "element", "name", "attributeRelationship" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_SearchProperties(),
		   source,
		   new String[] {
			 "kind", "element", "name", "searchProperties" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_CurrencyConversion(),
		   source,
		   new String[] {
			 "kind", "element", "name", "currencyConversion" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_UnitConversion(),
		   source,
		   new String[] {
			 "kind", "element", "name", "unitConversion" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// kind attribute writes the value as an XML attribute of the enclosing element.
		addAnnotation
		  (getAbstractAttribute_AttributeHierarchyActive(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "attributeHierarchyActive" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_AttributeHierarchyDefaultMember(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "attributeHierarchyDefaultMember" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_Currency(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "currency" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_DescriptionColumnName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "descriptionColumnName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_DisplayAttribute(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "displayAttribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAbstractAttribute_UnitOfMeasure(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "unitOfMeasure" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (aliasWithDescriptionEClass,
		   source,
		   new String[] {
			 "name", "AliasWithDescription", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAliasWithDescription_Descriptions(),
		   source,
		   new String[] {
			 "kind", "element", "name", "descriptions" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAliasWithDescription_Alias(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "alias" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (attributeEClass,
		   source,
		   new String[] {
			 "name", "Attribute", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttribute_KeyMapping(),
		   source,
		   new String[] {
			 "kind", "element", "name", "keyMapping" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttribute_DescriptionMapping(),
		   source,
		   new String[] {
			 "kind", "element", "name", "descriptionMapping" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttribute_KeepFlag(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "keepFlag" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttribute_PrincipalKey(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "principalKey" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttribute_TransparentFilter(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "transparentFilter" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (attributeNamesEClass,
		   source,
		   new String[] {
			 "name", "AttributeNames", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Each of the repeated names becomes its own attributeName child element.
		addAnnotation
		  (getAttributeNames_AttributeName(),
		   source,
		   new String[] {
			 "kind", "element", "name", "attributeName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (attributeRefsEClass,
		   source,
		   new String[] {
			 "name", "AttributeRefs", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttributeRefs_AttributeRef(),
		   source,
		   new String[] {
			 "kind", "element", "name", "attributeRef" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Content kind empty: the element has no child content, only XML attributes.
		addAnnotation
		  (attributeRelationshipEClass,
		   source,
		   new String[] {
			 "name", "AttributeRelationship", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// A non-containment reference written as an XML attribute, so that attribute holds a
		// reference string, turned into a proxy when loaded.
		addAnnotation
		  (getAttributeRelationship_ParentAttribute(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "parentAttribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttributeRelationship_Type(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "type" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Enum annotations carry only a name.
		addAnnotation
		  (attributeRelationshipTypeEEnum,
		   source,
		   new String[] {
			 "name", "AttributeRelationshipType" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		// The :Object data type names the enum as its base type, EMF's naming for the object form
		// of an enum type.
		addAnnotation
		  (attributeRelationshipTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "AttributeRelationshipType:Object", "baseType", "AttributeRelationshipType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (attributesEClass,
		   source,
		   new String[] {
			 "name", "Attributes", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getAttributes_Attribute(),
		   source,
		   new String[] {
			 "kind", "element", "name", "attribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// BIName restricts its base, the resource package's AlphanumericName, with the facets
		// minLength 1 and maxLength 60.
		addAnnotation
		  (biNameEDataType,
		   source,
		   new String[] {
			 "name", "BIName", "baseType", "http://www.sap.com/ndb/RepositoryModelResource.ecore#AlphanumericName", "minLength", "1", "maxLength", "60" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
		   });
		addAnnotation
		  (biResourceEClass,
		   source,
		   new String[] {
			 "name", "BIResource", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (calculatedAttributeEClass,
		   source,
		   new String[] {
			 "name", "CalculatedAttribute", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculatedAttribute_KeyCalculation(),
		   source,
		   new String[] {
			 "kind", "element", "name", "keyCalculation" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculatedAttribute_DescriptionCalculation(),
		   source,
		   new String[] {
			 "kind", "element", "name", "descriptionCalculation" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (calculatedAttributesEClass,
		   source,
		   new String[] {
			 "name", "CalculatedAttributes", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculatedAttributes_CalculatedAttribute(),
		   source,
		   new String[] {
			 "kind", "element", "name", "calculatedAttribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (calculationEClass,
		   source,
		   new String[] {
			 "name", "Calculation", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// formula is written as a child element holding the expression text, not as an XML
		// attribute.
		addAnnotation
		  (getCalculation_Formula(),
		   source,
		   new String[] {
			 "kind", "element", "name", "formula" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculation_CalculateBeforeAggregation(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "calculateBeforeAggregation" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculation_ColumnStoreDatatype(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "columnStoreDatatype" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculation_Datatype(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "datatype" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculation_ExpressionLanguage(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "expressionLanguage" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculation_Length(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "length" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCalculation_Scale(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "scale" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// minLength and maxLength are both 11, so a Client string has exactly 11 characters; its
		// base is the XML string type.
		addAnnotation
		  (clientEDataType,
		   source,
		   new String[] {
			 "name", "Client", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string", "minLength", "11", "maxLength", "11" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
		   });
		addAnnotation
		  (columnFilterEClass,
		   source,
		   new String[] {
			 "name", "ColumnFilter", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getColumnFilter_ValueFilter(),
		   source,
		   new String[] {
			 "kind", "element", "name", "valueFilter" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getColumnFilter_ColumnName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "columnName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getColumnFilter_EnableFunctions(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "enableFunctions" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Annotated as an XML attribute although the feature is transient and never written.
		addAnnotation
		  (getColumnFilter_FilterExpression(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "filterExpression" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getColumnFilter_Forced(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "forced" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// ColumnMapping has empty content, so its columnName is an XML attribute.
		addAnnotation
		  (columnMappingEClass,
		   source,
		   new String[] {
			 "name", "ColumnMapping", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getColumnMapping_ColumnName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "columnName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (columnsEClass,
		   source,
		   new String[] {
			 "name", "Columns", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Here columnName is an element: each name in the list is a separate columnName child.
		addAnnotation
		  (getColumns_ColumnName(),
		   source,
		   new String[] {
			 "kind", "element", "name", "columnName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (columnTypeEEnum,
		   source,
		   new String[] {
			 "name", "ColumnType" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (columnTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "ColumnType:Object", "baseType", "ColumnType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (constantsEEnum,
		   source,
		   new String[] {
			 "name", "Constants" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (constantsObjectEDataType,
		   source,
		   new String[] {
			 "name", "Constants:Object", "baseType", "Constants" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (consumptionResourceEClass,
		   source,
		   new String[] {
			 "name", "ConsumptionResource", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getConsumptionResource_SqlObject(),
		   source,
		   new String[] {
			 "kind", "element", "name", "sqlObject" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getConsumptionResource_Usage(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "usage" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (consumptionUsageEEnum,
		   source,
		   new String[] {
			 "name", "ConsumptionUsage" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (consumptionUsageObjectEDataType,
		   source,
		   new String[] {
			 "name", "ConsumptionUsage:Object", "baseType", "ConsumptionUsage" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (coordinatesEClass,
		   source,
		   new String[] {
			 "name", "Coordinates", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCoordinates_X(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "x" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getCoordinates_Y(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "y" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (dataFoundationEClass,
		   source,
		   new String[] {
			 "name", "DataFoundation", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getDataFoundation_TableProxies(),
		   source,
		   new String[] {
			 "kind", "element", "name", "tableProxies" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getDataFoundation_Joins(),
		   source,
		   new String[] {
			 "kind", "element", "name", "joins" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getDataFoundation_Layout(),
		   source,
		   new String[] {
			 "kind", "element", "name", "layout" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (deploymentTypeEEnum,
		   source,
		   new String[] {
			 "name", "DeploymentType" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (deploymentTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "DeploymentType:Object", "baseType", "DeploymentType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Expression is based on the XML string type.
		addAnnotation
		  (expressionEDataType,
		   source,
		   new String[] {
			 "name", "Expression", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (featuredAttributeReferenceEClass,
		   source,
		   new String[] {
			 "name", "FeaturedAttributeReference", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getFeaturedAttributeReference_AttributeName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "attributeName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getFeaturedAttributeReference_Hidden(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "hidden" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getFeaturedAttributeReference_TransparentFilter(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "transparentFilter" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (featuredAttributeReferencesEClass,
		   source,
		   new String[] {
			 "name", "FeaturedAttributeReferences", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getFeaturedAttributeReferences_AttributeReference(),
		   source,
		   new String[] {
			 "kind", "element", "name", "attributeReference" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (fqNameWithTypeEClass,
		   source,
		   new String[] {
			 "name", "FQNameWithType", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// name is written as an element here although it is a single value.
		addAnnotation
		  (getFQNameWithType_Name(),
		   source,
		   new String[] {
			 "kind", "element", "name", "name" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// type is an XML attribute beside the name element.
		addAnnotation
		  (getFQNameWithType_Type(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "type" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Interface classes are annotated with empty content.
		addAnnotation
		  (iCalculatedEClass,
		   source,
		   new String[] {
			 "name", "ICalculated", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (iCalculationDetailEClass,
		   source,
		   new String[] {
			 "name", "ICalculationDetail", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (iCalculationDetailsEClass,
		   source,
		   new String[] {
			 "name", "ICalculationDetails", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// IConsumableObject, unlike the other interface classes, has elementOnly content because
		// of its contained feature.
		addAnnotation
		  (iConsumableObjectEClass,
		   source,
		   new String[] {
			 "name", "IConsumableObject", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getIConsumableObject_ConsumptionResource(),
		   source,
		   new String[] {
			 "kind", "element", "name", "consumptionResource" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (iDatatypedEClass,
		   source,
		   new String[] {
			 "name", "IDatatyped", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (iExpressionBasedEClass,
		   source,
		   new String[] {
			 "name", "IExpressionBased", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (informationModelEClass,
		   source,
		   new String[] {
			 "name", "InformationModel", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_DefaultSchema(),
		   source,
		   new String[] {
			 "kind", "element", "name", "defaultSchema" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_SearchProperties(),
		   source,
		   new String[] {
			 "kind", "element", "name", "searchProperties" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_LocalVariables(),
		   source,
		   new String[] {
			 "kind", "element", "name", "localVariables" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// historyVariable, a reference, is written as an XML attribute, like parentAttribute.
		addAnnotation
		  (getInformationModel_HistoryVariable(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "historyVariable" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_VariableMappings(),
		   source,
		   new String[] {
			 "kind", "element", "name", "variableMappings" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_InformationModelLayout(),
		   source,
		   new String[] {
			 "kind", "element", "name", "informationModelLayout" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_AllowRelationalOptimization(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "allowRelationalOptimization" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_ApplyPrivilegeType(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "applyPrivilegeType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_CacheEnabled(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "cacheEnabled" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_CacheInvalidationPeriod(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "cacheInvalidationPeriod" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_CheckAnalyticPrivileges(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "checkAnalyticPrivileges" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_DefaultClient(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "defaultClient" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_DefaultLanguage(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "defaultLanguage" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_GenerateConcatAttributes(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "generateConcatAttributes" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_Hidden(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "hidden" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_HierarchiesSQLEnabled(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "hierarchiesSQLEnabled" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_HistoryEnabled(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "historyEnabled" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_TranslationRelevant(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "translationRelevant" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModel_Visibility(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "visibility" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (informationModelLayoutPropertiesEClass,
		   source,
		   new String[] {
			 "name", "InformationModelLayoutProperties", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModelLayoutProperties_DataFoundationExpanded(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "dataFoundationExpanded" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModelLayoutProperties_LogicalJoinExpanded(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "logicalJoinExpanded" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getInformationModelLayoutProperties_RelativeWidthScenario(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "relativeWidthScenario" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (joinEClass,
		   source,
		   new String[] {
			 "name", "Join", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoin_LeftTable(),
		   source,
		   new String[] {
			 "kind", "element", "name", "leftTable" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoin_RightTable(),
		   source,
		   new String[] {
			 "kind", "element", "name", "rightTable" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoin_LeftColumns(),
		   source,
		   new String[] {
			 "kind", "element", "name", "leftColumns" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoin_RightColumns(),
		   source,
		   new String[] {
			 "kind", "element", "name", "rightColumns" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoin_Properties(),
		   source,
		   new String[] {
			 "kind", "element", "name", "properties" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoin_TemporalJoinProperties(),
		   source,
		   new String[] {
			 "kind", "element", "name", "temporalJoinProperties" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoin_LanguageColumn(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "languageColumn" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (joinOperatorEEnum,
		   source,
		   new String[] {
			 "name", "JoinOperator" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (joinOperatorObjectEDataType,
		   source,
		   new String[] {
			 "name", "JoinOperator:Object", "baseType", "JoinOperator" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (joinPropertiesEClass,
		   source,
		   new String[] {
			 "name", "JoinProperties", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoinProperties_Cardinality(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "cardinality" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoinProperties_JoinOperator(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "joinOperator" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoinProperties_JoinType(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "joinType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoinProperties_OptimizeJoinColumns(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "optimizeJoinColumns" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (joinsEClass,
		   source,
		   new String[] {
			 "name", "Joins", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getJoins_Join(),
		   source,
		   new String[] {
			 "kind", "element", "name", "join" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (languageEEnum,
		   source,
		   new String[] {
			 "name", "Language" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (languageObjectEDataType,
		   source,
		   new String[] {
			 "name", "Language:Object", "baseType", "Language" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (layoutEClass,
		   source,
		   new String[] {
			 "name", "Layout", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLayout_Size(),
		   source,
		   new String[] {
			 "kind", "element", "name", "size" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLayout_ViewPaneUpperLeftCoordinates(),
		   source,
		   new String[] {
			 "kind", "element", "name", "viewPaneUpperLeftCoordinates" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLayout_Shapes(),
		   source,
		   new String[] {
			 "kind", "element", "name", "shapes" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// zoomFactor is an XML attribute; its default 100 was set in phase two.
		addAnnotation
		  (getLayout_ZoomFactor(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "zoomFactor" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (logicalColumnEClass,
		   source,
		   new String[] {
			 "name", "LogicalColumn", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_UnitCurrencyAttribute(),
		   source,
		   new String[] {
			 "kind", "element", "name", "unitCurrencyAttribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_FixedCurrency(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "fixedCurrency" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_FixedUnit(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "fixedUnit" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// externalLikeStructureName, a single value, is written as an element, and so are the next
		// two externalLike features.
		addAnnotation
		  (getLogicalColumn_ExternalLikeStructureName(),
		   source,
		   new String[] {
			 "kind", "element", "name", "externalLikeStructureName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_ExternalLikeStructureType(),
		   source,
		   new String[] {
			 "kind", "element", "name", "externalLikeStructureType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_ExternalLikeElementName(),
		   source,
		   new String[] {
			 "kind", "element", "name", "externalLikeElementName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_VariableMappings(),
		   source,
		   new String[] {
			 "kind", "element", "name", "variableMappings" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_InternalExternalConversion(),
		   source,
		   new String[] {
			 "kind", "element", "name", "internalExternalConversion" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_Deprecated(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "deprecated" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_Hidden(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "hidden" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_InfoObject(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "infoObject" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_Key(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "key" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_Order(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "order" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalColumn_SemanticType(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "semanticType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (logicalJoinEClass,
		   source,
		   new String[] {
			 "name", "LogicalJoin", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_Attributes(),
		   source,
		   new String[] {
			 "kind", "element", "name", "attributes" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_AssociatedAttributeNames(),
		   source,
		   new String[] {
			 "kind", "element", "name", "associatedAttributeNames" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_Properties(),
		   source,
		   new String[] {
			 "kind", "element", "name", "properties" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_TemporalJoinProperties(),
		   source,
		   new String[] {
			 "kind", "element", "name", "temporalJoinProperties" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_AssociatedAttributeFeatures(),
		   source,
		   new String[] {
			 "kind", "element", "name", "associatedAttributeFeatures" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_AssociatedHierarchyFeatures(),
		   source,
		   new String[] {
			 "kind", "element", "name", "associatedHierarchyFeatures" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// associatedObjectUri is a child element, while languageAttributeName below is an XML
		// attribute.
		addAnnotation
		  (getLogicalJoin_AssociatedObjectUri(),
		   source,
		   new String[] {
			 "kind", "element", "name", "associatedObjectUri" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_LanguageAttributeName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "languageAttributeName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoin_UseDimensionViewHierarchies(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "useDimensionViewHierarchies" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (logicalJoinsEClass,
		   source,
		   new String[] {
			 "name", "LogicalJoins", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalJoins_LogicalJoin(),
		   source,
		   new String[] {
			 "kind", "element", "name", "logicalJoin" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (logicalObjectEClass,
		   source,
		   new String[] {
			 "name", "LogicalObject", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalObject_Attributes(),
		   source,
		   new String[] {
			 "kind", "element", "name", "attributes" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalObject_CalculatedAttributes(),
		   source,
		   new String[] {
			 "kind", "element", "name", "calculatedAttributes" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// allAttributes gets an element annotation although it is never saved.
		addAnnotation
		  (getLogicalObject_AllAttributes(),
		   source,
		   new String[] {
			 "kind", "element", "name", "allAttributes" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getLogicalObject_PrivateDataFoundation(),
		   source,
		   new String[] {
			 "kind", "element", "name", "privateDataFoundation" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (modelObjectTypeEEnum,
		   source,
		   new String[] {
			 "name", "ModelObjectType" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (modelObjectTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "ModelObjectType:Object", "baseType", "ModelObjectType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (operandTypeEEnum,
		   source,
		   new String[] {
			 "name", "OperandType" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (operandTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "OperandType:Object", "baseType", "OperandType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (projectionDetailEClass,
		   source,
		   new String[] {
			 "name", "ProjectionDetail", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getProjectionDetail_AttributeName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "attributeName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getProjectionDetail_ShowCubeAttribute(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "showCubeAttribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getProjectionDetail_ShowDimensionAttribute(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "showDimensionAttribute" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (projectionDetailsEClass,
		   source,
		   new String[] {
			 "name", "ProjectionDetails", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getProjectionDetails_ProjectionDetails(),
		   source,
		   new String[] {
			 "kind", "element", "name", "projectionDetails" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (qualifiedAttributeReferenceEClass,
		   source,
		   new String[] {
			 "name", "QualifiedAttributeReference", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getQualifiedAttributeReference_AttributeName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "attributeName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// dimensionUri is an element, while attributeName above is an XML attribute.
		addAnnotation
		  (getQualifiedAttributeReference_DimensionUri(),
		   source,
		   new String[] {
			 "kind", "element", "name", "dimensionUri" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (rectangleSizeEClass,
		   source,
		   new String[] {
			 "name", "RectangleSize", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getRectangleSize_Height(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "height" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getRectangleSize_Width(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "width" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (rectangularShapeEClass,
		   source,
		   new String[] {
			 "name", "RectangularShape", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getRectangularShape_Size(),
		   source,
		   new String[] {
			 "kind", "element", "name", "size" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// The root class has mixed content.
		addAnnotation
		  (rootDataFoundationEClass,
		   source,
		   new String[] {
			 "name", "", "kind", "mixed" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// elementWildcard with the name :mixed: the feature map takes any top-level element.
		addAnnotation
		  (getRootDataFoundation_Mixed(),
		   source,
		   new String[] {
			 "kind", "elementWildcard", "name", ":mixed" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Prefixes are written as xmlns:prefix attributes on the root element.
		addAnnotation
		  (getRootDataFoundation_XMLNSPrefixMap(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "xmlns:prefix" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Schema locations are written as the xsi:schemaLocation attribute.
		addAnnotation
		  (getRootDataFoundation_XSISchemaLocation(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "xsi:schemaLocation" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// dataFoundation is the top element, qualified by this package's own namespace through
		// ##targetNamespace.
		addAnnotation
		  (getRootDataFoundation_DataFoundation(),
		   source,
		   new String[] {
			 "kind", "element", "name", "dataFoundation", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		   });
		addAnnotation
		  (shapeEClass,
		   source,
		   new String[] {
			 "name", "Shape", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_UpperLeftCorner(),
		   source,
		   new String[] {
			 "kind", "element", "name", "upperLeftCorner" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_RectangleSize(),
		   source,
		   new String[] {
			 "kind", "element", "name", "rectangleSize" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_Expanded(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "expanded" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_ModelObjectName(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "modelObjectName" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_ModelObjectNameSpace(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "modelObjectNameSpace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_ModelObjectType(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "modelObjectType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_PhysicalModelObjectNameSpace(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "physicalModelObjectNameSpace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShape_VisibleInDetailPane(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "visibleInDetailPane" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (shapesEClass,
		   source,
		   new String[] {
			 "name", "Shapes", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getShapes_Shape(),
		   source,
		   new String[] {
			 "kind", "element", "name", "shape" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (simpleDataTypeEClass,
		   source,
		   new String[] {
			 "name", "SimpleDataType", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getSimpleDataType_Datatype(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "datatype" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getSimpleDataType_Length(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "length" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getSimpleDataType_Scale(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "scale" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (spatialJoinPropertiesEClass,
		   source,
		   new String[] {
			 "name", "SpatialJoinProperties", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getSpatialJoinProperties_Distance(),
		   source,
		   new String[] {
			 "kind", "element", "name", "distance" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getSpatialJoinProperties_IntersectionMatrix(),
		   source,
		   new String[] {
			 "kind", "element", "name", "intersectionMatrix" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getSpatialJoinProperties_Predicate(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "predicate" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getSpatialJoinProperties_PredicateEvaluatesTo(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "predicateEvaluatesTo" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (statusEEnum,
		   source,
		   new String[] {
			 "name", "Status" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (statusObjectEDataType,
		   source,
		   new String[] {
			 "name", "Status:Object", "baseType", "Status" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (tableProxiesEClass,
		   source,
		   new String[] {
			 "name", "TableProxies", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getTableProxies_TableProxy(),
		   source,
		   new String[] {
			 "kind", "element", "name", "tableProxy" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (tableProxyEClass,
		   source,
		   new String[] {
			 "name", "TableProxy", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getTableProxy_Table(),
		   source,
		   new String[] {
			 "kind", "element", "name", "table" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// Each filter in the list becomes its own columnFilter element under the table proxy.
		addAnnotation
		  (getTableProxy_ColumnFilter(),
		   source,
		   new String[] {
			 "kind", "element", "name", "columnFilter" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getTableProxy_CentralTable(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "centralTable" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (getTableProxy_ClientColumn(),
		   source,
		   new String[] {
			 "kind", "attribute", "name", "clientColumn" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		addAnnotation
		  (visibilityEEnum,
		   source,
		   new String[] {
			 "name", "Visibility" //$NON-NLS-1$ //$NON-NLS-2$
		   });
		addAnnotation
		  (visibilityObjectEDataType,
		   source,
		   new String[] {
			 "name", "Visibility:Object", "baseType", "Visibility" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/model</b>.
	 */
	protected void createModelAnnotations() {
		// The release and version from which the connected system supports an element. Elements
		// without an entry are supported by every release. Each entry is the one the sibling
		// package gives the same feature (named in the comment above it).
		String source = "http://www.sap.com/ndb/model"; //$NON-NLS-1$
		// as JoinAttribute.spatialJoinProperties
		addAnnotation
		  (spatialJoinPropertiesEClass,
		   source,
		   new String[] {
			 "release", "2", "version", "150" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as SecuredModels.sqlObjectUri
		addAnnotation
		  (fqNameWithTypeEClass,
		   source,
		   new String[] {
			 "release", "2", "version", "170" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as Measure.currencyConversion
		addAnnotation
		  (getAbstractAttribute_CurrencyConversion(),
		   source,
		   new String[] {
			 "release", "2", "version", "1" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as Measure.unitConversion
		addAnnotation
		  (getAbstractAttribute_UnitConversion(),
		   source,
		   new String[] {
			 "release", "2", "version", "99" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as ViewAttribute.keepFlag
		addAnnotation
		  (getAttribute_KeepFlag(),
		   source,
		   new String[] {
			 "release", "2", "version", "35" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as ViewAttribute.transparentFilter
		addAnnotation
		  (getAttribute_TransparentFilter(),
		   source,
		   new String[] {
			 "ExtensionName", "View", "release", "2", "version", "150" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		   });
		// as CalculatedMeasure.expressionLanguage
		addAnnotation
		  (getCalculation_ExpressionLanguage(),
		   source,
		   new String[] {
			 "release", "2", "version", "160" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as ViewAttribute.transparentFilter
		addAnnotation
		  (getFeaturedAttributeReference_TransparentFilter(),
		   source,
		   new String[] {
			 "ExtensionName", "View", "release", "2", "version", "150" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		   });
		// as JoinView.temporalJoinProperties
		addAnnotation
		  (getJoin_TemporalJoinProperties(),
		   source,
		   new String[] {
			 "release", "2", "version", "180" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as JoinView.languageColumn
		addAnnotation
		  (getJoin_LanguageColumn(),
		   source,
		   new String[] {
			 "release", "2", "version", "25" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as JoinView.optimizeJoinColumns
		addAnnotation
		  (getJoinProperties_OptimizeJoinColumns(),
		   source,
		   new String[] {
			 "release", "2", "version", "140" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as ValueDomain.externalLikeStructureName
		addAnnotation
		  (getLogicalColumn_ExternalLikeStructureName(),
		   source,
		   new String[] {
			 "release", "2", "version", "100" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as ValueDomain.externalLikeStructureType
		addAnnotation
		  (getLogicalColumn_ExternalLikeStructureType(),
		   source,
		   new String[] {
			 "release", "2", "version", "100" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as ValueDomain.externalLikeElementName
		addAnnotation
		  (getLogicalColumn_ExternalLikeElementName(),
		   source,
		   new String[] {
			 "release", "2", "version", "100" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as ValueDomain.variableMappings
		addAnnotation
		  (getLogicalColumn_VariableMappings(),
		   source,
		   new String[] {
			 "release", "2", "version", "140" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as VariableProperties.internalExternalConversion
		addAnnotation
		  (getLogicalColumn_InternalExternalConversion(),
		   source,
		   new String[] {
			 "release", "2", "version", "170" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as JoinView.temporalJoinProperties
		addAnnotation
		  (getLogicalJoin_TemporalJoinProperties(),
		   source,
		   new String[] {
			 "release", "2", "version", "180" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
		// as DataSource.clientColumn
		addAnnotation
		  (getTableProxy_ClientColumn(),
		   source,
		   new String[] {
			 "release", "2", "version", "170" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   });
	}

} //DatafoundationPackageImpl
