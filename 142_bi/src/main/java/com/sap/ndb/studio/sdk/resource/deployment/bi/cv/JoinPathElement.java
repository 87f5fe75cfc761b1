/*
 * Holds one JoinPath for the XML tree. initialize records the path name as an attribute and builds
 * a JoinCollectionElement from the join condition names. That collection is then the only child
 * returned by getElements and the value of getJoins, so initialize must run before either getter
 * or both yield null.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;

import java.util.ArrayList;
import java.util.List;

public class JoinPathElement extends ElementWithDescriptionImpl{

	public static final String NAME = "joinPath";
	private JoinCollectionElement joinElements;
	private JoinPath joinPath = null;
	
	public JoinPathElement(JoinPath joinPath, DeploymentContext context){
		super(JoinPathElement.NAME, context);
		this.joinPath = joinPath;
	}
	
	public JoinPath getJoinPath(){
		return joinPath;
	}
	
	@Override
	public void initialize() {
		// NAME
		attributes.addAttribute(null, "name", null, "String", joinPath.getName());

		// JOIN ELEMENTS
		joinElements = new JoinCollectionElement(context);
		for(JoinWrapper joinWrapper : joinPath.getJoinList()){
			// Joins of a table with itself add no condition names here, though
			// JoinPathCollectionElement still lists them in the DDL.
			if(joinWrapper.isSelfJoin())
				continue;
			for(JoinWrapper.JoinCondition jc : joinWrapper.getJoinConditions()){
				joinElements.addJoin(jc.getName());
			}
		}
	}

	@Override
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();
		elements.add(joinElements);
		return elements;
	}
	
	public JoinCollectionElement getJoins(){
		return joinElements;
	}

	/**
	 * Writes nothing; JoinPathCollectionElement reads getJoinPath directly and renders all paths
	 * together.
	 */
	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {
	}
	
}
