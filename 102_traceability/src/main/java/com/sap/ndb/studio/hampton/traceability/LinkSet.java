/*
 * Stores directed links between UIDs in two maps. The forward map goes from each source to its
 * targets, and the backward map goes from each target to its sources. addLinks and removeLinks
 * update both maps together, so each pair appears in both directions. An entry whose target set
 * becomes empty is dropped.
 */
package com.sap.ndb.studio.hampton.traceability;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LinkSet {
	private Map<UID, EntityLink> forwardLinks;
	private Map<UID, EntityLink> backwardLinks;

	public LinkSet() {
		forwardLinks = new HashMap<UID, EntityLink>();
		backwardLinks = new HashMap<UID, EntityLink>();
	}

	/**
	 * Mutable link owned by this set. getTargets exposes the live set, not a copy.
	 */
	protected final class EntityLink implements Link {
		private UID source;
		private Set<UID> targets;

		protected EntityLink(UID source) {
			this.source = source;
			targets = new HashSet<UID>();
		}

		protected void addTarget(UID target) {
			targets.add(target);
		}

		@Override
		public UID getSource() {
			return source;
		}

		@Override
		public UID getFirstTarget() {
			// Targets live in a HashSet, so the "first" target is whichever the iterator yields
			// first, not the one added first.
			if (targets.isEmpty())
				return null;
			return targets.iterator().next();
		}

		@Override
		public Set<UID> getTargets() {
			return targets;
		}

		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer();
			sb.append(new StringBuilder("Link [source: ").append(source).append(", targets: [").toString());
			for (UID target : targets) {
				sb.append(target).append(",");
			}
			// Replaces the trailing comma left by the loop with the closing brackets.
			sb.replace(sb.length() - 1, sb.length(), "]]");
			return sb.toString();
		}
	}

	/**
	 * Creates links from entity oA to entity oB
	 * 
	 * @param oA
	 *            entity
	 * @param oB
	 *            entity
	 */
	public void addLinks(final UID oA, final UID oB) {
		// Adding the same pair twice leaves both maps unchanged, because target sets ignore
		// duplicates.
		EntityLink link = forwardLinks.get(oA);

		if (link == null) {
			link = new EntityLink(oA);
			forwardLinks.put(oA, link);
		}
		link.addTarget(oB);

		link = backwardLinks.get(oB);

		if (link == null) {
			link = new EntityLink(oB);
			backwardLinks.put(oB, link);
		}
		link.addTarget(oA);
	}

	/**
	 * Removes links from entity source to entity target
	 * 
	 * @param source
	 *            entity
	 * @param target
	 *            entity
	 */
	public void removeLinks(final UID source, final UID target) {
		EntityLink link = forwardLinks.get(source);

		if (link != null) {
			// The same pair is removed from both directions, and a missing pair is ignored on
			// either side.
			link.targets.remove(target);

			if (link.targets.isEmpty())
				forwardLinks.remove(source);
		}

		link = backwardLinks.get(target);

		if (link != null) {
			link.targets.remove(source);

			if (link.targets.isEmpty())
				backwardLinks.remove(target);
		}
	}

	public Link getForwardLink(final UID entityID) {
		if (entityID != null) {
			return forwardLinks.get(entityID);
		}

		return null;
	}

	public Link getBackwardLink(final UID entityID) {
		if (entityID != null) {
			return backwardLinks.get(entityID);
		}

		return null;
	}

	/**
	 * Builds a new map holding the same link objects, so changes to this map do not affect the
	 * set, but changes to a link's targets do.
	 */
	public Map<UID, Link> getForwardLinks() {
		Map<UID, Link> result = new HashMap<UID, Link>();

		for (Map.Entry<UID, EntityLink> link : forwardLinks.entrySet()) {
			result.put(link.getKey(), link.getValue());
		}

		return result;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("LinkSet: [");
		sb.append("uids: [");
		for (Link l : forwardLinks.values()) {
			sb.append(l.getSource()).append(",");
		}
		sb.replace(sb.length() - 1, sb.length(), "]]");
		return sb.toString();
	}

}
