package com.sap.ndb.studio.view.ui.base.helper;

import com.sap.ndb.studio.view.ui.base.context.IBaseContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;

/**
 * Handles workspace changes to resources of an editor. Every handler returns true, which tells the
 * WorkspaceSynchronizer the change is handled, so its default unload or reload does not run.
 */
public class ModelerWorkspaceSynchronizerDelegate implements WorkspaceSynchronizer.Delegate {
	private SharedHeaderFormEditor multiPageEditor;
	private IBaseContext baseContext;
	private List<Resource> removedResources;
	private List<Resource> movedResources;
	private List<Resource> changedResources;

	public ModelerWorkspaceSynchronizerDelegate(IBaseContext baseContext, SharedHeaderFormEditor multiPageEditor) {
		super();
		this.baseContext = baseContext;
		this.multiPageEditor = multiPageEditor;
		this.removedResources = new ArrayList<>();
	}

	@Override
	public boolean handleResourceChanged(Resource resource) {
		return true;
	}

	@Override
	public void dispose() {
		// Only the removed list is cleared here.
		this.removedResources.clear();
	}

	@Override
	public boolean handleResourceDeleted(final Resource resource) {
		// The deleted resource is the underlying object hosted by this editor, close the editor.
		if (resource == getResource()) {
			// Resource notifications can arrive off the UI thread, so the editor is closed later
			// on the display thread.
			getSite().getShell().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					// Close the editor without saving and without asking the user
					getSite().getPage().closeEditor(multiPageEditor, false);

				}
			});

		} else {
			// Another resource was deleted; remember it in the set of removed resources.
			removedResources.add(resource);
		}
		return true;

	}

	private IWorkbenchPartSite getSite() {
		return this.multiPageEditor.getSite();
	}

	private boolean isDirty() {
		return this.multiPageEditor.isDirty();
	}

	@Override
	public boolean handleResourceMoved(Resource resource, org.eclipse.emf.common.util.URI newURI) {
		return true;
	}

	/**
	 * Returns the BI object resource hosted by this editor.
	 * 
	 * @return the BI object resource
	 */
	private Resource getResource() {
		return this.baseContext.getBIObjectResource();
	}

}
