package com.sap.ndb.studio.federation.services.img;

import com.sap.ndb.studio.federation.services.FedServicesActivator;
import com.sap.ndb.studio.images.OverlayImage;

import java.util.Locale;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * Provides access to images. Both via {@link ImageDescriptor} and via {@link Image}.
 *
 */
public class FederationImages {
	public static final String PREFIX = "img://";

	/**
	 * Root directory inside the bundle; every file path starts here, followed by the id and
	 * extension.
	 */
	private static final String IMAGE_PATH = "icons/";
	private static final String IMAGE_DTOOL16 = "dtool16/";
	private static final String IMAGE_ETOOL16 = "etool16/";
	private static final String IMAGE_OBJ16 = "obj16/";
	private static final String IMAGE_OBJ32 = "obj32/";
	private static final String IMAGE_OVR16 = "ovr16/";
	private static final String IMAGE_OVR32 = "ovr32/";
	private static final String IMAGE_TITLE = "title/";
	private static final String IMAGE_SMALL = "small/";
	private static final String IMAGE_TYPE = "type/";

	/**
	 * Enum containing all valid image file extensions.
	 */
	private enum IMAGES_EXTENSION { GIF, PNG };

	/**
	 * Enum containing all known images (16 x 16) of the "obj16/" container directory.
	 */
	public enum IMAGES_OBJ16 {

		/**
		 * Constants without an argument keep the GIF default. For example, STATE_GREEN resolves to
		 * obj16/state_green.gif and FOLDER to obj16/folder.gif.
		 */
		WAIT(IMAGES_EXTENSION.PNG),			LOCK(IMAGES_EXTENSION.PNG),			STATE_GREEN,
		STATE_GREY,							QUERY_ERROR(IMAGES_EXTENSION.PNG),	QUERY(IMAGES_EXTENSION.PNG),
		STATUS_ERROR(IMAGES_EXTENSION.PNG),	STATUS_VALID(IMAGES_EXTENSION.PNG),	CNX(IMAGES_EXTENSION.PNG),
		QUALIFIER(IMAGES_EXTENSION.PNG),	OWNER(IMAGES_EXTENSION.PNG),		ERROR(IMAGES_EXTENSION.PNG),
		FOLDER,								ADMIN(IMAGES_EXTENSION.PNG),		EXTENDED_STORAGE(IMAGES_EXTENSION.PNG),
		EXTENDED_TABLE(IMAGES_EXTENSION.PNG), DISABLE_EXTENDED_STORAGE(IMAGES_EXTENSION.PNG),
		SOURCES(IMAGES_EXTENSION.PNG),		CONNECTION(IMAGES_EXTENSION.PNG),	TEST_CONNECTION(IMAGES_EXTENSION.PNG),
		DATABASE(IMAGES_EXTENSION.PNG),		PROXY_TABLE(IMAGES_EXTENSION.PNG);

		/**
		 * The field initializer runs before the constructor body, so the one-argument constructor
		 * overrides the GIF default.
		 */
		private IMAGES_EXTENSION extension = IMAGES_EXTENSION.GIF;

		private IMAGES_OBJ16() {
		}

