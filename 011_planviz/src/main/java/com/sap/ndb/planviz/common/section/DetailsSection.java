package com.sap.ndb.planviz.common.section;

import com.google.gson.JsonElement;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AdvancedPropertySection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property section with the details of the selected operator (its operator source's details) or
 * parent-child relationship (its child source's details), one row per detail entry. The entries
 * are shown as a set, which the details adapter factory turns into a details property source.
 */
public class DetailsSection extends AdvancedPropertySection {

	private static final Logger logger = LoggerFactory.getLogger(DetailsSection.class.getName());

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		Set<Map.Entry<String, JsonElement>> details = null;
		if (selection instanceof IStructuredSelection) {
			details = getDetails(((IStructuredSelection) selection).getFirstElement());
		}
		super.setInput(part, details == null ? StructuredSelection.EMPTY : new StructuredSelection(details));
	}

	private static Set<Map.Entry<String, JsonElement>> getDetails(Object element) {
		if (element instanceof IOperator) {
			OperatorSource source = ((IOperator) element).getOperatorSource();
			if (source != null) {
				try {
					return source.getDetailsInJsonElement();
				} catch (Exception e) {
					logger.error(e.getMessage(), e);
				}
			}
		} else if (element instanceof ParentChildRelationship) {
			ChildSource childSource = ((ParentChildRelationship) element).getChildSource();
			if (childSource != null) {
				return childSource.getDetails();
			}
		}
		return null;
	}
}
