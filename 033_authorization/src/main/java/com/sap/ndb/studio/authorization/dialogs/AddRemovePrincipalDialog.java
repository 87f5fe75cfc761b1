/*
 * Extends a principal search dialog with a second, right-hand list holding the users of an audit
 * policy. Selected search hits are copied into that table as new AuditPolicyPrincipal objects,
 * through the add button or a double-click. Users can also type names free-form or remove entries.
 * The table is backed by a SelectedItemContentProvider whose input is a separate list filled with
 * the caller's users, and getSelectionResult reads that provider's chosen elements. The version
 * decides whether the exclude option appears and whether the bottom line is hidden. OK stays
 * disabled until the user adds, removes or toggles exclude.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddRemovePrincipalDialog extends FindPrincipalDialog<FoundPrincipal> {

	private SelectedItemContentProvider<AuditPolicyPrincipal> selectedPrincipalContentProvider;

	// a copy of the list of users used for this dialog
	private List<AuditPolicyPrincipal> usersForPolicy = new ArrayList<AuditPolicyPrincipal>();

	// used to extend the dialog by a list to add or remove users to the audit policy
	private UserFindDialogSelectionBuilder extensionbuilder = new UserFindDialogSelectionBuilder();

	// true unless the exclude button is selected
	private boolean userInclude = true;

	/**
	 * Example: version 5 shows the exclude option (4 and up) but hides the bottom line (below 8).
	 */
	private final int version;
	
	/**
	 * Dialog to search for Principals.
	 * @param shell Shell, parent Shell
	 * @param catalog ICatalog, actual catalog
	 * @param tenantName String, actual tenant
	 * @param selectedUsers List&lt;AuditPolicyPrincipal&gt;, principals original assigned
	 * @param version int, version attribute
	 */
	public AddRemovePrincipalDialog(Shell shell, ICatalog catalog, String tenantName, List<AuditPolicyPrincipal> selectedUsers, int version) {
		super(shell, catalog, tenantName, PrincipalType.USER);

		this.version = version;
		selectedPrincipalContentProvider = new SelectedItemContentProvider<AuditPolicyPrincipal>();
		usersForPolicy.clear();
		usersForPolicy.addAll(selectedUsers);
		
		// Turns off the help button that the base constructor enabled.
		setHelpAvailable(false);
	}

	@Override protected Control createDialogArea(Composite parent) {
		// Expects the parent to return a Composite and lays it out again as three columns: search
		// list, middle buttons and selected-users table.
		Composite dialogAreaThreeColumns = (Composite) super.createDialogArea(parent);

		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(dialogAreaThreeColumns);
		extensionbuilder.createMiddleColumn(dialogAreaThreeColumns);
		TableViewer viewer = extensionbuilder.createRightColumn(dialogAreaThreeColumns);
		extensionbuilder.addAddButtonListener(new AddItemListener());
		extensionbuilder.addRemoveButtonListener(new RemoveItemListener(selectedPrincipalContentProvider));
		extensionbuilder.addExcludeUserListener(new ExcludeUserListener());
		extensionbuilder.addFreeFormButtonListener(new AddFreeFormListener());
		extensionbuilder.showExclude(version >= 4);
		extensionbuilder.hideBottomLine(version < 8);
		viewer.setContentProvider(selectedPrincipalContentProvider);
		extensionbuilder.setColumnLabelProvider(new AuditPrincipalLabelProvider());
		viewer.setInput(usersForPolicy);
		// set max user name length in white list!
		((Text) getPatternControl()).setTextLimit(128);
		return dialogAreaThreeColumns;
	}

	@Override protected Control createButtonBar(Composite parent) {
		// here the ok/add button is changed
		Control bar = super.createButtonBar(parent);
		// Starts disabled; only the add, free-form, remove and exclude listeners enable it.
		enableOkButton(false);
		return bar;

	}

	public List<AuditPolicyPrincipal> getSelectionResult() {
		return selectedPrincipalContentProvider.getChoosenElement();
	}
	
	public boolean isUserIncluded() {
		return userInclude;
	}
	
	/**
	 * Only passes the value to the builder; userInclude itself changes only in
	 * ExcludeUserListener.
	 */
	public void setUserIncluded(boolean included) {
		extensionbuilder.setExcludeUser(!included);
	}

	/**
	 * The validation status drives the add button instead of the OK button.
	 */
	@Override protected void updateButtonsEnableState(IStatus status) {
		extensionbuilder.addButtonEnable(status.isOK());
	}

	private void enableOkButton(boolean enable) {
		Button okButton = getOkButton();
		if (okButton != null && !okButton.isDisposed()) {
			okButton.setEnabled(enable);
		}
	}

	/**
	 * A double-click adds the hit to the table instead of closing the dialog.
	 */
	@Override protected void handleDoubleClick() {
		addSelectionFromChoice();
		return;
	}

	@Override protected void okPressed() {
		updateStatus(Status.OK_STATUS);
		super.okPressed();
	}

	private class AddItemListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			addSelectionFromChoice();
		}
	}

	private class AddFreeFormListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			String entry = extensionbuilder.getFreeFormText();

			// Null or empty text is ignored; the text is not trimmed, so whitespace-only names are
			// accepted.
			if (entry == null || entry.length() < 1) {
				return;
			}

			AuditPolicyPrincipal ap = AccesscontrolFactory.eINSTANCE.createAuditPolicyPrincipal();
			ap.setName(entry);
			selectedPrincipalContentProvider.addItems(new AuditPolicyPrincipal[] { ap });
			enableOkButton(true);
		}
	}

	private void addSelectionFromChoice() {
		// computeResult must run first so that getResult reflects the current selection in the
		// search list.
		computeResult();
		List<AuditPolicyPrincipal> toAdd = new ArrayList<AuditPolicyPrincipal>();
		for (FoundPrincipal principal : getResult()) {

			// Each hit becomes a new AuditPolicyPrincipal that carries only the found principal's
			// name.
			AuditPolicyPrincipal ap = AccesscontrolFactory.eINSTANCE.createAuditPolicyPrincipal();
			ap.setName(principal.getName());
			toAdd.add(ap);
		}
		selectedPrincipalContentProvider.addItems(toAdd.toArray(new AuditPolicyPrincipal[toAdd.size()]));
		enableOkButton(true);
	}

	private class RemoveItemListener extends SelectionAdapter {

		private final SelectedItemContentProvider<?> provider;

		/**
		 * RemoveItemListener.
		 * @param provider The Content Provider
		 */
		public RemoveItemListener(SelectedItemContentProvider<?> provider) {
			this.provider = provider;
		}

		@Override public void widgetSelected(SelectionEvent e) {
			provider.removeSelectedItems();
			enableOkButton(true);
		}
	}

	private class ExcludeUserListener extends SelectionAdapter {

		@Override public void widgetSelected(SelectionEvent e) {
			if (e.getSource() instanceof Button) {
				Button selectAllButton = (Button) e.getSource();
				// The include flag is the inverse of the exclude checkbox: checking it sets
				// userInclude to false.
				userInclude = !selectAllButton.getSelection();
			}
			enableOkButton(true);
		}
	}

	private class AuditPrincipalLabelProvider extends ColumnLabelProvider {
		@Override public Image getImage(Object element) {
			if (element instanceof AuditPolicyPrincipal) {
				Image typeImage = Images.IMAGES_OBJ16.USER.image();
				if (!((AuditPolicyPrincipal) element).isValid()) {
					// Principals marked invalid get a warning overlay in the second of the four
					// overlay slots.
					Images.IMAGES_OVR16[] idOverlays = {null, Images.IMAGES_OVR16.WARNING, null, null};
					return Images.getOverlayImage(typeImage, idOverlays);
				}
				return typeImage;
			}
			return null;
		}

		@Override public String getText(Object element) {

			if (element instanceof AuditPolicyPrincipal) {
				return ((AuditPolicyPrincipal) element).getName();
			}
			return "";
		}

		@Override public String getToolTipText(Object element) {
			if (element instanceof AuditPolicyPrincipal) {
				AuditPolicyPrincipal target = (AuditPolicyPrincipal) element;
				if (!target.isValid()) {
					// Valid principals return null and so show no tooltip; invalid ones show their
					// validity reason.
					return InvalidityReason.getDisplayString(target.getValidityReason());
				}
			}
			return null;
		}
	}
}
