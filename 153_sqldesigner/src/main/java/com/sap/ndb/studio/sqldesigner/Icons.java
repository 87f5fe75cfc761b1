/*
 * Icon files under the plugin bundle are turned into JFace ImageDescriptors and handed out as SWT
 * Images on demand. Each nested holder class resolves its paths into static final descriptors when
 * that class is first used, and each of its getters passes its descriptor to getPooledImage. With
 * pooled set, the Image is shared through a static map keyed by descriptor and lives until
 * dispose() runs; without it, a new Image is built each time and the caller owns it. Paths that
 * cannot be resolved and images that cannot be built fall back to the JFace missing-image
 * descriptor, and each fallback is logged to the platform log under PLUGIN_ID.
 */
package com.sap.ndb.studio.sqldesigner;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * This class allows you to easily retrieve an image for a plugin icon
 * 
 */
public final class Icons 
{

	/**
	 * Private so the class is never instantiated; every member is static and is reached through
	 * the nested holder classes.
	 */
	private Icons() 
	{
		super();
	}

	/**
	 * The bundle identifier.
	 */
	private static final String PLUGIN_ID = "com.sap.ndb.studio.sqldesigner";

	/**
	 * Cache of shared images, filled only by getPooledImage when pooled is true and emptied only
	 * by dispose(). Keys are the static final descriptor constants, so repeated calls through the
	 * same getter hit the same entry. If two paths both fall back to the same missing-image
	 * descriptor object, they share one entry.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	/**
	 * Detect icons.
	 */
	public static final class Detect 
	{
		/**
		 * Private constructor; Detect only groups static descriptors and getters. Its descriptor
		 * fields are resolved when Java first initializes this nested class, not when Icons itself
		 * loads.
		 */
		private Detect() 
		{
			super();
		}

		/**
		 * Never null. If the file cannot be resolved, getImageDescriptor logs the path and stores
		 * the missing-image descriptor instead, so getters always have something to render.
		 */
		public static final ImageDescriptor DETECT_ALIASES = getImageDescriptor("icons/Detect/DetectAliases.png");
		/**
		 * Same contract as every Image getter here. With pooled true, the result is the cached
		 * instance shared with all other callers; disposing it makes the next pooled call log
		 * "Image disposed" and rebuild it. With pooled false, a new Image is returned each call,
		 * it is never put in the registry, and dispose() does not free it.
		 */
		public static Image getDetectAliases(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT_ALIASES);
		}

