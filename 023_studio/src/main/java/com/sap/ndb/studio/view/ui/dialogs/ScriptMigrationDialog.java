/*
 * Collects a calculation view name and a table function name, either for a script migration
 * (isMigration true, the default) or for a save-as. It checks both names as the user types and
 * then creates the resources through a navigator-based or file-based handler when OK is pressed.
 * setContext, and setMigration where needed, must be called before the dialog is created, because
 * create, createDialogArea and the field setup read both. Validation shares state through the
 * per-field error messages, the two OK flags, the decorators and the repository and URI fields,
 * which fetchNavigatorObjectURI rewrites as a side effect of each existence check. After the
 * dialog closes, callers and the handlers, which receive this dialog, read the entered values
 * through the getters.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.migration.migrationstep.impl.ScriptMigrationUtil;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.modelerhelper.internal.ModelerRepositoryInput;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.handlers.IScriptMigration;
import com.sap.ndb.studio.view.ui.handlers.ScriptMigrationFileBasedHandler;
import com.sap.ndb.studio.view.ui.handlers.ScriptMigrationNavigatiorBasedHandler;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Script migration dialog asks user to specify new calculation view name and table function name.
 */
public class ScriptMigrationDialog extends TitleAreaDialog
{
	private Label graphicalCalcLabel             = null;
	private Label tableFunctionLabel             = null;
	
	private Text  graphicalCalcViewInputText     = null;
	private Text  tableFunctionInputText         = null;
	
	private Button overrideChkBtn                = null;
	private Button openViewChkBtn                = null;
	
	private String graphicalCalcViewName         = "";
	private String tableFunctionName             = "";
	/**
	 * Holds the error message that was visible when the override box was checked, so unchecking
	 * the box can show it again.
	 */
	private String errMsg                        = null;
	private String selectedSchema                = null;
	
	/**
	 * The last error for each field is kept so that a change in one field can show the other
	 * field's error again.
	 */
	private String graphicalCalcViewErrMsg       = null;
	private String tableFunctionErrMsg           = null;
	
	private boolean isMigration                  = true;
	/**
	 * The validity flags start true, and each modify listener recomputes only its own field. In
	 * migration mode the calculation view flag is never recomputed, because that field is
	 * disabled.
	 */
	private boolean isCalcViewNameOK             = true;
	private boolean isTableFunctionNameOK        = true;	
	private boolean isOpenViewChkBtnSelected     = false;
	private boolean isOverrideTF                 = false;

	private IViewContext context                 = null;
	private ColumnView columnView                = null;

	private FileBasedResourceAgent fileBasedResourceAgent = null;
	/**
	 * These URIs are set as side effects of fetchNavigatorObjectURI, so they hold whatever the
	 * most recent existence check for each field type produced.
	 */
	private URI cvFileURI                        = null;
	private URI tfFileURI                        = null;
	
	private ControlDecoration graphicalCalcViewDecorator      = null;
	private ControlDecoration tableFunctionViewDecorator      = null;

	/**
	 * Replaced on every fetchNavigatorObjectURI call; navigatorBasedValidation relies on that call
	 * having run first.
	 */
	private IRepository repository = null;
	private boolean isUnicodeCharAllowed;
	/**
	 * Set once OK has been pressed. From then on navigatorBasedValidation returns true for an
	 * existing table function file without touching the widgets, which are disposed by then.
	 */
	private boolean isOkPressed = false;
	private boolean isUpperCase = false;

