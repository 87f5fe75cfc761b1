/*
 * Hands out SWT images for the plug-in's bundled icon files, grouped by folder into nested holder
 * classes. Each holder declares one ImageDescriptor per PNG, resolved when that holder class is
 * first initialized, plus a getter that forwards the descriptor and the caller's isPooled flag to
 * getPooledImage. A pooled request is served from the shared static registry map: the image is
 * created and stored on first use, or again after it was disposed. An unpooled request builds a
 * fresh image that the caller owns. dispose() releases every pooled image and empties the map,
 * after which pooled getters rebuild images on demand, and failures caught during lookup or
 * creation are logged and answered with the missing-image icon.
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
 * This class holds all the icons for the SQL Designer plug-in.
 */
public final class SharedIcons {

	/**
	 * Bundle symbolic name with two jobs: it locates icon files through
	 * AbstractUIPlugin.imageDescriptorFromPlugin, and it selects the bundle whose log receives
	 * error statuses. If it stops matching the plug-in's bundle name, lookups come back empty and
	 * every descriptor falls back to the missing image.
	 */
	private static final String PLUGIN_ID = "com.sap.ndb.studio.sqldesigner";
	/**
	 * Cache of pooled images keyed by descriptor; only getPooledImage puts into it and only
	 * dispose() clears it. Entries are never removed one at a time, so a disposed value stays in
	 * place until the next pooled request for its key replaces it. Each holder stores its
	 * descriptors in static final fields, so repeated getter calls pass the very same key object
	 * and a lookup finds the entry made by the first call. Images held here belong to this class
	 * and are released by dispose(), not by callers.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	/**
	 * Private so no instance can be made; all state is static, and every nested holder blocks
	 * instantiation the same way.
	 */
	private SharedIcons() {
		// Forbidden constructor
	}

	/**
	 * Holds descriptors for the icons under icons/DataTypes. All of its static fields are
	 * initialized together the first time any member of this class is used, so a single getter
	 * call resolves every path in this holder and logs each file that can't be found. Each plain
	 * icon has an *Alpha partner that is a separate file, a separate descriptor and, when pooled,
	 * a separate registry entry.
	 */
	public static final class DataTypes {
		/**
		 * Members are reached statically, as in SharedIcons.DataTypes.getBlob(true).
		 */
		private DataTypes() {
			// Forbidden constructor
		}

		/**
		 * Resolved once during class initialization and never null: if Blob.png can't be found,
		 * the field holds the missing-image descriptor instead. Callers may also use this public
		 * descriptor directly, for instance by calling createImage on it themselves, in which case
		 * the registry plays no part.
		 */
		public static final ImageDescriptor BLOB = getImageDescriptor("icons/DataTypes/Blob.png");

		/**
		 * Example: getBlob(true) called twice returns the same Image object, the second time
		 * straight from the registry. getBlob(false) called twice returns two distinct images, and
		 * the caller must dispose both, because dispose() only walks the registry.
		 */
		public static Image getBlob(final boolean isPooled) {
			return getPooledImage(isPooled, BLOB);
		}

		/**
		 * Uses its own path, so pooling getBlob and getBlobAlpha creates two registry entries even
		 * though both sit under the same data type.
		 */
		public static final ImageDescriptor BLOB_ALPHA = getImageDescriptor("icons/DataTypes/BlobAlpha.png");

