/*
 * Converts an hdbflowgraph file into an aflpmml file with the same folder and base name. convert
 * first asks for confirmation if the target exists. It then loads the source through a new EMF
 * resource set, takes the first root object as the flowgraph container and exports it. Next it
 * passes the source URI to clearLegacyFiles, which uses getLegacyFiles to name the files offered
 * for deletion, and finally refreshes the whole workspace.
 */
package com.sap.ndb.studio.afm.handlers;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.transform.afm.AFMConverter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;

/**
 * Hdbflowgraph file to aflpmml file conversion handler.
 *
 */
public class FlowgraphToAflpmmlFileConversionHandler extends AbstractFlowgraphFileConversionHandler {

	@Override
	protected IFile convert(IProgressMonitor monitor, final IFile source) {
		try {
			// For example, /p/m.hdbflowgraph maps to /p/m.aflpmml.
			IPath pmmlPath = source.getFullPath().removeFileExtension().addFileExtension("aflpmml");
			IFile pmmlFile = ResourcesPlugin.getWorkspace().getRoot().getFile(pmmlPath);
			if (pmmlFile.exists()) {
				boolean toConvert = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.CONFIRM_XTIT, NLS.bind(Messages.CONVERSION_NAME_CONFLICT_YMSE, pmmlFile.getName()));
				if (!toConvert) {
					return null;
				}
			}
			URI sourceURI = URI.createPlatformResourceURI(source.getFullPath().toString(), false);
			// A new resource set on each call loads the model from the saved file.
			ResourceSet resourceSet = new ResourceSetImpl();
			Resource aflmodel = resourceSet.createResource(sourceURI);
			aflmodel.load(null);
			// The first root object must be a ContainerNode. Any other type throws
			// ClassCastException, which the base handler's operation catches and logs.
			ContainerNode containerNode = (ContainerNode) aflmodel.getContents().get(0);
			AFMConverter.doExportToAFLPMML(containerNode, pmmlFile);

			// Delete all related legacy files
			clearLegacyFiles(sourceURI);
			
			// Refresh to load new file to project
			ResourcesPlugin.getWorkspace().getRoot().refreshLocal(IResource.DEPTH_INFINITE, monitor);
		} catch (IOException e){
			// IO and workspace errors are reported with this handler's flowgraph-to-aflpmml error
			// message.
			logError(e);
		} catch (CoreException e) {
			logError(e);
		}
		// The method returns null on every path; the base handler does not use the result.
		return null;
	}
	
	@Override
	protected Set<IFile> getLegacyFiles(IPath fullPath) {
		Set<IFile> filesSet = new HashSet<IFile>();
		// The only legacy file is the source hdbflowgraph itself, so confirming the prompt deletes
		// it after export.
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(fullPath);
		filesSet.add(file);
		return filesSet;
	}

	@Override
	protected String getErrorMessage() {
		return Messages.ConvertAFMAction_CONVERSION_ERROR_FLOWGRAPH_AFLPMML_YMSE;
	}

	@Override
	protected String getConfirmMessage() {
		return Messages.DELETE_OLD_FLOWGRAPH_FILES_YMSE;
	}
}
