/*
 * Central store of the plan visualizer's icons, fonts and date formatter. Most icons become SWT
 * Image objects once, in static field initializers, from paths built out of a few directory
 * constants and resolved through BaseActivator. The getters then hand out those same shared
 * objects. Other icons are returned only as ImageDescriptors, built on each call from plugin files
 * or from the workbench's shared images, so creating and disposing an Image is left to the caller.
 * Fonts come from FontManager, and the few instance methods are reached through the Singleton
 * enum.
 */
package com.sap.ndb.planviz.resource;

import com.sap.ndb.planviz.common.base.BaseActivator;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.annotation.Resource;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * All images and descriptors are static. The system fonts and the date formatter are reached
 * through the single instance, while getLoadingFont is static.
 */
public class ResourceRegistry {
	
	/**
	 * Enum-based holder: the single ResourceRegistry is built when the enum is first used.
	 * Instance members such as getSystemFont are reached through
	 * Singleton.INSTANCE.getSingleton().
	 */
	public enum Singleton {
	
		INSTANCE;
		
		private static final ResourceRegistry singleton = new ResourceRegistry();
		
		public ResourceRegistry getSingleton(){
			return singleton;
		}
	}
	
	/**
	 * Output is the abbreviated month, a two-digit day and a comma, then 24-hour hours, minutes
	 * and seconds separated by colons.
	 */
	private static final SimpleDateFormat m_simpleDateFormat = new SimpleDateFormat("MMM dd, HH:mm:ss");

	
	/**
	 * File.separatorChar is read at runtime, so these strings are set during class initialization
	 * in declaration order. They must stay above the image fields, whose initializers use them;
	 * otherwise those initializers would see null and build paths starting with "null".
	 */
	private static final String ICON_DIR = "icons" + File.separatorChar;
	/**
	 * ICON_DIR is used twice, so with '/' as separator this is icons/famfamfam/icons/.
	 * getFamImage("time") therefore resolves to icons/famfamfam/icons/time.png.
	 */
	private static final String FAMFAMFAM_DIR = ICON_DIR + "famfamfam" + File.separatorChar + ICON_DIR;
	private static final String FUGUE_DIR = ICON_DIR + "fugue" + File.separatorChar + ICON_DIR;
	
	/**
	 * Each Image field is created once when the class is initialized, and its getter returns that
	 * same instance on every call.
	 */
	private static Image collapseThreadImage = getImageDescriptor(
			ICON_DIR + "icon_collapse_thread.png").createImage();
	private static Image expandThreadImage = getImageDescriptor(
			ICON_DIR + "icon_expand_thread.png").createImage();
	
	/**
	 * The hand icons are kept as device-independent ImageData rather than Image, so no graphics
	 * resource is allocated for them here.
	 */
	private static ImageData closedHandImageData = BaseActivator.getImageDescriptor(ICON_DIR + "closedhand.ico").getImageData();
	private static ImageData openHandImageData = BaseActivator.getImageDescriptor(ICON_DIR + "openhand.ico").getImageData();
	
	
	//Icons		
	private static Image expandImage = getImageDescriptor(
			ICON_DIR + "icon_expand.png").createImage();
	private static Image collapseImage = getImageDescriptor(
			ICON_DIR + "icon_collapse.png").createImage();
	private static Image blankImage = getImageDescriptor(ICON_DIR + "transparent.png").createImage();
		
	/**
	 * Stays null until getLoadingFont first needs it.
	 */
	private static Font loadingFont;
	
	private static Image connectedImage = BaseActivator.getImageDescriptor(ICON_DIR + "green_dot.gif").createImage();
	private static Image disconnectedImage = BaseActivator.getImageDescriptor(ICON_DIR + "red_dot.gif").createImage();
	/**
	 * Uses the famfamfam "application" icon through getConnectionImageDescriptor, which depends on
	 * FAMFAMFAM_DIR already being set above.
	 */
	private static Image connectionImage = getConnectionImageDescriptor().createImage();
	private static Image connectionServerImage = BaseActivator.getImageDescriptor(ICON_DIR + "sap_system.gif").createImage();

	private static Image eraserImage = getImageDescriptor(ICON_DIR + "eraser.png").createImage();

