package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.admin.AdminPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Holds a snapshot of the EXPORT_TABLE.* entries in the plugin preference store. Changes to the
 * fields reach the store only through save(), and load() overwrites any unsaved changes.
 */
public class ExportTablePreferences {

	/**
	 * Allowed values for the selection key. The default is VAL_SELECTION_FIND.
	 */
	public static final String VAL_SELECTION_FIND = "find";
	public static final String VAL_SELECTION_EXPLORE = "explore";

	private static final String PREF_NAME = "EXPORT_TABLE"; //$NON-NLS-1$

	// preference keys
	private static final String KEY_SELECTION = "selection";
	private static final String KEY_DATA = "data";
	private static final String KEY_WITH_DEPENDENCIES = "withdependencies";
	private static final String KEY_FORMAT = "format";
	private static final String KEY_LOCATION = "location";
	private static final String KEY_LOCATION_ON_CLIENT = "locationOnClient";
	private static final String KEY_FIND_INC_COLUMNS = "includecolumns";
	private static final String KEY_FIND_INC_COMMENT = "includecomment";
	private static final String KEY_SERVER_SIDE_EXPORT = "serversideexport";
	private static final String KEY_NUMBER_OF_THREADS = "numberofthreads";
	private static final String KEY_USE_DEFAULT_DIRECTORY = "usedefaultdirectory";

	/**
	 * The selection
	 */
	private String selection;
	/**
	 * The data
	 */
	private boolean data;
	/**
	 * The with dependencies
	 */
	private boolean withDependencies;
	/**
	 * The format
	 */
	private ExportTableManager.EXPORT_FORMAT format;
	/**
	 * The location on the host
	 */
	private String location;
	/**
	 * The location on the client
	 */
	private String locationOnClient;
	/**
	 * Whether the find includes columns
	 */
	private boolean includeColumns;
	/**
	 * Whether the find includes comments
	 */
	private boolean includeComment;
	/**
	 * The server-side export
	 */
	private boolean serverSideExport;
	/**
	 * The number of threads
	 */
	private int numberOfThreads;
	/**
	 * The use default directory.
	 */
	private boolean useDefaultDirectory;

	/**
	 * Defaults are registered before loading, so keys never stored read back as those defaults,
	 * e.g. 1 thread and BINARY format.
	 */
	public ExportTablePreferences() {
		setDefault();
		load();
	}

	/**
	 * Initialize preferences for export table.
	 * 
	 */
	public final void load() {
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();

		selection = store.getString(getNameFor(KEY_SELECTION));
		data = store.getBoolean(getNameFor(KEY_DATA));
		withDependencies = store.getBoolean(getNameFor(KEY_WITH_DEPENDENCIES));
		String value = store.getString(getNameFor(KEY_FORMAT));
		try {
			// The stored text must match a constant name exactly, as written by save(). If it does
			// not, the error is logged and format is left unchanged.
			format = ExportTableManager.EXPORT_FORMAT.valueOf(value);
		} catch (IllegalArgumentException e) {
			AdminPlugin.getLogger().log(e.getMessage(), e);
		}
		location = store.getString(getNameFor(KEY_LOCATION));
		locationOnClient = store.getString(getNameFor(KEY_LOCATION_ON_CLIENT));
		includeColumns = store.getBoolean(getNameFor(KEY_FIND_INC_COLUMNS));
		includeComment = store.getBoolean(getNameFor(KEY_FIND_INC_COMMENT));
		serverSideExport = store.getBoolean(getNameFor(KEY_SERVER_SIDE_EXPORT));
		// A value of 1 or less makes buildExportCommand omit the THREADS option.
		numberOfThreads = store.getInt(getNameFor(KEY_NUMBER_OF_THREADS));
		useDefaultDirectory = store.getBoolean(getNameFor(KEY_USE_DEFAULT_DIRECTORY));
	}

	/**
	 * Saves preferences for export table.
	 * 
	 */
	public void save() {
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();

		store.setValue(getNameFor(KEY_SELECTION), selection);
		store.setValue(getNameFor(KEY_DATA), data);
		store.setValue(getNameFor(KEY_WITH_DEPENDENCIES), withDependencies);
		// Stored as the enum name so that load() can read it back with valueOf.
		store.setValue(getNameFor(KEY_FORMAT), format.name());
		store.setValue(getNameFor(KEY_LOCATION), location);
		store.setValue(getNameFor(KEY_LOCATION_ON_CLIENT), locationOnClient);
		store.setValue(getNameFor(KEY_FIND_INC_COLUMNS), includeColumns);
		store.setValue(getNameFor(KEY_FIND_INC_COMMENT), includeComment);
		store.setValue(getNameFor(KEY_SERVER_SIDE_EXPORT), serverSideExport);
		store.setValue(getNameFor(KEY_NUMBER_OF_THREADS), numberOfThreads);
		store.setValue(getNameFor(KEY_USE_DEFAULT_DIRECTORY), useDefaultDirectory);
	}

