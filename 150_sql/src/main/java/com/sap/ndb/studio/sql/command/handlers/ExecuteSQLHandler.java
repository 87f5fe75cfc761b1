/*
 * Runs SQL in the active editor, first asking for confirmation when the editor's system has usage
 * type PRODUCTION. Visual SQL and SQL editors ask only while their own warning preference is on,
 * and store the dialog's checkbox state after a Yes; catalog object editors ask every time. In the
 * SQL editor the id of the triggering command picks between running everything, the statement at
 * the cursor, or stepping. Answering No runs nothing.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPProperties;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorProperties;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLEditorInput;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.dialogs.ProductionSystemWarningDialogYesNo;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Command ExecuteSQL
 *
 */
public class ExecuteSQLHandler extends AbstractHandler {
    
	/**
	 * Command ids compared with event.getCommand().getId() in the SQL editor branch; an id
	 * matching none of the three runs nothing, even after a Yes.
	 */
	final private String executeSQLCursorPosCommand="com.sap.ndb.studio.sql.action.ExecuteSQLCursorPos";
	final private String executeSQLStepCommand="com.sap.ndb.studio.sql.action.ExecuteSQLStep";
	final private String executeSQLCommand="com.sap.ndb.studio.sql.action.ExecuteSQL";
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart parent = HandlerUtil.getActiveEditor(event);
        ISAPSystem system =null;
		// The visual editor ignores the command id and always calls executeSQL.
		if (parent instanceof VisualSQLFormEditor) {
			
			VisualSQLFormEditor editor = ((VisualSQLFormEditor) parent);
			system = ((VisualSQLEditorInput) editor.getEditorInput()).getResource().getSAPSystem();			
			
			// A missing system or usage type skips the warning and runs directly.
			if (system != null && system.getData(ISAPProperties.PROPERTY.USAGETYPE)!= null && 
					system.getData(ISAPProperties.PROPERTY.USAGETYPE).equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())
					&& ((VisualSQLFormEditor) editor).getProductionSystemWarningMessage()) {
				
				ProductionSystemWarningDialogYesNo warningDialog=showProductionSysWarningMessage(Display.getCurrent().getActiveShell(),system );

				// The dialog returns the pressed button's index, so Yes (index 0) equals Dialog.OK
				// (0) and No (index 1) does not.
				if (warningDialog.open() == Dialog.OK) {
					// reset preference set by user
					((VisualSQLFormEditor) editor).setProductionSystemWarningMessage(warningDialog.isShowProductionWarningMessage());
					((VisualSQLFormEditor) editor).executeSQL();
				}
				
			} else {
				((VisualSQLFormEditor) editor).executeSQL();
			}
		} else if (parent instanceof SQLEditorFormEditor) {
			
			SQLEditorFormEditor editor = ((SQLEditorFormEditor) parent);
			system = ((ResourceEditorInput) editor.getEditorInput()).getResource().getSAPSystem();
				
			if (system != null && system.getData(ISAPProperties.PROPERTY.USAGETYPE)!= null &&
					system.getData(ISAPProperties.PROPERTY.USAGETYPE).equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())
					&& ((SQLEditorFormEditor) editor).getProductionSystemWarningMessage()) {
				
				ProductionSystemWarningDialogYesNo warningDialog=showProductionSysWarningMessage(Display.getCurrent().getActiveShell(),system );
			
				if (warningDialog.open() == Dialog.OK) {
					// reset preference set by user
					((SQLEditorFormEditor) editor).setProductionSystemWarningMessage(warningDialog.isShowProductionWarningMessage());
					// Only on this confirmed production path are new properties built and attached
					// to the editor's resource, cast to SQLResource, before running.
					SQLEditorProperties m_sqlProperties = new SQLEditorProperties(((SQLEditorFormEditor) editor), system);
					ResourceEditorInput editorInput=((ResourceEditorInput)((SQLEditorFormEditor) editor).getEditorInput());
					IConnectionResource resource=editorInput.getResource();
					((SQLResource)resource).setSQLProperties(m_sqlProperties);

					if(event.getCommand().getId().equals(executeSQLCommand)){
						((SQLEditorFormEditor) editor).executeSQL();
					}else if(event.getCommand().getId().equals(executeSQLCursorPosCommand)) {
						((SQLEditorFormEditor) editor).executeSQLCursorPos();
					}else if (event.getCommand().getId().equals(executeSQLStepCommand)) {
						((SQLEditorFormEditor) editor).executeSQLStep();
					}
				}
			}else {
				if(event.getCommand().getId().equals(executeSQLCommand)){
					((SQLEditorFormEditor) editor).executeSQL();
				}else if(event.getCommand().getId().equals(executeSQLCursorPosCommand)) {
					((SQLEditorFormEditor) editor).executeSQLCursorPos();
				}else if (event.getCommand().getId().equals(executeSQLStepCommand)) {
					((SQLEditorFormEditor) editor).executeSQLStep();
				}
			}
				
		} else if (parent instanceof CatalogObjectEditor) {
			CatalogObjectEditor editor = ((CatalogObjectEditor) parent);
			
			system = ((ResourceEditorInput) editor.getEditorInput()).getResource().getSAPSystem();
			// Unlike the other branches, no warning preference is consulted, so the dialog appears
			// on each run against production.
			if (system != null && system.getData(ISAPProperties.PROPERTY.USAGETYPE)!= null && 
					system.getData(ISAPProperties.PROPERTY.USAGETYPE).equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())) {
				ProductionSystemWarningDialogYesNo warningDialog= showProductionSysWarningMessage(Display.getCurrent().getActiveShell(), system);
				if (warningDialog.open() == Dialog.OK) {
					
					editor.executeSQL();
				}
			}else {
				editor.executeSQL();
			}
		}
		
		return null;
	}
	private ProductionSystemWarningDialogYesNo showProductionSysWarningMessage(Shell parentShell, ISAPSystem system) {
		String dialogMessage=Resources.Production_System_YMSG;
		// Names the target, e.g. system ABC on host h1 with instance 00 gives the execute title
		// followed by " - 'ABC h1 00'".
		String dialogTitle= Resources.Execute_XTIT + " - '" + system.getSystemName() + " " + system.getHostName()+ " "+system.getInstanceNumber()+ "'";
		
		// Buttons are Yes and No with index 1, No, as the default, so pressing Enter does not run
		// the SQL.
		ProductionSystemWarningDialogYesNo warningDialog=new ProductionSystemWarningDialogYesNo(parentShell, dialogTitle, null, dialogMessage, MessageDialog.WARNING, 
			new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 1);
		
		return warningDialog;
	}
}
