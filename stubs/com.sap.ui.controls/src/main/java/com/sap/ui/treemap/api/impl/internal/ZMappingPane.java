/*
 * Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): the control of a mapping viewer,
 * built from plain SWT and JFace.
 */
package com.sap.ui.treemap.api.impl.internal;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

import com.sap.ui.treemap.api.impl.Position;

/**
 * The control of a mapping viewer: the source tree on the left and the target tree on the right,
 * each under a title and a toolbar, and between them the canvas the mapping lines are drawn on.
 * Key and focus events of the trees and the canvas are passed on to the listeners of the pane,
 * and a menu set on the pane is shown on all three parts.
 */
public class ZMappingPane extends Composite {

	private static final int MAPPING_AREA_START = 42;
	private static final int MAPPING_AREA_END = 58;

	private final Side left;
	private final Side right;
	private final Canvas mappingCanvas;

	/**
	 * @param parent the parent composite
	 * @param style the style of the pane; SWT.BORDER puts borders around the trees
	 */
	public ZMappingPane(Composite parent, int style) {
		super(parent, style & ~SWT.BORDER);
		setLayout(new FormLayout());
		int treeStyle = SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER;
		left = new Side(this, treeStyle, "Source"); //$NON-NLS-1$
		right = new Side(this, treeStyle, "Target"); //$NON-NLS-1$
		mappingCanvas = new Canvas(this, SWT.DOUBLE_BUFFERED);

		left.composite.setLayoutData(area(0, MAPPING_AREA_START));
		mappingCanvas.setLayoutData(area(MAPPING_AREA_START, MAPPING_AREA_END));
		right.composite.setLayoutData(area(MAPPING_AREA_END, 100));

		Listener forward = new Listener() {
			public void handleEvent(Event event) {
				forward(event);
			}
		};
		for (Control part : new Control[] { left.viewer.getTree(), right.viewer.getTree(), mappingCanvas }) {
			part.addListener(SWT.KeyDown, forward);
			part.addListener(SWT.KeyUp, forward);
			part.addListener(SWT.FocusIn, forward);
			part.addListener(SWT.FocusOut, forward);
		}
	}

	private FormData area(int from, int to) {
		FormData data = new FormData();
		data.left = new FormAttachment(from, 0);
		data.right = new FormAttachment(to, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		return data;
	}

	private void forward(Event event) {
		if (isDisposed()) {
			return;
		}
		Event copy = new Event();
		copy.type = event.type;
		copy.display = event.display;
		copy.widget = this;
		copy.time = event.time;
		copy.character = event.character;
		copy.keyCode = event.keyCode;
		copy.keyLocation = event.keyLocation;
		copy.stateMask = event.stateMask;
		copy.doit = event.doit;
		notifyListeners(event.type, copy);
		event.doit = copy.doit;
	}

	/**
	 * @return the tree viewer showing the source elements
	 */
	public TreeViewer getLeftHandTreeViewer() {
		return left.viewer;
	}

	/**
	 * @return the tree viewer showing the target elements
	 */
	public MappingTreeViewer getRightHandTreeViewer() {
		return right.viewer;
	}

	/**
	 * @return the tree viewer of a side
	 */
	public TreeViewer getTreeViewer(Position position) {
		return side(position).viewer;
	}

	/**
	 * @return the toolbar manager of a side
	 */
	public ToolBarManager getToolBarManager(Position position) {
		return side(position).toolBarManager;
	}

	/**
	 * @return the title shown above the tree of a side
	 */
	public String getTitle(Position position) {
		return side(position).title.getText();
	}

	/**
	 * Sets the title shown above the tree of a side.
	 */
	public void setTitle(Position position, String title) {
		Side side = side(position);
		side.title.setText(title != null ? title : ""); //$NON-NLS-1$
		side.composite.layout(true);
	}

	/**
	 * @return the canvas between the trees the mapping lines are drawn on
	 */
	public Canvas getMappingCanvas() {
		return mappingCanvas;
	}

	private Side side(Position position) {
		if (position == Position.LEFT) {
			return left;
		}
		if (position == Position.RIGHT) {
			return right;
		}
		throw new IllegalArgumentException("No tree at " + position); //$NON-NLS-1$
	}

	@Override
	public void setMenu(Menu menu) {
		super.setMenu(menu);
		left.viewer.getTree().setMenu(menu);
		right.viewer.getTree().setMenu(menu);
		mappingCanvas.setMenu(menu);
	}

	@Override
	public boolean setFocus() {
		return left.viewer.getTree().setFocus();
	}

	/**
	 * Tree viewer of one side, which also finds the tree item that shows an element.
	 */
	public static class MappingTreeViewer extends TreeViewer {

		MappingTreeViewer(Composite parent, int style) {
			super(parent, style);
		}

		/**
		 * @return the tree item showing the element, or null if it is not shown
		 */
		public TreeItem getTreeItem(Object element) {
			Widget item = findItem(element);
			return item instanceof TreeItem ? (TreeItem) item : null;
		}
	}

	/** The title, toolbar and tree of one side. */
	private static final class Side {
		final Composite composite;
		final CLabel title;
		final ToolBarManager toolBarManager;
		final MappingTreeViewer viewer;

		Side(Composite parent, int treeStyle, String defaultTitle) {
			composite = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout(2, false);
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.verticalSpacing = 2;
			composite.setLayout(layout);
			title = new CLabel(composite, SWT.NONE);
			title.setText(defaultTitle);
			title.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			toolBarManager = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
			ToolBar toolBar = toolBarManager.createControl(composite);
			toolBar.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
			viewer = new MappingTreeViewer(composite, treeStyle);
			viewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		}
	}
}
