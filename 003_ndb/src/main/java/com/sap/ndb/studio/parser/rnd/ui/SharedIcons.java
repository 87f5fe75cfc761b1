/*
 * Supplies SWT images for metadata object kinds from icon files in one Eclipse bundle. Each icon
 * path is turned once into a static ImageDescriptor inside Metadata, and each getter passes its
 * descriptor to getPooledImage. With isPooled true, the image is cached in a static map keyed by
 * descriptor and reused until dispose() clears the map. With false, a fresh image is created on
 * every call and belongs to the caller. When a path can't be found or an image can't be loaded,
 * the error is written to the bundle's log and the platform's missing-image picture is used in its
 * place.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Utility class to provide commonly used icons
 * <br><br>
 * <b>Logic:</b><br>
 * 1. Provide static methods that are ready to be used<br>
 * 2. ImageDescriptors are created once, as static fields<br>
 * 3. Images can be pooled, via the param isPooled<br>
 */
public final class SharedIcons {

    /**
     * Bundle that every icon path is resolved against and whose log receives the error statuses.
     * If the files are not in this bundle, each descriptor field falls back to the missing image
     * and writes one log entry when Metadata is initialised.
     */
    private static final String PLUGIN_ID = "com.sap.ndb.studio.images";
    // Pool of images to increase performance. ImageDesc & corresponding Image
    private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

    /**
     * Shared path used by many descriptors below, so those kinds show the same picture as TABLE,
     * which names the same file.
     */
    private static final String TEMP_ICON = "icons/obj16/table.gif";

    private static final String SCHEMA_ICON = "icons/obj16/schema.gif";
    private static final String FUNCTION_ICON = "icons/obj16/function.gif";
    private static final String PROCEDURE_ICON = "icons/obj16/procedure.gif";
    private static final String LOCAL_VAR_ICON = "icons/obj16/variable.gif";

    /**
     * Nested holder whose static descriptors are created when the class is first used. Each is
     * paired with a getter that passes isPooled unchanged to getPooledImage. For example,
     * getSchema(true) called twice returns the same Image, while getSchema(false) called twice
     * returns two separate images, each of which the caller must dispose.
     */
    public static final class Metadata {
        private Metadata() {
        }

        /**
         * Descriptors that name the same file, such as this one and ATTRIBUTE_VIEW, still come
         * from separate getImageDescriptor calls. Whether they share one pool entry depends on the
         * descriptors' own equals and hashCode, which this class does not define.
         */
        public static final ImageDescriptor ANALYTIC_VIEW = getImageDescriptor(TEMP_ICON);

        public static Image getAnalyticView(boolean isPooled) {
            return getPooledImage(isPooled, ANALYTIC_VIEW);
        }

        public static final ImageDescriptor ATTRIBUTE_VIEW = getImageDescriptor(TEMP_ICON);

        public static Image getAttributeView(boolean isPooled) {
            return getPooledImage(isPooled, ATTRIBUTE_VIEW);
        }

        public static final ImageDescriptor CALCULATED_VIEW = getImageDescriptor("icons/obj16/calculated_view.gif");

        public static Image getCalculatedView(boolean isPooled) {
            return getPooledImage(isPooled, CALCULATED_VIEW);
        }

        public static final ImageDescriptor CDS_ENTITY = getImageDescriptor(TEMP_ICON);

        public static Image getCdsEntity(boolean isPooled) {
            return getPooledImage(isPooled, CDS_ENTITY);
        }

        public static final ImageDescriptor CDS_SCALAR_TYPE = getImageDescriptor(TEMP_ICON);

        public static Image getCdsScalarType(boolean isPooled) {
            return getPooledImage(isPooled, CDS_SCALAR_TYPE);
        }

        public static final ImageDescriptor CDS_STRUCTURED_TYPE = getImageDescriptor(TEMP_ICON);

        public static Image getCdsStructuredType(boolean isPooled) {
            return getPooledImage(isPooled, CDS_STRUCTURED_TYPE);
        }

        public static final ImageDescriptor CDS_VIEW = getImageDescriptor(TEMP_ICON);

        public static Image getCdsView(boolean isPooled) {
            return getPooledImage(isPooled, CDS_VIEW);
        }

        public static final ImageDescriptor COLUMN = getImageDescriptor("icons/obj16/table_column.png");

        public static Image getColumn(boolean isPooled) {
            return getPooledImage(isPooled, COLUMN);
        }

        public static final ImageDescriptor FUNCTION = getImageDescriptor(FUNCTION_ICON);
        
