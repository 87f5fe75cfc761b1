/*
 * Shows a confirmation dialog for turning an existing catalog table into an extended table. The
 * table's name and schema are filled in from the ITableNDB and locked, so the only choice left is
 * a read-only delta option. Pressing OK (labelled with the move text) checks the table name,
 * converts the chosen option into one of the keywords Enable, Disable or None, and closes the
 * dialog. The caller then reads that keyword through getUseDelta. Cancel sets the CANCEL_ID return
 * code and closes without storing a keyword.
 */
package com.sap.ndb.studio.federation.catalog.dialog;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.i18n.FederationMessages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class TransformToExtendedDialog extends TitleAreaDialog {
  private Text               txtTableName;
  private Combo              selectSchemaName;
  private Combo              selectUseDelta;
  private Button             okButton;
  private ITableNDB          table;
  /**
   * Assigned only in saveInput, which only okPressed calls, so after Cancel getUseDelta returns
   * null.
   */
  private String             useDelta;

  public TransformToExtendedDialog(Shell parentShell, ITableNDB table) {
    super(parentShell);
    this.table = table;
  }

  public void create() {
    super.create();
    getShell().setText(CatalogMessages.label_transform_to_extended_table);
    setTitle(CatalogMessages.label_transform_to_extended_table);
    setMessage(CatalogMessages.msg_transform_to_extended_table, IMessageProvider.INFORMATION);
  }

  protected Control createDialogArea(Composite parent) {
    GridLayout layout;
    Label label;
    GridData gridData;
    layout = new GridLayout();
    layout.numColumns = 2;
    parent.setLayout(layout);
    gridData = new GridData();
    gridData.grabExcessHorizontalSpace = true;
    gridData.horizontalAlignment = GridData.FILL;
    label = new Label(parent, SWT.NONE);
    label.setText(FederationMessages.label_table_name);
    txtTableName = new Text(parent, SWT.BORDER);
    txtTableName.setLayoutData(gridData);
    txtTableName.addModifyListener(new ModifyListener() {
      public void modifyText(ModifyEvent event) {
        // JFace builds the dialog area before the button bar, so this listener first fires from
        // the setText call below while okButton is still null; the null checks keep that call from
        // failing.
        if (txtTableName.getText().isEmpty()) {
          if (okButton != null) {
            okButton.setEnabled(false);
          }
        } else {
          if (okButton != null) {
            okButton.setEnabled(true);
          }
        }
      }
    });
    label = new Label(parent, SWT.NONE);
    label.setText(FederationMessages.label_schema_name);
    gridData = new GridData();
    gridData.grabExcessHorizontalSpace = true;
    gridData.horizontalAlignment = GridData.FILL;
    selectSchemaName = new Combo(parent, SWT.BORDER);
    selectSchemaName.setLayoutData(gridData);
    // Both fields are prefilled and then disabled, so the user cannot edit them and the table name
    // is whatever getName returned.
    txtTableName.setText(table.getName());
    selectSchemaName.add(table.getSchema());
    selectSchemaName.select(0);
    txtTableName.setEnabled(false);
    selectSchemaName.setEnabled(false);
    label = new Label(parent, SWT.NONE);
    label.setText(CatalogMessages.label_use_delta);
    gridData = new GridData();
    gridData.grabExcessHorizontalSpace = true;
    gridData.horizontalAlignment = GridData.FILL;
    // READ_ONLY limits the value to the three items added below, which saveInput relies on when it
    // maps the selected text; index 0, the none option, is the default.
    selectUseDelta = new Combo(parent, SWT.BORDER | SWT.READ_ONLY);
    selectUseDelta.setLayoutData(gridData);
    selectUseDelta.add(CatalogMessages.label_option_none);
    selectUseDelta.add(CatalogMessages.label_option_enabled);
    selectUseDelta.add(CatalogMessages.label_option_disabled);
    selectUseDelta.select(0);
    return parent;
  }

  /**
   * Centres the button bar and builds OK through createOkButton instead of the inherited
   * createButton, so OK goes through the validation listener.
   */
  protected void createButtonsForButtonBar(Composite parent) {
    GridData gridData;
    Button cancelButton;
    gridData = new GridData();
    gridData.verticalAlignment = GridData.FILL;
    gridData.horizontalSpan = 3;
    gridData.grabExcessHorizontalSpace = true;
    gridData.grabExcessVerticalSpace = true;
    gridData.horizontalAlignment = SWT.CENTER;
    parent.setLayoutData(gridData);
    createOkButton(parent, IDialogConstants.OK_ID, CatalogMessages.label_move, true);
    cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, CatalogMessages.label_cancel, false);
    // On top of the handling createButton already attaches, this sets the CANCEL_ID return code
    // and closes the dialog directly.
    cancelButton.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        setReturnCode(IDialogConstants.CANCEL_ID);
        close();
      }
    });
  }

  /**
   * Mirrors the inherited createButton by adding one grid column per button, using the dialog
   * font, storing the id as widget data and applying the standard button size. Unlike it, this
   * button calls isValidInput before okPressed, and the button is kept in okButton for the modify
   * listener.
   */
  protected Button createOkButton(Composite parent, int id, String label, boolean defaultButton) {
    ((GridLayout) parent.getLayout()).numColumns++;
    okButton = new Button(parent, SWT.PUSH);
    okButton.setText(label);
    okButton.setFont(JFaceResources.getDialogFont());
    okButton.setData(new Integer(id));
    okButton.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent event) {
        if (isValidInput()) {
          okPressed();
        }
      }
    });
    if (defaultButton) {
      Shell shell = parent.getShell();
      if (shell != null) {
        shell.setDefaultButton(okButton);
      }
    }
    setButtonLayoutData(okButton);
    return okButton;
  }

  /**
   * Returns false and shows the error in the title area when the table name is empty; otherwise
   * returns true and leaves any earlier message as it was.
   */
  private boolean isValidInput() {
    boolean valid = true;
    if (txtTableName.getText().length() == 0) {
      setErrorMessage(CatalogMessages.msg_maintain_table_name);
      valid = false;
    }
    return valid;
  }

  protected boolean isResizable() {
    return true;
  }

  /**
   * Maps the selected item back by comparing it with the same localized labels that filled the
   * combo; for example, selecting index 2 (the disabled label) gives Disable, and the none label
   * falls through to None.
   */
  private void saveInput() {
    String selectedText = selectUseDelta.getItem(selectUseDelta.getSelectionIndex());
    if (CatalogMessages.label_option_enabled.equals(selectedText)) {
      useDelta = "Enable";
    } else if (CatalogMessages.label_option_disabled.equals(selectedText)) {
      useDelta = "Disable";
    } else {
      useDelta = "None";
    }

  }

  /**
   * The keyword must be stored before super.okPressed sets the OK return code and closes, because
   * closing disposes the combo.
   */
  protected void okPressed() {
    saveInput();
    super.okPressed();
  }

  public String getUseDelta() {
    return this.useDelta;
  }

}
