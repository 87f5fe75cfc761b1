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

public class DatafoundationPackageImpl extends EPackageImpl implements DatafoundationPackage {
	/**
	 * Guards {@link #init()} so that only its first invocation builds the package.
	 */
	private static boolean isInited = false;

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
		// Only the first call builds the package. Every later call returns whatever the registry
		// holds under the namespace URI.
		if (isInited) {
			// getEPackage resolves a registered descriptor if it finds one, so the caller receives
			// a package instance rather than a descriptor.
			return (DatafoundationPackage)EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
		}

		// Obtain or create and register package
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/BiModelDataFoundation.ecore") : new DatafoundationPackageImpl());

		// The flag is set before any dependency is touched. If an interdependent package reaches
		// DatafoundationPackage.eINSTANCE while this method is still running, that re-entrant call
		// takes the early return. It then finds the instance the constructor registered, so a
		// second package is not built. The lookup above uses get rather than getEPackage, so a
		// descriptor stored under this URI is not resolved, which would itself start
		// initialization. A descriptor fails the instanceof test, and a fresh instance is
		// constructed instead.
		isInited = true;

		// Initialize simple dependencies
		BasePackage.eINSTANCE.eClass();

		// Reading each eINSTANCE makes that package initialize and register itself before this
		// package's contents are built. The classes and data types created below refer to
		// classifiers from these packages. The eClass() call only turns the field access into a
		// statement, and its result is discarded.
		TypePackage.eINSTANCE.eClass();

		IntfPackage.eINSTANCE.eClass();

		EntityPackage.eINSTANCE.eClass();

		HierPackage.eINSTANCE.eClass();

		FilterPackage.eINSTANCE.eClass();

		GraphPackage.eINSTANCE.eClass();

		// Ecore and XMLType are initialized the same way, so their classifiers exist before
		// feature types are assigned.
		EcorePackage.eINSTANCE.eClass();

		ResourcePackage.eINSTANCE.eClass();

		// This is the imported com.sap.ndb.studio.search.model.search package. The BI search
		// package with the same simple name is handled separately below through its fully
		// qualified name.
		SearchPackage.eINSTANCE.eClass();

		DatatypesPackage.eINSTANCE.eClass();

		SqlBasePackage.eINSTANCE.eClass();

		AccesscontrolPackage.eINSTANCE.eClass();

		InterfacesPackage.eINSTANCE.eClass();

		TablesPackage.eINSTANCE.eClass();

		ConstraintsPackage.eINSTANCE.eClass();

