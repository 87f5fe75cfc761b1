/*
 * Supplies the navigator's text, description and icons for analytical-object tree elements.
 * getStyledText first sets a filter label on root folders and packages from NavigatorPlugin
 * preferences and only then reads the element's text. It then styles that text: part of a type
 * folder's text is set in italics, and a package with hidden objects gets an italic suffix unless
 * the show-all-object-types preference is on. For icons, decorateImage hands off to the static
 * getAnalyticalObjectImageDescriptor, which picks an overlay from the element's repository state.
 * The resulting composite descriptors are cached in the static overlayImagesMap, so all instances
 * share them. A deleted-files list, also static and set through setDeletedFilesList, is consulted
 * when a file can no longer be found in the repository.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.images.Images.IMAGES_OVR16;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.ui.fonts.Fonts;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider.IStyledLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.StyledString.Styler;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.navigator.IDescriptionProvider;

/**
 * Implementation of viewer label provider.
 */
public class AnalyticalObjectsLabelProvider extends WorkbenchLabelProvider implements
		IDescriptionProvider, IStyledLabelProvider {
	/**
	 * Shared by all instances and null until setDeletedFilesList is called; it is read only when
	 * the repository reports that a file does not exist.
	 */
	private static List<IRepositoryFile> deletedFilesList;

	/**
	 * When false, decorateImage returns the workbench image unchanged, with no overlay.
	 */
	boolean decorate = true;
	/**
	 * Three states: null (from the no-argument constructor) and TRUE both let a configured filter
	 * show in the label, while FALSE always blanks the filter label.
	 */
	private Boolean isFilterApplicable;

	public AnalyticalObjectsLabelProvider(boolean decorator) {
		super();
		decorate = decorator;
	}

	public AnalyticalObjectsLabelProvider() {
		this(true);
		// Left null so that filter labels appear whenever the filter preferences are set.
		isFilterApplicable = null;
	}

	public AnalyticalObjectsLabelProvider(boolean decorator,
			boolean isFilterApply) {
		this(decorator);
		isFilterApplicable = isFilterApply;
	}

	/**
	 * Recomputed for every package that getStyledText handles and read only within that same call.
	 */
	private boolean addHiddenObjectsSuffix = false;
	// this is for associating decorated images to a ModelerObject
	static Map<ModelerObject, ImageDescriptor> overlayImagesMap = new HashMap<>();

	/**
	 * Builds a new Styler on each call, which switches the text to the default italic font.
	 */
	protected Styler createItalicStyler() {
		return new Styler() {
			public void applyStyles(TextStyle textStyle) {
				textStyle.font = Fonts.getDefaultItalicFont();
			}
		};
	}

	/*
	 * Metod from puclic interface IStyledLabelProvider. Provide a platform
	 * specific styled string property for viewer.
	 */
	public StyledString getStyledText(Object element) {
		// Preferences are read on every call, so a change takes effect the next time the viewer
		// refreshes its labels.
		boolean showAllObjectTypes = ModelerBaseActivator
				.getDefault()
				.getPreferenceStore()
				.getBoolean(
						PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);
		String displayName = "";
		String text = "";
		text = super.getText(element);
		// A flat presentation labels a filtered package with its plain name, and a hierarchical
		// one uses its display name.
		boolean isFlatStructure = ModelerBaseActivator.getDefault()
				.getPreferenceStore()
				.getString("Package Presentation")
				.equals("Flat");
		// The preference keys come from the folder URI. For URI u and name N, the enable flag is
		// "u_CONTENT_PREFS" and the filter value is "u_CONTENT_PREFSFILTER_N". The label becomes
		// display name + FILTER_XTXT + filter value only when the flag is true, the value is
		// non-empty and isFilterApplicable is not FALSE; in every other case it is set to "".
		if (element instanceof IAnalyticalObjectsRootFolder) {
			AnalyticalObjectsRootFolder modelRootFolder = (AnalyticalObjectsRootFolder) element;
			String uri = modelRootFolder.getURI() + "_"
					+ "CONTENT_PREFS";
			String key = uri + "FILTER" + "_"
					+ modelRootFolder.getName();

			if (NavigatorPlugin.getDefault().getPreferenceStore()
					.getBoolean(uri)) {
				if (NavigatorPlugin.getDefault().getPreferenceStore()
						.getString(key) != null
						&& !NavigatorPlugin.getDefault().getPreferenceStore()
								.getString(key).isEmpty()) {
					if (isFilterApplicable == null) {
						((AnalyticalObjectsRootFolder) element)
								.setFilterLabel(modelRootFolder.getDisplayName()
										+ Messages.FILTER_XTXT
										+ NavigatorPlugin.getDefault()
												.getPreferenceStore()
												.getString(key));

					} else if (isFilterApplicable) {
						((AnalyticalObjectsRootFolder) element)
								.setFilterLabel(modelRootFolder.getDisplayName()
										+ Messages.FILTER_XTXT
										+ NavigatorPlugin.getDefault()
												.getPreferenceStore()
												.getString(key));
					} else {
						((AnalyticalObjectsRootFolder) element)
								.setFilterLabel("");
					}
				} else {
					((AnalyticalObjectsRootFolder) element).setFilterLabel("");
				}
			} else {
				((AnalyticalObjectsRootFolder) element).setFilterLabel("");
			}
			// The text is read again after setFilterLabel so that the returned text reflects the
			// element's updated state.
			text = super.getText(element);
		} else if (element instanceof IPackage) {
			String packageUri = null;
			// Each time a package is labeled, it is registered with the activator under its URI.
			ModelerBaseActivator.registerCommonViewerElement(
					((IAnalyticalObjectsResource) element).getURI(), element);
			Package modelPackage = (Package) element;

			try {
				// Packages build their keys from the system name taken from the URI, not from the
				// full URI. An invalid URI is logged and labeling carries on.
				packageUri = URIToolKit.getSystemNameFromURI(modelPackage
						.getURI());
			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			String uri = packageUri + "_" + "CONTENT_PREFS";
			String key = uri + "FILTER" + "_"
					+ modelPackage.getName();
			if (NavigatorPlugin.getDefault().getPreferenceStore()
					.getBoolean(uri)) {
				if (NavigatorPlugin.getDefault().getPreferenceStore()
						.getString(key) != null
						&& !NavigatorPlugin.getDefault().getPreferenceStore()
								.getString(key).isEmpty()) {

					if (isFilterApplicable == null) {
						if (isFlatStructure) {
							displayName = modelPackage.getName()
									+ Messages.FILTER_XTXT
									+ NavigatorPlugin.getDefault()
											.getPreferenceStore()
											.getString(key);
							modelPackage.setFilterLabel(displayName);
						} else {
							displayName = modelPackage.getDisplayName()
									+ Messages.FILTER_XTXT
									+ NavigatorPlugin.getDefault()
											.getPreferenceStore()
											.getString(key);
							modelPackage.setFilterLabel(displayName);

						}
					} else if (isFilterApplicable) {
						if (isFlatStructure) {
							displayName = modelPackage.getName()
									+ Messages.FILTER_XTXT
									+ NavigatorPlugin.getDefault()
											.getPreferenceStore()
											.getString(key);
							modelPackage.setFilterLabel(displayName);
						} else {
							displayName = modelPackage.getDisplayName()
									+ Messages.FILTER_XTXT
									+ NavigatorPlugin.getDefault()
											.getPreferenceStore()
											.getString(key);
							modelPackage.setFilterLabel(displayName);
						}
					} else {
						modelPackage.setFilterLabel("");
					}
				} else {
					// With no enabled, non-empty filter, the label is cleared whatever the
					// presentation mode.
					if (isFlatStructure) {
						((Package) element).setFilterLabel("");
					} else {
						((Package) element).setFilterLabel("");
					}
				}
			} else {
				if (isFlatStructure) {
					((Package) element).setFilterLabel("");
				} else {
					((Package) element).setFilterLabel("");
				}
			}
			text = super.getText(element);
		}
		StyledString label = new StyledString(text);
		// The italic part runs from the index equal to the length of the resource type's last path
		// fragment to the end of the text. For example, with a fragment of length 5 and a text of
		// length 12, characters 5 to 11 are italic.
		if (element instanceof IAnalyticalObjectsTypeFolder) {
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) element;
			int start = typeFolder.getResourceType().getLastPathFragment()
					.length();
			label.setStyle(start, text.length() - start, createItalicStyler());
		}
		if (element instanceof IPackage) {
			// The suffix is a space plus HIDDEN_OBJECTS_XTND, all in italics, and it is appended
			// after any other styling.
			addHiddenObjectsSuffix = ((IPackage) element)
					.containsHiddenObjects();
			if (addHiddenObjectsSuffix && !showAllObjectTypes) {
				if (element instanceof IPackage) {
					String messageText = " " + Messages.HIDDEN_OBJECTS_XTND;
					StyledString messageString = new StyledString(messageText);
					messageString.setStyle(0, messageText.length(),
							createItalicStyler());
					label.append(messageString);
				}
			}

		}
		return label;
	}

	/*
	 * From public interface IDescriptionProvider. To get the description of
	 * Element.
	 */
	public String getDescription(Object anElement) {
		// Analytical resources are described by their display name; every other element gets null.
		if (anElement instanceof IAnalyticalObjectsResource) {
			return ((IAnalyticalObjectsResource) anElement).getDisplayName();
		}
		return null;
	}

	/*
	 * Method from WorkbenchLabelProvider to decorate the Image Discriptor
	 */
	protected ImageDescriptor decorateImage(ImageDescriptor input,
			Object element) {
		if (!decorate) {
			return input;
		}

		return getAnalyticalObjectImageDescriptor(input, element);
	}

	/**
	 * Root and type folders keep the given descriptor. For a package, the repository package is
	 * looked up; if that fails, irp stays null and the input is returned. A NewDB package gets the
	 * EXTERNAL overlay when it is not a native folder. Structural packages always get the
	 * structural-package base icon, non-structural ones get the small package icon only when an
	 * overlay applies, and otherwise the input falls through unchanged.
	 */
	public static ImageDescriptor getAnalyticalObjectImageDescriptor(
			ImageDescriptor imageDescriptor, Object element) {
		IMAGES_OVR16 overlay = null;
		if (element instanceof AnalyticalObjectsRootFolder
				|| element instanceof AnalyticalObjectsTypeFolder) {
			return imageDescriptor;
		} else {
			if (element instanceof Package) {
				Package modelPackage = (Package) element;
				IRepositoryPackage irp = null;
				try {
					irp = modelPackage.getRepository().getPackage(
							modelPackage.getURI());
				} catch (FolderDoesNotExistException e1) {

				}
				if (irp instanceof INewDBRepositoryPackage) {

					INewDBRepositoryPackage newRepositoryPackage = (INewDBRepositoryPackage) irp;

					// Defaults to true, so a lookup that throws leaves the package without the
					// EXTERNAL overlay.
					boolean isoriginalPackage = true;
					try {
						isoriginalPackage = ((NewDBRepository) modelPackage
								.getRepository()).isNativeFolder(newRepositoryPackage
								.getUri());
					} catch (InvalidURIException e) {

					} catch (FolderDoesNotExistException e) {

					}
					if (!isoriginalPackage) {
						overlay = IMAGES_OVR16.EXTERNAL;
					}

					boolean isStructural = newRepositoryPackage.isStructural();

					// The cache key is resource type, overlay and structural flag. Each distinct
					// combination builds its descriptor once, and this class never clears the map.
					if (isStructural) {
						ModelerObject modelObject = new ModelerObject(
								modelPackage.getResourceType(), overlay,
								isStructural);
						ImageDescriptor descriptor = overlayImagesMap
								.get(modelObject);

						if (descriptor == null) {
							Image base = FrameworkIcons.Misc
									.getStructualPackage(false);
							// The chosen overlay goes into slot 1 of a four-slot array, and the
							// other slots stay null.
							IMAGES_OVR16[] overlays = new IMAGES_OVR16[4];
							overlays[1] = overlay;
							descriptor = Images.getOverlayImageDescriptor(base,
									overlays);
							overlayImagesMap.put(modelObject, descriptor);
						} else {
							modelObject = null;
						}
						return descriptor;
					}

					else if (overlay != null) {
						ModelerObject modelObject = new ModelerObject(
								modelPackage.getResourceType(), overlay,
								isStructural);
						ImageDescriptor descriptor = overlayImagesMap
								.get(modelObject);

						if (descriptor == null) {
							Image base = FrameworkIcons.Small.getPackage(false);
							IMAGES_OVR16[] overlays = new IMAGES_OVR16[4];
							overlays[1] = overlay;
							descriptor = Images.getOverlayImageDescriptor(base,
									overlays);
							overlayImagesMap.put(modelObject, descriptor);
						} else {
							modelObject = null;
						}
						return descriptor;
					}
				}
			} else if (element instanceof IAnalyticalObjectsResource) {
				// If the file is missing, it is looked up in the deleted-files list. An
				// authorization failure leaves repFile null, so the element counts as inactive and
				// gets LED_UNKNOWN. An active NewDB file that is broken gets BROKEN_OBJECT. Any
				// other active file has a null overlay but still receives a cached composite.
				IAnalyticalObjectsResource csRes = (IAnalyticalObjectsResource) element;
				boolean isActive = false;
				IRepositoryFile repFile = null;

				try {
					repFile = RepositoryFactory.getRepository(
							csRes.getRepositoryInput()).getFile(csRes.getURI());
				} catch (FileDoesNotExistException e) {
					repFile = CheckFileExistinDeletedList(csRes.getURI());
				} catch (AuthorizationException Ae) {
				}
				if (repFile instanceof IActivable) {
					isActive = ((IActivable) repFile).isActive();
				}
				if (!isActive) {
					overlay = IMAGES_OVR16.LED_UNKNOWN;
				} else if (repFile instanceof INewDBRepositoryFile) {
					INewDBRepositoryFile newDBRepositoryFile = (INewDBRepositoryFile) repFile;
					if (newDBRepositoryFile.isBrokenObject()) {
						overlay = IMAGES_OVR16.BROKEN_OBJECT;
					}
				}

				// The key does not include the input descriptor, so the first descriptor seen for
				// a given type-and-overlay pair supplies the base image for every later element
				// with that pair.
				ModelerObject modelObject = new ModelerObject(
						csRes.getResourceType(), overlay, false);
				ImageDescriptor descriptor = overlayImagesMap.get(modelObject);
				if (descriptor == null) {
					// An SWT Image is created from the input descriptor only on a cache miss.
					Image base = imageDescriptor.createImage();
					IMAGES_OVR16[] overlays = new IMAGES_OVR16[4];
					overlays[1] = overlay;
					descriptor = Images.getOverlayImageDescriptor(base,
							overlays);
					overlayImagesMap.put(modelObject, descriptor);
				} else {
					modelObject = null;
				}

				return descriptor;
			} else {
				return imageDescriptor;
			}

		}
		return imageDescriptor;
	}

	/**
	 * Searches linearly and returns the first entry whose URI equals the given one. It returns
	 * null when the list is null, empty or has no match.
	 */
	private static IRepositoryFile CheckFileExistinDeletedList(URI uri) {
		IRepositoryFile repFile = null;
		if (deletedFilesList != null && deletedFilesList.size() <= 0) {
			return null;
		}

		if (deletedFilesList != null) {
			for (Iterator<IRepositoryFile> iterator = deletedFilesList
					.iterator(); iterator.hasNext();) {
				IRepositoryFile iRepositoryFile = iterator.next();
				if (iRepositoryFile.getUri().equals(uri)) {
					repFile = iRepositoryFile;
					return repFile;
				}

			}
		}
		return null;
	}

	/**
	 * Replaces the list shared by all instances; passing null means no deleted-file fallback is
	 * found.
	 */
	public static void setDeletedFilesList(List<IRepositoryFile> deletedFiles) {
		AnalyticalObjectsLabelProvider.deletedFilesList = deletedFiles;
	}
}
