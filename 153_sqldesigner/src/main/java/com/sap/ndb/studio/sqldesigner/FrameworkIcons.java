/*
 * Loads this bundle's PNG icons as JFace image descriptors and hands out SWT images built from
 * them, either newly created or taken from a shared cache. Each nested group holds descriptor
 * constants, which are resolved when that group class is first initialized, and one getter per
 * icon that passes the caller's isPooled flag to getPooledImage. Pooled images live in a single
 * static map keyed by descriptor until dispose() releases and clears them. Unpooled images are new
 * on every call and belong to the caller. Failed lookups and failed loads do not return null; they
 * are logged to the bundle log and replaced by the missing-image picture.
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
 * All members are static and the constructor is private, so the class serves only as a namespace.
 * Its one piece of mutable state is the registry, which every nested group shares through
 * getPooledImage.
 */
public final class FrameworkIcons {

	/**
	 * Used both to find icon files inside the bundle and to tag and route log entries, so it must
	 * equal the bundle's symbolic name. If it does not, imageDescriptorFromPlugin finds nothing
	 * and every icon falls back to the missing-image descriptor.
	 */
	private static final String PLUGIN_ID = "com.sap.ndb.studio.sqldesigner";

	/**
	 * Cache of pooled images, one per descriptor key. Keys rely on ImageDescriptor equality. Each
	 * constant is a single instance, so repeated calls to one getter reach the same entry. Entries
	 * remain until dispose() runs. It is a plain HashMap, and no locking is done around any access
	 * to it in this class.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	/**
	 * Never called; it exists only to block instantiation.
	 */
	private FrameworkIcons() {

	}

	/** aggregations **/
	public static final class Aggregations {

		/**
		 * Blocks instantiation. The constants below call getImageDescriptor when Aggregations is
		 * first initialized, so a missing file in this folder is logged at that moment rather than
		 * when a getter is later called.
		 */
		private Aggregations() {

		}

		/**
		 * The path is relative to the bundle root. The value is never null, because
		 * getImageDescriptor substitutes the missing-image descriptor whenever lookup fails.
		 */
		public static final ImageDescriptor AGG_AVERAGE = getImageDescriptor("icons/Aggregations/AggAverage.png");

		/**
		 * This is the pattern every getter follows. The first getAggAverage(true) creates and
		 * caches the image, and each later call returns that same object. getAggAverage(false)
		 * returns a new image every time, and the caller must dispose it because the registry
		 * never sees it.
		 */
		public static Image getAggAverage(final boolean isPooled) {
			return getPooledImage(isPooled, AGG_AVERAGE);
		}

		/**
		 * Constants and getters come in pairs. Adding an icon means placing the PNG under the
		 * group's folder, adding a constant with its path, and adding a getter that passes that
		 * constant to getPooledImage.
		 */
		public static final ImageDescriptor AGG_COUNT = getImageDescriptor("icons/Aggregations/AggCount.png");

		public static Image getAggCount(final boolean isPooled) {
			return getPooledImage(isPooled, AGG_COUNT);
		}

		public static final ImageDescriptor AGG_MAX = getImageDescriptor("icons/Aggregations/AggMax.png");

		public static Image getAggMax(final boolean isPooled) {
			return getPooledImage(isPooled, AGG_MAX);
		}

		public static final ImageDescriptor AGG_MIN = getImageDescriptor("icons/Aggregations/AggMin.png");

		public static Image getAggMin(final boolean isPooled) {
			return getPooledImage(isPooled, AGG_MIN);
		}

		public static final ImageDescriptor AGG_SUM = getImageDescriptor("icons/Aggregations/AggSum.png");

		public static Image getAggSum(final boolean isPooled) {
			return getPooledImage(isPooled, AGG_SUM);
		}

		public static final ImageDescriptor VARX = getImageDescriptor("icons/Aggregations/VarX.png");

		/**
		 * With false, the returned image stays outside the registry, so the static dispose() will
		 * never release it.
		 */
		public static Image getVarX(final boolean isPooled) {
			return getPooledImage(isPooled, VARX);
		}
	}

	/** medium **/
	public static final class Medium {

		/**
		 * Blocks instantiation. ERROR, INFO and WARNING here are different descriptors from the
		 * Small constants of the same names, because their paths differ. Each therefore keeps its
		 * own cache entry and its own pooled image.
		 */
		private Medium() {

		}

		public static final ImageDescriptor ERROR = getImageDescriptor("icons/Medium/Error.png");

		/**
		 * Medium.getError(true) and Small.getError(true) return two distinct Image objects,
		 * because the registry keys them by two different descriptors.
		 */
		public static Image getError(final boolean isPooled) {
			return getPooledImage(isPooled, ERROR);
		}

		public static final ImageDescriptor INFO = getImageDescriptor("icons/Medium/Info.png");

		public static Image getInfo(final boolean isPooled) {
			return getPooledImage(isPooled, INFO);
		}

		public static final ImageDescriptor WARNING = getImageDescriptor("icons/Medium/Warning.png");

		public static Image getWarning(final boolean isPooled) {
			return getPooledImage(isPooled, WARNING);
		}

	}

	/** member selection **/
	public static final class MemberSelection {

		/**
		 * Blocks instantiation. Touching any MemberSelection member resolves every descriptor in
		 * the group in declaration order. No image is created until a getter runs.
		 */
		private MemberSelection() {

		}

		public static final ImageDescriptor ALL_MEMBERS = getImageDescriptor("icons/MemberSelection/AllMembers.png");

