/*
 * Maps enum constants to icon files in the images bundle and caches the loaded images in the
 * plug-in's JFace ImageRegistry. Each nested enum stands for one folder under icons/; its id()
 * joins that folder with the lowercased constant name, and image() or imageDescriptor() pass that
 * id plus the constant's extension to the two private helpers. On first use the helpers register a
 * descriptor under the id and let the registry create and hold the image, so later lookups with
 * the same id reuse it. The overlay methods draw up to four corner icons onto a base image and
 * cache the composed result under a key built from the base and the chosen overlays.
 */
package com.sap.ndb.studio.images;

import java.util.Locale;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * Image registry.
 */
public class Images {

	public static final String PREFIX = "img://";

	/**
	 * Root folder of every icon; getImageDescriptor puts it in front of each id, so registry ids
	 * stay relative to it, e.g. id obj16/backup is read from icons/obj16/backup.gif.
	 */
	private static final String	IMAGE_PATH			= "icons/";			// path prefix

	/**
	 * Images toolbar disabled
	 */
	private static final String	IMAGE_DTOOL16		= "dtool16/";			// path prefix
	/**
	 * Images toolbar enabled
	 */
	private static final String	IMAGE_ETOOL16		= "etool16/";			// path prefix
	/**
	 * Images tree
	 */
	private static final String	IMAGE_OBJ16			= "obj16/";			// path prefix

	/**
	 * Images dialog
	 */
	private static final String	IMAGE_OBJ32			= "obj32/";			// path prefix

	/**
	 * Images overlay
	 */
	private static final String	IMAGE_OVR16			= "ovr16/";			// path prefix
	/**
	 * IMAGES_OVR32 declares no constants, so no id under this folder is built in this class.
	 */
	private static final String	IMAGE_OVR32			= "ovr32/";			// path prefix

	private static final String	IMAGE_TITLE			= "title/";			// path prefix

	private static final String	IMAGE_SMALL			= "small/";			// path prefix

	private static final String	IMAGE_TYPE			= "type/";			// path prefix

	private static final String	IMAGE_FAKE			= "fake/";			// path prefix

	private static final String	IMAGE_EPM			= "epm/";			// path prefix

	private static final String	IMAGE_DATASTRUCTURES			= "datastructures/";			// path prefix

	private static final String IMAGE_BW = "bw/"; // path prefix

	private static final String IMAGE_LANGUAGE = "language/"; // path prefix

	private static final String IMAGE_NOCATEGORY = "nocategory/"; // path prefix

    private static final String IMAGE_REPOSITORY = "repository/";   // path prefix

	/**
	 * Public, unlike the other folder constants, so code outside the class can see it; the enum
	 * that uses it is IMAGES_OPERATORS.
	 */
	public static final String	IMAGE_OPERATOR			= "operators/"; // path prefix
	
	/**
	 * Supported file extensions
	 */
	private static enum IMAGES_EXTENSION {
		/**
		 * The lowercased constant name becomes the file extension in getImageDescriptor, e.g. GIF
		 * gives .gif; every no-argument enum constructor here picks GIF except the one in
		 * IMAGES_OPERATORS, which picks PNG.
		 */
		GIF, // default
		PNG,
	};

	/**
	 * Pairs a number with a file-name suffix for image variants: DEFAULT adds nothing, DISABLED
	 * adds _d and GRAYED adds _g; none of the id() methods here append these suffixes, so a
	 * variant id has to be built by joining an id with postfix.
	 */
	public static enum IMAGE_FLAG {
		DEFAULT(0, ""), DISABLED(1, "_d"), GRAYED(2, "_g");
		/**
		 * Both fields are set only by the constructor, and flag runs 0, 1, 2 in declaration order,
		 * the same as ordinal().
		 */
		public int flag;
		public String postfix;

		IMAGE_FLAG(int flag, String postfix) {
			this.flag = flag;
			this.postfix = postfix;
		}

	};

	/**
	 * Use enum type as parameter when accessing images.
	 * 
	 * The image type correlates with a folder below icons/ in the images plug-in.
	 */

    public static enum IMAGES_FAKE {

        /**
         * All constants use the no-argument constructor, so each fake icon is a .gif, e.g. CPU85
         * is read from icons/fake/cpu85.gif.
         */
        ANALYTICSERVER, CPU0, CPU40, CPU85, DBADMIN, DATABASE, DATASERVICES, REPLICATION, WEBSERVER
        ;

