/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the persistency behavior. */
package org.eclipse.graphiti.ui.editor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.mm.impl.MmPackage;
import org.eclipse.graphiti.mm.pictograms.Diagram;

/**
 * Loads the diagram of an editor from its resource set and saves the resources.
 */
public class DefaultPersistencyBehavior {

	/** The behavior of the editor. */
	protected final DiagramBehavior diagramBehavior;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public DefaultPersistencyBehavior(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	/**
	 * @param uri
	 *            the URI of the diagram: with a fragment the object, else the first diagram in
	 *            the resource
	 * @return the diagram, or null
	 */
	public Diagram loadDiagram(URI uri) {
		TransactionalEditingDomain domain = diagramBehavior.getEditingDomain();
		if (uri == null || domain == null) {
			return null;
		}
		MmPackage.init();
		ResourceSet resourceSet = domain.getResourceSet();
		if (uri.hasFragment()) {
			EObject object = resourceSet.getEObject(uri, true);
			return object instanceof Diagram ? (Diagram) object : null;
		}
		Resource resource = resourceSet.getResource(uri, true);
		for (EObject object : resource.getContents()) {
			if (object instanceof Diagram) {
				return (Diagram) object;
			}
		}
		return null;
	}

	/**
	 * Saves the loaded resources of the resource set and marks the command stack saved.
	 * 
	 * @param monitor
	 *            progress, may be null
	 */
	public void saveDiagram(IProgressMonitor monitor) {
		final TransactionalEditingDomain domain = diagramBehavior.getEditingDomain();
		if (domain == null) {
			return;
		}
		final List<Resource> resources = new ArrayList<Resource>(domain.getResourceSet().getResources());
		if (monitor != null) {
			monitor.beginTask("Saving", resources.size()); //$NON-NLS-1$
		}
		try {
			domain.runExclusive(new Runnable() {
				@Override
				public void run() {
					for (Resource resource : resources) {
						if (resource.isLoaded() && !domain.isReadOnly(resource)) {
							try {
								resource.save(null);
							} catch (IOException e) {
								throw new IllegalStateException("Cannot save " + resource.getURI(), e); //$NON-NLS-1$
							}
						}
					}
				}
			});
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return;
		} finally {
			if (monitor != null) {
				monitor.done();
			}
		}
		CommandStack stack = domain.getCommandStack();
		if (stack instanceof BasicCommandStack) {
			((BasicCommandStack) stack).saveIsDone();
		}
		diagramBehavior.getDiagramContainer().updateDirtyState();
	}

	/**
	 * @return whether there are unsaved changes
	 */
	public boolean isDirty() {
		TransactionalEditingDomain domain = diagramBehavior.getEditingDomain();
		if (domain == null) {
			return false;
		}
		CommandStack stack = domain.getCommandStack();
		return stack instanceof BasicCommandStack && ((BasicCommandStack) stack).isSaveNeeded();
	}
}
