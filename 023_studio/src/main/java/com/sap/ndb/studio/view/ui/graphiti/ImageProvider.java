/*
 * Defines the string ids of the icons used in the Graphiti diagram editors and maps each id to an
 * image file under icons/ through the Graphiti AbstractImageProvider base class. Most ids are
 * PREFIX plus a suffix. The navigation-error ids are built by appending NAV_ERROR to an id
 * declared earlier, so they depend on those base constants. The framework calls addAvailableImages
 * to fill its id-to-path registry, and images are later requested by id. A constant is only useful
 * if addAvailableImages also registers a path for it, so new constants and new registrations must
 * be added together.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import org.eclipse.graphiti.ui.platform.AbstractImageProvider;
import org.eclipse.graphiti.ui.platform.IImageProvider;

/**
 *         Manages the images used in the Graphiti components.
 */
public class ImageProvider extends AbstractImageProvider implements IImageProvider {

	// Serializable static final format for identifying images uniquely.
	private static final String PREFIX = "com.sap.ndb.studio.oneview.graphiti."; //$NON-NLS-1$
	
	/**
	 * Ids are only lookup keys, so the suffix need not match the file name: this id resolves to
	 * icons/calculation_scenario.png in addAvailableImages.
	 */
	public static final String IMG_CALC_VIEW              =  PREFIX + "calculationScenario";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW            =  PREFIX + "cube";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW            =  PREFIX + "dimension";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_TABLE     =  PREFIX + "table";//$NON-NLS-1$
	/**
	 * Registered with a gif file while its neighbours use png; the registry takes a path of either
	 * format, and only the file at that path decides the format.
	 */
	public static final String IMG_DATA_SOURCE_ROW_TABLE     =  PREFIX + "row_table";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_VIEW     =  PREFIX + "view";//$NON-NLS-1$
	/**
	 * Mapped to icons/AtFunction.png, so the id suffix gives no hint of the file it loads.
	 */
	public static final String IMG_DEFAULT_CALC_VIEW      =  PREFIX + "defaultCalcView";//$NON-NLS-1$
	public static final String IMG_JOIN_VIEW              =  PREFIX + "joinView";//$NON-NLS-1$
	public static final String IMG_UNION_VIEW             =  PREFIX + "unionView";//$NON-NLS-1$
	public static final String IMG_AGGREGATION_VIEW         =  PREFIX + "aggregation";//$NON-NLS-1$
	/**
	 * The id suffix ereference matches its file name, icons/ereference.gif, but that match is not
	 * required.
	 */
	public static final String IMG_CONNECTION             =  PREFIX + "ereference";//$NON-NLS-1$
	public static final String IMG_SELECTOR               =  PREFIX + "selector";//$NON-NLS-1$
	public static final String IMG_SCRIPT_VIEW           =  PREFIX + "LScriptView";//$NON-NLS-1$
	/**
	 * The constant name has a double underscore and must be referenced exactly as written.
	 */
	public static final String IMG__SQL_SCRIPT_VIEW         =  PREFIX + "SQLScriptView";//$NON-NLS-1$
	public static final String IMG_PROJECTION_VIEW        =  PREFIX + "ProjectionView";//$NON-NLS-1$
	public static final String IMG_OLAP_VIEW               =  PREFIX + "olapView";//$NON-NLS-1$
	public static final String IMG_HIER_VIEW               =  PREFIX + "hierarchyView";//$NON-NLS-1$
	public static final String IMG_CALCULATED_VIEW        =  PREFIX + "calculatedView";//$NON-NLS-1$
	public static final String IMG_BUSINESS_FILTER        =  PREFIX + "businessFilter";//$NON-NLS-1$
	public static final String IMG_ADD                    =  PREFIX + "add";//$NON-NLS-1$
	public static final String IMG_SELECT_ALL             =  PREFIX + "Select_All";//$NON-NLS-1$
	public static final String IMG_UN_SELECT_ALL          =  PREFIX + "DeSelect_All";//$NON-NLS-1$
	public static final String IMG_AUTO_ARRANGE           =  PREFIX + "Auto_Layout";//$NON-NLS-1$
	public static final String IMG_OPEN                   =  PREFIX + "Open";//$NON-NLS-1$
	/**
	 * Error and warning variants are separate ids with their own files; they are written out in
	 * full rather than built from the base id, unlike the NavError ids further down.
	 */
	public static final String IMG_TABLE_ERROR            =  PREFIX + "TableError";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW_ERROR            =  PREFIX + "CubeError";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW_ERROR            =  PREFIX + "DimensionError";//$NON-NLS-1$
	public static final String IMG_CALC_VIEW_ERROR        =  PREFIX + "CalcViewError";//$NON-NLS-1$
	public static final String IMG_SELECTED_INPUT         =  PREFIX + "Selected_Column";//$NON-NLS-1$
	public static final String IMG_UNSELECTED_INPUT         =  PREFIX + "UnSelected_Column";//$NON-NLS-1$
	public static final String IMG_DECISION_TABLE         =  PREFIX + "decisionTable";//$NON-NLS-1$
	public static final String IMG_VOCABULARY             =  PREFIX + "vocabulary";//$NON-NLS-1$
	public static final String IMG_TEXT_RULE              =  PREFIX + "textrule";//$NON-NLS-1$

