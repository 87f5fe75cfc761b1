/* Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): the selection of a mapping viewer. */
package com.sap.ui.treemap.api.impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * The selected elements of one part of a mapping viewer: source or target elements, or mapping
 * objects.
 */
public class TreemapSelection implements IStructuredSelection {

	private final Position position;
	private final List<Object> elements;

	/**
	 * An empty selection in a part.
	 */
	public TreemapSelection(Position position) {
		this(position, new Object[0]);
	}

	/**
	 * @param position the part the elements are selected in
	 * @param elements the selected elements
	 */
	public TreemapSelection(Position position, Object[] elements) {
		this.position = position;
		this.elements = elements != null ? Arrays.asList(elements.clone()) : Collections.emptyList();
	}

	/**
	 * @param position the part the elements are selected in
	 * @param elements the selected elements
	 */
	public TreemapSelection(Position position, List<?> elements) {
		this(position, elements != null ? elements.toArray() : null);
	}

	/**
	 * @return the part the elements are selected in
	 */
	public Position getPosition() {
		return position;
	}

	/** {@inheritDoc} */
	public boolean isEmpty() {
		return elements.isEmpty();
	}

	/** {@inheritDoc} */
	public Object getFirstElement() {
		return elements.isEmpty() ? null : elements.get(0);
	}

	/** {@inheritDoc} */
	@SuppressWarnings("rawtypes")
	public Iterator iterator() {
		return Collections.unmodifiableList(elements).iterator();
	}

	/** {@inheritDoc} */
	public int size() {
		return elements.size();
	}

	/** {@inheritDoc} */
	public Object[] toArray() {
		return elements.toArray();
	}

	/** {@inheritDoc} */
	@SuppressWarnings("rawtypes")
	public List toList() {
		return Collections.unmodifiableList(elements);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof TreemapSelection && ((TreemapSelection) other).position == position
				&& ((TreemapSelection) other).elements.equals(elements);
	}

	@Override
	public int hashCode() {
		return position.hashCode() * 31 + elements.hashCode();
	}
}