	public ScriptMigrationDialog(Shell parentShell)
	{
		super(parentShell);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#create()
	 */
	@Override
	public void create()
	{
		// super.create() builds the shell and the dialog contents first, so the title texts below
		// are set on widgets that already exist, chosen by the migration or save-as mode.
		super.create();		
		if(isMigration)
		{
			getShell().setText(Messages.SCRIPT_MIGRATION_HEADER_XTIT);
			setTitle(Messages.SCRIPT_MIGRATION_INFO_XMSG);
			setMessage(Messages.SCRIPT_MIGRATION_DIALOG_INFO_YINF);
		}
		else
		{
			getShell().setText(Messages.SCRIPT_MIGRATION_SAVE_AS_HEADER_XTIT);
			setTitle(Messages.SCRIPT_MIGRATION_SAVE_AS_INFO_XMSG);
			setMessage(Messages.SCRIPT_MIGRATION_SAVE_AS_DIALOG_INFO_YINF);
		}
	}
	
	@Override
	protected Control createDialogArea(Composite parent)
	{
		// The active editor must be a ViewMultiPageEditor and context must already be set.
		// columnView is read before any widget is built because shouldShowWarning and
		// initFieldsOnDialogOpen both use it.
		columnView = ((ViewMultiPageEditor)context.getSite().getPage().getActiveEditor()).getView();
		
		Composite area = (Composite) super.createDialogArea(parent);
	    Composite container = new Composite(area, SWT.NONE);
	    container.setLayoutData(new GridData(GridData.FILL_BOTH));
	    GridLayout layout = new GridLayout(2, false);
	    GridData gridLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
	    gridLayoutData.horizontalIndent = 7;
	    layout.marginRight = 7;
	    container.setLayoutData(gridLayoutData);	    
	    container.setLayout(layout);	    
	    
        createGraphicalViewName(container);
	    createTableFunctionGroup(container);
	    // Must follow the creation of both text fields, because each decorator attaches to one of
	    // them.
	    createErrorDecorator();
	   
	    // A warning group spanning both columns appears when the view runs with invoker privileges
	    // and the connection does not support that in graphical calculation views.
	    if(shouldShowWarning())
	    {
	    	Group warning = new Group(container, SWT.NONE);
	    	warning.setLayout(new GridLayout());
	    	warning.setText(Messages.WARNING_XMSG);
	    	GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
	    	data.horizontalSpan = 2;
	    	warning.setLayoutData(data);
	    	Label warnLabel = new Label(warning, SWT.NONE);
	    	warnLabel.setText(Messages.SCRIPT_MIGRATION_SECURITY_WARNING_XMSG);
	    }
	    
	    Composite container2 = new Composite(area, SWT.NONE);
	    container2.setLayoutData(new GridData(GridData.FILL_BOTH));
	    GridLayout layout2 = new GridLayout(1, false);
	    container2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	    layout2.marginLeft = 7;
	    container2.setLayout(layout2);
	    
	    createOpenViewBox(container2);
	    
	    // Read before any validation runs, because validateInputData chooses between Unicode and
	    // alphanumeric name rules from this flag.
	    isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
	    
	    IWorkbench workbench = PlatformUI.getWorkbench();
	    IWorkbenchHelpSystem wbHelpSystem = workbench.getHelpSystem();
	    wbHelpSystem.setHelp(parent, "com.sap.ndb.studio.modeling.help.ecea9eb791954a6dbed494214852d4ab");
	    
	    // Fields are filled before the listeners are attached, so the setText calls do not trigger
	    // validation. This matters because the listeners call getButton(OK), and the button bar is
	    // created only after the dialog area.
	    initFieldsOnDialogOpen();
	    addListeners();
	    
		return area;
	}

	/**
	 * @return true if the security warning has to be shown
	 */
	private boolean shouldShowWarning()
	{
		// True only when both conditions hold; a view without invoker privileges never gets the
		// warning.
		if(columnView.getExecutionHints().isRunWithInvokerPrivileges() && !isSecurityInvokerInGCVSupport())
		{
			return true;
		}
		return false;
	}

	/**
	 * @return true if security invoker is supported in graphical calculation views
	 */
	private boolean isSecurityInvokerInGCVSupport()
	{
		// Asks the compatibility service about the connection of the context's resource agent.
		return FeatureCompatibilityCheckerService.SUPPORT_SECURITY_INVOKER_IN_GCV.isSupported(context.getResourceAgenet().getConnection());
	}

	/**
	 * initializing fields on dialog open
	 */
	private void initFieldsOnDialogOpen()
	{
		// In migration the view keeps its current name, so the field shows that name and is
		// disabled. In save-as a name that does not yet exist is suggested.
		if(isMigration)
		{
			graphicalCalcViewInputText.setText(columnView.getName());
			graphicalCalcViewInputText.setEnabled(false);
		}
		else
		{
			String suggestedText = columnView.getName();
			suggestedText = autoSuggestFileName(suggestedText, ScriptMigrationUtil.CALC_EXTENSION, DialogFieldEnums.CV);
			graphicalCalcViewInputText.setText(suggestedText);
		}
		
		// The table function suggestion starts as the message prefix followed by the view name,
		// and then goes through the same uniqueness loop.
		String suggestedText = (new StringBuilder(Messages.SCRIPT_MIGRATION_AUTO_SUGGEST_TF_XMSG)).append(columnView.getName()).toString();
		suggestedText = autoSuggestFileName(suggestedText, ScriptMigrationUtil.TF_EXTENSION, DialogFieldEnums.TF);
		tableFunctionInputText.setText(suggestedText);
		tableFunctionInputText.setData(Integer.valueOf(1));		
		
		// Checking suggestions can leave state behind: in navigator-based mode
		// navigatorBasedValidation may set an error, show the decorator and enable the override
		// box for a taken table function name. These lines reset all of that for the free name
		// finally chosen.
		setErrorMessage(null);		
		tableFunctionViewDecorator.hide();
		tableFunctionViewDecorator.setDescriptionText(null);
		overrideChkBtn.setEnabled(false);
		overrideChkBtn.setSelection(false);		
	}

	
	/**
	 * setting decoration for table function label
	 */
	private void setDecorationOfTableFunction()
	{		
	    //Decoration for label Table Function
	    ControlDecoration labelDecoration = new ControlDecoration(tableFunctionLabel, SWT.RIGHT | SWT.TOP);
	    // An information icon on the table function label repeats the field tooltip as a hover
	    // text.
	    labelDecoration.setDescriptionText(Messages.SCRIPT_MIGRATION_DIALOG_TABLEFUNCTION_TOOLTIP);  
	    labelDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());  	    
	}
	
	
	/**
	 * @param container
	 */
	private void createTableFunctionGroup(Composite container)
	{
		Group tableFunctionGroup = new Group(container, SWT.NONE);
		tableFunctionGroup.setText(Messages.SCRIPT_MIGRATION_TF_XFLD);			
		
		tableFunctionGroup.setLayout(new GridLayout());
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.horizontalSpan = 4;
		tableFunctionGroup.setLayoutData(data);
		
		Composite tableFunctionGroupComposite = new Composite(tableFunctionGroup, SWT.NONE);
		tableFunctionGroupComposite.setLayout(new GridLayout(2, false));
		tableFunctionGroupComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		createTableFunctionName(tableFunctionGroupComposite);
		createOverrideCheckBox(tableFunctionGroupComposite);
	}

	
	/**
	 * Declaration of all listeners
	 */
	private void addListeners()
	{
		// When this preference is set, verify listeners further down convert typed text to upper
		// case.
		isUpperCase = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Model name in uppercase");
		graphicalCalcViewInputText.addFocusListener(new FocusListener()
		{
			public void focusLost(FocusEvent e)
            {
	            // Intentionally blank
            }
			
			public void focusGained(FocusEvent e)
            {
				graphicalCalcViewInputText.selectAll();
            }
			
		});		
		
		// Runs on every change of the calculation view name. Both names are read again because the
		// duplicate check and later saving use the current text of both fields.
		graphicalCalcViewInputText.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e)
			{
				graphicalCalcViewName = graphicalCalcViewInputText.getText();
				tableFunctionName = tableFunctionInputText.getText();
				
				// In navigator-based mode the two objects may not share a name. The error wins
				// over all other checks, and the method returns before any per-field validation.
				if(context.isNavigatorBased() && graphicalCalcViewName.equals(tableFunctionName))
				{
					setErrorMessage(Messages.SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_3_XMSG);
					getButton(IDialogConstants.OK_ID).setEnabled(false);
					return;
				}
				
				// Only save-as validates this field. In migration the name is fixed, so
				// isCalcViewNameOK keeps its previous value.
				if(!isMigration)
				{
					isCalcViewNameOK = validateInputData(graphicalCalcViewName, graphicalCalcLabel.getText(), DialogFieldEnums.CV);
				}
				
				// A false result needs no handling here, because validateInputData has already set
				// the error, the decorator and the disabled OK button.
				if(isCalcViewNameOK)
				{
					isCalcViewNameOK = true;
					getButton(IDialogConstants.OK_ID).setEnabled(true);
					graphicalCalcViewDecorator.hide();
					graphicalCalcViewErrMsg = null;
					
					// Clearing the calculation view error must not hide a pending table function
					// error. That error stays shown, with OK disabled, unless the override box is
					// checked.
					if(overrideChkBtn.getSelection() ||isTableFunctionNameOK)
					{
						setErrorMessage(null);
					}
					else
					{
						setErrorMessage(tableFunctionErrMsg);
						getButton(IDialogConstants.OK_ID).setEnabled(false);						
					}
				}
			}
		});
		
		
		tableFunctionInputText.addFocusListener(new FocusListener()
		{

			public void focusLost(FocusEvent e)
            {
	            // Intentionally blank	            
            }

			public void focusGained(FocusEvent e)
            {
				tableFunctionInputText.selectAll();
            }
			
		});
		
		
		// Runs on every change of the table function name, with the same duplicate-name guard as
		// the calculation view listener.
		tableFunctionInputText.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e)
			{
				graphicalCalcViewName = graphicalCalcViewInputText.getText();
				tableFunctionName = tableFunctionInputText.getText();
				
				if(context.isNavigatorBased() && graphicalCalcViewName.equals(tableFunctionName))
				{
					setErrorMessage(Messages.SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_3_XMSG);
					getButton(IDialogConstants.OK_ID).setEnabled(false);
					return;
				}
				
				// While any error is visible, OK stays disabled until the validation below decides
				// again.
				if(getErrorMessage()!= null)
				{
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				}
				
				// The override applied only to the previous name, so it is cleared and disabled.
				// validateInputData enables it again only if the new name also matches an existing
				// table function.
				overrideChkBtn.setSelection(false);
				overrideChkBtn.setEnabled(false);
				isTableFunctionNameOK = validateInputData(tableFunctionName, tableFunctionLabel.getText(), DialogFieldEnums.TF);

				// On success every table function error is cleared. A still-invalid calculation
				// view name then has its decorator and message shown again, and OK is disabled.
				if(isTableFunctionNameOK)
				{
					isTableFunctionNameOK = true;
					getButton(IDialogConstants.OK_ID).setEnabled(true);	
					setErrorMessage(null);
					tableFunctionViewDecorator.hide();
					tableFunctionErrMsg = null;
					graphicalCalcViewDecorator.hide();
					if(!isCalcViewNameOK)
					{
						graphicalCalcViewDecorator.show();
						setErrorMessage(graphicalCalcViewErrMsg);
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					}
				}
			}
		});
		// Verify listeners change the inserted text before it reaches the widget, so the modify
		// listeners and validation already see upper case. Locale.ENGLISH avoids locale-specific
		// case mappings. These listeners are added after the suggested names were set, so those
		// names are not converted.
		if(isUpperCase)
		{
			graphicalCalcViewInputText.addVerifyListener(new VerifyListener()
				{
					public void verifyText(VerifyEvent e)
					{
						e.text= e.text.toUpperCase( Locale.ENGLISH );
					}
				});
				
				tableFunctionInputText.addVerifyListener(new VerifyListener()
				{
					public void verifyText(VerifyEvent e)
					{
						e.text= e.text.toUpperCase( Locale.ENGLISH );
					}
				});
		}
		openViewChkBtn.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Tracks the checkbox live; saveInput reads it again on OK.
				isOpenViewChkBtnSelected = openViewChkBtn.getSelection();
			}			
			public void widgetDefaultSelected(SelectionEvent e)
			{
				// Intentionally blank
			}
		});
		
		overrideChkBtn.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Checking override stores the current error in errMsg, clears it and enables OK,
				// unless the calculation view has its own error, which takes over the message and
				// keeps OK disabled.
				if(overrideChkBtn.getSelection())
				{
					errMsg = getErrorMessage();
					setErrorMessage(null);
					tableFunctionViewDecorator.hide();
					getButton(IDialogConstants.OK_ID).setEnabled(true);
					
					if(graphicalCalcViewErrMsg != null)
					{
						setErrorMessage(graphicalCalcViewErrMsg);
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					}
				}
				else
				{
					// Unchecking shows the stored error and the table function decorator again,
					// and disables OK.
					setErrorMessage(errMsg);
					tableFunctionViewDecorator.show();
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				}				
			}	
			
			public void widgetDefaultSelected(SelectionEvent e)
			{
				// Intentionally blank
			}
		});
		
	}

	
	/**
	 * displaying override check box in table function name group
	 * @param container 
	 */
	private void createOverrideCheckBox(Composite container)
    {
		overrideChkBtn = new Button(container, SWT.CHECK);
		overrideChkBtn.setText(Messages.SCRIPT_MIGRATION_OVERRIDE_TABLE_FUNCTION_XCKL);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(overrideChkBtn);
		// Disabled until validation finds that the table function name already exists.
		overrideChkBtn.setEnabled(false);	    
    }

	
	/**
	 * create open in view editor check box 
	 * @param container 
	 */
	private void createOpenViewBox(Composite container)
    {    	
		openViewChkBtn = new Button(container, SWT.CHECK);
		openViewChkBtn.setText(Messages.SCRIPT_MIGRATION_OPEN_VIEW_XCKL);
		
		// In migration the new view is always opened, so the box is checked and locked. In save-as
		// it starts unchecked and editable.
		if(isMigration)
	    {
			openViewChkBtn.setSelection(true);
			openViewChkBtn.setEnabled(false);	    	
	    }
		
    }
	
	/**
	 * display label of calculation view text field
	 * @param container 
	 */
	private void createGraphicalViewName(Composite container)
    {
		graphicalCalcLabel = new Label(container, SWT.NONE);
		// The label text, including the colon, is passed as the source name in the empty-name
		// error message.
		graphicalCalcLabel.setText((new StringBuilder(Messages.SCRIPT_MIGRATION_CALC_XFLD)).append(":").toString());
		
		GridData cvGridData = new GridData();
		cvGridData.grabExcessHorizontalSpace = true;
		cvGridData.horizontalAlignment = GridData.FILL;

		graphicalCalcViewInputText = new Text(container, SWT.BORDER);
		graphicalCalcViewInputText.setLayoutData(cvGridData);
		graphicalCalcViewInputText.setData(Integer.valueOf(0));		
    }	

	
	/**
	 * displaying label of table function text field
	 * @param container 
	 */
	private void createTableFunctionName(Composite container)
    {
		tableFunctionLabel = new Label(container, SWT.NONE);
		tableFunctionLabel.setText((new StringBuilder(Messages.SCRIPT_MIGRATION_TF_NAME_LBL_XFLD)).append(":").toString());
		tableFunctionLabel.setToolTipText(Messages.SCRIPT_MIGRATION_DIALOG_TABLEFUNCTION_TOOLTIP);
		
		setDecorationOfTableFunction();
		
		GridData tfGridData = new GridData();
		tfGridData.grabExcessHorizontalSpace = true;
		tfGridData.horizontalIndent = 10;
		tfGridData.horizontalAlignment = GridData.FILL;
	
		tableFunctionInputText = new Text(container, SWT.BORDER);
		tableFunctionInputText.setLayoutData(tfGridData);
    }
	
	
	/**
	 * auto suggests the file name for calculation view and table function file name created by migration or save as functionality
	 * @param suggestedText Suggested text
	 * @param fileExtension extension of fileName
	 * @param fieldType type of field (Calculation view or table function) for which name is being suggested
	 * @return suggested name of file
	 */
	private String autoSuggestFileName(String suggestedText, String fileExtension, DialogFieldEnums fieldType)
	{
		// Loops until isFileExist reports a free name; no other exit exists. File-based mode
		// checks the name with its extension but returns it without. For a view named SALES with
		// the CV type, the candidates are SALES, then the calculation view prefix plus 1_SALES,
		// then the prefix plus 2_SALES, and so on. For table functions the first candidate is the
		// one the caller passes in.
		int i = 1;
		while(true)
		{		
			String fileName = "";
			if(!context.isNavigatorBased())
			{
				fileName = suggestedText.concat(fileExtension);
			}
			else
			{
				fileName = suggestedText;
			}
			
			if(!isFileExist(fileName, fieldType))
			{				
				return suggestedText;
			}
			
			// Numbering uses the calculation view prefix for the CV type and the table function
			// prefix otherwise. In both cases the counter is joined to the view name with an
			// underscore.
			if(DialogFieldEnums.CV == fieldType)
			{				
				suggestedText = (new StringBuilder(Messages.SCRIPT_MIGRATION_AUTO_SUGGEST_CALC_XMSG)).append(i++).append("_").append(columnView.getName()).toString();
				continue;
			}	
			
			suggestedText = (new StringBuilder(Messages.SCRIPT_MIGRATION_AUTO_SUGGEST_TF_XMSG)).append(i++).append("_").append(columnView.getName()).toString();
		}
	}		
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#isResizable()
	 */
	@Override
	protected boolean isResizable()
	{
		return true;
	}
	
	/**
	 * Copies the widget state into fields. It must run before super.okPressed, which closes the
	 * dialog and disposes the widgets.
	 */
	private void saveInput()
	{
		graphicalCalcViewName = graphicalCalcViewInputText.getText();
		tableFunctionName = tableFunctionInputText.getText();
		isOpenViewChkBtnSelected = openViewChkBtn.getSelection();
		isOverrideTF = overrideChkBtn.getSelection();
	}
	
	@Override
	protected void okPressed()
	{
		saveInput();
		setErrorMessage(null);
		super.okPressed();
		// Set before saving, so that the existence checks repeated during saving take the early
		// return in navigatorBasedValidation instead of using disposed widgets.
		isOkPressed = true;
		if(context.isNavigatorBased())
		{
			saveResourceInNavigatorbased();
		}
		else
		{
			try
			{
				saveResourceInFileBased();
			}
			catch(ResourceException e)
			{
				// The dialog is already closed, so a resource failure is reported in a separate
				// error box.
				MessageDialog.openError(Display.getDefault().getActiveShell(), "Error", e.getMessage());
			}
		}
	}
	
    private void saveResourceInNavigatorbased()
	{    	
    	// The handler receives this dialog together with the context and view.
    	IScriptMigration scriptMigration = new ScriptMigrationNavigatiorBasedHandler(context, columnView, this);
    	try
        {
			// tfFileURI comes from the most recent table function existence check. A failure is
			// only printed, and the method continues.
			scriptMigration.createResourceForTableFunction(tfFileURI);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    		
    	// Migration recomputes the calculation view URI from the fixed name. Save-as uses the
    	// cvFileURI left by the last validation of that field.
    	if(isMigration)
    	{
    		cvFileURI = fetchNavigatorObjectURI(graphicalCalcViewName, DialogFieldEnums.CV); 
    	}
    	
    	// The calculation view is created only if a table function with the entered name now
    	// exists; isOkPressed makes this check return true for an existing table function file.
    	if(isFileExist(tableFunctionName, DialogFieldEnums.TF))
    	{
    		scriptMigration.createResourceForCalcView(cvFileURI);
    	}
	}

	/**Calls function for creating resource for table function and calculation view
	 * @throws ResourceException
	 */
	public void saveResourceInFileBased() throws ResourceException
	{    	    	
		// The stored names gain their extensions here, so the getters return names with extensions
		// after a file-based save.
		graphicalCalcViewName = graphicalCalcViewName.concat(ScriptMigrationUtil.CALC_EXTENSION);
		tableFunctionName = tableFunctionName.concat(ScriptMigrationUtil.TF_EXTENSION);
		
		IScriptMigration scriptMigration = new ScriptMigrationFileBasedHandler(context, columnView, this);
		// The table function file is placed in the folder of the current resource.
		// fetchNewResourcePath depends on fileBasedResourceAgent, which is set by an earlier
		// fileBasedValidation call during the field setup.
		IFile newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(fetchNewResourcePath(tableFunctionName));
		try
        {
			scriptMigration.createResourceForTableFunction(newFile);
        }
        catch(Exception e)
        {
            // Any handler failure is rethrown as a ResourceException carrying the same message,
            // which okPressed shows in an error box.
            throw new ResourceException(e.getMessage());        
        }
        
		//calling for graphical calculation view only if the table function file exists
		if(isFileExist(tableFunctionName, DialogFieldEnums.TF))
		{
			newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(fetchNewResourcePath(graphicalCalcViewName));
			scriptMigration.createResourceForCalcView(newFile);			
		}
	}
	
	/**Validates name typed by user
	 * @param resourceName    name of file(calc view/table function)
	 * @param source          label of the field being validated
	 * @param enumType        type of field (Calculation view or table function) which is being checked for its correctness
	 * @return true if the name is valid
	 */
	private boolean validateInputData(String resourceName, String source, DialogFieldEnums enumType)
	{
		// Checks run in three stages: empty name, character rules, then existence. Each failure
		// sets the dialog error, disables OK, shows the field's decorator and stores the message
		// for that field before returning false.
		if("".equals(resourceName))
		{
			setErrorMessage(NLS.bind(Messages.SCRIPT_MIGRATION_NAME_ERR_XMSG, source));
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			if(DialogFieldEnums.CV == enumType)
			{
				graphicalCalcViewDecorator.show();
				graphicalCalcViewDecorator.setDescriptionText(getErrorMessage());
				graphicalCalcViewErrMsg = getErrorMessage();
			}
			else
			{
				tableFunctionViewDecorator.show();	
				tableFunctionViewDecorator.setDescriptionText(getErrorMessage());
				tableFunctionErrMsg = getErrorMessage();
			}
			return false;
		}
		boolean isResourceNameCorrect = true;	
		// With the Unicode preference set, the Unicode character check applies. Otherwise the
		// alphanumeric pattern check applies, with the lower-case naming message from the modeler
		// bundle.
		if(isUnicodeCharAllowed)
		{
			isResourceNameCorrect = TextValidationUtil.checkValidUnicodeChar(resourceName);
			if(!isResourceNameCorrect)
			{
				setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
			}
		}
		else
		{
			isResourceNameCorrect = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(resourceName, null, null);
			if(!isResourceNameCorrect)
			{
				setErrorMessage(com.sap.ndb.studio.modeler.i18n.Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
			}
		}		

		if(!isResourceNameCorrect)
		{
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			if(DialogFieldEnums.CV == enumType)
			{
				graphicalCalcViewDecorator.show();
				graphicalCalcViewDecorator.setDescriptionText(getErrorMessage());
				graphicalCalcViewErrMsg = getErrorMessage();
			}
			else
			{
				tableFunctionViewDecorator.show();	
				tableFunctionViewDecorator.setDescriptionText(getErrorMessage());
				tableFunctionErrMsg = getErrorMessage();
			}
			return false;
		}
				
		// File-based existence checks compare full file names, so the extension is added.
		// Navigator-based checks use the bare name.
		if(!context.isNavigatorBased())
		{
			if(DialogFieldEnums.CV == enumType)
			{
				resourceName = resourceName.concat(ScriptMigrationUtil.CALC_EXTENSION);
			}
			else
			{
				resourceName = resourceName.concat(ScriptMigrationUtil.TF_EXTENSION);
			}
		}
		
		boolean isNameExist = isFileExist(resourceName, enumType);
		if(isNameExist)
		{
			if(DialogFieldEnums.CV == enumType)
			{
				setErrorMessage(NLS.bind(Messages.SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_2_1_XMSG, resourceName));
			}
			
			getButton(IDialogConstants.OK_ID).setEnabled(false);

			// A taken table function name in file-based mode can be overridden, so the override
			// box is enabled. In navigator-based mode navigatorBasedValidation has already set the
			// message and the state of that box.
			if(DialogFieldEnums.TF == enumType && !context.isNavigatorBased())
			{
				setErrorMessage(NLS.bind(Messages.SCRIPT_MIGRATION_DUPLICATE_TF_NAME_ERR_MSG_XMSG, resourceName));
				overrideChkBtn.setEnabled(true);
				tableFunctionViewDecorator.show();
				tableFunctionErrMsg = getErrorMessage();
			}
			else if(DialogFieldEnums.CV == enumType)
			{
				setErrorMessage(NLS.bind(Messages.SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_2_1_XMSG,resourceName));
				graphicalCalcViewDecorator.show();
				graphicalCalcViewDecorator.setDescriptionText(getErrorMessage());
				tableFunctionViewDecorator.setDescriptionText(getErrorMessage());
				graphicalCalcViewErrMsg = getErrorMessage();
			}
			return false;
		}
		
		return true;		
	}

	/**
	 * identifies resource based on location of resource
	 * @param resourceName    name of file
	 * @return returns true if file exists else false
	 */
	private boolean isFileExist(String resourceName, DialogFieldEnums enumType)	
	{
		// Chooses a repository lookup or a workspace file lookup according to the context mode.
		if(context.isNavigatorBased())
		{
			return navigatorBasedValidation(resourceName, enumType);
		}
		
		return fileBasedValidation(resourceName);
	}

	/**Checks resource existence in Navigator based repository
	 * @param resourceName    name of file
	 * @return returns true if navigator based resource exists
	 */
	private boolean navigatorBasedValidation(String resourceName, DialogFieldEnums enumType)
    {
		// This call also refreshes the repository field used below. For table functions the
		// repository is searched for files of all types with this name in the package. Only the
		// first match is examined: an existing hdbtablefunction can be overridden, any other type
		// cannot. Both cases set the error and return true.
		URI objectURI = fetchNavigatorObjectURI(resourceName, enumType);
		if(DialogFieldEnums.TF == enumType)
		{
			try
            {				
				List<IRepositoryFile> repositoryFilesList = repository.findFiles(ResourceType.Registry.getInstance().getAllTypes(),resourceName, URIToolKit.getPackageNameFromURI(objectURI));
				// A null or empty result means the name is free.
				if(repositoryFilesList == null || repositoryFilesList.size() == 0)
				{
					return false;
				}
				else
				{
					IRepositoryFile iFile = repositoryFilesList.get(0);
					if("hdbtablefunction".equals(iFile.getType().getFileSuffix()))
					{
						if(isOkPressed)
						{
							return true;
						}
						overrideChkBtn.setEnabled(true);
						tableFunctionViewDecorator.show();
					}
					else
					{
						overrideChkBtn.setEnabled(false);
						tableFunctionViewDecorator.show();
					}
					tableFunctionViewDecorator.setDescriptionText(NLS.bind(Messages.SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_2_1_XMSG, resourceName));
					setErrorMessage(NLS.bind(Messages.SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_2_1_XMSG, resourceName));
					tableFunctionErrMsg = getErrorMessage();
					return true;
				}
			}
            catch(InvalidURIException e)
            {
            	// After logging a URI error, the method falls through to the plain existence check
            	// of the object URI.
            	ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            }
		}
		return repository.fileExists(objectURI);
    }
	
	/**Creates repository for finding resources, and sets object URI of resource to be created in navigator based
	 * @param resourceName    name of file
	 * @return proper object URI for resources 
	 */
	private URI fetchNavigatorObjectURI(String resourceName, DialogFieldEnums enumType)
	{
		// The package and system URIs come from the object URI of the current resource agent. The
		// repository is opened on the system URI, and the current object's resource type is
		// reused, so the new calculation view gets the same type as the current view.
		URI packageURI = null;
		URI systemURI = null;		
		repository = null;
		ResourceType resourceType = null;
		
		NavigatorBasedResourceAgent resourceAgent = (NavigatorBasedResourceAgent) Util.getResourceAgent();
		URI objectUri = resourceAgent.getObjectURI();
		URI currentObjectUri = resourceAgent.getObjectURI();	
		try
        {
			packageURI = URIToolKit.getPackageURI(currentObjectUri);
			systemURI = URIToolKit.getSystemURI(currentObjectUri);
        }
        catch(InvalidURIException e)
        {
        	ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
		
		IRepositoryInput repoInput = new ModelerRepositoryInput(systemURI);
		try
        {
			repository = RepositoryFactory.getRepository(repoInput);
			resourceType = URIToolKit.getResourceTypeFromURI(objectUri);
        }
		catch(AuthorizationException e)
		{			
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
        catch(InvalidURIException e)
        {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
			
		// A calculation view URI is built through URIToolKit and cached in cvFileURI.
		if(DialogFieldEnums.CV == enumType)
		{
			cvFileURI = getTargetFileURI(packageURI, resourceType, resourceName);
			return cvFileURI;
		}
		
		// The table function URI is assembled as text. A package URI P and the name NAME give
		// P/hdbtablefunction/NAME, which is cached in tfFileURI.
		String tempURIString = packageURI.toString().concat("/").concat("hdbtablefunction/").concat(resourceName);
		try
        {
			tfFileURI = new URI(tempURIString);
        }
        catch(URISyntaxException e)
        {
            e.printStackTrace();
        }
		return tfFileURI;		
	}

	/**checks existence of resource based on file path
	 * @param resourceName name of resource
	 * @return true if resource exists else false 
	 */
	private boolean fileBasedValidation(String resourceName)
    {
		IPath newResourcePath = null;
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		
		// Also stores the agent that fetchNewResourcePath needs, so this must have run before that
		// method is called.
		fileBasedResourceAgent = (FileBasedResourceAgent) Util.getResourceAgent();
		newResourcePath = fetchNewResourcePath(resourceName);
		if(root.getFile(newResourcePath).exists())
		{				
			return true;
		}
		return false;
    }

	/**fetches path of new resource from current resource's path
	 * @param resourceName name of resource
	 * @return path of new resource
	 */
	private IPath fetchNewResourcePath(String resourceName)
	{
		// Cuts the path at the first occurrence of the current file name and appends the new name.
		// For /proj/models/V.calculationview with file name V.calculationview, the new name N.ext
		// gives /proj/models/N.ext.
		IPath resourcePath = context.getResource().getFullPath();		
		String resourcePathString = resourcePath.toString();
		String fileName = fileBasedResourceAgent.getFile().getName();
		String parentFolderName = resourcePathString.substring(0,resourcePathString.indexOf(fileName));
		
		IPath newResourcePath = new Path(parentFolderName);
		newResourcePath = newResourcePath.append(resourceName);
		return newResourcePath;
	}
		
	/**fetches target file path in repository structure
	 * @param targetPackageURI  path of target package
	 * @param resourceType resource type
	 * @param fileName fileName
	 * @return target file uri
	 */
	private URI getTargetFileURI(URI targetPackageURI, ResourceType resourceType, String fileName)
	{
		// Returns null after logging if URIToolKit rejects the input.
		URI targetFileURI = null;		
		try
        {
			targetFileURI = URIToolKit.getObjectURI(targetPackageURI, resourceType, fileName);
        }
        catch(InvalidInputException e)
        {
        	ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
        return  targetFileURI;
	}
	
	private void createErrorDecorator()
	{
		// Both decorators use the standard error image, sit at the top left of their text fields
		// and start hidden; validation shows and hides them.
		graphicalCalcViewDecorator = new ControlDecoration(graphicalCalcViewInputText, SWT.LEFT | SWT.TOP);
		tableFunctionViewDecorator = new ControlDecoration(tableFunctionInputText, SWT.LEFT | SWT.TOP);
	    FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
	    Image img = fieldDecoration.getImage();
	    graphicalCalcViewDecorator.setImage(img);
	    tableFunctionViewDecorator.setImage(img);
	    graphicalCalcViewDecorator.hide();
	    tableFunctionViewDecorator.hide();	
	}

	
	/**
	 * @return the graphicalCalcViewName
	 */
	public String getGraphicalCalcViewName()
	{
		// Holds the current text during editing and the saved name after OK, with the extension in
		// file-based mode.
		return graphicalCalcViewName;
	}


	/**
	 * @return the tableFunctionName
	 */
	public String getTableFunctionName()
	{
		return tableFunctionName;
	}

	/**
	 * @return the context
	 */
	public IViewContext getContext()
	{
		return context;
	}

	/**
	 * @param context the context to set
	 */
	public void setContext(IViewContext context)
	{
		this.context = context;
	}	

	/**
	 * @return the isMigration
	 */
	public boolean isMigration()
	{
		return isMigration;
	}


	/**
	 * @param isMigration the isMigration to set
	 */
	public void setMigration(boolean isMigration)
	{
		this.isMigration = isMigration;
	}	



	public Button getOverrideChkBtn()
	{
		return overrideChkBtn;
	}

	public Button getOpenViewChkBtn()
	{
		return openViewChkBtn;
	}

	/**
	 * @return the isOpenViewChkBtnSelected
	 */
	public boolean isOpenViewChkBtnSelected()
	{
		// Reflects the checkbox as of the last click, or as of OK, when saveInput reads it again.
		return isOpenViewChkBtnSelected;
	}

	/**
	 * @return the selectedSchema
	 */
	public String getSelectedSchema()
	{
		return selectedSchema;
	}

	/**
	 * Set only by saveInput, so it is meaningful once OK has been pressed.
	 */
	public boolean isOverrideTF()
	{
		return isOverrideTF;
	}	
}
