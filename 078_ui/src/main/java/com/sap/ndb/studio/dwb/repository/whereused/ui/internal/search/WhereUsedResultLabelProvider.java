/*
 * Renders each where-used match in the result viewer as styled text, an icon and a tooltip. update
 * builds the text with getStyleText, picks the editor icon for the file's suffix with
 * getStyleImage, marks inactive versions with an overlay, and passes the style ranges on to the
 * cell.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;
import com.sap.ndb.studio.images.Images;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class WhereUsedResultLabelProvider extends StyledCellLabelProvider {

	/**
	 * Each created image is put here keyed by the dotted suffix, so a later image for the same
	 * suffix replaces the earlier entry.
	 */
	private final Map<String, Image> imageMap = new HashMap<String, Image>();

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		StyledString text = this.getStyleText(cell, element); 
		cell.setText(text.toString());

		Image baseImage = this.getStyleImage(element);

		// inactive versions get an overlay on the base image
		IVersionInfo type = ((IRepositoryFile) element).getVersionInfo();
		// Only an IInactiveVersionInfo gets the overlay; any other version info, or none at all,
		// shows the plain icon.
		if(type != null){
			if(type instanceof IInactiveVersionInfo) {
				// Of the four overlay slots only the second is set, to the unknown LED image.
				Image overlayImage = Images.getOverlayImage(baseImage,
						new Images.IMAGES_OVR16[] { null, Images.IMAGES_OVR16.LED_UNKNOWN, null, null });
				cell.setImage(overlayImage);
			} else {
				cell.setImage(baseImage);
			}
		} else{
			cell.setImage(baseImage);
		}

		// Style ranges are set before super.update so the styled rendering applies the decoration
		// style to the package part.
		cell.setStyleRanges(text.getStyleRanges());
		super.update(cell);
	}

	@Override
	public String getToolTipText(Object element) {
		
		IVersionInfo type = ((IRepositoryFile) element).getVersionInfo();
		String name = ((IRepositoryFile) element).getId().getName();
		// No version info means no tooltip; otherwise the text is the file name followed by the
		// active or inactive note.
		if (type != null) {
			if (type instanceof IInactiveVersionInfo) {
				return name + " " + Messages.WhereUsedUI_WhereUsedResultLabelProvider_isinactive_xmsg;
			} else {
				return name + " " + Messages.WhereUsedUI_WhereUsedResultLabelProvider_isactive_xmsg;
			}
		} else {
			return null;
		}
	}

	public StyledString getStyleText(ViewerCell cell, Object element) {
		StyledString text = new StyledString();
		if (element instanceof IRepositoryFile) {
			String baseName = ((IRepositoryFile) element).getId().getBaseName();
			text.append(baseName);
			
			String suffix = ((IRepositoryFile) element).getId().getSuffix();
			// A missing or empty suffix leaves the bare base name: base name SALES with suffix
			// view shows as "SALES.view - pkg", without a suffix as "SALES - pkg".
			if (suffix != null && !suffix.equals("")) {
				text.append(".");
				text.append(suffix);
			}
			String pkgName = " - " + ((IRepositoryFile) element).getId().getPackageId().getName();
			text.append(pkgName, StyledString.DECORATIONS_STYLER);
		}
		return text;
	}


	public Image getStyleImage(Object element) {
		Image Image = null;
		if(element instanceof IRepositoryFile) {
			// Return object type's suffix
			RepositoryFileId id = ((IRepositoryFile) element).getId();
			// The dot is prefixed so the suffix is looked up in the editor registry as a file name
			// such as ".view".
			String suffix = '.' + id.getSuffix();
			// Code snippet to get small icon from suffix:
			ImageDescriptor imageDescriptor = PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(suffix);
			// A new Image is created on every call, even for a suffix seen before.
			Image image = imageDescriptor.createImage();
			imageMap.put(suffix, image);
			return image;
		}
		return Image;
	}
	
}
