package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.i18n.Messages;

import java.util.HashMap;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IMemento;

public class SystemTablesFolder extends SystemTablesElement {
	
	private static final String TYPE_SYSTEMTABLE = "systemtable"; //$NON-NLS-1$
	private static final String TYPE_FOLDER = "folder"; //$NON-NLS-1$
	
	private static final String KEY_NAME = "name"; //$NON-NLS-1$
	
	private static final String TYPE_DESCRIPTION = "description"; //$NON-NLS-1$
	private static final String TYPE_SQL = "sql"; //$NON-NLS-1$
		
	/**
	 * Both maps are keyed by element name, so names are unique per kind within one folder. A put
	 * with an existing name replaces the earlier entry.
	 */
	private HashMap<String, SystemTablesStatement> mapOfStatements;
	private HashMap<String, SystemTablesFolder> mapOfFolders;
	
	/**
	 * Root constructor: no parent, empty name and description.
	 */
	SystemTablesFolder(SystemTablesContent content) {
		this(content, null, "", ""); 
	}
	
	public SystemTablesFolder(SystemTablesContent content, SystemTablesFolder parent,
			String name, String description) {
		this(content, parent, name, description, false);
	}
	
	public SystemTablesFolder(SystemTablesContent content, SystemTablesFolder parent,
			String name, String description, boolean system) {
		super(content, parent, name, description, system);
		
	    mapOfStatements = new HashMap<String, SystemTablesStatement>();
	    mapOfFolders = new HashMap<String, SystemTablesFolder>();
	}
	
	/**
	 * Returns an array of SystemTableFolders that belongs to this
	 * SystemTableFolder.
	 * <p>
	 * @return SystemTableFolders that belongs to this SystemTableFolder
	 */
	public SystemTablesFolder[] getSystemTableFolders() {
		return mapOfFolders.values().toArray(new SystemTablesFolder[mapOfFolders.size()]);
	}
	
	/**
	 * Returns the SystemTableFolder under 'name'.
	 * <p>
	 * @param name the name of the SystemTableFolder to be returned
	 * @return the SystemTableFolder
	 */
	public SystemTablesFolder getSystemTableFolder(String name) {
		
		return mapOfFolders.get(name);
	}
	
	/**
	 * Returns an array of SystemTableStatement that the SystemTableFolder contains
	 * <p>
	 * @return the SystemTableStatement that the SystemTableFolder contains
	 */
	public SystemTablesStatement[] getSystemTableStatements() {
		return mapOfStatements.values().toArray(new SystemTablesStatement[mapOfStatements.size()]);
	}
	
	/**
	 * Returns the map of SystemTableStatements.
	 * @return the map of SystemTableStatements
	 */
	public HashMap<String, SystemTablesStatement> getMapOfStatements() {
		// Returns the live map; changes made through it skip markDirty().
		return mapOfStatements;
	}
	
	/**
	 * Return all elements contained the SystemTableFolder.
	 * <p>
	 * @return all elements contained in the SystemTableFolder
	 */
	public Object[] getElements() {
		
		// Folders come first, then statements. Order within each group follows HashMap iteration,
		// not insertion.
		SystemTablesFolder[] folder = getSystemTableFolders();
		SystemTablesStatement[] statement = getSystemTableStatements(); 
		Object[] o = new Object[folder.length + statement.length];
		System.arraycopy(folder, 0, o, 0, folder.length);
		System.arraycopy(statement, 0, o, folder.length, statement.length);
		return o;
	}
	
	/**
	 * Add a SystemTableStatement to the SystemTableFolder.
	 * <p>
	 * @param name the SystemTableStatement name
	 * @param description the SystemTableStatement description
	 * @param sqlStatement the SQL statement
	 * @return the added SystemTableStatement
	 */
	public SystemTablesStatement addSystemTableStatement(String name, String description, String sqlStatement) {
		
		SystemTablesStatement statement = new SystemTablesStatement(content, this, name, description, sqlStatement, system);
		// A statement with an already used name silently replaces the old one.
		mapOfStatements.put(statement.getName(), statement);
		content.markDirty();
		return statement;
	}
	
	/**
	 * Removes the SystemTablesStatement from the mapOfStatements.
	 * <p>
	 * @param statement the SystemTablesStatement to be removed
	 */
	public void removeSystemTableStatement(SystemTablesStatement statement) {
		mapOfStatements.remove(statement.getName()); // name is the key
		content.markDirty();
	}

