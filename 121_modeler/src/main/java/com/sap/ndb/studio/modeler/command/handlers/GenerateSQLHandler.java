/*
 * Generates the SQL for a selected analytical object and opens it in a new SQL editor console.
 * execute collects the selected resources and their URIs into fields. It then gets a connection
 * resource, a console name and a ResultSetDelegationDataProvider, from the single selected file
 * URI when resourceAgent is null or from resourceAgent otherwise. The provider builds the outline
 * first, and its final query then becomes the text of the opened editor, which is flagged as a
 * generate-SQL console and formatted. Fields keep their values between runs, and only
 * analyticalObjectsResources and fileURIs are rebuilt on each execution.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.modeler.actions.DataPreviewEditorSQLInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.datapreview.providers.ResultSetDelegationDataProvider;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class GenerateSQLHandler extends AbstractHandler {
	/**
	 * Cleared at the start of each execution and refilled from the current selection.
	 */
	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources = new ArrayList<IAnalyticalObjectsResource>();
	/**
	 * Rebuilt from the whole resource list after each addition, so after the loop it matches
	 * analyticalObjectsResources in order.
	 */
	List<URI> fileURIs = new ArrayList<URI>();
	/**
	 * Taken from the first resource ever seen and never reset, so later selections keep the first
	 * repository.
	 */
	private IRepository repository;
	/**
	 * When null, execute derives everything from the selected file URI; otherwise it uses this
	 * agent's system ID, package name and object name.
	 */
	ResourceAgent resourceAgent;
	private DataProvider dataProvider;
	private String console_name;
	private org.eclipse.emf.common.util.URI resourceURI;

	/**
	 * Generates the SQL of the selected object and opens it in an SQL console
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		if (selection instanceof IStructuredSelection) {
			List<?> objects = ((IStructuredSelection) selection).toList();
			analyticalObjectsResources.clear();
			for (Object object : objects) {
				// Type and root folders are skipped rather than cancelling the command.
				if ((object instanceof IAnalyticalObjectsTypeFolder) || (object instanceof IAnalyticalObjectsRootFolder)) {

				} else if (object instanceof IAnalyticalObjectsResource) {
					analyticalObjectsResources.add((IAnalyticalObjectsResource) object);
					fileURIs.clear();
					for (IAnalyticalObjectsResource resource : analyticalObjectsResources) {
						if (repository == null) {
							repository = resource.getRepository();
						}
						fileURIs.add(resource.getURI());
					}
				}
			}

			if ((analyticalObjectsResources == null) || analyticalObjectsResources.isEmpty()) {
				return null;
			}
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

			if (page == null) {
				return null;
			}

			IEditorPart editor = null;
			IConnectionResource resource = null;
			URI fileURI = null;

			if (resourceAgent == null) {

				// fileURI is set only when exactly one object is selected; with several it stays
				// null for the calls below.
				if (fileURIs.size() == 1) {
					for (URI uri : fileURIs) {
						fileURI = uri;
					}
				}
				resourceURI = EmfURIToolkit.getResourceURI(fileURI);
				try {
					// The file URI is turned into an EMF resource URI and back, and the connection
					// resource is looked up from the result.
					resource = ConnectionUtil.getConnectionResource(EmfURIToolkit.getFileURI(resourceURI));
				} catch (InvalidURIException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
				}
				dataProvider = getDataProvider(fileURI);
				try {
					// The console is named by the object's fully qualified repository name, built
					// from its package and object name.
					console_name = FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(fileURI), URIToolKit.getObjectNameFromURI(fileURI), null)
							.getFullQualifiedName();
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);

				} catch (InvalidInputException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);

				}

			} else {

				try {
					resource = ConnectionUtil.getConnectionResource(resourceAgent.getSystemID());
				} catch (Exception e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
				}
				dataProvider = getDataProvider();
				try {
					// String.valueOf turns a null package name into the text "null" rather than
					// failing.
					console_name = new StringBuilder(String.valueOf(resourceAgent.getPackageName())).append(".").append(resourceAgent.getObjectName()).toString();
				} catch (Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
			// The outline must be generated before getFinalQuery is read. Both getDataProvider
			// methods return a ResultSetDelegationDataProvider, which makes the casts valid.
			try {
				((ResultSetDelegationDataProvider) dataProvider).getGenerateSQLOutline();
			} catch (DataProviderException e1) {
				// Only the cancel and not-activated messages abort with a dialog. Any other
				// DataProviderException is ignored, and the final query is still read.
				if (e1.getMessage().equals(Messages.GENERATE_SQL_CANCEL_XMSG)) {
					ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_NO_DATAPROVIDER_OUTLINE_XMSG, Messages.GENERATE_SQL_CANCEL_XMSG, null);
					return null;
				} else if (e1.getMessage().equals(Messages.ERROR_MODEL_NOTACTIVATE_YMSG)) {
					ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_NO_DATAPROVIDER_OUTLINE_XMSG,
							Messages.ERROR_GENERATE_SQL_MODEL_NOTACTIVATE_YMSG, null);
					return null;
				}
			}
			String finalQuery = ((ResultSetDelegationDataProvider) dataProvider).getFinalQuery();
			SQLResource sqlRes = null;

			sqlRes = new SQLResource(resource, console_name);
			// equals returns false for any other DataPreviewEditorSQLInput, so openEditor never
			// reuses an open editor and each run opens a new console.
			DataPreviewEditorSQLInput input = new DataPreviewEditorSQLInput(sqlRes, finalQuery) {
				@Override
				public boolean equals(Object obj) {
					if (obj instanceof DataPreviewEditorSQLInput) {
						return false;
					}
					return super.equals(obj);
				}
			};

			try {
				editor = page.openEditor(input, "com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor");
				if (editor != null) {
					// The console is flagged as a generate-SQL console before the query text is
					// formatted.
					if (((SQLEditorFormEditor) editor).getSQLEditor() != null) {
						((SQLEditorFormEditor) editor).getSQLEditor().setGenerateSQLConsole(true);
					}
				}
				((SQLEditorFormEditor) editor).format();
			} catch (PartInitException e1) {
				// If the editor cannot be opened, the error is shown to the user and also logged.
				ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e1.getMessage(), null);
				ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			}
		}
		return null;
	}

	/**
	 * Used when resourceAgent is set; the provider reads the object from the agent.
	 */
	protected DataProvider getDataProvider() {
		return new ResultSetDelegationDataProvider(resourceAgent);
	}

	/**
	 * Used when resourceAgent is null; the provider reads the object from the file URI.
	 */
	protected DataProvider getDataProvider(URI uri) {
		return new ResultSetDelegationDataProvider(uri);
	}
}
