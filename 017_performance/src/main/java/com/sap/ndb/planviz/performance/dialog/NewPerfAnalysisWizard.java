/*
 * Shows a tabbed dialog for starting a performance analysis over the given connection. While the
 * dialog area is built, it asks the database for the SQL component's "PLAN VISUALIZER" feature
 * version. The "Analysis" tab is always added, and the "Configuration" tab is added only when that
 * version is 13 or higher. Switching tabs updates the header message and OK button, or makes the
 * configuration tab validate itself and start its archive check. OK hands off to whichever tab is
 * selected before the dialog closes, and Cancel closes the connection.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.performance.composite.AnalysisWizardComposite;
import com.sap.ndb.planviz.performance.composite.ConfigWizardComposite;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.util.QueryUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewPerfAnalysisWizard extends TitleAreaDialog {
    private static final Logger logger = LoggerFactory.getLogger(NewPerfAnalysisWizard.class.getName());
    private CTabFolder tabFolder;
    private ConnectionContainer connection;

    public NewPerfAnalysisWizard(Shell parentShell, ConnectionContainer connection) {
        super(parentShell);

        // These style bits make the dialog resizable and give it minimize, maximize and close
        // controls in its title bar.
        setShellStyle(SWT.MIN | SWT.MAX | SWT.RESIZE | SWT.TITLE | SWT.CLOSE | SWT.BORDER);
        this.connection = connection;
    }

    @Override
    public void create() {
        // The title area widgets exist only after super.create() has run, so the title and message
        // must be set after it.
        super.create();

        setTitle(Messages.PERF_ANALYSIS_WIZARD_XTIT);
        setMessage(Messages.TRACE_WIZARD_YINS, IMessageProvider.INFORMATION);
    }

    /**
     * Constructs the client area content.
     * 
     * @param parent
     *            the parent composite to contain the dialog area
     * @return the dialog area control
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        Composite area = (Composite) super.createDialogArea(parent);

        tabFolder = new CTabFolder(area, SWT.NONE);
        tabFolder.setLayout(new FillLayout());
        tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tabFolder.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The event's item is not always a tab item, so anything else is ignored before
                // the cast.
                if (!(e.item instanceof CTabItem)) {
                    return;
                }

                CTabItem item = (CTabItem) e.item;
                Control control = item.getControl();

                // Selecting the analysis tab restores the default message and enables OK. The
                // configuration tab runs its own validation and archive check every time it is
                // selected, and no message or OK state is set here for it.
                if (control instanceof AnalysisWizardComposite) {
                    setMessage(Messages.TRACE_WIZARD_YINS, IMessageProvider.INFORMATION);
                    setPageComplete(true);
                } else if (control instanceof ConfigWizardComposite) {
                    ConfigWizardComposite tab = (ConfigWizardComposite) control;
                    tab.validatePage();
                    tab.startArchiveCheckJob();
                }
            }
        });

        // The value stays -1 when the query fails or returns no row, so only the analysis tab is
        // offered.
        int featureVersion = -1;
        Statement statement = null;
        ResultSet rs = null;
        try {
            statement = connection.getConnection().createStatement();
            rs = statement.executeQuery(
                    "SELECT FEATURE_VERSION FROM M_FEATURES WHERE COMPONENT_NAME = 'SQL' AND FEATURE_NAME = 'PLAN VISUALIZER'");

            if (rs.next()) {
                featureVersion = rs.getInt(1);
            }
        } catch (SQLException e) {
            // An SQL error is passed to the exception manager and does not stop dialog
            // construction.
            ExceptionManager.getInstance().handleException(e, logger);
        } finally {
            // The result set and statement are released on both the success and failure paths, the
            // result set first.
            QueryUtil.close(rs);
            QueryUtil.close(statement);
        }

        CTabItem currItem = new CTabItem(tabFolder, SWT.NONE);
        currItem.setText("Analysis");

        AnalysisWizardComposite currComp = new AnalysisWizardComposite(tabFolder, this);
        currItem.setControl(currComp);

        // For example, version 13 or 14 adds the Configuration tab, while version 12 or the
        // default -1 leaves only Analysis.
        if (13 <= featureVersion) {
            currItem = new CTabItem(tabFolder, SWT.NONE);
            currItem.setText("Configuration");

            ConfigWizardComposite currComp2 = new ConfigWizardComposite(tabFolder, this);
            currItem.setControl(currComp2);
        }

        return area;
    }

    public ConnectionContainer getConnection() {
        return connection;
    }

    @Override
    public void okPressed() {
        // With no tab selected, no tab receives the OK action and the dialog just closes.
        CTabItem item = tabFolder.getSelection();

        if (item != null) {
            Control control = item.getControl();

            if (control instanceof AnalysisWizardComposite) {
                AnalysisWizardComposite currComp = (AnalysisWizardComposite) control;
                currComp.okPressed();
            } else if (control instanceof ConfigWizardComposite) {
                ConfigWizardComposite currComp = (ConfigWizardComposite) control;
                currComp.performFinish();
            }
        }

        // This runs only after the selected tab has acted, and it closes the dialog with the OK
        // return code.
        super.okPressed();
    }

    @Override
    protected void cancelPressed() {
        // The connection is closed only on cancel; the OK path leaves it open.
        if (this.connection != null) {
            this.connection.closeConnection();
        }

        super.cancelPressed();
    }

    /**
     * Configures the shell.
     * 
     * @param newShell
     *            the shell
     */
    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(Messages.PERF_ANALYSIS_WIZARD_XTIT);
    }

    @Override
    protected Point getInitialSize() {
        // The dialog opens 550 pixels wide and 650 pixels high.
        return new Point(550, 650);
    }

    /**
     * @param isComplete
     *            Sets the page to be complete or incomplete
     */
    public void setPageComplete(boolean isComplete) {
        // getButton returns null until the button bar has been created, so calls made before then
        // change nothing.
        Button okButton = getButton(IDialogConstants.OK_ID);
        if (okButton != null) {
            okButton.setEnabled(isComplete);
        }
    }
}
