/*
 * Finds floating nodes in a calculation scenario, meaning calculation views and data sources that
 * no calculation view takes as an input. doExecute gathers every view and data source, drops each
 * node referenced by some view input, and then drops the one node whose id matches the logical
 * model id. Any remaining node ids are reported together in one error; otherwise a success status
 * is added. Exceptions are only printed and leave no status.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class FloatingElementCheckExecutor extends AbstractInformationModelExecutor {

	/**
	 * Set on each doExecute call, so it holds the last scenario checked; it is passed as the
	 * target of the error.
	 */
	private CalculationScenario scenario;

	public FloatingElementCheckExecutor(FloatingElementCheckRule rule) {
		super(rule);
	}

	@Override
	protected boolean doTestConnection() {
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();

		monitor.beginTask(taskName, -1);

		if (!doTestConnection() || testConnection()) {
			try {
				boolean passed = true;
				IResourceController iresource = (IResourceController) checkedObject;
				scenario = ((CalculationScenario) iresource.getModelObject());

				String resourceName = scenario.getMetadata().getPackageName()
						+ "." + scenario.getName();

				String defaultNodeId = scenario.getLogicalModel().getId();

				// check if all nodes are used in a calculation view
				EList<CalculationView> cvList = scenario.getCalculationViews()
						.getCalculationView();
				EList<DataSource> dsList = scenario.getDataSources()
						.getDataSource();

				// list of all nodes in the respective calculation scenario
				List<Node> nodeList = new ArrayList<Node>(cvList);
				nodeList.addAll(dsList);

				// list of all nodes used in the calc. scen.
				List<Node> nodesUsedList = new ArrayList<Node>();

				for (CalculationView cv : cvList) {
					for (Input input : cv.getInput()) {
						nodesUsedList.add(input.getNode());
					}
				}

				// remove used nodes
				nodeList.removeAll(nodesUsedList);

				// if there is a default node, remove from the list
				if (defaultNodeId != null) {
					// Removes at most one node whose id equals the logical model id, ignoring
					// case. Example: views A and B and data source T, where A reads B and B reads
					// T, with logical model id A. Removing used nodes leaves {A}, this loop
					// empties the list, and the check passes.
					for (Iterator<Node> nit = nodeList.iterator(); nit
							.hasNext();) {
						Node node = nit.next();
						if (node.getId().equalsIgnoreCase(defaultNodeId)) {
							nit.remove();
							break;
						}
					}
				}

				List<String> floatingElementIds = new ArrayList<String>();

				// Every node still in the list is floating, and its id is collected for the
				// message.
				if (!nodeList.isEmpty()) {
					passed = false;

					for (Node node : nodeList) {
						floatingElementIds.add(node.getId());

					}

				}

				if (!passed) {
					// The id list is bound through its string form, so two floating nodes X and Y
					// read as [X, Y] in the message.
					String error = NLS.bind(
							Messages.FLOATING_ELEMENT_FOUND_IN_CALCULATION_VIEW_XMSG,
							resourceName, floatingElementIds);

					addError(checkedObject, null, error, scenario);
				} else {
					String info = NLS.bind(
							Messages.FLOATING_ELEMENT_CHECK_SUCCESS_XMSG,
							resourceName);
					addStatus(new Status(Severity.INFO, info, null, info,
							new Object[] {}));
				}

			} catch (Exception e) {
				// A failure anywhere, such as a missing container in the model, ends the check
				// with only a printed stack trace and no status.
				e.printStackTrace();
			}
		}
		return null;
	}
}
