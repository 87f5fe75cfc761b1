/*
 * Builds the package privilege grid. It has a heading row, the read row, a bold native heading
 * with three rows, and a bold imported heading with wrapped explanatory text and three rows. Each
 * row is registered under its PackageAction, so setPrivilege in the base class finds it. Two extra
 * bulk methods adjust grant-option enablement without touching selection.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.PackageAction;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class PackagePrivilegesComposite extends GrantOptionComposite {

	public PackagePrivilegesComposite(Composite parent, int style, IPrivilegeUpdateListener updateListener) {
		// Features and actions are passed as null; this subclass never reads them.
		super(parent, style, updateListener, null, null);
		// Runs after the super constructor has already built all content through createContent.
		WidgetUtil.setName(this, "com.sap.ndb.studio.authorization.editor.packageprivsection.packagetreeControlgrantoption"); //$NON-NLS-1$
	}

	/**
	 * Static, so it is initialized before the super constructor calls createContent; an instance
	 * field would still be null there. It holds the literal of every action that gets a row, and
	 * is used only to measure label width.
	 */
	private static String[] labels = new String[] { PackageAction.REPO_READ.getLiteral(),
			PackageAction.REPO_EDIT_NATIVE_OBJECTS.getLiteral(), PackageAction.REPO_ACTIVATE_NATIVE_OBJECTS.getLiteral(),
			PackageAction.REPO_MAINTAIN_NATIVE_PACKAGES.getLiteral(), PackageAction.REPO_EDIT_IMPORTED_OBJECTS.getLiteral(),
			PackageAction.REPO_ACTIVATE_IMPORTED_OBJECTS.getLiteral(),
			PackageAction.REPO_MAINTAIN_IMPORTED_PACKAGES.getLiteral() };

	@Override
	protected void createContent(IPrivilegeUpdateListener updateListener) {
		// The empty first-column heading fixes that column's width at the widest label plus 30.
		// For example, a 120-pixel label gives 150, and the 150 cap gives at most 180.
		Label privilegesHeading = new Label(this, SWT.NONE);
		privilegesHeading.setText("");
		GridData data = new GridData();
		// Must come before any addPrivilegeRow call, because each row is constructed with this
		// width.
		labelWidth = computeLabelWidth(labels);
		data.widthHint = labelWidth+30;
		data.minimumWidth = labelWidth+30;
		privilegesHeading.setLayoutData(data);
		privilegesHeading.setBackground(getParent().getBackground());

		Label grantOptionHeading = new Label(this, SWT.NONE);
		grantOptionHeading.setText(Resources.Grantable_XFLD);
		data = new GridData();
		data.minimumWidth = computeLabelWidth(new String[] { Resources.Grantable_XFLD });
		grantOptionHeading.setLayoutData(data);
		grantOptionHeading.setBackground(getParent().getBackground());

		addPrivilegeRow(this, PackageAction.REPO_READ, updateListener);

		CLabel labelNative = new CLabel(this, SWT.NONE);
		labelNative.setText(Resources.Privileges_For_Native_XFLD);
		labelNative.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
		// Spanning both columns of the two-column grid puts the heading on its own row, so the
		// next privilege row starts in column one.
		GridData gd1 = new GridData(SWT.FILL, SWT.TOP, false, true);
		gd1.horizontalSpan = 2;
		gd1.horizontalIndent = 0;
		gd1.verticalIndent = 5;
		labelNative.setLayoutData(gd1);
		labelNative.setBackground(getParent().getBackground());

		addPrivilegeRow(this, PackageAction.REPO_EDIT_NATIVE_OBJECTS, updateListener);

		addPrivilegeRow(this, PackageAction.REPO_ACTIVATE_NATIVE_OBJECTS, updateListener);

		addPrivilegeRow(this, PackageAction.REPO_MAINTAIN_NATIVE_PACKAGES, updateListener);

		CLabel labelImported = new CLabel(this, SWT.NONE);
		labelImported.setText(Resources.Privileges_For_Imported_XFLD);
		gd1 = new GridData(SWT.FILL, SWT.TOP, false, true);
		gd1.horizontalSpan = 2;
		gd1.horizontalIndent = 0;
		gd1.verticalIndent = 5;
		labelImported.setLayoutData(gd1);
		JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT);
		labelImported.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
		labelImported.setBackground(getParent().getBackground());

		FormTextExtension generalTextImported = new FormTextExtension(this, SWT.WRAP);
		generalTextImported.setText(Resources.Repository_Imported_PackagesText_XTXT, false, false);
		// Spans both columns and sets a 350-pixel width hint, giving the wrapped text a bounded
		// width.
		GridData data1 = new GridData();
		data1.grabExcessHorizontalSpace = false;
		data1.grabExcessVerticalSpace = false;
		data1.horizontalSpan = 2;
		data1.widthHint = 350;
		generalTextImported.setLayoutData(data1);
		generalTextImported.setBackground(getParent().getBackground());

		addPrivilegeRow(this, PackageAction.REPO_EDIT_IMPORTED_OBJECTS, updateListener);

		addPrivilegeRow(this, PackageAction.REPO_ACTIVATE_IMPORTED_OBJECTS, updateListener);

		addPrivilegeRow(this, PackageAction.REPO_MAINTAIN_IMPORTED_PACKAGES, updateListener);

		// Packed after all rows exist, then the parent is laid out again so the new controls get
		// their sizes.
		generalTextImported.pack(true);

		getParent().layout(true);

	}

	/**
	 * The map key is the action, matching what getAction returns for a PackagePrivilege, so
	 * setPrivilege can look the row up.
	 */
	private void addPrivilegeRow(Composite parent, PackageAction action, IPrivilegeUpdateListener updateListener) {
		selecteablePrivileges.put(action, new PrivilegeRow(parent, SWT.NONE, action, updateListener, labelWidth,
				"com.sap.ndb.studio.authorization.editor.packageprivsection.privilege.", null)); //$NON-NLS-1$
	}
	
	/**
	 * Sets only grant-option enablement to option, so true enables every grant option; selection
	 * and row enablement stay as they are.
	 */
	public void disableAllGrantable(boolean option) {
		for (PrivilegeRow row : selecteablePrivileges.values()) {
			row.setEnabledGrantOption(option);
		}
	}

	/**
	 * Enables every row, but disables the grant option only on unselected rows. Selected rows keep
	 * whatever grant-option enablement they already had, unlike enableAllIfSelected, which sets it
	 * to true.
	 */
	public void disableUnselectedGrantable() {
		for (PrivilegeRow row : selecteablePrivileges.values()) {
			row.setEnabled(true);
			if (!row.isPrivilegeIsSelected()) {
				row.setEnabledGrantOption(false);
			}
		}
	}

}
