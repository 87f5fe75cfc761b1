/*
 * Converts an aflpmml file into an hdbflowgraph file with the same folder and base name, then
 * offers to delete the old AFL model files. convert asks for confirmation when the file's system
 * has no flowgraph activation and when the target already exists. Declining either prompt returns
 * before anything is written. AFMConverter imports the model and AFMCreationWizardUtil writes it.
 * The base class's clearLegacyFiles then uses getLegacyFiles and getConfirmMessage for the cleanup
 * prompt and deletion.
 */
package com.sap.ndb.studio.afm.handlers;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMCreationWizardUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.afm.AFMConverter;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;

/**
 * Aflpmml file to hdbflowgraph file conversion handler.
 *
 */
public class AflpmmlToFlowgraphFileConversionHandler extends AbstractFlowgraphFileConversionHandler {

	@Override
	protected IFile convert(IProgressMonitor monitor, final IFile source) {
		URI sourceURI = URI.createPlatformResourceURI(source.getFullPath().toString(), false);
		// Only the extension changes: /p/a/m.aflpmml becomes /p/a/m.hdbflowgraph.
		URI targetURI = sourceURI.trimFileExtension().appendFileExtension("hdbflowgraph");
		
		// This is the same target as targetURI, but as a workspace path. It is used only to check
		// whether the file already exists.
		IPath flowgraphPath = source.getFullPath().removeFileExtension().addFileExtension("hdbflowgraph");
		IFile flowgraphFile = ResourcesPlugin.getWorkspace().getRoot().getFile(flowgraphPath);
		// Here the user can still go ahead and convert even though the target system cannot
		// activate flowgraphs.
		if (!SAPSystemUtil.isFlowgraphActivationAvailable(SAPSystemUtil.getSAPSystem(source))){
			boolean toConvert = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.CONFIRM_XTIT, Messages.AflpmmlToFlowgraphFileConversionHandler_CONV_ACT_NOT_SUPPORTED_YMSE);
			if (!toConvert) {
				return null;
			}
		}
		if (flowgraphFile.exists()) {
			boolean toConvert = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.CONFIRM_XTIT, NLS.bind(Messages.CONVERSION_NAME_CONFLICT_YMSE, flowgraphFile.getName()));
			if (!toConvert) {
				return null;
			}
		}
		// The legacy cleanup is reached only if the import and the file creation both finish
		// without throwing.
		try {
			ContainerNode flowgraphModel = AFMConverter.doImport(sourceURI);
			AFMCreationWizardUtil.createFlowgraphFile(targetURI, flowgraphModel);
				
			// Delete all related legacy files
			clearLegacyFiles(sourceURI);
		} catch (SecurityException e) {
			// A caught error is shown and logged, and clearLegacyFiles is skipped, so the source
			// files stay.
			FlowgraphUIPlugin.getInstance().displayAndLogError(Messages.ConvertAFMAction_CONVERSION_ERROR_AFLPMML_FLOWGRAPH_YMSE, e.getMessage());
		} catch (IllegalArgumentException e) {
			FlowgraphUIPlugin.getInstance().displayAndLogError(Messages.ConvertAFMAction_CONVERSION_ERROR_AFLPMML_FLOWGRAPH_YMSE, e.getMessage());
		}
		// The method returns null even on success; the base handler ignores the result.
		return null;
	}

	@Override
	protected Set<IFile> getLegacyFiles(IPath fullPath) {
		Set<IFile> filesSet = new HashSet<IFile>();
		// Only an aflpmml path gives a non-empty set. For /p/m.aflpmml the set holds /p/m.aflpmml,
		// /p/m.aflmodel and /p/m.diagram, whether or not those files exist.
		if (fullPath != null && fullPath.getFileExtension().equalsIgnoreCase("aflpmml")) {
			IPath path = fullPath.removeFileExtension();
			IFile aflpmmlFile = ResourcesPlugin.getWorkspace().getRoot().getFile(fullPath);
			IFile modelFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path.addFileExtension("aflmodel"));
			IFile diagramFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path.addFileExtension("diagram"));
			filesSet.add(aflpmmlFile);
			filesSet.add(modelFile);
			filesSet.add(diagramFile);
		} 
		return filesSet;
	}

	@Override
	protected String getErrorMessage() {
		return Messages.ConvertAFMAction_CONVERSION_ERROR_AFLPMML_FLOWGRAPH_YMSE;
	}

	@Override
	protected String getConfirmMessage() {
		return Messages.DELETE_OLD_AFL_MODEL_FILES_YMSE;
	}
}
