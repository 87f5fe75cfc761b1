/*
 * Lets the user build a list of audit target objects, either by picking results from the inherited
 * catalog search or by typing a schema-qualified name. The parent's dialog area is widened to
 * three columns, and the selection builder adds the middle add/remove buttons, the right-hand
 * table and a free-form entry line. Every addition or removal goes through
 * selectedCatalogObjectContentProvider, which the table shows and getSelectionResult reads back.
 * The OK button starts disabled, and each add or remove enables it.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

@SuppressWarnings("restriction")
public class AddRemoveSqlObjectDialog extends FindCatalogObjectDialog<FoundCatalogObject> {

	/**
	 * Holds the list of chosen targets; the add, remove and free-form listeners all change the
	 * table through this provider.
	 */
	private final SelectedItemContentProvider<AuditTargetObject> selectedCatalogObjectContentProvider = new SelectedItemContentProvider<AuditTargetObject>();
	/**
	 * The caller's preselected objects, copied here so they become the table input and show as
	 * soon as the dialog opens.
	 */
	private final List<AuditTargetObject> targetObjects = new ArrayList<AuditTargetObject>();

	private final int version;

	/**
	 * Supplies the label and tooltip for the free-form bottom line; the other builder behaviour
	 * comes from FindDialogSelectionBuilder.
	 */
	private final FindDialogSelectionBuilder extensionbuilder = new FindDialogSelectionBuilder() {

		@Override
		public String getBottomLineToolTip() {
			return Resources.FREE_FORM_ENTER_OBJECT_xtol;
		}

		@Override
		public String getBottomLineLabel() {
			return Resources.Add_CatalogObject_XMIT;
		}
	};

	public AddRemoveSqlObjectDialog(Shell parentShell, ICatalog catalogService, String currentTenant,
			List<ObjectType> typeFilter, List<AuditTargetObject> selectedObjects, int version) {
		super(parentShell, catalogService, currentTenant, typeFilter);
		// Copies the elements instead of keeping the caller's list; this list is what the table is
		// given as its input.
		targetObjects.addAll(selectedObjects);
		setHelpAvailable(false);
		this.version = version;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		final Composite tmp = (Composite) super.createDialogArea(parent);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(tmp);
		extensionbuilder.createMiddleColumn(tmp);
		final TableViewer viewer = extensionbuilder.createRightColumn(tmp);
		extensionbuilder.addAddButtonListener(new AddItemListener());
		extensionbuilder.addRemoveButtonListener(new RemoveItemListener(
				selectedCatalogObjectContentProvider));
		extensionbuilder.addFreeFormButtonListener(new AddFreeFormListener());
		// The free-form entry line is hidden when version is below 8, so typed entries are only
		// possible from 8 upward.
		extensionbuilder.hideBottomLine(version < 8);
		extensionbuilder.setColumnLabelProvider(new ColumnLabelProvider[] { new SQLObjectLabelProvider() });
		viewer.setContentProvider(selectedCatalogObjectContentProvider);
		viewer.setInput(targetObjects);
		((Text)getPatternControl()).setTextLimit(128);
		return tmp;
	}
	@Override
	protected Control createButtonBar(Composite parent) {
		final Control bar = super.createButtonBar(parent);
		// OK starts disabled so the dialog cannot be confirmed until the list has been changed by
		// an add or remove.
		enableOkButton(false);
		return bar;
	}

	public List<AuditTargetObject> getSelectionResult() {
		return selectedCatalogObjectContentProvider.getChoosenElement();
	}

	@Override
	protected void updateButtonsEnableState(IStatus status) {
		// The search status only controls the Add button; OK is driven separately by
		// enableOkButton.
		extensionbuilder.addButtonEnable(status.isOK());
	}

	/**
	 * Skips the call when the button bar has not been created yet or is already disposed.
	 */
	private void enableOkButton(boolean enable) {
		final Button okButton = getOkButton();
		if (okButton != null && !(okButton.isDisposed()))
			okButton.setEnabled(enable);
	}

	@Override
	protected void handleDoubleClick() {
		addSelectionFromChoice();
	}

	@Override
	protected void okPressed() {
		// required to set the results are valid
		updateStatus(Status.OK_STATUS);
		super.okPressed();
	}

	private class AddItemListener extends SelectionAdapter {

		public AddItemListener() {
		}

		@Override
		public void widgetSelected(final SelectionEvent e) {
			addSelectionFromChoice();
		}
	}

	private class RemoveItemListener extends SelectionAdapter {

		private final SelectedItemContentProvider<?> provider;

		public RemoveItemListener(final SelectedItemContentProvider<?> provider) {
			this.provider = provider;
		}

		@Override
		public void widgetSelected(final SelectionEvent e) {
			provider.removeSelectedItems();
			// OK is enabled after any click on Remove, even if no row was selected.
			enableOkButton(true);
		}
	}

	private class AddFreeFormListener extends SelectionAdapter {

		public AddFreeFormListener() {

		}

		@Override
		public void widgetSelected(final SelectionEvent e) {
			final String entry = extensionbuilder.getFreeFormText();
			// Null or empty text is reported with the same syntax message as a malformed entry.
			if (entry == null || entry.length() < 1) {
				extensionbuilder.setFreeTextDecorator(Resources.INVALID_OBJECT_SYNTAX_xmsg);
			} else {
				// Expects SCHEMA.OBJECT, where each part is an uppercase identifier or any text in
				// double quotes, and the object part may start with '*'; for example SYSTEM.* and
				// "my schema"."t1" both match, while lowercase sys.t1 does not.
				final Pattern objectPatter = Pattern
						.compile("(^([A-Z_][0-9A-Z_]*)|\"(.+)\")\\.(([A-Z_*][0-9A-Z_]*)|\"(.+)\")$");
				final Matcher match = objectPatter.matcher(entry);
				if (!match.matches()) {
					extensionbuilder.setFreeTextDecorator(Resources.INVALID_OBJECT_SYNTAX_xmsg);
				} else {
					// Takes whichever alternative matched: SYSTEM.T1 gives groups 2 and 5, SYSTEM
					// and T1, while "a b"."c" gives groups 3 and 6, a b and c, without the quotes.
					final String schema = (match.group(2) != null) ? match.group(2) : match.group(3);
					final String object = (match.group(5) != null) ? match.group(5) : match.group(6);
					final AuditTargetObject target = AccesscontrolFactory.eINSTANCE.createAuditTargetObject();
					target.setName(object);
					target.setSchema(schema);
					// Typed entries are not looked up in the catalog, so their type stays UNKNOWN.
					target.setType(ObjectType.UNKNOWN);
					selectedCatalogObjectContentProvider.addItems(new AuditTargetObject[] { target });
					enableOkButton(true);
				}
			}
		}
	}

	private void addSelectionFromChoice() {
		// computeResult fills getResult from the current search selection; it must run first or
		// the loop below sees stale results.
		computeResult();
		final List<AuditTargetObject> targets = new ArrayList<AuditTargetObject>();
		for (final FoundCatalogObject object : getResult()) {
			final AuditTargetObject target = AccesscontrolFactory.eINSTANCE.createAuditTargetObject();
			// A selected schema is stored with name "*", which the label provider then shows as
			// every object in that schema.
			if(ObjectType.SCHEMA == object.getType())
				target.setName("*");
			else
				target.setName(object.getName());
			target.setSchema(object.getSchemaName());
			target.setType(object.getType());
			targets.add(target);
		}
		selectedCatalogObjectContentProvider.addItems(targets.toArray(new AuditTargetObject[targets.size()]));
		enableOkButton(true);
	}

	private class SQLObjectLabelProvider extends ColumnLabelProvider {

		public SQLObjectLabelProvider() {

		}

		@Override
		public Image getImage(final Object element) {
			if (element instanceof AuditTargetObject) {
				final AuditTargetObject target = (AuditTargetObject) element;
				final Image typeImage = getImageForElement(target.getType());
				// The warning overlay is only added when a type image exists and the target is
				// flagged invalid; otherwise the plain image or null is returned.
				if ((typeImage != null) && !target.isValid()) {
					// warning overlay in the second overlay position
					final Images.IMAGES_OVR16[] idOverlays = new Images.IMAGES_OVR16[4];
					idOverlays[1] = Images.IMAGES_OVR16.WARNING;
					return Images.getOverlayImage(typeImage, idOverlays);
				}
				return typeImage;
			}
			return null;
		}

		@Override
		public String getText(final Object element) {
			if (element instanceof AuditTargetObject) {
				final AuditTargetObject target = (AuditTargetObject) element;
				// Builds "name (schema)", e.g. T1 in schema S gives "T1 (S)", and "*" in S gives
				// "ALL OBJECTS IN SCHEMA (S)".
				return new StringBuilder()
						.append("*".equals(target.getName()) ? "ALL OBJECTS IN SCHEMA" : target.getName())
						.append(" (").append(target.getSchema()).append(")").toString();
			}
			return "";
		}

		@Override
		public String getToolTipText(final Object element) {
			if (element instanceof AuditTargetObject) {
				final AuditTargetObject target = (AuditTargetObject) element;
				// Valid targets get no tooltip; only invalid ones show their invalidity reason.
				if (!target.isValid())
					return InvalidityReason.getDisplayString(target.getValidityReason());
			}
			return null;
		}
	}

}
