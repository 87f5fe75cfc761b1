/*
 * Loads the icon files bundled with this plug-in and hands them out either as shared, cached SWT
 * images or as fresh ones. Each nested group class holds ImageDescriptor constants, resolved
 * through getImageDescriptor when that group is first used; a path that cannot be resolved is
 * logged and replaced by the missing-image descriptor. The image getters, apart from
 * getKeyAttribute, which calls getAttribute, go through getPooledImage. With isPooled true, the
 * image is taken from the shared registry map or created into it; with false, a new Image is built
 * on every call. Pooled images live until dispose() frees them all and empties the map, while
 * unpooled ones belong to the caller.
 */
package com.sap.ndb.studio.modeler.base;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Holds only static members, and the private constructor below prevents instances. The JVM
 * initializes each nested group as its own class, so a group's image paths are resolved on the
 * first access to that group, not when FrameworkIcons itself is loaded.
 */
public final class FrameworkIcons
{
    // //////////////////////////////////////////////////////////
    //   STATIC INIZIALIZER
    // //////////////////////////////////////////////////////////

    private static final String                       PLUGIN_ID = "com.sap.ndb.studio.modeler.base";       //$NON-NLS-1$      
    /**
     * Pool of shared images keyed by descriptor, filled only by getPooledImage and emptied only by
     * dispose(). A pooled Image handed to a caller stays owned by this map. If a caller disposes
     * it anyway, the next pooled request sees isDisposed, logs it and stores a new Image under the
     * same key. Keys are matched with ImageDescriptor's equals and hashCode.
     */
    private static final Map<ImageDescriptor, Image>  registry  = new HashMap<ImageDescriptor, Image>();

    // //////////////////////////////////////////////////////////
    //   CONSTRUCTORS
    // //////////////////////////////////////////////////////////

    private FrameworkIcons()
    {
    }

    // //////////////////////////////////////////////////////////
    //   ACCESSOR METHODS
    // //////////////////////////////////////////////////////////

    /**
     * Datatypes Icons
     */
    public static final class DataTypes
    {
        // //////////////////////////////////////////////////////////
        //   CONSTRUCTORS
        // //////////////////////////////////////////////////////////

        private DataTypes()
        {
        }

        /**
         * Resolved once, while DataTypes is initialized, relative to the root of the bundle named
         * by PLUGIN_ID. The field is never null: a path that cannot be resolved leaves the
         * missing-image descriptor here and an error entry in the platform log.
         */
        public static final ImageDescriptor BLOB       = getImageDescriptor("icons/DataTypes/Blob.png");

        /**
         * The other image getters in these groups follow this same one-line shape. For example,
         * getBlob(true) called twice returns the same Image both times, created on the first call
         * and kept in registry. getBlob(false) called twice builds two separate Images, and the
         * caller must dispose each one when done.
         */
        public static Image getBlob(boolean isPooled)  { return getPooledImage(isPooled, BLOB); }

        /**
         * A public descriptor such as this can be passed directly to APIs that take an
         * ImageDescriptor. Reading the field never touches registry; only the get methods create
         * or pool images.
         */
        public static final ImageDescriptor BOOLEAN       = getImageDescriptor("icons/DataTypes/Boolean.png");

        public static Image getBoolean(boolean isPooled)  { return getPooledImage(isPooled, BOOLEAN); }

        public static final ImageDescriptor CURRENCY       = getImageDescriptor("icons/DataTypes/Currency.png");

        public static Image getCurrency(boolean isPooled)  { return getPooledImage(isPooled, CURRENCY); }

        public static final ImageDescriptor DATE       = getImageDescriptor("icons/DataTypes/Date.png");

        public static Image getDate(boolean isPooled)  { return getPooledImage(isPooled, DATE); }

        public static final ImageDescriptor DATE_TIME       = getImageDescriptor("icons/DataTypes/DateTime.png");

        public static Image getDateTime(boolean isPooled)  { return getPooledImage(isPooled, DATE_TIME); }

        /**
         * NULL is simply the name of an icon constant here. Like every other field in the group,
         * it always holds a real descriptor, never a null reference.
         */
        public static final ImageDescriptor NULL       = getImageDescriptor("icons/DataTypes/Null.png");

        public static Image getNull(boolean isPooled)  { return getPooledImage(isPooled, NULL); }

        public static final ImageDescriptor NUMERIC       = getImageDescriptor("icons/DataTypes/Numeric.png");

        public static Image getNumeric(boolean isPooled)  { return getPooledImage(isPooled, NUMERIC); }

        public static final ImageDescriptor SPATIAL       = getImageDescriptor("icons/DataTypes/Spatial.png");

        public static Image getSpatial(boolean isPooled)  { return getPooledImage(isPooled, SPATIAL); }
        
        public static final ImageDescriptor STRING       = getImageDescriptor("icons/DataTypes/String.png");

        public static Image getString(boolean isPooled)  { return getPooledImage(isPooled, STRING); }

        public static final ImageDescriptor TIME       = getImageDescriptor("icons/DataTypes/Time.png");

        public static Image getTime(boolean isPooled)  { return getPooledImage(isPooled, TIME); }

        /**
         * UNKNOWN names its own bundled file. It is not the missing-image descriptor that
         * getImageDescriptor substitutes when a path fails to resolve, although both show up as
         * ordinary images to callers.
         */
        public static final ImageDescriptor UNKNOWN       = getImageDescriptor("icons/DataTypes/Unknown.png");

        public static Image getUnknown(boolean isPooled)  { return getPooledImage(isPooled, UNKNOWN); }
    }

    /**
     * ImportMetadata Icons
     */
    public static final class ImportMetadata
    {
        // //////////////////////////////////////////////////////////
        //   CONSTRUCTORS
        // //////////////////////////////////////////////////////////

        private ImportMetadata()
        {
        }

        /**
         * ImportMetadata mixes .gif, .png, .jpg and .PNG files. Each path, including the case of
         * its extension, is passed unchanged to the bundle lookup, so it has to match the bundled
         * entry exactly.
         */
        public static final ImageDescriptor SEARCH_IMPORT_METADATA           = getImageDescriptor("icons/ImportMetadata/search_icon.gif");
        /**
         * Same pooling contract as the other getters. With true, do not dispose the result,
         * because registry owns it; with false, the caller owns the new Image.
         */
        public static Image getSearchImportMetadata(boolean isPooled)        { return getPooledImage(isPooled, SEARCH_IMPORT_METADATA); }

        public static final ImageDescriptor EXTRACTORS           = getImageDescriptor("icons/ImportMetadata/Extractors.gif");
        public static Image getExtractors(boolean isPooled)        { return getPooledImage(isPooled, EXTRACTORS); }
        
        /**
         * SAPEXTRACTORS and EXTRACTORS read different files, sapExtractor.png and Extractors.gif,
         * so their getters return different pictures.
         */
        public static final ImageDescriptor SAPEXTRACTORS           = getImageDescriptor("icons/ImportMetadata/sapExtractor.png");
        public static Image getSapExtractors(boolean isPooled)        { return getPooledImage(isPooled, SAPEXTRACTORS); }

        public static final ImageDescriptor HIERARCHIES           = getImageDescriptor("icons/ImportMetadata/hierarchies.gif");
        public static Image getHierachies(boolean isPooled)        { return getPooledImage(isPooled, HIERARCHIES); }
        
        public static final ImageDescriptor COLUMN                          = getImageDescriptor("icons/ImportMetadata/Column.png");
        public static Image getColumn(boolean isPooled)        { return getPooledImage(isPooled, COLUMN); }

        /**
         * A .jpg source is loaded through the same descriptor path as the .png and .gif icons.
         * Nothing here converts or checks the format before createImage runs.
         */
        public static final ImageDescriptor FUNCTIONS           = getImageDescriptor("icons/ImportMetadata/functions.jpg");
        public static Image getFunctions(boolean isPooled)        { return getPooledImage(isPooled, FUNCTIONS); }
        
        public static final ImageDescriptor PENDING           = getImageDescriptor("icons/ImportMetadata/pending.gif");
        public static Image getPending(boolean isPooled)      { return getPooledImage(isPooled, PENDING); }

        /**
         * This WARNING belongs to ImportMetadata and reads Warning.jpg. Small declares its own
         * WARNING from Warning.png, so callers must reach the intended one through its group.
         */
        public static final ImageDescriptor WARNING           = getImageDescriptor("icons/ImportMetadata/Warning.jpg");
        public static Image getWarning(boolean isPooled)      { return getPooledImage(isPooled, WARNING); }

        public static final ImageDescriptor OKAY           = getImageDescriptor("icons/ImportMetadata/Okay.jpg");
        public static Image getOkay(boolean isPooled)      { return getPooledImage(isPooled, OKAY); }

        /**
         * CHECKED and UNCHECKED form a pair of public descriptors, each with a pooling getter.
         * Both use the upper-case .PNG extension, which must match the bundled names.
         */
        public static final ImageDescriptor CHECKED           = getImageDescriptor("icons/ImportMetadata/checked.PNG");
        public static Image getChecked(boolean isPooled)      { return getPooledImage(isPooled, CHECKED); }

        public static final ImageDescriptor UNCHECKED         = getImageDescriptor("icons/ImportMetadata/unchecked.PNG");
        public static Image getUnchecked(boolean isPooled)        { return getPooledImage(isPooled, UNCHECKED); }

 }

