package com.sap.ndb.studio.view.rules.hierarchies;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

/**
 * This class defines the {@link Rule} that will verify the Star Join hierarchy
 * It will be verified that,
 *               If hierarchies are enabled:
 *                 o The dimensions should be in an inner join, no left joins
 *                 o the name-path node style must be contained to not shared hierarchies
 *               If hierarchies are disabled:
 *                 o hierarchies can enabled on joined views, the own view does not support the
 *                   hierarchy but to one participating view and only if the dimension is in
 *                   an inner join to the participating view, no left outer joined to the
 *                   participating view. A left join on the level of attributes is supported.
 *
 */

public class HierarchySQLEnableValidateRule extends Rule {
	/**
	 * Resolves to "ERROR.Hierarchies.002", built from the enum constant names.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Hierarchies.name()+ "." + "002";

	private Object checkedObject = null;
	
	public HierarchySQLEnableValidateRule() {
		super(RULE_ID,
				Messages.HIERARCHY_SQL_ENABLE_RULE_XMSG, 
				Messages.CHECK_THAT_HIERARCHY_SQL_ENABLING_XMSG,Cost.HIGH, 
				RuleCategory.Hierarchies.name());
	}

	/**
	 * Stores the object offered so that createExecutor can use it. Only column views that are star
	 * joins qualify.
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView && ViewUtil.isStarJoin((ColumnView)checkedObject)){
			return true;
		}
		return false;
	}

	/**
	 * Returns null when the last object passed to isFor was not a ColumnView.
	 */
	@Override
	public IRuleExecutor createExecutor() {
		if (checkedObject instanceof ColumnView){
			return new HierarchySQLEnableValidateExecutor(this);
		}
		return null;
	}
}