	/**
	 * Sets the default preference values for export table.
	 * 
	 */
	public final void setDefault() {
		IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();

		// setDefault changes only the fallback values. Values already stored by the user are kept.
		store.setDefault(getNameFor(KEY_SELECTION), VAL_SELECTION_FIND);
		store.setDefault(getNameFor(KEY_DATA), true);
		store.setDefault(getNameFor(KEY_WITH_DEPENDENCIES), true);
		store.setDefault(getNameFor(KEY_FORMAT), ExportTableManager.EXPORT_FORMAT.BINARY.name());
		store.setDefault(getNameFor(KEY_LOCATION), "");
		store.setDefault(getNameFor(KEY_LOCATION_ON_CLIENT), "");
		store.setDefault(getNameFor(KEY_FIND_INC_COLUMNS), false);
		store.setDefault(getNameFor(KEY_FIND_INC_COMMENT), false);
		store.setDefault(getNameFor(KEY_SERVER_SIDE_EXPORT), true);
		store.setDefault(getNameFor(KEY_NUMBER_OF_THREADS), 1);
		store.setDefault(getNameFor(KEY_USE_DEFAULT_DIRECTORY), true);
	}

	/**
	 * @return the selection
	 */
	public String getSelection() {
		return selection;
	}

	/**
	 * @param selection
	 *            the selection to set
	 */
	public void setSelection(String selection) {
		this.selection = selection;
	}

	/**
	 * @return the data
	 */
	public boolean isData() {
		return data;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(boolean data) {
		this.data = data;
	}

	/**
	 * @return the withDependencies
	 */
	public boolean isWithDependenciew() {
		return withDependencies;
	}

	/**
	 * @param withDependencies
	 *            the withDependencies to set
	 */
	public void setWithDependencies(boolean withDependencies) {
		this.withDependencies = withDependencies;
	}

	/**
	 * @return the format
	 */
	public ExportTableManager.EXPORT_FORMAT getFormat() {
		return format;
	}

	/**
	 * @param format
	 *            the format to set
	 */
	public void setFormat(ExportTableManager.EXPORT_FORMAT format) {
		this.format = format;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @param location
	 *            the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return the location on the client
	 */
	public String getLocationOnClient() {
		return locationOnClient;
	}

	/**
	 * @param path
	 *            the locationOnClient to set
	 */
	public void setLocationOnClient(String path) {
		this.locationOnClient = path;
	}

	/**
	 * @return the includeColumns
	 */
	public boolean isIncludeColumns() {
		return includeColumns;
	}

	/**
	 * @param includeColumns
	 *            the includeColumns to set
	 */
	public void setIncludeColumns(boolean includeColumns) {
		this.includeColumns = includeColumns;
	}

	/**
	 * @return the includeComment
	 */
	public boolean isIncludeComment() {
		return includeComment;
	}

	/**
	 * @param includeComment
	 *            the includeComment to set
	 */
	public void setIncludeComment(boolean includeComment) {
		this.includeComment = includeComment;
	}

	/**
	 * @return the serverSideExport
	 */
	public boolean isServerSideExport() {
		return serverSideExport;
	}

	/**
	 * @param serverSideExport
	 *            the serverSideExport to set
	 */
	public void setServerSideExport(boolean serverSideExport) {
		this.serverSideExport = serverSideExport;
	}

	/**
	 * @return the numberOfThreads
	 */
	public int getNumberOfThreads() {
		return numberOfThreads;
	}

	/**
	 * @param numberOfThreads
	 *            the numberOfThreads to set
	 */
	public void setNumberOfThreads(int numberOfThreads) {
		this.numberOfThreads = numberOfThreads;
	}

	/**
	 * Gets the useDefaultDirectory.
	 * 
	 * @return the useDefaultDirectory
	 */
	public boolean isUseDefaultDirectory() {
		return useDefaultDirectory;
	}

	/**
	 * Sets the use default directory.
	 * 
	 * @param useDefaultDirectory
	 *            the useDefaultDirectory to set
	 */
	public void setUseDefaultDirectory(boolean useDefaultDirectory) {
		this.useDefaultDirectory = useDefaultDirectory;
	}

	/**
	 * Example: KEY_FORMAT gives "EXPORT_TABLE.format".
	 */
	private String getNameFor(String key) {
		return new StringBuilder(PREF_NAME).append(".").append(key).toString();
	}
}
