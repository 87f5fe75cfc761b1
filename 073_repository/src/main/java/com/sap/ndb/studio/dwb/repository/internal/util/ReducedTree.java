package com.sap.ndb.studio.dwb.repository.internal.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents a segment tree with a focus on "real" elements of type T
 * in the leaf nodes.
 * <p class="note">Descendants of a real element are not kept; the tree only
 * stores the topmost real elements of each path.</p>
 *
 * @param <T> Type of leaf elements of the tree.
 */
public class ReducedTree<T, U> {

	private final String name;
	private final Map<String, ReducedTree<T, U>> children = new HashMap<String, ReducedTree<T, U>>();
	private final ReducedTree<T, U> parent;
	private T originalObject;
	private final ReducedTreeAdapter<T, U> adapter;

	/** Constructor. */
	private ReducedTree(ReducedTree<T, U> parent, String segment, ReducedTreeAdapter<T, U> adapter) {
		this.parent = parent;
		this.name = segment;
		this.adapter = adapter;
	}

	/** Constructor. */
	public ReducedTree(Collection<T> originalObjects, ReducedTreeAdapter<T, U> adapter) {
		this(null, "", adapter); //$NON-NLS-1$
		for (T originalObject : originalObjects) {
			insert(adapter.getSegments(originalObject), 0, originalObject);
		}
	}

	private void insert(String[] segments, int segmentIndex, T originalObject) {
		// A real node keeps no descendants, so any object lying below it is dropped. Inserting the
		// same path twice keeps the first object.
		if (this.originalObject != null) {
			/* A real ancestor already covers this object. */
			return;
		}
		// All segments are consumed, so this node is the object itself. Clearing children drops
		// anything inserted earlier beneath it. Example: inserting a/b/c, then a/b, leaves only
		// a/b. This makes the result independent of insertion order.
		if (segmentIndex == segments.length) {
			markReal(originalObject);
			return;
		}

		String segment = segments[segmentIndex];
		ReducedTree<T, U> childNode = children.get(segment);
		if (childNode == null) {
			childNode = new ReducedTree<T, U>(this, segment, adapter);
			children.put(segment, childNode);
		}
		childNode.insert(segments, segmentIndex + 1, originalObject);
	}

	private void markReal(T originalObject) {
		this.originalObject = originalObject;
		children.clear();
	}

	/**
	 * Walks down through virtual nodes with exactly one child and stops at the first real node or
	 * at the first branching node. Example: a/b/x and a/b/y give node a/b. An empty tree throws.
	 */
	private ReducedTree<T, U> findCommonRoot() {
		ReducedTree<T, U> cursor = this;
		while (cursor.originalObject == null) {
			int childCount = cursor.children.size();
			if (childCount > 1) {
				/* The tree branches here, so this node is the common root. */
				return cursor;
			} else if (childCount == 0) {
				/* We must have at least one child. */
				throw new IllegalStateException("Virtual parent without children");
			} else {
				/* We only have one child, descend. */
				cursor = cursor.children.values().iterator().next();
			}
		}
		return cursor;
	}

	/**
	 * @return The common root of all children elements.
	 * @see #getRootResources()
	 */
	public U getCommonRoot() {
		ReducedTree<T, U> commonRoot = findCommonRoot();
		return commonRoot.getOriginalObject();
	}

	/**
	 * Walks this tree recursively and collects all leaf resources.
	 *
	 * @return The leaf resources in this tree.
	 * @see #getCommonRoot()
	 */
	@SuppressWarnings("unchecked")
	public Set<T> getRootResources() {
		List<ReducedTree<T, U>> realNodes = new ArrayList<ReducedTree<T, U>>();
		collectRealNodes(realNodes);
		Set<T> rootIds = new HashSet<T>();
		for (ReducedTree<T, U> realNode : realNodes) {
			// The cast is unchecked. The set holds whatever convertObject returns for each real
			// node.
			rootIds.add((T) realNode.getOriginalObject());
		}
		return rootIds;
	}

	private void collectRealNodes(Collection<ReducedTree<T, U>> realNodes) {
		if (originalObject != null) {
			realNodes.add(this);
			return;
		}
		for (ReducedTree<T, U> childTree : children.values()) {
			childTree.collectRealNodes(realNodes);
		}
	}

	/**
	 * Real nodes are converted. Virtual nodes get a container built from the path below the root.
	 * The root's own empty name is never included. Example: node a/b gives segments [a, b], and
	 * the virtual root gives none.
	 */
	public U getOriginalObject() {
		if (originalObject != null) {
			return adapter.convertObject(originalObject);
		}
		/* Virtual node: build a container from the path segments. */
		ArrayList<String> reverseSegments = new ArrayList<String>();
		for (ReducedTree<T,U> cursor = this; cursor.parent != null; cursor = cursor.parent) {
			reverseSegments.add(cursor.name);
		}
		Collections.reverse(reverseSegments);
		String[] segments = reverseSegments.toArray(new String[reverseSegments.size()]);
		return adapter.createContainer(segments);
	}

	@Override
	public String toString() {
		// The root's name is empty, so paths print as "/a/b".
		if (parent != null) {
			return parent.toString() + "/" + name; //$NON-NLS-1$
		} else {
			return name;
		}
	}
}
