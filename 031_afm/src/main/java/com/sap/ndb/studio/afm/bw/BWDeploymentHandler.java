/*
 * Opens the BW deployment wizard for the flowgraph file selected in the workbench. The file is
 * loaded as an EMF resource and its first root object is taken as the container node. Its name
 * seeds a new BWInputData, and a Properties set is started with the client language. Both are
 * handed with the container to BWDeploymentWizard, whose modal dialog blocks until closed; the
 * deployment itself runs in the wizard's finish step.
 */
package com.sap.ndb.studio.afm.bw;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;

import java.util.Properties;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class BWDeploymentHandler extends AbstractHandler {


	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The checked variant throws ExecutionException when the event carries no current
		// selection, so the handler stops before any loading.
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil
				.getCurrentSelectionChecked(event);

		IFile source = (IFile) selection.getFirstElement();

		ResourceSet resourceSet = new ResourceSetImpl();

		// The workspace path is used as-is, since passing false skips percent-encoding.
		URI uri = URI.createPlatformResourceURI(source.getFullPath().toString(), false);
		// Passing true makes the new resource set load the file now rather than return an unloaded
		// proxy.
		Resource resource = resourceSet.getResource(uri,true);
		// Only the first root object is used; a resource with no contents fails here with an index
		// error.
		ContainerNode container = (ContainerNode)resource.getContents().get(0);

		//Input data
		BWInputData inpData = new BWInputData();
		inpData.setImportParamProcessName(container.getName());

		Properties connectProperties = new Properties();
		// The wizard page adds host, system number, client, user and password to this same object.
		connectProperties.setProperty("jco.client.lang", "en");

		//wizard to process input data
		BWDeploymentWizard wizard = new BWDeploymentWizard(container, inpData, connectProperties);
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), wizard);
		dialog.open();

		return null;
	}

}
