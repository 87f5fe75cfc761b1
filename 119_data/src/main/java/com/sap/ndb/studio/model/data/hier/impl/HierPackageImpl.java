package com.sap.ndb.studio.model.data.hier.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.impl.GraphPackageImpl;
import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.search.model.search.SearchPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>and each feature of each class</li>
 * </ul>
 * 
 */
public class HierPackageImpl extends EPackageImpl implements HierPackage {
  /**
   * These fields stay null until createPackageContents runs. Before that, class getters return
   * null and feature getters fail.
   */
  private EClass edgeAttributeEClass = null;
  private EClass hierarchyTimePropertiesEClass = null;
  private EClass inlineHierarchyEClass = null;
  private EClass levelEClass = null;
  private EClass leveledHierarchyEClass = null;
  private EClass parentChildHierarchyEClass = null;
  private EClass parentDefinitionEClass = null;

  /**
   * Creates an instance of the model <b>Package</b> for the package namespace URI.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private HierPackageImpl() {
    // This namespace URI literal must match the one used in init() and initializePackageContents.
    super("http://www.sap.com/ndb/DataModelHierarchy.ecore", HierFactory.eINSTANCE);
  }

  /**
   * <p>
   * Set once {@link #init()} has run; later calls return the registered package.
   */
  private static boolean isInited = false;

