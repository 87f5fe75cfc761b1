/*
 * Shows a join reduction graph for a container operator by reloading the plan from its XML file as
 * the JeReduction plan type. The constructors can resolve the container from a selected figure,
 * taking an envelope's enclosed container. run builds a fresh active plan and finds the same
 * operator by source id in the reloaded model. When that operator is a JeReduction container, it
 * opens a JEGraphWindow over the sources of all its inner operators; otherwise it reports that no
 * plan is available. A PlanVizException from loading goes to the exception manager.
 */
package com.sap.ndb.planviz.graph.action;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.component.JEGraphWindow;
import com.sap.ndb.planviz.graph.component.PVNodeFigure;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenJoinReductionTreeAction extends Action {

	private static final Logger logger = LoggerFactory.getLogger(OpenJoinReductionTreeAction.class.getName());

	private PlanModel planModel;
	private ContainerOperator containerOperator;
	private JEGraphWindow graphWindow;

	public OpenJoinReductionTreeAction(PlanModel planModel, ContainerOperator containerOperator) {
		setText("Show Join Reduction Graph");
		setImageDescriptor(ResourceRegistry.getIcon("graph-icon.png"));
		this.planModel = planModel;
		this.containerOperator = containerOperator;
	}

	public OpenJoinReductionTreeAction(PlanModel planModel, PVNodeFigure selectedFigure) {
		this(planModel, getContainerOperator(selectedFigure));
	}

	@Override
	public void run() {
		// A figure that is neither a container nor an envelope leaves this null, so the action
		// does nothing.
		if (this.containerOperator == null) {
			return;
		}

		Shell shell = Display.getCurrent().getActiveShell();

		File planXmlFile = this.planModel.getSource().getPlanXmlFile();
		try {
			// reload model from disk with specified plan type
			IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();

			// Preference value passed to the builder together with the JeReduction display name.
			String cePopInnerPlanTypeMode = store.getString("CE_POP_INNER_PLAN_TYPE");

			// Each run reloads the plan from the file, passing whether the source came from a
			// file; the current model is not reused.
			ActivePlan reloadedActivePlan = new BuildActivePlanJobUnit("", planXmlFile, this.planModel.getSource().isFromFile()).
					createActivePlanForPlanType(PlanType.JeReduction.getDisplayName(), cePopInnerPlanTypeMode);
			PlanModel planModel = reloadedActivePlan.getModel();
			// The lookup is by source id because containerOperator belongs to the old model, not
			// the reloaded one.
			IOperator newOperator = planModel.getOperator(this.containerOperator.getOperatorSource().getId());
			// A missing match, or one that is not a container, returns silently without a message.
			if (!(newOperator instanceof ContainerOperator))
				return;

			if (((ContainerOperator) newOperator).getPlanType() == PlanType.JeReduction) {
				Set<IOperator> jeOperators = planModel.getAllInnerOperators((ContainerOperator) newOperator);
				if (jeOperators != null) {
					List<OperatorSource> opsList = Lists.newArrayList();
					for (IOperator jeOperator : jeOperators)
						opsList.add(jeOperator.getOperatorSource());

					// graphWindow keeps the last opened window for getGraphWindow and stays null
					// when no window has been opened.
					this.graphWindow = new JEGraphWindow(shell, opsList);
					this.graphWindow.open();
				}
			} else {
				MessageDialog.openInformation(shell, "No JE Plan available", "No JE Plan available to visualize.");
				return;
			}

		} catch (PlanVizException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		}
	}

	public JEGraphWindow getGraphWindow() {
		return this.graphWindow;
	}

	/**
	 * Static so it can run inside the delegating this(...) call. It returns null for a null figure
	 * or for any other kind of operator.
	 */
	private static ContainerOperator getContainerOperator(PVNodeFigure selectedFigure) {
		ContainerOperator containerOperator = null;
		if (selectedFigure != null) {
			IOperator selectedOperator = selectedFigure.getOperator();
			if (selectedOperator instanceof ContainerOperator) {
				containerOperator = (ContainerOperator) selectedOperator;
			} else if (selectedOperator instanceof EnvelopeOperator) {
				containerOperator = ((EnvelopeOperator) selectedOperator).getEnvelopedContainerOperator();
			}
		}
		return containerOperator;
	}

}
