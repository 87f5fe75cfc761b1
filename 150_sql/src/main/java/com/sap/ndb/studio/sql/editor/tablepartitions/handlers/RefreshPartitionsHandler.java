/*
 * Command handler that asks the active table partitions editor to update itself, and does nothing
 * for any other active editor.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.handlers;

import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class RefreshPartitionsHandler extends AbstractHandler {
	
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		IEditorPart part = HandlerUtil.getActiveEditor(event);
		// update is called on the editor directly, with no selection needed.
		if (part instanceof TablePartitionsEditor) {
			((TablePartitionsEditor) part).update();
		}
		return null;
	}
}