    /**
     * Jobs Icons
     */
    public static final class Jobs
    {
     // //////////////////////////////////////////////////////////
        //   CONSTRUCTORS
        // //////////////////////////////////////////////////////////

        private Jobs()
        {
        }

        /**
         * The Jobs group is initialized on first use like the others, so its eight gif paths are
         * resolved together the first time any Jobs member is touched.
         */
        public static final ImageDescriptor CLEAR        = getImageDescriptor("icons/Jobs/clear.gif");
        public static Image getClear(boolean isPooled)        { return getPooledImage(isPooled, CLEAR); }

        public static final ImageDescriptor DELETE_JOB          = getImageDescriptor("icons/Jobs/delete_job.gif");
        public static Image getDeleteJob(boolean isPooled)        { return getPooledImage(isPooled, DELETE_JOB); }

        public static final ImageDescriptor EXPORT_LOG         = getImageDescriptor("icons/Jobs/export_log.gif");
        public static Image getExportLog(boolean isPooled)        { return getPooledImage(isPooled, EXPORT_LOG); }

        /**
         * JOB_DISABLED and JOB_ENABLED are separate files. Each state has its own registry entry
         * when requested pooled.
         */
        public static final ImageDescriptor JOB_DISABLED             = getImageDescriptor("icons/Jobs/job_disabled.gif");
        public static Image getJobDisabled(boolean isPooled)        { return getPooledImage(isPooled, JOB_DISABLED); }

        public static final ImageDescriptor JOB_ENABLED             = getImageDescriptor("icons/Jobs/job_enabled.gif");
        public static Image getJobEnabled(boolean isPooled)        { return getPooledImage(isPooled, JOB_ENABLED); }

        public static final ImageDescriptor JOB_MONITOR              = getImageDescriptor("icons/Jobs/job_monitor.gif");
        public static Image getJobMonitor(boolean isPooled)        { return getPooledImage(isPooled, JOB_MONITOR); }

        public static final ImageDescriptor OPEN_LOG             = getImageDescriptor("icons/Jobs/open_log.gif");
        public static Image getOpenLog(boolean isPooled)        { return getPooledImage(isPooled, OPEN_LOG); }

        /**
         * The field is named JOB_RUN but reads run.gif. The descriptor is built from the path
         * string alone.
         */
        public static final ImageDescriptor JOB_RUN               = getImageDescriptor("icons/Jobs/run.gif");
        public static Image getJobRun(boolean isPooled)        { return getPooledImage(isPooled, JOB_RUN); }
    }

 /**
 * Aggregation Icons
 */
    public static final class Aggregations
    {
        /**
         * Keeps Aggregations a pure constant holder. The first static access runs the three
         * descriptor initializers below in textual order.
         */
        private Aggregations()
        {
        }

        public static final ImageDescriptor AGG_SUM  = getImageDescriptor("icons/Aggregations/AggSum.png");
        
        public static Image getAggSum(boolean isPooled)     { return getPooledImage(isPooled, AGG_SUM); }

        /**
         * Private, so the only way to get this icon is getVarX, which always goes through the
         * pooling switch. Its file is AggregationColumn.png.
         */
        private static final ImageDescriptor VARX  = getImageDescriptor("icons/Aggregations/AggregationColumn.png");
        
        /**
         * Also private, and reachable only through getAggFilter below.
         */
        private static final ImageDescriptor AggFilter  = getImageDescriptor("icons/Aggregations/AggFilter.png");

        public static Image getVarX(boolean isPooled)     { return getPooledImage(isPooled, VARX); }
        
        /**
         * Uses the same registry as every group, so a pooled AggFilter image is freed by the outer
         * dispose() together with all the others.
         */
        public static Image getAggFilter(boolean isPooled) {return getPooledImage(isPooled, AggFilter); }
    }
    
    /**
     * Miscellaneous Icons
     */
    public static final class Misc
    {
        /**
         * Misc holds both private descriptors, reachable only through getters, and public ones
         * that callers can read directly.
         */
        private Misc()
        {
        }

        /**
         * Misc.ADD_COLUMN reads icons/Misc/addColumn.png, while Small.ADD_COLUMN reads
         * icons/Small/addColumn.png. They are separate descriptors, so Misc.getAddColumn and
         * Small.getAddColumn load separate files.
         */
        private static final ImageDescriptor ADD_COLUMN          = getImageDescriptor("icons/Misc/addColumn.png");
        public static Image getAddColumn(boolean isPooled)      { return getPooledImage(isPooled, ADD_COLUMN); }

        private static final ImageDescriptor IMPORT          = getImageDescriptor("icons/Misc/ImportWizardAction.gif");
        public static Image getImport(boolean isPooled)      { return getPooledImage(isPooled, IMPORT); }

        private static final ImageDescriptor EXPORT          = getImageDescriptor("icons/Misc/ExportWizardAction.gif");
        public static Image getExport(boolean isPooled)      { return getPooledImage(isPooled, EXPORT); }

        private static final ImageDescriptor SQL_EDITOR     = getImageDescriptor("icons/Misc/sqldialog.gif");
        public static Image getSqlEditor(boolean isPooled)  { return getPooledImage(isPooled, SQL_EDITOR); }

        /**
         * Misc.PACKAGE reads package.GIF and is private. Small.PACKAGE reads
         * icons/Small/Package.png and is public, so the two getPackage methods return different
         * pictures.
         */
        private static final ImageDescriptor PACKAGE     = getImageDescriptor("icons/Misc/package.GIF");
        public static Image getPackage(boolean isPooled)  { return getPooledImage(isPooled, PACKAGE); }

        private static final ImageDescriptor PACKAGE_STRUCTURAL     = getImageDescriptor("icons/Misc/10613_packages_2.gif");
        public static Image getStructualPackage(boolean isPooled)  { return getPooledImage(isPooled, PACKAGE_STRUCTURAL); }

        /**
         * QUICK_LINK and DOCUMENTATION both read icons/Misc/Documentation.gif but are two
         * descriptor objects. Whether their pooled requests share one registry entry depends on
         * how ImageDescriptor compares them as keys.
         */
        public static final ImageDescriptor QUICK_LINK    = getImageDescriptor("icons/Misc/Documentation.gif");
        public static Image getQuickLink(boolean isPooled) { return getPooledImage(isPooled, QUICK_LINK); }

        /**
         * The four navigation icons, up, down, top and bottom, are spread through Misc, with the
         * bottom one declared after the sort icons. Each has its own private descriptor and
         * pooling getter.
         */
        private static final ImageDescriptor NAV_MOVE_UP = getImageDescriptor("icons/Misc/nav_page_up.gif");
        public static Image getMoveUp(boolean isPooled) { return getPooledImage(isPooled, NAV_MOVE_UP); }
        
        private static final ImageDescriptor NAV_MOVE_DN = getImageDescriptor("icons/Misc/nav_page_down.gif");
        public static Image getMoveDn(boolean isPooled) { return getPooledImage(isPooled, NAV_MOVE_DN); }
        
        private static final ImageDescriptor NAV_MOVE_TOP = getImageDescriptor("icons/Misc/nav_first_page_up.gif");
        public static Image getMoveTop(boolean isPooled) { return getPooledImage(isPooled, NAV_MOVE_TOP); }
        
        /**
         * AUTO_MAP reads Automap.png and NEW_AUTO_MAP_ICON reads NewAutoMap.gif. They are distinct
         * files with distinct getters.
         */
        private static final ImageDescriptor AUTO_MAP = getImageDescriptor("icons/Misc/Automap.png");
        public static Image getAutoMap(boolean isPooled) { return getPooledImage(isPooled, AUTO_MAP); }
        
        private static final ImageDescriptor NEW_AUTO_MAP_ICON = getImageDescriptor("icons/Misc/NewAutoMap.gif");
        public static Image getNewAutoMapIcon(boolean isPooled) { return getPooledImage(isPooled, NEW_AUTO_MAP_ICON); }
        
        private static final ImageDescriptor MAPPING_ICON = getImageDescriptor("icons/Misc/Mapping.png");
        public static Image getMappingIcon(boolean isPooled) { return getPooledImage(isPooled, MAPPING_ICON); }
        
        private static final ImageDescriptor CONSTANT_ICON = getImageDescriptor("icons/Misc/Constant.png");
        public static Image getConstantIcon(boolean isPooled) { return getPooledImage(isPooled, CONSTANT_ICON); }
        //Sort images
        private static final ImageDescriptor NO_SORT = getImageDescriptor("icons/Misc/NoSort.png");
        /**
         * getSortImage returns the NO_SORT icon, not an ascending or descending one. Use
         * getSortAscending or getSortDescending for those states.
         */
        public static Image getSortImage(boolean isPooled) { return getPooledImage(isPooled, NO_SORT); }
        
        private static final ImageDescriptor SORT_ASC = getImageDescriptor("icons/Misc/SortAsc.png");
        public static Image getSortAscending(boolean isPooled) { return getPooledImage(isPooled, SORT_ASC); }
        
