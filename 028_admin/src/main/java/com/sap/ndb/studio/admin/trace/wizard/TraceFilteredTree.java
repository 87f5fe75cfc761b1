/*
 * Extends Eclipse's FilteredTree so that its tree is a TraceConfigurationViewer with column
 * headers and grid lines, and places expand-all and collapse-all toolbar buttons next to the
 * filter text. The base constructor builds the filter controls and the viewer through the two
 * overridden factory methods, and both buttons act on the viewer field.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.editors.sections.IFilteredTree;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Filtered tree for showing and configuring trace elements.
 * 
 */
class TraceFilteredTree extends FilteredTree implements IFilteredTree {

	/**
	 * The initializer runs only after the FilteredTree constructor returns. It overwrites the
	 * value that doCreateTreeViewer set during construction with the viewer the base class holds,
	 * and the cast requires that viewer to be a TraceConfigurationViewer.
	 */
	TraceConfigurationViewer viewer = (TraceConfigurationViewer) this.getViewer();
	
	/**
	 * Default constructor.
	 */
	public TraceFilteredTree(final Composite parent, int treeStyle, PatternFilter filter, boolean useNewLook) {
		super(parent, treeStyle, filter, useNewLook);
	}

	/**
	 * Creates UI controls and layout.
	 */	
	@Override
	protected Composite createFilterControls(final Composite parent) {
		// The wrapper composite takes the list background so that the filter row and the toolbar
		// blend with the tree below.
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		container.setFont(parent.getFont());

		GridLayoutFactory.fillDefaults().margins(0, 0).numColumns(3).applyTo(container);
		// The standard filter text is built inside the wrapper instead of directly in the parent,
		// and it grabs the spare width.
		Composite filterControlsComposite = super.createFilterControls(container);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(filterControlsComposite);

		ToolBar toolBar = new ToolBar(container, SWT.FLAT);
		toolBar.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		// The toolbar is right-aligned at the top of its cell, beside the filter text.
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.BEGINNING).applyTo(toolBar);

		ToolItem toolItemExpandAll = new ToolItem(toolBar, SWT.NONE);
		toolItemExpandAll.setImage(Images.IMAGES_OBJ16.EXPAND_ALL.image());
		toolItemExpandAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Expands every node of the viewer, whatever the current filter.
				viewer.expandAll();
			}
		});

		ToolItem toolItemCollapseAll = new ToolItem(toolBar, SWT.NONE);
		toolItemCollapseAll.setImage(Images.IMAGES_OBJ16.COLLAPSE_ALL.image());
		toolItemCollapseAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				viewer.collapseAll();
			}
		});

		// The wrapper is returned so the base class lays it out as the filter area.
		return container;
	}

	@Override
	protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
		// The viewer is built with fixed flags: flat, full-row selection and a border.
		viewer = new TraceConfigurationViewer(parent, SWT.FLAT | SWT.FULL_SELECTION | SWT.BORDER);
		// Headers and grid lines are shown because the rows are laid out as table columns.
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
			
		return viewer;
	}
	
	/**
	 * Dummy method. Empty implementation.
	 */
	@Override
	public void applyFilterString(String filterString) {
		// not implemented
	}
}
