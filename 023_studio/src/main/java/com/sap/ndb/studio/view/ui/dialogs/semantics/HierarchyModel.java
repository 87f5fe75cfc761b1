/*
 * Holds one hierarchy row of the semantics dialog: the hierarchy, the input it came from, a
 * selection flag and an editable new name. createModel builds rows straight from the inline
 * hierarchies of each column-view entity input, without the copying and element resolution done by
 * ExtractSemanticsUtil.
 */
package com.sap.ndb.studio.view.ui.dialogs.semantics;

import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.List;

public class HierarchyModel
{

	private final InlineHierarchy hierarchy;
	private boolean isSelected;
	private final Input input;
	/**
	 * The name starts empty; ExtractSemanticsUtil sets it to the copied hierarchy's name.
	 */
	private String newName = "";

	public HierarchyModel(InlineHierarchy hierarchy, Input input)
	{
		this.hierarchy = hierarchy;
		this.input = input;
	}

	public boolean isSelected()
	{
		return isSelected;
	}

	public void setSelected(boolean b)
	{
		isSelected = b;
	}

	/**
	 * The rows refer to the referenced view's own hierarchies, not copies, so changes made through
	 * getHierarchy affect that view.
	 */
	public static List<HierarchyModel> createModel(ColumnView analyticView)
	{
		List<HierarchyModel> model = new ArrayList<HierarchyModel>();
		for (ViewNode node : analyticView.getViewNodes())
		{
			for (Input input : node.getInputs())
			{
				if (input.getEntity() instanceof ColumnView)
				{
					ColumnView sourceColumnView = (ColumnView) input.getEntity();
					if (sourceColumnView.getInlineHierarchies() != null)
					{
						for (InlineHierarchy hierarchy : sourceColumnView.getInlineHierarchies())
						{
							HierarchyModel hierachy = new HierarchyModel(hierarchy, input);
							model.add(hierachy);
						}
					}
				}
			}
		}
		return model;
	}

	public InlineHierarchy getHierarchy()
	{
		return hierarchy;
	}

	public Input getInput()
	{
		return input;
	}

	public String getNewName()
	{
		return newName;
	}

	public void setNewName(String newName)
	{
		this.newName = newName;
	}
}