		public static final ImageDescriptor DETECT_CARDINALITIES = getImageDescriptor("icons/Detect/DetectCardinalities.png");
		public static Image getDetectCardinalities(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT_CARDINALITIES);
		}

		/**
		 * Exposed as a descriptor rather than an Image, so nothing here creates, caches or
		 * disposes an Image for it. The path points into the Small folder, but it is resolved when
		 * Detect is initialized.
		 */
		public static final ImageDescriptor wizardImage = getImageDescriptor("icons/Small/WIZARD_BANNER_ICON.gif");
		/**
		 * Returns the same descriptor object as the public field; nothing is built or copied.
		 */
		public static ImageDescriptor getWizardImage() {
			return wizardImage;
		}

		/**
		 * Resolved once during Detect's static initialization, like the other constants in this
		 * class.
		 */
		public static final ImageDescriptor DETECT_CONTEXTES = getImageDescriptor("icons/Detect/DetectContextes.png");
		public static Image getDetectContextes(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT_CONTEXTES);
		}

		public static final ImageDescriptor DETECT_JOINS = getImageDescriptor("icons/Detect/DetectJoins.png");
		public static Image getDetectJoins(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT_JOINS);
		}

		public static final ImageDescriptor DETECT_KEYS = getImageDescriptor("icons/Detect/DetectKeys.png");
		public static Image getDetectKeys(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT_KEYS);
		}

		public static final ImageDescriptor DETECT_LOOPS = getImageDescriptor("icons/Detect/DetectLoops.png");
		public static Image getDetectLoops(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT_LOOPS);
		}

		/**
		 * The same pooled/unpooled contract applies; the field is a public constant, so callers
		 * may also build images from it directly.
		 */
		public static final ImageDescriptor DETECT_ROW_COUNT = getImageDescriptor("icons/Detect/DetectRowCount.png");
		public static Image getDetectRowCount(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT_ROW_COUNT);
		}		

		/**
		 * Belongs to Detect, unlike the Small REFRESH_STRUCTURE_* variants further down. Each path
		 * yields its own descriptor and its own cache entry.
		 */
		public static final ImageDescriptor REFRESH_STRUCTURE = getImageDescriptor("icons/Detect/RefreshStructure.png");
		public static Image getRefreshStructure(boolean pooled) 
		{
			return getPooledImage(pooled, REFRESH_STRUCTURE);
		}		
	}

	/**
	 * Edit icons.
	 */
	public static final class Edit 
	{
		/**
		 * Private constructor; Edit's six descriptors are resolved the first time any member of
		 * Edit is touched.
		 */
		private Edit() 
		{
			super();
		}

		/**
		 * The first Edit access runs all of Edit's initializers in textual order. Each one calls
		 * imageDescriptorFromPlugin, so one missing file produces one log entry at that moment.
		 */
		public static final ImageDescriptor EDIT = getImageDescriptor("icons/Edit/Edit.png");
		public static Image getEdit(boolean pooled) 
		{
			return getPooledImage(pooled, EDIT);
		}

		public static final ImageDescriptor EDIT_CONNECTION = getImageDescriptor("icons/Edit/EditConnection.png");
		public static Image getEditConnection(boolean pooled) 
		{
			return getPooledImage(pooled, EDIT_CONNECTION);
		}

		public static final ImageDescriptor EDIT_CONTEXT = getImageDescriptor("icons/Edit/EditContext.png");
		public static Image getEditContext(boolean pooled) 
		{
			return getPooledImage(pooled, EDIT_CONTEXT);
		}

		public static final ImageDescriptor EDIT_DATASOURCE = getImageDescriptor("icons/Edit/EditDatasource.png");
		public static Image getEditDatasource(boolean pooled) 
		{
			return getPooledImage(pooled, EDIT_DATASOURCE);
		}

		public static final ImageDescriptor EDIT_FAMILIES = getImageDescriptor("icons/Edit/EditFamilies.png");
		public static Image getEditFamilies(boolean pooled) 
		{
			return getPooledImage(pooled, EDIT_FAMILIES);
		}

		public static final ImageDescriptor EDIT_RULES = getImageDescriptor("icons/Edit/EditRules.png");
		public static Image getEditRules(boolean pooled) 
		{
			return getPooledImage(pooled, EDIT_RULES);
		}
	}

	/**
	 * Insert icons.
	 */
	public static final class Insert 
	{
		/**
		 * Private constructor; Insert holds only static descriptors and getters.
		 */
		private Insert() 
		{
			super();
		}

		/**
		 * Resolved when Insert is first initialized. A failure here does not throw; it yields the
		 * missing-image descriptor and a log entry.
		 */
		public static final ImageDescriptor INSERT_ALIAS_TABLE = getImageDescriptor("icons/Insert/InsertAliasTable.png");
		public static Image getInsertAliasTable(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_ALIAS_TABLE);
		}

		public static final ImageDescriptor INSERT_BUSINESS_FILTER = getImageDescriptor("icons/Insert/InsertBusinessFilter.png");
		public static Image getInsertBusinessFilter(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_BUSINESS_FILTER);
		}

		public static final ImageDescriptor INSERT_CALCULATED_COLUMN = getImageDescriptor("icons/Insert/InsertCalculatedColumn.png");
		public static Image getInsertCalculatedColumn(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_CALCULATED_COLUMN);
		}

		public static final ImageDescriptor INSERT_COMMENT = getImageDescriptor("icons/Insert/InsertComment.png");
		public static Image getInsertComment(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_COMMENT);
		}

		public static final ImageDescriptor INSERT_CONTEXT = getImageDescriptor("icons/Insert/InsertContext.png");
		public static Image getInsertContext(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_CONTEXT);
		}

		public static final ImageDescriptor INSERT_DATA_FOUNDATION_VIEW = getImageDescriptor("icons/Insert/InsertDataFoundationView.png");
		public static Image getInsertDataFoundationView(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_DATA_FOUNDATION_VIEW);
		}

		public static final ImageDescriptor INSERT_DATASOURCE = getImageDescriptor("icons/Insert/InsertDatasource.png");
		public static Image getInsertDatasource(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_DATASOURCE);
		}

		public static final ImageDescriptor INSERT_DATE_TIME_COLUMN = getImageDescriptor("icons/Insert/InsertDateTimeColumn.png");
		public static Image getInsertDateTimeColumn(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_DATE_TIME_COLUMN);
		}

		public static final ImageDescriptor INSERT_DERIVED_TABLE = getImageDescriptor("icons/Insert/InsertDerivedTable.png");
		public static Image getInsertDerivedTable(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_DERIVED_TABLE);
		}

		public static final ImageDescriptor INSERT_FAMILY = getImageDescriptor("icons/Insert/InsertFamily.png");
		public static Image getInsertFamily(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_FAMILY);
		}

		public static final ImageDescriptor INSERT_JOIN = getImageDescriptor("icons/Insert/InsertJoin.png");
		public static Image getInsertJoin(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_JOIN);
		}

		public static final ImageDescriptor INSERT_LIST_OF_VALUES = getImageDescriptor("icons/Insert/InsertListOfValues.png");
		public static Image getInsertListOfValues(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_LIST_OF_VALUES);
		}

		public static final ImageDescriptor INSERT_MULTILINGUAL_TABLE = getImageDescriptor("icons/Insert/InsertMultilingualTable.png");
		public static Image getInsertMultilingualTable(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_MULTILINGUAL_TABLE);
		}

		public static final ImageDescriptor INSERT_OBJECT = getImageDescriptor("icons/Insert/InsertObject.png");
		public static Image getInsertObject(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_OBJECT);
		}

		public static final ImageDescriptor INSERT_PROMPT = getImageDescriptor("icons/Insert/InsertPrompt.png");
		public static Image getInsertPrompt(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_PROMPT);
		}

		public static final ImageDescriptor INSERT_QUERY = getImageDescriptor("icons/Insert/InsertQuery.png");
		public static Image getInsertQuery(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_QUERY);
		}

		public static final ImageDescriptor INSERT_SQL_DATASOURCE = getImageDescriptor("icons/Insert/InsertSQLDatasource.png");
		public static Image getInsertSQLDatasource(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_SQL_DATASOURCE);
		}

		/**
		 * The pooled image is built lazily on the first pooled call, not when the descriptor is
		 * resolved.
		 */
		public static final ImageDescriptor INSERT_TABLE = getImageDescriptor("icons/Insert/InsertTable.png");
		public static Image getInsertTable(boolean pooled) 
		{
			return getPooledImage(pooled, INSERT_TABLE);
		}
	}

	/**
	 * Misc icons.
	 */
	public static final class Misc 
	{
		/**
		 * Private constructor; Misc only groups static members.
		 */
		private Misc() 
		{
			super();
		}

		/**
		 * The "1" and "N" variants below are separate files and separate cache keys. Both are
		 * built independently on first pooled use.
		 */
		public static final ImageDescriptor CARDINALITY_ARROW1 = getImageDescriptor("icons/Misc/CardinalityArrow1.png");
		public static Image getCardinalityArrow1(boolean pooled) 
		{
			return getPooledImage(pooled, CARDINALITY_ARROW1);
		}

		public static final ImageDescriptor CARDINALITY_ARROWN = getImageDescriptor("icons/Misc/CardinalityArrowN.png");
		public static Image getCardinalityArrowN(boolean pooled) 
		{
			return getPooledImage(pooled, CARDINALITY_ARROWN);
		}

		public static final ImageDescriptor CARDINALITY_LOSANGE1 = getImageDescriptor("icons/Misc/CardinalityLosange1.png");
		public static Image getCardinalityLosange1(boolean pooled) 
		{
			return getPooledImage(pooled, CARDINALITY_LOSANGE1);
		}

		public static final ImageDescriptor CARDINALITY_LOSANGEN = getImageDescriptor("icons/Misc/CardinalityLosangeN.png");
		public static Image getCardinalityLosangeN(boolean pooled) 
		{
			return getPooledImage(pooled, CARDINALITY_LOSANGEN);
		}

		public static final ImageDescriptor FILTER = getImageDescriptor("icons/Misc/Filter.png");
		public static Image getFilter(boolean pooled) 
		{
			return getPooledImage(pooled, FILTER);
		}

		/**
		 * Resolved at Misc initialization. If the file is missing, the getter returns an Image of
		 * the missing-image descriptor rather than null.
		 */
		public static final ImageDescriptor FORBIDDEN = getImageDescriptor("icons/Misc/Forbidden.png");
		public static Image getForbidden(boolean pooled) 
		{
			return getPooledImage(pooled, FORBIDDEN);
		}

		public static final ImageDescriptor GRAY_MINUS = getImageDescriptor("icons/Misc/GrayMinus.png");
		public static Image getGrayMinus(boolean pooled) 
		{
			return getPooledImage(pooled, GRAY_MINUS);
		}

		public static final ImageDescriptor GRAY_PLUS = getImageDescriptor("icons/Misc/GrayPlus.png");
		public static Image getGrayPlus(boolean pooled) 
		{
			return getPooledImage(pooled, GRAY_PLUS);
		}

		public static final ImageDescriptor MINUS = getImageDescriptor("icons/Misc/Minus.png");
		public static Image getMinus(boolean pooled) 
		{
			return getPooledImage(pooled, MINUS);
		}

		public static final ImageDescriptor PLUS = getImageDescriptor("icons/Misc/Plus.png");
		public static Image getPlus(boolean pooled) 
		{
			return getPooledImage(pooled, PLUS);
		}
	}

	/**
	 * Overlays icons.
	 */
	public static final class Overlays 
	{
		/**
		 * Private constructor; Overlays only groups static members.
		 */
		private Overlays() 
		{
			super();
		}

		/**
		 * Handed out as plain Images like the others; no combining with a base image happens here.
		 */
		public static final ImageDescriptor OVERLAY_AUTO_JOIN = getImageDescriptor("icons/Overlays/OverlayAutoJoin.png");
		public static Image getOverlayAutoJoin(boolean pooled) 
		{
			return getPooledImage(pooled, OVERLAY_AUTO_JOIN);
		}

		public static final ImageDescriptor OVERLAY_COMPUTED = getImageDescriptor("icons/Overlays/OverlayComputed.png");
		public static Image getOverlayComputed(boolean pooled) 
		{
			return getPooledImage(pooled, OVERLAY_COMPUTED);
		}

		public static final ImageDescriptor OVERLAY_INPUT = getImageDescriptor("icons/Overlays/OverlayInput.png");
		public static Image getOverlayInput(boolean pooled) 
		{
			return getPooledImage(pooled, OVERLAY_INPUT);
		}

		public static final ImageDescriptor OVERLAY_KEY = getImageDescriptor("icons/Overlays/OverlayKey.png");
		public static Image getOverlayKey(boolean pooled) 
		{
			return getPooledImage(pooled, OVERLAY_KEY);
		}

		public static final ImageDescriptor OVERLAY_KEY_FOREIGN = getImageDescriptor("icons/Overlays/OverlayKeyForeign.png");
		public static Image getOverlayKeyForeign(boolean pooled) 
		{
			return getPooledImage(pooled, OVERLAY_KEY_FOREIGN);
		}
	}

	/**
	 * Small icons.
	 */
	public static final class Small 
	{
		/**
		 * Private constructor; Small is the largest group, and all its descriptors are resolved
		 * together on first access.
		 */
		private Small() 
		{
			super();
		}

		/**
		 * Resolved with getDeprecatedDescriptor, so a missing Folder.png silently becomes the
		 * missing-image descriptor with nothing written to the log. The other constants log such
		 * failures.
		 */
		@Deprecated
		public static final ImageDescriptor FOLDER = getDeprecatedDescriptor("icons/Small/Folder.png");
		/**
		 * Caching still applies. getPooledImage logs an "Image can't be loaded" message if
		 * creating the Image fails, even though resolving the path was silent.
		 */
		@Deprecated
		public static Image getFolder(boolean pooled) 
		{
			return getPooledImage(pooled, FOLDER);
		}

		/**
		 * Standard resolution with logging; from here on, Small follows the same pattern for each
		 * icon.
		 */
		public static final ImageDescriptor ADD = getImageDescriptor("icons/Small/Add.png");
		public static Image getAdd(boolean pooled) 
		{
			return getPooledImage(pooled, ADD);
		}

		public static final ImageDescriptor AUTO_ARRANGE = getImageDescriptor("icons/Small/AutoArrange.png");
		public static Image getAutoArrange(boolean pooled) 
		{
			return getPooledImage(pooled, AUTO_ARRANGE);
		}

		public static final ImageDescriptor BUCKET = getImageDescriptor("icons/Small/Bucket.png");
		public static Image getBucket(boolean pooled) 
		{
			return getPooledImage(pooled, BUCKET);
		}

		/**
		 * Different path from Wizards.NewUniverse.BULLET, so the two resolve to separate
		 * descriptors and are cached separately unless both fall back to the missing-image
		 * descriptor.
		 */
		public static final ImageDescriptor BULLET = getImageDescriptor("icons/Small/Bullet.png");
		public static Image getBullet(boolean pooled) 
		{
			return getPooledImage(pooled, BULLET);
		}

		public static final ImageDescriptor CHECK = getImageDescriptor("icons/Small/Check.png");
		public static Image getCheck(boolean pooled) 
		{
			return getPooledImage(pooled, CHECK);
		}

		public static final ImageDescriptor COLORS = getImageDescriptor("icons/Small/Colors.png");
		public static Image getColors(boolean pooled) 
		{
			return getPooledImage(pooled, COLORS);
		}

		public static final ImageDescriptor CONNECTOR_LEFT = getImageDescriptor("icons/Small/ConnectorLeft.png");
		public static Image getConnectorLeft(boolean pooled) 
		{
			return getPooledImage(pooled, CONNECTOR_LEFT);
		}

		public static final ImageDescriptor CONNECTOR_RIGHT = getImageDescriptor("icons/Small/ConnectorRight.png");
		public static Image getConnectorRight(boolean pooled) 
		{
			return getPooledImage(pooled, CONNECTOR_RIGHT);
		}

		public static final ImageDescriptor DATA_FOUNDATION = getImageDescriptor("icons/Small/DataFoundation.png");
		public static Image getDataFoundation(boolean pooled) 
		{
			return getPooledImage(pooled, DATA_FOUNDATION);
		}

		public static final ImageDescriptor DELETE = getImageDescriptor("icons/Small/Delete.png");
		public static Image getDelete(boolean pooled) 
		{
			return getPooledImage(pooled, DELETE);
		}

		public static final ImageDescriptor DELETE_ROW = getImageDescriptor("icons/Small/DeleteRow.png");
		public static Image getDeleteRow(boolean pooled) 
		{
			return getPooledImage(pooled, DELETE_ROW);
		}

		public static final ImageDescriptor DELETE_ROW_OVER = getImageDescriptor("icons/Small/DeleteRowOver.png");
		public static Image getDeleteRowOver(boolean pooled) 
		{
			return getPooledImage(pooled, DELETE_ROW_OVER);
		}

		public static final ImageDescriptor DERIVED_TABLE = getImageDescriptor("icons/Small/DerivedTable.png");
		public static Image getDerivedTable(boolean pooled) 
		{
			return getPooledImage(pooled, DERIVED_TABLE);
		}

		public static final ImageDescriptor DETECT = getImageDescriptor("icons/Small/Detect.png");
		public static Image getDetect(boolean pooled) 
		{
			return getPooledImage(pooled, DETECT);
		}

		/**
		 * Resolved and cached the same way as every other icon; nothing here treats it as a
		 * special or placeholder value.
		 */
		public static final ImageDescriptor EMPTY = getImageDescriptor("icons/Small/Empty.png");
		public static Image getEmpty(boolean pooled) 
		{
			return getPooledImage(pooled, EMPTY);
		}

		public static final ImageDescriptor ERROR = getImageDescriptor("icons/Small/Error.png");
		public static Image getError(boolean pooled) 
		{
			return getPooledImage(pooled, ERROR);
		}

		public static final ImageDescriptor FIND_TABLE = getImageDescriptor("icons/Small/FindTable.png");
		public static Image getFindTable(boolean pooled) 
		{
			return getPooledImage(pooled, FIND_TABLE);
		}

		public static final ImageDescriptor FIT_TO_WINDOW = getImageDescriptor("icons/Small/FitToWindow.png");
		public static Image getFitToWindow(boolean pooled) 
		{
			return getPooledImage(pooled, FIT_TO_WINDOW);
		}

		public static final ImageDescriptor FOREIGN_KEY = getImageDescriptor("icons/Small/ForeignKey.png");
		public static Image getForeignKey(boolean pooled) 
		{
			return getPooledImage(pooled, FOREIGN_KEY);
		}

		public static final ImageDescriptor HEADER_COLLAPSED = getImageDescriptor("icons/Small/HeaderCollapsed.png");
		public static Image getHeaderCollapsed(boolean pooled) 
		{
			return getPooledImage(pooled, HEADER_COLLAPSED);
		}

		public static final ImageDescriptor HEADER_EXPANDED = getImageDescriptor("icons/Small/HeaderExpanded.png");
		public static Image getHeaderExpanded(boolean pooled) 
		{
			return getPooledImage(pooled, HEADER_EXPANDED);
		}

		public static final ImageDescriptor HEADER_JOINS_ONLY = getImageDescriptor("icons/Small/HeaderJoinsOnly.png");
		public static Image getHeaderJoinsOnly(boolean pooled) 
		{
			return getPooledImage(pooled, HEADER_JOINS_ONLY);
		}

		public static final ImageDescriptor HELP = getImageDescriptor("icons/Small/Help.png");
		public static Image getHelp(boolean pooled) 
		{
			return getPooledImage(pooled, HELP);
		}

		public static final ImageDescriptor HIGHLIGHT_CONTEXT = getImageDescriptor("icons/Small/HighlightContext.png");
		public static Image getHighlightContext(boolean pooled) 
		{
			return getPooledImage(pooled, HIGHLIGHT_CONTEXT);
		}

		public static final ImageDescriptor IMPORT_DATA_FOUNDATION = getImageDescriptor("icons/Small/ImportDataFoundation.png");
		public static Image getImportDataFoundation(boolean pooled) 
		{
			return getPooledImage(pooled, IMPORT_DATA_FOUNDATION);
		}

		public static final ImageDescriptor LANDSCAPE_PRINT = getImageDescriptor("icons/Small/LandscapePrint.png");
		public static Image getLandscapePrint(boolean pooled) 
		{
			return getPooledImage(pooled, LANDSCAPE_PRINT);
		}

		public static final ImageDescriptor LAYERS = getImageDescriptor("icons/Small/Layers.png");
		public static Image getLayers(boolean pooled) 
		{
			return getPooledImage(pooled, LAYERS);
		}

		public static final ImageDescriptor MENU_BUTTON = getImageDescriptor("icons/Small/MenuButton.png");
		public static Image getMenuButton(boolean pooled) 
		{
			return getPooledImage(pooled, MENU_BUTTON);
		}

		public static final ImageDescriptor MENU_BUTTON_HOT = getImageDescriptor("icons/Small/MenuButtonHot.png");
		public static Image getMenuButtonHot(boolean pooled) 
		{
			return getPooledImage(pooled, MENU_BUTTON_HOT);
		}

		public static final ImageDescriptor MOVE_DOWN = getImageDescriptor("icons/Small/MoveDown.png");
		public static Image getMoveDown(boolean pooled) 
		{
			return getPooledImage(pooled, MOVE_DOWN);
		}

		public static final ImageDescriptor MOVE_LEFT = getImageDescriptor("icons/Small/MoveLeft.png");
		public static Image getMoveLeft(boolean pooled) 
		{
			return getPooledImage(pooled, MOVE_LEFT);
		}

		public static final ImageDescriptor MOVE_RIGHT = getImageDescriptor("icons/Small/MoveRight.png");
		public static Image getMoveRight(boolean pooled) 
		{
			return getPooledImage(pooled, MOVE_RIGHT);
		}

		public static final ImageDescriptor MOVE_UP = getImageDescriptor("icons/Small/MoveUp.png");
		public static Image getMoveUp(boolean pooled) 
		{
			return getPooledImage(pooled, MOVE_UP);
		}

		public static final ImageDescriptor NEW = getImageDescriptor("icons/Small/New.png");
		public static Image getNew(boolean pooled) 
		{
			return getPooledImage(pooled, NEW);
		}

		public static final ImageDescriptor PICTURE = getImageDescriptor("icons/Small/Picture.png");
		public static Image getPicture(boolean pooled) 
		{
			return getPooledImage(pooled, PICTURE);
		}

		public static final ImageDescriptor PORTRAIT_PRINT = getImageDescriptor("icons/Small/PortraitPrint.png");
		public static Image getPortraitPrint(boolean pooled) 
		{
			return getPooledImage(pooled, PORTRAIT_PRINT);
		}

		public static final ImageDescriptor PRIMARY_KEY = getImageDescriptor("icons/Small/PrimaryKey.png");
		public static Image getPrimaryKey(boolean pooled) 
		{
			return getPooledImage(pooled, PRIMARY_KEY);
		}

		public static final ImageDescriptor PRINT = getImageDescriptor("icons/Small/Print.png");
		public static Image getPrint(boolean pooled) 
		{
			return getPooledImage(pooled, PRINT);
		}

		public static final ImageDescriptor PRINTER = getImageDescriptor("icons/Small/Printer.png");
		public static Image getPrinter(boolean pooled) 
		{
			return getPooledImage(pooled, PRINTER);
		}

		public static final ImageDescriptor PRINT_PREVIEW = getImageDescriptor("icons/Small/PrintPreview.png");
		public static Image getPrintPreview(boolean pooled) 
		{
			return getPooledImage(pooled, PRINT_PREVIEW);
		}

		public static final ImageDescriptor REFRESH = getImageDescriptor("icons/Small/Refresh.png");
		public static Image getRefresh(boolean pooled) 
		{
			return getPooledImage(pooled, REFRESH);
		}

		/**
		 * The four REFRESH_STRUCTURE_* constants are independent files with independent cache
		 * entries, separate from Detect.REFRESH_STRUCTURE.
		 */
		public static final ImageDescriptor REFRESH_STRUCTURE_COLUMN_DELETE = getImageDescriptor("icons/Small/RefreshStructureColumnDelete.png");
		public static Image getRefreshStructureColumnDelete(boolean pooled) 
		{
			return getPooledImage(pooled, REFRESH_STRUCTURE_COLUMN_DELETE);
		}

		public static final ImageDescriptor REFRESH_STRUCTURE_COLUMN_INSERT = getImageDescriptor("icons/Small/RefreshStructureColumnInsert.png");
		public static Image getRefreshStructureColumnInsert(boolean pooled) 
		{
			return getPooledImage(pooled, REFRESH_STRUCTURE_COLUMN_INSERT);
		}

		public static final ImageDescriptor REFRESH_STRUCTURE_COLUMN_UPDATE = getImageDescriptor("icons/Small/RefreshStructureColumnUpdate.png");
		public static Image getRefreshStructureColumnUpdate(boolean pooled) 
		{
			return getPooledImage(pooled, REFRESH_STRUCTURE_COLUMN_UPDATE);
		}

		public static final ImageDescriptor REFRESH_STRUCTURE_TABLE_DELETE = getImageDescriptor("icons/Small/RefreshStructureTableDelete.png");
		public static Image getRefreshStructureTableDelete(boolean pooled) 
		{
			return getPooledImage(pooled, REFRESH_STRUCTURE_TABLE_DELETE);
		}

		public static final ImageDescriptor RESET_ZOOM = getImageDescriptor("icons/Small/ResetZoom.png");
		public static Image getResetZoom(boolean pooled) 
		{
			return getPooledImage(pooled, RESET_ZOOM);
		}

		public static final ImageDescriptor RULES = getImageDescriptor("icons/Small/Rules.png");
		public static Image getRules(boolean pooled) 
		{
			return getPooledImage(pooled, RULES);
		}

		public static final ImageDescriptor SCROLL_DOWN = getImageDescriptor("icons/Small/ScrollDown.png");
		public static Image getScrollDown(boolean pooled) 
		{
			return getPooledImage(pooled, SCROLL_DOWN);
		}

		public static final ImageDescriptor SCROLL_UP = getImageDescriptor("icons/Small/ScrollUp.png");
		public static Image getScrollUp(boolean pooled) 
		{
			return getPooledImage(pooled, SCROLL_UP);
		}

		public static final ImageDescriptor SEARCH_ON_COLUMNS = getImageDescriptor("icons/Small/SearchOnColumns.png");
		public static Image getSearchOnColumns(boolean pooled) 
		{
			return getPooledImage(pooled, SEARCH_ON_COLUMNS);
		}

		public static final ImageDescriptor SEARCH_ON_TABLES = getImageDescriptor("icons/Small/SearchOnTables.png");
		public static Image getSearchOnTables(boolean pooled) 
		{
			return getPooledImage(pooled, SEARCH_ON_TABLES);
		}

		public static final ImageDescriptor SERVER = getImageDescriptor("icons/Small/Server.png");
		public static Image getServer(boolean pooled) 
		{
			return getPooledImage(pooled, SERVER);
		}

		public static final ImageDescriptor SHOW_NAVIGATOR = getImageDescriptor("icons/Small/ShowNavigator.png");
		public static Image getShowNavigator(boolean pooled) 
		{
			return getPooledImage(pooled, SHOW_NAVIGATOR);
		}

		public static final ImageDescriptor SORT_FIELDS = getImageDescriptor("icons/Small/SortFields.png");
		public static Image getSortFields(boolean pooled) 
		{
			return getPooledImage(pooled, SORT_FIELDS);
		}

		public static final ImageDescriptor SQL_EXPRESSION = getImageDescriptor("icons/Small/SQLExpression.png");
		public static Image getSQLExpression(boolean pooled) 
		{
			return getPooledImage(pooled, SQL_EXPRESSION);
		}

		public static final ImageDescriptor TEST_CONNECTION = getImageDescriptor("icons/Small/TestConnection.png");
		public static Image getTestConnection(boolean pooled) 
		{
			return getPooledImage(pooled, TEST_CONNECTION);
		}

		public static final ImageDescriptor TOGGLE_CHECK = getImageDescriptor("icons/Small/ToggleCheck.png");
		public static Image getToggleCheck(boolean pooled) 
		{
			return getPooledImage(pooled, TOGGLE_CHECK);
		}

		public static final ImageDescriptor VIEW_DATA = getImageDescriptor("icons/Small/ViewData.png");
		public static Image getViewData(boolean pooled) 
		{
			return getPooledImage(pooled, VIEW_DATA);
		}

		public static final ImageDescriptor VIEW_SQL = getImageDescriptor("icons/Small/ViewSQL.png");
		public static Image getViewSQL(boolean pooled) 
		{
			return getPooledImage(pooled, VIEW_SQL);
		}
	}

	/**
	 * Universe Explorer icons.
	 */
	public static final class UniverseExplorer 
	{
		/**
		 * Private constructor; UniverseExplorer holds a single descriptor and getter.
		 */
		private UniverseExplorer() 
		{
			super();
		}

		/**
		 * Resolved when UniverseExplorer is first initialized, which may be much later than the
		 * other groups.
		 */
		public static final ImageDescriptor PROPERTIES_TAB = getImageDescriptor("icons/UniverseExplorer/PropertiesTab.png");
		public static Image getPropertiesTab(boolean pooled) 
		{
			return getPooledImage(pooled, PROPERTIES_TAB);
		}
	}

	/**
	 * Wizards icons.
	 */
	public static final class Wizards 
	{
		/**
		 * Private constructor; Wizards holds no icons directly, only the nested NewUniverse group.
		 */
		private Wizards() 
		{
			super();
		}

		/**
		 * New Universe Wizard icons.
		 */
		public final static class NewUniverse 
		{
			/**
			 * Private constructor. Initializing Wizards does not initialize NewUniverse; its four
			 * descriptors are resolved only when NewUniverse is first referenced.
			 */
			private NewUniverse() {
				super();
			}

			/**
			 * Separate from Small.BULLET even though the names match; the path differs, so the
			 * descriptor and cached Image differ.
			 */
			public static final ImageDescriptor BULLET = getImageDescriptor("icons/Wizards/NewUniverse/Bullet.png");
			public static Image getBullet(boolean pooled) 
			{
				return getPooledImage(pooled, BULLET);
			}


			/**
			 * UnvWiz1 to UnvWiz3 are distinct files, each with its own descriptor and cache entry.
			 */
			public static final ImageDescriptor UNV_WIZ1 = getImageDescriptor("icons/Wizards/NewUniverse/UnvWiz1.png");
			public static Image getUnvWiz1(boolean pooled) 
			{
				return getPooledImage(pooled, UNV_WIZ1);
			}

			public static final ImageDescriptor UNV_WIZ2 = getImageDescriptor("icons/Wizards/NewUniverse/UnvWiz2.png");
			public static Image getUnvWiz2(boolean pooled) 
			{
				return getPooledImage(pooled, UNV_WIZ2);
			}

			public static final ImageDescriptor UNV_WIZ3 = getImageDescriptor("icons/Wizards/NewUniverse/UnvWiz3.png");
			public static Image getUnvWiz3(boolean pooled) 
			{
				return getPooledImage(pooled, UNV_WIZ3);
			}
		}
	}


	/**
	 * Utility method to get cached image from resource pooler.
	 *
	 * @param pooled 		True if the Image needs to be cached, false if it should be recreated
	 * @param descriptor	the image descriptor
	 * @return image        the requested image
	 */
	private static Image getPooledImage(boolean pooled, ImageDescriptor descriptor) 
	{
		// Holds the result of whichever branch runs. Every path assigns it from getImage or the
		// registry, so it is never null when returned.
		Image image = null;
		// Only the pooled branch reads or writes the registry.
		if (pooled) 
		{
			// A null result means either the first pooled request for this descriptor or a request
			// after dispose() has cleared the map.
			image = registry.get(descriptor);
			// A non-null but disposed entry means some caller disposed the shared instance. It is
			// rebuilt rather than returned, because drawing with a disposed SWT image fails.
			if (image == null || image.isDisposed()) 
			{
				// Logs only in the stale-entry case, so the normal first request stays silent.
				if (image != null) 
				{
					log("Image disposed : " + descriptor, null);
				}
				// getImage never returns null, so the map never gets a null value.
				image = getImage(descriptor);
				// Overwrites any stale disposed entry, so later pooled calls get the fresh
				// instance.
				registry.put(descriptor, image);
			}
		} 
		else 
		{
			// Unpooled: a new Image on every call that is not tracked anywhere here. The caller
			// must dispose it, because dispose() will not.
			image = getImage(descriptor);
		}
		// For pooled calls, the same object is returned until it is disposed or dispose() runs.
		// For example, two pooled calls for ADD return one instance, while two unpooled calls
		// return two.
		return image;
	}

	/**
	 * Get image descriptor for given path.
	 */
	private static ImageDescriptor getImageDescriptor(String path) 
	{
		// Used by all constant initializers except FOLDER; failures are logged.
		return getImageDescriptor(path, true);
	}

	/**
	 * Get image descriptor for given path, without logging a missing image.
	 */
	private static ImageDescriptor getDeprecatedDescriptor(String path) 
	{
		// Same lookup with logging of a missing path turned off. Only FOLDER uses it.
		return getImageDescriptor(path, false);
	}

	/**
	 * Get image descriptor for given path.
	 */
	private static ImageDescriptor getImageDescriptor(String path, boolean verbose) 
	{
		// Kept outside the try so a caught exception can be attached to the log entry below.
		Exception exception = null;
		ImageDescriptor descriptor = null;
		try 
		{
			// Looks the path up inside this plugin's bundle. A null result and a thrown exception
			// are both reduced to a null descriptor.
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		} 
		catch (Exception e) 
		{
			exception = e;
		}
		// Reached both when the lookup returned null and when it threw.
		if (descriptor == null) 
		{
			if (verbose) 
			{
				// exception is null when the lookup simply returned null, so the entry then
				// carries only the message.
				log("Image not found : " + path, exception);
			}
			// The fallback keeps every static descriptor non-null. This lets getPooledImage and
			// getImage call createImage on it without a null check.
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return descriptor;
	}

	/**
	 * Return an image instance for the given ImageDescriptor.
	 * Log exceptions.
	 */
	private static Image getImage(ImageDescriptor imageDescriptor) 
	{
		// Kept outside the try so a creation failure can be attached to the log entry.
		Exception exception = null;
		Image image = null;
		try 
		{
			// Each call builds a new SWT Image, which holds a native resource until disposed. That
			// is why pooling and dispose() exist.
			image = imageDescriptor.createImage();
		} 
		catch (Exception e) 
		{
			// The exception is not rethrown; the fallback below replaces the failed image.
			exception = e;
		}
		// Covers both a null result from createImage and a caught exception.
		if (image == null) 
		{
			// Logged on every failed attempt. For an unpooled getter called repeatedly on a broken
			// file, each call adds another entry.
			log("Image can't be loaded : " + imageDescriptor, exception);
			// Builds a new image from the missing-image descriptor each time. Pooled callers store
			// it in the registry; unpooled callers own it.
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}
		return image;
	}

	/**
	 * Dispose all the images in the registry.
	 */
	public static void dispose() 
	{
		// Disposes only images created through pooled calls; unpooled images were never recorded
		// here.
		for (Map.Entry<ImageDescriptor, Image> entry : registry.entrySet()) 
		{
			// Values are never null because getPooledImage stores only getImage results. An entry
			// a caller already disposed is disposed again, which SWT treats as a no-op.
			entry.getValue().dispose();
		}
		// Clearing the map makes later pooled calls rebuild their images as a first request would,
		// without the "Image disposed" log that stale entries would trigger.
		registry.clear();
	}

	/**
	 * Log an error message.
	 */
	private static void log(String message, Throwable e) 
	{
		// Every message from this class is logged at ERROR severity with code 0. e may be null,
		// and then the entry has no stack trace.
		IStatus status = new Status(Status.ERROR, PLUGIN_ID, 0, message, e);
		// Writes to the log of the bundle whose id matches PLUGIN_ID, the same bundle the icon
		// paths are resolved against.
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status); 
	}

}