		public static Image getAllMembers(final boolean isPooled) {
			return getPooledImage(isPooled, ALL_MEMBERS);
		}

		public static final ImageDescriptor ANCESTORS = getImageDescriptor("icons/MemberSelection/Ancestors.png");

		public static Image getAncestors(final boolean isPooled) {
			return getPooledImage(isPooled, ANCESTORS);
		}

		public static final ImageDescriptor CHILDREN = getImageDescriptor("icons/MemberSelection/Children.png");

		public static Image getChildren(final boolean isPooled) {
			return getPooledImage(isPooled, CHILDREN);
		}

		public static final ImageDescriptor DESCENDANTS = getImageDescriptor("icons/MemberSelection/Descendants.png");

		public static Image getDescendants(final boolean isPooled) {
			return getPooledImage(isPooled, DESCENDANTS);
		}

		/**
		 * The EXCLUDE_ variants are separate files and separate cache entries from their plain
		 * counterparts. No image is derived from another one in this class.
		 */
		public static final ImageDescriptor EXCLUDE_ANCESTORS = getImageDescriptor("icons/MemberSelection/ExcludeAncestors.png");

		public static Image getExcludeAncestors(final boolean isPooled) {
			return getPooledImage(isPooled, EXCLUDE_ANCESTORS);
		}

		public static final ImageDescriptor EXCLUDE_CHILDREN = getImageDescriptor("icons/MemberSelection/ExcludeChildren.png");

		public static Image getExcludeChildren(final boolean isPooled) {
			return getPooledImage(isPooled, EXCLUDE_CHILDREN);
		}

		public static final ImageDescriptor EXCLUDE_DESCENDANTS = getImageDescriptor("icons/MemberSelection/ExcludeDescendants.png");

		public static Image getExcludeDescendants(final boolean isPooled) {
			return getPooledImage(isPooled, EXCLUDE_DESCENDANTS);
		}

		public static final ImageDescriptor EXCLUDE_PARENT = getImageDescriptor("icons/MemberSelection/ExcludeParent.png");

		public static Image getExcludeParent(final boolean isPooled) {
			return getPooledImage(isPooled, EXCLUDE_PARENT);
		}

		public static final ImageDescriptor EXCLUDE_SELF = getImageDescriptor("icons/MemberSelection/ExcludeSelf.png");

		public static Image getExcludeSelf(final boolean isPooled) {
			return getPooledImage(isPooled, EXCLUDE_SELF);
		}

		public static final ImageDescriptor EXCLUDE_SIBLINGS = getImageDescriptor("icons/MemberSelection/ExcludeSiblings.png");

		public static Image getExcludeSiblings(final boolean isPooled) {
			return getPooledImage(isPooled, EXCLUDE_SIBLINGS);
		}

		public static final ImageDescriptor PARENT = getImageDescriptor("icons/MemberSelection/Parent.png");

		public static Image getParent(final boolean isPooled) {
			return getPooledImage(isPooled, PARENT);
		}

		public static final ImageDescriptor SELF = getImageDescriptor("icons/MemberSelection/Self.png");

		public static Image getSelf(final boolean isPooled) {
			return getPooledImage(isPooled, SELF);
		}

		public static final ImageDescriptor SIBLINGS = getImageDescriptor("icons/MemberSelection/Siblings.png");

		public static Image getSiblings(final boolean isPooled) {
			return getPooledImage(isPooled, SIBLINGS);
		}
	}

	/** new folder **/
	public static final class NewFolder {

		/**
		 * Blocks instantiation. Paths in this group contain a space in the folder name and are
		 * passed to imageDescriptorFromPlugin exactly as written. Renaming that folder on disk
		 * therefore means editing every path in NewFolder and in Sure.
		 */
		private NewFolder() {

		}

		/**
		 * This is a different file from Small.CANCEL. Callers choose the group by qualifying the
		 * name, for example NewFolder.getCancel versus Small.getCancel.
		 */
		public static final ImageDescriptor CANCEL = getImageDescriptor("icons/New Folder/Cancel.png");

		public static Image getCancel(final boolean isPooled) {
			return getPooledImage(isPooled, CANCEL);
		}

		public static final ImageDescriptor CHECK = getImageDescriptor("icons/New Folder/Check.png");

		public static Image getCheck(final boolean isPooled) {
			return getPooledImage(isPooled, CHECK);
		}

		/** new folder - sure **/
		public static final class Sure {

			/**
			 * Blocks instantiation. Sure is initialized separately from NewFolder, so using a
			 * NewFolder getter does not resolve these descriptors. Its paths use the lower-case
			 * sure subfolder, and that case must match the folder inside the bundle.
			 */
			private Sure() {

			}

			/**
			 * It shares its name with Small.ASTERISK but comes from a different path. It is
			 * reached as NewFolder.Sure.getAsterisk and is cached under its own key.
			 */
			public static final ImageDescriptor ASTERISK = getImageDescriptor("icons/New Folder/sure/Asterisk.png");

			public static Image getAsterisk(final boolean isPooled) {
				return getPooledImage(isPooled, ASTERISK);
			}

			public static final ImageDescriptor BAR_CHART = getImageDescriptor("icons/New Folder/sure/BarChart.png");

			public static Image getBarChart(final boolean isPooled) {
				return getPooledImage(isPooled, BAR_CHART);
			}

			public static final ImageDescriptor COLLAPSE_ALL = getImageDescriptor("icons/New Folder/sure/CollapseAll.png");

			public static Image getCollapseAll(final boolean isPooled) {
				return getPooledImage(isPooled, COLLAPSE_ALL);
			}

