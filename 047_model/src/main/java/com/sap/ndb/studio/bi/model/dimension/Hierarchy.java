package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

/**
 * A hierarchy of a dimension, with the settings shared by all hierarchy kinds (root node, orphaned
 * nodes, cycles, caching). It can be consumed through SQL objects.
 */
public interface Hierarchy extends EcoreIDObjectWithDescription, IConsumableObject {

	/**
	 * Returns the value of the '<em><b>Join Properties</b></em>' containment reference.
	 */
	HierarchyJoinProperties getJoinProperties();

	/**
	 * Sets the value of the '{@link #getJoinProperties() <em>Join Properties</em>}' containment reference.
	 */
	void setJoinProperties(HierarchyJoinProperties value);

	/**
	 * Returns the value of the '<em><b>Unassigned Member Properties</b></em>' containment reference.
	 */
	UnassignedMemberProperties getUnassignedMemberProperties();

	/**
	 * Sets the value of the '{@link #getUnassignedMemberProperties() <em>Unassigned Member Properties</em>}' containment reference.
	 */
	void setUnassignedMemberProperties(UnassignedMemberProperties value);

	/**
	 * Returns the value of the '<em><b>Aggregate All Nodes</b></em>' attribute.
	 */
	boolean isAggregateAllNodes();

	/**
	 * Sets the value of the '{@link #isAggregateAllNodes() <em>Aggregate All Nodes</em>}' attribute.
	 */
	void setAggregateAllNodes(boolean value);

	/**
	 * Unsets the '{@link #isAggregateAllNodes() <em>Aggregate All Nodes</em>}' attribute; afterwards {@link #isSetAggregateAllNodes()} is false.
	 */
	void unsetAggregateAllNodes();

	/**
	 * Returns whether the '{@link #isAggregateAllNodes() <em>Aggregate All Nodes</em>}' attribute is set.
	 */
	boolean isSetAggregateAllNodes();

	/**
	 * Returns the value of the '<em><b>Cache Enabled</b></em>' attribute.
	 */
	boolean isCacheEnabled();

	/**
	 * Sets the value of the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute.
	 */
	void setCacheEnabled(boolean value);

	/**
	 * Unsets the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute; afterwards {@link #isSetCacheEnabled()} is false.
	 */
	void unsetCacheEnabled();

	/**
	 * Returns whether the '{@link #isCacheEnabled() <em>Cache Enabled</em>}' attribute is set.
	 */
	boolean isSetCacheEnabled();

	/**
	 * Returns the value of the '<em><b>Empty Value Is Null</b></em>' attribute.
	 */
	boolean isEmptyValueIsNull();

	/**
	 * Sets the value of the '{@link #isEmptyValueIsNull() <em>Empty Value Is Null</em>}' attribute.
	 */
	void setEmptyValueIsNull(boolean value);

	/**
	 * Unsets the '{@link #isEmptyValueIsNull() <em>Empty Value Is Null</em>}' attribute; afterwards {@link #isSetEmptyValueIsNull()} is false.
	 */
	void unsetEmptyValueIsNull();

	/**
	 * Returns whether the '{@link #isEmptyValueIsNull() <em>Empty Value Is Null</em>}' attribute is set.
	 */
	boolean isSetEmptyValueIsNull();

	/**
	 * Returns the value of the '<em><b>Cycle Handling</b></em>' attribute.
	 */
	CycleHandling getCycleHandling();

	/**
	 * Sets the value of the '{@link #getCycleHandling() <em>Cycle Handling</em>}' attribute.
	 */
	void setCycleHandling(CycleHandling value);

	/**
	 * Unsets the '{@link #getCycleHandling() <em>Cycle Handling</em>}' attribute; afterwards {@link #isSetCycleHandling()} is false.
	 */
	void unsetCycleHandling();

	/**
	 * Returns whether the '{@link #getCycleHandling() <em>Cycle Handling</em>}' attribute is set.
	 */
	boolean isSetCycleHandling();

	/**
	 * Returns the value of the '<em><b>Default Member</b></em>' attribute.
	 */
	String getDefaultMember();

	/**
	 * Sets the value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 */
	void setDefaultMember(String value);

	/**
	 * Returns the value of the '<em><b>Multiple Parents</b></em>' attribute.
	 */
	boolean isMultipleParents();

	/**
	 * Sets the value of the '{@link #isMultipleParents() <em>Multiple Parents</em>}' attribute.
	 */
	void setMultipleParents(boolean value);

	/**
	 * Unsets the '{@link #isMultipleParents() <em>Multiple Parents</em>}' attribute; afterwards {@link #isSetMultipleParents()} is false.
	 */
	void unsetMultipleParents();

	/**
	 * Returns whether the '{@link #isMultipleParents() <em>Multiple Parents</em>}' attribute is set.
	 */
	boolean isSetMultipleParents();

	/**
	 * Returns the value of the '<em><b>Orphaned Nodes Handling</b></em>' attribute.
	 */
	OrphanedNodesHandling getOrphanedNodesHandling();

	/**
	 * Sets the value of the '{@link #getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}' attribute.
	 */
	void setOrphanedNodesHandling(OrphanedNodesHandling value);

	/**
	 * Unsets the '{@link #getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}' attribute; afterwards {@link #isSetOrphanedNodesHandling()} is false.
	 */
	void unsetOrphanedNodesHandling();

	/**
	 * Returns whether the '{@link #getOrphanedNodesHandling() <em>Orphaned Nodes Handling</em>}' attribute is set.
	 */
	boolean isSetOrphanedNodesHandling();

	/**
	 * Returns the value of the '<em><b>Root Node Visibility</b></em>' attribute.
	 */
	RootNodeVisibility getRootNodeVisibility();

	/**
	 * Sets the value of the '{@link #getRootNodeVisibility() <em>Root Node Visibility</em>}' attribute.
	 */
	void setRootNodeVisibility(RootNodeVisibility value);

	/**
	 * Unsets the '{@link #getRootNodeVisibility() <em>Root Node Visibility</em>}' attribute; afterwards {@link #isSetRootNodeVisibility()} is false.
	 */
	void unsetRootNodeVisibility();

	/**
	 * Returns whether the '{@link #getRootNodeVisibility() <em>Root Node Visibility</em>}' attribute is set.
	 */
	boolean isSetRootNodeVisibility();

	/**
	 * Returns the value of the '<em><b>With Root Node</b></em>' attribute.
	 */
	boolean isWithRootNode();

	/**
	 * Sets the value of the '{@link #isWithRootNode() <em>With Root Node</em>}' attribute.
	 */
	void setWithRootNode(boolean value);

	/**
	 * Unsets the '{@link #isWithRootNode() <em>With Root Node</em>}' attribute; afterwards {@link #isSetWithRootNode()} is false.
	 */
	void unsetWithRootNode();

	/**
	 * Returns whether the '{@link #isWithRootNode() <em>With Root Node</em>}' attribute is set.
	 */
	boolean isSetWithRootNode();

	QualifiedColumnObjectName getConsumptionSQLObject(ConsumptionUsage usage);
}
