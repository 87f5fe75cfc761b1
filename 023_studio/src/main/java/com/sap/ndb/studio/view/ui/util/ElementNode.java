/*
 * Wraps a named column view together with hierarchy dialog data and lists the view's
 * non-aggregated elements for that dialog, split into plain columns and calculated columns.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;

import java.util.ArrayList;
import java.util.List;

public class ElementNode
{
	private String			name						= null;
	private ColumnView		view						= null;
	private HierarchyDialogData  hierarchyDialogData     =null;

	
	public ElementNode(String name, ColumnView view,HierarchyDialogData hierarchyDialogData)
	{
		super();
		this.name = name;
		this.view = view;
		this.hierarchyDialogData= hierarchyDialogData;
	}

	public String getName()
	{
		return name;
	}
	
	/**
	 * Rebuilt on each call from the view's current elements, in view order. It keeps elements
	 * whose aggregation is NONE, that have no calculation definition, that are neither level nor
	 * parent-child hierarchy elements, and whose name has no ".description".
	 */
	public List<Element> getColumns()
	{
		List<Element> columns = new ArrayList<Element>();
		for(Element element : view.getElements())
		{
			if(element.getAggregationBehavior().equals(AggregationBehavior.NONE) 
			&& element.getCalculationDefinition()==null 
			&& !hierarchyDialogData.isLevelElement(element)
			&& !hierarchyDialogData.isParentChildElement(element)&&!element.getName().contains(".description"))
			{
					columns.add(element);
			}
		}
		return columns;
	}
	
	public List<Element> getCalculatedColumns()
	{
		List<Element> calculatedColumns = new ArrayList<Element>();
		// Uses the same filter as getColumns except that the calculation definition must be set,
		// so no element appears in both lists.
		for(Element element : view.getElements())
		{
			if(element.getAggregationBehavior().equals(AggregationBehavior.NONE) 
					&& element.getCalculationDefinition()!=null 
					&& !hierarchyDialogData.isLevelElement(element)
					&& !hierarchyDialogData.isParentChildElement(element)&&!element.getName().contains(".description"))
			{
					calculatedColumns.add(element);
			}
		}
		return calculatedColumns;
	}
	
}
