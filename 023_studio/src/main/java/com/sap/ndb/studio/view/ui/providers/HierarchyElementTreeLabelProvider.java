/*
 * Provides text and icons for the hierarchy element tree, level type and sort direction choices,
 * and orphaned-node options. An element gets a key suffix when it equals the order element set
 * through setOrderElement, and a label suffix when it is that element's label element, so the
 * order element must be set before the viewer refreshes. Sort directions map to localized
 * ascending and descending words fixed at construction.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ElementNode;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HierarchyElementTreeLabelProvider extends LabelProvider 
{
	private final Map<SortDirection, String> sortDirection = new HashMap<SortDirection, String>();
	/**
	 * When null, no element name gets a key or label suffix.
	 */
	private Element orderElement = null;
	private boolean isCalView = false;
	
	public HierarchyElementTreeLabelProvider(boolean isCalculationView)
	{
		super();
		this.isCalView = isCalculationView;
		sortDirection.put(SortDirection.ASC, Messages.ASCENDING_XTXT);
		sortDirection.put(SortDirection.DESC, Messages.DESCENDING_XTXT);
	}


	@Override
	public String getText(Object element) {
		if(element instanceof Element)
		{
			if(orderElement != null)
			{
				if(orderElement.equals(element))
				{
					// Example: with element ID as the order element, ID is shown as its name
					// followed by the key suffix text.
					return ((Element)element).getName() + Messages.KEY_XTXT; 
				}
				else if(orderElement.getLabelElement() != null && orderElement.getLabelElement().equals(element))
				{
					return ((Element)element).getName() + Messages.LABEL_XTXT;
				}
			}
			return ((Element)element).getName();
		}
		else if(element instanceof ColumnView)
		{
			return ((ColumnView) element).getName();
			
		}
		else if(element instanceof ElementNode)
		{
			return ((ElementNode) element).getName();
		}
		else if(element instanceof LevelType)
		{
			return ((LevelType) element).getName().toUpperCase();
		}
		else if(element instanceof SortDirection)
		{
			return sortDirection.get(element);
		}
		else if(element instanceof OrphanedNodesHandling)
		{
			return ((OrphanedNodesHandling) element).getName();
		}
		else
		{
			return super.getText(element);
		}
		
	}

	@Override
	public Image getImage(Object element) {
		
		if(element instanceof Element)
		{
			// Outside calculation views the element's container is cast to JoinNode, so elements
			// shown there must belong to a join node. Its key elements get the key-attribute icon
			// and all others the plain attribute icon.
			if(!isCalView && ((JoinNode) ((Element) element).eContainer()).getKeyElements().contains(element))
				return FrameworkIcons.Small.getKeyAttribute(true);
			else
				return FrameworkIcons.Small.getAttribute(true);
		}
		return super.getImage(element);
	}
	
	public void setOrderElement(Element element) {
		this.orderElement = element;
	}
}
