/*
 * Declares the integrity rule for analytic view models, which accepts either a Cube or an analytic
 * view resource controller and hands the checking to a LogicalViewValidatorExecutor. Its display
 * name is chosen once, when the class loads, from whether the view editor is active for analytic
 * views.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.RuleCategory;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;

public class LogicalViewValidatorRule extends Rule {
	/**
	 * Built from enum names, so it reads "ERROR.AnalyticView.006", the same pattern the sibling
	 * rules use with their own suffixes.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AnalyticView.name() + ".006"; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Static initializers run once per class load, so this flag and the name derived from it stay
	 * fixed for as long as the class stays loaded, even if the editor setting changes later.
	 */
	private static boolean enableOneViewEditor = LogicalViewValidatorRule.isViewEditorActiveForANViews();
	private static String ruleName = enableOneViewEditor ? Messages.LOGICALJOIN_VALIDITY_CHECK_XMSG
	        : Messages.LOGICALVIEW_VALIDITY_CHECK_XMSG;

	public LogicalViewValidatorRule() {
		super(RULE_ID, ruleName, Messages.CHECK_FOR_JOIN_IN_LOGICALVIEW_XMSG,
		        Cost.HIGH, RuleCategory.AnalyticView.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {
		// Accepts either the model object or its resource controller; null and all other types
		// fail both instanceof tests.
		if (!((checkedObject instanceof Cube) || ((checkedObject instanceof AnalyticViewResourceController)))) {
			return false;
		}
		return true;
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new LogicalViewValidatorExecutor(this);
	}

	/**
	 * Reports whether the view editor is active for analytic views.
	 * 
	 * @return true if the view editor is active, false otherwise or if it
	 *         cannot be determined
	 */
	public static boolean isViewEditorActiveForANViews() {
		boolean enableViewForANView = false;
		try {
			enableViewForANView = ModelerBaseActivator.isViewEditorActiveForANViews();

		} catch (Exception ex) {
			enableViewForANView = false;
		}
		return enableViewForANView;
	}
}
