package com.sap.ndb.studio.hampton.r10.views;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTable;
import com.sap.ndb.studio.hampton.r10.R10ModelEntry;
import com.sap.ndb.studio.hampton.r10.R10ModelProvider;
import com.sap.ndb.studio.hampton.r10.R10Plugin;
import com.sap.ndb.studio.hampton.r10.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * This class represents the data table and contains the corresponding parts for painting within the SWT view
 */
public class DataTable {
	private RichDataTable richTable;
	private ActivePlan activePlan;
	private IDoubleClickListener doubleClickListener;
	
	private static final String TABLE_ID = "NODE_ID";
	
	/**
	 * Constructor for DataTable.
	 * 
	 * @param parent the parent SWT component
	 */
	public DataTable(Composite parent) {
		// The listener casts the first selected element to R10ModelEntry, so rows must stay
		// instances of the input class set here.
		richTable = new RichDataTable(parent, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.BORDER, Messages.class);
		richTable.getTable().setHeaderVisible(true);
		richTable.getTable().setLinesVisible(true);
		richTable.setInputClass(R10ModelEntry.class);
	}

	/**
	 * Draw the data table into the SWT view
	 */
	public void draw() {
	    // Columns are built after the first setInput; update() then sets the input again and wires
	    // the double-click listener.
	    richTable.setInput(R10ModelProvider.INSTANCE.getR10Model());
		richTable.createColumns(richTable);
	    final GridData gridData = new GridData();
	    gridData.verticalAlignment = SWT.FILL;
	    gridData.grabExcessVerticalSpace = true;
		richTable.getControl().setLayoutData(gridData);
		
		update();
	}
	
	/**
	 * Update the data table with current model
	 */
	public void update() {
		// With no model yet, nothing is wired or shown; a later update() call does both.
		if (richTable == null || R10ModelProvider.INSTANCE.getR10Model() == null)
			return;
		
		// Wiring happens only when an active plan was set beforehand, so setActivePlan must be
		// called before update() for double-clicks to reach planviz.
		wireToPlanviz();
		richTable.setInput(R10ModelProvider.INSTANCE.getR10Model());
	}
	
	/**
	 * Reset the data table
	 */
	public void reset() {
		this.activePlan = null ;
		richTable.setInput(null);
		unwireFromPlanviz();
	}
	
	/**
	 * Wire the data table to planviz (add listeners, etc.)
	 */
	public void wireToPlanviz() {
		// Without an active plan, any earlier listener stays registered.
		if (activePlan != null) {
			// remove a previously added listener so that only one stays registered
			unwireFromPlanviz();
			doubleClickListener = new IDoubleClickListener() {
				@Override
				public void doubleClick(DoubleClickEvent event) {
					// get selected element
					IStructuredSelection selectedObject = (IStructuredSelection) richTable.getSelection();
					if (selectedObject.isEmpty()) 
						return;
					// get selected row
					R10ModelEntry rowData = (R10ModelEntry) selectedObject.getFirstElement();
					// activePlan is read at click time, so a later setActivePlan() or reset() is
					// seen by an already registered listener.
					if (activePlan != null) {
						try {
							activePlan.changeOperatorSelection(this, activePlan.getModel().getOperator(rowData.getNodeId()));
						}
						catch(Exception ex) {
							// Any failure while selecting the operator is logged at INFO level and
							// not passed on to the viewer.
							final IStatus errorStatus = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, Messages.R10TableView_ERROR_PLAN_CLOSED, ex);
							StatusManager.getManager().handle(errorStatus, StatusManager.LOG);
						}
					}
					else {
						final IStatus errorStatus = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, Messages.R10TableView_ERROR_ACTIVE_PLAN_NULL);
						StatusManager.getManager().handle(errorStatus, StatusManager.LOG);
					}
				}
			};
			richTable.addDoubleClickListener(doubleClickListener);
		}
	}

	/**
	 * Select the data table row with the given id
	 * 
	 * @param id the NODE_ID of the row
	 */
	public void select(String id) {
		Table table =richTable.getTable();
		int i = 0;
		for (TableColumn tc : table.getColumns()) {
			// Columns are matched by their translated header text, so the lookup depends on the
			// NODE_ID label, not on a fixed column position.
			if (tc.getText().equals(richTable.getI18nLabel(TABLE_ID)))
				break;
			i++;
		}
		
		TableItem[] tableItems = table.getItems();
		for (int j=0; j<tableItems.length; j++) {
			if (tableItems[j].getText(i).equals(id)) {
				// Each match replaces the previous selection, so with duplicate ids the last
				// matching row stays selected and revealed.
				richTable.setSelection(new StructuredSelection(richTable.getElementAt(j)), true);
			}
		}
	}
	
	/**
	 * Undo wiring between data table and planviz
	 */
	public void unwireFromPlanviz() {
		if (doubleClickListener != null) {
			richTable.removeDoubleClickListener(doubleClickListener);
		}
	}

	/*
	 * Getters / Setters
	 */
	public RichDataTable getRichTable() {
		return richTable;
	}
	public void setRichTable(RichDataTable table) {
		richTable = table;
	}
	public ActivePlan getActivePlan() {
		return activePlan;
	}
	public void setActivePlan(ActivePlan plan) {
		activePlan = plan;
	}
}
