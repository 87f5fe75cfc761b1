/*
 * Abstract SWT composite that subclasses extend to react when an operator's statistics are chosen
 * through select; the constructor only passes on parent and style.
 */
package com.sap.ndb.planviz.statistics.common.components;

import com.sap.ndb.planviz.model.chart.IOperatorSelectable;

import org.eclipse.swt.widgets.Composite;

public abstract class IStatisticsComposite extends Composite {
	public IStatisticsComposite(final Composite parent, final int style) {
		super(parent, style);
	}

	/**
	 * Invoked when select operator-related statistics.
	 * 
	 * @param selectable
	 */
	public abstract void select(IOperatorSelectable selectable);
}
