/*
 * Adds nothing to GeneralOperator; the factory creates it for merge-aggregate sources without an
 * inner plan.
 */
package com.sap.ndb.planviz.model.operator;

import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.source.ISource;

public class MergeAggregateOperator extends GeneralOperator {

	public MergeAggregateOperator(ISource source, TextDelegate textDecorator) {
		super(source, textDecorator);
	}

}
