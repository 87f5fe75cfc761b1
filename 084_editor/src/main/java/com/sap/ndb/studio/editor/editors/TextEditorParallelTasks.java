/*
 * Prepares an editor's parser integration, runs its slow initialization steps at the same time,
 * then wires in the parser components and refreshes the editor. preExecution builds the parser
 * components at most once per editor. logicExecute hands two or three tasks to a thread pool and
 * blocks until they end. postExecution integrates the components with the parser version. The
 * tasks share only the editor object, so its init methods run on worker threads side by side.
 */
package com.sap.ndb.studio.editor.editors;

import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceParameters;
import com.sap.ndb.studio.tools.common.parallel.execution.framework.ParallelExecutor;
import com.sap.ndb.studio.tools.common.versionconfiguration.ServicesFeatures;
import com.sap.ndb.studio.tools.common.versionconfiguration.SupportedFeatures;
import com.sap.ndb.studio.tools.common.versionconfiguration.SupportedServices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextEditorParallelTasks extends ParallelExecutor<AbstractHanaTextEditor, Void> {

	private SupportedServices supportedService = null;
	
	protected TextEditorParallelTasks(AbstractHanaTextEditor abstractHanaTextEditor) {
		super(abstractHanaTextEditor);
	}

	@Override
	protected void preExecution(final AbstractHanaTextEditor executionContextObject) {

		// A fresh feature object is set on the editor before any task starts.
		executionContextObject.setSupportedFeatures(new SupportedFeatures(null, ""));
		// The factory is configured before the components are built from it; the created flag
		// keeps a repeated run from building them twice.
		if (executionContextObject.isParserIntegrationEnabled() && !executionContextObject.isParserComponentsCreated()) {
			executionContextObject
					.configureParserIntegrationFactory(executionContextObject
							.getParserIntegrationFactory());
			executionContextObject
					.createParserComponents(executionContextObject
							.getParserIntegrationFactory());
		}

	}

	@Override
	protected Void logicExecute(final AbstractHanaTextEditor executionContextObject) {

		ExecutorService executor = Executors.newCachedThreadPool();
		List<Callable<Void>> tasks = new ArrayList<Callable<Void>>();
		
		Callable<Void> supportedFeatures = new Callable<Void>() {

			public Void call() throws Exception {
				executionContextObject.initSupportedFeatures();
				return null;
			}
		};
		tasks.add(supportedFeatures);

		// Reads the services back right after initializing them, so initSupportedServices must
		// leave getSupportedServices non-null or this task fails.
		Callable<Void> supportedServices = new Callable<Void>() {

			public Void call() throws Exception {
				executionContextObject.initSupportedServices();
				SearchServiceParameters searchServiceParameters = new SearchServiceParameters();
				searchServiceParameters.setSemanticCodeCompletionSupported(executionContextObject.getSupportedServices().isSupportedFeature(ServicesFeatures.SEARCH_SERVICE));
                supportedService = executionContextObject.getSupportedServices();
				return null;
			}
		};
		tasks.add(supportedServices);
		
		// Without parser integration only two tasks run.
		if (executionContextObject.isParserIntegrationEnabled()) {
			Callable<Void> getParserVersion = new Callable<Void>() {

				public Void call() throws Exception {
					executionContextObject.getParserVersion();
					return null;
				}
			};
			tasks.add(getParserVersion);
		}
		
		try {
			// invokeAll blocks until every task has finished; an exception thrown in a task is
			// held in its Future, which is discarded here, so it neither stops the other tasks nor
			// reaches the caller.
			executor.invokeAll(tasks);
		} catch (InterruptedException e) {
			HanaEditorPlugin.getLogger().error("Error occured while executing invokeAll: ", e);
		}
		
		return null;
	}

	@Override
	protected void postExecution(final AbstractHanaTextEditor executionContextObject, Void result) {
		// getParserVersion is called again here, on the calling thread, whether or not integration
		// is enabled.
		executionContextObject.integrateParserComponents(executionContextObject.getParserVersion());
	    executionContextObject.internalRefresh();
	}

}
