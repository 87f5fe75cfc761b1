/*
 * Gives labels and icons for both sides of an input-parameter mapping view, choosing source or
 * target rendering by the Position given at construction. Source items may be inputs, parameters,
 * mapping nodes or other objects; target items are parameters or other objects. A parameter's icon
 * depends on whether it has end-user texts, whether its container is a ColumnView, whether
 * HistoryViewsUtil reports it as that view's history parameter and, on the source side, whether it
 * is a ParameterProxy. Listener registration is ignored.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.nodes.IMappingNode;
import com.sap.ndb.studio.view.ui.util.HistoryViewsUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.treemap.api.impl.Position;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class InputParameterMappingLabelProvider implements ILabelProvider {

	/**
	 * LEFT selects the source methods and RIGHT the target methods; any other value gives null
	 * text and a null image.
	 */
	private Position position;

	/**
	 * 
	 * @param position
	 *            LEFT is "Source" and RIGHT is "Target"
	 */
	public InputParameterMappingLabelProvider(Position position) {
		this.position = position;
	}

	/**
	 * Parameters show their name and anything else uses toString, so a null model throws
	 * NullPointerException.
	 */
	public String getTargetText(Object model) {
		if (model instanceof Parameter) {
			return ((Parameter) model).getName();
		}
		return model.toString();
	}

	/**
	 * Variable is tested before Parameter, so a Variable that is also a Parameter keeps the
	 * variable icon. A parameter without end-user texts gets the constant icon. With texts, the
	 * history parameter of its ColumnView gets the history-enabled icon and any other parameter
	 * gets the plain parameter icon. Other objects get no image.
	 */
	public Image getTargetImage(Object model) {
		if (model instanceof Variable) {
			return FrameworkIcons.Small.getVariable(true);
		} else if (model instanceof Parameter) {
			Parameter parameter = (Parameter) model;
			if (parameter.getEndUserTexts() != null) {
				final EObject eContainer = parameter.eContainer();
				if (eContainer != null && eContainer instanceof ColumnView) {
					final ColumnView columnView = (ColumnView) eContainer;
					if (HistoryViewsUtil.isParameterHistoryParameter(columnView, parameter)) {
						return HistoryViewsUtil.getHistoryEnabledImage(FrameworkIcons.Small.getParameter(true));
					} else {
						return FrameworkIcons.Small.getParameter(true);
					}
				} else {
					return FrameworkIcons.Small.getParameter(true);
				}
			} else {
				return FrameworkIcons.Misc.getConstantIcon(true);
			}
		}
		return null;
	}

	public String getSourceText(Object model) {
		if (model instanceof Input) {
			String inputName = ((Input) model).getName();
			if (((Input) model).eContainer() instanceof ViewNode) {
				// An input inside a view node shows the node name in parentheses, so input "in" in
				// node "N" becomes "in (N)".
				inputName = inputName + " " + "(" + ((ViewNode) ((Input) model).eContainer()).getName() + ")";
			}
			return inputName;
		} else if (model instanceof Parameter) {
			return ((Parameter) model).getName();
		} else if (model instanceof IMappingNode) {
			return ((IMappingNode) model).getText();
		} else {
			return model.toString();
		}
	}

	public Image getSourceImage(Object model) {
		if (model instanceof Variable) {
			return FrameworkIcons.Small.getVariable(true);
		} else if (model instanceof Parameter) {
			final Parameter parameter = (Parameter) model;
			// A parameter with neither a container nor end-user texts gets the at-function icon.
			if (parameter.eContainer() == null && parameter.getEndUserTexts() == null) {
				return FrameworkIcons.Small.getAtFunction(true);
			} else {
				final EObject eContainer = parameter.eContainer();
				if (eContainer != null && eContainer instanceof ColumnView) {
					ColumnView columnView = (ColumnView) eContainer;
					if (HistoryViewsUtil.isParameterHistoryParameter(columnView, parameter)) {
						return HistoryViewsUtil.getHistoryEnabledImage(FrameworkIcons.Small.getParameter(true));
					} else if (parameter instanceof Parameter) {
						if (parameter instanceof ParameterProxy) {
							// Proxy parameters are marked with a red LED overlay
							Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
							overlays[1] = Images.IMAGES_OVR16.LED_RED;
							// Proxies in attribute views use the at-function icon as the base, and
							// other proxies use the parameter icon.
							if (Util.isAttributeView(columnView)) {
								return Images.getOverlayImage(FrameworkIcons.Small.getAtFunction(true), overlays);
							} else {
								return Images.getOverlayImage(FrameworkIcons.Small.getParameter(true), overlays);
							}
						} else {
							return FrameworkIcons.Small.getParameter(true);
						}
					} else {
						return FrameworkIcons.Small.getParameter(true);
					}
				} else {
					return FrameworkIcons.Small.getParameter(true);
				}
			}
		} else if (model instanceof IMappingNode) {
			return ((IMappingNode) model).getImage();
		} else {
			// Any other source object gets the workbench's shared folder image.
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
		}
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
	public Image getImage(Object element) {
		switch (position) {
		case RIGHT:
			return getTargetImage(element);
		case LEFT:
			return getSourceImage(element);

		default:
			break;
		}
		return null;
	}

	@Override
	public String getText(Object element) {
		switch (position) {
		case RIGHT:
			return getTargetText(element);
		case LEFT:
			return getSourceText(element);
		default:
			break;
		}
		return null;
	}
}
