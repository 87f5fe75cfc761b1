/*
 * Supplies the text and icon for each node in the right pane; only Element nodes get an icon and a
 * name, and any other object gets a null image and its toString text. An element's icon is its
 * data type icon, and it gets a warning overlay (while the context is loading) or an error overlay
 * (after loading) in slot 2 when it is a proxy or is based on one. Unlike the left-pane provider,
 * each instance keeps its own context.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * Provides labels for right pane of Universal View
 */
public class UVRightPaneLabelProvider implements ILabelProvider {
	/**
	 * Held per instance and used only to check loading state and proxy dependence when building
	 * icons.
	 */
	private IViewContext context;

	public UVRightPaneLabelProvider(IViewContext viewContext) {
		this.context = viewContext;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

	@Override
	public Image getImage(Object model) {
		if (model instanceof Element) {
			Element element = (Element) model;
			Image image = null;

			PrimitiveType type = element.getInlineType() != null ? element
					.getInlineType().getPrimitiveType() : null;

			if (type != null) {
				image = Util.getDataTypeIcon(type, true);
			} else {
				// When there is no type, the generic column icon is used here, whereas the left
				// pane uses the physical-column icon.
				image = FrameworkIcons.Small.getColumnIcon(true);
			}

			if (Util.isSpatialDataType(element)) {
				image = FrameworkIcons.DataTypes.getSpatial(true);
			}

			if ((element.eContainer() != null)
					&& (element.eContainer().eContainer() instanceof ColumnView)) {
				// For an element inside a ColumnView, the overlay depends on whether
				// Util.isBasedOnElementProxy returns non-null; only context.isLoading picks
				// warning over error, and the detail viewer state is not checked.
				if (Util.isBasedOnElementProxy(element,
						(ColumnView) element.eContainer().eContainer(), context) != null) {
					if (context.isLoading()) {
						image = Images.getOverlayImage(image,
								new Images.IMAGES_OVR16[] { null, null,
										Images.IMAGES_OVR16.WARNING, null });
					} else {
						image = Images.getOverlayImage(image,
								new Images.IMAGES_OVR16[] { null, null,
										Images.IMAGES_OVR16.ERROR, null });
					}
				}
			} else if (element instanceof ElementProxy) {
				// Elements outside a ColumnView get the same warning-or-error overlay only when
				// they are themselves proxies.
				if (context.isLoading()) {
					image = Images.getOverlayImage(image,
							new Images.IMAGES_OVR16[] { null, null,
									Images.IMAGES_OVR16.WARNING, null });
				} else {
					image = Images.getOverlayImage(image,
							new Images.IMAGES_OVR16[] { null, null,
									Images.IMAGES_OVR16.ERROR, null });
				}
			}

			return image;
		}

		// Non-element models get no icon.
		return null;
	}

	@Override
	public String getText(Object model) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", model);
		}

		if (model instanceof Element) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug",
						((Element) model).getName());
			}

			return ((Element) model).getName();
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug",
					model.toString());
		}

		// Any model other than an Element is labelled with its toString.
		return model.toString();
	}
}
