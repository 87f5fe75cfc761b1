package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.ViewNodeType;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class ExistenceCheckUtil
{
	/*
	 * This method is to normalize the input nodename 
	 */
	public static String normalizeString(String string)
	{
		// Slash, at sign, space, double quote, hash and dot all become underscores, e.g. "a.b c#1"
		// becomes "a_b_c_1". A null input throws.
		string = string.replace('/', '_');
		string = string.replace('@', '_');
		string = string.replace(' ', '_');
		string = string.replace('"', '_');
		string = string.replace('#', '_');
		string = string.replace('.', '_');
		return string;
	}
	/**
	 * This method is used to get the unique name for node or element, The name
	 * cannot be null,empty. The name supported alphanumeric, underscore.
	 * @param viewNode
	 * @param name
	 * @return
	 */
	public static String getUniqueName(ViewNode viewNode, String name)
	{
		// A free name comes back with no suffix. Otherwise the suffix counts up from 1 on the
		// normalized base until the node has no match, e.g. if "X" and "X_1" exist the result is
		// "X_2".
		String aliasname = name;
		aliasname = normalizeString(aliasname);
		name = aliasname;
		int count = 0;
		while(null != viewNode.getElementByNameOrAlias(aliasname)){
			count++;
			aliasname = name + "_" + count;
		}
		return aliasname;
	}
	/**
	 * This method is used to get the unique name for node or element, The name
	 * cannot be null,empty. The name supported alphanumeric, underscore. 
	 * @param viewNode
	 * @param dataFoundation
	 * @param name
	 * @return
	 */
	public static String getUniqueName(ViewNode viewNode, ViewNode dataFoundation,String name)
	{
		// Same scheme, but the name must be free in both nodes.
		String aliasname = name;
		aliasname = normalizeString(aliasname);
		name = aliasname;
		int count = 0;
		while(null != viewNode.getElementByNameOrAlias(aliasname) || null != dataFoundation.getElementByNameOrAlias(aliasname)){
			count++;
			aliasname = name + "_" + count;
		}
		return aliasname;
	}
	/*
	 * Unique name that is free in both nodes and among the view's hierarchies and parameters
	 */
	public static String getUniqueName(ColumnView view,ViewNode starJoin, ViewNode dataFoundation,String name){
		String aliasname = name;
		aliasname = normalizeString(aliasname);
		name = aliasname;
		int count = 0;
		// The name must be free in both nodes and must not match a view hierarchy or parameter.
		while(null != starJoin.getElementByNameOrAlias(aliasname) || null != dataFoundation.getElementByNameOrAlias(aliasname) || null!=getElementByName(view, starJoin, aliasname)){
			count++;
			aliasname = name + "_" + count;
		}
		return aliasname;
	}
	/*
	 * Unique name that is free in the node and among the view's hierarchies and parameters
	 */
	public static String getUniqueName(ColumnView view,ViewNode dataFoundation,String name){
		String aliasname = name;
		aliasname = normalizeString(aliasname);
		name = aliasname;
		int count = 0;
		// The name must be free in the node and must not match a view hierarchy or parameter.
		while(null != getElementByName(view, dataFoundation, aliasname) || null!= dataFoundation.getElementByNameOrAlias(aliasname)){
			count++;
			aliasname = name + "_" + count;
		}
		return aliasname;
	}
	/*
	 * Looks the name up in the node's elements, the view's inline hierarchies and parameters
	 */
	public static String getElementByName(ColumnView view,ViewNode viewNode,String name){
		// Returns the matching name, or null if the node's elements, the view's inline hierarchies
		// and its parameters all lack it. Elements with a null name are skipped.
		for (Iterator atIter = viewNode.getElements().iterator(); atIter.hasNext();)
		{
			Element ele = (Element) atIter.next();
			if (null != ele.getName()) {
				if (ele.getName().equals(name)) {
					return ele.getName();
				}
			}
		}
		for (Iterator iter = view.getInlineHierarchies().iterator(); iter.hasNext();)
		{
			InlineHierarchy inlineHier = (InlineHierarchy) iter.next();
			if (inlineHier.getName().equals(name)) {
				return name;
			}
		}
		for (Iterator iterator = view.getParameters().iterator(); iterator.hasNext();)
		{
			Parameter param = (Parameter) iterator.next();
			if (param instanceof Variable) {
				if (param.getName().equals(name)) {
					return param.getName();
				}
			}
		}
		// Matches a parameter of any type, Variables included.
		for (Iterator iterator = view.getParameters().iterator(); iterator.hasNext();)
		{
			Parameter param = (Parameter) iterator.next();
			if (param.getName().equals(name)) {
				return param.getName();
			}
		}
		return null;
	}
	public static boolean checkNameExists(ViewNode view, String name)
	{
		for (Iterator iter = view.getElements().iterator(); iter.hasNext();)
		{
			Element element = (Element) iter.next();

			if (element.getName().equals(name)) { return true; }
		}
		return false;
	}
	public static boolean checkVariableNameExists(ColumnView clv, String name)
	{

		for (Iterator iterator = clv.getParameters().iterator(); iterator.hasNext();)
		{
			Parameter param = (Parameter) iterator.next();
			if (param instanceof Variable) {
				if (param.getName().equals(name)) {
					return true;
				}
			}
		}
		for (Iterator iterator = clv.getParameters().iterator(); iterator.hasNext();)
		{
			Parameter param = (Parameter) iterator.next();
			if (param.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	public static boolean checkHierarchyNameExists(ColumnView view, String name)
	{
		for (Iterator iter = view.getInlineHierarchies().iterator(); iter.hasNext();)
		{
			InlineHierarchy prop = (InlineHierarchy) iter.next();

			if (prop.getName().equals(name)) { return true; }
		}
		return false;
	}
	/*
	 * With several view nodes, checks the inline hierarchies of the node's input entities
	 */
	public static boolean checkHierarchyNameExists(ViewNode view, String name)
	{
		// The node's container must be a ColumnView, or the cast throws. For a proxy view the
		// result is always false.
		ColumnView clv = (ColumnView) view.eContainer();
		if(!(clv instanceof ColumnViewProxy))
		{
			/** Only one view node exist. */
			if(clv.getViewNodes().size() <= 1)
			{
				return ExistenceCheckUtil.checkHierarchyNameExists(clv, name);
			}
			// With several nodes, only the hierarchies of the inputs' non-proxy entities are
			// checked, not the view's own.
			for (Iterator iterator2 = view.getInputs().iterator(); iterator2.hasNext();)
			{
				Input input = (Input) iterator2.next();
				if(null !=input.getEntity() && !(input.getEntity() instanceof ColumnViewProxy))
				{
					if (null != input.getEntity().getInlineHierarchies()) {
						for (Iterator iterator3 = input.getEntity().getInlineHierarchies().iterator(); iterator3.hasNext();)
						{
							InlineHierarchy inlineHieraName = (InlineHierarchy) iterator3.next();
							if (inlineHieraName.getName().equals(name)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/*
	 * Checks select-all inputs for a mapped target name or an unmapped structure element
	 */
	public static boolean checkInputNameExists(ViewNode node, String name)
	{
		// Only select-all inputs count. The name exists if a mapping targets it. A structure
		// element with that name counts only if no mapping takes it as its source. In that case
		// the method returns false at once, without checking later inputs.
		for (Iterator inputIter = node.getInputs().iterator(); inputIter.hasNext();)
		{
			Input input = (Input) inputIter.next();
			if (input.isSelectAll())
			{
				for (Iterator inputMappingIter = input.getMappings().iterator(); inputMappingIter.hasNext();)
				{
					AbstractElementMapping mapping = (AbstractElementMapping) inputMappingIter.next();
					if (mapping instanceof ElementMapping)
					{
						ElementMapping pMapping = (ElementMapping) mapping;
						if (pMapping.getTargetName() != null && pMapping.getTargetName().equals(name)) { return true; }
					}
				}
				for (Iterator structureIter = input.getStructure().getElements().iterator(); structureIter.hasNext();)
				{
					Element element = (Element) structureIter.next();
					if (element.getName().equals(name))
					{
						for (Iterator inputMappingIter = input.getMappings().iterator(); inputMappingIter.hasNext();)
						{
							AbstractElementMapping mapping = (AbstractElementMapping) inputMappingIter.next();
							if (mapping instanceof ElementMapping)
							{
								ElementMapping pMapping = (ElementMapping) mapping;
								if (pMapping.getSourceName() != null && pMapping.getSourceName().equals(name)) { return false; }
							}
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * This method is to check whether the viewNode name is exist or not
	 * @param columnView
	 * @param nodeAlias
	 * @return
	 */
	public static boolean checkViewNodeNameExists(ColumnView columnView,String nodeAlias){
		EList<ViewNode> viewNodeList = columnView.getViewNodes();
		for(Iterator iterator = viewNodeList.iterator();iterator.hasNext();){
			ViewNode vNode = (ViewNode)iterator.next();
			if(vNode.getName().equals(nodeAlias)){
				return true;
			}
		}		
		return false;
	}
	
	/**
	 * This method is used to get the unique name of the viewNodes,
	 * In the form viewNodeId concat with count
	 * 
	 * @param columnView
	 * @param nodeType
	 * @return
	 */
	public static String fetchUniqueNodeName(ColumnView columnView, ViewNodeType nodeType)
	{
		// Candidates are literal_1, literal_2 and so on. On each match i is set to -1, so the scan
		// starts again from the first node, because an earlier node may already hold the new
		// candidate. E.g. with literal P and nodes P_2 and P_1 in that order, P_1 matches at index
		// 1, then P_2 matches at index 0 on the rescan, and the result is P_3. Null nodes and
		// unnamed nodes are skipped.
		int i = 0;
		int j = 0;
		int len = 0;
		ViewNode viewNode = null;
		String uniqueName = nodeType.getLiteral() + "_" + ++j; //$NON-NLS-1$
		len = columnView.getViewNodes().size();
		for (i = 0; i < len; i++) {
			viewNode = (ViewNode) columnView.getViewNodes().get(i);
			
			if (null == viewNode) {
				continue;
			}
			
			if (null != viewNode.getName()) {
				if (viewNode.getName().equals(uniqueName)) {
					uniqueName = nodeType.getLiteral() + "_" + ++j; //$NON-NLS-1$
					i = -1;
				}
			}
		}
		return uniqueName;
	}
}
