/*
 * Decides whether the details section should be shown, for either of two kinds of selection. An
 * operator qualifies when its source yields at least one JSON detail entry. A parent-child
 * relationship qualifies when its child source has at least one detail entry. Anything else,
 * including null, is rejected.
 */
package com.sap.ndb.planviz.graph.filter;

import com.google.gson.JsonElement;
import com.google.gson.stream.MalformedJsonException;
import com.sap.ndb.planviz.common.section.DetailsSection;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.IFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DetailSectionFilter implements IFilter {

	/**
	 * The logger is created under the DetailsSection class name, so its messages appear under that
	 * section's logger rather than this filter's.
	 */
	private static final Logger logger = LoggerFactory.getLogger(DetailsSection.class.getName());

	@Override
	public boolean select(Object toTest) {
		if (toTest instanceof IOperator) {
			IOperator op = IOperator.class.cast(toTest);
			OperatorSource os = op.getOperatorSource();
			if (os != null) {
				// Reading the details parses JSON, so a malformed payload is logged and treated as
				// having no details. The section is then hidden rather than the error reaching the
				// caller.
				try {
					Set<Map.Entry<String, JsonElement>> details = os.getDetailsInJsonElement();
					if (details == null || details.size() < 1) {
						return false;
					} else {
						return true;
					}
				} catch (MalformedJsonException e) {
					logger.error(e.getMessage(), e);
					return false;
				}
			}
		} else if (toTest instanceof ParentChildRelationship) {
            // Relationships are checked through their child source, and a missing child source
            // counts as having no details.
            ParentChildRelationship rel = (ParentChildRelationship) toTest;
            ChildSource childSource = rel.getChildSource();
            if (childSource == null) {
                return false;
            }
            Set<Map.Entry<String, JsonElement>> details = childSource.getDetails();
            if (details == null || details.size() < 1) {
                return false;
            } else {
                return true;
            }
        }
		return false;
	}

}
