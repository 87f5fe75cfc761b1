package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationPackageImpl;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.impl.CubePackageImpl;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationPackageImpl;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionType;
import com.sap.ndb.studio.bi.model.dimension.EdgeAttribute;
import com.sap.ndb.studio.bi.model.dimension.ExternalHierarchy;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.bi.model.dimension.IDimension;
import com.sap.ndb.studio.bi.model.dimension.Level;
import com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy;
import com.sap.ndb.studio.bi.model.dimension.Levels;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;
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
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * This is the implementation of the model <b>Package</b>.
 */
public class DimensionPackageImpl extends EPackageImpl implements DimensionPackage {
	private EClass attributeParentPairEClass = null;

	private EClass derivedDimensionEClass = null;

	private EClass dimensionEClass = null;

	private EClass edgeAttributeEClass = null;

	private EClass externalHierarchyEClass = null;

	private EClass hierarchiesEClass = null;

	private EClass hierarchyEClass = null;

	private EClass hierarchyTimePropertiesEClass = null;

	private EClass iDimensionEClass = null;

	private EClass levelEClass = null;

	private EClass leveledHierarchyEClass = null;

	private EClass levelsEClass = null;

	private EClass localDimensionEClass = null;

	private EClass parentChildHierarchyEClass = null;

	private EClass rootDimensionEClass = null;

	private EClass siblingOrderEClass = null;

	private EEnum dimensionTypeEEnum = null;

	private EEnum hierarchyTypeEEnum = null;

	private EDataType dimensionTypeObjectEDataType = null;