		private IMAGES_OBJ16(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image() {
			return getImage(id(), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor() {
			return getImageDescriptor(id(), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @return The identifier.
		 */
		public String id() {
			// Locale.ENGLISH keeps the id independent of the default locale. Under a Turkish
			// locale, WAIT would otherwise lower-case to a dotless-i name and miss the file. The
			// id also serves as the registry key.
			return IMAGE_OBJ16 + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all known images (32 x 32) of the "obj32/" container directory.
	 */
	public enum IMAGES_OBJ32 {

		/**
		 * No constants yet. Any constant added picks up the obj32/ id scheme and the GIF default.
		 */
		;

		private IMAGES_EXTENSION extension = IMAGES_EXTENSION.GIF;

		private IMAGES_OBJ32() {
		}

		private IMAGES_OBJ32(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image() {
			return getImage(id(), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor() {
			return getImageDescriptor(id(), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @return The identifier.
		 */
		public String id() {
			return IMAGE_OBJ32 + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all known images (16 x 16) of the "ovr16/" container directory.
	 */
	public enum IMAGES_OVR16 {

		/**
		 * INFO, PROXY and WARNING get GIF from the no-argument constructor; only EXTENDED is PNG.
		 */
		INFO, PROXY, WARNING, EXTENDED(IMAGES_EXTENSION.PNG);

		private IMAGES_EXTENSION extension;

		private IMAGES_OVR16() {
			extension = IMAGES_EXTENSION.GIF;
		}

		private IMAGES_OVR16(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image() {
			return getImage(id(), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor() {
			return getImageDescriptor(id(), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @return The identifier.
		 */
		public String id() {
			return IMAGE_OVR16 + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all known images (32 x 32) of the "ovr32/" container directory.
	 */
	public enum IMAGES_OVR32 {

		;

		private IMAGES_EXTENSION extension = IMAGES_EXTENSION.GIF;

		private IMAGES_OVR32() {
		}

		private IMAGES_OVR32(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image() {
			return getImage(id(), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor() {
			return getImageDescriptor(id(), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @return The identifier.
		 */
		public String id() {
			return IMAGE_OVR32 + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all known images of the "title/" container directory.
	 */
	public enum IMAGES_TITLE {

		;

		private IMAGES_EXTENSION extension = IMAGES_EXTENSION.GIF;

		private IMAGES_TITLE() {
		}

		private IMAGES_TITLE(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image() {
			return getImage(id(), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor() {
			return getImageDescriptor(id(), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @return The identifier.
		 */
		public String id() {
			return IMAGE_TITLE + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all known tool images; enabled ones live in "etool16/", disabled ones in "dtool16/".
	 */
	public enum IMAGES_TOOL16 {

		;

		private IMAGES_EXTENSION extension = IMAGES_EXTENSION.GIF;

		private IMAGES_TOOL16() {
		}

		private IMAGES_TOOL16(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @param enabled Whether the enabled or the disabled variant is wanted.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image(boolean enabled) {
			return getImage(id(enabled), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @param enabled Whether the enabled or the disabled variant is wanted.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor(boolean enabled) {
			return getImageDescriptor(id(enabled), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @param enabled Whether the enabled or the disabled variant is wanted.
		 * @return The identifier.
		 */
		public String id(boolean enabled) {
			// The enabled and disabled variants live in different directories and so have
			// different registry keys. For example, a constant SAVE gives "etool16/save" or
			// "dtool16/save".
			return (enabled ? IMAGE_ETOOL16 : IMAGE_DTOOL16) + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all known images of the "small/" container directory.
	 */
	public enum IMAGES_SMALL {

		DELETE_ROW(IMAGES_EXTENSION.PNG),				DELETE_ROW_OVER(IMAGES_EXTENSION.PNG),
		MENU_BUTTON(IMAGES_EXTENSION.PNG),				MENU_BUTTON_HOT(IMAGES_EXTENSION.PNG);

		private IMAGES_EXTENSION extension = IMAGES_EXTENSION.GIF;

		private IMAGES_SMALL() {
		}

		private IMAGES_SMALL(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image() {
			return getImage(id(), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor() {
			return getImageDescriptor(id(), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @return The identifier.
		 */
		public String id() {
			return IMAGE_SMALL + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all known images of the "type/" container directory.
	 */
	public enum IMAGES_TYPE {

		BLOB(IMAGES_EXTENSION.PNG),				BLOB_ALPHA(IMAGES_EXTENSION.PNG),
		BOOLEAN(IMAGES_EXTENSION.PNG),			BOOLEAN_ALPHA(IMAGES_EXTENSION.PNG),
		CURRENCY(IMAGES_EXTENSION.PNG),			CURRENCY_ALPHA(IMAGES_EXTENSION.PNG),
		DATE(IMAGES_EXTENSION.PNG),				DATE_ALPHA(IMAGES_EXTENSION.PNG),
		DATE_TIME(IMAGES_EXTENSION.PNG),		DATE_TIME_ALPHA(IMAGES_EXTENSION.PNG),
		NULL(IMAGES_EXTENSION.PNG),				NULL_ALPHA(IMAGES_EXTENSION.PNG),
		NUMERIC(IMAGES_EXTENSION.PNG),			NUMERIC_ALPHA(IMAGES_EXTENSION.PNG),
		STRING(IMAGES_EXTENSION.PNG),			STRING_ALPHA(IMAGES_EXTENSION.PNG),
		TIME(IMAGES_EXTENSION.PNG),				TIME_ALPHA(IMAGES_EXTENSION.PNG),
		UNKNOWN(IMAGES_EXTENSION.PNG),			UNKNOWN_ALPHA(IMAGES_EXTENSION.PNG);

		private IMAGES_EXTENSION extension = IMAGES_EXTENSION.GIF;

		private IMAGES_TYPE() {
		}

		private IMAGES_TYPE(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		/**
		 * Returns the image with a valid path to an image file.
		 * @return Image or a placeholder image if the image could not be found.
		 */
		public Image image() {
			return getImage(id(), extension);
		}

		/**
		 * Returns the imageDescriptor of the image.
		 * @return ImageDescriptor or the missing image descriptor if the image could not be found.
		 */
		public ImageDescriptor imageDescriptor() {
			return getImageDescriptor(id(), extension);
		}

		/**
		 * Returns the identifier of the image.
		 * @return The identifier.
		 */
		public String id() {
			return IMAGE_TYPE + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Enum containing all available image suffixes which represent one or more image flags (see {@link IMAGE_FLAG}).
	 */
	public enum IMAGE_FLAG {

		/**
		 * DEFAULT has flag 0 and an empty postfix, so it leaves a name unchanged.
		 */
		DEFAULT(0, ""), DISABLED(1, "_d"), GRAYED(2, "_g");

		public int flag;
		public String postfix;

		private IMAGE_FLAG(int flag, String postfix) {
			this.flag = flag;
			this.postfix = postfix;
		}
	}

	/**
	 * Returns an image with the icons/ * id directory. If the
	 * image is not already in the image registry, it will be
	 * created.
	 * @param id Identifier of the icon in 'id' notation.
	 * @param extension The extension of the image. Has to be either ".gif" or ".png".
	 *
	 * @return The image.
	 */
	private static Image getImage(	String id,
									IMAGES_EXTENSION extension) {
		// The registry key is the id without its extension, so ids must be unique across GIF and
		// PNG files. On a miss, getImageDescriptor registers a descriptor under the id, and the
		// second lookup lets the registry create and cache the Image from it.
		Image image = FedServicesActivator.getDefault().getImageRegistry().get(id);
		if (image == null) {
			ImageDescriptor imageDescriptor = getImageDescriptor(id, extension);
			if (imageDescriptor != null) {
				image = FedServicesActivator.getDefault().getImageRegistry().get(id);
			}
		}
		return image;
	}

	/**
	 * Returns an imageDescriptor with the  icons/ * id directory. If the
	 * image is not already in the image registry, it will be
	 * created.
	 * @param id Identifier of the icon in 'id' notation.
	 * @param extension The extension of the image. Has to be "GIF" or "PNG".
	 *
	 * @return The image Descriptor.
	 */
	private static ImageDescriptor getImageDescriptor(	String id,
														IMAGES_EXTENSION extension) {
		// The registry is checked first because ImageRegistry.put rejects a key that is already
		// present. It also means a descriptor is built only once per id.
		ImageDescriptor imageDescriptor =
			FedServicesActivator.getDefault().getImageRegistry().getDescriptor(id);
		if (imageDescriptor == null) {
			// The first argument must match this bundle's symbolic name. The path is
			// icons/<dir>/<name>.<ext>; for example, IMAGES_OVR16.EXTENDED resolves to
			// "icons/ovr16/extended.png".
			imageDescriptor =
				FedServicesActivator.imageDescriptorFromPlugin(
					"com.sap.ndb.studio.federation.services", IMAGE_PATH + id +
						"." + extension.name().toLowerCase(Locale.ENGLISH));

			// A missing file falls back to the missing-image descriptor. That descriptor is then
			// cached under the id, so the file is not looked up again for the lifetime of the
			// registry.
			if (imageDescriptor == null) {
				imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
			}

			if (imageDescriptor != null) {
				FedServicesActivator.getDefault().getImageRegistry().put(
					id, imageDescriptor);
			}
		}
		return imageDescriptor;
	}

	/**
	 * Returns an image showing the combination of the base image and several overlay images.
	 * @param base Base image to show.
	 * @param idOverlays An array containing four IMAGES_OVR_16-objects, one for every quadrant (0:top right, 1: bottom right,
	 * 2: bottom left, 3: top left). If no overlay is needed for a particular quadrant, the IMAGES_OVR_16-element has to contain NULL.
	 *
	 * @return The created overlay image.
	 */
	public static Image getOverlayImage(Image base, IMAGES_OVR16... idOverlays)  {

		// This overload returns null for a null base; the other two overloads require a non-null
		// base.
		if (base == null) {
			return null;
		}

		// The cache key is the base hash, then one '+' per slot holding the overlay name or
		// nothing. For example, base hash 1234 with {INFO, null, null, WARNING} gives
		// "1234+INFO+++WARNING". Empty slots still add '+', so {INFO, null} and {null, INFO} get
		// different keys.
		StringBuffer id = new StringBuffer(new Integer(base.hashCode()).toString());
		for (int i = 0; i < idOverlays.length; i++) {
			id.append('+');
			if (idOverlays[i] != null) {
				id.append(idOverlays[i].name());
			}
		}
		Image image = FedServicesActivator.getDefault().getImageRegistry().get(id.toString());

		if (image == null) {
			ImageDescriptor imageTopRightDescriptor = null;
			ImageDescriptor imageBottomRightDescriptor = null;
			ImageDescriptor imageBottomLeftDescriptor = null;
			ImageDescriptor imageTopLeftDescriptor = null;

			// Slots 0 to 3 are read directly, so the array needs at least four elements. The loop
			// above accepts any length, so extra elements only change the key.
			if (idOverlays[0] != null) {
				imageTopRightDescriptor = idOverlays[0].imageDescriptor();
			}
			if (idOverlays[1] != null) {
				imageBottomRightDescriptor = idOverlays[1].imageDescriptor();
			}
			if (idOverlays[2] != null) {
				imageBottomLeftDescriptor = idOverlays[2].imageDescriptor();
			}
			if (idOverlays[3] != null) {
				imageTopLeftDescriptor = idOverlays[3].imageDescriptor();
			}

			// Each quadrant gets a one-element descriptor array. The composite takes the base
			// image's own width and height.
			OverlayImage overlayImage =
				new OverlayImage(base.getImageData(),
					new ImageDescriptor[][] { { imageTopRightDescriptor }, { imageBottomRightDescriptor }, 
						{ imageBottomLeftDescriptor }, { imageTopLeftDescriptor } },
					new Point(base.getImageData().width, base.getImageData().height));

			// The OverlayImage is registered as a descriptor under the key. Later calls with the
			// same key return the registry's image, not the one created here.
			image = overlayImage.createImage();
			FedServicesActivator.getDefault().getImageRegistry().put(id.toString(), overlayImage);
		}

		return image;
	}

	/**
	 * Returns an image showing the combination of the base image and several overlay images.
	 * @param base Base image to show.
	 * @param idOverlays An array containing four imageDescriptors, one for every quadrant (0:top right, 1: bottom right,
	 * 2: bottom left, 3: top left). If no overlay is needed for a particular quadrant, the image descriptor has to be NULL.
	 *
	 * @return The created overlay image.
	 */
	public static Image getOverlayImage(Image base, ImageDescriptor idOverlays[])  {

		// Overlays are keyed by descriptor hashCode rather than by name. Descriptors with equal
		// hash codes in the same slot therefore share one cached image. Example key:
		// "1234+5678+++".
		StringBuffer id = new StringBuffer(new Integer(base.hashCode()).toString());
		for (int i = 0; i < idOverlays.length; i++) {
			id.append('+');
			if (idOverlays[i] != null) {
				id.append(new Integer(idOverlays[i].hashCode()).toString());
			}
		}
		Image image = FedServicesActivator.getDefault().getImageRegistry().get(id.toString());

		if (image == null) {
			// Requires at least four elements and a non-null base. Null entries are passed on
			// unchanged as empty quadrants.
			ImageDescriptor imageTopRightDescriptor = idOverlays[0];
			ImageDescriptor imageBottomRightDescriptor = idOverlays[1];
			ImageDescriptor imageBottomLeftDescriptor = idOverlays[2];
			ImageDescriptor imageTopLeftDescriptor = idOverlays[3];

			OverlayImage overlayImage =
				new OverlayImage(base.getImageData(),
					new ImageDescriptor[][] { { imageTopRightDescriptor }, { imageBottomRightDescriptor },
						{ imageBottomLeftDescriptor }, { imageTopLeftDescriptor } },
					new Point(base.getImageData().width, base.getImageData().height));

			image = overlayImage.createImage();
			FedServicesActivator.getDefault().getImageRegistry().put(id.toString(), overlayImage);
		}

		return image;
	}

	/**
	 * Returns an image descriptor showing the combination of the base image descriptor and several overlay image descriptors.
	 * @param base Base image descriptor to show.
	 * @param idOverlays An array containing four IMAGES_OVR_16-objects, one for every quadrant (0:top right, 1: bottom right,
	 * 2: bottom left, 3: top left). If no overlay is needed for a particular quadrant, the IMAGES_OVR_16-element has to contain NULL.
	 *
	 * @return The created overlay image descriptor.
	 */
	public static ImageDescriptor getOverlayImageDescriptor(Image base, IMAGES_OVR16 idOverlays[])  {

		StringBuffer id = new StringBuffer(new Integer(base.hashCode()).toString());
		for (int i = 0; i < idOverlays.length; i++) {
			id.append('+');
			if (idOverlays[i] != null) {
				id.append(idOverlays[i].name());
			}
		}

		// There is no registry lookup or registration here, so a new OverlayImage is built on
		// every call.
		ImageDescriptor imageTopRightDescriptor = null;
		ImageDescriptor imageBottomRightDescriptor = null;
		ImageDescriptor imageBottomLeftDescriptor = null;
		ImageDescriptor imageTopLeftDescriptor = null;

		if (idOverlays[0] != null) {
			imageTopRightDescriptor = idOverlays[0].imageDescriptor();
		}
		if (idOverlays[1] != null) {
			imageBottomRightDescriptor = idOverlays[1].imageDescriptor();
		}
		if (idOverlays[2] != null) {
			imageBottomLeftDescriptor = idOverlays[2].imageDescriptor();
		}
		if (idOverlays[3] != null) {
			imageTopLeftDescriptor = idOverlays[3].imageDescriptor();
		}
		OverlayImage overlayImage =
			new OverlayImage(base.getImageData(),
				new ImageDescriptor[][] { { imageTopRightDescriptor }, { imageBottomRightDescriptor }, 
					{ imageBottomLeftDescriptor }, { imageTopLeftDescriptor } },
				new Point(base.getImageData().width, base.getImageData().height));
		// Nothing is registered, so any Image created from this descriptor must be disposed by
		// whoever creates it.
		return overlayImage;
	}
}
