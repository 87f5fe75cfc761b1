/*
 * Builds the table editor's miscellaneous page with a temporary-table-type combo and a multi-line
 * comment field, both bound to the current NDBTable. setNDBTable must run before the user touches
 * the controls, because both listeners write straight to that table. A combo selection sets the
 * temp type string and the temp flag. A comment edit updates the table's comment and marks the
 * editor dirty. In alter mode it also colors the field when the text differs from the alter
 * table's comment. copy puts a text summary of both controls on the clipboard.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

public class MiscDefFormPage extends TablePartDefFormPage {
	
	private final static String EMPTY_STRING = "";
	/**
	 * Table being edited. It is null until setNDBTable supplies one, and both listeners read it.
	 */
	private NDBTable m_sdbTable;
	
	private CCombo m_cmbTempTableType;
	
	private Text m_txtComment;
	
	public static final String PAGE_ID = "MiscDefFormPage";
	
	/**
	 * Kept in a field so setNDBTable can detach it while loading text.
	 */
	private ModifyListener m_txtCommentModifyListener;

	public MiscDefFormPage(FormEditor editor) {
		super(editor, PAGE_ID, Resources.MiscDefFormPage_Name_XTIT);
	}
	
	 public MiscDefFormPage() {
	        super(PAGE_ID, Resources.MiscDefFormPage_Name_XTIT);	        
	    }
	
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);	
		createContent();
		managedForm.refresh();
	}
	
	private void createContent() {
		m_toolkit.setBorderStyle(SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		m_container.setLayout(layout);
				
		// Composite with one grid column; nothing is added to it here.
		Composite booleanParams = m_toolkit.createComposite(m_container);
		booleanParams.setLayout(new GridLayout(1, false));
		booleanParams.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// create combo for temptable type
		Composite tempTableType = m_toolkit.createComposite(m_container);
		tempTableType.setLayout(new GridLayout(2, false));
		tempTableType.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label lblTempTableType = getParent().getToolkit().createLabel(
				tempTableType, Resources.Temp_Table_Type_XFLD);
		lblTempTableType.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		
		m_cmbTempTableType = new CCombo(tempTableType, SWT.FLAT | SWT.READ_ONLY);
		// give a name to the control
		m_cmbTempTableType.setData("name", "com.sap.ndb.studio.sql.editor.tabledefeditor.cmbTempTableType");
		m_toolkit.adapt(m_cmbTempTableType, false, false);
		GridDataFactory
				.fillDefaults()
				.align(SWT.FILL, SWT.TOP).hint(120, -1).applyTo(m_cmbTempTableType);
		m_cmbTempTableType.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Combo index maps to a type: 0 is NONE and not temporary, 1 is GLOBAL and 2 is NO
				// LOGGING, both temporary. Any other index changes nothing.
				if (m_cmbTempTableType.getSelectionIndex() == 0){	
					m_sdbTable.setTempTableType("NONE");
					m_sdbTable.setIsTempTable(false);
			    } else if (m_cmbTempTableType.getSelectionIndex() == 1){			    	
			    	m_sdbTable.setTempTableType("GLOBAL");
			    	m_sdbTable.setIsTempTable(true);
			    } else if (m_cmbTempTableType.getSelectionIndex() == 2){			    	
			        m_sdbTable.setTempTableType("NO LOGGING");
			        m_sdbTable.setIsTempTable(true);
			    }			
			}


			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		
	});
		
		Composite comment = m_toolkit.createComposite(m_container);
		comment.setLayout(new GridLayout());
		comment.setLayoutData(new GridData(GridData.FILL_BOTH));
		Label lblComment = m_toolkit.createLabel(comment,
				Resources.Comment_XFLD);
		lblComment.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_txtComment = m_toolkit.createText(comment, EMPTY_STRING, SWT.MULTI);
		m_txtComment.setLayoutData(new GridData(GridData.FILL_BOTH));
		m_txtCommentModifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Each change writes the comment and marks the editor dirty, whatever the mode.
				m_sdbTable.setComment(m_txtComment.getText());				
				getParent().setDirty(true);	
			
				// The field counts as changed when it differs from the alter table's comment, or,
				// if that comment is null, when it is non-empty. For example, alter comment "a"
				// with text "a" gives false, and a null alter comment with empty text also gives
				// false. Without an alter table it stays false.
				boolean comentDirty = false;
				SDBTable alterTable = m_sdbTable.getAlterTable();
				if (alterTable != null){
				    
					if ( alterTable.getComment() != null) {							
						if (!alterTable.getComment().equals(m_txtComment.getText()))  {
							comentDirty = true;
						}
						}  else {
										
							if (m_txtComment.getText().length() > 0){
								comentDirty = true;
							}
						}						
				    }
				
	             // mode 1: alter mode
	             if ( m_sdbTable.getMode() == 1){
	                 if (comentDirty ){
	                    m_txtComment.setBackground(m_parent.getAlterColor());
	                 }  else {
	                     m_txtComment.setBackground(m_parent.getTableBKGColor());
	                 }	                    
	             }
				
			}
		};
		m_txtComment.addModifyListener(m_txtCommentModifyListener);
		
		m_toolkit.paintBordersFor(comment);
		
		m_toolkit.paintBordersFor(tempTableType);
		
	}

		protected void setNDBTable(NDBTable table, boolean readOnly) {
		// False only for a null table, which is then ignored.
		if (!(table instanceof NDBTable)) {
			return;
		}
		m_sdbTable = table;
		// Entries are rebuilt on each call so their order matches the indexes the selection
		// listener checks.
		m_cmbTempTableType.removeAll();
		m_cmbTempTableType.add("NONE");
		m_cmbTempTableType.add("GLOBAL");
		m_cmbTempTableType.add("NO LOGGING");
		
		if (m_sdbTable.getTempTableType().equals("NONE")){	
			m_cmbTempTableType.select(0);
	    } else if (m_sdbTable.getTempTableType().equals("GLOBAL")){
	    	m_cmbTempTableType.select(1);
	    } else if (m_sdbTable.getTempTableType().equals("VOLATILE") || m_sdbTable.getTempTableType().equals("NO LOGGING")){
	    	m_cmbTempTableType.select(2);
	    } else {
	    	m_cmbTempTableType.select(0);
	    }
		// only editable for plain tables (type 1) in create mode (mode 0)
		m_cmbTempTableType.setEnabled(!readOnly && m_sdbTable.getTableType() == 1 && table.getMode() == 0);
		
		m_txtComment.setEnabled(!readOnly);
		m_txtComment.setEditable(!readOnly);
		// Detaching the listener while loading keeps setText from writing the comment back,
		// marking the editor dirty or recoloring the field.
		m_txtComment.removeModifyListener(m_txtCommentModifyListener);
		m_txtComment.setText(m_sdbTable.getComment() != null ? m_sdbTable
				.getComment() : EMPTY_STRING);
		m_txtComment.addModifyListener(m_txtCommentModifyListener);
		m_container.layout();
	}

	

	
	
	/**
	 * Also empties the combo, so setNDBTable must run again before a selection maps to a type.
	 */
	public void clear() {
		super.clear();
		if (m_txtComment != null) {
			m_txtComment.setText("");
		}
		if (m_cmbTempTableType != null) {
			m_cmbTempTableType.removeAll();
		}
	}	



	public void setMenu(Menu menu) {
		super.setMenu(menu);
		if(m_container != null)
			setMyMenu(m_container, menu);
	}
	/**
	 * Walks every descendant composite depth first and gives each the same menu. Controls that are
	 * not composites are not changed.
	 */
	private void setMyMenu(Composite composite, Menu menu) {
		super.setMenu(menu);
		if (composite != null) {
			composite.setMenu(menu);
			for (int i = 0; i < composite.getChildren().length; i++) {
				if (composite.getChildren()[i] instanceof Composite) {
					setMyMenu((Composite) composite.getChildren()[i], menu);
				}
			}
		} else
			return;
	}
	
	NDBTable getNDBTable() {
		return m_sdbTable;
	}
	public boolean validate(SDBTable table) {
		return true;
	}
	
	protected void copy() {
		
		  // Layout: a temp type line only when the type is not NONE, then a separator, the comment
		  // label, a separator, the comment and a final separator. For GLOBAL and comment "x" this
		  // gives label plus GLOBAL, separator, separator, comment label, separator, x, separator.
		  String clipData = "";
	      // A null display lets SWT choose the display for the clipboard.
	      Clipboard clipboard = new Clipboard(null);
	      
          if (! m_cmbTempTableType.getText().equals("NONE") )   {   
             clipData = Resources.Temp_Table_Type_XFLD + m_cmbTempTableType.getText();
             clipData = clipData + SQLStudioUIPlugin.LINE_SEP;
          }
	
          clipData = clipData + SQLStudioUIPlugin.LINE_SEP;
          clipData  = clipData + (Resources.Comment_XFLD) + SQLStudioUIPlugin.LINE_SEP + m_txtComment.getText() ;
          clipData = clipData + SQLStudioUIPlugin.LINE_SEP;
	      
	      // The summary is offered only as plain text, through TextTransfer.
	      clipboard.setContents(new Object[] { clipData },   new Transfer[] { TextTransfer.getInstance() });
		
	}
	
	  public void setFocus() {
		  super.setFocus();
	    }
}
