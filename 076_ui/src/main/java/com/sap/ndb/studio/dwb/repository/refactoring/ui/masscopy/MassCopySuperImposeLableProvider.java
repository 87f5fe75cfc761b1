/*
 * Supplies labels, images and tooltips for mass-copy source and target tree nodes, and delegates
 * every other element to a workbench label provider wrapped with the workbench decorator. Text is
 * the plain resource name. Images are chosen by resource type. A tooltip marks sources already
 * present at the target.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyTargetObject;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * MassCopy Superimpose LabelProvider.
 */

public class MassCopySuperImposeLableProvider extends
		DecoratingStyledCellLabelProvider implements ILabelProvider {

	public MassCopySuperImposeLableProvider() {
		super(new WorkbenchLabelProvider(), PlatformUI.getWorkbench()
				.getDecoratorManager().getLabelDecorator(),
				DecorationContext.DEFAULT_CONTEXT);
	}

	public String getText(Object element) {
		// Text goes through getStyledText, so the plain label always matches the styled one.
		return getStyledText(element).getString();
	}

	public Image getImage(Object element) {
		// Target projects and folders use shared workbench images, and target files fall back to
		// the decorated workbench image.
		if (element instanceof MassCopyTargetObject) {
			MassCopyTargetObject copyTargetObject = (MassCopyTargetObject) element;
			IResource resource = copyTargetObject.getResource();

			if (resource instanceof IProject) {
				return PlatformUI.getWorkbench().getSharedImages()
						.getImage("IMG_OBJ_PROJECT");
			} else if (resource instanceof IFolder) {
				return PlatformUI.getWorkbench().getSharedImages()
						.getImage("IMG_OBJ_FOLDER");
			} else {
				return super.getImage(element);
			}

		} else if (element instanceof MassCopySourceObject) {
			MassCopySourceObject copySourceObject = (MassCopySourceObject) element;
			IResource resource = copySourceObject.getResource();

			// For source nodes, anything that is not a folder is treated as a file and looked up
			// by extension.
			if (resource instanceof IFolder) {
				return PlatformUI.getWorkbench().getSharedImages()
						.getImage("IMG_OBJ_FOLDER");

			}
			// if resourceobject, get extension of resource
			String fileExtension = resource.getFileExtension();
			// For example, "xml" becomes ".xml" for the editor-registry lookup. A resource with no
			// extension yields ".null", because concatenating a null string produces the text
			// "null".
			fileExtension = "." + fileExtension;

			ImageDescriptor imageDescriptor = PlatformUI.getWorkbench()
					.getEditorRegistry().getImageDescriptor(fileExtension);

			// A new Image is created from the descriptor on each call.
			Image image = imageDescriptor.createImage();
			return image;
		}
		return super.getImage(element);
	}

	protected StyledString getStyledText(Object element) {
		// Both object kinds get an unstyled name with no decoration.
		if (element instanceof MassCopyTargetObject) {
			MassCopyTargetObject copyTargetObject = (MassCopyTargetObject) element;
			String name = copyTargetObject.getResource().getName();
			return new StyledString(name);
		} else if (element instanceof MassCopySourceObject) {
			MassCopySourceObject copySourceObject = (MassCopySourceObject) element;
			String name = copySourceObject.getResource().getName();
			return new StyledString(name);
		}
		return super.getStyledText(element);
	}

	@Override
	public String getToolTipText(Object element) {
		if (element instanceof MassCopySourceObject) {
			MassCopySourceObject copySourceObject = (MassCopySourceObject) element;
			// Only sources already present at the target get the message. Targets and other
			// elements use the default tooltip.
			if (copySourceObject.isResourcePresentAtTarget()) {
				return Messages.RefactoringUI_MassCopyLabelProvider_Tooltip_xmsg;
			}
			return super.getToolTipText(element);
		}
		return super.getToolTipText(element);
	}

}
