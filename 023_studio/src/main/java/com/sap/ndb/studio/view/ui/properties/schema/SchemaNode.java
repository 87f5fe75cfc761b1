package com.sap.ndb.studio.view.ui.properties.schema;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

/**
 * Leaf of the schema selection tree: one schema, held by the display string of its folder.
 */
public class SchemaNode extends TreeNode implements IFolderNode {

	public SchemaNode(String schema) {
		super(schema);
	}

	@Override
	public String getText() {
		return (String) getValue();
	}

	@Override
	public Image getImage() {
		return FrameworkIcons.Studio.getSchema(true);
	}
}
