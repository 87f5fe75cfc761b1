package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMCreationWizardUtil;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMResourceHelper;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphCommandUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.workspace.AbstractEMFOperation;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.ui.editor.DefaultPersistencyBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.xml.sax.SAXParseException;

/**
 * Defines how the AFM diagram is to be persisted.
 * Extension to {@link DefaultPersistencyBehavior} via customized loading.
 */
public class AFMPersistencyBehavior extends DefaultPersistencyBehavior {
	
	/**
	 * Creates persistency behavior class for
	 * @param diagramBehavior	Diagram behavior
	 */
	public AFMPersistencyBehavior(DiagramBehavior diagramBehavior) {
		super(diagramBehavior);
	}

	/**
	 * Loads the {@link Diagram} from the resource set given by the diagram URI. 
	 * The {@link Resource} referenced by the specified URI is retrieved from the resource set
	 * and its contents are checked for a valid root element. If content
	 * cannot be found and/or diagram is unreadable an error message is logged.
	 *
	 * @param	diagramURI	URI of the current diagram
	 */
	@Override
	public Diagram loadDiagram(URI diagramURI) {
		// parameter not initialized yet
		if (diagramURI == null)
			return null;

		// check for valid editing
		TransactionalEditingDomain editingDomain = diagramBehavior.getEditingDomain();
		// Without an editing domain there is no resource set, so this returns null without
		// logging.
		if (editingDomain == null)
			return null;

		ContainerNode containerNode = null;
		ResourceSet resourceSet = editingDomain.getResourceSet();
		// A zero-byte file holds no root element to parse, so a default model is created in its
		// place.
		if (!isEmptyFile(resourceSet, diagramURI)) {
			try {
				// Loading on demand reports parse and IO failures as WrappedException.
				Resource resource = resourceSet.getResource(diagramURI, true);
				// Only the first ContainerNode among the root contents is used.
				for (EObject elem : resource.getContents()) {
					if (elem instanceof ContainerNode) {
						containerNode = (ContainerNode) elem;
						break;
					}
				}
			}
			catch (WrappedException e) {
				String message;
				// The message names the file and its parent folder. For ".../proj/a.hdbflowgraph"
				// it names "a.hdbflowgraph" and "proj". URIs with fewer than two segments get the
				// generic message.
				if (diagramURI.segmentCount() >= 2) {
					message = MessageFormat.format(
							Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_DETAIL_YMSE, 
							diagramURI.lastSegment(), 
							diagramURI.segment(diagramURI.segmentCount() - 2));
				}
				else {
					message = Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_YMSE;
				}
				
				// Parse line details are appended only for an AFMDiagramBehavior whose load failed
				// with a SAXParseException.
				if (diagramBehavior instanceof AFMDiagramBehavior) {
					if (e.getCause() instanceof SAXParseException) {
						SAXParseException cause = (SAXParseException) e.getCause();
						message += " " + MessageFormat.format( //$NON-NLS-1$
							Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_CORRUPT_YMSE, 
							cause.getLineNumber(), cause.getLocalizedMessage());
					}
				}
				
				// Both error paths cast diagramBehavior to AFMDiagramBehavior without checking, so
				// this behavior must only be used with that type.
				AFMPlugin.getInstance().logError(message);
				((AFMDiagramBehavior) diagramBehavior).setAFMInitializationError(message);
				return null;
			}
		}
		else {
			// Special treatment for auto creation of new diagrams:
			containerNode = createDefaultModel(resourceSet, diagramURI, editingDomain);
		}
		
		// containerNode is null here only when a loaded resource had no ContainerNode root.
		if (containerNode != null) {
			Diagram newDiagram = createDiagram(containerNode);
			final Diagram diagram = newDiagram;
			// Init
			AbstractEMFOperation command = new AbstractEMFOperation(editingDomain, "Init") { //$NON-NLS-1$
				@Override
				protected IStatus doExecute(IProgressMonitor monitor,
						IAdaptable info) throws ExecutionException {
					// The transactional editing domain accepts model changes only inside a write
					// operation like this one.
					AFMCreationWizardUtil.moveDiagramToTransientResource(resourceSet, diagram);
					return Status.OK_STATUS;
				}
			};

			try {
				// A failure is only logged, and the diagram is still returned.
				command.execute(null, null);
			}
			catch (ExecutionException e) {
				AFMPlugin.getInstance().logError(Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_CREATE_YMSE);
			}

			// reactivate tracking modification for all of the resources
			for (Resource res : resourceSet.getResources()) {
				res.setTrackingModification(true);
			}
			
			return (Diagram) newDiagram;
		}
		
		String message;
		if (diagramURI.segmentCount() >= 2) {
			message = MessageFormat.format(
					Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_DETAIL_YMSE, 
					diagramURI.lastSegment(), 
					diagramURI.segment(diagramURI.segmentCount() - 2));
		}
		else {
			message = Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_LOAD_YMSE;
		}
		
		AFMPlugin.getInstance().logError(message);
		((AFMDiagramBehavior) diagramBehavior).setAFMInitializationError(message);
		
		return null;
	}
	