	/**
	 * One id for each combination of one or n on either side of a relationship, each registered
	 * with a gif file.
	 */
	public static final String IMG_CARDINALITY_N2N           =  PREFIX + "Cardinality_N2N";//$NON-NLS-1$
	public static final String IMG_CARDINALITY_N2ONE           =  PREFIX + "Cardinality_N2One";//$NON-NLS-1$
	public static final String IMG_CARDINALITY_ONE2N           =  PREFIX + "Cardinality_One2N";//$NON-NLS-1$
	public static final String IMG_CARDINALITY_ONE2ONE           =  PREFIX + "Cardinality_One2One";//$NON-NLS-1$
	
	/**
	 * Six join-type ids; inner, outer, left and right use png files, text uses a gif, and spatial
	 * uses a png.
	 */
	public static final String IMG_JOINTYPE_INNER           =  PREFIX + "JoinType_Inner";//$NON-NLS-1$
	public static final String IMG_JOINTYPE_OUTER           =  PREFIX + "JoinType_Outer";//$NON-NLS-1$
	public static final String IMG_JOINTYPE_RIGHT           =  PREFIX + "JoinType_Right";//$NON-NLS-1$
	public static final String IMG_JOINTYPE_LEFT            =  PREFIX + "JoinType_Left";//$NON-NLS-1$
	public static final String IMG_JOINTYPE_TEXT            =  PREFIX + "JoinType_Text";//$NON-NLS-1$
	public static final String IMG_JOINTYPE_SPATIAL         =  PREFIX + "JoinType_Spatial";//$NON-NLS-1$

	/**
	 * Warning variants, registered with their own png files next to the error variants.
	 */
	public static final String IMG_TABLE_WARNING  = PREFIX + "TableWarning";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW_WARNING  = PREFIX + "DimensionWarning";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW_WARNING  = PREFIX + "CubeWarning";//$NON-NLS-1$
	public static final String IMG_CALC_VIEW_WARNING  = PREFIX + "CalcViewWarning";//$NON-NLS-1$
	
	public static final String IMG_STARJOIN_VIEW    	 =  PREFIX + "StarJoin_view";//$NON-NLS-1$
	public static final String IMG_TABLE_FUNCTION    =  PREFIX + "table_function";//$NON-NLS-1$
	/**
	 * Registered as the last call in addAvailableImages, after the move images; each call adds an
	 * entry keyed by its own id, so position in the method does not matter as long as ids stay
	 * distinct.
	 */
	public static final String IMG_CATALOG_TABLE_FUNCTION    =  PREFIX + "catalog_table_function";//$NON-NLS-1$
	public static final String IMG_DATABASE    =  PREFIX + "database";//$NON-NLS-1$
	public static final String IMG_CDS            =  PREFIX + "cds";//$NON-NLS-1$
	
	/**
	 * History variants of the base node ids, each registered with its own png file.
	 */
	public static final String IMG_CALC_VIEW_HISTORY = PREFIX + "CalcViewHistory";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW_HISTORY = PREFIX + "CubeHistory";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW_HISTORY = PREFIX + "DimenstionHistory";//$NON-NLS-1$
	public static final String IMG_DATA_SOURCE_TABLE_HISTORY = PREFIX + "TableHistory";//$NON-NLS-1$
	