        private static final ImageDescriptor SORT_DESC = getImageDescriptor("icons/Misc/SortDesc.png");
        public static Image getSortDescending(boolean isPooled) { return getPooledImage(isPooled, SORT_DESC); }
        
        
        /**
         * NAV_MOVE_BOT completes the navigation set begun with NAV_MOVE_UP. It sits after the sort
         * icons, but within the class its place only affects initialization order.
         */
        private static final ImageDescriptor NAV_MOVE_BOT = getImageDescriptor("icons/Misc/nav_first_page_down.gif");
        public static Image getMoveBot(boolean isPooled) { return getPooledImage(isPooled, NAV_MOVE_BOT); }
        
        private static final ImageDescriptor DELIVERY_UNIT = getImageDescriptor("icons/Misc/Delivery_Unit.gif");
        public static Image getDeliveryUnit(boolean isPooled) { return getPooledImage(isPooled, DELIVERY_UNIT); }
        
        /**
         * The icon path comes from the string alone. The name GEN_TIME_DATA plays no part in
         * loading.
         */
        private static final ImageDescriptor GEN_TIME_DATA = getImageDescriptor("icons/Misc/calendar_GIF.gif");
        public static Image getGenTimeData(boolean isPooled) { return getPooledImage(isPooled, GEN_TIME_DATA); }
        
        private static final ImageDescriptor DEFINE_MODEL_PARAM = getImageDescriptor("icons/Misc/properties_GIF.gif");
        public static Image getDefineModelParam(boolean isPooled) { return getPooledImage(isPooled, DEFINE_MODEL_PARAM); }
        
        /**
         * DOCUMENTATION is public and reads the same file as QUICK_LINK. Either descriptor can be
         * used directly, or through its getter when an Image is needed.
         */
        public static final ImageDescriptor DOCUMENTATION = getImageDescriptor("icons/Misc/Documentation.gif");
        public static Image getDocumentation(boolean isPooled) { return getPooledImage(isPooled, DOCUMENTATION); }
        
        /**
         * A public descriptor with no Image getter. Because getPooledImage is private, a caller
         * needing an Image from it must create and dispose that Image itself, outside registry.
         */
        public static final ImageDescriptor EDIT_PACKAGE = getImageDescriptor("icons/Misc/write_obj.gif");
    }

    /**
     * Small Icons
     */
    public static final class Small
    {
        /**
         * Small is the largest group, and every one of its descriptors is resolved during this one
         * class initialization. A path that fails to resolve logs at that point, not when its
         * getter is called.
         */
        private Small()
        {
        }

        public static final ImageDescriptor AUTO_ARRANGE = getImageDescriptor("icons/Small/AutoArrange.png");
        public static Image getAutoArrange(boolean isPooled)      { return getPooledImage(isPooled, AUTO_ARRANGE); }
        
        public static final ImageDescriptor FIT_TO_WINDOW = getImageDescriptor("icons/Small/FitToWindow.png");
        public static Image getFitToWindow(boolean isPooled)      { return getPooledImage(isPooled, FIT_TO_WINDOW); }
        
        /**
         * COLLPASE_ALL reads Collapseall.gif, while COLLAPSE_ALL further down reads
         * CollapseAll.png. getCollapseAllImage and getCollapseAll therefore load different files.
         */
        public static final ImageDescriptor COLLPASE_ALL = getImageDescriptor("icons/Small/Collapseall.gif");
        public static Image getCollapseAllImage(boolean isPooled)      { return getPooledImage(isPooled, COLLPASE_ALL); }

        /**
         * EXPAND1_ALL reads Expandall.gif and EXPAND_ALL reads ExpandAll.png. getExpandAllImage
         * and getExpandAll differ in the same way.
         */
        public static final ImageDescriptor EXPAND1_ALL = getImageDescriptor("icons/Small/Expandall.gif");
        public static Image getExpandAllImage(boolean isPooled)      { return getPooledImage(isPooled, EXPAND1_ALL); }

        public static final ImageDescriptor ADD_OBJECT = getImageDescriptor("icons/Small/Add.png");
        public static Image getAddObject(boolean isPooled)      { return getPooledImage(isPooled, ADD_OBJECT); }
        
        /**
         * The $nl$ prefix is resolved by the platform's bundle file lookup, which tries
         * locale-specific variants of the path before the plain one. This lets a language fragment
         * supply its own image.
         */
        public static final ImageDescriptor SHOW_NAVIGATOR = getImageDescriptor("$nl$/icons/Small/ShowNavigator.png");
        public static Image getShowNavigator(boolean isPooled)      { return getPooledImage(isPooled, SHOW_NAVIGATOR); }
        
        public static final ImageDescriptor LEVELED_HIERARCHY = getImageDescriptor("icons/Small/Hierarchy.png");
        public static Image getLeveledHierarchy(boolean isPooled)      { return getPooledImage(isPooled, LEVELED_HIERARCHY); }

        public static final ImageDescriptor PARENT_CHILD_HIERARCHY = getImageDescriptor("icons/Small/ParentChildHierarchy.png");
        public static Image getParentChildHierarchy(boolean isPooled)      { return getPooledImage(isPooled, PARENT_CHILD_HIERARCHY); }

        public static final ImageDescriptor RESET_ZOOM = getImageDescriptor("icons/Small/ResetZoom.png");
        public static Image getResetZoom(boolean isPooled)      { return getPooledImage(isPooled, RESET_ZOOM); }
        
        public static final ImageDescriptor ZOOM_IN = getImageDescriptor("icons/Small/zoom_in.png");
        public static Image getZoomIn(boolean isPooled)      { return getPooledImage(isPooled, ZOOM_IN); }
        
        public static final ImageDescriptor ZOOM_OUT = getImageDescriptor("icons/Small/zoom_out.png");
        public static Image getZoomOut(boolean isPooled)      { return getPooledImage(isPooled, ZOOM_OUT); }

        /**
         * Uses the same $nl$ lookup as SHOW_NAVIGATOR, so a locale-specific Bullet.png, if
         * present, is picked over the default.
         */
        private static final ImageDescriptor BULLET= getImageDescriptor("$nl$/icons/Small/Bullet.png");
        public static Image getBullet(boolean isPooled)        { return getPooledImage(isPooled, BULLET); }
        
        private static final ImageDescriptor wizardImage = getImageDescriptor("icons/Small/WIZARD_BANNER_ICON.gif");
        /**
         * Returns the descriptor itself, not an Image, so nothing is created or pooled here.
         * Whoever turns it into an Image owns and disposes that Image.
         */
        public static ImageDescriptor getWizardImage()  {return wizardImage;}
         
        private static final ImageDescriptor Migrate = getImageDescriptor("icons/Small/duplicate.gif");
        public static Image getMigrate(boolean isPooled)      { return getPooledImage(isPooled, Migrate); }

        private static final ImageDescriptor managePreferences = getImageDescriptor("icons/Small/preferences_16.png");
        public static Image getManagePreferences(boolean isPooled)      { return getPooledImage(isPooled, managePreferences); }
    
        private static final ImageDescriptor configureImportServer = getImageDescriptor("icons/Small/Configure_Import_Server.png");
        public static Image getConfigureImportServer(boolean isPooled)      { return getPooledImage(isPooled, configureImportServer); }
        
        private static final ImageDescriptor Validate = getImageDescriptor("icons/Small/Valid.png");
        public static Image getValidate(boolean isPooled)      { return getPooledImage(isPooled, Validate); }

        /**
         * Activate and Redeploy are public descriptors that also have pooling getters, so both
         * direct and pooled use are possible.
         */
        public static final ImageDescriptor Activate = getImageDescriptor("icons/Small/Activate.png");
        public static Image getActivate(boolean isPooled)      { return getPooledImage(isPooled, Activate); }
        
        public static final ImageDescriptor Redeploy = getImageDescriptor("icons/Small/Redeploy.png");
        public static Image getRedeploy(boolean isPooled)      { return getPooledImage(isPooled, Redeploy); }
        
        /**
         * A descriptor only, with no getter. Code that needs an Image of it manages that Image's
         * lifetime itself.
         */
        public static final ImageDescriptor quickSQLEditor= getImageDescriptor("icons/Small/SQL.png");
        
        public static final ImageDescriptor AT_FUNCTION = getImageDescriptor("icons/Small/AtFunction.png");
        public static Image getAtFunction(boolean isPooled)      { return getPooledImage(isPooled, AT_FUNCTION); }
        
        /**
         * CALCULATED_ATTRIBUTE and CALCULATED_COLUMN (CalculatedColumn.png) are separate files and
         * separate registry keys.
         */
        private static final ImageDescriptor CALCULATED_ATTRIBUTE = getImageDescriptor("icons/Small/Calculated_Attribute.png");
        public static Image getCalculatedAttribute(boolean isPooled)        { return getPooledImage(isPooled, CALCULATED_ATTRIBUTE); }

        private static final ImageDescriptor CANCEL= getImageDescriptor("icons/Small/Cancel.png");
        public static Image getCancel(boolean isPooled)        { return getPooledImage(isPooled, CANCEL); }

        public static final ImageDescriptor CALCULATED_COLUMN = getImageDescriptor("icons/Small/CalculatedColumn.png");
        public static Image getCalculatedColumn(boolean isPooled)   { return getPooledImage(isPooled, CALCULATED_COLUMN); }

        public static final ImageDescriptor CHECK   = getImageDescriptor("icons/Small/Check.png");
        public static Image getCheck(boolean isPooled)  { return getPooledImage(isPooled, CHECK); }

