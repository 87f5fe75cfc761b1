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

/**
 * Whether rule check for a model element from AnalyticView
 * 
 */
public class LogicalJoinDataTypeCompatibilityRule extends Rule {
    public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.AnalyticView.name() + ".007";
    /**
     * These static fields are read once when the class loads. The rule name and description do not
     * follow later changes to the editor setting.
     */
    private static boolean enableOneViewEditor = isViewEditorActiveForANViews();
    /**
     * The one view editor setting selects the join wording for the rule name and description.
     */
    private static String ruleName = enableOneViewEditor?Messages.LOGICAL_JOIN_DATATYPE_COMPATABILITY_XMSG:Messages.LOGICAL_DATATYPE_COMPATABILITY_XMSG;
    private static String description = enableOneViewEditor?Messages.CHECK_FOR_LOGICAL_JOIN_DATATYPE_COMPATABILITY_XMSG:Messages.CHECK_FOR_LOGICAL_DATATYPE_COMPATABILITY_XMSG;

    public LogicalJoinDataTypeCompatibilityRule() {
        super(RULE_ID, ruleName,
        		description,
                Cost.HIGH, RuleCategory.AnalyticView.name());
    }

    public boolean isFor(Object checkedObject) {
        // Rule is valid for cube model objects or AnalyticViewResourceController's related to these objects.
        if ((checkedObject instanceof Cube)
                        || (checkedObject instanceof AnalyticViewResourceController)) {
                return true;
        }

        // Rule is not valid by default for other model objects.
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
            return new LogicalJoinDataTypeCompatibilityExecutor(this);
    }
       
    /**
	 * @return whether the one view editor is activated for ANView or not
	 */
	public static boolean isViewEditorActiveForANViews() {
		boolean enableViewForANView = false;
		try {
			enableViewForANView = ModelerBaseActivator.isViewEditorActiveForANViews();
		} catch (Exception e) {
			enableViewForANView = false;
		}
		return enableViewForANView;
	}
}
