package com.sap.ndb.studio.view.rules.hierarchies;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

/**
 * This class defines the {@link Rule} that will verify the hierarchies of a column view
 * It will be verified that,
 * 	 	o A hierarchy with multiple parents or a Parent-Child hierarchy with more than one
 * 		  parent definition is reported as a warning, as MDX does not support it. 
 * 
 * 		o For Parent-Child hierarchy, verify the below conditions.
 * 			a. Parent attribute should be defined.
 * 			b. Child attribute should be defined.
 * 			c. Parent and Child attribute should be different.
 * 			d. Parent and Child attribute's data type should be compatible. 
 *          e. If Time Property is specified for Parent-Child hierarchy
 *              --- Valid From is present
 *              --- Valid To is present
 *                  --- point in time parameter or Time filter parameter(From and To) is present
 * 			
 * 		o For Level hierarchy, verify the below conditions
 * 			a. At least one level attribute should be defined under Level hierarchy. 
 *      
 *		  
 */

public class HierarchyValidateRule extends Rule {
	/**
	 * Resolves to "ERROR.Hierarchies.001", which differs from the SQL-enable rule's ID only in the
	 * last part.
	 */
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.Hierarchies.name()+ "." + "001";

	private Object checkedObject = null;
	
	public HierarchyValidateRule() {
		super(RULE_ID, Messages.HIERARCHY_VALIDATE_RULE_XMSG, Messages.HIERARCHY_VALIDATE_RULE_DESC_XMSG, Cost.HIGH, RuleCategory.Hierarchies.name());
	}

	/**
	 * Every column view qualifies. The object is stored so that createExecutor can use it.
	 */
	@Override
	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null unless the last object passed to isFor was a ColumnView.
	 */
	@Override
	public IRuleExecutor createExecutor() {
		if (checkedObject instanceof ColumnView) {
			return new HierarchyValidateExecutor(this);
		}
		return null;
	}
}
