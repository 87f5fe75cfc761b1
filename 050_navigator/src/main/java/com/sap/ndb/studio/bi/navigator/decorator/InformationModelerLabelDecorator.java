/*
 * Adds overlay icons to navigator images: packages get an external-source marker or a
 * structural-package icon, and analytical model files get a marker when inactive or broken.
 * decorateImage dispatches on element type, sending IPackage elements to the IPackage overload of
 * getPackageImageWithOverlay, which resolves the repository folder and delegates to the
 * IRepositoryFolder overload. Text is never decorated, no listeners are kept, and isLabelProperty
 * answers false, so no property change asks the viewer to redecorate.
 */
package com.sap.ndb.studio.bi.navigator.decorator;

import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * <p>
 * Label Decorator for Information Modeler Elements.
 */
public class InformationModelerLabelDecorator implements ILabelDecorator {

	@Override
	public void addListener(ILabelProviderListener listener) {
		// nothing to add
	}

	@Override
	public void dispose() {
		// nothing to dispose
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		// nothing to remove
	}

	@Override
	public Image decorateImage(Image image, Object element) {

		// A null result from a label decorator tells JFace to show the undecorated image, so
		// overlay stays null unless a case below sets it.
		Images.IMAGES_OVR16 overlay = null;
		// Attach overlay for IPackage
		if (element instanceof IPackage) {

			// For packages the helper's result is returned as is, even when it is the plain or
			// default package image.
			return getPackageImageWithOverlay(image, (IPackage) element);
		}
		else if (element instanceof AnalyticalObjectsResource) {
			final AnalyticalObjectsResource analyticViewResource = (AnalyticalObjectsResource) element;
			IRepositoryFile repoFile = null;
			try {
				// If the file is missing the error is logged and repoFile stays null, which the
				// next steps treat as inactive.
				repoFile = analyticViewResource.getRepository().getFile(analyticViewResource.getURI());
			} catch (FileDoesNotExistException e) {
				BINavigatorPlugin.getLogger().log(e.getMessage(), e);
			}
			boolean isActive = false;

			// Files that do not support activation also count as inactive, because isActive keeps
			// its false default.
			if (repoFile instanceof IActivable) {
				isActive = ((IActivable) repoFile).isActive();
			}
			// Inactive takes precedence: an inactive broken file shows LED_UNKNOWN, and DELETE_OVR
			// appears only on active files flagged as broken.
			if (!isActive) {
				overlay = Images.IMAGES_OVR16.LED_UNKNOWN;
			} else if(repoFile instanceof INewDBRepositoryFile && ((INewDBRepositoryFile) repoFile).isBrokenObject()) {
				overlay = Images.IMAGES_OVR16.DELETE_OVR;	
			}
		}

		if (overlay != null) {
			return Images.getOverlayImage(image, null, overlay, null, null);
		}

		return null;
	}

	@Override
	public String decorateText(String text, Object element) {
		// nothing to do
		return null;
	}

	/**
	 * <p>
	 * Return package image with overlay {@link Images.IMAGES_OVR16.EXTERNAL} for non-original packages
	 */
	public static Image getPackageImageWithOverlay(Image image, IRepositoryFolder folder) {

		Images.IMAGES_OVR16 overlay = null;

		// A null base image falls back to the framework package icon, so callers without an image
		// still receive one.
		if (image == null) {
			image = FrameworkIcons.Small.getPackage(true);
		}

		if (folder instanceof INewDBRepositoryPackage) {
			INewDBRepositoryPackage repoPackage = ((INewDBRepositoryPackage) folder);
			boolean isNonOriginalPackage = false;

			try {
				// Example: source system "ABC" against URI system id "abc" matches ignoring case,
				// so the package is original; a null or empty source system never counts as
				// external.
				isNonOriginalPackage = repoPackage.getSourceSystem() != null && !repoPackage.getSourceSystem().isEmpty()
						&& !repoPackage.getSourceSystem().equalsIgnoreCase(URIToolKit.getSystemIdFromURI(repoPackage.getUri()));
			} catch (InvalidURIException e) {
				// On an unparsable URI the flag stays false, so the package is shown without the
				// EXTERNAL overlay.
				BINavigatorPlugin.getLogger().log(e.getMessage(), e);
			}

			if (isNonOriginalPackage) {
				overlay = Images.IMAGES_OVR16.EXTERNAL;
			}

			// Structural packages replace the base image with the structural icon and return
			// through getOverlayImage whether or not an overlay was set.
			boolean isStructural = ((IRepositoryPackage) folder).isStructural();
			if (isStructural) {
				image = FrameworkIcons.Misc.getStructualPackage(true);
				return Images.getOverlayImage(image, null, overlay, null, null);
			}			
		}

		// Non-package folders and packages without an external source return the base image
		// unchanged.
		if (overlay != null) {
			return Images.getOverlayImage(image, null, overlay, null, null);
		}

		return image;
	}

	/**
	 * <p>
	 * Return package image with overlay {@link Images.IMAGES_OVR16.EXTERNAL} for non-original packages
	 */
	public static Image getPackageImageWithOverlay(Image image, IPackage modelPackage) {
		try {
			// The model package is resolved through its own repository by URI into the repository
			// folder the other overload inspects.
			return getPackageImageWithOverlay(image, modelPackage.getRepository().getPackage(modelPackage.getURI()));
		} catch (FolderDoesNotExistException e) {
			BINavigatorPlugin.getLogger().log(e.getMessage(), e);
			// A missing folder is logged and yields null, which decorateImage passes on as no
			// decoration.
			return null;
		}
	}

}
