package com.sap.ndb.studio.view.ui.debug.base.comm;

import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.calcview.util.CalcEditorUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Backend service API implementation for gaining the
 * {@link CalculationScenarioSet} of a SQL statement from the given system,
 * using the auto commit mode of the SQL studio preferences.
 */
public class BackendModelRetriever implements ICalculationEngineModelRetriever {

	private ISAPSystem system;

	public BackendModelRetriever(ISAPSystem system) {
		this.system = system;
	}

	/**
	 * @see com.sap.ndb.studio.view.ui.debug.base.comm.ICalculationEngineModelRetriever#loadModels(java.lang.String,
	 *      org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public CalculationScenarioSet loadModels(String sqlStatement, IProgressMonitor monitor)
			throws ModelRetrievalException {
		try {
			// Auto commit is used only when the preference is exactly "ON".
			boolean ac = SQLStudioUIPlugin.getPreferences().getAutoCommitMode()
					.equals("ON");
			// The monitor is optional, so a no-op monitor replaces null.
			return CalcEditorUtil
					.getCalculationScenarios(system, sqlStatement, null, monitor == null ? new NullProgressMonitor()
							: monitor, ac);
		} catch (Exception ex) {
			// Every exception, including runtime ones, is wrapped so callers handle one checked
			// type.
			throw new ModelRetrievalException(ex);
		}
	}
}
