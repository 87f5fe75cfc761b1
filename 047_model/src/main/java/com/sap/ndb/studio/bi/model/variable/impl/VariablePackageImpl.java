package com.sap.ndb.studio.bi.model.variable.impl;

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
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegePackageImpl;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.impl.SearchPackageImpl;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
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

public class VariablePackageImpl extends EPackageImpl implements VariablePackage {

	private EClass abstractVariableMappingEClass = null;
	private EClass constantVariableMappingEClass = null;
	private EClass derivationRuleEClass = null;
	private EClass iMultiVariableEnabledEClass = null;
	private EClass iVariableEnabledEClass = null;
	private EClass localVariableEClass = null;
	private EClass localVariablesEClass = null;
	private EClass selectionEClass = null;
	private EClass valueDomainEClass = null;
	private EClass valueListEntryEClass = null;
	private EClass variableMappingEClass = null;
	private EClass variableMappingsEClass = null;
	private EClass variablePropertiesEClass = null;
	private EEnum selectionTypeEEnum = null;
	private EEnum valueTypeEEnum = null;

	private EDataType selectionTypeObjectEDataType = null;
	private EDataType valueTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private VariablePackageImpl() {
		super("http://www.sap.com/ndb/BiModelVariable.ecore", VariableFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static VariablePackage init() {
		if (isInited) {
			return (VariablePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore");
		}

		VariablePackageImpl theVariablePackage;
		// Reuse an instance already in the registry, otherwise create a new one
		if (EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl) {
			theVariablePackage = (VariablePackageImpl) EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelVariable.ecore");
		} else {
			theVariablePackage = new VariablePackageImpl();
		}

		isInited = true;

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

		PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore")
				: PrivilegePackage.eINSTANCE);
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore")
				: DatafoundationPackage.eINSTANCE);
		CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore")
				: CalculationPackage.eINSTANCE);
		CubePackageImpl theCubePackage = (CubePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore")
				: CubePackage.eINSTANCE);
		SearchPackageImpl theSearchPackage = (SearchPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore")
				: SearchPackage.eINSTANCE);
		ConversionPackageImpl theConversionPackage = (ConversionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore")
				: ConversionPackage.eINSTANCE);
		DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore")
				: DimensionPackage.eINSTANCE);

		// Create package meta-data objects
		theVariablePackage.createPackageContents();
		thePrivilegePackage.createPackageContents();
		theDatafoundationPackage.createPackageContents();
		theCalculationPackage.createPackageContents();
		theCubePackage.createPackageContents();
		theSearchPackage.createPackageContents();
		theConversionPackage.createPackageContents();
		theDimensionPackage.createPackageContents();

