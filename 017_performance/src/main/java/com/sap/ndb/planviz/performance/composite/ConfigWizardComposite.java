/*
 * Builds the settings page of a wizard that starts or stops a database performance trace, using a
 * TraceContent model read from the wizard's connection. The constructor lays out a scrolled
 * three-column form and then calls initializePage, which loads the current server settings under a
 * busy cursor, fills the widgets and disables them. startArchiveCheckJob then runs a background
 * job that polls the server's trace-file list. Once the newest .cpt file stops growing, the job
 * unlocks the fields and revalidates on the UI thread. validatePage reports to the wizard based on
 * the flags isArchiveJobChecked and isTraceFileBeingSaved, which that job sets. performFinish
 * copies widget values into the model, applies them with content.change and closes the connection.
 */
package com.sap.ndb.planviz.performance.composite;

import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.performance.dialog.FindUserDialog;
import com.sap.ndb.planviz.performance.dialog.NewPerfAnalysisWizard;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.model.IFoundUser;
import com.sap.ndb.planviz.performance.model.TraceContent;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.common.planviz.PerfTraceElement;
import com.sap.ndb.studio.common.planviz.PerfTraceElement.PerfTraceConfigKey;
import com.sap.ndb.studio.common.planviz.PerfTraceElement.TRACE_STMT_TYPE_SQL;
import com.sap.ndb.studio.common.planviz.PlanTraceElement;
import com.sap.ndb.studio.common.planviz.PlanTraceElement.PASSPORT_TRACELEVEL;
import com.sap.ndb.studio.common.planviz.PlanVizUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ui.controls.swt.basic.combos.SearchListCombo;
import com.sap.ui.controls.swt.common.Fonts;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Composite that owns every trace widget. The content model and the flag fields are shared between
 * the UI thread and the ArchiveCheckJob thread.
 */
public class ConfigWizardComposite extends Composite {

    private static final Logger logger = LoggerFactory.getLogger(ConfigWizardComposite.class.getName());
    /**
     * Width hint in pixels given to the input controls in the middle column, so empty fields do
     * not collapse.
     */
    private static final int FIELD_WIDTH_HINT = 200;

    /**
     * A single space is one of the insertions the statement hash verifier accepts without checking
     * the character pattern.
     */
    private static final String SPACE = " ";
    private static final String EMPTY = ""; //$NON-NLS-1$
    /**
     * File name shown in the file-name tooltip and used by getRefinedFileName as the fallback.
     * performFinish maps it back to an empty TRACE_FILE value.
     */
    private static final String DEFAULT_FILE_NAME = "perfanalyzer_{START_TIME}-{END_TIME}.cpt";

    /**
     * Placeholder text for the trace file field. The focus listeners clear it on focus gain and
     * restore it when the field is left empty.
     */
    public final static String DEFAULT = "(Default)";
    /**
     * Placeholder text for the filter fields. It is swapped with empty text on focus, and
     * performFinish passes it to the model as-is when a filter is left at its default.
     */
    public final static String ALL_DEFAULT = "All (Default)";

    /**
     * Time-of-day stamp placed into the status messages built by validatePage and the archive job.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss");

    private Button rbStopTracing;
    private Button rbStartTracing;
    private Button findUserButton;
    private Button stmtCpuButton;
    private Button stmtMemButton;
    private Button planTraceButton;
    private Button restoreDefaultsButton;


    private Label lblTraceStatus;
    private Label servicesLabel;


    private Text traceFileNameText;
    private Text dbUserText;
    private Text applicationUserText;
    private Text applicationNameText;
    private Text clientText;
    private Text schemaText;
    private Text statementHashText;

    private CCombo traceLevelCombo;
    private SearchListCombo statementCombo;
    private CheckBoxListDialogCombo servicesCombo;
    private CCombo passportTraceLevelCombo;
    private NumberInput durationText;


    /**
     * Model of the server's trace settings. It is null until initializePage creates it;
     * isTraceEnabled checks for null, and most other methods assume it is already set.
     */
    private TraceContent content;
    /**
     * Background poller. startArchiveCheckJob creates it at most once, and cancelRunningJob
     * cancels it.
     */
    private ArchiveCheckJob archiveCheckJob;

    /**
     * Controls whether the services row is laid out and whether validatePage requires at least one
     * checked service.
     */
    private boolean isDisplayServices;
    /**
     * False means validatePage holds the page incomplete with a "checking archive" message.
     * initializePage sets it false only in the branch where the archive job is needed, and the job
     * sets it back to true.
     */
    private boolean isArchiveJobChecked;
    /**
     * Set by the archive job while the newest trace file is still changing size. validatePage then
     * shows a timestamped error until setTraceConfigurable clears it.
     */
    private boolean isTraceFileBeingSaved;

    private NewPerfAnalysisWizard wizard;

    /**
     * Information message shown when the page is valid. The archive job extends it with the name
     * of the trace file found to be saved.
     */
    private String defaultMessage = Messages.PerfTrace_GENERAL_DESCR_YDES;

    /**
     * Result of content.update. It is kept in a field because the anonymous runnable in
     * initializePage has to assign it.
     */
    private IStatus status;


    /**
     * Builds the whole page at once, including the model load in initializePage, so the wizard's
     * connection must be usable when the constructor runs.
     */
    public ConfigWizardComposite(Composite parent, NewPerfAnalysisWizard wizard) {
        super(parent, SWT.BORDER);
        this.wizard = wizard;
        createPageContent(this);
    }