	public static final String IMG_RANK_VIEW = PREFIX + "Rank";//$NON-NLS-1$
	
	/**
	 * Registered with icons/folder.gif.
	 */
	public static final String IMG_NODES_FOLDER = PREFIX + "Folder";//$NON-NLS-1$
	public static final String IMG_DATA_PARTITION_TABLE = PREFIX + "Partition";//$NON-NLS-1$
	public static final String IMG_DATA_PARTITION_HISTORY_TABLE = PREFIX + "PartitionHistoryTable";//$NON-NLS-1$
	
	/**
	 * Virtual and extended table ids are registered with table_virtual.png and table_extended.png.
	 */
	public static final String IMG_TABLE_VIRTUAL = PREFIX + "TableVirtual";
	public static final String IMG_TABLE_EXTENDED = PREFIX + "TableExtended";
	
	/**
	 * Unlike its neighbours, the suffix is in upper case; ids are case-sensitive strings, so
	 * lookups must use this constant and not a retyped string.
	 */
	public static final String IMG_INPUT_DRILL_DOWN = PREFIX + "INPUT_DRILL_DOWN";
	/**
	 * Holds only a suffix, without PREFIX, because it is appended to ids that already carry
	 * PREFIX; adding PREFIX here would put it into each derived id twice. Since it is private, the
	 * derived constants below are the only way other code reaches it.
	 */
	private static final String NAV_ERROR = "NavError"; 
	
	public static final String IMG_MEASURE =  PREFIX + "Measure"; //$NON-NLS-1$
	public static final String IMG_ATTRIBUTE =  PREFIX + "Attribute"; //$NON-NLS-1$
	public static final String IMG_COLUMN =  PREFIX + "Column"; //$NON-NLS-1$
	/**
	 * Does not follow the IMG_ naming of the other constants but sits in the same registry, mapped
	 * to icons/close_view.gif.
	 */
	public static final String DATA_LINEAGE_HEADER_CLOSE = PREFIX + "dataLineageClose";//$NON-NLS-1$
	
	public static final String IMG_WARNING       =  PREFIX + "Warning";//$NON-NLS-1$
	
	//NavigationError Images
	public static final String IMG_CALC_VIEW_NAV_ERROR =  IMG_CALC_VIEW + NAV_ERROR; 
	/**
	 * Derived ids append NAV_ERROR to a base id: this one evaluates to PREFIX + "calculatedView" +
	 * "NavError", that is com.sap.ndb.studio.oneview.graphiti.calculatedViewNavError. Java rejects
	 * a forward reference by simple name in a static field initializer, so each base id must stay
	 * declared above the line that extends it.
	 */
	public static final String IMG_CALCULATED_VIEW_NAV_ERROR =  IMG_CALCULATED_VIEW + NAV_ERROR; 
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW_NAV_ERROR =  IMG_DATA_SOURCE_ANALYTIC_VIEW + NAV_ERROR; 
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW_NAV_ERROR =  IMG_DATA_SOURCE_ATTRIBUTE_VIEW + NAV_ERROR;
	public static final String IMG_PROJECTION_VIEW_NAV_ERROR =  IMG_PROJECTION_VIEW + NAV_ERROR;
	public static final String IMG_RANK_VIEW_NAV_ERROR =  IMG_RANK_VIEW + NAV_ERROR;
	public static final String IMG_DATA_SOURCE_TABLE_NAV_ERROR =  IMG_DATA_SOURCE_TABLE + NAV_ERROR;
	public static final String IMG_UNION_VIEW_NAV_ERROR =  IMG_UNION_VIEW + NAV_ERROR;
	public static final String IMG_JOIN_VIEW_NAV_ERROR =  IMG_JOIN_VIEW + NAV_ERROR;
	