        /**
         * The four checkbox descriptors cover on and off, each with an enabled and a disabled
         * variant. Each is its own file and pooled entry, so switching state picks another cached
         * Image rather than changing one.
         */
        private static final ImageDescriptor CHECKBOX_OFF   = getImageDescriptor("icons/Small/CheckboxOff.png");
        public static Image getCheckboxOff(boolean isPooled) { return getPooledImage(isPooled, CHECKBOX_OFF); }

        private static final ImageDescriptor CHECKBOX_OFF_DISABLED = getImageDescriptor("icons/Small/CheckboxOffDisabled.png");
        public static Image getCheckboxOffDisabled(boolean isPooled) { return getPooledImage(isPooled, CHECKBOX_OFF_DISABLED); }

        private static final ImageDescriptor CHECKBOX_ON = getImageDescriptor("icons/Small/CheckboxOn.png");
        public static Image getCheckboxOn(boolean isPooled) { return getPooledImage(isPooled, CHECKBOX_ON); }

        private static final ImageDescriptor CHECKBOX_ON_DISABLED = getImageDescriptor("icons/Small/CheckboxOnDisabled.png");
        public static Image getCheckboxOnDisabled(boolean isPooled) { return getPooledImage(isPooled, CHECKBOX_ON_DISABLED); }

        private static final ImageDescriptor CHECK_INTEGRITY = getImageDescriptor("icons/Small/CheckIntegrity.png");
        public static Image getCheckIntegrity(boolean isPooled) { return getPooledImage(isPooled, CHECK_INTEGRITY); }

        public static final ImageDescriptor COLLAPSE_ALL  = getImageDescriptor("icons/Small/CollapseAll.png");
        public static Image getCollapseAll(boolean isPooled) { return getPooledImage(isPooled, COLLAPSE_ALL); }

        /**
         * REMOVE_COLUMN and ADD_COLUMN in Small are private, so these two getters are the only
         * access to them.
         */
        private static final ImageDescriptor REMOVE_COLUMN = getImageDescriptor("icons/Small/removeColumn.png");
        public static Image getRemoveColumn(boolean isPooled) { return getPooledImage(isPooled, REMOVE_COLUMN); }

        private static final ImageDescriptor ADD_COLUMN= getImageDescriptor("icons/Small/addColumn.png");
        public static Image getAddColumn(boolean isPooled) { return getPooledImage(isPooled, ADD_COLUMN); }

        private static final ImageDescriptor COLLAPSE_DOWN = getImageDescriptor("icons/Small/CollapseDown.png");
        public static Image getCollapseDown(boolean isPooled) { return getPooledImage(isPooled, COLLAPSE_DOWN); }

        private static final ImageDescriptor COLLAPSE_UP = getImageDescriptor("icons/Small/CollapseUp.png");
        public static Image getCollapseUp(boolean isPooled) { return getPooledImage(isPooled, COLLAPSE_UP); }

        /**
         * COPY reads mass_copy.png, while CREATETARGET_COPY below reads Copy.png. getCopy and
         * getcreateTargetCopy return different pictures.
         */
        private static final ImageDescriptor COPY = getImageDescriptor("icons/Small/mass_copy.png");
        public static Image getCopy(boolean isPooled)       { return getPooledImage(isPooled, COPY); }

        private static final ImageDescriptor CREATETARGET_COPY = getImageDescriptor("icons/Small/Copy.png");
        public static Image getcreateTargetCopy(boolean isPooled) { return getPooledImage(isPooled,CREATETARGET_COPY); }

        public static final ImageDescriptor DELETE        = getImageDescriptor("icons/Small/Delete.png");
        public static Image getDelete(boolean isPooled) { return getPooledImage(isPooled, DELETE); }
        
        /**
         * DELETE_BIN (delete_bin.png) is a different file from DELETE (Delete.png). Both are
         * public with getters.
         */
        public static final ImageDescriptor DELETE_BIN		= getImageDescriptor("icons/Small/delete_bin.png");
        public static Image getDeleteBin(boolean isPooled)     { return getPooledImage(isPooled, DELETE_BIN); }

        private static final ImageDescriptor DISPLAY_MODE   = getImageDescriptor("icons/Small/DisplayMode.png");
        public static Image getDisplayMode(boolean isPooled) { return getPooledImage(isPooled, DISPLAY_MODE); }

        private static final ImageDescriptor EXTRACT_SEMANTICS = getImageDescriptor("icons/Small/extractSemantics2.png");
        public static Image getExtractSemantics(boolean isPooled) { return getPooledImage(isPooled, EXTRACT_SEMANTICS); }

        public static final ImageDescriptor DOCUMENT      = getImageDescriptor("icons/Small/Document.png");
        public static Image getDocument(boolean isPooled) { return getPooledImage(isPooled, DOCUMENT); }

        public static final ImageDescriptor EDIT          = getImageDescriptor("icons/Small/Edit.png");
        public static Image getEdit(boolean isPooled) { return getPooledImage(isPooled, EDIT); }

        /**
         * ERROR (Error.png) and ERROR_OBJ (error_obj.gif) are independent icons. DataProv has its
         * own private ERROR with a getError of the same name.
         */
        private static final ImageDescriptor ERROR          = getImageDescriptor("icons/Small/Error.png");
        public static Image getError(boolean isPooled) { return getPooledImage(isPooled, ERROR); }

        private static final ImageDescriptor ERROR_OBJ      = getImageDescriptor("icons/Small/error_obj.gif");
        public static Image getErrorObj(boolean isPooled) { return getPooledImage(isPooled, ERROR_OBJ); }

        public static final ImageDescriptor EXPAND_ALL    = getImageDescriptor("icons/Small/ExpandAll.png");
        public static Image getExpandAll(boolean isPooled) { return getPooledImage(isPooled, EXPAND_ALL); }

        /**
         * FIND is declared here, but its getter comes later, after the overlay icons. A static
         * method may use a field declared anywhere in the class, because it only runs after
         * initialization has finished.
         */
        public static final ImageDescriptor FIND          = getImageDescriptor("icons/Small/Find.png");
        /**
         * A descriptor without a getter, declared between FIND and its getter. Placing it here has
         * no effect on FIND.
         */
        public static final ImageDescriptor SCRIPT_MIGRATION 			= getImageDescriptor("icons/Small/migration.png");
        
        /**
         * The overlay icons are handed out as ordinary Images. Nothing here composes them onto a
         * base icon; that is left to the caller.
         */
        public static final ImageDescriptor ERROR_OVERLAY = getImageDescriptor("icons/Small/ErrorOverlay.png");
        public static Image getErrorOverlay(boolean isPooled)   { return getPooledImage(isPooled, ERROR_OVERLAY); }
        
        public static final ImageDescriptor RANK_OVERLAY = getImageDescriptor("icons/Small/rank_overlay.png");
        public static Image getRankOverlay(boolean isPooled)   { return getPooledImage(isPooled, RANK_OVERLAY); }
        
        public static Image getFind(boolean isPooled)     { return getPooledImage(isPooled, FIND); }

        private static final ImageDescriptor FIND_NEXT    = getImageDescriptor("icons/Small/FindNext.png");
        public static Image getFindNext(boolean isPooled)  { return getPooledImage(isPooled, FIND_NEXT); }

        /**
         * FOLDER_CLOSED (FolderClosed.png, private) and FOLDER (folder.gif, public) are distinct
         * files with separate getters.
         */
        private static final ImageDescriptor FOLDER_CLOSED = getImageDescriptor("icons/Small/FolderClosed.png");
        public static Image getFolderClosed(boolean isPooled) { return getPooledImage(isPooled, FOLDER_CLOSED); }

        public static final ImageDescriptor FOLDER = getImageDescriptor("icons/Small/folder.gif");
        public static Image getFolder(boolean isPooled) { return getPooledImage(isPooled, FOLDER); }

        private static final ImageDescriptor FORMULA = getImageDescriptor("icons/Small/Formula.png");
        public static Image getFormula(boolean isPooled)   { return getPooledImage(isPooled, FORMULA); }

        private static final ImageDescriptor HOURGLASS  = getImageDescriptor("icons/Small/Hourglass.png");
        public static Image getHourglass(boolean isPooled) { return getPooledImage(isPooled, HOURGLASS); }

        private static final ImageDescriptor INFO  = getImageDescriptor("icons/Small/Info.png");
        public static Image getInfo(boolean isPooled) { return getPooledImage(isPooled, INFO); }

        /**
         * The getter is named getSearchReferences although the field is SEARCH_REF. The name link
         * is only by convention.
         */
        private static final ImageDescriptor SEARCH_REF  = getImageDescriptor("icons/Small/search_ref_obj.gif");
        public static Image getSearchReferences(boolean isPooled) { return getPooledImage(isPooled, SEARCH_REF); }

        public static final ImageDescriptor INSERT_FILTER     = getImageDescriptor("icons/Small/InsertFilter.png");
        public static Image getInsertFilter(boolean isPooled) { return getPooledImage(isPooled, INSERT_FILTER); }

        public static final ImageDescriptor FILTER     = getImageDescriptor("icons/Small/Filter.png");
        public static Image getFilter(boolean isPooled) { return getPooledImage(isPooled, FILTER); }

        private static final ImageDescriptor MOVE_LEFT    = getImageDescriptor("icons/Small/MoveLeft.png");
        public static Image getMoveLeft(boolean isPooled)   { return getPooledImage(isPooled, MOVE_LEFT); }

