/*
 * Holds a plan graph of operators and the relationships between them and answers neighbourhood
 * queries over it. Ordinary operators are indexed by their source id, while dummy and port
 * operators live in their own insertion-ordered sets; every added operator also gets an entry in
 * incidentRelationships pairing its incoming and outgoing relationship sets. addRelationship keeps
 * those pairs and a (source, dest) lookup map in step and adds missing endpoints on the way, and
 * the parent, child, container and neighbour queries read the pairs. A location map numbers
 * execution locations and feeds the per-location earliest-start computation, which timeAdjustMap
 * corrects.
 */
package com.sap.ndb.planviz.model;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.DummyOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.operator.PortOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.RelationshipKey;
import com.sap.ndb.planviz.model.relationship.SubsetRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.apache.commons.collections.map.MultiValueMap;

public abstract class AbstractPlanGraph extends Observable {

	/**
	 * Non-dummy, non-port operators keyed by their source id; linked so iteration follows
	 * insertion order.
	 */
	private final Map<String, IOperator> operators = Maps.newLinkedHashMap();
	private final Set<DummyOperator> dummyOperators = Sets.newLinkedHashSet();
	private final Set<PortOperator> portOperators = Sets.newLinkedHashSet();
	
	/**
	 * Per operator, first holds incoming and second holds outgoing relationships; a relationship
	 * is stored in its source's outgoing set and its dest's incoming set.
	 */
	private final Map<IOperator, Dual<Set<IRelationship>>> incidentRelationships = Maps.newLinkedHashMap();
	
	// Using LinkedHashMap to preserve the location insertion-order
	protected final Map<String, Integer> locationMap = Maps.newLinkedHashMap();
	/**
	 * Per-location offset subtracted from the earliest start time in getMinTimestampByLocations;
	 * the getter hands out this live map.
	 */
	protected final Map<String, Double> timeAdjustMap = Maps.newLinkedHashMap();
	
	/**
	 * Filled in addOperator with ordinary operators whose source is flagged highlighted.
	 */
	private final Set<IOperator> highlightedOperators = Sets.newHashSet();
	
	/**
	 * Maps a RelationshipKey for a (source, dest) pair to every relationship added between them,
	 * so several relationships may share one key.
	 */
	private final MultiValueMap relationshipMap = new MultiValueMap();
	
	/**
	 * Routes the operator by kind, then makes sure it has an incident-relationship pair; calling
	 * it again for the same operator keeps the existing pair and its relationships.
	 */
	protected void addOperator(IOperator operator) throws PlanVizException {
		if (operator == null) {
			throw new IllegalArgumentException("Operator must not be null");
		}
		
		if (operator.isDummy()) {
			this.dummyOperators.add((DummyOperator) operator);
		} else if (operator.isPort()) {
			this.portOperators.add((PortOperator) operator);
		} else {
			String id = operator.getOperatorSource().getId();
			IOperator prevOperator = this.operators.put(id, operator);
			// Duplicate source ids are an error only for a PlanModel; in any other subclass the
			// later operator simply takes the id.
			if (this instanceof PlanModel && prevOperator != null) {
				throw new PlanVizException(PlanVizErrorCode.FAILED_DUPLICATE_OPERATOR_ID, id);
			}
			if (operator.getOperatorSource().isHighlighted()) {
				this.highlightedOperators.add(operator);
			}
		}
		
		if (!this.incidentRelationships.containsKey(operator)) {
		
			Set<IRelationship> incomingEdgesSet = Sets.newLinkedHashSet();
			Set<IRelationship> outgoingEdgesSet = Sets.newLinkedHashSet();
		
			Dual<Set<IRelationship>> pair = new Dual<Set<IRelationship>>(
					incomingEdgesSet, outgoingEdgesSet);
		
			this.incidentRelationships.put(operator, pair);
		}
	}
	
	/**
	 * Returns silently if the operator is not stored; otherwise drops every relationship touching
	 * it from the endpoint sets before removing the operator and its incident pair.
	 */
	protected void removeOperator(IOperator operator) {
		// Check for existence
		if (operator.isDummy()) {
			if (!this.dummyOperators.contains(operator)) {
				return;
			}
		} else if (operator.isPort()) {
			if (!this.portOperators.contains(operator)) {
				return;
			}
		} else {
			String id = operator.getOperatorSource().getId();
			if (!this.containsOperator(id)) {
				return;
			}
		}
		
		// getRelationships returns a fresh set, so removing relationships while looping over it
		// does not disturb the iteration.
		for (IRelationship rel : this.getRelationships(operator)) {
			removeRelationship(rel);
		}
		
		if (operator.isDummy()) {
			this.dummyOperators.remove(operator);
		} else if (operator.isPort()) {
			this.portOperators.remove(operator);
		} else {
			this.operators.remove(operator.getOperatorSource().getId());
		}
		
		this.incidentRelationships.remove(operator);
	}
	
