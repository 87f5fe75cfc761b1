/*
 * Adds proxy-table overlays and source-name suffixes to catalog tree labels, and a warning overlay
 * to extended storage nodes whose configuration is absent. The public decorateImage and
 * decorateText dispatch by element type to private overloads. Navigator tables are resolved
 * through their parent table folder, while found tables of type "ROW STORE" are looked up only in
 * a cache for the active system. On a cache miss, a lookup is queued on the UI thread, and if it
 * finds a proxy table, registered decorator-manager listeners are told the element's label
 * changed. The listener set is shared by addListener, removeListener, dispose and that
 * notification.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.services.img.FederationImages;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IDecoratorManager;

/**
 * Label decorator 'ProxyTable' for catalog navigator tree
 * 
 */
public class ProxyTableDecorator implements ILabelDecorator {

	/**
	 * Filled by addListener; only entries that are IDecoratorManager instances receive events from
	 * notifyListeners.
	 */
	private Set<ILabelProviderListener> listeners = new HashSet<ILabelProviderListener>();
	/**
	 * Key used to fetch this decorator's label provider from the decorator manager, which then
	 * becomes the source of change events.
	 */
	private static final String DECORATOR_ID = "com.sap.ndb.studio.federation.decorator.proxytable"; //$NON-NLS-1$

	@Override
	public Image decorateImage(final Image image, final Object element) {
		// Extended storage gets only an image overlay; decorateText has no branch for it, so its
		// text is left as is.
		if (element instanceof ExtendedStorage) {
			return decorateImage(image, (ExtendedStorage)element);
		}else if (element instanceof TableNDB) {

			return decorateImage(image, (TableNDB)element);
		}else if (element instanceof IFoundTable) {
			final IFoundTable foundTable = (IFoundTable) element;
			/* 
			 * only decorate row store it is a proxy table 
			 */
			if (foundTable.getTableType().equals("ROW STORE")){  //$NON-NLS-1$
				return decorateImage(image, foundTable);
			}

		}
		// Reached for any other element type, and for found tables whose type is not "ROW STORE",
		// which keep the plain image.
		return image;
	}

	@Override
	public String decorateText(final String text, final Object element) {
		if (element instanceof TableNDB) {
			return decorateText(text, (TableNDB)element);
		}else if (element instanceof IFoundTable) {
			final IFoundTable foundTable = (IFoundTable) element;
			/* 
			 * only decorate row store it is a proxy table 
			 */
			if (foundTable.getTableType().equals("ROW STORE")){  //$NON-NLS-1$
				return decorateText(text, foundTable);
			}

		}
		// Any other element, or a found table of another type, keeps its text unchanged.
		return text;
	}

	@Override
	public void addListener(final ILabelProviderListener listener) {
		// A HashSet, so registering the same listener twice keeps a single entry.
		listeners.add(listener);
	}

	@Override
	public void dispose() {
		listeners.clear();
	}

	@Override
	public boolean isLabelProperty(final Object element, final String property) {
		// False for every property, so no property change triggers relabelling; refreshes come
		// only through notifyListeners.
		return false;
	}

	@Override
	public void removeListener(final ILabelProviderListener listener) {
		listeners.remove(listener);
	}

	private Image decorateImage(final Image image, final TableNDB tableNDB) {
		try {
			// A parent that is not a TableTables throws ClassCastException here, which is caught
			// below, leaving the image undecorated.
			final ProxyTable proxyTable = ProxyTableContentProvider.getProxyTable((TableTables)tableNDB.getParent(), tableNDB.getName());
			if (proxyTable == null) {
				return image;
			}

			// Extended proxy tables get the EXTENDED overlay and all others get PROXY, both passed
			// in the same argument position.
			if (proxyTable.isExtended()) {
				return FederationImages.getOverlayImage(image,
						null,
						FederationImages.IMAGES_OVR16.EXTENDED,
						null, 
						null);
			}else {
				return FederationImages.getOverlayImage(image,
						null,
						FederationImages.IMAGES_OVR16.PROXY,
						null,
						null);
			}
		} catch (Throwable t) {
			// Any Throwable from the lookup or overlay is only logged at debug level, after which
			// the plain image is returned.
			CatalogActivator.debug(t.getMessage());
		}
		return image;
	}
	private Image decorateImage(final Image image, final ExtendedStorage extendedStorage) {
		/*
		 * if the configuaration not exists, need decorate image
		 */
		if(!extendedStorage.isConfigurationExist()){
			// The WARNING overlay goes in the fourth argument position, unlike the proxy overlays,
			// which use the third.
			return FederationImages.getOverlayImage(image,
					null,
					null,
					FederationImages.IMAGES_OVR16.WARNING,
					null );
		}
		return image;
	}