        /**
         * Set once by the constructor and read by image() and imageDescriptor() to pick the file
         * suffix; the registry key is id() alone and carries no extension, so two constants may
         * differ only in extension only if their names differ too.
         */
        private IMAGES_EXTENSION extension;

        IMAGES_FAKE() {
            this.extension = IMAGES_EXTENSION.GIF;
        }

        IMAGES_FAKE(IMAGES_EXTENSION extension) {
            this.extension = extension;
        }

        /**
         * Goes through the shared registry, so repeated calls return the same Image instance; the
         * registry owns it and disposes it, callers must not.
         */
        public Image image() {
            return Images.getImage(id(), this.extension);
        }

        /**
         * Registers the descriptor under id() on first call, so a later image() finds it in the
         * registry without rebuilding the path.
         */
        public ImageDescriptor imageDescriptor() {
            return Images.getImageDescriptor(id(), this.extension);
        }

        public String id() {
            return IMAGE_FAKE + name().toLowerCase(Locale.ENGLISH);
        }
    }

	/**
	 * COLUMN and DATA_SOURCE load .png files and the rest .gif, e.g. COLUMN_TABLE is read from
	 * icons/datastructures/column_table.gif.
	 */
	public static enum IMAGES_DATASTRUCTURES {
		ASSOCIATION,
		COLUMN(IMAGES_EXTENSION.PNG),
		COLUMN_TABLE,
		ROW_TABLE,
		DATA_SOURCE(IMAGES_EXTENSION.PNG),
		ENTITY,
		TYPE,
		VIEW;

		private IMAGES_EXTENSION extension;

		IMAGES_DATASTRUCTURES() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_DATASTRUCTURES(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_DATASTRUCTURES + name().toLowerCase(Locale.ENGLISH);
		}
	}

    /**
     * DSO is the only constant and passes PNG, so it is read from icons/bw/dso.png.
     */
    public static enum IMAGES_BW {

        DSO(IMAGES_EXTENSION.PNG);

        private IMAGES_EXTENSION extension;

        IMAGES_BW() {

            this.extension = IMAGES_EXTENSION.GIF;
        }

        IMAGES_BW(IMAGES_EXTENSION extension) {
            this.extension = extension;
        }

        public Image image() {
            return Images.getImage(id(), this.extension);
        }

        public ImageDescriptor imageDescriptor() {
            return Images.getImageDescriptor(id(), this.extension);
        }