	/**
	 * Looks up ordinary operators only; dummy and port operators are not keyed by id and are never
	 * found here.
	 */
	public IOperator getOperator(String id) {
		if (id == null) {
			return null;
		} else {
			return this.operators.get(id);
		}
	}
	
	public boolean containsOperator(String id) {
		return this.operators.containsKey(id);
	}
	
	/**
	 * Adds the specified relationship to the Plan Graph, adding its source and
	 * destination operators first if they are not yet part of the graph.
	 * 
	 * @param relationship the relationship to add
	 * @throws IllegalArgumentException if the {@code relationship} is {@code null}
	 *         or one of its operators cannot be added
	 */
	public void addRelationship(IRelationship relationship) {
		// Rejected before the endpoints are read, since both are needed to update the incident
		// sets.
		if (relationship == null) {
			throw new IllegalArgumentException("Relationship must not be null");
		}
		
		IOperator source = relationship.getSource();
		IOperator dest = relationship.getDest();
		
		// Add to dest's incoming set and source's outgoing set
		Dual<Set<IRelationship>> sourceRels = this.incidentRelationships.get(source);
		if (sourceRels == null) {
			// An endpoint not yet in the graph is added first; a duplicate-id failure from
			// addOperator is rethrown as IllegalArgumentException because this method declares no
			// checked exception.
			try {
				addOperator(source);
			} catch (PlanVizException e) {
				throw new IllegalArgumentException(e.getMessage());
			}
			sourceRels = this.incidentRelationships.get(source);
		}
		sourceRels.getSecond().add(relationship);
		
		Dual<Set<IRelationship>> destRels = this.incidentRelationships.get(dest);
		if (destRels == null) {
			try {
				addOperator(dest);
			} catch (PlanVizException e) {
				throw new IllegalArgumentException(e.getMessage());
			}
			destRels = this.incidentRelationships.get(dest);
		}
		destRels.getFirst().add(relationship);
		
		// Add to relationshipMap for lookup by (source, dest)
		addToRelationshipMap(relationship);
	}
	
	/**
	 * Takes the relationship out of the source's outgoing and the dest's incoming sets, skipping
	 * an endpoint that is no longer in the graph.
	 */
	public void removeRelationship(IRelationship relationship) {
		IOperator source = relationship.getSource();
		IOperator dest = relationship.getDest();
		
		if (this.incidentRelationships.containsKey(source)) {
			this.incidentRelationships.get(source).getSecond().remove(relationship);
		}
		
		if (this.incidentRelationships.containsKey(dest)) {
			this.incidentRelationships.get(dest).getFirst().remove(relationship);
		}
	}
	
	/**
	 * Builds the full relationship set on each call, so the cost grows with the size of the graph.
	 */
	public boolean containsRelationship(IRelationship rel) {
		return this.getRelationships().contains(rel);
	}
	
	public Set<IOperator> getChildren(IOperator operator) {
		return getChildren(operator, false);
	}
	
	/**
	 * Follows only outgoing parent-child relationships; with isUnderlying true it reports each
	 * relationship's underlying destination instead of its direct one. An operator not in the
	 * graph yields an empty set.
	 */
	public Set<IOperator> getChildren(IOperator operator, boolean isUnderlying) {
		Set<IOperator> children = Sets.newLinkedHashSet();
		Dual<Set<IRelationship>> incidentEdges = this.incidentRelationships.get(operator);
		if (incidentEdges == null) {
			return children;
		}
		Set<IRelationship> outEdges = (incidentEdges).getSecond();
		
		for (IRelationship relationship : outEdges) {
			if (relationship instanceof ParentChildRelationship) {
				children.add(isUnderlying ?
						((ParentChildRelationship) relationship).getUnderlyingDest() :
						relationship.getDest());
			}
		}
		return children;
	}
	
	/**
	 * Like getChildren but leaves out children reached through alternative parent-child
	 * relationships; the operator must already be in the graph, since its incident pair is read
	 * without a null check.
	 */
	public Set<IOperator> getBaseChildren(IOperator operator) {
		Set<IOperator> children = Sets.newLinkedHashSet();
		Set<IRelationship> outEdges = this.incidentRelationships.get(
				operator).getSecond();
		
		for (IRelationship relationship : outEdges) {
			if (relationship instanceof ParentChildRelationship) {
				ParentChildRelationship pcRel = (ParentChildRelationship) relationship;
				if (!pcRel.isAlternative()) {
					children.add(relationship.getDest());
				}
			}
		}
		return children;
	}
	