			public static final ImageDescriptor EXPAND_ALL = getImageDescriptor("icons/New Folder/sure/ExpandAll.png");

			public static Image getExpandAll(final boolean isPooled) {
				return getPooledImage(isPooled, EXPAND_ALL);
			}

			public static final ImageDescriptor HOURGLASS = getImageDescriptor("icons/New Folder/sure/Hourglass.png");

			public static Image getHourglass(final boolean isPooled) {
				return getPooledImage(isPooled, HOURGLASS);
			}

			public static final ImageDescriptor LOCK = getImageDescriptor("icons/New Folder/sure/Lock.png");

			public static Image getLock(final boolean isPooled) {
				return getPooledImage(isPooled, LOCK);
			}

			public static final ImageDescriptor PIE_CHART = getImageDescriptor("icons/New Folder/sure/PieChart.png");

			public static Image getPieChart(final boolean isPooled) {
				return getPooledImage(isPooled, PIE_CHART);
			}

			public static final ImageDescriptor PRINT_PREVIEW = getImageDescriptor("icons/New Folder/sure/PrintPreview.png");

			public static Image getPrintPreview(final boolean isPooled) {
				return getPooledImage(isPooled, PRINT_PREVIEW);
			}

			public static final ImageDescriptor PROPERTIES = getImageDescriptor("icons/New Folder/sure/Properties.png");

			public static Image getProperties(final boolean isPooled) {
				return getPooledImage(isPooled, PROPERTIES);
			}

			public static final ImageDescriptor UNLOCK = getImageDescriptor("icons/New Folder/sure/Unlock.png");

			public static Image getUnlock(final boolean isPooled) {
				return getPooledImage(isPooled, UNLOCK);
			}

			public static final ImageDescriptor WAIT = getImageDescriptor("icons/New Folder/sure/Wait.png");

			public static Image getWait(final boolean isPooled) {
				return getPooledImage(isPooled, WAIT);
			}
		}
	}

	/** small **/
	public static final class Small {

		/**
		 * Blocks instantiation. This is the largest group. The first use of any Small member
		 * creates descriptors for all icons below, but the getters still create images one at a
		 * time on demand.
		 */
		private Small() {

		}

		/**
		 * Like every constant here, it resolves under icons/Small and is never null after class
		 * initialization.
		 */
		public static final ImageDescriptor AND = getImageDescriptor("icons/Small/And.png");

		public static Image getAnd(final boolean isPooled) {
			return getPooledImage(isPooled, AND);
		}

		public static final ImageDescriptor ASTERISK = getImageDescriptor("icons/Small/Asterisk.png");

		public static Image getAsterisk(final boolean isPooled) {
			return getPooledImage(isPooled, ASTERISK);
		}

		public static final ImageDescriptor AT_FUNCTION = getImageDescriptor("icons/Small/AtFunction.png");

		public static Image getAtFunction(final boolean isPooled) {
			return getPooledImage(isPooled, AT_FUNCTION);
		}

		public static final ImageDescriptor BAR_CHART = getImageDescriptor("icons/Small/BarChart.png");

		public static Image getBarChart(final boolean isPooled) {
			return getPooledImage(isPooled, BAR_CHART);
		}

		public static final ImageDescriptor BUTTON_TEXT_DELETE = getImageDescriptor("icons/Small/ButtonTextDelete.png");

		public static Image getButtonTextDelete(final boolean isPooled) {
			return getPooledImage(isPooled, BUTTON_TEXT_DELETE);
		}

		public static final ImageDescriptor BUTTON_TEXT_EDIT = getImageDescriptor("icons/Small/ButtonTextEdit.png");

		public static Image getButtonTextEdit(final boolean isPooled) {
			return getPooledImage(isPooled, BUTTON_TEXT_EDIT);
		}

		public static final ImageDescriptor BUTTON_TEXT_JUMP = getImageDescriptor("icons/Small/ButtonTextJump.png");

		public static Image getButtonTextJump(final boolean isPooled) {
			return getPooledImage(isPooled, BUTTON_TEXT_JUMP);
		}

		public static final ImageDescriptor BUTTON_TEXT_PREVIEW = getImageDescriptor("icons/Small/ButtonTextPreview.png");

		public static Image getButtonTextPreview(final boolean isPooled) {
			return getPooledImage(isPooled, BUTTON_TEXT_PREVIEW);
		}

		public static final ImageDescriptor CANCEL = getImageDescriptor("icons/Small/Cancel.png");

		public static Image getCancel(final boolean isPooled) {
			return getPooledImage(isPooled, CANCEL);
		}

		public static final ImageDescriptor CHECK = getImageDescriptor("icons/Small/Check.png");

		public static Image getCheck(final boolean isPooled) {
			return getPooledImage(isPooled, CHECK);
		}

		/**
		 * Each checkbox state and style is its own file and its own cache entry. Showing all six
		 * pooled variants keeps six images alive until dispose().
		 */
		public static final ImageDescriptor CHECKBOX_OFF = getImageDescriptor("icons/Small/CheckboxOff.png");

		public static Image getCheckboxOff(final boolean isPooled) {
			return getPooledImage(isPooled, CHECKBOX_OFF);
		}

		public static final ImageDescriptor CHECKBOX_OFF_BOLD = getImageDescriptor("icons/Small/CheckboxOffBold.png");

		public static Image getCheckboxOffBold(final boolean isPooled) {
			return getPooledImage(isPooled, CHECKBOX_OFF_BOLD);
		}

