package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationPackageImpl;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationPackageImpl;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.impl.DimensionPackageImpl;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegePackageImpl;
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

public class CubePackageImpl extends EPackageImpl implements CubePackage {

	/**
	 * Classifier fields stay null until createPackageContents runs. On a package not built through
	 * init(), the class getters below return null and the feature getters throw a
	 * NullPointerException.
	 */
	private EClass baseMeasureEClass = null;

	private EClass baseMeasuresEClass = null;

	private EClass calculatedMeasureEClass = null;

	private EClass calculatedMeasuresEClass = null;

	private EClass cubeEClass = null;

	private EClass localDimensionsEClass = null;

	private EClass measureEClass = null;

	private EClass measureDimensionalityEClass = null;

	private EClass measureGroupEClass = null;

	private EClass restrictedMeasureEClass = null;

	private EClass restrictedMeasuresEClass = null;

	private EClass rootCubeEClass = null;

	private EEnum aggregationTypeEEnum = null;

	private EEnum calculatedMeasureTypeEEnum = null;

	private EEnum exceptionAggregationTypeEEnum = null;

	private EEnum measureTypeEEnum = null;

	private EDataType aggregationTypeObjectEDataType = null;

	private EDataType calculatedMeasureTypeObjectEDataType = null;

	private EDataType exceptionAggregationTypeObjectEDataType = null;

	private EDataType measureTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private CubePackageImpl() {
		// The constructor is private, so init() is the only way to create the package. Per its
		// doc, this super call registers the instance under the namespace URI, which the early
		// return in init() relies on.
		super("http://www.sap.com/ndb/BiModelCube.ecore", CubeFactory.eINSTANCE);
	}