        private static final ImageDescriptor MOVE_RIGHT   = getImageDescriptor("icons/Small/MoveRight.png");
        public static Image getMoveRight(boolean isPooled)  { return getPooledImage(isPooled, MOVE_RIGHT); }

        private static final ImageDescriptor MOVE_UP      = getImageDescriptor("icons/Small/MoveUp.png");
        public static Image getMoveUp(boolean isPooled)     { return getPooledImage(isPooled, MOVE_UP); }

        private static final ImageDescriptor MOVE_DOWN    = getImageDescriptor("icons/Small/MoveDown.png");
        public static Image getMoveDown(boolean isPooled)   { return getPooledImage(isPooled, MOVE_DOWN); }

        private static final ImageDescriptor NEW_FOLDER   = getImageDescriptor("icons/Small/NewFolder.gif");
        public static Image getNewFolder(boolean isPooled) { return getPooledImage(isPooled, NEW_FOLDER); }

        private static final ImageDescriptor PASTE        = getImageDescriptor("icons/Small/Paste.png");
        public static Image getPaste(boolean isPooled) { return getPooledImage(isPooled, PASTE); }

        public static final ImageDescriptor PLUS          = getImageDescriptor("icons/Small/Plus.png");
        public static Image getPlus(boolean isPooled) { return getPooledImage(isPooled, PLUS); }

        /**
         * A public descriptor only, like VIEW_DATA further down. There is no pooling getter for
         * it.
         */
        public static final ImageDescriptor PRINT_PREVIEW = getImageDescriptor("icons/Small/PrintPreview.png");

        private static final ImageDescriptor PROPERTIES   = getImageDescriptor("icons/Small/Properties.png");
        public static Image getProperties(boolean isPooled) { return getPooledImage(isPooled, PROPERTIES); }

        public static final ImageDescriptor REDO          = getImageDescriptor("icons/Small/Redo.png");
        public static Image getRedo(boolean isPooled) { return getPooledImage(isPooled, REDO); }

        /**
         * HEADER_EXPANDED, HEADER_COLLAPSED and HEADER_JOINS_ONLY are three separate files, each
         * with its own public descriptor and getter.
         */
        public static final ImageDescriptor HEADER_EXPANDED = getImageDescriptor("icons/Small/HeaderExpanded.png");
        public static Image getHeaderExpanded(boolean isPooled) { return getPooledImage(isPooled, HEADER_EXPANDED); }

        public static final ImageDescriptor HEADER_COLLAPSED = getImageDescriptor("icons/Small/HeaderCollapsed.png");
        public static Image getHeaderCollapsed(boolean isPooled) { return getPooledImage(isPooled, HEADER_COLLAPSED); }

        public static final ImageDescriptor HEADER_JOINS_ONLY = getImageDescriptor("icons/Small/HeaderJoinsOnly.png");
        public static Image getHeaderJoinsOnly(boolean isPooled) { return getPooledImage(isPooled, HEADER_JOINS_ONLY); }

        public static final ImageDescriptor REFRESH       = getImageDescriptor("icons/Small/Refresh.png");
        public static Image getRefresh(boolean isPooled) { return getPooledImage(isPooled, REFRESH); }

        private static final ImageDescriptor SEARCH       = getImageDescriptor("icons/Small/Search.png");
        public static Image getSearch(boolean isPooled) { return getPooledImage(isPooled, SEARCH); }

        private static final ImageDescriptor STATUS_VALID = getImageDescriptor("icons/Small/StatusValid.png");
        public static Image getStatusValid(boolean isPooled) { return getPooledImage(isPooled, STATUS_VALID); }

        public static final ImageDescriptor UNDO          = getImageDescriptor("icons/Small/Undo.png");
        public static Image getUndo(boolean isPooled) { return getPooledImage(isPooled, UNDO); }

        /**
         * VIEW_DATA is exposed only as a descriptor. WAIT on the next line is private and
         * reachable only through getWait.
         */
        public static final ImageDescriptor VIEW_DATA     = getImageDescriptor("icons/Small/ViewData.png");
        private static final ImageDescriptor WAIT         = getImageDescriptor("icons/Small/Wait.png");
        public static Image getWait(boolean isPooled) { return getPooledImage(isPooled, WAIT); }

        public static final ImageDescriptor YELLOW_LED_OVERLAY = getImageDescriptor("icons/Small/YellowLEDOverlay.gif");
        public static Image getYellowLEDOverlay(boolean isPooled) { return getPooledImage(isPooled, YELLOW_LED_OVERLAY); }

        public static final ImageDescriptor TOGGLE_ON= getImageDescriptor("icons/Small/Toggle_ON.png");
        public static Image getToggleOn(boolean isPooled)   { return getPooledImage(isPooled, TOGGLE_ON); }

        public static final ImageDescriptor TOGGLE_OFF = getImageDescriptor("icons/Small/Toggle_OFF.png");
        public static Image getToggleOff(boolean isPooled)  { return getPooledImage(isPooled, TOGGLE_OFF); }

       /**
        * Small's WARNING reads Warning.png and is private. ImportMetadata.WARNING reads
        * Warning.jpg and is public, so each group's getWarning returns a different file.
        */
       private static final ImageDescriptor WARNING  = getImageDescriptor("icons/Small/Warning.png");
       public static Image getWarning(boolean isPooled) { return getPooledImage(isPooled, WARNING); }

       /**
        * DIMENSION reads MasterDataObject.png. The descriptor name and the file name differ.
        */
       public static final ImageDescriptor DIMENSION  = getImageDescriptor("icons/Small/MasterDataObject.png");
       public static Image getDimension(boolean isPooled) { return getPooledImage(isPooled, DIMENSION); }

       public static final ImageDescriptor ATTRIBUTE  = getImageDescriptor("icons/Small/Attribute.png");
       public static Image getAttribute(boolean isPooled) { return getPooledImage(isPooled, ATTRIBUTE); }
       
       private static final ImageDescriptor DIMENSION_ATTRIBUTE = getImageDescriptor("icons/Small/DimensionAttribute.png");
       public static Image getDimensionAttribute(boolean isPooled) { return getPooledImage(isPooled, DIMENSION_ATTRIBUTE); }
       
       private static final ImageDescriptor KEY_ATTRIBUTE  = getImageDescriptor("icons/Small/KeyAttribute.png");
       /**
        * Delegates to getAttribute with the same flag, so it yields the ATTRIBUTE picture. With
        * true it returns the very same Image object that getAttribute(true) returns.
        */
       public static Image getKeyAttribute(boolean isPooled) { return (getAttribute(isPooled)); }

       public static final ImageDescriptor PACKAGE = getImageDescriptor("icons/Small/Package.png");
       public static Image getPackage(boolean isPooled) { return getPooledImage(isPooled, PACKAGE); }
       
       /**
        * CUBE (Cube.png) here is the small icon. Big.CUBE_BIG reads Cube_big.png from the Big
        * folder.
        */
       public static final ImageDescriptor CUBE = getImageDescriptor("icons/Small/Cube.png");
       public static Image getCube(boolean isPooled) { return getPooledImage(isPooled, CUBE); }
       
       private static final ImageDescriptor CALCULATED_MEASURE = getImageDescriptor("icons/Small/CalculatedMeasure.png");
       public static Image getCalculatedMeasure(boolean isPooled)      { return getPooledImage(isPooled, CALCULATED_MEASURE); }

       private static final ImageDescriptor MEASURE = getImageDescriptor("icons/Small/Measure.png");
       public static Image getMeasure(boolean isPooled)      { return getPooledImage(isPooled, MEASURE); }
       
       private static final ImageDescriptor MEASURE_GROUP = getImageDescriptor("icons/Small/MeasureGroup.png");
       public static Image getMeasureGroup(boolean isPooled)       { return getPooledImage(isPooled, MEASURE_GROUP); }

       private static final ImageDescriptor TABLE_FUNCTION = getImageDescriptor("icons/Small/TableFunction.gif");
       public static Image getTableFunction(boolean isPooled) { return getPooledImage(isPooled, TABLE_FUNCTION); }  
       
       /**
        * The getter name getRestrcitedMeasure must be called exactly as spelled. Its field is
        * RESTRICTED_MEASURE.
        */
       private static final ImageDescriptor RESTRICTED_MEASURE = getImageDescriptor("icons/Small/RestrictedMeasure.png");
       public static Image getRestrcitedMeasure(boolean isPooled)       { return getPooledImage(isPooled, RESTRICTED_MEASURE); } 
       
       /**
        * The comparison operator icons BETWEEN through LESS_EQUAL are all private. Their getters
        * are the only way in, so every use passes through getPooledImage.
        */
       private static final ImageDescriptor BETWEEN = getImageDescriptor("icons/Small/Between.png");
       public static Image getBetween(boolean isPooled) { return getPooledImage(isPooled, BETWEEN); }  
       
       private static final ImageDescriptor EQUAL = getImageDescriptor("icons/Small/Equal.png");
       public static Image getEqual(boolean isPooled) { return getPooledImage(isPooled, EQUAL); }  
       
       private static final ImageDescriptor GREATER_THAN = getImageDescriptor("icons/Small/GreaterThan.png");
       public static Image getGreaterThan(boolean isPooled) { return getPooledImage(isPooled, GREATER_THAN); }       
      
