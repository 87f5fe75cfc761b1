/*
 * Supplies the text, styled text, status description and icon for each navigator tree node:
 * packages, root folders, type folders and individual analytical resources. The constructor reads
 * the package presentation preference and fills two lookup maps keyed by resource type name. One
 * map holds base icons and the other holds the same icons with an LED_UNKNOWN overlay. getImage
 * picks a base descriptor and passes it through decorateImage and
 * getAnalyticalObjectImageDescriptor, then resolves it through a lazily created
 * LocalResourceManager. getStyledText builds the label through getModelText, may append a file
 * suffix, and italicizes a type folder's item count.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.ui.fonts.Fonts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.ui.navigator.IDescriptionProvider;

public class WorkSpaceActivationLabelProvider implements IDescriptionProvider,
		DelegatingStyledCellLabelProvider.IStyledLabelProvider {

	/**
	 * Read once in the constructor, so a later change to the presentation preference only affects
	 * providers created afterwards.
	 */
	private boolean isFlatStructure;
	/**
	 * When false, decorateImage hands back the base descriptor and no activation or broken-object
	 * overlay is chosen; being package-private, it can be switched from within this package.
	 */
	boolean decorate = true;
	/**
	 * Created on first use by getResourceManager on top of JFace's shared resource registry; that
	 * first use already happens inside the constructor while the overlay map is filled.
	 */
	private LocalResourceManager resourceManager;
	/**
	 * Selects the overlay branch in getAnalyticalObjectImageDescriptor: true checks the repository
	 * file for a broken object, false gives resources the unknown-state or deleted overlay.
	 */
	private boolean active = true;
	StyledString.Styler italicStyler;

	// whether the content filter text is appended to package and root folder labels
	boolean isFilterApplicable;

	// Map to store the BiModel Descriptors
	Map<String, ImageDescriptor> modelImagesStorage = new HashMap<>();

	// Map to store the BiModel Overlays Descrptors
	Map<String, ImageDescriptor> modelOverLayImagesStorage = new HashMap<>();

	// cache of the images created for each resource descriptor
	Map<ImageDescriptor, Image> resourceImages = new HashMap<>();

	List<Image> overLayImages = new ArrayList<>();

	/**
	 * The order of the last two calls matters: the overlay map is derived entry by entry from the
	 * base icon map, so the base map must be filled first.
	 */
	public WorkSpaceActivationLabelProvider(boolean active, boolean isFilterApplicable) {
		this.active = active;
		// Only the exact value "Flat" turns on flat naming; any other stored value gives the
		// hierarchical display names in getModelText.
		isFlatStructure = ("Flat").equals(ModelerBaseActivator.getDefault().getPreferenceStore()
				.getString("Package Presentation"));
		italicStyler = createItalicStyler();
		this.isFilterApplicable = isFilterApplicable;
		FillmodelImagesStorage();
		FillmodelOverLayImagesStorage();
	}

	/**
	 * Create an italic style
	 */
	protected StyledString.Styler createItalicStyler() {

		// Only the font is replaced; foreground, background and other style attributes are left as
		// the viewer sets them.
		return new StyledString.Styler() {
			public void applyStyles(TextStyle textStyle) {
				// styling for content folder
				textStyle.font = Fonts.getDefaultItalicFont();

			}
		};

	}

	@Override
	public StyledString getStyledText(Object element) {

		// Read on every call rather than cached, so toggling the preference shows on the next
		// label refresh.
		boolean showAllObjectTypes = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getBoolean(PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);

		String text = getModelText(element);

		// getModelText returns null for element kinds it does not recognise, and those get an
		// empty label instead.
		if (text == null) {
			text = "";
		}

		StyledString styledString = new StyledString(text);

		if (showAllObjectTypes) {

			StyledString suffixString = new StyledString("");

			// Only leaf resources get a suffix; folders that also implement the resource interface
			// are excluded. For example, a resource named V whose type suffix is s is shown as
			// "V.s".
			if (element instanceof IAnalyticalObjectsResource && !(element instanceof IAnalyticalObjectsFolder)) {

				String resType = ("." + ((IAnalyticalObjectsResource) element).getResourceType().getFileSuffix());
				suffixString = new StyledString(resType);

			}
			// For every other element the suffix is empty, so this append leaves the text
			// unchanged.
			styledString.append(suffixString);
		}

		// The type folder text is "<name> (<count>)". The italic range starts just after the name
		// and runs to the end of the base text. For a name of 6 characters and the text "Tables
		// (3)" (10 characters), characters 6 to 9, " (3)", become italic.
		if (element instanceof IAnalyticalObjectsTypeFolder) {
			IAnalyticalObjectsTypeFolder folder = (IAnalyticalObjectsTypeFolder) element;
			int length = folder.getResourceType().getLastPathFragmentDisplayname().length();
			// italicize the item count suffix
			styledString.setStyle(length, text.length() - length, getItalicStyler());

		}

		return styledString;
	}

	/**
	 * Picks the label by element kind. The concrete Package class is tested first, then the
	 * concrete type folder class, then the root folder interface, and last the generic resource
	 * interface, so a more specific branch wins.
	 */
	private String getModelText(Object element) {

		String pkgURI = "";
		

		if (element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
			
			
			IPackage pkgResource = (IPackage) element;

						
			// If the URI cannot be turned into a system name, the failure is only logged and the
			// label is still built, with the prefix formed from the initial value.
			try {
				pkgURI = URIToolKit.getSystemNameFromURI(pkgResource.getURI());
			} catch (InvalidURIException e) {
				
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}

			// Keys are plain string concatenations. For system name SYS and package pkg, the
			// switch key is "SYS_CONTENT_PREFS" and the filter text key is
			// "SYS_CONTENT_PREFSFILTER_pkg".
			String filterPathPrefix = pkgURI + "_" + "CONTENT_PREFS";
			String key = filterPathPrefix + "FILTER" + "_" + pkgResource.getName();

			// Filter text is appended only if all four hold: the switch preference is on, the
			// stored filter is non-null and non-empty, and the constructor allowed filters.
			if (NavigatorPlugin.getDefault().getPreferenceStore().getBoolean(filterPathPrefix)
					&& NavigatorPlugin.getDefault().getPreferenceStore().getString(key) != null
					&& !(NavigatorPlugin.getDefault().getPreferenceStore().getString(key).isEmpty())
					&& isFilterApplicable) {
				// Flat presentation shows the package's full name, while hierarchical presentation
				// shows its display name.
				if (isFlatStructure) {
					return pkgResource.getName() + Messages.FILTER_XTXT
							+ NavigatorPlugin.getDefault().getPreferenceStore().getString(key);
				} else {
					return pkgResource.getDisplayName() + Messages.FILTER_XTXT
							+ NavigatorPlugin.getDefault().getPreferenceStore().getString(key);
				}

			} else {
				if (isFlatStructure) {
					return pkgResource.getName();
				} else {
					return pkgResource.getDisplayName();
				}
			}

		} else if (element instanceof AnalyticalObjectsTypeFolder) {

			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) element;
			// The child count is recomputed on every label request, so it follows the folder's
			// current children.
			int size = typeFolder.getChildren().length;
			return typeFolder.getResourceType().getLastPathFragmentDisplayname() + " (" + size + ")";

		} else if (element instanceof IAnalyticalObjectsRootFolder) {

			IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) element;

			// Unlike packages, the root folder's raw URI is used for the prefix with no
			// system-name conversion, so no URI exception can arise here.
			String filterPathPrefix = rootFolder.getURI() + "_" + "CONTENT_PREFS";
			String key = filterPathPrefix + "FILTER" + "_" + rootFolder.getName();

			if (NavigatorPlugin.getDefault().getPreferenceStore().getBoolean(filterPathPrefix)
					&& NavigatorPlugin.getDefault().getPreferenceStore().getString(key) != null
					&& !(NavigatorPlugin.getDefault().getPreferenceStore().getString(key).isEmpty())
					&& isFilterApplicable) {
				return rootFolder.getDisplayName() + Messages.FILTER_XTXT
						+ NavigatorPlugin.getDefault().getPreferenceStore().getString(key);

			} else {
				return rootFolder.getDisplayName();
			}

		} else if (element instanceof IAnalyticalObjectsResource) {
			IAnalyticalObjectsResource analyticalObjectsResource = (IAnalyticalObjectsResource) element;
			return analyticalObjectsResource.getDisplayName();
		}

		// Reached by any element that matches none of the branches above.
		return null;
	}

	/**
	 * Only resources get a description, their display name; every other element returns null.
	 */
	public String getDescription(Object anElement) {

		if (anElement instanceof IAnalyticalObjectsResource) {
			return ((IAnalyticalObjectsResource) anElement).getDisplayName();
		}
		return null;
	}

	@Override
	public Image getImage(Object element) {

		// Both folder kinds share the same folder icon from the framework icons and are not
		// resolved through this provider's resource manager.
		if (element instanceof AnalyticalObjectsRootFolder) {
			return FrameworkIcons.Small.getFolder(true);
		} else if (element instanceof IPackage) {
			ImageDescriptor descriptor = decorateImage(FrameworkIcons.Small.PACKAGE, element);
			return (Image) getResourceManager().get(descriptor);
		} else if (element instanceof AnalyticalObjectsTypeFolder) {
			return FrameworkIcons.Small.getFolder(true);
		} else if (element instanceof AnalyticalObjectsResource) {
			AnalyticalObjectsResource analyticalObjectsResource = (AnalyticalObjectsResource) element;
			ImageDescriptor descriptor = decorateImage(getModelImageDescriptor(analyticalObjectsResource),
					element);

			// Resolved resource images are cached by descriptor, so resources of the same type and
			// state reuse one image instead of asking the manager again.
			Image resourceImage = resourceImages.get(descriptor);

			if (resourceImage == null) {

				resourceImage = (Image) getResourceManager().get(descriptor);
				resourceImages.put(descriptor, resourceImage);
			}
			return resourceImage;
		}
		return null;

	}

	/**
	 * Returns the decorated image descriptor for an object, or the input unchanged when decoration is off.
	 * 
	 * @param input   ImageDescriptor
	 * @param element Object
	 * @return ImageDescriptor
	 */
	protected ImageDescriptor decorateImage(ImageDescriptor input, Object element) {
		// With decoration on, the element's kind and activation state decide which descriptor is
		// returned.
		if (!decorate) {
			return input;
		}
		return getAnalyticalObjectImageDescriptor(input, element);

	}

	/**
	 * This method returns the image descriptor based on activation or deactivation
	 * of a model.
	 * 
	 * @param imageDescriptor the image descriptor to be decorated.
	 * @param element         the current node/element.
	 * 
	 * @return the decorated image based on the activation/deactivation of the
	 *         model.
	 */
	public ImageDescriptor getAnalyticalObjectImageDescriptor(ImageDescriptor imageDescriptor, Object element) {
		Images.IMAGES_OVR16 overlay = null;
		// Root folders, type folders and packages are never decorated; the input descriptor comes
		// back unchanged.
		if (element instanceof AnalyticalObjectsRootFolder) {
			return imageDescriptor;
		} else if (element instanceof AnalyticalObjectsTypeFolder) {
			return imageDescriptor;
		} else if (element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
			com.sap.ndb.studio.modeler.base.navigator.impl.Package p = (com.sap.ndb.studio.modeler.base.navigator.impl.Package) element;
			return imageDescriptor;

		} else if (element instanceof IAnalyticalObjectsResource) {
			IRepositoryFile file = null;
			try {
				file = ((IAnalyticalObjectsResource) element).getRepository()
						.getFile(((IAnalyticalObjectsResource) element).getURI());
			} catch (FileDoesNotExistException e1) {

			}

			// In active mode, a resource is marked only if its repository file is a new-DB file
			// that reports itself as broken. Any other file gives the plain input descriptor.
			if (active) {
				try {
					file = ((IAnalyticalObjectsResource) element).getRepository()
							.getFile(((IAnalyticalObjectsResource) element).getURI());
					if (file instanceof INewDBRepositoryFile
							&& ((INewDBRepositoryFile) file).isBrokenObject()) {
						overlay = Images.IMAGES_OVR16.BROKEN_OBJECT;
						if (overlay != null) {
							Image image = imageDescriptor.createImage();
							// Only the second of the four overlay slots is filled; the other slots
							// stay null.
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[1] = overlay;
							return Images.getOverlayImageDescriptor(image, ovrs);
						} else {
							return imageDescriptor;
						}

					} else {
						return imageDescriptor;
					}
				} catch (FileDoesNotExistException e) {
					// A file that cannot be found is logged, and control falls through to the
					// final return of the undecorated descriptor.
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			} else {
				// In inactive mode every resource gets a decorated icon. This branch casts to the
				// concrete resource class, so the element must be an AnalyticalObjectsResource.
				overlay = Images.IMAGES_OVR16.LED_UNKNOWN;
				if (overlay != null) {

					AnalyticalObjectsResource analyticalObjectsResource = (AnalyticalObjectsResource) element;
					if (analyticalObjectsResource.getResourceType().getName()
							.equals(BIResourceType.ATTRIBUTE_VIEW.getName())) {
						// Only attribute and analytic views check for the "[Deleted]" marker in
						// their display name; a match gives a delete overlay built on the input
						// icon instead of the unknown-state one.
						if (analyticalObjectsResource.getDisplayName().contains("[Deleted]")) {
							Image image = imageDescriptor.createImage();
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[1] = Images.IMAGES_OVR16.DELETE_OVR;
							return Images.getOverlayImageDescriptor(image, ovrs);
						} else {
							// These branches return the overlay descriptor prebuilt in the
							// constructor for the type and ignore the input descriptor.
							return modelOverLayImagesStorage.get(BIResourceType.ATTRIBUTE_VIEW.getName());
						}

					} else if (analyticalObjectsResource.getResourceType().getName()
							.equals(BIResourceType.ANALYTIC_VIEW.getName())) {
						if (analyticalObjectsResource.getDisplayName().contains("[Deleted]")) {
							Image image = imageDescriptor.createImage();
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[1] = Images.IMAGES_OVR16.DELETE_OVR;
							return Images.getOverlayImageDescriptor(image, ovrs);

						} else {
							return modelOverLayImagesStorage.get(BIResourceType.ANALYTIC_VIEW.getName());
						}

					} else if (analyticalObjectsResource.getResourceType().getName()
							.equals(BIResourceType.CALCULATION_VIEW.getName())) {
						return modelOverLayImagesStorage.get(BIResourceType.CALCULATION_VIEW.getName());

					} else if (analyticalObjectsResource.getResourceType().getName()
							.equals(BIResourceType.ANALYTIC_PRIVILEGE.getName())) {
						return modelOverLayImagesStorage.get(BIResourceType.ANALYTIC_PRIVILEGE.getName());

					} else if (analyticalObjectsResource.getResourceType().getName()
							.equals(BIResourceType.PROCEDURE.getName())) {
						return modelOverLayImagesStorage.get(BIResourceType.PROCEDURE.getName());
					} else if (analyticalObjectsResource.getResourceType().getName()
							.equals(BIResourceType.TABLE.getName())) {
						return modelOverLayImagesStorage.get(BIResourceType.TABLE.getName());

					} else if (analyticalObjectsResource.getResourceType().getName()
							.equals(BIResourceType.DECISIONTABLE.getName())) {
						return modelOverLayImagesStorage.get(BIResourceType.DECISIONTABLE.getName());
					} else {

						// Any resource type not matched above gets the prebuilt document overlay,
						// matching the base-icon fallback in getModelImageDescriptor.
						return modelOverLayImagesStorage.get("Document");

					}
				} else {
					return imageDescriptor;
				}
			}
		}

		// Reached by elements that are neither folders, packages nor resources, and by resources
		// whose file lookup failed in active mode.
		return imageDescriptor;

	}

	/**
	 * Lazy creation keeps a single manager per provider; getImage, dispose and the overlay map
	 * setup all go through this accessor.
	 */
	private ResourceManager getResourceManager() {
		if (resourceManager == null) {
			resourceManager = new LocalResourceManager(JFaceResources.getResources());
		}
		return resourceManager;
	}

	/**
	 * This method returns the image descriptor basicaly for each modelform of Bi
	 * Models
	 * 
	 * @param analyticalObjectsResource the resource whose type selects the image
	 * 
	 */
	private ImageDescriptor getModelImageDescriptor(AnalyticalObjectsResource analyticalObjectsResource) {

		// Matching compares type names, not type objects, against the same keys used when the map
		// was filled. An unmatched type falls back to the "Document" entry.
		if (analyticalObjectsResource.getResourceType().getName()
				.equals(BIResourceType.ATTRIBUTE_VIEW.getName())) {
			return modelImagesStorage.get(BIResourceType.ATTRIBUTE_VIEW.getName());
		} else if (analyticalObjectsResource.getResourceType().getName()
				.equals(BIResourceType.ANALYTIC_VIEW.getName())) {
			return modelImagesStorage.get(BIResourceType.ANALYTIC_VIEW.getName());
		} else if (analyticalObjectsResource.getResourceType().getName()
				.equals(BIResourceType.CALCULATION_VIEW.getName())) {
			return modelImagesStorage.get(BIResourceType.CALCULATION_VIEW.getName());
		} else if (analyticalObjectsResource.getResourceType().getName()
				.equals(BIResourceType.ANALYTIC_PRIVILEGE.getName())) {
			return modelImagesStorage.get(BIResourceType.ANALYTIC_PRIVILEGE.getName());
		} else if (analyticalObjectsResource.getResourceType().getName()
				.equals(BIResourceType.PROCEDURE.getName())) {
			return modelImagesStorage.get(BIResourceType.PROCEDURE.getName());
		} else if (analyticalObjectsResource.getResourceType().getName().equals(BIResourceType.TABLE.getName())) {
			return modelImagesStorage.get(BIResourceType.TABLE.getName());
		} else if (analyticalObjectsResource.getResourceType().getName()
				.equals(BIResourceType.DECISIONTABLE.getName())) {
			return modelImagesStorage.get(BIResourceType.DECISIONTABLE.getName());
		} else {
			return modelImagesStorage.get("Document");
		}
	}

	/**
	 * Listeners are not stored, so this provider never notifies viewers of label changes itself.
	 */
	public void addListener(ILabelProviderListener listener) {

	}

	/**
	 * Every descriptor in both lookup maps is released through the resource manager.
	 */
	@Override
	public void dispose() {


		for (ImageDescriptor imageDes : modelImagesStorage.values()) {
			getResourceManager().destroyImage(imageDes);
		}

		for (ImageDescriptor imageDes : modelOverLayImagesStorage.values()) {
			getResourceManager().destroyImage(imageDes);
		}

	}

	/**
	 * Returning false means no property change on an element makes the viewer refresh its label
	 * through this check.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

	/**
	 * Returns the style that should be applied to italic labels
	 */
	public StyledString.Styler getItalicStyler() {
		// Shared by all calls; getStyledText applies it to a type folder's item count.
		return italicStyler;
	}

	/**
	 * This function will be used to Fill the modelImageStorage maps with corrosponding key and ImageDescriptor.
	 */
	private void FillmodelImagesStorage() {
		// Holds eight entries: seven resource types plus the "Document" fallback key that both
		// lookup methods use for unmatched types.
		modelImagesStorage.put(BIResourceType.ATTRIBUTE_VIEW.getName(), FrameworkIcons.Small.DIMENSION);
		modelImagesStorage.put(BIResourceType.ANALYTIC_VIEW.getName(), FrameworkIcons.Small.CUBE);
		modelImagesStorage.put(BIResourceType.CALCULATION_VIEW.getName(), FrameworkIcons.Small.CALCULATED_SCENARIO);
		modelImagesStorage.put(BIResourceType.ANALYTIC_PRIVILEGE.getName(),
				FrameworkIcons.Small.ANALYTIC_PRIVILEGE);
		modelImagesStorage.put(BIResourceType.PROCEDURE.getName(), FrameworkIcons.Studio.PROCEDURE);
		modelImagesStorage.put(BIResourceType.TABLE.getName(), FrameworkIcons.Studio.COLUMN_TABLE);
		modelImagesStorage.put(BIResourceType.DECISIONTABLE.getName(),
				FrameworkIcons.Small.DECISION_TABLE);
		modelImagesStorage.put("Document", FrameworkIcons.Small.DOCUMENT);
	}

	/**
	 * This function will be used to Fill the modelOverLayImagesStorage maps with corrosponding key and overlayed
	 * ImageDescriptor.
	 */
	private void FillmodelOverLayImagesStorage() {
		// Each overlay entry is built from the base entry with the same key, which is why this map
		// must be filled after the base map.
		modelOverLayImagesStorage.put(BIResourceType.ATTRIBUTE_VIEW.getName(),
				getOverLayImageDescriptor(modelImagesStorage.get(BIResourceType.ATTRIBUTE_VIEW.getName())));
		modelOverLayImagesStorage.put(BIResourceType.ANALYTIC_VIEW.getName(),
				getOverLayImageDescriptor(modelImagesStorage.get(BIResourceType.ANALYTIC_VIEW.getName())));
		modelOverLayImagesStorage.put(BIResourceType.CALCULATION_VIEW.getName(),
				getOverLayImageDescriptor(modelImagesStorage.get(BIResourceType.CALCULATION_VIEW.getName())));
		modelOverLayImagesStorage.put(BIResourceType.ANALYTIC_PRIVILEGE.getName(),
				getOverLayImageDescriptor(modelImagesStorage.get(BIResourceType.ANALYTIC_PRIVILEGE.getName())));
		modelOverLayImagesStorage.put(BIResourceType.PROCEDURE.getName(),
				getOverLayImageDescriptor(modelImagesStorage.get(BIResourceType.PROCEDURE.getName())));
		modelOverLayImagesStorage.put(BIResourceType.TABLE.getName(),
				getOverLayImageDescriptor(modelImagesStorage.get(BIResourceType.TABLE.getName())));
		modelOverLayImagesStorage.put(BIResourceType.DECISIONTABLE.getName(),
				getOverLayImageDescriptor(modelImagesStorage.get(BIResourceType.DECISIONTABLE.getName())));
		modelOverLayImagesStorage.put("Document",
				getOverLayImageDescriptor(modelImagesStorage.get("Document")));
	}

	/**
	 * This function will return the overlayed imageDescriptor based on the passed imageDescriptor.
	 * 
	 * @param imageDescriptor
	 * @return overLayImageDescriptor
	 */
	private ImageDescriptor getOverLayImageDescriptor(ImageDescriptor imageDescriptor) {
		// The base icon is first allocated through the resource manager, and the overlay
		// descriptor is composed on top of that image.
		Image image = (Image) getResourceManager().get(imageDescriptor);
		Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
		// Only the second of the four slots receives the unknown-state LED; the remaining slots
		// stay null.
		ovrs[1] = Images.IMAGES_OVR16.LED_UNKNOWN;
		return Images.getOverlayImageDescriptor(image, ovrs);
	}

}
