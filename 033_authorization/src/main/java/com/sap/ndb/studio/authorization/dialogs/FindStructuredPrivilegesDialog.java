/*
 * Provides a search dialog for structured privileges held in the catalog. findPrivileges puts %
 * around the typed pattern, asks AuthorizationPlugin for matches with a limit argument of 200, and
 * keeps only the entries that are StructuredPrivilege instances. The base AbstractFindDialog
 * drives the search and uses getName, getDisplayName and getImageForElement to show each hit.
 * setResult turns the chosen list into a StructuredPrivilege array stored in the inherited result
 * field.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Dialog to find/enter structured privileges
 * 
 */
public class FindStructuredPrivilegesDialog extends
		AbstractFindDialog<StructuredPrivilege> {

	/**
	 * Constructor
	 * 
	 * @param shell
	 *            parent shell
	 * @param catalog2
	 *            needed for lookup
	 * @param tenantName
	 *            needed for lookup
	 */
	public FindStructuredPrivilegesDialog(Shell shell, ICatalog catalog2,
			String tenantName) {
		super(shell, catalog2, tenantName, "FindStructuredPrivilegeDialog");
		this.setImage(Images.IMAGES_OBJ16.OPEN_PRIVILEGE.image());
	}

	protected String getMessage() {
		return Resources.Find_AnalyticPrivilege_YINS;
	}

	/**
	 * Find privileges using catalog.
	 * 
	 * @param pattern
	 *            search for this
	 * @param contentProvider
	 *            ignored.
	 * @param filter
	 *            filter
	 * @return structured privileges
	 */
	protected Vector<StructuredPrivilege> findPrivileges(String pattern,
			FilteredItemsSelectionDialog.AbstractContentProvider contentProvider,
			AbstractFindDialog<StructuredPrivilege>.PrivilegeFilter filter)
			throws SQLException {
		Vector<StructuredPrivilege> res = new Vector<StructuredPrivilege>();
		// The pattern gets % on both sides, so typing "ABC" sends "%ABC%".
		Vector<Privilege> rawRes = AuthorizationPlugin
				.getStructuredPrivilegeNamesNoProgressService(
						mCatalog,
						new StringBuilder().append("%").append(pattern)
								.append("%").toString(), 200);
		// The lookup returns general Privilege objects, and any other subtype is dropped here, so
		// the returned vector holds only StructuredPrivilege entries.
		for (Privilege priv : rawRes) {
			if (priv instanceof StructuredPrivilege) {
				res.add((StructuredPrivilege) priv);
			}
		}
		return res;
	}

	@Override
	protected String getCompletionString() {
		return Resources.StructPriv_Completion_YMSG;
	}

	@Override
	protected String getName(StructuredPrivilege elem) {
		return elem.getName();
	}

	@Override
	protected String getDisplayName(StructuredPrivilege elem) {
		return elem.getDisplayName();
	}

	@Override
	protected Image getImageForElement(StructuredPrivilege elem) {
		return Images.IMAGES_OBJ16.ANALYTIC_PRIVILEGE.image();
	}

	@Override
	protected void setResult(List newResult) {
		if (newResult != null) {

			// remove illegal values
			Iterator<?> iterator = newResult.iterator();
			// Elements that are not StructuredPrivilege are removed from the caller's own list
			// before copying, so the copy into the typed array cannot fail on a foreign element.
			while (iterator.hasNext()) {
				Object obj = iterator.next();
				if (!(obj instanceof StructuredPrivilege)) {
					iterator.remove();
				}
			}

			result = new StructuredPrivilege[newResult.size()];
			newResult.toArray(result);
		} else {
			// A null list clears the result instead of keeping an earlier selection.
			result = null;
		}
	}

	@Override
	protected String getHelpId() {
		return "db08ea0cbb571014a386f851122958b2";//$NON-NLS-1$
	}

}
