/*
 * Builds and keeps the tree of system-information statements for the admin view: a root folder
 * whose first child is a system folder. update() resets all state, then fills the system folder
 * either from the database view M_SYSTEM_INFORMATION_STATEMENTS (when the connection reports that
 * feature) or from an XML file bundled with the plugin. It then merges an optional user XML file,
 * named in the admin preferences, into the root folder. The resolved user file, its timestamp and
 * the read-only and dirty flags set there are what save() writes to and what checkChanged()
 * compares against.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.sql.NClob;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;
import org.eclipse.ui.progress.IElementCollector;

public class SystemTablesContent extends AdminContent {

	public static final int MAX_NAME_LEN = 256;

	public static final int MAX_DESCRIPTION_LEN = 1024;

	public static final int MAX_SQL_LEN = 4194304;

	public static final int MAX_FOLDER_DEPTH = 32;

	/**
	 * FileLocator replaces the $nl$ segment with the current locale's folder when it resolves this
	 * path in the bundle.
	 */
	private static final String SYSTABS_FILE = "$nl$/systabs.xml"; //$NON-NLS-1$

	/**
	 * Root element name written by save().
	 */
	private static final String TYPE_SYSTABS = "systabs"; //$NON-NLS-1$

	private static final String STATE_FILE_VERSION = "1.0"; //$NON-NLS-1$

	private static final String KEY_VERSION = "version"; //$NON-NLS-1$
	
	/**
	 * Child element read from both the bundled and the user file, and written by save().
	 */
	private static final String TYPE_SYSTEMTABLES = "systemtables";
	
	/**
	 * updateFromEngine reads the three selected columns by position: 1 is the name, 2 the
	 * description and 3 the statement text as an NClob.
	 */
	private static final String SQL = "SELECT \"NAME\", \"DESCRIPTION\", \"STATEMENT\" FROM \"PUBLIC\".\"M_SYSTEM_INFORMATION_STATEMENTS\"";

	private SystemTablesFolder root;

	private SystemTablesFolder system;

	/**
	 * Set from the preferences in updateWithCustomerFile; together with the update status it
	 * decides readOnly.
	 */
	private boolean isCustomerFile; 
	
	private String path;

	private String pathDefault;
	
	/**
	 * Stays null unless the user file option is on and a path is set; save() writes nothing while
	 * it is null.
	 */
	private File customerFile;

	/**
	 * Zero means no user file was loaded successfully, and checkChanged then skips the timestamp
	 * comparison.
	 */
	private long lastModified;

	private boolean readOnly;

	private boolean dirty;

	/**
	 * True while update() rebuilds the tree, so isDirty() reports false during that time.
	 */
	private boolean inUpdate;

	public SystemTablesContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.admin.AdminContent#update(org.eclipse.core.runtime.IProgressMonitor,
	 *      org.eclipse.ui.progress.IElementCollector)
	 */
	@Override
	public IStatus update(IProgressMonitor monitor,
			IElementCollector collector) {

		status = Status.OK_STATUS;

		// Clearing the user file fields first means a save after this update never writes to a
		// file from an earlier update.
		isCustomerFile = false;
		path = null;
		pathDefault = null;
		customerFile = null;

		lastModified = 0;

		inUpdate = true;
		// A fresh root drops every element from the previous update.
		root = new SystemTablesFolder(this);

		// The system folder must exist before either source runs, because both updateFromEngine
		// and updateFromFile add their statements to it.
		system = root.addSystemTableFolder(
				Messages.SYS_TABS_SYS_FLD_NAME_xtxt,
				Messages.SYS_TABS_SYS_FLD_DESC_xtxt, true);
		
		//check if "M_SYSTEM_INFORMATION_STATEMENTS" is part of the database (but only if we are connected)
		if(getActiveFeatures() != null && getActiveFeatures().contains(ActiveFeature.M_SYSTEM_INFORMATION_STATEMENTS.name())){
			//fill content from engine
			status = updateFromEngine(monitor, collector);
			
			//add customer file as well (if available)
			status = updateWithCustomerFile(monitor, collector);
		}else{
			//fill content from file
			status = updateFromFile(monitor, collector);
			
			//add customer file as well (if available)
			status = updateWithCustomerFile(monitor, collector);
		}
		

		// The collector is optional; when it is given, it receives the root's top-level elements.
		if (collector != null) {
			collector.add(root.getElements(), monitor);
		}

		stale = false;
		dirty = false;
		inUpdate = false;

		// The content is editable only when a user file is enabled and the update ended OK; for
		// example, with the option off, readOnly is true even when loading succeeded.
		readOnly = !isCustomerFile || !status.isOK();

		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);

		return status;
	}

	/**
	 * Runs the query and, for each row, reads the whole NClob in 8192-char chunks and adds the
	 * statement to the system folder. If execution fails, its status is returned before the folder
	 * is touched. A SQL or IO error stops the loop, and rows already added stay in the folder.
	 */
	private IStatus updateFromEngine(IProgressMonitor monitor,
			IElementCollector collector) {
		
		IStatus status = Status.OK_STATUS;
		
		//select system information from engine
		ResultSet resultSet;
		SQLExecutor executor = new SQLExecutor(connection, SQL);
		
		status = executor.execute(monitor);
		if(!status.isOK()){
			return status;
		}
		
		resultSet = executor.getResultSet();
		
		try {
			while (resultSet.next()){
				//extract information from result set and add it to "system"
				String name = resultSet.getString(1);
				String description = resultSet.getString(2);
				NClob lob = resultSet.getNClob(3);
				
				StringBuffer sqlStatement = new StringBuffer();
				Reader lobReader = null;
				try {
					lobReader = lob.getCharacterStream();
					char [] buffer = new char[8192];
					int len = 0;
					while( (len=lobReader.read(buffer)) != -1 ){
						sqlStatement.append(buffer, 0, len);
					}
				} finally {
					if (lobReader != null)
						try {
							lobReader.close();
						} catch (IOException e) {
							AdminPlugin.getLogger().log(Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr, e);
						}
				}
				lobReader.close();
				
				
				system.addSystemTableStatement(name, description, sqlStatement.toString());
			}
		} catch (SQLException e) {
			status = AdminPlugin
			.getStatusUtil()
			.getStatus(
					IStatus.ERROR,
					Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
					e);
		} catch (IOException e) {
			status = AdminPlugin
			.getStatusUtil()
			.getStatus(
					IStatus.ERROR,
					Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
					e);
		} finally{
			// The result set is closed whether or not reading failed.
			if(resultSet != null){
			    try {
				resultSet.close();
			    } catch (SQLException e) {
				AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
			    }
			}
		}
		
		
		return status;
		
	}

	/**
	 * Reads the bundled XML line by line (readLine drops the line breaks, so the lines are joined
	 * without them), parses it and restores the systemtables child into the system folder. A
	 * failure at any stage sets an error status, and later stages are skipped because xmlString or
	 * memento stays null. If the file is not found, location is null, and the resulting exception
	 * is caught by the catch(Exception) below.
	 */
	private IStatus updateFromFile(IProgressMonitor monitor,
			IElementCollector collector) {
		
		IStatus status = Status.OK_STATUS;

		//load content
		URL location = FileLocator.find(AdminPlugin.getDefault().getBundle(), new Path(SYSTABS_FILE), null);

		String xmlString = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(location.openStream(),"utf-8")); //$NON-NLS-1$
			StringBuffer buffer = new StringBuffer();
			String text = null;
			while ((text = reader.readLine()) != null) {
				buffer.append(text);
			}
			xmlString = buffer.toString();
		} catch (Exception e) {
			status = AdminPlugin
			.getStatusUtil()
			.getStatus(
					IStatus.ERROR,
					Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
					e);
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
					AdminPlugin
					.getLogger()
					.log(
							Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
							e);
				}
		}

		XMLMemento memento = null;
		if (xmlString != null) {
			try {
				memento = XMLMemento.createReadRoot(new StringReader(
						xmlString));
			} catch (WorkbenchException e) {
				status = AdminPlugin
				.getStatusUtil()
				.getStatus(
						IStatus.ERROR,
						Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
						e);
			}
		}

		if (memento != null) {
			IMemento systemTablesMemento = memento.getChild(TYPE_SYSTEMTABLES);

			if (systemTablesMemento != null) {
				try {
					system.restore(systemTablesMemento);
				} catch (Exception e) {
					status = AdminPlugin
					.getStatusUtil()
					.getStatus(
							IStatus.ERROR,
							Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
							e);
				}
			}
		}
		
		return status;
		
	}

	/**
	 * Loads the user XML file only when the preference is on and a path is set, and restores it
	 * into root, so its folders sit beside the system folder rather than inside it.
	 */
	private IStatus updateWithCustomerFile(IProgressMonitor monitor,
			IElementCollector collector) {
		
		IStatus status = Status.OK_STATUS;
		
		isCustomerFile = AdminPlugin.getAdminPreferences()
		.isCustomizedSystemInfo();
		path = AdminPlugin.getAdminPreferences()
				.getCustomizedSystemInfoFile();
		pathDefault = AdminPlugin.getAdminPreferences()
				.getDefaultLocationForCustomizedSystemInfo();
		
		//load customer file (if it exists, we can never know if the default option is in preferences but the
		//changes file is not defined)  
		if(isCustomerFile && !path.isEmpty()){
			// customerFile is set before the early returns below, so save() can later create the
			// file even when nothing was loaded.
			customerFile = new File(path);
			// A missing file at the default location is not an error: nothing is loaded and OK is
			// returned.
			if(!customerFile.exists() && (customerFile.getAbsoluteFile().toString().equals(pathDefault))){
				return status;
				
			}
			// File.length() is 0 both for an empty file and for a missing one, so a missing file
			// at a non-default path also returns OK with nothing loaded.
			if(customerFile.length() == 0){
				return status;
			}
			
			String xmlString = null;
			FileInputStream fis = null;
			BufferedReader reader = null;
			try {
				fis = new FileInputStream(customerFile);
				reader = new BufferedReader(new InputStreamReader(fis, "utf-8")); //$NON-NLS-1$
				StringBuffer buffer = new StringBuffer();
				String text = null;
				while ((text = reader.readLine()) != null) {
					buffer.append(text);
				}
				xmlString = buffer.toString();

			} catch (Exception e) {
				status = AdminPlugin
				.getStatusUtil()
				.getStatus(
						IStatus.ERROR,
						Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
						e);
			} finally {
				if (reader != null)
					try {
						reader.close();
					} catch (IOException e) {
						AdminPlugin
						.getLogger()
						.log(
								Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
								e);
					}
				if (fis != null)
					try {
						fis.close();
					} catch (IOException e) {
						AdminPlugin
						.getLogger()
						.log(
								Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
								e);
					}
			}

			XMLMemento memento = null;
			if (xmlString != null) {
				try {
					memento = XMLMemento.createReadRoot(new StringReader(
							xmlString));
				} catch (WorkbenchException e) {
					status = AdminPlugin
					.getStatusUtil()
					.getStatus(
							IStatus.ERROR,
							Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
							e);
				}
			}

			if (memento != null) {
				IMemento systemTablesMemento = memento.getChild(TYPE_SYSTEMTABLES);

				if (systemTablesMemento != null) {
					try {
						root.restore(systemTablesMemento);
					} catch (Exception e) {
						status = AdminPlugin
						.getStatusUtil()
						.getStatus(
								IStatus.ERROR,
								Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
								e);
					}
				}
			}

			// The timestamp is recorded only after a fully successful load, so checkChanged stays
			// silent after a failed one.
			if (status.isOK())
				lastModified = customerFile.lastModified();
		
		}
		
		return status;
		
	}

	
	public SystemTablesFolder getRoot() {
		return root;
	}

	public SystemTablesFolder getSystem() {
		return system;
	}
	
	/**
	 * Looks only inside the system folder, not in folders that came from the user file.
	 */
	public SystemTablesStatement getSystemSystemElement(String name) {
		return system.getSystemTableStatement(name);
	}

	/**
	 * Read-only content and content that is being rebuilt are never reported dirty, whatever the
	 * dirty flag says.
	 */
	public boolean isDirty() {
		if (isReadOnly())
			return false;

		if (inUpdate)
			return false;

		return dirty;
	}

	public void markDirty() {
		dirty = true;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public boolean isCustomerFile() {
		return isCustomerFile;
	}

	/**
	 * @param monitor the progress monitor
	 * 
	 */
	public IStatus save(IProgressMonitor monitor) {
		/*
		 * <systabs version="1.0"> <systemtables> ... </systemtables> </systabs>
		 */
		IStatus status = Status.OK_STATUS;

		// The whole tree is serialized even when customerFile is null; in that case nothing is
		// written, but the status stays OK and dirty is cleared.
		XMLMemento memento = XMLMemento.createWriteRoot(TYPE_SYSTABS);
		memento.putString(KEY_VERSION, STATE_FILE_VERSION);

		if (root != null) {
			IMemento systemTablesMemento = memento.createChild(TYPE_SYSTEMTABLES);
			root.save(systemTablesMemento);
		}

		if (customerFile != null) {
			StringWriter writer = null;
			FileOutputStream fos = null;
			OutputStreamWriter output = null;
			try {
				// Serializing into a string first means an error here happens before
				// FileOutputStream is opened, and therefore before the existing file is truncated.
				writer = new StringWriter();
				memento.save(writer);
				writer.flush();

				fos = new FileOutputStream(customerFile);

				output = new OutputStreamWriter(fos, "utf-8"); //$NON-NLS-1$
				output.write(writer.toString());
			} catch (IOException e) {
				status = AdminPlugin
						.getStatusUtil()
						.getStatus(
								IStatus.ERROR,
								NLS
										.bind(
												Messages.SystemTablesContent_Error_writing_file_NOTR,
												customerFile
														.getAbsolutePath()), e);
			} finally {
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException e) {
						AdminPlugin
								.getLogger()
								.log(
										Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
										e);
					}
				}

				// The character writer is flushed and closed before the byte stream so that its
				// buffered, encoded output reaches the file.
				if (output != null) {
					try {
						output.flush();
					} catch (IOException e) {
						AdminPlugin
								.getLogger()
								.log(
										Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
										e);
					}
					try {
						output.close();
					} catch (IOException e) {
						AdminPlugin
								.getLogger()
								.log(
										Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
										e);
					}
				}
				if (fos != null) {
					try {
						fos.flush();
					} catch (IOException e) {
						AdminPlugin
								.getLogger()
								.log(
										Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
										e);
					}
					try {
						fos.close();
					} catch (IOException e) {
						AdminPlugin
								.getLogger()
								.log(
										Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr,
										e);
					}
				}
			}
		}

		// Dirty is cleared only when the write succeeded, so a failed save leaves the content
		// marked as changed.
		if (status.isOK())
			dirty = false;

		return status;
	}

	/**
	 * @param monitor the progress monitor
	 */
	public IStatus checkChanged(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		
		// A warning is raised only when a loaded user file still exists and its timestamp differs;
		// for example, a file loaded at time T1 and edited elsewhere to T2 produces a warning
		// built from the modified and overwrite messages, filled with the file name and path.
		if (customerFile != null && customerFile.exists() && lastModified > 0
				&& customerFile.lastModified() != lastModified) {
			status = AdminPlugin
					.getStatusUtil()
					.getStatus(
							IStatus.WARNING,
							NLS
									.bind(
											Messages.SystemTablesContent_File_has_been_modified_XTXT +
													Messages.SystemTablesContent_Overwrite_question_XTXT,
											customerFile.getName(),
											customerFile.getPath()), -1);
		}

		return status;
	}

}
