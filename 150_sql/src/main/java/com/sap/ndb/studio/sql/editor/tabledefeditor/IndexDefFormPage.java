/*
 * Builds the index page of the table editor as a vertical sash. The top pane holds the index list
 * container. The bottom pane holds a details composite that is handed to the container. Table data
 * reaches the container only through setNDBTable, and the add, remove and menu calls are passed on
 * to it.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

public class IndexDefFormPage extends TablePartDefFormPage {
	/**
	 * Header labels returned by getColumnNames, in display order.
	 */
	private String[] m_columnHeader = { Resources.Index_Col_Name_XCOL,
			Resources.Index_Col_Unique_XCOL,
			Resources.Index_Col_Disabled_XCOL,
			Resources.Index_Col_Indexed_Cols_XCOL };
	public static final String PAGE_ID = "IndexDefFormPage";
	
	private TableIndexContainer m_tableIndexContainer;
	private TableIndexDetailsComposite tableIndexDetailsComposite;
	
	public IndexDefFormPage(FormEditor editor) {
		super(editor, PAGE_ID, Resources.Index_Page_XTIT);
	}
	public IndexDefFormPage() {
        super(PAGE_ID, Resources.Index_Page_XTIT);        
    }
	
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		m_container.setLayout(gridLayout);
		SashForm sashContainer = new SashForm(m_container,
				SWT.VERTICAL);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sashContainer);
		
		Composite cmpTop = m_toolkit.createComposite(sashContainer);
		m_toolkit.adapt(cmpTop);
		GridLayoutFactory.fillDefaults().applyTo(cmpTop);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(cmpTop);
		
		// The container gets the alter color, the table background color and the identifier-case
		// flag from the parent editor.
		m_tableIndexContainer = new TableIndexContainer(this, cmpTop, m_toolkit, getParent().getAlterColor(), getParent().getTableBKGColor(), getParent().getIdentifierUpperCase()); 			
		m_toolkit.adapt(m_tableIndexContainer, false, false);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		// Preferred size hints of 100 by 100 pixels for the list pane inside the sash.
		gridData.heightHint = 100;
		gridData.widthHint = 100;
		m_tableIndexContainer.setLayoutData(gridData);
		FormLayout layout = new FormLayout();
		m_tableIndexContainer.setLayout(layout);
		// Builds the container's controls once its FormLayout is set.
		m_tableIndexContainer.createContainerArea();
		tableIndexDetailsComposite = new TableIndexDetailsComposite(getParent(),
				sashContainer, SWT.NONE);
		m_toolkit.adapt(tableIndexDetailsComposite);
		GridLayoutFactory.fillDefaults().applyTo(tableIndexDetailsComposite);
		// This link can be made only after the details composite exists, because the container
		// shows index details in it.
		m_tableIndexContainer.setTableIndexDetailsComposite(tableIndexDetailsComposite);
		managedForm.refresh();
	}

	public List<String> getColumnNames() {
		return Arrays.asList(m_columnHeader);
	}
	
	protected void setNDBTable(NDBTable table, boolean readOnly) {
	    
	    // While the indexes are not loaded, the current display is left as it is. The cast expects
	    // an SDBTable.
	    if (!((SDBTable)table).getIndexesPopulated()) { // not populated yet
	        return; 
        }
	    
	    // Before createFormContent has run there is no container, so the table is ignored.
	    if (m_tableIndexContainer == null){
	    	return;
	    }
	        
		m_tableIndexContainer.setNDBTable(table, readOnly);
	}
	
	public void addIndexToList() {
		if (m_tableIndexContainer != null){
		m_tableIndexContainer.addIndexToList();
		}
	}

	/**
	 * The container is used here without a null check, so this call needs createFormContent to
	 * have run first.
	 */
	public void removeSelectedIndex() {
		m_tableIndexContainer.removeSelectedIndex();
	}

	/**
	 * Accepts every table; this page adds no checks.
	 */
	public boolean validate(SDBTable table) {
		return true;
	}
	
	public void setMenu(Menu menu) {
		if(m_tableIndexContainer != null)
			m_tableIndexContainer.setMenu(menu);		
	}
}
