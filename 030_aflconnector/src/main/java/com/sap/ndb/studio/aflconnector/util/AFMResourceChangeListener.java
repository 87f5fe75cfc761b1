package com.sap.ndb.studio.aflconnector.util;

import com.sap.ndb.studio.aflconnector.AFLConnectorPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.swt.widgets.Display;

/**
 * Resource change listener that cleans up the files associated with a removed PMML file.
 * 
 * 
 */
public class AFMResourceChangeListener implements IResourceChangeListener {

	/**
	 * Holds no resources, so there is nothing to release.
	 */
	public void dispose() {
	}

	/**
	 * Invoked if a resource change occurred. When a .aflpmml file has been removed, its associated model and diagram files are deleted as well.
	 * 
	 */
	public void resourceChanged(IResourceChangeEvent event) {

		IResourceDelta delta = event.getDelta();
		try {
			IResourceDeltaVisitor visitor = new IResourceDeltaVisitor() {

				public boolean visit(IResourceDelta delta) {
					// The comparison is exact: a delta whose only change is markers is skipped,
					// but marker changes combined with other flags still pass.
					if (delta.getFlags() != IResourceDelta.MARKERS && delta.getResource().getType() == IResource.FILE) {
						if (delta.getKind() == IResourceDelta.REMOVED) {
							IResource resource = delta.getResource();
							String ext = resource.getFullPath().getFileExtension();
							if (ext != null && ext.equals("aflpmml")) {
								deleteAssociateFile(resource.getFullPath());
							}
						}
					}
					// Returning true visits children, which reaches files inside a removed folder
					// or project.
					return true;
				}
			};
			delta.accept(visitor);
		} catch (CoreException e) {
			AFLConnectorPlugin.getLogger().log(null, e);
		}
	}

	/**
	 * Delete model file {filename}.aflmodel and {filename}.diagram if they exists
	 * 
	 * @param fullPath
	 */
	private void deleteAssociateFile(final IPath fullPath) {

		if (fullPath != null) {
			Display display = Display.getDefault();
			// Deletion is deferred because the workspace tree is locked while change listeners
			// run.
			display.asyncExec(new Runnable() {
				public void run() {
					// For example, /p/m.aflpmml yields /p/m.aflmodel and /p/m.diagram.
					IPath path = fullPath.removeFileExtension();
					IFile modelFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path.addFileExtension(Constants.MODEL_FILE_EXTENSION));
					try {
						modelFile.delete(true, null);
					} catch (CoreException e) {
						AFLConnectorPlugin.getLogger().log(null, e);
					}
					
					IFile diagramFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path.addFileExtension(Constants.DIAGRAM_FILE_EXTENSION));
					// A separate try block lets the diagram delete still run when the model delete
					// fails.
					try {
						diagramFile.delete(true, null);
					} catch (CoreException e) {
						AFLConnectorPlugin.getLogger().log(null, e);
					}

				}
			});
		}
	}
}
