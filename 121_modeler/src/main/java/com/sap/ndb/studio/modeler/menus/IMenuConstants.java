/*
 * Shared constants for the modeler's navigator popup menus, which ActionsMenu and NewActionsMenu
 * use unqualified by implementing this interface. Command ids pair with handler class names that
 * are loaded by reflection, the image descriptors supply menu icons, and the group ids name the
 * separators that order the popup entries. An id, a handler name and an icon are tied together
 * only where the menu classes pass them side by side, so adding an action means touching each of
 * those call sites.
 */
package com.sap.ndb.studio.modeler.menus;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.resource.ImageDescriptor;

public interface IMenuConstants {

	/**
	 * Command ids; the menu classes use the same string as command id, handler activation id and
	 * contribution item id, so changing one renames the command wherever this constant is used.
	 */
	public static final String NEW_ACTION_ID = "com.sap.ndb.studio.navigator.actions.new"; //$NON-NLS-1$

	public static final String OPEN_ACTION_ID = "com.sap.ndb.studio.navigator.actions.open"; //$NON-NLS-1$

	public static final String VALIDATE_ACTION_ID = "com.sap.ndb.studio.navigator.actions.validate"; //$NON-NLS-1$

	public static final String ACTIVATE_ACTION_ID = "com.sap.ndb.studio.navigator.actions.activate"; //$NON-NLS-1$

	public static final String CASCADE_ACTIVATE_ACTION_ID = "com.sap.ndb.studio.navigator.actions.cascade_activate"; //$NON-NLS-1$

	public static final String DATA_PREVIEW_ACTION_ID = "com.sap.ndb.studio.navigator.actions.data_preview"; //$NON-NLS-1$

	public static final String WHERE_USED_ACTION_ID = "com.sap.ndb.studio.navigator.actions.where_used"; //$NON-NLS-1$

	public static final String HISTORY_ACTION_ID = "com.sap.ndb.studio.navigator.actions.history"; //$NON-NLS-1$

	public static final String AUTO_DOCUMENTATION_ACTION_ID = "com.sap.ndb.studio.navigator.actions.auto_documentation"; //$NON-NLS-1$

	public static final String DELETE_ACTION_ID = "com.sap.ndb.studio.navigator.actions.delete"; //$NON-NLS-1$

	public static final String REDEPLOY_ACTION_ID = "com.sap.ndb.studio.navigator.actions.redeploy"; //$NON-NLS-1$

	public static final String REVERT_TO_ACTIVE_ACTION_ID = "com.sap.ndb.studio.navigator.actions.reverttoactive"; //$NON-NLS-1$

	/**
	 * This id and the next have no handler constant here and are not put into commandDetails by
	 * NewActionsMenu, which only adds menu items for them.
	 */
	public static final String COPY_COLUMN_VIEW_NAME_ACTION_ID = "com.sap.ndb.studio.navigator.actions.copycolumnviewname"; //$NON-NLS-1$

	public static final String GENERATE_SQL_ACTION_ID = "com.sap.ndb.studio.navigator.actions.generateSelectSQL"; //$NON-NLS-1$

	/************************* Handlers ************************************/

	public static final String OPEN_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.OpenObjectHandler"; //$NON-NLS-1$

	/**
	 * Fully qualified class names, here and for OPEN_HANDLER above; they are loaded with
	 * Class.forName and created through a no-argument constructor, so a class must keep that
	 * constructor and implement IHandler.
	 */
	public static final String VALIDATE_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.ValidateHandler"; //$NON-NLS-1$

	public static final String ACTIVATE_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.ActivateHandler"; //$NON-NLS-1$

	public static final String CASCADE_ACTIVATE_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.CascadeActivateHandler"; //$NON-NLS-1$

	public static final String DATA_PREVIEW_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.DataPreviewHandler"; //$NON-NLS-1$

	public static final String WHERE_USED_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.WhereUsedHandler"; //$NON-NLS-1$

	public static final String HISTORY_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.HistoryHandler"; //$NON-NLS-1$

	public static final String AUTO_DOCUMENTATION_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.AutoDocumentationHandler"; //$NON-NLS-1$

	public static final String DELETE_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.DeleteHandler"; //$NON-NLS-1$

	public static final String REDEPLOY_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.RedeployHandler"; //$NON-NLS-1$

	public static final String REVERT_TO_ACTIVE_HANDLER = "com.sap.ndb.studio.modeler.command.handlers.RevertToActiveHandler"; //$NON-NLS-1$

