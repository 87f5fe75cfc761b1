package com.sap.ndb.studio.tools.common.parallel.execution.framework;

import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.util.concurrent.Executors;

import org.eclipse.swt.widgets.Display;

/**
 * The Class ParallelExecutor.
 *
 * @param <EXECUTION_CONTEXT_OBJECT> the generic type
 * @param <RESULT> the generic type
 */
public abstract class ParallelExecutor <EXECUTION_CONTEXT_OBJECT,RESULT> {
	
		private RESULT result;
		private EXECUTION_CONTEXT_OBJECT executionContextObject;
		
		public ParallelExecutor(EXECUTION_CONTEXT_OBJECT executionContextObject) {
			this.executionContextObject = executionContextObject;	
		}
		
		public ParallelExecutor() {	
		}
		/**
		 * Executes the execution logic.
		 * @param isUI whether the post execution has to run on the UI thread
		 */
		public void execute(final boolean isUI){
			
				// preExecution runs synchronously on the calling thread before the worker starts,
				// so whatever it sets up is in place for logicExecute.
				preExecution(executionContextObject);
				// Each call gets its own worker thread. Runs on one instance must not overlap,
				// because result is a single field that every run writes.
				Executors.newSingleThreadExecutor().execute(new Runnable() {
	
				@Override
				public void run() {
					result = logicExecute(executionContextObject);
					// If logicExecute throws, this line is not reached and postExecution never
					// runs.
					executionComplete(isUI);
				}
			});
		}
		
		/**
		 * Puts the required params for the logic to be executed
		 * @param executionContextObject
		 */
		protected abstract void preExecution(final EXECUTION_CONTEXT_OBJECT executionContextObject);
		
		/**
		 * Executes the logic that should run on non-UI thread. e.g. clear session
		 * @param executionContextObject
		 */
		protected abstract RESULT logicExecute(EXECUTION_CONTEXT_OBJECT executionContextObject);
		
		/**
		 * Executes the logic that should run on UI thread. e.g. setting UI views properties.
		 * @param executionContextObject
		 * @param result
		 */
		protected abstract void postExecution(EXECUTION_CONTEXT_OBJECT executionContextObject, RESULT result);
		
		/**
		 * Executes the post execution logic after the execution thread has completed,
		 * in the UI thread if requested.
		 * @param isUI
		 */
		private final void executionComplete(boolean isUI){
			
			CommonPlugin.getLogger().debug("Logic execution thread has been completed");
			
			if(isUI){
				// syncExec blocks the worker until postExecution finishes on the UI thread.
				// Without isUI, postExecution runs on the worker thread.
				Display.getDefault().syncExec(new Runnable() {	
					@Override
					public void run() {
						postExecution(executionContextObject, result);				
	                }
	
			     });
			}else{
				postExecution(executionContextObject, result);				
			}
			
			
			
		}

}
