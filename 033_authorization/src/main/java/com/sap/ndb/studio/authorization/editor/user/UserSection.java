/*
 * Builds and drives the editor panel for one database user: a titled panel with a user name field,
 * an optional restricted-connection checkbox, a status area, a group of authentication-method
 * composites (password, Kerberos, SAML, logon ticket, X.509, assertion ticket), optional validity
 * dates and a client field. The constructor lays out every widget once; refresh then reloads the
 * user from the editor input, hides parts the user's feature flags do not allow, copies model
 * values into the widgets in EDIT mode, and disables controls for non-admins or for a user editing
 * itself. Widget listeners write changes back into the AuthenticatedUser model and mark the editor
 * dirty. Deploy errors come in through setErrorObjects and are turned into control decorations by
 * decorateErrors, which both refresh and refreshErrors call.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SapAssertionTicketAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SapLogonTicketAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.OKDateText;
import com.sap.ui.controls.swt.basic.texts.MessageText;
import com.sap.ui.controls.swt.composites.panels.Panel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TimeZone;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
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
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Concrete user section; the nested authentication composites are handed this section, the editor
 * and the same user object, so their state and this class's state describe one model.
 */
public final class UserSection extends AbstractUserSection {

	/** Column number for the grid layout */
	private final static int COL = 4;

	/**
	 * Composite that receives the outer Panel in createContent; kept so the panel can be built
	 * after the superclass constructor has run.
	 */
	protected final Composite mParent;

	/**
	 * Toolkit used for every child widget so they share its look; createContent sets its border
	 * style before creating anything.
	 */
	private final FormToolkit mToolkit;

	/** User name label **/
	private Label mUserNameLabel;

	/** Text area for the user name **/
	private MessageText mUserNameText;

	/** User name decorator **/
	private ControlDecoration mUserNameDecoration;

	/** Password group composite. */
	private PasswordComposite passwordComposite;

	/** Kerberos group composite. */
	private AbstractAuthenticationWithSimpleIdComposite kerberosComposite;

	/** SAML group composite */
	private SamlComposite samlComposite;

	/** X509 group composite. */
	private X509Composite x509Composite;

	/** Client composite. */
	private ClientComposite clientArea;

	/** User Type decorator */
	private ControlDecoration mUserTypeDecoration;

	/** The password policy that must be valid during this dialog */
	private final PasswordPolicy passwordPolicy;

	/** The modify listener of the user name field */
	private ModifyListener m_nameModifyListener;

	/** The user to be edited */
	private AuthenticatedUser mUser;

	/** User Status section composite */
	private UserStatusArea mUserStatusSection;
	
	/** Composite for the user name section */
	private Composite mUserNameComposite;

	/** Section for validity period of user */
	private UserValidityArea mValidFrom;
	/**
	 * Both validity areas stay null unless the user reports feature 32, so every use of them is
	 * guarded by a null check.
	 */
	private UserValidityArea mValidUntil;

	/** Composite for the SAP logon ticket type*/
	private SapLogonTicketComposite sapLogonComposite;

	/** Composite for the SAP assertion ticket type*/
	private SapAssertionTicketComposite sapAssertionComposite;

	/** Client Connectivity selector */
	private Button restrictedUserClientConnect;

	/** Client Connectivity selector composite */
	private Composite restrictedUserClientConnectComposite;
	
	/** Size of a button, computed once and shared */
	static Point checkBoxSize;

	/**
	 * Package-private constructor; it builds the whole widget tree immediately, so the editor,
	 * parent and user must already be usable when it is called.
	 */
	UserSection(final UserDefEditor editor,
			final Composite parent,
			final FormToolkit toolkit,
			final int style,
			final AuthenticatedUser user) {
		
		super(editor);
		
		// Stored before createContent runs, because the layout code reads feature flags and the
		// name from this user.
		mUser = user;

		mParent = parent;
		mToolkit = toolkit;
		
		// Taken once from the editor; decorateErrors uses it to describe the required password
		// layout.
		passwordPolicy = editor.getPasswordPolicy();

		// The measured size is held in a static field, so only the first section created in this
		// JVM pays for the throwaway button; later instances reuse the same Point.
		if(checkBoxSize == null) {
			// The dummy button lives on the parent's shell only long enough to be measured and is
			// disposed right after, so it never shows up in the layout.
			Button dummy = new Button(parent.getShell(), SWT.NONE);
			dummy.setText("A");
			checkBoxSize = dummy.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			dummy.dispose();
		}
		
		// Called last so the editor, parent, toolkit, user and password policy fields are all set
		// before any widget is made.
		this.createContent();

	}

	
	@Override
	public void dispose() {
		// Disposing the outer Panel also disposes every child widget created in createContent,
		// because SWT disposes a composite's children with it.
		mSection.dispose();
	}