	/**
	 * This group appends the suffix to error, history and warning variants. For example,
	 * IMG_TABLE_ERROR_NAV_ERROR becomes PREFIX + "TableError" + "NavError".
	 */
	public static final String IMG_CALC_VIEW_ERROR_NAV_ERROR =  IMG_CALC_VIEW_ERROR + NAV_ERROR;
	public static final String IMG_CALC_VIEW_HISTORY_NAV_ERROR =  IMG_CALC_VIEW_HISTORY+ NAV_ERROR;
	public static final String IMG_CALC_VIEW_WARNING_NAV_ERROR =  IMG_CALC_VIEW_WARNING+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW_ERROR_NAV_ERROR =  IMG_DATA_SOURCE_ANALYTIC_VIEW_ERROR+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW_HISTORY_NAV_ERROR =  IMG_DATA_SOURCE_ANALYTIC_VIEW_HISTORY+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_ANALYTIC_VIEW_WARNING_NAV_ERROR =  IMG_DATA_SOURCE_ANALYTIC_VIEW_WARNING+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW_ERROR_NAV_ERROR =  IMG_DATA_SOURCE_ATTRIBUTE_VIEW_ERROR+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW_HISTORY_NAV_ERROR =  IMG_DATA_SOURCE_ATTRIBUTE_VIEW_HISTORY+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_ATTRIBUTE_VIEW_WARNING_NAV_ERROR =  IMG_DATA_SOURCE_ATTRIBUTE_VIEW_WARNING+ NAV_ERROR;
	public static final String IMG_DATA_PARTITION_HISTORY_TABLE_NAV_ERROR =  IMG_DATA_PARTITION_HISTORY_TABLE+ NAV_ERROR;
	public static final String IMG_DATA_PARTITION_TABLE_NAV_ERROR =  IMG_DATA_PARTITION_TABLE+ NAV_ERROR;
	public static final String IMG_TABLE_ERROR_NAV_ERROR =  IMG_TABLE_ERROR+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_TABLE_HISTORY_NAV_ERROR =  IMG_DATA_SOURCE_TABLE_HISTORY+ NAV_ERROR;
	public static final String IMG_TABLE_WARNING_NAV_ERROR =  IMG_TABLE_WARNING+ NAV_ERROR;
	public static final String IMG_AGGREGATION_VIEW_NAV_ERROR =  IMG_AGGREGATION_VIEW+ NAV_ERROR;
	public static final String IMG_STARJOIN_VIEW_NAV_ERROR =  IMG_STARJOIN_VIEW+ NAV_ERROR;
	public static final String IMG_DATA_SOURCE_ROW_TABLE_NAV_ERROR =  IMG_DATA_SOURCE_ROW_TABLE+ NAV_ERROR;
	/**
	 * Back to plain PREFIX ids. Note and note overlay are separate entries, each registered with
	 * its own file.
	 */
	public static final String IMG_NOTE =  PREFIX + "Note";
	public static final String IMG_NOTE_OVERLAY =  PREFIX + "NoteOverlay";
	/**
	 * Four ids for move actions, each mapped to a navigation gif in addAvailableImages.
	 */
	public static final String IMG_MOVE_UP=PREFIX +"MoveUp";
	public static final String IMG_MOVE_DOWN=PREFIX +"MoveDown";
	public static final String IMG_MOVE_TOP=PREFIX +"MoveTop";
	public static final String IMG_MOVE_BOTTOM=PREFIX +"MoveBottom";


	
	/**
	 * Adds the available images to the image registry.
	 * The registry maps specified Serializable static final
	 * IDs (for ex. {@link ImageProvider#IMG_CALC_VIEW}) to images.
	 */
	protected void addAvailableImages() {
		// Each call records one id-to-path pair in the registry kept by AbstractImageProvider. The
		// path is relative and is resolved by the framework against the plug-in that contributes
		// this provider, so renaming or moving a file under icons/ requires the matching string
		// here to change too.
		addImageFilePath(IMG_CALC_VIEW, "icons/calculation_scenario.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW, "icons/Cube.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW, "icons/Dimension.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_TABLE, "icons/Table.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ROW_TABLE, "icons/row_table.gif");//$NON-NLS-1$
		// The default calculation view id loads icons/AtFunction.png, not a calculation_scenario
		// file.
		addImageFilePath(IMG_DEFAULT_CALC_VIEW, "icons/AtFunction.png");//$NON-NLS-1$
		addImageFilePath(IMG_JOIN_VIEW, "icons/unknownJoin.png");//$NON-NLS-1$
		addImageFilePath(IMG_UNION_VIEW, "icons/UnionAll_b.png");//$NON-NLS-1$
		addImageFilePath(IMG_AGGREGATION_VIEW, "icons/AggregationView.png");//$NON-NLS-1$
		// Gif and png paths are mixed throughout the method; the extension in each string must
		// match the file actually shipped.
		addImageFilePath(IMG_CONNECTION, "icons/ereference.gif");//$NON-NLS-1$
		addImageFilePath(IMG_SELECTOR, "icons/selector.gif");//$NON-NLS-1$
		addImageFilePath(IMG_SCRIPT_VIEW, "icons/LScript.png");//$NON-NLS-1$
		addImageFilePath(IMG__SQL_SCRIPT_VIEW, "icons/sqldialog.gif");//$NON-NLS-1$
		addImageFilePath(IMG_PROJECTION_VIEW, "icons/projection.png");//$NON-NLS-1$
		// A path may include subfolders, as with icons/obj16 here.
		addImageFilePath(IMG_OLAP_VIEW, "icons/obj16/olap_view.gif");//$NON-NLS-1$
		addImageFilePath(IMG_HIER_VIEW, "icons/obj16/hierarchy_view.gif");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_VIEW, "icons/view.gif");//$NON-NLS-1$
		// Two distinct ids may point at the same file: IMG_CALCULATED_VIEW and IMG_CALC_VIEW both
		// load calculation_scenario.png. Each remains its own registry entry, so changing one path
		// leaves the other unchanged.
		addImageFilePath(IMG_CALCULATED_VIEW, "icons/calculation_scenario.png");//$NON-NLS-1$
		addImageFilePath(IMG_BUSINESS_FILTER, "icons/Filter.png");//$NON-NLS-1$
		addImageFilePath(IMG_ADD, "icons/Add.png");//$NON-NLS-1$
		addImageFilePath(IMG_SELECT_ALL, "icons/SelectAll.gif");//$NON-NLS-1$
		addImageFilePath(IMG_UN_SELECT_ALL, "icons/UnSelectAll.gif");//$NON-NLS-1$
		addImageFilePath(IMG_AUTO_ARRANGE, "icons/AutoArrange.png");//$NON-NLS-1$
		addImageFilePath(IMG_OPEN, "icons/EditDatasource.png");//$NON-NLS-1$
		// Error images for tables, attribute views, analytic views and calculation views are
		// registered here, each with its own file.
		addImageFilePath(IMG_TABLE_ERROR, "icons/TableError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW_ERROR, "icons/DimensionError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW_ERROR, "icons/CubeError.png");//$NON-NLS-1$
		addImageFilePath(IMG_CALC_VIEW_ERROR, "icons/calculation_scenarioError.png");//$NON-NLS-1$
		// The selected and unselected input ids load toggle-on and toggle-off files, so the image
		// shown follows whichever id the caller picks.
		addImageFilePath(IMG_SELECTED_INPUT, "icons/Toggle_ON.png");//$NON-NLS-1$
		addImageFilePath(IMG_UNSELECTED_INPUT, "icons/Toggle_OFF.png");//$NON-NLS-1$
		addImageFilePath(IMG_DECISION_TABLE, "icons/DecisionTable.png");//$NON-NLS-1$
		addImageFilePath(IMG_VOCABULARY, "icons/Vocabulary.png");//$NON-NLS-1$
		addImageFilePath(IMG_TEXT_RULE, "icons/TextRule.png");//$NON-NLS-1$
		// Cardinality images, registered in the same order as their constants are declared.
		addImageFilePath(IMG_CARDINALITY_N2N, "icons/n2n.gif");//$NON-NLS-1$
		addImageFilePath(IMG_CARDINALITY_N2ONE, "icons/n2one.gif");//$NON-NLS-1$
		addImageFilePath(IMG_CARDINALITY_ONE2N, "icons/one2n.gif");//$NON-NLS-1$
		addImageFilePath(IMG_CARDINALITY_ONE2ONE, "icons/one2one.gif");//$NON-NLS-1$
		// Join-type images; the left, right, inner and outer files share the _b suffix.
		addImageFilePath(IMG_JOINTYPE_INNER, "icons/innerJoin_b.png");//$NON-NLS-1$
		addImageFilePath(IMG_JOINTYPE_OUTER, "icons/outerJoin_b.png");//$NON-NLS-1$
		addImageFilePath(IMG_JOINTYPE_RIGHT, "icons/rightJoin_b.png");//$NON-NLS-1$
		addImageFilePath(IMG_JOINTYPE_LEFT, "icons/leftJoin_b.png");//$NON-NLS-1$
		addImageFilePath(IMG_JOINTYPE_TEXT, "icons/text.gif");//$NON-NLS-1$
		addImageFilePath(IMG_JOINTYPE_SPATIAL, "icons/SpatialJoin.png");//$NON-NLS-1$
		// Warning images follow the pattern of the error images registered above.
		addImageFilePath(IMG_TABLE_WARNING,"icons/TableWarning.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW_WARNING,"icons/DimensionWarning.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW_WARNING,"icons/CubeWarning.png");//$NON-NLS-1$
		addImageFilePath(IMG_CALC_VIEW_WARNING,"icons/calculation_scenarioWarning.png");//$NON-NLS-1$
		addImageFilePath(IMG_STARJOIN_VIEW, "icons/starJoin.png");//$NON-NLS-1$
		addImageFilePath(IMG_TABLE_FUNCTION, "icons/TableFunction.gif");//$NON-NLS-1$
		// The database id loads icons/sap_system.gif.
		addImageFilePath(IMG_DATABASE, "icons/sap_system.gif");//$NON-NLS-1$
		addImageFilePath(IMG_CDS,"icons/ddl_obj.gif"); //$NON-NLS-1$
		// History images; their ids and file names pair up one-to-one with the base node images.
		addImageFilePath(IMG_CALC_VIEW_HISTORY,"icons/calculation_scenarioHistory.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW_HISTORY,"icons/CubeHistory.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW_HISTORY,"icons/DimensionHistory.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_TABLE_HISTORY,"icons/TableHistory.png");//$NON-NLS-1$
		
		// Registered on its own, and used below as the base of IMG_RANK_VIEW_NAV_ERROR.
		addImageFilePath(IMG_RANK_VIEW,"icons/Rank.png");//$NON-NLS-1$
		
		addImageFilePath(IMG_NODES_FOLDER,"icons/folder.gif");//$NON-NLS-1$
		// Partition ids map to split_table.gif and PartitionHistoryTable.png.
		addImageFilePath(IMG_DATA_PARTITION_TABLE,"icons/split_table.gif");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_PARTITION_HISTORY_TABLE,"icons/PartitionHistoryTable.png");//$NON-NLS-1$
		addImageFilePath(IMG_TABLE_VIRTUAL, "icons/table_virtual.png");//$NON-NLS-1$
		addImageFilePath(IMG_TABLE_EXTENDED, "icons/table_extended.png");//$NON-NLS-1$
		// Registered with icons/FocusDrillDown.png, whose name has no link to the upper-case id
		// suffix.
		addImageFilePath(IMG_INPUT_DRILL_DOWN,"icons/FocusDrillDown.png");//$NON-NLS-1$
		
