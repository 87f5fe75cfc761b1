package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;

/**
 * Action adding a privileges entry for the grantor to the viewer content.
 * 
 */
public class UserSelectionAction extends
		AbstractPrivilegesSelectionAction<Privilege, FoundPrincipal, Privileges> {
	/** Action id. */
	public static final String ID = "com.sap.ndb.studio.authorization.action.PrincipalSelection"; //$NON-NLS-1$
	/** Grantor of the privileges to be selected. */
	private final ConnectedUser grantor;

	/**
	 * Constructor.
	 * 
	 * @param pPrincipal principal handled by this action
	 * @param pGrantor grantor of all privileges displayed by bound table viewer
	 */
	public UserSelectionAction(Principal pPrincipal, ConnectedUser pGrantor) {
		// The principal, action id, selection title and user icon go to the superclass, and the
		// grantor is kept for run().
		super(pPrincipal, ID, Resources.Select_User_XTIT, Images.IMAGES_OBJ16.USER.imageDescriptor());
		grantor = pGrantor;
	}

	/**
	 * Constructor.
	 * 
	 * @param pText text of this action
	 * @param pPrincipal principal handled by this action
	 * @param pGrantor grantor of all privileges displayed by bound table viewer
	 */
	public UserSelectionAction(String pText, Principal pPrincipal,
			ConnectedUser pGrantor) {
		// This behaves like the two-argument constructor, except that the name is then replaced by
		// pText.
		this(pPrincipal, pGrantor);
		setName(pText);
	}

	/*
	 * @see com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction#createDialog(com.sap.ndb.studio.catalog.ICatalog)
	 */
	protected AbstractFindDialog<FoundPrincipal> createDialog(ICatalog pCatalog) {
		return null;
	}

	public ApplicationPrivilege getResult() {
		return null;
	}

	/** @see com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction#run() */
	public void run() {
		// run() opens no dialog. It adds one Privileges entry, whose object is the grantor,
		// directly to the viewer content, and each call adds one more entry.
		Privileges privileges = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
		privileges.setObject(grantor);
		addItemToViewerContent(privileges);
	}

}
