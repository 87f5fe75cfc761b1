/*
 * Enumerates combinations of operator alternatives in an active plan's model, advancing them like
 * an odometer, and ranks each kept combination by its summed estimated cost. currentSet holds the
 * operators chosen for the present combination. next advances that set recursively through
 * pinChildren and setCurrentAlternative, and generateCostList turns each resulting state into a
 * Cost. Combinations that contain a pruned operator are skipped, and the first kept one is flagged
 * optimal and sorted to the front.
 */
package com.sap.ndb.planviz.model;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class PlanGenerator {

	/**
	 * One enumerated combination: index is its discovery order, cost is the summed self-estimated
	 * cost, and pinnedIds lists the operator ids in currentSet order.
	 */
	public static class Cost implements Comparable<Cost> {
		public int index;
		public double cost;
		public int rank;
		public String[] pinnedIds;
		public String pinnedIdString;
		public boolean optimal;

		public Cost(boolean optimal, int index, double cost,
				String[] pinnedIds,
				String pinnedIdString) {
			this.optimal = optimal;
			this.index = index;
			this.cost = cost;
			this.pinnedIds = pinnedIds;
			this.pinnedIdString = pinnedIdString;
		}

		@Override
		public int compareTo(Cost o) {
			
			// An optimal entry sorts first, and the rest follow in ascending cost. For example,
			// optimal 5.0 with 3.0 and 7.0 sorts as 5.0, 3.0, 7.0. Only index 0 is created
			// optimal.
			if (this.optimal)
				return -1;
			if (o.optimal)
				return 1;
			if (this.cost == o.cost) {
				return 0;
			}
			
			return this.cost > o.cost ? 1 : -1;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("[").append(index).append(":").append(cost).append("]");
			return sb.toString();
		}
	}

	/**
	 * Insertion-ordered, so ids and costs are read in the order the operators were chosen,
	 * starting with the root.
	 */
	private final Set<IOperator> currentSet = Sets.newLinkedHashSet();
	private final boolean withOLAP;
	private final boolean withPruned;
	private double currentCost;
	private final ActivePlan activePlan;
	private List<Cost> costList;
	private boolean hasPrunedNode;

	public PlanGenerator(ActivePlan activePlan,
			boolean withOLAP) {
		this.activePlan = activePlan;
		this.withOLAP = withOLAP;
		this.withPruned = false;
		this.hasPrunedNode = false;
	}

	public List<Cost> generatePlans(int maxPlans) throws Throwable {
		// A fresh list is created on each call; getPlans returns null until this method has run.
		costList = Lists.newLinkedList();
		generateCostList(maxPlans);
		return costList;
	}

	public List<Cost> getPlans() {
		return costList;
	}

	private int generateCostList(int maxPlans) throws Throwable {

		final IOperator rootOperator = this.activePlan.getModel()
				.getRootOperator();
		currentSet.clear();
		currentSet.add(rootOperator);
		int count = 0;
		while (next(rootOperator)) {
			String[] adjustedCurrentSet = adjustedCurrentSet();
			// A pruned combination is skipped without counting toward maxPlans, and the loop moves
			// on to the next state.
			if (hasPrunedNode) {
				continue;
			}
			Set<IOperator> pinnedNodes = makeOperatorSet(adjustedCurrentSet);
			Cost cost = new Cost(count == 0, count, currentCost,
					adjustedCurrentSet,
					ActivePlan.getPinnedIds(pinnedNodes, false));
			costList.add(cost);
			count++;
			// count is checked only after an add, so a maxPlans of 0 or less still records one
			// plan when any unpruned combination exists.
			if (count >= maxPlans)
				break;
		}
		Collections.sort(costList);
		return count;
	}

	private String[] adjustedCurrentSet() {
		// Resets the running cost and the pruned flag for this combination. The loop stops at the
		// first pruned operator, so its ids are partial, but the caller then discards them.
		currentCost = 0;
		hasPrunedNode = false;
		List<String> ids = Lists.newLinkedList();
		for (IOperator operator : this.currentSet) {
			if (operator.getOperatorSource().isPruned()) {
				hasPrunedNode = true;
				break;
			}
			currentCost += operator.getOperatorSource()
					.getSelfEstimatedCost();
			ids.add(operator.getOperatorSource().getId());
		}
		return ids.toArray(new String[0]);
	}

	private Set<IOperator> makeOperatorSet(String[] pinnedIds) {
		Set<IOperator> set = Sets.newHashSetWithExpectedSize(pinnedIds.length);
		for (String id : pinnedIds) {
			IOperator operator = activePlan.getModel().getOperator(id);
			set.add(operator);
		}
		return set;
	}

	private boolean checkOptions(final IOperator operator) {
		if (operator == null)
			return false;
		// withPruned is false from the constructor, so any pruned operator is rejected. A null
		// operator, meaning the alternative chain has ended, is also rejected.
		if (withPruned) {
			if (operator.getOperatorSource().isPruned()
					&& operator.getOperatorSource().getType() == OperatorType.NESTED_LOOP_JOIN) {
				return false;
			}
		} else {
			if (operator.getOperatorSource().isPruned())
				return false;
		}
		return true;
	}

	private boolean pinChildren(IOperator parent) throws Exception {
		final Set<IOperator> children = activePlan.getModel()
				.getBaseChildren(parent);

		// end stays true until one child advances. Children before it that could not advance are
		// queued, then restarted with next once a later child advances, like lower digits
		// resetting on an odometer carry. Container children are skipped.
		boolean end = true;
		List<IOperator> needToMoveNext = Lists.newLinkedList();
		for (IOperator child : children) {
			if (child.isContainer()) {
				continue;
			}
			if (end) {
				if (next(child)) {
					end = false;
					for (IOperator operator : needToMoveNext) {
						next(operator);
					}
				} else {
					needToMoveNext.add(child);
				}
			} else {
				// Children after the advanced one only need seeding: a child whose alternatives
				// have none in currentSet is started from the child itself.
				if (!currentSet.contains(child)) {
					IOperator selected = setCurrentAlternative(child);
					if (child == selected) {
						next(child);
					}
				}
			}
		}
		return !end;
	}

	public boolean next(IOperator operator) throws Exception {
		boolean start = false;
		IOperator needMoveNext = operator;
		// An operator not yet in currentSet is entered with its chosen alternative, or with itself
		// when none is chosen. In that second case start marks a fresh entry, which counts as a
		// new state even when nothing below it can advance.
		if (!currentSet.contains(operator)) {
			needMoveNext = setCurrentAlternative(operator);
			currentSet.add(needMoveNext);
			if (operator == needMoveNext) { // first
				start = true;
			}
		}
		final IOperator moveNextTo = needMoveNext;

		boolean end = !pinChildren(moveNextTo);
		if (end) {
			if (!start) {
				final OperatorSource.ENGINE_TYPE engineType = moveNextTo.getOperatorSource()
						.getEngineType();
				// Once the children are exhausted, a JOIN envelope gets a second pass under OLAP
				// when withOLAP is set. Otherwise an OLAP engine type is reset to JOIN and the
				// operator is swapped for its next sorted alternative, which must pass
				// checkOptions.
				if (moveNextTo instanceof EnvelopeOperator && this.withOLAP
						&& engineType == OperatorSource.ENGINE_TYPE.JOIN) {
					moveNextTo.getOperatorSource().setEngineType(OperatorSource.ENGINE_TYPE.OLAP);
					pinChildren(moveNextTo);
					end = false;
				} else {
					if (engineType == OperatorSource.ENGINE_TYPE.OLAP) {
						moveNextTo.getOperatorSource()
								.setEngineType(OperatorSource.ENGINE_TYPE.JOIN);
					}

					// If no usable alternative exists, the operator stays out of currentSet and
					// false is returned. A later next on the same operator then starts again from
					// the operator itself.
					this.currentSet.remove(moveNextTo);
					needMoveNext = moveNextTo.getSortedAlternative();
					if (checkOptions(needMoveNext)) {
						this.currentSet.add(needMoveNext);
						pinChildren(needMoveNext);
						end = false;
					}
				}
			} else
				end = false;
		}
		if (end) {
			return false;
		}
		return true;
	}

	private IOperator setCurrentAlternative(IOperator operator)
			throws Exception {
		IOperator result = operator;
		// Follows the getSortedAlternative chain from operator until it reaches one already in
		// currentSet. If the chain ends in null, the operator itself is returned.
		while (!currentSet.contains(result)) {
			result = result.getSortedAlternative();
			if (result == null) {
				result = operator;
				break;
			}
		}
		return result;
	}

}
