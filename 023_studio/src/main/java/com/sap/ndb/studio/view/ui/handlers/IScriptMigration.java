/*
 * Declares command execution plus resource creation for calculation-view and table-function
 * diagrams, passed as untyped objects.
 */
package com.sap.ndb.studio.view.ui.handlers;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public interface IScriptMigration {
	public Object execute(ExecutionEvent event) throws ExecutionException ;
	public void createResourceForCalcView(Object diagram);
	public void createResourceForTableFunction(Object diagram) throws Exception ;
}
