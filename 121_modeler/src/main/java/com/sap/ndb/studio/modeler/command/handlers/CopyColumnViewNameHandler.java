/*
 * Copies the qualified name of the first analytical object in the current selection to the system
 * clipboard as text. Folder nodes are skipped and all other selected resources are gathered into a
 * list, but only its first entry is used. Its URI gives the package name, and a deployment-schema
 * service obtained for the repository input's connection gives the schema name. Lookup errors are
 * logged rather than thrown, and the connection is closed afterwards whether or not the copy
 * succeeded.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.NavigatorRepositoryInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

public class CopyColumnViewNameHandler extends AbstractHandler {
	/**
	 * Refilled on every execution and cleared before the selection is scanned, so entries never
	 * carry over between runs.
	 */
	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources = new ArrayList<IAnalyticalObjectsResource>();
	Clipboard clipboard = null;

	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		if (selection instanceof IStructuredSelection) {
			List<Object> objects = ((IStructuredSelection) selection).toList();
			analyticalObjectsResources.clear();
			for (Object object : objects) {
				if (object instanceof IAnalyticalObjectsTypeFolder
						|| object instanceof IAnalyticalObjectsRootFolder) {
					continue;
				} else if (object instanceof IAnalyticalObjectsResource) {
					analyticalObjectsResources
							.add((IAnalyticalObjectsResource) object);
				}
			}

			URI uri = null;
			// When the selection holds no resource, nothing is copied and no connection is
			// touched.
			if (analyticalObjectsResources != null
					&& !analyticalObjectsResources.isEmpty()) {
				uri = analyticalObjectsResources.get(0).getURI();
				NavigatorRepositoryInput input = (NavigatorRepositoryInput) analyticalObjectsResources
						.get(0).getRepositoryInput();
				String tmp = "";
				IDeploymentSchemaService deploymentSchemaService = null;

				String deploymentSchemaName = null;
				try{
				String packageName = URIToolKit.getPackageNameFromURI(uri);
				deploymentSchemaService = DeploymentSchemaServiceFactory
						.getDeploymentSchemaService(input.getConnection());
				 deploymentSchemaName = deploymentSchemaService
						.getDeploymentSchemaName(input.getConnection(),analyticalObjectsResources
								.get(0).getName());
				// The text has the form "schema"."package/name"; for schema S, package a.b and
				// object V the clipboard receives "S"."a.b/V".
				tmp = "\"" + deploymentSchemaName + "\"" + ".";
				tmp = tmp + "\"" + packageName + "/"
						+ analyticalObjectsResources.get(0).getName() + "\"";
				Clipboard clipboard = new Clipboard(Display.getDefault());
		        clipboard.setContents(new Object[]{tmp}, new Transfer[]{TextTransfer.getInstance()});
				}
				catch (InvalidInputException e) {
					// Each lookup failure is logged and leaves the clipboard unchanged, because
					// the copy is the last step of the try block.
					ModelerEditorActivator.getLogger().log("Invalid Input", e.getCause());
				} catch (ConnectionException e) {
					String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
					ModelerEditorActivator.getLogger().log(errorMsg, e.getCause());
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

				finally {
					// Closing is attempted on every path out of the try block, and any exception
					// it raises is logged so it does not escape the handler.
					try {
						if (input != null && input.getConnection() != null) {
							JDBCPlugin.closeConnection(input.getConnection());
						}
					} catch (Exception e) {
						ModelerEditorActivator.getLogger().log("Exception", e.getCause());
					}

				}
			}
		}
		return null;
	}

}
