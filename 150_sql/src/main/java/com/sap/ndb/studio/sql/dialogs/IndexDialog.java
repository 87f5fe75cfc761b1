package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.SDBIndex;
import com.sap.ndb.studio.sql.editor.indexeditor.IndexContainer;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog to edit index. 
 */

public class IndexDialog extends Dialog {

  private SDBIndex m_index;
  private Vector<NDBColumn> m_tableColumns;
  private boolean m_identifierUpperCase;

  public IndexDialog(Shell parentShell, Vector<NDBColumn> tableColumns, SDBIndex index, boolean identifierUpperCase) {
    super(parentShell);
    m_index = index;
    m_tableColumns = tableColumns;
    m_identifierUpperCase = identifierUpperCase;
  }

  /**
   * This method is used to configure the Dialog.
   * @param shell for Dialog.
   */
  @Override
  protected void configureShell(Shell shell) {
    super.configureShell(shell);
    shell.setText(Resources.Indexes_XTIT);
  }

  /**
   * For display of the Dialog (Used inside createContents
   * to create the Dialog.)
   * 
   * @param parent is the parent for the Composite.
   * @return control is set. (This is the overall layout over the Dialog).
   */
  @Override
  protected Control createDialogArea(Composite parent) {
    // The index mode goes to the container, which builds its widgets for that mode.
    IndexContainer indexContainer = new IndexContainer(null, parent, m_identifierUpperCase, m_index.getMode(), null);
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 1;
    gridLayout.verticalSpacing = 1;
    gridLayout.horizontalSpacing = 1;
    gridLayout.marginWidth = 1;
    gridLayout.marginHeight = 1;
    indexContainer.setLayout(gridLayout);
    GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_BOTH);
    indexContainer.setLayoutData(gridData);
    // The widgets must exist before showIndex fills them.
    indexContainer.createContainerArea(true);
    indexContainer.showIndex(m_index, m_tableColumns);
    return indexContainer;
  }

  /**
   * When we are ok - close the Dialog and remember which index has been changed.
   * Note: Pressing of the OK Button might be refused if no index name or no column is specified.
   */
  @Override
  protected void okPressed() {
    // mode 0: index is being created
    if (m_index.getMode() == 0) {
      // Validation reads m_index, not the widgets; returning keeps the dialog open.
      if (m_index.getName().length() < 1) {
        SQLStudioUIPlugin.displayErrorMessage(Resources.Dialog_Index_XTIT, Resources.Valid_Data_YMSG);
        return;
      }
      if (m_index.getIndexColumns().size() < 1) {
        SQLStudioUIPlugin.displayErrorMessage(Resources.Error_XTIT, Resources.Add_At_Least_One_Column_YMSG);
        return;
      }
    }

    super.okPressed();
  }
}