		public static Image getBlobAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, BLOB_ALPHA);
		}

		public static final ImageDescriptor BOOLEAN = getImageDescriptor("icons/DataTypes/Boolean.png");

		public static Image getBoolean(final boolean isPooled) {
			return getPooledImage(isPooled, BOOLEAN);
		}

		public static final ImageDescriptor BOOLEAN_ALPHA = getImageDescriptor("icons/DataTypes/BooleanAlpha.png");

		public static Image getBooleanAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, BOOLEAN_ALPHA);
		}

		public static final ImageDescriptor CURRENCY = getImageDescriptor("icons/DataTypes/Currency.png");

		public static Image getCurrency(final boolean isPooled) {
			return getPooledImage(isPooled, CURRENCY);
		}

		public static final ImageDescriptor CURRENCY_ALPHA = getImageDescriptor("icons/DataTypes/CurrencyAlpha.png");

		public static Image getCurrencyAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, CURRENCY_ALPHA);
		}

		/**
		 * DATE, DATE_TIME and TIME each read their own file; nothing here derives one icon from
		 * another, so replacing one PNG leaves the others untouched.
		 */
		public static final ImageDescriptor DATE = getImageDescriptor("icons/DataTypes/Date.png");

		public static Image getDate(final boolean isPooled) {
			return getPooledImage(isPooled, DATE);
		}

		public static final ImageDescriptor DATE_ALPHA = getImageDescriptor("icons/DataTypes/DateAlpha.png");

		public static Image getDateAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, DATE_ALPHA);
		}

		public static final ImageDescriptor DATE_TIME = getImageDescriptor("icons/DataTypes/DateTime.png");

		public static Image getDateTime(final boolean isPooled) {
			return getPooledImage(isPooled, DATE_TIME);
		}

		public static final ImageDescriptor DATE_TIME_ALPHA = getImageDescriptor("icons/DataTypes/DateTimeAlpha.png");

		public static Image getDateTimeAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, DATE_TIME_ALPHA);
		}

		/**
		 * NULL is only a constant name; the descriptor it holds is an ordinary, non-null value
		 * returned by getImageDescriptor like any other.
		 */
		public static final ImageDescriptor NULL = getImageDescriptor("icons/DataTypes/Null.png");

		/**
		 * Pooled or not, the image comes from getImage, which swaps in the missing-image icon when
		 * the first creation attempt yields nothing or throws.
		 */
		public static Image getNull(final boolean isPooled) {
			return getPooledImage(isPooled, NULL);
		}

		public static final ImageDescriptor NULL_ALPHA = getImageDescriptor("icons/DataTypes/NullAlpha.png");

		public static Image getNullAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, NULL_ALPHA);
		}

		/**
		 * No mapping from a data type to an icon exists in this class; calling code picks the
		 * getter, for example getCurrency versus getNumeric, and this holder only loads the file.
		 */
		public static final ImageDescriptor NUMERIC = getImageDescriptor("icons/DataTypes/Numeric.png");

		public static Image getNumeric(final boolean isPooled) {
			return getPooledImage(isPooled, NUMERIC);
		}

		public static final ImageDescriptor NUMERIC_ALPHA = getImageDescriptor("icons/DataTypes/NumericAlpha.png");

		public static Image getNumericAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, NUMERIC_ALPHA);
		}

		public static final ImageDescriptor STRING = getImageDescriptor("icons/DataTypes/String.png");

		public static Image getString(final boolean isPooled) {
			return getPooledImage(isPooled, STRING);
		}

		public static final ImageDescriptor STRING_ALPHA = getImageDescriptor("icons/DataTypes/StringAlpha.png");

		public static Image getStringAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, STRING_ALPHA);
		}

		public static final ImageDescriptor TIME = getImageDescriptor("icons/DataTypes/Time.png");

		public static Image getTime(final boolean isPooled) {
			return getPooledImage(isPooled, TIME);
		}

		public static final ImageDescriptor TIME_ALPHA = getImageDescriptor("icons/DataTypes/TimeAlpha.png");

		public static Image getTimeAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, TIME_ALPHA);
		}

		/**
		 * DataTypes.UNKNOWN and Metadata.UNKNOWN share a constant name but point at different
		 * folders, so they are distinct descriptors and distinct registry keys. Qualify the name
		 * with its holder class at each call site; a static import of both would be ambiguous.
		 */
		public static final ImageDescriptor UNKNOWN = getImageDescriptor("icons/DataTypes/Unknown.png");

		public static Image getUnknown(final boolean isPooled) {
			return getPooledImage(isPooled, UNKNOWN);
		}

		public static final ImageDescriptor UNKNOWN_ALPHA = getImageDescriptor("icons/DataTypes/UnknownAlpha.png");

		public static Image getUnknownAlpha(final boolean isPooled) {
			return getPooledImage(isPooled, UNKNOWN_ALPHA);
		}
	}

	/**
	 * Holds descriptors for the icons under icons/Metadata, the largest holder. As with the
	 * others, all of its field initializers run on first access, so the first call to any getter
	 * here performs one imageDescriptorFromPlugin lookup per field before the getter body runs.
	 */
	public static final class Metadata {
		private Metadata() {
			// Forbidden constructor
		}

		/**
		 * Each descriptor sits directly above its getter. No initializer in this holder reads
		 * another field, so entries can be reordered or inserted anywhere without changing
		 * behaviour.
		 */
		public static final ImageDescriptor ALIAS_COLUMN = getImageDescriptor("icons/Metadata/AliasColumn.png");

		public static Image getAliasColumn(final boolean isPooled) {
			return getPooledImage(isPooled, ALIAS_COLUMN);
		}

		public static final ImageDescriptor ALIAS_TABLE = getImageDescriptor("icons/Metadata/AliasTable.png");

		public static Image getAliasTable(final boolean isPooled) {
			return getPooledImage(isPooled, ALIAS_TABLE);
		}

		/**
		 * The Sap holder declares a field with the same name that reads
		 * icons/Sap/AnalysisDimension.png; the two are separate fields loaded from separate files.
		 */
		public static final ImageDescriptor ANALYSIS_DIMENSION = getImageDescriptor("icons/Metadata/AnalysisDimension.png");

		public static Image getAnalysisDimension(final boolean isPooled) {
			return getPooledImage(isPooled, ANALYSIS_DIMENSION);
		}

		public static final ImageDescriptor ATTRIBUTE = getImageDescriptor("icons/Metadata/Attribute.png");

		public static Image getAttribute(final boolean isPooled) {
			return getPooledImage(isPooled, ATTRIBUTE);
		}

		public static final ImageDescriptor BEX_QUERY = getImageDescriptor("icons/Metadata/BexQuery.png");

		public static Image getBexQuery(final boolean isPooled) {
			return getPooledImage(isPooled, BEX_QUERY);
		}

		public static final ImageDescriptor BUSINESS_LAYER = getImageDescriptor("icons/Metadata/BusinessLayer.png");

		public static Image getBusinessLayer(final boolean isPooled) {
			return getPooledImage(isPooled, BUSINESS_LAYER);
		}

		public static final ImageDescriptor BUSINESS_OBJECT = getImageDescriptor("icons/Metadata/BusinessObject.png");

		public static Image getBusinessObject(final boolean isPooled) {
			return getPooledImage(isPooled, BUSINESS_OBJECT);
		}

		public static final ImageDescriptor BUSINESS_SECURITY_PROFILE = getImageDescriptor("icons/Metadata/BusinessSecurityProfile.png");

		public static Image getBusinessSecurityProfile(final boolean isPooled) {
			return getPooledImage(isPooled, BUSINESS_SECURITY_PROFILE);
		}

		public static final ImageDescriptor CALCULATED_COLUMN = getImageDescriptor("icons/Metadata/CalculatedColumn.png");

		public static Image getCalculatedColumn(final boolean isPooled) {
			return getPooledImage(isPooled, CALCULATED_COLUMN);
		}

		public static final ImageDescriptor CALCULATED_MEASURE = getImageDescriptor("icons/Metadata/CalculatedMeasure.png");

		public static Image getCalculatedMeasure(final boolean isPooled) {
			return getPooledImage(isPooled, CALCULATED_MEASURE);
		}

		public static final ImageDescriptor CALCULATED_MEMBER = getImageDescriptor("icons/Metadata/CalculatedMember.png");

		public static Image getCalculatedMember(final boolean isPooled) {
			return getPooledImage(isPooled, CALCULATED_MEMBER);
		}

		public static final ImageDescriptor CALENDAR = getImageDescriptor("icons/Metadata/Calendar.png");

		public static Image getCalendar(final boolean isPooled) {
			return getPooledImage(isPooled, CALENDAR);
		}

		public static final ImageDescriptor CLASSES = getImageDescriptor("icons/Metadata/Classes.png");

		public static Image getClasses(final boolean isPooled) {
			return getPooledImage(isPooled, CLASSES);
		}

		/**
		 * COLUMN and COLUMNS differ by one letter and load different files. When both files exist,
		 * calling the wrong getter shows the wrong icon with no log entry, so the mistake has to
		 * be caught by eye.
		 */
		public static final ImageDescriptor COLUMN = getImageDescriptor("icons/Metadata/Column.png");

		public static Image getColumn(final boolean isPooled) {
			return getPooledImage(isPooled, COLUMN);
		}

		public static final ImageDescriptor COLUMNS = getImageDescriptor("icons/Metadata/Columns.png");

		public static Image getColumns(final boolean isPooled) {
			return getPooledImage(isPooled, COLUMNS);
		}

		public static final ImageDescriptor COMMENT = getImageDescriptor("icons/Metadata/Comment.png");

		public static Image getComment(final boolean isPooled) {
			return getPooledImage(isPooled, COMMENT);
		}

		public static final ImageDescriptor CONTEXT = getImageDescriptor("icons/Metadata/Context.png");

		public static Image getContext(final boolean isPooled) {
			return getPooledImage(isPooled, CONTEXT);
		}

		public static final ImageDescriptor CUBE = getImageDescriptor("icons/Metadata/Cube.png");

		public static Image getCube(final boolean isPooled) {
			return getPooledImage(isPooled, CUBE);
		}

		public static final ImageDescriptor DATA_FEDERATOR_CONNECTION = getImageDescriptor("icons/Metadata/DataFederatorConnection.png");

		public static Image getDataFederatorConnection(final boolean isPooled) {
			return getPooledImage(isPooled, DATA_FEDERATOR_CONNECTION);
		}

		public static final ImageDescriptor DATA_FOUNDATION = getImageDescriptor("icons/Metadata/DataFoundation.png");

		public static Image getDataFoundation(final boolean isPooled) {
			return getPooledImage(isPooled, DATA_FOUNDATION);
		}

		public static final ImageDescriptor DATA_FOUNDATION_VIEW = getImageDescriptor("icons/Metadata/DataFoundationView.png");

		public static Image getDataFoundationView(final boolean isPooled) {
			return getPooledImage(isPooled, DATA_FOUNDATION_VIEW);
		}

		public static final ImageDescriptor DATA_SECURITY_PROFILE = getImageDescriptor("icons/Metadata/DataSecurityProfile.png");

		public static Image getDataSecurityProfile(final boolean isPooled) {
			return getPooledImage(isPooled, DATA_SECURITY_PROFILE);
		}

		public static final ImageDescriptor DATA_SECURITY_RESTRICTION = getImageDescriptor("icons/Metadata/DataSecurityRestriction.png");

		public static Image getDataSecurityRestriction(final boolean isPooled) {
			return getPooledImage(isPooled, DATA_SECURITY_RESTRICTION);
		}

		public static final ImageDescriptor DATA_SECURITY_SETTING = getImageDescriptor("icons/Metadata/DataSecuritySetting.png");

		public static Image getDataSecuritySetting(final boolean isPooled) {
			return getPooledImage(isPooled, DATA_SECURITY_SETTING);
		}

		public static final ImageDescriptor DATASOURCE = getImageDescriptor("icons/Metadata/Datasource.png");

		public static Image getDatasource(final boolean isPooled) {
			return getPooledImage(isPooled, DATASOURCE);
		}

		public static final ImageDescriptor DATASOURCE_OWNER = getImageDescriptor("icons/Metadata/DatasourceOwner.png");

		public static Image getDatasourceOwner(final boolean isPooled) {
			return getPooledImage(isPooled, DATASOURCE_OWNER);
		}

		public static final ImageDescriptor DATASOURCE_QUALIFIER = getImageDescriptor("icons/Metadata/DatasourceQualifier.png");

		public static Image getDatasourceQualifier(final boolean isPooled) {
			return getPooledImage(isPooled, DATASOURCE_QUALIFIER);
		}

		public static final ImageDescriptor DEFAULT_DATA_SECURITY_RESTRICTION = getImageDescriptor("icons/Metadata/DefaultDataSecurityRestriction.png");

		public static Image getDefaultDataSecurityRestriction(final boolean isPooled) {
			return getPooledImage(isPooled, DEFAULT_DATA_SECURITY_RESTRICTION);
		}

		public static final ImageDescriptor DEFAULT_DATA_SECURITY_SETTING = getImageDescriptor("icons/Metadata/DefaultDataSecuritySetting.png");

		public static Image getDefaultDataSecuritySetting(final boolean isPooled) {
			return getPooledImage(isPooled, DEFAULT_DATA_SECURITY_SETTING);
		}

		/**
		 * Each DEFAULT_* descriptor is a separate file from its namesake without the prefix, such
		 * as LEVEL_BASED_HIERARCHY; the pair are not linked anywhere in code.
		 */
		public static final ImageDescriptor DEFAULT_LEVEL_BASED_HIERARCHY = getImageDescriptor("icons/Metadata/DefaultLevelBasedHierarchy.png");

		public static Image getDefaultLevelBasedHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, DEFAULT_LEVEL_BASED_HIERARCHY);
		}

		public static final ImageDescriptor DEFAULT_STATIC_CONNECTION = getImageDescriptor("icons/Metadata/DefaultStaticConnection.png");

		public static Image getDefaultStaticConnection(final boolean isPooled) {
			return getPooledImage(isPooled, DEFAULT_STATIC_CONNECTION);
		}

		public static final ImageDescriptor DEFAULT_TIMESTAMP_TIME_HIERARCHY = getImageDescriptor("icons/Metadata/DefaultTimestampTimeHierarchy.png");

		public static Image getDefaultTimestampTimeHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, DEFAULT_TIMESTAMP_TIME_HIERARCHY);
		}

		public static final ImageDescriptor DEFAULT_VALUE_BASED_HIERARCHY = getImageDescriptor("icons/Metadata/DefaultValueBasedHierarchy.png");

		public static Image getDefaultValueBasedHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, DEFAULT_VALUE_BASED_HIERARCHY);
		}

		public static final ImageDescriptor DERIVED_TABLE = getImageDescriptor("icons/Metadata/DerivedTable.png");

		public static Image getDerivedTable(final boolean isPooled) {
			return getPooledImage(isPooled, DERIVED_TABLE);
		}

		public static final ImageDescriptor DIMENSION = getImageDescriptor("icons/Metadata/Dimension.png");

		public static Image getDimension(final boolean isPooled) {
			return getPooledImage(isPooled, DIMENSION);
		}

		public static final ImageDescriptor DYNAMIC_CONNECTION = getImageDescriptor("icons/Metadata/DynamicConnection.png");

		public static Image getDynamicConnection(final boolean isPooled) {
			return getPooledImage(isPooled, DYNAMIC_CONNECTION);
		}

		public static final ImageDescriptor FAMILY = getImageDescriptor("icons/Metadata/Family.png");

		public static Image getFamily(final boolean isPooled) {
			return getPooledImage(isPooled, FAMILY);
		}

		public static final ImageDescriptor FILE_LOV = getImageDescriptor("icons/Metadata/FileLov.png");

		public static Image getFileLov(final boolean isPooled) {
			return getPooledImage(isPooled, FILE_LOV);
		}

		public static final ImageDescriptor FILTER = getImageDescriptor("icons/Metadata/Filter.png");

		public static Image getFilter(final boolean isPooled) {
			return getPooledImage(isPooled, FILTER);
		}

		public static final ImageDescriptor FOLDER = getImageDescriptor("icons/Metadata/Folder.png");

		public static Image getFolder(final boolean isPooled) {
			return getPooledImage(isPooled, FOLDER);
		}

		public static final ImageDescriptor FOREIGN_KEY = getImageDescriptor("icons/Metadata/ForeignKey.png");

		public static Image getForeignKey(final boolean isPooled) {
			return getPooledImage(isPooled, FOREIGN_KEY);
		}

		public static final ImageDescriptor HIERARCHY = getImageDescriptor("icons/Metadata/Hierarchy.png");

		public static Image getHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, HIERARCHY);
		}

		public static final ImageDescriptor INFORMATION_DESIGNER = getImageDescriptor("icons/Metadata/InformationDesigner.png");

		public static Image getInformationDesigner(final boolean isPooled) {
			return getPooledImage(isPooled, INFORMATION_DESIGNER);
		}

		public static final ImageDescriptor INTERVAL_SET = getImageDescriptor("icons/Metadata/IntervalSet.png");

		public static Image getIntervalSet(final boolean isPooled) {
			return getPooledImage(isPooled, INTERVAL_SET);
		}

		public static final ImageDescriptor INTL_COLUMN = getImageDescriptor("icons/Metadata/IntlColumn.png");

		public static Image getIntlColumn(final boolean isPooled) {
			return getPooledImage(isPooled, INTL_COLUMN);
		}

		public static final ImageDescriptor INTL_TABLE = getImageDescriptor("icons/Metadata/IntlTable.png");

		public static Image getIntlTable(final boolean isPooled) {
			return getPooledImage(isPooled, INTL_TABLE);
		}

		public static final ImageDescriptor JOIN = getImageDescriptor("icons/Metadata/Join.png");

		public static Image getJoin(final boolean isPooled) {
			return getPooledImage(isPooled, JOIN);
		}

		public static final ImageDescriptor JOIN_VIEW = getImageDescriptor("icons/Metadata/JoinView.png");

		public static Image getJoinView(final boolean isPooled) {
			return getPooledImage(isPooled, JOIN_VIEW);
		}

		public static final ImageDescriptor KEY = getImageDescriptor("icons/Metadata/Key.png");

		public static Image getKey(final boolean isPooled) {
			return getPooledImage(isPooled, KEY);
		}

		public static final ImageDescriptor KEY_ATTRIBUTE = getImageDescriptor("icons/Metadata/KeyAttribute.png");

		public static Image getKeyAttribute(final boolean isPooled) {
			return getPooledImage(isPooled, KEY_ATTRIBUTE);
		}

		public static final ImageDescriptor KEY_DIMENSION = getImageDescriptor("icons/Metadata/KeyDimension.png");

		public static Image getKeyDimension(final boolean isPooled) {
			return getPooledImage(isPooled, KEY_DIMENSION);
		}

		public static final ImageDescriptor LEVEL = getImageDescriptor("icons/Metadata/Level.png");

		public static Image getLevel(final boolean isPooled) {
			return getPooledImage(isPooled, LEVEL);
		}

		public static final ImageDescriptor LEVEL_BASED_HIERARCHY = getImageDescriptor("icons/Metadata/LevelBasedHierarchy.png");

		public static Image getLevelBasedHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, LEVEL_BASED_HIERARCHY);
		}

		public static final ImageDescriptor LEVEL_BASED_TIME_HIERARCHY = getImageDescriptor("icons/Metadata/LevelBasedTimeHierarchy.png");

		public static Image getLevelBasedTimeHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, LEVEL_BASED_TIME_HIERARCHY);
		}

		public static final ImageDescriptor LIST_OF_VALUE = getImageDescriptor("icons/Metadata/ListOfValue.png");

		public static Image getListOfValue(final boolean isPooled) {
			return getPooledImage(isPooled, LIST_OF_VALUE);
		}

		/**
		 * Getter names copy the PNG file name, as getMDXDatasource here and getSqlFilter and
		 * getSQLLov further down, while constants are upper-case with underscores.
		 */
		public static final ImageDescriptor MDX_DATASOURCE = getImageDescriptor("icons/Metadata/MDXDatasource.png");

		public static Image getMDXDatasource(final boolean isPooled) {
			return getPooledImage(isPooled, MDX_DATASOURCE);
		}

		public static final ImageDescriptor MEASURE = getImageDescriptor("icons/Metadata/Measure.png");

		public static Image getMeasure(final boolean isPooled) {
			return getPooledImage(isPooled, MEASURE);
		}

		public static final ImageDescriptor MEASURE_ATTRIBUTE = getImageDescriptor("icons/Metadata/MeasureAttribute.png");

		public static Image getMeasureAttribute(final boolean isPooled) {
			return getPooledImage(isPooled, MEASURE_ATTRIBUTE);
		}

		public static final ImageDescriptor MEASURE_GROUP = getImageDescriptor("icons/Metadata/MeasureGroup.png");

		public static Image getMeasureGroup(final boolean isPooled) {
			return getPooledImage(isPooled, MEASURE_GROUP);
		}

		public static final ImageDescriptor MEASURES_DIMENSION = getImageDescriptor("icons/Metadata/MeasuresDimension.png");

		public static Image getMeasuresDimension(final boolean isPooled) {
			return getPooledImage(isPooled, MEASURES_DIMENSION);
		}

		public static final ImageDescriptor MEMBER = getImageDescriptor("icons/Metadata/Member.png");

		public static Image getMember(final boolean isPooled) {
			return getPooledImage(isPooled, MEMBER);
		}

		public static final ImageDescriptor METRIC = getImageDescriptor("icons/Metadata/Metric.png");

		public static Image getMetric(final boolean isPooled) {
			return getPooledImage(isPooled, METRIC);
		}

		public static final ImageDescriptor METRIC_NODE = getImageDescriptor("icons/Metadata/MetricNode.png");

		public static Image getMetricNode(final boolean isPooled) {
			return getPooledImage(isPooled, METRIC_NODE);
		}

		public static final ImageDescriptor NAMED_SET = getImageDescriptor("icons/Metadata/NamedSet.png");

		public static Image getNamedSet(final boolean isPooled) {
			return getPooledImage(isPooled, NAMED_SET);
		}

		public static final ImageDescriptor OLAP_CONNECTION = getImageDescriptor("icons/Metadata/OlapConnection.png");

		public static Image getOlapConnection(final boolean isPooled) {
			return getPooledImage(isPooled, OLAP_CONNECTION);
		}

		public static final ImageDescriptor PERSPECTIVE = getImageDescriptor("icons/Metadata/Perspective.png");

		public static Image getPerspective(final boolean isPooled) {
			return getPooledImage(isPooled, PERSPECTIVE);
		}

		public static final ImageDescriptor PHYSICAL_COLUMN = getImageDescriptor("icons/Metadata/PhysicalColumn.png");

		public static Image getPhysicalColumn(final boolean isPooled) {
			return getPooledImage(isPooled, PHYSICAL_COLUMN);
		}

		/**
		 * Distinct from both FOREIGN_KEY and PHYSICAL_COLUMN; no icon is composed from others at
		 * run time, so each combination is its own file.
		 */
		public static final ImageDescriptor PHYSICAL_COLUMN_WITH_FOREIGN_KEY = getImageDescriptor("icons/Metadata/PhysicalColumnWithForeignKey.png");

		public static Image getPhysicalColumnWithForeignKey(final boolean isPooled) {
			return getPooledImage(isPooled, PHYSICAL_COLUMN_WITH_FOREIGN_KEY);
		}

		public static final ImageDescriptor PHYSICAL_COLUMN_WITH_PRIMARY_KEY = getImageDescriptor("icons/Metadata/PhysicalColumnWithPrimaryKey.png");

		public static Image getPhysicalColumnWithPrimaryKey(final boolean isPooled) {
			return getPooledImage(isPooled, PHYSICAL_COLUMN_WITH_PRIMARY_KEY);
		}

		public static final ImageDescriptor PM_MODEL = getImageDescriptor("icons/Metadata/PMModel.png");

		public static Image getPMModel(final boolean isPooled) {
			return getPooledImage(isPooled, PM_MODEL);
		}

		public static final ImageDescriptor PRIMARY_KEY = getImageDescriptor("icons/Metadata/PrimaryKey.png");

		public static Image getPrimaryKey(final boolean isPooled) {
			return getPooledImage(isPooled, PRIMARY_KEY);
		}

		public static final ImageDescriptor PROMPT = getImageDescriptor("icons/Metadata/Prompt.png");

		public static Image getPrompt(final boolean isPooled) {
			return getPooledImage(isPooled, PROMPT);
		}

		public static final ImageDescriptor QUERY = getImageDescriptor("icons/Metadata/Query.png");

		public static Image getQuery(final boolean isPooled) {
			return getPooledImage(isPooled, QUERY);
		}

		public static final ImageDescriptor QUERY_LOV = getImageDescriptor("icons/Metadata/QueryLov.png");

		public static Image getQueryLov(final boolean isPooled) {
			return getPooledImage(isPooled, QUERY_LOV);
		}

		/**
		 * Constant, getter and file name share one spelling. Renaming the PNG without updating
		 * this path is not caught at compile time; it only shows up as an "Image not found" log
		 * entry and the missing-image icon.
		 */
		public static final ImageDescriptor RELATIONNAL_CONNECTION = getImageDescriptor("icons/Metadata/RelationnalConnection.png");

		public static Image getRelationnalConnection(final boolean isPooled) {
			return getPooledImage(isPooled, RELATIONNAL_CONNECTION);
		}

		public static final ImageDescriptor RULE = getImageDescriptor("icons/Metadata/Rule.png");

		public static Image getRule(final boolean isPooled) {
			return getPooledImage(isPooled, RULE);
		}

		/**
		 * The SECURED_* descriptors are separate files next to their plain counterparts
		 * DATA_FEDERATOR_CONNECTION, OLAP_CONNECTION and RELATIONNAL_CONNECTION; nothing here
		 * overlays one image on another.
		 */
		public static final ImageDescriptor SECURED_DATA_FEDERATOR_CONNECTION = getImageDescriptor("icons/Metadata/SecuredDataFederatorConnection.png");

		public static Image getSecuredDataFederatorConnection(final boolean isPooled) {
			return getPooledImage(isPooled, SECURED_DATA_FEDERATOR_CONNECTION);
		}

		public static final ImageDescriptor SECURED_OLAP_CONNECTION = getImageDescriptor("icons/Metadata/SecuredOlapConnection.png");

		public static Image getSecuredOlapConnection(final boolean isPooled) {
			return getPooledImage(isPooled, SECURED_OLAP_CONNECTION);
		}

		public static final ImageDescriptor SECURED_RELATIONNAL_CONNECTION = getImageDescriptor("icons/Metadata/SecuredRelationnalConnection.png");

		public static Image getSecuredRelationnalConnection(final boolean isPooled) {
			return getPooledImage(isPooled, SECURED_RELATIONNAL_CONNECTION);
		}

		public static final ImageDescriptor SQL_DATASOURCE = getImageDescriptor("icons/Metadata/SQLDatasource.png");

		public static Image getSQLDatasource(final boolean isPooled) {
			return getPooledImage(isPooled, SQL_DATASOURCE);
		}

		public static final ImageDescriptor SQL_FILTER = getImageDescriptor("icons/Metadata/SqlFilter.png");

		public static Image getSqlFilter(final boolean isPooled) {
			return getPooledImage(isPooled, SQL_FILTER);
		}

		public static final ImageDescriptor SQL_LOV = getImageDescriptor("icons/Metadata/SQLLov.png");

		public static Image getSQLLov(final boolean isPooled) {
			return getPooledImage(isPooled, SQL_LOV);
		}

		public static final ImageDescriptor STATIC_LOV = getImageDescriptor("icons/Metadata/StaticLov.png");

		public static Image getStaticLov(final boolean isPooled) {
			return getPooledImage(isPooled, STATIC_LOV);
		}

		public static final ImageDescriptor STORED_PROCEDURE = getImageDescriptor("icons/Metadata/StoredProcedure.png");

		public static Image getStoredProcedure(final boolean isPooled) {
			return getPooledImage(isPooled, STORED_PROCEDURE);
		}

		public static final ImageDescriptor STORED_PROCEDURE_LOV = getImageDescriptor("icons/Metadata/StoredProcedureLov.png");

		public static Image getStoredProcedureLov(final boolean isPooled) {
			return getPooledImage(isPooled, STORED_PROCEDURE_LOV);
		}

		public static final ImageDescriptor STORED_PROCEDURE_PARAMETER = getImageDescriptor("icons/Metadata/StoredProcedureParameter.png");

		public static Image getStoredProcedureParameter(final boolean isPooled) {
			return getPooledImage(isPooled, STORED_PROCEDURE_PARAMETER);
		}

		public static final ImageDescriptor TABLE = getImageDescriptor("icons/Metadata/Table.png");

		public static Image getTable(final boolean isPooled) {
			return getPooledImage(isPooled, TABLE);
		}

		public static final ImageDescriptor TABLES = getImageDescriptor("icons/Metadata/Tables.png");

		public static Image getTables(final boolean isPooled) {
			return getPooledImage(isPooled, TABLES);
		}

		public static final ImageDescriptor TABLE_VIEW = getImageDescriptor("icons/Metadata/TableView.png");

		public static Image getTableView(final boolean isPooled) {
			return getPooledImage(isPooled, TABLE_VIEW);
		}

		public static final ImageDescriptor TIME_DIMENSION = getImageDescriptor("icons/Metadata/TimeDimension.png");

		public static Image getTimeDimension(final boolean isPooled) {
			return getPooledImage(isPooled, TIME_DIMENSION);
		}

		public static final ImageDescriptor TIME_PERIOD = getImageDescriptor("icons/Metadata/TimePeriod.png");

		public static Image getTimePeriod(final boolean isPooled) {
			return getPooledImage(isPooled, TIME_PERIOD);
		}

		public static final ImageDescriptor TIMESTAMP_TIME_HIERARCHY = getImageDescriptor("icons/Metadata/TimestampTimeHierarchy.png");

		public static Image getTimestampTimeHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, TIMESTAMP_TIME_HIERARCHY);
		}

		public static final ImageDescriptor UNIVERSE = getImageDescriptor("icons/Metadata/Universe.png");

		public static Image getUniverse(final boolean isPooled) {
			return getPooledImage(isPooled, UNIVERSE);
		}

		public static final ImageDescriptor UNKNOWN = getImageDescriptor("icons/Metadata/Unknown.png");

		public static Image getUnknown(final boolean isPooled) {
			return getPooledImage(isPooled, UNKNOWN);
		}

		public static final ImageDescriptor UNKNOWN_CONNECTION = getImageDescriptor("icons/Metadata/UnknownConnection.png");

		public static Image getUnknownConnection(final boolean isPooled) {
			return getPooledImage(isPooled, UNKNOWN_CONNECTION);
		}

		public static final ImageDescriptor VALUE_BASED_HIERARCHY = getImageDescriptor("icons/Metadata/ValueBasedHierarchy.png");

		public static Image getValueBasedHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, VALUE_BASED_HIERARCHY);
		}

		public static final ImageDescriptor XI_UNIVERSE = getImageDescriptor("icons/Metadata/XIUniverse.png");

		public static Image getXIUniverse(final boolean isPooled) {
			return getPooledImage(isPooled, XI_UNIVERSE);
		}

		/**
		 * Adding an icon to this holder takes a PNG under icons/Metadata, a descriptor field and a
		 * getter in the same form. Nothing else registers it: the registry learns of it on the
		 * first pooled call.
		 */
		public static final ImageDescriptor XML_DATASOURCE = getImageDescriptor("icons/Metadata/XMLDatasource.png");

		public static Image getXMLDatasource(final boolean isPooled) {
			return getPooledImage(isPooled, XML_DATASOURCE);
		}
	}

	/**
	 * Holds descriptors for the icons under icons/Sap. Each of its nine constants has a namesake
	 * in Metadata, but every path here points into this folder, so the holder class named at the
	 * call site decides which file a call returns.
	 */
	public static final class Sap {
		private Sap() {
			// Forbidden constructor
		}

		public static final ImageDescriptor ANALYSIS_DIMENSION = getImageDescriptor("icons/Sap/AnalysisDimension.png");

		public static Image getAnalysisDimension(final boolean isPooled) {
			return getPooledImage(isPooled, ANALYSIS_DIMENSION);
		}

		public static final ImageDescriptor ATTRIBUTE = getImageDescriptor("icons/Sap/Attribute.png");

		public static Image getAttribute(final boolean isPooled) {
			return getPooledImage(isPooled, ATTRIBUTE);
		}

		public static final ImageDescriptor CALCULATED_MEASURE = getImageDescriptor("icons/Sap/CalculatedMeasure.png");

		public static Image getCalculatedMeasure(final boolean isPooled) {
			return getPooledImage(isPooled, CALCULATED_MEASURE);
		}

		public static final ImageDescriptor CUBE = getImageDescriptor("icons/Sap/Cube.png");

		/**
		 * Example: Metadata.getCube(true) and Sap.getCube(true) return two different pooled
		 * images, loaded from icons/Metadata/Cube.png and icons/Sap/Cube.png respectively, stored
		 * under two keys.
		 */
		public static Image getCube(final boolean isPooled) {
			return getPooledImage(isPooled, CUBE);
		}

		public static final ImageDescriptor DIMENSION = getImageDescriptor("icons/Sap/Dimension.png");

		public static Image getDimension(final boolean isPooled) {
			return getPooledImage(isPooled, DIMENSION);
		}

		public static final ImageDescriptor FOLDER = getImageDescriptor("icons/Sap/Folder.png");

		public static Image getFolder(final boolean isPooled) {
			return getPooledImage(isPooled, FOLDER);
		}

		public static final ImageDescriptor HIERARCHY = getImageDescriptor("icons/Sap/Hierarchy.png");

		public static Image getHierarchy(final boolean isPooled) {
			return getPooledImage(isPooled, HIERARCHY);
		}

		public static final ImageDescriptor MEASURE = getImageDescriptor("icons/Sap/Measure.png");

		public static Image getMeasure(final boolean isPooled) {
			return getPooledImage(isPooled, MEASURE);
		}

		public static final ImageDescriptor MEMBER = getImageDescriptor("icons/Sap/Member.png");

		public static Image getMember(final boolean isPooled) {
			return getPooledImage(isPooled, MEMBER);
		}
	}

	/**
	 * Holds descriptors for the icons under icons/Small, one descriptor and one pooled-or-fresh
	 * getter per file, with the same lazy, all-at-once initialization as the other holders.
	 */
	public static final class Small {
		private Small() {
			// Forbidden constructor
		}

		public static final ImageDescriptor CHANGE_PRIORITIES = getImageDescriptor("icons/Small/ChangePriorities.png");

		public static Image getChangePriorities(final boolean isPooled) {
			return getPooledImage(isPooled, CHANGE_PRIORITIES);
		}

		public static final ImageDescriptor CHECK_INTEGRITY = getImageDescriptor("icons/Small/CheckIntegrity.png");

		public static Image getCheckIntegrity(final boolean isPooled) {
			return getPooledImage(isPooled, CHECK_INTEGRITY);
		}

		public static final ImageDescriptor CLOSED_SESSION = getImageDescriptor("icons/Small/ClosedSession.png");

		public static Image getClosedSession(final boolean isPooled) {
			return getPooledImage(isPooled, CLOSED_SESSION);
		}

		public static final ImageDescriptor CMS = getImageDescriptor("icons/Small/Cms.png");

		public static Image getCms(final boolean isPooled) {
			return getPooledImage(isPooled, CMS);
		}

		/**
		 * A pooled image is one shared object. If several widgets each get getDelete(true), they
		 * all hold the same Image, so disposing it through one widget affects the rest. The next
		 * pooled call then logs "Image disposed" and stores a replacement, but widgets already
		 * holding the old object keep the disposed one.
		 */
		public static final ImageDescriptor DELETE = getImageDescriptor("icons/Small/Delete.png");

		public static Image getDelete(final boolean isPooled) {
			return getPooledImage(isPooled, DELETE);
		}

		public static final ImageDescriptor FILTER_PANEL = getImageDescriptor("icons/Small/FilterPanel.png");

		public static Image getFilterPanel(final boolean isPooled) {
			return getPooledImage(isPooled, FILTER_PANEL);
		}

		public static final ImageDescriptor FOLDER_UP = getImageDescriptor("icons/Small/FolderUp.png");

		public static Image getFolderUp(final boolean isPooled) {
			return getPooledImage(isPooled, FOLDER_UP);
		}

		public static final ImageDescriptor GRADIAN = getImageDescriptor("icons/Small/Gradian.png");

		public static Image getGradian(final boolean isPooled) {
			return getPooledImage(isPooled, GRADIAN);
		}

		public static final ImageDescriptor IMPORT_CLASSIC_UNIVERSE = getImageDescriptor("icons/Small/ImportClassicUniverse.png");

		public static Image getImportClassicUniverse(final boolean isPooled) {
			return getPooledImage(isPooled, IMPORT_CLASSIC_UNIVERSE);
		}

		public static final ImageDescriptor INSERT_FOLDER = getImageDescriptor("icons/Small/InsertFolder.png");

		public static Image getInsertFolder(final boolean isPooled) {
			return getPooledImage(isPooled, INSERT_FOLDER);
		}

		public static final ImageDescriptor MOVE_FILE = getImageDescriptor("icons/Small/MoveFile.png");

		public static Image getMoveFile(final boolean isPooled) {
			return getPooledImage(isPooled, MOVE_FILE);
		}

		public static final ImageDescriptor OPEN_SESSION = getImageDescriptor("icons/Small/OpenSession.png");

		public static Image getOpenSession(final boolean isPooled) {
			return getPooledImage(isPooled, OPEN_SESSION);
		}

		public static final ImageDescriptor PRINT = getImageDescriptor("icons/Small/Print.png");

		public static Image getPrint(final boolean isPooled) {
			return getPooledImage(isPooled, PRINT);
		}

		public static final ImageDescriptor PROJECT = getImageDescriptor("icons/Small/Project.png");

		public static Image getProject(final boolean isPooled) {
			return getPooledImage(isPooled, PROJECT);
		}

		public static final ImageDescriptor SAVE_AS_HTML = getImageDescriptor("icons/Small/SaveAsHTML.png");

		public static Image getSaveAsHTML(final boolean isPooled) {
			return getPooledImage(isPooled, SAVE_AS_HTML);
		}

		public static final ImageDescriptor SAVE_AS_PDF = getImageDescriptor("icons/Small/SaveAsPDF.png");

		public static Image getSaveAsPDF(final boolean isPooled) {
			return getPooledImage(isPooled, SAVE_AS_PDF);
		}

		public static final ImageDescriptor SAVE_AS_TXT = getImageDescriptor("icons/Small/SaveAsTXT.png");

		public static Image getSaveAsTXT(final boolean isPooled) {
			return getPooledImage(isPooled, SAVE_AS_TXT);
		}

		public static final ImageDescriptor SEARCH_DATABASE = getImageDescriptor("icons/Small/SearchDatabase.png");

		public static Image getSearchDatabase(final boolean isPooled) {
			return getPooledImage(isPooled, SEARCH_DATABASE);
		}

		public static final ImageDescriptor SEARCH_KEY = getImageDescriptor("icons/Small/SearchKey.png");

		public static Image getSearchKey(final boolean isPooled) {
			return getPooledImage(isPooled, SEARCH_KEY);
		}

		public static final ImageDescriptor SEARCH_MATCH_CASE = getImageDescriptor("icons/Small/SearchMatchCase.png");

		public static Image getSearchMatchCase(final boolean isPooled) {
			return getPooledImage(isPooled, SEARCH_MATCH_CASE);
		}

		public static final ImageDescriptor SECURITY = getImageDescriptor("icons/Small/Security.png");

		public static Image getSecurity(final boolean isPooled) {
			return getPooledImage(isPooled, SECURITY);
		}

		public static final ImageDescriptor SHOW_HIDE_TABLE = getImageDescriptor("icons/Small/ShowHideTable.png");

		public static Image getShowHideTable(final boolean isPooled) {
			return getPooledImage(isPooled, SHOW_HIDE_TABLE);
		}

		public static final ImageDescriptor SHOW_HIDE_TREE = getImageDescriptor("icons/Small/ShowHideTree.png");

		public static Image getShowHideTree(final boolean isPooled) {
			return getPooledImage(isPooled, SHOW_HIDE_TREE);
		}

		/**
		 * Declared in Small, not in Metadata next to DEFAULT_STATIC_CONNECTION, so callers must go
		 * through SharedIcons.Small to reach it.
		 */
		public static final ImageDescriptor UNRESOLVED_STATIC_CONNECTION = getImageDescriptor("icons/Small/UnresolvedStaticConnection.png");

		public static Image getUnresolvedStaticConnection(final boolean isPooled) {
			return getPooledImage(isPooled, UNRESOLVED_STATIC_CONNECTION);
		}

		public static final ImageDescriptor VIEW_DATA = getImageDescriptor("icons/Small/ViewData.png");

		public static Image getViewData(final boolean isPooled) {
			return getPooledImage(isPooled, VIEW_DATA);
		}
	}

	/**
	 * Holds icons under icons/TrendIndicators, split into one nested holder per subfolder plus two
	 * descriptors for files in the folder itself. Each nested holder initializes on its own, so
	 * calling TrendIndicators.getNoValues resolves MISSING_VALUES and NO_VALUES but none of the
	 * subfolder icons.
	 */
	public static final class TrendIndicators {
		private TrendIndicators() {
			// Forbidden constructor
		}

		/**
		 * Descriptors for icons/TrendIndicators/Arrows: a grey set, a plain set with *Invert
		 * variants for four of its levels, and a round set. Every entry is its own file and, when
		 * pooled, its own registry entry.
		 */
		public static final class Arrows {
			private Arrows() {
				// Forbidden constructor
			}

			public static final ImageDescriptor ARROW_GREY_HIGH = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowGreyHigh.png");

			public static Image getArrowGreyHigh(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_GREY_HIGH);
			}

			public static final ImageDescriptor ARROW_GREY_LOW = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowGreyLow.png");

			public static Image getArrowGreyLow(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_GREY_LOW);
			}

			public static final ImageDescriptor ARROW_GREY_MEDIUM_HIGH = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowGreyMediumHigh.png");

			public static Image getArrowGreyMediumHigh(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_GREY_MEDIUM_HIGH);
			}

			public static final ImageDescriptor ARROW_GREY_MEDIUM_LOW = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowGreyMediumLow.png");

			public static Image getArrowGreyMediumLow(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_GREY_MEDIUM_LOW);
			}

			public static final ImageDescriptor ARROW_GREY_NO_CHANGE = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowGreyNoChange.png");

			public static Image getArrowGreyNoChange(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_GREY_NO_CHANGE);
			}

			public static final ImageDescriptor ARROW_HIGH = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowHigh.png");

			public static Image getArrowHigh(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_HIGH);
			}

			public static final ImageDescriptor ARROW_HIGH_INVERT = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowHighInvert.png");

			public static Image getArrowHighInvert(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_HIGH_INVERT);
			}

			public static final ImageDescriptor ARROW_LOW = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowLow.png");

			public static Image getArrowLow(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_LOW);
			}

			public static final ImageDescriptor ARROW_LOW_INVERT = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowLowInvert.png");

			public static Image getArrowLowInvert(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_LOW_INVERT);
			}

			public static final ImageDescriptor ARROW_MEDIUM_HIGH = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowMediumHigh.png");

			public static Image getArrowMediumHigh(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_MEDIUM_HIGH);
			}

			public static final ImageDescriptor ARROW_MEDIUM_HIGH_INVERT = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowMediumHighInvert.png");

			public static Image getArrowMediumHighInvert(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_MEDIUM_HIGH_INVERT);
			}

			public static final ImageDescriptor ARROW_MEDIUM_LOW = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowMediumLow.png");

			public static Image getArrowMediumLow(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_MEDIUM_LOW);
			}

			public static final ImageDescriptor ARROW_MEDIUM_LOW_INVERT = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowMediumLowInvert.png");

			public static Image getArrowMediumLowInvert(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_MEDIUM_LOW_INVERT);
			}

			/**
			 * Unlike the four plain levels above it, this one has no *Invert counterpart; adding
			 * one means adding both a file and a field.
			 */
			public static final ImageDescriptor ARROW_NO_CHANGE = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowNoChange.png");

			public static Image getArrowNoChange(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_NO_CHANGE);
			}

			public static final ImageDescriptor ARROW_ROUND_HIGH = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowRoundHigh.png");

			public static Image getArrowRoundHigh(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_ROUND_HIGH);
			}

			public static final ImageDescriptor ARROW_ROUND_LOW = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowRoundLow.png");

			public static Image getArrowRoundLow(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_ROUND_LOW);
			}

			public static final ImageDescriptor ARROW_ROUND_MEDIUM_HIGH = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowRoundMediumHigh.png");

			public static Image getArrowRoundMediumHigh(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_ROUND_MEDIUM_HIGH);
			}

			public static final ImageDescriptor ARROW_ROUND_MEDIUM_LOW = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowRoundMediumLow.png");

			public static Image getArrowRoundMediumLow(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_ROUND_MEDIUM_LOW);
			}

			public static final ImageDescriptor ARROW_ROUND_NO_CHANGE = getImageDescriptor("icons/TrendIndicators/Arrows/ArrowRoundNoChange.png");

			public static Image getArrowRoundNoChange(final boolean isPooled) {
				return getPooledImage(isPooled, ARROW_ROUND_NO_CHANGE);
			}
		}

		/**
		 * Five descriptors for icons/TrendIndicators/Faces, all initialized together on first use
		 * of this holder.
		 */
		public static final class Faces {
			private Faces() {
				// Forbidden constructor
			}

			public static final ImageDescriptor MEDIUM_FACE = getImageDescriptor("icons/TrendIndicators/Faces/MediumFace.png");

			public static Image getMediumFace(final boolean isPooled) {
				return getPooledImage(isPooled, MEDIUM_FACE);
			}

			public static final ImageDescriptor NEGATIVE_FACE = getImageDescriptor("icons/TrendIndicators/Faces/NegativeFace.png");

			public static Image getNegativeFace(final boolean isPooled) {
				return getPooledImage(isPooled, NEGATIVE_FACE);
			}

			public static final ImageDescriptor NEGATIVE_MEDIUM_FACE = getImageDescriptor("icons/TrendIndicators/Faces/NegativeMediumFace.png");

			public static Image getNegativeMediumFace(final boolean isPooled) {
				return getPooledImage(isPooled, NEGATIVE_MEDIUM_FACE);
			}

			public static final ImageDescriptor POSITIVE_FACE = getImageDescriptor("icons/TrendIndicators/Faces/PositiveFace.png");

			public static Image getPositiveFace(final boolean isPooled) {
				return getPooledImage(isPooled, POSITIVE_FACE);
			}

			public static final ImageDescriptor POSITIVE_MEDIUM_FACE = getImageDescriptor("icons/TrendIndicators/Faces/PositiveMediumFace.png");

			public static Image getPositiveMediumFace(final boolean isPooled) {
				return getPooledImage(isPooled, POSITIVE_MEDIUM_FACE);
			}
		}

		/**
		 * Five pie descriptors. The getter names mirror the file names exactly, including
		 * getPieThreeQuater, so a search by file name finds the getter.
		 */
		public static final class Pies {
			private Pies() {
				// Forbidden constructor
			}

			/**
			 * Fields are listed in alphabetical order of file name; no ordering by fill level is
			 * encoded here, so code that steps through levels must build its own list.
			 */
			public static final ImageDescriptor PIE_COMPLETE = getImageDescriptor("icons/TrendIndicators/Pies/PieComplete.png");

			public static Image getPieComplete(final boolean isPooled) {
				return getPooledImage(isPooled, PIE_COMPLETE);
			}

			public static final ImageDescriptor PIE_EMPTY = getImageDescriptor("icons/TrendIndicators/Pies/PieEmpty.png");

			public static Image getPieEmpty(final boolean isPooled) {
				return getPooledImage(isPooled, PIE_EMPTY);
			}

			public static final ImageDescriptor PIE_HALF = getImageDescriptor("icons/TrendIndicators/Pies/PieHalf.png");

			public static Image getPieHalf(final boolean isPooled) {
				return getPooledImage(isPooled, PIE_HALF);
			}

			public static final ImageDescriptor PIE_QUARTER = getImageDescriptor("icons/TrendIndicators/Pies/PieQuarter.png");

			public static Image getPieQuarter(final boolean isPooled) {
				return getPooledImage(isPooled, PIE_QUARTER);
			}

			public static final ImageDescriptor PIE_THREE_QUATER = getImageDescriptor("icons/TrendIndicators/Pies/PieThreeQuater.png");

			public static Image getPieThreeQuater(final boolean isPooled) {
				return getPooledImage(isPooled, PIE_THREE_QUATER);
			}
		}

		/**
		 * Five descriptors under icons/TrendIndicators/RankingBars. RANKIN_LOW and getRankinLow
		 * follow the file name RankinLow.png, so renaming the file without changing this path
		 * would make the field fall back to the missing image.
		 */
		public static final class RankingBars {
			private RankingBars() {
				// Forbidden constructor
			}

			public static final ImageDescriptor RANKING_HIGH = getImageDescriptor("icons/TrendIndicators/RankingBars/RankingHigh.png");

			public static Image getRankingHigh(final boolean isPooled) {
				return getPooledImage(isPooled, RANKING_HIGH);
			}

			public static final ImageDescriptor RANKING_HIGHEST = getImageDescriptor("icons/TrendIndicators/RankingBars/RankingHighest.png");

			public static Image getRankingHighest(final boolean isPooled) {
				return getPooledImage(isPooled, RANKING_HIGHEST);
			}

			public static final ImageDescriptor RANKING_LOWEST = getImageDescriptor("icons/TrendIndicators/RankingBars/RankingLowest.png");

			public static Image getRankingLowest(final boolean isPooled) {
				return getPooledImage(isPooled, RANKING_LOWEST);
			}

			public static final ImageDescriptor RANKING_MEDIUM = getImageDescriptor("icons/TrendIndicators/RankingBars/RankingMedium.png");

			public static Image getRankingMedium(final boolean isPooled) {
				return getPooledImage(isPooled, RANKING_MEDIUM);
			}

			public static final ImageDescriptor RANKIN_LOW = getImageDescriptor("icons/TrendIndicators/RankingBars/RankinLow.png");

			public static Image getRankinLow(final boolean isPooled) {
				return getPooledImage(isPooled, RANKIN_LOW);
			}
		}

		/**
		 * Six status descriptors, loaded like every other holder.
		 */
		public static final class StatusLevels {
			private StatusLevels() {
				// Forbidden constructor
			}

			public static final ImageDescriptor ALERT_CIRCLE = getImageDescriptor("icons/TrendIndicators/StatusLevels/AlertCircle.png");

			public static Image getAlertCircle(final boolean isPooled) {
				return getPooledImage(isPooled, ALERT_CIRCLE);
			}

			public static final ImageDescriptor ALERT_TRIANGLE = getImageDescriptor("icons/TrendIndicators/StatusLevels/AlertTriangle.png");

			public static Image getAlertTriangle(final boolean isPooled) {
				return getPooledImage(isPooled, ALERT_TRIANGLE);
			}

			public static final ImageDescriptor CHECK = getImageDescriptor("icons/TrendIndicators/StatusLevels/Check.png");

			public static Image getCheck(final boolean isPooled) {
				return getPooledImage(isPooled, CHECK);
			}

			public static final ImageDescriptor CHECK_SMALL = getImageDescriptor("icons/TrendIndicators/StatusLevels/CheckSmall.png");

			public static Image getCheckSmall(final boolean isPooled) {
				return getPooledImage(isPooled, CHECK_SMALL);
			}

			/**
			 * ERROR is only a constant name here and has no connection to the IStatus.ERROR
			 * severity that log() uses.
			 */
			public static final ImageDescriptor ERROR = getImageDescriptor("icons/TrendIndicators/StatusLevels/Error.png");

			public static Image getError(final boolean isPooled) {
				return getPooledImage(isPooled, ERROR);
			}

			public static final ImageDescriptor ERROR_SQUARE = getImageDescriptor("icons/TrendIndicators/StatusLevels/ErrorSquare.png");

			public static Image getErrorSquare(final boolean isPooled) {
				return getPooledImage(isPooled, ERROR_SQUARE);
			}
		}

		/**
		 * A holder with the same simple name exists inside Trends. Imports must pick the right
		 * one, or call sites should use TrendIndicators.TrafficLights and Trends.TrafficLights in
		 * full, since both declare different constants.
		 */
		public static final class TrafficLights {
			private TrafficLights() {
				// Forbidden constructor
			}

			public static final ImageDescriptor TRAFFIC_GREEN = getImageDescriptor("icons/TrendIndicators/TrafficLights/TrafficGreen.png");

			public static Image getTrafficGreen(final boolean isPooled) {
				return getPooledImage(isPooled, TRAFFIC_GREEN);
			}

			public static final ImageDescriptor TRAFFIC_RED = getImageDescriptor("icons/TrendIndicators/TrafficLights/TrafficRed.png");

			public static Image getTrafficRed(final boolean isPooled) {
				return getPooledImage(isPooled, TRAFFIC_RED);
			}

			public static final ImageDescriptor TRAFFIC_YELLOW = getImageDescriptor("icons/TrendIndicators/TrafficLights/TrafficYellow.png");

			public static Image getTrafficYellow(final boolean isPooled) {
				return getPooledImage(isPooled, TRAFFIC_YELLOW);
			}
		}

		/**
		 * An ordinary icon file; it has nothing to do with the missing-image descriptor that
		 * getImageDescriptor substitutes when a lookup fails.
		 */
		public static final ImageDescriptor MISSING_VALUES = getImageDescriptor("icons/TrendIndicators/MissingValues.png");

		public static Image getMissingValues(final boolean isPooled) {
			return getPooledImage(isPooled, MISSING_VALUES);
		}

		public static final ImageDescriptor NO_VALUES = getImageDescriptor("icons/TrendIndicators/NoValues.png");

		public static Image getNoValues(final boolean isPooled) {
			return getPooledImage(isPooled, NO_VALUES);
		}
	}

	/**
	 * Holds icons under icons/Trends: two arrow sets, one traffic-light set, and one descriptor
	 * for a file in the folder itself.
	 */
	public static final class Trends {
		private Trends() {
			// Forbidden constructor
		}

		/**
		 * Eight descriptors. Arrows2 declares the same eight constant names for
		 * icons/Trends/Arrows2, so Arrows1.GREEN_UP and Arrows2.GREEN_UP are separate descriptors
		 * and, when pooled, separate registry entries.
		 */
		public static final class Arrows1 {
			private Arrows1() {
				// Forbidden constructor
			}

			public static final ImageDescriptor GREEN_DOWN = getImageDescriptor("icons/Trends/Arrows1/GreenDown.png");

			public static Image getGreenDown(final boolean isPooled) {
				return getPooledImage(isPooled, GREEN_DOWN);
			}

			public static final ImageDescriptor GREEN_UP = getImageDescriptor("icons/Trends/Arrows1/GreenUp.png");

			public static Image getGreenUp(final boolean isPooled) {
				return getPooledImage(isPooled, GREEN_UP);
			}

			public static final ImageDescriptor GREY_DOWN = getImageDescriptor("icons/Trends/Arrows1/GreyDown.png");

			public static Image getGreyDown(final boolean isPooled) {
				return getPooledImage(isPooled, GREY_DOWN);
			}

			public static final ImageDescriptor GREY_RIGHT = getImageDescriptor("icons/Trends/Arrows1/GreyRight.png");

			public static Image getGreyRight(final boolean isPooled) {
				return getPooledImage(isPooled, GREY_RIGHT);
			}

			public static final ImageDescriptor GREY_UP = getImageDescriptor("icons/Trends/Arrows1/GreyUp.png");

			public static Image getGreyUp(final boolean isPooled) {
				return getPooledImage(isPooled, GREY_UP);
			}

			public static final ImageDescriptor RED_DOWN = getImageDescriptor("icons/Trends/Arrows1/RedDown.png");

			public static Image getRedDown(final boolean isPooled) {
				return getPooledImage(isPooled, RED_DOWN);
			}

			public static final ImageDescriptor RED_UP = getImageDescriptor("icons/Trends/Arrows1/RedUp.png");

			public static Image getRedUp(final boolean isPooled) {
				return getPooledImage(isPooled, RED_UP);
			}

			public static final ImageDescriptor YELLOW_RIGHT = getImageDescriptor("icons/Trends/Arrows1/YellowRight.png");

			public static Image getYellowRight(final boolean isPooled) {
				return getPooledImage(isPooled, YELLOW_RIGHT);
			}
		}

		/**
		 * Same constant and getter names as Arrows1, but every path points into the Arrows2
		 * folder; a caller switches sets by changing only the holder class name.
		 */
		public static final class Arrows2 {
			private Arrows2() {
				// Forbidden constructor
			}

			public static final ImageDescriptor GREEN_DOWN = getImageDescriptor("icons/Trends/Arrows2/GreenDown.png");

			public static Image getGreenDown(final boolean isPooled) {
				return getPooledImage(isPooled, GREEN_DOWN);
			}

			public static final ImageDescriptor GREEN_UP = getImageDescriptor("icons/Trends/Arrows2/GreenUp.png");

			public static Image getGreenUp(final boolean isPooled) {
				return getPooledImage(isPooled, GREEN_UP);
			}

			public static final ImageDescriptor GREY_DOWN = getImageDescriptor("icons/Trends/Arrows2/GreyDown.png");

			public static Image getGreyDown(final boolean isPooled) {
				return getPooledImage(isPooled, GREY_DOWN);
			}

			public static final ImageDescriptor GREY_RIGHT = getImageDescriptor("icons/Trends/Arrows2/GreyRight.png");

			public static Image getGreyRight(final boolean isPooled) {
				return getPooledImage(isPooled, GREY_RIGHT);
			}

			public static final ImageDescriptor GREY_UP = getImageDescriptor("icons/Trends/Arrows2/GreyUp.png");

			public static Image getGreyUp(final boolean isPooled) {
				return getPooledImage(isPooled, GREY_UP);
			}

			public static final ImageDescriptor RED_DOWN = getImageDescriptor("icons/Trends/Arrows2/RedDown.png");

			public static Image getRedDown(final boolean isPooled) {
				return getPooledImage(isPooled, RED_DOWN);
			}

			public static final ImageDescriptor RED_UP = getImageDescriptor("icons/Trends/Arrows2/RedUp.png");

			public static Image getRedUp(final boolean isPooled) {
				return getPooledImage(isPooled, RED_UP);
			}

			public static final ImageDescriptor YELLOW_RIGHT = getImageDescriptor("icons/Trends/Arrows2/YellowRight.png");

			public static Image getYellowRight(final boolean isPooled) {
				return getPooledImage(isPooled, YELLOW_RIGHT);
			}
		}

		/**
		 * Five descriptors, including ORANGE and two green levels, none of which the
		 * TrendIndicators.TrafficLights holder has.
		 */
		public static final class TrafficLights {
			private TrafficLights() {
				// Forbidden constructor
			}

			public static final ImageDescriptor GREEN_HIGH = getImageDescriptor("icons/Trends/TrafficLights/GreenHigh.png");

			public static Image getGreenHigh(final boolean isPooled) {
				return getPooledImage(isPooled, GREEN_HIGH);
			}

			public static final ImageDescriptor GREEN_MEDIUM = getImageDescriptor("icons/Trends/TrafficLights/GreenMedium.png");

			public static Image getGreenMedium(final boolean isPooled) {
				return getPooledImage(isPooled, GREEN_MEDIUM);
			}

			public static final ImageDescriptor ORANGE = getImageDescriptor("icons/Trends/TrafficLights/Orange.png");

			public static Image getOrange(final boolean isPooled) {
				return getPooledImage(isPooled, ORANGE);
			}

			public static final ImageDescriptor RED = getImageDescriptor("icons/Trends/TrafficLights/Red.png");

			public static Image getRed(final boolean isPooled) {
				return getPooledImage(isPooled, RED);
			}

			public static final ImageDescriptor YELLOW = getImageDescriptor("icons/Trends/TrafficLights/Yellow.png");

			public static Image getYellow(final boolean isPooled) {
				return getPooledImage(isPooled, YELLOW);
			}
		}

		/**
		 * Declared directly in Trends, so Trends.getStatusIndicator works without initializing
		 * Arrows1, Arrows2 or TrafficLights.
		 */
		public static final ImageDescriptor STATUS_INDICATOR = getImageDescriptor("icons/Trends/StatusIndicator.png");

		public static Image getStatusIndicator(final boolean isPooled) {
			return getPooledImage(isPooled, STATUS_INDICATOR);
		}
	}

	/**
	 * The only descriptor declared directly in SharedIcons, so it is resolved during the outer
	 * class's own initialization. That initialization runs before any nested holder finishes its
	 * first field, because each of those initializers calls SharedIcons.getImageDescriptor. The
	 * registry is declared above this line, so the map already exists when this initializer runs.
	 */
	public static final ImageDescriptor LOGIN_BANNER = getImageDescriptor("icons/LoginBanner.png");

	/**
	 * Example: an unpooled call returns a new Image every time; a pooled call stores the banner
	 * under LOGIN_BANNER next to the icon entries, and dispose() releases it along with them.
	 */
	public static Image getLoginBanner(final boolean isPooled) {
		return getPooledImage(isPooled, LOGIN_BANNER);
	}

	/**
	 * With isPooled true, returns the registry's image for this descriptor, creating and storing
	 * one when the map has none or holds a disposed one. With false, it always builds a new image
	 * and leaves the registry untouched. Example: the first pooled call for LOGIN_BANNER misses
	 * and stores image A, and the second returns A. If A is then disposed elsewhere, the third
	 * call logs "Image disposed" and stores a new image B.
	 */
	private static Image getPooledImage(final boolean isPooled, final ImageDescriptor descriptor) {
		Image image = null;
		if (isPooled) {
			// Null here means no pooled request has been made for this descriptor since the map
			// was created or last cleared by dispose().
			image = registry.get(descriptor);
			// An Image a caller disposed directly still sits in the map, and SWT rejects disposed
			// images when they are used. It is therefore treated like a missing entry and
			// replaced.
			if (image == null || image.isDisposed()) {
				// Only the disposed case is logged; a first-time miss is normal and stays silent.
				if (image != null) {
					log("Image disposed : " + descriptor, null);
				}
				// getImage catches exceptions from the first creation attempt. A broken file
				// therefore leads to the missing-image icon being stored under this descriptor,
				// and later pooled calls return that icon without retrying the file.
				image = getImage(descriptor);
				// put overwrites any disposed entry under the same key, so the map never holds
				// more than one image per descriptor.
				registry.put(descriptor, image);
			}
		} else {
			// Unpooled images are not tracked anywhere and dispose() never sees them, so the
			// caller must dispose each one.
			image = getImage(descriptor);
		}
		return image;
	}

	/**
	 * Creates an Image Descriptor from the specified path inside the
	 * plug-in's install directory. The returned image descriptor doesn't manage the resource.
	 *
	 * @param path
	 *            The path of the image to load.
	 * @return The image descriptor. If the image is not found the "missing
	 *         image" icon is returned.
	 */
	private static ImageDescriptor getImageDescriptor(final String path) {
		// Every descriptor field is built through this overload with logging on, so each failed
		// lookup during holder initialization leaves a log entry.
		return getImageDescriptor(path, true);
	}

	/**
	 * Creates an Image Descriptor from the specified path inside the
	 * plug-in's install directory. The returned image descriptor doesn't manage the resource.
	 *
	 * @param path
	 *            The path of the image to load.
	 * @param log
	 *            The method will print a log if this boolean is set to true.
	 * @return The image descriptor. If the image is not found the "missing
	 *         image" icon is returned.
	 */
	private static ImageDescriptor getImageDescriptor(final String path, final boolean log) {
		// Holds any exception from the lookup so it can be attached to the log entry; it stays
		// null when the lookup just returns no descriptor.
		Exception exception = null;
		ImageDescriptor descriptor = null;
		try {
			// Resolves the path relative to the root of the bundle named PLUGIN_ID; the call
			// returns null when the bundle or the file can't be found.
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		} catch (final Exception e) {
			// Catching every exception keeps one bad path from aborting a holder's static
			// initializer. Otherwise that class would fail with ExceptionInInitializerError and
			// then NoClassDefFoundError on every later use.
			exception = e;
		}
		// Both failure modes, a thrown exception or a null result, end up here, so callers never
		// receive a null descriptor.
		if (descriptor == null) {
			if (log) {
				// The exception is passed along so the log keeps its stack trace; it is null for a
				// plain not-found result.
				log("Image not found : " + path, exception);
			}
			// Substituting instead of returning null keeps the public static final fields usable
			// as they are and gives getPooledImage a non-null map key.
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return descriptor;
	}

	/**
	 * Creates a new image from the given image descriptor.
	 *
	 * @param imageDescriptor
	 *            The image descriptor to load.
	 * @return The image. If the image can't be created the "missing image" icon is returned.
	 */
	private static Image getImage(final ImageDescriptor imageDescriptor) {
		// As in the descriptor lookup, the exception is kept only so it can be attached to the log
		// entry.
		Exception exception = null;
		Image image = null;
		try {
			// createImage builds a new SWT image. getPooledImage then decides whether the registry
			// or its own caller becomes responsible for disposing it.
			image = imageDescriptor.createImage();
		} catch (final Exception e) {
			exception = e;
		}
		// Reached when creation returned null or threw.
		if (image == null) {
			// Unlike the not-found message, this one carries no path, only the descriptor's string
			// form.
			log("Image can't be loaded : " + imageDescriptor, exception);
			// This fallback runs outside the try block, so an exception thrown here propagates to
			// the getter's caller.
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}
		return image;
	}

	/**
	 * This method has to be called to dispose all the images.
	 */
	public static void dispose() {
		// Walks only the pooled entries; unpooled images handed out earlier are untouched and stay
		// with their callers.
		for (final Map.Entry<ImageDescriptor, Image> entry : registry.entrySet()) {
			// Entries a caller already disposed are disposed again here; SWT returns without doing
			// anything when an already disposed image is disposed.
			entry.getValue().dispose();
		}
		// Clearing after the loop, not inside it, avoids changing the map while its entry set is
		// being iterated. Afterwards the next pooled getter call creates a fresh image, so calling
		// dispose() does not make the class unusable if icons are requested again.
		registry.clear();
	}

	/**
	 * Prints a log.
	 *
	 * @param text
	 *            Text of the log.
	 * @param t
	 *            Throwable object. May be null.
	 */
	private static void log(final String text, final Throwable t) {
		// Every message goes out with ERROR severity, the disposed-image notice included. The code
		// argument is IStatus.OK, that is zero, and t may be null when there is no exception to
		// report.
		final IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, IStatus.OK, text, t);
		// Writes to the log of the bundle named PLUGIN_ID, the same bundle the icon files are
		// loaded from.
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
	}
}
