/*
 * Placeholder operator with no source and no cost text, flagged as dummy and printed as "(DUMMY)";
 * only its checked flag holds state.
 */
package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.source.OperatorSource;

public class DummyOperator extends AbstractOperator {

	@Override
	public OperatorSource getOperatorSource() {
		return null;
	}

	@Override
	public String[] getCostString(PlanModel planModel) {
		return null;
	}

	@Override
	public boolean isDummy() {
		return true;
	}

	@Override
	public String toString() {
		return "(DUMMY)";
	}

	/**
	 * False even for itself, so a dummy never matches any operator.
	 */
	@Override
	public boolean almostEquals(IOperator operator) {
		return false;
	}

	@Override
	public boolean isChecked() {
		return this.isChecked;
	}

	@Override
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
