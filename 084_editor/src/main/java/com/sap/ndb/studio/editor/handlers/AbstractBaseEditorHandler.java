/*
 * Base for command handlers that act on the active editor: execute looks that editor up, tells it
 * a command is about to run, then passes the event to the subclass.
 */
package com.sap.ndb.studio.editor.handlers;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IExecutionListener;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class AbstractBaseEditorHandler extends AbstractHandler {

	private IEditorPart activeEditor = null;

	public IEditorPart getActiveEditor() {
		return activeEditor;
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// getActiveEditorChecked throws ExecutionException when there is no active editor; the
		// editor must also implement IExecutionListener, or the cast below fails.
		prepare(event);
		((IExecutionListener) activeEditor).preExecute("commandId", event);
		Object result = executeImplementation(event);
		return result;
	}

	protected abstract Object executeImplementation(ExecutionEvent event);
	
	protected boolean prepare(ExecutionEvent event)  throws ExecutionException {
        activeEditor = HandlerUtil.getActiveEditorChecked(event);
		return true;
	}
	
	@Override
	public boolean isHandled() {
		return super.isHandled();
	}

	@Override
	public boolean isEnabled() {
		return super.isEnabled();
	}

}
