package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Dialog to find/enter principals.
 * 
 */
public class FindPrincipalDialog<T> extends AbstractFindDialog<FoundPrincipal> {

	/**
	 * null means no type restriction: both users and roles are looked up and listed.
	 */
	private PrincipalType mType = null;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            parent shell
	 * @param catalog
	 *            needed for lookup
	 * @param tenantName
	 *            needed for lookup
	 */
	public FindPrincipalDialog(Shell parent, ICatalog catalog, String tenantName) {
		super(parent, catalog, tenantName, "FindPrincipalDialog");
		this.setImage(Images.IMAGES_OBJ16.OPEN_ROLE.image());
	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            parent shell
	 * @param catalog
	 *            needed for lookup
	 * @param tenantName
	 *            needed for lookup
	 * @param type
	 *            type of principal to lookup (user or role) null to return
	 *            both.
	 */
	public FindPrincipalDialog(Shell parent, ICatalog catalog,
			String tenantName, PrincipalType type) {
		// Chains to the three-argument constructor so the image is set there; mType stays null
		// until this assignment.
		this(parent, catalog, tenantName);
		mType = type;
	}

	/**
	 * Removes every non-FoundPrincipal entry from the given list itself, then copies the rest into
	 * result; a null list clears result.
	 */
	protected void setResult(List newResult) {
		if (newResult != null) {

			// remove illegal values
			Iterator iterator = newResult.iterator();
			while (iterator.hasNext()) {
				Object obj = iterator.next();
				if (!(obj instanceof FoundPrincipal)) {
					iterator.remove();
				}
			}

			result = new FoundPrincipal[newResult.size()];
			newResult.toArray(result);
		} else {
			result = null;
		}
	}

	/**
	 * Find privileges using catalog.
	 * 
	 * @param pattern
	 *            search for this.
	 * @param contentProvider
	 *            ignored.
	 * @param filter
	 *            criteria to filter.
	 * @return FoundPrincipal.
	 */
	protected Vector<FoundPrincipal> findPrivileges(String pattern,
			FilteredItemsSelectionDialog.AbstractContentProvider contentProvider,
			AbstractFindDialog<FoundPrincipal>.PrivilegeFilter filter)
			throws SQLException {
		Vector<FoundPrincipal> principalNames = new Vector<FoundPrincipal>();
		// The pattern is wrapped in SQL wildcards for a contains-match, e.g. "ADM" becomes
		// "%ADM%"; at most 200 names are requested.
		if (mType == PrincipalType.ROLE) {
			principalNames = AuthorizationPlugin.getRoleNamesNoProgressService(
					mCatalog, new StringBuilder("%").append(pattern)
							.append("%").toString(), 200);
		} else {
			// For USER or null type all principals are fetched; roles are dropped below only when
			// mType is USER.
			principalNames = AuthorizationPlugin
					.getPrincipalNamesNoProgressService(mCatalog,
							new StringBuilder("%").append(pattern).append("%")
									.toString(), 200);
		}
		// only users are wanted: drop the roles
		Iterator<FoundPrincipal> it = principalNames.iterator();
		while (it.hasNext()) {
			FoundPrincipal p = (FoundPrincipal) it.next();
			if (p.getType() == PrincipalType.ROLE
					&& mType == PrincipalType.USER) {
				it.remove();
			}
		}
		return principalNames;
	}

	/**
	 * A null type falls through to the generic principal text, as in getMessage.
	 */
	protected String getCompletionString() {
		if (mType == PrincipalType.ROLE) {
			return Resources.Role_Completion_YMSG;
		} else if (mType == PrincipalType.USER) {
			return Resources.User_Completion_YMSG;
		}
		return Resources.Principal_Completion_YMSG;
	}

	protected String getMessage() {
		if (mType == PrincipalType.ROLE) {
			return Resources.Find_Role_YINS;
		} else if (mType == PrincipalType.USER) {
			return Resources.Find_User_YINS;
		}
		return Resources.Find_Principal_YINS;
	}

	protected String getName(FoundPrincipal elem) {
		return elem.getName();
	}

	protected String getDisplayName(FoundPrincipal elem) {
		return elem.getDisplayString();
	}

	/**
	 * Types other than USER and ROLE get no image.
	 */
	protected Image getImageForElement(FoundPrincipal item) {
		if (item.getType() == PrincipalType.USER) {
			return Images.IMAGES_OBJ16.USER.image();
		} else if (item.getType() == PrincipalType.ROLE) {
			return Images.IMAGES_OBJ16.ROLE.image();
		}
		return null;
	}

	@Override
	protected String getHelpId() {
		return "e7f358b6e85b4610a2b62c5a25755fc0";//$NON-NLS-1$
	}

}