	private static Image perfAnalysisImage = getIcon("AnalysisPerspective.png").createImage();
	private static Image planTraceIconImage = getFamImage("time").createImage();
	private static Image folderImage = getIcon("Folder.png").createImage();
	private static Image treeRootImage = getIcon("VisualComposerUiTreeNode.gif").createImage();
	private static Image treeLeafImage = getIcon("VisualComposerUiTreeLeave.gif").createImage();
	private static Image tableImage = getFamImage("table").createImage();
	private static Image addFilterImage = getIcon("InsertFilter.png").createImage();
	private static Image overviewImage = getOverviewIcon("chart_pie.png").createImage();		
	private static Image overviewBwImage = getOverviewIcon("chart_pie_bw.png").createImage();
	private static Image stmtStatImage = getOverviewIcon("AnalyticsList.gif").createImage();
	private static Image stmtStatBwImage = getOverviewIcon("AnalyticsList-bw.gif").createImage();
	private static Image graphImage = getOverviewIcon("graph-icon.png").createImage();
	private static Image graphBwImage = getOverviewIcon("graph-icon-bw.png").createImage();
	
	/**
	 * Each operator name maps to icons/operators/<name>.png; with '/' as separator, "Between"
	 * becomes icons/operators/Between.png.
	 */
	private static Image betweenImage = getOperatorsIcon("Between").createImage();
	private static Image equalImage = getOperatorsIcon("EqualTo").createImage();
	private static Image greaterImage = getOperatorsIcon("GreaterThan").createImage();
	private static Image greatOrEqualImage = getOperatorsIcon("GreaterThanOrEqualTo").createImage();
	private static Image inListImage = getOperatorsIcon("Inlist").createImage();
	private static Image lessImage = getOperatorsIcon("LessThan").createImage();
	private static Image lessOrEqualImage = getOperatorsIcon("LessThanOrEqualTo").createImage();
	private static Image likeImage = getOperatorsIcon("Like").createImage();
	private static Image notEqualImage = getOperatorsIcon("NotEqualTo").createImage();
	private static Image notInListImage = getOperatorsIcon("NotInlist").createImage();
	
	/**
	 * Private, so the only instance is the one held by Singleton.
	 */
	private ResourceRegistry() {
	}
	/* Fonts */

	public Font getSystemFont() {
		// Delegates to FontManager's default font; the registry keeps no reference to it.
		return FontManager.getInstance().getFont();
	}