		ExpressionsPackage.eINSTANCE.eClass();

		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore")
				: PrivilegePackage.eINSTANCE);

		// Each interdependent package is reused from the registry only when the registry already
		// holds its implementation class; otherwise its eINSTANCE is read. The instanceof test
		// turns away descriptors and null. The cast needs the Impl type because
		// createPackageContents and initializePackageContents are called on it directly below.
		CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore")
				: CalculationPackage.eINSTANCE);

		CubePackageImpl theCubePackage = (CubePackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") : CubePackage.eINSTANCE);

		// The interface is written out in full because the simple name SearchPackage is already
		// taken by the imported studio search package.
		SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore")
				: com.sap.ndb.studio.bi.model.search.SearchPackage.eINSTANCE);

		VariablePackageImpl theVariablePackage = (VariablePackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore")
				: VariablePackage.eINSTANCE);

		ConversionPackageImpl theConversionPackage = (ConversionPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore")
				: ConversionPackage.eINSTANCE);

		DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore")
				: DimensionPackage.eINSTANCE);

		// Create package meta-data objects
		theDatafoundationPackage.createPackageContents();
		// Every package in the cycle creates its classifiers before any of them is initialized.
		// Initialization assigns supertypes and feature types that point into the other packages,
		// so those classifiers have to exist first. Moving an initializePackageContents call up
		// into this block could make it reference classifiers that have not been created yet.
		thePrivilegePackage.createPackageContents();
		theCalculationPackage.createPackageContents();
		theCubePackage.createPackageContents();
		theSearchPackage.createPackageContents();
		theVariablePackage.createPackageContents();
		theConversionPackage.createPackageContents();
		theDimensionPackage.createPackageContents();

		// Initialize created meta-data
		theDatafoundationPackage.initializePackageContents();
		// This is the second phase. It relies on all eight create calls above having completed,
		// this package's included.
		thePrivilegePackage.initializePackageContents();
		theCalculationPackage.initializePackageContents();
		theCubePackage.initializePackageContents();
		theSearchPackage.initializePackageContents();
		theVariablePackage.initializePackageContents();
		theConversionPackage.initializePackageContents();
		theDimensionPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theDatafoundationPackage, 
			 new EValidator.Descriptor() {
				 // The descriptor defers reading DatafoundationValidator.INSTANCE until the
				 // validator registry first asks for it, rather than reading it during package
				 // initialization.
				 public EValidator getEValidator() {
					 return DatafoundationValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theDatafoundationPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelDataFoundation.ecore", theDatafoundationPackage);
		// The registry entry was overwritten just above with this frozen, fully initialized
		// instance. Later lookups by URI, including the early return in init, yield it. The
		// validator is registered before freezing, and after freeze the metadata is marked as
		// unchangeable.
		return theDatafoundationPackage;
	}


	/**
	 * Classifier fields stay null until init builds the package contents. Each getter returns its
	 * field as it stands, so calling one before init has run yields null.
	 */
	private EClass abstractAttributeEClass = null;

	private EClass aliasWithDescriptionEClass = null;

	private EClass attributeEClass = null;

	private EClass attributeNamesEClass = null;

	private EClass attributeRefsEClass = null;

	private EClass attributeRelationshipEClass = null;

	private EClass attributesEClass = null;

	private EClass biResourceEClass = null;

	private EClass calculatedAttributeEClass = null;

	private EClass calculatedAttributesEClass = null;

	private EClass calculationEClass = null;

	private EClass columnFilterEClass = null;

	private EClass columnMappingEClass = null;

	private EClass columnsEClass = null;

	private EClass consumptionResourceEClass = null;

	private EClass coordinatesEClass = null;

	private EClass dataFoundationEClass = null;

	private EClass featuredAttributeReferenceEClass = null;

	private EClass featuredAttributeReferencesEClass = null;

	private EClass fqNameWithTypeEClass = null;

	private EClass iCalculatedEClass = null;

	private EClass iCalculationDetailEClass = null;

	private EClass iCalculationDetailsEClass = null;

	private EClass iConsumableObjectEClass = null;

	private EClass iDatatypedEClass = null;

	private EClass iExpressionBasedEClass = null;

	private EClass informationModelEClass = null;

	private EClass informationModelLayoutPropertiesEClass = null;

	private EClass joinEClass = null;

	private EClass joinPropertiesEClass = null;

	private EClass joinsEClass = null;

	private EClass layoutEClass = null;

	private EClass logicalColumnEClass = null;

	private EClass logicalJoinEClass = null;

	private EClass logicalJoinsEClass = null;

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

	private EClass rootDataFoundationEClass = null;

	/**
	 * These enumerations are filled in the same pass as the classes.
	 */
	private EEnum attributeRelationshipTypeEEnum = null;

	private EEnum columnTypeEEnum = null;

	private EEnum constantsEEnum = null;

	private EEnum consumptionUsageEEnum = null;

	private EEnum deploymentTypeEEnum = null;

	private EEnum joinOperatorEEnum = null;

	private EEnum languageEEnum = null;

	private EEnum modelObjectTypeEEnum = null;

	private EEnum operandTypeEEnum = null;

	private EEnum statusEEnum = null;

	private EEnum visibilityEEnum = null;
	
	/**
	 * These data types are filled in the same pass. Each name ending in Object shares its stem
	 * with one of the enumerations above.
	 */
	private EDataType attributeRelationshipTypeObjectEDataType = null;

	private EDataType biNameEDataType = null;

	private EDataType clientEDataType = null;

	private EDataType columnTypeObjectEDataType = null;

	private EDataType constantsObjectEDataType = null;

	private EDataType consumptionUsageObjectEDataType = null;

	private EDataType deploymentTypeObjectEDataType = null;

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
		// The constructor is private, so init() is the only way to obtain an instance. The URI
		// passed here must match the one init() looks up and registers; otherwise the early return
		// and the final registry update would address a different entry. The factory instance is
		// attached to the package from construction on.
		super("http://www.sap.com/ndb/BiModelDataFoundation.ecore", DatafoundationFactory.eINSTANCE);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute <em>Abstract Attribute</em>}'.
	 * @return the meta object for class '<em>Abstract Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute
	 */
	public EClass getAbstractAttribute() {
		return abstractAttributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeRelationship <em>Attribute Relationship</em>}'.
	 * @return the meta object for the containment reference '<em>Attribute Relationship</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeRelationship()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_AttributeRelationship() {
		// Feature indices count only the features declared on AbstractAttribute itself, not
		// inherited ones, in the order they are added when the package contents are created.
		// Inserting or reordering a feature there shifts every index in these getters. The result
		// is either a ClassCastException or the wrong feature returned without error.
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getSearchProperties <em>Search Properties</em>}'.
	 * @return the meta object for the reference '<em>Search Properties</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getSearchProperties()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_SearchProperties() {
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrencyConversion <em>Currency Conversion</em>}'.
	 * @return the meta object for the containment reference '<em>Currency Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrencyConversion()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_CurrencyConversion() {
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitConversion <em>Unit Conversion</em>}'.
	 * @return the meta object for the containment reference '<em>Unit Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitConversion()
	 * @see #getAbstractAttribute()
	 */
	public EReference getAbstractAttribute_UnitConversion() {
		return (EReference)abstractAttributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#isAttributeHierarchyActive <em>Attribute Hierarchy Active</em>}'.
	 * @return the meta object for the attribute '<em>Attribute Hierarchy Active</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#isAttributeHierarchyActive()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_AttributeHierarchyActive() {
		// This is the first attribute. The four references take indices 0 to 3, and the attributes
		// follow at 4 to 9.
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeHierarchyDefaultMember <em>Attribute Hierarchy Default Member</em>}'.
	 * @return the meta object for the attribute '<em>Attribute Hierarchy Default Member</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getAttributeHierarchyDefaultMember()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_AttributeHierarchyDefaultMember() {
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrency <em>Currency</em>}'.
	 * @return the meta object for the attribute '<em>Currency</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getCurrency()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_Currency() {
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDescriptionColumnName <em>Description Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Description Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDescriptionColumnName()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_DescriptionColumnName() {
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDisplayAttribute <em>Display Attribute</em>}'.
	 * @return the meta object for the attribute '<em>Display Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getDisplayAttribute()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_DisplayAttribute() {
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitOfMeasure <em>Unit Of Measure</em>}'.
	 * @return the meta object for the attribute '<em>Unit Of Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute#getUnitOfMeasure()
	 * @see #getAbstractAttribute()
	 */
	public EAttribute getAbstractAttribute_UnitOfMeasure() {
		return (EAttribute)abstractAttributeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription <em>Alias With Description</em>}'.
	 * @return the meta object for class '<em>Alias With Description</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription
	 */
	public EClass getAliasWithDescription() {
		return aliasWithDescriptionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getDescriptions <em>Descriptions</em>}'.
	 * @return the meta object for the containment reference '<em>Descriptions</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getDescriptions()
	 * @see #getAliasWithDescription()
	 */
	public EReference getAliasWithDescription_Descriptions() {
		// Here the containment reference sits at index 0 and the attribute at index 1, the same
		// references-before-attributes order used by the other classes.
		return (EReference)aliasWithDescriptionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getAlias <em>Alias</em>}'.
	 * @return the meta object for the attribute '<em>Alias</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription#getAlias()
	 * @see #getAliasWithDescription()
	 */
	public EAttribute getAliasWithDescription_Alias() {
		return (EAttribute)aliasWithDescriptionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute <em>Attribute</em>}'.
	 * @return the meta object for class '<em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute
	 */
	public EClass getAttribute() {
		return attributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeyMapping <em>Key Mapping</em>}'.
	 * @return the meta object for the containment reference '<em>Key Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeyMapping()
	 * @see #getAttribute()
	 */
	public EReference getAttribute_KeyMapping() {
		// Attribute declares two containment references at indices 0 and 1, followed by three
		// attributes at 2 to 4.
		return (EReference)attributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#getDescriptionMapping <em>Description Mapping</em>}'.
	 * @return the meta object for the containment reference '<em>Description Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#getDescriptionMapping()
	 * @see #getAttribute()
	 */
	public EReference getAttribute_DescriptionMapping() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeepFlag <em>Keep Flag</em>}'.
	 * @return the meta object for the attribute '<em>Keep Flag</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#getKeepFlag()
	 * @see #getAttribute()
	 */
	public EAttribute getAttribute_KeepFlag() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#isPrincipalKey <em>Principal Key</em>}'.
	 * @return the meta object for the attribute '<em>Principal Key</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#isPrincipalKey()
	 * @see #getAttribute()
	 */
	public EAttribute getAttribute_PrincipalKey() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute#isTransparentFilter <em>Transparent Filter</em>}'.
	 * @return the meta object for the attribute '<em>Transparent Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute#isTransparentFilter()
	 * @see #getAttribute()
	 */
	public EAttribute getAttribute_TransparentFilter() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeNames <em>Attribute Names</em>}'.
	 * @return the meta object for class '<em>Attribute Names</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeNames
	 */
	public EClass getAttributeNames() {
		return attributeNamesEClass;
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeNames#getAttributeName <em>Attribute Name</em>}'.
	 * @return the meta object for the attribute list '<em>Attribute Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeNames#getAttributeName()
	 * @see #getAttributeNames()
	 */
	public EAttribute getAttributeNames_AttributeName() {
		// An attribute list is a many-valued attribute, so the feature holds a list of values
		// rather than a single one.
		return (EAttribute)attributeNamesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs <em>Attribute Refs</em>}'.
	 * @return the meta object for class '<em>Attribute Refs</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs
	 */
	public EClass getAttributeRefs() {
		return attributeRefsEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs#getAttributeRef <em>Attribute Ref</em>}'.
	 * @return the meta object for the containment reference list '<em>Attribute Ref</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs#getAttributeRef()
	 * @see #getAttributeRefs()
	 */
	public EReference getAttributeRefs_AttributeRef() {
		// In a containment reference list, the AttributeRefs object owns each element. Removing an
		// element from the list detaches it from its container.
		return (EReference)attributeRefsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship <em>Attribute Relationship</em>}'.
	 * @return the meta object for class '<em>Attribute Relationship</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship
	 */
	public EClass getAttributeRelationship() {
		return attributeRelationshipEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getParentAttribute <em>Parent Attribute</em>}'.
	 * @return the meta object for the reference '<em>Parent Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getParentAttribute()
	 * @see #getAttributeRelationship()
	 */
	public EReference getAttributeRelationship_ParentAttribute() {
		// ParentAttribute is a plain, non-containment reference, so it points at an element owned
		// elsewhere rather than owning it.
		return (EReference)attributeRelationshipEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship#getType()
	 * @see #getAttributeRelationship()
	 */
	public EAttribute getAttributeRelationship_Type() {
		return (EAttribute)attributeRelationshipEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Attributes <em>Attributes</em>}'.
	 * @return the meta object for class '<em>Attributes</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attributes
	 */
	public EClass getAttributes() {
		return attributesEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.datafoundation.Attributes#getAttribute <em>Attribute</em>}'.
	 * @return the meta object for the containment reference list '<em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attributes#getAttribute()
	 * @see #getAttributes()
	 */
	public EReference getAttributes_Attribute() {
		return (EReference)attributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.BIResource <em>BI Resource</em>}'.
	 * @return the meta object for class '<em>BI Resource</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.BIResource
	 */
	public EClass getBIResource() {
		return biResourceEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute <em>Calculated Attribute</em>}'.
	 * @return the meta object for class '<em>Calculated Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute
	 */
	public EClass getCalculatedAttribute() {
		return calculatedAttributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getKeyCalculation <em>Key Calculation</em>}'.
	 * @return the meta object for the containment reference '<em>Key Calculation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getKeyCalculation()
	 * @see #getCalculatedAttribute()
	 */
	public EReference getCalculatedAttribute_KeyCalculation() {
		return (EReference)calculatedAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getDescriptionCalculation <em>Description Calculation</em>}'.
	 * @return the meta object for the containment reference '<em>Description Calculation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute#getDescriptionCalculation()
	 * @see #getCalculatedAttribute()
	 */
	public EReference getCalculatedAttribute_DescriptionCalculation() {
		return (EReference)calculatedAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes <em>Calculated Attributes</em>}'.
	 * @return the meta object for class '<em>Calculated Attributes</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes
	 */
	public EClass getCalculatedAttributes() {
		return calculatedAttributesEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes#getCalculatedAttribute <em>Calculated Attribute</em>}'.
	 * @return the meta object for the containment reference list '<em>Calculated Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes#getCalculatedAttribute()
	 * @see #getCalculatedAttributes()
	 */
	public EReference getCalculatedAttributes_CalculatedAttribute() {
		return (EReference)calculatedAttributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation <em>Calculation</em>}'.
	 * @return the meta object for class '<em>Calculation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation
	 */
	public EClass getCalculation() {
		return calculationEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getFormula <em>Formula</em>}'.
	 * @return the meta object for the attribute '<em>Formula</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getFormula()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Formula() {
		// Calculation declares no references, so its seven attributes occupy indices 0 to 6.
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#isCalculateBeforeAggregation <em>Calculate Before Aggregation</em>}'.
	 * @return the meta object for the attribute '<em>Calculate Before Aggregation</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#isCalculateBeforeAggregation()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_CalculateBeforeAggregation() {
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getColumnStoreDatatype <em>Column Store Datatype</em>}'.
	 * @return the meta object for the attribute '<em>Column Store Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getColumnStoreDatatype()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_ColumnStoreDatatype() {
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getDatatype <em>Datatype</em>}'.
	 * @return the meta object for the attribute '<em>Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getDatatype()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Datatype() {
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getExpressionLanguage <em>Expression Language</em>}'.
	 * @return the meta object for the attribute '<em>Expression Language</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getExpressionLanguage()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_ExpressionLanguage() {
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getLength <em>Length</em>}'.
	 * @return the meta object for the attribute '<em>Length</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getLength()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Length() {
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation#getScale <em>Scale</em>}'.
	 * @return the meta object for the attribute '<em>Scale</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation#getScale()
	 * @see #getCalculation()
	 */
	public EAttribute getCalculation_Scale() {
		return (EAttribute)calculationEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter <em>Column Filter</em>}'.
	 * @return the meta object for class '<em>Column Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter
	 */
	public EClass getColumnFilter() {
		return columnFilterEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getValueFilter <em>Value Filter</em>}'.
	 * @return the meta object for the containment reference '<em>Value Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getValueFilter()
	 * @see #getColumnFilter()
	 */
	public EReference getColumnFilter_ValueFilter() {
		// ColumnFilter declares one containment reference at index 0, followed by four attributes
		// at 1 to 4.
		return (EReference)columnFilterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getColumnName <em>Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getColumnName()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_ColumnName() {
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getEnableFunctions <em>Enable Functions</em>}'.
	 * @return the meta object for the attribute '<em>Enable Functions</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getEnableFunctions()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_EnableFunctions() {
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getFilterExpression <em>Filter Expression</em>}'.
	 * @return the meta object for the attribute '<em>Filter Expression</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getFilterExpression()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_FilterExpression() {
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getForced <em>Forced</em>}'.
	 * @return the meta object for the attribute '<em>Forced</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter#getForced()
	 * @see #getColumnFilter()
	 */
	public EAttribute getColumnFilter_Forced() {
		return (EAttribute)columnFilterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping <em>Column Mapping</em>}'.
	 * @return the meta object for class '<em>Column Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping
	 */
	public EClass getColumnMapping() {
		return columnMappingEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping#getColumnName <em>Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping#getColumnName()
	 * @see #getColumnMapping()
	 */
	public EAttribute getColumnMapping_ColumnName() {
		return (EAttribute)columnMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Columns <em>Columns</em>}'.
	 * @return the meta object for class '<em>Columns</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Columns
	 */
	public EClass getColumns() {
		return columnsEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Columns#getColumnName <em>Column Name</em>}'.
	 * @return the meta object for the attribute '<em>Column Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Columns#getColumnName()
	 * @see #getColumns()
	 */
	public EAttribute getColumns_ColumnName() {
		return (EAttribute)columnsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource <em>Consumption Resource</em>}'.
	 * @return the meta object for class '<em>Consumption Resource</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource
	 */
	public EClass getConsumptionResource() {
		return consumptionResourceEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getSqlObject <em>Sql Object</em>}'.
	 * @return the meta object for the reference '<em>Sql Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getSqlObject()
	 * @see #getConsumptionResource()
	 */
	public EReference getConsumptionResource_SqlObject() {
		// SqlObject is a plain reference at index 0, so the consumption resource does not own the
		// object it points to. Usage follows at index 1.
		return (EReference)consumptionResourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getUsage <em>Usage</em>}'.
	 * @return the meta object for the attribute '<em>Usage</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource#getUsage()
	 * @see #getConsumptionResource()
	 */
	public EAttribute getConsumptionResource_Usage() {
		return (EAttribute)consumptionResourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.datafoundation.Coordinates <em>Coordinates</em>}'.
	 * @return the meta object for class '<em>Coordinates</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Coordinates
	 */
	public EClass getCoordinates() {
		return coordinatesEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.datafoundation.Coordinates#getX <em>X</em>}'.
	 * @return the meta object for the attribute '<em>X</em>'.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Coordinates#getX()
	 * @see #getCoordinates()
	 */
	public EAttribute getCoordinates_X() {
		return (EAttribute)coordinatesEClass.getEStructuralFeatures().get(0);
	}

} //DatafoundationPackageImpl
