/*
 * Shows the dialog input in one table with a column per factory, each with its label provider, a
 * sorter and the header text at the same index of columnNames. The setters must be called before
 * the dialog area is created, because createDialogArea, configureShell and getInitialSize read
 * them then. Without widths, each column is 100 wide. The initial width is the sum of the column
 * widths plus 50, and the height is 400.
 */
package com.sap.ndb.planviz.swt.component;

import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.planviz.swt.filter.SorterAndLabelProviderFactory;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class TableDialog extends Dialog {
	
	/**
	 * Parallel to columnNames, and to widths when those are set: index i of each list or array
	 * describes the same column.
	 */
	private final List<SorterAndLabelProviderFactory<?, ?>> factories;
	private final String[] columnNames;
	private int[] widths;
	private String title;
	private Object input;
	/**
	 * -1 means no column starts sorted.
	 */
	private int columnForSorting = -1;

	public TableDialog(final Shell parentShell, final List<SorterAndLabelProviderFactory<?, ?>> factories, final String[] columnNames) {
		super(parentShell);
		this.factories = factories;
		this.columnNames = columnNames;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		final Composite composite = (Composite) super.createDialogArea(parent);
		
		final TableViewer viewer = new TableViewer(composite, SWT.H_SCROLL|SWT.V_SCROLL|SWT.FULL_SELECTION);
		final GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		viewer.getControl().setLayoutData(layoutData);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setLayoutData(layoutData);
		viewer.getTable().setLinesVisible(true);
		viewer.getTable().setHeaderVisible(true);
		
		// Without factories the table gets no columns, and the input is still set.
		if (factories!=null) {
			for (int i=0; i<factories.size(); i++) {
				// Each column gets the inverse of its factory's sorter and the factory's label
				// provider, with width from widths[i] when widths are set.
				final TableSortSelectionListener column = TableUtil.createTableViewerColumn(viewer, null, columnNames[i], widths==null ? 100 : widths[i], factories.get(i).createSorter().getInverseSorter(), factories.get(i).createLabelProvider(), 1024, true, true);
				if (columnForSorting==i) {
					column.chooseColumnForSorting();
				}
			}
		}
		
		// Set after the columns exist. ArrayContentProvider takes an array or a Collection as
		// input.
		viewer.setInput(input);
		
		return composite;
	}

	@Override
	protected Point getInitialSize() {
		return new Point(getWidthSize(), 400);
	}

	@Override
	protected void configureShell(final Shell shell) {
		super.configureShell(shell);
		if (title!=null) {
            shell.setText(title);
		}
	}
	
	/**
	 * Example: widths {120, 80} give 250; no widths and three column names give 350.
	 */
	private int getWidthSize(){
		int size = 0;
		if (widths!=null){
			for (int width : widths){
				size += width;
			}
		}
		else{
			size = 100 * columnNames.length;
		}
		return size + 50;
	}
	
	public void setWidths(final int[] widths){
		this.widths = widths;
	}
	
	public void setTitle(final String title){
		this.title = title;
	}
	
	public void setInput(final Object input){
		this.input = input;
	}
	
	public void setColumnForSorting(final int columnForSorting){
		this.columnForSorting = columnForSorting;
	}
}