	public Font getSystemFontBold() {
		// Fetches a medium-size bold font from FontManager on each call instead of caching it
		// here.
		return FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);
	}

	/**
	 * Fetches a 40-point bold Tahoma font from FontManager on the first call and caches it in
	 * loadingFont. Later calls return that same Font.
	 */
	public static Font getLoadingFont() {
		if (ResourceRegistry.loadingFont == null) {
			ResourceRegistry.loadingFont = FontManager.getInstance().getFont("Tahoma", 40, SWT.BOLD);
		}
		return ResourceRegistry.loadingFont;
	}

	/* Formatters */

	
	public SimpleDateFormat getSimpleDateFormat() {
		// Every caller receives the same shared formatter rather than a new one.
		return m_simpleDateFormat;
	}

	public void disposeResources(final IResourceContainer container) {
	}

	public static ImageData getClosedHandImageData() {
		return closedHandImageData;
	}

	public static ImageData getOpenHandImageData() {
		return openHandImageData;
	}

	/**
	 * The same Image object is returned on every call, so disposing it would affect every other
	 * user of this getter.
	 */
	public static Image getConnectedImage()
	{
		return connectedImage;
	}
	
	public static Image getDisconnectedImage()
	{
		return disconnectedImage;
	}
	
	public static Image getExpandImage()
	{
		return expandImage;
	}
	
	public static Image getCollapseImage()
	{
		return collapseImage;
	}
	
	public static Image getExpandThreadImage()
	{
		return expandThreadImage;
	}
	
	public static Image getCollapseThreadImage()
	{
		return collapseThreadImage;
	}
	
	public static Image getBlankImage()
	{
		return blankImage;
	}
	
	public static Image getConnectionImage()
	{
		return connectionImage;
	}
	
	public static Image getConnectionServerImage()
	{
		return connectionServerImage;
	}
	
	public static Image getPlanTraceIconImage()
	{
		return planTraceIconImage;
	}
	
	public static Image getPerfAnalysisIconImage()
	{
		return perfAnalysisImage;
	}
	
	public static Image getFolderImage()
	{
		return folderImage;	
	}
	
	public static Image getTreeRootImage()
	{
		return treeRootImage;
	}
	
	public static Image getTreeLeafImage()
	{
		return treeLeafImage;
	}
	
	public static Image getTableImage()
	{
		return tableImage;
	}
	
	public static Image getOverviewImage()
	{
		return overviewImage;
	}
	
	public static Image getOverviewBwImage()
	{
		return overviewBwImage;
	}
	
	public static Image getStmtStatImage()
	{
		return stmtStatImage;
	}
	
	public static Image getStmtStatBwImage()
	{
		return stmtStatBwImage;
	}
	
	public static Image getGraphImage()
	{
		return graphImage;
	}
	
	public static Image getGraphBwImage()
	{
		return graphBwImage;
	}
	
	public static Image getAddFilterImage()
	{
		return addFilterImage;
	}
	
	public static Image getBetweenImage()
	{
		return betweenImage;
	}
	
	public static Image getEqualImage()
	{
		return equalImage;
	}
	
	public static Image getGreaterImage()
	{
		return greaterImage;
	}
	
	public static Image getGreatOrEqualImage()
	{
		return greatOrEqualImage;
	}
	
	public static Image getInListImage()
	{
		return inListImage;
	}
	
	public static Image getLessImage()
	{
		return lessImage;
	}
	
	public static Image getLessOrEqualImage()
	{
		return lessOrEqualImage;
	}
	
	public static Image getLikeImage()
	{
		return likeImage;
	}
	
	public static Image getNotEqualImage()
	{
		return notEqualImage;
	}
	
	public static Image getNotInListImage()
	{
		return notInListImage;
	}
	
	
	/*-----------------------------------------------------------------------*/
	
	@Resource
	public static ImageDescriptor getCompileImageDescriptor() {
		// Unlike the icon helpers, this looks under the images directory: images/compile.png with
		// '/' as separator.
		return getImageDescriptor("images" + File.separatorChar + "compile.png");
	}

	@Resource
	public static ImageDescriptor getRunImageDescriptor() {
		return getImageDescriptor("images" + File.separatorChar + "run.gif");
	}
	
	/**
	 * A new descriptor is built on each call; creating and disposing any Image from it is up to
	 * the caller.
	 */
	public static ImageDescriptor getExecutePlanImageDescriptor() {
		return getImageDescriptor(ICON_DIR + "graph-execution.png");
	}
	
	@Resource
	public static ImageDescriptor getPopupImageDescriptor() {
		return getImageDescriptor("images" + File.separatorChar
				+ "export.gif");
	}

	@Resource
	public static ImageDescriptor getShowConnectionViewImageDescriptor() {
		// getFamImage adds the directory and ".png", so "application_lightning" becomes
		// icons/famfamfam/icons/application_lightning.png.
		return getFamImage("application_lightning");
	}

	/**
	 * Returns the image descriptor for the connection icon.
	 */
	@Resource
	public static ImageDescriptor getConnectionImageDescriptor() {
		return getFamImage("application");
	}

	/**
	 * Returns the image descriptor for the open file icon.
	 */
	@Resource
	public static ImageDescriptor getOpenFileImageDescriptor() {
		return getFamImage("folder");
	}

	/**
	 * Returns the image descriptor for the change connection icon.
	 */
	@Resource
	public static ImageDescriptor getChooseConnectionImageDescriptor() {
		return getImageDescriptor(ICON_DIR + "change_connection.gif");
	}

	@Resource
	public static ImageDescriptor getSearchImageDescriptor() {
		return getFamImage("magnifier");
	}

	@Resource
	public static ImageDescriptor getSaveImageDescriptor() {
		// Taken from the running workbench's shared images rather than plugin files, so the
		// workbench must already exist when this is called.
		return PlatformUI.getWorkbench().getSharedImages()
				.getImageDescriptor(ISharedImages.IMG_ETOOL_SAVE_EDIT);
	}

	@Resource
	public static ImageDescriptor getDeleteImageDescriptor() {
		return PlatformUI.getWorkbench().getSharedImages()
				.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE);
	}

	@Resource
	public static ImageDescriptor getPrintImageDescriptor() {
		return PlatformUI.getWorkbench().getSharedImages()
				.getImageDescriptor(ISharedImages.IMG_ETOOL_PRINT_EDIT);
	}

	@Resource
	public static ImageDescriptor getBackImageDescriptor() {
		return PlatformUI.getWorkbench().getSharedImages()
				.getImageDescriptor(ISharedImages.IMG_TOOL_BACK);
	}

	@Resource
	public static ImageDescriptor getForwardImageDescriptor() {
		return PlatformUI.getWorkbench().getSharedImages()
				.getImageDescriptor(ISharedImages.IMG_TOOL_FORWARD);
	}

	@Resource
	public static ImageDescriptor getRefreshImageDescriptor() {
		return getFamImage("arrow_refresh");
	}

	@Resource
	public static ImageDescriptor getPrunedImageDescriptor() {
		return getImageDescriptor("images" + File.separatorChar
				+ "scissors.png");
	}
    
	
	/**
	 * Returns the image descriptor for the check icon.
	 * 
	 */
	@Resource
	public static ImageDescriptor getCheckImageDescriptor() {
		return getFamImage("tick");
	}
	
	/**
	 * Returns the image descriptor for setting.
	 * 
	 */
	@Resource
	public static ImageDescriptor getSettingImageDescriptor() {
		return getImageDescriptor(ICON_DIR + "preferences.png");
	}
	/**
	 * Returns the image descriptor for the alert icon.
	 * 
	 */
	@Resource
	public static ImageDescriptor getAlertImageDescriptor() {
		return getFamImage("icon_alert");
	}
	
	/**
	 * Returns the image descriptor for the legend icon.
	 * 
	 */
	@Resource
	public static ImageDescriptor getLegendToogleImageDescriptor() {
		return getImageDescriptor(ICON_DIR + "legend-icon.png");
	}
	
	/**
	 * Returns the image descriptor for the Zoom In icon.
	 * 
	 */
	@Resource
	public static ImageDescriptor getMagnifierZoomInImageDescriptor() {
		return getImageDescriptor(ICON_DIR + "magnifier-zoom-in-icon.png");
	}

	/**
	 * Returns the image descriptor for the Zoom Out icon.
	 * 
	 */
	@Resource
	public static ImageDescriptor getMagnifierZoomOutImageDescriptor() {
		return getImageDescriptor(ICON_DIR + "magnifier-zoom-out-icon.png");
	}

	/**
	 * Returns the image descriptor for the Zoom Fit icon.
	 * 
	 */
	@Resource
	public static ImageDescriptor getMagnifierZoomFitImageDescriptor() {
		return getImageDescriptor(ICON_DIR + "magnifier-zoom-fit-icon.png");
	}
	
	/**
	 * All file-based descriptors in this class end up in BaseActivator.getImageDescriptor, with a
	 * path relative to the plugin.
	 */
	private static ImageDescriptor getImageDescriptor(String path) {
		return (BaseActivator.getImageDescriptor(path));
	}
	
	/**
	 * The filename must include its extension. getFamImage, getFugueImage and getOperatorsIcon
	 * append ".png" themselves.
	 */
	public static ImageDescriptor getIcon(String filename) {
		return (BaseActivator.getImageDescriptor(ICON_DIR + filename));
	}

	public static ImageDescriptor getOverviewIcon(String filename) {
		// Resolves to icons/overview/<filename> with '/' as separator.
		return (BaseActivator.getImageDescriptor(ICON_DIR + "overview" + File.separatorChar + filename));
	}
	
	public static ImageDescriptor getFamImage(final String name) {
		return getImageDescriptor(FAMFAMFAM_DIR + name + ".png");
	}
	
	public static ImageDescriptor getFugueImage(final String name) {
		// Uses the same doubled layout as getFamImage: icons/fugue/icons/<name>.png.
		return getImageDescriptor(FUGUE_DIR + name + ".png");
	}
	
	public static ImageDescriptor getOperatorsIcon(final String name) {
		return getImageDescriptor(ICON_DIR + "operators" + File.separatorChar + name + ".png");
		}

	/**
	 * Returns the eraser Image created at class initialization, shared like the other image
	 * getters.
	 */
	public static Image getEraserImage() {
		return eraserImage;
	}

}
