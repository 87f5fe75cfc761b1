/*
 * Editor page registered under the id "update" with a localized caption; its createParentContent
 * hook only runs the form content creation inherited from LCMEditorFormPage.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.update;

import com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMEditorFormPage;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.ui.forms.IManagedForm;

public class UpdatePage extends LCMEditorFormPage {

  public final static String PAGE_ID = "update";

  public UpdatePage(BaseFormEditor editor) {
    super(editor, PAGE_ID, Messages.UPDATE_XCAP);
  }

  protected void createParentContent(IManagedForm managedForm) {
    super.createFormContent(managedForm);
  }
}