	private EDataType hierarchyTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> with its namespace URI and factory. Clients should use
	 * {@link #init()} instead.
	 * 
	 * @generated
	 */
	private DimensionPackageImpl() {
		super("http://www.sap.com/ndb/BiModelDimension.ecore", DimensionFactory.eINSTANCE);
	}

	/**
	 * A flag to indicate if the package has been initialized or not.
	 * 
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package together with the packages it depends on, or returns the
	 * registered package if this has already been done.
	 * 
	 * @generated
	 */
	public static DimensionPackage init() {
		if (isInited) {
			return (DimensionPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore");
		}
		final DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/BiModelDimension.ecore") : new DimensionPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		BasePackage.eINSTANCE.eClass();
		TypePackage.eINSTANCE.eClass();
		IntfPackage.eINSTANCE.eClass();
		EntityPackage.eINSTANCE.eClass();
		HierPackage.eINSTANCE.eClass();
		FilterPackage.eINSTANCE.eClass();
		GraphPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ResourcePackage.eINSTANCE.eClass();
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
		final PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") : PrivilegePackage.eINSTANCE);
		final DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") : DatafoundationPackage.eINSTANCE);
		final CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore") : CalculationPackage.eINSTANCE);
		final CubePackageImpl theCubePackage = (CubePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") : CubePackage.eINSTANCE);
		final SearchPackageImpl theSearchPackage = (SearchPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") : com.sap.ndb.studio.bi.model.search.SearchPackage.eINSTANCE);
		final VariablePackageImpl theVariablePackage = (VariablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") : VariablePackage.eINSTANCE);
		final ConversionPackageImpl theConversionPackage = (ConversionPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") : ConversionPackage.eINSTANCE);

		// Create package meta-data objects
		theDimensionPackage.createPackageContents();
		thePrivilegePackage.createPackageContents();
		theDatafoundationPackage.createPackageContents();
		theCalculationPackage.createPackageContents();
		theCubePackage.createPackageContents();
		theSearchPackage.createPackageContents();
		theVariablePackage.createPackageContents();
		theConversionPackage.createPackageContents();

		// Initialize created meta-data
		theDimensionPackage.initializePackageContents();
		thePrivilegePackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theCalculationPackage.initializePackageContents();
		theCubePackage.initializePackageContents();
		theSearchPackage.initializePackageContents();
		theVariablePackage.initializePackageContents();
		theConversionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDimensionPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelDimension.ecore", theDimensionPackage);
		return theDimensionPackage;
	}

	/**
	 * Returns the meta-object for class '{@link AttributeParentPair <em>Attribute Parent Pair</em>}'.
	 * 
	 * @return the meta-object for class '<em>Attribute Parent Pair</em>'.
	 * @see AttributeParentPair
	 * @generated
	 */
	@Override
	public EClass getAttributeParentPair() {
		return attributeParentPairEClass;
	}

	/**
	 * Returns the meta-object for the containment reference '{@link AttributeParentPair#getRootNode() <em>Root Node</em>}'.
	 * 
	 * @return the meta-object for the containment reference '<em>Root Node</em>'.
	 * @see AttributeParentPair#getRootNode()
	 * @see #getAttributeParentPair()
	 * @generated
	 */
	@Override
	public EReference getAttributeParentPair_RootNode() {
		return (EReference) attributeParentPairEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the reference '{@link AttributeParentPair#getAttribute() <em>Attribute</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>Attribute</em>'.
	 * @see AttributeParentPair#getAttribute()
	 * @see #getAttributeParentPair()
	 * @generated
	 */
	@Override
	public EReference getAttributeParentPair_Attribute() {
		return (EReference) attributeParentPairEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the reference '{@link AttributeParentPair#getParentAttribute() <em>Parent Attribute</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>Parent Attribute</em>'.
	 * @see AttributeParentPair#getParentAttribute()
	 * @see #getAttributeParentPair()
	 * @generated
	 */
	@Override
	public EReference getAttributeParentPair_ParentAttribute() {
		return (EReference) attributeParentPairEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the attribute '{@link AttributeParentPair#getStepParentNodeID() <em>Step Parent Node
	 * ID</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Step Parent Node ID</em>'.
	 * @see AttributeParentPair#getStepParentNodeID()
	 * @see #getAttributeParentPair()
	 * @generated
	 */
	@Override
	public EAttribute getAttributeParentPair_StepParentNodeID() {
		return (EAttribute) attributeParentPairEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for class '{@link DerivedDimension <em>Derived Dimension</em>}'.
	 * 
	 * @return the meta-object for class '<em>Derived Dimension</em>'.
	 * @see DerivedDimension
	 * @generated
	 */
	@Override
	public EClass getDerivedDimension() {
		return derivedDimensionEClass;
	}

	/**
	 * Returns the meta-object for the attribute '{@link DerivedDimension#getBaseDimensionUri() <em>Base Dimension
	 * Uri</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Base Dimension Uri</em>'.
	 * @see DerivedDimension#getBaseDimensionUri()
	 * @see #getDerivedDimension()
	 * @generated
	 */
	@Override
	public EAttribute getDerivedDimension_BaseDimensionUri() {
		return (EAttribute) derivedDimensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the reference '{@link DerivedDimension#getBaseDimension() <em>Base Dimension</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>Base Dimension</em>'.
	 * @see DerivedDimension#getBaseDimension()
	 * @see #getDerivedDimension()
	 * @generated
	 */
	@Override
	public EReference getDerivedDimension_BaseDimension() {
		return (EReference) derivedDimensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for class '{@link Dimension <em>Dimension</em>}'.
	 * 
	 * @return the meta-object for class '<em>Dimension</em>'.
	 * @see Dimension
	 * @generated
	 */
	@Override
	public EClass getDimension() {
		return dimensionEClass;
	}

	/**
	 * Returns the meta-object for the containment reference '{@link Dimension#getHierarchies() <em>Hierarchies</em>}'.
	 * 
	 * @return the meta-object for the containment reference '<em>Hierarchies</em>'.
	 * @see Dimension#getHierarchies()
	 * @see #getDimension()
	 * @generated
	 */
	@Override
	public EReference getDimension_Hierarchies() {
		return (EReference) dimensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Dimension#getDefaultMember() <em>Default Member</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Default Member</em>'.
	 * @see Dimension#getDefaultMember()
	 * @see #getDimension()
	 * @generated
	 */
	@Override
	public EAttribute getDimension_DefaultMember() {
		return (EAttribute) dimensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Dimension#isDerived() <em>Derived</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Derived</em>'.
	 * @see Dimension#isDerived()
	 * @see #getDimension()
	 * @generated
	 */
	@Override
	public EAttribute getDimension_Derived() {
		return (EAttribute) dimensionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Dimension#getDimensionType() <em>Dimension Type</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Dimension Type</em>'.
	 * @see Dimension#getDimensionType()
	 * @see #getDimension()
	 * @generated
	 */
	@Override
	public EAttribute getDimension_DimensionType() {
		return (EAttribute) dimensionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for class '{@link EdgeAttribute <em>Edge Attribute</em>}'.
	 * 
	 * @return the meta-object for class '<em>Edge Attribute</em>'.
	 * @see EdgeAttribute
	 * @generated
	 */
	@Override
	public EClass getEdgeAttribute() {
		return edgeAttributeEClass;
	}

	/**
	 * Returns the meta-object for the reference '{@link EdgeAttribute#getAttribute() <em>Attribute</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>Attribute</em>'.
	 * @see EdgeAttribute#getAttribute()
	 * @see #getEdgeAttribute()
	 * @generated
	 */
	@Override
	public EReference getEdgeAttribute_Attribute() {
		return (EReference) edgeAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for class '{@link ExternalHierarchy <em>External Hierarchy</em>}'.
	 * 
	 * @return the meta-object for class '<em>External Hierarchy</em>'.
	 * @see ExternalHierarchy
	 * @generated
	 */
	@Override
	public EClass getExternalHierarchy() {
		return externalHierarchyEClass;
	}

	/**
	 * Returns the meta-object for the containment reference '{@link ExternalHierarchy#getHierarchyTableName() <em>
	 * Hierarchy Table Name</em>}'.
	 * 
	 * @return the meta-object for the containment reference '<em>Hierarchy Table Name</em>'.
	 * @see ExternalHierarchy#getHierarchyTableName()
	 * @see #getExternalHierarchy()
	 * @generated
	 */
	@Override
	public EReference getExternalHierarchy_HierarchyTableName() {
		return (EReference) externalHierarchyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for class '{@link Hierarchies <em>Hierarchies</em>}'.
	 * 
	 * @return the meta-object for class '<em>Hierarchies</em>'.
	 * @see Hierarchies
	 * @generated
	 */
	@Override
	public EClass getHierarchies() {
		return hierarchiesEClass;
	}

	/**
	 * Returns the meta-object for the containment reference list '{@link Hierarchies#getHierarchy() <em>Hierarchy</em>}'.
	 * 
	 * @return the meta-object for the containment reference list '<em>Hierarchy</em>'.
	 * @see Hierarchies#getHierarchy()
	 * @see #getHierarchies()
	 * @generated
	 */
	@Override
	public EReference getHierarchies_Hierarchy() {
		return (EReference) hierarchiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for class '{@link Hierarchy <em>Hierarchy</em>}'.
	 * 
	 * @return the meta-object for class '<em>Hierarchy</em>'.
	 * @see Hierarchy
	 * @generated
	 */
	@Override
	public EClass getHierarchy() {
		return hierarchyEClass;
	}

	/**
	 * Returns the meta-object for the containment reference '{@link Hierarchy#getJoinProperties() <em>Join Properties</em>}
	 * '.
	 * 
	 * @return the meta-object for the containment reference '<em>Join Properties</em>'.
	 * @see Hierarchy#getJoinProperties()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EReference getHierarchy_JoinProperties() {
		return (EReference) hierarchyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the containment reference '{@link Hierarchy#getUnassignedMemberProperties() <em>Unassigned
	 * Member Properties</em>}'.
	 * 
	 * @return the meta-object for the containment reference '<em>Unassigned Member Properties</em>'.
	 * @see Hierarchy#getUnassignedMemberProperties()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EReference getHierarchy_UnassignedMemberProperties() {
		return (EReference) hierarchyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#getAggregateAllNodes() <em>Aggregate All Nodes</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Aggregate All Nodes</em>'.
	 * @see Hierarchy#getAggregateAllNodes()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_AggregateAllNodes() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#isCacheEnabled() <em>Cache Enabled</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Cache Enabled</em>'.
	 * @see Hierarchy#isCacheEnabled()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_CacheEnabled() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#isEmptyValueIsNull() <em>Empty Value Is Null</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Empty Value Is Null</em>'.
	 * @see Hierarchy#isEmptyValueIsNull()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_EmptyValueIsNull() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#getCycleHandling() <em>Cycle Handling</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Cycle Handling</em>'.
	 * @see Hierarchy#getCycleHandling()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_CycleHandling() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#getDefaultMember() <em>Default Member</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Default Member</em>'.
	 * @see Hierarchy#getDefaultMember()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_DefaultMember() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#isMultipleParents() <em>Multiple Parents</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Multiple Parents</em>'.
	 * @see Hierarchy#isMultipleParents()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_MultipleParents() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}
	 * '.
	 * 
	 * @return the meta-object for the attribute '<em>Orphaned Nodes Handling</em>'.
	 * @see Hierarchy#getOrphanedNodesHandling()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_OrphanedNodesHandling() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#getRootNodeVisibility() <em>Root Node Visibility</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Root Node Visibility</em>'.
	 * @see Hierarchy#getRootNodeVisibility()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_RootNodeVisibility() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Hierarchy#isWithRootNode() <em>With Root Node</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>With Root Node</em>'.
	 * @see Hierarchy#isWithRootNode()
	 * @see #getHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getHierarchy_WithRootNode() {
		return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta-object for class '{@link HierarchyTimeProperties <em>Hierarchy Time Properties</em>}'.
	 * 
	 * @return the meta-object for class '<em>Hierarchy Time Properties</em>'.
	 * @see HierarchyTimeProperties
	 * @generated
	 */
	@Override
	public EClass getHierarchyTimeProperties() {
		return hierarchyTimePropertiesEClass;
	}

	/**
	 * Returns the meta-object for the reference '{@link HierarchyTimeProperties#getValidFromElement() <em>Valid From Element</em>}
	 * '.
	 * 
	 * @return the meta-object for the reference '<em>Valid From Element</em>'.
	 * @see HierarchyTimeProperties#getValidFromElement()
	 * @see #getHierarchyTimeProperties()
	 * @generated
	 */
	@Override
	public EReference getHierarchyTimeProperties_ValidFromElement() {
		return (EReference) hierarchyTimePropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the reference '{@link HierarchyTimeProperties#getValidToElement() <em>Valid To Element</em>}
	 * '.
	 * 
	 * @return the meta-object for the reference '<em>Valid To Element</em>'.
	 * @see HierarchyTimeProperties#getValidToElement()
	 * @see #getHierarchyTimeProperties()
	 * @generated
	 */
	@Override
	public EReference getHierarchyTimeProperties_ValidToElement() {
		return (EReference) hierarchyTimePropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the reference '{@link HierarchyTimeProperties#getFromVariable() <em>From Variable</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>From Variable</em>'.
	 * @see HierarchyTimeProperties#getFromVariable()
	 * @see #getHierarchyTimeProperties()
	 * @generated
	 */
	@Override
	public EReference getHierarchyTimeProperties_FromVariable() {
		return (EReference) hierarchyTimePropertiesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the reference '{@link HierarchyTimeProperties#getToVariable() <em>To Variable</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>To Variable</em>'.
	 * @see HierarchyTimeProperties#getToVariable()
	 * @see #getHierarchyTimeProperties()
	 * @generated
	 */
	@Override
	public EReference getHierarchyTimeProperties_ToVariable() {
		return (EReference) hierarchyTimePropertiesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for the reference '{@link HierarchyTimeProperties#getPointInTimeVariable() <em>Point In
	 * Time Variable</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>Point In Time Variable</em>'.
	 * @see HierarchyTimeProperties#getPointInTimeVariable()
	 * @see #getHierarchyTimeProperties()
	 * @generated
	 */
	@Override
	public EReference getHierarchyTimeProperties_PointInTimeVariable() {
		return (EReference) hierarchyTimePropertiesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta-object for class '{@link IDimension <em>IDimension</em>}'.
	 * 
	 * @return the meta-object for class '<em>IDimension</em>'.
	 * @see IDimension
	 * @generated
	 */
	@Override
	public EClass getIDimension() {
		return iDimensionEClass;
	}

	/**
	 * Returns the meta-object for class '{@link Level <em>Level</em>}'.
	 * 
	 * @return the meta-object for class '<em>Level</em>'.
	 * @see Level
	 * @generated
	 */
	@Override
	public EClass getLevel() {
		return levelEClass;
	}

	/**
	 * Returns the meta-object for the containment reference '{@link Level#getDescriptions() <em>Descriptions</em>}'.
	 * 
	 * @return the meta-object for the containment reference '<em>Descriptions</em>'.
	 * @see Level#getDescriptions()
	 * @see #getLevel()
	 * @generated
	 */
	@Override
	public EReference getLevel_Descriptions() {
		return (EReference) levelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Level#getId() <em>Id</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Id</em>'.
	 * @see Level#getId()
	 * @see #getLevel()
	 * @generated
	 */
	@Override
	public EAttribute getLevel_Id() {
		return (EAttribute) levelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the reference '{@link Level#getLevelAttribute() <em>Level Attribute</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>Level Attribute</em>'.
	 * @see Level#getLevelAttribute()
	 * @see #getLevel()
	 * @generated
	 */
	@Override
	public EReference getLevel_LevelAttribute() {
		return (EReference) levelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Level#getLevelType() <em>Level Type</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Level Type</em>'.
	 * @see Level#getLevelType()
	 * @see #getLevel()
	 * @generated
	 */
	@Override
	public EAttribute getLevel_LevelType() {
		return (EAttribute) levelEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Level#getOrder() <em>Order</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Order</em>'.
	 * @see Level#getOrder()
	 * @see #getLevel()
	 * @generated
	 */
	@Override
	public EAttribute getLevel_Order() {
		return (EAttribute) levelEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta-object for the reference '{@link Level#getOrderAttribute() <em>Order Attribute</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>Order Attribute</em>'.
	 * @see Level#getOrderAttribute()
	 * @see #getLevel()
	 * @generated
	 */
	@Override
	public EReference getLevel_OrderAttribute() {
		return (EReference) levelEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta-object for the attribute '{@link Level#getSortDirection() <em>Sort Direction</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Sort Direction</em>'.
	 * @see Level#getSortDirection()
	 * @see #getLevel()
	 * @generated
	 */
	@Override
	public EAttribute getLevel_SortDirection() {
		return (EAttribute) levelEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta-object for class '{@link LeveledHierarchy <em>Leveled Hierarchy</em>}'.
	 * 
	 * @return the meta-object for class '<em>Leveled Hierarchy</em>'.
	 * @see LeveledHierarchy
	 * @generated
	 */
	@Override
	public EClass getLeveledHierarchy() {
		return leveledHierarchyEClass;
	}

	/**
	 * Returns the meta-object for the containment reference '{@link LeveledHierarchy#getLevels() <em>Levels</em>}'.
	 * 
	 * @return the meta-object for the containment reference '<em>Levels</em>'.
	 * @see LeveledHierarchy#getLevels()
	 * @see #getLeveledHierarchy()
	 * @generated
	 */
	@Override
	public EReference getLeveledHierarchy_Levels() {
		return (EReference) leveledHierarchyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the attribute '{@link LeveledHierarchy#getNodeStyle() <em>Node Style</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Node Style</em>'.
	 * @see LeveledHierarchy#getNodeStyle()
	 * @see #getLeveledHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getLeveledHierarchy_NodeStyle() {
		return (EAttribute) leveledHierarchyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the attribute '{@link LeveledHierarchy#getStepParentNodeID() <em>Step Parent Node ID</em>}
	 * '.
	 * 
	 * @return the meta-object for the attribute '<em>Step Parent Node ID</em>'.
	 * @see LeveledHierarchy#getStepParentNodeID()
	 * @see #getLeveledHierarchy()
	 * @generated
	 */
	@Override
	public EAttribute getLeveledHierarchy_StepParentNodeID() {
		return (EAttribute) leveledHierarchyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for class '{@link Levels <em>Levels</em>}'.
	 * 
	 * @return the meta-object for class '<em>Levels</em>'.
	 * @see Levels
	 * @generated
	 */
	@Override
	public EClass getLevels() {
		return levelsEClass;
	}

	/**
	 * Returns the meta-object for the containment reference list '{@link Levels#getLevel() <em>Level</em>}'.
	 * 
	 * @return the meta-object for the containment reference list '<em>Level</em>'.
	 * @see Levels#getLevel()
	 * @see #getLevels()
	 * @generated
	 */
	@Override
	public EReference getLevels_Level() {
		return (EReference) levelsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for class '{@link LocalDimension <em>Local Dimension</em>}'.
	 * 
	 * @return the meta-object for class '<em>Local Dimension</em>'.
	 * @see LocalDimension
	 * @generated
	 */
	@Override
	public EClass getLocalDimension() {
		return localDimensionEClass;
	}

	/**
	 * Returns the meta-object for the reference list '{@link LocalDimension#getAttributeRef() <em>Attribute
	 * Ref</em>}'.
	 * 
	 * @return the meta-object for the reference list '<em>Attribute Ref</em>'.
	 * @see LocalDimension#getAttributeRef()
	 * @see #getLocalDimension()
	 * @generated
	 */
	@Override
	public EReference getLocalDimension_AttributeRef() {
		return (EReference) localDimensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the containment reference '{@link LocalDimension#getHierarchies() <em>Hierarchies</em>}
	 * '.
	 * 
	 * @return the meta-object for the containment reference '<em>Hierarchies</em>'.
	 * @see LocalDimension#getHierarchies()
	 * @see #getLocalDimension()
	 * @generated
	 */
	@Override
	public EReference getLocalDimension_Hierarchies() {
		return (EReference) localDimensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the attribute '{@link LocalDimension#getDefaultMember() <em>Default Member</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Default Member</em>'.
	 * @see LocalDimension#getDefaultMember()
	 * @see #getLocalDimension()
	 * @generated
	 */
	@Override
	public EAttribute getLocalDimension_DefaultMember() {
		return (EAttribute) localDimensionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the attribute '{@link LocalDimension#getDimensionType() <em>Dimension Type</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Dimension Type</em>'.
	 * @see LocalDimension#getDimensionType()
	 * @see #getLocalDimension()
	 * @generated
	 */
	@Override
	public EAttribute getLocalDimension_DimensionType() {
		return (EAttribute) localDimensionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for class '{@link ParentChildHierarchy <em>Parent Child Hierarchy</em>}'.
	 * 
	 * @return the meta-object for class '<em>Parent Child Hierarchy</em>'.
	 * @see ParentChildHierarchy
	 * @generated
	 */
	@Override
	public EClass getParentChildHierarchy() {
		return parentChildHierarchyEClass;
	}

	/**
	 * Returns the meta-object for the containment reference list '{@link ParentChildHierarchy#getAttributeParentPair()
	 * <em>Attribute Parent Pair</em>}'.
	 * 
	 * @return the meta-object for the containment reference list '<em>Attribute Parent Pair</em>'.
	 * @see ParentChildHierarchy#getAttributeParentPair()
	 * @see #getParentChildHierarchy()
	 * @generated
	 */
	@Override
	public EReference getParentChildHierarchy_AttributeParentPair() {
		return (EReference) parentChildHierarchyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the containment reference list '{@link ParentChildHierarchy#getSiblingOrders() <em>Sibling
	 * Orders</em>}'.
	 * 
	 * @return the meta-object for the containment reference list '<em>Sibling Orders</em>'.
	 * @see ParentChildHierarchy#getSiblingOrders()
	 * @see #getParentChildHierarchy()
	 * @generated
	 */
	@Override
	public EReference getParentChildHierarchy_SiblingOrders() {
		return (EReference) parentChildHierarchyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the containment reference '{@link ParentChildHierarchy#getTimeProperties() <em>Time
	 * Properties</em>}'.
	 * 
	 * @return the meta-object for the containment reference '<em>Time Properties</em>'.
	 * @see ParentChildHierarchy#getTimeProperties()
	 * @see #getParentChildHierarchy()
	 * @generated
	 */
	@Override
	public EReference getParentChildHierarchy_TimeProperties() {
		return (EReference) parentChildHierarchyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the containment reference list '{@link ParentChildHierarchy#getEdgeAttributes() <em>Edge
	 * Attributes</em>}'.
	 * 
	 * @return the meta-object for the containment reference list '<em>Edge Attributes</em>'.
	 * @see ParentChildHierarchy#getEdgeAttributes()
	 * @see #getParentChildHierarchy()
	 * @generated
	 */
	@Override
	public EReference getParentChildHierarchy_EdgeAttributes() {
		return (EReference) parentChildHierarchyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for the reference '{@link ParentChildHierarchy#getParentAttribute() <em>Parent Attribute</em>}
	 * '.
	 * 
	 * @return the meta-object for the reference '<em>Parent Attribute</em>'.
	 * @see ParentChildHierarchy#getParentAttribute()
	 * @see #getParentChildHierarchy()
	 * @generated
	 */
	@Override
	public EReference getParentChildHierarchy_ParentAttribute() {
		return (EReference) parentChildHierarchyEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta-object for class '{@link RootDimension <em>Root Dimension</em>}'.
	 * 
	 * @return the meta-object for class '<em>Root Dimension</em>'.
	 * @see RootDimension
	 * @generated
	 */
	@Override
	public EClass getRootDimension() {
		return rootDimensionEClass;
	}

	/**
	 * Returns the meta-object for the attribute list '{@link RootDimension#getMixed() <em>Mixed</em>}'.
	 * 
	 * @return the meta-object for the attribute list '<em>Mixed</em>'.
	 * @see RootDimension#getMixed()
	 * @see #getRootDimension()
	 * @generated
	 */
	@Override
	public EAttribute getRootDimension_Mixed() {
		return (EAttribute) rootDimensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the map '{@link RootDimension#getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}'.
	 * 
	 * @return the meta-object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see RootDimension#getXMLNSPrefixMap()
	 * @see #getRootDimension()
	 * @generated
	 */
	@Override
	public EReference getRootDimension_XMLNSPrefixMap() {
		return (EReference) rootDimensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for the map '{@link RootDimension#getXSISchemaLocation() <em>XSI Schema Location</em>}'.
	 * 
	 * @return the meta-object for the map '<em>XSI Schema Location</em>'.
	 * @see RootDimension#getXSISchemaLocation()
	 * @see #getRootDimension()
	 * @generated
	 */
	@Override
	public EReference getRootDimension_XSISchemaLocation() {
		return (EReference) rootDimensionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta-object for the containment reference list '{@link RootDimension#getDimension() <em>Dimension</em>}
	 * '.
	 * 
	 * @return the meta-object for the containment reference list '<em>Dimension</em>'.
	 * @see RootDimension#getDimension()
	 * @see #getRootDimension()
	 * @generated
	 */
	@Override
	public EReference getRootDimension_Dimension() {
		return (EReference) rootDimensionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta-object for class '{@link SiblingOrder <em>Sibling Order</em>}'.
	 * 
	 * @return the meta-object for class '<em>Sibling Order</em>'.
	 * @see SiblingOrder
	 * @generated
	 */
	@Override
	public EClass getSiblingOrder() {
		return siblingOrderEClass;
	}

	/**
	 * Returns the meta-object for the reference '{@link SiblingOrder#getByAttribute() <em>By Attribute</em>}'.
	 * 
	 * @return the meta-object for the reference '<em>By Attribute</em>'.
	 * @see SiblingOrder#getByAttribute()
	 * @see #getSiblingOrder()
	 * @generated
	 */
	@Override
	public EReference getSiblingOrder_ByAttribute() {
		return (EReference) siblingOrderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta-object for the attribute '{@link SiblingOrder#getDirection() <em>Direction</em>}'.
	 * 
	 * @return the meta-object for the attribute '<em>Direction</em>'.
	 * @see SiblingOrder#getDirection()
	 * @see #getSiblingOrder()
	 * @generated
	 */
	@Override
	public EAttribute getSiblingOrder_Direction() {
		return (EAttribute) siblingOrderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta-object for enum '{@link DimensionType <em>Dimension Type</em>}'.
	 * 
	 * @return the meta-object for enum '<em>Dimension Type</em>'.
	 * @see DimensionType
	 * @generated
	 */
	@Override
	public EEnum getDimensionType() {
		return dimensionTypeEEnum;
	}

	/**
	 * Returns the meta-object for enum '{@link HierarchyType <em>Hierarchy Type</em>}'.
	 * 
	 * @return the meta-object for enum '<em>Hierarchy Type</em>'.
	 * @see HierarchyType
	 * @generated
	 */
	@Override
	public EEnum getHierarchyType() {
		return hierarchyTypeEEnum;
	}

	/**
	 * Returns the meta-object for data type '{@link DimensionType <em>Dimension Type Object</em>}'.
	 * 
	 * @return the meta-object for data type '<em>Dimension Type Object</em>'.
	 * @generated
	 */
	@Override
	public EDataType getDimensionTypeObject() {
		return dimensionTypeObjectEDataType;
	}

	/**
	 * Returns the meta-object for data type '{@link HierarchyType <em>Hierarchy Type Object</em>}'.
	 * 
	 * @return the meta-object for data type '<em>Hierarchy Type Object</em>'.
	 * @generated
	 */
	@Override
	public EDataType getHierarchyTypeObject() {
		return hierarchyTypeObjectEDataType;
	}

	/**
	 * Gets the factory that creates the instances of the model.
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public DimensionFactory getDimensionFactory() {
		return (DimensionFactory) getEFactoryInstance();
	}

	/**
	 * A flag to indicate that the pacakge has been created or not.
	 * 
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first.
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		attributeParentPairEClass = createEClass(0);
		createEReference(attributeParentPairEClass, 0);
		createEReference(attributeParentPairEClass, 1);
		createEReference(attributeParentPairEClass, 2);
		createEAttribute(attributeParentPairEClass, 3);

		derivedDimensionEClass = createEClass(1);
		createEAttribute(derivedDimensionEClass, 36);
		createEReference(derivedDimensionEClass, 37);

		dimensionEClass = createEClass(2);
		createEReference(dimensionEClass, 32);
		createEAttribute(dimensionEClass, 33);
		createEAttribute(dimensionEClass, 34);
		createEAttribute(dimensionEClass, 35);

		edgeAttributeEClass = createEClass(3);
		createEReference(edgeAttributeEClass, 0);

		externalHierarchyEClass = createEClass(4);
		createEReference(externalHierarchyEClass, 14);

		hierarchiesEClass = createEClass(5);
		createEReference(hierarchiesEClass, 0);

		hierarchyEClass = createEClass(6);
		createEReference(hierarchyEClass, 3);
		createEReference(hierarchyEClass, 4);
		createEAttribute(hierarchyEClass, 5);
		createEAttribute(hierarchyEClass, 6);
		createEAttribute(hierarchyEClass, 7);
		createEAttribute(hierarchyEClass, 8);
		createEAttribute(hierarchyEClass, 9);
		createEAttribute(hierarchyEClass, 10);
		createEAttribute(hierarchyEClass, 11);
		createEAttribute(hierarchyEClass, 12);
		createEAttribute(hierarchyEClass, 13);

		hierarchyTimePropertiesEClass = createEClass(7);
		createEReference(hierarchyTimePropertiesEClass, 0);
		createEReference(hierarchyTimePropertiesEClass, 1);
		createEReference(hierarchyTimePropertiesEClass, 2);
		createEReference(hierarchyTimePropertiesEClass, 3);
		createEReference(hierarchyTimePropertiesEClass, 4);

		iDimensionEClass = createEClass(8);

		levelEClass = createEClass(9);
		createEReference(levelEClass, 0);
		createEAttribute(levelEClass, 1);
		createEReference(levelEClass, 2);
		createEAttribute(levelEClass, 3);
		createEAttribute(levelEClass, 4);
		createEReference(levelEClass, 5);
		createEAttribute(levelEClass, 6);

		leveledHierarchyEClass = createEClass(10);
		createEReference(leveledHierarchyEClass, 14);
		createEAttribute(leveledHierarchyEClass, 15);
		createEAttribute(leveledHierarchyEClass, 16);

		levelsEClass = createEClass(11);
		createEReference(levelsEClass, 0);

		localDimensionEClass = createEClass(12);
		createEReference(localDimensionEClass, 2);
		createEReference(localDimensionEClass, 3);
		createEAttribute(localDimensionEClass, 4);
		createEAttribute(localDimensionEClass, 5);

		parentChildHierarchyEClass = createEClass(13);
		createEReference(parentChildHierarchyEClass, 14);
		createEReference(parentChildHierarchyEClass, 15);
		createEReference(parentChildHierarchyEClass, 16);
		createEReference(parentChildHierarchyEClass, 17);
		createEReference(parentChildHierarchyEClass, 18);

		rootDimensionEClass = createEClass(14);
		createEAttribute(rootDimensionEClass, 0);
		createEReference(rootDimensionEClass, 1);
		createEReference(rootDimensionEClass, 2);
		createEReference(rootDimensionEClass, 3);

		siblingOrderEClass = createEClass(15);
		createEReference(siblingOrderEClass, 0);
		createEAttribute(siblingOrderEClass, 1);

		// Create Enumerations

		dimensionTypeEEnum = createEEnum(16);
		hierarchyTypeEEnum = createEEnum(17);

		// Create Data Types
		dimensionTypeObjectEDataType = createEDataType(18);
		hierarchyTypeObjectEDataType = createEDataType(19);
	}

	/**
	 * A flag to indicate that the pacakge has been initialized or not.
	 * 
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first.
	 * 
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("dimension"); //$NON-NLS-1$
		setNsPrefix("Dimension"); //$NON-NLS-1$
		setNsURI("http://www.sap.com/ndb/BiModelDimension.ecore"); //$NON-NLS-1$

		// Obtain other dependent packages
		final com.sap.ndb.studio.bi.model.conversion.ConversionPackage theConversionPackage = (com.sap.ndb.studio.bi.model.conversion.ConversionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore"); //$NON-NLS-1$
		final com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage theDatafoundationPackage = (com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore"); //$NON-NLS-1$
		final XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		final com.sap.ndb.studio.repository.model.resource.ResourcePackage theResourcePackage = (com.sap.ndb.studio.repository.model.resource.ResourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore"); //$NON-NLS-1$
		final com.sap.ndb.studio.model.base.BasePackage theBasePackage = (com.sap.ndb.studio.model.base.BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore"); //$NON-NLS-1$
		final com.sap.ndb.studio.bi.model.variable.VariablePackage theVariablePackage = (com.sap.ndb.studio.bi.model.variable.VariablePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore"); //$NON-NLS-1$

		// Add supertypes to classes
		derivedDimensionEClass.getESuperTypes().add(this.getDimension());
		dimensionEClass.getESuperTypes().add(theDatafoundationPackage.getLogicalObject());
		dimensionEClass.getESuperTypes().add(this.getIDimension());
		externalHierarchyEClass.getESuperTypes().add(this.getHierarchy());
		hierarchyEClass.getESuperTypes().add(theResourcePackage.getEcoreIDObjectWithDescription());
		hierarchyEClass.getESuperTypes().add(theDatafoundationPackage.getIConsumableObject());
		leveledHierarchyEClass.getESuperTypes().add(this.getHierarchy());
		localDimensionEClass.getESuperTypes().add(theResourcePackage.getEcoreIDObjectWithDescription());
		localDimensionEClass.getESuperTypes().add(this.getIDimension());
		parentChildHierarchyEClass.getESuperTypes().add(this.getHierarchy());

		// Initialize classes, features, and operations; add parameters
		initEClass(attributeParentPairEClass, AttributeParentPair.class, "AttributeParentPair", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getAttributeParentPair_RootNode(), theConversionPackage.getParameterization(), null,
				"rootNode", null, 0, 1, AttributeParentPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(this.getAttributeParentPair_Attribute(),
				theDatafoundationPackage.getAbstractAttribute(), null, "attribute", null, 1, 1, AttributeParentPair.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getAttributeParentPair_ParentAttribute(),
				theDatafoundationPackage.getAbstractAttribute(), null, "parentAttribute", null, 1, 1, AttributeParentPair.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getAttributeParentPair_StepParentNodeID(),
				theXMLTypePackage.getString(), "stepParentNodeID", null, 0, 1, AttributeParentPair.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(derivedDimensionEClass, DerivedDimension.class, "DerivedDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(this.getDerivedDimension_BaseDimensionUri(), theResourcePackage.getRepositoryUri(),
				"baseDimensionUri", null, 1, 1, DerivedDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getDerivedDimension_BaseDimension(), this.getDimension(), null, "baseDimension", null, 1, 1, DerivedDimension.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$ 
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getDimension_Hierarchies(), this.getHierarchies(), null, "hierarchies", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getDimension_DefaultMember(), theBasePackage.getDefaultMember(), "defaultMember", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$ 
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getDimension_Derived(), theXMLTypePackage.getBoolean(), "derived", null, 0, 1, Dimension.class, IS_TRANSIENT, IS_VOLATILE, //$NON-NLS-1$ 
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getDimension_DimensionType(), this.getDimensionType(), "dimensionType", null, 1, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(edgeAttributeEClass, EdgeAttribute.class, "EdgeAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getEdgeAttribute_Attribute(), theDatafoundationPackage.getAbstractAttribute(), null,
				"attribute", null, 1, 1, EdgeAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, //$NON-NLS-1$
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(externalHierarchyEClass, ExternalHierarchy.class, "ExternalHierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getExternalHierarchy_HierarchyTableName(), theBasePackage.getQualifiedColumnObjectName(), null,
				"hierarchyTableName", null, 1, 1, ExternalHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchiesEClass, Hierarchies.class, "Hierarchies", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getHierarchies_Hierarchy(), this.getHierarchy(), null, "hierarchy", null, 1, -1, Hierarchies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchyEClass, Hierarchy.class, "Hierarchy", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getHierarchy_JoinProperties(), theBasePackage.getHierarchyJoinProperties(), null,
				"joinProperties", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getHierarchy_UnassignedMemberProperties(),
				theBasePackage.getUnassignedMemberProperties(), null, "unassignedMemberProperties", null, 0, 1, Hierarchy.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getHierarchy_AggregateAllNodes(), theXMLTypePackage.getBoolean(), "aggregateAllNodes", //$NON-NLS-1$
				null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, //$NON-NLS-1$
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getHierarchy_CacheEnabled(), theXMLTypePackage.getBoolean(), "cacheEnabled", null, 0, 1, //$NON-NLS-1$
				Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getHierarchy_EmptyValueIsNull(), theXMLTypePackage.getBoolean(), "emptyValueIsNull", //$NON-NLS-1$
				null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, //$NON-NLS-1$
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getHierarchy_CycleHandling(), theBasePackage.getCycleHandling(), "cycleHandling", null, //$NON-NLS-1$
				0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, //$NON-NLS-1$
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getHierarchy_DefaultMember(), theBasePackage.getDefaultMember(), "defaultMember", null, 0, //$NON-NLS-1$
				1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(this.getHierarchy_MultipleParents(), theXMLTypePackage.getBoolean(), "multipleParents", null, //$NON-NLS-1$
				0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, //$NON-NLS-1$
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getHierarchy_OrphanedNodesHandling(), theBasePackage.getOrphanedNodesHandling(),
				"orphanedNodesHandling", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getHierarchy_RootNodeVisibility(), theBasePackage.getRootNodeVisibility(), "rootNodeVisibility", //$NON-NLS-1$
				null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, //$NON-NLS-1$
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getHierarchy_WithRootNode(), theXMLTypePackage.getBoolean(), "withRootNode", null, 0, 1, //$NON-NLS-1$ 
				Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(hierarchyTimePropertiesEClass, HierarchyTimeProperties.class, "HierarchyTimeProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getHierarchyTimeProperties_ValidFromElement(), theDatafoundationPackage.getAbstractAttribute(),
				null, "validFromElement", null, 1, 1, HierarchyTimeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getHierarchyTimeProperties_ValidToElement(), theDatafoundationPackage.getAbstractAttribute(), null,
				"validToElement", null, 1, 1, HierarchyTimeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getHierarchyTimeProperties_FromVariable(), theVariablePackage.getLocalVariable(), null,
				"fromVariable", null, 0, 1, HierarchyTimeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getHierarchyTimeProperties_ToVariable(), theVariablePackage.getLocalVariable(), null,
				"toVariable", null, 0, 1, HierarchyTimeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getHierarchyTimeProperties_PointInTimeVariable(), theVariablePackage.getLocalVariable(), null,
				"pointInTimeVariable", null, 0, 1, HierarchyTimeProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iDimensionEClass, IDimension.class, "IDimension", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		addEOperation(iDimensionEClass, this.getHierarchies(), "getHierarchies", 1, //$NON-NLS-1$
				1, IS_UNIQUE, IS_ORDERED);
		EOperation op = addEOperation(iDimensionEClass, null, "setHierarchies", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, this.getHierarchies(), "hierarchies", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iDimensionEClass, this.getDimensionType(), "getDimensionType", 1, 1, //$NON-NLS-1$
				IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iDimensionEClass, null, "setDimensionType", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, this.getDimensionType(), "dimensionType", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEOperation(iDimensionEClass, theBasePackage.getDefaultMember(), "getDefaultMember", //$NON-NLS-1$ 
				1, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(iDimensionEClass, null, "setDefaultMember", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
		addEParameter(op, theBasePackage.getDefaultMember(), "defaultMember", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		initEClass(levelEClass, Level.class, "Level", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getLevel_Descriptions(), theBasePackage.getDescriptions(), null, "descriptions", null, 0, //$NON-NLS-1$
				1, Level.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLevel_Id(), theResourcePackage.getAlphanumericName(), "id", null, 1, 1, Level.class, //$NON-NLS-1$
				IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getLevel_LevelAttribute(), theDatafoundationPackage.getAbstractAttribute(), null,
				"levelAttribute", null, 1, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, //$NON-NLS-1$
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLevel_LevelType(), theBasePackage.getLevelType(), "levelType", null, 0, 1, Level.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLevel_Order(), theBasePackage.getOrder(), "order", null, 1, 1, Level.class, !IS_TRANSIENT, //$NON-NLS-1$ 
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getLevel_OrderAttribute(), theDatafoundationPackage.getAbstractAttribute(), null,
				"orderAttribute", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, //$NON-NLS-1$
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLevel_SortDirection(), theBasePackage.getSortDirection(), "sortDirection", null, 0, 1, //$NON-NLS-1$
				Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(leveledHierarchyEClass, LeveledHierarchy.class, "LeveledHierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getLeveledHierarchy_Levels(), this.getLevels(), null, "levels", null, 1, 1, LeveledHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLeveledHierarchy_NodeStyle(), theBasePackage.getNodeStyle(), "nodeStyle", null, 0, 1, //$NON-NLS-1$ 
				LeveledHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLeveledHierarchy_StepParentNodeID(), theXMLTypePackage.getString(), "stepParentNodeID", //$NON-NLS-1$
				null, 0, 1, LeveledHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(levelsEClass, Levels.class, "Levels", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getLevels_Level(), this.getLevel(), null, "level", null, 1, -1, Levels.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(localDimensionEClass, LocalDimension.class, "LocalDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getLocalDimension_AttributeRef(), theDatafoundationPackage.getAbstractAttribute(), null,
				"attributeRef", null, 1, -1, LocalDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, //$NON-NLS-1$
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getLocalDimension_Hierarchies(), this.getHierarchies(), null, "hierarchies", null, 0, 1, //$NON-NLS-1$
				LocalDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLocalDimension_DefaultMember(), theBasePackage.getDefaultMember(), "defaultMember", //$NON-NLS-1$ 
				null, 0, 1, LocalDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getLocalDimension_DimensionType(), this.getDimensionType(), "dimensionType", null, 1, //$NON-NLS-1$ 
				1, LocalDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(parentChildHierarchyEClass, ParentChildHierarchy.class, "ParentChildHierarchy", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$ 
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(this.getParentChildHierarchy_AttributeParentPair(), this.getAttributeParentPair(), null,
				"attributeParentPair", null, 0, -1, ParentChildHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getParentChildHierarchy_SiblingOrders(), this.getSiblingOrder(), null, "siblingOrders", //$NON-NLS-1$ 
				null, 0, -1, ParentChildHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getParentChildHierarchy_TimeProperties(), this.getHierarchyTimeProperties(), null,
				"timeProperties", null, 0, 1, ParentChildHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getParentChildHierarchy_EdgeAttributes(), this.getEdgeAttribute(), null, "edgeAttributes", //$NON-NLS-1$ 
				null, 0, -1, ParentChildHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getParentChildHierarchy_ParentAttribute(), theDatafoundationPackage.getAbstractAttribute(), null,
				"parentAttribute", null, 0, 1, ParentChildHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rootDimensionEClass, RootDimension.class, "RootDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(this.getRootDimension_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getRootDimension_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, //$NON-NLS-1$
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getRootDimension_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, //$NON-NLS-1$
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(this.getRootDimension_Dimension(), this.getDimension(), null, "dimension", null, 0, -2, null, //$NON-NLS-1$
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, //$NON-NLS-1$
				IS_DERIVED, IS_ORDERED);

		initEClass(siblingOrderEClass, SiblingOrder.class, "SiblingOrder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(this.getSiblingOrder_ByAttribute(), theDatafoundationPackage.getAbstractAttribute(), null,
				"byAttribute", null, 1, 1, SiblingOrder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, //$NON-NLS-1$
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(this.getSiblingOrder_Direction(), theBasePackage.getSortDirection(), "direction", null, 0, 1, //$NON-NLS-1$ 
				SiblingOrder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dimensionTypeEEnum, DimensionType.class, "DimensionType"); //$NON-NLS-1$
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.UNKNOWN);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.TIME);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.MEASURE);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.STANDARD);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.GEOGRAPHY);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CUSTOMER);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.PRODUCT);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.ORGANIZATION);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.EMPLOYEE);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CURRENCY);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CHANNEL);

		initEEnum(hierarchyTypeEEnum, HierarchyType.class, "HierarchyType"); //$NON-NLS-1$
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.LEVELED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.EXTERNAL);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.PARENT_CHILD);

		// Initialize data types
		initEDataType(dimensionTypeObjectEDataType, DimensionType.class, "DimensionTypeObject", IS_SERIALIZABLE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEDataType(hierarchyTypeObjectEDataType, HierarchyType.class, "HierarchyTypeObject", IS_SERIALIZABLE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/BiModelDimension.ecore"); //$NON-NLS-1$

		// Create annotations
		createModelAnnotations();

		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the model annotations.
	 * 
	 * @generated
	 */
	protected void createModelAnnotations() {
		final String source = "http://www.sap.com/ndb/model"; //$NON-NLS-1$	
		addAnnotation(
				attributeParentPairEClass,
				source,
				new String[] { "release", "2", "version", "25" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getAttributeParentPair_RootNode(), source, new String[] { "release", "2", "version", "130" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(
				edgeAttributeEClass,
				source,
				new String[] { "release", "2", "version", "160" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getHierarchy_JoinProperties(), source, new String[] { "release", "2", "version", "160" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getHierarchy_UnassignedMemberProperties(), source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"180" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_CacheEnabled(), source, new String[] { "release", "2", "version", "170" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getHierarchy_EmptyValueIsNull(), source, new String[] { "release", "2", "version", "200" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getHierarchy_CycleHandling(), source, new String[] { "release", "2", "version", "170" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getHierarchy_MultipleParents(), source, new String[] { "release", "2", "version", "100" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getHierarchy_OrphanedNodesHandling(), source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"100" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_RootNodeVisibility(), source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"131" //$NON-NLS-1$
				});
		addAnnotation(
				hierarchyTimePropertiesEClass,
				source,
				new String[] { "release", "2", "version", "160" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getLevel_OrderAttribute(), source, new String[] { "release", "2", "version", "100" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLevel_SortDirection(), source, new String[] { "release", "2", "version", "100" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(
				localDimensionEClass,
				source,
				new String[] { "release", "2", "version", "27" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getParentChildHierarchy_AttributeParentPair(), source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"25" //$NON-NLS-1$
				});
		addAnnotation(this.getParentChildHierarchy_SiblingOrders(), source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"140" //$NON-NLS-1$
				});
		addAnnotation(this.getParentChildHierarchy_TimeProperties(), source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"160" //$NON-NLS-1$
				});
		addAnnotation(this.getParentChildHierarchy_EdgeAttributes(), source, new String[] { "release", "2", "version", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"160" //$NON-NLS-1$
				});
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * 
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		final String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$	
		addAnnotation(
				attributeParentPairEClass,
				source,
				new String[] { "name", "AttributeParentPair", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getAttributeParentPair_RootNode(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"rootNode" //$NON-NLS-1$
				});
		addAnnotation(this.getAttributeParentPair_Attribute(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"attribute" //$NON-NLS-1$
				});
		addAnnotation(this.getAttributeParentPair_ParentAttribute(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"parentAttribute" //$NON-NLS-1$
				});
		addAnnotation(this.getAttributeParentPair_StepParentNodeID(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"stepParentNodeID" //$NON-NLS-1$
				});
		addAnnotation(
				derivedDimensionEClass,
				source,
				new String[] { "name", "DerivedDimension", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getDerivedDimension_BaseDimensionUri(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"baseDimensionUri" //$NON-NLS-1$
				});
		addAnnotation(this.getDerivedDimension_BaseDimension(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"baseDimension" //$NON-NLS-1$
				});
		addAnnotation(
				dimensionEClass,
				source,
				new String[] { "name", "Dimension", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getDimension_Hierarchies(), source, new String[] { "kind", "element", "name", "hierarchies" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getDimension_DefaultMember(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"defaultMember" //$NON-NLS-1$
				});
		addAnnotation(this.getDimension_Derived(), source, new String[] { "kind", "attribute", "name", "derived" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getDimension_DimensionType(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"dimensionType" //$NON-NLS-1$
				});
		addAnnotation(
				dimensionTypeEEnum, source, new String[] { "name", "DimensionType" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(dimensionTypeObjectEDataType, source,
				new String[] { "name", "DimensionType:Object", "baseType", "DimensionType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				});
		addAnnotation(
				edgeAttributeEClass,
				source,
				new String[] { "name", "EdgeAttribute", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getEdgeAttribute_Attribute(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"attribute" //$NON-NLS-1$
				});
		addAnnotation(
				externalHierarchyEClass,
				source,
				new String[] { "name", "ExternalHierarchy", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getExternalHierarchy_HierarchyTableName(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"hierarchyTableName" //$NON-NLS-1$
				});
		addAnnotation(
				hierarchiesEClass,
				source,
				new String[] { "name", "Hierarchies", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getHierarchies_Hierarchy(), source, new String[] { "kind", "element", "name", "hierarchy" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(
				hierarchyEClass,
				source,
				new String[] { "name", "Hierarchy", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getHierarchy_JoinProperties(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"joinProperties" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_UnassignedMemberProperties(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"unassignedMemberProperties" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_AggregateAllNodes(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"aggregateAllNodes" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_CacheEnabled(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"cacheEnabled" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_EmptyValueIsNull(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"emptyValueIsNull" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_CycleHandling(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"cycleHandling" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_DefaultMember(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"defaultMember" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_MultipleParents(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"multipleParents" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_OrphanedNodesHandling(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"orphanedNodesHandling" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_RootNodeVisibility(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"rootNodeVisibility" //$NON-NLS-1$
				});
		addAnnotation(this.getHierarchy_WithRootNode(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"withRootNode" //$NON-NLS-1$
				});
		addAnnotation(hierarchyTimePropertiesEClass, source,
				new String[] { "name", "HierarchyTimeProperties", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getHierarchyTimeProperties_ValidFromElement(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"name", "validFromElement" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(this.getHierarchyTimeProperties_ValidToElement(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"name", "validToElement" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(this.getHierarchyTimeProperties_FromVariable(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"name", "fromVariable" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(this.getHierarchyTimeProperties_ToVariable(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"name", "toVariable" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(this.getHierarchyTimeProperties_PointInTimeVariable(), source, new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"name", "pointInTimeVariable" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				hierarchyTypeEEnum, source, new String[] { "name", "HierarchyType" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(hierarchyTypeObjectEDataType, source,
				new String[] { "name", "HierarchyType:Object", "baseType", "HierarchyType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				});
		addAnnotation(
				iDimensionEClass,
				source,
				new String[] { "name", "IDimension", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(levelEClass, source, new String[] { "name", "Level", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLevel_Descriptions(), source, new String[] { "kind", "element", "name", "descriptions" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLevel_Id(), source, new String[] { "kind", "attribute", "name", "id" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLevel_LevelAttribute(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"levelAttribute" //$NON-NLS-1$
				});
		addAnnotation(this.getLevel_LevelType(), source, new String[] { "kind", "attribute", "name", "levelType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLevel_Order(), source, new String[] { "kind", "attribute", "name", "order" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLevel_OrderAttribute(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"orderAttribute" //$NON-NLS-1$
				});
		addAnnotation(this.getLevel_SortDirection(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"sortDirection" //$NON-NLS-1$
				});
		addAnnotation(leveledHierarchyEClass, source,
				new String[] { "name", "LeveledHierarchy", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLeveledHierarchy_Levels(), source, new String[] { "kind", "element", "name", "levels" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLeveledHierarchy_NodeStyle(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"nodeStyle" //$NON-NLS-1$
				});
		addAnnotation(this.getLeveledHierarchy_StepParentNodeID(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"stepParentNodeID" //$NON-NLS-1$
				});
		addAnnotation(
				levelsEClass,
				source,
				new String[] { "name", "Levels", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getLevels_Level(), source, new String[] { "kind", "element", "name", "level" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(localDimensionEClass, source,
				new String[] { "name", "LocalDimension", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getLocalDimension_AttributeRef(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"attributeRef" //$NON-NLS-1$
				});
		addAnnotation(this.getLocalDimension_Hierarchies(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"hierarchies" //$NON-NLS-1$
				});
		addAnnotation(this.getLocalDimension_DefaultMember(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"defaultMember" //$NON-NLS-1$
				});
		addAnnotation(this.getLocalDimension_DimensionType(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"dimensionType" //$NON-NLS-1$
				});
		addAnnotation(parentChildHierarchyEClass, source,
				new String[] { "name", "ParentChildHierarchy", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getParentChildHierarchy_AttributeParentPair(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"attributeParentPair" //$NON-NLS-1$
				});
		addAnnotation(this.getParentChildHierarchy_SiblingOrders(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"siblingOrder" //$NON-NLS-1$
				});
		addAnnotation(this.getParentChildHierarchy_TimeProperties(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"timeProperties" //$NON-NLS-1$
				});
		addAnnotation(this.getParentChildHierarchy_EdgeAttributes(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"edgeAttribute" //$NON-NLS-1$
				});
		addAnnotation(this.getParentChildHierarchy_ParentAttribute(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"parentAttribute" //$NON-NLS-1$
				});
		addAnnotation(
				rootDimensionEClass,
				source,
				new String[] { "name", "", "kind", "mixed" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getRootDimension_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		addAnnotation(this.getRootDimension_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"xmlns:prefix" //$NON-NLS-1$
				});
		addAnnotation(this.getRootDimension_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"xsi:schemaLocation" //$NON-NLS-1$
				});
		addAnnotation(this.getRootDimension_Dimension(), source, new String[] { "kind", "element", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"dimension", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(
				siblingOrderEClass,
				source,
				new String[] { "name", "SiblingOrder", "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		});
		addAnnotation(this.getSiblingOrder_ByAttribute(), source, new String[] { "kind", "attribute", "name", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"byAttribute" //$NON-NLS-1$
				});
		addAnnotation(this.getSiblingOrder_Direction(), source, new String[] { "kind", "attribute", "name", "direction" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
	}

} //DimensionPackageImpl
