package com.sap.ndb.studio.dwb.tools.ui.internal.filters;

import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.ui.internal.preferences.StartsWithDotWhitelistPreferencePage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.navigator.ICommonFilterDescriptor;
import org.eclipse.ui.navigator.INavigatorContentService;
import org.eclipse.ui.navigator.INavigatorFilterService;

/**
 * The {@link StartsWithDotAndNotWhitelisted} filter replaces the standard 'starts with dot' filter:
 * it filters out resources starting with a '.', except for white-listed resources.
 */
@SuppressWarnings("restriction")
public class StartsWithDotAndNotWhitelisted extends ViewerFilter {

	/**
	 * The ID used by standard starts with .
	 */
	private static final String STANDARD_STARTS_WITH_DOT_FILTER_ID = "org.eclipse.ui.navigator.resources.filters.startsWithDot"; //$NON-NLS-1$

	/**
	 * The ID of the filter that actually uses the white list.
	 */
	protected static final String STARTS_WITH_DOT_NON_WHITELISTED_FILTER_ID =
			"com.sap.ndb.studio.dwb.tools.ui.internal.filters.startsWithDotNonWhitelisted"; //$NON-NLS-1$

	private List<Pattern> whitelist;

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// Elements that do not adapt to a resource are always shown.
		IResource resource = (IResource) AdapterUtil.getAdapter(element, IResource.class);

		if (resource != null) {
			return isVisible(resource);
		} else {
			return true;
		}
	}

	/**
	 * If the preferences change, the white list must be reloaded and the viewer refreshed.
	 *
	 * @param viewer
	 *            The viewer to watch.
	 */
	private void listenForWhitelistChanges(Viewer viewer) {
		IPropertyChangeListener preferenceListener = new IPropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				if (event.getProperty()
						.equalsIgnoreCase("com.sap.ndb.studio.dwb.tools.ui.internal.preferences.StartsWithDotWhitelistPreferencePage_ID")) { //$NON-NLS-1$
					// Clearing the cached patterns makes getWhitelist rebuild them from the
					// preferences on next use.
					whitelist = null; // clear the white list

					// The viewer must be a CommonViewer here.
					CommonViewer commonViewer = (CommonViewer) viewer;
					INavigatorFilterService filterService = commonViewer
							.getNavigatorContentService().getFilterService();
					final ViewerFilter[] visibleFilters = filterService
							.getVisibleFilters(true);
					// Resetting the filters makes the tree refilter with the new list. This is
					// skipped once the tree is disposed.
					if (!commonViewer.getTree().isDisposed()) {
						commonViewer.setFilters(visibleFilters);
					}
				}
			}

		};

		StartsWithDotWhitelistPreferencePage.getPrefStore().addPropertyChangeListener(preferenceListener);
	}

	/**
	 * This interface is meant to abstract away the implementation details of accessing the white list.
	 */
	interface IWhitelistSource {
		public List<String> getWhitelist();
	}

	/**
	 * Reads the white list from the preference page.
	 */
	IWhitelistSource whitelistSource = new IWhitelistSource() {
		@Override
		public List<String> getWhitelist() {
			return StartsWithDotWhitelistPreferencePage.getWhitelist();
		}
	};

	/**
	 * Set on first filtering of the workspace root, so the preference listener is added only once
	 * per filter instance.
	 */
	boolean listeningForWhitelistChanges;

	/**
	 * To improve efficiency, the white list is stored as a list of regular expression patterns.
	 */
	List<Pattern> getWhitelist() {
		// The patterns are built lazily and cached until a preference change clears them. An empty
		// white list gives no patterns, so every dot name is hidden.
		if (whitelist == null) {
			this.whitelist = new ArrayList<Pattern>();
			List<String> plainList = whitelistSource.getWhitelist();
			for (String plainEntry : plainList) {
				// Dots are escaped before '*' and '?' add regex dots of their own. '*' matches any
				// run of characters and '?' matches at most one. Example: ".proj*" becomes
				// "(\.proj.*)", which matches ".project".
				plainEntry = plainEntry.replace(".", "\\.");
				plainEntry = plainEntry.replace("*", ".*");
				plainEntry = plainEntry.replace("?", ".?");
				Pattern pattern = Pattern.compile("(" + plainEntry + ")");
				whitelist.add(pattern);
			}
		}
		return whitelist;
	}

	private boolean isVisible(IResource element) {
		IPath elementPath = element.getFullPath();

		// Only examine the last segment of the path
		int segmentCount = elementPath.segmentCount();
		// A path without segments, such as the workspace root, is always shown.
		if (segmentCount > 0) {
			String lastSegment = elementPath.segment(segmentCount - 1);

			// Regular files are displayed unless they start with a .
			if (lastSegment.startsWith(".")) {
				List<Pattern> whitelist = getWhitelist();

				// determine whether element is matched by a white list entry
				for (Pattern whitelistEntry : whitelist) {
					Matcher matcher = whitelistEntry.matcher(lastSegment);
					// Only the first match is checked, and it counts only if it covers the whole
					// name. So ".git" does not white-list ".gitignore".
					if (matcher.find()) {
						String group = matcher.group(0);
						if (group.equals(lastSegment)) {
							return true;
						}
					}
				}
				return false; // not white listed: filter out
			}
		}
		return true;
	}

	@Override
	public Object[] filter(Viewer viewer, Object parent, Object[] elements) {
		// Filter setup runs only when the top-level children of the workspace root are filtered.
		if (parent == ResourcesPlugin.getWorkspace().getRoot()) {
			updateFilters(viewer);

			if (!listeningForWhitelistChanges) {
				listeningForWhitelistChanges = true;
				listenForWhitelistChanges(viewer);
			}
		}

		Object[] result = super.filter(viewer, parent, elements);
		return result;
	}

	/**
	 * Updates the active filters based on the visible filters. The standard 'starts with dot' filter will be
	 * replaced by this filter.
	 *
	 * @param viewer
	 *            The viewer whose filters need to be updated.
	 */
	private void updateFilters(Viewer viewer) {
		if (viewer instanceof CommonViewer) {
			CommonViewer commonViewer = (CommonViewer) viewer;

			INavigatorContentService contentService = commonViewer
					.getNavigatorContentService();

			INavigatorFilterService filterService = contentService
					.getFilterService();

			ICommonFilterDescriptor[] visibleFilterDescriptors = filterService
					.getVisibleFilterDescriptors();

			// The complete set of active IDs is collected because activateFilterIdsAndUpdateViewer
			// deactivates every filter not passed to it.
			Set<String> activeFilterIds = new HashSet<String>();

			for (ICommonFilterDescriptor filterDescriptor : visibleFilterDescriptors) {
				String id = filterDescriptor.getId();

				if (filterService.isActive(id)) {

					/* This filter always replaces the standard 'starts with dot' filter.
					 */
					if (id.equals(STANDARD_STARTS_WITH_DOT_FILTER_ID)) {
						// The standard filter's ID is swapped for this filter's ID. The standard
						// filter is thereby deactivated, and only this one hides dot names.
						activeFilterIds.add(STARTS_WITH_DOT_NON_WHITELISTED_FILTER_ID);
					} else {
						activeFilterIds.add(id);
					}
				}
			}

			// Don't update the views filters while the common viewer is busy.
			if (!commonViewer.isBusy()) {
				filterService
						.activateFilterIdsAndUpdateViewer(activeFilterIds
								.toArray(new String[0]));
			}
		}
	}
}
