/*
 * Tree node for an attribute in the parameter mapping tree, with exactly one child: the external
 * view node passed to its constructor. When the value is an Element, it shows that element's name
 * and the attribute icon; otherwise its text and image come from the child. It answers every
 * mapping query with no mappings.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.swt.graphics.Image;

/**
 * Represents an attribute mapping.
 * This node has single child of type MappingExternalViewNode
 * 
 */
public class MappingAttributeNode extends AbstarctMaapingNode {
	
	private MappingInputNode inputNode;
	private MappingExternalViewNode mappingExternalViewNode;
	
	public MappingAttributeNode(Object attribute, MappingExternalViewNode mappingExternalViewNode) {
		super(attribute);
		this.mappingExternalViewNode = mappingExternalViewNode;
		// The child needs this back link, because MappingExternalViewNode reads its parent's value
		// to decide which parameter proxies to show.
		this.mappingExternalViewNode.setParent(this);

	}

	@Override
	public String getText() {
		if(value instanceof Element)
			return ((Element) value).getName();
		return mappingExternalViewNode.getText();
		
			
	}
	@Override
	public Image getImage() {
		if(value instanceof Element)
			return FrameworkIcons.Small.getAttribute(true);
		return mappingExternalViewNode.getImage();
	}
	
	@Override
	public AbstractParameterMapping[] getMappings() {
		return null;
	}
	
	@Override
	public boolean hasMappings(){
		return false;
	}
	@Override
	public boolean canDoMapping(){
		return false;
	}
	@Override
	public boolean containsMapping(Object mappingObject) {
		return false;
	}
	/**
	 * Returns a single child of external view.
	 */
	@Override
	public Object[] getChildren() {
		return  new Object[] {mappingExternalViewNode};
	}
}
