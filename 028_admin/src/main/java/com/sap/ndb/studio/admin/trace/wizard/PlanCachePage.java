/*
 * Wizard page that reads and changes the plan_cache_statistics_enabled entry of the SQL section of
 * indexserver.ini. The first time the page is shown, initializePage opens an AdminConnection and
 * runs the read query under a busy cursor. That query stores the DEFAULT-layer value and the
 * effective value in fields. fillContent copies the wanted value into the checkbox and marks the
 * page complete only when it differs from the value read. performFinish runs changeEnableValue
 * through the wizard's separate-thread runner, which either sets the value at SYSTEM layer or
 * unsets it when it matches the default. The shared status field carries each result to the error
 * handling that follows.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Wizard page for enabling or disabling plan cache statistics.
 *
 */
public class PlanCachePage extends TraceBasePage {

  /**
   * Returns one row per configuration layer, sorted by layer name, with the value upper-cased so
   * that the later comparisons with FALSE ignore case.
   */
  private static final String SQL_FOR_PLAN_CACHE_ENABLEMENT = "select layer_name, upper(value) from " //$NON-NLS-1$
      + "\"PUBLIC\".\"M_INIFILE_CONTENTS\" " //$NON-NLS-1$
      + "where file_name = 'indexserver.ini' and upper(section) = 'SQL' and upper(key) = 'PLAN_CACHE_STATISTICS_ENABLED' " //$NON-NLS-1$
      + "order by layer_name"; //$NON-NLS-1$

  /**
   * Prefix for the SET statement. changeEnableValue appends the literal true or false and then the
   * suffix below.
   */
  private static final String SQL_FOR_PLAN_CACHE_ENABLEMENT_CHANGE_1 = "alter system alter configuration ('indexserver.ini','SYSTEM') SET " //$NON-NLS-1$
      + "('sql','plan_cache_statistics_enabled')='"; //$NON-NLS-1$

  private static final String SQL_FOR_PLAN_CACHE_ENABLEMENT_CHANGE_2 = "' with reconfigure"; //$NON-NLS-1$

  /**
   * Removes the SYSTEM-layer entry instead of writing a value.
   */
  private static final String SQL_FOR_PLAN_CACHE_ENABLEMENT_RESET = "alter system alter configuration ('indexserver.ini','SYSTEM') UNSET " //$NON-NLS-1$
      + "('sql','plan_cache_statistics_enabled') with reconfigure"; //$NON-NLS-1$

  /**
   * Value the user wants. The two fields below hold the value read from the database and the
   * DEFAULT-layer value. All three start false, so if the query returns no rows the box is
   * unchecked and the page stays incomplete.
   */
  private boolean enabled = false;
  private boolean currentEnabled = false;
  private boolean defaultEnabled = false;
  private Button activeButton;
  private Button restoreDefaultsButton;

  /**
   * Created on the first initializePage and reused afterwards.
   */
  private AdminConnection adminConnection = null;

  /**
   * Written inside the progress runnables and checked after them. It is reset to OK_STATUS before
   * each operation.
   */
  private IStatus status;

  /**
   * Create the page.
   * 
   * @param pageName
   *          page name
   */
  public PlanCachePage(final String pageName) {
    super(pageName);
  }

