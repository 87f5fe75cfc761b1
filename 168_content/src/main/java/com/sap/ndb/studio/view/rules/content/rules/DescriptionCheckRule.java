package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;

public class DescriptionCheckRule extends Rule {

		/**
		 * Built from the enum names and a sequence suffix, giving "WARNING.Content.006".
		 */
		public static final String RULE_ID = Severity.WARNING.name() + "." + RuleCategory.Content.name()
				+ ".006";
		private Object checkedobj = null;

		/**
		 * Default constructor
		 */
		public DescriptionCheckRule() {
			super(RULE_ID, Messages.DESCRIPTION_CHECK_XMSG, Messages.DESCRIPTION_CHECK_YDES,Cost.MEDIUM, RuleCategory.Content.name());

		}

		/**
		 * Checks if this object is checked by this rule
		 * 
		 * @param modelobj
		 *            the actual object that should be checked
		 * @return true if this object is checked by this rule otherwise false
		 */
		@Override
		public boolean isFor(final Object modelobj) {
			// Stored so that createExecutor can decide later; isFor must be called on this
			// instance before createExecutor.
			checkedobj = modelobj;
			if (modelobj instanceof ColumnView) {
				return true;
			} 
		return false;
			
		}

		/**
		 * Creates an executor for this rule
		 * 
		 * @return an executor for this rule
		 */
		@Override
		public IRuleExecutor createExecutor() {
			if (checkedobj instanceof ColumnView) {
				return new DescriptionCheckExecutor(this);
			} 
			// Anything but a column view gets no executor, matching isFor.
			return null;
		}

	


}
