/*
 * Both column methods first turn the row into a URI, and any other row gets an empty text and no
 * image. Column 0 derives the type icon and the name from that URI, logging and falling back to
 * nothing when the URI cannot be read. Column 1 picks its message from the row's simulate and
 * exist flags and from the repair type. For input rows its info icon follows that text; for plain
 * URI rows the icon shows whenever a repair type is set. getText and getImage reuse column 0.
 */
package com.sap.ndb.studio.modeler.repair.ui.provider;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.repair.RepairType;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the repair impact tree. Rows are repair inputs (the selected objects) or URIs (the
 * objects they affect). Column 0 shows the object's type icon and package-qualified name, column 1
 * what the repair does to the object.
 */
public class RepairTreeLabelProvider extends LabelProvider implements ITableLabelProvider {

	/**
	 * May be null; then no object gets a repair description.
	 */
	private final RepairType repairType;

	/**
	 * @param repairType
	 *            the kind of repair shown
	 */
	public RepairTreeLabelProvider(RepairType repairType) {
		this.repairType = repairType;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		URI uri = getURI(element);
		if (uri == null) {
			return null;
		}
		if (columnIndex == 0) {
			return getTypeImage(getResourceType(uri));
		}
		if (columnIndex == 1) {
			if (element instanceof RepairInput) {
				RepairInput input = (RepairInput) element;
				// A simulated input whose name already exists in the target gets a warning instead
				// of the info icon, matching the name-clash text of column 1.
				if (input.isSimulate() && input.isExist()) {
					return FrameworkIcons.Small.getWarning(true);
				}
				// Otherwise the icon appears only when column 1 has text, so a non-simulated input
				// that impacts other objects, whose text is empty, shows no icon.
				return getColumnText(element, 1).isEmpty() ? null : FrameworkIcons.Small.getInfo(true);
			}
			return repairType == null ? null : FrameworkIcons.Small.getInfo(true);
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		URI uri = getURI(element);
		if (uri == null) {
			return ""; //$NON-NLS-1$
		}
		if (columnIndex == 0) {
			return getQualifiedName(uri);
		}
		if (columnIndex != 1) {
			return ""; //$NON-NLS-1$
		}
		if (element instanceof RepairInput) {
			RepairInput input = (RepairInput) element;
			if (input.isSimulate()) {
				// With simulation, a name clash in the target is reported, and otherwise the
				// description of the repair is shown.
				return input.isExist() ? Messages.OBJECT_WITH_SAME_NAME_ALREADY_EXISTS_IN_THE_TARGET_XMSG : getRepairDescription();
			}
			// Without simulation, an input with no impacted children is reported as not impacted;
			// an input with children gets an empty text.
			return input.getChildren().isEmpty() ? Messages.REPAIR_DOES_NOT_IMPACT_THIS_OBJECT_XMSG : ""; //$NON-NLS-1$
		}
		// Plain URI rows show the repair description, which is empty for other repair types.
		return getRepairDescription();
	}

	@Override
	public String getText(Object element) {
		return getColumnText(element, 0);
	}

	@Override
	public Image getImage(Object element) {
		return getColumnImage(element, 0);
	}

	/**
	 * Only the two repair kinds below have a description; any other value, null included, gives an
	 * empty string, which also hides an input row's info icon.
	 */
	private String getRepairDescription() {
		if (RepairType.REPAIR_DER_ATRV.equals(repairType)) {
			return Messages.REPAIR_ATT_VIEWS__DESC_XMSG;
		}
		if (RepairType.REPAIR_CALC_VIEWS.equals(repairType)) {
			return Messages.REPAIR_CALC_VIEWS_DESC_XMSG;
		}
		return ""; //$NON-NLS-1$
	}

	private static URI getURI(Object element) {
		if (element instanceof RepairInput) {
			return ((RepairInput) element).getURI();
		}
		if (element instanceof URI) {
			return (URI) element;
		}
		return null;
	}

	/**
	 * An unreadable URI is logged and gives null, which getTypeImage turns into no icon.
	 */
	private static ResourceType getResourceType(URI uri) {
		try {
			return URIToolKit.getResourceTypeFromURI(uri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			return null;
		}
	}

	private static Image getTypeImage(ResourceType type) {
		if (type == null) {
			return null;
		}
		if (BIResourceType.CALCULATION_VIEW.getBaseResourceType().equals(type)) {
			return FrameworkIcons.Small.getCalculatedScenario(true);
		}
		if (BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(type)) {
			return FrameworkIcons.Small.getDimension(true);
		}
		if (BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(type)) {
			return FrameworkIcons.Small.getCube(true);
		}
		if (BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType().equals(type)) {
			return FrameworkIcons.Small.getAnalyticPrivilege(true);
		}
		if (BIResourceType.PROCEDURE.getBaseResourceType().equals(type)) {
			return FrameworkIcons.Studio.getProcedure(true);
		}
		return null;
	}

	/**
	 * The package-qualified object name, or an empty string when the URI cannot be read.
	 */
	private static String getQualifiedName(URI uri) {
		try {
			FullQualifiedName name = FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(uri),
					URIToolKit.getObjectNameFromURI(uri), null);
			return name == null ? "" : name.getFullQualifiedName(); //$NON-NLS-1$
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		// Reached only after a logged URI or input error, so the row gets an empty name instead of
		// the exception reaching the viewer.
		return ""; //$NON-NLS-1$
	}
}