        public String id() {
            return IMAGE_BW + name().toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * CONDITION and FUNCTION load .png files, the rest .gif, e.g. WHERE_NOTEXISTS is read from
     * icons/language/where_notexists.gif.
     */
    public static enum IMAGES_LANGUAGE {

        ANNOTATION_EXISTS,
        ANNOTATION_NOTEXISTS,
        CONDITION(IMAGES_EXTENSION.PNG),
        FUNCTION(IMAGES_EXTENSION.PNG),
        GROUPBY_EXISTS,
        GROUPBY_NOTEXISTS,
        HAVING_EXISTS,
        HAVING_NOTEXISTS,
        WHERE_EXISTS,
        WHERE_NOTEXISTS
        ;
        private IMAGES_EXTENSION extension;

        IMAGES_LANGUAGE() {
            this.extension = IMAGES_EXTENSION.GIF;
        }

        IMAGES_LANGUAGE(IMAGES_EXTENSION extension) {
            this.extension = extension;
        }

        public Image image() {
            return Images.getImage(id(), this.extension);
        }

        public ImageDescriptor imageDescriptor() {
            return Images.getImageDescriptor(id(), this.extension);
        }

        public String id() {
            return IMAGE_LANGUAGE + name().toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * ADD, TOGGLE_ON, TOGGLE_OFF and WHERE_USED load .png files, the others .gif, e.g.
     * NEW_CONFIGURATION is read from icons/nocategory/new_configuration.gif.
     */
    public static enum IMAGES_NOCATEGORY {

        ADD(IMAGES_EXTENSION.PNG),
        DELETE_DISABLED,
        DELETE_ENABLED,
        EDIT,
        EXPORT,
        IMPORT,
        NEW_CONFIGURATION,
        TOGGLE_ON(IMAGES_EXTENSION.PNG),
        TOGGLE_OFF(IMAGES_EXTENSION.PNG),
        WHERE_USED(IMAGES_EXTENSION.PNG);


        private IMAGES_EXTENSION extension;

        IMAGES_NOCATEGORY() {
            this.extension = IMAGES_EXTENSION.GIF;
        }

        IMAGES_NOCATEGORY(IMAGES_EXTENSION extension) {
            this.extension = extension;
        }

        public Image image() {
            return Images.getImage(id(), this.extension);
        }

        public ImageDescriptor imageDescriptor() {
            return Images.getImageDescriptor(id(), this.extension);
        }

        public String id() {
            return IMAGE_NOCATEGORY + name().toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * Declares no constants; unlike the other enums, its methods take an enabled flag that selects
     * the folder.
     */
    public static enum IMAGES_TOOL16 {
        ;

        private IMAGES_EXTENSION extension;

        IMAGES_TOOL16() {
            this.extension = IMAGES_EXTENSION.GIF;
        }

        IMAGES_TOOL16(IMAGES_EXTENSION extension) {
            this.extension = extension;
        }

        /**
         * The enabled and disabled variants get different ids, so each is loaded and cached
         * separately in the registry.
         */
        public Image image(boolean enabled) {
            return Images.getImage(id(enabled), this.extension);
        }

        public ImageDescriptor imageDescriptor(boolean enabled) {
            return Images.getImageDescriptor(id(enabled), this.extension);
        }

        public String id(boolean enabled) {
            // true selects etool16/ and false dtool16/; for a constant named SAVE, id(true) would
            // be etool16/save and id(false) dtool16/save.
            return (enabled ? IMAGE_ETOOL16 : IMAGE_DTOOL16) + name().toLowerCase(Locale.ENGLISH);
        }
    }

	/**
	 * A constant's name fixes its file name, so renaming a constant needs the icon file renamed to
	 * match; only constants given IMAGES_EXTENSION.PNG load .png, e.g. CALENDAR reads
	 * icons/obj16/calendar.png while BACKUP reads icons/obj16/backup.gif.
	 */
	public static enum IMAGES_OBJ16 {
		ADMINISTRATION,			// 16px
		ADMINISTRATION_SYS,		// 16px
		ANALYTIC_PRIVILEGE,		// 16px
		ACTIVATE_USER,			// 16px
		BACKUP,					// 16px src:image=obj16/backup.gif
		CALCULATED_VIEW,		// 16px
        CALENDAR(IMAGES_EXTENSION.PNG),
		CHECK_DISABLED,			// 16px src:image=obj16/check_disabled.gif
		CHECK_NO,				// 16px src:image=obj16/check_no.gif
		CHECK_YES,				// 16px src:image=obj16/check_yes.gif
		CLEAR,
		CLEAR_CONSOLE,
		CLOSE,
		COLLAPSE_ALL,
		COLLECT_FILES,
		COLUMN_STAT(IMAGES_EXTENSION.PNG),
		COLUMN_TABLE,
		COLUMNS,
		COMPLEX_PRIVILEGE,		// 16px
		CONNECTION,
		COPY,
		CHANGE_PASSWORD,
        DATA_VISUALISATION(IMAGES_EXTENSION.PNG),
        DB_STD,
		DELETE,
		DESELECT_ALL,
		DISABLED,				// 16px
		DEACTIVATE_USER,		// 16px
		DEBUG,
		DELIVERY_UNIT,
        DT_BLOB(IMAGES_EXTENSION.PNG),
        DT_BOOLEAN(IMAGES_EXTENSION.PNG),
		DT_CURRENCY(IMAGES_EXTENSION.PNG),
        DT_DATE(IMAGES_EXTENSION.PNG),
        DT_DATETIME(IMAGES_EXTENSION.PNG),
        DT_NUMERIC(IMAGES_EXTENSION.PNG),
        DT_STRING(IMAGES_EXTENSION.PNG),
        DT_TIME(IMAGES_EXTENSION.PNG),
        DT_UNKNOWN(IMAGES_EXTENSION.PNG),
		ERROR,
		EXPORT,
		EXECUTE,
		EXPAND_ALL,
		EDIT,
		EDIT_ICON,				// 16px
		FILE,
		FILE_BIN,
		FILTER,						// 16px src:image=obj16/filter.gif
		FILTERS,
        FILTER2(IMAGES_EXTENSION.PNG),                 // 16px
        FILTER2_ADD(IMAGES_EXTENSION.PNG),             // 16px
		FIND,						// 16px src:image=obj16/find.gif
        FOLDER,
		FUNCTION,				// 16px
		HIERARCHY_VIEW,
		HIGH_PRIORITY,
		IMPORT,
		INACTIVE_LED,
		INDEX,
		INFO,
		INFO_BALL(IMAGES_EXTENSION.PNG),
		INFORMATION,
		INSERT,
		JOIN_VIEW,				// 16px src:image=obj16/join_view.gif
		JOIN,
		KEY,					// 16px
		LED_RED,
		LED_GREEN,
		LED_YELLOW,
		LED_UNKNOWN,
        LOCK(IMAGES_EXTENSION.PNG),                    // 16px
        UNLOCK(IMAGES_EXTENSION.PNG),                  // 16px
        LOCK_GREY(IMAGES_EXTENSION.PNG),               // 16px
		LOW_PRIORITY,
		MEDIUM_PRIO,
		MONITOR,
		NEW_CONNECTION,
		NEW_DATABASE,
		NEW_FOLDER,
		NEW_SAPSYSTEM,
		NEW_TRACE_REQUEST,
		OLAP_VIEW,				// 16px src:image=obj16/olap_view.gif
		OPEN_PRIVILEGE,			// 16px
		OPEN_ROLE,				// 16px
		OPEN_SYSTEM,
		OPEN_TABLE,
		OPEN_USER,				// 16px
		OUTLINE,        // 16px
		OVERVIEW,
		CONTINUE,
		PENDING,
		PIN,
		POINT_GREEN,
		POINT_GREY,
        PRIMARY_KEY(IMAGES_EXTENSION.PNG),
		PRIVILEGE,				// 16px
		PRIVILEGES,				// 16px
		PROCEDURE,
		PROPERTIES,
		PROPERTY,				// 16px
        PRODUCT,
        PRODUCTION_SYS(IMAGES_EXTENSION.PNG),
		/**
		 * The extension is set per constant, not per family: PRODUCTION_SYS above loads a .png,
		 * this one a .gif.
		 */
		PRODUCTION_SYS_BIG,
		REFRESH,
		REMOVE,
		RESUME_DISABLED,
		RESUME_ENABLED,
		RESULT,					// 16px
		ROLE,
		ROLES,
		ROW_TABLE,
		SAP_INSTANCE,			// 16px
		SAP_INSTANCE_START,
		SAP_INSTANCE_STOP,
		SAP_SYSTEM,				// 16px
		SAP_SYSTEM_CLOSED,
		SAP_SYSTEM_START,
		SAP_SYSTEM_STOP,
        SAVE(IMAGES_EXTENSION.PNG),                      // 16px
		SCHEMA,
		SECTION,          // 16px
		SECURITY_COCKPIT,
		SELECT,
		SELECT_ALL,
		SELECTED,
		SEPARATOR,				// 16px
		SEQUENCE,
		SETTINGS,
		SNAPSHOT,
		SORT_DOWN,
		SORT_UP,
		SPLIT_TABLE,
        SQL,
		SQLFILE,
		SQL_RESULT,         // 16px src:image=obj16/sql_result.gif
		STATE_GREEN,
		STATE_GREY,
		STATE_RED,
		STATE_YELLOW,
		STATE_SSL,
		STATEMENT,
		STATISTIC,
		STOP,
		SUSPEND_DISABLED,
		SUSPEND_ENABLED,
        SYMBOLIC_LINK(IMAGES_EXTENSION.PNG),            // 16px
        /**
         * Unlike SYMBOLIC_LINK just above, this constant takes the GIF default, so the two files
         * differ in format.
         */
        SYMBOLIC_LINK_INACTIVE,                         // 16px
        SYNONYM,                                        // 16px
        SYNONYM_FUNCTION,                               // 16px
        SYNONYM_INDEX,                                  // 16px
        SYNONYM_PROCEDURE,                              // 16px
        SYNONYM_SEQUENCE,                               // 16px
        SYNONYM_TABLE,                                  // 16px
        SYSTEM_TABLE,                                   // 16px
        SYSTEM_VIEW,                                    // 16px
		TABLE,					// 16px
		TABLEDEF,
        TABLE_EXTENDED(IMAGES_EXTENSION.PNG),                            // 16px
        TABLE_VIRTUAL(IMAGES_EXTENSION.PNG),                             // 16px
        TABLE_COLUMN(IMAGES_EXTENSION.PNG),                              // 16px
        TABLE_COLUMNS(IMAGES_EXTENSION.PNG),                             // 16px
		TEMPLATE,
		TRANSPORT,
		TRIGGER,
		UPDATE,					// 16px
		USER,					// 16px
		USERS,					// 16px
		VIEW,					// 16px
        VIEW_DATA(IMAGES_EXTENSION.PNG),                 // 16px
        VIEW_MENU,              // 16px
		VOLUMES,
		VSQL,					// 16px
		WARNING,
		WARNING1,
		WARNING2,
		WARNING3,
        PACKAGE_NATIVE,
        PACKAGE_IMPORTED,
        REMOTE_SOURCE(IMAGES_EXTENSION.PNG),
        EPM_MODEL,
        EPM_QUERY_SOURCE;

		private IMAGES_EXTENSION extension;

		IMAGES_OBJ16() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_OBJ16(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_OBJ16 + name().toLowerCase(Locale.ENGLISH);
		}
	}


	/**
	 * Declares no constants; new entries go before the semicolon and get GIF unless they pass an
	 * extension.
	 */
	public static enum IMAGES_OBJ32 {
		; // NOTE: add new entries here

		private IMAGES_EXTENSION extension;

		IMAGES_OBJ32() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_OBJ32(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_OBJ32 + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * These constants are also what getOverlayImage takes for the corners, and their name(), not
	 * id(), goes into the overlay cache key.
	 */
	public static enum IMAGES_OVR16 {
        GREEN(IMAGES_EXTENSION.PNG),
		DELETE_OVR,
		ERROR,
        NO_CONNECTED(IMAGES_EXTENSION.PNG),
        RED(IMAGES_EXTENSION.PNG),
        YELLOW(IMAGES_EXTENSION.PNG),
		INTERNAL,
		EXTERNAL,
		GLOBAL,
		CUSTOM,
		SYSTEM,
        UNKNOWN(IMAGES_EXTENSION.PNG),
		/**
		 * Same names as constants in IMAGES_OBJ16, but the folder prefix keeps the ids apart
		 * (ovr16/led_red against obj16/led_red), so both live in one registry.
		 */
		LED_RED,
		LED_GREEN,
		LED_YELLOW,
		LED_UNKNOWN,
		PENDING,
		PIN,
		STATE_SSL,
		WARNING,
		INFO,
		BROKEN_OBJECT(IMAGES_EXTENSION.PNG),
		
		// Overlay icon for Notes (orange sticker)
		NOTES_OVERLAY(IMAGES_EXTENSION.PNG),
		// Overlay icon for Rank (red sticker)
		RANK_OVERLAY(IMAGES_EXTENSION.PNG);
		
		private IMAGES_EXTENSION extension;

		IMAGES_OVR16() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_OVR16(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_OVR16 + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Declares no constants, like IMAGES_OBJ32 and IMAGES_TITLE; entries added here get GIF unless
	 * they pass an extension.
	 */
	public static enum IMAGES_OVR32 {
		; // NOTE: add new entries here

		private IMAGES_EXTENSION extension;

		IMAGES_OVR32() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_OVR32(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_OVR32 + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Every constant passes PNG, e.g. MENU_BUTTON_HOT is read from
	 * icons/small/menu_button_hot.png.
	 */
	public static enum IMAGES_SMALL {
        DELETE_ROW(IMAGES_EXTENSION.PNG),
        DELETE_ROW_DISABLED(IMAGES_EXTENSION.PNG),
        DELETE_ROW_OVER(IMAGES_EXTENSION.PNG),
		MENU_BUTTON(IMAGES_EXTENSION.PNG),
        MENU_BUTTON_DISABLED(IMAGES_EXTENSION.PNG),
        MENU_BUTTON_HOT(IMAGES_EXTENSION.PNG),
        REVERT(IMAGES_EXTENSION.PNG);
		
		private IMAGES_EXTENSION extension;

		IMAGES_SMALL() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_SMALL(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_SMALL + name().toLowerCase(Locale.ENGLISH);
		}
	}


	public static enum IMAGES_TITLE {
		; // NOTE: add new entries here

		private IMAGES_EXTENSION extension;

		IMAGES_TITLE() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_TITLE(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_TITLE + name().toLowerCase(Locale.ENGLISH);
		}
	}

	/**
	 * Every constant passes PNG and each data type has an _ALPHA twin, e.g. DATE_TIME_ALPHA is
	 * read from icons/type/date_time_alpha.png.
	 */
	public static enum IMAGES_TYPE {
		BLOB(IMAGES_EXTENSION.PNG),			// src:image=type/blob.png
		BLOB_ALPHA(IMAGES_EXTENSION.PNG),		// src:image=type/blob_alpha.png
		BOOLEAN(IMAGES_EXTENSION.PNG),			// src:image=type/boolean.png
		BOOLEAN_ALPHA(IMAGES_EXTENSION.PNG),
		CURRENCY(IMAGES_EXTENSION.PNG),
		CURRENCY_ALPHA(IMAGES_EXTENSION.PNG),
		DATE(IMAGES_EXTENSION.PNG),
		DATE_ALPHA(IMAGES_EXTENSION.PNG),
		DATE_TIME(IMAGES_EXTENSION.PNG),
		DATE_TIME_ALPHA(IMAGES_EXTENSION.PNG),
		NULL(IMAGES_EXTENSION.PNG),
		NULL_ALPHA(IMAGES_EXTENSION.PNG),
		NUMERIC(IMAGES_EXTENSION.PNG),
		NUMERIC_ALPHA(IMAGES_EXTENSION.PNG),
		STRING(IMAGES_EXTENSION.PNG),
		STRING_ALPHA(IMAGES_EXTENSION.PNG),
		TIME(IMAGES_EXTENSION.PNG),
		TIME_ALPHA(IMAGES_EXTENSION.PNG),
		UNKNOWN(IMAGES_EXTENSION.PNG),
		UNKNOWN_ALPHA(IMAGES_EXTENSION.PNG);

		private IMAGES_EXTENSION extension;

		IMAGES_TYPE() {
			this.extension = IMAGES_EXTENSION.GIF;
		}

		IMAGES_TYPE(IMAGES_EXTENSION extension) {
			this.extension = extension;
		}

		public Image image() {
			return Images.getImage(id(), this.extension);
		}

		public ImageDescriptor imageDescriptor() {
			return Images.getImageDescriptor(id(), this.extension);
		}

		public String id() {
			return IMAGE_TYPE + name().toLowerCase(Locale.ENGLISH);
		}
	}
	
    /**
     * All constants use the no-argument constructor, which here means PNG, e.g. GREATER_EQUAL is
     * read from icons/operators/greater_equal.png.
     */
    public static enum IMAGES_OPERATORS {
        BETWEEN,
        EQUAL,
        GREATER_EQUAL,
        GREATER,
        IN_LIST,
        LIKE,
        LOWER_EQUAL,
        LOWER,
        NOT_EQUAL,
        NOT_IN_LIST,
        NOT_LIKE;


        private IMAGES_EXTENSION extension;

        IMAGES_OPERATORS() {
            // PNG default, unlike the GIF default of every other enum in this class.
            this.extension = IMAGES_EXTENSION.PNG;
        }

        IMAGES_OPERATORS(IMAGES_EXTENSION extension) {
            this.extension = extension;
        }

        public Image image() {
            return Images.getImage(id(), this.extension);
        }

        public ImageDescriptor imageDescriptor() {
            return Images.getImageDescriptor(id(), this.extension);
        }

        public String id() {
            return IMAGE_OPERATOR + name().toLowerCase(Locale.ENGLISH);
        }
	}
	
    /**
     * Both constants pass PNG, e.g. PACKAGE_REPOSITORY is read from
     * icons/repository/package_repository.png.
     */
    public static enum IMAGES_REPOSITORY {

        PACKAGE(IMAGES_EXTENSION.PNG),
        PACKAGE_REPOSITORY(IMAGES_EXTENSION.PNG);

        private IMAGES_EXTENSION extension;

        IMAGES_REPOSITORY() {
            this.extension = IMAGES_EXTENSION.GIF;
        }

        IMAGES_REPOSITORY(IMAGES_EXTENSION extension) {
            this.extension = extension;
        }

        public Image image() {

            return Images.getImage(id(), this.extension);
        }

        public ImageDescriptor imageDescriptor() {

            return Images.getImageDescriptor(id(), this.extension);
        }

        public String id() {
            return IMAGE_REPOSITORY + name().toLowerCase(Locale.ENGLISH);
        }

    }

	// ----------------------
	// METHODS
	// ----------------------

	private static Image getImage( final String id, final IMAGES_EXTENSION extension ) {

		// NOTE: If the image is not yet in the registry, its descriptor is
		//		 registered first; the registry then creates the image from it.

		// Get image from registry
		Image image = ImagesPlugin.getDefault().getImageRegistry().get(id);
		// Null when nothing is registered under the id yet; getImageDescriptor then registers a
		// descriptor as a side effect.
		if (image == null) {
			// Create image descriptor
			final ImageDescriptor descriptor = getImageDescriptor(id, extension);
			// Add image to registry
			if (descriptor != null) {
				// The second get lets the registry create the image from the descriptor just
				// registered and keep it, so the registry owns that image and disposes it.
				image = ImagesPlugin.getDefault().getImageRegistry().get(id);
			}
		}
		// The registry's instance is returned, so repeated calls with the same id yield the same
		// Image.
		return image;
	}

	/**
	 * Looks the id up first and builds a path only when nothing is registered; this also keeps put
	 * from running twice for one key, which JFace's ImageRegistry rejects with an
	 * IllegalArgumentException.
	 */
	private static ImageDescriptor getImageDescriptor(final String id, final IMAGES_EXTENSION extension) {
		// Get image descriptor from registry
		ImageDescriptor descriptor = ImagesPlugin.getDefault().getImageRegistry().getDescriptor(id);
		// Example: id obj16/calendar with PNG gives the path icons/obj16/calendar.png, resolved
		// inside the images bundle named by its plug-in id.
		if (descriptor == null) {
			// Create image descriptor
			descriptor = ImagesPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.images", IMAGE_PATH + id + "."
					+ extension.name().toLowerCase(Locale.ENGLISH));
			// imageDescriptorFromPlugin returns null when the file cannot be found; JFace's
			// missing-image descriptor is used instead, so a wrong name shows the small red square
			// rather than failing.
			if (descriptor == null) {
				descriptor = ImageDescriptor.getMissingImageDescriptor();
			}
			// Add image descriptor to registry
			if (descriptor != null) {
				// The fallback is registered under the id as well, so that id keeps the missing
				// image for as long as this registry lives.
				ImagesPlugin.getDefault().getImageRegistry().put(id, descriptor);
			}
		}
		return descriptor;
	}

	// ***********************************
	// base:		the base image
	// idOverlays:	id's of the overlay images in the registry
	// idOverlays uses the following order for the overlay images
	//	[0]: top right
	//	[1]: bottom right
	//	[2]: bottom left
	//	[3]: top left
	// so, the overlay images won't overlap
	// ***********************************
	public static Image getOverlayImage(Image base, final IMAGES_OVR16... idOverlays) {
		// Get the overlay image from registry
		StringBuffer id = new StringBuffer(new Integer(base.hashCode()).toString());
		// Key is the base's hashCode, then one '+' per slot plus the constant's name when the slot
		// is set, e.g. hash 12345 with (ERROR, null, null, PIN) gives 12345+ERROR+++PIN; the '+'
		// for empty slots keeps (ERROR, null) apart from (null, ERROR).
		for (int i = 0; i < idOverlays.length; i++) {
			id.append('+');
			// NOTE: "no overlay" is indicated by null
			if (idOverlays[i] != null) {
				id.append(idOverlays[i].name());
			}
		}
		// On a hit, the image comes from the OverlayImage descriptor that an earlier call stored
		// under this key.
		Image image = ImagesPlugin.getDefault().getImageRegistry().get(id.toString());
		// Slots 0 to 3 are read by index, so callers must pass at least four entries, null for an
		// empty corner; with fewer the access throws ArrayIndexOutOfBoundsException, and entries
		// past the fourth change only the key.
		if (image == null) {
			// NOTE: "no overlay" is indicated by null
			ImageDescriptor imageTopRight = null;
			ImageDescriptor imageBottomRight = null;
			ImageDescriptor imageBottomLeft = null;
			ImageDescriptor imageTopLeft = null;
			// imageDescriptor() also registers that overlay icon's own descriptor under its ovr16
			// id.
			if (idOverlays[0] != null) {
				imageTopRight = idOverlays[0].imageDescriptor();
			}
			if (idOverlays[1] != null) {
				imageBottomRight = idOverlays[1].imageDescriptor();
			}
			if (idOverlays[2] != null) {
				imageBottomLeft = idOverlays[2].imageDescriptor();
			}
			if (idOverlays[3] != null) {
				imageTopLeft = idOverlays[3].imageDescriptor();
			}
			// Each corner becomes a one-element row of the 2D array, and the composite keeps the
			// base's width and height, read from getImageData.
			OverlayImage overlayImage = new OverlayImage(base.getImageData(), new ImageDescriptor[][] {
					{ imageTopRight }, { imageBottomRight },
					{ imageBottomLeft }, { imageTopLeft } },
					new Point(base.getImageData().width, base.getImageData().height));
			// This first image comes from createImage directly; later calls with the same key get
			// the registry's own image, built from the descriptor put below.
			image = overlayImage.createImage();
			// Add the overlay image to registry
			ImagesPlugin.getDefault().getImageRegistry().put(id.toString(), overlayImage);
		}
		return image;
	}

    // ***********************************
    // base:		the base image
    // idOverlays:	descriptors of the overlay images
    // idOverlays uses the following order for the overlay images
    //	[0]: top right
    //	[1]: bottom right
    //	[2]: bottom left
    //	[3]: top left
    // so, the overlay images won't overlap
    // ***********************************
    public static Image getOverlayImage(Image base, final ImageDescriptor[] idOverlays) {
        // Get the overlay image from registry
        StringBuffer id = new StringBuffer(new Integer(base.hashCode()).toString());
        // Same key scheme as the enum overload, but each overlay adds its descriptor's hashCode,
        // e.g. base 12345 with one top-right descriptor of hash 678 gives 12345+678+++.
        for (int i = 0; i < idOverlays.length; i++) {
            id.append('+');
            // NOTE: "no overlay" is indicated by null
            if (idOverlays[i] != null) {
                id.append(new Integer(idOverlays[i].hashCode()).toString());
            }
        }
        Image image = ImagesPlugin.getDefault().getImageRegistry().get(id.toString());
        // No varargs here: the array must hold at least four entries, nulls allowed, with indexes
        // 0 to 3 for top right, bottom right, bottom left and top left.
        if (image == null) {
            // NOTE: "no overlay" is indicated by null
            ImageDescriptor imageTopRight = idOverlays[0];
            ImageDescriptor imageBottomRight = idOverlays[1];
            ImageDescriptor imageBottomLeft = idOverlays[2];
            ImageDescriptor imageTopLeft = idOverlays[3];

            // The descriptors go in unchanged, so none of them is registered on its own, unlike
            // the corner constants in the enum overload.
            OverlayImage overlayImage = new OverlayImage(base.getImageData(), new ImageDescriptor[][] { { imageTopRight }, { imageBottomRight }, { imageBottomLeft },
                    { imageTopLeft } }, new Point(base.getImageData().width, base.getImageData().height));

            // As in the enum overload, this first image is made by createImage, and later hits
            // return the registry's image built from the stored descriptor.
            image = overlayImage.createImage();
            // Add the overlay image to registry
            ImagesPlugin.getDefault().getImageRegistry().put(id.toString(), overlayImage);
        }
        return image;
    }

	// ***********************************
	// base:		the base image
	// idOverlays:	id's of the overlay images in the registry
	// idOverlays uses the following order for the overlay images
	//	[0]: top right
	//	[1]: bottom right
	//	[2]: bottom left
	//	[3]: top left
	// so, the overlay images won't overlap
	// ***********************************
	public static ImageDescriptor getOverlayImageDescriptor(Image base, final IMAGES_OVR16... idOverlays) {
		// Build the overlay id (not used for a registry lookup here)
		StringBuffer id = new StringBuffer(new Integer(base.hashCode()).toString());
		for (int i = 0; i < idOverlays.length; i++) {
			id.append('+');
			// NOTE: "no overlay" is indicated by null
			if (idOverlays[i] != null) {
				id.append(idOverlays[i].name());
			}
		}
		// NOTE: "no overlay" is indicated by null
		ImageDescriptor imageTopRight = null;
		ImageDescriptor imageBottomRight = null;
		ImageDescriptor imageBottomLeft = null;
		ImageDescriptor imageTopLeft = null;
		// Also needs at least four entries; each non-null constant is turned into its registered
		// ovr16 descriptor.
		if (idOverlays[0] != null) {
			imageTopRight = idOverlays[0].imageDescriptor();
		}
		if (idOverlays[1] != null) {
			imageBottomRight = idOverlays[1].imageDescriptor();
		}
		if (idOverlays[2] != null) {
			imageBottomLeft = idOverlays[2].imageDescriptor();
		}
		if (idOverlays[3] != null) {
			imageTopLeft = idOverlays[3].imageDescriptor();
		}
		// A new OverlayImage is built on every call and not put into the registry, so any image a
		// caller creates from it belongs to that caller to dispose.
		OverlayImage overlayImage = new OverlayImage(base.getImageData(), new ImageDescriptor[][] {
				{ imageTopRight }, { imageBottomRight },
				{ imageBottomLeft }, { imageTopLeft } },
				new Point(base.getImageData().width, base.getImageData().height));
		return overlayImage;
	}
}
