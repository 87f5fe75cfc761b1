/*
 * Builds and maintains the panel for an existing database user inside the user editor. The left
 * column holds the user type, an external ID field and a client field. The right column holds
 * deactivation status rows. The constructor builds every widget once, with the status rows
 * excluded. Each refresh reloads the user from the editor input, includes or excludes the external
 * ID row and the status rows according to the user's kind and state, fills the fields and then
 * reapplies error markers. Editing either text field hides that field's marker and marks the
 * editor dirty. isDirty and the getters compare the trimmed field text with the model or hand it
 * back to the editor, and setErrorObjects supplies the errors that decorateErrors turns into
 * markers.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.InternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.composites.panels.Panel;

import java.sql.Connection;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Section for a user that already exists: the password, SAML, X.509 and validity getters return
 * fixed values here.
 */
public final class ShowUserSection extends AbstractUserSection {

	/**
	 * Parent that receives the section panel; it is laid out again after rows are included or
	 * excluded.
	 */
	protected Composite		mParent;
	
	private FormToolkit		mToolkit;
	
	private Label			mUserTypeLabel;
	private Label			mUserTypeText;

	private Label			mUserStatusLabel;
	private Label			mUserStatusText;
	private Label			mUserCauseLabel;
	private Label			mUserCauseText;
	private Label			mUserDeactivationTimeLabel;
	private Label			mUserDeactivationTimeText;

	
	private Button			mChangePasswordButton;
	// external ID
	private Label			mExternalIdLabel;
	private Text			mExternalIdText;
	/**
	 * Error marker at the top-left of the external ID field. Each edit and decorateErrors hide it,
	 * and only decorateInputFields shows it.
	 */
	private ControlDecoration mExternalIDDecoration;
					
	// client
	private Label			mClientLabel;
	/**
	 * Spacer in the first column that spans four cells with the label-column width. It is included
	 * only while the user is explicitly deactivated.
	 */
	private Label			mEmptyLabel;
	private Text 			mClientText;
	private ControlDecoration mClientDecoration;	
	private Label			mClientHelpImage;
	private Label			mClientHelpText;

	/**
	 * Starts as the constructor argument, but refresh replaces it with the model object from the
	 * editor input.
	 */
	private User			mUser;
	
	private Connection		connection;
	private UserEditorUtil	userUtil;		// util class which checks if the currently logged on user has the 
										    // required privileges for the selected user.
	private boolean 		hasExternalId;	// true if the user is an external user or has Kerberos active
	/**
	 * Right column with the status, cause and deactivation time rows. It is excluded unless the
	 * user is deactivated or has invalid connect attempts.
	 */
	private Composite		secondComposite;
	

	/**
	 * Reads the connection from the editor before building content, because createnewUseContent
	 * passes it to UserEditorUtil.
	 */
	ShowUserSection( AbstractAuthorizationObjectEditor editor, 
			         Composite parent, 
			         FormToolkit toolkit, 
			         int style,
			         User user) {
		super ( editor );
		
		mParent = parent;
		mToolkit = toolkit;
		mUser = user;
		connection = editor.getConnection();

		createnewUseContent();
	}
		
	@Override
	public void dispose () {
		// The parent is read before disposing, because SWT refuses getParent on a disposed widget.
		// It is then told the section changed so its layout is recomputed. mSection is null
		// afterwards, so the resize methods must not run after dispose.
		Composite parent = this.mSection.getParent();
		this.mSection.dispose();
		parent.changed( new Control[] { this.mSection });
		this.mSection = null;
	}

