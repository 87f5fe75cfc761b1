/*
 * Traces an element name back through a view node's inputs to find the calculated column or
 * aggregated measure it comes from; both the filter and the join executors call it.
 */
package com.sap.ndb.studio.view.rules.performance;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.util.ElementUtil;

public class PerformanceValidationUtil {
	private PerformanceValidationUtil (){		
	}
	
	/**
	 * With a null input every input of the node is searched, otherwise only that one. The first
	 * mapping whose target equals the name decides the next step. If the mapped element is a
	 * measure, it is returned; otherwise the search continues under the mapping's source name.
	 * With no mapping, an element of that name is returned if it is a calculated column. The
	 * search then recurses into the input's view node, or into the default node of a ColumnView
	 * entity. Example: node element X is mapped from source A of a child node and is not a
	 * measure, so the child node is searched for A.
	 */
	public static  Element fetchCalculatedColumnOrMeasureFromViewNode(ViewNode node, Input input,String elementName) throws ValidationException{
		Element returnelement = null;
		if (node != null) {			
			for (Input input1: node.getInputs()) {	
			   if (null == input || input == input1) {	
				AbstractElementMapping m = null;
				for (AbstractElementMapping mapping : input1.getMappings()) {
					if (mapping.getTargetName().equals(elementName)) {
						m = mapping; 
						break;
					}
				}
				if (m instanceof ElementMapping) {	
					Element calc = node.getElementByName(m.getTargetName());		
					if (null != calc && ElementUtil.isMeasure(calc)) {
						returnelement = calc;
						return returnelement;
					}
					elementName = ((ElementMapping)m).getSourceName();					
				}
				else if (m == null) {					
					Element calc = node.getElementByName(elementName);		
					if (null != calc && ElementUtil.isCalculatedColumn(calc)) {
						returnelement = calc;
						return returnelement;
					}
				}
				if (input1.getViewNode() != null) {
					 returnelement = fetchCalculatedColumnOrMeasureFromViewNode(input1.getViewNode(),null, elementName);
					 if (returnelement != null) return returnelement;
				}
				else if (input1.getEntity() instanceof ColumnView) {
					 returnelement = fetchCalculatedColumnOrMeasureFromViewNode(((ColumnView)input1.getEntity()).getDefaultNode(),null, elementName);
					 if (returnelement != null) return returnelement;
				}
				
			}				
		}
	} 
	
	return returnelement;
	}
}
