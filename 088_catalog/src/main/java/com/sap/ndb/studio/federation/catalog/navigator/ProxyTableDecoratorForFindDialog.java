/*
 * Decorates find-dialog results that are found tables: when a proxy table is cached for the active
 * system, the PROXY overlay is added and its source name is appended to the label. Both decorate
 * methods read through getCachedProxyTable. On a miss they return their input unchanged and queue
 * a lookup on the UI thread, which notifies decorator-manager listeners if a proxy table is found.
 * There is no row-store filter, and no separate overlay for extended tables.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.catalog.IFoundTable;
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
 * Label decorator 'ProxyTable' for the find dialog
 * 
 */
public class ProxyTableDecoratorForFindDialog implements ILabelDecorator {

	/**
	 * Shared by the add, remove and dispose methods and by notifyListeners; a set, so duplicates
	 * collapse.
	 */
	private Set<ILabelProviderListener> listeners = new HashSet<ILabelProviderListener>();
	/**
	 * Differs from the navigator decorator's id, so events name the find-dialog decorator as their
	 * source.
	 */
	private static final String DECORATOR_ID = "com.sap.ndb.studio.federation.decorator.proxytable.finddialog"; //$NON-NLS-1$

	@Override
	public Image decorateImage(final Image image, final Object element) {
		// Null for any element that is not an IFoundTable, and for found tables with no cached
		// entry.
		ProxyTable proxyTable = getCachedProxyTable(element);
		if (proxyTable != null) {
			return FederationImages.getOverlayImage(image,
					null,
					FederationImages.IMAGES_OVR16.PROXY,
					null,
					null);
		}else {
			// Queued even for elements that are not found tables; run then does nothing for them.
			Display.getCurrent().asyncExec(new Runnable() {
				public void run() {
					if (element instanceof IFoundTable) {
						String tableName = ((IFoundTable) element).getTableName();
						String schemaName = ((IFoundTable) element).getSchemaName();
						final ProxyTable proxy = ProxyTableContentProvider.getProxyTableForActiveSystem(schemaName, tableName);
						if (proxy != null) {
							notifyListeners(element);
						}
					}
				}
			});

		}
		return image;
	}

	@Override
	public String decorateText(final String text, final Object element) {
		ProxyTable proxyTable = getCachedProxyTable(element);
		if (proxyTable != null) {
			// Example: text "CUSTOMERS" with source "SRC" becomes "CUSTOMERS SRC".
			return MessageFormat.format("{0} {1}", text, proxyTable.getSourceName());  //$NON-NLS-1$ 
		}else {
			// Text decoration queues its own lookup, separate from the one queued by
			// decorateImage.
			Display.getCurrent().asyncExec(new Runnable() {
				public void run() {
					if (element instanceof IFoundTable) {
						String tableName = ((IFoundTable) element).getTableName();
						String schemaName = ((IFoundTable) element).getSchemaName();
						final ProxyTable proxy = ProxyTableContentProvider.getProxyTableForActiveSystem(schemaName, tableName);
						if (proxy != null) {
							notifyListeners(element);
						}
					}
				}
			});
		}
		return text;
	}

	@Override
	public void addListener(final ILabelProviderListener listener) {
		listeners.add(listener);
	}

	@Override
	public void dispose() {
		listeners.clear();
	}

	@Override
	public boolean isLabelProperty(final Object element, final String property) {
		// False for every property, so labels refresh only through notifyListeners.
		return false;
	}

	@Override
	public void removeListener(final ILabelProviderListener listener) {
		listeners.remove(listener);
	}


	/**
	 * Consults only the cache and never starts a fresh lookup; both decorate methods call it on
	 * each label request.
	 */
	private ProxyTable getCachedProxyTable(Object element) {
		ProxyTable proxyTable = null;
		String tableName = null;
		String schemaName = null;
		if (element instanceof IFoundTable) {
			tableName = ((IFoundTable) element).getTableName();
			schemaName = ((IFoundTable) element).getSchemaName();
			proxyTable = ProxyTableContentProvider.getCachedProxyTableForActiveSystem(schemaName, tableName);
		}
		return proxyTable;
	}


	private void notifyListeners(final Object element) {
		for (ILabelProviderListener listener : listeners) {

			// Only decorator managers are notified; other registered listeners receive no events.
			if (listener instanceof IDecoratorManager){
				final IDecoratorManager decoratorMAnager = (IDecoratorManager) listener;
				IBaseLabelProvider labelProvider = decoratorMAnager.getBaseLabelProvider(DECORATOR_ID);
				final LabelProviderChangedEvent event = new LabelProviderChangedEvent(labelProvider, element);
				listener.labelProviderChanged(event);
			}
		}
	}
}
