/* Stand-in for the data explorer library: a tree that shows hierarchy nodes. */
package com.sap.dataexplorer.ui.view.hierarchies;

import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;

import java.util.Collection;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * A composite with a tree viewer (in a {@link TreeViewerCompositeEx}) at its top that shows
 * {@link HierarchyTreeNode}s: its input is a collection of root nodes. A node shows its value and,
 * when it differs, its description in parentheses; grey nodes are shown in grey and error nodes
 * in red. The composite uses a FormLayout, so that owners can place further controls below the
 * tree composite.
 */
public class HierarchyTreeComposite extends Composite {

	/** The height of the tree composite when the owner does not attach its bottom. */
	private static final int TREE_HEIGHT = 300;

	private final TreeViewerCompositeEx treeViewerComposite;

	/**
	 * @param parent the parent composite
	 * @param style the style of the composite
	 */
	public HierarchyTreeComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new FormLayout());
		treeViewerComposite = new TreeViewerCompositeEx(this, SWT.SINGLE | SWT.BORDER);
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.height = TREE_HEIGHT;
		treeViewerComposite.setLayoutData(data);
		treeViewerComposite.setContentProvider(new NodeContentProvider());
		treeViewerComposite.setLabelProvider(new NodeLabelProvider());
	}

	/**
	 * @return the composite of the tree viewer
	 */
	public TreeViewerCompositeEx getTreeViewerComposite() {
		return treeViewerComposite;
	}

	/**
	 * @return the tree viewer
	 */
	public TreeViewer getTreeViewer() {
		return treeViewerComposite.getTreeViewer();
	}

	/** The root nodes of a collection and the children of each node. */
	private static final class NodeContentProvider implements ITreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof Collection<?>) {
				return ((Collection<?>) inputElement).toArray();
			}
			if (inputElement instanceof Object[]) {
				return (Object[]) inputElement;
			}
			return new Object[0];
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			return parentElement instanceof HierarchyTreeNode
					? ((HierarchyTreeNode) parentElement).getChildren().toArray()
					: new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			return element instanceof HierarchyTreeNode ? ((HierarchyTreeNode) element).getParent() : null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return element instanceof HierarchyTreeNode && !((HierarchyTreeNode) element).getChildren().isEmpty();
		}
	}

	/** The text and colour of a node. */
	private static final class NodeLabelProvider extends LabelProvider implements IColorProvider {

		@Override
		public String getText(Object element) {
			if (!(element instanceof HierarchyTreeNode)) {
				return super.getText(element);
			}
			HierarchyTreeNode node = (HierarchyTreeNode) element;
			String description = node.getDescription();
			if (description == null || description.isEmpty() || description.equals(node.getValue())) {
				return node.getValue();
			}
			return node.getValue() + " (" + description + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public Color getForeground(Object element) {
			if (element instanceof HierarchyTreeNode) {
				switch (((HierarchyTreeNode) element).getNodeType()) {
				case GREY:
					return Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
				case ERROR:
					return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
				default:
					break;
				}
			}
			return null;
		}

		@Override
		public Color getBackground(Object element) {
			// nodes keep the background of the tree
			return null;
		}
	}
}