  @Override
  protected void createPageContent(Composite parent) {

    GridLayoutFactory.fillDefaults().numColumns(1).applyTo(parent);
    GridDataFactory.fillDefaults().grab(false, false).applyTo(parent);

    // enable/disable plan cache statistics
    activeButton = new Button(parent, SWT.CHECK);
    activeButton.setText(Messages.PlanCache_enable_statistics_XCKL);
    WidgetUtil.setName(activeButton, "plan_cache_statistics"); //$NON-NLS-1$
    GridDataFactory.fillDefaults().indent(10, 10).applyTo(activeButton);
    // enable/disable content

    activeButton.addSelectionListener(new SelectionListener() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // A toggle updates the wanted value, and fillContent then revalidates the page.
        enabled = activeButton.getSelection();
        fillContent();
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        // do nothing
      }
    });

    // empty space
    Label emptySpace1 = new Label(parent, SWT.NONE);
    // Grabs vertical space so the restore button is pushed to the bottom of the page.
    GridDataFactory.fillDefaults().span(3, 1).grab(false, true).applyTo(emptySpace1);
    restoreDefaultsButton = new Button(parent, SWT.NONE);
    restoreDefaultsButton.setText(Messages.TracePage_RESTORE_DEFAULTS_XBUT);
    WidgetUtil.setName(restoreDefaultsButton, "restdefaults_btn"); //$NON-NLS-1$
    GridDataFactory.fillDefaults().span(3, 1).grab(true, false).align(SWT.END, SWT.END).applyTo(restoreDefaultsButton);
    restoreDefaultsButton.addSelectionListener(new SelectionListener() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        // Goes back to the DEFAULT-layer value. If that differs from the value read, the page
        // becomes complete, and finishing then issues the UNSET statement.
        enabled = defaultEnabled;
        fillContent();
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        // do nothing
      }
    });
  }

  @Override
  public IWizardPage getNextPage() {
    // Always moves on to the summary page.
    return getWizard().getPage("SUMMARY"); //$NON-NLS-1$
  }

  @Override
  public void setVisible(boolean visible) {
    if (visible == true) {
      getTraceWizard().setWindowTitle(Messages.PlanCache_Configure_XTIT);
      setTitle(Messages.SQL_PLAN_CACHE_xtbs);
      setDescription(null);
      // The database is queried only on the first showing. Later showings keep the user's current
      // choice.
      if (!isInitialized()) {
        initializePage();
      }
      // The page is itself the Listener, so every checkbox selection also runs handleEvent, which
      // revalidates.
      activeButton.addListener(SWT.Selection, this);
      reflow();
    }
    super.setVisible(visible);
  }

  @Override
  protected void initializePage() {

    if (adminConnection == null) {
      adminConnection = new AdminConnection(getTraceWizard().getInput().getSAPSystem(), getTraceWizard().getInput().getConnection());
    }

    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
    status = Status.OK_STATUS;

    try {
      progressService.busyCursorWhile(new IRunnableWithProgress() {
        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
          // -1 means the amount of work is unknown, so the monitor shows no fixed progress.
          monitor.beginTask(Messages.PlanCache_get_value_XTXT, -1);
          status = updateEnablementValues(monitor, adminConnection.getConnection());
        }
      });
    } catch (InterruptedException e) {
      // Both interruption and runnable failure become CANCEL statuses. The check below therefore
      // only logs them and sets no error message.
      status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
    } catch (InvocationTargetException e) {
      status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
    }
    if (!status.isOK()) {
      if (status.getSeverity() != IStatus.CANCEL) {
        // Only non-cancel statuses, such as an ERROR returned by updateEnablementValues, put their
        // exception message on the page.
        setErrorMessage(status.getException().getMessage());
      }
      AdminPlugin.getLogger().log(status);
    }

    // fill pages with the actual content
    fillContent();

    // fillContent runs before the superclass initialization, so the checkbox already shows the
    // value read.
    super.initializePage();
  }

  @Override
  protected boolean validatePage() {

    setErrorMessage(null);
    setMessage(null);

    // XOR makes the page complete only when the wanted value differs from the value read. For
    // example, read true and box unchecked gives true; checking it again gives false.
    return enabled ^ currentEnabled;

  }

  @Override
  protected boolean prepareForNextPage() {
    // Always allows moving on, after clearing and showing the status message.
    clearStatus();
    showStatusMessage();
    return true;
  }

  @Override
  public boolean performFinish() {

    status = Status.OK_STATUS;

    IWizard wizard = getWizard();
    // The change is written only when the page sits in a TraceWizard.
    if (wizard instanceof TraceWizard) {
      ((BaseWizard) getWizard()).executeRunnableInSeparateThread(new IRunnableWithProgress() {
        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

          monitor.beginTask(Messages.PlanCache_save_value_XTXT, 2);

          Callable<IStatus> callable = new Callable<IStatus>() {
            @Override
            public IStatus call() {

              // Identity check against the OK_STATUS constant set at the start of performFinish,
              // so the statement runs only if no earlier step replaced the status.
              if (Status.OK_STATUS == status) {
                status = changeEnableValue(monitor, adminConnection.getConnection());
              }
              return status;
            }
          };

          // The task was declared with two units: one before and one after the callable.
          monitor.worked(1);

          setStatus(CallableUtil.executeCallable(callable, null, monitor));

          monitor.worked(1);
          monitor.done();
        }
      }, true);
    }

    if (!status.isOK()) {
      if (status.getSeverity() != IStatus.CANCEL) {
        setErrorMessage(status.getException().getMessage());
      }
      AdminPlugin.getLogger().log(status);
    }

    return super.performFinish();
  }

  /**
   * fill content of page.
   */
  public void fillContent() {

    // Pushes the model value into the checkbox before revalidating.
    activeButton.setSelection(enabled);

    setPageComplete(validatePage());
  }

  /**
   * update status.
   * 
   * @param monitor
   *          IProgressMonitor
   * @param connection
   *          Connection
   * @return IStatus status
   */
  @SuppressWarnings("resource")
  public IStatus updateEnablementValues(IProgressMonitor monitor, Connection connection) {

    IStatus status = Status.OK_STATUS;
    String sql;
    SQLExecutor sqlExecutor;
    ResultSet resultSet = null;

    sql = SQL_FOR_PLAN_CACHE_ENABLEMENT;
    sqlExecutor = new SQLExecutor(connection, sql);

    status = sqlExecutor.execute(monitor);

    if (status.isOK()) {
      resultSet = sqlExecutor.getResultSet();
      try {
        // Every row overwrites enabled and currentEnabled, so the last layer in name order wins.
        // The DEFAULT row also sets defaultEnabled. For example, DEFAULT=TRUE and SYSTEM=FALSE
        // give defaultEnabled true, with enabled and currentEnabled false.
        while (resultSet.next()) {
          String layer = resultSet.getString(1);
          String value = resultSet.getString(2);
          if (layer.equals("DEFAULT")) { //$NON-NLS-1$
            defaultEnabled = !(value.equals("FALSE")); //$NON-NLS-1$
            currentEnabled = defaultEnabled;
          }
          // Any value other than exactly FALSE, after upper-casing, counts as enabled.
          enabled = !(value.equals("FALSE")); //$NON-NLS-1$
          currentEnabled = enabled;
        }
      } catch (SQLException e) {
        // A read error becomes an ERROR status, and initializePage shows its message.
        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
      } finally {
        // The result set is closed even after a read error. A failed close is only logged and
        // leaves the returned status unchanged.
        if (resultSet != null) {
          try {
            resultSet.close();
          } catch (SQLException e) {
            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
          }
        }
      }
    }

    return status;
  }

  /**
   * apply changes.
   * 
   * @param monitor
   *          IProgressMonitor
   * @param connection
   *          Connection
   * @return IStatus status
   */
  public IStatus changeEnableValue(IProgressMonitor monitor, Connection connection) {

    IStatus status = Status.OK_STATUS;
    String sql;
    SQLExecutor sqlExecutor;

    // A wanted value equal to the default unsets the SYSTEM entry. Any other value is written. For
    // example, default true and wanted false produces SET with 'false'; wanted true produces the
    // UNSET statement.
    if (enabled != defaultEnabled) {
      sql = SQL_FOR_PLAN_CACHE_ENABLEMENT_CHANGE_1 + (enabled ? "true" : "false") + SQL_FOR_PLAN_CACHE_ENABLEMENT_CHANGE_2; //$NON-NLS-1$ //$NON-NLS-2$
    } else {
      sql = SQL_FOR_PLAN_CACHE_ENABLEMENT_RESET;
    }
    sqlExecutor = new SQLExecutor(connection, sql);
    status = sqlExecutor.execute(monitor);
    return status;
  }

  @Override
  protected void setSummaryText(FormTextExtension text) {

    // Reads the checkbox itself, which fillContent keeps equal to the enabled field.
    if (activeButton.getSelection()) {
      text.appendHeader(null, Messages.PlanCache_enable_YTXT, true);
    } else {
      text.appendHeader(null, Messages.PlanCache_disable_YTXT, true);
    }
  }
}