		// Initialize created meta-data
		theVariablePackage.initializePackageContents();
		thePrivilegePackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theCalculationPackage.initializePackageContents();
		theCubePackage.initializePackageContents();
		theSearchPackage.initializePackageContents();
		theConversionPackage.initializePackageContents();
		theDimensionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theVariablePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelVariable.ecore", theVariablePackage);
		return theVariablePackage;
	}

	/**
	 * Returns the meta object for the class 'AbstractVariableMapping'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getAbstractVariableMapping() {
		return abstractVariableMappingEClass;
	}

	/**
	 * Returns the meta object for the containment reference '<em><b>Target Variable</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Target Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getTargetVariable()
	 * @see #getAbstractVariableMapping()
	 * @generated
	 */
	@Override
	public EReference getAbstractVariableMapping_TargetVariable() {
		return (EReference) abstractVariableMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '<em><b>Data Source</b></em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data Source</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#getDataSource()
	 * @see #getAbstractVariableMapping()
	 * @generated
	 */
	@Override
	public EReference getAbstractVariableMapping_DataSource() {
		return (EReference) abstractVariableMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#isForStarJoin <em>For Star Join</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>For Star Join</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping#isForStarJoin()
	 * @see #getAbstractVariableMapping()
	 * @generated
	 */
	@Override
	public EAttribute getAbstractVariableMapping_ForStarJoin() {
		return (EAttribute) abstractVariableMappingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping <em>Constant Variable Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Constant Variable Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping
	 * @generated
	 */
	@Override
	public EClass getConstantVariableMapping() {
		return constantVariableMappingEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping#getValue()
	 * @see #getConstantVariableMapping()
	 * @generated
	 */
	@Override
	public EAttribute getConstantVariableMapping_Value() {
		return (EAttribute) constantVariableMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule <em>Derivation Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Derivation Rule</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule
	 * @generated
	 */
	@Override
	public EClass getDerivationRule() {
		return derivationRuleEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResourceUri <em>Resource Uri</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Uri</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getResourceUri()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EAttribute getDerivationRule_ResourceUri() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultColumn <em>Result Column</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Result Column</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultColumn()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EReference getDerivationRule_ResultColumn() {
		return (EReference) derivationRuleEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getColumnFilter <em>Column Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Column Filter</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getColumnFilter()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EReference getDerivationRule_ColumnFilter() {
		return (EReference) derivationRuleEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getProcedureName <em>Procedure Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Procedure Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getProcedureName()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EAttribute getDerivationRule_ProcedureName() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getScalarFunctionName <em>Scalar Function Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Scalar Function Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getScalarFunctionName()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EAttribute getDerivationRule_ScalarFunctionName() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultElementName <em>Result Element Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Result Element Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultElementName()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EAttribute getDerivationRule_ResultElementName() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getVariableMappings <em>Variable Mappings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Variable Mappings</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#getVariableMappings()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EReference getDerivationRule_VariableMappings() {
		return (EReference) derivationRuleEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled <em>Input Enabled</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Input Enabled</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled()
	 * @see #getDerivationRule()
	 * @generated
	 */
	@Override
	public EAttribute getDerivationRule_InputEnabled() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled <em>IMulti Variable Enabled</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>IMulti Variable Enabled</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled
	 * @generated
	 */
	@Override
	public EClass getIMultiVariableEnabled() {
		return iMultiVariableEnabledEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled#getLocalVariable <em>Local Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Local Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled#getLocalVariable()
	 * @see #getIMultiVariableEnabled()
	 * @generated
	 */
	@Override
	public EReference getIMultiVariableEnabled_LocalVariable() {
		return (EReference) iMultiVariableEnabledEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.IVariableEnabled <em>IVariable Enabled</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>IVariable Enabled</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IVariableEnabled
	 * @generated
	 */
	@Override
	public EClass getIVariableEnabled() {
		return iVariableEnabledEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.bi.model.variable.IVariableEnabled#getLocalVariable <em>Local Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Local Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.IVariableEnabled#getLocalVariable()
	 * @see #getIVariableEnabled()
	 * @generated
	 */
	@Override
	public EReference getIVariableEnabled_LocalVariable() {
		return (EReference) iVariableEnabledEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable <em>Local Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Local Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable
	 * @generated
	 */
	@Override
	public EClass getLocalVariable() {
		return localVariableEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#getVariableProperties <em>Variable Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Variable Properties</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable#getVariableProperties()
	 * @see #getLocalVariable()
	 * @generated
	 */
	@Override
	public EReference getLocalVariable_VariableProperties() {
		return (EReference) localVariableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isDeprecated <em>Deprecated</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Deprecated</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable#isDeprecated()
	 * @see #getLocalVariable()
	 * @generated
	 */
	@Override
	public EAttribute getLocalVariable_Deprecated() {
		return (EAttribute) localVariableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter <em>Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Parameter</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariable#isParameter()
	 * @see #getLocalVariable()
	 * @generated
	 */
	@Override
	public EAttribute getLocalVariable_Parameter() {
		return (EAttribute) localVariableEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.LocalVariables <em>Local Variables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Local Variables</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariables
	 * @generated
	 */
	@Override
	public EClass getLocalVariables() {
		return localVariablesEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.LocalVariables#getVariable <em>Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Variable</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.LocalVariables#getVariable()
	 * @see #getLocalVariables()
	 * @generated
	 */
	@Override
	public EReference getLocalVariables_Variable() {
		return (EReference) localVariablesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.Selection <em>Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Selection</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.Selection
	 * @generated
	 */
	@Override
	public EClass getSelection() {
		return selectionEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine <em>Multi Line</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Multi Line</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine()
	 * @see #getSelection()
	 * @generated
	 */
	@Override
	public EAttribute getSelection_MultiLine() {
		return (EAttribute) selectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.Selection#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.Selection#getType()
	 * @see #getSelection()
	 * @generated
	 */
	@Override
	public EAttribute getSelection_Type() {
		return (EAttribute) selectionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain <em>Value Domain</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Value Domain</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain
	 * @generated
	 */
	@Override
	public EClass getValueDomain() {
		return valueDomainEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getAttribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Attribute</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getAttribute()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EReference getValueDomain_Attribute() {
		return (EReference) valueDomainEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getListEntry <em>List Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>List Entry</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getListEntry()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EReference getValueDomain_ListEntry() {
		return (EReference) valueDomainEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureName <em>External Like Structure Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>External Like Structure Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureName()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EAttribute getValueDomain_ExternalLikeStructureName() {
		return (EAttribute) valueDomainEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureType <em>External Like Structure Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>External Like Structure Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeStructureType()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EAttribute getValueDomain_ExternalLikeStructureType() {
		return (EAttribute) valueDomainEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeElementName <em>External Like Element Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>External Like Element Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getExternalLikeElementName()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EAttribute getValueDomain_ExternalLikeElementName() {
		return (EAttribute) valueDomainEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getVariableMappings <em>Variable Mappings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Variable Mappings</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getVariableMappings()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EReference getValueDomain_VariableMappings() {
		return (EReference) valueDomainEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getHierarchyName <em>Hierarchy Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Hierarchy Name</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getHierarchyName()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EAttribute getValueDomain_HierarchyName() {
		return (EAttribute) valueDomainEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.ValueDomain#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueDomain#getType()
	 * @see #getValueDomain()
	 * @generated
	 */
	@Override
	public EAttribute getValueDomain_Type() {
		return (EAttribute) valueDomainEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.ValueListEntry <em>Value List Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Value List Entry</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueListEntry
	 * @generated
	 */
	@Override
	public EClass getValueListEntry() {
		return valueListEntryEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.VariableMapping <em>Variable Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Variable Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableMapping
	 * @generated
	 */
	@Override
	public EClass getVariableMapping() {
		return variableMappingEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.VariableMappings <em>Variable Mappings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Variable Mappings</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableMappings
	 * @generated
	 */
	@Override
	public EClass getVariableMappings() {
		return variableMappingsEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.VariableMappings#getMapping <em>Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Mapping</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableMappings#getMapping()
	 * @see #getVariableMappings()
	 * @generated
	 */
	@Override
	public EReference getVariableMappings_Mapping() {
		return (EReference) variableMappingsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties <em>Variable Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <br>
	 * @return the meta object for class '<em>Variable Properties</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties
	 * @generated
	 */
	@Override
	public EClass getVariableProperties() {
		return variablePropertiesEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getValueDomain <em>Value Domain</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Value Domain</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getValueDomain()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EReference getVariableProperties_ValueDomain() {
		return (EReference) variablePropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getSelection <em>Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Selection</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getSelection()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EReference getVariableProperties_Selection() {
		return (EReference) variablePropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDerivationRule <em>Derivation Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Derivation Rule</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDerivationRule()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EReference getVariableProperties_DerivationRule() {
		return (EReference) variablePropertiesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpression <em>Default Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Default Expression</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpression()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_DefaultExpression() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultRange <em>Default Range</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Default Range</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultRange()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EReference getVariableProperties_DefaultRange() {
		return (EReference) variablePropertiesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getInternalExternalConversion <em>Internal External Conversion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Internal External Conversion</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getInternalExternalConversion()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EReference getVariableProperties_InternalExternalConversion() {
		return (EReference) variablePropertiesEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getColumnStoreDatatype <em>Column Store Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Column Store Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getColumnStoreDatatype()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_ColumnStoreDatatype() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDatatype <em>Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Datatype</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDatatype()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_Datatype() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpressionLanguage <em>Default Expression Language</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Default Expression Language</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultExpressionLanguage()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_DefaultExpressionLanguage() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultValue <em>Default Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Default Value</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getDefaultValue()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_DefaultValue() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getLength <em>Length</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Length</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getLength()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_Length() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the attribute '<em>Mandatory</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Mandatory</em>'.
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_Mandatory() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.bi.model.variable.VariableProperties#getScale <em>Scale</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Scale</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.VariableProperties#getScale()
	 * @see #getVariableProperties()
	 * @generated
	 */
	@Override
	public EAttribute getVariableProperties_Scale() {
		return (EAttribute) variablePropertiesEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Selection Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.SelectionType
	 * @generated
	 */
	@Override
	public EEnum getSelectionType() {
		return selectionTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Value Type</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueType
	 * @generated
	 */
	@Override
	public EEnum getValueType() {
		return valueTypeEEnum;
	}

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.variable.SelectionType <em>Selection Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Selection Type Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.SelectionType
	 * @model instanceClass="com.sap.ndb.studio.bi.model.variable.SelectionType"
	 *        extendedMetaData="name='SelectionType:Object' baseType='SelectionType'"
	 * @generated
	 */
	@Override
	public EDataType getSelectionTypeObject() {
		return selectionTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.sap.ndb.studio.bi.model.variable.ValueType <em>Value Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Value Type Object</em>'.
	 * @see com.sap.ndb.studio.bi.model.variable.ValueType
	 * @model instanceClass="com.sap.ndb.studio.bi.model.variable.ValueType"
	 *        extendedMetaData="name='ValueType:Object' baseType='ValueType'"
	 * @generated
	 */
	@Override
	public EDataType getValueTypeObject() {
		return valueTypeObjectEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public VariableFactory getVariableFactory() {
		return (VariableFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-object structure of the model.
	 * This method is guarded to have no effect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		abstractVariableMappingEClass = createEClass(0);
		createEReference(abstractVariableMappingEClass, 0);
		createEReference(abstractVariableMappingEClass, 1);
		createEAttribute(abstractVariableMappingEClass, 2);

		constantVariableMappingEClass = createEClass(1);
		createEAttribute(constantVariableMappingEClass, 3);

		derivationRuleEClass = createEClass(2);
		createEAttribute(derivationRuleEClass, 0);
		createEReference(derivationRuleEClass, 1);
		createEAttribute(derivationRuleEClass, 2);
		createEAttribute(derivationRuleEClass, 3);
		createEAttribute(derivationRuleEClass, 4);
		createEReference(derivationRuleEClass, 5);
		createEReference(derivationRuleEClass, 6);
		createEAttribute(derivationRuleEClass, 7);

		iMultiVariableEnabledEClass = createEClass(3);
		createEReference(iMultiVariableEnabledEClass, 0);

		iVariableEnabledEClass = createEClass(4);
		createEReference(iVariableEnabledEClass, 0);

		localVariableEClass = createEClass(5);
		createEReference(localVariableEClass, 2);
		createEAttribute(localVariableEClass, 3);
		createEAttribute(localVariableEClass, 4);

		localVariablesEClass = createEClass(6);
		createEReference(localVariablesEClass, 0);

		selectionEClass = createEClass(7);
		createEAttribute(selectionEClass, 0);
		createEAttribute(selectionEClass, 1);

		valueDomainEClass = createEClass(8);
		createEReference(valueDomainEClass, 0);
		createEReference(valueDomainEClass, 1);
		createEAttribute(valueDomainEClass, 2);
		createEAttribute(valueDomainEClass, 3);
		createEAttribute(valueDomainEClass, 4);
		createEReference(valueDomainEClass, 5);
		createEAttribute(valueDomainEClass, 6);
		createEAttribute(valueDomainEClass, 7);

		valueListEntryEClass = createEClass(9);

		variableMappingEClass = createEClass(10);

		variableMappingsEClass = createEClass(11);
		createEReference(variableMappingsEClass, 0);

		variablePropertiesEClass = createEClass(12);
		createEReference(variablePropertiesEClass, 0);
		createEReference(variablePropertiesEClass, 1);
		createEReference(variablePropertiesEClass, 2);
		createEAttribute(variablePropertiesEClass, 3);
		createEReference(variablePropertiesEClass, 4);
		createEReference(variablePropertiesEClass, 5);
		createEAttribute(variablePropertiesEClass, 6);
		createEAttribute(variablePropertiesEClass, 7);
		createEAttribute(variablePropertiesEClass, 8);
		createEAttribute(variablePropertiesEClass, 9);
		createEAttribute(variablePropertiesEClass, 10);
		createEAttribute(variablePropertiesEClass, 11);
		createEAttribute(variablePropertiesEClass, 12);

		// Create enums
		selectionTypeEEnum = createEEnum(13);
		valueTypeEEnum = createEEnum(14);

		// Create data types
		selectionTypeObjectEDataType = createEDataType(15);
		valueTypeObjectEDataType = createEDataType(16);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no effect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("variable");
		setNsPrefix("Variable");
		setNsURI("http://www.sap.com/ndb/BiModelVariable.ecore");

		// Obtain other dependent packages
		ResourcePackage theResourcePackage = (ResourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
		CalculationPackage theCalculationPackage = (CalculationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		FilterPackage theFilterPackage = (FilterPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore");
		TypePackage theTypePackage = (TypePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");
		DatatypesPackage theDatatypesPackage = (DatatypesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore");

		// Add super types
		constantVariableMappingEClass.getESuperTypes().add(this.getAbstractVariableMapping());
		localVariableEClass.getESuperTypes().add(theResourcePackage.getEcoreIDObjectWithDescription());
		valueListEntryEClass.getESuperTypes().add(theResourcePackage.getIDObjectWithDescription());
		variableMappingEClass.getESuperTypes().add(this.getAbstractVariableMapping());
		variableMappingEClass.getESuperTypes().add(this.getIVariableEnabled());
		variablePropertiesEClass.getESuperTypes().add(theDatafoundationPackage.getIDatatyped());

		// Initialize classes and features; add operations and parameters
		initEClass(abstractVariableMappingEClass, AbstractVariableMapping.class, "AbstractVariableMapping", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAbstractVariableMapping_TargetVariable(), theResourcePackage.getQualifiedNameReference(),
				null, "targetVariable", null, 1, 1, AbstractVariableMapping.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAbstractVariableMapping_DataSource(), theCalculationPackage.getDataSource(), null,
				"dataSource", null, 0, 1, AbstractVariableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractVariableMapping_ForStarJoin(), theXMLTypePackage.getBoolean(), "forStarJoin", null,
				0, 1, AbstractVariableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constantVariableMappingEClass, ConstantVariableMapping.class, "ConstantVariableMapping",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConstantVariableMapping_Value(), theXMLTypePackage.getString(), "value", null, 0, 1,
				ConstantVariableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(derivationRuleEClass, DerivationRule.class, "DerivationRule", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDerivationRule_ResourceUri(), theResourcePackage.getRepositoryUri(), "resourceUri", null, 0,
				1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDerivationRule_ResultColumn(), theDatafoundationPackage.getColumnMapping(), null,
				"resultColumn", null, 0, 1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDerivationRule_ProcedureName(), theResourcePackage.getFQName(), "procedureName", null, 0, 1,
				DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDerivationRule_ScalarFunctionName(), theResourcePackage.getFQName(), "scalarFunctionName",
				null, 0, 1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDerivationRule_ResultElementName(), theBasePackage.getDbName(), "resultElementName", null, 0,
				1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDerivationRule_ColumnFilter(), theDatafoundationPackage.getColumnFilter(), null,
				"columnFilter", null, 0, -1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDerivationRule_VariableMappings(), getAbstractVariableMapping(), null, "variableMappings",
				null, 0, -1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDerivationRule_InputEnabled(), theXMLTypePackage.getBoolean(), "inputEnabled", null, 0, 1,
				DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(iMultiVariableEnabledEClass, IMultiVariableEnabled.class, "IMultiVariableEnabled", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIMultiVariableEnabled_LocalVariable(), getLocalVariable(), null, "localVariable", null, 0, -1,
				IMultiVariableEnabled.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iVariableEnabledEClass, IVariableEnabled.class, "IVariableEnabled", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIVariableEnabled_LocalVariable(), getLocalVariable(), null, "localVariable", null, 0, 1,
				IVariableEnabled.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(localVariableEClass, LocalVariable.class, "LocalVariable", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLocalVariable_VariableProperties(), getVariableProperties(), null, "variableProperties",
				null, 1, 1, LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalVariable_Deprecated(), theXMLTypePackage.getBoolean(), "deprecated", null, 0, 1,
				LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalVariable_Parameter(), theXMLTypePackage.getBoolean(), "parameter", null, 0, 1,
				LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(localVariablesEClass, LocalVariables.class, "LocalVariables", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLocalVariables_Variable(), getLocalVariable(), null, "variable", null, 0, -1,
				LocalVariables.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(selectionEClass, Selection.class, "Selection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSelection_MultiLine(), theXMLTypePackage.getBoolean(), "multiLine", null, 1, 1,
				Selection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSelection_Type(), this.getSelectionType(), "type", null, 1, 1, Selection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueDomainEClass, ValueDomain.class, "ValueDomain", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getValueDomain_Attribute(), theResourcePackage.getQualifiedNameReference(), null, "attribute",
				null, 0, 1, ValueDomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValueDomain_ListEntry(), this.getValueListEntry(), null, "listEntry", null, 0, -1,
				ValueDomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValueDomain_ExternalLikeStructureName(), theResourcePackage.getFQName(),
				"externalLikeStructureName", null, 0, 1, ValueDomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValueDomain_ExternalLikeStructureType(), theCalculationPackage.getDataSourceType(),
				"externalLikeStructureType", null, 0, 1, ValueDomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValueDomain_ExternalLikeElementName(), theResourcePackage.getAlphanumericName(),
				"externalLikeElementName", null, 0, 1, ValueDomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValueDomain_VariableMappings(), getAbstractVariableMapping(), null, "variableMappings", null,
				0, -1, ValueDomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValueDomain_HierarchyName(), theResourcePackage.getAlphanumericName(), "hierarchyName", null,
				0, 1, ValueDomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getValueDomain_Type(), this.getValueType(), "type", null, 1, 1, ValueDomain.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueListEntryEClass, ValueListEntry.class, "ValueListEntry", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(variableMappingEClass, VariableMapping.class, "VariableMapping", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(variableMappingsEClass, VariableMappings.class, "VariableMappings", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableMappings_Mapping(), getAbstractVariableMapping(), null, "mapping", null, 0, -1,
				VariableMappings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variablePropertiesEClass, VariableProperties.class, "VariableProperties", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableProperties_ValueDomain(), getValueDomain(), null, "valueDomain", null, 0, 1,
				VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableProperties_Selection(), getSelection(), null, "selection", null, 0, 1,
				VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableProperties_DerivationRule(), getDerivationRule(), null, "derivationRule", null, 0, 1,
				VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableProperties_DefaultExpression(), theDatafoundationPackage.getExpression(),
				"defaultExpression", null, 1, 1, VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableProperties_DefaultRange(), theFilterPackage.getDefaultRange(), null, "defaultRange",
				null, 0, -1, VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableProperties_InternalExternalConversion(), theTypePackage.getInternalExternalConversion(), null, "internalExternalConversion", null,
				0, 1, VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(
				getVariableProperties_ColumnStoreDatatype(),
				theDatatypesPackage.getPrimitiveTypeNative(),
				"columnStoreDatatype", null, 0, 1, VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableProperties_Datatype(), theDatatypesPackage.getPrimitiveTypeSQL(), "datatype", null, 0,
				1, VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getVariableProperties_DefaultExpressionLanguage(), theTypePackage.getExpressionLanguage(),
				"defaultExpressionLanguage", null, 0, 1, VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getVariableProperties_DefaultValue(), theXMLTypePackage.getString(), "defaultValue", null, 0, 1,
				VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableProperties_Length(), theXMLTypePackage.getShort(), "length", null, 0, 1,
				VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableProperties_Mandatory(), theXMLTypePackage.getBoolean(), "mandatory", null, 1, 1,
				VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableProperties_Scale(), theXMLTypePackage.getShort(), "scale", null, 0, 1,
				VariableProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(selectionTypeEEnum, SelectionType.class, "SelectionType");
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.INTERVAL);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.RANGE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE);

		initEEnum(valueTypeEEnum, ValueType.class, "ValueType");
		addEEnumLiteral(valueTypeEEnum, ValueType.EMPTY);
		addEEnumLiteral(valueTypeEEnum, ValueType.CURRENCY);
		addEEnumLiteral(valueTypeEEnum, ValueType.UNIT_OF_MEASURE);
		addEEnumLiteral(valueTypeEEnum, ValueType.DATE);
		addEEnumLiteral(valueTypeEEnum, ValueType.ATTRIBUTE_VALUE);
		addEEnumLiteral(valueTypeEEnum, ValueType.STATIC_LIST);
		addEEnumLiteral(valueTypeEEnum, ValueType.UOM);
		addEEnumLiteral(valueTypeEEnum, ValueType.LIST);

		// Initialize data types
		initEDataType(selectionTypeObjectEDataType, SelectionType.class, "SelectionTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		initEDataType(valueTypeObjectEDataType, ValueType.class, "ValueTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/BiModelVariable.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// http://www.sap.com/ndb/model
		createModelAnnotations();
		// http://www.sap.com/ndb/hdi
		createHdiAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(abstractVariableMappingEClass, source, new String[] {
				"name", "AbstractVariableMapping",
				"kind", "elementOnly"
		});
		addAnnotation(getAbstractVariableMapping_TargetVariable(), source, new String[] {
				"kind", "element",
				"name", "targetVariable"
		});
		addAnnotation(getAbstractVariableMapping_DataSource(), source, new String[] {
				"kind", "attribute",
				"name", "dataSource"
		});
		addAnnotation(getAbstractVariableMapping_ForStarJoin(), source, new String[] {
				"kind", "attribute",
				"name", "forStarJoin"
		});
		addAnnotation(constantVariableMappingEClass, source, new String[] {
				"name", "ConstantVariableMapping",
				"kind", "elementOnly"
		});
		addAnnotation(getConstantVariableMapping_Value(), source, new String[] {
				"kind", "attribute",
				"name", "value"
		});
		addAnnotation(derivationRuleEClass, source, new String[] {
				"name", "DerivationRule",
				"kind", "elementOnly"
		});
		addAnnotation(getDerivationRule_ResourceUri(), source, new String[] {
				"kind", "element",
				"name", "resourceUri"
		});
		addAnnotation(getDerivationRule_ResultColumn(), source, new String[] {
				"kind", "element",
				"name", "resultColumn"
		});
		addAnnotation(getDerivationRule_ProcedureName(), source, new String[] {
				"kind", "element",
				"name", "procedureName"
		});
		addAnnotation(getDerivationRule_ScalarFunctionName(), source, new String[] {
				"kind", "element",
				"name", "scalarFunctionName"
		});
		addAnnotation(getDerivationRule_ResultElementName(), source, new String[] {
				"kind", "element",
				"name", "resultElementName"
		});
		addAnnotation(getDerivationRule_ColumnFilter(), source, new String[] {
				"kind", "element",
				"name", "columnFilter"
		});
		addAnnotation(getDerivationRule_VariableMappings(), source, new String[] {
				"kind", "element",
				"name", "variableMapping"
		});
		addAnnotation(getDerivationRule_InputEnabled(), source, new String[] {
				"kind", "attribute",
				"name", "inputEnabled"
		});
		addAnnotation(iMultiVariableEnabledEClass, source, new String[] {
				"name", "IMultiVariableEnabled",
				"kind", "elementOnly"
		});
		addAnnotation(getIMultiVariableEnabled_LocalVariable(), source, new String[] {
				"kind", "element",
				"name", "localVariable"
		});
		addAnnotation(iVariableEnabledEClass, source, new String[] {
				"name", "IVariableEnabled",
				"kind", "elementOnly"
		});
		addAnnotation(getIVariableEnabled_LocalVariable(), source, new String[] {
				"kind", "element",
				"name", "localVariable"
		});
		addAnnotation(localVariableEClass, source, new String[] {
				"name", "LocalVariable",
				"kind", "elementOnly"
		});
		addAnnotation(getLocalVariable_VariableProperties(), source, new String[] {
				"kind", "element",
				"name", "variableProperties"
		});
		addAnnotation(getLocalVariable_Deprecated(), source, new String[] {
				"kind", "attribute",
				"name", "deprecated"
		});
		addAnnotation(getLocalVariable_Parameter(), source, new String[] {
				"kind", "attribute",
				"name", "parameter"
		});
		addAnnotation(localVariablesEClass, source, new String[] {
				"name", "LocalVariables",
				"kind", "elementOnly"
		});
		addAnnotation(getLocalVariables_Variable(), source, new String[] {
				"kind", "element",
				"name", "variable"
		});
		addAnnotation(selectionEClass, source, new String[] {
				"name", "Selection",
				"kind", "empty"
		});
		addAnnotation(getSelection_MultiLine(), source, new String[] {
				"kind", "attribute",
				"name", "multiLine"
		});
		addAnnotation(getSelection_Type(), source, new String[] {
				"kind", "attribute",
				"name", "type"
		});
		addAnnotation(selectionTypeEEnum, source, new String[] {
				"name", "SelectionType"
		});
		addAnnotation(selectionTypeObjectEDataType, source, new String[] {
				"name", "SelectionType:Object",
				"baseType", "SelectionType"
		});
		addAnnotation(valueDomainEClass, source, new String[] {
				"name", "ValueDomain",
				"kind", "elementOnly"
		});
		addAnnotation(getValueDomain_Attribute(), source, new String[] {
				"kind", "element",
				"name", "attribute"
		});
		addAnnotation(getValueDomain_ListEntry(), source, new String[] {
				"kind", "element",
				"name", "listEntry"
		});
		addAnnotation(getValueDomain_ExternalLikeStructureName(), source, new String[] {
				"kind", "element",
				"name", "externalLikeStructureName"
		});
		addAnnotation(getValueDomain_ExternalLikeStructureType(), source, new String[] {
				"kind", "element",
				"name", "externalLikeStructureType"
		});
		addAnnotation(getValueDomain_ExternalLikeElementName(), source, new String[] {
				"kind", "element",
				"name", "externalLikeElementName"
		});
		addAnnotation(getValueDomain_VariableMappings(), source, new String[] {
				"kind", "element",
				"name", "variableMapping"
		});
		addAnnotation(getValueDomain_HierarchyName(), source, new String[] {
				"kind", "element",
				"name", "hierarchyName"
		});
		addAnnotation(getValueDomain_Type(), source, new String[] {
				"kind", "attribute",
				"name", "type"
		});
		addAnnotation(valueListEntryEClass, source, new String[] {
				"name", "ValueListEntry",
				"kind", "elementOnly"
		});
		addAnnotation(valueTypeEEnum, source, new String[] {
				"name", "ValueType"
		});
		addAnnotation(valueTypeObjectEDataType, source, new String[] {
				"name", "ValueType:Object",
				"baseType", "ValueType"
		});
		addAnnotation(variableMappingEClass, source, new String[] {
				"name", "VariableMapping",
				"kind", "elementOnly"
		});
		addAnnotation(variableMappingsEClass, source, new String[] {
				"name", "VariableMappings",
				"kind", "elementOnly"
		});
		addAnnotation(getVariableMappings_Mapping(), source, new String[] {
				"kind", "element",
				"name", "mapping"
		});
		addAnnotation(variablePropertiesEClass, source, new String[] {
				"name", "VariableProperties",
				"kind", "elementOnly"
		});
		addAnnotation(getVariableProperties_ValueDomain(), source, new String[] {
				"kind", "element",
				"name", "valueDomain"
		});
		addAnnotation(getVariableProperties_Selection(), source, new String[] {
				"kind", "element",
				"name", "selection"
		});
		addAnnotation(getVariableProperties_DerivationRule(), source, new String[] {
				"kind", "element",
				"name", "derivationRule"
		});
		addAnnotation(getVariableProperties_DefaultExpression(), source, new String[] {
				"kind", "element",
				"name", "defaultExpression"
		});
		addAnnotation(getVariableProperties_DefaultRange(), source, new String[] {
				"kind", "element",
				"name", "defaultRange"
		});
		addAnnotation(getVariableProperties_InternalExternalConversion(), source, new String[] {
				"kind", "element",
				"name", "internalExternalConversion"
		});
		addAnnotation(getVariableProperties_ColumnStoreDatatype(), source, new String[] {
				"kind", "attribute",
				"name", "columnStoreDatatype"
		});
		addAnnotation(getVariableProperties_Datatype(), source, new String[] {
				"kind", "attribute",
				"name", "datatype"
		});
		addAnnotation(getVariableProperties_DefaultExpressionLanguage(), source, new String[] {
				"kind", "attribute",
				"name", "defaultExpressionLanguage"
		});
		addAnnotation(getVariableProperties_DefaultValue(), source, new String[] {
				"kind", "attribute",
				"name", "defaultValue"
		});
		addAnnotation(getVariableProperties_Length(), source, new String[] {
				"kind", "attribute",
				"name", "length"
		});
		addAnnotation(getVariableProperties_Mandatory(), source, new String[] {
				"kind", "attribute",
				"name", "mandatory"
		});
		addAnnotation(getVariableProperties_Scale(), source, new String[] {
				"kind", "attribute",
				"name", "scale"
		});
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/model</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createModelAnnotations() {
		String source = "http://www.sap.com/ndb/model";		
		addAnnotation(getAbstractVariableMapping_ForStarJoin(), source, new String[] {
			"release", "2",
			"version", "130"
			});
		addAnnotation(derivationRuleEClass, source, new String[] {
			"release", "2",
			"version", "29"
			});
		addAnnotation(getDerivationRule_ProcedureName(), source, new String[] {
			"release", "2",
			"version", "150"
			});
		addAnnotation(getDerivationRule_ScalarFunctionName(), source, new String[] {
			"release", "2",
			"version", "160"
			});
		addAnnotation(getDerivationRule_InputEnabled(), source, new String[] {
			"release", "2",
			"version", "160"
			});
		addAnnotation(getValueDomain_ExternalLikeStructureName(), source, new String[] {
			"release", "2",
			"version", "100"
			});
		addAnnotation(getValueDomain_ExternalLikeStructureType(), source, new String[] {
			"release", "2",
			"version", "100"
			});
		addAnnotation(getValueDomain_ExternalLikeElementName(), source, new String[] {
			"release", "2",
			"version", "100"
			});
		addAnnotation(getValueDomain_VariableMappings(), source, new String[] {
			"release", "2",
			"version", "140"
			});
		addAnnotation(getValueDomain_HierarchyName(), source, new String[] {
			"release", "2",
			"version", "160"
			});
		addAnnotation(getVariableProperties_DefaultExpression(), source, new String[] {
				"release", "2",
				"version", "100"
				});
		addAnnotation(getVariableProperties_DefaultRange(), source, new String[] {
				"release", "2",
				"version", "150"
				});
		addAnnotation(getVariableProperties_InternalExternalConversion(), source, new String[] {
				"release", "2",
				"version", "170"
				});
		addAnnotation(getVariableProperties_DefaultExpressionLanguage(), source, new String[] {
				"release", "2",
				"version", "170"
				});
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/hdi</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */

	protected void createHdiAnnotations() {
		String source = "http://www.sap.com/ndb/hdi";
		addAnnotation(getDerivationRule_ResourceUri(), source, new String[] {
				"feature",
				"DERIVED_PARAMETER"
			});
		addAnnotation(getDerivationRule_ResultElementName(), source, new String[] {
			"feature", 
			"DERIVED_PARAMETER"
			});
	}
} // VariablePackageImpl