	@Override
	protected void createContent() {

		// SWT.NULL is zero, so widgets created by the toolkit from here on get no extra toolkit
		// border.
		mToolkit.setBorderStyle(SWT.NULL);

		mSection = new Panel(mParent, SWT.NONE);
		// The panel title depends on the editor action: fixed titles for NEW, NEW_RESTRICTED and
		// COPY, otherwise the user's name with the restricted marker appended when the user is
		// restricted; refresh sets the same title again in EDIT mode.
		switch(getEditor().getEditorInput().getAction()) {
		case NEW : mSection.setText(Resources.NewUser_XTIT); break;
		case NEW_RESTRICTED : {
			mSection.setText(Resources.NewRestrictedUser_XTIT); break;
		}
		case COPY: {
				mSection.setText(com.sap.ndb.studio.authorization.i18n.Resources.COPY_USER_xtit);
				break;
			}
		default : {
				mSection.setText(mUser.getName()+(mUser.isRestricted()?com.sap.ndb.studio.authorization.i18n.Resources.RESTRICTED_USER_MODIFIER_xmsg : ""));
				break;
		}
		}
		mSection.setLeftImage(Images.IMAGES_OBJ16.USER.image());
		mSection.setFont(Fonts.getDefaultBoldFont());

		// The panel fills and grabs both directions, while the root composite inside it grabs only
		// horizontally and sticks to the top.
		GridLayoutFactory.fillDefaults().applyTo(mSection);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(mSection);
		WidgetUtil.setName(mSection, "com.sap.ndb.studio.authorization.editor.user.newusersection.section");

		// Create content
		mRootComposite = mToolkit.createComposite(mSection, SWT.NONE);
		// The root composite uses a four-column grid; most child areas below span all COL columns
		// to get a full row each.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(mRootComposite);
		GridLayout glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 8;
		glayout.numColumns = COL;
		glayout.verticalSpacing = 12;
		mRootComposite.setLayout(glayout);

		// USER-Name
		mUserNameComposite = mToolkit.createComposite(mRootComposite);
		glayout = new GridLayout();
		glayout.marginTop = 0;
		glayout.marginBottom = 0;
		glayout.marginWidth = 5;
		glayout.numColumns = 2;
		glayout.makeColumnsEqualWidth = false;
		mUserNameComposite.setLayout(glayout);
		GridData gd = new GridData();
		// With feature 1024 the name row spans three columns, leaving the fourth column in the
		// same row for the restricted-connection checkbox composite created below; otherwise it
		// takes the full row.
		gd.horizontalSpan = mUser.hasUserManagementFeature(1024) ? COL-1 : COL;  
		mUserNameComposite.setLayoutData(gd);

		// The trailing asterisk marks the field as required, matching the other required labels
		// such as password and external ID.
		this.mUserNameLabel = mToolkit.createLabel(mUserNameComposite, Resources.UserName_XFLD + "*:", SWT.NONE);
		this.mUserNameText = new MessageText(mUserNameComposite, SWT.BORDER | SWT.FLAT);
		this.mUserNameText.setMessage(Resources.UserNameHint_XMSG);
		// The modify listener pushes each keystroke into the editor input's model object, while
		// the focus listener below writes the trimmed name into mUser only after validation
		// passes.
		this.setUserNameModifyListener();
		// Installed on the inner Text so typed or pasted characters are upper-cased before they
		// reach the widget.
		this.setUpperCaseHandling(mUserNameText.getTextControl());
		this.mUserNameDecoration = new ControlDecoration(mUserNameText.getControl(), SWT.LEFT | SWT.TOP);
		this.mUserNameDecoration.setMarginWidth(2);
		((Text)(this.mUserNameText.getControl())).addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				// Validation runs on focus loss; an invalid name leaves mUser's name unchanged and
				// shows the error decoration instead.
				if(UserSection.this.checkIfUserNameIsValid()) {
					UserSection.this.mUser.setName(UserSection.this.mUserNameText.getText().trim());
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// The restricted-connection composite exists only with feature 256, and its checkbox only
		// when feature 1024 is also present; with 1024 alone neither widget is created.
		if(mUser.hasUserManagementFeature(256)) {
			
			restrictedUserClientConnectComposite = mToolkit.createComposite(mRootComposite, SWT.NONE);
			glayout = new GridLayout();
			glayout.numColumns = 1;
			restrictedUserClientConnectComposite.setLayout(glayout);

			// A NEW_RESTRICTED action marks the model user as restricted before any other widget
			// reads it.
			if(getEditor().getEditorInput().getAction() == AuthorizationEditorInput.Action.NEW_RESTRICTED)
				mUser.setRestricted(true);			
			
			if(mUser.hasUserManagementFeature(1024)) {
				restrictedUserClientConnect = mToolkit.createButton(restrictedUserClientConnectComposite, Resources.RESTRICTED_USER_CLIENT_CONNECT_xckl, SWT.CHECK);
				restrictedUserClientConnect.setToolTipText(Resources.RESTRICTED_USER_CLIENT_CONNECT_xtol);
				restrictedUserClientConnect.setEnabled(true);
				// The checkbox starts selected only for NEW_RESTRICTED, and the next line stores
				// the same value in the model so widget and user agree from the start.
				restrictedUserClientConnect.setSelection(getEditor().getEditorInput().getAction() == AuthorizationEditorInput.Action.NEW_RESTRICTED);
				mUser.setRestrictedUserClientConnection(getEditor().getEditorInput().getAction() == AuthorizationEditorInput.Action.NEW_RESTRICTED);
				restrictedUserClientConnect.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Each toggle is copied straight into the model and marks the editor
						// dirty; refresh later sets the checkbox from the model again.
						mUser.setRestrictedUserClientConnection(restrictedUserClientConnect.getSelection());
						mEditor.setDirty(true);
					}				
				});
			}
		}

		// User status
		mUserStatusSection = new UserStatusArea(mToolkit, mRootComposite, COL /*4*/);

		// All authentication composites share this three-column group, so six composites wrap onto
		// two rows of three.
		Group authenticationMethods = new Group(mRootComposite, SWT.NONE);
		mToolkit.adapt(authenticationMethods);
		authenticationMethods.setText(com.sap.ndb.studio.authorization.i18n.Resources.UserType_XFLD);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(COL /*4*/, -1).applyTo(authenticationMethods);

		// Decoration for the whole user type group; decorateInputFields shows it for AUTHTYPE
		// errors, such as when no authentication mechanism is chosen.
		this.mUserTypeDecoration = new ControlDecoration(authenticationMethods, SWT.RIGHT | SWT.TOP);

		GridLayoutFactory.swtDefaults().numColumns(3).spacing(20, 5).applyTo(authenticationMethods);
		// Width is derived from the longer of the password and external ID labels and passed to
		// the password and Kerberos composites so their input fields start at the same x position.
		int credLabelWidth = computeLabelWidth(new String[]{Resources.Password_XFLD + "*:",Resources.ExternalID_XFLD + "*:"});
		
		// Each composite is created with this section, the editor and the user; it edits the user
		// directly and reports back through this section's decoration methods.
		this.passwordComposite = new PasswordComposite(authenticationMethods, mToolkit, SWT.NONE, this, mEditor, mUser, credLabelWidth);
		GridDataFactory.fillDefaults().align(GridData.BEGINNING, GridData.BEGINNING).applyTo(this.passwordComposite);

		this.samlComposite = new SamlComposite(authenticationMethods, mToolkit, SWT.NONE, this, mEditor, mUser);
		GridDataFactory.fillDefaults().align(GridData.BEGINNING, GridData.BEGINNING).applyTo(this.samlComposite);

		this.sapLogonComposite = new SapLogonTicketComposite(authenticationMethods, mToolkit, SWT.NONE, this, mEditor, mUser);
		// Logon and assertion ticket composites hide their external ID input, leaving only their
		// type checkbox visible in this group.
		this.sapLogonComposite.hideExternalId(true);
		GridDataFactory.fillDefaults().align(GridData.BEGINNING, GridData.BEGINNING).applyTo(this.sapLogonComposite);

		// Only this composite and the password composite get the shared label width; the two
		// ticket composites pass 0.
		this.kerberosComposite = new KerberosComposite(authenticationMethods, mToolkit, SWT.NONE, this, mEditor, mUser, credLabelWidth);
		GridDataFactory.fillDefaults().align(GridData.BEGINNING, GridData.BEGINNING).applyTo(this.kerberosComposite);

		this.x509Composite = new X509Composite(authenticationMethods, mToolkit, SWT.NONE, this, mEditor, mUser);
		GridDataFactory.fillDefaults().align(GridData.BEGINNING, GridData.BEGINNING).applyTo(this.x509Composite);
		
		this.sapAssertionComposite = new SapAssertionTicketComposite(authenticationMethods, mToolkit, SWT.NONE, this, mEditor, mUser);
		this.sapAssertionComposite.hideExternalId(true);
		GridDataFactory.fillDefaults().align(GridData.BEGINNING, GridData.BEGINNING).applyTo(this.sapAssertionComposite);

		WidgetUtil.setName(this.mUserNameText.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.user.name");

		// Validity
		if(mUser.hasUserManagementFeature(32)) {
			// Two-column composite holding the valid-from and valid-until areas side by side
			// across the full row.
			Composite validityPeriod = mToolkit.createComposite(mRootComposite);
			GridLayoutFactory.fillDefaults().numColumns(2).spacing(15, SWT.DEFAULT).applyTo(validityPeriod);
			GridDataFactory.fillDefaults().span(COL /*4*/, SWT.DEFAULT).applyTo(validityPeriod);

			// Create section for validity period (valid from)
			mValidFrom = new UserValidityArea(mToolkit,
					validityPeriod,
					this,
					Resources.UserValidFrom_XFLD,
					Resources.UserValidFrom_xtol,
					null);
			
			// Any selection in the from area marks the editor dirty; the change notifier below
			// does the model update.
			mValidFrom.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					mEditor.setDirty(true);
				}
			});

			// mValidUntil is still null when this listener is registered, but it is only run
			// later, after the until area below has been created.
			mValidFrom.addChangeNotifier(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The displayed date is converted to the model by subtracting the server UTC
					// difference; with a difference of 3600000 ms a chosen 12:00 is stored as
					// 11:00, and refresh adds the difference back for display.
					mUser.setValidFrom(mValidFrom.getUtcDate() == null
							? null
									: new Date(mValidFrom.getUtcDate().getTime() - mEditor.getConnectedUser().getServerUtcTimeDiff()));
					// Keeps both areas in the same time zone, so the until suggestion and display
					// follow whatever zone was picked for the start date.
					mValidUntil.setTimeZone(mValidFrom.getTimeZone());
					mEditor.setDirty(true);
				}
			});
			
			// Supplies the default date offered by the valid-until picker: the valid-from date
			// when it lies in the future, otherwise the current time.
			OKDateText.DateSuggestion sugg = new OKDateText.DateSuggestion() {
				@Override
				public Calendar suggestDate() {
					// Starts from the local time and shifts it back by the local zone offset to
					// get a calendar reading UTC wall-clock time; with offset +7200000 ms and
					// local 10:00 it reads 08:00.
					Calendar utcNow = GregorianCalendar.getInstance();
					TimeZone tz = utcNow.getTimeZone();
					int offset = tz.getOffset(utcNow.getTimeInMillis());
					utcNow.add(Calendar.MILLISECOND, -1 * offset);
					// If the valid-from UTC date is later than that UTC now, say 09:00 against
					// 08:00, the suggestion is the valid-from instant plus the offset, 11:00, in
					// valid-from's time zone.
					if(mValidFrom != null && mValidFrom.getUtcDate() != null && mValidFrom.getUtcDate().after(utcNow.getTime())) {
						utcNow.setTime(new Date(mValidFrom.getUtcDate().getTime() + offset));;
						utcNow.setTimeZone(mValidFrom.getTimeZone());
						return utcNow;
					}
					// Otherwise a fresh calendar for the current instant is returned, moved into
					// valid-from's time zone when one is set.
					utcNow = GregorianCalendar.getInstance();
					if(mValidFrom != null && mValidFrom.getTimeZone() != null) {
						utcNow.setTimeZone(mValidFrom.getTimeZone());
					}
					return utcNow;
				}				
			};

			// Create section for validity period (valid until)
			mValidUntil = new UserValidityArea(mToolkit,
					validityPeriod,
					this,
					Resources.UserValidUntil_XFLD,
					Resources.UserValidUntil_xtol,
					sugg);

			// As for the from area, selection only marks dirty and the change notifier updates the
			// model.
			mValidUntil.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					mEditor.setDirty(true);
				}
			});

			mValidUntil.addChangeNotifier(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Same conversion as for valid-from: subtract the server UTC difference, or
					// store null when the field is cleared.
					mUser.setValidUntil(mValidUntil.getUtcDate() == null
							? null
									: new Date(mValidUntil.getUtcDate().getTime() - mEditor.getConnectedUser().getServerUtcTimeDiff()));
					mEditor.setDirty(true);
				}
			});
		}

		// The client area takes its own full row below the validity row, or below the
		// authentication group when validity is not offered.
		this.clientArea = new ClientComposite(mRootComposite, mToolkit, SWT.NONE, this, mEditor, mUser);

		GridDataFactory.fillDefaults().align(GridData.BEGINNING, GridData.BEGINNING).span(COL, SWT.DEFAULT).applyTo(this.clientArea);

		// The name label width is computed from the name, type, valid-from and client labels, so
		// it covers the longest of them.
		int labelWidth = computeLabelWidth();
		gd = new GridData();
		gd.widthHint = labelWidth;
		gd.minimumWidth = labelWidth;
		gd.horizontalAlignment = SWT.LEFT;
		this.mUserNameLabel.setLayoutData(gd);

		// The name field gets a fixed 150-pixel width and minimum and is indented 4 pixels from
		// its label.
		gd = new GridData();
		gd.widthHint = 150;
		gd.minimumWidth = 150;
		gd.horizontalIndent = 4;
		this.mUserNameText.setLayoutData(gd);

		// Called only after every widget above exists, so the superclass step runs on a complete
		// tree.
		super.createContent();
	}

	/** Hide X.509 configuration if feature is not enabled */
	private void hideX509() {
		// Uses setExclude, so the X.509 composite is both hidden and given no space in the layout.
		WidgetUtil.setExclude(x509Composite, !mUser.hasUserManagementFeature(16));
	}

	/** Hide SAP logon ticket configuration if feature is not enabled */
	private void hideSapLogon() {
		// Only visibility changes here; the hidden composite still keeps its grid cell.
		sapLogonComposite.setVisible(mUser.hasUserManagementFeature(64));
	}

	/** Hide SAP assertion ticket configuration if feature is not enabled */
	private void hideSapAssertion() {
		// Like the logon ticket composite, hidden but still laid out.
		sapAssertionComposite.setVisible(mUser.hasUserManagementFeature(128));
	}
	
	
	/**
	 * @return true if connected user has USER ADMIN privilege
	 */
	private boolean isUserAdminEnabled() {
		// Without a connected user the result is false, which makes refresh disable every control.
		ConnectedUser connUser = this.mEditor.getConnectedUser();
		if (connUser == null) {
			return false;
		}
		if (connUser.hasAdminPrivilege(SystemAction.USER_ADMIN)) {
			return true;
		}
		return false;
	}

	/**
	 * @return true if you try to edit yourself
	 */
	boolean isSameUser() {
		// Compares the connected user name to the edited user's name with case-sensitive equals; a
		// null connected name gives false.
		if (this.mEditor.getConnectedUserName() != null && this.mEditor.getConnectedUserName().equals(this.mUser.getName())) {
			return true;
		}
		return false;
	}

	/**
	 * Disable all user controls
	 */
	protected void disableAll() {
		// Used for connections without the user admin privilege; both name widgets and every
		// authentication composite are disabled.
		mUserNameLabel.setEnabled(false);
		mUserNameText.setEnabled(false);
		
		// Decorations are hidden too, so a read-only view shows no error markers for the name or
		// the user type.
		this.mUserNameDecoration.hide();

		this.passwordComposite.disableAll();
		this.kerberosComposite.disableAll();
		this.samlComposite.disableAll();
		this.x509Composite.disableAll();
		this.sapLogonComposite.disableAll();
		this.sapAssertionComposite.disableAll();
		this.clientArea.displayClientHint();

		this.mUserTypeDecoration.hide();

		// The two validity areas are created together, so checking only mValidFrom is enough to
		// know mValidUntil exists.
		if (mValidFrom != null) {
			mValidFrom.setEnabled(false);
			mValidUntil.setEnabled(false);
		}
	}

	/**
	 * Set the user name listener
	 */
	protected void setUserNameModifyListener() {
		// The listener is kept in a field so it can be referenced after it has been added to the
		// name Text.
		this.m_nameModifyListener = new ModifyListener() {
			@Override
			public void modifyText(final ModifyEvent e) {
				UserSection.this.mUserNameDecoration.hide();
				final AuthorizationObject object = UserSection.this.getEditorInput().getModelObject();
				// Text made only of spaces is not copied to the model object; an empty field does
				// not match " +" and so sets the name to an empty string. The copied text is not
				// trimmed.
				if (object != null && !UserSection.this.mUserNameText.getText().matches(" +")) {
					object.setName(UserSection.this.mUserNameText.getText());
				}
				// Every edit marks the editor dirty, even when the model name was left unchanged.
				UserSection.this.mEditor.setDirty(true);
			}
		};
		((Text)(this.mUserNameText.getControl())).addModifyListener(this.m_nameModifyListener);
	}

	@Override
	public void setUpperCaseHandling(final Text text) {
		// The listener rewrites each inserted fragment before it is applied, so only new text is
		// converted and text already in the field is left alone.
		text.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(final VerifyEvent e) {
				// Conversion is done per code point, so characters outside the basic plane are
				// handled as whole characters rather than as surrogate halves.
				e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
			}
		});
	}

	/**
	 * @return The total width of labels to be shared among compoments for horizontal alignment
	 */
	protected int computeLabelWidth() {
		// The client label gets its trailing colon here; the other three are measured without one.
		return computeLabelWidth(new String[]{Resources.UserName_XFLD,Resources.UserType_XFLD,Resources.UserValidFrom_XFLD,Resources.Client_XFLD + ":"});
	}
	
	/**
	 * Returns the pixel width of the longest text, by character count, for the label font; an
	 * empty array gives 0.
	 */
	protected int computeLabelWidth(String[] labelTexts) {
		int width = 0;
		// A temporary label on a new shell supplies the font metrics for the conversion.
		Label label = new Label(new Shell(),SWT.NONE);
		for(String text : labelTexts) {
			CharsToPixels ctp = new CharsToPixels(label);
			// Width comes from the number of characters converted by average character width, not
			// from the rendered glyphs, so labels of equal length get equal widths.
			width = Math.max(width, ctp.convertWidth(text.length()));
		}
		label.dispose();
		return width;
	}
	/**
	 * Resets the name, password, Kerberos and client decorations, then shows one decoration per
	 * stored deploy error; with no errors it shows the password hint instead.
	 */
	public void decorateErrors() {

		this.passwordComposite.hideDecorators();
		this.kerberosComposite.hideDecorators();
		this.clientArea.displayClientHint();
		this.mUserNameDecoration.hide();
		// mErrors holds only the errors kept by setErrorObjects, so every entry refers to a
		// principal, an authentication method or an X.509 credential.
		if (this.mErrors.size() > 0) {
			final Iterator<DeployError> iter = this.mErrors.iterator();
			while (iter.hasNext()) {
				final DeployError error = iter.next();
				boolean wasProcessed = false;
				// Errors on authentication methods or X.509 credentials are routed by object type,
				// never by message text.
				if(error.getObject() instanceof AuthenticationMethod || error.getObject() instanceof X509Credential) {
					// A null or empty error message falls back to the generic
					// modify-authentication-method tooltip.
					String message = (error.getMessage() != null && error.getMessage().length() > 0) ? error.getMessage()
							: Resources.ERROR_MODIFY_AUTHENTICATION_METHOD_xtol;
					
					// Kerberos, SAML and X.509 authentication errors each go to their own
					// composite's type decorator; other method types and credential errors are
					// marked processed without a decorator here.
					if(error.getObject() instanceof KerberosAuthentication) {
						this.kerberosComposite.showTypeDecorator(AbstractAuthorizationObjectEditor.MessageType.ERROR, message);						
					} else if(error.getObject() instanceof SamlAuthentication) {
						this.samlComposite.showTypeDecorator(AbstractAuthorizationObjectEditor.MessageType.ERROR, message);						
					} else if(error.getObject() instanceof X509Authentication) {
						this.x509Composite.showTypeDecorator(AbstractAuthorizationObjectEditor.MessageType.ERROR, message);						
					}
					// Marking the error processed skips the message matching below, which handles
					// only principal errors.
					wasProcessed = true;
				}
				// The remaining errors are matched by exact message text against the resource
				// strings, each mapped to a field and a tooltip; a message that matches none of
				// them gets no decoration.
				if (!wasProcessed) {
					if (error.getMessage().equals(Resources.Error_MissingUserName_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.USERNAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_ChangeUserName_YMSG);
					} else if (error.getMessage().equals(Resources.Error_MissingConfirm_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.CONFIRM, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterConfirm_YMSG);
					} else if (error.getMessage().equals(Resources.Error_MissingPassword_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.PASSWORD, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterPassword_YMSG);
					} else if (error.getMessage().equals(Resources.Error_MismatchPassword_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.CONFIRM, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_CorrectConfirm_YMSG);
					} else if (error.getMessage().equals(Resources.Error_MissingExternalID_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.EXTERNALID, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_EnterExternalID_YMSG);
					} else if (error.getMessage().equals(Resources.Error_MinimalPasswordLength_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.PASSWORD, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_MinimalPasswordToolTip_XTOL);
					} else if (error.getMessage().equals(Resources.Error_Wrong_Password_Layout_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.PASSWORD, AbstractAuthorizationObjectEditor.MessageType.ERROR, NLS.bind(Resources.Error_Wrong_Password_Layout_ToolTip_XTOL,
								ParserUtil.passwordLayoutText(this.passwordPolicy.getPasswordCharacter())));
					}
					// User name with spaces inside
					else if (error.getMessage().equals(Resources.Error_User_Name_With_Spaces_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.USERNAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_User_Name_IsInvalid_ToolTip_XTOL);
					} else if (error.getMessage().equals(Resources.Error_User_Name_Invalid_Start_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.USERNAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_User_Name_Invalid_Start_XTOL);
					} else if (error.getMessage().equals(Resources.Error_ClientWrongLength_YMSG)) {
						this.decorateInputFields(UserDefEditor.Decorations.CLIENTID, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.Error_ClientWrongLength_ToolTip_XTOL);
					} else if (error.getMessage().equals(Resources.ERROR_NO_AUTH_MECHANISM_xmsg)) {
						this.decorateInputFields(UserDefEditor.Decorations.AUTHTYPE, AbstractAuthorizationObjectEditor.MessageType.ERROR, Resources.ENTER_AUTH_MECHANISM_xtol);
					} else if(error.getMessage().matches(NLS.bind(Resources.Error_User_Name_With_Non_Utf8_YMSG, ".*"))) {
						// The non-UTF-8 message has its placeholder bound to ".*" to build a
						// pattern, so any offending value matches; the full error message is then
						// shown on the name field.
						this.decorateInputFields(UserDefEditor.Decorations.USERNAME, AbstractAuthorizationObjectEditor.MessageType.ERROR, error.getMessage());
					}
				}
			}
		} else {
			// Reached only when there are no stored errors, so the password field shows its normal
			// hint.
			this.passwordComposite.displayPasswordHint();
		}
		
	}

	/**
	 * Maps a message type to the editor's matching icon; any other type gives null, which leaves a
	 * decoration without an image.
	 */
	public Image getImageForType(final AbstractAuthorizationObjectEditor.MessageType type) {
		if (type == AbstractAuthorizationObjectEditor.MessageType.ERROR) {
			return this.mEditor.getErrorImage();
		} else if (type == AbstractAuthorizationObjectEditor.MessageType.WARNING) {
			return this.mEditor.getWarningImage();
		} else if (type == AbstractAuthorizationObjectEditor.MessageType.INFO) {
			return this.mEditor.getInfoImage();
		} else if (type == AbstractAuthorizationObjectEditor.MessageType.CONTENT_PROPOSAL) {
			return this.mEditor.getContentHelpImage();
		}
		return null;
	}

	/**
	 * The name and user type decorations live in this class; password, confirmation, external ID
	 * and client decorations are delegated to their composites.
	 */
	public void decorateInputFields(final UserDefEditor.Decorations control, final AbstractAuthorizationObjectEditor.MessageType type, final String message) {
		final Image image = this.getImageForType(type);
		if (control == UserDefEditor.Decorations.USERNAME) {
			this.mUserNameDecoration.setDescriptionText(message);
			this.mUserNameDecoration.setImage(image);
			this.mUserNameDecoration.show();
		} else if (control == UserDefEditor.Decorations.PASSWORD) {
			this.passwordComposite.showPasswordDecorator(type, message);
		} else if (control == UserDefEditor.Decorations.CONFIRM) {
			this.passwordComposite.showConfirmationDecorator(type, message);
		} else if (control == UserDefEditor.Decorations.EXTERNALID) {
			// External ID errors always go to the Kerberos composite, never to the ticket
			// composites that also have an external ID.
			this.kerberosComposite.showExternalIdDecorator(type, message);
		} else if (control == UserDefEditor.Decorations.CLIENTID) {
			this.clientArea.showClientDecorator(type, message);
		} else if (control == UserDefEditor.Decorations.AUTHTYPE) {
			this.mUserTypeDecoration.setDescriptionText(message);
			this.mUserTypeDecoration.setImage(image);
			this.mUserTypeDecoration.show();
		}
	}

	/**
	 * Re-syncs the widgets with the editor input; the order matters because feature hiding and
	 * EDIT syncing run before the admin and self-edit checks disable controls, and the layout and
	 * error decoration come last.
	 */
	@Override
	public void refresh() {

		// Read once up front; the same value feeds the status area and the final decision to
		// disable everything.
		final boolean isAdmin = isUserAdminEnabled();
		
		// The model object can be replaced in the editor input, so mUser is re-read here before
		// any widget is synced.
		mUser = (AuthenticatedUser)this.mEditor.getEditorInput().getModelObject();

		this.hideX509();
		this.hideSapLogon();
		this.hideSapAssertion();

		// Only EDIT mode copies an existing user's state into the widgets; other actions keep the
		// state entered so far.
		if (this.mEditor.getEditorInput().getAction() == AuthorizationEditorInput.Action.EDIT) {
			mSection.setText(this.mUser.getName()+(mUser.isRestricted()?com.sap.ndb.studio.authorization.i18n.Resources.RESTRICTED_USER_MODIFIER_xmsg : ""));

			// When editing, the name cannot be changed, so the whole name row is excluded from the
			// layout and the name is shown only in the panel title.
			WidgetUtil.setExclude(this.mUserNameComposite, true);

			final AuthenticatedUser user = this.mUser;
			// With feature 1024 the checkbox composite is given the full row of its own, since the
			// name row beside it is gone.
			if(mUser.hasUserManagementFeature(1024)) {
				restrictedUserClientConnect.setSelection(this.mUser.isRestrictedUserClientConnection());
				restrictedUserClientConnect.setEnabled(true);
				GridDataFactory.fillDefaults().span(COL, 0).applyTo(restrictedUserClientConnectComposite);
			} else {
				WidgetUtil.setExclude(restrictedUserClientConnect, true);
				WidgetUtil.setExclude(restrictedUserClientConnectComposite, true);				
			}

			this.passwordComposite.setPasswordEnabled(user.isPasswordActive());
			this.kerberosComposite.setAuthenticationTypeEnabled(user.isKerberosActive());
			this.kerberosComposite.enableExternalIdInputFields(user.isKerberosActive());

			// A Kerberos user without credentials gets an empty external ID rather than keeping a
			// stale value in the field.
			if (((KerberosAuthentication) user.getAuthenticationMethod(KerberosAuthentication.class)).getCredentials() != null) {
				this.kerberosComposite.setExternalId(((KerberosAuthentication) user.getAuthenticationMethod(KerberosAuthentication.class))
						.getCredentials());
			} else {
				this.kerberosComposite.setExternalId("");
			}
			// Password inputs are cleared on every EDIT refresh, so a stored password is never
			// shown back.
			this.passwordComposite.resetTextInput();

			this.clientArea.setClientText((user.getClientId() != null) ? user.getClientId() : "");

			this.samlComposite.setAuthenticationMechanismEnabled(user.isSamlActive());

			this.x509Composite.setAuthenticationMechanismEnabled(user.isX509Active());

			this.sapLogonComposite.setAuthenticationTypeEnabled(user.isSapLogonTicketActive());
			this.sapLogonComposite.enableExternalIdInputFields(user.isSapLogonTicketActive());

			this.sapAssertionComposite.setAuthenticationTypeEnabled(user.isSapAssertionTicketActive());
			this.sapAssertionComposite.enableExternalIdInputFields(user.isSapAssertionTicketActive());
			
			// The status area returns a flag that decides whether the panel icon gets the warning
			// overlay.
			boolean userStatus = this.mUserStatusSection.switchUserStatus(user,isAdmin);
			this.setStatusLine(userStatus);
			
			// Model dates are shifted forward by the server UTC difference for display, the
			// reverse of the change notifiers in createContent.
			if (mValidFrom != null && mValidUntil != null) {
				mValidFrom.setUtcDate(mUser.getValidFrom() == null ?
						null :
							new Date(mUser.getValidFrom().getTime() + mEditor.getConnectedUser().getServerUtcTimeDiff()));
				mValidUntil.setUtcDate(mUser.getValidUntil() == null ? 
						null :
							new Date(mUser.getValidUntil().getTime() + mEditor.getConnectedUser().getServerUtcTimeDiff()));
				}
			// An EDIT refresh always leaves the editor marked dirty.
			this.mEditor.setDirty(true);
		} else {
			// Outside EDIT mode each external ID input is enabled only while its authentication
			// checkbox is selected.
			this.kerberosComposite.enableExternalIdInputFields(this.kerberosComposite.getAuthenticationMechanismEnabled());
			this.sapLogonComposite.enableExternalIdInputFields(this.sapLogonComposite.getAuthenticationMechanismEnabled());
			this.sapAssertionComposite.enableExternalIdInputFields(this.sapAssertionComposite.getAuthenticationMechanismEnabled());
			// The status area is hidden outside EDIT mode.
			this.mUserStatusSection.setVisible(false);
			if(restrictedUserClientConnect != null) {
				restrictedUserClientConnect.setSelection(this.mUser.isRestrictedUserClientConnection());
			}
		}
		
		// Non-admins get a fully read-only section; an admin editing their own user keeps password
		// entry but cannot change authentication types, forced password change, client, validity
		// or the restricted checkbox.
		if (isAdmin == false) {
			this.disableAll();
		} else if (this.mEditor.getEditorInput().getAction() == AuthorizationEditorInput.Action.EDIT
				&& this.mEditor.getConnectedUserName().equals(this.mUser.getName())) {
			this.passwordComposite.enableChangeAuthenticationType(false);
			this.passwordComposite.enableForceFirstPasswordChange(false);
			if(restrictedUserClientConnect != null) {
				restrictedUserClientConnect.setEnabled(false);
			}
			if (mValidFrom != null) {
				this.mValidFrom.setEnabled(false);
				this.mValidUntil.setEnabled(false);
			}
			this.clientArea.disableAll();
			this.samlComposite.disableAll();
			this.kerberosComposite.enableChangeAuthenticationType(false);
			this.x509Composite.disableAll();
			this.sapLogonComposite.disableAll();
			this.sapAssertionComposite.disableAll();
		}

		// Lays out the grandparent of the panel when there is one, otherwise its parent, otherwise
		// the panel itself, so size changes from excluded rows reach the outer form.
		Composite layoutComposite = this.mSection.getParent() == null ? this.mSection : 
			(this.mSection.getParent().getParent() == null ? this.mSection.getParent() : this.mSection.getParent().getParent());

		layoutComposite.layout();
		// Decorations are applied after layout so they are placed on the final control positions.
		this.decorateErrors();
	}

	/**
	 * A true status shows the user icon with a warning overlay; false restores the plain user
	 * icon.
	 */
	private void setStatusLine(boolean status) {
		if (status == true) {
			// Only slot 1 of the four-slot overlay array is filled; the other slots stay null.
			Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
			ovrs[1] = Images.IMAGES_OVR16.WARNING;
			Images.IMAGES_OVR16[] idOverlays = ovrs;
			this.mSection.setLeftImage(Images.getOverlayImage(Images.IMAGES_OBJ16.USER.image(), idOverlays));
		} else {
			this.mSection.setLeftImage(Images.IMAGES_OBJ16.USER.image());
		}
	}

	/**
	 * Re-applies decorations from the current mErrors without re-syncing any widgets.
	 */
	@Override
	public void refreshErrors() {
		this.decorateErrors();
	}

	/**
	 * Dirty state is taken from the model's modified flag, not from the widgets or the editor's
	 * dirty flag.
	 */
	@Override
	public boolean isDirty() {
		return this.mUser.isModified();
	}

	public void hideUserTypeDecorator() {
		this.mUserTypeDecoration.hide();
	}

	/**
	 * Replaces the stored errors; a null iterator leaves the list empty and does not touch the
	 * X.509 action's errors.
	 */
	@Override
	public void setErrorObjects(final ListIterator<DeployError> listIterator) {
		this.mErrors.clear();
		if (listIterator != null) {
			this.getEditor().getConfigureX509Action().clearErrors();
			while (listIterator.hasNext()) {
				final DeployError error = listIterator.next();
				// Errors on objects of any other type are dropped, so decorateErrors only sees
				// principal and authentication-related errors.
				if (error.getObject() instanceof Principal || error.getObject() instanceof AuthenticationMethod || error.getObject() instanceof X509Credential) {
					this.mErrors.add(error);
					// X.509 credential errors are also passed to the X.509 configuration action
					if(error.getObject() instanceof X509Credential)
					{
						this.getEditor().getConfigureX509Action().addError(error);
					}
				}
			}
		}
	}

	/**
	 * Validates the trimmed name field and shows an error decoration on the first failing rule; an
	 * empty name passes, so missing names are reported through deploy errors instead.
	 */
	protected boolean checkIfUserNameIsValid() {
		final String userName = this.mUserNameText.getText().trim();
		if(userName.length() != 0) {
			String errorText = null;
			// With feature 512 only the UTF-8 check applies; without it the name is checked for
			// spaces and, below, for its first character.
			if(mUser.hasUserManagementFeature(512)){
				if(ParserUtil.checkForUtf8UserName(userName) != null) {
					errorText = NLS.bind(Resources.Error_User_Name_With_Non_Utf8_YMSG,ParserUtil.checkForUtf8UserName(userName));
				}
			} else if(!ParserUtil.checkNameForSpaces(userName)) {
				errorText = Resources.Error_User_Name_IsInvalid_ToolTip_XTOL;
			}
			if(errorText != null) {
				this.mUserNameDecoration.setDescriptionText(errorText);
				this.mUserNameDecoration.setImage(this.mEditor.getErrorImage());
				this.mUserNameDecoration.show();
				WidgetUtil.setNameWithDecorator(this.mUserNameDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.user.name", this.mUserNameDecoration);
				return false;
			}

		}
		// Without feature 512 the first character must be an underscore or an ASCII letter, so
		// "1ABC" fails here even though it has no spaces.
		if(!mUser.hasUserManagementFeature(512) && userName.length() != 0 && !userName.substring(0, 1).matches("[_a-zA-Z]")) {
				this.mUserNameDecoration.setDescriptionText(Resources.Error_User_Name_Invalid_Start_XTOL);
				this.mUserNameDecoration.setImage(this.mEditor.getErrorImage());
				this.mUserNameDecoration.show();
				WidgetUtil.setNameWithDecorator(this.mUserNameDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.user.name", this.mUserNameDecoration);
				return false;				
		}
		// Maximal size
		if(userName.length() != 0 && userName.length() > 127) {
				// Names longer than 127 characters are rejected whatever the feature flags; a name
				// of exactly 127 characters passes.
				this.mUserNameDecoration.setDescriptionText(Resources.Error_UserName_Too_Long_XTOL);
				this.mUserNameDecoration.setImage(this.mEditor.getErrorImage());
				this.mUserNameDecoration.show();
				WidgetUtil.setNameWithDecorator(this.mUserNameDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.user.name", this.mUserNameDecoration);
				return false;				
		}

		// On success the decoration loses its text and image, so a later show displays nothing
		// stale.
		mUserNameDecoration.setDescriptionText(null);
		mUserNameDecoration.setImage(null);
		return true;
	}

	/**
	 * @return the user name
	 */
	@Override
	public String getUserName() {
		// Read straight from the widget and trimmed, which can differ from mUser's name until
		// focus leaves the field with a valid value.
		return this.mUserNameText.getText().trim();
	}

	@Override
	public String getClientId() {
		return this.clientArea.getClientText();
	}

	@Override
	public boolean isExternalIdEnabled() {
		// The external ID setting follows the Kerberos checkbox alone; the ticket composites do
		// not count.
		return this.kerberosComposite.getAuthenticationMechanismEnabled();
	}

	@Override
	public boolean isSamlEnabled() {
		return this.samlComposite.getAuthenticationMechanismEnabled();
	}

	@Override
	public boolean isX509Enabled() {
		return this.x509Composite.getAuthenticationMechanismEnabled();
	}

	@Override
	public boolean isSapLogonEnabled() {
		return this.sapLogonComposite.getAuthenticationMechanismEnabled();
	}
	@Override
	public boolean isJDBCAccessEnabled() {
		// Returns the inverse of the restricted-connection checkbox, so an unchecked box means
		// JDBC access is allowed.
		return !restrictedUserClientConnect.getSelection();
	}

	@Override
	public boolean isSapAssertionEnabled() {
		return this.sapAssertionComposite.getAuthenticationMechanismEnabled();
	}

	@Override
	public String getExternalId() {
		return this.kerberosComposite.getExternalId();
	}

	@Override
	public boolean isPasswordEnabled() {
		return this.passwordComposite.isPasswordEnabled();
	}

	@Override
	public String getPassword() {
		return this.passwordComposite.getPassword();
	}

	@Override
	public String getPasswordRepetition() {
		return this.passwordComposite.getPasswordRepetition();
	}

	@Override
	public PrincipalMode getTypePrincipalMode() {
		// A checked Kerberos box makes the principal external; every other combination, including
		// password-only, is internal.
		if (kerberosComposite.getAuthenticationMechanismEnabled()) {
			return PrincipalMode.EXTERNAL;
		}
		return PrincipalMode.INTERNAL;
	}

	/**
	 * Narrows the inherited editor to UserDefEditor; it is used for the X.509 action and the
	 * editor input action.
	 */
	public UserDefEditor getEditor() {
		return (UserDefEditor)mEditor;
	}

	@Override
	public Date getValidFrom() {
		// Returns the model dates, which are already shifted by the server UTC difference, not the
		// dates shown in the widgets.
		if(mUser == null) {
			return null;
		}
		return mUser.getValidFrom();
	}

	@Override
	public Date getValidUntil() {
		if(mUser == null) {
			return null;
		}
		return mUser.getValidUntil();
	}

	@Override
	public void decorateValidFrom(AbstractAuthorizationObjectEditor.MessageType type, String msg) {
		// Does nothing when validity is not offered for this user.
		if(mValidFrom != null) {
			mValidFrom.setErrorDecorator(type, msg);
		}
	}

	@Override
	public void decorateValidUntil(AbstractAuthorizationObjectEditor.MessageType type, String msg) {
		if(mValidUntil != null) {
			mValidUntil.setErrorDecorator(type, msg);
		}
	}

	/**
	 * Class for the Kerberos group inside the create user section.
	 */
	private static class KerberosComposite extends AbstractAuthenticationWithSimpleIdComposite {
		/**
		 * Kerberos composite: external ID field plus type checkbox, storing its state in the
		 * user's Kerberos authentication method.
		 */
		public KerberosComposite(final Composite parent,
				final FormToolkit toolkit,
				final int style,
				final UserSection userSection,
				AbstractAuthorizationObjectEditor editor,
				final AuthenticatedUser user,
				int labelWidth) {
			// Receives the shared credential label width so its external ID field lines up with
			// the password field.
			super(parent, toolkit, style, userSection, editor, labelWidth);
			WidgetUtil.setName(this.mUserType, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.external");
			WidgetUtil.setName(mExternalIdText, "com.sap.ndb.studio.authorization.editor.user.newusersection.externalid");
			WidgetUtil.setNameWithDecorator(mExternalIDDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.externalid", mExternalIDDecoration);
		}

		@Override
		protected String getLabelText() {
			return Resources.ExternalID_XFLD + "*:";
		}

		@Override
		protected String getButtonText() {
			return Resources.UserTypeKerberos_XFLD;
		}

		@Override
		protected KerberosAuthentication getAuthenticationMethod() {
			// Fetched by class from the user, so the user is expected to hold one Kerberos method
			// object whose credentials form the external ID.
			return (KerberosAuthentication)getUser().getAuthenticationMethod(KerberosAuthentication.class);
		}

		@Override
		protected void enableAuthenticationTypeOnUser(boolean enabled) {
			getUser().setKerberosActive(enabled);
		}
	}

	/**
	 * Class for the SAML group inside the create user section.
	 */
	private static class SamlComposite extends AbstractAuthenticationTypeLinkComposite {

		/**
		 * SAML composite: a type checkbox plus a link that runs the editor's configure-SAML
		 * action.
		 */
		public SamlComposite(final Composite parent, final FormToolkit toolkit, final int style, final UserSection userSection, 
				AbstractAuthorizationObjectEditor editor, final AuthenticatedUser user) {
			super(parent, toolkit, style, userSection,editor, user);
			WidgetUtil.setName(this.mUserType, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.saml");
			WidgetUtil.setName(this.mConfigurationLink, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.saml.link");

		}

		@Override
		protected Action getAction() {
			return ((UserDefEditor)mEditor).getConfigureSamlAction();
		}

		@Override
		protected String getButtonText() {
			return Resources.UserTypeSaml_XFLD;
		}

		@Override
		protected void enableAuthenticationTypeOnUser(boolean enabled) {
			mUser.setSamlActive(enabled);
		}
	}

	/**
	 * Class for the SAP Assertion ticket group inside the create user section.
	 */
	private static class SapAssertionTicketComposite extends AbstractAuthenticationWithSimpleIdComposite {
		/**
		 * Assertion ticket composite; createContent hides its external ID input, so only the type
		 * checkbox is used.
		 */
		public SapAssertionTicketComposite(final Composite parent,
				final FormToolkit toolkit,
				final int style,
				final UserSection userSection ,
				AbstractAuthorizationObjectEditor editor,
				final AuthenticatedUser user) {
			// A label width of 0 is passed since the external ID field is hidden and needs no
			// alignment.
			super(parent, toolkit, style, userSection, editor, 0);
			WidgetUtil.setName(this.mUserType, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.sapAssertion");
			WidgetUtil.setName(this.mExternalIdText, "com.sap.ndb.studio.authorization.editor.user.newusersection.sapassertionid");
			WidgetUtil.setNameWithDecorator(this.mExternalIDDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.saplogonid", this.mExternalIDDecoration);

		}

		

		@Override
		protected String getLabelText() {
			return Resources.ExternalID_XFLD + "*:";
		}

		@Override
		protected String getButtonText() {
			return Resources.UserTypeSapAssertion_XFLD;
		}

		@Override
		protected AuthenticationMethod getAuthenticationMethod() {
			return getUser().getAuthenticationMethod(SapAssertionTicketAuthentication.class);
		}

		@Override
		protected void enableAuthenticationTypeOnUser(boolean enabled) {
			getUser().setSapAssertionTicketActive(enabled);
		}
	}

	/**
	 * Class for the SAP logon ticket group inside the create user section.
	 */
	static class SapLogonTicketComposite extends AbstractAuthenticationWithSimpleIdComposite {
		/**
		 * Logon ticket composite; also warns when the user name is longer than 12 characters while
		 * the type is selected or enabled.
		 */
		public SapLogonTicketComposite(final Composite parent,
				final FormToolkit toolkit,
				final int style,
				final UserSection userSection ,
				AbstractAuthorizationObjectEditor editor,
				final AuthenticatedUser user) {
			super(parent, toolkit, style, userSection, editor, 0);
			WidgetUtil.setName(this.mUserType, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.sapLogon");
			// The type checkbox is registered under the same name again, this time with its
			// decorator, so tests can find the decoration through the checkbox.
			WidgetUtil.setNameWithDecorator(this.mUserType, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.sapLogon", this.mUserTypeDecorator);
			WidgetUtil.setName(this.mExternalIdText, "com.sap.ndb.studio.authorization.editor.user.newusersection.saplogonid");
			WidgetUtil.setNameWithDecorator(this.mExternalIDDecoration.getControl(), "com.sap.ndb.studio.authorization.editor.user.newusersection.saplogonid", this.mExternalIDDecoration);

		}

		

		@Override
		protected String getLabelText() {
			return Resources.ExternalID_XFLD + "*:";
		}

		@Override
		protected String getButtonText() {
			return Resources.UserTypeSapLogon_XFLD;
		}

		@Override
		protected AuthenticationMethod getAuthenticationMethod() {
			return getUser().getAuthenticationMethod(SapLogonTicketAuthentication.class);
		}

		@Override
		protected void enableAuthenticationTypeOnUser(boolean enabled) {
			getUser().setSapLogonTicketActive(enabled);
		}

		/**
		 * Re-evaluates the name-length warning whenever changing the type is enabled; disabling it
		 * always hides the decorators.
		 */
		@Override
		public void enableChangeAuthenticationType(boolean enabled) {
			super.enableChangeAuthenticationType(enabled);
			// A name of 13 or more characters shows the warning; 12 or fewer hides it.
			if(enabled && getUser().getName().length() > 12) {
				showTypeDecorator(AbstractAuthorizationObjectEditor.MessageType.WARNING, Resources.WARN_USER_LENGTH_ABAP_xmsg);
			} else {
				hideDecorators();
			}
		}

		/**
		 * Final, so subclasses cannot drop the listener added after the inherited content is
		 * built.
		 */
		@Override
		public final void createContent(int labelWidth) {
			super.createContent(labelWidth);
			mUserType.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Selecting the box with a name over 12 characters shows the warning;
					// deselecting it, or a short name, hides the decorators.
					if(mUserType.getSelection() && getUser().getName().length() > 12) {
						showTypeDecorator(AbstractAuthorizationObjectEditor.MessageType.WARNING, Resources.WARN_USER_LENGTH_ABAP_xmsg);
					} else {
						hideDecorators();
					}
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}
			});
		}
	}

	/**
	 * Class for the X509 group inside the create user section.
	 */
	private static class X509Composite extends AbstractAuthenticationTypeLinkComposite {

		/**
		 * X.509 composite: a type checkbox plus a link that runs the editor's configure-X.509
		 * action, which setErrorObjects also feeds with credential errors.
		 */
		public X509Composite(final Composite parent, 
				final FormToolkit toolkit,
				final int style,
				final UserSection userSection, 
				AbstractAuthorizationObjectEditor editor,
				final AuthenticatedUser user) {
			super(parent, toolkit, style, userSection, editor, user);
			WidgetUtil.setName(this.mUserType, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.type.x509");
			WidgetUtil.setName(this.mConfigurationLink, "com.sap.ndb.studio.authorization.editor.user.newusersection.user.x509.link");

		}

		@Override
		protected Action getAction() {
			return ((UserDefEditor)mEditor).getConfigureX509Action();
		}

		@Override
		protected String getButtonText() {
			return Resources.UserTypeX509_XFLD;
		}


		@Override
		protected void enableAuthenticationTypeOnUser(boolean enabled) {
			// Writes through the mUser field of the base composite rather than getUser(), unlike
			// the simple-ID composites above.
			mUser.setX509Active(enabled);
		}

	}
}