	private Image decorateImage(final Image image, final IFoundTable foundTable) {
		// Reads only the cache for the active system, keyed by schema and table name, so painting
		// does not wait on a fresh lookup.
		final ProxyTable proxyTable = ProxyTableContentProvider.getCachedProxyTableForActiveSystem(foundTable.getSchemaName(), foundTable.getTableName());
		if (proxyTable != null) {
			if (proxyTable.isExtended()) {
				return FederationImages.getOverlayImage(image,
						null,
						FederationImages.IMAGES_OVR16.EXTENDED,
						null, 
						null);
			}else {
				return FederationImages.getOverlayImage(image,
						null,
						FederationImages.IMAGES_OVR16.PROXY,
						null, 
						null);
			}
		}else {
			// On a miss the plain image is returned now, and a lookup is queued with asyncExec on
			// the display of the calling thread.
			Display.getCurrent().asyncExec(new Runnable() {
				public void run() {

					String tableName = foundTable.getTableName();
					String schemaName = foundTable.getSchemaName();
					final ProxyTable proxy = ProxyTableContentProvider.getProxyTableForActiveSystem(schemaName, tableName);
					if (proxy != null) {
						// A proxy table was found, so listeners are told this element's label
						// changed and can ask for it again.
						notifyListeners(foundTable);
					}
				}
			});

		}

		return image;
	}

	private String decorateText(final String text, final TableNDB tableNDB) {
		try {
			String sourceName = null;
			final ProxyTable proxyTable = ProxyTableContentProvider.getProxyTable((TableTables)tableNDB.getParent(), tableNDB.getName());
			if (proxyTable == null) {
				return text;
			}
			if (proxyTable.isExtended()) {
				// Extended proxy tables show the localized extended_table label in place of a
				// source name.
				sourceName = CatalogMessages.extended_table;
			}else {
				sourceName = proxyTable.getSourceName();
				if (sourceName == null) {
					// Empty string instead of null, so the label reads "T1 " (with a trailing
					// space) rather than "T1 null".
					sourceName = ""; //$NON-NLS-1$
				}
			}
			// Example: text "ORDERS" and source "REMOTE1" give "ORDERS REMOTE1".
			return MessageFormat.format("{0} {1}", text, sourceName); //$NON-NLS-1$
		} catch (Throwable t) {
			CatalogActivator.debug(t.getMessage());
		}
		return text;
	}

	private String decorateText(final String text, final IFoundTable foundTable) {
		final ProxyTable proxyTable = ProxyTableContentProvider.getCachedProxyTableForActiveSystem(foundTable.getSchemaName(), foundTable.getTableName());
		if (proxyTable != null) {
			// Appends the source name directly; this path has no extended_table branch and no
			// empty-string substitute.
			return MessageFormat.format("{0} {1}", text, proxyTable.getSourceName());  //$NON-NLS-1$ 
		}else {
			// The same deferred lookup as in decorateImage, so one uncached element can queue two
			// lookups, one from each method.
			Display.getCurrent().asyncExec(new Runnable() {
				public void run() {

					String tableName = foundTable.getTableName();
					String schemaName = foundTable.getSchemaName();
					final ProxyTable proxy = ProxyTableContentProvider.getProxyTableForActiveSystem(schemaName, tableName);
					if (proxy != null) {
						notifyListeners(foundTable);
					}
				}
			});
		}
		return text;
	}

	private void notifyListeners(final Object element) {
		for (ILabelProviderListener listener : listeners) {

			// Other listener kinds are skipped and never get events from here.
			if (listener instanceof IDecoratorManager){
				final IDecoratorManager decoratorMAnager = (IDecoratorManager) listener;
				IBaseLabelProvider labelProvider = decoratorMAnager.getBaseLabelProvider(DECORATOR_ID);
				// The event carries the single element, so the change is scoped to it rather than
				// to every label.
				final LabelProviderChangedEvent event = new LabelProviderChangedEvent(labelProvider, element);
				listener.labelProviderChanged(event);
			}
		}
	}
}