       private static final ImageDescriptor GREATER_EQUAL = getImageDescriptor("icons/Small/GreaterEqual.png");
       public static Image getGreaterEqual(boolean isPooled) { return getPooledImage(isPooled, GREATER_EQUAL); }     
       
       private static final ImageDescriptor LESS_THAN = getImageDescriptor("icons/Small/LesserThan.png");
       public static Image getLessThan(boolean isPooled) { return getPooledImage(isPooled, LESS_THAN); }
       
       private static final ImageDescriptor LESS_EQUAL = getImageDescriptor("icons/Small/LesserEqual.png");
       public static Image getLessEqual(boolean isPooled) { return getPooledImage(isPooled, LESS_EQUAL); }

       public static final ImageDescriptor CALCULATED_SCENARIO = getImageDescriptor("icons/Small/calculation_scenario.png");
       public static Image getCalculatedScenario(boolean isPooled) { return getPooledImage(isPooled, CALCULATED_SCENARIO); }

       public static final ImageDescriptor ANALYTIC_PRIVILEGE = getImageDescriptor("icons/Small/analytic_privilege.png");
       public static Image getAnalyticPrivilege(boolean isPooled) { return getPooledImage(isPooled, ANALYTIC_PRIVILEGE); }

       private static final ImageDescriptor DATA_PROVISIONING = getImageDescriptor("icons/Small/Datasource.png");
       public static Image getDataProvisioning(boolean isPooled) { return getPooledImage(isPooled, DATA_PROVISIONING); }
       
       /**
        * HISTORY_IMAGE is a descriptor only. VERSION on the next line reads Versions.png and has a
        * getter.
        */
       public static final ImageDescriptor HISTORY_IMAGE = getImageDescriptor("icons/Small/History.gif");
       public static final ImageDescriptor VERSION = getImageDescriptor("icons/Small/Versions.png");
       public static Image getVersion(boolean isPooled) { return getPooledImage(isPooled, VERSION); }
       
       /**
        * A .bmp source goes through the same createImage call as the other formats.
        */
       private static final ImageDescriptor CONTINUE_ICON          = getImageDescriptor("icons/Small/Continue.bmp");
       public static Image getContinueIcon(boolean isPooled) { return getPooledImage(isPooled, CONTINUE_ICON); }
       
       private static final ImageDescriptor VARIABLE = getImageDescriptor("icons/Small/variable.png");
       public static Image getVariable(boolean isPooled) { return getPooledImage(isPooled, VARIABLE); }
       
       private static final ImageDescriptor PARAMETER = getImageDescriptor("icons/Small/Parameter.png");
       public static Image getParameter(boolean isPooled) { return getPooledImage(isPooled, PARAMETER); }
       
       /**
        * EXTRACT_COLUMN reads the same Document.png as DOCUMENT but is a separate descriptor
        * object. Whether pooled requests for both share one entry depends on descriptor equality.
        */
       private static final ImageDescriptor EXTRACT_COLUMN = getImageDescriptor("icons/Small/Document.png");
       public static Image getExtractColumn(boolean isPooled) { return getPooledImage(isPooled, EXTRACT_COLUMN); }
       
        /**
         * DECISION_TABLE, VOCABULARY and TEXT_RULE are public descriptors, each with a pooling
         * getter.
         */
        public static final ImageDescriptor DECISION_TABLE = getImageDescriptor("icons/Small/DecisionTable.png");
       public static Image getDecisionTable(boolean isPooled) { return getPooledImage(isPooled, DECISION_TABLE); }
       
        public static final ImageDescriptor VOCABULARY = getImageDescriptor("icons/Small/Vocabulary.png");
       public static Image getVocabulary(boolean isPooled) { return getPooledImage(isPooled, VOCABULARY); }
       
        public static final ImageDescriptor TEXT_RULE = getImageDescriptor("icons/Small/TextRule.png");
       public static Image getTextRule(boolean isPooled) { return getPooledImage(isPooled, TEXT_RULE); }
       
       /**
        * FLAT_LAYOUT and HIERARCHICAL_LAYOUT are gif files with public descriptors, so they can be
        * used directly or pooled.
        */
       public static final ImageDescriptor FLAT_LAYOUT = getImageDescriptor("icons/Small/flatLayout.gif");
       public static Image getFlatLayout(boolean isPooled) { return getPooledImage(isPooled, FLAT_LAYOUT); }
       
       public static final ImageDescriptor HIERARCHICAL_LAYOUT = getImageDescriptor("icons/Small/hierarchicalLayout.gif");
       public static Image getHierarchicalLayout(boolean isPooled) { return getPooledImage(isPooled, HIERARCHICAL_LAYOUT); }  
       
       private static final ImageDescriptor COUNTER = getImageDescriptor("icons/Small/counter_scale.png");
       public static Image getCounter(boolean isPooled) { return getPooledImage(isPooled, COUNTER); } 
       
       private static final ImageDescriptor COLUMN_ICON = getImageDescriptor("icons/Small/Column.png");
       public static Image getColumnIcon(boolean isPooled) { return getPooledImage(isPooled, COLUMN_ICON); } 
       
       private static final ImageDescriptor FIXED_CURRENCY_ICON = getImageDescriptor("icons/Small/fixed-currency.png");
       public static Image getFixedCurrencyIcon(boolean isPooled) { return getPooledImage(isPooled, FIXED_CURRENCY_ICON); } 
       
       public static final ImageDescriptor PHYSICAL_COLUMN = getImageDescriptor("icons/Small/PhysicalColumn.png");
       public static Image getPhysicalColumn(boolean isPooled) { return getPooledImage(isPooled, PHYSICAL_COLUMN); } 
       
       public static final ImageDescriptor WHERE_USED = getImageDescriptor("icons/Small/Whereused.png");
       public static Image getWhereUsed(boolean isPooled) { return getPooledImage(isPooled, WHERE_USED); } 
       
       public static final ImageDescriptor PHYSICAL_COLUMN_WITH_FILTER = getImageDescriptor("icons/Small/PhysicalColumnWithFilter.png");
       public static Image getPhysicalColumnWithFilter(boolean isPooled) { return getPooledImage(isPooled, PHYSICAL_COLUMN_WITH_FILTER); } 
       
       public static final ImageDescriptor PHYSICAL_COLUMN_WITH_PRIMARY_KEY = getImageDescriptor("icons/Small/PhysicalColumnWithPrimaryKey.png");
       public static Image getPhysicalColumnWithPrimaryKey(boolean isPooled) { return getPooledImage(isPooled, PHYSICAL_COLUMN_WITH_PRIMARY_KEY); } 
       
       /**
        * Small.RANK reads icons/Small/Rank.png, while Scenario.RANK reads icons/Scenario/Rank.png.
        * The group qualifier decides which file is loaded.
        */
       public static final ImageDescriptor RANK = getImageDescriptor("icons/Small/Rank.png");
       public static Image getRank(boolean isPooled) { return getPooledImage(isPooled, RANK); } 
              
       public static final ImageDescriptor DETAILS = getImageDescriptor("icons/Small/details_button.png");
       public static Image getDetails(boolean isPooled) { return getPooledImage(isPooled, DETAILS); } 

       public static final ImageDescriptor PERFORMANCE = getImageDescriptor("icons/Small/performance_button.png");
       public static Image getPerformance(boolean isPooled) { return getPooledImage(isPooled, PERFORMANCE); } 
       
       public static final ImageDescriptor PERFORMANCE_WORKBENCH = getImageDescriptor("icons/Small/enable_performance.png");
       public static Image getPerformanceWorkbench(boolean isPooled) { return getPooledImage(isPooled, PERFORMANCE_WORKBENCH); }
       
       public static final ImageDescriptor PROPOSE_DEBUG_QUERY = getImageDescriptor("icons/Small/Query.png");
       public static Image getProposeDebugQuery(boolean isPooled) { return getPooledImage(isPooled, PROPOSE_DEBUG_QUERY); }
       
       public static final ImageDescriptor PLANVIZ_EDITOR = getImageDescriptor("icons/Small/planviz_wrench_blue.png");
       public static Image getPlanvizEditor(boolean isPooled) { return getPooledImage(isPooled, PLANVIZ_EDITOR); }
       
       /**
        * The getter names of the two partition icons end in "Specificatione" and must be called as
        * spelled.
        */
       private static final ImageDescriptor HASH_PARTITION_SPECIFICATION = getImageDescriptor("icons/Small/hashPartition.png");
       public static Image getHashPartitionSpecificatione(boolean isPooled) { return getPooledImage(isPooled, HASH_PARTITION_SPECIFICATION); }
       
       private static final ImageDescriptor RANGE_PARTITION_SPECIFICATION = getImageDescriptor("icons/Small/rangePartition.png");
       public static Image getRangePartitionSpecificatione(boolean isPooled) { return getPooledImage(isPooled, RANGE_PARTITION_SPECIFICATION); }

       public static final ImageDescriptor DATA_LINEAGE = getImageDescriptor("icons/Small/dataLineage.png");
       public static Image getDataLineage(boolean isPooled) { return getPooledImage(isPooled, DATA_LINEAGE); }
       
       
       /**
        * RENAME_COLUMN reads rename.gif. Its private descriptor is reachable only through
        * getRenameColumn.
        */
       private static final ImageDescriptor RENAME_COLUMN = getImageDescriptor("icons/Small/rename.gif");
       public static Image getRenameColumn(boolean isPooled) { return getPooledImage(isPooled, RENAME_COLUMN); }
       
