/*
 * Walks both operators' container chains up to their lowest shared container and reports every
 * pairing of parent-side and child-side levels to a RelationshipHandler. Each pairing also covers
 * the container and envelope counterparts of its ends. findLowestCommonContainer supplies the
 * stopping point, and a missing common container is treated as an error.
 */
package com.sap.ndb.planviz.model;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.HashSet;

public class PlanModelHelper {
	public interface RelationshipHandler {
		void handle(IOperator parent, IOperator child);
	}

	public static ContainerOperator enumerateAllPossibleRelationships(
			IOperator parent, IOperator child, RelationshipHandler handler) {
		return enumerateAllPossibleRelationships(null, parent, child, handler);
	}

	public static ContainerOperator enumerateAllPossibleRelationships(
			PlanModel model, IOperator parent, IOperator child,
			RelationshipHandler handler) {

		ContainerOperator commonContainer = findLowestCommonContainer(parent,
				child);
		if (commonContainer == null) {
			throw new RuntimeException(
					"Enumerate relationships between nodes: no common container exists between parent and child");
		}
		// The outer loop climbs from parent and the inner loop from child, each stopping before
		// commonContainer. With parent two levels below it and child one level below, the handler
		// sees 2×1 level pairs, each expanded into up to four calls.
		for (IOperator curParent = parent; curParent != commonContainer; curParent = curParent
				.getContainer()) {
			for (IOperator curChild = child; curChild != commonContainer; curChild = curChild
					.getContainer()) {
				// An envelope on the parent side is paired as the container it envelops, so the
				// container branch below handles it.
				if (curParent.isEnvelope()) {
					curParent = ((EnvelopeOperator) curParent)
							.getEnvelopedContainerOperator();
				}
				if (curParent.isContainer()) {
					if (curChild.isContainer()) {
						// Container to container: both containers and their envelope operators are
						// paired in all four combinations.
						handler.handle(curParent, curChild);
						handler.handle(curParent,
								((ContainerOperator) curChild)
										.getEnvelopeOperator());
						handler.handle(((ContainerOperator) curParent)
								.getEnvelopeOperator(), curChild);
						handler.handle(
								((ContainerOperator) curParent)
										.getEnvelopeOperator(),
								((ContainerOperator) curChild)
										.getEnvelopeOperator());
					} else {
						// Container parent with a non-container child: the child is paired with
						// the container and with its envelope, plus the child's enveloped
						// container when the child is an envelope.
						handler.handle(curParent, curChild);
						handler.handle(((ContainerOperator) curParent)
								.getEnvelopeOperator(), curChild);
						if (curChild.isEnvelope()) {
							handler.handle(curParent,
									((EnvelopeOperator) curChild)
											.getEnvelopedContainerOperator());
							handler.handle(((ContainerOperator) curParent)
									.getEnvelopeOperator(),
									((EnvelopeOperator) curChild)
											.getEnvelopedContainerOperator());
						}
					}
				} else {
					if (curChild.isContainer()) {
						handler.handle(curParent, curChild);
						handler.handle(curParent,
								((ContainerOperator) curChild)
										.getEnvelopeOperator());
					} else {
						handler.handle(curParent, curChild);
						if (curChild.isEnvelope()) {
							handler.handle(curParent,
									((EnvelopeOperator) curChild)
											.getEnvelopedContainerOperator());
						}
					}
				}
			}
		}

		return commonContainer;
	}

	public static ContainerOperator findLowestCommonContainer(
			IOperator parent, IOperator child) {
		HashSet<ContainerOperator> parentContainers = Sets.newHashSet();
		ContainerOperator curParentContainer = parent.getContainer();
		ContainerOperator curChildContainer = child.getContainer();
		// Equal containers return at once; when both are null this yields null, which makes the
		// enumeration throw.
		if (curParentContainer == curChildContainer) {
			return curChildContainer;
		}

		// Collects every ancestor container of parent, and the first of child's ancestors found in
		// that set is the lowest common one. For example, parent in A inside R and child in B
		// inside R gives R.
		while (curParentContainer != null) {
			parentContainers.add(curParentContainer);
			curParentContainer = curParentContainer.getContainer();
		}

		while (curChildContainer != null) {
			if (parentContainers.contains(curChildContainer)) {
				return curChildContainer;
			}
			curChildContainer = curChildContainer.getContainer();
		}

		return null;
	}

}
