/*
 * Decides whether the table information section is shown for an operator. The operator's source
 * must hold table information that leads down to a non-empty inner table-information collection.
 * Any other input is rejected.
 */
package com.sap.ndb.planviz.graph.filter;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.TableInformationObj;

import org.eclipse.jface.viewers.IFilter;

public class TableInfoSectionFilter implements IFilter {

	@Override
	public boolean select(Object toTest) {
		if (toTest instanceof IOperator) {
			IOperator operator = IOperator.class.cast(toTest);
			OperatorSource os = operator.getOperatorSource();
			if (os != null) {
				TableInformationObj tableInformation = operator.getOperatorSource().getTableInformation();
				// Each link is null-checked in order before the next getter is called. A missing
				// object, a missing source, a missing collection or an empty collection each hides
				// the section.
				if (tableInformation == null || tableInformation.getTableInformationSource() == null
						|| tableInformation.getTableInformationSource().getTableInformation() == null
						|| tableInformation.getTableInformationSource().getTableInformation().size() < 1) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}
}