	/**
	 * Adds a SystemTableFolder to this SystemTableFolder.
	 * <p>
	 * @param name the SystemTableFolder name
	 * @param description the SystemTableFolder description
	 * @return the added SystemTableFolder
	 */
	public SystemTablesFolder addSystemTableFolder(String name, String description) {
		return addSystemTableFolder(name, description, false);
	}
	
	/**
	 * Adds a SystemTableFolder to this SystemTableFolder.
	 * <p>
	 * @param name
	 * @param description
	 * @param system
	 * @return the added SystemTableFolder
	 */
	public SystemTablesFolder addSystemTableFolder(String name, String description, boolean system) {
		
		SystemTablesFolder folder = new SystemTablesFolder(content, this, name, description, system);
		mapOfFolders.put(folder.getName(), folder);
		content.markDirty();
		return folder;
	}
	
	/**
	 * Removed the specified SystemTableFolder from the mapOfFolders.
	 * <p>
	 * @param folder the SystemTabelFolder to be removed
	 */
	public void removeSystemTableFolder(SystemTablesFolder folder) {
		mapOfFolders.remove(folder.getName()); // name is the key
		content.markDirty();
	}
	
    /**
     * Calls clearSystemTableFolder on every subfolder.
     */
	public void clearSystemTableFolder() {

		for(SystemTablesFolder folder : mapOfFolders.values()) {
			folder.clearSystemTableFolder();
		}
	}

	/**
	 * Rename existing SystemTableFolder to the new name and description.
	 * <p>
	 * @param folder the SystemTableFolder to be renamed
	 * @param newName the new name
	 * @param newDescription the new description
	 */
	public void renameSystemTableFolder(SystemTablesFolder folder, String newName, String newDescription) {
		
		// The entry is re-keyed only on an actual change. The old key is removed before the name
		// changes, since it could not be found afterwards. An unchanged name and description
		// leaves content clean.
		if(!folder.name.equals(newName) || !folder.description.equals(newDescription)) {
			
			mapOfFolders.remove(folder.getName());
			
			folder.name = newName;
			folder.description = newDescription;
			
			mapOfFolders.put(folder.getName(), folder); // name is the key
			content.markDirty();
		}
		
	}
	
	public void renameSystemTableStatement(SystemTablesStatement statement, String newName, String newDescription) {
		
		// Same re-keying rule as for folders: remove under the old name, then put under the new
		// one.
		if(!statement.name.equals(newName) || !statement.description.equals(newDescription)) {
			
			mapOfStatements.remove(statement.getName());
			
			statement.name = newName;
			statement.description = newDescription;
			
			mapOfStatements.put(statement.getName(), statement); // name is the key
			content.markDirty();
		}
		
	}
	
	/**
	 * Returns true if the folder specified by 'name' exists.
	 * <p>
	 * @param name the name of the folder
	 * @return true if it exists
	 */
	public boolean existsSystemTableFolder(String name) {
		
		SystemTablesFolder folder = mapOfFolders.get(name);
		if(folder != null) return true;
		return false;
	}
	
	/**
	 * Returns the SystemTableStatement that belongs to this SystemTableFolder specified by 'name'.
	 * <p>
	 * @param name the name of the SystemTableStatement
	 * @return the SystemTableStatement specified by 'name'
	 */
	public SystemTablesStatement getSystemTableStatement(String name) {
		
		return mapOfStatements.get(name);
	}
	
	/**
	 * Returns true if the statement specified by 'name' exists. 
	 * <p>
	 * @param name the name of the statement
	 * @return true if it exists
	 */
	public boolean existsSystemTableStatement(String name) {
		
		SystemTablesStatement statement = mapOfStatements.get(name); 
		if(statement != null) return true;
		return false;
	}
	
	/**
	 * Returns true if this SystemTableFolder is root of AdminContent.
	 * <p>
	 * @return true if root
	 */
	public boolean isRoot() {
		return this.equals(content.getRoot());
	}
	
