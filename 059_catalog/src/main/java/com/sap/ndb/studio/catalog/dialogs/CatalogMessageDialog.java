/*
 * Asks the user to confirm an action on catalog resources and, depending on the resources, adds
 * radio groups for restrict or cascade and for dropping a table or only deleting its rows.
 * createContents first builds the standard message dialog, then appends the groups. The button
 * listeners copy choices into boolean fields. Callers read those fields through getRestrictOption
 * and getDeleteRowsOption, which still work after the dialog closes and its widgets are disposed.
 * Restrict is preselected, and choosing "delete all rows" disables the restrict and cascade
 * radios.
 */
package com.sap.ndb.studio.catalog.dialogs;

import com.sap.ndb.studio.catalog.IGenericConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.i18n.Resources;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class CatalogMessageDialog extends MessageDialog {
	
	private Button m_cascade = null;
	private Button m_restrict = null;
	private Button m_deleteRows = null;
	private Button m_deleteTable = null;
	/**
	 * Resources the dialog is about; extra options are only added automatically when this array
	 * has fewer than two entries.
	 */
	protected IGenericConnectionResource[] m_resource = null;
	/**
	 * Cached radio states; both stay false when their group is never created, so the getters are
	 * safe to call in every case.
	 */
	private boolean m_restrictValue = false;	
	private boolean m_deleteRowsValue = false;
	private boolean m_showCascade = false;	
	
	public CatalogMessageDialog(Shell parentShell, String dialogTitle, Image dialogTitleImage, 
									String dialogMessage, int dialogImageType, String dialogButtonLabels[], 
									int defaultIndex, IGenericConnectionResource[] resource) {
		
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
		m_resource = resource;
	}
	
	/**
	 * Passing showCascade as true forces the restrict/cascade group even for resources that would
	 * not add it; createContents can turn it on but never off.
	 */
	public CatalogMessageDialog(Shell parentShell, String dialogTitle, Image dialogTitleImage, 
			String dialogMessage, int dialogImageType, String dialogButtonLabels[], 
			int defaultIndex, IGenericConnectionResource[] resource, boolean showCascade) {

		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
		m_resource = resource;
		m_showCascade = showCascade;
	}

	@Override
	protected Control createContents(Composite composite) {

		Control control = super.createContents(composite);	
		
		boolean showDeleteRows = false;
		boolean showLoadTables = false;

		// Only the first element is checked: a schema gets the cascade group, while a table gets
		// both the cascade group and the delete group.
		if (m_resource != null && m_resource.length < 2) {
			if (m_resource[0] instanceof ISchemaSDB) {				
				m_showCascade = true;
			}
			else if (m_resource[0] instanceof ITableSDB) {
				m_showCascade = true;
				showDeleteRows = true;
			}
		}

		// add "cascade" option to dialog box
		if (m_showCascade) {
			createCascadeGroup();
		}	
		
		if (showDeleteRows) {
			createDeleteGroup();
		}	
		
		return control;
	}	
	
	protected void createDeleteGroup(){
		Group tmp = new Group((Composite)dialogArea, SWT.NONE) ;
		// GridData is only meaningful when the dialog area uses a GridLayout, so other layouts
		// leave the group without layout data.
		if (((Composite)dialogArea).getLayout() instanceof GridLayout){			
			tmp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));	
		}
		
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		
		tmp.setLayout(layout);

		m_deleteTable = new Button(tmp, SWT.RADIO);
		m_deleteTable.setText(Resources.Delete_Catalog_Object);
		// Dropping the table is the default, so the later enableOptions(true) leaves the restrict
		// and cascade radios enabled.
		m_deleteTable.setSelection(true);
		m_deleteTable.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));	
		
		m_deleteRows = new Button(tmp, SWT.RADIO);
		m_deleteRows.setText(Resources.Delete_All_Rows);
		m_deleteRows.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The selected state is read back from the button rather than toggled, so the field
		// matches the button whenever a selection event arrives; a checked "delete rows" disables
		// the restrict and cascade choices.
		m_deleteRows.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				enableOptions(!m_deleteRows.getSelection());
				m_deleteRowsValue = m_deleteRows.getSelection();
			}

			public void widgetSelected(SelectionEvent e) {
				enableOptions(!m_deleteRows.getSelection());	
				m_deleteRowsValue = m_deleteRows.getSelection();
			}			
		});
		enableOptions(m_deleteTable.getSelection());
	}
	
	protected void createCascadeGroup(){
		Group tmp = new Group((Composite)dialogArea, SWT.NONE) ;
		if (((Composite)dialogArea).getLayout() instanceof GridLayout){			
			tmp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));	
		}
		
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		
		tmp.setLayout(layout);

		m_restrict = new Button(tmp, SWT.RADIO);
		m_restrict.setText(Resources.Restrict);
		m_restrict.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));	
		
		m_cascade = new Button(tmp, SWT.RADIO);
		m_cascade.setText(Resources.Cascade);
		m_cascade.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		m_restrict.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				m_restrictValue = m_restrict.getSelection();
			}

			public void widgetSelected(SelectionEvent e) {
				m_restrictValue = m_restrict.getSelection();
			}			
		});
		// Restrict is the preselected default, and m_restrictValue is set to match.
		selectRestrict(true);
	}
	
	/**
	 * Does nothing before createCascadeGroup has run; once m_restrict exists, m_cascade exists
	 * too, since both are created together.
	 */
	protected void selectRestrict(boolean restrict){
		if (m_restrict != null){
			m_cascade.setSelection(!restrict);
			m_restrict.setSelection(restrict);
			m_restrictValue = restrict;
		}
	}
		
	/**
	 * Returns true for restrict and false for cascade, or false when no cascade group was shown.
	 */
	public boolean getRestrictOption(){
		return m_restrictValue;
	}
	
	public boolean getDeleteRowsOption(){
		return m_deleteRowsValue;
	}
		
	private void enableOptions(boolean enable){
		if (m_restrict != null){
			m_restrict.setEnabled(enable);	
		}
		
		if (m_cascade != null){
			m_cascade.setEnabled(enable);	
		}
	}
}