	/**
	 * Creates the panel, the two-column root grid and the four-column left grid with its nested
	 * client row and spacer, then the status column. After that it sets layout data, excludes the
	 * status widgets and spacer, runs the privilege-gated status check and finally the superclass
	 * content step.
	 */
	private final void createnewUseContent() {
		FormData data = new FormData ();
		
		// SWT.NULL is 0, so the toolkit draws no borders of its own; the text fields request
		// SWT.BORDER themselves.
		mToolkit.setBorderStyle( SWT.NULL );
		FormLayout layout = new FormLayout();
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		layout.marginBottom = 0;
		// The panel uses a zero-margin FormLayout, and the root composite is attached to all four
		// edges further down, so it fills the panel.
		mSection = new Panel (mParent, SWT.NULL);
		mSection.setText( mUser.getName());
		mSection.setLeftImage(((UserDefEditor)mEditor).getImage());
		mSection.setFont( Fonts.getDefaultBoldFont());
		mSection.setCollapseAllowed(false);
		mSection.setLayout (layout);
		WidgetUtil.setName(mSection, "com.sap.ndb.studio.authorization.editor.user.showusersection.section");
		
		mRootComposite = mToolkit.createComposite( mSection );
		GridLayout glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 12;
		glayout.numColumns = 2;
		glayout.makeColumnsEqualWidth = false;
		mRootComposite.setLayout( glayout );

		// first column : user type, external ID and client
		Composite identifiedComposite = mToolkit.createComposite(mRootComposite);
		glayout = new GridLayout();
		glayout.marginTop = 3;
		glayout.marginBottom = 3;
		glayout.marginWidth = 0;
		glayout.marginLeft = 0;
		
		glayout.numColumns = 4;
		glayout.makeColumnsEqualWidth = false;
		identifiedComposite.setLayout( glayout );
		
		mUserTypeLabel = mToolkit.createLabel( identifiedComposite, Resources.UserType_XFLD + ":", SWT.NULL);
		mUserTypeText = mToolkit.createLabel( identifiedComposite, mUser.getIdentified().getLiteral(), SWT.NULL );
		WidgetUtil.setName(this.mUserTypeText, "com.sap.ndb.studio.authorization.editor.user.showusersection.user.type.internal");
		GridData gd = new GridData ();
		// Using the computed width as the minimum too keeps the label column from shrinking below
		// its text.
		gd.widthHint = computeLabelWidth(mUserTypeLabel ); 
		gd.minimumWidth = gd.widthHint;
		mUserTypeLabel.setLayoutData(gd);
		
		// The asterisk marks the field as required, which matches the missing-external-ID error
		// that decorateErrors looks for.
		mExternalIdLabel = mToolkit.createLabel(identifiedComposite, Resources.ExternalID_XFLD + "*:", SWT.NULL);
		mExternalIdText = mToolkit.createText(identifiedComposite, null, SWT.FLAT | SWT.BORDER );
		mExternalIDDecoration = new ControlDecoration(mExternalIdText, SWT.TOP | SWT.LEFT );
		mExternalIDDecoration.setMarginWidth(2);
		// Any edit clears a shown error marker and flags the editor dirty; isDirty itself still
		// compares against the model.
		mExternalIdText.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				mExternalIDDecoration.hide();
				ShowUserSection.this.mEditor.setDirty(true);					
			}});

				
		gd = new GridData ();
		gd.widthHint = computeLabelWidth( mExternalIdLabel ) - 12;
		gd.minimumWidth = gd.widthHint;
		gd.horizontalAlignment = SWT.LEFT;
		mExternalIdLabel.setLayoutData(gd);

		gd = new GridData (); 
		gd.widthHint = 150; 
		gd.minimumWidth = 150;
		gd.horizontalIndent = 8;
		mExternalIdText.setLayoutData(gd);
		
		gd = new GridData (); 
		gd.horizontalIndent = 10;
		gd.horizontalAlignment = SWT.LEFT;
		mUserTypeText.setLayoutData(gd);
		
		WidgetUtil.setName(mExternalIdText, "com.sap.ndb.studio.authorization.editor.user.showusersection.externalid.text");
		WidgetUtil.setName(this.mExternalIDDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.showusersection.externalid.decoration");
		
		// The client row gets its own four-column grid spanning all four cells of the left grid.
		// Its label, text, info icon and help text therefore align independently of the row above.
		Composite clientComposite = mToolkit.createComposite(identifiedComposite);
		glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 0;
		glayout.numColumns = 4;
		glayout.makeColumnsEqualWidth = false;
		clientComposite.setLayout( glayout );		
		gd = new GridData ();
		gd.horizontalSpan = 4;
		clientComposite.setLayoutData(gd);
		
		mClientLabel = mToolkit.createLabel( clientComposite, Resources.Client_XFLD + ":", SWT.NULL);
		mClientText = mToolkit.createText( clientComposite, "", SWT.FLAT | SWT.BORDER);
		mClientText.setText(mUser.getClientId());
		mClientDecoration = new ControlDecoration(mClientText, SWT.TOP | SWT.LEFT );
		mClientDecoration.setMarginWidth(2);
		// Label with empty text that exists only to carry the info icon in front of the help text.
		mClientHelpImage = mToolkit.createLabel(clientComposite, "", SWT.NULL ); 			//$NON-NLS-1$
		mClientHelpImage.setImage(Images.IMAGES_OBJ16.INFO.image());
		mClientHelpText = mToolkit.createLabel(clientComposite, Resources.ClientHelp_XFLD, SWT.NULL );
		
	
		// The listener is attached after the initial setText, so filling the value during
		// construction does not mark the editor dirty.
		setClientModifyListener();
		mUserTypeText.setFocus();
		
		// Created last in the left grid, so the spacer sits in its own row below the client row.
		this.mEmptyLabel = mToolkit.createLabel( identifiedComposite, "", SWT.NULL); 

		// second composite for the user status (deactivation, failed connect attempts)
		secondComposite = mToolkit.createComposite(mRootComposite);
		glayout = new GridLayout();
		glayout.marginTop = 3;
		glayout.marginBottom = 3;
		glayout.numColumns = 2;
		glayout.makeColumnsEqualWidth = false;
		secondComposite.setLayout(glayout);
		mUserStatusLabel = mToolkit.createLabel( secondComposite, Resources.UserStatus_XFLD + ":", SWT.NULL);
		// The status text always reads deactivated; refresh only changes the cause and time texts.
		mUserStatusText = mToolkit.createLabel( secondComposite, Resources.UserStatus_Text_Deactivated_XFLD, SWT.NULL);
		mUserCauseLabel = mToolkit.createLabel( secondComposite, Resources.UserDeactivationCause_XFLD + ":", SWT.NULL);
		mUserCauseText = mToolkit.createLabel( secondComposite, "", SWT.NULL);
		mUserDeactivationTimeLabel = mToolkit.createLabel( secondComposite, Resources.UserDeactivationTime_XFLD + ":", SWT.NULL);
		mUserDeactivationTimeText = mToolkit.createLabel( secondComposite, "", SWT.NULL);
		WidgetUtil.setName(mUserStatusLabel, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.status");
		WidgetUtil.setName(mUserStatusText, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.status.text");
 		WidgetUtil.setName(mUserCauseLabel, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.reason");
 		WidgetUtil.setName(mUserCauseText, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.reason.text");
 		WidgetUtil.setName(mUserDeactivationTimeLabel, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.time");
 		WidgetUtil.setName(mUserDeactivationTimeText, "com.sap.ndb.studio.authorization.editor.user.showusersection.deactivate.time.text");
		
		gd = new GridData( GridData.FILL_HORIZONTAL );
		mSection.setLayoutData( gd );
		
		data.left = new FormAttachment( 0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment( 0, 0);
		data.bottom = new FormAttachment(100, 0);
		mRootComposite.setLayoutData(data);
		
		gd = new GridData(  );
		gd.horizontalSpan = 1;
		identifiedComposite.setLayoutData( gd );
		
		gd= new GridData(); 
		// Uses the wider of the user type and client labels, so the spacer matches the label
		// column.
		gd.widthHint = computeLabelWidth();
		gd.minimumWidth = computeLabelWidth();
		gd.horizontalSpan = 4;
		mEmptyLabel.setLayoutData(gd);
		
		gd = new GridData(  );
		gd.horizontalSpan = 1;
		gd.horizontalIndent = 0;
		// The later assignment wins, so the status column starts 20 pixels to the right of the
		// left column.
		gd.horizontalIndent = 20;
		secondComposite.setLayoutData( gd );
		
		gd = new GridData(  );
		mUserStatusLabel.setLayoutData(gd);
		
		gd = new GridData (); 
		gd.widthHint = 100;
		gd.minimumWidth = 100;
		gd.horizontalAlignment = SWT.LEFT;
		gd.horizontalIndent = 8;
		mUserStatusText.setLayoutData(gd);
		
		gd = new GridData(  );
		gd.verticalIndent = 6;
		mUserCauseLabel.setLayoutData( gd );
		
		gd = new GridData ();
		gd.widthHint = 200;
		gd.minimumWidth = 50;
		gd.horizontalIndent = 8;
		gd.verticalIndent = 6;
		gd.horizontalAlignment = SWT.LEFT;
		mUserCauseText.setLayoutData( gd );
		
		gd = new GridData();
		gd.verticalIndent = 6;
		mUserDeactivationTimeLabel.setLayoutData( gd );
		
		gd = new GridData ();
		gd.widthHint = 200;
		gd.minimumWidth = 200;
		gd.horizontalIndent = 8;
		gd.verticalIndent = 6;
		gd.horizontalAlignment = SWT.LEFT;
		mUserDeactivationTimeText.setLayoutData(gd);
		
		gd = new GridData(  );
		gd.widthHint = computeLabelWidth();
		gd.minimumWidth = computeLabelWidth();
		gd.horizontalAlignment = SWT.LEFT;
		gd.verticalIndent = 4;
		gd.verticalSpan = 1;
		mClientLabel.setLayoutData(gd);
		
		 
		gd = new GridData(  );
		gd.widthHint = computeControlWidth(mClientText, 3);
		gd.minimumWidth = 150;
		gd.verticalIndent = 4;
		gd.horizontalIndent = 10;
		gd.verticalSpan = 1;
		mClientText.setLayoutData(gd);
		
		// Every status widget and the spacer start excluded; refresh includes them according to
		// the user's state.
		WidgetUtil.setExclude(secondComposite, true);
		WidgetUtil.setExclude(mUserStatusLabel, true);
		WidgetUtil.setExclude(mUserStatusText, true);
		WidgetUtil.setExclude(mUserCauseLabel, true);
		WidgetUtil.setExclude(mUserCauseText, true);
		WidgetUtil.setExclude(mUserDeactivationTimeLabel, true);
		WidgetUtil.setExclude(mUserDeactivationTimeText, true);
		WidgetUtil.setExclude(mEmptyLabel, true);
		
		// Passing true relays out the children too, so the exclusions take effect before the
		// status check.
		mParent.layout (true);
		
		// check if selected user is deactivated
		this.userUtil = new UserEditorUtil(connection, mUser);
		// The deactivation and connect-attempt queries run only when hasPrivileges returns true
		// for this editor.
		if(userUtil.hasPrivileges(mEditor)){
			userUtil.isUserDeactivated();
			userUtil.invalidConnectAttempts();
			
		}

		mSection.layout();
		
		// The superclass step runs last, after every field of this section exists.
		super.createContent();
		
	}
	
	// Client - Modify Listener
	protected void setClientModifyListener(){
		ModifyListener clientModifyListener = new ModifyListener(){
			
			public void modifyText(ModifyEvent e) {
				mClientDecoration.hide();
				ShowUserSection.this.mEditor.setDirty(true);
			}
		};
		mClientText.addModifyListener(clientModifyListener);

	}	
	
	/**
	 * Width of the wider of the user type and client labels, shared by the spacer and the client
	 * label.
	 */
	protected int computeLabelWidth () {
		return computeLabelWidth(new Label[] { this.mUserTypeLabel, this.mClientLabel });
	}
	
	/**
	 * Widest of the three status labels.
	 */
	protected int computeLabelWidthSecondComposite(){
		return computeLabelWidth(new Label[] { this.mUserCauseLabel, this.mUserDeactivationTimeLabel, this.mUserStatusLabel });
	}
	
	/**
	 * Both markers are hidden first, so only errors still in mErrors stay marked. The external ID
	 * marker is only touched while that row is shown. Example: with hasExternalId true and one
	 * error whose message equals Error_MissingExternalID_YMSG, the external ID marker shows the
	 * error image with Error_EnterExternalID_YMSG. No error ever marks the client field here.
	 */
	public void decorateErrors () {
		// hide error image
		mClientDecoration.hide();
		if(hasExternalId){
			mExternalIDDecoration.hide();
		}

		if (mErrors.size( ) > 0) {
			Iterator<DeployError> iter = mErrors.iterator();
			while (iter.hasNext()) {
				DeployError error = iter.next();
				//XXX should we use something better than the error message here?
				if (hasExternalId && error.getMessage().equals(Resources.Error_MissingExternalID_YMSG)){
					this.decorateInputFields(UserDefEditor.Decorations.EXTERNALID, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterExternalID_YMSG);					
				}
			}	
		}		
	}

	/**
	 * Picks the image from the editor by message type. A null or unlisted type returns without
	 * touching any marker. The marker shown is the one whose constant matches control, and any
	 * other constant changes nothing.
	 */
	public void decorateInputFields (UserDefEditor.Decorations control, AbstractAuthorizationObjectEditor.MessageType type, String message) {
		Image image = null;
		if ( type == AbstractAuthorizationObjectEditor.MessageType.ERROR ) {
			image = mEditor.getErrorImage();
		} else if ( type == AbstractAuthorizationObjectEditor.MessageType.WARNING ) {
			image = mEditor.getWarningImage(); 
		} else if ( type == AbstractAuthorizationObjectEditor.MessageType.INFO ) {
			image = mEditor.getInfoImage(); 
		} else if ( type == AbstractAuthorizationObjectEditor.MessageType.CONTENT_PROPOSAL ) {
			image = mEditor.getContentHelpImage(); 
		} else {
			return;
		}

		if ( control == UserDefEditor.Decorations.EXTERNALID) {
			mExternalIDDecoration.setDescriptionText(message);
			mExternalIDDecoration.setImage(image);
			mExternalIDDecoration.show();
		}	
		if ( control == UserDefEditor.Decorations.CLIENTID) {
			mClientDecoration.setDescriptionText(message);
			mClientDecoration.setImage(image);
			mClientDecoration.show();
		}	
	}
	
	/**
	 * When collapsed, pins the height to mEditor.height(12); when expanded, leaves the height
	 * free. resize applies the opposite mapping.
	 */
	public void resizeWhileChanging () {
		if (this.mSection.isCollapsed()) {
			GridData data = new GridData( GridData.FILL_HORIZONTAL );
			data.minimumHeight = this.mEditor.height(12);
			data.heightHint = data.minimumHeight;
			this.mSection.setLayoutData( data );
		} else {
			GridData data = new GridData( GridData.FILL_HORIZONTAL );
			this.mSection.setLayoutData( data );
		}
	}

	public void resize () {
		if ( this.mSection.isCollapsed() ) {
			this.mSection.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );
		} else {
			GridData data = new GridData( GridData.FILL_HORIZONTAL );
			data.minimumHeight = this.mEditor.height(12);
			data.heightHint = data.minimumHeight;
			this.mSection.setLayoutData( data );
		}
	}

	/**
	 * Order matters: the model is reloaded first, then rows are included or excluded and laid out,
	 * then the fields are filled, and the markers come last.
	 */
	@Override
	public void refresh() {
		mUser = (User) mEditor.getEditorInput().getModelObject();
		
		// Example: an AuthenticatedUser with Kerberos active gives true, and so does any
		// ExternalUser; a user with neither gives false and hides the external ID row.
		hasExternalId = mUser instanceof ExternalUser;
		if ( mUser instanceof AuthenticatedUser ) {
			hasExternalId = hasExternalId || ((AuthenticatedUser) mUser).isKerberosActive();
		}
		
		if(hasExternalId == false){
			WidgetUtil.setExclude(mExternalIdLabel, true);
			WidgetUtil.setExclude(mExternalIdText, true);
		} else {
			WidgetUtil.setExclude(mExternalIdLabel, false);
			WidgetUtil.setExclude(mExternalIdText, false);
		}	
		
		mParent.layout();
		WidgetUtil.setName(mExternalIdText, "com.sap.ndb.studio.authorization.editor.user.showusersection.externalid.text");
		WidgetUtil.setName(this.mExternalIDDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.showusersection.externalid.decoration");
		WidgetUtil.setName(mClientText, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.clientid");		

		mSection.setText( mUser.getName() );
		mUserTypeText.setText( mUser.getIdentified().getLiteral() );
		mClientText.setText(mUser.getClientId());
		
		// Three cases follow. With neither condition, every status widget is excluded. With
		// invalid attempts but no deactivation, status and cause show the attempts text while the
		// time and spacer stay excluded. With deactivation, whatever the attempts, everything
		// shows, including the time and spacer, and the cause is the explicit text.
		if(mUser.hasInvalidConnectAttempts()==false && mUser.isDeactivated()==false){
			WidgetUtil.setExclude(secondComposite, true);
			WidgetUtil.setExclude(mUserStatusLabel, true);
			WidgetUtil.setExclude(mUserStatusText, true);
			WidgetUtil.setExclude(mUserCauseLabel, true);
			WidgetUtil.setExclude(mUserCauseText, true);
			WidgetUtil.setExclude(mUserDeactivationTimeLabel, true);
			WidgetUtil.setExclude(mUserDeactivationTimeText, true);
			WidgetUtil.setExclude(mEmptyLabel, true);
		}
		if(mUser.hasInvalidConnectAttempts() && mUser.isDeactivated() == false){
			mUserCauseText.setText(Resources.UserStatus_Cause_Attempts_XFLD);
			WidgetUtil.setExclude(secondComposite, false);
			WidgetUtil.setExclude(mUserStatusLabel, false);
			WidgetUtil.setExclude(mUserStatusText, false);
			WidgetUtil.setExclude(mUserCauseLabel, false);
			WidgetUtil.setExclude(mUserCauseText, false);
			WidgetUtil.setExclude(mUserDeactivationTimeLabel, true);
			WidgetUtil.setExclude(mUserDeactivationTimeText, true);
			WidgetUtil.setExclude(mEmptyLabel, true);
		}
		if(mUser.isDeactivated()){
			mUserCauseText.setText(Resources.UserStatus_Cause_Explicite_XFLD);
			WidgetUtil.setExclude(secondComposite, false);
			WidgetUtil.setExclude(mUserStatusLabel, false);
			WidgetUtil.setExclude(mUserStatusText, false);
			WidgetUtil.setExclude(mUserCauseLabel, false);
			WidgetUtil.setExclude(mUserCauseText, false);
			WidgetUtil.setExclude(mEmptyLabel, false);		
			WidgetUtil.setExclude(mUserDeactivationTimeLabel, false);
			WidgetUtil.setExclude(mUserDeactivationTimeText, false);
			mUserDeactivationTimeText.setText(mUser.getDeactivationTime());
		}
		mParent.layout(true);		
		
		// The external ID comes from the ExternalUser or from the Kerberos credentials; for other
		// users the field keeps its current text.
		if ( mUser instanceof ExternalUser ) {
			mExternalIdText.setText(((ExternalUser) mUser).getExternalId());
		} else if ( mUser instanceof AuthenticatedUser && ((AuthenticatedUser) mUser).isKerberosActive() ) {
			String externalId = ((KerberosAuthentication) ((AuthenticatedUser) mUser).getAuthenticationMethod( KerberosAuthentication.class )).getCredentials();
			mExternalIdText.setText( externalId ) ;
		}
				
		// This must stay after the setText calls: they fire the modify listeners, which hide the
		// markers, so decorating earlier would lose them.
		decorateErrors();
	}
	
	@Override
	public void refreshErrors () {
		decorateErrors();
	}
	
	/**
	 * Dirty when the trimmed client text differs from the model, or the trimmed external ID
	 * differs from the ExternalUser ID or the Kerberos credentials. Example: model client "100"
	 * and field " 100 " gives not dirty. A Kerberos user with no Kerberos method never counts an
	 * external change, and a null model client always counts as a change.
	 */
	@Override
	public boolean isDirty() {
			
		boolean clientChange = !mClientText.getText().trim().equals(mUser.getClientId());
		
		boolean externalChange = false;
		if ( mExternalIdText != null ) {
			String externalId = mExternalIdText.getText().trim();
			
			if ( mUser instanceof ExternalUser ) {
				externalChange = !externalId.equals(((ExternalUser) mUser).getExternalId());
			} else if ( mUser instanceof AuthenticatedUser  && ((AuthenticatedUser) mUser).isKerberosActive() ) {
				String oldExternalId = "";
				if (((AuthenticatedUser) mUser).getAuthenticationMethod( KerberosAuthentication.class)!=null){
					oldExternalId =	((KerberosAuthentication) ((AuthenticatedUser) mUser).getAuthenticationMethod( KerberosAuthentication.class)).getCredentials();
					externalChange = !externalId.equals(oldExternalId);					
				}
			}
		}

		if(!clientChange && !externalChange) {
			return false;
		}
		
		return true;
	}

	@Override
	public void setErrorObjects(ListIterator<DeployError> listIterator) {
		if ( listIterator != null ) {
			mErrors.clear();
			while (listIterator.hasNext()) {
				DeployError error = listIterator.next();
				if ( error.getObject() instanceof Principal ) {
					mErrors.add(error);
				}
			}
		}
	}
	
	
	@Override
	public String getUserName(){
		return mUser.getName();
	}
	
	@Override
	public String getClientId(){
		// Returns the edited field value, not the model value.
		return mClientText.getText().trim();
	}
	
	@Override
	public String getExternalId(){
		if ( mExternalIdText == null ) {
			return null;
		}
		// Returns the trimmed text even while the row is excluded from layout.
		return mExternalIdText.getText().trim();
	}
	
	@Override
	public String getPassword(){
		return null;
	}
	
	@Override
	public String getPasswordRepetition(){
		return null;
	}

	@Override
	public PrincipalMode getTypePrincipalMode(){
		return mUser.getType();		
	}

	@Override
	public boolean isExternalIdEnabled() {
		if(mUser instanceof AuthenticatedUser){
			// check if there is a valid string in the external ID text field
			if(this.mExternalIdText.getText().trim().length()>1){
				return true;
			}
			return false;
		}
		if(mUser instanceof ExternalUser){
			return true;
		}
		return false;
	}

	@Override
	public boolean isPasswordEnabled() {
		// Internal users always use a password; for an AuthenticatedUser it follows
		// isPasswordActive.
		if(mUser instanceof AuthenticatedUser){
			return ((AuthenticatedUser)mUser).isPasswordActive();
		}
		if(mUser instanceof InternalUser){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isSamlEnabled(){
		return false;
	}
	
	@Override
	public boolean isX509Enabled() {
		return false;
	}	
	
	@Override
	public Date getValidFrom() {
		return null;
	}
	
	@Override
	public Date getValidUntil() {
		return null;
	}
}
