/*
 * Starts the server secure-mode lookup on its own single thread and runs the inherited tasks on
 * the calling thread at the same time. It then waits for the lookup before returning.
 */
package com.sap.ndb.studio.sql.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;
import com.sap.ndb.studio.editor.editors.TextEditorParallelTasks;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SQLEditorParallelTasks extends TextEditorParallelTasks {

	public SQLEditorParallelTasks(AbstractHanaTextEditor executionContextObject) {
		super(executionContextObject);
	}

	@Override
	protected Void logicExecute(AbstractHanaTextEditor executionContextObject) {
		// A new executor is created on every call.
		ExecutorService service = Executors.newSingleThreadExecutor();
		Future<?> secureMode = service.submit(new Runnable() {
			@Override
			public void run() {
				((AbstractSQLPageEditor)executionContextObject).getSecureModeFromServer();
			}
		});
		
		super.logicExecute(executionContextObject);

		try {
			// Blocks until the lookup ends, so the editor's secure mode is set when this returns.
			// Interruption or a failure in the lookup is only logged.
			secureMode.get();
		} catch (InterruptedException e) {
			SQLEditorPlugin.getLogger().error("SecureMode thread interrupted: ", e);  
		} catch (ExecutionException e) {     
			SQLEditorPlugin.getLogger().error("Error occured while executing secureMode thread: ", e);
		}
		
		return null;
	}
	
}
