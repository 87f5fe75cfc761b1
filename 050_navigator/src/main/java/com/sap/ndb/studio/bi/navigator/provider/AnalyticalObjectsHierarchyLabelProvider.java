/*
 * Supplies the text, styled text and icons for navigator tree nodes: packages, root folders, type
 * folders and analytical resources. getStyledText builds on getText. When the
 * show-all-object-types preference is on, it appends a resource's file suffix. It also italicizes
 * part of a type folder's label. Package names pass through the source-to-target root mapping
 * given at construction, both for the label and for the repository lookup behind the package icon.
 * getImage picks a base icon by element kind and resource type, and
 * getAnalyticalObjectImageDescriptor then adds an overlay for external or structural packages and
 * for inactive or broken resources.
 */
package com.sap.ndb.studio.bi.navigator.provider;

import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.ui.fonts.Fonts;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;

/**
 * Label Provider (for the Navigator Tree)
 * 
 */
public class AnalyticalObjectsHierarchyLabelProvider extends LabelProvider
        implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

    /**
     * Maps a source root package name to its target root name. It is kept as the map passed in, is
     * read only by getTargetRootFromMapping, and must not be null once a package label or package
     * icon is requested.
     */
    private Map<String, String> srcTrgtMapping;

    /**
     * The constructor
     * 
     * @param srcTrgtMapping
     */
    public AnalyticalObjectsHierarchyLabelProvider(Map<String, String> srcTrgtMapping) {
        super();
        this.srcTrgtMapping = srcTrgtMapping;
    }

    @Override
    public StyledString getStyledText(Object element) {

        // The preference is read on every call, so a change takes effect the next time the viewer
        // refreshes its labels.
        boolean showAllObjectTypes = ModelerBaseActivator.getDefault()
                .getPreferenceStore().getBoolean(
                        PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);
        String text = getText(element);
        StyledString styledString = new StyledString(text);

        if (showAllObjectTypes) {
            StyledString suffixString = new StyledString("");
            // Only plain resources get a suffix, and resources that are also folders are excluded;
            // a file suffix of abc, for example, becomes ".abc" after the name.
            if (element instanceof IAnalyticalObjectsResource
                    && !(element instanceof IAnalyticalObjectsFolder)) {
                String resType = new StringBuilder(".").append(
                        ((IAnalyticalObjectsResource) element).getResourceType()
                                .getFileSuffix()).toString();
                suffixString = new StyledString(resType);

            }
            // For all other elements the appended string is empty, so the label is unchanged.
            styledString.append(suffixString);
        }

        if (element instanceof IAnalyticalObjectsTypeFolder) {
            IAnalyticalObjectsTypeFolder folder = (IAnalyticalObjectsTypeFolder) element;
            int length = folder.getResourceType().getLastPathFragment().length();
            // The italic range starts at an offset equal to the length of the type's last path
            // fragment and runs to the end of getText's result, not the appended suffix; a
            // fragment of length 4 in a 9-character label italicizes the last 5 characters.
            styledString.setStyle(length, text.length() - length, new StyledString.Styler() {
                @Override
                public void applyStyles(TextStyle textStyle) {
                    textStyle.font = Fonts.getDefaultItalicFont();
                }
            });

        }

        return styledString;
    }

    @Override
    public String getText(Object anElement) {
        String name;

        // A value of "Flat" for the Package Presentation preference shows the full package name,
        // and any other value shows the display name; either one is then run through the root
        // mapping.
        if (anElement instanceof IPackage) {
            name = (((IPackage) anElement).getName());
            String packagePresentationString = ModelerBaseActivator.getDefault()
                    .getPreferenceStore().getString("Package Presentation"); //$NON-NLS-1$
            boolean isFlatStructure = packagePresentationString
                    .equals("Flat"); //$NON-NLS-1$
            if (!isFlatStructure) {
                name = ((IPackage) anElement).getDisplayName();

            }
            // Despite the method name, this returns a package name, not a URI, with its root
            // segment replaced by the mapped target root.
            return getTargetModelURI(name);
        } else if (anElement instanceof IAnalyticalObjectsTypeFolder) {
            IAnalyticalObjectsTypeFolder folder = (IAnalyticalObjectsTypeFolder) anElement;
            // Children are counted on every label request; a type folder named X with 3 children
            // reads "X (3)".
            int size = folder.getChildren().length;
            return new StringBuilder(String.valueOf(folder.getDisplayName())).append(" (") //$NON-NLS-1$
                    .append(size).append(")").toString(); //$NON-NLS-1$
        } else if (anElement instanceof IAnalyticalObjectsResource) {
            return ((IAnalyticalObjectsResource) anElement).getDisplayName();
        }

        // Elements of any other kind get no text.
        return null;

    }

    @Override
    public Image getImage(Object element) {
        // Root and type folders share the plain folder icon and never get an overlay.
        if (element instanceof IAnalyticalObjectsRootFolder
                || element instanceof IAnalyticalObjectsTypeFolder) {
            return FrameworkIcons.Small.getFolder(true);
        }

        else if (element instanceof IPackage) {
            return getAnalyticalObjectImageDescriptor(FrameworkIcons.Small.PACKAGE, element)
                    .createImage();

        }

        else if (element instanceof IAnalyticalObjectsResource) {
            IAnalyticalObjectsResource folder = (IAnalyticalObjectsResource) element;
            ResourceType resourceType = folder.getResourceType();
            // The resource type is compared with each BI type's base resource type. A type that
            // matches none falls through and gets no icon.
            if (resourceType
                    .equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
                return getAnalyticalObjectImageDescriptor(FrameworkIcons.Small.DIMENSION,
                        element).createImage();
            }

            else if (resourceType.equals(BIResourceType.ANALYTIC_VIEW
                    .getBaseResourceType())) {
                return getAnalyticalObjectImageDescriptor(FrameworkIcons.Small.CUBE, element)
                        .createImage();
            }

            else if (resourceType.equals(BIResourceType.CALCULATION_VIEW
                    .getBaseResourceType())) {
                return getAnalyticalObjectImageDescriptor(
                        FrameworkIcons.Small.CALCULATED_SCENARIO, element).createImage();
            }

            else if (resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE
                    .getBaseResourceType())) {
                return getAnalyticalObjectImageDescriptor(
                        FrameworkIcons.Small.ANALYTIC_PRIVILEGE, element).createImage();
            }

            else if (resourceType.equals(BIResourceType.PROCEDURE.getBaseResourceType())) {
                return getAnalyticalObjectImageDescriptor(FrameworkIcons.Studio.PROCEDURE,
                        element).createImage();
            }

            else if (resourceType.equals(BIResourceType.DECISIONTABLE.getBaseResourceType())) {
                return getAnalyticalObjectImageDescriptor(
                        FrameworkIcons.Small.DECISION_TABLE, element).createImage();
            }

        }

        return null;
    }

    /**
     * Only the first dot-separated segment is looked up in the mapping; the other segments are
     * kept in order. With a mapping of src to tgt, "src.a.b" becomes "tgt.a.b", while "a.src"
     * stays "a.src". Because split drops trailing empty parts, "src.a." becomes "tgt.a". The name
     * must not be null.
     */
    private String getTargetModelURI(String srcPkgName) {
        String targetPackageName = srcPkgName;
        if (srcPkgName.contains(".")) {
            String[] splitParts = srcPkgName.split("\\.");
            /* Setting the Root package */
            targetPackageName = getTargetRootFromMapping(splitParts[0]);
            for (int i = 1; i < splitParts.length; i++) {
                targetPackageName = targetPackageName + "." + splitParts[i];
            }
            return targetPackageName;
        } else {
            targetPackageName = getTargetRootFromMapping(srcPkgName);
            return targetPackageName;
        }
    }

    /**
     * Scans every entry and keeps the value of the entry whose key equals the source name, which
     * gives the same result as a key lookup. With no match, the source name is returned unchanged.
     */
    private String getTargetRootFromMapping(String srcPackage) {
        String trgtPkg = srcPackage;
        Iterator<Map.Entry<String, String>> iterator = srcTrgtMapping.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (srcPackage.equals(entry.getKey())) {
                trgtPkg = entry.getValue();
            }
        }
        return trgtPkg;
    }

    /**
     * Decides the overlay by checking the concrete implementation classes, not the interfaces. The
     * two folder classes always get the descriptor back untouched. Packages are looked up in the
     * repository under their mapped target name, and resources are checked for activation and
     * breakage.
     */
    public ImageDescriptor getAnalyticalObjectImageDescriptor(
            ImageDescriptor imageDescriptor, Object element) {

        if (element instanceof AnalyticalObjectsRootFolder
                || element instanceof AnalyticalObjectsTypeFolder) {
            return imageDescriptor;
        }

        // Stays null when nothing needs flagging, and a null overlay means the base descriptor is
        // returned as is.
        Images.IMAGES_OVR16 overlay = null;

        if (element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {

            com.sap.ndb.studio.modeler.base.navigator.impl.Package modelPackage = (com.sap.ndb.studio.modeler.base.navigator.impl.Package) element;
            IRepositoryFolder folder = null;
            try {
                URI targetPackageURI = null;

                try {
                    // The lookup URI is the system part of the package's URI, then "/", then the
                    // mapped name such as "tgt.a". If the URI cannot be built, the base icon is
                    // used.
                    targetPackageURI = new URI(
                            URIToolKit.getSystemURI(modelPackage.getURI())
                                    + "/"
                                    + getTargetModelURI((modelPackage).getName()));
                } catch (URISyntaxException e) {
                    return imageDescriptor;
                } catch (InvalidURIException e) {
                    return imageDescriptor;
                }
                // If no package exists under the mapped target name, the base icon is used.
                folder = modelPackage.getRepository().getPackage(
                        targetPackageURI);
            } catch (FolderDoesNotExistException e) {
                return imageDescriptor;
            }

            if (folder instanceof INewDBRepositoryPackage) {

                INewDBRepositoryPackage repositoryPackage = (INewDBRepositoryPackage) folder;
                boolean isNonOriginalPackage;
                try {
                    // A package counts as non-original when its source system is set, is not
                    // empty, and differs, ignoring case, from the system id in its own URI; such
                    // packages get the EXTERNAL overlay.
                    isNonOriginalPackage = (repositoryPackage.getSourceSystem() != null
                            && !repositoryPackage.getSourceSystem().isEmpty() && !(repositoryPackage
                            .getSourceSystem().equalsIgnoreCase(URIToolKit
                            .getSystemIdFromURI(repositoryPackage.getUri()))));
                } catch (InvalidURIException e) {
                    BINavigatorPlugin.getLogger().log(e.getMessage());
                    // Here an invalid URI is logged and null is returned, not the base descriptor.
                    return null;
                }
                if (isNonOriginalPackage) {
                    overlay = Images.IMAGES_OVR16.EXTERNAL;
                }

                // A structural package drops the base icon and uses the structural package image,
                // carrying the EXTERNAL overlay if one was chosen. A non-structural package
                // continues to the common overlay step at the end.
                boolean isStructural = repositoryPackage.isStructural();

                if (isStructural) {
                    Image image = FrameworkIcons.Misc.getStructualPackage(false);
                    return Images.getOverlayImageDescriptor(image, null, overlay, null,
                            null);
                }

            }

        }

        else if (element instanceof IAnalyticalObjectsResource) {

            IAnalyticalObjectsResource resource = ((IAnalyticalObjectsResource) element);

            IRepositoryFile file = null;
            try {
                try {
                    // If the file cannot be read because of authorization or because it is
                    // missing, the error is logged and the file stays null. A null file counts as
                    // inactive below.
                    file = RepositoryFactory.getRepository(resource.getRepositoryInput())
                            .getFile(resource.getURI());
                } catch (AuthorizationException e) {
                    BINavigatorPlugin.getLogger().log(e.getMessage(), e);
                }

            } catch (FileDoesNotExistException e) {
                BINavigatorPlugin.getLogger().log(e.getMessage(), e);
            }
            boolean active = false;
            if (file instanceof IActivable) {
                active = ((IActivable) file).isActive();
            }
            // Inactive files, including null files and files that are not IActivable, get the
            // unknown-status overlay. The broken-object overlay is checked only for active files.
            if (!active) {
                overlay = Images.IMAGES_OVR16.LED_UNKNOWN;
            } else if (file instanceof INewDBRepositoryFile
                    && ((INewDBRepositoryFile) file).isBrokenObject()) {
                overlay = Images.IMAGES_OVR16.BROKEN_OBJECT;
            }
        }

        // The overlay is drawn on a new image created from the base descriptor.
        if (overlay != null) {
            Image image = imageDescriptor.createImage();
            return Images.getOverlayImageDescriptor(image, null, overlay, null, null);
        }
        return imageDescriptor;
    }

}
