/*
 * Wraps AFMDiagramEditor as the single "Flowgraph" page of a multi-page editor and forwards save
 * operations to it. Page creation registers a workspace POST_CHANGE listener and makes sure the
 * root container shape exists. If that step created pictograms, the dirty state and both command
 * stacks are cleared so the editor opens unmodified, and the first validation then runs. dispose
 * removes the listener.
 */
package com.sap.ndb.studio.afm.parts;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.listener.AFMResourceChangeListener;
import com.sap.ndb.studio.afm.util.AFMPictogramCreator;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;

@SuppressWarnings("restriction")
public class AFMMultiPageEditor extends MultiPageEditorPart {

	public static final String EDITOR_ID = "com.sap.ndb.studio.afm.parts.AFMMultiPageEditor"; //$NON-NLS-1$

	private AFMDiagramEditor diagramEditor;
	private ContainerNode containerNode;
	private AFMResourceChangeListener resourceChangeListener = null;

	@Override
	protected void createPages() {
		setPartName(getEditorInput().getName());
		try {
			createDiagramEditor();
		} catch (Exception e) {
			// createPages cannot throw checked exceptions, so failures are wrapped unchecked.
			throw new RuntimeException(e);
		}
	}

	private void createDiagramEditor() {
		diagramEditor = new AFMDiagramEditor();
		try {
			int index = addPage(diagramEditor, getEditorInput());
			setPageText(index, "Flowgraph"); //$NON-NLS-1$
		} catch (PartInitException e) {
			AFMPlugin.getInstance().logError(
					Messages.AFMMultiPageEditor_ERROR_INIT_AFM_EDITOR_YMSE);
			return;
		}
		
		// Without a type provider no listener is registered and no validation runs.
		if(diagramEditor.getDiagramTypeProvider() == null){
			return;
		}
		
		resourceChangeListener = new AFMResourceChangeListener(this);
		ResourcesPlugin.getWorkspace().addResourceChangeListener(
				resourceChangeListener, IResourceChangeEvent.POST_CHANGE);

		Diagram diagram = diagramEditor.getDiagramTypeProvider().getDiagram();
		containerNode = diagramEditor.getContainerNode();
		if (containerNode == null) {
			throw new RuntimeException(
					Messages.AFMMultiPageEditor_CONTAINERNODE_NOT_FOUND_YMSE);
		}
		DefaultEditDomain afmEditDomain = diagramEditor.getEditDomain();
		TransactionalEditingDomain afmEditingDomain = diagramEditor
				.getEditingDomain();
		boolean changed = AFMPictogramCreator
				.createRootContainerShapeIfNotExisting(containerNode, diagram,
						afmEditingDomain, diagramEditor);
		// Creating the root shape counts as an edit; flushing keeps it off the undo history and
		// clears the dirty state.
		if (changed) {
			diagramEditor.getDiagramBehavior().getUpdateBehavior()
					.setResourceChanged(false);
			afmEditDomain.getCommandStack().flush();
			afmEditingDomain.getCommandStack().flush();
		}

		diagramEditor.doValidate();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		diagramEditor.doSave(monitor);
	}

	@Override
	public void setFocus() {
		// The update behavior's resource-changed flag is cleared each time the part gains focus,
		// before focus moves on.
		diagramEditor.getDiagramBehavior().getUpdateBehavior()
				.setResourceChanged(false);
		super.setFocus();
	}

	@Override
	public void doSaveAs() {
		diagramEditor.doSaveAs();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return diagramEditor.isSaveAsAllowed();
	}

	@Override
	public void dispose() {
		// Null when page creation stopped before registering the listener.
		if (resourceChangeListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(
					resourceChangeListener);
		}
		super.dispose();
	}
}
