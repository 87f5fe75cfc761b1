/*
 * Represents one top-level folder of the schema selection tree, wrapping a SchemaFolderType and a
 * list of schema display strings. It supplies its own text and icon to the label provider through
 * IFolderNode. getChildren turns every string into a SchemaNode parented to this folder, while the
 * EMPTY folder skips its list and falls back to the inherited children. hasChildren is derived
 * from getChildren, so a folder can expand only when its list is non-empty.
 */
package com.sap.ndb.studio.view.ui.properties.schema;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class SchemaFolderNode extends TreeNode implements IFolderNode {

  private SchemaFolderType  schemaFolderType; // Data
  /**
   * Read only by getChildren, so it must be non-null for every folder type except EMPTY, whose
   * list is never touched.
   */
  private ArrayList<String> schemaSet;        // Corresponding Data

  // Constructors
  public SchemaFolderNode(final SchemaFolderType schemaFolderTypeValue, final ArrayList<String> schemaValues) {
    super(schemaFolderTypeValue);
    schemaFolderType = schemaFolderTypeValue;
    schemaSet = schemaValues;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.TreeNode#getChildren()
   */
  @Override
  public TreeNode[] getChildren() {

    if (!SchemaFolderType.EMPTY.equals(schemaFolderType)) {

      final List<TreeNode> treeNodes = new ArrayList<TreeNode>();
      // New SchemaNode objects are built on each call, so hasChildren's two calls each build a
      // fresh set.
      for (final String string : schemaSet) {

        final SchemaNode schemaNode = new SchemaNode(string);
        schemaNode.setParent(this);

        treeNodes.add(schemaNode);

      }

      return treeNodes.toArray(new TreeNode[treeNodes.size()]);
    }

    return super.getChildren();
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.TreeNode#hasChildren()
   */
  @Override
  public boolean hasChildren() {

    if ((getChildren() != null) && (getChildren().length > 0)) {
      return true;
    }
    return false;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.view.ui.nodes.IFolderNode#getText()
   */
  public String getText() {
    return schemaFolderType.getLiteral();
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.view.ui.nodes.IFolderNode#getImage()
   */
  public Image getImage() {
    if (SchemaFolderType.EMPTY.equals(schemaFolderType)) {
      return null;
    }
    // EMPTY gets no icon, so the None entry shows as text only.
    return FrameworkIcons.Small.getFolder(true);
  }

  /**
   * @return the schemaFolderType
   */
  public SchemaFolderType getSchemaFolderType() {
    return schemaFolderType;
  }

}
