/*
 * Loads the flowgraph editor's icons from the resources plug-in and hands them out as shared SWT
 * images. Fixed icons are public static fields, while per-data-type icons are created on first
 * request and cached in a map keyed by SQLDataType. Both paths go through
 * getResourceImageDescriptor, which resolves a bundle-relative path inside the resources plug-in,
 * and then createImage, which turns that descriptor into an Image. Callers share these single
 * instances rather than getting their own copies.
 */
package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphImagePaths;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Image resource container class. Resource images are hold in custom plug-in
 */
@SuppressWarnings("nls")
public class FlowgraphImages {

	/**
	 * Every constant below is built by the static initializer in declaration order, so the first
	 * access to any member of this class loads all of these files at once.
	 */
	public static final Image	BUTTON_CHECK			= createImage("icons/buttons/check.png");
	public static final Image	BUTTON_ACTIVATE			= createImage("icons/buttons/activate.png");
	public static final Image	BUTTON_EXECUTE			= createImage("icons/buttons/execute.png");

	public static final Image	BUTTON_DATEPICKER		= createImage("icons/buttons/date.png");

	/**
	 * The object and decorator icons are GIF files, unlike the PNG buttons above; the path must
	 * match the file's real extension in the resources bundle.
	 */
	public static final Image	OBJECT_TABLE_TYPE		= createImage("icons/nodes/obj16/TableType.gif");
	public static final Image	OBJECT_ATTRIBUTE		= createImage("icons/nodes/obj16/Attribute.gif");
	public static final Image	DECORATOR_ALERT			= createImage("icons/alert_for_pe.gif");

	public static final Image	ARROW					= createImage("icons/arrow.png");

	/**
	 * Provisioning icons all live under icons/nodes/provisioning, and the function category icons
	 * further down sit in its FunctionCategories subfolder.
	 */
	public static final Image	PROV_CANCEL				= createImage("icons/nodes/provisioning/Cancel.png");
	public static final Image	PROV_CASETRANSFORM		= createImage("icons/nodes/provisioning/CaseTransform.png");
	public static final Image	PROV_CHECKBOX_OFF		= createImage("icons/nodes/provisioning/CheckboxOff.png");
	public static final Image	PROV_CHECKBOX_ON		= createImage("icons/nodes/provisioning/CheckboxOn.png");
	public static final Image	PROV_COLUMN				= createImage("icons/nodes/provisioning/Column.png");
	public static final Image	PROV_DATE				= createImage("icons/nodes/provisioning/Date.png");
	public static final Image	PROV_ERROR				= createImage("icons/nodes/provisioning/Error.png");
	public static final Image	PROV_FILTER				= createImage("icons/nodes/provisioning/Filter.png");
	public static final Image	PROV_FUNCTION			= createImage("icons/nodes/provisioning/Function.png");
	public static final Image	PROV_FUNCTION_PARAMETER	= createImage("icons/nodes/provisioning/FunctionParameter.png");
	public static final Image	PROV_PARAMETER			= createImage("icons/nodes/provisioning/Parameter.png");
	public static final Image	PROV_STATUS_FAILED_BIG	= createImage("icons/nodes/provisioning/StatusFailedBig.png");
	public static final Image	PROV_STATUS_SUCCEEDED_BIG= createImage("icons/nodes/provisioning/StatusSucceededBig.png");
	public static final Image	PROV_TABLE				= createImage("icons/nodes/provisioning/Table.png");
	public static final Image	PROV_WARNING			= createImage("icons/nodes/provisioning/Warning.png");

	public static final Image	PROV_CHECK_INTEGRITY	= createImage("icons/nodes/provisioning/CheckIntegrity.png");
	public static final Image	PROV_DISPLAY_MODE		= createImage("icons/nodes/provisioning/DisplayMode.png");
	public static final Image	PROV_MENU_BUTTON		= createImage("icons/nodes/provisioning/MenuButton.png");
	public static final Image	PROV_REDO				= createImage("icons/nodes/provisioning/Redo.png");
	public static final Image	PROV_SCHEMA				= createImage("icons/nodes/provisioning/Schema.png");
	public static final Image	PROV_SCRIPT				= createImage("icons/nodes/provisioning/Script.png");
	public static final Image	PROV_SHOW_PANEL			= createImage("icons/nodes/provisioning/ShowPanel.png");
	public static final Image	PROV_STATUS_VALID		= createImage("icons/nodes/provisioning/StatusValid.png");
	public static final Image	PROV_TEXT_EDITOR		= createImage("icons/nodes/provisioning/TextEditor.png");
	public static final Image	PROV_UNDO				= createImage("icons/nodes/provisioning/Undo.png");


