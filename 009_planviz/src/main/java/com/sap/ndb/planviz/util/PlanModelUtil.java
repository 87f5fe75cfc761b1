/*
 * Converts between envelope, container and root operators, collects and ranks an operator's chain
 * of alternative plans, and resets or builds per-plan state. Envelope operators wrap a container
 * operator whose root operator is the real entry point, so most methods first unwrap an envelope
 * before working on the container or root. The alternative chain is a doubly linked sequence
 * reached through the "alternative" and "alternativeFrom" links, with a sorted and an unsorted
 * variant of each link.
 */
package com.sap.ndb.planviz.util;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.model.parser.PlanModelParserV2;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * In-memory database plan model utility class.
 *
 */
public class PlanModelUtil {
	
	/**
	 * @param operator IOperator
	 * @return IOperator
	 */
	public static IOperator transformToRootOperatorIfEnvelope(IOperator operator) {
		if (operator.isEnvelope()) {
			// Can return null when the enveloped container has no root operator yet; callers that
			// need a non-null operator should use transformToRootOperatorIfExpanded instead.
			return ((EnvelopeOperator)operator).getEnvelopedContainerOperator().getRootOperator();
		}
		return operator;
	}
	
	/**
	 * @param operator IOperator
	 * @return IOperator
	 */
	public static IOperator transformToRootOperatorIfExpanded(IOperator operator) {
		if (operator.isEnvelope()) {
			EnvelopeOperator envelopeOperator = (EnvelopeOperator)operator;
			IOperator ret = envelopeOperator.getEnvelopedContainerOperator().getRootOperator();
			// Falls back to the envelope itself so callers always get a drawable operator when the
			// container has no root.
			if(ret == null) {
				ret = envelopeOperator;
			}
			return ret;
		}
		return operator;
	}
	
	/**
	 * @param operator IOperator
	 * @return IOperator
	 */
	public static IOperator getAlternative(IOperator operator, boolean sorted) {
		return sorted ? operator.getSortedAlternative() : operator.getAlternative();
	}
	
	/**
	 * @param operator IOperator
	 * @return IOperator
	 */
	public static IOperator getAlternativeFrom(IOperator operator, boolean sorted) {
		return sorted ? operator.getSortedAlternativeFrom() : operator.getAlternativeFrom();
	}
	
	
	/**
	 * @param operator IOperator
	 * @return List<IOperator>
	 */
	public static List<IOperator> getAlternativeList(IOperator operator, boolean sorted) {
		List<IOperator> alternatives = Lists.newLinkedList();
		IOperator alternativeFrom = getAlternativeFrom(operator, sorted);
		// Walks backward and inserts each earlier alternative at the front, so the list ends up in
		// chain order: for a chain A, B, C called with B, this yields [A], then B is appended,
		// then C, giving [A, B, C].
		while (alternativeFrom != null) {
			alternatives.add(0, alternativeFrom);
			alternativeFrom = getAlternativeFrom(alternativeFrom, sorted);
		}
		alternatives.add(operator);
		IOperator alternative = getAlternative(operator, sorted);
		// Appends later alternatives after the operator until the chain's forward link is null.
		while (alternative != null) {
			alternatives.add(alternative);
			alternative = getAlternative(alternative, sorted);
		}
		return alternatives;
	}
	
