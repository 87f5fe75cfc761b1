/*
 * Supplies a find dialog for the repository packages of one system. findPrivileges loads up to 200
 * packages matching the typed prefix, and the other methods turn them into names, icons and the
 * result array. The dialog passes no catalog or tenant to the superclass and keeps the system
 * itself for the lookup.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.AuthorizationException;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class FindPackagePrivilegesDialog extends AbstractFindDialog<FoundPackage> {
	private final ISAPSystem system;

	public FindPackagePrivilegesDialog(Shell shell, ISAPSystem system) {
		super(shell, null, null, "FindPacketPrivilegeDialog");
		setImage(Images.IMAGES_OBJ16.OPEN_PRIVILEGE.image());
		this.system = system;
	}

	@Override
	protected void setResult(List result) {
		if (result != null) {
			// Non-FoundPackage entries are removed from the given list itself before it is copied
			// into the result array; a null list clears the result.
			Iterator iterator = result.iterator();
			while (iterator.hasNext()) {
				if (!(iterator.next() instanceof FoundPackage)) {
					iterator.remove();
				}
			}
			this.result = new FoundPackage[result.size()];
			result.toArray(this.result);
		} else {
			this.result = null;
		}
	}

	@Override
	protected Vector<FoundPackage> findPrivileges(String prefix, AbstractContentProvider contentProvider,
			PrivilegeFilter filter) throws SQLException {
		try {
			// The limit of 200 is fixed here rather than read from preferences.
			return AuthorizationPlugin.getPackagePrivilegesNoProgressService(system, prefix, 200);
		} catch (AuthorizationException e) {
			// An authorization failure is shown as a message entry through the content provider,
			// and the method then returns null instead of throwing. SQLException still propagates.
			contentProvider.add(Resources.ERROR_REPOSITORY_PRIVILEG_XMSG, filter);
			return null;
		}
	}

	@Override
	protected String getCompletionString() {
		return Resources.PackagePriv_Completion_YMSG;
	}

	protected String getMessage() {
		return Resources.Find_PackagePrivilege_YINS;
	}

	@Override
	protected String getName(FoundPackage elem) {
		return elem.getName();
	}

	@Override
	protected String getDisplayName(FoundPackage elem) {
		// Only the display name is replaced; getName still returns .REPO_PACKAGE_ROOT for the
		// selection.
		if (elem.getName().equals(".REPO_PACKAGE_ROOT")) {
			return "Root Package";
		}
		return elem.getName();
	}

	@Override
	protected Image getImageForElement(FoundPackage elem) {
		// Every package gets the same icon.
		return Images.IMAGES_OBJ16.PACKAGE_NATIVE.image();
	}

	@Override
	protected String getHelpId() {
		return "9c2cc44115a64029bd07d9e8c6556542";
	}

}
