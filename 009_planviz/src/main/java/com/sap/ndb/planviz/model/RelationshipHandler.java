/*
 * Turns each pair from PlanModelHelper's enumeration into a parent/child relationship in a
 * PlanModel. It either merges the current child source into an existing edge or creates a new edge
 * through the factory. setRelationshipInfo must be called first to load the original edge, its
 * ChildObj and its ChildSource copy, and handle uses that state for every pair that follows. Pairs
 * where both ends are containers or envelopes become abstraction edges that record the original
 * endpoints as their underlying source and destination.
 */
package com.sap.ndb.planviz.model;

import com.sap.ndb.planviz.common.model.parser.PlanModelParserV2;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.RelationshipFactory;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;

import java.util.Collection;

public class RelationshipHandler implements
		PlanModelHelper.RelationshipHandler {
	
	/**
	 * These fields are replaced on each setRelationshipInfo call and read by every handle call
	 * that follows it.
	 */
	private PlanModel model;
	private IOperator originalParent;
	private IOperator originalChild;
	private ChildObj childObj;
	private ChildSource childSourceCopy;
	private RelationshipFactory relationshipFactory;
	private boolean isAlternative;
	
	public RelationshipHandler(RelationshipFactory relationshipFactory) {
		this.relationshipFactory = relationshipFactory;
	}

	@Override
	public void handle(IOperator parent, IOperator child) {
		// A pair of one operator with itself gets no edge.
		if (parent == child) {
			return;
		}

		// Every pair whose parent is the original parent adds the edge's executed output
		// cardinality and payload to the child, which must then be a GeneralOperator for the cast
		// to succeed.
		if (parent == originalParent) {
			((GeneralOperator) child).addOutputCardinality(childObj
					.getExecutedOutputCardinality());
			((GeneralOperator) child).addOutputPayload(childSourceCopy
					.getPayload());
		}

		// Hidden means the parent is a container whose envelope is not the original parent. For
		// example, a plain original parent inside container C makes every pair with C as parent
		// hidden.
		boolean isAbstraction = (parent.isContainer() || parent.isEnvelope())
				&& (child.isContainer() || child.isEnvelope());
		boolean isHidden = parent.isContainer()
				&& ((ContainerOperator) parent).getEnvelopeOperator() != originalParent;

		// Pay attention to following conditions' order
		if (isAbstraction) {
			Collection<?> relationships = model.getRelationships(parent, child);
			boolean existingEdgeFound = false;
			if (relationships != null) {
				for (Object relationship : relationships) {
					if (relationship instanceof ParentChildRelationship) {
						ParentChildRelationship pcRel = (ParentChildRelationship) relationship;

						// Only abstraction edges are candidates for merging. When the original
						// edge itself joins two abstract nodes, the visible endpoints are
						// compared. Otherwise a container end is compared through its underlying
						// original operator and an envelope end directly. Every match receives the
						// child source, because the loop does not stop at the first.
						if (pcRel.isAbstraction()) {
							if (isOriginalAbstract() && pcRel.getSource() == parent
									&& pcRel.getDest() == child) {
								pcRel.addChildSource(childSourceCopy);
								existingEdgeFound = true;
							} else if (parent.isContainer()) {
								if (child.isContainer()) {
									if (pcRel.getUnderlyingSource() == originalParent
											&& pcRel.getUnderlyingDest() == originalChild) {
										pcRel.addChildSource(childSourceCopy);
										existingEdgeFound = true;
									}
								} else if (child.isEnvelope()) {
									if (pcRel.getUnderlyingSource() == originalParent
											&& pcRel.getDest() == child) {
										pcRel.addChildSource(childSourceCopy);
										existingEdgeFound = true;
									}
								}
							} else if (parent.isEnvelope()) {
								if (child.isContainer()) {
									if (pcRel.getSource() == parent
											&& pcRel.getUnderlyingDest() == originalChild) {
										pcRel.addChildSource(childSourceCopy);
										existingEdgeFound = true;
									}
								} else if (child.isEnvelope()) {
									if (pcRel.getSource() == parent
											&& pcRel.getDest() == child) {
										pcRel.addChildSource(childSourceCopy);
										existingEdgeFound = true;
									}
								}
							}
						}
					}
				}
			}
			// With no match, a new abstraction edge is created that stores the original endpoints,
			// which is what later matches compare against.
			if (!existingEdgeFound) {
				IRelationship newRel = relationshipFactory.create(parent, child,
						PlanModelParserV2.getAbstractionParentChildRelationshipClass(
								isAlternative), childSourceCopy);
				ParentChildRelationship newPcRel = (ParentChildRelationship) newRel;
				newPcRel.setUnderlyingSource(originalParent);
				newPcRel.setUnderlyingDest(originalChild);
				newPcRel.setHidden(isHidden);
				model.addRelationship(newPcRel);
			}
		} else if (model.getSource().getDefaultInnerPlanType() == PlanType.JeReduction) {
			// For the JeReduction inner plan type, every non-abstraction pair gets a new
			// relationship, even when one already exists between the same operators.
			IRelationship newRel = relationshipFactory.create(parent, child,
					PlanModelParserV2.getParentChildRelationshipClass(isAlternative), childSourceCopy);
			newRel.setHidden(isHidden);
			if (newRel instanceof ParentChildRelationship) {
				((ParentChildRelationship) newRel).setUnderlyingSource(originalParent);
				((ParentChildRelationship) newRel).setUnderlyingDest(originalChild);
			}
			model.addRelationship(newRel);
		} else {
			// Otherwise the child source is merged into every existing parent/child relationship
			// between the two operators, and a new one is created only when there is none.
			Collection<?> relationships = model.getRelationships(parent, child);
			boolean existingEdgeFound = false;
			if (relationships != null) {
				for (Object relationship : relationships) {
					if (relationship instanceof ParentChildRelationship) {
						((ParentChildRelationship) relationship)
								.addChildSource(childSourceCopy);
						existingEdgeFound = true;
					}
				}
			}
			if (!existingEdgeFound) {
				IRelationship newRel = relationshipFactory.create(parent, child,
						PlanModelParserV2.getParentChildRelationshipClass(isAlternative), childSourceCopy);
				newRel.setHidden(isHidden);
				// The underlying endpoints are set only when the factory result is a
				// ParentChildRelationship.
				if (newRel instanceof ParentChildRelationship) {
					((ParentChildRelationship) newRel)
							.setUnderlyingSource(originalParent);
					((ParentChildRelationship) newRel)
							.setUnderlyingDest(originalChild);
				}
				model.addRelationship(newRel);
			}
		}
	}

	/**
	 * True only when both original endpoints are set and each is a container or an envelope.
	 */
	private boolean isOriginalAbstract() {
		return (originalParent != null && originalChild != null
				&& (originalParent.isContainer() || originalParent
						.isEnvelope()) && (originalChild.isContainer() || originalChild
				.isEnvelope()));
	}

	/**
	 * Must run before the enumeration that calls handle. isAltrnative selects, through
	 * PlanModelParserV2, the relationship classes used for new edges.
	 */
	public void setRelationshipInfo(PlanModel model,
			IOperator originalParent, IOperator originalChild, ChildObj childObj, ChildSource childSourceCopy, boolean isAltrnative) {
		this.model = model;
		this.originalParent = originalParent;
		this.originalChild = originalChild;
		this.childObj = childObj;
		this.childSourceCopy = childSourceCopy;
		this.isAlternative = isAltrnative;
	}
}
