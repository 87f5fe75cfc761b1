/*
 * Check-box action that stores its checked state as the critical-path highlight flag in the
 * configuration of the canvas's active plan, then rebuilds the active tree.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;

public class HighlightCriticalPathAction extends Action {

	/**
	 * figureCanvas panel
	 */
	private PVFigureCanvas canvas;

	/**
	 * Constructor
	 * 
	 * @param figureCanvas
	 *            the figureCanvas to which the actions is connected
	 */
	public HighlightCriticalPathAction(PVFigureCanvas figureCanvas) {
		// Only this constructor sets the canvas; an action made with the text-only constructor has
		// no canvas for run to use.
		this(Messages.HIGHLIGHT_CRITICAL_PATH_XMIT);
		this.canvas = figureCanvas;
	}

	/**
	 * Constructor
	 * 
	 * @param text
	 *            the action text
	 */
	public HighlightCriticalPathAction(String text) {
		super(text, IAction.AS_CHECK_BOX);
		setToolTipText(Messages.FIND_CRITICAL_PATH_YDES);

		ImageDescriptor criticalHighlighterIcon = ResourceRegistry.getFugueImage("highlighter--exclamation");
		setImageDescriptor(criticalHighlighterIcon);
		// Starts checked, so the first toggle unchecks it before run and turns highlighting off.
		setChecked(true);
	}

	@Override
	public void run() {
		final ActivePlan activePlan = this.canvas.getActivePlan();
		PlanModelConfig config = activePlan.getModel().getConfig();
		config.setHighlightCritical(isChecked());
		// The rebuild takes isShowCritical read back from the config, not the checked state.
		activePlan.initActiveTree(config.isShowCritical());
	}
}