		public static final ImageDescriptor CHECKBOX_OFF_DISABLED = getImageDescriptor("icons/Small/CheckboxOffDisabled.png");

		public static Image getCheckboxOffDisabled(final boolean isPooled) {
			return getPooledImage(isPooled, CHECKBOX_OFF_DISABLED);
		}

		public static final ImageDescriptor CHECKBOX_ON = getImageDescriptor("icons/Small/CheckboxOn.png");

		public static Image getCheckboxOn(final boolean isPooled) {
			return getPooledImage(isPooled, CHECKBOX_ON);
		}

		public static final ImageDescriptor CHECKBOX_ON_BOLD = getImageDescriptor("icons/Small/CheckboxOnBold.png");

		public static Image getCheckboxOnBold(final boolean isPooled) {
			return getPooledImage(isPooled, CHECKBOX_ON_BOLD);
		}

		public static final ImageDescriptor CHECKBOX_ON_DISABLED = getImageDescriptor("icons/Small/CheckboxOnDisabled.png");

		public static Image getCheckboxOnDisabled(final boolean isPooled) {
			return getPooledImage(isPooled, CHECKBOX_ON_DISABLED);
		}

		public static final ImageDescriptor CHECK_INTEGRITY = getImageDescriptor("icons/Small/CheckIntegrity.png");

		public static Image getCheckIntegrity(final boolean isPooled) {
			return getPooledImage(isPooled, CHECK_INTEGRITY);
		}

		public static final ImageDescriptor CLEAR = getImageDescriptor("icons/Small/Clear.png");

		public static Image getClear(final boolean isPooled) {
			return getPooledImage(isPooled, CLEAR);
		}

		public static final ImageDescriptor COLLAPSE_ALL = getImageDescriptor("icons/Small/CollapseAll.png");

		public static Image getCollapseAll(final boolean isPooled) {
			return getPooledImage(isPooled, COLLAPSE_ALL);
		}

		public static final ImageDescriptor COLLAPSE_DOWN = getImageDescriptor("icons/Small/CollapseDown.png");

		public static Image getCollapseDown(final boolean isPooled) {
			return getPooledImage(isPooled, COLLAPSE_DOWN);
		}

		public static final ImageDescriptor COLLAPSE_UP = getImageDescriptor("icons/Small/CollapseUp.png");

		public static Image getCollapseUp(final boolean isPooled) {
			return getPooledImage(isPooled, COLLAPSE_UP);
		}

		public static final ImageDescriptor COMPASS = getImageDescriptor("icons/Small/Compass.png");

		public static Image getCompass(final boolean isPooled) {
			return getPooledImage(isPooled, COMPASS);
		}

		public static final ImageDescriptor COPY = getImageDescriptor("icons/Small/Copy.png");

		public static Image getCopy(final boolean isPooled) {
			return getPooledImage(isPooled, COPY);
		}

		public static final ImageDescriptor CUT = getImageDescriptor("icons/Small/Cut.png");

		public static Image getCut(final boolean isPooled) {
			return getPooledImage(isPooled, CUT);
		}

		public static final ImageDescriptor DELETE = getImageDescriptor("icons/Small/Delete.png");

		public static Image getDelete(final boolean isPooled) {
			return getPooledImage(isPooled, DELETE);
		}

		public static final ImageDescriptor DELETE_ALL = getImageDescriptor("icons/Small/DeleteAll.png");

		public static Image getDeleteAll(final boolean isPooled) {
			return getPooledImage(isPooled, DELETE_ALL);
		}

		public static final ImageDescriptor DELETE_ROW = getImageDescriptor("icons/Small/DeleteRow.png");

		public static Image getDeleteRow(final boolean isPooled) {
			return getPooledImage(isPooled, DELETE_ROW);
		}

		public static final ImageDescriptor DELETE_ROW_OVER = getImageDescriptor("icons/Small/DeleteRowOver.png");

		public static Image getDeleteRowOver(final boolean isPooled) {
			return getPooledImage(isPooled, DELETE_ROW_OVER);
		}

		public static final ImageDescriptor DETECT = getImageDescriptor("icons/Small/Detect.png");

		public static Image getDetect(final boolean isPooled) {
			return getPooledImage(isPooled, DETECT);
		}

		public static final ImageDescriptor DISPLAY_MODE = getImageDescriptor("icons/Small/DisplayMode.png");

		public static Image getDisplayMode(final boolean isPooled) {
			return getPooledImage(isPooled, DISPLAY_MODE);
		}

		public static final ImageDescriptor DOCUMENT = getImageDescriptor("icons/Small/Document.png");

		public static Image getDocument(final boolean isPooled) {
			return getPooledImage(isPooled, DOCUMENT);
		}

		public static final ImageDescriptor DOWN_PAGE = getImageDescriptor("icons/Small/DownPage.png");

		public static Image getDownPage(final boolean isPooled) {
			return getPooledImage(isPooled, DOWN_PAGE);
		}

		public static final ImageDescriptor EDIT = getImageDescriptor("icons/Small/Edit.png");

		public static Image getEdit(final boolean isPooled) {
			return getPooledImage(isPooled, EDIT);
		}

		/**
		 * This loads a real file like every other constant. It is unrelated to the missing-image
		 * fallback, which getImageDescriptor uses only when lookup fails.
		 */
		public static final ImageDescriptor EMPTY = getImageDescriptor("icons/Small/Empty.png");

		public static Image getEmpty(final boolean isPooled) {
			return getPooledImage(isPooled, EMPTY);
		}

