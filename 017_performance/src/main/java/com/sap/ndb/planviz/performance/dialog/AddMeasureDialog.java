/*
 * Shows the model's measurement columns as a checkable tree in which each measure expands to the
 * aggregation types not yet chosen for it in the supplied current selections. The caller opens the
 * dialog and then reads getSelectedMeasures, whose entries each join a measure with one
 * aggregation type. Double-clicking a measure or an aggregation item fills that list at once and
 * closes the dialog through okPressed. Pressing OK instead builds the list from the checked items.
 * isMeasure, backed by the model's column list, is how the content provider, label provider, mouse
 * listener and okPressed tell measure strings apart from AggrType items.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant.TraceAggrType;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.composite.GroupingComposite;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

public class AddMeasureDialog extends Dialog {

	private final PerfAnalysisModel model;
	/**
	 * Existing selections, each read as a measure name, a colon and an aggregation name;
	 * getChildren hides each aggregation listed here under the same measure.
	 */
	private final List<String> currentSelections;
	private ContainerCheckedTreeViewer treeViewer;
	/**
	 * Filled either by a double-click or by okPressed; okPressed reads the checked tree only while
	 * this list is still empty.
	 */
	private final List<String> selectedMeasures = Lists.newArrayList();

	public AddMeasureDialog(final Shell parentShell, final PerfAnalysisModel model, final List<String> currentSelections) {
		super(parentShell);
		this.model = model;
		this.currentSelections = currentSelections;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		treeViewer = new ContainerCheckedTreeViewer(composite);
		treeViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		treeViewer.setContentProvider(new ITreeContentProvider() {

			@Override
			public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
			}

			@Override
			public void dispose() {
			}

			@Override
			public boolean hasChildren(final Object element) {
				// Delegating to getChildren means a measure whose aggregation types are all
				// already selected shows as a leaf with no expand arrow.
				if (getChildren(element) != null) return true;
				return false;
			}

			@Override
			public Object getParent(final Object element) {
				return null;
			}

			@Override
            @SuppressWarnings("unchecked")
			public Object[] getElements(final Object inputElement) {
				// The input set at the end of createDialogArea is a list of column-name strings,
				// so the cast holds for it.
				return ((List<String>) inputElement).toArray();
			}

			@Override
			public Object[] getChildren(final Object parentElement) {
				if (!isMeasure(parentElement)) return null;

				// offer only the aggregation types not yet selected for this measure
				List<AggrType> aggrTypes = Lists.newArrayList();
				for (TraceAggrType aggrType : TraceAggrType.values()) {
					boolean isAlreadySelected = false;
					for (String selection : currentSelections) {
						// Only the text before the first colon and the next part are compared, so
						// an entry for measure M with aggregation X hides X under M alone.
						String[] tokens = selection.split(":");
						if (parentElement.equals(tokens[0]) && tokens[1].equals(aggrType.name())) {
							isAlreadySelected = true;
							break;
						}
					}
					if (!isAlreadySelected) {
						aggrTypes.add(new AggrType(aggrType));
					}
				}
				// Returning null rather than an empty array is what makes hasChildren report false
				// for a fully used measure.
				if (aggrTypes.size() > 0) return aggrTypes.toArray();

				return null;
			}
		});

		treeViewer.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(final Object element) {
				// Measures get the formatted column header; aggregation items show their enum name
				// with capitalized words.
				if (isMeasure(element)) { return PerfAnalysisUtil.formatHeader(PerfAnalysisUtil.removeRedundantPrefix((String) element)); }
				return StringUtils.capitalizeWords(element.toString());
			}

		});

		treeViewer.getTree().addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(final MouseEvent e) {
			}

			@Override
			public void mouseDown(final MouseEvent e) {
			}

			@Override
			public void mouseDoubleClick(final MouseEvent e) {
				TreeItem[] selectedItems = treeViewer.getTree().getSelection();
				if (selectedItems != null && selectedItems.length > 0) {

					Object data = selectedItems[0].getData();
					if (isMeasure(data)) {

						TreeItem[] items = selectedItems[0].getItems();
						// A measure item adds one entry per child tree item and then closes; if it
						// has no child items the double-click does nothing.
						if (items != null && items.length > 0) {
							for (TreeItem item : items) {
								selectedMeasures.add(GroupingComposite.getMeasureStr(selectedItems[0], item));
							}
							okPressed();
							return;
						}
					}
					else if (data instanceof AggrType) {
						// An aggregation item is paired with its parent measure item to form the
						// single entry.
						selectedMeasures.add(GroupingComposite.getMeasureStr(selectedItems[0].getParentItem(), selectedItems[0]));
						okPressed();
					}
				}
			}
		});

		createContextMenus();

		// A new list copy of the model's columns is used as input, which getElements then turns
		// into the root items.
		treeViewer.setInput(Lists.newArrayList(model.getMeasurementColumns()));

		return composite;
	}

	private void createContextMenus() {
		MenuManager menuManager = new MenuManager();

		Menu menu = menuManager.createContextMenu(treeViewer.getControl());

		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(final IMenuManager manager) {
				manager.add(new Action(Messages.EXPAND_ALL_XMIT) {
					public void run() {
						treeViewer.expandAll();
					}
				});

				manager.add(new Action(Messages.COLLAPSE_ALL_XMIT) {
					public void run() {
						treeViewer.collapseAll();
					}
				});
			}

		});

		// Clearing the menu before each show keeps the listener, which adds both actions every
		// time, from piling up duplicate entries.
		menuManager.setRemoveAllWhenShown(true);
		treeViewer.getControl().setMenu(menu);
	}

	@Override
	protected void okPressed() {
		if (selectedMeasures.size() == 0) {
			Object[] checkedElements = treeViewer.getCheckedElements();
			// With nothing checked the method returns without calling super, so the dialog stays
			// open.
			if (checkedElements == null || checkedElements.length == 0) return;

			String currentMeasure = null;
			// This relies on each measure coming before its aggregation items in the checked
			// array; aggregation items seen before any measure are skipped.
			for (Object checkedElement : checkedElements) {
				if (isMeasure(checkedElement)) {
					currentMeasure = (String) checkedElement;
				}
				else if (currentMeasure != null) {
					// For example, a checked measure M followed by checked items X and Y yields
					// "M:X" and "M:Y", the item text being the enum name from AggrType.toString.
					selectedMeasures.add(currentMeasure + ":" + checkedElement);
				}
			}
		}
		super.okPressed();
	}

	public List<String> getSelectedMeasures() {
		return selectedMeasures;
	}

	@Override
	protected Point getInitialSize() {
		return new Point(400, 450);
	}

	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Add Measures");
	}

	private boolean isMeasure(final Object element) {
		// Any element that is not one of the model's column names is treated as an aggregation
		// item.
		return model.getMeasurementColumns().contains(element);
	}

	/**
	 * Wraps an aggregation type as a tree element; its toString gives the enum name used both for
	 * labels and for the strings built in okPressed.
	 */
	private class AggrType {

		private TraceAggrType type;

		private AggrType(final TraceAggrType type) {
			this.type = type;
		}

		@Override
        public boolean equals(final Object obj) {
			if (obj == null) return false;
			if (obj.hashCode() == hashCode()) return true;
			return false;
		}

		@Override
		public String toString() {
			return type.name();
		}
	}
}
