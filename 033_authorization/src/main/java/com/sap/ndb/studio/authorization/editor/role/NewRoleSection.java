/*
 * Builds the "new role" panel of the role definition editor. It holds a row with the role name
 * field and, when the role supports schema-local roles, a read-only schema field plus a button
 * that runs a schema selection action, followed by a description row. Edits to the name and schema
 * fields are written straight into the editor input's Principal and mark the editor dirty. Errors
 * are shown through ControlDecorations: the name is checked on focus loss when quoted role names
 * are not supported, and deploy errors handed in through setErrorObjects are mapped to decorations
 * by decorateErrors, which refresh calls.
 */
package com.sap.ndb.studio.authorization.editor.role;

import com.sap.ndb.studio.authorization.actions.SchemaSelectionAction;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditorSection;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.basic.texts.MessageText;
import com.sap.ui.controls.swt.composites.panels.Panel;

import java.util.Iterator;
import java.util.ListIterator;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Implements the section for a new role name in the Role Definition Editor
 * 
 */
public final class NewRoleSection extends AbstractAuthorizationObjectEditorSection
{
    /**
     * Composite the panel is created in; only createContent reads it.
     */
    protected Composite mParent;

    /**
     * Toolkit used for the composites and labels; createContent clears its border style before
     * building anything.
     */
    private final FormToolkit mToolkit;

    //
    // Role name and data
    protected Label mRoleNameLabel;

    /**
     * Role name input; each modification copies its text into the model object.
     */
    protected MessageText mRoleNameText;

    /**
     * Decoration on the role name field, used both for focus-loss checks and for deploy errors.
     */
    protected ControlDecoration mRoleNameDecoration;

    protected Label mRoleSchemaNameLabel;

    /**
     * Schema name field, created only when the role supports schema-local roles and null
     * otherwise; it is disabled, so the user cannot type into it.
     */
    protected MessageText mRoleSchemaNameText;

    protected ControlDecoration mRoleSchemaNameDecoration;

    /**
     * Button that runs schema selection; it exists only together with the schema field.
     */
    protected Button mRoleSelectSchemaNameButtion;

    protected Label mDescriptionLabel;

    protected MessageText mDescriptionText;

    protected ControlDecoration mDescriptionDecoration;

    /**
     * Role whose schema-local flag decides whether the schema widgets exist; every method that
     * uses them checks this flag first.
     */
    protected Role mRole;

    /**
     * Constructor
     * 
     * @param editor
     *        the editor containing the section
     * @param parent
     *        the parent composite
     * @param toolkit
     *        the toolkit
     */
    NewRoleSection(final AbstractAuthorizationObjectEditor editor,
    				final Composite parent,
    				final FormToolkit toolkit,
    				final int style, 
    				final Role role)
    {
    	super(editor);
        mParent = parent;
        mToolkit = toolkit;
        // mRole must be assigned before createContent, because widget creation, listener setup and
        // layout all branch on its schema-local flag.
        mRole = role;
        createContent();
    }
    
    /**
     * Builds a new SchemaSelectionAction on each call, labelled with the add-role text and given
     * this section as its active section.
     */
    public SchemaSelectionAction getPrivilegeSelectionAction() 
    {
    	final SchemaSelectionAction action = new SchemaSelectionAction(Resources.Add_Role_XMIT, mEditor);
		action.setActiveSection(this);
		return action;
    }

