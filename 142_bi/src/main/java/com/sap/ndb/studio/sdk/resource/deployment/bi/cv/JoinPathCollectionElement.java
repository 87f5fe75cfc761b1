/*
 * Renders the collected join paths as one joinPath entry of join view DDL. The join condition
 * names of every JoinPathElement child are merged into a single comma-separated list under the
 * fixed label PATH. Other child types are skipped, and nothing is written when there are no
 * children.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

import java.util.HashSet;
import java.util.Set;

public class JoinPathCollectionElement extends CollectionElementImpl implements Element{

	public static final String NAME = "joinPaths";
	
	public JoinPathCollectionElement(DeploymentContext context){
		super(JoinPathCollectionElement.NAME, context);
	}

	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {
		if(this.getElements().size()==0)
			return;
		ddlWriter.append("joinPath=('");
		
		// determine all join conditions
		boolean firstLoop = true;
		// A HashSet keeps a condition name only once when several paths share it, and its
		// iteration order sets the order of the names in the output.
		Set<String> joinConditionNameSet = new HashSet<String>();
		for(Element element : getElements()){
			JoinPathElement pe = null;
			if(element instanceof JoinPathElement){
				pe = (JoinPathElement)element;
				for(JoinWrapper joinWrapper : pe.getJoinPath().getJoinList()){
					for(JoinWrapper.JoinCondition jc : joinWrapper.getJoinConditions()){
						joinConditionNameSet.add(jc.getName());
					}
				}
			}
		}
		
		// render joinPath elements
		ddlWriter.append("PATH");
		ddlWriter.append("', '");
		for(String el : joinConditionNameSet){
			if(firstLoop)
				firstLoop = false;
			else
				ddlWriter.append(", ");
			ddlWriter.append(el);
		}
		ddlWriter.append("'),\r");
	}
	
}