  public static HierPackage init() {
    // After the first run, this returns whatever the registry holds for this namespace URI.
    if (isInited) return (HierPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore");

    // Obtain or create package
    HierPackageImpl theHierPackage = (HierPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelHierarchy.ecore") instanceof HierPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelHierarchy.ecore") : new HierPackageImpl());

    // Set before the dependent packages are touched. A re-entrant init() reached through them then
    // takes the early return and does not run this sequence a second time.
    isInited = true;

    // Initialize simple dependencies
    BasePackage.eINSTANCE.eClass();
    // Calling eClass() on each eINSTANCE, as with BasePackage above, forces those packages to load
    // and register. initializePackageContents later looks them up in the registry and needs them
    // present.
    ResourcePackage.eINSTANCE.eClass();
    SearchPackage.eINSTANCE.eClass();
    XMLTypePackage.eINSTANCE.eClass();

    // Obtain interdependencies
    TypePackageImpl theTypePackage = (TypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") instanceof TypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") : TypePackage.eINSTANCE);
    IntfPackageImpl theIntfPackage = (IntfPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") instanceof IntfPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") : IntfPackage.eINSTANCE);
    EntityPackageImpl theEntityPackage = (EntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore") instanceof EntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore") : EntityPackage.eINSTANCE);
    FilterPackageImpl theFilterPackage = (FilterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore") instanceof FilterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore") : FilterPackage.eINSTANCE);
    GraphPackageImpl theGraphPackage = (GraphPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore") instanceof GraphPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore") : GraphPackage.eINSTANCE);

    // Create package meta-data objects
    theHierPackage.createPackageContents();
    theTypePackage.createPackageContents();
    theIntfPackage.createPackageContents();
    theEntityPackage.createPackageContents();
    theFilterPackage.createPackageContents();
    theGraphPackage.createPackageContents();

    // Initialize created meta-data
    theHierPackage.initializePackageContents();
    theTypePackage.initializePackageContents();
    theIntfPackage.initializePackageContents();
    theEntityPackage.initializePackageContents();
    theFilterPackage.initializePackageContents();
    theGraphPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theHierPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/DataModelHierarchy.ecore", theHierPackage);
    return theHierPackage;
  }

  /**
   * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.hier.EdgeAttribute <em>Edge Attribute</em>}'.
   * @return the meta object for class '<em>Edge Attribute</em>'.
   * @see com.sap.ndb.studio.model.data.hier.EdgeAttribute
   */
  @Override
  public EClass getEdgeAttribute() {
    return edgeAttributeEClass;
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.EdgeAttribute#getElement <em>Element</em>}'.
   * @return the meta object for the reference '<em>Element</em>'.
   * @see com.sap.ndb.studio.model.data.hier.EdgeAttribute#getElement()
   * @see #getEdgeAttribute()
   */
  @Override
  public EReference getEdgeAttribute_Element() {
    // Index 0 is the first feature created for this class in createPackageContents. Reordering the
    // create calls there changes what this and the other indexed accessors return.
    return (EReference)edgeAttributeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties <em>Time Properties</em>}'.
   * @return the meta object for class '<em>Time Properties</em>'.
   * @see com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties
   */
  @Override
  public EClass getHierarchyTimeProperties() {
    return hierarchyTimePropertiesEClass;
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getValidFromElement <em>Valid From Element</em>}'.
   * @return the meta object for the reference '<em>Valid From Element</em>'.
   * @see com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getValidFromElement()
   * @see #getHierarchyTimeProperties()
   */
  @Override
  public EReference getHierarchyTimeProperties_ValidFromElement() {
    return (EReference)hierarchyTimePropertiesEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getValidToElement <em>Valid To Element</em>}'.
   * @return the meta object for the reference '<em>Valid To Element</em>'.
   * @see com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getValidToElement()
   * @see #getHierarchyTimeProperties()
   */
  @Override
  public EReference getHierarchyTimeProperties_ValidToElement() {
    return (EReference)hierarchyTimePropertiesEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getFromParameter <em>From Parameter</em>}'.
   * @return the meta object for the reference '<em>From Parameter</em>'.
   * @see com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getFromParameter()
   * @see #getHierarchyTimeProperties()
   */
  @Override
  public EReference getHierarchyTimeProperties_FromParameter() {
    return (EReference)hierarchyTimePropertiesEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getToParameter <em>To Parameter</em>}'.
   * @return the meta object for the reference '<em>To Parameter</em>'.
   * @see com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getToParameter()
   * @see #getHierarchyTimeProperties()
   */
  @Override
  public EReference getHierarchyTimeProperties_ToParameter() {
    return (EReference)hierarchyTimePropertiesEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getPointInTimeParameter <em>Point In Time Parameter</em>}'.
   * @return the meta object for the reference '<em>Point In Time Parameter</em>'.
   * @see com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties#getPointInTimeParameter()
   * @see #getHierarchyTimeProperties()
   */
  @Override
  public EReference getHierarchyTimeProperties_PointInTimeParameter() {
    return (EReference)hierarchyTimePropertiesEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy <em>Inline Hierarchy</em>}'.
   * @return the meta object for class '<em>Inline Hierarchy</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy
   */
  @Override
  public EClass getInlineHierarchy() {
    return inlineHierarchyEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#getJoinProperties <em>Join Properties</em>}'.
   * @return the meta object for the containment reference '<em>Join Properties</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#getJoinProperties()
   * @see #getInlineHierarchy()
   */
  @Override
  public EReference getInlineHierarchy_JoinProperties() {
    // The index counts only features declared on InlineHierarchy, not inherited ones, so local 0
    // is the feature created with ID 2 in createPackageContents.
    return (EReference)inlineHierarchyEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#getUnassignedMemberProperties <em>Unassigned Member Properties</em>}'.
   * @return the meta object for the containment reference '<em>Unassigned Member Properties</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#getUnassignedMemberProperties()
   * @see #getInlineHierarchy()
   */
  @Override
  public EReference getInlineHierarchy_UnassignedMemberProperties() {
    return (EReference)inlineHierarchyEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#isAddUniqueRootNode <em>Add Unique Root Node</em>}'.
   * @return the meta object for the attribute '<em>Add Unique Root Node</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#isAddUniqueRootNode()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_AddUniqueRootNode() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#getRootNodeVisibility <em>Root Node Visibility</em>}'.
   * @return the meta object for the attribute '<em>Root Node Visibility</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#getRootNodeVisibility()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_RootNodeVisibility() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#isAggregateAllNodes <em>Aggregate All Nodes</em>}'.
   * @return the meta object for the attribute '<em>Aggregate All Nodes</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#isAggregateAllNodes()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_AggregateAllNodes() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#getDefaultMember <em>Default Member</em>}'.
   * @return the meta object for the attribute '<em>Default Member</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#getDefaultMember()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_DefaultMember() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#isMultipleParents <em>Multiple Parents</em>}'.
   * @return the meta object for the attribute '<em>Multiple Parents</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#isMultipleParents()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_MultipleParents() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#getOrphanedNodesHandling <em>Orphaned Nodes Handling</em>}'.
   * @return the meta object for the attribute '<em>Orphaned Nodes Handling</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#getOrphanedNodesHandling()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_OrphanedNodesHandling() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#isTimeDependent <em>Time Dependent</em>}'.
   * @return the meta object for the attribute '<em>Time Dependent</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#isTimeDependent()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_TimeDependent() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#isWithHierarchyJoin <em>With Hierarchy Join</em>}'.
   * @return the meta object for the attribute '<em>With Hierarchy Join</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#isWithHierarchyJoin()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_WithHierarchyJoin() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(9);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#getCycleHandling <em>Cycle Handling</em>}'.
   * @return the meta object for the attribute '<em>Cycle Handling</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#getCycleHandling()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_CycleHandling() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(10);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#isCacheEnabled <em>Cache Enabled</em>}'.
   * @return the meta object for the attribute '<em>Cache Enabled</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#isCacheEnabled()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_CacheEnabled() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(11);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.InlineHierarchy#isEmptyValueIsNull <em>Empty Value Is Null</em>}'.
   * @return the meta object for the attribute '<em>Empty Value Is Null</em>'.
   * @see com.sap.ndb.studio.model.data.hier.InlineHierarchy#isEmptyValueIsNull()
   * @see #getInlineHierarchy()
   */
  @Override
  public EAttribute getInlineHierarchy_EmptyValueIsNull() {
    return (EAttribute)inlineHierarchyEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.hier.Level <em>Level</em>}'.
   * @return the meta object for class '<em>Level</em>'.
   * @see com.sap.ndb.studio.model.data.hier.Level
   */
  @Override
  public EClass getLevel() {
    return levelEClass;
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.Level#getElement <em>Element</em>}'.
   * @return the meta object for the reference '<em>Element</em>'.
   * @see com.sap.ndb.studio.model.data.hier.Level#getElement()
   * @see #getLevel()
   */
  @Override
  public EReference getLevel_Element() {
    return (EReference)levelEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.Level#getLevelType <em>Level Type</em>}'.
   * @return the meta object for the attribute '<em>Level Type</em>'.
   * @see com.sap.ndb.studio.model.data.hier.Level#getLevelType()
   * @see #getLevel()
   */
  @Override
  public EAttribute getLevel_LevelType() {
    return (EAttribute)levelEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.Level#getOrderElement <em>Order Element</em>}'.
   * @return the meta object for the reference '<em>Order Element</em>'.
   * @see com.sap.ndb.studio.model.data.hier.Level#getOrderElement()
   * @see #getLevel()
   */
  @Override
  public EReference getLevel_OrderElement() {
    return (EReference)levelEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.Level#getSortDirection <em>Sort Direction</em>}'.
   * @return the meta object for the attribute '<em>Sort Direction</em>'.
   * @see com.sap.ndb.studio.model.data.hier.Level#getSortDirection()
   * @see #getLevel()
   */
  @Override
  public EAttribute getLevel_SortDirection() {
    return (EAttribute)levelEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.hier.LeveledHierarchy <em>Leveled Hierarchy</em>}'.
   * @return the meta object for class '<em>Leveled Hierarchy</em>'.
   * @see com.sap.ndb.studio.model.data.hier.LeveledHierarchy
   */
  @Override
  public EClass getLeveledHierarchy() {
    return leveledHierarchyEClass;
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.model.data.hier.LeveledHierarchy#getLevels <em>Levels</em>}'.
   * @return the meta object for the containment reference list '<em>Levels</em>'.
   * @see com.sap.ndb.studio.model.data.hier.LeveledHierarchy#getLevels()
   * @see #getLeveledHierarchy()
   */
  @Override
  public EReference getLeveledHierarchy_Levels() {
    return (EReference)leveledHierarchyEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.LeveledHierarchy#getNodeStyle <em>Node Style</em>}'.
   * @return the meta object for the attribute '<em>Node Style</em>'.
   * @see com.sap.ndb.studio.model.data.hier.LeveledHierarchy#getNodeStyle()
   * @see #getLeveledHierarchy()
   */
  @Override
  public EAttribute getLeveledHierarchy_NodeStyle() {
    return (EAttribute)leveledHierarchyEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.LeveledHierarchy#getStepParentNodeID <em>Step Parent Node ID</em>}'.
   * @return the meta object for the attribute '<em>Step Parent Node ID</em>'.
   * @see com.sap.ndb.studio.model.data.hier.LeveledHierarchy#getStepParentNodeID()
   * @see #getLeveledHierarchy()
   */
  @Override
  public EAttribute getLeveledHierarchy_StepParentNodeID() {
    return (EAttribute)leveledHierarchyEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.hier.ParentChildHierarchy <em>Parent Child Hierarchy</em>}'.
   * @return the meta object for class '<em>Parent Child Hierarchy</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentChildHierarchy
   */
  @Override
  public EClass getParentChildHierarchy() {
    return parentChildHierarchyEClass;
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getParentDefinitions <em>Parent Definitions</em>}'.
   * @return the meta object for the containment reference list '<em>Parent Definitions</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getParentDefinitions()
   * @see #getParentChildHierarchy()
   */
  @Override
  public EReference getParentChildHierarchy_ParentDefinitions() {
    return (EReference)parentChildHierarchyEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getSiblingOrders <em>Sibling Orders</em>}'.
   * @return the meta object for the containment reference list '<em>Sibling Orders</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getSiblingOrders()
   * @see #getParentChildHierarchy()
   */
  @Override
  public EReference getParentChildHierarchy_SiblingOrders() {
    return (EReference)parentChildHierarchyEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getTimeProperties <em>Time Properties</em>}'.
   * @return the meta object for the containment reference '<em>Time Properties</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getTimeProperties()
   * @see #getParentChildHierarchy()
   */
  @Override
  public EReference getParentChildHierarchy_TimeProperties() {
    return (EReference)parentChildHierarchyEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getEdgeAttributes <em>Edge Attributes</em>}'.
   * @return the meta object for the containment reference list '<em>Edge Attributes</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentChildHierarchy#getEdgeAttributes()
   * @see #getParentChildHierarchy()
   */
  @Override
  public EReference getParentChildHierarchy_EdgeAttributes() {
    return (EReference)parentChildHierarchyEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for class '{@link com.sap.ndb.studio.model.data.hier.ParentDefinition <em>Parent Definition</em>}'.
   * @return the meta object for class '<em>Parent Definition</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentDefinition
   */
  @Override
  public EClass getParentDefinition() {
    return parentDefinitionEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.model.data.hier.ParentDefinition#getRootNode <em>Root Node</em>}'.
   * @return the meta object for the containment reference '<em>Root Node</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentDefinition#getRootNode()
   * @see #getParentDefinition()
   */
  @Override
  public EReference getParentDefinition_RootNode() {
    return (EReference)parentDefinitionEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.ParentDefinition#getElement <em>Element</em>}'.
   * @return the meta object for the reference '<em>Element</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentDefinition#getElement()
   * @see #getParentDefinition()
   */
  @Override
  public EReference getParentDefinition_Element() {
    return (EReference)parentDefinitionEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.hier.ParentDefinition#getParent <em>Parent</em>}'.
   * @return the meta object for the reference '<em>Parent</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentDefinition#getParent()
   * @see #getParentDefinition()
   */
  @Override
  public EReference getParentDefinition_Parent() {
    return (EReference)parentDefinitionEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.hier.ParentDefinition#getStepParentNodeID <em>Step Parent Node ID</em>}'.
   * @return the meta object for the attribute '<em>Step Parent Node ID</em>'.
   * @see com.sap.ndb.studio.model.data.hier.ParentDefinition#getStepParentNodeID()
   * @see #getParentDefinition()
   */
  @Override
  public EAttribute getParentDefinition_StepParentNodeID() {
    return (EAttribute)parentDefinitionEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the factory that creates the instances of the model.
   * @return the factory that creates the instances of the model.
   */
  @Override
  public HierFactory getHierFactory() {
    // The factory passed to the constructor is HierFactory.eINSTANCE, so this cast holds for the
    // factory given there.
    return (HierFactory)getEFactoryInstance();
  }

  /**
   * <p>
   * Guards {@link #createPackageContents()} so that only its first invocation has any effect.
   */
  private boolean isCreated = false;

  /**
   * Creates the empty classes and features with their IDs. Types, names, bounds and supertypes are
   * filled in later by initializePackageContents.
   */
  public void createPackageContents() {
    if (isCreated) return;
    // Set before any work, so a repeated call during the cross-package build returns at once.
    isCreated = true;

    // Create classes and their features
    edgeAttributeEClass = createEClass(0);
    createEReference(edgeAttributeEClass, 0);

    // HierarchyTimeProperties inherits no features, so its IDs 0 to 4 equal its local indexes. The
    // same is true for Level and ParentDefinition.
    hierarchyTimePropertiesEClass = createEClass(1);
    createEReference(hierarchyTimePropertiesEClass, 0);
    createEReference(hierarchyTimePropertiesEClass, 1);
    createEReference(hierarchyTimePropertiesEClass, 2);
    createEReference(hierarchyTimePropertiesEClass, 3);
    createEReference(hierarchyTimePropertiesEClass, 4);

    // Feature IDs start after the features inherited from the supertype
    inlineHierarchyEClass = createEClass(2);
    // IDs 2 to 14 here match local indexes 0 to 12 used by the getInlineHierarchy_* accessors. For
    // example, ID 2 is joinProperties, read back with get(0), and ID 14 is emptyValueIsNull, read
    // with get(12). The order of these calls must stay in step with those accessors.
    createEReference(inlineHierarchyEClass, 2);
    createEReference(inlineHierarchyEClass, 3);
    createEAttribute(inlineHierarchyEClass, 4);
    createEAttribute(inlineHierarchyEClass, 5);
    createEAttribute(inlineHierarchyEClass, 6);
    createEAttribute(inlineHierarchyEClass, 7);
    createEAttribute(inlineHierarchyEClass, 8);
    createEAttribute(inlineHierarchyEClass, 9);
    createEAttribute(inlineHierarchyEClass, 10);
    createEAttribute(inlineHierarchyEClass, 11);
    createEAttribute(inlineHierarchyEClass, 12);
    createEAttribute(inlineHierarchyEClass, 13);
    createEAttribute(inlineHierarchyEClass, 14);

    levelEClass = createEClass(3);
    createEReference(levelEClass, 0);
    createEAttribute(levelEClass, 1);
    createEReference(levelEClass, 2);
    createEAttribute(levelEClass, 3);

    leveledHierarchyEClass = createEClass(4);
    // Feature IDs continue after those inherited through InlineHierarchy. It inherits two features
    // (its own IDs start at 2) and declares thirteen, so 2 + 13 = 15 is the first ID free for a
    // subclass. Adding a feature to InlineHierarchy or its supertype shifts these IDs, and the
    // ones for ParentChildHierarchy below.
    createEReference(leveledHierarchyEClass, 15);
    createEAttribute(leveledHierarchyEClass, 16);
    createEAttribute(leveledHierarchyEClass, 17);

    parentChildHierarchyEClass = createEClass(5);
    // Same rule as for LeveledHierarchy: the four local features take IDs 15 to 18. The ID space
    // is per class, so both subclasses reuse 15.
    createEReference(parentChildHierarchyEClass, 15);
    createEReference(parentChildHierarchyEClass, 16);
    createEReference(parentChildHierarchyEClass, 17);
    createEReference(parentChildHierarchyEClass, 18);

    parentDefinitionEClass = createEClass(6);
    createEReference(parentDefinitionEClass, 0);
    createEReference(parentDefinitionEClass, 1);
    createEReference(parentDefinitionEClass, 2);
    createEAttribute(parentDefinitionEClass, 3);
  }

  /**
   * <p>
   * Guards {@link #initializePackageContents()} so that only its first invocation has any effect.
   */
  private boolean isInitialized = false;

  /**
   * Fills in supertypes, names, types, bounds and flags for the classes made by
   * createPackageContents, which must have run first.
   */
  public void initializePackageContents() {
    if (isInitialized) return;
    // Set before any work, so a re-entrant call does not initialize twice.
    isInitialized = true;

    // Initialize package
    setName("hier");
    setNsPrefix("Hier");
    setNsURI("http://www.sap.com/ndb/DataModelHierarchy.ecore");

    // Obtain other dependent packages
    TypePackage theTypePackage = (TypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");
    ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
    BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

    // Add supertypes to classes
    inlineHierarchyEClass.getESuperTypes().add(theResourcePackage.getNamedObjectWithEndUserTexts());
    // Both hierarchy kinds take InlineHierarchy as their supertype. That inheritance is what puts
    // their own feature IDs after InlineHierarchy's fifteen.
    leveledHierarchyEClass.getESuperTypes().add(this.getInlineHierarchy());
    parentChildHierarchyEClass.getESuperTypes().add(this.getInlineHierarchy());

    // Initialize classes and features
    initEClass(edgeAttributeEClass, EdgeAttribute.class, "EdgeAttribute", false, false, true);
    // Bounds 1..1 make the element required. Containment is false and proxy resolution is true, so
    // this is a cross-reference to an Element owned elsewhere, not a child.
    initEReference(getEdgeAttribute_Element(), theTypePackage.getElement(), null, "element", null, 1, 1, EdgeAttribute.class, false, false, true, false, true, false, true, false, true);

    initEClass(hierarchyTimePropertiesEClass, HierarchyTimeProperties.class, "HierarchyTimeProperties", false, false, true);
    initEReference(getHierarchyTimeProperties_ValidFromElement(), theTypePackage.getElement(), null, "validFromElement", null, 1, 1, HierarchyTimeProperties.class, false, false, true, false, true, false, true, false, true);
    initEReference(getHierarchyTimeProperties_ValidToElement(), theTypePackage.getElement(), null, "validToElement", null, 1, 1, HierarchyTimeProperties.class, false, false, true, false, true, false, true, false, true);
    initEReference(getHierarchyTimeProperties_FromParameter(), theTypePackage.getTypedObject(), null, "fromParameter", null, 0, 1, HierarchyTimeProperties.class, false, false, true, false, true, false, true, false, true);
    initEReference(getHierarchyTimeProperties_ToParameter(), theTypePackage.getTypedObject(), null, "toParameter", null, 0, 1, HierarchyTimeProperties.class, false, false, true, false, true, false, true, false, true);
    initEReference(getHierarchyTimeProperties_PointInTimeParameter(), theTypePackage.getTypedObject(), null, "pointInTimeParameter", null, 0, 1, HierarchyTimeProperties.class, false, false, true, false, true, false, true, false, true);

    // The fourth argument is true, so InlineHierarchy is abstract and cannot be instantiated
    // directly. Only its subclasses can be created.
    initEClass(inlineHierarchyEClass, InlineHierarchy.class, "InlineHierarchy", true, false, true);
    // Containment is true and proxy resolution false: the join properties object is owned by the
    // hierarchy, and removing the hierarchy removes it.
    initEReference(getInlineHierarchy_JoinProperties(), theBasePackage.getHierarchyJoinProperties(), null, "joinProperties", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, false, true, false, true);
    initEReference(getInlineHierarchy_UnassignedMemberProperties(), theBasePackage.getUnassignedMemberProperties(), null, "unassignedMemberProperties", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, false, true, false, true);
    // Unsettable is true, so an unset value is kept apart from an explicit false. An absent XML
    // attribute therefore stays unset.
    initEAttribute(getInlineHierarchy_AddUniqueRootNode(), theXMLTypePackage.getBoolean(), "addUniqueRootNode", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);
    initEAttribute(getInlineHierarchy_RootNodeVisibility(), theBasePackage.getRootNodeVisibility(), "rootNodeVisibility", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);
    initEAttribute(getInlineHierarchy_AggregateAllNodes(), theXMLTypePackage.getBoolean(), "aggregateAllNodes", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);
    // Unlike most neighbouring attributes, defaultMember is not unsettable, so it has no separate
    // unset state.
    initEAttribute(getInlineHierarchy_DefaultMember(), theBasePackage.getDefaultMember(), "defaultMember", null, 0, 1, InlineHierarchy.class, false, false, true, false, false, true, false, true);
    initEAttribute(getInlineHierarchy_MultipleParents(), theXMLTypePackage.getBoolean(), "multipleParents", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);
    initEAttribute(getInlineHierarchy_OrphanedNodesHandling(), theBasePackage.getOrphanedNodesHandling(), "orphanedNodesHandling", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);
    // timeDependent is transient, volatile, not changeable and derived. It is read-only, computed
    // by the implementation class, never stored in a field and never serialized. The same holds
    // for withHierarchyJoin below.
    initEAttribute(getInlineHierarchy_TimeDependent(), theXMLTypePackage.getBoolean(), "timeDependent", null, 0, 1, InlineHierarchy.class, true, true, false, false, false, true, true, true);
    initEAttribute(getInlineHierarchy_WithHierarchyJoin(), theXMLTypePackage.getBoolean(), "withHierarchyJoin", null, 0, 1, InlineHierarchy.class, true, true, false, false, false, true, true, true);
    initEAttribute(getInlineHierarchy_CycleHandling(), theBasePackage.getCycleHandling(), "cycleHandling", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);
    initEAttribute(getInlineHierarchy_CacheEnabled(), theXMLTypePackage.getBoolean(), "cacheEnabled", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);
    initEAttribute(getInlineHierarchy_EmptyValueIsNull(), theXMLTypePackage.getBoolean(), "emptyValueIsNull", null, 0, 1, InlineHierarchy.class, false, false, true, true, false, true, false, true);

    initEClass(levelEClass, Level.class, "Level", false, false, true);
    initEReference(getLevel_Element(), theTypePackage.getElement(), null, "element", null, 1, 1, Level.class, false, false, true, false, true, false, true, false, true);
    initEAttribute(getLevel_LevelType(), theBasePackage.getLevelType(), "levelType", null, 0, 1, Level.class, false, false, true, true, false, true, false, true);
    initEReference(getLevel_OrderElement(), theTypePackage.getElement(), null, "orderElement", null, 0, 1, Level.class, false, false, true, false, true, false, true, false, true);
    initEAttribute(getLevel_SortDirection(), theBasePackage.getSortDirection(), "sortDirection", null, 0, 1, Level.class, false, false, true, true, false, true, false, true);

    initEClass(leveledHierarchyEClass, LeveledHierarchy.class, "LeveledHierarchy", false, false, true);
    // Lower bound 1 and upper bound -1 (unbounded): a leveled hierarchy needs at least one level
    // and has no maximum.
    initEReference(getLeveledHierarchy_Levels(), this.getLevel(), null, "levels", null, 1, -1, LeveledHierarchy.class, false, false, true, true, false, false, true, false, true);
    initEAttribute(getLeveledHierarchy_NodeStyle(), theBasePackage.getNodeStyle(), "nodeStyle", null, 0, 1, LeveledHierarchy.class, false, false, true, true, false, true, false, true);
    // stepParentNodeID is a plain string without an unset state, the same as on ParentDefinition.
    initEAttribute(getLeveledHierarchy_StepParentNodeID(), theXMLTypePackage.getString(), "stepParentNodeID", null, 0, 1, LeveledHierarchy.class, false, false, true, false, false, true, false, true);

    initEClass(parentChildHierarchyEClass, ParentChildHierarchy.class, "ParentChildHierarchy", false, false, true);
    // At least one parent definition is required, with no maximum. Sibling orders and edge
    // attributes below allow zero.
    initEReference(getParentChildHierarchy_ParentDefinitions(), this.getParentDefinition(), null, "parentDefinitions", null, 1, -1, ParentChildHierarchy.class, false, false, true, true, false, false, true, false, true);
    initEReference(getParentChildHierarchy_SiblingOrders(), theTypePackage.getOrder(), null, "siblingOrders", null, 0, -1, ParentChildHierarchy.class, false, false, true, true, false, false, true, false, true);
    // At most one time-properties child, owned by the hierarchy.
    initEReference(getParentChildHierarchy_TimeProperties(), this.getHierarchyTimeProperties(), null, "timeProperties", null, 0, 1, ParentChildHierarchy.class, false, false, true, true, false, false, true, false, true);
    initEReference(getParentChildHierarchy_EdgeAttributes(), this.getEdgeAttribute(), null, "edgeAttributes", null, 0, -1, ParentChildHierarchy.class, false, false, true, true, false, false, true, false, true);

    initEClass(parentDefinitionEClass, ParentDefinition.class, "ParentDefinition", false, false, true);
    // The root node is an owned child (containment true), while element and parent below are
    // required cross-references.
    initEReference(getParentDefinition_RootNode(), theTypePackage.getUDFParameter(), null, "rootNode", null, 0, 1, ParentDefinition.class, false, false, true, true, false, false, true, false, true);
    initEReference(getParentDefinition_Element(), theTypePackage.getElement(), null, "element", null, 1, 1, ParentDefinition.class, false, false, true, false, true, false, true, false, true);
    initEReference(getParentDefinition_Parent(), theTypePackage.getElement(), null, "parent", null, 1, 1, ParentDefinition.class, false, false, true, false, true, false, true, false, true);
    initEAttribute(getParentDefinition_StepParentNodeID(), theXMLTypePackage.getString(), "stepParentNodeID", null, 0, 1, ParentDefinition.class, false, false, true, false, false, true, false, true);

    // Create resource
    createResource("http://www.sap.com/ndb/DataModelHierarchy.ecore");

    // Create annotations
    // http://www.sap.com/ndb/model
    createModelAnnotations();

    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
   * Initializes the annotations for <b>Ext Meta Data</b>.
   */
  protected void createExtendedMetaDataAnnotations() {
    // This source string is the one EMF's ExtendedMetaData reads for the XML mapping. A different
    // string would leave these annotations ignored during serialization.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    // Kind "empty" means the class has no child content, and all its features are written as XML
    // attributes.
    addAnnotation
      (edgeAttributeEClass, 
       source, 
       new String[] {
       "name", "EdgeAttribute",
       "kind", "empty"
       });
    // Kind "attribute" on a reference writes the referenced Element as an attribute value instead
    // of a nested element.
    addAnnotation
      (getEdgeAttribute_Element(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "element"
       });
    // Kind "elementOnly" allows child elements but no mixed text content.
    addAnnotation
      (hierarchyTimePropertiesEClass, 
       source, 
       new String[] {
       "name", "HierarchyTimeProperties",
       "kind", "elementOnly"
       });
    addAnnotation
      (getHierarchyTimeProperties_ValidFromElement(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "validFromElement"
       });
    addAnnotation
      (getHierarchyTimeProperties_ValidToElement(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "validToElement"
       });
    addAnnotation
      (getHierarchyTimeProperties_FromParameter(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "fromParameter"
       });
    addAnnotation
      (getHierarchyTimeProperties_ToParameter(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "toParameter"
       });
    addAnnotation
      (getHierarchyTimeProperties_PointInTimeParameter(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "pointInTimeParameter"
       });
    addAnnotation
      (inlineHierarchyEClass, 
       source, 
       new String[] {
       "name", "InlineHierarchy",
       "kind", "elementOnly"
       });
    addAnnotation
      (getInlineHierarchy_JoinProperties(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "joinProperties"
       });
    addAnnotation
      (getInlineHierarchy_UnassignedMemberProperties(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "unassignedMemberProperties"
       });
    addAnnotation
      (getInlineHierarchy_AddUniqueRootNode(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "addUniqueRootNode"
       });
    addAnnotation
      (getInlineHierarchy_RootNodeVisibility(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "rootNodeVisibility"
       });
    addAnnotation
      (getInlineHierarchy_AggregateAllNodes(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "aggregateAllNodes"
       });
    addAnnotation
      (getInlineHierarchy_DefaultMember(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "defaultMember"
       });
    addAnnotation
      (getInlineHierarchy_MultipleParents(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "multipleParents"
       });
    addAnnotation
      (getInlineHierarchy_OrphanedNodesHandling(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "orphanedNodesHandling"
       });
    addAnnotation
      (getInlineHierarchy_TimeDependent(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "timeDependent"
       });
    addAnnotation
      (getInlineHierarchy_WithHierarchyJoin(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "withHierarchyJoin"
       });
    addAnnotation
      (getInlineHierarchy_CycleHandling(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "cycleHandling"
       });
    addAnnotation
      (getInlineHierarchy_CacheEnabled(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "cacheEnabled"
       });
    addAnnotation
      (getInlineHierarchy_EmptyValueIsNull(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "emptyValueIsNull"
       });
    addAnnotation
      (levelEClass, 
       source, 
       new String[] {
       "name", "Level",
       "kind", "empty"
       });
    addAnnotation
      (getLevel_Element(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "element"
       });
    addAnnotation
      (getLevel_LevelType(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "levelType"
       });
    addAnnotation
      (getLevel_OrderElement(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "orderElement"
       });
    addAnnotation
      (getLevel_SortDirection(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "sortDirection"
       });
    addAnnotation
      (leveledHierarchyEClass, 
       source, 
       new String[] {
       "name", "LeveledHierarchy",
       "kind", "elementOnly"
       });
    // The XML element name is the singular "level" while the feature is "levels": each list entry
    // is written as one level element. The same holds for parentDefinition, siblingOrder and
    // edgeAttribute below.
    addAnnotation
      (getLeveledHierarchy_Levels(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "level"
       });
    addAnnotation
      (getLeveledHierarchy_NodeStyle(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "nodeStyle"
       });
    addAnnotation
      (getLeveledHierarchy_StepParentNodeID(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "stepParentNodeID"
       });
    addAnnotation
      (parentChildHierarchyEClass, 
       source, 
       new String[] {
       "name", "ParentChildHierarchy",
       "kind", "elementOnly"
       });
    addAnnotation
      (getParentChildHierarchy_ParentDefinitions(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "parentDefinition"
       });
    addAnnotation
      (getParentChildHierarchy_SiblingOrders(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "siblingOrder"
       });
    addAnnotation
      (getParentChildHierarchy_TimeProperties(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "timeProperties"
       });
    addAnnotation
      (getParentChildHierarchy_EdgeAttributes(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "edgeAttribute"
       });
    addAnnotation
      (parentDefinitionEClass, 
       source, 
       new String[] {
       "name", "ParentDefinition",
       "kind", "elementOnly"
       });
    addAnnotation
      (getParentDefinition_RootNode(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "rootNode"
       });
    // Element and parent are cross-references written as attributes, while rootNode above is a
    // nested element because it is contained.
    addAnnotation
      (getParentDefinition_Element(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "element"
       });
    addAnnotation
      (getParentDefinition_Parent(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "parent"
       });
    addAnnotation
      (getParentDefinition_StepParentNodeID(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "stepParentNodeID"
       });
  }

  /**
   * Initializes the annotations for <b>model</b>.
   */
  protected void createModelAnnotations() {
    // Only the classes and features listed here carry release and version entries under this
    // source. All others have no annotation from it.
    String source = "http://www.sap.com/ndb/model";
    addAnnotation
      (edgeAttributeEClass, 
       source, 
       new String[] {
       "release", "2",
       "version", "160"
       });
    addAnnotation
      (hierarchyTimePropertiesEClass, 
       source, 
       new String[] {
       "release", "2",
       "version", "160"
       });
    addAnnotation
      (getInlineHierarchy_JoinProperties(), 
       source, 
       new String[] {
       "release", "2",
       "version", "160"
       });
    addAnnotation
      (getInlineHierarchy_UnassignedMemberProperties(), 
       source, 
       new String[] {
       "release", "2",
       "version", "180"
       });
    addAnnotation
      (getInlineHierarchy_RootNodeVisibility(), 
       source, 
       new String[] {
       "release", "2",
       "version", "131"
       });
    addAnnotation
      (getInlineHierarchy_MultipleParents(), 
       source, 
       new String[] {
       "release", "2",
       "version", "100"
       });
    addAnnotation
      (getInlineHierarchy_CycleHandling(), 
       source, 
       new String[] {
       "release", "2",
       "version", "170"
       });
    addAnnotation
      (getInlineHierarchy_CacheEnabled(), 
       source, 
       new String[] {
       "release", "2",
       "version", "170"
       });
    addAnnotation
      (getInlineHierarchy_EmptyValueIsNull(), 
       source, 
       new String[] {
       "release", "2",
       "version", "200"
       });
    addAnnotation
      (getLevel_OrderElement(), 
       source, 
       new String[] {
       "release", "2",
       "version", "100"
       });
    addAnnotation
      (getLevel_SortDirection(), 
       source, 
       new String[] {
       "release", "2",
       "version", "100"
       });
    addAnnotation
      (getParentChildHierarchy_SiblingOrders(), 
       source, 
       new String[] {
       "release", "2",
       "version", "140"
       });
    addAnnotation
      (getParentChildHierarchy_TimeProperties(), 
       source, 
       new String[] {
       "release", "2",
       "version", "160"
       });
    addAnnotation
      (getParentChildHierarchy_EdgeAttributes(), 
       source, 
       new String[] {
       "release", "2",
       "version", "160"
       });
  }

} //HierPackageImpl