       private static final ImageDescriptor NOTE = getImageDescriptor("icons/Small/Note.png");
       public static Image getNote(boolean isPooled) { return getPooledImage(isPooled, NOTE); }
       
       public static final ImageDescriptor LANGUAGE = getImageDescriptor("icons/Small/Language.png");
       public static Image getLanguage(boolean isPooled) { return getPooledImage(isPooled, LANGUAGE); }
       
       /**
        * CLOSE reads Close.gif and is public.
        */
       public static final ImageDescriptor CLOSE = getImageDescriptor("icons/Small/Close.gif");
       public static Image getClose(boolean isPooled) { return getPooledImage(isPooled, CLOSE); }
       
       /**
        * FILTER_HIERARCHY is the last descriptor in Small. It is resolved at the end of this
        * group's initialization, after every field above it.
        */
       public static final ImageDescriptor FILTER_HIERARCHY = getImageDescriptor("icons/Small/Filter_hierarchy.png");
       public static Image getFilterHierarchy(boolean isPooled) { return getPooledImage(isPooled, FILTER_HIERARCHY); }
    }

    /**
     * Studio Icons
     */
    public static final class Studio
    {
        /**
         * Studio icons are resolved the first time any Studio member is used.
         */
        private Studio()
        {
        }

        /**
         * COLUMN_TABLE, PROCEDURE and HDB_PROCEDURE are public. The other Studio descriptors are
         * private and reachable only through their getters.
         */
        public static final ImageDescriptor COLUMN_TABLE   = getImageDescriptor("icons/Studio/column_table.gif");
        public static Image getColumnTable(boolean isPooled)  { return getPooledImage(isPooled, COLUMN_TABLE); }
        
        private static final ImageDescriptor VIEW  = getImageDescriptor("icons/Studio/view.gif");
        public static Image getView(boolean isPooled)  { return getPooledImage(isPooled, VIEW); }
        
        private static final ImageDescriptor SCHEMA  = getImageDescriptor("icons/Studio/schema.gif");
        public static Image getSchema(boolean isPooled)  { return getPooledImage(isPooled, SCHEMA); }
        
        private static final ImageDescriptor SCHEMA_MAPPING  = getImageDescriptor("icons/Studio/schemaMapping.png");
        public static Image getSchemaMapping(boolean isPooled)  { return getPooledImage(isPooled, SCHEMA_MAPPING); }
        
        public static final ImageDescriptor PROCEDURE   = getImageDescriptor("icons/Studio/procedure.gif");
        public static Image getProcedure(boolean isPooled)  { return getPooledImage(isPooled, PROCEDURE); }
        
        public static final ImageDescriptor HDB_PROCEDURE  = getImageDescriptor("icons/Studio/HDBProcedure.gif");
        public static Image getHDBProcedure(boolean isPooled)  { return getPooledImage(isPooled, HDB_PROCEDURE); }
        
        private static final ImageDescriptor ROW_TABLE  = getImageDescriptor("icons/Studio/row_table.gif");
        public static Image getRowTable(boolean isPooled)  { return getPooledImage(isPooled, ROW_TABLE); }
        
        private static final ImageDescriptor VIRTUAL_TABLE  = getImageDescriptor("icons/Studio/table_virtual.png");
        public static Image getVirtualTable(boolean isPooled)  { return getPooledImage(isPooled, VIRTUAL_TABLE); }
        
        private static final ImageDescriptor EXTENDED_TABLE  = getImageDescriptor("icons/Studio/table_extended.png");
        public static Image getExtendedTable(boolean isPooled)  { return getPooledImage(isPooled, EXTENDED_TABLE); }
        
        private static final ImageDescriptor PARTITION_TABLE  = getImageDescriptor("icons/Studio/split_table.gif");
        public static Image getPartitionTable(boolean isPooled)  { return getPooledImage(isPooled, PARTITION_TABLE); }
        
        /**
         * The field is spelled CDS_ATRIFACT, but its getter is getCdsArtifact. It reads
         * ddl_obj.gif.
         */
        private static final ImageDescriptor CDS_ATRIFACT = getImageDescriptor("icons/Studio/ddl_obj.gif");
        public static Image getCdsArtifact(boolean isPooled)  { return getPooledImage(isPooled, CDS_ATRIFACT); }

        private static final ImageDescriptor CATALOG_FUNCTION = getImageDescriptor("icons/Studio/function.gif");
        public static Image getCatalogFunction(boolean isPooled)  { return getPooledImage(isPooled, CATALOG_FUNCTION); }
        }

    /**
     * DataProvisioning Icons
     */

    public static final class DataProv
    {
        /**
         * DataProv declares six private status descriptors, so its getters are the only access to
         * them.
         */
        private DataProv()
        {
        }

        /**
         * ERROR here reads tsuitefail.png and is unrelated to Small.ERROR, despite sharing its
         * name and getter name.
         */
        private static final ImageDescriptor ERROR            = getImageDescriptor("icons/DataProv/tsuitefail.png");
        public static Image getError(boolean isPooled)       { return getPooledImage(isPooled, ERROR); }

        private static final ImageDescriptor INPROCESS        = getImageDescriptor("icons/DataProv/in_progress.png");
        public static Image getInProcess(boolean isPooled)      { return getPooledImage(isPooled, INPROCESS); }

        private static final ImageDescriptor EXECUTED         = getImageDescriptor("icons/DataProv/executed.png");
        public static Image getExecuted(boolean isPooled)       { return getPooledImage(isPooled, EXECUTED); }

        /**
         * SUSPENDED reads tsuite.png, a different file from ERROR's tsuitefail.png.
         */
        private static final ImageDescriptor SUSPENDED = getImageDescriptor("icons/DataProv/tsuite.png");
        public static Image getSuspended(boolean isPooled) { return getPooledImage(isPooled, SUSPENDED); }

        private static final ImageDescriptor IGNORED = getImageDescriptor("icons/DataProv/testignored.png");
        public static Image getIgnored(boolean isPooled) { return getPooledImage(isPooled, IGNORED); }

        private static final ImageDescriptor SCHEDULED = getImageDescriptor("icons/DataProv/scheduled.png");
        public static Image getScheduled(boolean isPooled) { return getPooledImage(isPooled, SCHEDULED); }
    }

    /**
     * Scenario Icons
     */
    public static final class Scenario
    {
        /**
         * Scenario mixes public descriptors with one private one, L_SCRIPT.
         */
        private Scenario()
        {
        }

        /**
         * CONNECTION is a descriptor without a getter. Any Image made from it is created and
         * disposed by its user.
         */
        public static final ImageDescriptor CONNECTION 	= getImageDescriptor("icons/Scenario/Connection.gif");

        /**
         * JOIN reads unknownJoin.png. The descriptor is built from this path alone.
         */
        public static final ImageDescriptor JOIN			= getImageDescriptor("icons/Scenario/unknownJoin.png");
        public static Image getJoin(boolean isPooled)	{ return getPooledImage(isPooled, JOIN); }
 
        public static final ImageDescriptor UNION 		= getImageDescriptor("icons/Scenario/UnionAll_b.png");
        /**
         * The getter is named getUnoin and returns UNION, which reads UnionAll_b.png. Callers must
         * use the name as spelled.
         */
        public static Image getUnoin(boolean isPooled)  { return getPooledImage(isPooled, UNION); }
      
        private static final ImageDescriptor L_SCRIPT		= getImageDescriptor("icons/Scenario/LScript.png");
        public static Image getScript(boolean isPooled)	{ return getPooledImage(isPooled, L_SCRIPT); }
      
        public static final ImageDescriptor PROJECTION	= getImageDescriptor("icons/Scenario/projection.png");
        public static Image getProjection(boolean isPooled) { return getPooledImage(isPooled, PROJECTION); }
        
        public static final ImageDescriptor AGGREGATION	= getImageDescriptor("icons/Scenario/Aggregation.png");
        public static Image getAggregation(boolean isPooled) { return getPooledImage(isPooled, AGGREGATION); }
        
        public static final ImageDescriptor SELECTOR		= getImageDescriptor("icons/Scenario/selector.png");
        public static Image getSelector(boolean isPooled) { return getPooledImage(isPooled, SELECTOR); }

        public static final ImageDescriptor RANK		= getImageDescriptor("icons/Scenario/Rank.png");
        public static Image getRank(boolean isPooled) { return getPooledImage(isPooled, RANK); }
       } 
    
    /**
     * SAP BW Icons
     */
    public static final class BW
    {
        /**
         * BW declares only private descriptors, so each icon here is available only as an Image
         * through its getter.
         */
        private BW()
        {
        }

        private static final ImageDescriptor INFOAREA         = getImageDescriptor("icons/BW/InfoArea.gif");
        public static Image getInfoArea(boolean isPooled)       { return getPooledImage(isPooled, INFOAREA); }
        
        private static final ImageDescriptor INFOCUBE         = getImageDescriptor("icons/BW/InfoCube.gif");
        public static Image getInfoCube(boolean isPooled)       { return getPooledImage(isPooled, INFOCUBE); }
        