	/**
	 * Each recursive call checks its own depth, so loading stops once getLevel() exceeds 32.
	 * Limits mirror the dialog's text limits: name 256, description 1024.
	 */
	public void restore(IMemento parent) throws Exception {
		
		if(getLevel() > 32)
			throw new Exception(
					NLS.bind(Messages.SYS_INF_MAX_FLD_DEPTH_notr,
							32));
		
		SystemTablesFolder folder;
		for(IMemento childFolder : parent.getChildren(TYPE_FOLDER)) {
			
			String name = childFolder.getString(KEY_NAME);
			if(name != null && name.length() > 256)
				throw new Exception(
						NLS.bind(Messages.SYS_INF_MAX_NAM_LEN_notr,
								256));
			
			String description = "";
			IMemento childDesc = childFolder.getChild(TYPE_DESCRIPTION);
			if(childDesc != null) {
				// A description child without text data can yield null here instead of the ""
				// default.
				description = childDesc.getTextData();
				if(description != null && 
						description.length() > 1024)
					throw new Exception(
							NLS.bind(Messages.SYS_INF_MAX_DES_LEN_notr,
									1024));
			}
			// Restored folders are always non-system and are put directly into the map, without
			// markDirty().
			folder = new SystemTablesFolder(content, this, name, description);
			mapOfFolders.put(folder.getName(), folder);
			
        	// Depth-first: a folder's whole subtree is loaded before its next sibling.
        	folder.restore(childFolder);
		}
		
		for(IMemento child : parent.getChildren(TYPE_SYSTEMTABLE)) {

			String name = child.getString(KEY_NAME);
			if(name != null && name.length() > 256)
				throw new Exception(
						NLS.bind(Messages.SYS_INF_MAX_NAM_LEN_notr,
								256));
			
			String description = "";
			IMemento childDesc = child.getChild(TYPE_DESCRIPTION);
			if(childDesc != null) {
				description = childDesc.getTextData();
				if(description != null && 
						description.length() > 1024)
					throw new Exception(
							NLS.bind(Messages.SYS_INF_MAX_DES_LEN_notr,
									1024));
			}
			
			String sql = "";
			IMemento childSQL = child.getChild(TYPE_SQL);
			if(childSQL != null) {
				sql = childSQL.getTextData();
				if(sql != null) {
					// SQL is trimmed before the length check. 4194304 is 4 * 1024 * 1024
					// characters.
					sql = sql.trim();
					if(sql.length() > 4194304)
						throw new Exception(
								NLS.bind(Messages.SYS_INF_MAX_SQL_LEN_notr,
										4194304));
				}
			}
			// Goes through addSystemTableStatement, so each loaded statement marks content dirty
			// and inherits this folder's system flag.
			addSystemTableStatement(name, description, sql);
		}
	}
	
	public void save(IMemento parent) {
		
		for(SystemTablesFolder folder : mapOfFolders.values()) {
			
			// A skipped system folder also skips its whole subtree, including any non-system
			// children.
			if(!folder.isSystem()) { // do not save system info
				
				IMemento childFolder = parent.createChild(TYPE_FOLDER);
				childFolder.putString(KEY_NAME, folder.getName());
				IMemento descFolder = childFolder.createChild(TYPE_DESCRIPTION);
				// Null descriptions and SQL are written as "" so every saved element has the same
				// child structure.
				descFolder.putTextData(folder.getDescription() == null ? "" : folder.getDescription());
				
				folder.save(childFolder);
			}
		}
		
		for(SystemTablesStatement statement : mapOfStatements.values()) {
			
			if(!statement.isSystem()) { // do not save system info
					
				IMemento childMemento = parent.createChild(TYPE_SYSTEMTABLE);
				childMemento.putString(KEY_NAME, statement.getName());
				IMemento desc = childMemento.createChild(TYPE_DESCRIPTION);
				desc.putTextData(statement.getDescription() == null ? "" : statement.getDescription());
				IMemento sql = childMemento.createChild(TYPE_SQL);
				sql.putTextData(statement.getSQL() == null ? "" : statement.getSQL());
			}
		}
	}
	
	/**
	 * Only reparents and inserts. Removing the statement from its former folder's map is up to the
	 * caller.
	 */
	public void addSystemTableStatement(SystemTablesStatement statement) {
		statement.parent = this;
		mapOfStatements.put(statement.getName(), statement);
		content.markDirty();
	}
	
	/**
	 * Same rule as for statements: the former parent's map is left untouched.
	 */
	public void addSystemTableFolder(SystemTablesFolder folder) {
		folder.parent = this;
		mapOfFolders.put(folder.getName(), folder);
		content.markDirty();
	}
}
