/*
 * Lets the user pick attributes of a calculation node, and in OLAP mode key figures too, plus a
 * result limit, then hands the choices back through getters. The constructor splits the node's
 * attribute vectors into a dimension list and a key-figure list by their "role" property.
 * createDialogArea builds the tables and ends with initTables, which feeds the lists into them.
 * Table and select-all listeners keep each check box in step with its table and call
 * changeButtonStatus, which enables OK only while something is selected. okPressed copies the
 * selections and the result settings into fields before the widgets are disposed, so the getters
 * report them only after OK.
 */
package com.sap.ndb.planviz.calcview.dialog;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class AttributeSelectionDialog extends TitleAreaDialog {

	/**
	 * Chooses between one combined attribute table and separate attribute and key-figure tables;
	 * it also picks the title and the info message.
	 */
	private boolean isOlap;

	//Tables for Attribute and Key Figures
	private TableViewer attrViewer;
	/**
	 * Stays null unless isOlap is set; changeButtonStatus relies on that null to tell which mode
	 * the dialog is in.
	 */
	private TableViewer keyFigViewer;
	
	private Button selAttrBtn;
	private Button selKeyFigBtn;
	
	//Search Results parameter
	private Text resultTxt;
	private Button allResultBtn;
	
	//Trace information
	
	private Combo traceCombo;
	
	private CalcAbstractObjectNode selected;
	/**
	 * dList and mList stay null when the node is not a CalculationNode or has no attribute
	 * vectors, and the viewers then get a null input.
	 */
	private List<ICalcAttributeNode> dList; //dimension table
	private List<ICalcAttributeNode> mList; //metric table
	private List<ICalcAttributeNode> selectedAttrList;
	/**
	 * Filled only by okPressed in OLAP mode; otherwise it stays null even after OK.
	 */
	private List<ICalcAttributeNode> selectedKeyList;
	private int traceType;
	/**
	 * Stays 0 when the user chose all results, so it only means something while isFetchAll is
	 * false.
	 */
	private int resultSize;
	private boolean fetchAll;
	
	public AttributeSelectionDialog(Shell parent, CalcAbstractObjectNode selectedNode, boolean isOlap)
	{
		super(parent);
		this.isOlap = isOlap;
		this.selected = selectedNode;
		// Runs before any widget exists, so the lists are ready by the time createDialogArea calls
		// initTables.
		initAttributes();
		setShellStyle(SWT.DIALOG_TRIM|SWT.MIN|SWT.MAX|SWT.RESIZE);
	}
	
	protected Point getInitialSize() {
		return new Point(350, 500);
	}
	
	public void create() {
		super.create();
		
		String title = ""; //$NON-NLS-1$
		if (isOlap) {
			title = Messages.AttributeSelectionDialog_ATTRIBUTE_AND_KEY_SELECTION_SUB_XTIT;
		}
		else {
			title = Messages.AttributeSelectionDialog_ATTRIBUTE_SELECTION_SUB_XTIT;
		}
		
		getShell().setText(Messages.AttributeSelectionDialog_ATTRIBUTE_SELECTION_DLG_XTIT);
		setTitle(title);
		
	}
	
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		
		//the main body
		Composite body = new Composite(composite, SWT.NONE);
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout layout = new GridLayout();
		layout.marginHeight=0;
		body.setLayout(layout);
		
		//Attribute table
		Composite attrComposite = new Composite(body, SWT.NONE);
		attrComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		layout = new GridLayout();
		layout.marginHeight=0;
		layout.marginWidth=0;
		attrComposite.setLayout(layout);
		
		Composite attrTblComposite = new Composite(attrComposite, SWT.NONE);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Gives the table a preferred height of 150 pixels, so an empty list still shows a usable
		// table area.
		gd.heightHint = 150;
		attrTblComposite.setLayoutData(gd);
		
		createAttributeTable(attrTblComposite);
		
		selAttrBtn = new Button(attrComposite, SWT.CHECK);
		selAttrBtn.setText(Messages.AttributeSelectionDialog_SELECT_ATTRIBUTE_XCKL);
		selAttrBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		selAttrBtn.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent e) {
				if (attrViewer != null) {
					// Selecting on the Table widget directly does not send the viewer's
					// selection-changed event, so changeButtonStatus is called here explicitly to
					// update the OK button.
					if (selAttrBtn.getSelection()) {
						attrViewer.getTable().selectAll();
					}
					else {
						attrViewer.getTable().deselectAll();
					}
					changeButtonStatus();
				}
			}
		});
		
		//Key Figure table, only created for OLAP selection
		if (isOlap) {
			Composite keyFigureComposite = new Composite(body, SWT.NONE);
			keyFigureComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			layout = new GridLayout();
			layout.marginHeight=0;
			layout.marginWidth=0;
			keyFigureComposite.setLayout(layout);
			
			Composite keyFigTblComposite = new Composite(keyFigureComposite, SWT.NONE);
			gd = new GridData(SWT.FILL, SWT.FILL, true, true);
			gd.heightHint = 150;
			keyFigTblComposite.setLayoutData(gd);
			
			createKeyFigureTable(keyFigTblComposite);
			
			selKeyFigBtn = new Button(keyFigureComposite, SWT.CHECK);
			selKeyFigBtn.setText(Messages.AttributeSelectionDialog_SELECT_KEY_FIGURE_XCKL);
			selKeyFigBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			selKeyFigBtn.addSelectionListener(new SelectionAdapter(){

				public void widgetSelected(SelectionEvent e) {
					if (keyFigViewer != null) {
						if (selKeyFigBtn.getSelection()) {
							keyFigViewer.getTable().selectAll();
						}
						else {
							keyFigViewer.getTable().deselectAll();
						}
						changeButtonStatus();
					}
				}
			});
		}
		
		Group group = new Group(body, SWT.NONE);
		group.setText(Messages.AttributeSelectionDialog_RESULT_GROUP_XGRP);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		layout = new GridLayout(3, false);
		layout.marginHeight=5;
		layout.marginWidth=5;
		group.setLayout(layout);
		
		Label label = new Label(group, SWT.NONE);
		label.setText(Messages.AttributeSelectionDialog_NUMBER_OF_RESULTS_XFLD);
		resultTxt = new Text(group, SWT.RIGHT|SWT.BORDER);
		resultTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		resultTxt.addVerifyListener(new VerifyListener(){

			// Only digits and editing keys pass, so the count field normally holds digits. setText
			// and pasted text arrive with character 0 and pass unchecked, which is why okPressed
			// falls back to 50 when parsing fails.
			public void verifyText(VerifyEvent e) {
				if (!Character.isDigit(e.character)
						&& e.character != SWT.DEL
						&& e.character != SWT.BS
						&& e.character != SWT.NULL)
				{
					e.doit = false;
				}
			}
		});
		// Default limit, the same 50 that okPressed uses when the text cannot be parsed.
		resultTxt.setText("50"); //$NON-NLS-1$
		
		allResultBtn = new Button(group, SWT.CHECK);
		allResultBtn.setText(Messages.AttributeSelectionDialog_ALL_RESULTS_XCKL);
		allResultBtn.addSelectionListener(new SelectionAdapter(){

			public void widgetSelected(SelectionEvent e) {
				// When all results are requested the count is ignored, so the field is disabled to
				// show that.
				resultTxt.setEnabled(!allResultBtn.getSelection());
			}
		});
		
		// Must come after both viewers are created, because it sets the input on each of them.
		initTables();
		
		return composite;
	}
	
	/**
	 * Sorts each attribute vector by its "role" property. For example, A (dimension), M
	 * (KEYFIGURE_ROLE) and B give dList [A, B] and mList [M]. In non-OLAP mode dList then becomes
	 * [M, A, B].
	 */
	private void initAttributes() {
		if (selected instanceof CalculationNode) {			
			List<ICalcAttributeNode> attrList = ((CalculationNode)selected).getAttributeVectors();
			if (attrList == null) {
				return;
			}
			dList = new ArrayList<ICalcAttributeNode>();
			mList = new ArrayList<ICalcAttributeNode>();
			
			for (ICalcAttributeNode n: attrList) {
				String attrType = n.getPropertyValueByName("role"); //$NON-NLS-1$
				if ("KEYFIGURE_ROLE".equals(attrType)) { //$NON-NLS-1$
					mList.add(n);
				}
				else {
					dList.add(n);
				}
			}
			
			// Without OLAP there is no key-figure table, so key figures are put at the front of
			// the single attribute table.
			if (mList.size() > 0 && !isOlap) { //Attribute Table
				dList.addAll(0, mList);
			}
			
			return;
		}
	}
	
	private void initTables() {
		if (!isOlap) {
			attrViewer.setInput(dList);
		}
		else {
			attrViewer.setInput(dList);
			keyFigViewer.setInput(mList);
		}
	}
	
	private void createAttributeTable(Composite parent) {
		attrViewer = new TableViewer(parent, SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER|SWT.FULL_SELECTION);
		// Keeps the select-all box checked exactly when every row is selected. With 5 rows and 5
		// selected it is checked; with 4 selected it is cleared. An empty table gives 0 == 0, so
		// the box is checked there too.
		attrViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				int count = attrViewer.getTable().getItemCount();
				int selectionCount = attrViewer.getTable().getSelectionCount();
				selAttrBtn.setSelection(count == selectionCount);
				changeButtonStatus();
			
			}
			
		});
		attrViewer.setContentProvider(new ArrayContentProvider());
		Table table = attrViewer.getTable();		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		TableViewerColumn nameColumn = new TableViewerColumn(attrViewer, SWT.NONE);
		TableColumn tcol = nameColumn.getColumn();
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableColumnLayout.setColumnData(tcol, new ColumnWeightData(100));
		parent.setLayout(tableColumnLayout);
		tcol.setText(Messages.AttributeSelectionDialog_ATTRIBUTE_TABLE_XCOL);
		nameColumn.setLabelProvider(new ColumnLabelProvider(){
			// Both images are owned by this label provider and disposed in its dispose method. The
			// role check in getImage lets key figures mixed into the non-OLAP table show the
			// measure image.
			private Image keyImage = CalcViewPlugin.getImage("Metadata/Measure.png"); //$NON-NLS-1$
			private Image attrImage = CalcViewPlugin.getImage("Metadata/Dimension.png"); //$NON-NLS-1$
			public String getText(Object element) {
				if (element instanceof ICalcAttributeNode) {
					return ((ICalcAttributeNode)element).getName();
				}
				return null;
			}
			public Image getImage(Object element) {
				ICalcAttributeNode ae = (ICalcAttributeNode)element;
				String attrType = ae.getPropertyValueByName("role"); //$NON-NLS-1$
				if ("KEYFIGURE_ROLE".equals(attrType)) { //$NON-NLS-1$
					return this.keyImage;
				}
				
				return attrImage;
			}
			
			public void dispose() {
				if (attrImage != null) {
					attrImage.dispose();
				}
				if (keyImage != null) {
					keyImage.dispose();
				}
				super.dispose();
			}
			
		});
		
		// Sorts rows by name through Util.compare, starting in the SWT.UP direction. A pair where
		// either element is not an attribute node always compares as -1.
		new TableSortSelectionListener(attrViewer, nameColumn.getColumn(),
				new AbstractInvertableTableSorter() {
					public int compare(Viewer viewer, Object e1, Object e2) {
						if ((e1 instanceof ICalcAttributeNode) && (e2 instanceof ICalcAttributeNode)) {
							return Util.compare(((ICalcAttributeNode) e1).getName(), ((ICalcAttributeNode) e2).getName());
						}
						return -1;
					} 
				}, SWT.UP, true);
		
	}
	
	/**
	 * Mirrors createAttributeTable for key figures, except that every row gets the measure image
	 * and the select-all box is selKeyFigBtn.
	 */
	private void createKeyFigureTable(Composite parent) {
		keyFigViewer = new TableViewer(parent, SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER|SWT.FULL_SELECTION);
		keyFigViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				int count = keyFigViewer.getTable().getItemCount();
				int selectionCount = keyFigViewer.getTable().getSelectionCount();
				selKeyFigBtn.setSelection(count == selectionCount);
				changeButtonStatus();
			}
			
		});
		keyFigViewer.setContentProvider(new ArrayContentProvider());
		Table table = keyFigViewer.getTable();		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		TableViewerColumn nameColumn = new TableViewerColumn(keyFigViewer, SWT.NONE);
		TableColumn tcol = nameColumn.getColumn();
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableColumnLayout.setColumnData(tcol, new ColumnWeightData(100));
		parent.setLayout(tableColumnLayout);
		tcol.setText(Messages.AttributeSelectionDialog_KEY_FIGURE_TABLE_XCOL);
		nameColumn.setLabelProvider(new ColumnLabelProvider(){
			private Image attrImage = CalcViewPlugin.getImage("Metadata/Measure.png"); //$NON-NLS-1$
			public String getText(Object element) {
				if (element instanceof ICalcAttributeNode) {
					return ((ICalcAttributeNode)element).getName();
				}
				return null;
			}
			public Image getImage(Object element) {
				return attrImage;
			}
			
			public void dispose() {
				if (attrImage != null) {
					attrImage.dispose();
				}
				super.dispose();
			}
		});
		
		new TableSortSelectionListener(keyFigViewer, nameColumn.getColumn(),
				new AbstractInvertableTableSorter() {
					public int compare(Viewer viewer, Object e1, Object e2) {
						if ((e1 instanceof ICalcAttributeNode) && (e2 instanceof ICalcAttributeNode)) {
							return Util.compare(((ICalcAttributeNode) e1).getName(), ((ICalcAttributeNode) e2).getName());
						}
						return -1;
					} 
				}, SWT.UP, true);
		
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// The OK button exists only after the super call, so the first status check must come
		// here. With nothing selected yet, it disables OK and shows the info message.
		changeButtonStatus();
	}
	
	/**
	 * Without OLAP, OK needs at least one selected attribute. In OLAP mode one attribute or one
	 * key figure is enough: 0 attributes and 2 key figures still enable OK and clear the message.
	 */
	private void changeButtonStatus() {
		boolean result = false;
		String resultMsg = ""; //$NON-NLS-1$
		if (keyFigViewer == null) {
			result = ((IStructuredSelection)attrViewer.getSelection()).size() > 0;
			resultMsg = Messages.AttributeSelectionDialog_SELECTION_DLG_ATTRIBUTE_INFO_XMSG;
		}
		else {
			result = ((IStructuredSelection)keyFigViewer.getSelection()).size() >= 1 || 
				((IStructuredSelection)attrViewer.getSelection()).size() >= 1;
			resultMsg = Messages.AttributeSelectionDialog_SELECTION_DLG_KEY_INFO_XMSG;
		}
		getButton(IDialogConstants.OK_ID).setEnabled(result);
		if (!result) {
			setMessage(resultMsg, IMessageProvider.INFORMATION);
		}
		else {
			setMessage(null);
		}
	}
	
	/**
	 * Copies all selections and settings before super.okPressed closes the dialog and disposes the
	 * viewers, so callers read them through the getters afterwards.
	 */
	protected void okPressed() {
		if (isOlap) {
			selectedKeyList = new ArrayList<ICalcAttributeNode>();
			IStructuredSelection selection = (IStructuredSelection)keyFigViewer.getSelection();
			Iterator<ICalcAttributeNode> iter = selection.iterator();
			while (iter.hasNext()) {
				this.selectedKeyList.add(iter.next());
			}
		}
		
		selectedAttrList = new ArrayList<ICalcAttributeNode>();
		IStructuredSelection selection = (IStructuredSelection)attrViewer.getSelection();
		Iterator<ICalcAttributeNode> iter = selection.iterator();
		while (iter.hasNext()) {
			this.selectedAttrList.add(iter.next());
		}
		// When fetchAll is true, resultSize keeps its earlier value, which is 0 on a new dialog.
		fetchAll = allResultBtn.getSelection();
		if (!fetchAll) {
			try {
				// An empty field, text like "abc" or a number beyond the int range such as
				// "99999999999" makes parseInt throw, and the limit becomes 50.
				resultSize = Integer.parseInt(resultTxt.getText() == null ? "50" : resultTxt.getText()); //$NON-NLS-1$
			}
			catch (NumberFormatException e) {
				resultSize = 50;
			}
		}
		
		super.okPressed();
		
	}
	
	public List<ICalcAttributeNode> getSelectedAttrList() {
		return selectedAttrList;
	}
	
	public List<ICalcAttributeNode> getSelectedKeyList() {
		return selectedKeyList;
	}
	
	public int getResultSize() {
		return resultSize;
	}
	
	public boolean isFetchAll() {
		return fetchAll;
	}
	
	/**
	 * These accessors return live widgets, which are usable only while the dialog is open.
	 */
	public TableViewer getAttrViewer() {
		return attrViewer;
	}
	
	public TableViewer getKeyFigViewer() {
		return keyFigViewer;
	}
	
	public Button getOkButton() {
		return getButton(IDialogConstants.OK_ID);
	}
	
	public Button getSelAttrBtn() {
		return selAttrBtn;
	}
	
	public Button getSelKeyFigBtn() {
		return selKeyFigBtn;
	}
}
