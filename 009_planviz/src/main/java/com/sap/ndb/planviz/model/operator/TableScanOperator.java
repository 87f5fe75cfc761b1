/*
 * Adds nothing to GeneralOperator; the factory creates it for table sources without an inner plan.
 */
package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.source.ISource;

public class TableScanOperator extends GeneralOperator {

	public TableScanOperator(ISource source, TextDelegate textDecorator) {
		super(source, textDecorator);
	}

}
