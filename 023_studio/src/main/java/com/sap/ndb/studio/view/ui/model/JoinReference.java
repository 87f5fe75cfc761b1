package com.sap.ndb.studio.view.ui.model;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Join;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * One pair of joined columns of a join: the left element, the right element and the join that
 * holds them. The details viewer shows each pair as a line between the two columns. Two references
 * to the same pair of the same join are equal, so a reference built afresh finds the line already
 * shown.
 */
public class JoinReference extends EObjectImpl {

	private final Element leftElement;
	private final Element rightElement;
	private final Join join;

	public JoinReference(Element leftElement, Element rightElement, Join join) {
		this.leftElement = leftElement;
		this.rightElement = rightElement;
		this.join = join;
	}

	public Element getLeftElement() {
		return leftElement;
	}

	public Element getRightElement() {
		return rightElement;
	}

	public Join getJoin() {
		return join;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JoinReference)) {
			return false;
		}
		JoinReference other = (JoinReference) obj;
		return leftElement == other.leftElement && rightElement == other.rightElement && join == other.join;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(leftElement) * 31 * 31 + System.identityHashCode(rightElement) * 31
				+ System.identityHashCode(join);
	}
}
