/*
 * Settings shared by LeveledHierarchy and ParentChildHierarchy, which both extend it. It inherits
 * a name and end-user texts, holds join and unassigned-member properties by reference, and keeps
 * flags and enum options for root nodes, aggregation, multiple parents, orphaned nodes, cycles,
 * caching and empty values.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;

public interface InlineHierarchy extends NamedObjectWithEndUserTexts {

	HierarchyJoinProperties getJoinProperties();

	void setJoinProperties(HierarchyJoinProperties value);

	UnassignedMemberProperties getUnassignedMemberProperties();

	void setUnassignedMemberProperties(UnassignedMemberProperties value);

	boolean isAddUniqueRootNode();

	void setAddUniqueRootNode(boolean value);

	/**
	 * Under EMF's unsettable pattern, unset restores the default and clears the set state, and
	 * isSet tells an explicit value apart from that default. isAddUniqueRootNode alone cannot do
	 * this, since a false result may mean either one.
	 */
	void unsetAddUniqueRootNode();

	boolean isSetAddUniqueRootNode();

	RootNodeVisibility getRootNodeVisibility();

	void setRootNodeVisibility(RootNodeVisibility value);

	void unsetRootNodeVisibility();

	boolean isSetRootNodeVisibility();

	boolean isAggregateAllNodes();

	void setAggregateAllNodes(boolean value);

	void unsetAggregateAllNodes();

	boolean isSetAggregateAllNodes();

	/**
	 * Default member has only a getter and setter, with no unset or isSet pair, so unlike the
	 * flags it cannot report whether it was set explicitly.
	 */
	String getDefaultMember();

	void setDefaultMember(String value);

	boolean isMultipleParents();

	void setMultipleParents(boolean value);

	void unsetMultipleParents();

	boolean isSetMultipleParents();

	OrphanedNodesHandling getOrphanedNodesHandling();

	void setOrphanedNodesHandling(OrphanedNodesHandling value);

	void unsetOrphanedNodesHandling();

	boolean isSetOrphanedNodesHandling();

	/**
	 * Time dependent and with hierarchy join have getters but no setters here, so code that works
	 * through this interface can read these two flags but cannot change them.
	 */
	boolean isTimeDependent();

	boolean isWithHierarchyJoin();

	CycleHandling getCycleHandling();

	void setCycleHandling(CycleHandling value);

	void unsetCycleHandling();

	boolean isSetCycleHandling();

	boolean isCacheEnabled();

	void setCacheEnabled(boolean value);

	void unsetCacheEnabled();

	boolean isSetCacheEnabled();

	boolean isEmptyValueIsNull();

	void setEmptyValueIsNull(boolean value);

	void unsetEmptyValueIsNull();

	boolean isSetEmptyValueIsNull();
}
