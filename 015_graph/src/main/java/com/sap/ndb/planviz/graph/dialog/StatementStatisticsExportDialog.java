/*
 * Builds a modal JFace dialog that composes an EXPORT ALL statement for the SQL of one
 * statement-statistics entry and runs it through a workbench command. The constructor derives a
 * default location from the statistics' procedure name, line and column. When one exists, the
 * dialog adds pass-number controls and fills the ON clause from that location. Each text field's
 * verify listener filters inserted characters, and focus-lost or selection handlers normalize the
 * value, then call setExportSql(false) to rebuild the statement and show it in the read-only
 * preview. On OK, setExportSql(true) stops at the first empty part and keeps the dialog open;
 * otherwise the statement is passed as a command parameter and the dialog closes.
 */
package com.sap.ndb.planviz.graph.dialog;

import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.model.sqlscript.StmtStatistics;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class StatementStatisticsExportDialog.
 */
public class StatementStatisticsExportDialog extends TitleAreaDialog {
    /** Message logger. */
    private static final Logger logger =
            LoggerFactory.getLogger(StatementStatisticsExportDialog.class.getName());

    /** The statement statistics. */
    private StmtStatistics statementStats;

    /** The export file path text. */
    private Text exportFilePathText;

    /** The num of threads text. */
    private Text numOfThreadsText;

    /** The replace button. */
    private Button replaceButton;

    /** The pass num button. */
    private Button passNumButton;

    /** The pass text. */
    private Text passText;

    /** The pass all button. */
    private Button passAllButton;

    /** The on text. */
    private Text onText;

    /** The for text. */
    private Text forText;

    /** The sql text. */
    private Text sqlText;

    /** The regular expression to match the input string for SQL script. */
    private String regExpForSQLScript = "[a-zA-Z0-9!\"#$%&'()*+,./:;<=>?@\\^_`{|}~ \t\r\n\b\f-]+$";

    /** The default number of threads. */
    private String DEFAULT_NUM_OF_THREADS = "1";

    /** The default pass number. */
    private String DEFAULT_PASS_NUMBER = "1,";

    /** The default location. */
    private String defaultLocation;

    /** The flag represents whether the statement statistics provide a valid location. */
    private boolean hasDefaultLocation = false;

    /** The export sql statement for executing. */
    private String exportSql;

