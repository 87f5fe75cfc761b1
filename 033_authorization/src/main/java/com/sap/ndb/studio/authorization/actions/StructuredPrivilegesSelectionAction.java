package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.dialogs.FindStructuredPrivilegesDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;

/**
 * The dialog already returns StructuredPrivilege items, so only the dialog is supplied here.
 */
public class StructuredPrivilegesSelectionAction extends AbstractPrivilegesSelectionAction<StructuredPrivilege,StructuredPrivilege,StructuredPrivilege>
{
	/** The id of this action. */
	public static final String ID = "com.sap.ndb.studio.authorization.action.StructuredPrivilegesSelection";


	/**
	 * Initializes a newly created {@code StructuredPrivilegesSelectionAction} object.
	 * 
	 * @param principal
	 *            the principal the privileges are granted to
	 */
	public StructuredPrivilegesSelectionAction(Principal principal)
	{
		super(principal, ID, Resources.Select_StructPrivilege_XTIT, Images.IMAGES_OBJ16.ANALYTIC_PRIVILEGE.imageDescriptor());
	}


	/**
	 * Initializes a newly created {@code StructuredPrivilegesSelectionAction} object.
	 * 
	 * @param label
	 *            the label of this action
	 * @param principal
	 *            the principal the privileges are granted to
	 */
	public StructuredPrivilegesSelectionAction(final String label, Principal principal)
	{
		this(principal);
		setName(label);
	}


	@Override
	protected AbstractFindDialog<StructuredPrivilege> createDialog(ICatalog catalog)
	{
		// Searches the catalog's tenant for structured privileges; the title comes from the
		// superclass constructor argument.
		FindStructuredPrivilegesDialog dlg = new FindStructuredPrivilegesDialog(mParent.getSite().getShell(), catalog, catalog.getTenantName());
		return dlg;
	}
}
