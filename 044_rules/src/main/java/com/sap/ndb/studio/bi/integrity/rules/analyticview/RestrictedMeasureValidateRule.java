/*
 * Registers the restricted measure check for analytic views. It accepts Cube objects and analytic
 * view resource controllers and remembers the object last passed to isFor. createExecutor builds a
 * RestrictedMeasureValidateExecutor for that object, so isFor must be called before
 * createExecutor. The rule's name and description depend on whether the one-view editor is active
 * for analytic views.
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

public class RestrictedMeasureValidateRule extends Rule {

	/**
	 * Evaluates to "ERROR.AnalyticView.003".
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "."
			+ RuleCategory.AnalyticView.name() + ".003";

	private Object checkedObject;

	/**
	 * Static fields initialize in declaration order, so this flag is set before ruleName and
	 * description read it; it is evaluated once per class load.
	 */
	private static boolean enableOneViewEditor = isViewEditorActiveForANViews();
	
	private static String ruleName = enableOneViewEditor?Messages.RESTIRCTED_COLUMN_VALIDATION_RULE_XMSG:
		 Messages.PARTICIPANT_ATTRIBUTE_CHECK_XMSG;
	
	private static String description = enableOneViewEditor?Messages.CHECK_THAT_PARTICIPANT_ATTRIBUTE_IN_THE_RESTRICTED_COLUMN_XMSG:
		Messages.CHECK_FOR_PARTICIPANT_ATTRIBUTES_IN_RESTRICTED_MEASURES_XMSG;

	public RestrictedMeasureValidateRule() {
		super(RULE_ID, 
				ruleName,
				description,
				Cost.LOW, RuleCategory.AnalyticView.name());
	}

	@Override
	public boolean isFor(Object checkedObject) {

		this.checkedObject = checkedObject;
		if (checkedObject instanceof Cube
				|| checkedObject instanceof AnalyticViewResourceController) {
			return true;
		}

		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {

		if (checkedObject instanceof Cube
				|| checkedObject instanceof AnalyticViewResourceController) {
			return new RestrictedMeasureValidateExecutor(this);
		}
		// Returns null when isFor was last given an object of any other type.
		return null;
	}
	
	/**
	 * Tells if the view editor is enabled for Attribute Views
	 * 
	 * @return True is the editor is enabled
	 */
	public static boolean isViewEditorActiveForATViews() {
		boolean enableViewForATView = false;
		// Any exception from the activator is treated as editor disabled; the other two checks
		// follow the same rule.
		try{
			 enableViewForATView = ModelerBaseActivator.isViewEditorActiveForATViews();
		}catch (Exception e) {
			enableViewForATView = false;
		}
		return enableViewForATView;
	}

	/**
	 * Tells if the view editor is enabled for Analytic Views
	 * 
	 * @return True is the editor is enabled
	 */
	public static boolean isViewEditorActiveForANViews() {
		boolean enableViewForANView = false;
		try{ 
			enableViewForANView = ModelerBaseActivator.isViewEditorActiveForANViews();
		}catch (Exception e) {
			enableViewForANView = false;
		}
		return enableViewForANView;
	}

	/**
	 * Tells if the view editor is enabled for Calculation Views
	 * 
	 * @return True is the editor is enabled
	 */
	public static boolean isViewEditorActiveForCViews() {
		boolean enableViewForCView = false;
		try{
			enableViewForCView = ModelerBaseActivator.isViewEditorActiveForCViews();
		}catch (Exception e) {
			enableViewForCView = false;
		}
		return enableViewForCView;
	}

}