        /**
         * In this block the getter after each field does not return that field. getBWQuery returns
         * BW_QUERY and getCompositeProvider returns COMPOSITE_PROVIDER. Naming a static field
         * declared further down works because a method runs only after the class is initialized.
         */
        private static final ImageDescriptor COMPOSITE_PROVIDER         = getImageDescriptor("icons/BW/BWCompProv.png");
        public static Image getBWQuery(boolean isPooled)       { return getPooledImage(isPooled, BW_QUERY); }
        
        private static final ImageDescriptor BW_DATA_SOURCE         = getImageDescriptor("icons/BW/BWDataSource.png");
        public static Image getBWDataSource(boolean isPooled)       { return getPooledImage(isPooled, BW_DATA_SOURCE); }
        
        private static final ImageDescriptor BW_QUERY         = getImageDescriptor("icons/BW/BWQuery.png");
        public static Image getCompositeProvider(boolean isPooled)       { return getPooledImage(isPooled, COMPOSITE_PROVIDER); }
        
        private static final ImageDescriptor OPEN_ODS_VIEW         = getImageDescriptor("icons/BW/BWOpenOds.png");
        public static Image getOpenODSView(boolean isPooled)       { return getPooledImage(isPooled, OPEN_ODS_VIEW); }
        
        private static final ImageDescriptor HANA_ANALYSIS_PROC         = getImageDescriptor("icons/BW/BWHanAnaProc.png");
        public static Image getHanaAnalysicProcess(boolean isPooled)       { return getPooledImage(isPooled, HANA_ANALYSIS_PROC); }
        
        private static final ImageDescriptor BW_SYSTEM         = getImageDescriptor("icons/BW/BWSystem.png");
        public static Image getBWSystem(boolean isPooled)       { return getPooledImage(isPooled, BW_SYSTEM); }
        
        /**
         * ODSO reads ODSO.gif and is returned by getDSO.
         */
        private static final ImageDescriptor ODSO         = getImageDescriptor("icons/BW/ODSO.gif");
        public static Image getDSO(boolean isPooled)       { return getPooledImage(isPooled, ODSO); }
        
        /**
         * QUERYSNAPSHOT reads Query.gif and is separate from BW_QUERY, which reads BWQuery.png.
         */
        private static final ImageDescriptor QUERYSNAPSHOT         = getImageDescriptor("icons/BW/Query.gif");
        public static Image getQuerySnapshot(boolean isPooled)       { return getPooledImage(isPooled, QUERYSNAPSHOT); }
        
        private static final ImageDescriptor ROLE         = getImageDescriptor("icons/BW/Role.gif");
        public static Image getRole(boolean isPooled)       { return getPooledImage(isPooled, ROLE); }
        
        private static final ImageDescriptor INFOOBJECT         = getImageDescriptor("icons/BW/InfoObject.gif");
        public static Image getInfoObject(boolean isPooled)       { return getPooledImage(isPooled, INFOOBJECT); }
      }
    
    /**
     * Big Icons
     */
    public static final class Big
    {
        /**
         * Big holds the larger icons. They use the same registry and dispose() as all the small
         * ones.
         */
        private Big()
        {
        }

        /**
         * DIMENSION_BIG reads AttributeView_big.png. File name and field name differ here.
         */
        private static final ImageDescriptor DIMENSION_BIG  = getImageDescriptor("icons/Big/AttributeView_big.png");
        public static Image getDimensionBig(boolean isPooled) { return getPooledImage(isPooled, DIMENSION_BIG); }
        
        private static final ImageDescriptor CUBE_BIG   = getImageDescriptor("icons/Big/Cube_big.png");
        public static Image getCubeBig(boolean isPooled)   { return getPooledImage(isPooled, CUBE_BIG); }
        
        private static final ImageDescriptor SCENARIO_BIG  = getImageDescriptor("icons/Big/calculation_scenario_big.png");
        public static Image getScenarioBig(boolean isPooled) { return getPooledImage(isPooled, SCENARIO_BIG); }
        
        private static final ImageDescriptor NOTE_BIG         = getImageDescriptor("icons/Big/Note_Big.png");
        public static Image getNoteBig(boolean isPooled)       { return getPooledImage(isPooled, NOTE_BIG); }
        
        /**
         * NOTE_BIG and NOTE_BIG1 are two files, Note_Big.png and Note_Big1.png, with two getters.
         */
        private static final ImageDescriptor NOTE_BIG1         = getImageDescriptor("icons/Big/Note_Big1.png");
        public static Image getNoteBig1(boolean isPooled)       { return getPooledImage(isPooled, NOTE_BIG1); }
        
     }
    
    // //////////////////////////////////////////////////////////
    //  INTERNAL HELPER METHODS
    // //////////////////////////////////////////////////////////

    private static Image getPooledImage(boolean isPooled, ImageDescriptor descriptor)
    {
        // The caller's isPooled flag alone picks the branch, so the same descriptor can be fetched
        // shared in one place and private in another.
        Image image = null;

        if (isPooled) {

            // get returns null both for a descriptor never pooled before and for any descriptor
            // after dispose() has cleared the map.
            image = registry.get(descriptor);
            // A disposed entry means some code freed a shared Image. SWT rejects disposed images,
            // so the entry is rebuilt rather than handed out.
            if ((image == null) || (image.isDisposed())) {

                // Only the disposed case is logged; a plain miss is the normal first request. For
                // example, the first getFind(true) finds null and creates the image silently. If a
                // caller later disposes that image, the next getFind(true) logs "Image disposed :
                // ..." and creates a new one.
                if (image != null) {

                    log("Image disposed : " + descriptor, null); //$NON-NLS-1$
                }

                image = getImage(descriptor);
                // put replaces any disposed entry under the same key, so the map holds at most one
                // Image per descriptor.
                registry.put(descriptor, image);
            }

        } else {

            // This Image is never stored, so dispose() will not free it. The caller owns it and
            // must dispose it.
            image = getImage(descriptor);
        }

        return image;
    }

    /**
     * The overload used by every field initializer in the groups; it always asks for failures to
     * be logged.
     */
    private static ImageDescriptor getImageDescriptor(String path)
    {
        return getImageDescriptor(path, true);
    }

    private static ImageDescriptor getImageDescriptor(String path, boolean log)
    {
        // Both start as null. The null check below covers a lookup that returned nothing as well
        // as one that threw.
        ImageDescriptor descriptor  = null;
        Exception       exception   = null;

        try {

            // Finds the path inside the bundle named by PLUGIN_ID and returns null when the bundle
            // or the file cannot be found.
            descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(FrameworkIcons.PLUGIN_ID, path);

        } catch(Exception cause) {

            // The exception is kept, not rethrown, so a bad path cannot abort a group's static
            // initializer and make the whole group unusable. It is attached to the log entry
            // instead.
            exception = cause;
        }

        if (descriptor == null) {

            // With log false, the message is skipped but the substitution below still happens.
            if (log)
                log("Image not found : " + path, exception); //$NON-NLS-1$

            // The missing-image descriptor keeps every field non-null, so registry never gets a
            // null key. For example, a path mistyped as icons/Small/Fnd.png logs "Image not found
            // : icons/Small/Fnd.png", and the getter then shows the platform's missing-image
            // picture instead of failing.
            descriptor = ImageDescriptor.getMissingImageDescriptor();
        }

        return descriptor;
    }

    private static Image getImage(ImageDescriptor imageDescriptor)
    {
        Image       image       = null;
        Exception   exception   = null;

        try {

            // Each call builds a new SWT Image, an operating-system resource that someone must
            // dispose: registry for pooled images, the caller otherwise.
            image = imageDescriptor.createImage();

        } catch(Exception cause) {

            // The failure is kept so it can go into the log entry. Execution moves on to the
            // fallback rather than ending.
            exception = cause;
        }

        if (image == null) {

            // The message uses the descriptor's string form, since no path is available at this
            // point.
            log("Image can't be loaded : " + imageDescriptor, exception); //$NON-NLS-1$

            imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
            // This second createImage is outside the try, so an exception from it reaches the
            // getter's caller.
            image = imageDescriptor.createImage();
        }

        return image;
    }

    // //////////////////////////////////////////////////////////
    //  DISPOSE METHOD
    // //////////////////////////////////////////////////////////

    public static void dispose()
    {
        // Walks the live entry set of registry. Every pooled Image is disposed before the map is
        // emptied.
        Set<Entry<ImageDescriptor, Image>> entries = registry.entrySet();
        for (Entry<ImageDescriptor, Image> entry : entries)
            entry.getValue().dispose();

        // Clearing after the loop leaves no disposed Image in the map. Descriptors are untouched,
        // so pooled getters work again afterwards and simply create new images. Unpooled images
        // held by callers are not affected.
        registry.clear();
    }

    // //////////////////////////////////////////////////////////
    //  INTERNAL LOGGING METHOD
    // //////////////////////////////////////////////////////////

    private static void log(String text, Throwable exception)
    {
        // Every message, including "Image disposed", is logged at ERROR severity with code 0. The
        // exception may be null when nothing was thrown.
        IStatus status = new Status(IStatus.ERROR, FrameworkIcons.PLUGIN_ID, 0, text, exception);
        // Writes to the log of the bundle named by PLUGIN_ID, the same id used to find the icon
        // files.
        ILog log       = Platform.getLog(Platform.getBundle(FrameworkIcons.PLUGIN_ID));
        log.log(status);
    }
}
