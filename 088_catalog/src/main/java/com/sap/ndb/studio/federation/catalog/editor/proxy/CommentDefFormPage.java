/*
 * Read-only comment tab of the proxy editor. createFormContent builds a one-column container with
 * a multi-line text field, then loads the editor's proxy table with fill set to true. That stores
 * the table and shows its comment with editing turned off. The page also passes a context menu
 * down to all nested composites and copies the comment to the clipboard as plain text. Validation
 * always passes. createContent must run before setNDBTable, because setNDBTable uses the text
 * field and the container.
 */
package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class CommentDefFormPage extends FormPage implements IFederationFormPage {

   private static final String EMPTY_STRING = "";

   private NDBTable m_sdbTable;

   private Text m_txtComment;

   protected FormToolkit m_toolkit;

   protected Composite m_container;

   public static final String PAGE_ID = "MiscDefFormPage"; //$NON-NLS-1$

   private ModifyListener m_txtCommentModifyListener;

   /**
    * Constructor 
    * 
    * @param editor 
    */
   public CommentDefFormPage(FormEditor editor) {
      super(editor, PAGE_ID, FederationMessages.Column_Col_Comment_XCOL);
   }

   /**
    * This constructor has no editor, so the page must be initialized with a ProxyFormEditor before
    * createFormContent calls getEditor.
    */
   public CommentDefFormPage() {
      super(PAGE_ID, "Resources.MiscDefFormPage_Name_XTIT"); //$NON-NLS-1$
   }
   
   @Override
   protected void createFormContent(IManagedForm managedForm) {      
      super.createFormContent(managedForm);
      managedForm.getForm().getBody().setLayout(new GridLayout());
      m_toolkit = managedForm.getToolkit();
      m_toolkit.setBorderStyle(SWT.NULL);
      
      m_container = m_toolkit.createComposite(managedForm.getForm().getBody());
      final GridLayout layout = new GridLayout();
      layout.numColumns = 1;
      m_container.setLayout(layout);
      m_container.setLayoutData(new GridData(GridData.FILL_BOTH));
      // The text field must exist before setNDBTable writes into it.
      createContent();  
      // fill set to true makes the comment read-only on this page.
      setNDBTable(getEditor().getProxyNDBTable(), true);     
      // Refreshes the managed form after the comment has been loaded.
      managedForm.refresh();
   }

   private void createContent() {      
      m_toolkit.setBorderStyle(SWT.NULL);
      final Composite comment = m_toolkit.createComposite(m_container);
      comment.setLayout(new GridLayout());
      comment.setLayoutData(new GridData(GridData.FILL_BOTH));            
      m_txtComment = m_toolkit.createText(comment, EMPTY_STRING, SWT.MULTI);
      m_txtComment.setLayoutData(new GridData(GridData.FILL_BOTH));
      // Starts disabled; setNDBTable sets the final state.
      m_txtComment.setEnabled(false);        
      m_toolkit.paintBordersFor(comment);         
                    
   }

   protected void setNDBTable(final NDBTable sdbTable, boolean fill) {
      // Because the parameter is declared as NDBTable, this check fails only for null, and then
      // the previous table and text stay as they were.
      if (!(sdbTable instanceof NDBTable)){
         return;
      }
      m_sdbTable = sdbTable;      
      
      // fill true disables the field and makes it non-editable; false makes it editable, for
      // example for new input.
      m_txtComment.setEnabled(!fill);
      m_txtComment.setEditable(!fill);
      m_txtComment.setText(m_sdbTable.getComment() != null ? m_sdbTable.getComment() : EMPTY_STRING); //$NON-NLS-1$
      // Lays out the container again after the text changes.
      m_container.layout();
   }

   public void clear() {      
      // May be called before createFormContent, when the text field does not exist yet.
      if (m_txtComment != null) {
         m_txtComment.setText(EMPTY_STRING); //$NON-NLS-1$
      }     
   }

   public void setMenu(Menu menu) {
      if (m_container != null) {          
         setMyMenu(m_container, menu);          
      }               
   }
   
   /**
    * Recursively sets the menu on the composite and on every nested composite. Children that are
    * not composites, such as the comment Text, are left unchanged.
    */
   private void setMyMenu(Composite composite, Menu menu){
      if(composite != null){
         composite.setMenu(menu);
         for(int i =0; i<composite.getChildren().length;i++){
            if(composite.getChildren()[i] instanceof Composite){
               setMyMenu((Composite)composite.getChildren()[i], menu);
            }
         }
      }
   }

   NDBTable getNDBTable() {
      return m_sdbTable;
   }

   /**
    * Always true, since the page has no editable state to check.
    */
   public boolean validate(SDBTable table) {
      // Nothing to validate here
      return true;
   }
   

   protected void copy() {      
      String clipData = EMPTY_STRING; 
      final Clipboard clipboard = new Clipboard(null);    

      // For a comment "abc", the clip text is LINE_SEP, "Resources.Comment_XFLD", LINE_SEP, "abc",
      // LINE_SEP.
      clipData += SQLStudioUIPlugin.LINE_SEP;      
      clipData += "Resources.Comment_XFLD" + SQLStudioUIPlugin.LINE_SEP + //$NON-NLS-1$
                  m_txtComment.getText(); 
      clipData += SQLStudioUIPlugin.LINE_SEP;     
           
      // Placed on the clipboard only in plain text form.
      clipboard.setContents(
            new Object[] { clipData }, new Transfer[] { TextTransfer.getInstance() });
   }   

   public void setFocus() {
      super.setFocus();
   }
   
   public ProxyFormEditor getEditor() {
      // The cast requires the hosting editor to be a ProxyFormEditor.
      return (ProxyFormEditor) super.getEditor();
   }

   /**
    * Always return an empty list 
    * @return empty list
    */
   public List<IStatusMessage> validate() {
      // Nothing to validate here
      return new ArrayList<IStatusMessage>();
   }
   
}
