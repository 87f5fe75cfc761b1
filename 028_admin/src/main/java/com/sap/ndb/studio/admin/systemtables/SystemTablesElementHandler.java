/*
 * Shared base for the system-tables command handlers. prepare reads the active shell, window,
 * editor page and selection from the execution event and works out which folders a command acts
 * on. Subclasses call prepare at the start of execute and then use the protected fields.
 * targetFolder is where new items go and parentFolder is the folder that holds the selection; with
 * no selected element both are the editor's root.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;

import java.util.ArrayList;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Base class for all handlers related to the SystemTablesEditor
 */
public abstract class SystemTablesElementHandler extends AbstractHandler {
	
	protected Shell shell;
	protected IWorkbenchWindow window;
	
	protected IStructuredSelection structuredSelection;
	protected AdministrationFormPage page;
	protected SystemTablesElement[] elements;
	protected SystemTablesElement firstElement;
	
	protected SystemTablesFolder targetFolder, parentFolder;
	
	protected void prepare(ExecutionEvent event) {	
		
		shell = HandlerUtil.getActiveShell(event);
		window = HandlerUtil.getActiveWorkbenchWindow(event);
		
		// Every field is reset so that values from an earlier execution of the same handler
		// instance do not carry over when the new event has no part or selection.
		structuredSelection = null;
		page = null;
		elements = null;
		firstElement = null;
		
		targetFolder  = null;
		parentFolder = null;
		
		IWorkbenchPart part =  HandlerUtil.getActivePart(event);
		if(part instanceof AdministrationEditor) {
			AdministrationEditor editor = (AdministrationEditor)part;
			page = editor.getActiveFormPage();
		}
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if(selection instanceof IStructuredSelection) {
			structuredSelection = (IStructuredSelection)selection;
		}
		if(structuredSelection != null) {
			Object o = structuredSelection.getFirstElement();
			if(o instanceof SystemTablesElement) {
				firstElement = (SystemTablesElement)o;
			}
			// Only SystemTablesElement items are kept, so elements may be shorter than the
			// selection. For a structured selection with no such items it is empty, not null.
			ArrayList<SystemTablesElement> list = new ArrayList<SystemTablesElement>();
			for(Object item : structuredSelection.toList()) {
				if(item instanceof SystemTablesElement) {
					list.add((SystemTablesElement)item);
				}
			}
			elements = list.toArray(new SystemTablesElement[list.size()]);
		}
		
		if(firstElement == null) { // nothing is selected, always the root
			
			if(part instanceof AdministrationEditor) {
				AdministrationEditor editor = (AdministrationEditor)part;
				SystemTablesContent content = (SystemTablesContent)((AdministrationEditorInput)editor.
					getEditorInput()).getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SYSTEM_TABLES);
				targetFolder = content.getRoot();
				parentFolder = content.getRoot();
			}
		}
		
		// Selecting folder X under root gives target X and parent root. Selecting a statement in
		// folder F gives F as both target and parent.
		if(firstElement instanceof SystemTablesFolder) {
			targetFolder = (SystemTablesFolder)firstElement;
			parentFolder = targetFolder.getParent();
			
		} else if(firstElement instanceof SystemTablesStatement) {
			
			targetFolder = ((SystemTablesStatement)firstElement).getParent();
			parentFolder = targetFolder;
		}
	}
}
