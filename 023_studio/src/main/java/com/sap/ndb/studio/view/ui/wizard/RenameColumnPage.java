/*
 * Provides the wizard page where the user types new names for selected columns in a table with
 * type, current name and new name columns. It takes the dialog data and its shared rename map from
 * a hosting RenameColumnWizard and shows them through content and label providers. A table cursor
 * opens a text editor on the new-name cell, and each edit is checked against a preference-chosen
 * character rule and against existing names. Valid, non-empty names go into the rename map under
 * the column's current name, and a non-empty map is what lets getNextPage return an
 * affected-objects page.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizard.RenameDialogdata.EditableObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class RenameColumnPage extends WizardPage {
	
	IViewContext context;
	RenameDialogdata renameDialogData;
	Map<String, String> renameElementMap;
	TableViewer columnsTableViewer;
	protected NoFocusTableCursor tableCursor;
	/**
	 * Last validation error per row, keyed by the element's current name; a null value means that
	 * row's last edit passed.
	 */
	private final Map<String, String> validationMsgs = new HashMap<String, String>();
	/**
	 * These strings are both the header texts and the column properties, so the cell modifier's
	 * property checks depend on them.
	 */
	private final String TYPE = Messages.TYPE_XCOL;
    private final String CURRENT_NAME = Messages.RENAME_CURRENT_NAME_XCOL;
    private final String NEW_NAME = Messages.RENAME_NEW_NAME_XCOL;
    private AffectedObjectPage affectedObjectPage;

	/**
	 * The constant message becomes the page name, while the argument is shown as the page's
	 * message.
	 */
	protected RenameColumnPage(String pageName) {
		super(Messages.RENAME_COLUMN_XMSG);
		setMessage(pageName);
	}

	public void createControl(Composite parent) {
		// The page starts incomplete until an edit yields a valid new name.
		setPageComplete(false);
		IWizard myWizard = getWizard();
		// The context and dialog data are read only when the page is hosted by a
		// RenameColumnWizard.
		if(myWizard instanceof RenameColumnWizard){
			myWizard = (RenameColumnWizard)myWizard;
			context = ((RenameColumnWizard) myWizard).getContext();
			renameDialogData = ((RenameColumnWizard) myWizard).getRenameDialogData();
			renameElementMap = renameDialogData.getRenameElementMap();
		}
		
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		
		columnsTableViewer = new TableViewer(mainComposite, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite , "com.sap.ndb.studio.modeling.help.ee0624df08fe4f7989295cc22b831bdb");
    	columnsTableViewer.getTable().setVisible(true);
    	columnsTableViewer.getTable().setLinesVisible(true);
    	columnsTableViewer.getTable().setHeaderVisible(true);
    	columnsTableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    	
    	TableViewerColumn typeCol = new TableViewerColumn(columnsTableViewer, SWT.NONE);
    	typeCol.getColumn().setWidth(50);
    	typeCol.getColumn().setText(TYPE);
    	
    	TableViewerColumn currentName = new TableViewerColumn(columnsTableViewer, SWT.NONE);
    	currentName.getColumn().setWidth(150);
    	currentName.getColumn().setText(CURRENT_NAME);
    	
    	TableViewerColumn newName = new TableViewerColumn(columnsTableViewer, SWT.NONE);
    	newName.getColumn().setWidth(150);
    	newName.getColumn().setText(NEW_NAME);
    	
    	// Column properties are what the cell modifier receives as the property argument, so
    	// NEW_NAME here identifies the only editable column.
    	columnsTableViewer.setColumnProperties(new String[] {TYPE, CURRENT_NAME, NEW_NAME});
    	columnsTableViewer.setContentProvider(new RenameColumnsContentProvider());
    	columnsTableViewer.setLabelProvider(new RenameColumnsLabelProvider(renameDialogData));
    	columnsTableViewer.setInput(renameDialogData);
    	
    	TextCellEditor typeCellEditor = new TextCellEditor(columnsTableViewer.getTable());
    	TextCellEditor currentNameCellEditor = new TextCellEditor(columnsTableViewer.getTable());
    	TextCellEditor newNameCellEditor = new TextCellEditor(columnsTableViewer.getTable());
    	
    	// Preselects the rows whose indices are in the focus list; SWT.MULTI allows several to
    	// stay selected.
    	if(!(renameDialogData.getSelectedElementsFocusList().isEmpty())) {
    		for(Integer i : renameDialogData.getSelectedElementsFocusList()) {
    			columnsTableViewer.getTable().select(i);
    		}
    	}
    	
    	// One editor per column index, but canModify allows only the new-name editor to open.
    	columnsTableViewer.setCellEditors(new CellEditor[]{typeCellEditor, currentNameCellEditor, newNameCellEditor});
		
		tableCursor = new NoFocusTableCursor(columnsTableViewer.getTable());
		
		tableCursor.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The edit is deferred until the cursor's selection event has finished, and the
				// disposal check skips it if the table is gone by then.
				Display.getDefault().asyncExec(new Runnable() {

					public void run() {
						if (!columnsTableViewer.getTable().isDisposed())
							columnsTableViewer
									.editElement(columnsTableViewer.getTable()
											.getItem(
													columnsTableViewer
															.getTable()
															.getSelectionIndex())
											.getData(), tableCursor.getColumn());
					}
				});
			}
		});
		
		tableCursor.addTraverseListener(new TraverseListener() {
			
			public void keyTraversed(TraverseEvent e) {
				// TAB from the new-name column (index 2) jumps to column 1 of the next row; for
				// example, with 3 rows and the last row (index 2) selected, row becomes 3, is
				// clamped back to 2, and the cursor stays on that row.
				if (e.keyCode == SWT.TAB) {
					int colIndex =  tableCursor.getColumn();
					if (colIndex>1){
						int row = columnsTableViewer.getTable().getSelectionIndex();
						row++;
						if(row>=columnsTableViewer.getTable().getItemCount())
							row--;
						
						tableCursor.setSelection(row, 1);
						// Keep the table selection on the row the cursor moved to
						columnsTableViewer.getTable().setSelection(row);
					} else {
						tableCursor.setSelection(tableCursor.getRow(),
								colIndex + 1);
					}
					// Firing a selection makes the listener above open the editor at the cursor's
					// new cell.
					tableCursor.notifyListeners(SWT.Selection, null);
					// Cancelling the event keeps TAB from moving focus out of the table.
					e.doit = false;
					
					columnsTableViewer.getTable().setFocus();					
				}
			}
		});

		
		columnsTableViewer.setCellModifier(new ICellModifier() {
			
			public void modify(Object element, String property, Object value) {
				// The modifier receives the TableItem here, while getValue receives the row's
				// element itself.
				if (element instanceof TableItem) {
					setErrorMessage(null);
					setPageComplete(false);
					String errorMessage = null;
					if(((TableItem) element).getData() instanceof Element){
						ArrayList<EditableObject> editableObjectList = renameDialogData.getEditableObjects();
						if (NEW_NAME.equalsIgnoreCase(property)) {
							for (EditableObject editableObject : editableObjectList) {								
								if (editableObject.getLogicalElement().equals((((TableItem) element).getData()))) {
									
										boolean isValidText = false;
										// This preference decides which validator checks the name
										// and which error text is shown.
										boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault()
											    .getPreferenceStore().getBoolean("Allow Unicode characters");	
										// A null value skips validation and leaves isValidText
										// false, so it is reported as invalid.
										if((String)value != null){
											if(isUnicodeCharAllowed){
												isValidText = TextValidationUtil.checkValidUnicodeChar((String)value);
											}else{
												isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String)value,null,null);
											}
										}
										if(!isValidText){
											if(isUnicodeCharAllowed){
												errorMessage = TextValidationUtil.invalidUnicodeTextErrMsg();
											}else{
												errorMessage = Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG;
											}
										}else if (checkIfNameAlreadyExists(editableObjectList, (String)value)) {
											errorMessage = NLS.bind(Messages.RENAME_COLUMN_DUPLICATE_NAME_YMSG, value);
										} else if ((renameElementMap != null) && (value != null) && !((String)value).isEmpty()) {
											renameElementMap.put(((Element)((TableItem) element).getData()).getName(), (String)value);
											setPageComplete(true);
										}
									editableObject.setNewName((String)value);
									// The result is kept per row so that an error on one row can
									// still block the page after another row is edited.
									validationMsgs.put(editableObject.getLogicalElement().getName(), errorMessage);
								}
								// For every row the loop reaches, a stored error is picked up
								// unless one was already found, and the first error shown stops
								// the loop.
								if (errorMessage == null) {
									errorMessage = validationMsgs.get(editableObject.getLogicalElement().getName());
								}
								if (errorMessage != null) {
									setErrorMessage(errorMessage);
									setPageComplete(false);
									break;
								} else {
									setPageComplete(true);
								}
							}
							
							// Without an error, the page ends incomplete only if every row it
							// checks has an empty-string new name; the first row with a null or
							// non-empty name completes it.
							for (EditableObject editableObject : editableObjectList) {
								if (errorMessage != null) {
									setPageComplete(false);
									break;
								}
								if (editableObject == null || editableObject.getNewName() == null || !editableObject.getNewName().isEmpty()) {
									setPageComplete(true);
									break;
								}
								setPageComplete(false);
							}
						}
					}
				}
				// Refreshing lets the label provider show the updated new names.
				columnsTableViewer.refresh();
			}
			
			public Object getValue(Object element, String property) {
				String columnText = "";
				ArrayList<EditableObject> editableObjectList = renameDialogData.getEditableObjects();
				if((element instanceof Element) && (NEW_NAME.equalsIgnoreCase(property))){
					for (EditableObject editableObject : editableObjectList) {
						if (editableObject.getLogicalElement().equals(element)) {
							columnText = editableObject.getNewName();
							// An empty new name shows the current name instead; for example, a
							// column named AMOUNT that has not been renamed yet opens its editor
							// with "AMOUNT".
							if (columnText.equals("")){
								columnText = editableObject.getLogicalElement().getName();
								
							}
						}
					}
					return columnText;
				}
				return columnText;
			}
			
			public boolean canModify(Object element, String property) {
				if (NEW_NAME.equals(property))
					return true;
				else
					return false;
			}
		});		
		setControl(mainComposite);
	}
	
	/**
	 * Compares case-sensitively against the current names of all listed rows, so entering a row's
	 * own current name also counts as a duplicate.
	 */
	protected boolean checkIfNameAlreadyExists(ArrayList<EditableObject> editableObjectList, String value) {
		for (EditableObject editableObject : editableObjectList) {
			if(editableObject.getLogicalElement().getName().equals(value)){
				return true;
			}
		}
		return false;
	}

	public boolean canFlipToNextPage(){
		// getNextPage is called here, so this check also builds and adds a page whenever the
		// rename map is non-empty.
		if (getNextPage()!=null && isPageComplete()){
			return true;
		}
		return false;    	
	}
	
	public IWizardPage getNextPage(){
		// A new affected-objects page is created and added to the wizard on each call with a
		// non-empty map; an empty map returns null, which keeps Next disabled.
		if(renameElementMap != null && renameElementMap.size() > 0) {
			AffectedObjectPage affectedObjectPage = new AffectedObjectPage(Messages.AFFECTED_OBJECTS_XMSG, renameDialogData);
			((RenameColumnWizard) getWizard()).addPage(affectedObjectPage);
			return affectedObjectPage;
		} else {
			return null;
		}		
    }
	
	/**
	 * Delegates to WizardPage, which updates the wizard buttons.
	 */
	public void setPageComplete(boolean complete) {
		super.setPageComplete(complete);
	}

}