		addImageFilePath(IMG_MEASURE,"icons/Measure.png"); //$NON-NLS-1$
		addImageFilePath(IMG_ATTRIBUTE,"icons/Attribute.png"); //$NON-NLS-1$
		addImageFilePath(IMG_COLUMN,"icons/Column.png"); //$NON-NLS-1$
		// The data lineage close id loads icons/close_view.gif.
		addImageFilePath(DATA_LINEAGE_HEADER_CLOSE,"icons/close_view.gif"); //$NON-NLS-1$
		
		// Generic warning image, separate from the per-node warning images above.
		addImageFilePath(IMG_WARNING,"icons/Warning.png");
		
		//navigationError images
		addImageFilePath(IMG_CALC_VIEW_NAV_ERROR,"icons/calculation_scenarioNavError.png");//$NON-NLS-1$
		// Mirrors the shared calculation-scenario file above: both calculation nav-error ids load
		// calculation_scenarioNavError.png.
		addImageFilePath(IMG_CALCULATED_VIEW_NAV_ERROR,"icons/calculation_scenarioNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW_NAV_ERROR,"icons/CubeNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW_NAV_ERROR,"icons/DimensionNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_PROJECTION_VIEW_NAV_ERROR,"icons/projectionNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_RANK_VIEW_NAV_ERROR,"icons/RankNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_TABLE_NAV_ERROR,"icons/TableNavError.png");//$NON-NLS-1$
		// File names mostly append NavError to the base file name, for example UnionAll_b.png
		// becomes UnionAll_bNavError.png. The id side is built in code, but the file side is
		// written out by hand, so renaming one side does not rename the other.
		addImageFilePath(IMG_UNION_VIEW_NAV_ERROR,"icons/UnionAll_bNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_JOIN_VIEW_NAV_ERROR,"icons/unknownJoinNavError.png");//$NON-NLS-1$
		
		// Nav-error images for the error, history and warning variants, one registration for each
		// constant declared in the second derived group.
		addImageFilePath(IMG_CALC_VIEW_ERROR_NAV_ERROR,"icons/calculation_scenarioErrorNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_CALC_VIEW_HISTORY_NAV_ERROR,"icons/calculation_scenarioHistoryNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_CALC_VIEW_WARNING_NAV_ERROR,"icons/calculation_scenarioWarningNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW_ERROR_NAV_ERROR,"icons/CubeErrorNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW_HISTORY_NAV_ERROR,"icons/CubeHistoryNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ANALYTIC_VIEW_WARNING_NAV_ERROR,"icons/CubeWarningNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW_ERROR_NAV_ERROR,"icons/DimensionErrorNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW_HISTORY_NAV_ERROR,"icons/DimensionHistoryNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_ATTRIBUTE_VIEW_WARNING_NAV_ERROR,"icons/DimensionWarningNavError.png");//$NON-NLS-1$
		// The partition nav-error files follow the same rule of base file name plus NavError,
		// applied to PartitionHistoryTable and split_table.
		addImageFilePath(IMG_DATA_PARTITION_HISTORY_TABLE_NAV_ERROR,"icons/PartitionHistoryTableNavError.png");//$NON-NLS-1$	
		addImageFilePath(IMG_DATA_PARTITION_TABLE_NAV_ERROR,"icons/split_tableNavError.png");//$NON-NLS-1$	
		addImageFilePath(IMG_TABLE_ERROR_NAV_ERROR,"icons/TableErrorNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_DATA_SOURCE_TABLE_HISTORY_NAV_ERROR,"icons/TableHistoryNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_TABLE_WARNING_NAV_ERROR,"icons/TableWarningNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_AGGREGATION_VIEW_NAV_ERROR,"icons/AggregationViewNavError.png");//$NON-NLS-1$
		addImageFilePath(IMG_STARJOIN_VIEW_NAV_ERROR,"icons/starJoinNavError.png");//$NON-NLS-1$
		// Last of the nav-error registrations; row_tableNavError is a png although the base row
		// table image is a gif.
		addImageFilePath(IMG_DATA_SOURCE_ROW_TABLE_NAV_ERROR,"icons/row_tableNavError.png");//$NON-NLS-1$
		
		// The note overlay id loads notes_overlay.png, a file name that differs in form from its
		// id suffix.
		addImageFilePath(IMG_NOTE,"icons/Note.png");//$NON-NLS-1$
		addImageFilePath(IMG_NOTE_OVERLAY,"icons/notes_overlay.png");//$NON-NLS-1$

		// Each move id loads a navigation gif whose name describes paging, not moving.
		addImageFilePath(IMG_MOVE_UP,"icons/nav_page_up.gif");//$NON-NLS-1$
		addImageFilePath(IMG_MOVE_DOWN,"icons/nav_page_down.gif");//$NON-NLS-1$
		addImageFilePath(IMG_MOVE_TOP,"icons/nav_first_page_up.gif");//$NON-NLS-1$
		addImageFilePath(IMG_MOVE_BOTTOM,"icons/nav_first_page_down.gif");//$NON-NLS-1$

		// The catalog table function id loads icons/function.gif, a different file from the one
		// registered for IMG_TABLE_FUNCTION.
		addImageFilePath(IMG_CATALOG_TABLE_FUNCTION, "icons/function.gif");//$NON-NLS-1$
	}
}
