/*
 * Acts as the tree node for a decision-table model, wrapping a view context whose column view must
 * be a DTColumnView. Its label is that view's name, and it always reports three folder children.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class DTModelNode extends TreeNode {
	private DTColumnView dtColView = null;

	/**
	 * Throws IllegalArgumentException for a null context or for a view that is not a DTColumnView.
	 * The node value handed to super is the context itself.
	 */
	public DTModelNode(IViewContext context) {
		super(context);
		if (context == null) {
			throw new IllegalArgumentException("Context cannot be null");
		}

		final ColumnView colView = context.getView();
		if (!(colView instanceof DTColumnView)) {
			throw new IllegalArgumentException("Column View should be DTColumnView");
		}
		this.dtColView = (DTColumnView) colView;
	}

	public String getText() {
		return dtColView.getName();
	}

	public boolean isHidden() {
		return false;
	}

	@Override
	public TreeNode[] getChildren() {
		// Builds fresh Vocabulary, Conditions and Actions folder nodes on each call, each holding
		// this node's value, which is the same view context.
		TreeNode[] folders = { new DTFolderNode(DTFolderKind.VOCABULARY, value), new DTFolderNode(DTFolderKind.CONDITIONS, value),
				new DTFolderNode(DTFolderKind.ACTIONS, value) };
		return folders;
	}

	@Override
	public boolean hasChildren() {
		return true;
	}

	public Image getImage() {
		return RulesFrameworkIcons.Small.getDecisionTable(true);
	}

	public boolean hasDecoration() {
		return false;
	}

}
