package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This handler will refresh the object
 */
public class RefreshHandler extends AbstractHandler {

	/**
	 * Refreshes the active editor if it is one of the two supported kinds; any other editor, or
	 * none, is ignored. The two checks are independent, so an editor of both kinds gets both
	 * refreshes.
	 */
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		IEditorPart iep = HandlerUtil.getActiveEditor(event);
		if (iep instanceof CatalogObjectEditor) {
			CatalogObjectEditor coe = (CatalogObjectEditor) iep;

			// call refresh action on the catalog object editor
			coe.refresh();
		}

		if (iep instanceof SQLExecuteFormEditor) {
			SQLExecuteFormEditor securityEditor = (SQLExecuteFormEditor) iep;

			// refresh the result of the SQL execute editor
			securityEditor.refreshResult();
		}
		
		return null;
	}
}