		public static final ImageDescriptor ERROR = getImageDescriptor("icons/Small/Error.png");

		public static Image getError(final boolean isPooled) {
			return getPooledImage(isPooled, ERROR);
		}

		/**
		 * Overlay icons are returned as plain images like the rest. This class does not composite
		 * them onto any base icon.
		 */
		public static final ImageDescriptor ERROR_OVERLAY = getImageDescriptor("icons/Small/ErrorOverlay.png");

		public static Image getErrorOverlay(final boolean isPooled) {
			return getPooledImage(isPooled, ERROR_OVERLAY);
		}

		public static final ImageDescriptor EXPAND_ALL = getImageDescriptor("icons/Small/ExpandAll.png");

		public static Image getExpandAll(final boolean isPooled) {
			return getPooledImage(isPooled, EXPAND_ALL);
		}

		public static final ImageDescriptor FIND = getImageDescriptor("icons/Small/Find.png");

		public static Image getFind(final boolean isPooled) {
			return getPooledImage(isPooled, FIND);
		}

		public static final ImageDescriptor FIND_NEXT = getImageDescriptor("icons/Small/FindNext.png");

		public static Image getFindNext(final boolean isPooled) {
			return getPooledImage(isPooled, FIND_NEXT);
		}

		public static final ImageDescriptor FIRST_PAGE = getImageDescriptor("icons/Small/FirstPage.png");

		public static Image getFirstPage(final boolean isPooled) {
			return getPooledImage(isPooled, FIRST_PAGE);
		}

		public static final ImageDescriptor FOLDER_CLOSED = getImageDescriptor("icons/Small/FolderClosed.png");

		public static Image getFolderClosed(final boolean isPooled) {
			return getPooledImage(isPooled, FOLDER_CLOSED);
		}

		public static final ImageDescriptor FOLDER_OPEN = getImageDescriptor("icons/Small/FolderOpen.png");

		public static Image getFolderOpen(final boolean isPooled) {
			return getPooledImage(isPooled, FOLDER_OPEN);
		}

		public static final ImageDescriptor FOLDER_REFRESH = getImageDescriptor("icons/Small/FolderRefresh.png");

		public static Image getFolderRefresh(final boolean isPooled) {
			return getPooledImage(isPooled, FOLDER_REFRESH);
		}

		public static final ImageDescriptor FORMULA = getImageDescriptor("icons/Small/Formula.png");

		public static Image getFormula(final boolean isPooled) {
			return getPooledImage(isPooled, FORMULA);
		}

		public static final ImageDescriptor GROUP = getImageDescriptor("icons/Small/Group.png");

		public static Image getGroup(final boolean isPooled) {
			return getPooledImage(isPooled, GROUP);
		}

		public static final ImageDescriptor HEADER_CLOSED = getImageDescriptor("icons/Small/HeaderClosed.png");

		public static Image getHeaderClosed(final boolean isPooled) {
			return getPooledImage(isPooled, HEADER_CLOSED);
		}

		public static final ImageDescriptor HEADER_EXPANDED = getImageDescriptor("icons/Small/HeaderExpanded.png");

		public static Image getHeaderExpanded(final boolean isPooled) {
			return getPooledImage(isPooled, HEADER_EXPANDED);
		}

		public static final ImageDescriptor HIERARCHY_GROUP = getImageDescriptor("icons/Small/HierarchyGroup.png");

		public static Image getHierarchyGroup(final boolean isPooled) {
			return getPooledImage(isPooled, HIERARCHY_GROUP);
		}

		public static final ImageDescriptor HOURGLASS = getImageDescriptor("icons/Small/Hourglass.png");

		public static Image getHourglass(final boolean isPooled) {
			return getPooledImage(isPooled, HOURGLASS);
		}

		public static final ImageDescriptor INFO = getImageDescriptor("icons/Small/Info.png");

		public static Image getInfo(final boolean isPooled) {
			return getPooledImage(isPooled, INFO);
		}

		public static final ImageDescriptor INFO_OVERLAY = getImageDescriptor("icons/Small/InfoOverlay.png");

		public static Image getInfoOverlay(final boolean isPooled) {
			return getPooledImage(isPooled, INFO_OVERLAY);
		}

		public static final ImageDescriptor INSERT_FILTER = getImageDescriptor("icons/Small/InsertFilter.png");

		public static Image getInsertFilter(final boolean isPooled) {
			return getPooledImage(isPooled, INSERT_FILTER);
		}

		public static final ImageDescriptor KEY = getImageDescriptor("icons/Small/Key.png");

		public static Image getKey(final boolean isPooled) {
			return getPooledImage(isPooled, KEY);
		}

		public static final ImageDescriptor LAST_PAGE = getImageDescriptor("icons/Small/LastPage.png");

		public static Image getLastPage(final boolean isPooled) {
			return getPooledImage(isPooled, LAST_PAGE);
		}

		public static final ImageDescriptor LINK_WITH_EDITOR = getImageDescriptor("icons/Small/LinkWithEditor.png");

		public static Image getLinkWithEditor(final boolean isPooled) {
			return getPooledImage(isPooled, LINK_WITH_EDITOR);
		}

		public static final ImageDescriptor LOCK = getImageDescriptor("icons/Small/Lock.png");

		public static Image getLock(final boolean isPooled) {
			return getPooledImage(isPooled, LOCK);
		}

		public static final ImageDescriptor MENU_BUTTON = getImageDescriptor("icons/Small/MenuButton.png");

