/*
 * Common contract for every node in a plan graph: an operator source, a container link, display
 * text drawn from a plan model, alternative links, view-state flags such as active, collapsed,
 * checked, hidden and critical, and kind checks like container, envelope, dummy and port. Not
 * every implementation has a source: the dummy returns null and the port throws, so callers should
 * check the kind before reading it.
 */
package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.List;

public interface IOperator {

	public abstract void setContainer(ContainerOperator container);

	public abstract ContainerOperator getContainer();

	/**
	 * General operators return their source, the dummy returns null and the port throws
	 * UnsupportedOperationException.
	 */
	public abstract OperatorSource getOperatorSource();

	public abstract boolean isActive();

	public abstract void setActive(boolean isActive);

	public abstract boolean isContainer();

	public abstract boolean isEnvelope();

	public abstract boolean isCollapsed();

	/**
	 * Envelope operators compute this as the negation of isCollapsed.
	 */
	public abstract boolean isExpanded();

	public abstract boolean isSubtreeCollapsed();

	public abstract void setSubtreeCollapsed(boolean collapsed);

	/**
	 * General operators pass this to their text delegate, which must be set by then; dummies
	 * return null and ports throw.
	 */
	public abstract String[] getCostString(PlanModel planModel);

	/**
	 * Returns the text which will be shown
	 */
	public abstract String getText(PlanModel planModel);

	/**
	 * Returns the full text which will be shown
	 */
	public abstract List<String> getMultilineText(PlanModel planModel);

	/**
	 * Returns the alternative text which will be shown
	 */
	public abstract String getAlternativeText(PlanModel plannModel);

	/**
	 * Four link pairs follow (alternative, sorted alternative, alternative-from, sorted
	 * alternative-from), each with its own setter and getter.
	 */
	public abstract void setAlternative(IOperator alternative);

	public abstract IOperator getAlternative();

	public abstract void setSortedAlternative(IOperator alternativeOperator);

	public abstract IOperator getSortedAlternative();

	public abstract void setAlternativeFrom(IOperator alternativeOperator);

	public abstract IOperator getAlternativeFrom();

	public abstract void setSortedAlternativeFrom(
			IOperator alternativeOperator);

	public abstract IOperator getSortedAlternativeFrom();

	public abstract boolean isLogicalOperator();

	public abstract boolean isNotLogicalOperator();

	public abstract boolean isRowOperator();

	public abstract boolean isNotRowOperator();

	public abstract boolean isColumnOperator();

	public abstract boolean isNotColumnOperator();

	public abstract boolean isEstimated();

	public abstract boolean isExecuted();

	public abstract double getExclusiveExecutionTimePercent();

	/**
	 * Returns true if this operator is already build with the dropped
	 * containers.
	 */
	public abstract boolean isBuilded();
	
	public abstract void setBuilded(boolean isBuilded);
	
	public abstract boolean isChecked();

	public abstract void setChecked(boolean isChecked);

	public abstract String getXML();

	public abstract boolean isStatisticsMode();

	public abstract void setStatisticsMode(boolean isStatisticsMode);

	public abstract boolean isTextChanged();

	public abstract void setTextChanged(boolean isTextChanged);

	/**
	 * General operators write the value to their source only when it differs from the stored cost.
	 */
	public abstract void setCurrentInclusiveEstimatedCost(
			double currentInclusiveEstimatedCost);

	public abstract boolean isVisited();

	public abstract void setVisited(boolean isVisited);

	public abstract boolean isVisuallyActive();

	public abstract void setVisuallyActive(boolean visuallyActive);

	public abstract long getOrderIndexforCycleChecking();

	public abstract boolean isThreadExpanded();

	public abstract void setThreadExpanded(boolean expanded);

	public abstract void toggleThreadExpanded();

	public abstract void setOrderIndexForCycleChecking(long orderIndex);

	/**
	 * Together with isPort, lets callers skip placeholder nodes before touching their source or
	 * cost text.
	 */
	public abstract boolean isDummy();

	public abstract boolean isPort();

	/*
	 * this method tries to detect if two operators are the same more
	 * generically than equals implementation does.
	 */
	public abstract boolean almostEquals(IOperator operator);

	public abstract void setCritical(boolean critical);

	public abstract boolean isCritical();

	public abstract void setTextDelegate(TextDelegate textDelegate);

	public abstract boolean isHidden();

	public abstract void setHidden(boolean isHidden);

	public abstract boolean hasMoreInfo();

	public abstract void dispose();

}