	/**
	 * Checks whether the file associated with the uri is empty
	 * 
	 * @param	rs	resourceSet
	 * @param	uri file location
	 * @return	true if file is empty
	 */
	private boolean isEmptyFile(ResourceSet rs, URI uri) {
		// The URI must point to an existing workspace file. Otherwise findMember returns null and
		// getLocation below throws.
		String platformString = uri.toPlatformString(true);
		IFile file = (IFile) ResourcesPlugin.getWorkspace().getRoot().findMember(platformString);

		// The size is read from the local file system, not from the loaded resource.
		if (file.getLocation().toFile().length() == 0) {
			return true;
		}
		
		return false;
	}

	/**
	 * Creates a default container node in a new resource.
	 * 
	 * @param rs resource set
	 * @param uri uri
	 * @param ed editing domain
	 * @return container node
	 */
	private ContainerNode createDefaultModel(ResourceSet rs, URI uri, TransactionalEditingDomain ed) {
		// createResource, not getResource, so the empty file is never parsed.
		final Resource resource = rs.createResource(uri);

		final ContainerNode containerNode = AFMCreationWizardUtil.createContainerNode(false);
		// The generator commit runs on the node before it is attached to the resource, outside any
		// transaction.
		AFMCreationWizardUtil.doCommitGenerator(containerNode, false, true, false);

		AbstractEMFOperation command = new AbstractEMFOperation(ed, "InitDefaultModel") { //$NON-NLS-1$
			@Override
			protected IStatus doExecute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
				// Clearing first leaves the new container node as the sole root.
				resource.getContents().clear();
				resource.getContents().add(containerNode);
				AFMResourceHelper.initRootContainer(containerNode);
				return Status.OK_STATUS;
			}
		};

		try {
			command.execute(null, null);
		}
		catch (ExecutionException e) {
			AFMPlugin.getInstance().logError(Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_CREATE_YMSE);
		}

		return containerNode;
	}
	
	/**
	 * Creates a diagram.
	 * 
	 * @param containerNode node
	 * @return diagram
	 */
	private Diagram createDiagram(final ContainerNode containerNode) {
		// A final list carries the result out of the anonymous operation.
		final List<Diagram> result = new ArrayList<Diagram>();
		
		AbstractEMFOperation operation = new AbstractEMFOperation(
				diagramBehavior.getEditingDomain(), Messages.AFMPersistencyBehavior_DIAGRAM_CREATE_YMSE) {
			@Override
			protected IStatus doExecute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
				result.add(AFMCreationWizardUtil.createDiagram(containerNode));
				return Status.OK_STATUS;
			}
		};
		try {
			operation.execute(null, null);
		}
		catch (ExecutionException e) {
			AFMPlugin.getInstance().logError(Messages.AFMPersistencyBehavior_ERROR_DIAGRAM_CREATE_YMSE);
		}
		// If the operation failed, the list is empty and get(0) throws IndexOutOfBoundsException.
		return result.get(0);
	}
	
	/**
	 * Called in response to saving of diagram. Node annotations are updated before saving is performed.
	 * 
	 * @see org.eclipse.graphiti.ui.editor.DefaultPersistencyBehavior#saveDiagram(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void saveDiagram(IProgressMonitor monitor) {
		
		// Annotations are updated through a command before super.saveDiagram, so the saved file
		// contains them.
		final ContainerNode containerNode = AFMGraphitiUtil.getContainerNode(
				diagramBehavior.getDiagramTypeProvider().getDiagram());
		
		FlowgraphCommandUtil.runAsCommand(new Runnable() {
			@Override
			public void run() {
				FlowgraphManipulationUtil.updateNodeAnnotations(containerNode, true);
			}
		}, containerNode, diagramBehavior.getEditingDomain(), diagramBehavior.getEditDomain());
		
		super.saveDiagram(monitor);
	}
}