	/**
	 * Static, so the guard covers every caller of init() in this class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating and initializing it together
	 * with its dependent packages on the first call.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CubePackage init() {
		// Later calls return the registered package without rebuilding anything.
		if (isInited) return (CubePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore");

		// Obtain or create and register package
		CubePackageImpl theCubePackage = (CubePackageImpl) (EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl
				? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelCube.ecore") : new CubePackageImpl());

		// The flag is set before any dependent package is touched. Those packages can call back
		// into this init(), and the early return then hands back the instance the constructor
		// already registered under the namespace URI. Without it there would be a second instance
		// or endless recursion.
		isInited = true;

		// Obtain or create and register interdependencies
		TypePackage.eINSTANCE.eClass();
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

		// Obtain or create and register package
		PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") : PrivilegePackage.eINSTANCE);

		// Obtain or create and register package
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore")
				: DatafoundationPackage.eINSTANCE);

		// Obtain or create and register package
		CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore")
				: CalculationPackage.eINSTANCE);

		// Obtain or create and register package
		SearchPackageImpl theSearchPackage = (SearchPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") : SearchPackage.eINSTANCE);

		// Obtain or create and register package
		VariablePackageImpl theVariablePackage = (VariablePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") : VariablePackage.eINSTANCE);

		// Obtain or create and register package
		ConversionPackageImpl theConversionPackage = (ConversionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") : ConversionPackage.eINSTANCE);

		// Obtain or create and register package
		DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") : DimensionPackage.eINSTANCE);

		// Create package meta-data objects
		theCubePackage.createPackageContents();
		thePrivilegePackage.createPackageContents();
		theDatafoundationPackage.createPackageContents();
		theCalculationPackage.createPackageContents();
		theSearchPackage.createPackageContents();
		theVariablePackage.createPackageContents();
		theConversionPackage.createPackageContents();
		theDimensionPackage.createPackageContents();

		// Initialize created meta-data
		theCubePackage.initializePackageContents();
		thePrivilegePackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theCalculationPackage.initializePackageContents();
		theSearchPackage.initializePackageContents();
		theVariablePackage.initializePackageContents();
		theConversionPackage.initializePackageContents();
		theDimensionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCubePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelCube.ecore", theCubePackage);
		return theCubePackage;
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.BaseMeasure
	 * <em>Base Measure</em>}'.
	 * 
	 * @return the meta object for class '<em>Base Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure
	 */
	@Override
	public EClass getBaseMeasure() {
		return baseMeasureEClass;
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.BaseMeasure#getMeasureMapping
	 * <em>Measure Mapping</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Measure Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#getMeasureMapping()
	 * @see #getBaseMeasure()
	 */
	@Override
	public EReference getBaseMeasure_MeasureMapping() {
		// Index 0 in the class's own feature list is ID 23 in createPackageContents. Getters count
		// own features from 0, while IDs count inherited ones too.
		return (EReference) baseMeasureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.BaseMeasures
	 * <em>Base Measures</em>}'.
	 * 
	 * @return the meta object for class '<em>Base Measures</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasures
	 */
	@Override
	public EClass getBaseMeasures() {
		return baseMeasuresEClass;
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.BaseMeasures#getMeasure
	 * <em>Measure</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasures#getMeasure()
	 * @see #getBaseMeasures()
	 */
	@Override
	public EReference getBaseMeasures_Measure() {
		// With no supertype, index and ID coincide (both 0).
		return (EReference) baseMeasuresEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure
	 * <em>Calculated Measure</em>}'.
	 * 
	 * @return the meta object for class '<em>Calculated Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure
	 */
	@Override
	public EClass getCalculatedMeasure() {
		return calculatedMeasureEClass;
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getFormula
	 * <em>Formula</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Formula</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getFormula()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_Formula() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isAggregatable
	 * <em>Aggregatable</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Aggregatable</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isAggregatable()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_Aggregatable() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isCalculateBeforeAggregation
	 * <em>Calculate Before Aggregation</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Calculate Before
	 *         Aggregation</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isCalculateBeforeAggregation()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_CalculateBeforeAggregation() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getCalculatedMeasureType
	 * <em>Calculated Measure Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Calculated Measure
	 *         Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getCalculatedMeasureType()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_CalculatedMeasureType() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getColumnStoreDatatype
	 * <em>Column Store Datatype</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Column Store
	 *         Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getColumnStoreDatatype()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_ColumnStoreDatatype() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getDatatype
	 * <em>Datatype</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getDatatype()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_Datatype() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getExpressionLanguage
	 * <em>Expression Language</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Expression Language</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getExpressionLanguage()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_ExpressionLanguage() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getLength
	 * <em>Length</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Length</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getLength()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_Length() {
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getScale
	 * <em>Scale</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Scale</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getScale()
	 * @see #getCalculatedMeasure()
	 */
	@Override
	public EAttribute getCalculatedMeasure_Scale() {
		// Index 8 is the ninth own attribute, ID 31 (23 + 8).
		return (EAttribute) calculatedMeasureEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasures
	 * <em>Calculated Measures</em>}'.
	 * 
	 * @return the meta object for class '<em>Calculated Measures</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasures
	 */
	@Override
	public EClass getCalculatedMeasures() {
		return calculatedMeasuresEClass;
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasures#getMeasure
	 * <em>Measure</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasures#getMeasure()
	 * @see #getCalculatedMeasures()
	 */
	@Override
	public EReference getCalculatedMeasures_Measure() {
		return (EReference) calculatedMeasuresEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.Cube
	 * <em>Cube</em>}'.
	 * 
	 * @return the meta object for class '<em>Cube</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Cube
	 */
	@Override
	public EClass getCube() {
		return cubeEClass;
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.Cube#getPrivateMeasureGroup
	 * <em>Private Measure Group</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Private
	 *         Measure Group</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Cube#getPrivateMeasureGroup()
	 * @see #getCube()
	 */
	@Override
	public EReference getCube_PrivateMeasureGroup() {
		// Index 0 is ID 28; index 1 below is ID 29.
		return (EReference) cubeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.Cube#getDeploymentType
	 * <em>Deployment Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Deployment Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Cube#getDeploymentType()
	 * @see #getCube()
	 */
	@Override
	public EAttribute getCube_DeploymentType() {
		return (EAttribute) cubeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.LocalDimensions
	 * <em>Local Dimensions</em>}'.
	 * 
	 * @return the meta object for class '<em>Local Dimensions</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.LocalDimensions
	 */
	@Override
	public EClass getLocalDimensions() {
		return localDimensionsEClass;
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.LocalDimensions#getLocalDimension
	 * <em>Local Dimension</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Local Dimension</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.LocalDimensions#getLocalDimension()
	 * @see #getLocalDimensions()
	 */
	@Override
	public EReference getLocalDimensions_LocalDimension() {
		return (EReference) localDimensionsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.Measure
	 * <em>Measure</em>}'.
	 * 
	 * @return the meta object for class '<em>Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure
	 */
	@Override
	public EClass getMeasure() {
		return measureEClass;
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.Measure#getCurrencyConversion
	 * <em>Currency Conversion</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Currency
	 *         Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure#getCurrencyConversion()
	 * @see #getMeasure()
	 */
	@Override
	public EReference getMeasure_CurrencyConversion() {
		return (EReference) measureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.Measure#getUnitConversion
	 * <em>Unit Conversion</em>}'.
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Unit Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure#getUnitConversion()
	 * @see #getMeasure()
	 */
	@Override
	public EReference getMeasure_UnitConversion() {
		return (EReference) measureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.Measure#getExceptionAggregation
	 * <em>Exception Aggregation</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Exception Aggregation</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure#getExceptionAggregation()
	 * @see #getMeasure()
	 */
	@Override
	public EReference getMeasure_ExceptionAggregation() {
		// A containment list (0..*) of MeasureDimensionality entries.
		return (EReference) measureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.Measure#getAggregationType
	 * <em>Aggregation Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Aggregation Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure#getAggregationType()
	 * @see #getMeasure()
	 */
	@Override
	public EAttribute getMeasure_AggregationType() {
		return (EAttribute) measureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.Measure#getDisplayFolder
	 * <em>Display Folder</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Display Folder</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure#getDisplayFolder()
	 * @see #getMeasure()
	 */
	@Override
	public EAttribute getMeasure_DisplayFolder() {
		return (EAttribute) measureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.Measure#getEngineAggregation
	 * <em>Engine Aggregation</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Engine Aggregation</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure#getEngineAggregation()
	 * @see #getMeasure()
	 */
	@Override
	public EAttribute getMeasure_EngineAggregation() {
		return (EAttribute) measureEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.Measure#getMeasureType
	 * <em>Measure Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Measure Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure#getMeasureType()
	 * @see #getMeasure()
	 */
	@Override
	public EAttribute getMeasure_MeasureType() {
		return (EAttribute) measureEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality
	 * <em>Measure Dimensionality</em>}'.
	 * 
	 * @return the meta object for class '<em>Measure Dimensionality</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureDimensionality
	 */
	@Override
	public EClass getMeasureDimensionality() {
		return measureDimensionalityEClass;
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getAttribute
	 * <em>Attribute</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getAttribute()
	 * @see #getMeasureDimensionality()
	 */
	@Override
	public EReference getMeasureDimensionality_Attribute() {
		return (EReference) measureDimensionalityEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getExceptionAggregationType
	 * <em>Exception Aggregation Type</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Exception Aggregation
	 *         Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getExceptionAggregationType()
	 * @see #getMeasureDimensionality()
	 */
	@Override
	public EAttribute getMeasureDimensionality_ExceptionAggregationType() {
		return (EAttribute) measureDimensionalityEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup
	 * <em>Measure Group</em>}'.
	 * 
	 * @return the meta object for class '<em>Measure Group</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup
	 */
	@Override
	public EClass getMeasureGroup() {
		return measureGroupEClass;
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getBaseMeasures
	 * <em>Base Measures</em>}'.
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Base Measures</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getBaseMeasures()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_BaseMeasures() {
		return (EReference) measureGroupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getCalculatedMeasures
	 * <em>Calculated Measures</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Calculated
	 *         Measures</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getCalculatedMeasures()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_CalculatedMeasures() {
		return (EReference) measureGroupEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getRestrictedMeasures
	 * <em>Restricted Measures</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Restricted
	 *         Measures</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getRestrictedMeasures()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_RestrictedMeasures() {
		return (EReference) measureGroupEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getMeasures
	 * <em>Measures</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Measures</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getMeasures()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_Measures() {
		return (EReference) measureGroupEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLocalDimensions
	 * <em>Local Dimensions</em>}'.
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Local Dimensions</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLocalDimensions()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_LocalDimensions() {
		return (EReference) measureGroupEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getSharedDimensions
	 * <em>Shared Dimensions</em>}'.
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Shared Dimensions</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getSharedDimensions()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_SharedDimensions() {
		return (EReference) measureGroupEClass.getEStructuralFeatures()
				.get(5);
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getUnjoinedAttributes
	 * <em>Unjoined Attributes</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Unjoined Attributes</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getUnjoinedAttributes()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_UnjoinedAttributes() {
		return (EReference) measureGroupEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLayout
	 * <em>Layout</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Layout</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getLayout()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EReference getMeasureGroup_Layout() {
		return (EReference) measureGroupEClass.getEStructuralFeatures()
				.get(7);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup#getOutputName
	 * <em>Output Name</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Output Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getOutputName()
	 * @see #getMeasureGroup()
	 */
	@Override
	public EAttribute getMeasureGroup_OutputName() {
		// Index 8 is ID 40 (32 + 8), the only attribute among MeasureGroup's own features.
		return (EAttribute) measureGroupEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure
	 * <em>Restricted Measure</em>}'.
	 * 
	 * @return the meta object for class '<em>Restricted Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasure
	 */
	@Override
	public EClass getRestrictedMeasure() {
		return restrictedMeasureEClass;
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestriction
	 * <em>Restriction</em>}'.
	 * 
	 * @return the meta object for the containment reference list '<em>Restriction</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestriction()
	 * @see #getRestrictedMeasure()
	 */
	@Override
	public EReference getRestrictedMeasure_Restriction() {
		return (EReference) restrictedMeasureEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpression
	 * <em>Restriction Expression</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Restriction
	 *         Expression</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpression()
	 * @see #getRestrictedMeasure()
	 */
	@Override
	public EAttribute getRestrictedMeasure_RestrictionExpression() {
		// Index 1 is an attribute sitting between references, created with ID 24.
		return (EAttribute) restrictedMeasureEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Returns the meta object for the reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseAttribute
	 * <em>Base Attribute</em>}'.
	 * 
	 * @return the meta object for the reference '<em>Base Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseAttribute()
	 * @see #getRestrictedMeasure()
	 */
	@Override
	public EReference getRestrictedMeasure_BaseAttribute() {
		return (EReference) restrictedMeasureEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns the meta object for the reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseMeasure
	 * <em>Base Measure</em>}'.
	 * 
	 * @return the meta object for the reference '<em>Base Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getBaseMeasure()
	 * @see #getRestrictedMeasure()
	 */
	@Override
	public EReference getRestrictedMeasure_BaseMeasure() {
		return (EReference) restrictedMeasureEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpressionLanguage
	 * <em>Restriction Expression Language</em>}'.
	 * 
	 * @return the meta object for the attribute '<em>Restriction Expression
	 *         Language</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasure#getRestrictionExpressionLanguage()
	 * @see #getRestrictedMeasure()
	 */
	@Override
	public EAttribute getRestrictedMeasure_RestrictionExpressionLanguage() {
		return (EAttribute) restrictedMeasureEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasures
	 * <em>Restricted Measures</em>}'.
	 * 
	 * @return the meta object for class '<em>Restricted Measures</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasures
	 */
	@Override
	public EClass getRestrictedMeasures() {
		return restrictedMeasuresEClass;
	}

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasures#getMeasure
	 * <em>Measure</em>}'.
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Measure</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasures#getMeasure()
	 * @see #getRestrictedMeasures()
	 */
	@Override
	public EReference getRestrictedMeasures_Measure() {
		return (EReference) restrictedMeasuresEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.cube.RootCube
	 * <em>Root Cube</em>}'.
	 * 
	 * @return the meta object for class '<em>Root Cube</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RootCube
	 */
	@Override
	public EClass getRootCube() {
		return rootCubeEClass;
	}

	/**
	 * Returns the meta object for the attribute list
	 * '{@link com.sap.ndb.studio.bi.model.cube.RootCube#getMixed <em>Mixed</em>}'.
	 * 
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RootCube#getMixed()
	 * @see #getRootCube()
	 */
	@Override
	public EAttribute getRootCube_Mixed() {
		// RootCube's indexes equal its IDs, 0 to 3.
		return (EAttribute) rootCubeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the map
	 * '{@link com.sap.ndb.studio.bi.model.cube.RootCube#getXMLNSPrefixMap
	 * <em>XMLNS Prefix Map</em>}'.
	 * 
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RootCube#getXMLNSPrefixMap()
	 * @see #getRootCube()
	 */
	@Override
	public EReference getRootCube_XMLNSPrefixMap() {
		return (EReference) rootCubeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the map
	 * '{@link com.sap.ndb.studio.bi.model.cube.RootCube#getXSISchemaLocation
	 * <em>XSI Schema Location</em>}'.
	 * 
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RootCube#getXSISchemaLocation()
	 * @see #getRootCube()
	 */
	@Override
	public EReference getRootCube_XSISchemaLocation() {
		return (EReference) rootCubeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference
	 * '{@link com.sap.ndb.studio.bi.model.cube.RootCube#getCube <em>Cube</em>}'.
	 * 
	 * @return the meta object for the containment reference '<em>Cube</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.RootCube#getCube()
	 * @see #getRootCube()
	 */
	@Override
	public EReference getRootCube_Cube() {
		return (EReference) rootCubeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.cube.AggregationType
	 * <em>Aggregation Type</em>}'.
	 * 
	 * @return the meta object for enum '<em>Aggregation Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.AggregationType
	 */
	@Override
	public EEnum getAggregationType() {
		return aggregationTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType
	 * <em>Calculated Measure Type</em>}'.
	 * 
	 * @return the meta object for enum '<em>Calculated Measure Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType
	 */
	@Override
	public EEnum getCalculatedMeasureType() {
		return calculatedMeasureTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType
	 * <em>Exception Aggregation Type</em>}'.
	 * 
	 * @return the meta object for enum '<em>Exception Aggregation Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType
	 */
	@Override
	public EEnum getExceptionAggregationType() {
		return exceptionAggregationTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.cube.MeasureType
	 * <em>Measure Type</em>}'.
	 * 
	 * @return the meta object for enum '<em>Measure Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureType
	 */
	@Override
	public EEnum getMeasureType() {
		return measureTypeEEnum;
	}

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.cube.AggregationType
	 * <em>Aggregation Type Object</em>}'.
	 * 
	 * @return the meta object for data type '<em>Aggregation Type Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.AggregationType
	 * @model instanceClass="com.sap.ndb.studio.bi.model.cube.AggregationType"
	 *        extendedMetaData="name='AggregationType:Object' baseType='AggregationType'"
	 */
	@Override
	public EDataType getAggregationTypeObject() {
		return aggregationTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType
	 * <em>Calculated Measure Type Object</em>}'.
	 * 
	 * @return the meta object for data type '<em>Calculated Measure Type
	 *         Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType
	 * @model instanceClass="com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType"
	 *        extendedMetaData="name='CalculatedMeasureType:Object' baseType='CalculatedMeasureType'"
	 */
	@Override
	public EDataType getCalculatedMeasureTypeObject() {
		return calculatedMeasureTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType
	 * <em>Exception Aggregation Type Object</em>}'.
	 * 
	 * @return the meta object for data type '<em>Exception Aggregation Type
	 *         Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType
	 * @model instanceClass="com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType"
	 *        extendedMetaData="name='ExceptionAggregationType:Object' baseType='ExceptionAggregationType'"
	 */
	@Override
	public EDataType getExceptionAggregationTypeObject() {
		return exceptionAggregationTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.cube.MeasureType
	 * <em>Measure Type Object</em>}'.
	 * 
	 * @return the meta object for data type '<em>Measure Type Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureType
	 * @model instanceClass="com.sap.ndb.studio.bi.model.cube.MeasureType"
	 *        extendedMetaData="name='MeasureType:Object' baseType='MeasureType'"
	 */
	@Override
	public EDataType getMeasureTypeObject() {
		return measureTypeObjectEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * 
	 * @return the factory that creates the instances of the model.
	 */
	@Override
	public CubeFactory getCubeFactory() {
		// The cast holds as long as the factory is the CubeFactory passed in the constructor.
		return (CubeFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * <p>This method is guarded to have no effect if invoked multiple times.
	 */
	public void createPackageContents() {
		// Setting the flag before building makes any repeated or nested call a no-op, so
		// classifiers are never created twice.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		baseMeasureEClass = createEClass(0);
		createEReference(baseMeasureEClass, 23);

		baseMeasuresEClass = createEClass(1);
		// Classes without supertypes number their own features from 0, so ID and getter index
		// coincide.
		createEReference(baseMeasuresEClass, 0);

		calculatedMeasureEClass = createEClass(2);
		// IDs 23 to 31 come after the same 23 inherited features. The getters read these nine
		// attributes by indexes 0 to 8, so Scale is index 8 and ID 31.
		createEAttribute(calculatedMeasureEClass, 23);
		createEAttribute(calculatedMeasureEClass, 24);
		createEAttribute(calculatedMeasureEClass, 25);
		createEAttribute(calculatedMeasureEClass, 26);
		createEAttribute(calculatedMeasureEClass, 27);
		createEAttribute(calculatedMeasureEClass, 28);
		createEAttribute(calculatedMeasureEClass, 29);
		createEAttribute(calculatedMeasureEClass, 30);
		createEAttribute(calculatedMeasureEClass, 31);

		calculatedMeasuresEClass = createEClass(3);
		createEReference(calculatedMeasuresEClass, 0);

		cubeEClass = createEClass(4);
		// Cube's own features begin at 28, after those inherited through its two supertypes.
		createEReference(cubeEClass, 28);
		createEAttribute(cubeEClass, 29);

		localDimensionsEClass = createEClass(5);
		createEReference(localDimensionsEClass, 0);

		measureEClass = createEClass(6);
		// Measure's own features start at 16, and every subclass numbering here depends on this
		// count of seven. Adding a feature to Measure shifts the first own ID of BaseMeasure,
		// CalculatedMeasure and RestrictedMeasure from 23 to 24.
		createEReference(measureEClass, 16);
		createEReference(measureEClass, 17);
		createEReference(measureEClass, 18);
		createEAttribute(measureEClass, 19);
		createEAttribute(measureEClass, 20);
		createEAttribute(measureEClass, 21);
		createEAttribute(measureEClass, 22);

		measureDimensionalityEClass = createEClass(7);
		createEReference(measureDimensionalityEClass, 0);
		createEAttribute(measureDimensionalityEClass, 1);

		measureGroupEClass = createEClass(8);
		// MeasureGroup's own features are IDs 32 to 40, read back by getter indexes 0 to 8.
		createEReference(measureGroupEClass, 32);
		createEReference(measureGroupEClass, 33);
		createEReference(measureGroupEClass, 34);
		createEReference(measureGroupEClass, 35);
		createEReference(measureGroupEClass, 36);
		createEReference(measureGroupEClass, 37);
		createEReference(measureGroupEClass, 38);
		createEReference(measureGroupEClass, 39);
		createEAttribute(measureGroupEClass, 40);

		restrictedMeasureEClass = createEClass(9);
		// References and attributes are interleaved here, and the getters rely on this exact
		// order: index 1 is the restrictionExpression attribute, and indexes 2 and 3 are
		// references.
		createEReference(restrictedMeasureEClass, 23);
		createEAttribute(restrictedMeasureEClass, 24);
		createEReference(restrictedMeasureEClass, 25);
		createEReference(restrictedMeasureEClass, 26);
		createEAttribute(restrictedMeasureEClass, 27);

		restrictedMeasuresEClass = createEClass(10);
		createEReference(restrictedMeasuresEClass, 0);

		rootCubeEClass = createEClass(11);
		createEAttribute(rootCubeEClass, 0);
		createEReference(rootCubeEClass, 1);
		createEReference(rootCubeEClass, 2);
		createEReference(rootCubeEClass, 3);

		// Create enums
		aggregationTypeEEnum = createEEnum(12);
		calculatedMeasureTypeEEnum = createEEnum(13);
		exceptionAggregationTypeEEnum = createEEnum(14);
		measureTypeEEnum = createEEnum(15);

		// Create data types
		aggregationTypeObjectEDataType = createEDataType(16);
		calculatedMeasureTypeObjectEDataType = createEDataType(17);
		exceptionAggregationTypeObjectEDataType = createEDataType(18);
		measureTypeObjectEDataType = createEDataType(19);
	}

	private boolean isInitialized = false;

	/**
	 * <p>This method is guarded to have no effect if invoked multiple times.
	 */
	public void initializePackageContents() {
		// Supertypes, features and literals are appended to lists, so a second run would duplicate
		// them. The flag is set up front to prevent that, including for nested calls.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("cube");
		setNsPrefix("Cube");
		// This namespace URI must equal the one in the constructor and in init(), because every
		// lookup finds the package by it.
		setNsURI("http://www.sap.com/ndb/BiModelCube.ecore");

		// Obtain other dependent packages
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		DatatypesPackage theDatatypesPackage = (DatatypesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore");
		TypePackage theTypePackage = (TypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");
		ResourcePackage theResourcePackage = (ResourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
		DimensionPackage theDimensionPackage = (DimensionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore");
		ConversionPackage theConversionPackage = (ConversionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore");
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		PrivilegePackage thePrivilegePackage = (PrivilegePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore");

		// Add supertypes to classes
		baseMeasureEClass.getESuperTypes().add(this.getMeasure());
		calculatedMeasureEClass.getESuperTypes().add(this.getMeasure());
		calculatedMeasureEClass.getESuperTypes().add(theDatafoundationPackage.getICalculated());
		cubeEClass.getESuperTypes().add(theDatafoundationPackage.getInformationModel());
		cubeEClass.getESuperTypes().add(theResourcePackage.getISchemaDependentContainer());
		measureEClass.getESuperTypes().add(theDatafoundationPackage.getLogicalColumn());
		measureGroupEClass.getESuperTypes().add(theDatafoundationPackage.getLogicalObject());
		restrictedMeasureEClass.getESuperTypes().add(this.getMeasure());

		// Initialize classes and features; add operations and parameters
		initEClass(baseMeasureEClass, BaseMeasure.class, "BaseMeasure", false, false, true); //$NON-NLS-1$
		// Required (1..1) containment: each base measure owns exactly one column mapping. The
		// flags after the container class read transient, volatile, changeable, containment,
		// resolve proxies, unsettable, unique, derived and ordered.
		initEReference(getBaseMeasure_MeasureMapping(), theDatafoundationPackage.getColumnMapping(),
				null, "measureMapping", null, 1, 1, BaseMeasure.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

		initEClass(baseMeasuresEClass, BaseMeasures.class, "BaseMeasures", false, false, true); //$NON-NLS-1$
		initEReference(getBaseMeasures_Measure(), this.getBaseMeasure(), null, "measure", null, 0, -1, BaseMeasures.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

		initEClass(calculatedMeasureEClass, CalculatedMeasure.class, "CalculatedMeasure", false, //$NON-NLS-1$
				false, true);
		// Attribute flags after the container class read transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered. formula is required (1..1) and not
		// unsettable.
		initEAttribute(getCalculatedMeasure_Formula(), theDatafoundationPackage.getExpression(),
				"formula", null, 1, 1, CalculatedMeasure.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		// Unsettable with default "false", so an absent XML attribute (unset) can be told apart
		// from an explicit aggregatable="false". calculateBeforeAggregation below follows the same
		// rule.
		initEAttribute(getCalculatedMeasure_Aggregatable(), theXMLTypePackage.getBoolean(),
				"aggregatable", "false", 0, 1, CalculatedMeasure.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getCalculatedMeasure_CalculateBeforeAggregation(),
				theXMLTypePackage.getBoolean(), "calculateBeforeAggregation", "false", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				CalculatedMeasure.class, false, false, true, true,
				false, true, false, true);
		// The default "regular" is parsed against the enum's literals, so renaming that literal
		// breaks the default. The attribute is not unsettable, so an absent value reads as
		// regular.
		initEAttribute(getCalculatedMeasure_CalculatedMeasureType(), this
				.getCalculatedMeasureType(), "calculatedMeasureType", "regular", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				CalculatedMeasure.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getCalculatedMeasure_ColumnStoreDatatype(), theDatatypesPackage.getPrimitiveTypeNative(),
				"columnStoreDatatype", null, 0, 1, CalculatedMeasure.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getCalculatedMeasure_Datatype(), theDatatypesPackage.getPrimitiveTypeSQL(),
				"datatype", null, 0, 1, CalculatedMeasure.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getCalculatedMeasure_ExpressionLanguage(), theTypePackage
				.getExpressionLanguage(), "expressionLanguage", null, 0, 1, CalculatedMeasure.class, //$NON-NLS-1$
				false, false, true, true, false, true, false,
				true);
		initEAttribute(getCalculatedMeasure_Length(), theXMLTypePackage.getShort(), "length",
				null, 0, 1, CalculatedMeasure.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getCalculatedMeasure_Scale(), theXMLTypePackage.getShort(), "scale",
				null, 0, 1, CalculatedMeasure.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$

		initEClass(calculatedMeasuresEClass, CalculatedMeasures.class, "CalculatedMeasures", //$NON-NLS-1$
				false, false, true);
		initEReference(getCalculatedMeasures_Measure(), this.getCalculatedMeasure(), null,
				"measure", null, 0, -1, CalculatedMeasures.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

		initEClass(cubeEClass, Cube.class, "Cube", false, false, true); //$NON-NLS-1$
		// Exactly one private measure group, owned by the cube.
		initEReference(getCube_PrivateMeasureGroup(), getMeasureGroup(), null,
				"privateMeasureGroup", null, 1, 1, Cube.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getCube_DeploymentType(), theDatafoundationPackage.getDeploymentType(),
				"deploymentType", null, 0, 1, Cube.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$

		initEClass(localDimensionsEClass, LocalDimensions.class, "LocalDimensions", false, //$NON-NLS-1$
				false, true);
		initEReference(getLocalDimensions_LocalDimension(), theDimensionPackage
				.getLocalDimension(), null, "localDimension", null, 0, -1, LocalDimensions.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

		initEClass(measureEClass, Measure.class, "Measure", false, false, true); //$NON-NLS-1$
		// currencyConversion and unitConversion are optional (0..1) owned children.
		initEReference(getMeasure_CurrencyConversion(), theConversionPackage.getCurrencyConversion(),
				null, "currencyConversion", null, 0, 1, Measure.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getMeasure_UnitConversion(), theConversionPackage.getUnitConversion(),
				null, "unitConversion", null, 0, 1, Measure.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getMeasure_ExceptionAggregation(), this.getMeasureDimensionality(), null,
				"exceptionAggregation", null, 0, -1, Measure.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		// No default literal is given, so the enum's first literal, SUM, serves as the default
		// value. engineAggregation below shares this type and default.
		initEAttribute(getMeasure_AggregationType(), this.getAggregationType(), "aggregationType", //$NON-NLS-1$
				null, 0, 1, Measure.class, false, false, true, true, false,
				true, false, true);
		// displayFolder is a plain string and not unsettable, unlike the other Measure attributes.
		initEAttribute(getMeasure_DisplayFolder(), theXMLTypePackage.getString(), "displayFolder", //$NON-NLS-1$
				null, 0, 1, Measure.class, false, false, true, false,
				false, true, false, true);
		initEAttribute(getMeasure_EngineAggregation(), this.getAggregationType(), "engineAggregation", //$NON-NLS-1$
				null, 0, 1, Measure.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getMeasure_MeasureType(), this.getMeasureType(), "measureType", null, 0, 1, //$NON-NLS-1$
				Measure.class, false, false, true, true, false, true,
				false, true);

		initEClass(measureDimensionalityEClass, MeasureDimensionality.class, "MeasureDimensionality", //$NON-NLS-1$
				false, false, true);
		// At least one attribute is required (lower 1, upper -1 meaning unbounded).
		initEReference(getMeasureDimensionality_Attribute(), theDatafoundationPackage
				.getQualifiedAttributeReference(), null, "attribute", null, 1, -1, //$NON-NLS-1$
				MeasureDimensionality.class, false, false, true, true,
				false, false, true, false, true);
		initEAttribute(getMeasureDimensionality_ExceptionAggregationType(), this
				.getExceptionAggregationType(), "exceptionAggregationType", null, 0, 1, //$NON-NLS-1$
				MeasureDimensionality.class, false, false, true, true,
				false, true, false, true);

		initEClass(measureGroupEClass, MeasureGroup.class, "MeasureGroup", false, //$NON-NLS-1$
				false, true);
		initEReference(getMeasureGroup_BaseMeasures(), this.getBaseMeasures(), null, "baseMeasures", //$NON-NLS-1$
				null, 0, 1, MeasureGroup.class, false, false, true, true,
				false, false, true, false, true);
		initEReference(getMeasureGroup_CalculatedMeasures(), this.getCalculatedMeasures(), null,
				"calculatedMeasures", null, 0, 1, MeasureGroup.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getMeasureGroup_RestrictedMeasures(), this.getRestrictedMeasures(), null,
				"restrictedMeasures", null, 0, 1, MeasureGroup.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		// measures is transient, volatile and derived, so nothing is stored or written to XML for
		// it. Its value is computed by the implementation class rather than held in a field.
		initEReference(getMeasureGroup_Measures(), this.getMeasure(), null, "measures", null, 0, //$NON-NLS-1$
				-1, MeasureGroup.class, true, true, true, true, false, false, true, true, true);
		initEReference(getMeasureGroup_LocalDimensions(), this.getLocalDimensions(), null,
				"localDimensions", null, 0, 1, MeasureGroup.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getMeasureGroup_SharedDimensions(), theDatafoundationPackage
				.getLogicalJoins(), null, "sharedDimensions", null, 0, 1, MeasureGroup.class, //$NON-NLS-1$
				false, false, true, true, false, false,
				true, false, true);
		// unjoinedAttributes follows the same transient, volatile, derived pattern as measures and
		// is not persisted either.
		initEReference(getMeasureGroup_UnjoinedAttributes(), theDatafoundationPackage
				.getAttribute(), null, "unjoinedAttributes", null, 0, -1, MeasureGroup.class, //$NON-NLS-1$
				true, true, true, true, false,
				false, true, true, true);
		initEReference(getMeasureGroup_Layout(), theDatafoundationPackage.getLayout(), null,
				"layout", null, 0, 1, MeasureGroup.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		// outputName is typed by BasePackage's DbName data type and is not unsettable.
		initEAttribute(getMeasureGroup_OutputName(), theBasePackage.getDbName(), "outputName", //$NON-NLS-1$
				null, 0, 1, MeasureGroup.class, false, false, true, false,
				false, true, false, true);

		initEClass(restrictedMeasureEClass, RestrictedMeasure.class, "RestrictedMeasure", //$NON-NLS-1$
				false, false, true);
		initEReference(getRestrictedMeasure_Restriction(), thePrivilegePackage.getRestriction(),
				null, "restriction", null, 0, -1, RestrictedMeasure.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getRestrictedMeasure_RestrictionExpression(), theDatafoundationPackage
				.getExpression(), "restrictionExpression", null, 0, 1, RestrictedMeasure.class, //$NON-NLS-1$
				false, false, true, false, false, true, false,
				true);
		// Unlike the containments around them, baseAttribute and baseMeasure are plain
		// cross-references that resolve proxies. Their targets live elsewhere and may sit in
		// another document.
		initEReference(getRestrictedMeasure_BaseAttribute(), theDatafoundationPackage
				.getAbstractAttribute(), null, "baseAttribute", null, 0, 1, RestrictedMeasure.class, //$NON-NLS-1$
				false, false, true, false, true,
				false, true, false, true);
		// Lower bound 1: every restricted measure must name a base measure.
		initEReference(getRestrictedMeasure_BaseMeasure(), this.getBaseMeasure(), null, "baseMeasure", //$NON-NLS-1$
				null, 1, 1, RestrictedMeasure.class, false, false, true,
				false, true, false, true, false, true);
		initEAttribute(getRestrictedMeasure_RestrictionExpressionLanguage(), theTypePackage
				.getExpressionLanguage(), "restrictionExpressionLanguage", null, 0, 1, //$NON-NLS-1$
				RestrictedMeasure.class, false, false, true, true, false,
				true, false, true);

		initEClass(restrictedMeasuresEClass, RestrictedMeasures.class, "RestrictedMeasures", //$NON-NLS-1$
				false, false, true);
		initEReference(getRestrictedMeasures_Measure(), this.getRestrictedMeasure(), null, "measure", //$NON-NLS-1$
				null, 0, -1, RestrictedMeasures.class, false, false, true, true, false, false, true, false, true);

		initEClass(rootCubeEClass, RootCube.class, "RootCube", false, false, true); //$NON-NLS-1$
		// Document-root features pass null as the container class. mixed is a non-unique feature
		// map that keeps top-level content in document order.
		initEAttribute(getRootCube_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, //$NON-NLS-1$
				0, -1, null, false, false, true, false, false, false, false, true);
		// The prefix map and schema-location map are transient containments of string-to-string
		// entries. They are not saved as model content but filled and read by the XML handling.
		initEReference(getRootCube_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getRootCube_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(),
				null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		// Upper bound -2 is EMF's unspecified multiplicity. cube is transient, volatile and
		// derived on the document root, so it stands for the top-level element rather than holding
		// its own stored value.
		initEReference(getRootCube_Cube(), this.getCube(), null, "cube", null, 0, -2, null, true, true, true, true, false, false, true, true, true); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum(aggregationTypeEEnum, AggregationType.class, "AggregationType"); //$NON-NLS-1$
		// Literal order matters. For enum-typed attributes declared without a default, the first
		// literal is the default: aggregationType and engineAggregation get SUM.
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.SUM);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.MIN);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.MAX);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.COUNT);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.AVG);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.VAR);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.STDDEV);

		initEEnum(calculatedMeasureTypeEEnum, CalculatedMeasureType.class, "CalculatedMeasureType"); //$NON-NLS-1$
		// REGULAR must keep matching the "regular" default given to calculatedMeasureType.
		addEEnumLiteral(calculatedMeasureTypeEEnum, CalculatedMeasureType.REGULAR);
		addEEnumLiteral(calculatedMeasureTypeEEnum, CalculatedMeasureType.COUNTER);

		initEEnum(exceptionAggregationTypeEEnum, ExceptionAggregationType.class, "ExceptionAggregationType"); //$NON-NLS-1$
		addEEnumLiteral(exceptionAggregationTypeEEnum, ExceptionAggregationType.COUNT_DISTINCT);
		addEEnumLiteral(exceptionAggregationTypeEEnum, ExceptionAggregationType.COUNTER);

		// AMOUNT comes first, so measureType defaults to it.
		initEEnum(measureTypeEEnum, MeasureType.class, "MeasureType"); //$NON-NLS-1$
		addEEnumLiteral(measureTypeEEnum, MeasureType.AMOUNT);
		addEEnumLiteral(measureTypeEEnum, MeasureType.QUANTITY);
		addEEnumLiteral(measureTypeEEnum, MeasureType.SIMPLE);

		// Initialize data types
		initEDataType(aggregationTypeObjectEDataType, AggregationType.class,
				"AggregationTypeObject", true, true); //$NON-NLS-1$

		// Both flags true: the data type is serializable, so its values are converted to and from
		// strings through the factory.
		initEDataType(calculatedMeasureTypeObjectEDataType, CalculatedMeasureType.class,
				"CalculatedMeasureTypeObject", true, true); //$NON-NLS-1$

		initEDataType(exceptionAggregationTypeObjectEDataType, ExceptionAggregationType.class,
				"ExceptionAggregationTypeObject", true, true); //$NON-NLS-1$

		initEDataType(measureTypeObjectEDataType, MeasureType.class, "MeasureTypeObject", //$NON-NLS-1$
				true, true);

		// Create resource
		createResource("http://www.sap.com/ndb/BiModelCube.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// model release/version annotations
		createModelAnnotations();
	}

	/**
	 * Initializes the annotations for
	 * <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// These annotations decide the XML form. "element" features become child elements,
		// "attribute" features become XML attributes, and "elementOnly" classes carry no text
		// content. Changing any name or kind changes the format existing documents were written
		// in.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		addAnnotation(aggregationTypeEEnum, source, new String[] { "name", "AggregationType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Each ":Object" data type is tied to its enum through baseType and uses the same Java
		// class, as set in initEDataType.
		addAnnotation(aggregationTypeObjectEDataType, source, new String[] {
				"name", "AggregationType:Object", "baseType", "AggregationType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(baseMeasureEClass, source, new String[] { "name", "BaseMeasure", "kind", //$NON-NLS-1$ //$NON-NLS-2$
				"elementOnly" //$NON-NLS-1$
				});
		addAnnotation(getBaseMeasure_MeasureMapping(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "measureMapping" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(baseMeasuresEClass, source, new String[] { "name", "BaseMeasures", "kind", //$NON-NLS-1$ //$NON-NLS-2$
				"elementOnly" //$NON-NLS-1$
				});
		addAnnotation(getBaseMeasures_Measure(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$
				"measure" //$NON-NLS-1$
				});
		addAnnotation(calculatedMeasureEClass, source, new String[] { "name", "CalculatedMeasure", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_Formula(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "formula" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_Aggregatable(), source, new String[] { "kind", //$NON-NLS-1$
				"attribute", "name", "aggregatable" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_CalculateBeforeAggregation(), source, new String[] {
				"kind", "attribute", "name", "calculateBeforeAggregation" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_CalculatedMeasureType(), source, new String[] {
				"kind", "attribute", "name", "calculatedMeasureType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_ColumnStoreDatatype(), source, new String[] { "kind", //$NON-NLS-1$
				"attribute", "name", "columnStoreDatatype" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_Datatype(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "datatype" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_ExpressionLanguage(), source, new String[] { "kind", //$NON-NLS-1$
				"attribute", "name", "expressionLanguage" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_Length(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "length" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_Scale(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "scale" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(calculatedMeasuresEClass, source, new String[] { "name", //$NON-NLS-1$
				"CalculatedMeasures", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasures_Measure(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "measure" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(calculatedMeasureTypeEEnum, source, new String[] { "name", //$NON-NLS-1$
				"CalculatedMeasureType" //$NON-NLS-1$
				});
		addAnnotation(calculatedMeasureTypeObjectEDataType, source, new String[] { "name", //$NON-NLS-1$
				"CalculatedMeasureType:Object", "baseType", "CalculatedMeasureType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(cubeEClass, source, new String[] { "name", "Cube", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCube_PrivateMeasureGroup(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "privateMeasureGroup" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCube_DeploymentType(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "deploymentType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(exceptionAggregationTypeEEnum, source, new String[] { "name", //$NON-NLS-1$
				"ExceptionAggregationType" //$NON-NLS-1$
				});
		addAnnotation(exceptionAggregationTypeObjectEDataType, source, new String[] { "name", //$NON-NLS-1$
				"ExceptionAggregationType:Object", "baseType", //$NON-NLS-1$ //$NON-NLS-2$
				"ExceptionAggregationType" //$NON-NLS-1$
		});
		addAnnotation(localDimensionsEClass, source, new String[] { "name", "LocalDimensions", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getLocalDimensions_LocalDimension(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "localDimension" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(measureEClass, source, new String[] { "name", "Measure", "kind", //$NON-NLS-1$ //$NON-NLS-2$
				"elementOnly" //$NON-NLS-1$
				});
		addAnnotation(getMeasure_CurrencyConversion(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "currencyConversion" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_UnitConversion(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "unitConversion" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_ExceptionAggregation(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "exceptionAggregation" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_AggregationType(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "aggregationType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_DisplayFolder(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "displayFolder" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_EngineAggregation(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "engineAggregation" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_MeasureType(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "measureType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(measureDimensionalityEClass, source, new String[] { "name", //$NON-NLS-1$
				"MeasureDimensionality", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureDimensionality_Attribute(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "attribute" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureDimensionality_ExceptionAggregationType(), source, new String[] {
				"kind", "attribute", "name", "exceptionAggregationType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(measureGroupEClass, source, new String[] { "name", "MeasureGroup", "kind", //$NON-NLS-1$ //$NON-NLS-2$
				"elementOnly" //$NON-NLS-1$
				});
		addAnnotation(getMeasureGroup_BaseMeasures(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "baseMeasures" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureGroup_CalculatedMeasures(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "calculatedMeasures" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureGroup_RestrictedMeasures(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "restrictedMeasures" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureGroup_Measures(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "measures" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureGroup_LocalDimensions(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "localDimensions" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureGroup_SharedDimensions(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "sharedDimensions" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureGroup_UnjoinedAttributes(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "unjoinedAttributes" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasureGroup_Layout(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$
				"layout" //$NON-NLS-1$
				});
		addAnnotation(getMeasureGroup_OutputName(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "outputName" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(measureTypeEEnum, source, new String[] { "name", "MeasureType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(measureTypeObjectEDataType, source, new String[] { "name", //$NON-NLS-1$
				"MeasureType:Object", "baseType", "MeasureType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(restrictedMeasureEClass, source, new String[] { "name", "RestrictedMeasure", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRestrictedMeasure_Restriction(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "restriction" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRestrictedMeasure_RestrictionExpression(), source, new String[] { "kind", //$NON-NLS-1$
				"element", "name", "restrictionExpression" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// baseAttribute and baseMeasure are written as XML attributes. Being non-containment
		// references, they hold a reference string rather than nested content.
		addAnnotation(getRestrictedMeasure_BaseAttribute(), source, new String[] { "kind", //$NON-NLS-1$
				"attribute", "name", "baseAttribute" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRestrictedMeasure_BaseMeasure(), source, new String[] { "kind", //$NON-NLS-1$
				"attribute", "name", "baseMeasure" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRestrictedMeasure_RestrictionExpressionLanguage(), source, new String[] {
				"kind", "attribute", "name", "restrictionExpressionLanguage" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(restrictedMeasuresEClass, source, new String[] { "name", "RestrictedMeasures", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRestrictedMeasures_Measure(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "measure" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// An empty name with kind "mixed" marks RootCube as the document root, whose features
		// stand for the top-level content of a document.
		addAnnotation(rootCubeEClass, source, new String[] { "name", "", "kind", "mixed" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				});
		// The element wildcard on mixed is where the document root keeps its top-level content, in
		// order.
		addAnnotation(getRootCube_Mixed(), source, new String[] { "kind", "elementWildcard", //$NON-NLS-1$ //$NON-NLS-2$
				"name", ":mixed" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRootCube_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "xmlns:prefix" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRootCube_XSISchemaLocation(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "xsi:schemaLocation" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// "##targetNamespace" puts the top-level cube element in this package's namespace, so a
		// document's root element must be qualified with it.
		addAnnotation(getRootCube_Cube(), source, new String[] { "kind", "element", "name", "cube", //$NON-NLS-1$ //$NON-NLS-2$
				"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
	}

	/**
	 * Initializes the model release/version annotations.
	 */
	protected void createModelAnnotations() {
		// Release and version details go only on the features and classes listed here. The detail
		// values are strings, stored as given.
		String source = "http://www.sap.com/ndb/model"; //$NON-NLS-1$
		addAnnotation(getCalculatedMeasure_Aggregatable(), source, new String[] { "release", "2", //$NON-NLS-1$ //$NON-NLS-2$
				"version", "160" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getCalculatedMeasure_ExpressionLanguage(), source, new String[] { "release", //$NON-NLS-1$
				"2", "version", "160" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(localDimensionsEClass, source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$
				"27" //$NON-NLS-1$
				});
		addAnnotation(getMeasure_CurrencyConversion(), source, new String[] { "release", "2", //$NON-NLS-1$ //$NON-NLS-2$
				"version", "1" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_UnitConversion(), source, new String[] { "release", "2", //$NON-NLS-1$ //$NON-NLS-2$
				"version", "99" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getMeasure_DisplayFolder(), source, new String[] { "release", "2", //$NON-NLS-1$ //$NON-NLS-2$
				"version", "100" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// This entry alone adds an ExtensionName key besides release and version.
		addAnnotation(getMeasure_EngineAggregation(), source, new String[] { "ExtensionName", //$NON-NLS-1$
				"Analytics", "release", "2", "version", "160" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(getMeasureGroup_LocalDimensions(), source, new String[] { "release", "2", //$NON-NLS-1$ //$NON-NLS-2$
				"version", "27" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(getRestrictedMeasure_RestrictionExpression(), source, new String[] {
				"release", "2", "version", "150" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(getRestrictedMeasure_RestrictionExpressionLanguage(), source, new String[] {
				"release", "2", "version", "170" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
	}

} // CubePackageImpl
