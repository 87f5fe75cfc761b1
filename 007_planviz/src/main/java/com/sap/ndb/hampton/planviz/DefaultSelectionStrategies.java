/*
 * Supplies ready-made operator filters that PlanInfo.getFilteredOperatorList applies to each
 * operator in turn, keeping those for which include returns true. Each constant carries a rank
 * from 0 to 5 in declaration order, and most of them delegate the test to a shared OperatorInfo.
 */
package com.sap.ndb.hampton.planviz;

import com.sap.ndb.planviz.model.operator.IOperator;

public enum DefaultSelectionStrategies implements ISelectionStrategy {
	KEEP_ALL(0) {
		@Override public boolean include(PlanInfo planInfo, IOperator op) {
			return true;
		}
	},
	LEAVES_ONLY(1) {
		@Override public boolean include(PlanInfo planInfo, IOperator op) {
			// The leaf test uses the plan's child lists, so whether an operator counts as a leaf
			// depends on which model source the PlanInfo was built with.
			return (planInfo.getChildren(op).isEmpty());
		}
	},
	NOT_A_CONTAINER(2) {
		@Override public boolean include(PlanInfo planInfo, IOperator op) {
			return (!opInfo.isContainer(op));
		}
	},
	PHYSICAL_ONLY(3) {
		@Override public boolean include(PlanInfo planInfo, IOperator op) {
			return opInfo.isPhysical(op);
		}
	},
	CRITICAL_PATH_ONLY(4) {
		@Override public boolean include(PlanInfo planInfo, IOperator op) {
			return (opInfo.isOnCriticalPath(op));
		}
	},
	NETWORK_ONLY(5) {
		@Override public boolean include(PlanInfo planInfo, IOperator op) {
			// Only operators with positive traffic pass, and OperatorInfo reports 0 for every
			// operator that is not a network data transfer.
			return (opInfo.getNetworkTraffic(op) > 0 ? true : false);
		}
	}
	
	;
	/**
	 * OperatorInfo has no fields, so this one instance per constant only forwards calls to the
	 * operator's source.
	 */
	protected OperatorInfo opInfo = new OperatorInfo();
	protected int rank;
	
	private DefaultSelectionStrategies(int rank) {
		this.rank = rank;
	}
	
	public int getRank() {
		return this.rank;
	}
}
