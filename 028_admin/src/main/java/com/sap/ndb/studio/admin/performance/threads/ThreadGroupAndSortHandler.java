package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.performance.PerformancePage;
import com.sap.ndb.studio.admin.performance.PerformanceSection;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.State;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler used for group view.<br>
 * Call recalculation for all thread-values in Treeviewer (call getServicesThreadsGroup())
 *
 */
public class ThreadGroupAndSortHandler extends AbstractHandler {

	/**
	 * Handle group and sort state from button.<br>
	 * Call recalculate content in viewer to turn on grouping
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		
		Command command = event.getCommand();

		// The state is toggled before it is read, so the value passed to groupAndSort is the new
		// state.
		HandlerUtil.toggleCommandState(command);

		// The toggle happens even when the active editor or page is not a performance page; then
		// only the state changes.
		if (editor instanceof AdministrationEditor) {
			IFormPage page = ((AdministrationEditor) editor).getActivePageInstance();
			
			if (page instanceof PerformancePage) {
				PerformanceSection sec = ((PerformancePage) page).getSection();
				
				// This id must match the toggle state declared for the command; its value is a
				// Boolean.
				State state = command.getState("org.eclipse.ui.commands.toggleState");		
				sec.getServicesThreadsGroup().groupAndSort((Boolean) state.getValue());
			}
		} 
		
		return null;
	}
}
