/*
 * Provides application-privilege lookup to the generic find dialog. findPrivileges turns the typed
 * text into a LIKE pattern, queries the system privileges view for up to 200 matching names
 * ordered by name length and match position, and wraps each as an ApplicationPrivilege without
 * grant option. setResult keeps only ApplicationPrivilege entries of the chosen list and stores
 * them as the dialog result array; display name equals name and no image is given.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.debug.Debug;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.sql.model.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Find dialog to search for application privileges.
 */
public class FindApplicationPrivilegesDialog extends
		AbstractFindDialog<ApplicationPrivilege> {
	
	/**
	 * The first parameter is the LIKE pattern, the second the raw search text used to rank by
	 * match position, the third the row limit; backslash is the escape character.
	 */
	private final String FIND_APPLICATION_PRIV_SQL = "select NAME from sys.privileges where type = 'APPLICATIONPRIVILEGE' and upper(name) like upper(?) ESCAPE '\\' order by length(name), locate(upper(name), upper(?)) asc limit ?";
	
	public FindApplicationPrivilegesDialog(Shell shell, ICatalog catalog, String tenantName) {
		super(shell, catalog, tenantName, "FindApplicationPrivilegeDialog");
		setImage(Images.IMAGES_OBJ16.OPEN_PRIVILEGE.image());
	}

	@Override
	protected String getMessage() {
		return Resources.Select_ApplicationPrivilege_XTIT;
	}
	
	@Override
	protected String getCompletionString() {
		return Resources.ApplicationPriv_Completion_YMSG;
	}

	@Override
	protected Vector<ApplicationPrivilege> findPrivileges(String privilegeName,
			FilteredItemsSelectionDialog.AbstractContentProvider contentProvider,
			AbstractFindDialog<ApplicationPrivilege>.PrivilegeFilter filter)
			throws SQLException {
		final Vector<ApplicationPrivilege> privileges = new Vector<ApplicationPrivilege>();
		String searchTerm;
		if (privilegeName == null) {
			searchTerm = "%";
		} else {
			// Underscores are escaped so they match literally and asterisks become wildcards, so
			// "MY_PRIV*" becomes "%MY\_PRIV%%"; a null name matches everything.
			searchTerm = "%" + privilegeName.replace("_", "\\_").replace("*", "%") + "%";
		}
		// The connection comes from the catalog and is handed back through disconnect in the
		// finally block.
		Connection connection = mCatalog.getConnection();
		ResultSet result = null;
		try {
			PreparedStatement stmt = connection.prepareStatement(FIND_APPLICATION_PRIV_SQL);
			stmt.setString(1, searchTerm);
			stmt.setString(2, privilegeName);
			// At most 200 rows are returned.
			stmt.setInt(3, 200);
			result = stmt.executeQuery();
			while (result.next()) {
				ApplicationPrivilege privilege = AccesscontrolFactoryImpl.eINSTANCE.createApplicationPrivilege();
				privilege.setName(result.getString(1));
				// Found privileges never carry the grant option; callers can set it later.
				privilege.setGrantOption(false);
				privileges.add(privilege);
			}
			return privileges;
		} finally {
			try {
				// A failure to close the result set is only logged, so the connection is still
				// released.
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
			if (connection != null) {
			   mCatalog.disconnect(connection);
			}
		}
	}

	@Override
	protected String getName(ApplicationPrivilege elem) {
		return elem.getName();
	}

	@Override
	protected String getDisplayName(ApplicationPrivilege elem) {
		return getName(elem);
	}

	@Override
	protected Image getImageForElement(ApplicationPrivilege elem) {
		return null;
	}
	
	@Override
	protected void setResult(List newResult) {
		// check for class cast errors
		if (newResult != null) {
			// Removes non-matching entries from the caller's list itself, so that list must
			// support removal; the array is sized after filtering, and a null list clears the
			// result.
			for (Iterator<?> iterator = newResult.iterator(); iterator.hasNext();) {
				if (!(iterator.next() instanceof ApplicationPrivilege)) {
					iterator.remove();
				}
			}
			result = new ApplicationPrivilege[newResult.size()];
			newResult.toArray(result);
		} else {
			result = null;
		}
	}

	@Override
	protected String getHelpId() {
		return "4d6ed4dc3db6423abd9f9a52a626618f"; //$NON-NLS-1$
	}

}