	/**
	 * Returns a copy, so callers may modify the result without touching the graph; an unknown
	 * operator gives an empty set.
	 */
	public Set<IRelationship> getIncomingRelationships(IOperator operator) {
		if (this.incidentRelationships.get(operator) == null) {
			return Sets.newLinkedHashSet();
		}
		return Sets.newLinkedHashSet(this.incidentRelationships.get(operator).getFirst());
	}
	
	public Set<IRelationship> getOutgoingRelationships(IOperator operator) {
		if (this.incidentRelationships.get(operator) == null) {
			return Sets.newLinkedHashSet();
		}
		return Sets.newLinkedHashSet(this.incidentRelationships.get(operator).getSecond());
	}
	
	/**
	 * Returns the live incoming set, so changes made by the caller change the graph; unlike the
	 * copying variant it returns null for an unknown operator.
	 */
	public Set<IRelationship> getIncomingRelationshipsNoCopy(IOperator operator) {
		return this.incidentRelationships.get(operator) == null? null
				: this.incidentRelationships.get(operator).getFirst();
	}
	
	/**
	 * Returns the live outgoing set, or null for an unknown operator.
	 */
	public Set<IRelationship> getOutgoingRelationshipsNoCopy(IOperator operator) {
		return this.incidentRelationships.get(operator) == null? null
				: this.incidentRelationships.get(operator).getSecond();
	}
	
	/**
	 * Collects the parent-child relationships from the operator's outgoing set, that is, the edges
	 * to its children; other relationship kinds are skipped.
	 */
	public Set<ParentChildRelationship> getChildRelationships(IOperator operator) {
		Set<ParentChildRelationship> childRelationships = Sets.newLinkedHashSet();
		Dual<Set<IRelationship>> dual = this.incidentRelationships.get(operator);
		if (dual != null) {
			Set<IRelationship> inEdges = dual.getSecond();
			for (IRelationship relationship : inEdges) {
				if (relationship instanceof ParentChildRelationship) {
					childRelationships.add((ParentChildRelationship) relationship);
				}
			}
		}
		
		return childRelationships;
	}
	
	public Set<IOperator> getParents(IOperator operator) {
		return getParents(operator, false);
	}
	
	/**
	 * Mirror of getChildren over incoming parent-child relationships; the operator must be in the
	 * graph, since its incident pair is dereferenced directly.
	 */
	public Set<IOperator> getParents(IOperator operator, boolean isUnderlying) {
		Set<IOperator> parents = Sets.newLinkedHashSet();
		Set<IRelationship> inEdges = this.incidentRelationships.get(
				operator).getFirst();
		
		for (IRelationship relationship : inEdges) {
			if (relationship instanceof ParentChildRelationship) {
				parents.add(isUnderlying ? 
						((ParentChildRelationship) relationship).
						getUnderlyingSource() : 
						relationship.getSource());
			}
		}
		return parents;
	}
	
	/**
	 * Parents come first, then children; an operator that is both appears once because the result
	 * is a set.
	 */
	public Set<IOperator> getNeighbors(IOperator operator) {
		Set<IOperator> neighbors = Sets.newLinkedHashSet(); 
		neighbors.addAll(this.getParents(operator));
		neighbors.addAll(this.getChildren(operator));
		return neighbors;
	}
	
	/**
	 * Collects the incoming parent-child relationships, the edges from the operator's parents; an
	 * unknown operator gives an empty set.
	 */
	public Set<ParentChildRelationship> getParentRelationships(IOperator operator) {
		Set<ParentChildRelationship> parentRelationships = Sets.newLinkedHashSet();
		Dual<Set<IRelationship>> dual = this.incidentRelationships.get(operator);
		if (dual != null) {
			Set<IRelationship> inEdges = dual.getFirst();
			for (IRelationship relationship : inEdges) {
				if (relationship instanceof ParentChildRelationship) {
					parentRelationships.add((ParentChildRelationship) relationship);
				}
			}
		}
		
		return parentRelationships;
	}
	
	/**
	 * Ordinary operators first in insertion order, then dummy operators, then port operators.
	 */
	public Set<IOperator> getOperators() {
		Set<IOperator> ops = Sets.newLinkedHashSet(this.operators.values());
		ops.addAll(this.dummyOperators);
		ops.addAll(this.portOperators);
		return ops;
	}
	
	/**
	 * Unlike getOperators, this leaves out dummy and port operators.
	 */
	public Set<IOperator> getOperatorSequence() {
		return Sets.newLinkedHashSet(this.operators.values());
	}
	
