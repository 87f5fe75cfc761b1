/*
 * Wraps one operator source together with the inner source trees beneath it, plus flags for
 * timeline alignment, operator creation and referenced plans. addInnerSourceTree adds a tree
 * directly only when no inner tree shares its PlanType. A second tree of a type replaces the first
 * with a merged tree under a new dummy "Result" root, and later trees of that type are folded into
 * that merged tree. The dummy root's output cardinality is the sum of the total executed input
 * cardinality of each merged tree's root.
 */
package com.sap.ndb.planviz.model.xmlobject;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.DummyOperatorSource;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.List;
import java.util.UUID;

public class RelationNode implements Cloneable{
    private OperatorSource  source;
    private boolean isTimelineAligned;
    private boolean isOperatorCreated;
    private boolean hasReferencedPlans;
    /**
     * Not final because clone swaps in a fresh list through setInnerSourceTreeList.
     */
    private List<SourceTree> innerSourceTreeList = Lists.newArrayList();
    private final List<String> referencedPlanIdList = Lists.newArrayList();
	/**
	 * Plan types whose inner tree has already become a merged tree; a type is entered here when
	 * its second tree arrives.
	 */
	private final List<PlanType> mergedList = Lists.newArrayList();

	public RelationNode(OperatorSource source) {
        this.source = source;
    }

    public OperatorSource getSource() {
        return source;
    }

    void setSource(OperatorSource source) {
		this.source = source;
	}
    
    public void addInnerSourceTree(SourceTree sourceTree) {
    	boolean isAddSourceTree = true;
    	SourceTree removedTree = null;
    	// Looks for the first inner tree with the same type; only that one is changed, and then
    	// the loop breaks.
    	for(SourceTree innerSourceTree : innerSourceTreeList) {
    		PlanType planType = innerSourceTree.getType();
    		if(planType != sourceTree.getType()) {
    			continue;
    		}
    		
    		// Already merged: add the new tree's nodes to the existing tree and hang its root
    		// under the existing root.
    		if(mergedList.contains(planType)) {
    			addNodesToMergedTree(innerSourceTree.getRootSource(), innerSourceTree, sourceTree);
    			// Guards the cast below; a merged tree built in the else branch always has a
    			// DummyOperatorSource root.
    			if(innerSourceTree.getRootSource() instanceof DummyOperatorSource) {
    				DummyOperatorSource dummySrc = (DummyOperatorSource)innerSourceTree.getRootSource();
    				long outputCardinality = dummySrc.getExecutedOutputCardinality();
    				// For example, a dummy output of 150 plus a new root input total of 50 gives
    				// 200.
    				outputCardinality += sourceTree.getRootSource().getTotalExecutedInputCardinality();
    				dummySrc.setExecutedOutputCardinality(outputCardinality);
    			}
    		} else {
    			// Second tree of this type: build a merged tree that holds both trees' nodes under
    			// a fresh dummy root with a random UUID id.
    			SourceTree mergedTree = new SourceTree(planType);
    			RelationNode dummyRelation = new RelationNode(new DummyOperatorSource(String.valueOf(UUID.randomUUID()), "Result"));
    			addNodesToMergedTree(dummyRelation.getSource(), mergedTree, innerSourceTree);
    			addNodesToMergedTree(dummyRelation.getSource(), mergedTree, sourceTree);
    			// For example, input totals of 100 and 50 give the dummy root an output
    			// cardinality of 150.
    			long outputCardinality = innerSourceTree.getRootSource().getTotalExecutedInputCardinality();
    			outputCardinality += sourceTree.getRootSource().getTotalExecutedInputCardinality();
    			((DummyOperatorSource)dummyRelation.getSource()).setExecutedOutputCardinality(outputCardinality);
    			mergedTree.setRootSource(dummyRelation.getSource());
    			// The dummy relation is added as a node as well, so the merged tree contains its
    			// own root.
    			mergedTree.addNode(dummyRelation);
    			
    			innerSourceTreeList.add(mergedTree);
				mergedList.add(planType);
    			// Removed after the loop, because removing the tree inside the for-each would
    			// cause a ConcurrentModificationException.
    			removedTree = innerSourceTree;
    		}
    		isAddSourceTree = false;
    		break;
    	}
    	
    	// No tree of this type existed yet, so the new tree is kept as it is.
    	if(isAddSourceTree) {
    		innerSourceTreeList.add(sourceTree);
    	} else {
    		if(removedTree != null) {
    			innerSourceTreeList.remove(removedTree);
    		}
    	}
    }
    
    private void addNodesToMergedTree(OperatorSource rootSource, SourceTree mergedTree, SourceTree sourceTree) {
		for(RelationNode node : sourceTree.getNodes()) {
			mergedTree.addNode(node);
		}
		// Links the root to the added tree through a ChildObj that carries that tree's root source
		// id and an empty parent name.
		rootSource.addChild(new ChildObj(sourceTree.getRootRelation().getSource().getId(), ""));
	}

	public void addReferencedPlanId(String referencedPlanId) {
        // ArrayList.add always returns true, so any call, duplicates included, sets the flag.
        if(referencedPlanIdList.add(referencedPlanId)) {
        	hasReferencedPlans = true;
        }
    }
    
    public SourceTree[] getInnerSourceTreeList() {
        // Builds a new array on each call, so changing the array leaves the list untouched.
        return innerSourceTreeList.toArray(new SourceTree[0]);
    }

    public List<String> getReferencedPlanIdList() {
        return referencedPlanIdList;
    }

    public String toString() {
        return source.toString();
    }

	/**
	 * Returns the first tree of the given type, or null when there is none.
	 */
	public SourceTree getInnerSourceTreeByType(PlanType type) {
		for(SourceTree sourceTree : innerSourceTreeList) {
			if(sourceTree.getType() == type) {
				return sourceTree;
			}
		}
		return null;
	}

	public boolean isTimelineAligned() {
		return isTimelineAligned;
	}

	public void setTimelineAligned(boolean isTimelineAligned) {
		this.isTimelineAligned = isTimelineAligned;
	}

	public boolean isOperatorCreated() {
		return isOperatorCreated;
	}

	public void setOperatorCreated(boolean isOperatorCreated) {
		this.isOperatorCreated = isOperatorCreated;
	}
	
	public boolean hasReferencedPlans() {
		return hasReferencedPlans;
	}

	/**
	 * Package-private; replaces the list outright rather than copying it.
	 */
	void setInnerSourceTreeList(List<SourceTree> innerSourceTreeList) {
		this.innerSourceTreeList = innerSourceTreeList;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// super.clone copies the fields shallowly. The source and each inner tree are then
		// replaced by clones, while the two final lists remain the same objects as in the
		// original.
		RelationNode clonedNode = (RelationNode) super.clone();
		clonedNode.setSource((OperatorSource)source.clone());
		List<SourceTree> newInnerSourceTreeList = Lists.newArrayList();
		for(SourceTree innerSourceTree : innerSourceTreeList) {
			newInnerSourceTreeList.add((SourceTree)innerSourceTree.clone());
		}
		clonedNode.setInnerSourceTreeList(newInnerSourceTreeList);
		return clonedNode;
	}
}