		public static Image getMenuButton(final boolean isPooled) {
			return getPooledImage(isPooled, MENU_BUTTON);
		}

		/**
		 * The Hot variants are separate files. Switching between a plain and a Hot image is left
		 * to the caller, which can hold pooled copies of both at once.
		 */
		public static final ImageDescriptor MENU_BUTTON_HOT = getImageDescriptor("icons/Small/MenuButtonHot.png");

		public static Image getMenuButtonHot(final boolean isPooled) {
			return getPooledImage(isPooled, MENU_BUTTON_HOT);
		}

		public static final ImageDescriptor MINI_NO_SORT = getImageDescriptor("icons/Small/MiniNoSort.png");

		public static Image getMiniNoSort(final boolean isPooled) {
			return getPooledImage(isPooled, MINI_NO_SORT);
		}

		public static final ImageDescriptor MINI_NO_SORT_HOT = getImageDescriptor("icons/Small/MiniNoSortHot.png");

		public static Image getMiniNoSortHot(final boolean isPooled) {
			return getPooledImage(isPooled, MINI_NO_SORT_HOT);
		}

		public static final ImageDescriptor MINI_SORT_ASC = getImageDescriptor("icons/Small/MiniSortAsc.png");

		public static Image getMiniSortAsc(final boolean isPooled) {
			return getPooledImage(isPooled, MINI_SORT_ASC);
		}

		public static final ImageDescriptor MINI_SORT_ASC_HOT = getImageDescriptor("icons/Small/MiniSortAscHot.png");

		public static Image getMiniSortAscHot(final boolean isPooled) {
			return getPooledImage(isPooled, MINI_SORT_ASC_HOT);
		}

		public static final ImageDescriptor MINI_SORT_DESC = getImageDescriptor("icons/Small/MiniSortDesc.png");

		public static Image getMiniSortDesc(final boolean isPooled) {
			return getPooledImage(isPooled, MINI_SORT_DESC);
		}

		public static final ImageDescriptor MINI_SORT_DESC_HOT = getImageDescriptor("icons/Small/MiniSortDescHot.png");

		public static Image getMiniSortDescHot(final boolean isPooled) {
			return getPooledImage(isPooled, MINI_SORT_DESC_HOT);
		}

		public static final ImageDescriptor MOVE_DOWN = getImageDescriptor("icons/Small/MoveDown.png");

		public static Image getMoveDown(final boolean isPooled) {
			return getPooledImage(isPooled, MOVE_DOWN);
		}

		public static final ImageDescriptor MOVE_LEFT = getImageDescriptor("icons/Small/MoveLeft.png");

		public static Image getMoveLeft(final boolean isPooled) {
			return getPooledImage(isPooled, MOVE_LEFT);
		}

		public static final ImageDescriptor MOVE_RIGHT = getImageDescriptor("icons/Small/MoveRight.png");

		public static Image getMoveRight(final boolean isPooled) {
			return getPooledImage(isPooled, MOVE_RIGHT);
		}

		public static final ImageDescriptor MOVE_UP = getImageDescriptor("icons/Small/MoveUp.png");

		public static Image getMoveUp(final boolean isPooled) {
			return getPooledImage(isPooled, MOVE_UP);
		}

		public static final ImageDescriptor NEXT_PAGE = getImageDescriptor("icons/Small/NextPage.png");

		public static Image getNextPage(final boolean isPooled) {
			return getPooledImage(isPooled, NEXT_PAGE);
		}

		public static final ImageDescriptor NO_SORT = getImageDescriptor("icons/Small/NoSort.png");

		public static Image getNoSort(final boolean isPooled) {
			return getPooledImage(isPooled, NO_SORT);
		}

		public static final ImageDescriptor OR = getImageDescriptor("icons/Small/Or.png");

		public static Image getOr(final boolean isPooled) {
			return getPooledImage(isPooled, OR);
		}

		public static final ImageDescriptor PASSWORD = getImageDescriptor("icons/Small/Password.png");

		public static Image getPassword(final boolean isPooled) {
			return getPooledImage(isPooled, PASSWORD);
		}

		public static final ImageDescriptor PASTE = getImageDescriptor("icons/Small/Paste.png");

		public static Image getPaste(final boolean isPooled) {
			return getPooledImage(isPooled, PASTE);
		}

		public static final ImageDescriptor PIE_CHART = getImageDescriptor("icons/Small/PieChart.png");

		public static Image getPieChart(final boolean isPooled) {
			return getPooledImage(isPooled, PIE_CHART);
		}

		public static final ImageDescriptor PLUS = getImageDescriptor("icons/Small/Plus.png");

		public static Image getPlus(final boolean isPooled) {
			return getPooledImage(isPooled, PLUS);
		}

		public static final ImageDescriptor POINT = getImageDescriptor("icons/Small/Point.png");

		public static Image getPoint(final boolean isPooled) {
			return getPooledImage(isPooled, POINT);
		}

		public static final ImageDescriptor PREVIOUS_PAGE = getImageDescriptor("icons/Small/PreviousPage.png");

		public static Image getPreviousPage(final boolean isPooled) {
			return getPooledImage(isPooled, PREVIOUS_PAGE);
		}

		public static final ImageDescriptor PRINT_PREVIEW = getImageDescriptor("icons/Small/PrintPreview.png");

		public static Image getPrintPreview(final boolean isPooled) {
			return getPooledImage(isPooled, PRINT_PREVIEW);
		}

		public static final ImageDescriptor PROPERTIES = getImageDescriptor("icons/Small/Properties.png");