	public int getOperatorSize() {
		return this.operators.size();
	}
	
	/**
	 * Each relationship sits in its source's outgoing set, so taking only the outgoing sets lists
	 * every stored relationship once.
	 */
	public Set<IRelationship> getRelationships() {
		Set<IRelationship> allRelationships = Sets.newLinkedHashSet();
		Collection<Dual<Set<IRelationship>>> values = this.incidentRelationships.values();
		for (Dual<Set<IRelationship>> pair : values) {
			allRelationships.addAll(pair.getSecond());
		}
		return allRelationships;
	}
	
	/**
	 * Union of incoming and outgoing relationships; a self-loop appears once.
	 */
	public Set<IRelationship> getRelationships(IOperator operator) {
		Set<IRelationship> allRelationships = Sets.newLinkedHashSet();
		Dual<Set<IRelationship>> allEdges = this.incidentRelationships.get(operator);
		if (allEdges != null) {
			allRelationships.addAll(allEdges.getFirst());
			allRelationships.addAll(allEdges.getSecond());
		}
		return allRelationships;
	}
	
	/**
	 * Direct members of a container are the destinations of its outgoing subset relationships; the
	 * container must already be in the graph.
	 */
	protected Set<IOperator> getInnerOperators(ContainerOperator operator) {
		Set<IOperator> innerOps = Sets.newLinkedHashSet();
		
		Set<IRelationship> outEdges = this.incidentRelationships.get(
																operator).getSecond();
	
		for (IRelationship relationship : outEdges) {
			if (relationship instanceof SubsetRelationship) {
				IOperator dest = relationship.getDest();
				innerOps.add(dest);
			}
		}
		
		return innerOps;
	}
	
	// Returns the set of containers directly nested in an operator
	public Set<ContainerOperator> getInnerContainers(ContainerOperator operator) {
		Set<ContainerOperator> innerContainers = Sets.newLinkedHashSet();
		if (this.incidentRelationships.get(operator) != null) {
			Set<IRelationship> outEdges = this.incidentRelationships.get(operator).getSecond();
			for (IRelationship relationship : outEdges) {
				if (relationship instanceof SubsetRelationship) {
					IOperator dest = relationship.getDest();
					if (dest.isContainer()) {
						innerContainers.add((ContainerOperator) dest);
					}
				}
			}
		}
		
		return innerContainers;
	}
	
	/**
	 * Recurses through nested containers, so the result covers every level; nested containers
	 * themselves are included because they are also subset destinations.
	 */
	public Set<IOperator> getAllInnerOperators(ContainerOperator containerOperator) {
		Set<IOperator> set = Sets.newLinkedHashSet(getInnerOperators(containerOperator));
		Set<ContainerOperator> containers = getInnerContainers(containerOperator);
		for (ContainerOperator container : containers) {
			set.addAll(getAllInnerOperators(container));
		}
		
		return set;
	}
	
	/**
	 * Reorders the source's outgoing set so that the relationships to targetDest come before the
	 * relationship at position index, where index counts only relationships to other destinations.
	 * Example: outgoing [r1 to A, r2 to B, r3 to C], targetDest C, index 0 gives [r3, r1, r2].
	 */
	protected void changeIndexOfDest(IOperator source, IOperator targetDest, int index) {
		Set<IRelationship> originalRels = this.incidentRelationships.get(source).getSecond();
		Set<IRelationship> newRels = Sets.newLinkedHashSet();
		// 0-based counter
		int count = 0;
		for (IRelationship curRel : originalRels) {
			IOperator curDest = curRel.getDest();
			// Inserted relationships are taken from relationshipMap rather than from the loop, so
			// they arrive as a group at the chosen position.
			if (count == index) {
				// Insert the relationships to targetDest at this position
				Collection<?> rels = getRelationships(source, targetDest);
				if (rels != null) {
					for (Object rel : rels) {
						if (rel instanceof IRelationship) {
							newRels.add((IRelationship) rel);
						}
					}
				}
			}
			if (curDest == targetDest) {
				// Relationships to targetDest are only added at the index
				continue;
			} else {
				// Add any other relationship unchanged
				newRels.add(curRel);
			}
			count++;
		}
		// The reordered set replaces the old one only when both hold the same relationships; if
		// index is beyond the last other relationship nothing is inserted, the check fails and the
		// order stays unchanged.
		if (newRels.containsAll(originalRels) && originalRels.containsAll(newRels)) {
			// Swap in the new relationship set
			this.incidentRelationships.get(source).setSecond(newRels);
		}
	}
	
