/*
 * Lays out the enumeration-trace view as a vertical split. The upper pane holds the inherited rule
 * table, here given a Sequence and a Rule Name column and ordered by each plan's position in
 * activePlans. The lower pane holds the inherited operator label and table. All other behaviour
 * comes from OptimizerTraceComposite: the overrides only clear the changed-properties view instead
 * of supplying one, and switch hierarchical matching on.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.common.view.IChangedPropertiesView;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.model.ActivePlan;

import java.io.File;
import java.util.List;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class EnumerationGraphComposite extends OptimizerTraceComposite {

	/**
	 * @param parent
	 * @param style
	 * @param stepwisePlans
	 * @param connectionContainer
	 */
	public EnumerationGraphComposite(final Composite parent, final int style,
		final List<File> stepwisePlans, final ConnectionContainer connectionContainer) {
		super(parent, style, stepwisePlans, connectionContainer);
	}

	/**
	 * This method initializes rule list table and operator list table.
	 * 
	 * @param composite
	 */
	@Override
	protected void createTables(final Composite composite) {
		final SashForm ruleSashForm = new SashForm(composite, SWT.VERTICAL);
		ruleSashForm.setLayout(new FillLayout(SWT.VERTICAL));

		// create rule list table
		createRuleTable(ruleSashForm);

		// The columns are attached after createRuleTable returns, so ruleListViewer must already
		// exist by then.
		TableViewerColumn sequenceColumn = new TableViewerColumn(ruleListViewer, SWT.NONE);
		sequenceColumn.getColumn().setText("Sequence");
		sequenceColumn.getColumn().setWidth(70);
		sequenceColumn.getColumn().setResizable(true);
		sequenceColumn.setLabelProvider(new CellLabelProvider() {
			/**
			 * {@inheritDoc}
			 */
			@Override
			public void update(final ViewerCell cell) {
				final Object element = cell.getElement();
				// Rows that are not ActivePlan instances are left without text in this column.
				if (element instanceof ActivePlan) {
					final ActivePlan plan = (ActivePlan) element;
					cell.setText(String.valueOf(plan.getModel().getSource().getSequence()));
				}
			}
		});

		// The comparator alone orders the rows; setSortColumn and setSortDirection only draw the
		// ascending indicator on the Sequence header.
		ruleListViewer.setComparator(new RuleSequenceSorter());
		ruleListViewer.getTable().setSortColumn(sequenceColumn.getColumn());
		ruleListViewer.getTable().setSortDirection(SWT.UP);

		TableViewerColumn nameColumn = new TableViewerColumn(ruleListViewer, SWT.NONE);
		nameColumn.getColumn().setText("Rule Name");
		nameColumn.getColumn().setWidth(210);
		nameColumn.getColumn().setResizable(true);
		nameColumn.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(final ViewerCell cell) {
				// Unlike the Sequence column, this cast is unchecked, so every row must be an
				// ActivePlan.
				final ActivePlan plan = (ActivePlan) cell.getElement();
				cell.setText(plan.getModel().getSource().getRule());
			}
		});

		// create operator list table
		final Composite composite1 = new Composite(ruleSashForm, SWT.NONE);
		composite1.setLayout(new GridLayout());

		this.createOperatorListLabel(composite1);
		this.createOperatorListTable(composite1, 1);
	}

	/**
	 * Comparator to sort the rule list table
	 */
	private class RuleSequenceSorter extends ViewerComparator {
		@Override
		public int compare(final Viewer viewer, final Object e1, final Object e2) {
			// Orders rows by their index in activePlans, not by the displayed sequence number.
			// With activePlans [A, B, C], compare(C, A) compares 2 with 0 and places C after A. A
			// plan missing from the list gets index -1 and sorts first, and each lookup scans the
			// whole list.
			return Integer.valueOf(activePlans.indexOf((ActivePlan) e1)).compareTo(activePlans.indexOf((ActivePlan) e2));
		}
	}

	@Override
	protected IChangedPropertiesView initChangedPropertiesView() {
		// Clears the shared changed-properties view when the platform has one, yet returns null in
		// every case, so no view is handed back to the superclass.
		final IChangedPropertiesView changedPropertiesView = PlatformUtil.getChangedPropertiesView();

		if (changedPropertiesView != null) {
			changedPropertiesView.clearTexts();
		}

		return null;
	}

	@Override
	protected boolean isShowHierarchicalMatch() {
		return true;
	}
}