    /**
     * Create the form content.
     * 
     */
    @Override
    protected final void createContent()
    {
        // Create top section
        FormData data = null;

        // With the border style cleared, widgets the toolkit creates after this point get no
        // toolkit border.
        mToolkit.setBorderStyle(SWT.NULL);

        // A zero-margin form layout lets the root composite fill the whole panel through the
        // attachments set further down.
        FormLayout layout = new FormLayout();
        layout.marginLeft = 0;
        layout.marginRight = 0;
        layout.marginTop = 0;
        layout.marginBottom = 0;

        mSection = new Panel(mParent, SWT.NULL);
        mSection.setText(Resources.NewRole_XTIT);
        mSection.setLeftImage(Images.IMAGES_OBJ16.ROLE.image());
        mSection.setFont(Fonts.getDefaultBoldFont());
        mSection.setLayout(layout);

        WidgetUtil.setName(mSection, "com.sap.ndb.studio.authorization.editor.role.newrolesection.section");

        // The root grid has two equal-width columns; the name row and the description row each
        // span both.
        Composite mRootComposite = mToolkit.createComposite(mSection);
        GridLayout glayout = new GridLayout();
        glayout.marginTop = 0;
        glayout.marginBottom = 0;
        glayout.marginWidth = 12;
        glayout.numColumns = 2;
        glayout.verticalSpacing = 12;
        glayout.makeColumnsEqualWidth = true;
        mRootComposite.setLayout(glayout);

        /**
         * ROLE Name */
        Composite roleNameComposite = mToolkit.createComposite(mRootComposite);
        // Five columns hold the name label and name text and, when present, the schema label,
        // schema text and select button, in that order.
        glayout = new GridLayout();
        glayout.marginTop = 0;
        glayout.marginBottom = 0;
        glayout.marginWidth = 0;
        glayout.numColumns = 5;
        glayout.makeColumnsEqualWidth = false;
        roleNameComposite.setLayout(glayout);

        mRoleNameLabel = mToolkit.createLabel(roleNameComposite, Resources.RoleName_XFLD, SWT.NULL);
        mRoleNameText = new MessageText(roleNameComposite, SWT.FLAT | SWT.BORDER);
        mRoleNameText.setMessage(Resources.EnterRoleName_XTOL);
   
        // The schema widgets are added only here, so without schema-local support the row holds
        // just the name label and field.
        if(mRole.isSchemaLocalRolesSupport()) {
        	mRoleSchemaNameLabel = mToolkit.createLabel(roleNameComposite, Resources.SchemaName_XFLD, SWT.NULL);
            mRoleSchemaNameText = new MessageText(roleNameComposite, SWT.FLAT | SWT.BORDER);
            mRoleSchemaNameText.setMessage(Resources.NONESchemaNameSelected_XTXT);       
            mRoleSelectSchemaNameButtion =  new Button(roleNameComposite, SWT.FLAT | SWT.BORDER);
            mRoleSelectSchemaNameButtion.setText(Resources.SetSchemaName_XBUT);
            mRoleSchemaNameText.setEnabled(false);
            mRoleSelectSchemaNameButtion.addSelectionListener(new SelectionListener()
            	{
            		@Override
            		public void widgetSelected(final SelectionEvent e) 
            		{
            			// Each click builds a fresh selection action and runs it.
            			final SchemaSelectionAction action = getPrivilegeSelectionAction();
            			action.run();
            		}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) 
					{
						// A default selection on the button is handled exactly like a click.
						widgetSelected(e);
					}
            		
            	});
            mRoleSchemaNameDecoration = new ControlDecoration(mRoleSchemaNameText.getControl(), SWT.LEFT | SWT.TOP);
            mRoleSchemaNameDecoration.setMarginWidth(2);
        }
        
        setRoleNameModifyListener();
        setRoleSchemaNameModifyListener();

        mRoleNameDecoration = new ControlDecoration(mRoleNameText.getControl(), SWT.LEFT | SWT.TOP);
        mRoleNameDecoration.setMarginWidth(2);

