/*
 * Opens the generated SQL of the modeler file selected by the user in a new SQL console editor. A
 * file-based resource agent gives the system ID, the package and the object name. The system ID
 * yields the connection, and the package and object names form the console name. A
 * ResultSetDelegationDataProvider built on the same agent produces the outline and then the final
 * query. The query and connection are wrapped in an editor input that never matches an open
 * editor, so each run opens a fresh console.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.modeler.actions.DataPreviewEditorSQLInput;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.datapreview.providers.ResultSetDelegationDataProvider;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.resources.IFile;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class GenerateSQLHandler extends AbstractModelerFileHandler implements IHandler {
	private DataProvider dataProvider;
	private String console_name;
	FileBasedResourceAgent resourceAgent;

	@Override
	protected void execute(IFile file) {
		// Must be assigned before getDataProvider, which builds the provider from this field.
		resourceAgent = new FileBasedResourceAgent(file, true, true);
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (null == page) {
			return;
		}
		IEditorPart ed = null;
		IConnectionResource connRes = null;
		try {
			// On failure the error is only logged and connRes stays null, and the SQLResource is
			// then built with that null connection.
			connRes = ConnectionUtil.getConnectionResource(resourceAgent.getSystemID());
		} catch (Exception e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}
		dataProvider = getDataProvider();
		try {
			// console_name is a field, so if this fails it keeps the value from an earlier run, or
			// null on the first run.
			console_name = FullQualifiedName.createForRepositoryObject(resourceAgent.getPackageName(),
					resourceAgent.getObjectName(), null).getFullQualifiedName();
		} catch (Exception e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}

		try {
			((ResultSetDelegationDataProvider) dataProvider).getGenerateSQLOutline();
		} catch (DataProviderException e1) {
			// Only these two messages stop the handler with an error dialog; any other
			// DataProviderException falls through to getFinalQuery.
			if (e1.getMessage().equals(Messages.GENERATE_SQL_CANCEL_XMSG)) {
				ErrorDialog.openError(Display.getDefault().getActiveShell(),
						Messages.ERROR_NO_DATAPROVIDER_OUTLINE_XMSG, Messages.GENERATE_SQL_CANCEL_XMSG, null);
				return;
			} else if (e1.getMessage().equals(Messages.ERROR_MODEL_NOTACTIVATE_YMSG)) {

				ErrorDialog.openError(Display.getDefault().getActiveShell(),
						Messages.ERROR_NO_DATAPROVIDER_OUTLINE_XMSG, Messages.ERROR_GENERATE_SQL_MODEL_NOTACTIVATE_YMSG, null);
				return;
			}

		}
		String finalQuery = ((ResultSetDelegationDataProvider) dataProvider).getFinalQuery();
		SQLResource sqlRes = null;
		sqlRes = new SQLResource(connRes, console_name);
		// equals returns false against any other DataPreviewEditorSQLInput, so openEditor never
		// reuses an existing console for this input.
		DataPreviewEditorSQLInput input = new DataPreviewEditorSQLInput(sqlRes, finalQuery) {
			@Override
			public boolean equals(Object obj) {
				if (obj instanceof DataPreviewEditorSQLInput) {
					return false;
				} else {
					return super.equals(obj);
				}
			}
		};

		try {
			ed = page.openEditor(input, "com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor"); //$NON-NLS-1$
			// Marks the editor as a generate-SQL console before the query text is formatted.
			if((ed!=null)&&((SQLEditorFormEditor)ed).getSQLEditor()!=null){
				((SQLEditorFormEditor)ed).getSQLEditor().setGenerateSQLConsole(true);
			}		
			((SQLEditorFormEditor)ed).format();
		} catch (PartInitException e1) {
			ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT,
					e1.getMessage(), null);
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}
	}
	
	/**
	 * Factory hook that subclasses can override to supply another provider; it reads
	 * resourceAgent, so it depends on execute having set it.
	 */
	protected DataProvider getDataProvider() {
		return new ResultSetDelegationDataProvider(resourceAgent);
	}
}