	public static List<IOperator> buildSortedAlternativeList(IOperator operator) {
		// Starts from the unsorted links and sorts that list in place; Collections.sort is stable,
		// so operators that compare as equal keep their chain order.
		List<IOperator> alternativeList = getAlternativeList(operator, false);
		
		Collections.sort(alternativeList, new Comparator<IOperator>() {
			@Override
			public int compare(IOperator o1, IOperator o2) {
	
				OperatorSource source1 = o1.getOperatorSource();
				OperatorSource source2 = o2.getOperatorSource();
				
				// An operator whose source is optimal sorts ahead of the other one.
				if (source1.isOptimal()) {
					return -1;
				} else if (source2.isOptimal()) {
					return 1;
				} else if (source1.isOptimal() && source2.isOptimal()){
					return 0;
				} else if (source1.isPruned()) {
					if (source2.isPruned())
						return 0;
					else if (source2.isDiscarded())
						return -1;
					else
						return 1;
				} else if (source1.isDiscarded()) {
					if (source2.isPruned())
						return 1;
					else if (source2.isDiscarded())
						return 0;
					else
						return -1;
				} else if (source2.isPruned()){
					if (source1.isPruned())
						return 0;
					else if (source1.isDiscarded())
						return 1;
					else
						return -1;
				} else if (source2.isDiscarded()) {
					if (source1.isPruned())
						return -1;
					else if (source1.isDiscarded())
						return 0;
					else
						return 1;
				} else {
					// Reached only when neither source is optimal, pruned or discarded; lower
					// inclusive estimated cost sorts first, so costs 25 and 10 order as 10, 25.
					if (source1.getInclusiveEstimatedCost() == source2.getInclusiveEstimatedCost()) {
						return 0;
					} else if (source1.getInclusiveEstimatedCost() > source2.getInclusiveEstimatedCost()) {
						return 1;
					} else if (source1.getInclusiveEstimatedCost() < source2.getInclusiveEstimatedCost()) {
						return -1;
					} else {
						return -1;
					}
				}
			}
		});
		
		return alternativeList;
	}
	
	/**
	 * @param envelopeOperator EnvelopeOperator
	 * @param planModel PlanModel
	 * @return boolean
	 */
	public static boolean isNotExpandableLogical(EnvelopeOperator envelopeOperator, PlanModel planModel) {
		// With no plan model there is nothing to decide against, so the envelope is treated as
		// expandable.
		if (planModel == null)
			return false;
		
		ContainerOperator container = envelopeOperator.getEnvelopedContainerOperator();
		
		// Returns true only for a non-estimated plan whose enveloped container is a TREX_SEARCH
		// logical plan while the model's default inner plan type is not logical.
		if (!planModel.getSource().isEstimated()) {
			if (container.getOperatorSource().getType().equals(OperatorType.TREX_SEARCH)
					&& container.getPlanType().equals(PlanType.Logical)
					&& planModel.getSource().getDefaultInnerPlanType() != PlanType.Logical) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Clears the operator-created flag on every node depth-first, including nodes of all nested
	 * inner source trees, so operators can be created afresh; null trees, node lists and inner
	 * lists are skipped.
	 */
	public static void initOperatorCreatedState(SourceTree sourceTree) {
		if(sourceTree != null) {
			List<RelationNode> nodes = sourceTree.getNodes();
			if(nodes != null ) {
				for(RelationNode node : nodes) {
					node.setOperatorCreated(false);
					SourceTree[] innerSourceTrees = node.getInnerSourceTreeList();
					if(innerSourceTrees != null) {
						for(SourceTree innerSourceTree : innerSourceTrees) {
							initOperatorCreatedState(innerSourceTree);
						}
					}
				}
			}
		}
	}
	
	
	public static ContainerOperator getContainerOperator(IOperator operator) {
		if(operator instanceof ContainerOperator) {
			return (ContainerOperator) operator;
		}
		else if(operator instanceof EnvelopeOperator) {
			return ((EnvelopeOperator) operator).getEnvelopedContainerOperator();
		}
		// Any operator that is neither a container nor an envelope yields null.
		return null;
	}
	
	public static void buildRelationships(EnvelopeOperator envelopeOperator, PlanModel model) {
		// Relationships are built at most once per envelope; the built flag is set only after the
		// parser succeeds, so a missing root or a PlanVizException leaves it false and a later
		// call tries again.
		if(!envelopeOperator.isBuilded()) {
			IOperator rootOperator = envelopeOperator.getEnvelopedContainerOperator().getRootOperator();
			if(rootOperator != null) {
				try {
					PlanModelParserV2 parser = new PlanModelParserV2();
					parser.addInnerContainerRelationship(model, rootOperator, true);
					envelopeOperator.setBuilded(true);
				} catch (PlanVizException e) {
					// relationships stay unbuilt when parsing fails
				}
			}
		}
	}
}
