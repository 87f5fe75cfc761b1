/*
 * A leaf tree node that stands for a view node's filter expression. It always shows the same
 * localized label and filter icon, and it keeps the typed ViewNode so that getViewNode can return
 * it.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class FilterNode extends TreeNode implements IFolderNode {

	private ViewNode viewNode;

	public FilterNode(ViewNode viewNode) {
		super(viewNode);
		this.viewNode = viewNode;
	}

	@Override
	public String getText() {
		return Messages.EXPRESSION_XMSG;
	}

	@Override
	public Image getImage() {
		return FrameworkIcons.Small.getFilter(true);
	}

	@Override
	public boolean hasChildren() {
		// The filter is shown as a single leaf, so it cannot be expanded.
		return false;
	}

	@Override
	public Object getValue() {
		return super.getValue();
	}

	public ViewNode getViewNode() {
		return viewNode;
	}

}