    /**
     * Instantiates a new statement statistics export dialog.
     *
     * @param parentShell
     *            the parent shell
     * @param stmtStatistics
     *            the statement statistics
     */
    public StatementStatisticsExportDialog(Shell parentShell, StmtStatistics stmtStatistics) {
        super(parentShell);
        // Resizable with full trim, and application modal, so the rest of the workbench is blocked
        // until the dialog closes.
        setShellStyle(getShellStyle() | SWT.RESIZE | SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
        statementStats = stmtStatistics;
        // Must run before the dialog area is built, because createDialogArea reads
        // hasDefaultLocation to decide whether the pass controls are created at all.
        setDefaultLocation();

    }

    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
     */
    protected void configureShell(Shell newShell) {
        // Text for the window's title bar; the heading and message of the title area are set
        // separately in create().
        newShell.setText(Messages.EXPORT_STATEMENT_XMIT);
        super.configureShell(newShell);
    }

    public void create() {
        // The title area exists only after super.create() has built the dialog, so the title and
        // message can be set only afterwards.
        super.create();
        setTitle(Messages.EXPORT_STATEMENT_SYNTAX);
        setMessage(Messages.EXPORT_STATEMENT_SYNTAX_CONTENTS, IMessageProvider.NONE);
    }

    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        Composite area = (Composite) super.createDialogArea(parent);
        // All rows share one container with a preferred size of 1000 by 400 pixels, which also
        // grows with the dialog.
        Composite container = new Composite(area, SWT.NONE);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        data.widthHint = 1000;
        data.heightHint = 400;
        container.setLayoutData(data);

        // Four columns: each row below fills exactly four cells through its horizontal spans (1+3,
        // 1+1+2 or 1+1+1+1). Changing a span or adding a widget without adjusting the others
        // shifts every later control into the wrong cell.
        GridLayout layout = new GridLayout(4, false);

        layout.marginWidth = 20;
        layout.horizontalSpacing = 10;
        layout.verticalSpacing = 10;
        container.setLayout(layout);

        // Default position 0,0, length 1, height 1
        Label exportLabel = new Label(container, SWT.NONE);
        exportLabel.setText(Messages.EXPORT_STATEMENT_EXPORT);
        exportLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));

        Label allLabel = new Label(container, SWT.NONE);
        allLabel.setText(Messages.EXPORT_STATEMENT_ALL);
        allLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1));

        Label exportFilePathLabel = new Label(container, SWT.NONE);
        exportFilePathLabel.setText(Messages.EXPORT_STATEMENT_FILEPATH);
        exportFilePathLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));
        exportFilePathText = new Text(container, SWT.BORDER);
        exportFilePathText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
        exportFilePathText.addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(VerifyEvent e) {
                // e.text holds only the inserted text, typed or pasted, and is empty on deletion,
                // so deletions always pass. setText also raises this event with the whole new
                // value, so the example path is let through to allow the placeholder to be
                // restored.
                if ((e.text == null) || (e.text.length() == 0)
                        || (e.text.equals(Messages.EXPORT_STATEMENT_FILEPATH_EXAMPLE))) {
                    e.doit = true;
                    return;
                }
                // Otherwise the inserted text must consist only of letters, digits, dot,
                // underscore, slash and hyphen. A paste containing a single space is therefore
                // rejected as a whole.
                e.doit = e.text.matches("[a-zA-Z0-9._/-]+$");
            }
        });
        // The example path works as a placeholder: gaining focus clears it, and losing focus with
        // nothing entered puts it back. After either case the preview is rebuilt, and setExportSql
        // treats the example the same as an empty path.
        exportFilePathText.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                String value = exportFilePathText.getText().trim();
                if (value.isEmpty()) {
                    // default file path.
                    exportFilePathText.setText(Messages.EXPORT_STATEMENT_FILEPATH_EXAMPLE);
                } else {
                    exportFilePathText.setText(String.valueOf(value));
                }
                setExportSql(false);
                sqlText.setText(exportSql);
            }

            @Override
            public void focusGained(FocusEvent e) {
                if ((exportFilePathText.getText()).equals(Messages.EXPORT_STATEMENT_FILEPATH_EXAMPLE)) {
                    exportFilePathText.setText("");
                }
            }
        });

        Label withLabel = new Label(container, SWT.NONE);
        withLabel.setText(Messages.EXPORT_STATEMENT_WITH);
        withLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));

        Label threadLabel = new Label(container, SWT.NONE);
        threadLabel.setText(Messages.EXPORT_STATEMENT_THREADS);
        threadLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));
        numOfThreadsText = new Text(container, SWT.BORDER);
        numOfThreadsText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        numOfThreadsText.addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(VerifyEvent e) {
                // Only digits can be inserted, so no sign or separator can reach the thread count
                // by typing or pasting.
                if ((e.text == null) || (e.text.length() == 0) || (e.text.equals(DEFAULT_NUM_OF_THREADS))) {
                    e.doit = true;
                    return;
                }
                e.doit = e.text.matches("[0-9]+");
            }
        });
        numOfThreadsText.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                String value = numOfThreadsText.getText().trim();
                if (value.isEmpty()) {
                    // default number of threads.
                    numOfThreadsText.setText(DEFAULT_NUM_OF_THREADS);
                } else {
                    // The value goes through Integer and back to drop leading zeros; for example,
                    // "007" is shown and exported as "7".
                    numOfThreadsText.setText(String.valueOf(Integer.valueOf(value)));
                }
                setExportSql(false);
                sqlText.setText(exportSql);
            }

            @Override
            public void focusGained(FocusEvent e) {
                // The default count acts as a placeholder that is cleared on focus so a fresh
                // value can be typed. Leaving the field empty restores "1".
                if (numOfThreadsText.getText().equals(DEFAULT_NUM_OF_THREADS)) {
                    numOfThreadsText.setText("");
                }
            }
        });

        // Filler for the first column so the check box lines up under the input fields.
        Label emptyLabel = new Label(container, SWT.NONE);
        emptyLabel.setText("");
        emptyLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));

        replaceButton = new Button(container, SWT.CHECK);
        replaceButton.setSelection(false);
        GridData replaceData = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1);
        replaceButton.setLayoutData(replaceData);
        // Toggling the check box only adds or drops the REPLACE keyword, so the preview is rebuilt
        // at once.
        replaceButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                setExportSql(false);
                sqlText.setText(exportSql);
            }
        });
        replaceButton.setText(Messages.EXPORT_STATEMENT_REPLACE);

        // The pass row exists only when a default location was derived. Otherwise passNumButton,
        // passText and passAllButton stay null, and every later use of them is guarded by the same
        // flag.
        if (hasDefaultLocation) {
            Label passLabel = new Label(container, SWT.NONE);
            passLabel.setText(Messages.EXPORT_STATEMENT_PASS);
            passLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));
            passNumButton = new Button(container, SWT.RADIO);
            passNumButton.setSelection(true);
            GridData passNumData = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1);
            passNumButton.setLayoutData(passNumData);
            passNumButton.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Selecting a pass number switches ON back to one location entry for each pass
                    // listed in passText.
                    passNumButton.setSelection(true);
                    passAllButton.setSelection(false);
                    onText.setText(getOnText(passText.getText()));
                    setExportSql(false);
                    sqlText.setText(exportSql);
                }
            });
            passNumButton.setText(Messages.EXPORT_STATEMENT_PASS_NUMBER);

            passText = new Text(container, SWT.BORDER);
            GridData passData = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1);
            passData.widthHint = 200;
            passText.setLayoutData(passData);
            passText.addVerifyListener(new VerifyListener() {
                @Override
                public void verifyText(VerifyEvent e) {
                    if ((e.text == null) || (e.text.length() == 0) || (e.text.equals(DEFAULT_PASS_NUMBER))) {
                        e.doit = true;
                        return;
                    }
                    // Only digits and commas can be inserted, so lists such as "1,3" are possible.
                    // The spaces after commas that getOnText's split tolerates cannot be typed
                    // here.
                    e.doit = e.text.matches("[0-9,]+");
                }
            });
            passText.addFocusListener(new FocusListener() {
                @Override
                public void focusLost(FocusEvent e) {
                    // An emptied field falls back to "1,". ON is then regenerated from the list
                    // and the preview is rebuilt.
                    String value = passText.getText().trim();
                    if (value.isEmpty()) {
                        // default pass number.
                        passText.setText(DEFAULT_PASS_NUMBER);
                    } else {
                        passText.setText(String.valueOf(value));
                    }
                    onText.setText(getOnText(passText.getText()));
                    setExportSql(false);
                    sqlText.setText(exportSql);
                }

                @Override
                public void focusGained(FocusEvent e) {
                    if (passText.getText().equals(DEFAULT_PASS_NUMBER)) {
                        passText.setText(DEFAULT_PASS_NUMBER);
                    }
                    // Clicking into the pass list selects the number radio, but ON is regenerated
                    // only when focus leaves this field.
                    passNumButton.setSelection(true);
                    passAllButton.setSelection(false);
                }
            });

            passAllButton = new Button(container, SWT.RADIO);
            passAllButton.setSelection(false);
            passAllButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));
            passAllButton.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    passAllButton.setSelection(true);
                    passNumButton.setSelection(false);
                    // ALL is handed to getOnText as a single pass, which gives "(location PASS
                    // ALL)".
                    onText.setText(getOnText("ALL"));
                    setExportSql(false);
                    sqlText.setText(exportSql);
                }
            });

            passAllButton.setText(Messages.EXPORT_STATEMENT_PASS_ALL);
        }

        Label onLabel = new Label(container, SWT.NONE);
        onLabel.setText(Messages.EXPORT_STATEMENT_ON);
        onLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));
        onText = new Text(container, SWT.BORDER);
        onText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
        onText.addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(VerifyEvent e) {
                if ((e.text == null) || (e.text.length() == 0)) {
                    e.doit = true;
                    return;
                }

                // The whole inserted text must match a fixed set of ASCII letters, digits,
                // punctuation and whitespace characters. Any other character rejects the entire
                // insertion.
                if (e.text.matches(regExpForSQLScript)) {
                    e.doit = true;
                } else {
                    e.doit = false;
                }

            }
        });
        onText.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                String value = onText.getText().trim();
                // Without a default location an empty value stays empty, and setExportSql then
                // refuses OK.
                if (value.isEmpty() && hasDefaultLocation) {
                    // default on: (default location).
                    onText.setText("(" + defaultLocation + ")");
                } else {
                    onText.setText(String.valueOf(value));
                }

                setExportSql(false);
                sqlText.setText(exportSql);
            }

            @Override
            public void focusGained(FocusEvent e) {

            }
        });

        Label forLabel = new Label(container, SWT.NONE);
        forLabel.setText(Messages.EXPORT_STATEMENT_FOR);
        forLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));
        forText = new Text(container, SWT.BORDER);
        forText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
        // Read-only; initializeDialog fills it with the statistics' root SQL, which becomes the
        // FOR clause.
        forText.setEditable(false);

        Label emptyLabel1 = new Label(container, SWT.NONE);
        emptyLabel1.setText("");
        emptyLabel1.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1));
        Label emptyLabel2 = new Label(container, SWT.NONE);
        emptyLabel2.setText("");
        emptyLabel2.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1));

        Label reviewLabel = new Label(container, SWT.NONE);
        reviewLabel.setText(Messages.EXPORT_STATEMENT_REVIEW);
        reviewLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP, false, false, 1, 1));
        sqlText = new Text(container, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
        sqlText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
        // Read-only preview. Every handler above writes exportSql into it after calling
        // setExportSql(false).
        sqlText.setEditable(false);

        // Must come last, because it fills fields and calls setExportSql, which reads every text
        // control and the check box created above.
        initializeDialog();

        return area;
    }

    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    @Override
    protected void okPressed() {
        // With okPressed true, setExportSql returns false at the first empty part. super.okPressed
        // is then skipped, so the dialog stays open for correction.
        if (setExportSql(true)) {
            try {
                IHandlerService handlerService = PlatformUI.getWorkbench().getService(IHandlerService.class);
                ParameterCommandBuilder parameterCommandBuilder =
                        new ParameterCommandBuilder("pvcommand.executeExport");
                // The statement travels as the value of a command parameter, and the handler for
                // this command id executes it; no trigger event is passed.
                parameterCommandBuilder.add(CommandParameterId.EXECUTING_SQL_EXPORT, exportSql);
                handlerService.executeCommand(parameterCommandBuilder.build(), null);
            } catch (Exception e1) {
                // Failures are reported to the console and the exception manager, and the dialog
                // still closes below.
                Console.info("Error while executing EXPORT statement in statement statistics.");
                ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e1, logger);
            }
            super.okPressed();
        }
    }

    /**
     * Initializes the dialog fields with their default values.
     */
    protected void initializeDialog() {

        // Defaults go in before setExportSql reads the fields. The example path counts as missing,
        // so the first preview quotes an empty path.
        exportFilePathText.setText(Messages.EXPORT_STATEMENT_FILEPATH_EXAMPLE);
        numOfThreadsText.setText(DEFAULT_NUM_OF_THREADS);
        forText.setText(statementStats.getRootSql());

        setExportSql(false);
        sqlText.setText(exportSql);

        // The pass controls exist only with a default location. ON starts as the entry for pass 1
        // and is locked, so afterwards it changes only through the pass controls.
        if (hasDefaultLocation) {
            passText.setText(DEFAULT_PASS_NUMBER);
            onText.setText(getOnText(DEFAULT_PASS_NUMBER));
            onText.setEditable(false);
            passNumButton.setFocus();
        }
    }

    /**
     * Sets the export sql.
     *
     * @param okPressed
     *            the flag of if the ok button is pressed.
     * @return the flag of if the exportSql is composed successfully.
     */
    protected boolean setExportSql(boolean okPressed) {

        boolean isSuccessful = false;
        exportSql = Messages.EXPORT_STATEMENT_EXPORT + " " + Messages.EXPORT_STATEMENT_ALL;

        String exportFilePath = exportFilePathText.getText().trim();
        exportSql = exportSql + " INTO '";
        // In preview mode (okPressed false) an empty part is left blank and building continues, so
        // the rest of the statement is still shown. With okPressed true, the first empty part ends
        // the call with false.
        if (exportFilePath.isEmpty() || exportFilePath.equals(Messages.EXPORT_STATEMENT_FILEPATH_EXAMPLE)) {
            // Focus moves to the empty field whether or not OK was pressed.
            exportFilePathText.setFocus();
            isSuccessful = false;
            if (okPressed) {
                return isSuccessful;
            }
        } else {
            exportSql = exportSql + exportFilePath;
            isSuccessful = true;
        }
        exportSql = exportSql + "'";

        exportSql = exportSql + " WITH THREADS ";
        String numOfThreads = numOfThreadsText.getText().trim();
        if (numOfThreads.isEmpty()) {
            numOfThreadsText.setFocus();
            isSuccessful = false;
            if (okPressed) {
                return isSuccessful;
            }
        } else {
            exportSql = exportSql + numOfThreads;
            isSuccessful = true;
        }

        // REPLACE is the only optional part and never blocks OK.
        if (replaceButton.getSelection()) {
            exportSql = exportSql + " REPLACE";
        }

        exportSql = exportSql + " ON ";
        String onTxt = onText.getText().trim();
        if (onTxt.isEmpty()) {
            onText.setFocus();
            isSuccessful = false;
            if (okPressed) {
                return isSuccessful;
            }
        } else {
            exportSql = exportSql + (onTxt);
            isSuccessful = true;
        }

        exportSql = exportSql + " FOR ";
        String forTxt = forText.getText().trim();
        if (forTxt.isEmpty()) {
            forText.setFocus();
            isSuccessful = false;
            if (okPressed) {
                return isSuccessful;
            }
        } else {
            exportSql = exportSql + (forTxt);
            isSuccessful = true;
        }

        // isSuccessful is overwritten by each part, so in preview mode it reflects only the FOR
        // part. Only a true result with okPressed true means every part was filled.
        return isSuccessful;
    }

    /**
     * Gets the on text.
     *
     * @param pass
     *            the pass of the execution.
     * @return the on text
     */
    protected String getOnText(String pass) {
        String passText = "";
        // Without a default location the result is an empty string. Otherwise the list is split on
        // a comma followed by any spaces, and split drops trailing empty strings, so the default
        // "1," yields just "1" and the result "(location PASS 1)".
        if (hasDefaultLocation) {
            String[] result = pass.split(", *");
            // Remove default pass 0.
            for (int i = 0; i < result.length; i++) {
                if ((result[i] != null) && (!result[i].isEmpty())) {
                    // Only a 0 in the first position is skipped. For "0,2,,3" the leading 0 and
                    // the empty entry are dropped, giving "(location PASS 2), (location PASS 3)",
                    // while "2,0" keeps its 0.
                    if (i == 0 && result[i].equals("0")) {
                        continue;
                    }
                    if (!passText.isEmpty()) {
                        passText = passText + ", ";
                    }
                    passText = passText + "(" + defaultLocation + " PASS " + result[i] + ")";
                }
            }
            return passText;
        } else {
            return passText;
        }
    }

    /**
     * Sets default location based on the location information in statement statistics.
     */
    private void setDefaultLocation() {
        String procedureName = statementStats.getProcedureName();
        // A location is kept only when the procedure name is non-null and non-empty and the line
        // number is not -99. Otherwise defaultLocation stays null and hasDefaultLocation stays
        // false.
        if ((procedureName != null) && (!procedureName.isEmpty()) && (statementStats.getLineNo() != -99)) {
            defaultLocation = statementStats.getProcedureName() + " LINE " + statementStats.getLineNo() +
                    ((statementStats.getColumnNo() != null) && (!statementStats.getColumnNo().isEmpty()) ?
                            (" COLUMN " + statementStats.getColumnNo()) : "");
            hasDefaultLocation = true;
        }
    }

}
