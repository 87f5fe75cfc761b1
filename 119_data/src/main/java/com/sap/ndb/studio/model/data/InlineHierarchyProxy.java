/*
 * Represents an inline hierarchy that is known only by its name and owning entity. The owner is
 * used as the EMF container when the object is not contained anywhere. The remaining hierarchy
 * properties hold nothing. Their getters return null or false, their setters and unsetters discard
 * the call, and every isSet check returns false.
 */
package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.IProxy;

import org.eclipse.emf.ecore.EObject;

public class InlineHierarchyProxy extends ProxyImpl implements InlineHierarchy, IProxy {

	private String name;
	/**
	 * Set independently of EMF containment and read by eContainer as a fallback owner.
	 */
	private Entity entity;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity entity) {
		this.entity = entity;
	}
	
	public EObject eContainer() {
		// The real EMF container takes priority. Only an object outside any container reports the
		// entity given to setEntity, so upward navigation still reaches an owner.
		return super.eContainer() != null ? super.eContainer() : entity;
	}

	@Override
	public boolean eIsProxy() {
		// Returns false so EMF resolution logic treats this object as already resolved.
		return false;
	}
	
	public String toString() {
		// Returns the bare name, which is null until setName is called.
		return name;
	}

	/**
	 * From here on the class stores no hierarchy settings. For example, setCacheEnabled(true)
	 * followed by isCacheEnabled() still returns false.
	 */
	public EndUserTexts getEndUserTexts() {
		return null;
	}

	public void setEndUserTexts(EndUserTexts value) {
	}

	public HierarchyJoinProperties getJoinProperties() {
		return null;
	}

	public void setJoinProperties(HierarchyJoinProperties value) {
	}

	public boolean isAddUniqueRootNode() {
		return false;
	}

	public void setAddUniqueRootNode(boolean value) {
	}

	public void unsetAddUniqueRootNode() {
	}

	public boolean isSetAddUniqueRootNode() {
		return false;
	}

	public RootNodeVisibility getRootNodeVisibility() {
		return null;
	}

	public void setRootNodeVisibility(RootNodeVisibility value) {
	}

	public void unsetRootNodeVisibility() {
	}

	public boolean isSetRootNodeVisibility() {
		return false;
	}

	public boolean isAggregateAllNodes() {
		return false;
	}

	public void setAggregateAllNodes(boolean value) {
	}

	public void unsetAggregateAllNodes() {
	}

	public boolean isSetAggregateAllNodes() {
		return false;
	}

	public String getDefaultMember() {
		return null;
	}

	public void setDefaultMember(String value) {
	}

	public boolean isMultipleParents() {
		return false;
	}

	public void setMultipleParents(boolean value) {
	}

	public void unsetMultipleParents() {
	}

	public boolean isSetMultipleParents() {
		return false;
	}

	public OrphanedNodesHandling getOrphanedNodesHandling() {
		return null;
	}

	public void setOrphanedNodesHandling(OrphanedNodesHandling value) {
	}

	public void unsetOrphanedNodesHandling() {
	}

	public boolean isSetOrphanedNodesHandling() {
		return false;
	}

	public boolean isTimeDependent() {
		return false;
	}

	/**
	 * Always false, whatever setJoinProperties was given, since join properties are not stored
	 * either.
	 */
	public boolean isWithHierarchyJoin() {
		return false;
	}

	public CycleHandling getCycleHandling() {
		return null;
	}

	public void setCycleHandling(CycleHandling value) {
	}

	public void unsetCycleHandling() {
	}

	public boolean isSetCycleHandling() {
		return false;
	}

	public UnassignedMemberProperties getUnassignedMemberProperties() {
		return null;
	}

	public void setUnassignedMemberProperties(UnassignedMemberProperties value) {
	}

	public boolean isCacheEnabled() {
		return false;
	}

	public void setCacheEnabled(boolean value) {
	}

	public void unsetCacheEnabled() {
	}

	public boolean isSetCacheEnabled() {
		return false;
	}

	public boolean isEmptyValueIsNull() {
		return false;
	}

	public void setEmptyValueIsNull(boolean value) {
	}

	public void unsetEmptyValueIsNull() {
	}

	public boolean isSetEmptyValueIsNull() {
		return false;
	}

}
