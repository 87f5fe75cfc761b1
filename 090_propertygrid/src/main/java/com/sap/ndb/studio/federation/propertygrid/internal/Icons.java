/*
 * Loads the property grid's toolbar and menu images from the plugin bundle by path, once per
 * descriptor, when the class initializes. A pooled request returns one shared Image per descriptor
 * from a static registry, rebuilt if it was disposed. An unpooled request creates a new Image that
 * the caller then owns. Missing files and failed loads are logged as errors to the plugin log and
 * replaced by the standard missing-image picture, so callers never receive null.
 */
package com.sap.ndb.studio.federation.propertygrid.internal;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;

/**
 * Helper class handle the Images
 *
 */
public final class Icons {

	/*****************************************************************************************************************
	 * Static Fields & methods
	 */

	private final static String PLUGIN_ID = "com.sap.ndb.studio.federation.propertygrid";
	/**
	 * Holds only pooled images; dispose() releases them all together.
	 */
	private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

	/**
	 * Descriptors are resolved while the class initializes, so a missing file is logged on the
	 * first use of any icon.
	 */
	public static final ImageDescriptor ADD = getImageDescriptor( "icons/Add.png" );
	public static Image getAdd( boolean isPooled ) {
		return getPooledImage( isPooled, ADD );
	}

	public static final ImageDescriptor ASTERISK = getImageDescriptor( "icons/Asterisk.png" );
	public static Image getAsterisk( boolean isPooled ) {
		return getPooledImage( isPooled, ASTERISK );
	}
	
	public static final ImageDescriptor DELETE = getImageDescriptor( "icons/Delete.png" );
	public static Image getDelete( boolean isPooled ) {
		return getPooledImage( isPooled, DELETE );
	}

	public static final ImageDescriptor DELETE_ALL = getImageDescriptor( "icons/DeleteAll.png" );
	public static Image getDeleteAll( boolean isPooled ) {
		return getPooledImage( isPooled, DELETE_ALL );
	}
	
	public static final ImageDescriptor DISPLAY_MODE = getImageDescriptor( "icons/DisplayMode.png" );
	public static Image getDisplayMode( boolean isPooled ) {
		return getPooledImage( isPooled, DISPLAY_MODE );
	}
	
	public static final ImageDescriptor HIERARCHICAL_DISPLAY = getImageDescriptor( "icons/HierarchicalDisplay.png" );
	public static Image getHierarchicalDisplay( boolean isPooled ) {
		return getPooledImage( isPooled, HIERARCHICAL_DISPLAY );
	}

	public static final ImageDescriptor NO_SORT = getImageDescriptor( "icons/NoSort.png" );
	public static Image getNoSort( boolean isPooled ) {
		return getPooledImage( isPooled, NO_SORT );
	}

	public static final ImageDescriptor RESET = getImageDescriptor( "icons/Reset.png" );
	public static Image getReset( boolean isPooled ) {
		return getPooledImage( isPooled, RESET );
	}
	
	public static final ImageDescriptor SORT_ASC = getImageDescriptor( "icons/SortAsc.png" );
	public static Image getSortAsc( boolean isPooled ) {
		return getPooledImage( isPooled, SORT_ASC );
	}

	public static final ImageDescriptor SORT_DESC = getImageDescriptor( "icons/SortDesc.png" );
	public static Image getSortDesc( boolean isPooled ) {
		return getPooledImage( isPooled, SORT_DESC );
	}


	
	private Icons() {
	}

	/**
	 * With isPooled true, the caller shares the image and must not dispose it. With false, every
	 * call creates a fresh Image that the caller must dispose.
	 */
	private static Image getPooledImage( boolean isPooled, ImageDescriptor imageDescriptor ) {

		Image image = null;

		if ( isPooled ) {

			image = registry.get( imageDescriptor );

			// A registry image disposed elsewhere is detected here, logged, and replaced with a
			// new one.
			if ( image == null || image.isDisposed() ) {

				if ( image != null )
					log( "Image disposed : " + imageDescriptor, null );

				image = getImage( imageDescriptor );
				registry.put( imageDescriptor, image );
			}

		} else
			image = getImage( imageDescriptor );

		return image;

	}

	private static ImageDescriptor getImageDescriptor( String path ) {
		return getImageDescriptor( path, true );
	}

	/**
	 * Every shown caller passes log as true; with false, a missing path silently gets the
	 * missing-image descriptor.
	 */
	private static ImageDescriptor getImageDescriptor( String path, boolean log ) {

		ImageDescriptor imageDescriptor = null;
		Exception e = null;

		try {
			imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin( PLUGIN_ID, path );
		} catch ( Exception e_ ) {
			e = e_;
		}

		if ( imageDescriptor == null ) {
			if ( log )
				log( "Image not found : " + path, e );
			// Guarantees a non-null descriptor, so the static constants are always usable.
			imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
		}

		return imageDescriptor;

	}

	private static Image getImage( ImageDescriptor imageDescriptor ) {

		Exception e = null;
		Image image = null;

		try {
			image = imageDescriptor.createImage();
		} catch ( Exception e_ ) {
			e = e_;
		}

		if ( image == null ) { 
			log( "Image can't be loaded : " + imageDescriptor, e );
			// Fallback image for when creation threw or returned null; it is owned like any other
			// result.
			image = ImageDescriptor.getMissingImageDescriptor().createImage();
		}

		return image;
	}

	/**
	 * Unpooled images handed out earlier are not tracked and stay alive. A pooled request after
	 * this call builds a new image.
	 */
	public static void dispose() {

		for ( Map.Entry<ImageDescriptor, Image> entry : registry.entrySet() ) {
			entry.getValue().dispose();
		}

		registry.clear();
	}


	private static void log( String message, Throwable e ) {

		// Always ERROR severity with status code IStatus.OK (0); the cause may be null.
		IStatus status = new Status( IStatus.ERROR, PLUGIN_ID, IStatus.OK, message, e );
		Bundle bundle = Platform.getBundle( PLUGIN_ID );
		Platform.getLog( bundle ).log( status );

	}

}