        // The upper-case handling and the focus-loss name checks apply only when the model object
        // lacks quoted role support.
        if (!mEditor.getEditorInput().getModelObject().isQuotedRoleSupport()) {
			setUpperCaseHandling(mRoleNameText.getTextControl());
			//set focus listener to check the role name
	        ((Text)mRoleNameText.getControl()).addFocusListener(new FocusListener() {
	
				@Override
	            public void focusLost(FocusEvent e) {

	            	// The three checks run in order and each overwrites the decoration text, so
	            	// the last failing check wins: a 130-character name starting with "1" shows
	            	// only the too-long tooltip. An empty field passes all three.
	            	if((mRoleNameText.getText().length()!=0) && (!ParserUtil.checkNameForSpaces(mRoleNameText.getText())))
	            	{
	                    mRoleNameDecoration.setDescriptionText(Resources.Error_Role_Name_With_Spaces_ToolTip_XTOL);
	                    mRoleNameDecoration.setImage(mEditor.getErrorImage());
	                    mRoleNameDecoration.show();
	            	}
	            	// The first character must be an underscore or an ASCII letter; "9role" and
	            	// "#r" fail here.
	            	if((mRoleNameText.getText().length()!=0)  && (!(mRoleNameText.getText().substring(0,1).matches("[_a-zA-Z]"))))
	            	{
	                    mRoleNameDecoration.setDescriptionText(Resources.Error_Role_Name_Invalid_Start_ToolTip_XTOL);
	                    mRoleNameDecoration.setImage(mEditor.getErrorImage());
	                    mRoleNameDecoration.show();
	            	}
	            	// Names of up to 127 characters pass; a 128-character name triggers this
	            	// error.
	            	if((mRoleNameText.getText().length()!=0)  && (mRoleNameText.getText().length()>127))
	            	{
	                    mRoleNameDecoration.setDescriptionText(Resources.Error_Role_Name_Too_Long_ToolTip_XTOL);
	                    mRoleNameDecoration.setImage(mEditor.getErrorImage());
	                    mRoleNameDecoration.show();
	            	};
	            	
	            };
	
				// Regaining focus clears the text and image without hiding the decoration, so no
				// error icon stays visible while the user edits.
				public void focusGained(FocusEvent e) {
					mRoleNameDecoration.setDescriptionText(null);
	                mRoleNameDecoration.setImage(null);
	            };
	        });
		}

        WidgetUtil.setName(mRoleNameText.getControl(), "com.sap.ndb.studio.authorization.editor.role.newrolesection.rolename");

        /**
         * ROLE Description */
        Composite descriptionComposite = mToolkit.createComposite(mRootComposite);
        glayout = new GridLayout();
        glayout.marginHeight = 0;
        glayout.marginWidth = 0;
        glayout.numColumns = 2;
        glayout.makeColumnsEqualWidth = false;
        descriptionComposite.setLayout(glayout);

