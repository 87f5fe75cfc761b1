/*
 * Operator for a nested plan. It owns the list of inner operators, which they join through
 * setContainer, keeps that plan's root operator, and is paired one-to-one with an
 * EnvelopeOperator. It reads its collapse state and alternative text from the envelope, and it is
 * the root container exactly when the envelope has no container of its own. It also carries the
 * active plans and the plan type that AbstractOperator's checks read for each inner operator.
 */
package com.sap.ndb.planviz.model.operator;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.ContainerSource;
import com.sap.ndb.planviz.model.source.DummyOperatorSource;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.ArrayList;

import org.apache.commons.collections.set.CompositeSet;

public class ContainerOperator extends GeneralOperator {

	private IOperator rootOperator;
	/**
	 * Final and assigned in the constructor, which also points the envelope back at this
	 * container, so the two are linked from construction on.
	 */
	private final EnvelopeOperator envelopeOperator;
	private ActivePlan activePlan;
	private ActivePlan activePlanForNeighborView;
	private ActivePlan activePlanForSubtree;
	private ActivePlan rootActivePlan;
	private CompositeSet allInnerContainers;
	/**
	 * Nesting level given at construction; it never changes afterwards.
	 */
	private final int level;
	private final ArrayList<IOperator> innerOperators = Lists.newArrayList();
	private boolean hasColumnPlan = false;
	private boolean isUnified = false;
	private SourceTree[] innerSourceTreeList;

	public ContainerOperator(ContainerSource containerSource, EnvelopeOperator envelopeOperator,
			TextDelegate textDelegate, int level) {
		super(containerSource, textDelegate);
		this.envelopeOperator = envelopeOperator;
		envelopeOperator.setEnvelopedContainerOperator(this);
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	public ContainerSource getContainerSource() {
		return (ContainerSource) source;
	}

	public EnvelopeOperator getEnvelopeOperator() {
		return envelopeOperator;
	}

	public ContainerOperator getRootContainer() {
		// The lookup goes through the root active plan, so setRootActivePlan must be called before
		// this.
		return rootActivePlan.getModel().getRootContainerOperator();
	}

	@Override
	public boolean isContainer() {
		return true;
	}

	@Override
	public boolean isCollapsed() {
		return envelopeOperator.isCollapsed();
	}

	@Override
	public boolean isExpanded() {
		return envelopeOperator.isExpanded();
	}

	/**
	 * The container whose envelope sits in no container is the outermost one; isNotRootContainer
	 * is the exact negation of this check.
	 */
	public boolean isRootContainer() {
		if (envelopeOperator.getContainer() == null) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isNotRootContainer() {
		if (envelopeOperator.getContainer() != null) {
			return true;
		} else {
			return false;
		}
	}

	public boolean hasColumnPlan() {
		return hasColumnPlan;
	}

	public void setHasColumnPlan(boolean hasColumnPlan) {
		this.hasColumnPlan = hasColumnPlan;
	}

	public IOperator getRootOperator() {
		return rootOperator;
	}

	public void setRootOperator(IOperator rootOperator) {
		this.rootOperator = rootOperator;
	}

	public PlanType getPlanType() {
		// Comes from the ContainerSource. isLogicalOperator, isRowOperator and isColumnOperator
		// read this for every inner operator.
		return getContainerSource().getPlanType();
	}

	public ActivePlan getActivePlan() {
		return activePlan;
	}

	public void setActivePlan(ActivePlan activePlan) {
		this.activePlan = activePlan;
	}

	public ActivePlan getRootActivePlan() {
		return rootActivePlan;
	}

	public void setRootActivePlan(ActivePlan rootActivePlan) {
		this.rootActivePlan = rootActivePlan;
	}

	@Override
	public String getAlternativeText(PlanModel model) {
		// The root container's envelope has no enclosing container, so it returns empty text
		// instead of asking the envelope.
		if (envelopeOperator.getContainer() != null) {
			return envelopeOperator.getAlternativeText(model);
		} else {
			return "";
		}
	}

	public CompositeSet getAllInnerContainers() {
		return allInnerContainers;
	}

	public void setAllInnerContainers(CompositeSet allInnerContainers) {
		this.allInnerContainers = allInnerContainers;
	}

	@Override
	public void setCurrentInclusiveEstimatedCost(double currentInclusiveEstimatedCost) {
		// The cost is passed on to the envelope instead of being stored on the container.
		if (envelopeOperator != null) {
			envelopeOperator.setCurrentInclusiveEstimatedCost(currentInclusiveEstimatedCost);
		}
	}

	public ArrayList<IOperator> getInnerOperators() {
		// Returns the live list that setContainer appends to and setHidden walks through.
		return innerOperators;
	}

	public void addInnerOperator(IOperator operator) {
		innerOperators.add(operator);
	}

	public boolean hasInnerOperator(IOperator operator) {
		// A linear scan by equals, used by the assert in setContainer.
		return innerOperators.contains(operator);
	}

	public ActivePlan getActivePlanForNeighborView() {
		return activePlanForNeighborView;
	}

	public void setActivePlanForNeighborView(ActivePlan activePlanForNeighborView) {
		this.activePlanForNeighborView = activePlanForNeighborView;
	}

	public ActivePlan getActivePlanForSubtree() {
		return activePlanForSubtree;
	}

	public void setActivePlanForSubtree(ActivePlan activePlanForSubtree) {
		this.activePlanForSubtree = activePlanForSubtree;
	}

	public boolean isUnified() {
		return isUnified;
	}

	public void setUnified(boolean isUnified) {
		this.isUnified = isUnified;
	}

	public void setInnerSourceTreeList(SourceTree[] innerSourceTreeList) {
		this.innerSourceTreeList = innerSourceTreeList;
	}

	public SourceTree[] getInnerSourceTreeList() {
		return innerSourceTreeList;
	}

	public boolean hasMultipleInnerPlans() {
		// Multiple inner plans are recognized only by the root operator's source being a
		// DummyOperatorSource. Without a root operator the answer is false.
		if (rootOperator != null && rootOperator.getOperatorSource() instanceof DummyOperatorSource) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void dispose() {
		// Clears this class's own reference before passing on to the superclass's dispose.
		innerSourceTreeList = null;
		super.dispose();
	}
}
