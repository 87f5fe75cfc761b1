package com.sap.ndb.studio.hampton.traceability;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Joins n resolvers with n-1 link sets. Link set i maps UIDs of resolver i to UIDs of resolver
 * i+1.
 */
public final class TraceabilityChain {

	public static final int INFINITE = -1;

	/**
	 * It has no resolvers, and append ignores such chains, so this shared instance stays empty and
	 * resolve always returns an empty set.
	 */
	public static final TraceabilityChain EMTPY_CHAIN = new TraceabilityChain(null, null, null);

	// List of entity resolvers, reaching one past the last linkset
	List<EntityResolver> resolvers;

	// List of linksets ending before the end of the chain
	List<LinkSet> links;

	/**
	 * Null arguments are skipped. Pass all three so that link set i stays between resolvers i and
	 * i+1.
	 */
	public TraceabilityChain(EntityResolver head, EntityResolver tail, LinkSet link) {
		resolvers = new LinkedList<EntityResolver>();
		links = new LinkedList<LinkSet>();
		if (head != null)
			resolvers.add(head);
		if (tail != null)
			resolvers.add(tail);
		if (link != null)
			links.add(link);
	}

	public void append(EntityResolver tail, LinkSet link) {
		if (!resolvers.isEmpty()) {
			resolvers.add(tail);
			links.add(link);
		}
	}

	/**
	 * Resolves the end of a trace chain.
	 * 
	 * @param o
	 *            the entity which is resolved
	 * @return
	 */
	public Set<Object> resolve(Object o) {
		return resolve(o, 0, INFINITE);
	}

	/**
	 * Resolves the end of a trace chain.
	 * 
	 * @param o
	 *            the entity which is resolved
	 * @param start
	 *            index of the first resolver in the chain
	 * @param steps
	 *            INFINITE for the whole chain, 1 for one and so on
	 * @return
	 */
	public Set<Object> resolve(Object o, final int start, final int steps) {
		if (o == null)
			return Collections.emptySet();

		if (start >= resolvers.size())
			return Collections.emptySet();

		// define the range of linksets to check for
		// there are just n-1 linksets
		int end;
		// For example, with 4 resolvers, start 1 and steps 1 give end 2, one hop. steps 5 is
		// capped to end 3.
		if (steps == INFINITE || start + steps >= resolvers.size())
			end = resolvers.size() - 1;
		else
			end = start + steps;

		return getEntities(o, start, end);
	}

	/**
	 * Resolves the targets given an entity.
	 * 
	 * @param s
	 *            entity
	 * @param start
	 *            offset in the linkset list
	 * @param end
	 *            last index of the linkset
	 * @return
	 */
	private Set<Object> getEntities(Object s, int start, int end) {
		Set<Object> candidates = new HashSet<Object>();
		Set<Object> targets = new HashSet<Object>();

		candidates.add(s);

		// Each pass moves the whole frontier one resolver on. Only entities reached at end are
		// returned. When start equals end, the result is empty, not the input.
		while (start < end) {
			targets.clear();

			for (Object source : candidates) {
				// the first element in resolvers (or linksets) has index 0, the
				// second index 1, etc.
				EntityResolver resolver = getResolver(start);

				if (resolver != null && resolver.knows(source)) {
					UID oID = resolver.getUID(source);
					targets.addAll(getTargets(start, oID));
				} else
					break;
			}

			start++;
			candidates.clear();
			candidates.addAll(targets);
		}

		return targets;
	}

	private Set<Object> getTargets(int start, UID oID) {
		LinkSet linkSet = getLinkSet(start);
		Set<Object> entities = new HashSet<Object>();

		if (linkSet != null) {
			Link forwardLink = linkSet.getForwardLink(oID);

			// collect all targets
			if (forwardLink == null)
				return entities;
			else {
				Object target;
				EntityResolver resolver = getResolver(start + 1);

				for (UID uid : forwardLink.getTargets()) {
					target = resolver.getEntity(uid);
					// One target UID that cannot be resolved discards all targets of this source.
					if (target == null)
						return Collections.emptySet();
					else
						entities.add(target);
				}
			}
		}

		return entities;
	}

	private LinkSet getLinkSet(int index) {
		if (index < links.size())
			return links.get(index);
		else
			return null;
	}

	private EntityResolver getResolver(int index) {
		if (index < resolvers.size())
			return resolvers.get(index);
		else
			return null;
	}

}