        mDescriptionLabel = mToolkit.createLabel(descriptionComposite, Resources.Description_XFLD, SWT.NULL);
        mDescriptionText = new MessageText(descriptionComposite, SWT.FLAT | SWT.BORDER);
        mDescriptionText.setMessage(Resources.EnterDescriptionForRole_XTOL);
        ((Text) mDescriptionText.getControl()).addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                // Any description edit hides the description decoration and marks the editor
                // dirty; the description is not written to the model here.
                mDescriptionDecoration.hide();
                mEditor.setDirty(true);
            }
        });
        mDescriptionDecoration = new ControlDecoration(mDescriptionText.getControl(), SWT.LEFT | SWT.TOP);
        mDescriptionDecoration.setMarginWidth(2);

        //Free space at the end
        Label space = mToolkit.createLabel(mRootComposite, "");
        space.setLayoutData(new GridData());

        // Configure layouts
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        mSection.setLayoutData(gd);

        // Attachments at 0% and 100% on all four sides pin the root composite to the panel edges.
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(0, 0);
        data.bottom = new FormAttachment(100, 0);

        mRootComposite.setLayoutData(data);

        gd = new GridData();
        gd.horizontalSpan = 2;
        roleNameComposite.setLayoutData(gd);

        gd = new GridData();
        // The name label's width is computed from both the name and description labels.
        gd.widthHint = computeLabelWidth(new Label[] { mRoleNameLabel, mDescriptionLabel });
        gd.minimumWidth = computeLabelWidth(new Label[] { mRoleNameLabel, mDescriptionLabel });
        gd.horizontalAlignment = SWT.LEFT;
        mRoleNameLabel.setLayoutData(gd);

        gd = new GridData();
        // The name field gets a fixed width of 150 pixels and is indented 10 pixels from the label
        // before it.
        gd.widthHint = 150;
        gd.minimumWidth = 150;
        gd.horizontalIndent = 10;
        mRoleNameText.setLayoutData(gd);
        
        gd = new GridData();
        gd.widthHint = 150;
        gd.minimumWidth = 150;
        gd.horizontalIndent = 10;
        // The same width settings are applied to the schema field, but only when that field
        // exists.
        if(mRole.isSchemaLocalRolesSupport()) {
        	mRoleSchemaNameText.setLayoutData(gd);
        }

        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        descriptionComposite.setLayoutData(gd);

        gd = new GridData();
        gd.widthHint = computeLabelWidth(new Label[] { mRoleNameLabel, mDescriptionLabel });
        gd.minimumWidth = computeLabelWidth(new Label[] { mRoleNameLabel, mDescriptionLabel });
        gd.exclude = false;
        // These 1000-pixel values replace the computed label width assigned just above.
        gd.minimumWidth = 1000;
        gd.widthHint = 1000;
        mDescriptionLabel.setLayoutData(gd);

        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.exclude = false;
        gd.horizontalIndent = 10;
        mDescriptionText.setLayoutData(gd);

        gd = new GridData(GridData.FILL_HORIZONTAL);
        space.setLayoutData(gd);

        // Hides and re-shows the name decoration once all widgets exist.
        updateEnablement();

        // The description row, its label, its text control and the trailing spacer are passed to
        // WidgetUtil.setExclude with true after their layout data is set.
        WidgetUtil.setExclude(descriptionComposite, true);
        WidgetUtil.setExclude(mDescriptionLabel, true);
        WidgetUtil.setExclude(mDescriptionText.getControl(), true);
        WidgetUtil.setExclude(space, true);

        //Cause a relayout on the section to apply changes
        mSection.layout();

        // Base class setup runs last, after the panel and its children have been laid out.
        super.createContent();
    }

    /**
     * Hides, then shows the name decoration, so it reappears with whatever description and image
     * it currently holds.
     */
    protected void updateEnablement()
    {
        mRoleNameDecoration.hide();
        mRoleNameDecoration.show();
    }

    /**
     * Refers to the most recent modify listener built by the two setup methods below.
     */
    private ModifyListener m_nameModifyListener;

    /**
     * Each name edit hides the name decoration and copies the full text into the editor input's
     * Principal when one exists. It then marks the editor dirty and updates the action bars.
     */
    protected void setRoleNameModifyListener()
    {
        m_nameModifyListener = new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                mRoleNameDecoration.hide();
                Principal object = getEditorInput().getModelObject();
                if (object != null)
                {
                    object.setName(mRoleNameText.getText());

                }
                mEditor.setDirty(true);
                updateActionBars();
            }
        };

        ((Text) mRoleNameText.getControl()).addModifyListener(m_nameModifyListener);

    }
    
    /**
     * Does nothing without schema-local support; otherwise each schema edit is written into the
     * Principal's schema name in the same way as a name edit.
     */
    protected void setRoleSchemaNameModifyListener()
    {
    	if(mRole.isSchemaLocalRolesSupport()) {
    		m_nameModifyListener = new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
            	mRoleSchemaNameDecoration.hide();
            	Principal object = getEditorInput().getModelObject();
            	if (object != null)
            	{
                    object.setSchemaName(mRoleSchemaNameText.getText());

            	}
            	mEditor.setDirty(true);
            	updateActionBars();
            }
        };
        // The placeholder is set before the listener is attached, so this initial value is not
        // pushed into the model through it.
        mRoleSchemaNameText.setText(Resources.NONESchemaNameSelected_XTXT);
        ((Text) mRoleSchemaNameText.getControl()).addModifyListener(m_nameModifyListener);
    	}
    }

    /**
     * Both decorations are reset first. Each stored error is then matched by exact message
     * equality against resource strings, so with several role-name errors only the last match
     * stays visible.
     */
    public void decorateErrors()
    {
        //Always start with a clean slate
        mRoleNameDecoration.hide();
        mDescriptionDecoration.hide();

        //See if there are any errors
        if (mErrors.size() > 0)
        {
            //Iterate over the errors see what kind of error it is
            Iterator<DeployError> iter = mErrors.iterator();

            while (iter.hasNext())
            {
                DeployError error = iter.next();

                if(error.getMessage().equals(Resources.Error_MissingRoleName_YMSG)){
                	decorateInputFields(RoleDefEditor.Decorations.ROLENAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_ChangeRoleName_YMSG);
                }
                else if(error.getMessage().equals(Resources.Error_MissingGlobalID_YMSG)){
                	decorateInputFields(RoleDefEditor.Decorations.GLOBALID, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterGlobalID_YMSG);
                }
                else if(error.getMessage().equals(Resources.Error_Role_Name_With_Spaces_YMSG)){
                	decorateInputFields(RoleDefEditor.Decorations.ROLENAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_Role_Name_With_Spaces_ToolTip_XTOL);
                }
                else if(error.getMessage().equals(Resources.Error_Role_Name_Invalid_Start_YMSG)){
                	decorateInputFields(RoleDefEditor.Decorations.ROLENAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_Role_Name_Invalid_Start_ToolTip_XTOL);
                };
            }
        }
    };

    /**
     * The message type selects the editor's image; any other type returns before touching a field.
     * Only ROLENAME and DESCRIPTION are mapped to a decoration.
     */
    public void decorateInputFields(RoleDefEditor.Decorations control, AbstractAuthorizationObjectEditor.MessageType type, String message){

    	Image image = null;

        if(type == AbstractAuthorizationObjectEditor.MessageType.ERROR){
        	image = mEditor.getErrorImage();
        }
        else if(type == AbstractAuthorizationObjectEditor.MessageType.WARNING){
        	image = mEditor.getWarningImage();
        }
        else if(type == AbstractAuthorizationObjectEditor.MessageType.INFO){
        	image = mEditor.getInfoImage();
        }
        else if(type == AbstractAuthorizationObjectEditor.MessageType.CONTENT_PROPOSAL){
        	image = mEditor.getContentHelpImage();
        }
        else {
        	//Nothing to do for other message types
        	return;
        }

        if(control == RoleDefEditor.Decorations.ROLENAME)
        {
            mRoleNameDecoration.setDescriptionText(message);
            mRoleNameDecoration.setImage(image);
            mRoleNameDecoration.show();
        }
        else if(control == RoleDefEditor.Decorations.DESCRIPTION)
        {
            mDescriptionDecoration.setDescriptionText(message);
            mDescriptionDecoration.setImage(image);
            mDescriptionDecoration.show();
        }
    }

    /**
     * A refresh only re-applies error decorations from the stored errors.
     */
    @Override
    public void refresh()
    {
        decorateErrors();
    }
    
    /**
     * Does nothing without schema-local support; a null or empty name shows the placeholder
     * instead of a blank field.
     */
    public void setRoleSchemaNameText(String schemaName)
    {
    	if(mRole.isSchemaLocalRolesSupport()) {
    		if(schemaName == null || schemaName.equals("")) {
    			mRoleSchemaNameText.setText(Resources.NONESchemaNameSelected_XTXT);	
    		}
    		else{
    			mRoleSchemaNameText.setText(schemaName);
    		}
        }
    }

    /**
     * The section counts as dirty only while the role name holds non-blank text, so "  " is not
     * dirty, whatever setDirty calls were made.
     */
    @Override
    public boolean isDirty()
    {
        if (mRoleNameText.getText().trim().length() > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * A null iterator keeps the existing errors. Otherwise the list is replaced by only those
     * errors whose object is a Principal, and all others are dropped.
     */
    @Override
	public void setErrorObjects(ListIterator<DeployError> listIterator)
    {
        if (listIterator != null)
        {

            // Clear out the errors
            mErrors.clear();

            while (listIterator.hasNext())
            {
                DeployError error = listIterator.next();
                if (error.getObject() instanceof Principal)
                {
                    mErrors.add(error);
                }
            }
        }
    }
}
