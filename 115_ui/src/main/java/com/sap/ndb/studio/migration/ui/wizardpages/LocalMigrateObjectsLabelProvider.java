/*
 * Chooses tree icons for objects in the local migration selection wizard, adding overlays to the
 * base label provider's images. Packages that are not native folders get an external overlay, and
 * structural packages get the structural package icon. For each analytical object,
 * checkIfTargetTreehasDependency asks the repository for related views and records the active ones
 * in a static dependency map. The image method then compares that map with a static set of URIs
 * already labelled, and marks objects whose dependencies have not all been labelled with a broken
 * or yellow overlay. All caches are static, so every instance and every wizard run shares them.
 */
package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.ModelerObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.ui.fonts.Fonts;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;

/**
 * Label provider for Analytical Objects navigator.
 */
public class LocalMigrateObjectsLabelProvider extends
		AnalyticalObjectsLabelProvider {

	/**
	 * When false, decorateImage returns the base image untouched and none of the static maps are
	 * read or updated.
	 */
	boolean decorate = true;
	/**
	 * Cache of composed images keyed by resource type, overlay and structural flag, so each
	 * combination is composed only once.
	 */
	static Map<ModelerObject, ImageDescriptor> overlayImagesMap = new HashMap<ModelerObject, ImageDescriptor>();
	/**
	 * URIs of every analytical object labelled so far; entries are only ever added, never removed.
	 */
	static Set<URI> processedSet = new HashSet<URI>();
	/**
	 * Maps an object's URI to the active attribute or analytic views it depends on or is used by,
	 * as found by the last check that found any.
	 */
	static Map<URI, List<URI>> viewURIDependencyMap = new HashMap<URI, List<URI>>();
	/**
	 * Records for each labelled object whether it was shown with its plain image (true) or with a
	 * dependency overlay (false).
	 */
	static Map<URI, Boolean> defaultImageMap = new HashMap<URI, Boolean>();

	/**
	 * Italic labels use the shared default italic font rather than one derived from the viewer
	 * font.
	 */
	@Override
	protected StyledString.Styler createItalicStyler() {
		return new StyledString.Styler() {

			public void applyStyles(TextStyle textStyle) {

				textStyle.font = Fonts.getDefaultItalicFont();
			}
		};
	}

	public LocalMigrateObjectsLabelProvider() {
		super();
	}

	/**
	 * Passing false turns off every overlay this class adds.
	 */
	public LocalMigrateObjectsLabelProvider(boolean decorate) {
		super();
		this.decorate = decorate;
	}

	@Override
	protected ImageDescriptor decorateImage(ImageDescriptor input,
			Object element) {
		if (!decorate) {
			return input;
		}
		// Hands off to the static method, which returns the input itself when no overlay applies.
		return getAnalyticalObjectImageDescriptor(input, element);

	}

	public static ImageDescriptor getAnalyticalObjectImageDescriptor(
			ImageDescriptor imageDescriptor, Object element) {
		Images.IMAGES_OVR16 overlay = null;
		// Root and type folders are never decorated and skip every cache and lookup.
		if (!(element instanceof AnalyticalObjectsRootFolder)
				&& !(element instanceof AnalyticalObjectsTypeFolder)) {
			if (element instanceof Package) {
				Package modelPackage = (Package) element;
				IRepositoryPackage irp = null;
				// A missing folder leaves irp null, so the package falls through to the
				// undecorated image.
				try {
					irp = modelPackage.getRepository().getPackage(
							modelPackage.getURI());
				} catch (FolderDoesNotExistException e) {
				}
				if (irp instanceof INewDBRepositoryPackage) {
					INewDBRepositoryPackage repositoryPackage = (INewDBRepositoryPackage) irp;

					// Starts as true, so a failed native-folder check adds no external overlay.
					boolean isoriginalPackage = true;

					try {
						isoriginalPackage = ((NewDBRepository) modelPackage
								.getRepository()).isNativeFolder(repositoryPackage
								.getUri());
					} catch (InvalidURIException e) {
					} catch (FolderDoesNotExistException e) {
					}

					if (!isoriginalPackage) {
						overlay = Images.IMAGES_OVR16.EXTERNAL;
					}

					boolean isStructural = repositoryPackage.isStructural();
					// Structural packages always get the structural package icon, with the
					// external overlay only when one was set.
					if (isStructural) {
						ModelerObject modelerObject = new ModelerObject(
								modelPackage.getResourceType(), overlay,
								isStructural);
						// Key example: a structural package outside a native folder is keyed as
						// (package type, EXTERNAL, true); later packages with the same key reuse
						// the stored descriptor.
						ImageDescriptor overlayImageDescriptor = overlayImagesMap
								.get(modelerObject);
						if (overlayImageDescriptor == null) {
							Image image = FrameworkIcons.Misc
									.getStructualPackage(false);
							// The overlay goes in slot 1 of the four overlay slots; the other
							// slots stay null.
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[1] = overlay;
							overlayImageDescriptor = Images
									.getOverlayImageDescriptor(image, ovrs);
							overlayImagesMap.put(modelerObject,
									overlayImageDescriptor);
						} else {
							modelerObject = null;
						}
						return overlayImageDescriptor;
					}

					// if it has external overlay, decorate with Package
					// overlay
					// icon image
					if (overlay != null) {
						// Reached only for non-structural external packages; a native,
						// non-structural package keeps the input image.
						ModelerObject modelerObject = new ModelerObject(
								modelPackage.getResourceType(), overlay,
								isStructural);
						ImageDescriptor overlayImageDescriptor = overlayImagesMap
								.get(modelerObject);

						if (overlayImageDescriptor == null) {
							Image image = FrameworkIcons.Small
									.getPackage(false);
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[1] = overlay;
							overlayImageDescriptor = Images
									.getOverlayImageDescriptor(image, ovrs);
							overlayImagesMap.put(modelerObject,
									overlayImageDescriptor);
						} else {
							modelerObject = null;
						}
						return overlayImageDescriptor;
					}
				}

			} else if (element instanceof IAnalyticalObjectsResource) {

				URI objURI = ((IAnalyticalObjectsResource) element).getURI();

				// Adding the element to the processed set.

				processedSet.add(objURI);
				boolean isdependencyExists = false;

				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) element;
				// Read once per call from a static field of the selection page, so the overlay
				// reflects the page's state at the moment the tree asks for the image.
				boolean isSimulate = MigrateObjectSelectionpage.isSimulateforReqObj;
				// If the selected objects is attribute views of the analytical
				// views , then only we need to check the dependency.
				isdependencyExists = checkIfTargetTreehasDependency(element);

				// Holds the recorded dependencies plus the object itself; it stays empty when the
				// map has no entry, and containsAll on an empty list is true.
				List<URI> allDepList = new ArrayList<URI>();
				if (viewURIDependencyMap.get(objURI) != null) {
					allDepList.addAll(viewURIDependencyMap.get(objURI));
					allDepList.add(objURI);
				}

				// Example: view A depends on active view B; if only A has been labelled,
				// processedSet lacks B and A gets the overlay; once B is labelled, refreshing A
				// yields its plain image.
				if (isdependencyExists && (!processedSet.containsAll(allDepList))) {

					// If dependency issues found and didn't simulate the
					// dependent attribute view or analytic view, show
					// the broken symbol on the corresponding object.

					if (!isSimulate) {
						overlay = Images.IMAGES_OVR16.BROKEN_OBJECT;
					}
					// If dependency issues found and simulated the dependent
					// attribute view or analytic view, show the yellow led
					// symbol on the corresponding objects in the source tree
					else {
						overlay = Images.IMAGES_OVR16.LED_YELLOW;
					}
					// Recorded as not default so other code can see that this object was shown
					// with a dependency overlay.
					defaultImageMap.put(objURI, false);
					ModelerObject modelerObject = new ModelerObject(
							resource.getResourceType(), overlay, false);
					ImageDescriptor overlayImageDescriptor = overlayImagesMap
							.get(modelerObject);
					if (overlayImageDescriptor == null) {
						// The base image is created from the incoming descriptor only on a cache
						// miss; after that the cached descriptor is returned for every object of
						// the same type and overlay.
						Image image = imageDescriptor.createImage();
						Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
						ovrs[1] = overlay;
						overlayImageDescriptor = Images
								.getOverlayImageDescriptor(image, ovrs);
						overlayImagesMap.put(modelerObject,
								overlayImageDescriptor);
					} else {
						modelerObject = null;
					}
					return overlayImageDescriptor;
				} else {
					// No dependency, or all dependencies already labelled, so the plain image is
					// used.
					defaultImageMap.put(objURI, true);
				}
			}
		} else {
			return imageDescriptor;
		}

		return imageDescriptor;
	}

	/**
	 * The element must be an IAnalyticalObjectsResource, since it is cast without a check; returns
	 * true only when at least one active related view was found.
	 */
	protected static boolean checkIfTargetTreehasDependency(Object element) {
		ResourceType objResourceType = null;
		boolean istargetTreehasDependency = false;
		URI objURI = ((IAnalyticalObjectsResource) element).getURI();

		IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) element;
		List<URI> usedByURIsWithSystem = new ArrayList<URI>();
		List<URI> usesURIs = new ArrayList<URI>();
		// Only attribute views query USED_BY and only analytic views query USES, so for any object
		// at most one of the two lists is filled.
		try {
			objResourceType = URIToolKit
					.getResourceTypeFromURI(((IAnalyticalObjectsResource) element)
							.getURI());

			if (objResourceType != null
					&& objResourceType.equals(BIResourceType.ATTRIBUTE_VIEW
							.getBaseResourceType())) {

				// Query to get the related files for the remote attribute
				// view i.e. the analytical view it is used by

				usedByURIsWithSystem = RepositoryFactory.getRepository(
						resource.getRepositoryInput()).getRelatedFiles(objURI,
						RelationType.USED_BY);
			}
			if (objResourceType != null
					&& objResourceType.equals(BIResourceType.ANALYTIC_VIEW
							.getBaseResourceType())) {
				usesURIs = RepositoryFactory.getRepository(
						resource.getRepositoryInput()).getRelatedFiles(objURI,
						RelationType.USES);
			}
		} catch (InvalidURIException e) {
			// On a URI or authorization failure the lists stay empty and the method returns false.
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} catch (AuthorizationException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		// Shared by both loops; because only one relation list can be non-empty, it never mixes
		// USED_BY and USES results.
		List<URI> depURIList = new ArrayList<URI>();
		ResourceType depObjResourceType = null;

		// Iterate over the related objects i.e. object which are using the
		// remote attribute view.
		if (usedByURIsWithSystem != null && !usedByURIsWithSystem.isEmpty()) {

			for (URI uri : usedByURIsWithSystem) {

				// The object itself is skipped in case the repository reports it as related to
				// itself.
				if (!objURI.equals(uri)) {
					Boolean isActive = false;
					try {
						depObjResourceType = URIToolKit
								.getResourceTypeFromURI(uri);

						if (depObjResourceType
								.equals(BIResourceType.ATTRIBUTE_VIEW
										.getBaseResourceType())
								|| depObjResourceType
										.equals(BIResourceType.ANALYTIC_VIEW
												.getBaseResourceType())) {

							// Only attribute or analytic views that are active count as
							// dependencies; inactive or other related files are ignored.
							isActive = ((INewDBRepositoryFile) RepositoryFactory
									.getRepository(
											resource.getRepositoryInput())
									.getFile(uri)).isActive();
							if (isActive) {
								depURIList.add(uri);
							}
						}
					} catch (FileDoesNotExistException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);

					} catch (AuthorizationException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);

					} catch (InvalidURIException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}

			// The map is written only when something was found, so an existing entry for this URI
			// is left as it is when none are found.
			if (depURIList != null && !depURIList.isEmpty()) {
				istargetTreehasDependency = true;
				// Map the dependent object to the selected object
				viewURIDependencyMap.put(objURI, depURIList);
			}

		}

		// Same filtering as above, applied to the views an analytic view uses.
		if (usesURIs != null && !usesURIs.isEmpty()) {
			for (URI uri : usesURIs) {

				if (!objURI.equals(uri)) {
					try {
						depObjResourceType = URIToolKit
								.getResourceTypeFromURI(uri);

						if (depObjResourceType
								.equals(BIResourceType.ATTRIBUTE_VIEW
										.getBaseResourceType())
								|| depObjResourceType
										.equals(BIResourceType.ANALYTIC_VIEW
												.getBaseResourceType())) {
							Boolean isActive = ((INewDBRepositoryFile) RepositoryFactory
									.getRepository(
											resource.getRepositoryInput())
									.getFile(uri)).isActive();
							if (isActive) {
								depURIList.add(uri);
							}
						}
					} catch (FileDoesNotExistException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);

					} catch (AuthorizationException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);

					} catch (InvalidURIException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
			if (depURIList != null && !depURIList.isEmpty()) {
				istargetTreehasDependency = true;
				// Map the dependent object to the selected object
				viewURIDependencyMap.put(objURI, depURIList);
			}
		}

		// False also covers unsupported resource types and failed queries.
		return istargetTreehasDependency;
	}

}
