package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl;

import java.sql.Connection;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#getConsumptionResource <em>Consumption Resource</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#getJoinProperties <em>Join Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#getUnassignedMemberProperties <em>Unassigned Member Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#isAggregateAllNodes <em>Aggregate All Nodes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#isCacheEnabled <em>Cache Enabled</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#isEmptyValueIsNull <em>Empty Value Is Null</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#getCycleHandling <em>Cycle Handling</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#getDefaultMember <em>Default Member</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#isMultipleParents <em>Multiple Parents</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#getOrphanedNodesHandling <em>Orphaned Nodes Handling</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#getRootNodeVisibility <em>Root Node Visibility</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl#isWithRootNode <em>With Root Node</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class HierarchyImpl extends EcoreIDObjectWithDescriptionImpl implements Hierarchy {
	/**
	 * The cached value of the '{@link #getConsumptionResource() <em>Consumption Resource</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConsumptionResource()
	 * @generated
	 * @ordered
	 */
	protected EList<ConsumptionResource> consumptionResource;

	/**
	 * The cached value of the '{@link #getJoinProperties() <em>Join Properties</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoinProperties()
	 * @generated
	 * @ordered
	 */
	protected HierarchyJoinProperties joinProperties;

	/**
	 * The cached value of the '{@link #getUnassignedMemberProperties() <em>Unassigned Member Properties</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnassignedMemberProperties()
	 * @generated
	 * @ordered
	 */
	protected UnassignedMemberProperties unassignedMemberProperties;

	/**
	 * The default value of the '{@link #isAggregateAllNodes() <em>Aggregate All Nodes</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAggregateAllNodes()
	 * @generated
	 * @ordered
	 */
	protected static final boolean AGGREGATE_ALL_NODES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAggregateAllNodes() <em>Aggregate All Nodes</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAggregateAllNodes()
	 * @generated
	 * @ordered
	 */
	protected boolean aggregateAllNodes = AGGREGATE_ALL_NODES_EDEFAULT;

	/**
	 * This is true if the Aggregate All Nodes attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean aggregateAllNodesESet;

	/**
	 * The default value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCacheEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CACHE_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCacheEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean cacheEnabled = CACHE_ENABLED_EDEFAULT;

	/**
	 * This is true if the Cache Enabled attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean cacheEnabledESet;

	/**
	 * The default value of the '{@link #isEmptyValueIsNull() <em>Empty Value Is Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEmptyValueIsNull()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EMPTY_VALUE_IS_NULL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEmptyValueIsNull() <em>Empty Value Is Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEmptyValueIsNull()
	 * @generated
	 * @ordered
	 */
	protected boolean emptyValueIsNull = EMPTY_VALUE_IS_NULL_EDEFAULT;

	/**
	 * This is true if the Empty Value Is Null attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean emptyValueIsNullESet;

	/**
	 * The default value of the '{@link #getCycleHandling() <em>Cycle Handling</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCycleHandling()
	 * @generated
	 * @ordered
	 */
	protected static final CycleHandling CYCLE_HANDLING_EDEFAULT = CycleHandling.BREAKUP;

	/**
	 * The cached value of the '{@link #getCycleHandling() <em>Cycle Handling</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCycleHandling()
	 * @generated
	 * @ordered
	 */
	protected CycleHandling cycleHandling = CYCLE_HANDLING_EDEFAULT;

	/**
	 * This is true if the Cycle Handling attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean cycleHandlingESet;

	/**
	 * The default value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleParents() <em>Multiple Parents</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultipleParents()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MULTIPLE_PARENTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultipleParents() <em>Multiple Parents</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultipleParents()
	 * @generated
	 * @ordered
	 */
	protected boolean multipleParents = MULTIPLE_PARENTS_EDEFAULT;

	/**
	 * This is true if the Multiple Parents attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean multipleParentsESet;

	/**
	 * The default value of the '{@link #getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrphanedNodesHandling()
	 * @generated
	 * @ordered
	 */
	protected static final OrphanedNodesHandling ORPHANED_NODES_HANDLING_EDEFAULT = OrphanedNodesHandling.ROOT_NODES;

	/**
	 * The cached value of the '{@link #getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrphanedNodesHandling()
	 * @generated
	 * @ordered
	 */
	protected OrphanedNodesHandling orphanedNodesHandling = ORPHANED_NODES_HANDLING_EDEFAULT;

	/**
	 * This is true if the Orphaned Nodes Handling attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean orphanedNodesHandlingESet;

	/**
	 * The default value of the '{@link #getRootNodeVisibility() <em>Root Node Visibility</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRootNodeVisibility()
	 * @generated
	 * @ordered
	 */
	protected static final RootNodeVisibility ROOT_NODE_VISIBILITY_EDEFAULT = RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED;

	/**
	 * The cached value of the '{@link #getRootNodeVisibility() <em>Root Node Visibility</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRootNodeVisibility()
	 * @generated
	 * @ordered
	 */
	protected RootNodeVisibility rootNodeVisibility = ROOT_NODE_VISIBILITY_EDEFAULT;

	/**
	 * This is true if the Root Node Visibility attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean rootNodeVisibilityESet;

	/**
	 * The default value of the '{@link #isWithRootNode() <em>With Root Node</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithRootNode()
	 * @generated
	 * @ordered
	 */
	protected static final boolean WITH_ROOT_NODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithRootNode() <em>With Root Node</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithRootNode()
	 * @generated
	 * @ordered
	 */
	protected boolean withRootNode = WITH_ROOT_NODE_EDEFAULT;

	/**
	 * This is true if the With Root Node attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean withRootNodeESet;

	protected HierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.HIERARCHY;
	}

	public EList<ConsumptionResource> getConsumptionResource() {
		if (consumptionResource == null) {
			consumptionResource = new EObjectContainmentEList<ConsumptionResource>(ConsumptionResource.class, this, 2);
		}
		return consumptionResource;
	}

	public HierarchyJoinProperties getJoinProperties() {
		return joinProperties;
	}

	public NotificationChain basicSetJoinProperties(HierarchyJoinProperties newJoinProperties, NotificationChain msgs) {
		HierarchyJoinProperties oldJoinProperties = joinProperties;
		joinProperties = newJoinProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldJoinProperties, newJoinProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setJoinProperties(HierarchyJoinProperties newJoinProperties) {
		if (newJoinProperties != joinProperties) {
			NotificationChain msgs = null;
			if (joinProperties != null)
				msgs = ((InternalEObject)joinProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newJoinProperties != null)
				msgs = ((InternalEObject)newJoinProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetJoinProperties(newJoinProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newJoinProperties, newJoinProperties));
	}

	public UnassignedMemberProperties getUnassignedMemberProperties() {
		return unassignedMemberProperties;
	}

	public NotificationChain basicSetUnassignedMemberProperties(UnassignedMemberProperties newUnassignedMemberProperties, NotificationChain msgs) {
		UnassignedMemberProperties oldUnassignedMemberProperties = unassignedMemberProperties;
		unassignedMemberProperties = newUnassignedMemberProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUnassignedMemberProperties, newUnassignedMemberProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUnassignedMemberProperties(UnassignedMemberProperties newUnassignedMemberProperties) {
		if (newUnassignedMemberProperties != unassignedMemberProperties) {
			NotificationChain msgs = null;
			if (unassignedMemberProperties != null)
				msgs = ((InternalEObject)unassignedMemberProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUnassignedMemberProperties != null)
				msgs = ((InternalEObject)newUnassignedMemberProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUnassignedMemberProperties(newUnassignedMemberProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUnassignedMemberProperties, newUnassignedMemberProperties));
	}

	public boolean isAggregateAllNodes() {
		return aggregateAllNodes;
	}

	public void setAggregateAllNodes(boolean newAggregateAllNodes) {
		boolean oldAggregateAllNodes = aggregateAllNodes;
		aggregateAllNodes = newAggregateAllNodes;
		boolean oldAggregateAllNodesESet = aggregateAllNodesESet;
		aggregateAllNodesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAggregateAllNodes, aggregateAllNodes, !oldAggregateAllNodesESet));
	}

	public void unsetAggregateAllNodes() {
		boolean oldAggregateAllNodes = aggregateAllNodes;
		boolean oldAggregateAllNodesESet = aggregateAllNodesESet;
		aggregateAllNodes = AGGREGATE_ALL_NODES_EDEFAULT;
		aggregateAllNodesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldAggregateAllNodes, AGGREGATE_ALL_NODES_EDEFAULT, oldAggregateAllNodesESet));
	}

	public boolean isSetAggregateAllNodes() {
		return aggregateAllNodesESet;
	}

	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	public void setCacheEnabled(boolean newCacheEnabled) {
		boolean oldCacheEnabled = cacheEnabled;
		cacheEnabled = newCacheEnabled;
		boolean oldCacheEnabledESet = cacheEnabledESet;
		cacheEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCacheEnabled, cacheEnabled, !oldCacheEnabledESet));
	}

	public void unsetCacheEnabled() {
		boolean oldCacheEnabled = cacheEnabled;
		boolean oldCacheEnabledESet = cacheEnabledESet;
		cacheEnabled = CACHE_ENABLED_EDEFAULT;
		cacheEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldCacheEnabled, CACHE_ENABLED_EDEFAULT, oldCacheEnabledESet));
	}

	public boolean isSetCacheEnabled() {
		return cacheEnabledESet;
	}

	public boolean isEmptyValueIsNull() {
		return emptyValueIsNull;
	}

	public void setEmptyValueIsNull(boolean newEmptyValueIsNull) {
		boolean oldEmptyValueIsNull = emptyValueIsNull;
		emptyValueIsNull = newEmptyValueIsNull;
		boolean oldEmptyValueIsNullESet = emptyValueIsNullESet;
		emptyValueIsNullESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEmptyValueIsNull, emptyValueIsNull, !oldEmptyValueIsNullESet));
	}

	public void unsetEmptyValueIsNull() {
		boolean oldEmptyValueIsNull = emptyValueIsNull;
		boolean oldEmptyValueIsNullESet = emptyValueIsNullESet;
		emptyValueIsNull = EMPTY_VALUE_IS_NULL_EDEFAULT;
		emptyValueIsNullESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldEmptyValueIsNull, EMPTY_VALUE_IS_NULL_EDEFAULT, oldEmptyValueIsNullESet));
	}

	public boolean isSetEmptyValueIsNull() {
		return emptyValueIsNullESet;
	}

	public CycleHandling getCycleHandling() {
		return cycleHandling;
	}

	public void setCycleHandling(CycleHandling newCycleHandling) {
		CycleHandling oldCycleHandling = cycleHandling;
		cycleHandling = newCycleHandling == null ? CYCLE_HANDLING_EDEFAULT : newCycleHandling;
		boolean oldCycleHandlingESet = cycleHandlingESet;
		cycleHandlingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCycleHandling, cycleHandling, !oldCycleHandlingESet));
	}

	public void unsetCycleHandling() {
		CycleHandling oldCycleHandling = cycleHandling;
		boolean oldCycleHandlingESet = cycleHandlingESet;
		cycleHandling = CYCLE_HANDLING_EDEFAULT;
		cycleHandlingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldCycleHandling, CYCLE_HANDLING_EDEFAULT, oldCycleHandlingESet));
	}

	public boolean isSetCycleHandling() {
		return cycleHandlingESet;
	}

	public String getDefaultMember() {
		return defaultMember;
	}

	public void setDefaultMember(String newDefaultMember) {
		String oldDefaultMember = defaultMember;
		defaultMember = newDefaultMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDefaultMember, defaultMember));
	}

	public boolean isMultipleParents() {
		return multipleParents;
	}

	public void setMultipleParents(boolean newMultipleParents) {
		boolean oldMultipleParents = multipleParents;
		multipleParents = newMultipleParents;
		boolean oldMultipleParentsESet = multipleParentsESet;
		multipleParentsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMultipleParents, multipleParents, !oldMultipleParentsESet));
	}

	public void unsetMultipleParents() {
		boolean oldMultipleParents = multipleParents;
		boolean oldMultipleParentsESet = multipleParentsESet;
		multipleParents = MULTIPLE_PARENTS_EDEFAULT;
		multipleParentsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldMultipleParents, MULTIPLE_PARENTS_EDEFAULT, oldMultipleParentsESet));
	}

	public boolean isSetMultipleParents() {
		return multipleParentsESet;
	}

	public OrphanedNodesHandling getOrphanedNodesHandling() {
		return orphanedNodesHandling;
	}

	public void setOrphanedNodesHandling(OrphanedNodesHandling newOrphanedNodesHandling) {
		OrphanedNodesHandling oldOrphanedNodesHandling = orphanedNodesHandling;
		orphanedNodesHandling = newOrphanedNodesHandling == null ? ORPHANED_NODES_HANDLING_EDEFAULT : newOrphanedNodesHandling;
		boolean oldOrphanedNodesHandlingESet = orphanedNodesHandlingESet;
		orphanedNodesHandlingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOrphanedNodesHandling, orphanedNodesHandling, !oldOrphanedNodesHandlingESet));
	}

	public void unsetOrphanedNodesHandling() {
		OrphanedNodesHandling oldOrphanedNodesHandling = orphanedNodesHandling;
		boolean oldOrphanedNodesHandlingESet = orphanedNodesHandlingESet;
		orphanedNodesHandling = ORPHANED_NODES_HANDLING_EDEFAULT;
		orphanedNodesHandlingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldOrphanedNodesHandling, ORPHANED_NODES_HANDLING_EDEFAULT, oldOrphanedNodesHandlingESet));
	}

	public boolean isSetOrphanedNodesHandling() {
		return orphanedNodesHandlingESet;
	}

	public RootNodeVisibility getRootNodeVisibility() {
		return rootNodeVisibility;
	}

	public void setRootNodeVisibility(RootNodeVisibility newRootNodeVisibility) {
		RootNodeVisibility oldRootNodeVisibility = rootNodeVisibility;
		rootNodeVisibility = newRootNodeVisibility == null ? ROOT_NODE_VISIBILITY_EDEFAULT : newRootNodeVisibility;
		boolean oldRootNodeVisibilityESet = rootNodeVisibilityESet;
		rootNodeVisibilityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldRootNodeVisibility, rootNodeVisibility, !oldRootNodeVisibilityESet));
	}

	public void unsetRootNodeVisibility() {
		RootNodeVisibility oldRootNodeVisibility = rootNodeVisibility;
		boolean oldRootNodeVisibilityESet = rootNodeVisibilityESet;
		rootNodeVisibility = ROOT_NODE_VISIBILITY_EDEFAULT;
		rootNodeVisibilityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldRootNodeVisibility, ROOT_NODE_VISIBILITY_EDEFAULT, oldRootNodeVisibilityESet));
	}

	public boolean isSetRootNodeVisibility() {
		return rootNodeVisibilityESet;
	}

	public boolean isWithRootNode() {
		return withRootNode;
	}

	public void setWithRootNode(boolean newWithRootNode) {
		boolean oldWithRootNode = withRootNode;
		withRootNode = newWithRootNode;
		boolean oldWithRootNodeESet = withRootNodeESet;
		withRootNodeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldWithRootNode, withRootNode, !oldWithRootNodeESet));
	}

	public void unsetWithRootNode() {
		boolean oldWithRootNode = withRootNode;
		boolean oldWithRootNodeESet = withRootNodeESet;
		withRootNode = WITH_ROOT_NODE_EDEFAULT;
		withRootNodeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldWithRootNode, WITH_ROOT_NODE_EDEFAULT, oldWithRootNodeESet));
	}

	public boolean isSetWithRootNode() {
		return withRootNodeESet;
	}

	public QualifiedColumnObjectName getConsumptionSQLObject(ConsumptionUsage usage, Connection connection) {
		throw new java.lang.UnsupportedOperationException();
	  }

	  public QualifiedColumnObjectName getConsumptionSQLObject(ConsumptionUsage usage) {
		return hlpGetConsumptionSQLObject(this);
	  }

	  /**
	   * Resolves the SQL object for the given hierarchy-defining object; always null here.
	   */
	  protected QualifiedColumnObjectName hlpGetConsumptionSQLObject(EcoreIDObject hierarchDefiningEOject) {
		  return null;
	  }

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getConsumptionResource()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetJoinProperties(null, msgs);
			case 4:
				return basicSetUnassignedMemberProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getConsumptionResource();
			case 3:
				return getJoinProperties();
			case 4:
				return getUnassignedMemberProperties();
			case 5:
				return isAggregateAllNodes();
			case 6:
				return isCacheEnabled();
			case 7:
				return isEmptyValueIsNull();
			case 8:
				return getCycleHandling();
			case 9:
				return getDefaultMember();
			case 10:
				return isMultipleParents();
			case 11:
				return getOrphanedNodesHandling();
			case 12:
				return getRootNodeVisibility();
			case 13:
				return isWithRootNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				getConsumptionResource().clear();
				getConsumptionResource().addAll((Collection<? extends ConsumptionResource>)newValue);
				return;
			case 3:
				setJoinProperties((HierarchyJoinProperties)newValue);
				return;
			case 4:
				setUnassignedMemberProperties((UnassignedMemberProperties)newValue);
				return;
			case 5:
				setAggregateAllNodes((Boolean)newValue);
				return;
			case 6:
				setCacheEnabled((Boolean)newValue);
				return;
			case 7:
				setEmptyValueIsNull((Boolean)newValue);
				return;
			case 8:
				setCycleHandling((CycleHandling)newValue);
				return;
			case 9:
				setDefaultMember((String)newValue);
				return;
			case 10:
				setMultipleParents((Boolean)newValue);
				return;
			case 11:
				setOrphanedNodesHandling((OrphanedNodesHandling)newValue);
				return;
			case 12:
				setRootNodeVisibility((RootNodeVisibility)newValue);
				return;
			case 13:
				setWithRootNode((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				getConsumptionResource().clear();
				return;
			case 3:
				setJoinProperties((HierarchyJoinProperties)null);
				return;
			case 4:
				setUnassignedMemberProperties((UnassignedMemberProperties)null);
				return;
			case 5:
				unsetAggregateAllNodes();
				return;
			case 6:
				unsetCacheEnabled();
				return;
			case 7:
				unsetEmptyValueIsNull();
				return;
			case 8:
				unsetCycleHandling();
				return;
			case 9:
				setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
				return;
			case 10:
				unsetMultipleParents();
				return;
			case 11:
				unsetOrphanedNodesHandling();
				return;
			case 12:
				unsetRootNodeVisibility();
				return;
			case 13:
				unsetWithRootNode();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return consumptionResource != null && !consumptionResource.isEmpty();
			case 3:
				return joinProperties != null;
			case 4:
				return unassignedMemberProperties != null;
			case 5:
				return isSetAggregateAllNodes();
			case 6:
				return isSetCacheEnabled();
			case 7:
				return isSetEmptyValueIsNull();
			case 8:
				return isSetCycleHandling();
			case 9:
				return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null : !DEFAULT_MEMBER_EDEFAULT.equals(defaultMember);
			case 10:
				return isSetMultipleParents();
			case 11:
				return isSetOrphanedNodesHandling();
			case 12:
				return isSetRootNodeVisibility();
			case 13:
				return isSetWithRootNode();
		}
		return super.eIsSet(featureID);
	}

	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IConsumableObject.class) {
			switch (derivedFeatureID) {
				case 2: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IConsumableObject.class) {
			switch (baseFeatureID) {
				case 0: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregateAllNodes: ");
		if (aggregateAllNodesESet) result.append(aggregateAllNodes); else result.append("<unset>");
		result.append(", cacheEnabled: ");
		if (cacheEnabledESet) result.append(cacheEnabled); else result.append("<unset>");
		result.append(", emptyValueIsNull: ");
		if (emptyValueIsNullESet) result.append(emptyValueIsNull); else result.append("<unset>");
		result.append(", cycleHandling: ");
		if (cycleHandlingESet) result.append(cycleHandling); else result.append("<unset>");
		result.append(", defaultMember: ");
		result.append(defaultMember);
		result.append(", multipleParents: ");
		if (multipleParentsESet) result.append(multipleParents); else result.append("<unset>");
		result.append(", orphanedNodesHandling: ");
		if (orphanedNodesHandlingESet) result.append(orphanedNodesHandling); else result.append("<unset>");
		result.append(", rootNodeVisibility: ");
		if (rootNodeVisibilityESet) result.append(rootNodeVisibility); else result.append("<unset>");
		result.append(", withRootNode: ");
		if (withRootNodeESet) result.append(withRootNode); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //HierarchyImpl