        public static Image getFunction(boolean isPooled) {
            return getPooledImage(isPooled, FUNCTION);            
        }

        public static final ImageDescriptor HDBPROCEDURE = getImageDescriptor(PROCEDURE_ICON);

        public static Image getHdbProcedure(boolean isPooled) {
            return getPooledImage(isPooled, HDBPROCEDURE);            
        }

        public static final ImageDescriptor HDBSCHEMA = getImageDescriptor(SCHEMA_ICON);

        public static Image getHdbSchema(boolean isPooled) {
            return getPooledImage(isPooled, HDBSCHEMA);            
        }

        public static final ImageDescriptor METADATA_TYPE_HDBVIEW = getImageDescriptor(TEMP_ICON);

        public static Image getHdbView(boolean isPooled) {
            return getPooledImage(isPooled, METADATA_TYPE_HDBVIEW);            
        }
        
        public static final ImageDescriptor LOCAL_VAR = getImageDescriptor(LOCAL_VAR_ICON);

        public static Image getLocalVariable(boolean isPooled) {
            return getPooledImage(isPooled, LOCAL_VAR);            
        }

        public static final ImageDescriptor INDEX = getImageDescriptor("icons/obj16/index.gif");

        public static Image getIndex(boolean isPooled) {
            return getPooledImage(isPooled, INDEX);            
        }
        public static final ImageDescriptor PROCEDURE = getImageDescriptor(PROCEDURE_ICON);

        public static Image getProcedure(boolean isPooled) {
            return getPooledImage(isPooled, PROCEDURE);            
        }

        public static final ImageDescriptor PROCEDURE_OLD = getImageDescriptor(PROCEDURE_ICON);

        public static Image getProcedureOld(boolean isPooled) {
            return getPooledImage(isPooled, PROCEDURE_OLD);            
        }

        public static final ImageDescriptor PROCEDURE_TEMPLATE = getImageDescriptor(TEMP_ICON);

        public static Image getProcedureTemplate(boolean isPooled) {
            return getPooledImage(isPooled, PROCEDURE_TEMPLATE);            
        }
        
        public static final ImageDescriptor SCALAR_FUNCTION = getImageDescriptor(FUNCTION_ICON);

        public static Image getScalarFunction(boolean isPooled) {
            return getPooledImage(isPooled, SCALAR_FUNCTION);            
        }

        public static final ImageDescriptor SCHEMA = getImageDescriptor(SCHEMA_ICON);

        public static Image getSchema(boolean isPooled) {
            return getPooledImage(isPooled, SCHEMA);            
        }

        public static final ImageDescriptor SCHEMA_OLD = getImageDescriptor(SCHEMA_ICON);

        public static Image getSchemaOld(boolean isPooled) {
            return getPooledImage(isPooled, SCHEMA_OLD);            
        }

        public static final ImageDescriptor SEQUENCE = getImageDescriptor("icons/obj16/sequence.gif");

        public static Image getSequence(boolean isPooled) {
            return getPooledImage(isPooled, SEQUENCE);            
        }

        public static final ImageDescriptor SYNONYM = getImageDescriptor("icons/obj16/synonym.gif");

        public static Image getSynonym(boolean isPooled) {
            return getPooledImage(isPooled, SYNONYM);            
        }

        public static final ImageDescriptor TABLE = getImageDescriptor("icons/obj16/table.gif");

        public static Image getTable(boolean isPooled) {
            return getPooledImage(isPooled, TABLE);            
        }
        public static final ImageDescriptor COLUMN_TABLE = getImageDescriptor("icons/obj16/column_table.gif");
        
        public static Image getColumnTable(boolean isPooled){
            return getPooledImage(isPooled,COLUMN_TABLE);      
        }
        public static final ImageDescriptor ROW_TABLE = getImageDescriptor("icons/obj16/row_table.gif");
        
        public static Image getRowTable(boolean isPooled){
            return getPooledImage(isPooled,ROW_TABLE);      
        }
        public static final ImageDescriptor TABLE_TYPE = getImageDescriptor(TEMP_ICON);

        public static Image getTableType(boolean isPooled) {
            return getPooledImage(isPooled, TABLE_TYPE);            
        }
        
        public static final ImageDescriptor TABLE_FUNCTION = getImageDescriptor(FUNCTION_ICON);

        public static Image getTableFunction(boolean isPooled) {
            return getPooledImage(isPooled, TABLE_FUNCTION);            
        }

        public static final ImageDescriptor VIEW = getImageDescriptor("icons/obj16/view.gif");

        public static Image getView(boolean isPooled) {
            return getPooledImage(isPooled, VIEW);            
        }

