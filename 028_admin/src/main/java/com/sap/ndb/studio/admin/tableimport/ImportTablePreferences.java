/*
 * Holds the table import wizard's choices in memory and mirrors most of them into the admin
 * plugin's preference store, under keys that start with IMPORT_TABLE. The constructor registers
 * the defaults first and then loads, so a key that was never written comes back with its default.
 * Callers change the fields through the setters and must call save to write them back. The
 * selection string is kept only in memory; load and save never touch it.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.AdminPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

public class ImportTablePreferences
{
	private static final String PREF_NAME = "IMPORT_TABLE"; //$NON-NLS-1$

	private static final String KEY_CATALOG = "catalog"; //$NON-NLS-1$

	private static final String KEY_DATA = "data"; //$NON-NLS-1$

	private static final String KEY_WITH_DEPENDENCIES = "withdependencies"; //$NON-NLS-1$

	private static final String KEY_LOCATION = "location"; //$NON-NLS-1$
	
	private static final String KEY_LOCATION_ON_CLIENT = "locationOnClient"; //$NON-NLS-1$

	private static final String KEY_SERVER_SIDE_IMPORT = "serversideimport"; //$NON-NLS-1$

	private static final String KEY_USE_DEFAULT_DIRECTORY = "usedefaultdirectory"; //$NON-NLS-1$

	private static final String KEY_NUMBER_OF_THREADS = "numberofthreads"; //$NON-NLS-1$
	
	private static final String KEY_NUMBER_OF_SRID = "numberofsrid"; //$NON-NLS-1$

	/**
	 * Set only through setSelection; load, save and setDefault ignore it, so it starts as null in
	 * each new instance.
	 */
	private String selection;

	private boolean catalog;

	private boolean data;

	private boolean withDependencies;

	private String location;

	private String locationOnClient;

	private boolean serverSideImport;

	private boolean useDefaultDirectory;

	private int numberOfThreads;

	/**
	 * setDefault registers no default for this key, so until a value is saved, load reads the
	 * store's built-in int default, 0.
	 */
	private int numberOfSRID;
	
	public ImportTablePreferences()
	{
		// setDefault must run before load: with the defaults registered first, each get call on an
		// unset key returns the registered value, for example true for the data flag and 1 for the
		// thread count.
		this.setDefault();
		this.load();
	}

	/**
	 * Overwrites every persisted field from the store, so any change made through a setter and not
	 * yet saved is lost.
	 */
	public final void load()
	{
		final IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
		this.catalog = store.getBoolean(this.getNameFor(KEY_CATALOG));
		this.data = store.getBoolean(this.getNameFor(KEY_DATA));
		this.withDependencies = store.getBoolean(this.getNameFor(KEY_WITH_DEPENDENCIES));
		this.location = store.getString(this.getNameFor(KEY_LOCATION));
		this.locationOnClient = store.getString(this.getNameFor(KEY_LOCATION_ON_CLIENT));
		this.serverSideImport = store.getBoolean(this.getNameFor(KEY_SERVER_SIDE_IMPORT));
		this.useDefaultDirectory = store.getBoolean(this.getNameFor(KEY_USE_DEFAULT_DIRECTORY));
		this.numberOfThreads = store.getInt(this.getNameFor(KEY_NUMBER_OF_THREADS));
		this.numberOfSRID = store.getInt(this.getNameFor(KEY_NUMBER_OF_SRID));
	}

	/**
	 * Writes the nine persisted fields back under the same keys that load reads, so a later
	 * instance's load returns these values.
	 */
	public void save()
	{
		final IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
		store.setValue(this.getNameFor(KEY_CATALOG), this.catalog);
		store.setValue(this.getNameFor(KEY_DATA), this.data);
		store.setValue(this.getNameFor(KEY_WITH_DEPENDENCIES), this.withDependencies);
		store.setValue(this.getNameFor(KEY_LOCATION), this.location);
		store.setValue(this.getNameFor(KEY_LOCATION_ON_CLIENT), this.locationOnClient);
		store.setValue(this.getNameFor(KEY_SERVER_SIDE_IMPORT), this.serverSideImport);
		store.setValue(this.getNameFor(KEY_USE_DEFAULT_DIRECTORY), this.useDefaultDirectory);
		store.setValue(this.getNameFor(KEY_NUMBER_OF_THREADS), this.numberOfThreads);
		store.setValue(this.getNameFor(KEY_NUMBER_OF_SRID), this.numberOfSRID);
	}

	/**
	 * Registers fallback values only and changes no field, so the fields pick up the defaults only
	 * on the next load. Both location strings default to empty and the thread count defaults to 1.
	 */
	public final void setDefault()
	{
		final IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
		store.setDefault(this.getNameFor(KEY_CATALOG), true);
		store.setDefault(this.getNameFor(KEY_DATA), true);
		store.setDefault(this.getNameFor(KEY_WITH_DEPENDENCIES), true);
		store.setDefault(this.getNameFor(KEY_LOCATION), "");
		store.setDefault(this.getNameFor(KEY_LOCATION_ON_CLIENT), "");
		store.setDefault(this.getNameFor(KEY_SERVER_SIDE_IMPORT), true);
		store.setDefault(this.getNameFor(KEY_USE_DEFAULT_DIRECTORY), true);
		store.setDefault(this.getNameFor(KEY_NUMBER_OF_THREADS), 1);
	}
	
	public String getSelection()
	{
		return this.selection;
	}

	public void setSelection(final String selection)
	{
		this.selection = selection;
	}

	public boolean isData()
	{
		return this.data;
	}

	public void setData(final boolean data)
	{
		this.data = data;
	}

	public boolean isWithDependenciew()
	{
		return this.withDependencies;
	}

	public void setWithDependencies(final boolean withDependencies)
	{
		this.withDependencies = withDependencies;
	}

	public String getLocation()
	{
		return this.location;
	}

	public void setLocation(final String location)
	{
		this.location = location;
	}

	public String getLocationOnClient()
	{
		return this.locationOnClient;
	}
	
	public void setLocationOnClient(final String location)
	{
		this.locationOnClient = location;
	}
	
	public boolean isServerSideImport()
	{
		return this.serverSideImport;
	}

	public void SetServerSideImport(final boolean serverSideImport)
	{
		this.serverSideImport = serverSideImport;
	}

	public boolean isUseDefaultDirectory()
	{
		return this.useDefaultDirectory;
	}

	public void SetUseDefaultDirectory(final boolean useDefaultDirectory)
	{
		this.useDefaultDirectory = useDefaultDirectory;
	}

	public void setNumberOfThreads(final int numberOfThreads)
	{
		this.numberOfThreads = numberOfThreads;
	}

	public int getNumberOfThreads()
	{
		return this.numberOfThreads;
	}

	public void setNumberOfSRID(final int numberOfSRID)
	{
		this.numberOfSRID = numberOfSRID;
	}

	public int getNumberOfSRID()
	{
		return this.numberOfSRID;
	}
	
	/**
	 * Builds the full store key from the shared prefix, a dot and the short key; for example,
	 * KEY_DATA gives IMPORT_TABLE.data.
	 */
	private String getNameFor(final String key)
	{
		return new StringBuilder().append(PREF_NAME).append('.').append(key).toString();
	}

}
