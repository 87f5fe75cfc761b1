/*
 * Shows hosts and tenants as a checkbox tree with four columns. The columns are defined by the
 * nested enum, whose constant names also serve as column ids. setHostsData installs the content
 * and label providers over the given vector and must run before the tree can show rows. The popup
 * menu's Select All and Deselect All entries walk that same vector. For each entry they set the
 * check mark and the visibility flag, then report it to the ServicesLoadViewer.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.load.ServicesLoadViewer;
import com.sap.ndb.studio.admin.performance.load.data.HostTenantData;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedCheckboxTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Checkbox tree of hosts
 */
public class HostsControl extends ExtendedCheckboxTreeViewer {
  /**
   * Set of columns (columnd id)
   */
  public enum HOSTS_COLUMNS  {
    CHECK("", "70,,TEXT,SORTER"), //$NON-NLS-1$ //$NON-NLS-2$
    HOST(Messages.KPI_Host_Host_xcol, "150,,TEXT,SORTER"), //$NON-NLS-1$
    TIME_BEGIN(Messages.KPI_Host_TimeBegin_xcol, "150,,TEXT,SORTER"), //$NON-NLS-1$
    TIME_END(Messages.KPI_Host_TimeEnd_xcol, "150,,TEXT,SORTER"); //$NON-NLS-1$

    private ExtendedViewerColumnDescription description;

    private HOSTS_COLUMNS(String label, String description) {
      // The enum name is appended as the last field and becomes the column id that the label
      // provider turns back into a constant with valueOf; for example HOST gives "<host
      // label>,150,,TEXT,SORTER,HOST".
      this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    public ExtendedViewerColumnDescription description() {
      return description;
    }

    public static ExtendedViewerColumnDescription[] descriptions() {
      ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
      // Declaration order sets the column order, which must match the indexes 0 to 3 used by the
      // label provider's getColumnText.
      for (HOSTS_COLUMNS col : values()) {
        list.add(col.description());
      }

      return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
    }
  }

  /**
   * Starts as an empty vector, so the menu actions loop zero times if they are used before
   * setHostsData.
   */
  private Vector<HostTenantData> m_data = new Vector<HostTenantData>();
  private ServicesLoadViewer       m_editor;


  /**
   * Constructor
   *
   * @param editor viewer notified about check state changes
   * @param parent parent composite
   * @param style widget style
   */
  public HostsControl(final ServicesLoadViewer editor, final Composite parent, final int style) {
    super(parent, style | SWT.FULL_SELECTION, HostsControl.class.getName(), HOSTS_COLUMNS.descriptions());
    m_editor = editor;
    createPopupMenu();
  }

  /**
   * Set list of hosts and tenants
   *
   * @param data list of host and tenant entries
   */
  public void setHostsData(Vector<HostTenantData> data) {
    // The menu handlers and the content provider share this same vector reference, so later
    // changes to the caller's vector are seen by both.
    this.m_data = data;
    setContentProvider(new HostsControlContentProvider(m_data));
    setLabelProvider(new HostsControlLabelProvider(this));
    getTree().setHeaderVisible(true);
    getTree().setLinesVisible(true);
    WidgetUtil.setName(getTree(), "HOSTCONTROL"); //$NON-NLS-1$
    // -1 means all levels, so every tenant under a host is shown expanded.
    setAutoExpandLevel(-1);
  }

  public void redraw() {
    // A new distinct input object each call makes the viewer treat it as changed and rebuild its
    // rows.
    this.setInput(new Object());
  }

  private void createPopupMenu() {
    Menu controlMenu = new Menu(getTree());
    getTree().setMenu(controlMenu);

    final MenuItem selectAllMenu = new MenuItem(controlMenu, SWT.NONE);
    selectAllMenu.setText(Messages.SelectAll_xmit);
    selectAllMenu.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        for (int i = 0; i < m_data.size(); i++) {
          setChecked(m_data.get(i), true);
          m_data.get(i).setVisible(true);
          // Only the last entry passes true, so the viewer refreshes once; with three entries the
          // flags are false, false, true.
          m_editor.hostsCheckState(m_data.get(i), (i == m_data.size()-1)); // force update at the last iteration
        }
      }
    });

    // Separator
    new MenuItem(controlMenu, SWT.SEPARATOR);

    final MenuItem deSelectAllMenu = new MenuItem(controlMenu, SWT.NONE);
    deSelectAllMenu.setText(Messages.DeSelectAll_xmit);
    deSelectAllMenu.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        for (int i = 0; i < m_data.size(); i++) {
          setChecked(m_data.get(i), false);
          m_data.get(i).setVisible(false);
          // As in Select All, only the last of the entries passes true, to trigger a single
          // refresh.
          m_editor.hostsCheckState(m_data.get(i), (i == m_data.size()-1)); // force update at the last iteration
        }
      }
    });
  }
}
