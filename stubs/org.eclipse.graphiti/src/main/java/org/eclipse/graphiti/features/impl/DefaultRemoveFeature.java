/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default remove feature. */
package org.eclipse.graphiti.features.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Removes an element from the diagram with the connections attached to it; its business objects
 * stay.
 */
public class DefaultRemoveFeature extends AbstractFeature implements IRemoveFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public DefaultRemoveFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canRemove(IRemoveContext context) {
		return context.getPictogramElement() != null;
	}

	@Override
	public void preRemove(IRemoveContext context) {
		// nothing to prepare by default
	}

	@Override
	public void remove(IRemoveContext context) {
		if (!getUserDecision()) {
			return;
		}
		preRemove(context);
		removePictogramElement(context.getPictogramElement());
		postRemove(context);
	}

	@Override
	public void postRemove(IRemoveContext context) {
		// nothing to finish by default
	}

	/**
	 * Removes an element and every connection attached to it or to what it contains.
	 * 
	 * @param pe
	 *            the element
	 */
	public static void removePictogramElement(PictogramElement pe) {
		if (pe == null) {
			return;
		}
		List<Connection> connections = new ArrayList<Connection>();
		collectConnections(pe, connections);
		for (Iterator<EObject> it = pe.eAllContents(); it.hasNext();) {
			EObject next = it.next();
			if (next instanceof PictogramElement) {
				collectConnections((PictogramElement) next, connections);
			}
		}
		for (Connection connection : connections) {
			if (connection != pe) {
				detach(connection);
			}
		}
		detach(pe);
	}

	private static void collectConnections(PictogramElement pe, List<Connection> connections) {
		if (pe instanceof Anchor) {
			for (Connection c : ((Anchor) pe).getIncomingConnections()) {
				if (!connections.contains(c)) {
					connections.add(c);
				}
			}
			for (Connection c : ((Anchor) pe).getOutgoingConnections()) {
				if (!connections.contains(c)) {
					connections.add(c);
				}
			}
		}
	}

	private static void detach(PictogramElement pe) {
		if (pe instanceof Connection) {
			((Connection) pe).setStart(null);
			((Connection) pe).setEnd(null);
		}
		EcoreUtil.remove(pe);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IRemoveContext && canRemove((IRemoveContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IRemoveContext) {
			remove((IRemoveContext) context);
		}
	}
}
