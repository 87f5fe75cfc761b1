/*
 * Maps flowgraph nodes and SQL data types to icon paths inside the resources bundle. For a node,
 * getNodeImagePaths builds an ordered list of candidate paths, from the most specific to the most
 * generic. Each name is expanded by addNodeImagePaths into one candidate per extension in
 * Constants.IMAGE_ID_FILE_EXTENSIONS. getNodeImagePath then returns the first candidate the bundle
 * actually contains. Data types go through a fixed switch to one of the DATATYPES_ constants, and
 * the other constants are bundle-relative paths that callers load directly.
 */
package com.sap.ndb.studio.flowgraph.resources;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.resources.util.Constants;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class FlowgraphImagePaths {

	/**
	 * Toolbar and dialog button icons, given as paths relative to the bundle root, the same form
	 * that getNodeImagePath checks against the bundle.
	 */
	public static final String BUTTON_NAV_PLUS = "icons/buttons/nav_plus.gif"; //$NON-NLS-1$
	public static final String BUTTON_NAV_MINUS = "icons/buttons/nav_minus.gif"; //$NON-NLS-1$
	public static final String BUTTON_CHECK = "icons/buttons/check.png"; //$NON-NLS-1$
	public static final String BUTTON_ACTIVATE = "icons/buttons/activate.png"; //$NON-NLS-1$
	public static final String BUTTON_EXECUTE = "icons/buttons/execute.png"; //$NON-NLS-1$
	public static final String BUTTON_DATEPICKER = "icons/buttons/date.png"; //$NON-NLS-1$
	
	public static final String OBJECT_TABLE_TYPE = "icons/nodes/obj16/TableType.gif"; //$NON-NLS-1$
	public static final String OBJECT_ATTRIBUTE = "icons/nodes/obj16/Attribute.gif"; //$NON-NLS-1$
	
	public static final String ARROW = "icons/arrow.png"; //$NON-NLS-1$
	/**
	 * Decorators that overlay a status (ok, warning, alert) on another image.
	 */
	public static final String DECORATOR_OK = "icons/ok_for_pe.png"; //$NON-NLS-1$
	public static final String DECORATOR_WARNING = "icons/warning_for_pe.gif"; //$NON-NLS-1$
	public static final String DECORATOR_ALERT = "icons/alert_for_pe.gif"; //$NON-NLS-1$
	
	public static final String BUTTON_LINK = "icons/link.gif"; //$NON-NLS-1$

	public static final String BUTTON_PROPERTIES = "icons/buttons/properties.gif"; //$NON-NLS-1$
	
	public static final String BUTTON_EDIT_COPY = "icons/edit/copy.gif"; //$NON-NLS-1$
	public static final String BUTTON_EDIT_CUT = "icons/edit/cut.png"; //$NON-NLS-1$
	public static final String BUTTON_EDIT_DELETE = "icons/edit/delete.gif"; //$NON-NLS-1$
	public static final String BUTTON_EDIT_PASTE = "icons/edit/paste.png"; //$NON-NLS-1$
	public static final String BUTTON_EDIT_REMOVE = "icons/edit/remove.gif"; //$NON-NLS-1$
	public static final String BUTTON_EDIT_RENAME = "icons/edit/rename.gif"; //$NON-NLS-1$
	public static final String BUTTON_EDIT_SELECT_ALL = "icons/edit/selectall.gif"; //$NON-NLS-1$

	public static final String BUTTON_ADD = "icons/buttons/add.png"; //$NON-NLS-1$
	public static final String BUTTON_REFRESH = "icons/buttons/refresh.png"; //$NON-NLS-1$
	
	// node icons
	public static final String CATEGORY = "icons/category.gif"; //$NON-NLS-1$
	/**
	 * Provisioning editor icons, used as fixed paths rather than being probed through the node
	 * candidate lookup.
	 */
	public static final String PROV_CANCEL = "icons/nodes/provisioning/Cancel.png"; //$NON-NLS-1$
	public static final String PROV_CASETRANSFORM = "icons/nodes/provisioning/CaseTransform.png"; //$NON-NLS-1$
	public static final String PROV_CHECKBOX_OFF = "icons/nodes/provisioning/CheckboxOff.png"; //$NON-NLS-1$
	public static final String PROV_CHECKBOX_ON = "icons/nodes/provisioning/CheckboxOn.png"; //$NON-NLS-1$
	public static final String PROV_COLUMN = "icons/nodes/provisioning/Column.png"; //$NON-NLS-1$
	public static final String PROV_DATE = "icons/nodes/provisioning/Date.png"; //$NON-NLS-1$
	public static final String PROV_ERROR = "icons/nodes/provisioning/Error.png"; //$NON-NLS-1$
	public static final String PROV_FILTER = "icons/nodes/provisioning/Filter.png"; //$NON-NLS-1$
	public static final String PROV_FUNCTION = "icons/nodes/provisioning/Function.png"; //$NON-NLS-1$
	public static final String PROV_FUNCTION_PARAMETER = "icons/nodes/provisioning/FunctionParameter.png"; //$NON-NLS-1$
	public static final String PROV_PARAMETER = "icons/nodes/provisioning/Parameter.png"; //$NON-NLS-1$
	public static final String PROV_STATUS_FAILED_BIG = "icons/nodes/provisioning/StatusFailedBig.png"; //$NON-NLS-1$
	public static final String PROV_STATUS_SUCCEEDED_BIG = "icons/nodes/provisioning/StatusSucceededBig.png"; //$NON-NLS-1$
	public static final String PROV_TABLE = "icons/nodes/provisioning/Table.png"; //$NON-NLS-1$
	public static final String PROV_WARNING = "icons/nodes/provisioning/Warning.png"; //$NON-NLS-1$
	public static final String PROV_CHECK_INTEGRITY = "icons/nodes/provisioning/CheckIntegrity.png"; //$NON-NLS-1$
	public static final String PROV_DISPLAY_MODE = "icons/nodes/provisioning/DisplayMode.png"; //$NON-NLS-1$
	public static final String PROV_MENU_BUTTON = "icons/nodes/provisioning/MenuButton.png"; //$NON-NLS-1$
	public static final String PROV_REDO = "icons/nodes/provisioning/Redo.png"; //$NON-NLS-1$
	public static final String PROV_SCHEMA = "icons/nodes/provisioning/Schema.png"; //$NON-NLS-1$
	public static final String PROV_SCRIPT = "icons/nodes/provisioning/Script.png"; //$NON-NLS-1$
	public static final String PROV_SHOW_PANEL = "icons/nodes/provisioning/ShowPanel.png"; //$NON-NLS-1$
	public static final String PROV_STATUS_VALID = "icons/nodes/provisioning/StatusValid.png"; //$NON-NLS-1$
	public static final String PROV_TEXT_EDITOR = "icons/nodes/provisioning/TextEditor.png"; //$NON-NLS-1$
	public static final String PROV_UNDO = "icons/nodes/provisioning/Undo.png"; //$NON-NLS-1$
	/**
	 * Function category icons sit in their own subfolder, one per category shown in the function
	 * browser.
	 */
	public static final String PROV_FUN_AGGREGATION = "icons/nodes/provisioning/FunctionCategories/AggregationFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_CONDITION = "icons/nodes/provisioning/FunctionCategories/ConditionFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_CONVERSION = "icons/nodes/provisioning/FunctionCategories/ConversionFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_DATABASE = "icons/nodes/provisioning/FunctionCategories/DatabaseFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_DATE = "icons/nodes/provisioning/FunctionCategories/DateFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_ENCRYPTION = "icons/nodes/provisioning/FunctionCategories/EncryptionFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_ENVIRONMENT = "icons/nodes/provisioning/FunctionCategories/EnvironmentFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_FILE = "icons/nodes/provisioning/FunctionCategories/FileFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_FIND = "icons/nodes/provisioning/FunctionCategories/FindFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_FUNCTION_PARAMETERS = "icons/nodes/provisioning/FunctionCategories/FunctionParameters.png"; //$NON-NLS-1$
	public static final String PROV_FUN_LOOKUP = "icons/nodes/provisioning/FunctionCategories/LookupFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_MATH = "icons/nodes/provisioning/FunctionCategories/MathFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_MISC = "icons/nodes/provisioning/FunctionCategories/MiscFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_MORE = "icons/nodes/provisioning/FunctionCategories/More.png"; //$NON-NLS-1$
	public static final String PROV_FUN_MRU = "icons/nodes/provisioning/FunctionCategories/MostRecentlyUsedFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_OPERATOR = "icons/nodes/provisioning/FunctionCategories/OperatorFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_REPOSITORY = "icons/nodes/provisioning/FunctionCategories/RepositoryFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_SAP = "icons/nodes/provisioning/FunctionCategories/SapFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_STRING = "icons/nodes/provisioning/FunctionCategories/StringFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_SYSTEM = "icons/nodes/provisioning/FunctionCategories/SystemFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_TEMPLATES = "icons/nodes/provisioning/FunctionCategories/Templates.png"; //$NON-NLS-1$
	public static final String PROV_FUN_USER = "icons/nodes/provisioning/FunctionCategories/UserFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_VALIDATION = "icons/nodes/provisioning/FunctionCategories/ValidationFunctions.png"; //$NON-NLS-1$
	public static final String PROV_FUN_VARIABLES = "icons/nodes/provisioning/FunctionCategories/Variables.png"; //$NON-NLS-1$

	// data types
	public static final String DATATYPES_BLOB = "icons/datatypes/BlobAlpha.png";
	/**
	 * Alpha-channel data type icons, returned by getDataTypeImagePath.
	 */
	public static final String DATATYPES_BOOLEAN = "icons/datatypes/BooleanAlpha.png";
	public static final String DATATYPES_DATE = "icons/datatypes/DateAlpha.png";
	public static final String DATATYPES_DATETIME = "icons/datatypes/DateTimeAlpha.png";
	public static final String DATATYPES_NUMERIC = "icons/datatypes/NumericAlpha.png";
	public static final String DATATYPES_STRING = "icons/datatypes/StringAlpha.png";
	public static final String DATATYPES_TIME = "icons/datatypes/TimeAlpha.png";
	public static final String DATATYPES_UNKNOWN = "icons/datatypes/UnknownAlpha.png";
	
	/**
	 * Finds the bundle by the plugin id and tests the candidates in list order. The first path
	 * with at least one matching entry wins, so an earlier, more specific icon shadows every
	 * later, generic one. For example, a small compartment named "Data" first tries
	 * icons/nodes/obj16/categories/data with each extension and only then icons/category.gif.
	 */
	public static String getNodeImagePath(Node node, boolean large) {
		Bundle bundle = Platform.getBundle(FlowgraphResourcesPlugin.PLUGIN_ID);
		List<String> imagePaths = getNodeImagePaths(node, large);
		for (String imagePath : imagePaths) {
			// Only existence is tested: findEntries searches the bundle and its fragments, and an
			// empty array means no such file; nothing is opened here.
			if (FileLocator.findEntries(bundle, new Path(imagePath)).length != 0)
				return imagePath;
		}
		// Reached when no candidate exists in the bundle, so callers must handle a null path.
		return null;
	}
	
	/**
	 * Builds the candidates in priority order: category images for compartments, function, script
	 * or sink images by node kind, then the node name, and last the model class name.
	 */
	private static List<String> getNodeImagePaths(Node node, boolean large) {
		// The capacity of 8 is only a sizing hint; the list grows when more candidates are added.
		List<String> result = new ArrayList<String>(8);
		// The large flag picks the obj64 folder instead of obj16, and every candidate below,
		// except CATEGORY, is built under this prefix.
		String path = large ? "icons/nodes/obj64/" : "icons/nodes/obj16/"; //$NON-NLS-1$ //$NON-NLS-2$
		if(node instanceof ContainerNode){
			ContainerNode container = (ContainerNode) node;
			// Only compartments get category candidates; other containers go straight to the name
			// and class fallbacks.
			if (FlowgraphTemplate.isCompartment(container)){
				// get the category specific image
				if(node.getName() != null)
					addNodeImagePaths(path, "categories", node.getName().toLowerCase(), result); //$NON-NLS-1$
				// get the default category image 
				result.add(CATEGORY);
			}
		}
		
		// Function icons live under functions/ and are named by the lowercased function name.
		if(node instanceof FunctionNode){
			if(node.getName() != null)
				addNodeImagePaths(path, "functions", ((FunctionNode)node).getFunctionName().toLowerCase(), result); //$NON-NLS-1$
			
			// Overloaded function
			FunctionNode fNode = (FunctionNode) node;
			// For a PAL function whose name contains "__OVERLOAD", the text before that marker is
			// tried as well. For example, "FOO__OVERLOAD_2" yields "foo", so it tries
			// icons/nodes/obj16/functions/foo plus each extension. These come after the exact-name
			// candidates, so an icon made for the overload still wins.
			if(FlowgraphUtil.isPALFunctionNode(fNode) && fNode.getFunctionName().contains("__OVERLOAD")) { //$NON-NLS-1$
				String baseFunctionName = fNode.getFunctionName().substring(0, fNode.getFunctionName().indexOf("__OVERLOAD")); //$NON-NLS-1$
				addNodeImagePaths(path, "functions", baseFunctionName.toLowerCase(), result); //$NON-NLS-1$
			}
		}
		
		// Script-name candidates are added before language candidates, so an icon for a specific
		// script beats the generic icon for its language.
		if(node instanceof ScriptNode){
			 if (((ScriptNode)node).getScriptName() != null)
				 addNodeImagePaths(path, "scripts", ((ScriptNode)node).getScriptName().toLowerCase(), result); //$NON-NLS-1$
			if(((ScriptNode)node).getLanguage().getName() != null)
				addNodeImagePaths(path, "languages", ((ScriptNode)node).getLanguage().getName()	.toLowerCase(), result); //$NON-NLS-1$
		}
		// Template-table sinks get "templatesink" and all other sinks get "datasink". Data nodes
		// that are not sinks add nothing here and rely on the name and class fallbacks.
		if(node instanceof DataNode) {
			if (FlowgraphUtil.isDataSink(node) && ((DataNode)node).getType() != DataNodeType.TEMPLATE_TABLE)
				addNodeImagePaths(path, null, "datasink", result); //$NON-NLS-1$
			else if (FlowgraphUtil.isDataSink(node) && ((DataNode)node).getType() == DataNodeType.TEMPLATE_TABLE)
				addNodeImagePaths(path, null, "templatesink", result); //$NON-NLS-1$
		}
		
		// Lowercased node name fallback. Here the name is dereferenced directly, so the node is
		// required to have a non-null name.
		addNodeImagePaths(path, null, node.getName().toLowerCase(), result);
		// Last resort is the model class name from eClass(), used without lowercasing, so the icon
		// file name must match its case exactly.
		addNodeImagePaths(path, null, node.eClass().getName(), result);
			
		return result;
	}
	
	/**
	 * Appends one candidate per extension, in the order of the extensions array, which sets their
	 * priority. The extension is concatenated directly, so each entry carries its own dot. A null
	 * nodeType puts the file directly under path; otherwise it goes into that subfolder, for
	 * example path + "scripts/" + name + extension.
	 */
	private static void addNodeImagePaths(String path, String nodeType, String imageName, List<String> result) {
		for (String fileExtension : Constants.IMAGE_ID_FILE_EXTENSIONS) {
			if (nodeType != null)
				result.add(path + nodeType + "/" + imageName + fileExtension);
			else
				result.add(path + imageName + fileExtension);
		}
	}

	/**
	 * Groups SQL types into icon families: character and text types share the string icon, and
	 * integer and decimal types share the numeric icon. TIME and TIMESTAMP both use the time icon,
	 * while SECONDDATE uses the date-time icon. Any unlisted type gets the unknown icon, and a
	 * null argument throws NullPointerException from the enum switch.
	 */
	public static String getDataTypeImagePath(SQLDataType datatype) {
		switch (datatype) {
		case VARCHAR:
		case NVARCHAR:
		case CLOB:
		case NCLOB:
		case TEXT:
		case SHORTTEXT:
			return DATATYPES_STRING;
		case TINYINT:
		case SMALLINT:
		case INTEGER:
		case BIGINT:
		case DECIMAL:
		case REAL:
		case DOUBLE:
		case FLOAT:
		case SMALLDECIMAL:
			return DATATYPES_NUMERIC;
		case DATE:
			return DATATYPES_DATE;
		case TIME:
		case TIMESTAMP:
			return DATATYPES_TIME;
		case SECONDDATE:
			return DATATYPES_DATETIME;
		case BLOB:
		case VARBINARY:
			return DATATYPES_BLOB;
		default:
			return DATATYPES_UNKNOWN;
		}
	}

}