		public static Image getProperties(final boolean isPooled) {
			return getPooledImage(isPooled, PROPERTIES);
		}

		public static final ImageDescriptor RECTANGLE = getImageDescriptor("icons/Small/Rectangle.png");

		public static Image getRectangle(final boolean isPooled) {
			return getPooledImage(isPooled, RECTANGLE);
		}

		public static final ImageDescriptor REDO = getImageDescriptor("icons/Small/Redo.png");

		public static Image getRedo(final boolean isPooled) {
			return getPooledImage(isPooled, REDO);
		}

		public static final ImageDescriptor REFRESH = getImageDescriptor("icons/Small/Refresh.png");

		public static Image getRefresh(final boolean isPooled) {
			return getPooledImage(isPooled, REFRESH);
		}

		public static final ImageDescriptor RENAME = getImageDescriptor("icons/Small/Rename.png");

		public static Image getRename(final boolean isPooled) {
			return getPooledImage(isPooled, RENAME);
		}

		public static final ImageDescriptor SAVE = getImageDescriptor("icons/Small/Save.png");

		public static Image getSave(final boolean isPooled) {
			return getPooledImage(isPooled, SAVE);
		}

		public static final ImageDescriptor SEARCH = getImageDescriptor("icons/Small/Search.png");

		public static Image getSearch(final boolean isPooled) {
			return getPooledImage(isPooled, SEARCH);
		}

		public static final ImageDescriptor SECURITY = getImageDescriptor("icons/Small/Security.png");

		public static Image getSecurity(final boolean isPooled) {
			return getPooledImage(isPooled, SECURITY);
		}

		public static final ImageDescriptor SET_AS_DEFAULT = getImageDescriptor("icons/Small/SetAsDefault.png");

		public static Image getSetAsDefault(final boolean isPooled) {
			return getPooledImage(isPooled, SET_AS_DEFAULT);
		}

		public static final ImageDescriptor SHORTCUT = getImageDescriptor("icons/Small/Shortcut.png");

		public static Image getShortcut(final boolean isPooled) {
			return getPooledImage(isPooled, SHORTCUT);
		}

		public static final ImageDescriptor SORT_ASC = getImageDescriptor("icons/Small/SortAsc.png");

		public static Image getSortAsc(final boolean isPooled) {
			return getPooledImage(isPooled, SORT_ASC);
		}

		public static final ImageDescriptor SORT_DESC = getImageDescriptor("icons/Small/SortDesc.png");

		public static Image getSortDesc(final boolean isPooled) {
			return getPooledImage(isPooled, SORT_DESC);
		}

		public static final ImageDescriptor STATUS_ERROR = getImageDescriptor("icons/Small/StatusError.png");

		public static Image getStatusError(final boolean isPooled) {
			return getPooledImage(isPooled, STATUS_ERROR);
		}

		public static final ImageDescriptor STATUS_VALID = getImageDescriptor("icons/Small/StatusValid.png");

		public static Image getStatusValid(final boolean isPooled) {
			return getPooledImage(isPooled, STATUS_VALID);
		}

		public static final ImageDescriptor TEST_CONNECTION = getImageDescriptor("icons/Small/TestConnection.png");

		public static Image getTestConnection(final boolean isPooled) {
			return getPooledImage(isPooled, TEST_CONNECTION);
		}

		public static final ImageDescriptor TOGGLE_CHECK = getImageDescriptor("icons/Small/ToggleCheck.png");

		public static Image getToggleCheck(final boolean isPooled) {
			return getPooledImage(isPooled, TOGGLE_CHECK);
		}

		public static final ImageDescriptor UNDO = getImageDescriptor("icons/Small/Undo.png");

		public static Image getUndo(final boolean isPooled) {
			return getPooledImage(isPooled, UNDO);
		}

		public static final ImageDescriptor UNLOCK = getImageDescriptor("icons/Small/Unlock.png");

		public static Image getUnlock(final boolean isPooled) {
			return getPooledImage(isPooled, UNLOCK);
		}

		public static final ImageDescriptor UP_PAGE = getImageDescriptor("icons/Small/UpPage.png");

		public static Image getUpPage(final boolean isPooled) {
			return getPooledImage(isPooled, UP_PAGE);
		}

		public static final ImageDescriptor USER = getImageDescriptor("icons/Small/User.png");

		public static Image getUser(final boolean isPooled) {
			return getPooledImage(isPooled, USER);
		}

		public static final ImageDescriptor VIEW_DATA = getImageDescriptor("icons/Small/ViewData.png");

		public static Image getViewData(final boolean isPooled) {
			return getPooledImage(isPooled, VIEW_DATA);
		}

		public static final ImageDescriptor VIEW_MDX = getImageDescriptor("icons/Small/ViewMDX.png");

		public static Image getViewMDX(final boolean isPooled) {
			return getPooledImage(isPooled, VIEW_MDX);
		}

		public static final ImageDescriptor VIEW_SCRIPT = getImageDescriptor("icons/Small/ViewScript.png");

		public static Image getViewScript(final boolean isPooled) {
			return getPooledImage(isPooled, VIEW_SCRIPT);
		}

		public static final ImageDescriptor VIEW_SQL = getImageDescriptor("icons/Small/ViewSQL.png");

		public static Image getViewSQL(final boolean isPooled) {
			return getPooledImage(isPooled, VIEW_SQL);
		}

		public static final ImageDescriptor WAIT = getImageDescriptor("icons/Small/Wait.png");

		public static Image getWait(final boolean isPooled) {
			return getPooledImage(isPooled, WAIT);
		}

