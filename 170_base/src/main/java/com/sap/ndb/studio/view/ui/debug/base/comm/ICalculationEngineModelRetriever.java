package com.sap.ndb.studio.view.ui.debug.base.comm;

import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Service API for gaining the class of {@link CalculationScenarioSet} - the model
 * used for interaction with the column view debug services. 
 */
public interface ICalculationEngineModelRetriever {

	/**
	 * Gains the {@link CalculationScenarioSet}s that should be calculated within the
	 * given SQL statement.
	 * @param sqlStatement the sql query that can use the view to debug.
	 * @param monitor the optional progress monitor
	 * @return the {@link CalculationScenarioSet}s from the backend.
	 * @throws ModelRetrievalException if any functional problem occured during the
	 * retrieval process.
	 */
	CalculationScenarioSet loadModels(String sqlStatement, IProgressMonitor monitor) throws ModelRetrievalException;

}
