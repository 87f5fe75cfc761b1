package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens a SQL console on the given connection with the buffer preloaded and runs it at once.
 */
public class OpenSQLEditorAction extends Action {
	
	private IConnectionResource resource;
	private String buffer = "";
	
	
	/**
	 * The constructor takes in a resource object and sets the resource
	 * attribute field.
	 * @param res the connection resource
	 * @param buffer buffer used to create the resource
	 */
	public OpenSQLEditorAction(IConnectionResource res, String buffer){
		this.resource = res;
		this.buffer = buffer;
	}

	/**
	 * Opens the sql editor with the resource and executes the buffer.
	 */
	public void run(){
		IWorkbenchPage page = 	PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// With no active page there is nowhere to open the editor.
		if(null == page) return;
		
		// If the editor cannot be opened, the action ends without running anything.
		try{
			SQLResource sqlRes = new SQLResource(resource, "SQL Console");
			ResourceEditorInput input = new ResourceEditorInput(sqlRes,buffer);
			IEditorPart editor = page.openEditor(input, "com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor");
			// The cast relies on the editor id opening a SQLEditorFormEditor.
			SQLEditorFormEditor sqlEditor = (SQLEditorFormEditor) editor;  
			sqlEditor.executeSQL();

		}catch(PartInitException ex){

		}
		
	}
}