	/************************ Icons and its Paths *******************************************/

	public static final ImageDescriptor VALIDATE_ICON_PATH = FrameworkIcons.Small.CHECK;

	/**
	 * Although named _ICON_PATH, these hold ImageDescriptor objects from FrameworkIcons that are
	 * handed straight to menu items.
	 */
	public static final ImageDescriptor ACTIVATE_ICON_PATH = FrameworkIcons.Small.Activate;

	/**
	 * Null icon: menuContributionItems leaves the item's icon unset when given null, so Cascade
	 * Activate appears without an image.
	 */
	public static final ImageDescriptor CASCADE_ACTIVATE_ICON_PATH = null;

	public static final ImageDescriptor DATA_PREVIEW_ICON_PATH = FrameworkIcons.Small.VIEW_DATA;

	public static final ImageDescriptor WHERE_USED_ICON_PATH = FrameworkIcons.Small.WHERE_USED;

	public static final ImageDescriptor HISTORY_ICON_PATH = FrameworkIcons.Small.HISTORY_IMAGE;

	public static final ImageDescriptor AUTO_DOC_ICON_PATH = FrameworkIcons.Misc.DOCUMENTATION;

	public static final ImageDescriptor DELETE_ICON_PATH = FrameworkIcons.Jobs.DELETE_JOB;

	public static final ImageDescriptor REDEPLOY_ICON_PATH = FrameworkIcons.Small.Redeploy;

	/**
	 * Also null, so Revert To Active gets no image either.
	 */
	public static final ImageDescriptor REVERT_TO_ACTIVE_ICON_PATH = null;

	/**
	 * Resource type ids for navigator objects; each has a matching icon path further down.
	 */
	public static final String ATTRIBUTE_VIEW_ID = "com.sap.ndb.studio.navigator.resource.attribute_view"; //$NON-NLS-1$

	public static final String ANALYTIC_VIEW_ID = "com.sap.ndb.studio.navigator.resource.analytic_view"; //$NON-NLS-1$

	public static final String CALCULATION_VIEW_ID = "com.sap.ndb.studio.navigator.resource.calculation_view"; //$NON-NLS-1$

	public static final String ANALYTIC_PRIVILEGE_ID = "com.sap.ndb.studio.navigator.resource.analytic_privilege"; //$NON-NLS-1$

	public static final String PROCEDURE_ID = "com.sap.ndb.studio.navigator.resource.procedure"; //$NON-NLS-1$

	public static final String PACKAGE_ID = "com.sap.ndb.studio.navigator.resource.package"; //$NON-NLS-1$

	public static final String TEXT_ID = "com.sap.ndb.studio.navigator.resource.text"; //$NON-NLS-1$

	/**
	 * Plain string paths that already include the icons/ folder, unlike the bare file names that
	 * ActionsMenu prefixes with icons/ itself.
	 */
	public static final String ATTRIBUTE_VIEW_ICON_PATH = "icons/Dimension.png"; //$NON-NLS-1$

	public static final String ANALYTIC_VIEW_ICON_PATH = "icons/Cube.png"; //$NON-NLS-1$

	public static final String CALC_VIEW_ICON_PATH = "icons/calculation_scenario.png"; //$NON-NLS-1$

	public static final String ANALYTIC_PRIVILEGE_ICON_PATH = "icons/analytic_privilege.png"; //$NON-NLS-1$

	public static final String PROCEDURE_ICON_PATH = "icons/procedure.gif"; //$NON-NLS-1$

	public static final String PACKAGE_ICON_PATH = "icons/Package.png"; //$NON-NLS-1$

	public static final String TEXT_ICON_PATH = "icons/small/Document.png"; //$NON-NLS-1$

	/**
	 * Separator group ids, used both as separator names and as after= anchors in popup location
	 * strings; for example ActionsMenu places Data Preview at
	 * popup:org.eclipse.ui.popup.any?after=group.activate1. NewActionsMenu repeats these values as
	 * string literals, so a rename must be made there as well.
	 */
	public static final String iconGroupActivate = "group.activate1"; //$NON-NLS-1$
	public static final String iconGroupDataPreview = "group.datapreview1"; //$NON-NLS-1$
	public static final String iconGroupHistory = "group.history1"; //$NON-NLS-1$
	public static final String iconGroupDelete = "group.delete1"; //$NON-NLS-1$
	public static final String iconGroupAutoDoc = "group.autodoc1"; //$NON-NLS-1$
	public static final String enabledProperty = "isEnabled";
}
