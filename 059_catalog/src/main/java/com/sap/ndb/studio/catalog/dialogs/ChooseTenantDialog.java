/*
 * Shows every tenant that the given JDBC connection reports, in a checkbox table with name, host
 * and SQL port columns, and pre-checks tenants whose names are already in the caller's list. On
 * OK, the checked rows are copied into a string array for getSelectedTenants. Each row's viewer
 * element is the string from CatalogUIPlugin.buildTenantItem, so the selection holds those
 * combined strings rather than bare tenant names. The reported host can be replaced by the
 * connection's own host name.
 */
package com.sap.ndb.studio.catalog.dialogs;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.JdbcExtended;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchWindow;

public class ChooseTenantDialog extends Dialog {

  private CheckboxTableViewer m_tenants = null; 
  private String m_hostName;
  /**
   * Stays null until OK is pressed, so a cancelled dialog returns null from getSelectedTenants.
   */
  private String[] m_selectedTenants;
  private Connection m_connection = null;
  /**
   * Names to pre-check, compared by exact, case-sensitive equality with TENANT_NAME.
   */
  private Vector<String> m_tenantNames = null;

  public ChooseTenantDialog(IWorkbenchWindow workbenchWindow, Connection connection, String hostName, Vector<String> tenantNames) {
    super(workbenchWindow.getShell());

    m_connection = connection;
    m_tenantNames = tenantNames;
    m_hostName = hostName;
  }

  @Override
  public void configureShell(Shell shell) {
    super.configureShell(shell);

    shell.setText(Resources.Add_Tenant_XTIT);
  }

  protected Control createDialogArea(Composite parent) {
    Composite page = new Composite(parent, SWT.NONE);
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 1;
    gridLayout.verticalSpacing = 10;
    gridLayout.horizontalSpacing = 10;
    page.setLayout(gridLayout);
    GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
    page.setLayoutData(gridData);

    int style = SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.FULL_SELECTION;
    this.m_tenants = CheckboxTableViewer.newCheckList(page, style);
    this.m_tenants.getTable().setLayoutData(gridData);
    this.m_tenants.getTable().setLinesVisible(true);
    this.m_tenants.getTable().setHeaderVisible(true);

    TableColumn tc = new TableColumn(m_tenants.getTable(), SWT.LEFT);
    tc.setText(Resources.Tenant_Name_XCOL); 
    tc.setWidth(150);

    tc = new TableColumn(m_tenants.getTable(), SWT.LEFT);
    tc.setText(Resources.Tenant_Host_XCOL); 
    tc.setWidth(150);

    tc = new TableColumn(m_tenants.getTable(), SWT.LEFT);
    tc.setText(Resources.Tenant_Port_XCOL); 
    tc.setWidth(50);

    addTenants();

    return page;
  }

  @Override
  protected void okPressed(){
    // The checked elements are copied before super.okPressed closes the dialog and disposes the
    // table.
    Object[] tmp = m_tenants.getCheckedElements();
    m_selectedTenants = new String[tmp.length];

    for (int i=0; i<tmp.length; ++i){
      m_selectedTenants[i] = tmp[i].toString();
    }	
    super.okPressed();
  }

  public String[] getSelectedTenants() {
    return m_selectedTenants;
  }

  private void addTenants(){
    ResultSet result = null;

    try {
      result = JdbcExtended.getTenants(m_connection);
      while (result.next()) {
        String tenant = result.getString("TENANT_NAME"); 
        String host = result.getString("HOST");//$NON-NLS-1$//$NON-NLS-2$

        host = checkTenantHostName(host);//check if the given connection is based on "address" and is a subset of "host" then use host instead.

        String sqlPort = result.getString("SQL_PORT");//$NON-NLS-1$

        TableItem tmp = new TableItem(m_tenants.getTable(), SWT.BORDER);
        tmp.setText(0, tenant);
        tmp.setText(1, host);
        tmp.setText(2, sqlPort);

        // The row's data string doubles as its viewer element, and setChecked finds the row
        // through that same string.
        String data = CatalogUIPlugin.buildTenantItem(tenant, host, sqlPort);
        tmp.setData(data);
        // Stops at the first match; duplicate names in the list have no further effect.
        for (int i=0;i<m_tenantNames.size();++i){
          if (m_tenantNames.get(i).equals(tenant)){
            m_tenants.setChecked(data, true);
            break;
          }
        }
      }
    } catch (Exception ex) {
      // Problem occurred while retrieving the tenants
      CatalogUIPlugin.displayErrorMessage(Resources.Error_Select_Tenants_YMSG, ex);
    } finally {
      try {
        // Cleanup
        if (result != null) {
          result.close();
        }
      } catch (SQLException e) {
        // A failing close is ignored so it does not hide the outcome of the load.
        ; // Ignore
      }
    }

  }

  /**
   * If the reported host differs from the connection host (ignoring case) and is a prefix of it,
   * the connection host is used instead: for example, "node7" with connection host
   * "node7.internal" becomes "node7.internal", while "other" is left unchanged.
   */
  private String checkTenantHostName(String host) {
    if (!host.equalsIgnoreCase(m_hostName) && m_hostName.startsWith(host)){
      host = m_hostName;
    }
    return host;
  }
}
