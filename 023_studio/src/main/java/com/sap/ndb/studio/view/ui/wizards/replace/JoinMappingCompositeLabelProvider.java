/*
 * Supplies the text, icon and tooltip for rows in the join mapping viewer, taking names and base
 * icons from UVLeftPaneLabelProvider. Elements that ReplaceDataSourceUtil.isValid rejects for the
 * wizard get an error overlay and a proxy-column tooltip. ElementProxy instances keep their plain
 * icon but can still get the tooltip.
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.providers.UVLeftPaneLabelProvider;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * LabelProvider class for a join mapping composite.
 * 
 */

public class JoinMappingCompositeLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	/**
	 * The wizard's context supplies the icons, and element validity is checked against the wizard.
	 */
	private final IReplaceWizard wizard;

	/**
	 * Constructor.
	 * 
	 * @param wizard
	 *            wizard containing the viewer
	 */
	public JoinMappingCompositeLabelProvider(IReplaceWizard wizard) {
		this.wizard = wizard;
	}

	@Override
	public Image getImage(Object model) {
		if (model instanceof Element) {
			if (!(model instanceof ElementProxy)) {
				Element element = (Element) model;
				if (!ReplaceDataSourceUtil.isValid(element, wizard)) {
					Image image = UVLeftPaneLabelProvider.getImage(wizard.getContext(), model);
					// The overlay array has four slots; only slot 2 is set, to the error
					// decoration, and the other slots stay null.
					Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
					ovrs[2] = Images.IMAGES_OVR16.ERROR;
					return Images.getOverlayImage(image, ovrs);
				}
			}
		}
		return UVLeftPaneLabelProvider.getImage(wizard.getContext(), model);	}

	@Override
	public String getText(Object model) {
		return UVLeftPaneLabelProvider.getName(model);
	}

	@Override
	public void update(ViewerCell cell) {
		// The styled update runs first, and then this provider's text and icon are written onto
		// the cell.
		super.update(cell);
		Object model = cell.getElement();
		cell.setText(getText(model));
		cell.setImage(getImage(model));
	}

	@Override
	public String getToolTipText(Object object) {
		if (object instanceof Element) {
			Element element = (Element) object;
			if (!ReplaceDataSourceUtil.isValid(element, wizard)) {
				return Messages.JOIN_PROXY_COLUMN_TOOL_TIP_XMSG;
			}
		}
		// Null means no tooltip, for valid elements and for rows that are not elements.
		return null;
	}
}
