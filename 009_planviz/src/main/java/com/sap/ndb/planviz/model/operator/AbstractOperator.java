/*
 * Base implementation of IOperator. It keeps an operator's view and layout state as plain flags
 * and links and gets everything else from its container and source. The plan-type checks, the
 * estimated and executed status and the exclusive time percentage all read the ContainerOperator
 * set through setContainer, so the boolean checks answer false until that link exists. Text comes
 * from a TextDelegate, which must be set before any text is requested. Hiding spreads through
 * envelope and container pairs and down their inner operators, and dispose drops the container and
 * source links.
 */
package com.sap.ndb.planviz.model.operator;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.delegate.ColorDelegate;
import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.ISource;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.List;

public abstract class AbstractOperator implements IOperator {

	protected ISource source;
	/**
	 * Only stored and returned here; other code sets it once the operator has been built.
	 */
	private boolean builded = false;
	private boolean active;
	/**
	 * Assigned only through setContainer, which also adds this operator to the container's inner
	 * list.
	 */
	private ContainerOperator containerOperator;
	protected TextDelegate textDelegate;
	protected ColorDelegate colorDelegate;
	/**
	 * These four alternative links are plain fields: each setter stores only its own side, so
	 * linking an operator and its alternative takes separate calls for each direction.
	 */
	protected IOperator alternative;
	protected IOperator sortedAlternative;
	protected IOperator alternativeFrom;
	protected IOperator sortedAlternativeFrom;
	private boolean subtreeCollapsed = false;
	private boolean statistics = false;
	/**
	 * Starts as true, so a new operator reports changed text until setTextChanged(false) is
	 * called.
	 */
	private boolean textChanged = true;
	private boolean isVisited = false;
	private boolean isVisuallyActive = false;
	/**
	 * Stays -1 until an order index is assigned.
	 */
	private long orderIndexForCycleChecking = -1;
  private boolean threadExpanded;
  private boolean critical;
  protected boolean isChecked;

  /**
   * Package-private so that setHidden can write the flag straight onto the paired envelope or
   * container.
   */
  boolean isHidden;

	public AbstractOperator() {
	}

	public AbstractOperator(ISource source) {
		this.source = source;
	}

	@Override
	public boolean isBuilded() {
		return builded;
	}

	@Override
	public void setBuilded(boolean builded) {
		this.builded = builded;
	}

	@Override
	public boolean isEnvelope() {
		return false;
	}

