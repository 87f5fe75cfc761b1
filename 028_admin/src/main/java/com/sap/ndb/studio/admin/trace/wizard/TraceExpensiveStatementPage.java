/*
 * Builds and drives a wizard page that edits the expensive-statement trace settings held in a
 * TraceElementExpensiveStatements, which it gets from an ExpensiveStatementContent. On first
 * display, initializePage creates an AdminConnection and the content object once, reads the
 * current settings in a separate thread through update, and copies them into the widgets with
 * fillContent(true). Widget listeners write edits back into the trace element, mostly on focus
 * loss through changeElementFromText, and the placeholder ALL_DEFAULT stands for an empty filter
 * collection. setVisible hides controls for attributes the element reports as not set, and
 * disables editing when runsAsRequired is false. performFinish resets the unselected user filter
 * and applies the element through change, while setSummaryText renders the chosen settings for the
 * summary page.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceElementExpensiveStatements;
import com.sap.ndb.studio.admin.trace.TraceElementExpensiveStatements.PASSPORT_TRACELEVEL;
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
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * State lives in two places that must be kept in step: the widgets, and the trace element reached
 * through expStatementsContent. Most listeners call getTraceElement, so they depend on
 * initializePage having assigned expStatementsContent before the user can interact with the
 * controls.
 */
public class TraceExpensiveStatementPage extends CommonTracePage {
    
    public TraceExpensiveStatementPage(String pageName, String databaseType) {
        super(pageName, databaseType);
    }
    
    /**
     * Placeholder text shown in a filter field whose collection is empty. changeElementFromText
     * turns it (compared ignoring case), or an empty field, back into a cleared collection. The
     * verify listeners skip uppercasing when the inserted text equals it exactly, so
     * setText(ALL_DEFAULT) keeps its original case.
     */
    private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;
    /**
     * Separator used when joining dialog picks and when appending them to existing field text. The
     * summary splits on the bare comma and trims each part, so the space is dropped again there.
     */
    private static final String COMMA_SPACE = ", ";
    
    /**
     * Width hint in pixels for the filter text fields and for the no-filter radio button.
     */
    private static final int FIELD_WIDTH_HINT = 300;
    /**
     * Width hint for the passport combo; setSummaryText also passes it as the value indent of the
     * passport line.
     */
    private static final int PASSPORT_HINT = 150;
    
    /** The AdminConnection object which will be used to execute SQL statements */
    private AdminConnection adminConnection = null;
    
    /** The ExpensiveStatementContent object the current AdminConnection belongs to */
    private ExpensiveStatementContent expStatementsContent = null;
    
    // widgets
    private Label durationLabel;
    /**
     * Threshold field. Its focus-lost listener refills it with the element's current duration when
     * it is left blank, and its modify listener flags it as an error when it is blank while the
     * trace is active.
     */
    private NumberInput durationText;
    /**
     * Error marker on durationText. It is assigned right after the modify listener that uses it is
     * attached, before any later setText can fire that listener.
     */
    private ControlDecoration durationDecoration;
    /**
     * Third-column filler for the duration row; it is hidden together with the row.
     */
    private Label durationLabelEmpty;
    private Label userLabel;
    private Label userLabelEmpty;
    /**
     * Third-column filler beside the application-user row of the user composite.
     */
    private Label userLabelEmpty2;
    /**
     * One of three radio choices (no filter, DB user, application user). setUserButtonsAndFields
     * makes sure one is selected and enables only the matching text field.
     */
    private Button noUserFilterButton;
    private Button dbUserButton;
    private Text userText;
    private Button findUserButton;
    private Button applicationUserButton;
    private Text applicationUserText;
    private Label tablesViewsLabel;
    private Text tablesViewsText;
    private Button findObjectButton;
    private Text applicationText;
    private Label applicationLabel;
    private Label applicationLabelEmpty;
    private Label passportTraceLevelLabel;
    /**
     * The items are added as NONE, MEDIUM, HIGH, and the selection listener maps the selected
     * index through PASSPORT_TRACELEVEL.values(). The mapping is right only while this order
     * matches the enum's declaration order.
     */
    private Combo passportTraceLevelCombo;
    private Label passportTraceLevelLabelEmpty;
    private Button parameterValuesCheckbox;
    private Button restoreDefaultsButton;
    
    /**
     * Result of the last update or change run in the background runnable; it is reset to OK before
     * each run.
     */
    private IStatus status;
    /**
     * Its selected state drives validation, which editors are enabled, and the wording of the
     * summary.
     */
    private Button rbActive;
    private Button rbInactive;
    
    // status message
    private String message;
    /**
     * Together with message, holds a status that fillContent stores when an application user is
     * requested while the trace is already active; validatePage shows it again before applying its
     * own messages.
     */
    private int messageType;
    
