package com.sap.ndb.studio.model.data.hier.impl;

import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.repository.model.resource.impl.NamedObjectWithEndUserTextsImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Inline Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#getJoinProperties
 * <em>Join Properties</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#getUnassignedMemberProperties
 * <em>Unassigned Member Properties</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#isAddUniqueRootNode
 * <em>Add Unique Root Node</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#getRootNodeVisibility
 * <em>Root Node Visibility</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#isAggregateAllNodes
 * <em>Aggregate All Nodes</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#getDefaultMember
 * <em>Default Member</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#isMultipleParents
 * <em>Multiple Parents</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#getOrphanedNodesHandling
 * <em>Orphaned Nodes Handling</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#isTimeDependent
 * <em>Time Dependent</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#isWithHierarchyJoin
 * <em>With Hierarchy Join</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#getCycleHandling
 * <em>Cycle Handling</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#isCacheEnabled
 * <em>Cache Enabled</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.InlineHierarchyImpl#isEmptyValueIsNull
 * <em>Empty Value Is Null</em>}</li>
 * </ul>
 * </p>
 */
public abstract class InlineHierarchyImpl extends
		NamedObjectWithEndUserTextsImpl implements InlineHierarchy {
	/**
	 * The cached value of the '{@link #getJoinProperties() <em>Join Properties</em>}' containment reference.
	 * @see #getJoinProperties()
	 */
	protected HierarchyJoinProperties joinProperties;

	/**
	 * The cached value of the '{@link #getUnassignedMemberProperties() <em>Unassigned Member Properties</em>}' containment reference.
	 * @see #getUnassignedMemberProperties()
	 */
	protected UnassignedMemberProperties unassignedMemberProperties;

	/**
	 * The default value of the '{@link #isAddUniqueRootNode() <em>Add Unique Root Node</em>}' attribute.
	 * @see #isAddUniqueRootNode()
	 */
	protected static final boolean ADD_UNIQUE_ROOT_NODE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddUniqueRootNode() <em>Add Unique Root Node</em>}' attribute.
	 * @see #isAddUniqueRootNode()
	 */
	protected boolean addUniqueRootNode = ADD_UNIQUE_ROOT_NODE_EDEFAULT;

	/**
	 * This is true if the Add Unique Root Node attribute has been set.
	 */
	protected boolean addUniqueRootNodeESet;

	/**
	 * The default value of the '{@link #getRootNodeVisibility() <em>Root Node Visibility</em>}'
	 * attribute.
	 * @see #getRootNodeVisibility()
	 */
	protected static final RootNodeVisibility ROOT_NODE_VISIBILITY_EDEFAULT = RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED;

	/**
	 * The cached value of the '{@link #getRootNodeVisibility() <em>Root Node Visibility</em>}'
	 * attribute.
	 * @see #getRootNodeVisibility()
	 */
	protected RootNodeVisibility rootNodeVisibility = ROOT_NODE_VISIBILITY_EDEFAULT;

	/**
	 * This is true if the Root Node Visibility attribute has been set.
	 */
	protected boolean rootNodeVisibilityESet;

	/**
	 * The default value of the '{@link #isAggregateAllNodes() <em>Aggregate All Nodes</em>}' attribute.
	 * @see #isAggregateAllNodes()
	 */
	protected static final boolean AGGREGATE_ALL_NODES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAggregateAllNodes() <em>Aggregate All Nodes</em>}' attribute.
	 * @see #isAggregateAllNodes()
	 */
	protected boolean aggregateAllNodes = AGGREGATE_ALL_NODES_EDEFAULT;

	/**
	 * This is true if the Aggregate All Nodes attribute has been set.
	 */
	protected boolean aggregateAllNodesESet;

	/**
	 * The default value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * @see #getDefaultMember()
	 */
	protected static final String DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * @see #getDefaultMember()
	 */
	protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleParents() <em>Multiple Parents</em>}' attribute.
	 * @see #isMultipleParents()
	 */
	protected static final boolean MULTIPLE_PARENTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultipleParents() <em>Multiple Parents</em>}' attribute.
	 * @see #isMultipleParents()
	 */
	protected boolean multipleParents = MULTIPLE_PARENTS_EDEFAULT;

	/**
	 * This is true if the Multiple Parents attribute has been set.
	 */
	protected boolean multipleParentsESet;

	/**
	 * The default value of the '{@link #getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}'
	 * attribute.
	 * @see #getOrphanedNodesHandling()
	 */
	protected static final OrphanedNodesHandling ORPHANED_NODES_HANDLING_EDEFAULT = OrphanedNodesHandling.ROOT_NODES;

	/**
	 * The cached value of the '{@link #getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}'
	 * attribute.
	 * @see #getOrphanedNodesHandling()
	 */
	protected OrphanedNodesHandling orphanedNodesHandling = ORPHANED_NODES_HANDLING_EDEFAULT;

	/**
	 * This is true if the Orphaned Nodes Handling attribute has been set.
	 */
	protected boolean orphanedNodesHandlingESet;

	/**
	 * The default value of the '{@link #isTimeDependent() <em>Time Dependent</em>}' attribute.
	 * @see #isTimeDependent()
	 */
	protected static final boolean TIME_DEPENDENT_EDEFAULT = false;

	/**
	 * The default value of the '{@link #isWithHierarchyJoin() <em>With Hierarchy Join</em>}' attribute.
	 * @see #isWithHierarchyJoin()
	 */
	protected static final boolean WITH_HIERARCHY_JOIN_EDEFAULT = false;

	/**
	 * The default value of the '{@link #getCycleHandling() <em>Cycle Handling</em>}' attribute.
	 * @see #getCycleHandling()
	 */
	protected static final CycleHandling CYCLE_HANDLING_EDEFAULT = CycleHandling.BREAKUP;

	/**
	 * The cached value of the '{@link #getCycleHandling() <em>Cycle Handling</em>}' attribute.
	 * @see #getCycleHandling()
	 */
	protected CycleHandling cycleHandling = CYCLE_HANDLING_EDEFAULT;

	/**
	 * This is true if the Cycle Handling attribute has been set.
	 */
	protected boolean cycleHandlingESet;

	/**
	 * The default value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
	 * @see #isCacheEnabled()
	 */
	protected static final boolean CACHE_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
	 * @see #isCacheEnabled()
	 */
	protected boolean cacheEnabled = CACHE_ENABLED_EDEFAULT;

	/**
	 * This is true if the Cache Enabled attribute has been set.
	 */
	protected boolean cacheEnabledESet;

	/**
	 * The default value of the '{@link #isEmptyValueIsNull() <em>Empty Value Is Null</em>}' attribute.
	 * @see #isEmptyValueIsNull()
	 */
	protected static final boolean EMPTY_VALUE_IS_NULL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEmptyValueIsNull() <em>Empty Value Is Null</em>}' attribute.
	 * @see #isEmptyValueIsNull()
	 */
	protected boolean emptyValueIsNull = EMPTY_VALUE_IS_NULL_EDEFAULT;

	/**
	 * This is true if the Empty Value Is Null attribute has been set.
	 */
	protected boolean emptyValueIsNullESet;

	/**
	 * Abstract, so only subclasses are instantiated. Every field starts at its EDEFAULT and every
	 * ESet flag starts false, so the isSet queries report false until a setter or eSet runs.
	 */
	protected InlineHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs 2 to 14 used in every switch below are positions within this EClass. Any
		// ID not listed falls through to the superclass, so these numbers must match the package
		// literals exactly.
		return HierPackage.Literals.INLINE_HIERARCHY;
	}

	public HierarchyJoinProperties getJoinProperties() {
		return joinProperties;
	}

	/**
	 * Changes only the field and queues a SET notification for feature 2; it does not touch the
	 * child's container link. setJoinProperties calls it after the inverse remove/add.
	 * eInverseRemove calls it when the child is detached from the other side, where calling the
	 * full setter would start the inverse handling again.
	 */
	public NotificationChain basicSetJoinProperties(HierarchyJoinProperties newJoinProperties,
			NotificationChain msgs) {
		HierarchyJoinProperties oldJoinProperties = joinProperties;
		joinProperties = newJoinProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
					new ENotificationImpl(
							this,
							Notification.SET,
							2, oldJoinProperties,
							newJoinProperties);
			// With no chain yet, this notification starts one; otherwise it is appended so the
			// caller dispatches all events together.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		// Returns null when no listener needs notifications and no chain was passed in.
		return msgs;
	}

	public void setJoinProperties(HierarchyJoinProperties newJoinProperties) {
		// Identity comparison. Passing the same instance skips detach and attach but still emits a
		// SET whose old and new values are equal.
		if (newJoinProperties != joinProperties) {
			NotificationChain msgs = null;
			// The old child is detached before the new child is attached; EOPPOSITE_FEATURE_BASE -
			// 2 identifies this object's feature 2 from the child's side.
			if (joinProperties != null)
				msgs =
						((InternalEObject) joinProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- 2, null, msgs);
			if (newJoinProperties != null)
				msgs =
						((InternalEObject) newJoinProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- 2, null, msgs);
			// The field is updated only after both inverse calls, and all queued notifications are
			// dispatched once at the end.
			msgs = basicSetJoinProperties(newJoinProperties, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, newJoinProperties, newJoinProperties));
	}

	public UnassignedMemberProperties getUnassignedMemberProperties() {
		return unassignedMemberProperties;
	}

	/**
	 * Same contract as basicSetJoinProperties, for feature 3.
	 */
	public NotificationChain basicSetUnassignedMemberProperties(
			UnassignedMemberProperties newUnassignedMemberProperties, NotificationChain msgs) {
		UnassignedMemberProperties oldUnassignedMemberProperties = unassignedMemberProperties;
		unassignedMemberProperties = newUnassignedMemberProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
					new ENotificationImpl(
							this,
							Notification.SET,
							3,
							oldUnassignedMemberProperties, newUnassignedMemberProperties);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setUnassignedMemberProperties(
			UnassignedMemberProperties newUnassignedMemberProperties) {
		// Same sequence as setJoinProperties, for feature 3: detach the old child, attach the new
		// one, update the field, dispatch once.
		if (newUnassignedMemberProperties != unassignedMemberProperties) {
			NotificationChain msgs = null;
			if (unassignedMemberProperties != null)
				msgs =
						((InternalEObject) unassignedMemberProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- 3, null,
								msgs);
			if (newUnassignedMemberProperties != null)
				msgs =
						((InternalEObject) newUnassignedMemberProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- 3, null,
								msgs);
			msgs = basicSetUnassignedMemberProperties(newUnassignedMemberProperties, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					newUnassignedMemberProperties, newUnassignedMemberProperties));
	}

	public boolean isAddUniqueRootNode() {
		return addUniqueRootNode;
	}

	/**
	 * Sets the ESet flag even when the new value equals the default or the current value. The last
	 * notification argument is true only on the transition from unset to set. Example: with the
	 * flag clear, setAddUniqueRootNode(false) leaves the value false but makes
	 * isSetAddUniqueRootNode() true.
	 */
	public void setAddUniqueRootNode(boolean newAddUniqueRootNode) {
		boolean oldAddUniqueRootNode = addUniqueRootNode;
		addUniqueRootNode = newAddUniqueRootNode;
		boolean oldAddUniqueRootNodeESet = addUniqueRootNodeESet;
		addUniqueRootNodeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldAddUniqueRootNode,
					addUniqueRootNode, !oldAddUniqueRootNodeESet));
	}

	/**
	 * Restores the default and clears the ESet flag; the notification reports a set-state change
	 * only if the flag was set before.
	 */
	public void unsetAddUniqueRootNode() {
		boolean oldAddUniqueRootNode = addUniqueRootNode;
		boolean oldAddUniqueRootNodeESet = addUniqueRootNodeESet;
		addUniqueRootNode = ADD_UNIQUE_ROOT_NODE_EDEFAULT;
		addUniqueRootNodeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4, oldAddUniqueRootNode,
					ADD_UNIQUE_ROOT_NODE_EDEFAULT, oldAddUniqueRootNodeESet));
	}

	public boolean isSetAddUniqueRootNode() {
		return addUniqueRootNodeESet;
	}

	public RootNodeVisibility getRootNodeVisibility() {
		return rootNodeVisibility;
	}

	/**
	 * Null is stored as ADD_ROOT_NODE_IF_DEFINED, yet the attribute still counts as set; only
	 * unsetRootNodeVisibility clears the flag.
	 */
	public void setRootNodeVisibility(RootNodeVisibility newRootNodeVisibility) {
		RootNodeVisibility oldRootNodeVisibility = rootNodeVisibility;
		rootNodeVisibility =
				newRootNodeVisibility == null ? ROOT_NODE_VISIBILITY_EDEFAULT
						: newRootNodeVisibility;
		boolean oldRootNodeVisibilityESet = rootNodeVisibilityESet;
		rootNodeVisibilityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldRootNodeVisibility,
					rootNodeVisibility, !oldRootNodeVisibilityESet));
	}

	public void unsetRootNodeVisibility() {
		RootNodeVisibility oldRootNodeVisibility = rootNodeVisibility;
		boolean oldRootNodeVisibilityESet = rootNodeVisibilityESet;
		rootNodeVisibility = ROOT_NODE_VISIBILITY_EDEFAULT;
		rootNodeVisibilityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					5, oldRootNodeVisibility,
					ROOT_NODE_VISIBILITY_EDEFAULT, oldRootNodeVisibilityESet));
	}

	public boolean isSetRootNodeVisibility() {
		return rootNodeVisibilityESet;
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldAggregateAllNodes,
					aggregateAllNodes, !oldAggregateAllNodesESet));
	}

	public void unsetAggregateAllNodes() {
		boolean oldAggregateAllNodes = aggregateAllNodes;
		boolean oldAggregateAllNodesESet = aggregateAllNodesESet;
		aggregateAllNodes = AGGREGATE_ALL_NODES_EDEFAULT;
		aggregateAllNodesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					6, oldAggregateAllNodes,
					AGGREGATE_ALL_NODES_EDEFAULT, oldAggregateAllNodesESet));
	}

	public boolean isSetAggregateAllNodes() {
		return aggregateAllNodesESet;
	}

	public String getDefaultMember() {
		return defaultMember;
	}

	/**
	 * Not unsettable: there is no ESet flag, so "set" means non-null (see eIsSet), and unsetting
	 * stores null.
	 */
	public void setDefaultMember(String newDefaultMember) {
		String oldDefaultMember = defaultMember;
		defaultMember = newDefaultMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldDefaultMember, defaultMember));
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldMultipleParents,
					multipleParents, !oldMultipleParentsESet));
	}

	public void unsetMultipleParents() {
		boolean oldMultipleParents = multipleParents;
		boolean oldMultipleParentsESet = multipleParentsESet;
		multipleParents = MULTIPLE_PARENTS_EDEFAULT;
		multipleParentsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					8, oldMultipleParents,
					MULTIPLE_PARENTS_EDEFAULT, oldMultipleParentsESet));
	}

	public boolean isSetMultipleParents() {
		return multipleParentsESet;
	}

	public OrphanedNodesHandling getOrphanedNodesHandling() {
		return orphanedNodesHandling;
	}

	/**
	 * Null is stored as ROOT_NODES and still marks the attribute as set.
	 */
	public void setOrphanedNodesHandling(OrphanedNodesHandling newOrphanedNodesHandling) {
		OrphanedNodesHandling oldOrphanedNodesHandling = orphanedNodesHandling;
		orphanedNodesHandling =
				newOrphanedNodesHandling == null ? ORPHANED_NODES_HANDLING_EDEFAULT
						: newOrphanedNodesHandling;
		boolean oldOrphanedNodesHandlingESet = orphanedNodesHandlingESet;
		orphanedNodesHandlingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldOrphanedNodesHandling,
					orphanedNodesHandling, !oldOrphanedNodesHandlingESet));
	}

	public void unsetOrphanedNodesHandling() {
		OrphanedNodesHandling oldOrphanedNodesHandling = orphanedNodesHandling;
		boolean oldOrphanedNodesHandlingESet = orphanedNodesHandlingESet;
		orphanedNodesHandling = ORPHANED_NODES_HANDLING_EDEFAULT;
		orphanedNodesHandlingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					9, oldOrphanedNodesHandling,
					ORPHANED_NODES_HANDLING_EDEFAULT, oldOrphanedNodesHandlingESet));
	}

	public boolean isSetOrphanedNodesHandling() {
		return orphanedNodesHandlingESet;
	}

	/**
	 * Derived and constant: always false, with no backing field and no eSet case for feature 10.
	 */
	public boolean isTimeDependent() {
		return false;
	}

	/**
	 * Derived: true exactly when a join properties child is present, so it changes only through
	 * setJoinProperties and has no setter of its own.
	 */
	public boolean isWithHierarchyJoin() {
		if (this.getJoinProperties() != null) {
			return true;
		}
		return false;
	}

	public CycleHandling getCycleHandling() {
		return cycleHandling;
	}

	/**
	 * Null is stored as BREAKUP and still marks the attribute as set.
	 */
	public void setCycleHandling(CycleHandling newCycleHandling) {
		CycleHandling oldCycleHandling = cycleHandling;
		cycleHandling = newCycleHandling == null ? CYCLE_HANDLING_EDEFAULT : newCycleHandling;
		boolean oldCycleHandlingESet = cycleHandlingESet;
		cycleHandlingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldCycleHandling, cycleHandling,
					!oldCycleHandlingESet));
	}

	public void unsetCycleHandling() {
		CycleHandling oldCycleHandling = cycleHandling;
		boolean oldCycleHandlingESet = cycleHandlingESet;
		cycleHandling = CYCLE_HANDLING_EDEFAULT;
		cycleHandlingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					12, oldCycleHandling,
					CYCLE_HANDLING_EDEFAULT, oldCycleHandlingESet));
	}

	public boolean isSetCycleHandling() {
		return cycleHandlingESet;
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldCacheEnabled, cacheEnabled,
					!oldCacheEnabledESet));
	}

	public void unsetCacheEnabled() {
		boolean oldCacheEnabled = cacheEnabled;
		boolean oldCacheEnabledESet = cacheEnabledESet;
		cacheEnabled = CACHE_ENABLED_EDEFAULT;
		cacheEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					13, oldCacheEnabled,
					CACHE_ENABLED_EDEFAULT, oldCacheEnabledESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, oldEmptyValueIsNull,
					emptyValueIsNull, !oldEmptyValueIsNullESet));
	}

	public void unsetEmptyValueIsNull() {
		boolean oldEmptyValueIsNull = emptyValueIsNull;
		boolean oldEmptyValueIsNullESet = emptyValueIsNullESet;
		emptyValueIsNull = EMPTY_VALUE_IS_NULL_EDEFAULT;
		emptyValueIsNullESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					14, oldEmptyValueIsNull,
					EMPTY_VALUE_IS_NULL_EDEFAULT, oldEmptyValueIsNullESet));
	}

	public boolean isSetEmptyValueIsNull() {
		return emptyValueIsNullESet;
	}

	/**
	 * Reached when a contained child is removed from this object from the child's side. It clears
	 * the field through the basic setter so the child's inverse handling is not entered again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetJoinProperties(null, msgs);
			case 3:
				return basicSetUnassignedMemberProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used for the features handled here; boolean features are
	 * returned boxed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getJoinProperties();
			case 3:
				return getUnassignedMemberProperties();
			case 4:
				return isAddUniqueRootNode();
			case 5:
				return getRootNodeVisibility();
			case 6:
				return isAggregateAllNodes();
			case 7:
				return getDefaultMember();
			case 8:
				return isMultipleParents();
			case 9:
				return getOrphanedNodesHandling();
			case 10:
				return isTimeDependent();
			case 11:
				return isWithHierarchyJoin();
			case 12:
				return getCycleHandling();
			case 13:
				return isCacheEnabled();
			case 14:
				return isEmptyValueIsNull();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Boolean features unbox their argument, so a null value throws NullPointerException, and a
	 * value of the wrong type throws ClassCastException. Features 10 and 11 are derived and have
	 * no case here, so they reach super.eSet.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setJoinProperties((HierarchyJoinProperties) newValue);
				return;
			case 3:
				setUnassignedMemberProperties((UnassignedMemberProperties) newValue);
				return;
			case 4:
				setAddUniqueRootNode((Boolean) newValue);
				return;
			case 5:
				setRootNodeVisibility((RootNodeVisibility) newValue);
				return;
			case 6:
				setAggregateAllNodes((Boolean) newValue);
				return;
			case 7:
				setDefaultMember((String) newValue);
				return;
			case 8:
				setMultipleParents((Boolean) newValue);
				return;
			case 9:
				setOrphanedNodesHandling((OrphanedNodesHandling) newValue);
				return;
			case 12:
				setCycleHandling((CycleHandling) newValue);
				return;
			case 13:
				setCacheEnabled((Boolean) newValue);
				return;
			case 14:
				setEmptyValueIsNull((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Containment unset goes through the full setter, so the old child is detached and
				// listeners are notified.
				setJoinProperties((HierarchyJoinProperties) null);
				return;
			case 3:
				setUnassignedMemberProperties((UnassignedMemberProperties) null);
				return;
			case 4:
				unsetAddUniqueRootNode();
				return;
			case 5:
				unsetRootNodeVisibility();
				return;
			case 6:
				unsetAggregateAllNodes();
				return;
			case 7:
				// defaultMember has no unset method; storing the null default is its unset.
				setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
				return;
			case 8:
				unsetMultipleParents();
				return;
			case 9:
				unsetOrphanedNodesHandling();
				return;
			case 12:
				unsetCycleHandling();
				return;
			case 13:
				unsetCacheEnabled();
				return;
			case 14:
				unsetEmptyValueIsNull();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Unsettable attributes report their ESet flag rather than a comparison with the default, so
	 * an explicit set to the default value still reads as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return joinProperties != null;
			case 3:
				return unassignedMemberProperties != null;
			case 4:
				return isSetAddUniqueRootNode();
			case 5:
				return isSetRootNodeVisibility();
			case 6:
				return isSetAggregateAllNodes();
			case 7:
				// Since the default is null, this reduces to defaultMember != null; an empty
				// string counts as set.
				return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null
						: !DEFAULT_MEMBER_EDEFAULT.equals(defaultMember);
			case 8:
				return isSetMultipleParents();
			case 9:
				return isSetOrphanedNodesHandling();
			case 10:
				// Always false, because isTimeDependent returns false and the default is false.
				return isTimeDependent() != TIME_DEPENDENT_EDEFAULT;
			case 11:
				// True exactly when joinProperties is non-null.
				return isWithHierarchyJoin() != WITH_HIERARCHY_JOIN_EDEFAULT;
			case 12:
				return isSetCycleHandling();
			case 13:
				return isSetCacheEnabled();
			case 14:
				return isSetEmptyValueIsNull();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute list.
		if (eIsProxy())
			return super.toString();

		// The containment references are not included in this text; only the attributes are
		// listed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (addUniqueRootNode: ");
		// An unsettable attribute prints <unset> while its flag is clear, even though the field
		// holds the default value.
		if (addUniqueRootNodeESet)
			result.append(addUniqueRootNode);
		else
			result.append("<unset>");
		result.append(", rootNodeVisibility: ");
		if (rootNodeVisibilityESet)
			result.append(rootNodeVisibility);
		else
			result.append("<unset>");
		result.append(", aggregateAllNodes: ");
		if (aggregateAllNodesESet)
			result.append(aggregateAllNodes);
		else
			result.append("<unset>");
		// defaultMember has no flag; when absent it prints as "null".
		result.append(", defaultMember: ");
		result.append(defaultMember);
		result.append(", multipleParents: ");
		if (multipleParentsESet)
			result.append(multipleParents);
		else
			result.append("<unset>");
		result.append(", orphanedNodesHandling: ");
		if (orphanedNodesHandlingESet)
			result.append(orphanedNodesHandling);
		else
			result.append("<unset>");
		result.append(", cycleHandling: ");
		if (cycleHandlingESet)
			result.append(cycleHandling);
		else
			result.append("<unset>");
		result.append(", cacheEnabled: ");
		if (cacheEnabledESet)
			result.append(cacheEnabled);
		else
			result.append("<unset>");
		result.append(", emptyValueIsNull: ");
		if (emptyValueIsNullESet)
			result.append(emptyValueIsNull);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // InlineHierarchyImpl
