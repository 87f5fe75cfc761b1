/*
 * Supplies the two-level tree for the mapping dialog: a view node's inputs at the top, and under
 * each input the elements of the structure it reads from. getChildren walks downward, while
 * getParent and getRelativeInput walk back up. They find the owning input by comparing an item's
 * container against the inputs of the Union passed to the constructor. For table columns, the
 * container is first resolved through the InputContentProvider. All lookups depend on that Union
 * and provider staying set for the provider's lifetime.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.InputContentProvider;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

public class ManageMappingsContentProvider extends ArrayContentProvider implements ITreeContentProvider
{
	private InputContentProvider dataSourceChildrenProvider;
	private Union targetObj;

	public ManageMappingsContentProvider(Union obj,InputContentProvider dataSourceChildrenProvider)
	{
		super();
		this.dataSourceChildrenProvider = dataSourceChildrenProvider;
		this.targetObj = obj;
	}

	@Override
	public Object[] getChildren(Object model)
	{
		// A view node is a root: its children are its inputs, in list order.
		if (model instanceof ViewNode)
		{
			ViewNode calculationView = (ViewNode) model;
			return calculationView.getInputs().toArray();
		}
		if (model instanceof Input)
		{
			Input input = (Input) model;
			ArrayList<EObject> children = new ArrayList<EObject>();
			Object viewNode = input.getViewNode();
			// An input reads either from another view node or from an entity; the view node is
			// preferred when both are set.
			if (viewNode == null)
				viewNode = input.getEntity();
			if (viewNode != null)
				children.addAll(((StructureType) viewNode).getElements());

			// Empty when the input has neither a view node nor an entity.
			return (EObject[]) children.toArray(new EObject[children.size()]);
		}
		return new EObject[0];
	}

	@Override
	public Object getParent(Object model)
	{
		if (model instanceof Element)
			return getRelativeInput(((Element) model).eContainer());
		if (model instanceof Column)
			return getRelativeInput(((Column) model).eContainer());
		return null;
	}

	@Override
	public boolean hasChildren(Object element)
	{
		// Every Input reports children, even one whose source yields none; the expand arrow may
		// lead to an empty list.
		if (element instanceof Input)
			return true;
		return false;
	}

	/**
	 * Returns the input of the Union whose source structurally matches the container, or null when
	 * nothing matches or the type is unhandled.
	 */
	public Input getRelativeInput(EObject eObject)
	{
		// handling obj from table column and source entity
		if (eObject instanceof SQLTable)
		{
			for (Input input : targetObj.getInputs())
			{
				Entity dataSource = (Entity) dataSourceChildrenProvider.getRelativeInput((Entity) eObject, targetObj);
				// EcoreUtil.equals compares structure rather than identity, so an equal copy of
				// the source still matches.
				if (EcoreUtil.equals(input.getViewNode(), dataSource))
					return input;
			}
			return null;
		}

		// handling element in view node structure
		if (eObject instanceof EList<?>)
		{
			for (Input input : targetObj.getInputs())
			{
				ViewNode sourceCV = (ViewNode) eObject.eContainer();
				if (EcoreUtil.equals(input.getViewNode(), sourceCV))
					return input;
			}
			return null;
		}

		return null;
	}

}
