/*
 * Asks which log and trace files to delete, and for which services, then keeps the answers for the
 * caller after the dialog closes. The constructor normalizes the service names, and
 * createDialogArea builds a master check with a checked service table below it, four more category
 * checks and a wrapping note. Listeners keep the master check and the table rows in step, and keep
 * OK enabled only while at least one category is chosen. okPressed copies the widget states into
 * plain fields that the getters return.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.util.ArrayList;
import java.util.Locale;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class LogFilesClearDialog extends TrayDialog {

  /**
   * Matched case-insensitively in the constructor, so a service with this name never appears as a
   * table row.
   */
  private static final String SERVICE_NAME_CLIENT = "CLIENT";

  // default services used when no service types are given
  private static enum SERVICE {
    INDEXSERVER, PREPROCESSOR, NAMESERVER, SCRIPTSERVER, STATISTICSSERVER, DAEMON
  };

  /**
   * Built once per dialog from a leading newline, the delete note, and the two notes about active
   * services and Unix joined by a space; createContent shows it in the wrapping label at the
   * bottom.
   */
  private String infoText = new StringBuilder("\n").append(Messages.LogFilesDeleteNote_XMSG)
      .append("\n").append(Messages.LOG_FILES_OF_ACTIVE_SERVICES_ARE_NOT_DELETED_XMSG)
      .append(" ").append(Messages.LOG_FILES_ON_UNIX_XMSG).toString();

  private String[] serviceTypes;

  private Button buttonClearTraceFiles;

  private Button buttonRemoveClientTraceFiles;

  private Button buttonRemoveAlertFiles;

  private Button buttonRemoveCrashDumps;

  private Button buttonRemoveExpensiveStatements;

  private Table tableServices;

  /**
   * The result fields are filled only in okPressed; after a cancel they keep their defaults, false
   * for the flags and null for selectedServices.
   */
  private boolean clearTraceFiles;

  private boolean removeClientTraceFiles;

  private boolean removeAlertFiles;

  private boolean removeCrashDumps;

  private boolean removeExpensiveStatements;

  private String[] selectedServices;

  private Label infoLabel;

  public LogFilesClearDialog(Shell parentShell, String[] serviceTypes) {
    super(parentShell);

    ArrayList<String> list = new ArrayList<String>();
    // Given names are lowercased, and each one equal to CLIENT in any case is dropped; e.g.
    // {"INDEXSERVER", "client", "Nameserver"} becomes {"indexserver", "nameserver"}. An array
    // holding only CLIENT yields an empty table, not the defaults.
    if (serviceTypes != null && serviceTypes.length > 0) {
      for (int n = 0; n < serviceTypes.length; n++) {
        //remove CLIENT (if present)
        if (!serviceTypes[n].equalsIgnoreCase(SERVICE_NAME_CLIENT)) {
          list.add(serviceTypes[n].toLowerCase(Locale.ENGLISH));
        }
      }
    } else {
      // A null or empty array falls back to all six enum names, lowercased, such as "indexserver".
      for (int n = 0; n < SERVICE.values().length; n++) {
        list.add(SERVICE.values()[n].name().toLowerCase(Locale.ENGLISH));
      }
    }
    this.serviceTypes = list.toArray(new String[list.size()]);
  }

  public boolean isClearTraceFiles() {
    return clearTraceFiles;
  }

  /**
   * Holds the labels of the checked rows in table order; it is an empty array if OK was pressed
   * with no row checked.
   */
  public String[] getSelectedServices() {
    return selectedServices;
  }

  public boolean isRemoveClientTraceFiles() {
    return removeClientTraceFiles;
  }

  public boolean isRemoveAlertFiles() {
    return removeAlertFiles;
  }

  public boolean isRemoveCrashDumps() {
    return removeCrashDumps;
  }

  public boolean isRemoveExpensiveStatements() {
    return removeExpensiveStatements;
  }

  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
    newShell.setText(Messages.LogFilesClearDialog_DELETE_TRACE_XTIT);

  }

  protected Control createDialogArea(Composite parent) {
    Composite composite = (Composite) super.createDialogArea(parent);
    GridLayoutFactory.fillDefaults().applyTo(composite);
    // Letting the area grab space in both directions lets the content follow the resizable shell;
    // the help ID attaches context help to the whole area.
    GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(composite);
    createContent(composite);
    PlatformUI.getWorkbench().getHelpSystem()
        .setHelp(composite, "com.sap.ndb.studio.admin.c1fd33c3bb5710148e92e977c8d2f1d6");
    return composite;
  }

  @Override
  protected boolean isResizable() {
    return true;
  }

  protected void okPressed() {
    // Widget states must be read before super.okPressed, which closes the dialog and disposes its
    // controls; callers then read the getters, not the buttons.
    clearTraceFiles = buttonClearTraceFiles.getSelection();
    removeClientTraceFiles = buttonRemoveClientTraceFiles.getSelection();
    removeAlertFiles = buttonRemoveAlertFiles.getSelection();
    removeCrashDumps = buttonRemoveCrashDumps.getSelection();
    removeExpensiveStatements = buttonRemoveExpensiveStatements.getSelection();
    ArrayList<String> list = new ArrayList<String>();
    for (TableItem tableItem : tableServices.getItems()) {
      if (tableItem.getChecked()) {
        list.add(tableItem.getText());
      }
    }
    this.selectedServices = list.toArray(new String[list.size()]);
    super.okPressed();
  }

  protected void cancelPressed() {
    // Only delegates, so no result field is set.
    super.cancelPressed();
  }

  private void createContent(Composite parent) {
    Composite container = new Composite(parent, SWT.NONE);
    GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(container);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(container);

    buttonClearTraceFiles = new Button(container, SWT.CHECK);
    buttonClearTraceFiles.setText(Messages.LogFilesClearDialog_REMOVE_FILES_OF_SELECTED_SERVICES_xckl);
    // Starting checked, with every row checked too, keeps OK enabled on open, even though
    // enableOkButton runs only after a user click.
    buttonClearTraceFiles.setSelection(true);
    buttonClearTraceFiles.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        for (TableItem tableItem : tableServices.getItems()) {
          // Toggling this master check checks or unchecks every service row to match.
          tableItem.setChecked(buttonClearTraceFiles.getSelection());
        }
        enableOkButton();
      }
    });

    Composite compositeServices = createServicesTable(container);
    // The 20-pixel indent sets the service table below the master check it belongs to.
    GridDataFactory.fillDefaults().indent(20, 0).grab(true, false).applyTo(compositeServices);

    buttonRemoveClientTraceFiles = new Button(container, SWT.CHECK);
    buttonRemoveClientTraceFiles.setText(Messages.LogFilesClearDialog_REMOVE_ALL_CLIENT_FILES_xckl);
    buttonRemoveClientTraceFiles.setSelection(true);
    buttonRemoveClientTraceFiles.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        enableOkButton();
      }
    });

    buttonRemoveAlertFiles = new Button(container, SWT.CHECK);
    buttonRemoveAlertFiles.setText(Messages.LogFilesClearDialog_REMOVE_ALL_ALERT_FILES_xckl);
    // The alert, crash dump and expensive statement options start unchecked, unlike the first two.
    buttonRemoveAlertFiles.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        enableOkButton();
      }
    });
    
    buttonRemoveCrashDumps = new Button(container, SWT.CHECK);
    buttonRemoveCrashDumps.setText(Messages.LogFilesClearDialog_REMOVE_ALL_CRASH_DUMP_FILES_xckl);
    buttonRemoveCrashDumps.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        enableOkButton();
      }
    });

    buttonRemoveExpensiveStatements = new Button(container, SWT.CHECK);
    buttonRemoveExpensiveStatements.setText(Messages.LogFilesClearDialog_REMOVE_ALL_EXPENSIVE_STATEMENTS_xckl);
    buttonRemoveExpensiveStatements.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        enableOkButton();
      }
    });

    infoLabel = new Label(container, SWT.WRAP);
    GridData data = new GridData();
    data.horizontalSpan = 1;
    Rectangle rect = container.getMonitor().getClientArea();
    // The wrapping label needs a bounded width hint to break its text; on a monitor 1920 pixels
    // wide the hint is 384 pixels.
    data.widthHint = (rect.width) / 5;
    infoLabel.setLayoutData(data);
    infoLabel.setText(infoText.toString());
  }

  private Composite createServicesTable(Composite parent) {
    Composite container = new Composite(parent, SWT.NONE);
    // Two columns: the table on the left and the Select All and Deselect All buttons stacked to
    // its right.
    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);

    tableServices = new Table(container, SWT.CHECK | SWT.BORDER);
    for (String service : this.serviceTypes) {
      TableItem item = new TableItem(tableServices, SWT.NONE);
      item.setText(service.toLowerCase(Locale.ENGLISH));
      item.setChecked(true);
    }
    tableServices.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // Plain row selection also fires this listener; only a click on a check box, where detail
        // is SWT.CHECK, may change state.
        if (e.detail != SWT.CHECK) {
          return;
        }
        int n = 0;
        for (TableItem tableItem : tableServices.getItems()) {
          if (tableItem.getChecked()) {
            n++;
          }
        }
        // The master check mirrors whether any row is checked; e.g. unchecking the last of six
        // rows gives n = 0 and clears it.
        buttonClearTraceFiles.setSelection(n > 0);
        enableOkButton();
      }
    });
    // Spanning two rows lets both push buttons sit in the second column beside the single table.
    GridDataFactory.fillDefaults().span(1, 2).grab(true, false).applyTo(tableServices);

    Button buttonSelectAll = new Button(container, SWT.PUSH);
    buttonSelectAll.setText(Messages.SelectAll_xmit);
    buttonSelectAll.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        for (TableItem tableItem : tableServices.getItems()) {
          tableItem.setChecked(true);
        }
        // Select All and Deselect All change the rows without firing the table listener, so each
        // sets the master check itself.
        buttonClearTraceFiles.setSelection(true);
        enableOkButton();
      }
    });
    GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(buttonSelectAll);

    Button buttonDeselectAll = new Button(container, SWT.PUSH);
    buttonDeselectAll.setText(Messages.DeSelectAll_xmit);
    buttonDeselectAll.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        for (TableItem tableItem : tableServices.getItems()) {
          tableItem.setChecked(false);
        }
        buttonClearTraceFiles.setSelection(false);
        enableOkButton();
      }
    });
    GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(buttonDeselectAll);

    return container;
  }

  private void enableOkButton() {
    // OK is enabled only while at least one of the five category checks is selected; the table
    // rows count only through the master check, which the listeners keep in step with them.
    if (!(buttonRemoveAlertFiles.getSelection()
        || buttonRemoveClientTraceFiles.getSelection()
        || buttonClearTraceFiles.getSelection()
        || buttonRemoveCrashDumps.getSelection()
        || buttonRemoveExpensiveStatements.getSelection())) {
      getButton(IDialogConstants.OK_ID).setEnabled(false);
    } else {
      getButton(IDialogConstants.OK_ID).setEnabled(true);
    }
  }
}