        public static final ImageDescriptor XSACCESS = getImageDescriptor(TEMP_ICON);

        public static Image getXsAccess(boolean isPooled) {
            return getPooledImage(isPooled, XSACCESS);            
        }

        public static final ImageDescriptor XSAPP = getImageDescriptor(TEMP_ICON);

        public static Image getXsApp(boolean isPooled) {
            return getPooledImage(isPooled, XSAPP);            
        }

        public static final ImageDescriptor XSJS = getImageDescriptor(TEMP_ICON);

        public static Image getXsJs(boolean isPooled) {
            return getPooledImage(isPooled, XSJS);            
        }

        public static final ImageDescriptor XSJSLIB = getImageDescriptor(TEMP_ICON);

        public static Image getXsJsLib(boolean isPooled) {
            return getPooledImage(isPooled, XSJSLIB);            
        }

        public static final ImageDescriptor XSODATA = getImageDescriptor(TEMP_ICON);

        public static Image getXsOdata(boolean isPooled) {
            return getPooledImage(isPooled, XSODATA);            
        }
        
         public static final ImageDescriptor INFORMATION = getImageDescriptor("icons/obj16/information.gif");
         
         public static Image getInformationImage(boolean isPooled){
             return getPooledImage(isPooled, INFORMATION);
         }

    } // !class Metadata

    private SharedIcons() {
        // Constructor hidden
    }

    // --------------------------
    // Internal/protected methods
    // --------------------------

    private static Image getPooledImage(boolean isPooled, ImageDescriptor descriptor) {
        // Unpooled images go straight to getImage and are never recorded in the map, so dispose()
        // cannot release them.
        Image image = null;
        if (isPooled) {
            image = registry.get(descriptor);
            // A cached image may have been disposed by a caller. It is then logged and rebuilt,
            // and the put below replaces the stale entry under the same key.
            if (image == null || image.isDisposed()) {
                if (image != null) {
                    log("Image disposed : " + descriptor, null);
                }
                image = getImage(descriptor);
                registry.put(descriptor, image);
            }
        } else {
            image = getImage(descriptor);
        }
        return image;
    }

    /**
     * One-argument form called by every static descriptor field; it always turns on logging for
     * paths that can't be resolved.
     */
    private static ImageDescriptor getImageDescriptor(String path) {
        return getImageDescriptor(path, true);
    }

    /**
     * Get the image descriptor provided the correct relative path is given
     * 
     * @param path
     *            to the image
     * @return ImageDescriptor or Missing descriptor if not found
     */
    private static ImageDescriptor getImageDescriptor(String path, boolean log) {
        Exception exception = null;
        ImageDescriptor descriptor = null;
        try {
            // The lookup can return null for an unknown bundle or path. Any exception it throws is
            // caught and kept so that it can be attached to the log entry below.
            descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
        } catch (Exception e) {
            exception = e;
        }
        if (descriptor == null) {
            if (log) {
                log("Image not found : " + path, exception);
            }
            // The fallback means every descriptor field is non-null, so the getters and the pool
            // never handle a null key.
            descriptor = ImageDescriptor.getMissingImageDescriptor();
        }
        return descriptor;
    }

    private static Image getImage(ImageDescriptor imageDescriptor) {
        Exception exception = null;
        Image image = null;
        try {
            // Each call allocates a new image resource, which is why pooling exists and why
            // unpooled results must be disposed by whoever asked for them.
            image = imageDescriptor.createImage();
        } catch (Exception e) {
            exception = e;
        }
        if (image == null) {
            // Don't call getImage() here!!!
            log("Image can't be loaded : " + imageDescriptor, exception);
            // Built directly from the missing descriptor rather than through getImage, so a
            // failure here cannot loop back into this same fallback.
            image = ImageDescriptor.getMissingImageDescriptor().createImage();
        }
        return image;
    }

    /**
     * Disposes all the images in the pool of this Shared Icons and clears it.
     */
    public static void dispose() {
        // Dispose all the images
        for (Map.Entry<ImageDescriptor, Image> entry : registry.entrySet()) {
            // An image that a caller already disposed is disposed again here, which SWT treats as
            // a no-op.
            entry.getValue().dispose();
        }
        // After clearing, the next pooled request for any descriptor creates a fresh image. Images
        // handed out earlier stay disposed in their holders' hands.
        registry.clear();
    }

    // Logging
    private static void log(String text, Throwable exception) {
        // Every message, including the "Image disposed" notice, is logged at ERROR severity with
        // code 0 under the bundle's id.
        IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, 0, text, exception);
        Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
    }
}