	/**
	 * One icon per function category, taken from the FunctionCategories subfolder of the
	 * provisioning icons.
	 */
	public static final Image	PROV_FUN_AGGREGATION	= createImage("icons/nodes/provisioning/FunctionCategories/AggregationFunctions.png");
	public static final Image	PROV_FUN_CONDITION		= createImage("icons/nodes/provisioning/FunctionCategories/ConditionFunctions.png");
	public static final Image	PROV_FUN_CONVERSION		= createImage("icons/nodes/provisioning/FunctionCategories/ConversionFunctions.png");
	public static final Image	PROV_FUN_DATABASE		= createImage("icons/nodes/provisioning/FunctionCategories/DatabaseFunctions.png");
	public static final Image	PROV_FUN_DATE			= createImage("icons/nodes/provisioning/FunctionCategories/DateFunctions.png");
	public static final Image	PROV_FUN_ENCRYPTION		= createImage("icons/nodes/provisioning/FunctionCategories/EncryptionFunctions.png");
	public static final Image	PROV_FUN_ENVIRONMENT	= createImage("icons/nodes/provisioning/FunctionCategories/EnvironmentFunctions.png");
	public static final Image	PROV_FUN_FILE			= createImage("icons/nodes/provisioning/FunctionCategories/FileFunctions.png");
	public static final Image	PROV_FUN_FIND			= createImage("icons/nodes/provisioning/FunctionCategories/FindFunctions.png");
	public static final Image	PROV_FUN_FUNCTION_PARAMETERS = createImage("icons/nodes/provisioning/FunctionCategories/FunctionParameters.png");
	public static final Image	PROV_FUN_LOOKUP			= createImage("icons/nodes/provisioning/FunctionCategories/LookupFunctions.png");
	public static final Image	PROV_FUN_MATH			= createImage("icons/nodes/provisioning/FunctionCategories/MathFunctions.png");
	public static final Image	PROV_FUN_MISC			= createImage("icons/nodes/provisioning/FunctionCategories/MiscFunctions.png");
	public static final Image	PROV_FUN_MORE			= createImage("icons/nodes/provisioning/FunctionCategories/More.png");
	public static final Image	PROV_FUN_MRU			= createImage("icons/nodes/provisioning/FunctionCategories/MostRecentlyUsedFunctions.png");
	public static final Image	PROV_FUN_OPERATOR		= createImage("icons/nodes/provisioning/FunctionCategories/OperatorFunctions.png");
	public static final Image	PROV_FUN_REPOSITORY		= createImage("icons/nodes/provisioning/FunctionCategories/RepositoryFunctions.png");
	public static final Image	PROV_FUN_SAP			= createImage("icons/nodes/provisioning/FunctionCategories/SapFunctions.png");
	public static final Image	PROV_FUN_STRING			= createImage("icons/nodes/provisioning/FunctionCategories/StringFunctions.png");
	public static final Image	PROV_FUN_SYSTEM			= createImage("icons/nodes/provisioning/FunctionCategories/SystemFunctions.png");
	public static final Image	PROV_FUN_TEMPLATES		= createImage("icons/nodes/provisioning/FunctionCategories/Templates.png");
	public static final Image	PROV_FUN_USER			= createImage("icons/nodes/provisioning/FunctionCategories/UserFunctions.png");
	public static final Image	PROV_FUN_VALIDATION		= createImage("icons/nodes/provisioning/FunctionCategories/ValidationFunctions.png");
	public static final Image	PROV_FUN_VARIABLES		= createImage("icons/nodes/provisioning/FunctionCategories/Variables.png");

	/**
	 * Used both by the constants and by getDataTypeIcon, and each call creates a new Image.
	 * Passing true asks JFace for its default missing image when the descriptor's data cannot be
	 * loaded, so an unreadable file yields a placeholder rather than a null image.
	 */
	private static Image createImage(String relPath) {
		return getResourceImageDescriptor(relPath).createImage(true);
	}

	/**
	 * Public so other code can get a descriptor for the same bundle-relative paths without
	 * creating an Image. The path is resolved in the bundle whose id is given here, not in this UI
	 * plug-in.
	 */
	public static ImageDescriptor getResourceImageDescriptor(String relPath) {
		return AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.flowgraph.resources", relPath);
	}

	/**
	 * Cache for getDataTypeIcon, filled on demand. It is declared after the image constants, which
	 * works only because createImage never touches it; calling getDataTypeIcon from one of those
	 * initializers would find this field still null.
	 */
	private static final Map<SQLDataType, Image> DATATYPE_IMAGES = new HashMap<SQLDataType, Image>();

	public static Image getDataTypeIcon(SQLDataType dataType) {
		// containsKey is used instead of a null check on get because a type with no icon is stored
		// with a null value. A null check would repeat the path lookup on every call for such a
		// type.
		if (!DATATYPE_IMAGES.containsKey(dataType)) {
			String path = FlowgraphImagePaths.getDataTypeImagePath(dataType);
			// Example: a type whose path lookup returns null gets null stored here, so the first
			// call and every later call return null without loading anything.
			Image image = path != null ? createImage(path) : null;
			DATATYPE_IMAGES.put(dataType, image);
			return image;
		} else {
			return DATATYPE_IMAGES.get(dataType);
		}
	}

	

}