    @Override
    protected void createPageContent( Composite parent ) {
        // Associates the shell with a help context id for context help.
        PlatformUI.getWorkbench().getHelpSystem().setHelp( parent.getShell(), "com.sap.ndb.studio.admin.5faf04f17830464eacdb7938b383d2ab" );
        
        // Three columns per row: label, control, and a button or empty filler. That is why several
        // rows add an empty Label to fill the third cell.
        GridLayoutFactory.fillDefaults().numColumns( 3 ).extendedMargins( 8, 0, 10, 0 ).applyTo( parent );
        GridDataFactory.fillDefaults().applyTo( parent );
        
        // The production warning spans all three columns at the top of the page.
        if( ((TraceWizard)getWizard()).isProductionSystem() ) {   
            new WarningProductionSystemComposite( parent ).setLayoutData( new GridData( SWT.NONE, SWT.NONE, false, false, 3, 0 ) );
        }
        
        // start/stop
        Label traceStatus = new Label( parent, SWT.NONE );
        traceStatus.setText( Messages.TraceExpensiveStatementPage_Status_XFLD );
        
        // The two status radios share this composite, so they form one radio group separate from
        // the user-filter radios.
        Composite cmpActive = new Composite( parent, SWT.NONE );
        cmpActive.setLayout( new GridLayout( 2, false ));
        
        rbInactive = new Button( cmpActive, SWT.RADIO );
        WidgetUtil.setName( rbInactive, Messages.TraceExpensiveStatementPage_Inactive_XRBL );
        rbInactive.setText( Messages.TraceExpensiveStatementPage_Inactive_XRBL );
        
        rbActive = new Button( cmpActive, SWT.RADIO );
        WidgetUtil.setName( rbActive, Messages.TraceExpensiveStatementPage_Active_XRBL );
        rbActive.setText( Messages.TraceExpensiveStatementPage_Active_XRBL );
        
        // Only rbActive has a listener. Selecting rbInactive deselects rbActive, and SWT also
        // notifies the deselected radio, so this runs with getSelection false as well.
        rbActive.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ) {
                    traceElement.setActive( rbActive.getSelection() );
                }
                // fillContent rereads the element, so the radios, editor enablement and user-radio
                // state all follow the new active flag.
                fillContent();
            }
        });
        
        // Threshold
        new Label( parent, SWT.NONE );
        durationLabel = new Label( parent, SWT.NONE );
        durationLabel.setText( Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD );
        GridDataFactory.fillDefaults().applyTo( durationLabel );
        durationText = new NumberInput( parent, SWT.BORDER, "" );
        GridDataFactory.fillDefaults().indent( 5, 0 ).applyTo( durationText );
        WidgetUtil.setName( durationText, Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD );
        // On focus loss a blank field is refilled with getCurrentDuration before setDuration is
        // called, so this listener never hands an empty duration to the element.
        durationText.addFocusListener( new FocusListener() {
            public void focusLost( FocusEvent e ) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ){
                    if( durationText.getText().trim().isEmpty() ) {
                        durationText.setText( traceElement.getCurrentDuration() );
                    }
                    traceElement.setDuration( durationText.getText() );
                }
            }
            @Override
            public void focusGained( FocusEvent e ) {
            }
        });
        
        durationText.addModifyListener( new ModifyListener() {
            public void modifyText( ModifyEvent e ) {
                // Validate
                if( durationText.getText().length() == 0 && rbActive.getSelection() ){
                    durationDecoration.show();
                    setErrorMessage( Messages.TraceExpensiveStatementPage_GREATER_EQUAL_ZERO_XMSG );
                    prepareForNextPage();
                } else {
                    durationDecoration.hide();
                    prepareForNextPage();
                }
            }
        });
        // Created after the listeners above but before any content is filled; it stays hidden
        // until validation or fillContent shows it.
        durationDecoration = createDecorator( durationText, Messages.TraceExpensiveStatementPage_GREATER_EQUAL_ZERO_XMSG );
        durationDecoration.hide();
        durationLabelEmpty = new Label( parent, SWT.NONE );
        
        // Users
        userLabel = new Label( parent, SWT.NONE );
        userLabel.setText( Messages.SQLTrace_USERFILTER_XFLD );
        // The section label spans all three columns, with a small top indent separating it from
        // the threshold row.
        GridDataFactory.fillDefaults().span( 3, 1 ).indent( 0, 5 ).applyTo( userLabel );
        Composite userCompo = new Composite( parent, SWT.NONE );
        GridLayoutFactory.fillDefaults().numColumns( 2 ).margins( 3, 4 ).applyTo( userCompo );
        // The composite spans two columns and three rows of the parent grid. The filler label, the
        // find-user button and the second filler take the third cell of those rows, so the find
        // button lines up with the DB-user row.
        GridDataFactory.fillDefaults().span( 2, 3 ).indent( 20, 0 ).align( SWT.FILL, SWT.BEGINNING ).applyTo( userCompo );
        noUserFilterButton = new Button( userCompo, SWT.RADIO );
        noUserFilterButton.setText( Messages.SQLTrace_NOUSERFILTER_XTXT );
        GridDataFactory.fillDefaults().span( 2, 1 ).indent( 20, 0 ).hint( FIELD_WIDTH_HINT, SWT.DEFAULT ).applyTo( noUserFilterButton );
        noUserFilterButton.addSelectionListener( new SelectionListener() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                setUserButtonsAndFields();
            }
            @Override
            public void widgetDefaultSelected( SelectionEvent e ) {
                // nothing to do
            }
        });
        // Third-column filler beside the no-filter row of the user composite.
        userLabelEmpty = new Label( parent, SWT.NONE );
        dbUserButton = new Button( userCompo, SWT.RADIO );
        dbUserButton.setText( Messages.SQLTrace_User_xfld );
        GridDataFactory.fillDefaults().indent( 20, 0 ).applyTo( dbUserButton );
        dbUserButton.addSelectionListener( new SelectionListener() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                setUserButtonsAndFields();
            }
            @Override
            public void widgetDefaultSelected( SelectionEvent e ) {
                // nothing to do
            }
        });
        userText = new Text( userCompo, SWT.BORDER );
        GridDataFactory.fillDefaults().indent( 5, 0 ).hint( FIELD_WIDTH_HINT, SWT.DEFAULT ).applyTo( userText );
        WidgetUtil.setName( userText, "users" );
        // Typed or pasted text is uppercased by code point, so typing "abc" enters "ABC". Text
        // that equals ALL_DEFAULT exactly is left as it is, so the placeholder set by the code is
        // not altered.
        userText.addVerifyListener( new VerifyListener() {
            public void verifyText( VerifyEvent e ) {
                if( !e.text.equals( ALL_DEFAULT ) ) {
                    e.text = EngineUtf8Handling.toUpperByCodePoint( e.text );
                }
            }
        });
        // Focus loss copies the field into the element's users collection. Focus gain clears the
        // placeholder so the user starts typing in an empty field.
        userText.addFocusListener( new FocusListener() {
            @Override
            public void focusLost( FocusEvent e ) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ){
                    changeElementFromText( traceElement.getUsers(), userText );
                }
            }
            @Override
            public void focusGained( FocusEvent e ) {
                if( userText.getText().equals( ALL_DEFAULT )){
                    userText.setText( "" );
                }
            }
        });
        // Information marker whose hover text explains the accepted input; it stays visible.
        ControlDecoration userTextDecoration = new ControlDecoration( userText, SWT.TOP | SWT.LEFT );
        userTextDecoration.setDescriptionText( Messages.SQLTrace_Info_Decorator_Hint_YMSG );
        userTextDecoration.setImage( FieldDecorationRegistry.getDefault().getFieldDecoration( FieldDecorationRegistry.DEC_INFORMATION ).getImage() );
        userTextDecoration.show();
        // Sits in the parent's third column, level with the DB-user row of the composite.
        findUserButton = new Button( parent, SWT.NONE );
        findUserButton.setImage( Images.IMAGES_OBJ16.OPEN_USER.image() );
        WidgetUtil.setName( findUserButton, "users_btn" );
        findUserButton.addSelectionListener( new SelectionListener() {
            public void widgetSelected( SelectionEvent e ) {
                // The dialog returns a comma-space joined list, or "" when cancelled or when no
                // connection is available. The placeholder is replaced, other text gets the names
                // appended after COMMA_SPACE, and the element is updated at once because the field
                // itself may never gain or lose focus here.
                String usersFromDlg = getUsersStringFromDialog( e );
                if( usersFromDlg != null && usersFromDlg.length() > 0 && !userText.isDisposed() ) {
                    if( userText.getText().equalsIgnoreCase( ALL_DEFAULT )){
                        userText.setText( usersFromDlg );
                    } else {
                        userText.setText( userText.getText().length() > 0 ? userText.getText() + COMMA_SPACE + usersFromDlg : usersFromDlg );
                    }
                    TraceElementExpensiveStatements traceElement = getTraceElement();
                    if( traceElement != null ) {
                        changeElementFromText( traceElement.getUsers(), userText );
                    }
                }
            }
            public void widgetDefaultSelected( SelectionEvent e ) {
                // nothing to do
            }
        });
        // Selecting this radio lets setUserButtonsAndFields enable only applicationUserText while
        // the trace is active.
        applicationUserButton = new Button( userCompo, SWT.RADIO );
        applicationUserButton.setText( Messages.SQLTrace_Application_User_xfld );
        GridDataFactory.fillDefaults().indent( 20, 0 ).applyTo( applicationUserButton );
        applicationUserButton.addSelectionListener( new SelectionListener() {
            public void widgetSelected( SelectionEvent e ) {
                setUserButtonsAndFields();
            }
            public void widgetDefaultSelected( SelectionEvent e ) {
                // nothing to do
            }
        });
        applicationUserText = new Text( userCompo, SWT.BORDER );
        GridDataFactory.fillDefaults().indent( 5, 0 ).hint( FIELD_WIDTH_HINT, SWT.DEFAULT ).applyTo( applicationUserText );
        WidgetUtil.setName( applicationUserText, "application_users" );
        // Same uppercasing rule as the DB-user field.
        applicationUserText.addVerifyListener( new VerifyListener() {
            public void verifyText( VerifyEvent e ) {
                if( !e.text.equals( ALL_DEFAULT ) ) {
                    e.text = EngineUtf8Handling.toUpperByCodePoint( e.text );
                }
            }
        });
        // Mirrors the DB-user field: focus loss writes into the application-users collection, and
        // focus gain clears the placeholder.
        applicationUserText.addFocusListener( new FocusListener() {
            @Override
            public void focusLost( FocusEvent e ) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ) {
                    changeElementFromText( traceElement.getApplicationUsers(), applicationUserText );
                }
            }
            @Override
            public void focusGained( FocusEvent e ) {
                if( applicationUserText.getText().equals( ALL_DEFAULT ) ) {
                    applicationUserText.setText( "" );
                }
            }
        });
        ControlDecoration applicationUserDecoration = new ControlDecoration( applicationUserText, SWT.TOP | SWT.LEFT );
        applicationUserDecoration.setDescriptionText( Messages.SQLTrace_Info_Decorator_Hint_AppUser_YMSG );
        applicationUserDecoration.setImage( FieldDecorationRegistry.getDefault().getFieldDecoration( FieldDecorationRegistry.DEC_INFORMATION ).getImage() );
        applicationUserDecoration.show();
        // Third-column filler beside the application-user row.
        userLabelEmpty2 = new Label( parent, SWT.NONE );
        
        // Objects
        tablesViewsLabel = new Label( parent, SWT.NONE );
        tablesViewsLabel.setText( Messages.SQLTrace_Tables_and_Views_xfld );
        tablesViewsText = new Text( parent, SWT.BORDER );
        GridDataFactory.fillDefaults().indent( 5, 0 ).hint( FIELD_WIDTH_HINT, SWT.DEFAULT ).applyTo( tablesViewsText );
        WidgetUtil.setName( tablesViewsText, "tables" );
        // The find-object handler relies on this same 5000 to recognise an appended result that
        // reached the limit.
        tablesViewsText.setTextLimit( 5000 );
        // Besides uppercasing, a typed single comma becomes comma plus space, which keeps the same
        // separator as COMMA_SPACE. The page's handleEvent is then called with a null event on
        // every verified edit, before the text actually changes.
        tablesViewsText.addVerifyListener( new VerifyListener() {
            public void verifyText( VerifyEvent e ) {
                if( !e.text.equals( ALL_DEFAULT ) ) {
                    e.text = EngineUtf8Handling.toUpperByCodePoint( e.text );
                }
                if( e.text.equals( "," ) ) {
                    e.text += " ";
                }
                handleEvent( null );
            }
        });
        // Same placeholder and write-back handling as the user fields, targeting the
        // tables-and-views collection.
        tablesViewsText.addFocusListener( new FocusListener() {
            @Override
            public void focusLost( FocusEvent e ) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ) {
                    changeElementFromText( traceElement.getTablesAndViews(), tablesViewsText );
                }
            }
            @Override
            public void focusGained( FocusEvent e ) {
                if( tablesViewsText.getText().equals( ALL_DEFAULT ) ) {
                    tablesViewsText.setText( "" );
                }
            }
        });
        ControlDecoration tablesViewsTextDecoration = new ControlDecoration( tablesViewsText, SWT.TOP | SWT.LEFT );
        tablesViewsTextDecoration.setDescriptionText( Messages.SQLTrace_Info_Decorator_Tables_Hint_YMSG );
        tablesViewsTextDecoration.setImage( FieldDecorationRegistry.getDefault().getFieldDecoration( FieldDecorationRegistry.DEC_INFORMATION ).getImage() );
        tablesViewsTextDecoration.show();
        findObjectButton = new Button( parent, SWT.NONE );
        findObjectButton.setImage( Images.IMAGES_OBJ16.OPEN_TABLE.image() );
        WidgetUtil.setName( findObjectButton, "tables_btn" );
        findObjectButton.addSelectionListener( new SelectionListener() {
            public void widgetSelected( SelectionEvent e ) {
                // Entries come back as "SCHEMA.TABLE" joined by COMMA_SPACE. They replace the
                // placeholder or are appended to existing text, as for users.
                String tablesAndViewsFromDlg = getTablesAndViewsStringFromDialog( e );
                if( tablesAndViewsFromDlg != null && tablesAndViewsFromDlg.length() > 0 && !tablesViewsText.isDisposed() ){
                    if( tablesViewsText.getText().equalsIgnoreCase( ALL_DEFAULT )) {
                        tablesViewsText.setText( tablesAndViewsFromDlg );
                    } else {
                        tablesViewsText.setText( tablesViewsText.getText().length() > 0 ? tablesViewsText.getText() + COMMA_SPACE + tablesAndViewsFromDlg : tablesAndViewsFromDlg );
                    }
                    // Text of exactly 5000 characters is taken as a sign that the append hit the
                    // limit. It is cut back to just before the last comma, dropping the last
                    // entry. getText(start, end) includes end, so for "S.A, S.B" the comma is at 3
                    // and getText(0, 2) gives "S.A".
                    if( tablesViewsText.getText().length() == 5000 ) {
                        tablesViewsText.setText( tablesViewsText.getText( 0, tablesViewsText.getText().lastIndexOf( "," ) - 1 ) );
                    }
                    // The element is updated at once, as in the find-user handler.
                    TraceElementExpensiveStatements traceElement = getTraceElement();
                    if( traceElement != null ) {
                        changeElementFromText( traceElement.getTablesAndViews(), tablesViewsText );
                    }
                }
            }
            public void widgetDefaultSelected( SelectionEvent e ) {
                // nothing to do
            }
        });
        
        // Applications
        applicationLabel = new Label( parent, SWT.NONE );
        applicationLabel.setText( Messages.SQLTrace_Applications_XFLD );
        applicationText = new Text( parent, SWT.BORDER );
        GridDataFactory.fillDefaults().indent( 5, 0 ).hint( FIELD_WIDTH_HINT, SWT.DEFAULT ).applyTo( applicationText );
        WidgetUtil.setName( applicationText, "applications" );
        // Uppercases like the other filter fields and calls handleEvent with a null event on each
        // edit, but unlike the tables field it does not expand a comma.
        applicationText.addVerifyListener( new VerifyListener() {
            @Override
            public void verifyText( VerifyEvent e ) {
                if( !e.text.equals( ALL_DEFAULT ) ) {
                    e.text = EngineUtf8Handling.toUpperByCodePoint( e.text );
                }
                handleEvent( null );
            }
        });
        // Focus loss writes into the applications collection; focus gain clears the placeholder.
        applicationText.addFocusListener( new FocusListener() {
            @Override
            public void focusLost( FocusEvent e ) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ){
                    changeElementFromText( traceElement.getApplications(), applicationText );
                }
            }
            @Override
            public void focusGained( FocusEvent e ) {
                if( applicationText.getText().equals( ALL_DEFAULT )){
                    applicationText.setText( "" );
                }
            }
        });
        ControlDecoration applicationTextDecoration = new ControlDecoration( applicationText, SWT.TOP | SWT.LEFT );
        applicationTextDecoration.setDescriptionText( Messages.SQLTrace_Info_Decorator_Hint_Application_YMSG );
        applicationTextDecoration.setImage( FieldDecorationRegistry.getDefault().getFieldDecoration( FieldDecorationRegistry.DEC_INFORMATION ).getImage() );
        applicationTextDecoration.show();
        // Third-column filler for the applications row.
        applicationLabelEmpty = new Label(parent, SWT.NONE);
   
        // PASSPORT_TRACELEVEL
        passportTraceLevelLabel = new Label( parent, SWT.NONE );
        passportTraceLevelLabel.setText( Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD );
        // Read-only, so the text is always one of the three enum names, and fillContent can select
        // an item through setText.
        passportTraceLevelCombo = new Combo( parent, SWT.READ_ONLY);
        passportTraceLevelCombo.add( PASSPORT_TRACELEVEL.NONE.name() );
        passportTraceLevelCombo.add( PASSPORT_TRACELEVEL.MEDIUM.name() );
        passportTraceLevelCombo.add( PASSPORT_TRACELEVEL.HIGH.name() );
        GridDataFactory.fillDefaults().hint( PASSPORT_HINT, SWT.DEFAULT ).indent( 5, -1 ).applyTo( passportTraceLevelCombo );
        WidgetUtil.setName( passportTraceLevelCombo, "exp_" + "passporttracelevel" );
        passportTraceLevelCombo.addSelectionListener( new SelectionListener() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ){
                    // Converts the selected index into the enum constant, for example index 2
                    // gives values()[2].
                    traceElement.setPassportTraceLevel( PASSPORT_TRACELEVEL.values()[passportTraceLevelCombo.getSelectionIndex()] );
                }
            }
            @Override
            public void widgetDefaultSelected( SelectionEvent e ) {
            }
        });
        // Third-column filler for the passport row.
        passportTraceLevelLabelEmpty = new Label( parent, SWT.NONE );
        
        parameterValuesCheckbox = new Button( parent, SWT.CHECK );
        parameterValuesCheckbox.setText( Messages.TraceExpensiveStatementPage_trace_parameter_values_XCKL );
        // Spans all three columns, with a vertical gap above it.
        GridDataFactory.fillDefaults().hint( SWT.DEFAULT, SWT.DEFAULT ).align( SWT.FILL, SWT.BEGINNING ).indent( 0, 10 ).span( 3, 0 ).applyTo( parameterValuesCheckbox );
        WidgetUtil.setName( parameterValuesCheckbox, "parvalues_chck" );
        parameterValuesCheckbox.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                TraceElementExpensiveStatements traceElement = getTraceElement();
                if( traceElement != null ) {
                    // The checkbox state is written straight into the element on each toggle.
                    traceElement.setParameterValues( parameterValuesCheckbox.getSelection() );
                }
                
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // nothing to do
                
            }
        });

        restoreDefaultsButton = new Button( parent, SWT.PUSH );
        restoreDefaultsButton.setText( Messages.TracePage_RESTORE_DEFAULTS_XBUT );
        WidgetUtil.setName( restoreDefaultsButton, "restore_perf_trace_btn" );
        // Spans the full width and grabs the extra space, so the button sits at the bottom right
        // of the page.
        GridDataFactory.fillDefaults().span( 3, 1 ).grab( true, true ).align( SWT.END, SWT.END ).applyTo( restoreDefaultsButton );
        
        restoreDefaultsButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                // setDefault(null) resets the content's settings. The no-filter radio is then
                // forced on and the other two off, so setUserButtonsAndFields inside fillContent
                // keeps that choice rather than picking one from the field texts.
                expStatementsContent.setDefault( null );
                noUserFilterButton.setSelection( true );
                dbUserButton.setSelection( false );
                applicationUserButton.setSelection( false );
                TraceExpensiveStatementPage.this.fillContent();
            }
        });
        // Enabled here; setVisible may still exclude it from the layout.
        restoreDefaultsButton.setEnabled( true );
    }
    
    /**
     * Builds an error-icon decoration at the top left of the number field, with the message as
     * hover text. It is returned unshown in visibility terms, and callers show or hide it.
     */
    private ControlDecoration createDecorator( NumberInput text, String message ) {
        ControlDecoration controlDecoration = new ControlDecoration( text, SWT.TOP | SWT.LEFT );
        controlDecoration.setDescriptionText( message );
        FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration( FieldDecorationRegistry.DEC_ERROR );
        controlDecoration.setImage( fieldDecoration.getImage() );
        return controlDecoration;
    }
    
    @Override
    public void setVisible( boolean visible ) {
        if( visible ) {
            
            // Set on every showing, before the lazy initialisation.
            setTitle( Messages.TraceExpensiveStatementPage_Expensive_Statements_XTIT );
            
            // Runs initializePage only until the page reports itself as initialized, so the
            // database read happens on first display.
            if( !isInitialized() ) {
                initializePage();
            }
            // initializePage assigns expStatementsContent when it is null, so from here the
            // content is expected to be present.
            TraceElementExpensiveStatements traceElement = expStatementsContent.getTraceElement();
            // The duration row is hidden only when the configuration is not as required and the
            // element has no duration. If either is false, the row stays visible, though it may be
            // disabled below.
            boolean excludeDurationElements = !expStatementsContent.runsAsRequired() && !traceElement.isDurationSet();
            WidgetUtil.setExclude( durationLabel, excludeDurationElements );
            WidgetUtil.setExclude( durationText, excludeDurationElements );
            WidgetUtil.setExclude( durationLabelEmpty, excludeDurationElements );
            // The longer description is used only when both user filter kinds are available.
            if( traceElement.isUsersSet() && traceElement.isApplicationUsersSet() ) {
                setDescription( Messages.TraceExpensiveStatementPage_Expensive_Statements_more_XTIT );
            } else {
                setDescription( Messages.TraceExpensiveStatementPage_Expensive_Description_YDES );
            }
            // The whole user block is hidden unless both users and application users are set;
            // having only one of them hides both.
            boolean excludeUserElements = !traceElement.isUsersSet() || !traceElement.isApplicationUsersSet();
            WidgetUtil.setExclude( userLabel, excludeUserElements );
            WidgetUtil.setExclude( noUserFilterButton, excludeUserElements );
            WidgetUtil.setExclude( dbUserButton, excludeUserElements );
            WidgetUtil.setExclude( applicationUserButton, excludeUserElements );
            WidgetUtil.setExclude( userText, excludeUserElements );
            WidgetUtil.setExclude( applicationUserText, excludeUserElements );
            WidgetUtil.setExclude( findUserButton, excludeUserElements );
            WidgetUtil.setExclude( userLabelEmpty, excludeUserElements );
            WidgetUtil.setExclude( userLabelEmpty2, excludeUserElements );
            // Each remaining section is shown only when the element reports its attribute as set.
            boolean excludeObjectsElements = !traceElement.isTableAndViewsSet();
            WidgetUtil.setExclude( tablesViewsLabel, excludeObjectsElements );
            WidgetUtil.setExclude( tablesViewsText, excludeObjectsElements );
            WidgetUtil.setExclude( findObjectButton, excludeObjectsElements );
            boolean excludeApplicationsElements = !traceElement.isApplicationsSet();
            WidgetUtil.setExclude( applicationLabel, excludeApplicationsElements );
            WidgetUtil.setExclude( applicationText, excludeApplicationsElements );
            WidgetUtil.setExclude(applicationLabelEmpty, excludeApplicationsElements);
            boolean excludePassportElements = !traceElement.isPassportTraceLevelSet();
            WidgetUtil.setExclude( passportTraceLevelLabel, excludePassportElements );
            WidgetUtil.setExclude( passportTraceLevelCombo, excludePassportElements );
            WidgetUtil.setExclude( passportTraceLevelLabelEmpty, excludePassportElements );
            WidgetUtil.setExclude( parameterValuesCheckbox, !traceElement.isParameterValuesSet() );

            // When the configuration is not as required, every editor is disabled but the
            // active/inactive radios stay enabled. validatePage then shows only a warning and
            // accepts the page.
            if( !expStatementsContent.runsAsRequired() ) {
                durationText.setEnabled( false );
                noUserFilterButton.setEnabled( false );
                dbUserButton.setEnabled( false );
                applicationUserButton.setEnabled( false );
                findUserButton.setEnabled( false );
                userText.setEnabled(false);
                applicationUserText.setEnabled( false );
                tablesViewsText.setEnabled( false );
                findObjectButton.setEnabled( false );
                applicationText.setEnabled( false );
                passportTraceLevelCombo.setEnabled( false );
                parameterValuesCheckbox.setEnabled( false );
            }
            // Restore Defaults is shown only when the configuration runs as required.
            WidgetUtil.setExclude( restoreDefaultsButton, !expStatementsContent.runsAsRequired() );
            
            // Registers the page as the SWT Modify listener of these controls, so their changes
            // reach handleEvent.
            userText.addListener(SWT.Modify, this);
            applicationUserText.addListener(SWT.Modify, this);
            tablesViewsText.addListener(SWT.Modify, this);
            applicationText.addListener(SWT.Modify, this);
            passportTraceLevelCombo.addListener(SWT.Modify, this);
            parameterValuesCheckbox.addListener(SWT.Modify, this);

            // Called after all the exclusions are set, so the layout takes the hidden controls
            // into account.
            reflow();
        }
        // Reached whether the page is being shown or hidden.
        super.setVisible( visible );
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.admin.trace.wizard.CommonTracePage#initializePage()
     */
    @Override
    protected void initializePage() {
        
        // The connection is built once from the wizard input's system and connection, and reused
        // on later calls.
        if( adminConnection == null ) {
            adminConnection = new AdminConnection( getTraceWizard().getInput().getSAPSystem(), getTraceWizard().getInput().getConnection() );
        }
        if( expStatementsContent == null ) {
            // Goes through the protected factory, so a subclass can override
            // createExpensiveStatementContent to supply another content object.
            expStatementsContent = createExpensiveStatementContent( adminConnection );
        }
        // Reset before the run so the field holds only this run's result.
        status = Status.OK_STATUS;
        ( (BaseWizard)getWizard() ).executeRunnableInSeparateThread( new IRunnableWithProgress() {
            public void run( IProgressMonitor monitor ) throws InvocationTargetException, InterruptedException {
                monitor.beginTask( Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN );
                // update reads the current trace settings into the content; its status is kept in
                // the field.
                status = expStatementsContent.update( monitor, null );
            }
        }, true );
        // true also applies the application user and name from the wizard input, which can switch
        // the trace on.
        fillContent( true );
        // Validates once after filling, so the stored message and any errors appear straight away.
        validatePage();
        super.initializePage();
    }
    
    /**
     * Default factory; it only wraps the given connection.
     */
    protected ExpensiveStatementContent createExpensiveStatementContent( AdminConnection adminConnection ) {
        return new ExpensiveStatementContent( adminConnection );
    }
    
    /**
     * validates the state of the page. Returns true or false.
     * 
     * @return <code>true</code> if page is valid, otherwise <code>false</code>
     */
    @Override
    protected boolean validatePage() {
        // show the stored status message
        setMessage( message, messageType );
        // A configuration that is not as required is always valid, with a warning, so the wizard
        // can go on with the editors disabled.
        if( !expStatementsContent.runsAsRequired() ) {
            setMessage( Messages.ExpStatementTrace_CONF_WARNING_YTXT, IMessageProvider.WARNING );
            return true;
        }
        // Valid when active with a non-blank threshold, or whenever inactive. For example, active
        // with "  " returns false, and that path sets neither the error message nor page
        // completion.
        if(( rbActive.getSelection() && durationText.getText() != null && durationText.getText().trim().length() != 0 ) ) {
            setErrorMessage( null );
            setPageComplete( true );
            return true;
        } else if( !rbActive.getSelection() ) {
            setErrorMessage( null );
            setPageComplete( true );
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean prepareForNextPage() {
        // On a valid page the status is cleared and the status message shown (both inherited). An
        // invalid page still counts as ready when isHasPrivilege returns false.
        if( validatePage() ) {
            clearStatus();
            showStatusMessage();
            return true;
        } else if( !super.isHasPrivilege() ) {
            return true;
        }
        return false;
    }
    
    @Override
    protected String getSummaryDescription() {
        // Fixed description text for the summary page.
        return Messages.TRACE_REVIEW_XTXT;
    }
    
    @Override
    protected void setSummaryText( FormTextExtension text ) {

        // Left indent for item values, so labels and values line up in columns.
        int indent = 150;
        
        text.appendHeader( null, Messages.TraceSummaryPageConfiguration_Details_YDES, true );
        
        TraceElementExpensiveStatements traceElement = getTraceElement();
        // Picks one of four headers from the selected state and isActiveCurrent. Active with
        // isActiveCurrent true uses the STILL_STARTED text, and inactive with it false uses
        // STOPPED.
        if( rbActive.getSelection() ) {
            if( traceElement.isActiveCurrent() ) {
                text.appendHeader( null, Messages.ExpStatementTrace_STILL_STARTED_YTXT, true );
            } else {
                text.appendHeader( null, Messages.ExpStatementTrace_STARTED_YTXT, true );
            }
        } else {
            if( traceElement.isActiveCurrent() ) {
                text.appendHeader( null, Messages.ExpStatementTrace_STILL_STOPPED_YTXT, true );
            } else {
                text.appendHeader( null, Messages.ExpStatementTrace_STOPPED_YTXT, true );
            }
        }
        
        // When the trace is being stopped, only values that differ from their defaults are listed,
        // and a user filter only when its radio is selected. If none differs, no options paragraph
        // is written.
        if( !rbActive.getSelection() ) {
            if( !traceElement.isDurationDefault() 
                    || dbUserButton.getSelection() && !traceElement.isUsersDefault() 
                    || applicationUserButton.getSelection() && !traceElement.isApplicationUsersDefault() 
                    || !traceElement.isTablesAndViewsDefault() 
                    || !traceElement.isPassportTraceLevelDefault() 
                    || !traceElement.isParameterValuesDefault() ) {
                text.appendParagraph( Messages.SQLTrace_user_options_YTXT );
                // @formatter:off
                if( !traceElement.isDurationDefault() ) {
                    text.appendItem( Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD, durationText.getText(), 10, indent, true );
                }
                if( dbUserButton.getSelection() && !traceElement.isUsersDefault() ) {
                    text.appendItem( Messages.SQLTrace_User_xfld, userText.getText().trim(), 10, indent, true );
                }
                if( applicationUserButton.getSelection() && !traceElement.isApplicationUsersDefault() ) {
                    text.appendItem( Messages.SQLTrace_Application_User_xfld, applicationUserText.getText().trim(), 10, indent, true );
                }
                if( !traceElement.isTablesAndViewsDefault() ) {
                    // Several comma-separated entries are shown as a heading without the colon,
                    // followed by one item per entry, with the last flag true only for the first.
                    // For example, "S.A, S.B" splits into "S.A" and " S.B", and trimming gives
                    // "S.B".
                    String[] tablesList = tablesViewsText.getText().trim().split(",");
                    if( tablesList.length > 1 ) {
                        text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld.replace( ":", "" ), "", 10, 0, true );
                        for( int i = 0; i < tablesList.length; i++ ) {
                            text.appendItem( "", tablesList[i].trim(), 0, 0, i == 0);
                        }
                    } else {
                        text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld, tablesViewsText.getText().trim(), 10, indent, true );
                    }
                }
                if( !traceElement.isApplicationsDefault() ) {
                    // Same list rendering as for tables and views.
                    String[] applicationList = applicationText.getText().trim().split(",");
                    if( applicationList.length > 1 ) {
                        text.appendItem( Messages.SQLTrace_Applications_XFLD.replace( ":", "" ) , "", 10, 0, true );
                        for( int i = 0; i < applicationList.length; i++ ) {
                            text.appendItem( "", applicationList[i].trim(), 0, 0, i == 0);
                        }
                    } else {
                        text.appendItem( Messages.SQLTrace_Applications_XFLD, applicationText.getText().trim(), 10, indent, true );
                    }
                }
                if( !traceElement.isPassportTraceLevelDefault() ) {
                    // Uses PASSPORT_HINT instead of indent as the value indent.
                    text.appendItem( Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD, passportTraceLevelCombo.getText(), 10, PASSPORT_HINT, true );
                }
                if( !traceElement.isParameterValuesDefault() ) {
                    // The checkbox state is rendered as the literal text "true" or "false".
                    text.appendItem( Messages.TraceExpensiveStatementPage_trace_parameter_values_XCKL + ":", parameterValuesCheckbox.getSelection() ? "true" : "false", 10, indent, true );
                }
                // @formatter:on
            }
        } else {
            // @formatter:off
            if( durationText.getText() != null && durationText.getText().length() != 0 ) {
                text.appendItem( Messages.TraceExpensiveStatementPage_Threshold_Duration_XFLD, durationText.getText(), 10, indent, true );
            }
            // The unselected user kind is shown as ALL_DEFAULT, matching what performFinish writes
            // into the element.
            if( traceElement.isUsersSet() && traceElement.isApplicationUsersSet() ) {
                if( dbUserButton.getSelection() ) {
                    text.appendItem( Messages.SQLTrace_User_xfld, userText.getText().trim(), 10, indent, true );
                } else {
                    text.appendItem( Messages.SQLTrace_User_xfld, ALL_DEFAULT, 10, indent, true );
                }
                if( applicationUserButton.getSelection() ) {
                    text.appendItem( Messages.SQLTrace_Application_User_xfld, applicationUserText.getText().trim(), 10, indent, true );
                } else {
                    text.appendItem( Messages.SQLTrace_Application_User_xfld, ALL_DEFAULT, 10, indent, true );
                }
            }
            if( traceElement.isTableAndViewsSet() ) {
                // Splits and trims as in the inactive branch.
                String[] tablesList = tablesViewsText.getText().trim().split( "," );
                if( tablesList.length > 1 ) {
                    text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld.replace( ":", "" ), "", 10, 0, true );
                    for( int i = 0; i < tablesList.length; i++ ) {
                        text.appendItem( "", tablesList[i].trim(), 0, 0, i == 0 );
                    }
                } else {
                    text.appendItem( Messages.SQLTrace_Tables_and_Views_xfld, tablesViewsText.getText().trim(), 10, indent, true );
                }
            }
            if( traceElement.isApplicationsSet() ) {
                String[] applicationList = applicationText.getText().trim().split( "," );
                if( applicationList.length > 1 ) {
                    text.appendItem( Messages.SQLTrace_Applications_XFLD.replace( ":", "" ), "", 10, 0, true );
                    for( int i = 0; i < applicationList.length; i++ ) {
                        text.appendItem( "", applicationList[i].trim(), 0, 0, i == 0 );
                    }
                } else {
                    text.appendItem( Messages.SQLTrace_Applications_XFLD, applicationText.getText().trim(), 10, indent, true );
                }
            }
            // Listed whenever the element reports the passport level as set, whatever its value.
            if( traceElement.isPassportTraceLevelSet() ) {
                text.appendItem( Messages.PerfTrace_PASSPORT_TRACELEVEL_XFLD, passportTraceLevelCombo.getText(), 10, PASSPORT_HINT, true );
            }
            if( traceElement.isParameterValuesSet() ) {
                text.appendItem( Messages.TraceExpensiveStatementPage_trace_parameter_values_XCKL + ":", parameterValuesCheckbox.getSelection() ? "true" : "false", 10, indent, true );
            }
            // @formatter:on
        }
    }
    
    @Override
    public boolean performFinish() {
        // Without a content object nothing is applied, and the finish goes straight to the
        // superclass.
        if( expStatementsContent != null ) {
            // Reset before the background run, as in initializePage.
            status = Status.OK_STATUS;
            // update the expensive statement trace configuration
            ( (BaseWizard)getWizard() ).executeRunnableInSeparateThread( new IRunnableWithProgress() {
                public void run( IProgressMonitor monitor ) throws InvocationTargetException, InterruptedException {
                    monitor.beginTask( Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN );
                    // Widgets may be touched only on the UI thread, so the background runnable
                    // uses syncExec to reset them before change is called.
                    Display.getDefault().syncExec( new Runnable() {
                        public void run() {
                            // reset the user filter that is not selected in the UI
                            TraceElementExpensiveStatements traceElement = getTraceElement();
                            if( traceElement != null ) {
                                // Runs only while all the involved widgets exist and are not
                                // disposed.
                                if( durationText != null && !durationText.isDisposed()
                                        && noUserFilterButton != null && !noUserFilterButton.isDisposed()
                                        && dbUserButton != null && !dbUserButton.isDisposed()
                                        && applicationUserButton != null && !applicationUserButton.isDisposed()
                                        && userText != null && !userText.isDisposed()
                                        && applicationUserText != null && !applicationUserText.isDisposed()
                                        && findUserButton != null && !findUserButton.isDisposed()
                                        && passportTraceLevelCombo != null && !passportTraceLevelCombo.isDisposed()
                                        && parameterValuesCheckbox != null && !parameterValuesCheckbox.isDisposed() ) {
                                    // Only the chosen user filter is kept; the other is set to
                                    // ALL_DEFAULT, which changeElementFromText turns into an empty
                                    // collection. With no filter selected, both are cleared.
                                    if( dbUserButton.getSelection() ) {
                                        applicationUserText.setText( ALL_DEFAULT );
                                        changeElementFromText( traceElement.getApplicationUsers(), applicationUserText );
                                    } else if( applicationUserButton.getSelection() ) {
                                        userText.setText( ALL_DEFAULT );
                                        changeElementFromText( traceElement.getUsers(), userText );
                                    } else {
                                        applicationUserText.setText( ALL_DEFAULT );
                                        changeElementFromText( traceElement.getApplicationUsers(), applicationUserText );
                                        userText.setText( ALL_DEFAULT );
                                        changeElementFromText( traceElement.getUsers(), userText );
                                    }
                                }
                            }
                        }
                    } );
                    // change applies the element's settings, and a non-OK status is logged.
                    status = expStatementsContent.change( monitor );
                    if( !status.isOK() ) {
                        AdminPlugin.getLogger().log( status );
                    }
                }
            }, true );
        }
        // Reached whether or not the content was present.
        return super.performFinish();
    }
    
    public void fillContent() {
        // Refills the widgets without taking application data from the wizard input.
        fillContent( false );
    }
    
    /**
     * Fills the widgets from the trace element.
     * 
     * @param initialize <code>true</code> to take application user and name from the wizard input
     */
    public void fillContent( boolean initialize ) {
        // Returns early before initializePage has created the content or when it has no element.
        if( expStatementsContent == null ) {
            return;
        }
        TraceElementExpensiveStatements traceElement = getTraceElement();
        if( traceElement == null ) {
            return;
        }
        
        String applicationUser = null;
        String applicationName = null;
        
        // Only on initialize is the application user and name read, and only when the wizard is a
        // TraceWizard.
        if( initialize ) {
            IWizard wizard = getWizard();
            if( wizard instanceof TraceWizard ) {
                TraceWizardInput input = ((TraceWizard)wizard).getInput();
                applicationUser = input.getApplicationUser();
                applicationName = input.getApplicationName();
            }
        }

        boolean doSetApplicationInfo = false;
        
        boolean active = traceElement.getActive();
        // A requested application user forces the trace on. If it was already active, a warning is
        // stored instead for validatePage to show. Either way the application data is applied
        // below.
        if( initialize && applicationUser != null && applicationUser.length() > 0 ) {
            if( active ) {
                message = Messages.TracePage_EXP_IS_ACTIVE_YMSG;
                messageType = IMessageProvider.WARNING;
            } else {
                active = true; // activate exp trace because of trace request
            }
            doSetApplicationInfo = true;
        }
        
        // Writes back only when the forced activation changed the value.
        if( active != traceElement.isActive() ) {
            // synch possibly changed active to traceElement
            traceElement.setActive( active );
        }
        
        // The radios mirror active. enableAttributes turns all editors on or off, and
        // setUserButtonsAndFields at the end narrows the user fields.
        if( rbInactive != null && !rbInactive.isDisposed() && rbActive != null && !rbActive.isDisposed() ) {
            // apply active to radio buttons
            rbActive.setSelection( active );
            rbInactive.setSelection( !active );
            enableAttributes( rbActive.getSelection() );
        }
        
        if( durationText != null && !durationText.isDisposed() ) {
            // The element's duration is copied into the field. A value that is not a number, or is
            // negative, shows the error decoration and message and revalidates. For example, "-5"
            // parses to -5 and fails, and "abc" throws NumberFormatException.
            String sdur = traceElement.getDuration();
            if( sdur != null ) {
                durationText.setText( sdur );
                try {
                    long ldur = Long.parseLong( sdur );
                    if( ldur < 0 ) {
                        durationDecoration.show();
                        setErrorMessage( NLS.bind( Messages.TraceExpensiveStatementPage_INVALID_VALUE_XMSG, sdur ));
                        prepareForNextPage();
                    }
                } catch( NumberFormatException ne ) {
                    durationDecoration.show();
                    setErrorMessage( NLS.bind( Messages.TraceExpensiveStatementPage_INVALID_VALUE_XMSG, sdur ));
                    prepareForNextPage();
                }
            }
        }
        
        // users
        if( userText != null && !userText.isDisposed() ) {
            // An empty collection shows the placeholder; otherwise the values are joined with ",
            // ".
            if( traceElement.getUsers().isEmpty() ) {
                userText.setText( ALL_DEFAULT );
            } else {
                userText.setText( getCommaSeperatedString( traceElement.getUsers() ) );
            }
        }
        if( applicationUserText != null && !applicationUserText.isDisposed() ) {
            // A requested application user selects the application-user radio, fills the field and
            // writes it into the element straight away.
            if( doSetApplicationInfo && applicationUser != null && applicationUser.length() > 0 ) {
                applicationUserButton.setSelection( true );
                dbUserButton.setSelection( false );
                applicationUserText.setText( applicationUser );
                changeElementFromText( traceElement.getApplicationUsers(), applicationUserText );
            } else if( traceElement.getApplicationUsers().isEmpty() ) {
                applicationUserText.setText( ALL_DEFAULT );
            } else {
                applicationUserText.setText( getCommaSeperatedString( traceElement.getApplicationUsers() ) );
            }
        }
        
        // objects
        if( tablesViewsText != null && !tablesViewsText.isDisposed() ) {
            if( traceElement.getTablesAndViews().isEmpty() ) {
                tablesViewsText.setText( ALL_DEFAULT );
            } else {
                tablesViewsText.setText( getCommaSeperatedString( traceElement.getTablesAndViews() ) );
            }
        }
        
        // applications
        if( applicationText != null && !applicationText.isDisposed() ) {
            // A requested application name is written into the field and the element straight
            // away.
            if( doSetApplicationInfo && applicationName != null && applicationName.length() > 0 ) {
                applicationText.setText( applicationName );
                changeElementFromText( traceElement.getApplications(), applicationText );
            } else if( traceElement.getApplications().isEmpty() ) {
                applicationText.setText( ALL_DEFAULT );
            } else {
                applicationText.setText( getCommaSeperatedString( traceElement.getApplications() ) );
            }
        }
        
        if( passportTraceLevelCombo != null && !passportTraceLevelCombo.isDisposed() ) {
            // Selects the combo item through the enum name, which matches the item texts added in
            // createPageContent.
            passportTraceLevelCombo.setText( traceElement.getPassportTraceLevel().name() );
        }
        if( parameterValuesCheckbox != null && !parameterValuesCheckbox.isDisposed() ) {
            parameterValuesCheckbox.setSelection( traceElement.getParameterValues() );
        }
        
        // Runs last because it picks the user radio from the field texts filled above.
        setUserButtonsAndFields();
        
    }
    
    @Override
    public IWizardPage getNextPage() {
        // Always moves to the page registered under "SUMMARY".
        return getWizard().getPage( "SUMMARY" );
    }
    
    private void setUserButtonsAndFields() {
        // Does nothing until all the user widgets exist and are not disposed.
        if( noUserFilterButton != null && !noUserFilterButton.isDisposed()
                && dbUserButton != null && !dbUserButton.isDisposed()
                && applicationUserButton != null && !applicationUserButton.isDisposed()
                && userText != null && !userText.isDisposed()
                && applicationUserText != null && !applicationUserText.isDisposed()
                && findUserButton != null && !findUserButton.isDisposed() ) {
            // Set to some sane values
            if( !noUserFilterButton.getSelection()
                    && !dbUserButton.getSelection()
                    && !applicationUserButton.getSelection() ) {
                // Activate the correct button which is not default
                if( ! userText.getText().equals( ALL_DEFAULT ) ) {
                    // With no radio selected, DB user is chosen when userText holds a filter,
                    // otherwise application user when that field does, otherwise no filter. For
                    // example, userText "SYSTEM" with application text ALL_DEFAULT selects DB
                    // user.
                    dbUserButton.setSelection( true );
                } else if( ! applicationUserText.getText().equals( ALL_DEFAULT ) ) {
                    applicationUserButton.setSelection( true );
                } else {
                    // Fallback if both user and application user filters are
                    // not set
                    noUserFilterButton.setSelection( true );
                }
            }
            // Enable/Disable attributes
            if( rbActive.getSelection() ) {
                // Enable user text field with find dialog button if DB user is
                // selected
                userText.setEnabled( dbUserButton.getSelection() );
                // While active, the find-user button follows the DB-user radio, like the field it
                // fills.
                findUserButton.setEnabled( dbUserButton.getSelection() );
                
                // Only Enable the application user text field if the
                // application user button is selected
                applicationUserText.setEnabled( applicationUserButton.getSelection() );
            } else {
                // When inactive, all user fields and the find button are disabled whatever radio
                // is selected.
                userText.setEnabled( false );
                findUserButton.setEnabled( false );
                applicationUserText.setEnabled( false );
            }
        }
    }
    
    private String getUsersStringFromDialog( SelectionEvent e ) {
        // Returns "" when there is no connection or nothing was picked, and items that are not
        // IFoundUser are skipped. Picking users A and B gives "A, B".
        StringBuffer users = new StringBuffer();
        if( expStatementsContent != null && expStatementsContent.getAdminConnection() != null && expStatementsContent.getConnection() != null ){
            Connection connection = expStatementsContent.getAdminConnection().getConnection();
            // The dialog runs modally on the workbench's active shell, using the admin
            // connection's JDBC connection.
            FindUserDialog dlg = new FindUserDialog( PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, true );
            dlg.setTitle( Messages.SQLTrace_Find_User_xtit );
            dlg.open();
            if( dlg.getResult() != null && dlg.getResult().length > 0 ) {
                for( Object item : dlg.getResult() ) {
                    if( item instanceof IFoundUser ) {
                        if( users.length() > 0 ) {
                            users.append( COMMA_SPACE );
                        }
                        users.append( ( (IFoundUser)item ).getUserName() );
                    }
                }
            }
        }
        return users.toString();
    }
    
    /**
     * Protected, so a subclass can change how the table picks are obtained.
     */
    protected String getTablesAndViewsStringFromDialog( SelectionEvent e ) {
        // Returns "" when there is no connection or nothing was picked; only IFoundTable items
        // count.
        StringBuffer tablesAndViews = new StringBuffer();
        if( expStatementsContent != null && expStatementsContent.getAdminConnection() != null && expStatementsContent.getConnection() != null ) {
            Connection connection = expStatementsContent.getAdminConnection().getConnection();
            FindCatalogObjectDialog dlg = new FindCatalogObjectDialog( PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, "", null, true );
            dlg.setTitle( Messages.SQLTrace_Find_Table_xtit );
            dlg.open();
            if( dlg.getResult() != null && dlg.getResult().length > 0 ) {
                for( Object item : dlg.getResult() ) {
                    if( item instanceof IFoundTable ) {
                        if( tablesAndViews.length() > 0 ) {
                            tablesAndViews.append( COMMA_SPACE );
                        }
                        // Each entry is schema and table joined by a dot; schema S and table T
                        // give "S.T".
                        tablesAndViews.append( ( (IFoundTable)item ).getSchemaName() + "." + ( (IFoundTable)item ).getTableName() );
                    }
                }
            }
        }
        return tablesAndViews.toString();
    }
    
    private void enableAttributes( boolean isEnabled ) {
        // Switches every editor together; the caller then adjusts the user fields to the selected
        // radio.
        if( durationText != null && !durationText.isDisposed()
                && tablesViewsText != null && !tablesViewsText.isDisposed()
                && applicationText != null && !applicationText.isDisposed()
                && userText != null && !userText.isDisposed()
                && applicationUserText != null && !applicationUserText.isDisposed() 
                && findUserButton != null && !findUserButton.isDisposed() 
                && noUserFilterButton != null && !noUserFilterButton.isDisposed() 
                && dbUserButton != null && !dbUserButton.isDisposed() 
                && applicationUserButton != null && !applicationUserButton.isDisposed() 
                && passportTraceLevelCombo != null && !passportTraceLevelCombo.isDisposed()
                && parameterValuesCheckbox != null && !parameterValuesCheckbox.isDisposed() ) {
            durationText.setEnabled( isEnabled );
            tablesViewsText.setEnabled( isEnabled );
            applicationText.setEnabled( isEnabled );
            userText.setEnabled( isEnabled );
            applicationUserText.setEnabled( isEnabled );
            findUserButton.setEnabled( isEnabled );
            findObjectButton.setEnabled( isEnabled );
            noUserFilterButton.setEnabled( isEnabled );
            dbUserButton.setEnabled( isEnabled );
            applicationUserButton.setEnabled( isEnabled );
            passportTraceLevelCombo.setEnabled( isEnabled );
            parameterValuesCheckbox.setEnabled( isEnabled );
        }
    }
    
    private TraceElementExpensiveStatements getTraceElement() {
        // Delegates to the content; callers rely on initializePage having assigned
        // expStatementsContent.
        return expStatementsContent.getTraceElement();
    }
    
    private void changeElementFromText( Collection<String> elementAttributes, Text textField ) {
        // Empty or placeholder text (case ignored) clears the collection and puts the placeholder
        // back in the field. Any other text is handed to extractAttributesTo, which parses it into
        // the collection.
        if( "".equals( textField.getText() ) || ALL_DEFAULT.equalsIgnoreCase( textField.getText() ) ) {
            elementAttributes.clear();
            textField.setText( ALL_DEFAULT );
        } else {
            TraceElementExpensiveStatements.extractAttributesTo( textField.getText(), elementAttributes );
        }
    }
    
    private String getCommaSeperatedString( Collection<String> collection ) {
        // Joins in iteration order with ", " and no trailing separator. For example, [A, B, C]
        // gives "A, B, C", and an empty collection gives "", which callers replace with
        // ALL_DEFAULT.
        String returnValue = "";
        for (String value : collection) {
            returnValue += returnValue.length() == 0 ? value : ", " + value;
        }
        return returnValue;
    }
}
