/*
 * A wizard page for viewing and editing SQL trace settings. initializePage reads the current
 * settings into a TraceElementSQL through SQLTraceContent.update, and fillContent copies that
 * element into the widgets. Widget listeners copy edits back into the same element, on focus loss,
 * selection or dialog results. The page builds the text for the summary page, and on finish
 * SQLTraceContent.change writes the element back through the connection. The fields
 * sqlTraceContent, status, message and messageType are shared across these steps. sqlTraceContent
 * is null until initializePage runs, so most element access depends on the page having been shown
 * first.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.SQLTraceContent;
import com.sap.ndb.studio.admin.trace.TraceElementSQL;
import com.sap.ndb.studio.admin.trace.TraceElementSQL.TRACE_LEVEL_SQL;
import com.sap.ndb.studio.admin.trace.TraceElementSQL.TRACE_LEVEL_SQL_ADDITIONAL;
import com.sap.ndb.studio.admin.trace.TraceElementSQL.TRACE_STMT_TYPE_SQL;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dialogs.FindCatalogObjectDialog;
import com.sap.ndb.studio.sql.dialogs.FindUserDialog;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.basic.combos.SearchListCombo;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Widgets are kept as fields because they are read long after createPageContent returns: by the
 * listeners, fillContent, enableAttributes, setUserButtonsAndFields, the summary builder and
 * performFinish. sqlTraceContent is created once in initializePage and holds the element every
 * listener edits.
 */
public class TraceSQLPage extends TraceBasePage {

	// Strings
	private static final String COMMA_SPACE = ", ";
	/**
	 * Written into text fields when a placeholder is cleared, and used as the empty value column
	 * in summary items. The ALL_DEFAULT placeholder works alongside it: any field showing
	 * ALL_DEFAULT stands for an empty collection in the element, meaning no filter.
	 */
	private static final String EMPTY = "";
	
	// Trace element SQL content
	private SQLTraceContent sqlTraceContent;
	
	// Trace levels
	private CCombo traceLevelCombo;
	
	// Statement types
	private SearchListCombo statementCombo;

	// Additional widgets
	private Text tablesViewsText;
	/**
	 * The applications label, text and filler label form one grid row, and setVisible hides or
	 * shows them together.
	 */
	private Text applicationText;
	private Label applicationLabel;
	private Label applicationLabelEmpty;
	/**
	 * Three radio buttons in one composite choose the user filter: none, database users or
	 * application users. setUserButtonsAndFields and performFinish read which one is selected.
	 */
	private Button noUserFilterButton;
	private Button dbUserButton;
	private Text userText;
	private Button applicationUserButton;
	private Text applicationUserText;
	private Button findUserButton;
	private Button findObjectButton;
	/**
	 * The flush limit is entered as text and written to the element as a long on focus loss.
	 * validatePage rejects values above Integer.MAX_VALUE.
	 */
	private NumberInput flushLimitText;
	private Text traceFileNameText;
	
	// Sizes
	private static final int FIELD_WIDTH_HINT = 300;
	/**
	 * Narrower width hint for the numeric flush limit field, compared with FIELD_WIDTH_HINT for
	 * the other inputs.
	 */
	private static final int FLUSHINTERVAL_HINT = 100;
	
	// Defaults
	private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;
	
	// labels
	private ControlDecoration userComboDecoration;
	
	/**
	 * Created lazily from the wizard input in initializePage and kept for later calls, so the page
	 * reuses one connection wrapper.
	 */
	private AdminConnection adminConnection;
	private Button restoreDefaultsButton;
	/**
	 * Result of the last read or write. initializePage and performFinish reset it to OK, and it is
	 * then assigned from inside the busy-cursor runnable or from the catch blocks.
	 */
	private IStatus status;

	/**
	 * rbActive's selection is the single switch between editing an active trace and stopping one.
	 * Enablement and both summary methods branch on it.
	 */
	private Button rbActive;

	private Button rbInactive;
	
	/**
	 * Set by fillContent(true) to a warning when the trace is already active and wizard input
	 * names an application user. validatePage re-applies it each time, so it stays visible. It
	 * starts as null with type 0, which clears the message area.
	 */
	private String message;
	private int messageType;

	/**
	 * Constructor
	 * @param pageName
	 */
	public TraceSQLPage(String pageName) {
	    // Only passes the page name on; widgets and trace content are created later by
	    // createPageContent and initializePage.
	    super(pageName);
    }