		public static final ImageDescriptor WARNING = getImageDescriptor("icons/Small/Warning.png");

		public static Image getWarning(final boolean isPooled) {
			return getPooledImage(isPooled, WARNING);
		}

		public static final ImageDescriptor WARNING_OVERLAY = getImageDescriptor("icons/Small/WarningOverlay.png");

		/**
		 * As with every pooled getter, repeated calls with true return the identical Image object
		 * until dispose() clears the registry or a disposed entry forces a new one.
		 */
		public static Image getWarningOverlay(final boolean isPooled) {
			return getPooledImage(isPooled, WARNING_OVERLAY);
		}

	}

	/**
	 * Central lookup used by every getter. With isPooled true, it returns the registry's image for
	 * the descriptor and creates one only when there is no entry or the entry was disposed. With
	 * false, it always creates a new image. The descriptor is never null here, because every
	 * constant comes from getImageDescriptor.
	 */
	private static Image getPooledImage(final boolean isPooled, final ImageDescriptor descriptor) {

		// Both branches assign this before the return, so null is only the starting value.
		Image image = null;

		if (isPooled) {
			// A null result means this descriptor has never been pooled, or the registry was
			// cleared by dispose().
			image = registry.get(descriptor);
			// A cached image may have been disposed by a caller that treated a pooled image as its
			// own. It is rebuilt rather than returned, because a disposed SWT image cannot be
			// drawn.
			if (image == null || image.isDisposed()) {
				// Only the replacement case is logged. A first load with no entry is silent, as is
				// a reload after dispose() cleared the map.
				if (image != null) {
					log("Image disposed : " + descriptor, null);
				}
				// If loading fails, getImage returns a missing-image picture, and that picture is
				// cached under this descriptor. Later pooled calls reuse it and do not retry the
				// file.
				image = getImage(descriptor);
				// put overwrites any stale, disposed entry, so the map never holds two images for
				// one key.
				registry.put(descriptor, image);
			}
		} else {
			// A fresh image on every call, never recorded. The caller owns it and must dispose it,
			// since dispose() here only walks the registry.
			image = getImage(descriptor);
		}

		// Never null on either branch, because getImage replaces a null result with the missing
		// image.
		return image;
	}

	/**
	 * Every constant is resolved through this overload, so a missing file is always logged.
	 */
	private static ImageDescriptor getImageDescriptor(final String path) {
		return getImageDescriptor(path, true);
	}

	/**
	 * Looks the path up inside the bundle named PLUGIN_ID. A thrown exception and a null result
	 * both lead to the fallback. For example, a misspelled file name yields null with no
	 * exception, one log entry reading "Image not found : " plus the path, and the missing-image
	 * descriptor.
	 */
	private static ImageDescriptor getImageDescriptor(final String path, final boolean log) {
		// Declared outside the try so a caught exception can be attached to the log entry. It
		// stays null when the lookup simply returns nothing.
		Exception exception = null;
		ImageDescriptor descriptor = null;

		try {
			// Any Exception is caught, so a failure during static initialization of a group cannot
			// abort that class's loading through this call.
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
		} catch (Exception e) {
			exception = e;
		}

		// The check covers both failure paths, because a caught exception leaves descriptor null.
		if (descriptor == null) {
			// When the flag is false, the fallback still happens, but no log entry is written.
			if (log) {
				log("Image not found : " + path, exception);
			}
			// This guarantees a non-null descriptor. It also means several missing paths can end
			// up with keys that compare equal, in which case they share one registry entry.
			descriptor = ImageDescriptor.getMissingImageDescriptor();
		}
		return descriptor;
	}

	/**
	 * Turns a descriptor into an SWT image. If creation throws or returns null, it logs the
	 * descriptor with any exception and returns a missing-image picture instead, so both callers
	 * can rely on a non-null result.
	 */
	private static Image getImage(final ImageDescriptor imageDescriptor) {

		Exception exception = null;
		Image image = null;

		try {
			// Each createImage call allocates a new image, so the caller decides whether the
			// result is cached or handed off.
			image = imageDescriptor.createImage();
		} catch (Exception e) {
			exception = e;
		}

		// The check covers both a thrown exception and a plain null result from createImage.
		if (image == null) {
			log("Image can't be loaded : " + imageDescriptor, exception);
			// The fallback is itself a newly created image, so it follows the same ownership rules
			// as a successful load: cached when pooled, owned by the caller otherwise.
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}
		return image;
	}

	/**
	 * Disposes every pooled image and empties the cache. Pooled images handed out earlier become
	 * unusable, and the next pooled getter call finds no entry and creates a new one. Unpooled
	 * images are untouched. The descriptor constants remain valid, so the class keeps working
	 * after this call.
	 */
	public static void dispose() {
		for (Map.Entry<ImageDescriptor, Image> entry : registry.entrySet()) {
			// Values are never null, because getPooledImage only stores results of getImage.
			entry.getValue().dispose();
		}
		// The map is cleared after the loop, not during it, because removing entries from a
		// HashMap while iterating its entry set would throw ConcurrentModificationException.
		registry.clear();
	}

	/**
	 * Used for not-found, load-failure and disposed-image messages alike. The exception may be
	 * null, and the entry then carries no cause.
	 */
	private static void log(final String text, final Throwable exception) {
		// Severity is always ERROR and the code is always 0, including for the disposed-image
		// notice.
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, 0, text, exception);
		// Writes to the log of the bundle named PLUGIN_ID, the same id used to find the icon
		// files.
		Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
	}

}