	/**
	 * A new location gets the current map size as its number, so locations are numbered 0, 1, 2 in
	 * first-seen order and a repeat keeps its original number.
	 */
	public void addLocation(String location) {
		if (!this.locationMap.containsKey(location)) {
			this.locationMap.put(location, this.locationMap.size());
		}
	}
	
	public void addLocations(Set<String> locations) {
		Iterator<String> iterator = locations.iterator();
		while (iterator.hasNext()) {
			addLocation(iterator.next());
		}
	}
	
	public Map<String, Double> getTimeAdjustMap() {
		return this.timeAdjustMap;
	}

	/**
	 * Finds, for each registered location, the earliest refined start time among ordinary
	 * operators run there, then subtracts that location's timeAdjustMap offset. A location that no
	 * operator reports keeps Double.MAX_VALUE before adjustment.
	 */
	public Map<String, Double> getMinTimestampByLocations() {
		Map<String, Double> ret = Maps.newLinkedHashMap();
		Set<String> locations = this.locationMap.keySet();
		for (String location : locations) {
			ret.put(location, Double.MAX_VALUE);
		}
		
		Set<IOperator> operators = this.getOperators();
		for (IOperator operator : operators) {
			// Envelopes and containers are skipped, and so are operators without a source,
			// location or start time.
			if (operator.isEnvelope() || operator.isContainer()) {
				continue;
			}
			OperatorSource source = operator.getOperatorSource();
			if (source == null) {
				continue;
			}
			String location = source.getLocations();
			if (location == null) {
				continue;
			} else {
				if (source.getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
					// Network transfers list several locations; use the last one
					String[] splits = location.split(" ");
					// For example, the locations "a b" give "b".
					location = splits[splits.length - 1];
				}
			}
			
			// A location that was never registered through addLocation has no entry and is
			// ignored.
			Double oldMin = ret.get(location);
			if (oldMin == null) {
				continue;
			}
			Timestamp startTime = source.getStartExecutionTime();
			if (startTime == null) {
				continue;
			}
			double potentialMin = TimeUtil.getRefinedTime(startTime);
			if (potentialMin < oldMin) {
				ret.put(location, potentialMin);
			}
		}
		
		for (String location : locations) {
			Double savedValue = this.timeAdjustMap.get(location);
			if (savedValue != null) {
				ret.put(location, ret.get(location) - savedValue);
			}
		}
		return ret;
	}
	
	public Set<IOperator> getHighlightedOperators() {
		return this.highlightedOperators;
	}
	
	// Resets operator.isChecked boolean value
	public void initCheckedState() {
		Collection<IOperator> ops = this.operators.values();
		for (IOperator op : ops) {
			op.setChecked(false);
		}
		
		for (IOperator dummyOperator : this.dummyOperators) {
			dummyOperator.setChecked(false);
		}
		
		for (IOperator portOperator : this.portOperators) {
			portOperator.setChecked(false);
		}
	}
	
	private void addToRelationshipMap(IRelationship relationship) {
		// relationshipMap is merely a fast-retrieval mech for relationships
		this.relationshipMap.put(getRelationshipKey(relationship.getSource(), 
				relationship.getDest()), relationship);
	}
	
	/**
	 * Returns every relationship added from src to dest, or null when none was added, which is
	 * what MultiValueMap.getCollection gives for an absent key.
	 */
	public Collection<?> getRelationships(IOperator src, IOperator dest) {
		return (Collection<?>) this.relationshipMap.getCollection(
				getRelationshipKey(src, dest));
	}
	
	/**
	 * A new key is built per lookup, so equal lookups rely on RelationshipKey comparing equal for
	 * the same operator pair.
	 */
	private RelationshipKey getRelationshipKey(IOperator src, IOperator dest) {
		return new RelationshipKey(src, dest);
	}
	
	/**
	 * Accepts an untyped collection and disposes only the elements that are operators.
	 */
	private void disposeOperators(Collection<?> operators) {
		for (Object operator : operators) {
			if (operator instanceof IOperator) {
				((IOperator) operator).dispose();
			}
		}
	}
	
	/**
	 * Disposes operators in every store and then empties the operator stores, the incident pairs
	 * and the relationship lookup map; the location map and timeAdjustMap are left as they are.
	 */
	protected void dispose() {
		disposeOperators(this.operators.values());
		disposeOperators(this.dummyOperators);
		disposeOperators(this.portOperators);
		disposeOperators(this.highlightedOperators);
		
		this.operators.clear();
		this.dummyOperators.clear();
		this.portOperators.clear();
		this.highlightedOperators.clear();
		
		this.incidentRelationships.clear();
		
		this.relationshipMap.clear();
	}
}