	/**
	 * The base class has no collapse state, so isCollapsed and isExpanded throw unless a subclass
	 * overrides them. ContainerOperator answers both from its envelope.
	 */
	@Override
	public boolean isCollapsed() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isExpanded() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
		// Turning the operator off also resets the source's current inclusive operator, but only
		// when the source is an OperatorSource.
		if (active == false && source instanceof OperatorSource) {
			((OperatorSource) source).resetCurrentInclusiveOperator();
		}
	}

	@Override
	public ContainerOperator getContainer() {
		return containerOperator;
	}

	@Override
	public void setContainer(ContainerOperator containerOperator) {
		this.containerOperator = containerOperator;
		// Appends this operator to the container's inner list. The assert expects it not to be in
		// that list already, and passing null stores the link without touching any list.
		if (containerOperator != null) {
			assert (!containerOperator.hasInnerOperator(this));
			containerOperator.addInnerOperator(this);
		}
	}

	@Override
	public String getText(PlanModel planModel) {
		// textDelegate has no default, so setTextDelegate or a subclass must assign it before this
		// method or the other two text getters are called.
		return textDelegate.getText(planModel);
	}

	@Override
	public List<String> getMultilineText(PlanModel planModel) {
		return textDelegate.getMultilineText(planModel);
	}

	@Override
	public String getAlternativeText(PlanModel model) {
		return textDelegate.getAlternativeText(model);
	}

	@Override
	public IOperator getAlternative() {
		return alternative;
	}

	@Override
	public void setAlternative(IOperator alternative) {
		this.alternative = alternative;
	}

	@Override
	public IOperator getAlternativeFrom() {
		return alternativeFrom;
	}

	@Override
	public void setAlternativeFrom(IOperator alternativeFrom) {
		this.alternativeFrom = alternativeFrom;
	}

	@Override
	public IOperator getSortedAlternative() {
		return sortedAlternative;
	}

	@Override
	public void setSortedAlternative(IOperator sortedAlternative) {
		this.sortedAlternative = sortedAlternative;
	}

	@Override
	public IOperator getSortedAlternativeFrom() {
		return sortedAlternativeFrom;
	}

	@Override
	public void setSortedAlternativeFrom(IOperator sortedAlternativeFrom) {
		this.sortedAlternativeFrom = sortedAlternativeFrom;
	}

  @Override
	public boolean isLogicalOperator() {
		// The Logical, QoBase and QoOpt plan types count as logical. With no container, both this
		// method and isNotLogicalOperator return false.
		return getContainer() == null ? false : ((getContainer().getPlanType() == PlanType.Logical)
				|| (getContainer().getPlanType() == PlanType.QoBase) || (getContainer().getPlanType() == PlanType.QoOpt));

	}

  @Override
	public boolean isNotLogicalOperator() {
		// This is not the plain negation of isLogicalOperator, because a container-less operator
		// gets false from both.
		return getContainer() == null ? false : ((getContainer().getPlanType() != PlanType.Logical)
				&& (getContainer().getPlanType() != PlanType.QoBase) && (getContainer().getPlanType() != PlanType.QoOpt));
	}

  @Override
	public boolean isRowOperator() {
		// Like the logical pair, isRowOperator and isNotRowOperator, and likewise the column pair,
		// all return false when there is no container.
		return getContainer() == null ? false : PlanType.isRowPlan(getContainer().getPlanType());
	}

  @Override
	public boolean isNotRowOperator() {
		return getContainer() == null ? false : !PlanType.isRowPlan(getContainer().getPlanType());
	}

  @Override
	public boolean isColumnOperator() {
		return getContainer() == null ? false : (getContainer().getPlanType() == PlanType.Column);
	}

  @Override
	public boolean isNotColumnOperator() {
		return getContainer() == null ? false : (getContainer().getPlanType() != PlanType.Column);
	}

  @Override
	public boolean isEstimated() {
		// Returns false when there is no container or the container has no root active plan;
		// otherwise the plan model's source decides.
		if (getContainer() == null) {
			return false;
		}
		if (getContainer().getRootActivePlan() == null) {
			return false;
		} else {
			return getContainer() == null ? false
					: getContainer().getRootActivePlan().getModel().getSource().isEstimated();
		}
	}

  @Override
	public boolean isExecuted() {
		return getContainer() == null ? false
				: !getContainer().getRootActivePlan().getModel().getSource().isEstimated();
	}

  @Override
	public double getExclusiveExecutionTimePercent() {
		// Self time as a share of the model's total execution time. A self time of 50 against a
		// total of 200 gives 25.0, and a self time of zero or less returns -1.
		PlanModel model = getContainer().getRootActivePlan().getModel();
		double executionTime = model.getTotalExecution();
		if (this.getOperatorSource().getSelfExecutionTime() > 0) {
			return this.getOperatorSource().getSelfExecutionTime() / executionTime * 100.0;
		} else {
			return -1;
		}
	}

	@Override
	public String toString() {
    // Falls back to an empty string when the source is null or its toString returns null.
    return source != null ? Strings.nullToEmpty(source.toString()) : "";
	}

	@Override
	public String getXML() {
		return getOperatorSource().getXML();
	}

	@Override
	public boolean isSubtreeCollapsed() {
		return this.subtreeCollapsed;
	}

	@Override
	public void setSubtreeCollapsed(boolean collapse) {
		this.subtreeCollapsed = collapse;
	}

	@Override
	public boolean isStatisticsMode() {
		return this.statistics;
	}

	@Override
	public void setStatisticsMode(boolean statistics) {
		this.statistics = statistics;
	}

  @Override
	public boolean isTextChanged() {
		return textChanged;
	}

  @Override
	public void setTextChanged(boolean textChanged) {
		this.textChanged = textChanged;
	}

  /**
   * Ignored at this level; ContainerOperator overrides it to pass the cost on to its envelope.
   */
  @Override
	public void setCurrentInclusiveEstimatedCost(double currentInclusiveEstimatedCost) {
	}

  @Override
	public boolean isVisited() {
		return isVisited;
	}

  @Override
	public void setVisited(boolean val) {
		this.isVisited = val;
	}

  @Override
	public boolean isVisuallyActive() {
		return isVisuallyActive;
	}

  @Override
	public void setVisuallyActive(boolean isVisuallyActive) {
		this.isVisuallyActive = isVisuallyActive;
	}

  @Override
	public long getOrderIndexforCycleChecking() {
		return orderIndexForCycleChecking;
	}

  @Override
	public void setOrderIndexForCycleChecking(long orderIndexForCycleChecking) {
		this.orderIndexForCycleChecking = orderIndexForCycleChecking;
	}

  @Override
  public boolean isThreadExpanded() {
    return threadExpanded;
  }

  @Override
  public void setThreadExpanded(boolean threadExpanded) {
    this.threadExpanded = threadExpanded;
  }

  @Override
  public void toggleThreadExpanded() {
    threadExpanded = !threadExpanded;
  }

  @Override
  public boolean isDummy() {
    return false;
  }

  @Override
  public boolean isPort() {
    return false;
  }

  @Override
  public void setCritical(boolean critical) {
    this.critical = critical;
  }

  @Override
  public boolean isCritical() {
    return critical;
  }

  @Override
  public void setTextDelegate(TextDelegate textDelegate) {
    this.textDelegate = textDelegate;
  }

  @Override
  public boolean isHidden() {
    return isHidden;
  }

  @Override
  public void setHidden(boolean isHidden) {
    // Hiding an envelope also sets the flag on its enveloped container, and hiding a container
    // sets it on its envelope, both by direct field write. Every inner operator of that container
    // is then hidden or shown through setHidden, so nested envelopes carry the change down the
    // whole subtree. Plain operators change only their own flag.
    this.isHidden = isHidden;
    List<IOperator> innerOperators = null;
    if (this instanceof EnvelopeOperator) {
      ContainerOperator containerOperator = ((EnvelopeOperator) this).getEnvelopedContainerOperator();
      containerOperator.isHidden = isHidden;
      innerOperators = containerOperator.getInnerOperators();
    } else if (this instanceof ContainerOperator) {
      ((ContainerOperator) this).getEnvelopeOperator().isHidden = isHidden;
      innerOperators = ((ContainerOperator) this).getInnerOperators();
    }
    if (innerOperators != null) {
      for (IOperator innerOperator : innerOperators) {
        innerOperator.setHidden(isHidden);
      }
    }

  }

  @Override
  public boolean hasMoreInfo() {
    return false;
  }

  @Override
  public void dispose() {
    // After this call the container-based checks return false and toString returns an empty
    // string.
    containerOperator = null;
    source = null;
  }

}
