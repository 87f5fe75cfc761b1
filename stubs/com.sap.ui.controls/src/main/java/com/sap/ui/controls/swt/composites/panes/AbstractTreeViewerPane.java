/*
 * Stand-in for the com.sap.ui SWT controls library: a pane of an editor that shows a tree viewer
 * composite.
 */
package com.sap.ui.controls.swt.composites.panes;

import com.sap.ui.controls.swt.composites.viewers.TreeViewerComposite;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;

/**
 * A pane with an id, a category, a display text and an image whose control is a
 * {@link TreeViewerComposite}. Providers, input, tree style and search switch may be set before
 * {@link #createControl(Composite)}; they are applied when the control is created.
 */
public abstract class AbstractTreeViewerPane {

	/** The composite of the pane, created by {@link #createControl(Composite)}. */
	protected TreeViewerComposite treeViewerComposite;

	/** The id of the pane. */
	private final String id;
	/** The category of the pane. */
	private final String category;
	/** The display text of the pane. */
	private final String text;
	/** The image of the pane. */
	private final Image image;
	protected int treeViewerStyle = SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL;
	private boolean visibleSearch = true;
	private IContentProvider contentProvider;
	private IBaseLabelProvider labelProvider;
	/** The input of the tree, kept until the control exists. */
	protected Object input;

	/**
	 * @param id the id of the pane
	 * @param category the category of the pane
	 * @param text the display text of the pane
	 * @param image the image of the pane, or null
	 */
	public AbstractTreeViewerPane(String id, String category, String text, Image image) {
		this.id = id;
		this.category = category;
		this.text = text;
		this.image = image;
	}

	/**
	 * Creates the composite of the pane in a parent, adds the pane's items to its action toolbar and
	 * applies the settings made so far.
	 */
	public void createControl(Composite parent) {
		treeViewerComposite = createTreeViewerComposite(parent);
		treeViewerComposite.setVisibleSearch(visibleSearch);
		createMainToolbarItems(treeViewerComposite.getActionToolbar());
		treeViewerComposite.layout(true, true);
		if (contentProvider != null) {
			treeViewerComposite.setContentProvider(contentProvider);
		}
		if (labelProvider != null) {
			treeViewerComposite.setLabelProvider(labelProvider);
		}
		if (contentProvider != null && input != null) {
			treeViewerComposite.setInput(input);
		}
	}

	/**
	 * @return a new tree viewer composite with the tree style of the pane
	 */
	protected TreeViewerComposite createTreeViewerComposite(Composite parent) {
		return new TreeViewerComposite(parent, SWT.NONE, treeViewerStyle);
	}

	/**
	 * Adds the items of the pane to the action toolbar; none by default.
	 */
	protected void createMainToolbarItems(ToolBar toolBar) {
		// panes add their own actions
	}

	/** @return the control of the pane, or null before it is created */
	public Control getControl() {
		return treeViewerComposite;
	}

	/** Disposes the control of the pane. */
	public void dispose() {
		if (treeViewerComposite != null && !treeViewerComposite.isDisposed()) {
			treeViewerComposite.dispose();
		}
	}

	/** @param style the style of the tree, used when the control is created */
	public void setTreeViewerStyle(int style) {
		this.treeViewerStyle = style;
	}

	/** @param visible true to offer the search field */
	public void setVisibleSearch(boolean visible) {
		this.visibleSearch = visible;
		if (treeViewerComposite != null) {
			treeViewerComposite.setVisibleSearch(visible);
		}
	}

	/** @param contentProvider the tree content provider of the tree */
	public void setContentProvider(ITreeContentProvider contentProvider) {
		setContentProvider((IContentProvider) contentProvider);
	}

	/** @param contentProvider the content provider of the tree */
	public void setContentProvider(IContentProvider contentProvider) {
		this.contentProvider = contentProvider;
		if (treeViewerComposite != null) {
			treeViewerComposite.setContentProvider(contentProvider);
		}
	}

	/** @param labelProvider the label provider of the tree */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		if (treeViewerComposite != null) {
			treeViewerComposite.setLabelProvider(labelProvider);
		}
	}

	/** @param input the input of the tree */
	public void setInput(Object input) {
		this.input = input;
		if (treeViewerComposite != null && treeViewerComposite.getContentProvider() != null) {
			treeViewerComposite.setInput(input);
		}
	}

	/** @return the input of the tree */
	public Object getInput() {
		return input;
	}

	/** @return the tree viewer, or null before the control is created */
	public TreeViewer getTreeViewer() {
		return treeViewerComposite != null ? treeViewerComposite.getTreeViewer() : null;
	}

	/** @return the tree, or null before the control is created */
	public Tree getTree() {
		return treeViewerComposite != null ? treeViewerComposite.getTree() : null;
	}

	/** @return the provider of the pane's selection: its tree viewer */
	public ISelectionProvider getSelectionProvider() {
		return getTreeViewer();
	}
}