    /**
     * Creates every widget in a fixed row order and finishes with initializePage. That call must
     * stay last because it reads and writes almost all of the controls created here.
     */
    protected void createPageContent(Composite parent) {
        GridLayout gridLayout = new GridLayout();
        parent.setLayout(gridLayout);

        // create scrolled composite
        ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        // The scroller hosts mainComposite, so the form can scroll when the wizard is smaller than
        // the form's minimum size.
        scrolledComposite.setLayout(new FillLayout());
        scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // create main composite in scroller
        Composite mainComposite = new Composite(scrolledComposite, SWT.NONE);
        // Three columns: a label, an input, and a third cell. The third cell holds the find-user
        // button on the user row; other inputs span both remaining columns.
        GridLayout mainGridLayout = new GridLayout(3, false);
        mainGridLayout.verticalSpacing = 7;
        mainGridLayout.horizontalSpacing = 7;
        mainComposite.setLayout(mainGridLayout);

        // Status
        Label lblStatus = new Label(mainComposite, SWT.NONE);
        lblStatus.setText(Messages.TracePlanPage_Status_XFLD);

        lblTraceStatus = new Label(mainComposite, SWT.NONE);
        lblTraceStatus.setText(Messages.TracePlanPage_StatusInactive_XFLD);

        // The status text spans the two columns after its label, so the radio row starts on a new
        // line.
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(
                5, 0).applyTo(lblTraceStatus);

        // Blank for indent
        new Label(mainComposite, SWT.NONE);

        // Stop/Start Tracing radio button group (composite)
        Composite cmpActive = new Composite(mainComposite, SWT.NONE);
        cmpActive.setLayout(new GridLayout(2, false));

        rbStartTracing = new Button(cmpActive, SWT.RADIO);
        // Start is selected at creation. initializePage later reassigns both radios depending on
        // the server state.
        rbStartTracing.setSelection(true);
        WidgetUtil.setName(rbStartTracing, Messages.TracePlanPage_StartTracing_XRBL);
        rbStartTracing.setText(Messages.TracePlanPage_StartTracing_XRBL);

        rbStopTracing = new Button(cmpActive, SWT.RADIO);
        WidgetUtil.setName(rbStopTracing, Messages.TracePlanPage_StopTracing_XRBL);
        rbStopTracing.setText(Messages.TracePlanPage_StopTracing_XRBL);

        // Blank for indent
        new Label(mainComposite, SWT.NONE);

        // Trace File Name
        Label traceFileNameLabel = new Label(mainComposite, SWT.NONE);
        traceFileNameLabel.setText(Messages.PerfTrace_TRACE_FILENAME_XFLD);

        traceFileNameText = new Text(mainComposite, SWT.BORDER);
        // Checks each insertion rather than the whole text. Empty insertions (deletions) and the
        // placeholder set in code pass. Anything else must be letters, digits, dot, underscore or
        // dash. For example, typing "/" is rejected, and pasting "run_1.cpt" is accepted.
        traceFileNameText.addVerifyListener(new VerifyListener() {

            @Override
            public void verifyText(VerifyEvent e) {
                if ((e.text == null) || (e.text.length() == 0) || e.text.equals(DEFAULT)) {
                    e.doit = true;
                } else {
                    e.doit = e.text.matches("[a-zA-Z0-9._-]+"); //$NON-NLS-1$
                }
            }
        });

        // Shows the placeholder only while the field is empty. Leaving it with "  run1 " stores
        // "run1", and leaving it blank stores "(Default)". Focusing it while it shows "(Default)"
        // clears it so the user can type.
        traceFileNameText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                String value = traceFileNameText.getText().trim();
                if (value.isEmpty()) {
                    traceFileNameText.setText(DEFAULT);
                } else {
                    traceFileNameText.setText(String.valueOf(value));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (traceFileNameText.getText().equals(DEFAULT)) {
                    traceFileNameText.setText(EMPTY);
                }
            }
        });

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).span(2, 1).indent(
                15, 0).applyTo(traceFileNameText);

        // The standard information icon is fetched once and reused for the tooltip decorations on
        // all the filter fields.
        FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(
                FieldDecorationRegistry.DEC_INFORMATION);
        ControlDecoration fileNameDecoration = new ControlDecoration(traceFileNameText, SWT.LEFT | SWT.TOP);
        // The tooltip embeds DEFAULT_FILE_NAME so the user can see the name used when the field is
        // left at its default.
        fileNameDecoration.setDescriptionText(MessageFormat.format(Messages.PerfAnalysis_FILE_NAME_XTOL,
                DEFAULT_FILE_NAME));
        fileNameDecoration.setImage(fieldDecoration.getImage());
        fileNameDecoration.show();

        // Filters
        Label filterLabel = new Label(mainComposite, SWT.BOLD);
        filterLabel.setText(Messages.PerfAnalysis_FILTERS_XFLD);
        filterLabel.setFont(Fonts.getDefaultBoldFont());
        // The section heading spans all three columns and is pushed down from the rows above.
        GridData gdhet = new GridData();
        gdhet.verticalIndent = 15;
        gdhet.horizontalSpan = 3;
        filterLabel.setLayoutData(gdhet);

        // Trace Level
        Label traceLevelLabel = new Label(mainComposite, SWT.NONE);
        traceLevelLabel.setText(Messages.PerfAnalysis_TRACE_LEVEL_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(traceLevelLabel);

        // Item 0 is statement level and item 1 is plan-operator level. initializeFields maps the
        // server level N to index N-1, and performFinish writes index+1 back.
        traceLevelCombo = new CCombo(mainComposite, SWT.READ_ONLY | SWT.BORDER);
        traceLevelCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        traceLevelCombo.add(Messages.PerfAnalysis_STMT_LEVEL_XLST);
        traceLevelCombo.add(Messages.PerfAnalysis_PLAN_OPERATOR_XLST);
        traceLevelCombo.select(0);

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(traceLevelCombo);

        // User
        Label dbUserLabel = new Label(mainComposite, SWT.NONE);
        dbUserLabel.setText(Messages.PerfTrace_DBUSER_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(dbUserLabel);

        dbUserText = new Text(mainComposite, SWT.BORDER);
        // Upper-cases typed or pasted user names by code point. Empty text and the placeholder are
        // left alone so that setText(ALL_DEFAULT) stays equal to ALL_DEFAULT, which the focus
        // listener compares against.
        dbUserText.addVerifyListener(new VerifyListener() {

            @Override
            public void verifyText(VerifyEvent e) {
                if (e.text.equals(EMPTY) || e.text.equals(ALL_DEFAULT)) {
                    return;
                }
                e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
            }
        });

        dbUserText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                String value = dbUserText.getText().trim();
                if (value.isEmpty()) {
                    dbUserText.setText(ALL_DEFAULT);
                } else {
                    dbUserText.setText(String.valueOf(value));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (dbUserText.getText().equals(ALL_DEFAULT)) {
                    dbUserText.setText(EMPTY);
                }
            }
        });

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).applyTo(
                dbUserText);

        ControlDecoration userTextDecoration = new ControlDecoration(dbUserText, SWT.LEFT | SWT.TOP);
        userTextDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
        userTextDecoration.setImage(fieldDecoration.getImage());
        userTextDecoration.show();

        findUserButton = new Button(mainComposite, SWT.NONE);
        findUserButton.setImage(Images.IMAGES_OBJ16.OPEN_USER.image());
        // Adds the names chosen in the find-user dialog to the field. The placeholder is replaced
        // outright. Otherwise a comma is added when the text does not already end with one, so
        // "SYSTEM" plus a chosen "ADMIN" becomes "SYSTEM,ADMIN". The result goes through the
        // verify listener and is upper-cased.
        findUserButton.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                String usersFromDlg = getUsersStringFromDialog(e);

                // A cancelled or empty dialog returns "", so the field is left untouched. The
                // disposed check covers a page closed while the dialog was open.
                if ((usersFromDlg != null) && (usersFromDlg.length() > 0) && !dbUserText.isDisposed()) {
                    String currentText = PlanVizUtil.getNonNullString(dbUserText.getText());

                    if (ALL_DEFAULT.equals(currentText)) {
                        currentText = EMPTY;
                    } else {
                        if (!currentText.trim().endsWith(",") && (currentText.trim().length() > 0)) {
                            currentText += ",";
                        }
                    }

                    dbUserText.setText(currentText + usersFromDlg);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(findUserButton);

        // Application User
        Label applUserLabel = new Label(mainComposite, SWT.NONE);
        applUserLabel.setText(Messages.PerfTrace_APPLICATION_USER_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(applUserLabel);

        applicationUserText = new Text(mainComposite, SWT.BORDER);
        applicationUserText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                String value = applicationUserText.getText().trim();
                if (value.isEmpty()) {
                    applicationUserText.setText(ALL_DEFAULT);
                } else {
                    applicationUserText.setText(String.valueOf(value));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (applicationUserText.getText().equals(ALL_DEFAULT)) {
                    applicationUserText.setText(EMPTY);
                }
            }
        });

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(applicationUserText);
        ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.LEFT | SWT.TOP);
        applicationUserDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
        applicationUserDecoration.setImage(fieldDecoration.getImage());
        applicationUserDecoration.show();

        // Application Name
        Label applNameLabel = new Label(mainComposite, SWT.NONE);
        applNameLabel.setText(Messages.PerfTrace_APPLICATION_NAME_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(applNameLabel);

        applicationNameText = new Text(mainComposite, SWT.BORDER);
        applicationNameText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                String value = applicationNameText.getText().trim();
                if (value.isEmpty()) {
                    applicationNameText.setText(ALL_DEFAULT);
                } else {
                    applicationNameText.setText(String.valueOf(value));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (applicationNameText.getText().equals(ALL_DEFAULT)) {
                    applicationNameText.setText(EMPTY);
                }
            }
        });

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(applicationNameText);
        ControlDecoration applicationNameDecoration = new ControlDecoration(applicationNameText, SWT.LEFT | SWT.TOP);
        applicationNameDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
        applicationNameDecoration.setImage(fieldDecoration.getImage());
        applicationNameDecoration.show();

        // Client
        Label clientLabel = new Label(mainComposite, SWT.NONE);
        clientLabel.setText(Messages.PerfAnalysis_CLIENT_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(clientLabel);

        clientText = new Text(mainComposite, SWT.BORDER);
        clientText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                String value = clientText.getText().trim();
                if (value.isEmpty()) {
                    clientText.setText(ALL_DEFAULT);
                } else {
                    clientText.setText(String.valueOf(value));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (clientText.getText().equals(ALL_DEFAULT)) {
                    clientText.setText(EMPTY);
                }
            }
        });

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(clientText);
        ControlDecoration clientDecoration = new ControlDecoration(clientText, SWT.LEFT | SWT.TOP);
        clientDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
        clientDecoration.setImage(fieldDecoration.getImage());
        clientDecoration.show();

        // Passport Trace Level
        Label passportTraceLevelLabel = new Label(mainComposite, SWT.NONE);
        passportTraceLevelLabel.setText(Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(passportTraceLevelLabel);

        // initializeFields selects an item by the enum ordinal, so this item order must match the
        // declaration order of PASSPORT_TRACELEVEL. performFinish writes the selected text back as
        // the enum name.
        passportTraceLevelCombo = new CCombo(mainComposite, SWT.READ_ONLY | SWT.BORDER);
        passportTraceLevelCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        passportTraceLevelCombo.add(PlanTraceElement.PASSPORT_TRACELEVEL.NONE.name());
        passportTraceLevelCombo.add(PlanTraceElement.PASSPORT_TRACELEVEL.MEDIUM.name());
        passportTraceLevelCombo.add(PlanTraceElement.PASSPORT_TRACELEVEL.HIGH.name());

        passportTraceLevelCombo.select(0);

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(passportTraceLevelCombo);

        // Services
        servicesLabel = new Label(mainComposite, SWT.NONE);
        servicesLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
        servicesLabel.setText(Messages.PerfAnalysis_SERVICE_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(servicesLabel);

        // Elements are service keys from content. The label provider shows them as "name (key)"
        // when a name is known, and otherwise as the plain key.
        servicesCombo = new CheckBoxListDialogCombo(mainComposite, SWT.READ_ONLY | SWT.BORDER);
        servicesCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        servicesCombo.setVisibleItemCount(12);
        servicesCombo.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                if (content != null) {
                    String serviceName = content.getServiceName((String)element);
                    if (!PlanVizUtil.isNullOrEmptyAfterTrim(serviceName)) {
                        return serviceName + " (" + element + ")";
                    }
                }
                return super.getText(element);
            }
        });
        // Checking or unchecking a service revalidates, because validatePage needs at least one
        // checked service while the row is shown.
        servicesCombo.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                validatePage();
            }
        });

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).indent(15, 5).span(2, 1).applyTo(
                servicesCombo);

        // Schema
        Label schemaLabel = new Label(mainComposite, SWT.NONE);
        schemaLabel.setText(Messages.PerfAnalysis_SCHEMA_XFLD);
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(schemaLabel);

        schemaText = new Text(mainComposite, SWT.BORDER);
        schemaText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                String value = schemaText.getText().trim();
                if (value.isEmpty()) {
                    schemaText.setText(ALL_DEFAULT);
                } else {
                    schemaText.setText(String.valueOf(value));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (schemaText.getText().equals(ALL_DEFAULT)) {
                    schemaText.setText(EMPTY);
                }
            }
        });

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(schemaText);
        ControlDecoration schemaDecoration = new ControlDecoration(schemaText, SWT.LEFT | SWT.TOP);
        schemaDecoration.setDescriptionText(Messages.PerfAnalysis_ENTER_VALUES_XTOL);
        schemaDecoration.setImage(fieldDecoration.getImage());
        schemaDecoration.show();

        // Trace Statement Types
        Label statementLabel = new Label(mainComposite, SWT.NONE);
        statementLabel.setText(Messages.SQLTrace_Statement_types_xfld);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(statementLabel);
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(statementLabel);

        // Multi-select over every statement type enum value. StatementTypeLabelProvider shows each
        // one by its enum name.
        statementCombo = new SearchListCombo(mainComposite, SWT.READ_ONLY | SWT.MULTI | SWT.BORDER);
        statementCombo.setElements(TRACE_STMT_TYPE_SQL.values());
        // Associate grid data
        GridDataFactory.fillDefaults().indent(15, 5).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).span(2, 1).applyTo(
                statementCombo);
        statementCombo.setLabelProvider(new StatementTypeLabelProvider());

        // STATEMENT HASH
        Label stmtHashLabel = new Label(mainComposite, SWT.NONE);
        stmtHashLabel.setText(Messages.PlanTrace_STMT_HASH_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(stmtHashLabel);

        statementHashText = new Text(mainComposite, SWT.BORDER);
        // Allows deletions, the placeholder and a single space. Any other insertion must consist
        // of letters, digits and commas, so "ab12,cd34" is accepted and "ab-12" is rejected.
        statementHashText.addVerifyListener(new VerifyListener() {

            @Override
            public void verifyText(VerifyEvent e) {
                if ((e.text == null) || (e.text.length() == 0)) {
                    e.doit = true;
                } else if (!e.text.equals(ALL_DEFAULT) && !e.text.equals(SPACE)) {
                    e.doit = e.text.matches("[a-zA-Z0-9,]+"); //$NON-NLS-1$
                } else {
                    e.doit = true;
                }

            }
        });
        statementHashText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                String value = statementHashText.getText().trim();
                if (value.isEmpty()) {
                    statementHashText.setText(ALL_DEFAULT);
                } else {
                    statementHashText.setText(String.valueOf(value));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (statementHashText.getText().equals(ALL_DEFAULT)) {
                    statementHashText.setText(EMPTY);
                }
            }
        });

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(statementHashText);
        ControlDecoration statementHashTextDecoration = new ControlDecoration(statementHashText, SWT.LEFT | SWT.TOP);
        statementHashTextDecoration.setDescriptionText(Messages.PlanTrace_ENTER_STMT_HASH_YDES);
        statementHashTextDecoration.setImage(fieldDecoration.getImage());
        statementHashTextDecoration.show();

        // DURATION
        Label durationLabel = new Label(mainComposite, SWT.NONE);
        durationLabel.setText(Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD);

        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                1, 1).applyTo(durationLabel);

        // Starts empty. initializeFields fills it from the model and falls back to "0".
        durationText = new NumberInput(mainComposite, SWT.BORDER, EMPTY);

        GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                2, 1).applyTo(durationText);
        // Error-icon decoration carrying the non-negative hint. It is created hidden.
        ControlDecoration durationDecoration = createDecorator(durationText,
                Messages.TraceExpensiveStatementPage_GREATER_EQUAL_ZERO_XMSG);

        durationDecoration.hide();

        // Enhanced tracing
        Label advMsrLabel = new Label(mainComposite, SWT.NONE);
        advMsrLabel.setText(Messages.PerfAnalysis_ENHANCED_TRACING_XFLD);
        advMsrLabel.setFont(Fonts.getDefaultBoldFont());
        gdhet = new GridData();
        gdhet.verticalIndent = 15;
        gdhet.horizontalSpan = 3;
        advMsrLabel.setLayoutData(gdhet);

        // The CPU and memory check boxes may be forced on and disabled when content reports that
        // this tracking is already enabled on the server.
        stmtCpuButton = new Button(mainComposite, SWT.CHECK);
        stmtCpuButton.setText(Messages.PerfAnalysis_STMT_CPU_TIME_XCKL);
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                3, 1).applyTo(stmtCpuButton);
        stmtMemButton = new Button(mainComposite, SWT.CHECK);
        stmtMemButton.setText(Messages.PerfAnalysis_STMT_MEMORY_XCKL);
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                3, 1).applyTo(stmtMemButton);

        planTraceButton = new Button(mainComposite, SWT.CHECK);
        planTraceButton.setText(Messages.PerfAnalysis_TRACE_PLAN_XCKL);
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(15, 5).span(
                3, 1).applyTo(planTraceButton);
        // The minimum size is computed after all children exist, so the scroller knows when to
        // show scrollbars.
        scrolledComposite.setMinSize(mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

        scrolledComposite.setContent(mainComposite);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);

        // Removes the services label and combo from the layout when services are not displayed, so
        // they take no space.
        if (!isDisplayServices) {
            WidgetUtil.setExclude(servicesLabel, true);
            WidgetUtil.setExclude(servicesCombo, true);
        }

        // Placed on the outer parent below the scroller, so it stays visible while the form
        // scrolls.
        restoreDefaultsButton = new Button(parent, SWT.PUSH);
        restoreDefaultsButton.setText(Messages.TracePage_RESTORE_DEFAULTS_XBUT);
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.END, SWT.BEGINNING).indent(15, 5).span(
                3, 1).applyTo(restoreDefaultsButton);
        restoreDefaultsButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                setDefaultValues();
            }
        });
        restoreDefaultsButton.setEnabled(true);
        // Loads the model and applies it to the widgets created above.
        initializePage();
    }

    /**
     * Resets every widget to its default. Services default to the indexserver keys. The CPU and
     * memory boxes are cleared only when the server does not already enable that tracking, so
     * boxes locked on by initializeFields stay checked.
     */
    private void setDefaultValues() {

        rbStartTracing.setSelection(true);
        rbStopTracing.setSelection(false);
        traceFileNameText.setText(DEFAULT);
        traceLevelCombo.select(0);
        dbUserText.setText(ALL_DEFAULT);
        applicationUserText.setText(ALL_DEFAULT);
        applicationNameText.setText(ALL_DEFAULT);
        clientText.setText(ALL_DEFAULT);
        passportTraceLevelCombo.select(0);
        servicesCombo.setCheckedElements(getIndexServerList().toArray());
        schemaText.setText(ALL_DEFAULT);
        statementCombo.setSelectedElements(TRACE_STMT_TYPE_SQL.values());
        statementHashText.setText(ALL_DEFAULT);
        durationText.setText("0");

        if (!content.isEnableCpuTracking()) {
            stmtCpuButton.setSelection(false);
        }
        if (!content.isEnableMemoryTracking()) {
            stmtMemButton.setSelection(false);
        }
        planTraceButton.setSelection(false);

    }


    /**
     * Recreates the model from the wizard connection and refreshes it inside busyCursorWhile,
     * which runs content.update under a busy cursor with a progress monitor. Any failure is logged
     * and turns status into CANCEL, leaving the widgets unset. isArchiveJobChecked starts true and
     * is cleared only in the branch that needs the archive job.
     */
    protected void initializePage() {
        content = new TraceContent(this.wizard.getConnection());

        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
        status = Status.OK_STATUS;
        isArchiveJobChecked = true;

        try {
            progressService.busyCursorWhile(new IRunnableWithProgress() {

                /**
                 * Runs the process with the progress monitor.
                 * 
                 * @param monitor is the progress monitor to use to display progress and field
                 *            user request to cancel
                 * @throws InvocationTargetException if the method throws an exception during
                 *             execution
                 * @throws InterruptedException if the method is interrupted
                 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(
                 *        org.eclipse.core.runtime.IProgressMonitor)
                 */
                @Override
                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);
                    // The result is stored in the field because a local variable cannot be
                    // assigned from the anonymous class.
                    status = content.update(monitor, null);
                }
            });
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            status = Status.CANCEL_STATUS;
        }

        if (status.isOK()) {
            initializeFields();

            boolean isTraceEnabled = isTraceEnabled();
            // Fields are disabled in every branch. Only setTraceConfigurable in the archive job
            // re-enables them.
            enableFields(false);

            // Plan trace is on while performance tracing is off: both radios are locked on Start,
            // and validatePage reports the conflict.
            if (!(isTraceEnabled) && Boolean.valueOf(content.getValue(PerfTraceElement.PerfTraceConfigKey.PLAN_TRACE))) {
                rbStopTracing.setEnabled(false);
                rbStopTracing.setSelection(false);
                rbStartTracing.setEnabled(false);
                rbStartTracing.setSelection(true);
            } else {
                // Tracing is already running, so the only offered action is Stop, and the wizard
                // message names the file being written.
                if (isTraceEnabled) {
                    setStopMessage();
                    rbStartTracing.setEnabled(false);
                    rbStartTracing.setSelection(false);
                    rbStopTracing.setEnabled(true);
                    rbStopTracing.setSelection(true);
                } else {
                    // Neither trace is running, so Start is offered. The page stays blocked until
                    // the archive job reports that the last trace file has finished saving.
                    isArchiveJobChecked = false;
                    rbStopTracing.setEnabled(false);
                    rbStopTracing.setSelection(false);
                    rbStartTracing.setEnabled(true);
                    rbStartTracing.setSelection(true);
                }
            }
        }
    }

    /**
     * Shows the stop description with the file name cleaned by getRefinedFileName. For example, a
     * stored "mytrace" is shown as "mytrace.cpt".
     */
    private void setStopMessage() {
        String fileName = content.getValue(PerfTraceConfigKey.TRACE_FILE);
        wizard.setMessage(MessageFormat.format(Messages.PerfAnalysis_STOPPED_DESCR_YDES, getRefinedFileName(fileName)),
                IMessageProvider.INFORMATION);
    }

    /**
     * Normalises a user or model file name. Null, blank or "(Default)" becomes DEFAULT_FILE_NAME.
     * " run1 " becomes "run1.cpt", and "run1.cpt" is kept as is.
     */
    private String getRefinedFileName(String name) {
        String fileName = name;

        if (PlanVizUtil.isNullOrEmptyAfterTrim(fileName) || DEFAULT.equals(fileName.trim())) {
            fileName = DEFAULT_FILE_NAME;
        } else {
            fileName = fileName.trim();

            if (!fileName.endsWith(".cpt")) {
                fileName += ".cpt";
            }
        }

        return fileName;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.swt.widgets.Control#setVisible(boolean)
     */
    @Override
    public void setVisible(boolean visible) {
        // Re-shows the stop message whenever the page becomes visible while tracing is enabled,
        // since other pages may have replaced the wizard message.
        if (visible && isTraceEnabled()) {
            setStopMessage();
        }
        super.setVisible(visible);
    }

    /**
     * Validate Selected Components.
     */
    public boolean validatePage() {
        // All checks apply only when starting a trace. They run in order: plan-trace conflict,
        // pending archive check, file still saving, no service chosen. The first failure sets the
        // message and marks the page incomplete. When tracing is running, the page is always
        // complete so the user can stop it.
        if (!isTraceEnabled()) {
            if (Boolean.valueOf(content.getValue(PerfTraceElement.PerfTraceConfigKey.PLAN_TRACE))) {
                wizard.setErrorMessage(Messages.PerfAnalysis_TURN_OFF_PLAN_TRACE_XMSG);
                wizard.setPageComplete(false);
                return false;
            }

            if (!isArchiveJobChecked) {
                wizard.setMessage(Messages.PerfAnalysis_CHECKING_TRACE_ARCHIVE_XMSG, IMessageProvider.INFORMATION);
                wizard.setPageComplete(false);
                return false;
            }

            if (isTraceFileBeingSaved) {
                wizard.setErrorMessage(MessageFormat.format(Messages.PerfAnalysis_TRACE_FILE_NOT_SAVED_XMSG, DATE_FORMAT.format(new Date())));
                wizard.setPageComplete(false);
                return false;
            }

            if (isDisplayServices && (servicesCombo.getCheckedElements().length == 0)) {
                wizard.setErrorMessage(Messages.PerfTrace_WIZRAD_ONE_SERVICE_XTXT);
                wizard.setPageComplete(false);
                return false;
            }

            // Reached only when every start check passed. It restores the information message,
            // which the archive job may have extended with the saved file name.
            wizard.setMessage(defaultMessage, IMessageProvider.INFORMATION);
        }

        // Clears any earlier error before marking the page complete.
        wizard.setErrorMessage(null);
        wizard.setPageComplete(true);

        return true;
    }

    /**
     * Job.cancel only flags the job's monitor. The polling loop notices on its next pass, which is
     * at most about one sleep interval later.
     */
    protected void cancelRunningJob() {
        if (archiveCheckJob != null) {
            archiveCheckJob.cancel();
        }
    }

    /**
     * Copies model values into the widgets, then replaces blank results with placeholders or
     * defaults. A LEVEL value must be made only of digits 1 to 9. For example, "2" selects index
     * 1, "5" exceeds the two items and selects index 0, and "10" fails the pattern and leaves the
     * combo unchanged.
     */
    private void initializeFields() {
        // Set values to controls
        String lvlValue = content.getValue(PerfTraceElement.PerfTraceConfigKey.LEVEL);
        if (lvlValue != null && lvlValue.matches("[1-9]+")) {
            int level = Integer.valueOf(lvlValue);
            if (level <= traceLevelCombo.getItemCount()) {
                traceLevelCombo.select(level - 1);
            } else {
                traceLevelCombo.select(0);
            }
        }

        lvlValue = content.getValue(PerfTraceElement.PerfTraceConfigKey.PASSPORT_LEVEL);
        if (!PlanVizUtil.isNullOrEmptyAfterTrim(lvlValue)) {
            try {
                // valueOf is case sensitive, so a value such as "medium" throws and falls back to
                // the first item.
                final int index = PASSPORT_TRACELEVEL.valueOf(lvlValue).ordinal();
                passportTraceLevelCombo.select(index);
            } catch (Throwable t) {
                passportTraceLevelCombo.select(0);
            }
        }

        List<TRACE_STMT_TYPE_SQL> selectedTypes = new ArrayList<TRACE_STMT_TYPE_SQL>();
        // Parses a comma-separated list by trimming and upper-casing each token. Tokens that are
        // not enum names are skipped. If nothing valid remains, all types are selected, which
        // matches performFinish writing an empty value when all types are selected.
        String stmtTypes = content.getValue(PerfTraceElement.PerfTraceConfigKey.STMT_TYPE);
        if (!PlanVizUtil.isNullOrEmptyAfterTrim(stmtTypes)) {
            String[] tokens = stmtTypes.split(",");
            if (tokens != null) {
                for (String token : tokens) {
                    try {
                        selectedTypes.add(TRACE_STMT_TYPE_SQL.valueOf(token.trim().toUpperCase()));
                    } catch (Throwable t) {
                        // Unknown statement types are skipped
                    }
                }
            }
        }
        if (selectedTypes.isEmpty()) {
            statementCombo.setSelectedElements(TRACE_STMT_TYPE_SQL.values());
        } else {
            statementCombo.setSelectedElements(selectedTypes.toArray());
        }

        // Service keys offered in the combo come from the model's available services.
        List<String> availableServices = content.getAvailableServices();
        servicesCombo.setElements(availableServices.toArray());

        String services = EMPTY;
        if (!PlanVizUtil.isNullOrEmptyAfterTrim(services)) {
            List<String> selectedServices = new ArrayList<String>();
            String[] tokens = services.split(",");
            if (tokens != null) {
                for (String token : tokens) {
                    selectedServices.add(token.trim());
                }
            }
            servicesCombo.setCheckedElements(selectedServices.toArray());
        }

        // Model values go straight into the widgets. The dbUserText value passes through its
        // verify listener and is upper-cased. Blank results are replaced by placeholders just
        // below.
        traceFileNameText.setText(content.getValue(PerfTraceConfigKey.TRACE_FILE));
        dbUserText.setText(content.getValue(PerfTraceConfigKey.USER));
        applicationUserText.setText(content.getValue(PerfTraceConfigKey.APPLICATION_USER));
        applicationNameText.setText(content.getValue(PerfTraceConfigKey.APPLICATION));
        clientText.setText(content.getValue(PerfTraceConfigKey.CLIENT));
        schemaText.setText(content.getValue(PerfTraceConfigKey.SCHEMA));
        statementHashText.setText(content.getValue(PerfTraceConfigKey.STMT_HASH));
        durationText.setText(content.getValue(PerfTraceConfigKey.DURATION));
        stmtCpuButton.setSelection(content.isEnableCpuTracking());
        stmtMemButton.setSelection(content.isEnableMemoryTracking());
        planTraceButton.setSelection(Boolean.valueOf(content.getValue(PerfTraceConfigKey.PLAN_TRACE)));

        if (PlanVizUtil.isNullOrEmptyAfterTrim(traceFileNameText.getText())) {
            traceFileNameText.setText(DEFAULT);
        }
        if (PlanVizUtil.isNullOrEmptyAfterTrim(dbUserText.getText())) {
            dbUserText.setText(ALL_DEFAULT);
        }
        if (PlanVizUtil.isNullOrEmptyAfterTrim(applicationUserText.getText())) {
            applicationUserText.setText(ALL_DEFAULT);
        }
        if (PlanVizUtil.isNullOrEmptyAfterTrim(applicationNameText.getText())) {
            applicationNameText.setText(ALL_DEFAULT);
        }
        if (PlanVizUtil.isNullOrEmptyAfterTrim(clientText.getText())) {
            clientText.setText(ALL_DEFAULT);
        }
        if (PlanVizUtil.isNullOrEmptyAfterTrim(schemaText.getText())) {
            schemaText.setText(ALL_DEFAULT);
        }
        if (PlanVizUtil.isNullOrEmptyAfterTrim(statementHashText.getText())) {
            statementHashText.setText(ALL_DEFAULT);
        }
        if (PlanVizUtil.isNullOrEmptyAfterTrim(durationText.getText())) {
            durationText.setText("0");
        }

        // When no service is checked and no trace is running, the indexserver keys are checked so
        // a new trace starts with a usable default.
        if (((servicesCombo.getCheckedElements() == null) || (servicesCombo.getCheckedElements().length == 0)) && !isTraceEnabled()) {
            servicesCombo.setCheckedElements(getIndexServerList().toArray());
        }

        // In start mode, tracking that the server already enables is shown checked and locked.
        // enableFields keeps these boxes disabled later as well.
        if (rbStartTracing.getSelection()) {
            if (content.isEnableCpuTracking()) {
                stmtCpuButton.setSelection(true);
                stmtCpuButton.setEnabled(false);
            }
            if (content.isEnableMemoryTracking()) {
                stmtMemButton.setSelection(true);
                stmtMemButton.setEnabled(false);
            }
        }
    }

    /**
     * Returns the keys of available services whose name equals "indexserver", ignoring case. The
     * list is empty when none match.
     */
    private List<String> getIndexServerList() {
        List<String> availableServices = content.getAvailableServices();
        List<String> indexServerList = new ArrayList<String>();
        for (String availableService : availableServices) {
            String serviceName = content.getServiceName(availableService);
            if ("indexserver".equalsIgnoreCase(serviceName)) {
                indexServerList.add(availableService);
            }
        }

        return indexServerList;
    }

    /**
     * Sets ENABLE from the Start radio. When starting, every widget value is copied into the
     * model, with placeholders such as "All (Default)" passed unchanged. When stopping, only plan
     * trace is turned off. content.change then applies the settings and the connection is closed
     * under a busy cursor. Failures are only logged, and true is returned so the wizard closes.
     */
    public boolean performFinish() {
        boolean isStartTrace = rbStartTracing.getSelection();
        content.setValue(PerfTraceConfigKey.ENABLE, String.valueOf(isStartTrace));

        if (isStartTrace) {
            String traceFileName = getRefinedFileName(traceFileNameText.getText());
            // Combo index 0 is written as level "1" and index 1 as level "2", the inverse of
            // initializeFields.
            content.setValue(PerfTraceConfigKey.LEVEL, String.valueOf(traceLevelCombo.getSelectionIndex() + 1));
            // The refined default name is stored as an empty value, and any other name is stored
            // with its ".cpt" suffix.
            content.setValue(PerfTraceConfigKey.TRACE_FILE, DEFAULT_FILE_NAME.equals(traceFileName) ? "" : traceFileName);
            content.setValue(PerfTraceConfigKey.USER, dbUserText.getText());
            content.setValue(PerfTraceConfigKey.APPLICATION, applicationNameText.getText());
            content.setValue(PerfTraceConfigKey.APPLICATION_USER, applicationUserText.getText());
            content.setValue(PerfTraceConfigKey.CLIENT, clientText.getText());
            content.setValue(PerfTraceConfigKey.SCHEMA, schemaText.getText());
            // Selecting every type is stored as an empty value, which initializeFields reads back
            // as "all selected".
            content.setValue(PerfTraceConfigKey.STMT_TYPE, isAllStmtTypesSelected() ? EMPTY : statementCombo.getText());
            content.setValue(PerfTraceConfigKey.PASSPORT_LEVEL, passportTraceLevelCombo.getText());
            content.setValue(PerfTraceConfigKey.STMT_HASH, statementHashText.getText());
            content.setValue(PerfTraceConfigKey.DURATION, durationText.getText());
            content.setValue(PerfTraceConfigKey.PLAN_TRACE, String.valueOf(planTraceButton.getSelection()));

            content.setEnableCpuTracking(stmtCpuButton.getSelection());
            content.setEnableMemoryTracking(stmtMemButton.getSelection());

        } else {
            content.setValue(PerfTraceConfigKey.PLAN_TRACE, String.valueOf(false));
        }

        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
        try {
            progressService.busyCursorWhile(new IRunnableWithProgress() {

                /**
                 * Runs the process with the progress monitor.
                 * 
                 * @param monitor is the progress monitor to use to display progress and field
                 *            user request to cancel
                 * @throws InvocationTargetException if the method throws an exception during
                 *             execution
                 * @throws InterruptedException if the method is interrupted
                 */
                @Override
                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);

                    content.change(monitor);
                    // The connection is closed in the same runnable, after the change has been
                    // applied.
                    wizard.getConnection().closeConnection();
                }
            });
        } catch (InterruptedException e) {
            logger.error(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            logger.error(e.getMessage(), e);
        }
        return true;
    }

    /**
     * Treats "all selected" as the selected count being equal to the number of enum constants.
     */
    private boolean isAllStmtTypesSelected() {
        if ((statementCombo.getSelectedElements() != null)
                && (statementCombo.getSelectedElements().length == TRACE_STMT_TYPE_SQL.values().length)) {
            return true;
        }
        return false;
    }

    /**
     * Turns every input on or off together. In start mode, the CPU and memory boxes are left
     * disabled when the server already enables that tracking, so they cannot be unchecked.
     */
    private void enableFields(boolean isEnable) {
        traceFileNameText.setEnabled(isEnable);
        traceLevelCombo.setEnabled(isEnable);
        findUserButton.setEnabled(isEnable);
        dbUserText.setEnabled(isEnable);
        applicationNameText.setEnabled(isEnable);
        applicationUserText.setEnabled(isEnable);
        clientText.setEnabled(isEnable);
        schemaText.setEnabled(isEnable);
        servicesCombo.setEnabled(isEnable);
        statementCombo.setEnabled(isEnable);
        passportTraceLevelCombo.setEnabled(isEnable);
        statementHashText.setEnabled(isEnable);

        durationText.setEnabled(isEnable);
        restoreDefaultsButton.setEnabled(isEnable);

        if (rbStartTracing.getSelection()) {
            if (!content.isEnableCpuTracking()) {
                stmtCpuButton.setEnabled(isEnable);
            }
            if (!content.isEnableMemoryTracking()) {
                stmtMemButton.setEnabled(isEnable);
            }
        } else {
            stmtCpuButton.setEnabled(isEnable);
            stmtMemButton.setEnabled(isEnable);
        }

        planTraceButton.setEnabled(isEnable);

    }

    /**
     * Opens the user search dialog on the wizard connection. The user names of all IFoundUser
     * results are concatenated, and other result types are ignored. Returns "" when the dialog is
     * cancelled or returns nothing.
     */
    private String getUsersStringFromDialog(SelectionEvent e) {
        StringBuffer user = new StringBuffer();
        Connection connection = wizard.getConnection().getConnection();
        FindUserDialog dlg = new FindUserDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, false);
        dlg.setTitle(Messages.SQLTrace_Find_User_xtit);
        if ((dlg.open() == Window.OK) && (dlg.getResult() != null) && (dlg.getResult().length > 0)) {
            for (Object resultItem : dlg.getResult()) {
                if (resultItem instanceof IFoundUser) {
                    user.append(((IFoundUser)resultItem).getUserName());
                }
            }
        }
        return user.toString();
    }

    /**
     * Builds a top-left error-icon decoration with the given tooltip text. The caller decides when
     * to show it.
     */
    private ControlDecoration createDecorator(NumberInput text, String message) {
        ControlDecoration controlDecoration = new ControlDecoration(text, SWT.LEFT | SWT.TOP);
        controlDecoration.setDescriptionText(message);

        FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(
                FieldDecorationRegistry.DEC_ERROR);
        controlDecoration.setImage(fieldDecoration.getImage());

        return controlDecoration;
    }

    /**
     * Shows statement types by their enum name. Any other element is shown as empty text.
     */
    private class StatementTypeLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            if (element instanceof TRACE_STMT_TYPE_SQL) {
                return ((TRACE_STMT_TYPE_SQL)element).name();
            }
            return EMPTY;
        }
    }

    /**
     * False while content is still null, so it can be called before the model exists.
     */
    private boolean isTraceEnabled() {
        if ((content != null) && content.isEnabled()) {
            return true;
        }
        return false;
    }


    /**
     * Starts polling only when neither the performance trace nor the plan trace is on, which is
     * the same case in which initializePage cleared isArchiveJobChecked. A second call does
     * nothing once the job exists. Nothing starts without a connection container.
     */
    public void startArchiveCheckJob() {
        if (!(isTraceEnabled()) && !Boolean.valueOf(content.getValue(PerfTraceConfigKey.PLAN_TRACE))) {
            ConnectionContainer connectionContainer = this.wizard.getConnection();
            if ((archiveCheckJob == null) && (connectionContainer != null)) {
                archiveCheckJob = new ArchiveCheckJob(connectionContainer);
                archiveCheckJob.schedule();
            }
        }
    }

    /**
     * Eclipse job that polls the server about once per second until the newest trace file stops
     * changing size, the job is cancelled, or the sleep is interrupted.
     */
    private class ArchiveCheckJob extends Job {

        private ConnectionContainer connectionContainer;
        /**
         * Loop-exit flag set by cancellation or by setTraceConfigurable. Both write it on the job
         * thread.
         */
        private boolean interrupted;


        public ArchiveCheckJob(ConnectionContainer connectionContainer) {
            super(Messages.PerfAnalysis_CHECK_FILE_ARCHIVE_JOB_XTIT);
            this.connectionContainer = connectionContainer;
        }

        @Override
        protected IStatus run(IProgressMonitor monitor) {
            try {
                NullProgressMonitor noMonitor = new NullProgressMonitor();

                // Selects only the most recently modified .cpt trace file, so each poll compares
                // one file's size.
                String stmt = "SELECT TOP 1 * FROM SYS.M_TRACEFILES WHERE FILE_NAME LIKE '%.cpt' ORDER BY FILE_MTIME DESC";
                SQLExecutor executor = new SQLExecutor(connectionContainer.getConnection(), stmt);

                // A value of -1 means no size has been recorded yet. The first row found only
                // stores its size and is not compared.
                long previousFileSize = -1;
                int pollCount = 0;

                while (!interrupted) {
                    if (monitor.isCanceled()) {
                        interrupted = true;
                        break;
                    }

                    IStatus progressStatus = executor.execute(noMonitor);
                    pollCount++;

                    if (progressStatus.isOK()) {

                        ResultSet rs = executor.getResultSet();

                        try {
                            // No .cpt file exists, so there is nothing to wait for and the page is
                            // unlocked at once.
                            if (rs.next()) {

                                monitor.beginTask(MessageFormat.format(
                                        Messages.PerfAnalysis_CHECKING_TRACE_ARCHIVE_JOB_XMSG, DATE_FORMAT.format(new Date())), 1);

                                long newFileSize = rs.getLong("FILE_SIZE");
                                String fileName = rs.getString("FILE_NAME");

                                // Compares against the previous poll. For example, with sizes 100
                                // then 100, the second poll unlocks the page. With 100, 120, 120,
                                // the second poll marks the file as being saved and the third
                                // unlocks the page.
                                if (previousFileSize > -1) {
                                    // NOT the first execution, never arrives here at 1st
                                    // cycle
                                    monitor.worked(1);

                                    if (previousFileSize == newFileSize) {
                                        setTraceConfigurable();
                                    } else {
                                        if (pollCount > 1) {
                                            // not the very first cycle
                                            monitor.setTaskName(MessageFormat.format(
                                                    Messages.PerfAnalysis_WAITING_TRACE_ARCHIVE_JOB_XMSG, DATE_FORMAT.format(new Date())));
                                            monitor.subTask(fileName);

                                            // The flags are set before syncExec, so the
                                            // validatePage call below sees the file as still being
                                            // saved and blocks the page.
                                            isArchiveJobChecked = true;
                                            isTraceFileBeingSaved = true;

                                            // A blank file name leaves the default message
                                            // unchanged; otherwise the message also names the
                                            // file.
                                            if (!PlanVizUtil.isNullOrEmptyAfterTrim(fileName)) {
                                                defaultMessage = Messages.PerfTrace_GENERAL_DESCR_YDES
                                                        + "\n"
                                                        + MessageFormat.format(
                                                                Messages.PerfAnalysis_TRACE_FILE_SAVED_AS_XMSG,
                                                                fileName);
                                            }

                                            // validatePage touches widgets, so it has to run on
                                            // the display thread. The shell check skips it once
                                            // the wizard has closed.
                                            Display.getDefault().syncExec(new Runnable() {

                                                @Override
                                                public void run() {
                                                    if (!wizard.getShell().isDisposed()) {
                                                        validatePage();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }

                                // The size is remembered for the next poll's comparison.
                                previousFileSize = newFileSize;
                            } else {
                                setTraceConfigurable();
                            }
                        } catch (SQLException e) {
                            logger.error(e.getMessage(), e);
                        } finally {
                            // The result set is closed every poll, so repeated executions of the
                            // same executor do not leave cursors open.
                            if (rs != null) {
                                try {
                                    executor.closeResultSet();
                                } catch (SQLException e) {
                                    logger.error(e.getMessage(), e);
                                }
                            }
                        }
                    }

                    // Waits one second between polls. A thread interrupt ends the loop instead of
                    // being treated as a new poll.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException intr) {
                        break;
                    }
                }

                // Reports CANCEL when the monitor was cancelled. In every other case the job
                // returns OK, including after exceptions, which are only logged.
                if (monitor.isCanceled()) {
                    interrupted = true;
                    return Status.CANCEL_STATUS;
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }

            return Status.OK_STATUS;
        }

        /**
         * Unlocks the page by clearing the saving flag, marking the archive as checked, and ending
         * the polling loop. It then revalidates and enables the fields on the UI thread, unless
         * the wizard shell is already disposed.
         */
        private void setTraceConfigurable() {
            isTraceFileBeingSaved = false;
            isArchiveJobChecked = true;
            interrupted = true;

            Display.getDefault().syncExec(new Runnable() {

                @Override
                public void run() {
                    if (!wizard.getShell().isDisposed()) {
                        validatePage();
                        enableFields(true);
                    }
                }
            });
        }
    }
}
