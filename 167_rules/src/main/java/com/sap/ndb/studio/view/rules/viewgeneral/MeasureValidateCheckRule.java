/*
 * Registers the measure validation check with id "ERROR.View_General.004" and high cost, applying
 * it only to column views that ViewUtil classifies as calculation or analytic views. isFor records
 * whatever object it was asked about before testing it, and createExecutor builds the executor
 * from that recorded object, so isFor has to be called first for the same object.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

/**
 * MeasureValidateCheckRule validates the measures of calculation and analytic views.
 */
public class MeasureValidateCheckRule extends Rule {
	public static final String RULE_ID = Severity.ERROR.name() + "." + RuleCategory.View_General.name() + "." + "004";

	private Object checkedObject = null;

	/**
	 * Ctor.
	 */
	public MeasureValidateCheckRule() {
		super(RULE_ID, Messages.MEASURE_VALIDATE_CHECK_XMSG,
				Messages.MEASURE_VALIDATE_CHECK_DESC_XMSG, Cost.HIGH,
				RuleCategory.View_General.name());
	}

	public boolean isFor(Object checkedObject) {
		this.checkedObject = checkedObject;
		if (checkedObject instanceof ColumnView
				&& (ViewUtil.isCalcView((ColumnView) checkedObject) || ViewUtil.isAnalyticView((ColumnView) checkedObject))) {
			return true;
		}
		return false;
	}

	/**
	 * Tests only for a ColumnView and does not repeat the view-kind test made in isFor.
	 */
	public IRuleExecutor createExecutor() {
		if (checkedObject instanceof ColumnView) {
			return new MeasureValidateCheckExecutor(this);
		}
		return null;
	}

}
