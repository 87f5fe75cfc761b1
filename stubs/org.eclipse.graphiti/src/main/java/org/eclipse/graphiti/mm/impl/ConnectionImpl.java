/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): connections. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.Diagram;

/**
 * A connection; as a free-form connection it also has bendpoints.
 */
public class ConnectionImpl extends PictogramElementImpl implements Connection {

	/**
	 * @param eClass
	 *            the model class
	 */
	public ConnectionImpl(EClass eClass) {
		super(eClass);
	}

	@Override
	public Anchor getStart() {
		return (Anchor) get(MmPackage.CONNECTION_START);
	}

	@Override
	public void setStart(Anchor anchor) {
		set(MmPackage.CONNECTION_START, anchor);
	}

	@Override
	public Anchor getEnd() {
		return (Anchor) get(MmPackage.CONNECTION_END);
	}

	@Override
	public void setEnd(Anchor anchor) {
		set(MmPackage.CONNECTION_END, anchor);
	}

	@Override
	public Diagram getParent() {
		return (Diagram) get(MmPackage.CONNECTION_PARENT);
	}

	@Override
	public void setParent(Diagram diagram) {
		set(MmPackage.CONNECTION_PARENT, diagram);
	}

	@Override
	public EList<ConnectionDecorator> getConnectionDecorators() {
		return list(MmPackage.DECORATORS);
	}

	/**
	 * @return the live list of bendpoints, in diagram coordinates; empty unless this is a free-form
	 *         connection
	 */
	public EList<Point> getBendpoints() {
		if (eClass().getEAllStructuralFeatures().contains(MmPackage.BENDPOINTS)) {
			return list(MmPackage.BENDPOINTS);
		}
		return new org.eclipse.emf.common.util.BasicEList<Point>();
	}
}