	/**
	 * Builds every widget in a three-column grid. Cells are filled strictly in creation order,
	 * which is why empty labels are created as third-column fillers: removing one shifts every
	 * later widget into the wrong column. Each listener looks up the element when it fires, not
	 * when it is built, so listeners work only after initializePage has created sqlTraceContent.
	 */
	protected void createPageContent(Composite parent) {
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.sap.ndb.studio.admin.bedc9668bb5710149d56d29fe2632ba0");

		// Three columns: label, input, and a third cell holding a find button or an empty filler
		// label.
		GridLayoutFactory.fillDefaults().numColumns(3).extendedMargins(8, 0, 10, 0).applyTo(parent);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(parent);
		
		
		//create warning for productive systems
		if(((TraceWizard)getWizard()).isProductionSystem()) {
			new WarningProductionSystemComposite(parent).setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false, 3, SWT.NONE));
		}

		// status
		Label traceStatus = new Label(parent, SWT.NONE);
		traceStatus.setText(Messages.SQLTrace_Status_XFLD);
		Composite cmpActive = new Composite(parent, SWT.NONE);
		cmpActive.setLayout(new GridLayout(2, false));
		// Both radios share cmpActive, so SWT keeps them mutually exclusive without extra code.
		rbInactive = new Button(cmpActive, SWT.RADIO);
		WidgetUtil.setName(rbInactive, Messages.SQLTrace_Inactive_XRBL);
		rbInactive.setText(Messages.SQLTrace_Inactive_XRBL);
		rbActive = new Button(cmpActive, SWT.RADIO);
		WidgetUtil.setName(rbActive, Messages.SQLTrace_Active_XRBL);
		rbActive.setText(Messages.SQLTrace_Active_XRBL);
		// Only rbActive has a listener. SWT also sends a selection event to a radio when it loses
		// its selection, so clicking rbInactive still reaches this handler, and getSelection then
		// reports false.
		rbActive.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				TraceElementSQL traceElementSql = getTraceElementSql();
				if (traceElementSql != null) {
					traceElementSql.setActive(rbActive.getSelection());
				}
				// The refresh re-runs enableAttributes and setUserButtonsAndFields, so every input
				// follows the new active state.
				fillContent();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});
		
		// empty line
		new Label(parent, SWT.NONE);
		
		// trace level 
		Label traceLevel = new Label(parent, SWT.NONE);
		traceLevel.setText(Messages.SQLTrace_Level_xfld);
		traceLevelCombo = new CCombo(parent, SWT.BORDER | SWT.READ_ONLY);
		
		// Gives the read-only CCombo the system list background colour.
		traceLevelCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		GridDataFactory.fillDefaults().indent(5, 0).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).applyTo(traceLevelCombo);
		WidgetUtil.setName(traceLevelCombo, "trace_level");
		// The combo starts with the TRACE_LEVEL_SQL_ADDITIONAL names. fillContent replaces them
		// with the TRACE_LEVEL_SQL names when the element reports that normal is not set.
		for (TRACE_LEVEL_SQL_ADDITIONAL traceLevelEntry: TRACE_LEVEL_SQL_ADDITIONAL.values()) {
			traceLevelCombo.add(traceLevelEntry.name());
		}
		traceLevelCombo.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				TraceElementSQL traceElementSql = getTraceElementSql();
				if (traceElementSql != null) {
					// The selection index is stored as the trace level ordinal. This holds because
					// the items were added in the order of the enum's values(), so position equals
					// ordinal.
					traceElementSql.setTraceLevelOrdinal(traceLevelCombo.getSelectionIndex());
					fillContent();
				}
			}
		});
		// Despite its name, userComboDecoration sits on the trace level combo. fillContent changes
		// its description when the level list is swapped.
		userComboDecoration = new ControlDecoration(traceLevelCombo, SWT.TOP | SWT.LEFT);
		userComboDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_Hint_LevelNormal_YMSG);
		userComboDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		userComboDecoration.show();

		// empty line
		new Label(parent, SWT.NONE);
		
		// trace file name
		Label traceFileNameLabel = new Label(parent, SWT.NONE);
		traceFileNameLabel.setText(Messages.PerfTrace_TRACE_FILENAME_XFLD);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).span(1, 1).indent(0, 5).applyTo(traceFileNameLabel);

		// file name field
		traceFileNameText = new Text(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, SWT.DEFAULT).align(SWT.FILL, SWT.BEGINNING).indent(5, 0).span(1, 1).applyTo(traceFileNameText);
		ControlDecoration traceFileDecoration = new ControlDecoration(traceFileNameText, SWT.TOP | SWT.LEFT);
		traceFileDecoration.setDescriptionText(Messages.TraceSQLPage_TRACE_FILE_NAME_XTOL);
		traceFileDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		traceFileDecoration.show();		
		// On focus loss, a blank or whitespace-only name is replaced by the element's default
		// trace file name. Whatever value results is written to both the field and the element, so
		// they never disagree. For example, "  " trims to empty and becomes the default name.
		traceFileNameText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				TraceElementSQL traceElementSQL = getTraceElementSql();
				if (traceElementSQL==null) {
					return;
				}

				final String value;
				String text = traceFileNameText.getText().trim();
				if (0 == text.length()) {		
					value = traceElementSQL.getDefaultTraceFileName();
				} else {
					value = text;
				}
				traceFileNameText.setText(value);
				traceElementSQL.setTraceFileName(value);
			}
						
			public void focusGained(FocusEvent e) {
			}
		});
		WidgetUtil.setName(traceFileNameText, "tracefile");
		
		// empty line
		new Label(parent, SWT.NONE);
		
		// for users
		Label userLabel = new Label(parent, SWT.NONE);
		userLabel.setText(Messages.SQLTrace_USERFILTER_XFLD);
		// The "users" label takes a whole row; the radio group below starts in the next row.
		GridDataFactory.fillDefaults().span(3, 1).indent(0, 5).applyTo(userLabel);
		
		// group box for users
		Composite userCompo = new Composite(parent, SWT.NONE);
		
		GridLayoutFactory.fillDefaults().numColumns(2).margins(3, 4).applyTo(userCompo);
		// The radio group spans two columns and three rows, leaving the third column free for the
		// find-user button and fillers.
		GridDataFactory.fillDefaults().span(2, 3).indent(20, 0).align(SWT.FILL, SWT.BEGINNING).applyTo(userCompo);
		
		// no user filter button
		noUserFilterButton = new Button(userCompo, SWT.RADIO);
		noUserFilterButton.setText(Messages.SQLTrace_NOUSERFILTER_XTXT);
		GridDataFactory.fillDefaults().span(2, 1).indent(20, 0).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).applyTo(noUserFilterButton);
		noUserFilterButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				setUserButtonsAndFields();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// empty
		new Label(parent, SWT.NONE);

		// db users button
		dbUserButton = new Button(userCompo, SWT.RADIO);
		dbUserButton.setText(Messages.SQLTrace_User_xfld);
		GridDataFactory.fillDefaults().indent(20, 0).applyTo(dbUserButton);

		dbUserButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				setUserButtonsAndFields();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// db user field 
		userText = new Text(userCompo, SWT.BORDER);
		GridDataFactory.fillDefaults().indent(5, 0).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).applyTo(userText);
		WidgetUtil.setName(userText, "users");

		// Typed, pasted or programmatic text is upper-cased by code point, so "system" becomes
		// "SYSTEM". Text.setText also sends verify events, so the exception for ALL_DEFAULT keeps
		// the placeholder in its own case when changeElementFromText or fillContent writes it.
		userText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (!e.text.equals(ALL_DEFAULT)) {
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				}
			}
		});

		// Focus loss parses the field into the element's users collection. Focus gain removes the
		// placeholder, so typing starts in an empty field instead of being appended to it.
		userText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				TraceElementSQL traceElementSQL = getTraceElementSql();
				if (traceElementSQL == null) {
					return;
				}
				changeElementFromText(traceElementSQL.getUsers(), userText);
			}
						
			public void focusGained(FocusEvent e) {
				if (userText.getText().equals(ALL_DEFAULT)) {
					userText.setText(EMPTY);
				}
			}
		});

		// set info decorator for input text
		ControlDecoration userTextDecoration = new ControlDecoration(userText, SWT.TOP | SWT.LEFT);
		userTextDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_Hint_YMSG);
		userTextDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		userTextDecoration.show();

		// Created in parent, not userCompo, so the button lands in the third column beside the
		// radio group.
		findUserButton = new Button(parent, SWT.NONE);
		findUserButton.setImage(Images.IMAGES_OBJ16.OPEN_USER.image());
		WidgetUtil.setName(findUserButton, "users_btn");
		
		findUserButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				
				// Returns an empty string when there is no connection or nothing was chosen; the
				// check below then leaves the field untouched.
				String usersFromDlg = getUsersStringFromDialog(e);
				
				if ((null != usersFromDlg) && (0 < usersFromDlg.length()) && !userText.isDisposed()) {
					// Merges the dialog result into the field. A placeholder (any case) is
					// replaced, an empty field is set, and existing text is extended with ", ".
					// For example, "A" plus "B, C" gives "A, B, C".
					userText.setText((userText.getText().equalsIgnoreCase(ALL_DEFAULT)) ? usersFromDlg : (0 < userText.getText().length() ? userText.getText() + COMMA_SPACE + usersFromDlg : usersFromDlg));
					TraceElementSQL traceElementSQL = getTraceElementSql();
					if (traceElementSQL != null) {
						// Committed at once because choosing in the dialog causes no focus-lost
						// event on the text field.
						changeElementFromText(traceElementSQL.getUsers(), userText);
					}
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// application user button
		applicationUserButton = new Button(userCompo, SWT.RADIO);
		applicationUserButton.setText(Messages.SQLTrace_Application_User_xfld);
		GridDataFactory.fillDefaults().indent(20, 0).applyTo(applicationUserButton);
		
		applicationUserButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				setUserButtonsAndFields();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// application user field
		applicationUserText = new Text(userCompo, SWT.BORDER);
		GridDataFactory.fillDefaults().indent(5, 0).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).applyTo(applicationUserText);
		WidgetUtil.setName(applicationUserText, "application_users");

		// Same upper-casing as the user field; the ALL_DEFAULT exception keeps the placeholder in
		// its own case.
		applicationUserText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				 if(!e.text.equals(ALL_DEFAULT)) {
					 e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);					 
				 }
			}
		});
		
		// Focus loss parses the field into the application users collection; focus gain clears the
		// placeholder.
		applicationUserText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				TraceElementSQL traceElementSQL = getTraceElementSql();
				if (traceElementSQL == null) {
					return;
				}
				changeElementFromText(traceElementSQL.getApplicationUsers(), applicationUserText);
			}
						
			public void focusGained(FocusEvent e) {
				if (applicationUserText.getText().equals(ALL_DEFAULT)) {
					applicationUserText.setText(EMPTY);
				}
			}
		});		
		
		// set info decorator for input text
		ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.TOP | SWT.LEFT);
		applicationUserDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_Hint_AppUser_YMSG);
		applicationUserDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		applicationUserDecoration.show();

		// empty line
		new Label(parent, SWT.NONE);

		// tables and view
		Label tablesViewsLabel = new Label(parent, SWT.NONE);
		tablesViewsLabel.setText(Messages.SQLTrace_Tables_and_Views_xfld);
		
		tablesViewsText = new Text(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().indent(5, 0).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).applyTo(tablesViewsText);
		WidgetUtil.setName(tablesViewsText, "tables");
		// Caps the table list at 5000 characters; the find-button handler depends on this value.
		tablesViewsText.setTextLimit(5000);
		// Besides upper-casing, a single typed comma is turned into ", " so entries stay separated
		// the way getCommaSeperatedString writes them. Pasted text is never exactly "," and is
		// left alone. The handler then calls the page's own handleEvent with null, the same
		// handler setVisible registers for Modify events.
		tablesViewsText.addVerifyListener(new VerifyListener() {
			
			public void verifyText(VerifyEvent e) {
				 if(!e.text.equals(ALL_DEFAULT)) {
					 e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				 }
				 if (e.text.equals(",")) {
					 e.text+=" ";
				 }
				 handleEvent(null);
			}
		});
		
		// Focus loss parses the field into the tables and views collection; focus gain clears the
		// placeholder.
		tablesViewsText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				TraceElementSQL traceElementSQL = getTraceElementSql();
				if (traceElementSQL == null) {
					return;
				}
				changeElementFromText(traceElementSQL.getTablesAndViews(), tablesViewsText);
			}
						
			public void focusGained(FocusEvent e) {
				if (tablesViewsText.getText().equals(ALL_DEFAULT)) {
					tablesViewsText.setText(EMPTY);
				}
			}
		});		
		
		// set info decorator for input text
		ControlDecoration tablesViewsTextDecoration = new ControlDecoration(tablesViewsText, SWT.TOP | SWT.LEFT);
		tablesViewsTextDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_Tables_Hint_YMSG);
		tablesViewsTextDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		tablesViewsTextDecoration.show();

		findObjectButton = new Button(parent, SWT.NONE);
		findObjectButton.setImage(Images.IMAGES_OBJ16.OPEN_TABLE.image());
		WidgetUtil.setName(findObjectButton, "tables_btn");
		
		findObjectButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				
				// Entries come back as SCHEMA.TABLE joined with ", ", or as an empty string when
				// nothing was chosen.
				String tablesAndViewsFromDlg = getTablesAndViewsStringFromDialog(e);
				
				if ((null != tablesAndViewsFromDlg) && (0 < tablesAndViewsFromDlg.length()) && !tablesViewsText.isDisposed()) {
					
					// Same merge rule as the user field. The merged text then passes through the
					// verify listener, so schema and table names are upper-cased too.
					tablesViewsText.setText((tablesViewsText.getText().equalsIgnoreCase(ALL_DEFAULT)) ? tablesAndViewsFromDlg : (0 < tablesViewsText.getText().length() ? tablesViewsText.getText() + COMMA_SPACE + tablesAndViewsFromDlg : tablesAndViewsFromDlg));
					
					// A length of exactly 5000 equals the text limit and is taken to mean the
					// merge was cut short. The text is then cut to end before the last comma, so
					// the final entry, possibly partial, is dropped. For example, with the last
					// comma at index 4990, characters 0 to 4989 are kept.
					if (tablesViewsText.getText().length() == 5000) {
						tablesViewsText.setText(tablesViewsText.getText(0, tablesViewsText.getText().lastIndexOf(",")-1));
					}

					TraceElementSQL traceElementSQL = getTraceElementSql();
					if (traceElementSQL != null) {
						changeElementFromText(traceElementSQL.getTablesAndViews(), tablesViewsText);
					}
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// applications
		applicationLabel = new Label(parent, SWT.NONE);
		applicationLabel.setText(Messages.SQLTrace_Applications_XFLD);
		
		applicationText = new Text(parent, SWT.BORDER);
		GridDataFactory.fillDefaults().indent(5, 0).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).applyTo(applicationText);
		WidgetUtil.setName(applicationText, "applications");
		// Upper-cases input except the placeholder, then calls handleEvent(null) like the tables
		// field.
		applicationText.addVerifyListener(new VerifyListener() {
			
			public void verifyText(VerifyEvent e) {
				 if(!e.text.equals(ALL_DEFAULT)) {
					 e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);					 
				 }
				 handleEvent(null);
			}
		});
		
		// Focus loss parses the field into the applications collection; focus gain clears the
		// placeholder.
		applicationText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				TraceElementSQL traceElementSQL = getTraceElementSql();
				if (traceElementSQL == null) {
					return;
				}
				changeElementFromText(traceElementSQL.getApplications(), applicationText);
			}
						
			public void focusGained(FocusEvent e) {
				if (applicationText.getText().equals(ALL_DEFAULT)) {
					applicationText.setText(EMPTY);
				}
			}
		});		
		
		// set info decorator for input text
		ControlDecoration applicationTextDecoration = new ControlDecoration(applicationText, SWT.TOP | SWT.LEFT);
		applicationTextDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_Hint_Application_YMSG);
		applicationTextDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		applicationTextDecoration.show();

		// Filler for the third column of the applications row; setVisible hides it together with
		// that row.
		applicationLabelEmpty = new Label(parent, SWT.NONE);
		
		// SQL statement 
		Label statementLabel = new Label(parent, SWT.NONE);
		statementLabel.setText(Messages.SQLTrace_Statement_types_xfld);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(statementLabel);
		// Multi-select and read-only, so users can only pick from the TRACE_STMT_TYPE_SQL values
		// that fillContent loads.
		statementCombo = new SearchListCombo(parent, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.fillDefaults().indent(5, 0).hint(FIELD_WIDTH_HINT, SWT.DEFAULT).applyTo(statementCombo);
		WidgetUtil.setName(statementCombo.getLabel(), "statement_type");
		statementCombo.setLabelProvider(new StatementTypeLabelProvider());
	    
		statementCombo.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				TraceElementSQL traceElementSql = getTraceElementSql();
				if (traceElementSql != null) {
					traceElementSql.getStatementTypes().clear();
					// Rebuilds the statement type list from scratch. When every type is selected
					// the list stays empty, because an empty list means all types, and fillContent
					// selects everything for an empty list. For example, three selected out of all
					// types stores three names, while all selected stores none.
					if (statementCombo.getSelectedElements().length != TRACE_STMT_TYPE_SQL.values().length) {
						for (Object option: statementCombo.getSelectedElements()) {
							if (option instanceof TRACE_STMT_TYPE_SQL) {
								traceElementSql.getStatementTypes().add(((TRACE_STMT_TYPE_SQL) option).name());
							}
						}
					} else {
						traceElementSql.getStatementTypes().clear();
					}
					fillContent();
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// empty line
		new Label(parent, SWT.NONE);

		// flush limit
		Label flushLimitLabel = new Label(parent, SWT.NONE);
		flushLimitLabel.setText(Messages.SQLTrace_Flush_Limit_xfld);
		// The label text is empty here because the label to its left supplies it.
		flushLimitText = new NumberInput(parent, SWT.BORDER, EMPTY, "flush_interval");
		GridDataFactory.fillDefaults().indent(5, 0).hint(FLUSHINTERVAL_HINT, SWT.DEFAULT).align(SWT.BEGINNING, SWT.BEGINNING).applyTo(flushLimitText);
		WidgetUtil.setName(flushLimitText, "flushlimit");
		flushLimitText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				TraceElementSQL traceElementSQL = getTraceElementSql();
				if (traceElementSQL==null) {
					return;
				}

				// On focus loss, a blank field restores the element's default flush interval.
				// Otherwise the text is parsed as an int and written back in canonical form, so
				// "0042" becomes "42" in both the field and the element.
				long value;
				String text = flushLimitText.getText().trim();
				if (0 == text.length()) {		
					value = traceElementSQL.getDefaultFlushInterval();
				} else {
					value = Integer.valueOf(text).intValue();
				}
				flushLimitText.setText(String.valueOf(value));
				traceElementSQL.setFlushInterval(value);
			}
						
			public void focusGained(FocusEvent e) {
			}
		});
		
		// set info decorator for input text
		ControlDecoration flushLimitTextDecoration = new ControlDecoration(flushLimitText, SWT.TOP | SWT.LEFT);
		flushLimitTextDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_FlushLimitHint_YMSG);
		flushLimitTextDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		flushLimitTextDecoration.show();

		// empty line
		new Label(parent, SWT.NONE);

		// empty space before button
		Label emptySpace = new Label(parent, SWT.NONE);
		// Grabs the spare vertical space so the restore button below is pushed to the bottom of
		// the page.
		GridDataFactory.fillDefaults().span(3, 1).grab(false, true).applyTo(emptySpace);

		// restore defaults button
		restoreDefaultsButton = new Button(parent, SWT.NONE);
		restoreDefaultsButton.setText(Messages.TracePage_RESTORE_DEFAULTS_XBUT);
		WidgetUtil.setName(restoreDefaultsButton, "restdefaults_btn");
		GridDataFactory.fillDefaults().span(3, 1).grab(true, false).align(SWT.END, SWT.END).applyTo(restoreDefaultsButton);
		restoreDefaultsButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// Resets the element to its defaults and selects the no-filter radio by hand.
				// Programmatic setSelection does not deselect sibling radios, so the other two are
				// cleared explicitly before fillContent repaints from the defaults.
				sqlTraceContent.setDefault(null);
				noUserFilterButton.setSelection(true);
				dbUserButton.setSelection(false);
				applicationUserButton.setSelection(false);
				fillContent();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});				
	}

	/**
	 * Always goes to the page registered as "SUMMARY", whatever the settings are.
	 */
	@Override
	public IWizardPage getNextPage() {
		return getWizard().getPage("SUMMARY");
	}
	
	/**
	 * Every time the page is shown, the title is refreshed, initialization runs once, and the
	 * applications row is shown or hidden. The page is then registered as a Modify listener on
	 * each input and the layout is reflowed. Hiding the page only reaches the super call.
	 */
	@Override
	public void setVisible(boolean visible) {
	    if (visible) {
	        setTitle(Messages.SQLTrace_Configure_Trace_XTIT);
	        setDescription(Messages.SQLTrace_Description_xmsg);
	        
	    	// Loads the settings only on first display, so edits survive moving back and forth
	    	// between pages.
	    	if (!isInitialized()) {
	    		initializePage();
	    	}
	    	
			// set exclude?
			if (!sqlTraceContent.getTraceElement().isApplicationsSet()) {
				WidgetUtil.setExclude(applicationLabel, true);
				WidgetUtil.setExclude(applicationText, true);
				WidgetUtil.setExclude(applicationLabelEmpty, true);
			} else {
				WidgetUtil.setExclude(applicationLabel, false);
				WidgetUtil.setExclude(applicationText, false);
				WidgetUtil.setExclude(applicationLabelEmpty, false);
			}

	    	// Modify events from every input go to the page itself as a Listener, in addition to
	    	// the widget-specific listeners added in createPageContent.
	    	userText.addListener(SWT.Modify, this);
	    	applicationUserText.addListener(SWT.Modify, this);
	    	tablesViewsText.addListener(SWT.Modify, this);
	    	applicationText.addListener(SWT.Modify, this);
	    	statementCombo.addListener(SWT.Modify, this);
	    	flushLimitText.addListener(SWT.Modify, this);
	    	traceFileNameText.addListener(SWT.Modify, this);
	    	// Needed after changing exclusions so the grid recomputes without the hidden
	    	// applications row.
	    	reflow();
	    }
	    super.setVisible(visible);
	}	

	/**
	 * Creates the admin connection and trace content on first use, then reads the current trace
	 * settings under a busy cursor. Interruption or a failure inside the runnable becomes a CANCEL
	 * status instead of an exception. After that the widgets are filled with wizard input applied,
	 * the page is validated, and the base class finishes initialization.
	 */
	@Override
	protected void initializePage() {
		
		// create admin connection from the wizard input
		if (adminConnection == null) {
			adminConnection = new AdminConnection(getTraceWizard().getInput().getSAPSystem(),getTraceWizard().getInput().getConnection());
			
		}
		if(sqlTraceContent == null) {		
			sqlTraceContent = new SQLTraceContent(adminConnection);
		}
		
		// create an IProgressService to execute the runnable
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		// Reset before the run so a status from an earlier call is not mistaken for this one's.
		status = Status.OK_STATUS;

		try {
			// busyCursorWhile runs the runnable off the UI thread, so update must not touch
			// widgets. Its result reaches the page only through the status field.
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					// The monitor's task length is unknown because update reports no step count
					// here.
					monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);
					// read the content
					status = sqlTraceContent.update(monitor, null);
				}
			});
		} catch (InterruptedException e) {
			// Both the cancel and the failure exception map to the same operation-canceled status,
			// keeping the cause.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		}
		// The only call with initialize set to true, so wizard input such as an application user
		// is applied once.
		fillContent(true);
	
  	
		validatePage();
		
		super.initializePage();
	}

	/**
	 * Shows any stored message again and checks only the flush limit. Parsing as a double lets
	 * values too large for an int still be compared. "3000000000" is greater than 2147483647, so
	 * it fails and the error names 2147483648, formatted for the locale. A blank field passes.
	 */
	@Override
	protected boolean validatePage() {
		setErrorMessage(null);
		setMessage(message, this.messageType);
		if (flushLimitText != null && !flushLimitText.isDisposed() && flushLimitText.getText().trim().length() != 0 && Double.parseDouble(flushLimitText.getText()) > Integer.MAX_VALUE) {
			setErrorMessage(NLS.bind(Messages.SQLTrace_Flush_Limit_Error_ytxt, NumberFormat.getInstance().format((double) Integer.MAX_VALUE + 1)));
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Never blocks navigation; it only clears the previous status and shows the current one before
	 * the summary page is built.
	 */
	@Override
	protected boolean prepareForNextPage() {
		// clear old status
		clearStatus();
		showStatusMessage();

		return true;
	}

	/**
	 * Returns null when stop is selected but isActiveCurrent is true, the stop text when stop is
	 * selected otherwise, and the review text whenever the trace is set to active.
	 */
	@Override
	protected String getSummaryDescription() {
		if (!rbActive.getSelection()) {
			if (getTraceElementSql().isActiveCurrent()) {
				return null;
			}
			return Messages.SQLTrace_STOP_YTXT;
		} else {
			return Messages.TRACE_REVIEW_XTXT;
		}		
	}
	
	/**
	 * Fills the summary form. A header picks one of four texts from the radio state and
	 * isActiveCurrent. When stopping, only non-default settings are listed, and only if at least
	 * one differs. When active, every setting is listed, with ALL_DEFAULT shown for user filters
	 * that are not chosen.
	 */
	@Override
	protected void setSummaryText(FormTextExtension text){
		final int VALUE_INDENT = 150;
		
		// Allgemeine Details
		text.appendHeader(null, Messages.TraceSummaryPageConfiguration_Details_YDES, true);
		// Called only after initializePage; the element is used below without a null check.
		TraceElementSQL traceElementSql = getTraceElementSql();
		if (rbActive.getSelection()) {
			if (traceElementSql.isActiveCurrent()) {
				text.appendHeader(null, Messages.SQLTrace_STILL_STARTED_YTXT, true);
			} else {
				text.appendHeader(null, Messages.SQLTrace_STARTED_YTXT, true);
			}
		} else {
			if (traceElementSql.isActiveCurrent()) {
				text.appendHeader(null, Messages.SQLTrace_STILL_STOPPED_YTXT, true);
			} else {
				text.appendHeader(null, Messages.SQLTrace_STOPPED_YTXT, true);
			}
		}
		// list the data that has been changed
		if (!rbActive.getSelection()) {
			// Any user filter only counts when its radio is selected, so text left in a disabled
			// field does not trigger the list of changed options.
			if ((dbUserButton.getSelection() && !traceElementSql.isUsersDefault()) || 
					(applicationUserButton.getSelection() && !traceElementSql.isApplicationUsersDefault()) || 
					(!traceElementSql.isTraceLevelDefault()) || 
					(!traceElementSql.isTablesAndViewsDefault()) ||
					(!traceElementSql.isStatementTypesDefault()) || 
					(!traceElementSql.isFlushIntervalDefault() | !traceElementSql.isTraceFileNameDefault())) {
				
				String[] tablesList = null;
				String[] applicationList = null;
				
				text.appendParagraph(Messages.SQLTrace_user_options_YTXT);
				if (!traceElementSql.isTraceLevelDefault()) text.appendItem( Messages.SQLTrace_Level_xfld, traceLevelCombo.getText().trim(), 10, VALUE_INDENT, true);
				// Inside this block the trace file name is always listed, even when it is the
				// default, while the other settings appear only when they differ.
				text.appendItem( Messages.PerfTrace_TRACE_FILENAME_XFLD, traceFileNameText.getText().trim(), 10, VALUE_INDENT, true);
				if (dbUserButton.getSelection() && !traceElementSql.isUsersDefault()) text.appendItem( Messages.SQLTrace_User_xfld, userText.getText().trim(), 10, VALUE_INDENT, true);
				if (applicationUserButton.getSelection() && !traceElementSql.isApplicationUsersDefault()) text.appendItem( Messages.SQLTrace_Application_User_xfld, applicationUserText.getText().trim(), 10, VALUE_INDENT, true);
				if (!traceElementSql.isTablesAndViewsDefault()) {
					// A comma-separated field becomes a heading plus one item per entry. For
					// example, "A.T1, B.T2" splits into "A.T1" and " B.T2", each trimmed. A single
					// entry stays on one labelled line.
					tablesList = tablesViewsText.getText().trim().split(",");
					if (tablesList.length > 1) {
						// The colon is stripped from the label because it serves as a group
						// heading with no value after it.
						text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld.replace(":", EMPTY), EMPTY, 10, 0, true);
						for (int i = 0; i < tablesList.length; i++) {
							// Only the first entry passes true as the last argument.
							text.appendItem( EMPTY, tablesList[i].trim(), 0, 0, i==0);
	                    }
					} else {
						text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld, tablesViewsText.getText().trim(), 10, VALUE_INDENT, true);
					}
				}
				if (!traceElementSql.isApplicationsDefault()) {
					applicationList = applicationText.getText().trim().split(",");
					if (applicationList.length > 1) {
						text.appendItem( Messages.SQLTrace_Applications_XFLD.replace(":", EMPTY), EMPTY, 10, 0, true);
						for (int i = 0; i < applicationList.length; i++) {
							text.appendItem( EMPTY, applicationList[i].trim(), 0, 0, i==0);
	                    }
					} else {
						text.appendItem( Messages.SQLTrace_Applications_XFLD, applicationText.getText().trim(), 10, VALUE_INDENT, true);
					}
				}
				if (!traceElementSql.isStatementTypesDefault()) text.appendItem( Messages.SQLTrace_Statement_types_xfld, statementCombo.getText().trim(), 10, VALUE_INDENT, true);
				if (!traceElementSql.isFlushIntervalDefault()) text.appendItem( Messages.SQLTrace_Flush_Limit_xfld, flushLimitText.getText().trim(), 10, VALUE_INDENT, true);
			}
		} else {
			String[] tablesList;
			String[] applicationList;
			
			// Active branch: each setting is listed, whether or not it differs from its default.
			text.appendItem( Messages.SQLTrace_Level_xfld, traceLevelCombo.getText().trim(), 10, VALUE_INDENT, true);
			text.appendItem( Messages.PerfTrace_TRACE_FILENAME_XFLD, traceFileNameText.getText().trim(), 10, VALUE_INDENT, true);
			if (dbUserButton.getSelection()) {
				text.appendItem( Messages.SQLTrace_User_xfld, userText.getText().trim(), 10, VALUE_INDENT, true);
			} else {
				// A filter whose radio is not selected is shown as ALL_DEFAULT, matching what
				// performFinish writes into the element.
				text.appendItem( Messages.SQLTrace_User_xfld, ALL_DEFAULT, 10, VALUE_INDENT, true);
			}
			if (applicationUserButton.getSelection()) {
				text.appendItem( Messages.SQLTrace_Application_User_xfld, applicationUserText.getText().trim(), 10, VALUE_INDENT, true);
			} else {
				text.appendItem( Messages.SQLTrace_Application_User_xfld, ALL_DEFAULT, 10, VALUE_INDENT, true);
			}
			// Same split-into-items rule as the stop branch, applied here without checking for
			// defaults.
			tablesList = tablesViewsText.getText().trim().split(",");
			if (tablesList.length > 1) {
				text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld.replace(":", EMPTY), EMPTY, 10, 0, true);
				for (int i = 0; i < tablesList.length; i++) {
					text.appendItem( EMPTY, tablesList[i].trim(), 0, 0, i==0);
				}
			} else {
				text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld, tablesViewsText.getText().trim(), 10, VALUE_INDENT, true);
			}			
			applicationList = applicationText.getText().trim().split(",");
			if (applicationList.length > 1) {
				text.appendItem( Messages.SQLTrace_Applications_XFLD.replace(":", EMPTY), EMPTY, 10, 0, true);
				for (int i = 0; i < applicationList.length; i++) {
					text.appendItem( EMPTY, applicationList[i].trim(), 0, 0, i==0);
				}
			} else {
				text.appendItem( Messages.SQLTrace_Applications_XFLD, applicationText.getText().trim(), 10, VALUE_INDENT, true);
			}
			text.appendItem( Messages.SQLTrace_Statement_types_xfld, statementCombo.getText().trim(), 10, VALUE_INDENT, true);			
			text.appendItem( Messages.SQLTrace_Flush_Limit_xfld, flushLimitText.getText().trim(), 10, VALUE_INDENT, true);			
		}
	}
	
	/**
	 * @return a string with all users which could be found
	 */
	private String getUsersStringFromDialog(@SuppressWarnings("unused") SelectionEvent e) {
		// Returns an empty string when content or either connection is missing. Otherwise it opens
		// FindUserDialog on the admin connection, and after open returns joins the IFoundUser
		// names from the result with ", ". Other result types are skipped.
		StringBuffer users = new StringBuffer();

		if (sqlTraceContent == null || sqlTraceContent.getAdminConnection() == null || sqlTraceContent.getConnection() == null) {
			return users.toString();
		}
		Connection connection = sqlTraceContent.getAdminConnection().getConnection();
		final FindUserDialog dlg = new FindUserDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, true);
		dlg.setTitle(Messages.SQLTrace_Find_User_xtit);
		dlg.open();
		
		// Covers both a null result and an empty one, so the caller gets "".
		if (null == dlg.getResult() || 0 >= dlg.getResult().length) {
			return users.toString();
		}
		
		for (Object result : dlg.getResult()) {
			if (result instanceof IFoundUser) {
				if (0 < users.length()) {
					users.append(COMMA_SPACE);
				}
				users.append(((IFoundUser)result).getUserName());
			}
		}
		return users.toString();
	}
	
	/**
	 * @return the trace element for SQL traces
	 */
	private TraceElementSQL getTraceElementSql() {
		// Precondition: sqlTraceContent must already exist, so this is safe only after
		// initializePage. Callers still check the returned element for null.
		return sqlTraceContent.getTraceElement();
	}	

	/**
	 * Saves the settings. First the user filter radios are folded into the element on the UI
	 * thread, then SQLTraceContent.change writes it out in the background. Failures are logged and
	 * kept in status, but the method always returns the base class's result.
	 */
	@Override
	public boolean performFinish() {
		// Has content?
		if (sqlTraceContent == null) {
			// Nothing to write when the page was never initialized.
			return super.performFinish();
		}
		
		// create an IProgressService to execute the runnable
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		// Reset so only the outcome of this write is kept.
		status = Status.OK_STATUS;

		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);
					
					// The runnable runs off the UI thread; syncExec moves widget reads and writes
					// onto the display thread and waits, so the element is complete before change
					// runs.
					Display.getDefault().syncExec(new Runnable() {			
						
						public void run() {
							TraceElementSQL traceElementSQL = getTraceElementSql();
							if (traceElementSQL == null || noUserFilterButton == null || noUserFilterButton.isDisposed() || dbUserButton == null || dbUserButton.isDisposed() || 
							    applicationUserButton == null || applicationUserButton.isDisposed() || userText == null || userText.isDisposed() || 
							    applicationUserText == null || applicationUserText.isDisposed() || findUserButton == null || findUserButton.isDisposed()) {
								return;
							}							
							// Only the filter whose radio is selected is kept. The other filter is
							// reset to the placeholder, which clears its collection. With no
							// filter selected, both collections are cleared.
							if (dbUserButton.getSelection()) {
								applicationUserText.setText(ALL_DEFAULT);
								changeElementFromText(traceElementSQL.getApplicationUsers(), applicationUserText);
							} else if (applicationUserButton.getSelection()) {
								userText.setText(ALL_DEFAULT);
								changeElementFromText(traceElementSQL.getUsers(), userText);
							} else {
								applicationUserText.setText(ALL_DEFAULT);
								changeElementFromText(traceElementSQL.getApplicationUsers(), applicationUserText);
								userText.setText(ALL_DEFAULT);
								changeElementFromText(traceElementSQL.getUsers(), userText);
							}
						}
					});
					// Runs after syncExec returns, so it writes the element as just adjusted.
					status = sqlTraceContent.change(monitor);
					if (!status.isOK()) {
						AdminPlugin.getLogger().log(status);
					}
				}
			});
		} catch (InterruptedException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.TracePage_Operation_Canceled_YMSG, e);
		}

		return super.performFinish();
	}
		
	/*
	 * updates the trace element attributes from the comma separated field value
	 */
	private void changeElementFromText(Collection<String> elementAttributes, Text textField) {
		// Empty text or the placeholder (any case) clears the collection and puts the placeholder
		// back in the field. Other text, including whitespace-only text, is parsed by
		// TraceElementSQL.extractAttributesTo into the collection passed in.
		if ("".equals(textField.getText()) || ALL_DEFAULT.equalsIgnoreCase(textField.getText())) {
			// clear item and write All default
			elementAttributes.clear();
			textField.setText(ALL_DEFAULT);
		} else {
			TraceElementSQL.extractAttributesTo(textField.getText(), elementAttributes);
		}
	}
	
	/**
	 * @return a string with all tables which could be found
	 */
	protected String getTablesAndViewsStringFromDialog(@SuppressWarnings("unused") SelectionEvent e) {
		// Returns an empty string when content or connection is missing or nothing is chosen.
		// Otherwise it joins each IFoundTable as schema, dot, table name, separated by ", ";
		// schema S and table T give "S.T".
		StringBuffer tablesAndViews = new StringBuffer();

		if ((null != sqlTraceContent) && (null != sqlTraceContent.getAdminConnection()) && (null != sqlTraceContent.getConnection())) {
			Connection connection = sqlTraceContent.getAdminConnection().getConnection();

			FindCatalogObjectDialog dlg = new FindCatalogObjectDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, EMPTY, null, true);
			dlg.setTitle(Messages.SQLTrace_Find_Table_xtit);

			dlg.open();
			
			if ((null != dlg.getResult()) && (0 < dlg.getResult().length)) {
				for (Object result : dlg.getResult()) {
					if (result instanceof IFoundTable) {
						if (0 < tablesAndViews.length()) {
							tablesAndViews.append(COMMA_SPACE);
						}
						tablesAndViews.append(((IFoundTable)result).getSchemaName()).append(".").append(((IFoundTable)result).getTableName());
					}
				}
			} 
		}
		return tablesAndViews.toString();
	}
	
	
	/**
	 * Repaints the widgets from the element without applying wizard input; the listeners and the
	 * restore button use this.
	 */
	public void fillContent() {
		fillContent(false);
	}
	
	/**
	 * Copies the element into the widgets. Each widget is skipped when null or disposed, so the
	 * method does nothing harmful if called early or late. With initialize set, the wizard's
	 * application user and name can activate the trace and override the application filters. It
	 * ends with setUserButtonsAndFields so user-field enablement overrides what enableAttributes
	 * set.
	 */
	public void fillContent(boolean initialize) {
		if (sqlTraceContent == null) {
			return;
		}
		
		TraceElementSQL traceElementSQL = getTraceElementSql();
		if (traceElementSQL == null) {
			return;
		}
		
		boolean doSetApplicationInfo = false;
		
		String applicationUser = null;
		String applicationName = null;
		// Wizard input is consulted only on the initial fill and only when the wizard is a
		// TraceWizard; otherwise both values stay null.
		if (initialize) {
			IWizard wizard = getWizard();
			if (wizard instanceof TraceWizard) {
				TraceWizardInput input = ((TraceWizard)wizard).getInput();
				applicationUser = input.getApplicationUser();
				applicationName = input.getApplicationName();	
			}
		}
		
		
		// enable / disable the setting
		// but remember the status to see whether we have to reset all the other fields later
		boolean active = traceElementSQL.getActive();
		// A non-empty application user from the wizard either leaves an already running trace
		// alone and stores a warning for validatePage, or switches the element to active. Both
		// paths mark the application info for use below.
		if (initialize && applicationUser != null && applicationUser.length() > 0) {
			if (active) {
				// has already been started!
				message = Messages.TracePage_SQL_IS_ACTIVE_YMSG;
				// The warning is only stored here; validatePage calls setMessage with it.
				messageType = IMessageProvider.WARNING;
			} else {
				active = true;
				traceElementSQL.setActive(active);
			}
			doSetApplicationInfo = true;
		}

		// Radios follow the possibly changed active flag, and enableAttributes then enables or
		// disables every input to match.
		if (rbInactive != null && !rbInactive.isDisposed() && rbActive != null && !rbActive.isDisposed()) {
			rbActive.setSelection(active);
			rbInactive.setSelection(!active);
			enableAttributes(rbActive.getSelection());
		}
		if (traceLevelCombo != null && !traceLevelCombo.isDisposed()) {
			// When the element reports that normal is not set, the list is replaced with the
			// TRACE_LEVEL_SQL names and the hint text changes. The selected index is the element's
			// ordinal in whichever list is loaded.
			if (!traceElementSQL.isNormalSet()) {
				traceLevelCombo.removeAll();
				for (TRACE_LEVEL_SQL traceLevelEntry: TRACE_LEVEL_SQL.values()) {
					traceLevelCombo.add(traceLevelEntry.name());
					userComboDecoration.setDescriptionText(Messages.SQLTrace_Info_Decorator_Hint_Level_YMSG);
				}
				traceLevelCombo.select(traceElementSQL.getTraceLevelOrdinal());
			} else {
				traceLevelCombo.select(traceElementSQL.getTraceLevelOrdinal());
			}
		}
		if (statementCombo != null && !statementCombo.isDisposed()) {
			// All statement types are offered each time. An empty list in the element means all
			// types and selects everything, while stored names are matched to enum names ignoring
			// case.
			TRACE_STMT_TYPE_SQL elements[] = TRACE_STMT_TYPE_SQL.values();
			statementCombo.setElements(elements);
			if (!traceElementSQL.getStatementTypes().isEmpty()) {
				List<TRACE_STMT_TYPE_SQL> selectedOptions = new ArrayList<TRACE_STMT_TYPE_SQL>();
				for (TRACE_STMT_TYPE_SQL option: TRACE_STMT_TYPE_SQL.values()) {
					for (String statementType: traceElementSQL.getStatementTypes()) {
						if (option.name().equalsIgnoreCase(statementType)) {
							selectedOptions.add(option);
						}
					}
				}
				statementCombo.setSelectedElements(selectedOptions.toArray());
			} else {
				statementCombo.setSelectedElements(elements);
			}
		}		
		if (userText != null && !userText.isDisposed()) {
			if (traceElementSQL.getUsers().isEmpty()) {
				userText.setText(ALL_DEFAULT);
			} else {
				userText.setText(getCommaSeperatedString(traceElementSQL.getUsers()));
			}
		}
		if (applicationUserText != null && !applicationUserText.isDisposed()) {
			// The application user from the wizard selects the application-user radio and goes
			// straight into the element. Any other path shows the stored list, or the placeholder
			// when the list is empty.
			if (doSetApplicationInfo && applicationUser != null && applicationUser.length() > 0) {
				// use application user for trace
				applicationUserButton.setSelection(true);
				// setSelection does not clear sibling radios, so the database-user radio is
				// cleared by hand.
				dbUserButton.setSelection(false);
				applicationUserText.setText(applicationUser);
				changeElementFromText(traceElementSQL.getApplicationUsers(), applicationUserText);
			} else if (traceElementSQL.getApplicationUsers().isEmpty()) {
				applicationUserText.setText(ALL_DEFAULT);
			} else {
				applicationUserText.setText(getCommaSeperatedString(traceElementSQL.getApplicationUsers()));
			}
		}
		if (tablesViewsText != null && !tablesViewsText.isDisposed()) {
			if (traceElementSQL.getTablesAndViews().isEmpty()) {
				tablesViewsText.setText(ALL_DEFAULT);
			} else {
				tablesViewsText.setText(getCommaSeperatedString(traceElementSQL.getTablesAndViews()));
			}
		}
		if (applicationText != null && !applicationText.isDisposed()) {
			if (doSetApplicationInfo && applicationName != null && applicationName.length() > 0) {
				applicationText.setText(applicationName);
				changeElementFromText(traceElementSQL.getApplications(), applicationText);
			} else if (traceElementSQL.getApplications().isEmpty()) {
				applicationText.setText(ALL_DEFAULT);
			} else {
				applicationText.setText(getCommaSeperatedString(traceElementSQL.getApplications()));
			}
		}
		if (flushLimitText != null && !flushLimitText.isDisposed()) {
			flushLimitText.setText(String.valueOf(traceElementSQL.getFlushInterval()));
		}
		if (traceFileNameText != null && !traceFileNameText.isDisposed()) {
			traceFileNameText.setText(traceElementSQL.getTraceFileName());			
		}
		
		// Must run last: it may choose a radio from the filled texts, and it narrows the
		// enablement that enableAttributes set.
		setUserButtonsAndFields();
	}

	/**
	 * Keeps the user filter widgets consistent. It does nothing unless all of them exist and are
	 * not disposed.
	 */
	private void setUserButtonsAndFields() {
		if(noUserFilterButton == null || noUserFilterButton.isDisposed() || dbUserButton == null || dbUserButton.isDisposed() || 
		applicationUserButton == null || applicationUserButton.isDisposed() || userText == null || userText.isDisposed() || 
		applicationUserText == null || applicationUserText.isDisposed() || findUserButton == null || findUserButton.isDisposed()) {
			return;
		}
		
		// When no radio is selected, one is picked from the texts: a non-placeholder user list
		// selects database users, else a non-placeholder application user list selects application
		// users, else no filter.
		if (!(noUserFilterButton.getSelection() || dbUserButton.getSelection() || applicationUserButton.getSelection())) {					
			if (!userText.getText().equals(ALL_DEFAULT)) {
				dbUserButton.setSelection(true);
			} else if (!applicationUserText.getText().equals(ALL_DEFAULT)) {
				applicationUserButton.setSelection(true);
			} else {
				noUserFilterButton.setSelection(true);
			}
		}
			
		// While the trace is set to active, each text is enabled only with its own radio, and the
		// find-user button follows the database-user radio. While inactive, all three are
		// disabled.
		if (rbActive.getSelection()) {
			userText.setEnabled(dbUserButton.getSelection());
			findUserButton.setEnabled(dbUserButton.getSelection());
			applicationUserText.setEnabled(applicationUserButton.getSelection());
		} else {
			userText.setEnabled(false);
			findUserButton.setEnabled(false);
			applicationUserText.setEnabled(false);
		}
	}
	
	/**
	 * Joins values in the collection's iteration order with ", ". ["A","B"] gives "A, B", and an
	 * empty collection gives "", which callers avoid by showing the placeholder instead.
	 */
	private String getCommaSeperatedString(Collection<String> collection) {
		String returnValue = EMPTY;		
		for (String value: collection) {
			returnValue += (returnValue.length() == 0) ? value : COMMA_SPACE + value;
		}
		return returnValue;
	}
	
	/**
	 * Enables or disables every trace input together, following the active radio. If any checked
	 * widget is null or disposed it returns without changing anything, so a partly built page is
	 * left alone.
	 */
	private void enableAttributes(boolean isEnabled) {

		if (traceLevelCombo == null || traceLevelCombo.isDisposed() ||
				tablesViewsText == null || tablesViewsText.isDisposed() ||
				applicationText == null ||applicationText.isDisposed() ||
				userText == null || userText.isDisposed() ||
				applicationUserText == null || applicationUserText.isDisposed() ||
				statementCombo == null || statementCombo.isDisposed() ||
				flushLimitText == null || flushLimitText.isDisposed() || 
				findUserButton == null || findUserButton.isDisposed() || 
				noUserFilterButton == null || noUserFilterButton.isDisposed() || 
				dbUserButton == null || dbUserButton.isDisposed() || 
				applicationUserButton == null || applicationUserButton.isDisposed() ||
				traceFileNameText == null || traceFileNameText.isDisposed()) {
			return;
		}
		// setUserButtonsAndFields runs after this in fillContent and may disable the user texts
		// and find button again according to the selected radio.
		traceLevelCombo.setEnabled(isEnabled);
		tablesViewsText.setEnabled(isEnabled);
		applicationText.setEnabled(isEnabled);
		userText.setEnabled(isEnabled);
		applicationUserText.setEnabled(isEnabled);
		statementCombo.setEnabled(isEnabled);
		flushLimitText.setEnabled(isEnabled);
		findUserButton.setEnabled(isEnabled);
		findObjectButton.setEnabled(isEnabled);
		noUserFilterButton.setEnabled(isEnabled);
		dbUserButton.setEnabled(isEnabled);
		applicationUserButton.setEnabled(isEnabled);
		traceFileNameText.setEnabled(isEnabled);
	}
	
	/**
	 * Shows each statement type by its enum name, and an empty string for anything else in the
	 * combo.
	 */
	private class StatementTypeLabelProvider extends LabelProvider {
		@Override
		public String getText(Object element) {
			if (element instanceof TRACE_STMT_TYPE_SQL) {
				return ((TRACE_STMT_TYPE_SQL) element).name();
			} else {
				return EMPTY;
			}
		}
	}

}
