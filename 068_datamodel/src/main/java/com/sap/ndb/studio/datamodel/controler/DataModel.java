package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IBaseSystem;
import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.debug.Debug;
import com.sap.ndb.studio.datamodel.i18n.Messages;
import com.sap.ndb.studio.datamodel.internal.DataModelPlugin;
import com.sap.ndb.studio.datamodel.internal.Folder;
import com.sap.ndb.studio.datamodel.internal.Link;
import com.sap.ndb.studio.datamodel.internal.SAPInstance;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystemClosed;
import com.sap.ndb.studio.datamodel.internal.Tree;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.XMLMemento;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Static access point to the data model. It holds the element tree, the version last read from a
 * state file, and the load, restore and migration flags. It also reads and writes the state file
 * in the plugin's state location.
 */
public class DataModel
{
	// data model versions
	public static final String  VERSION_1_0 = "1.0";
	public static final String  VERSION_1_1 = "1.1";
	public static final String  VERSION_1_2 = "1.2";
	
	public static final String  FILE_HDBSTUDIO_1_1 = "hdbstudio.xml";
	public static final String  FILE_HDBSTUDIO_1_2 = "hdbstudio_1.2.xml";

	private static final String TYPE_HDBSTUDIO      = "hdbstudio";
	
	private static final String KEY_VERSION         = "version";
	
	private static final String BUNDLE_NAVIGATOR    = "com.sap.ndb.studio.navigator";
	private static final String FILE_NAVIGATOR      = "navigator.xml";
	
	private static final String ENCODING            = "utf-8";
	
	public static enum ELEMENT_TYPE {ROOT, FOLDER, LINK, SAP_SYSTEM, SAP_INSTANCE, SAP_SYSTEM_CLOSED};

	/**
	 * Stays false until restoreState starts. While false, saveState does nothing, so an empty, not
	 * yet restored tree can never overwrite the file on disk.
	 */
	private static boolean dataModelLoaded = false;
	
	// type names
    public static final String  TYPE_TREE          = "tree";
    public static final String  TYPE_FOLDER        = "folder";
    public static final String  TYPE_LINK          = "link";
    public static final String  TYPE_SAP_SYSTEM    = "sapsystem";
    public static final String  TYPE_SAP_INSTANCE  = "sapinstance";
    public static final String  TYPE_SAP_LOG_FILES = "saplogfiles";
    public static final String  TYPE_SAP_LOG_FILE  = "saplogfile";

    public static final String  KEY_NAME           = "name";
    public static final String  KEY_LOCATION       = "location";
    
    // store information of status file version
    private static String version;    // current version of data model
	
	/**
	 * Created lazily by getTree. createContainerPath and restoreLinkState read this field
	 * directly, so getTree must have run before they are called.
	 */
	private static ITree tree;
	
	private static ThreadGroup threadGroup;
	
	private static boolean migrate = false;
	
	/**
	 * Returns the current version of the data model.
	 * 
	 * @return the current version of the data model.
	 */
	public static String getVersion()
	{
		return version;
	}
	
	/**
	 * Returns the tree of elements.
	 * @return the tree of elements.
	 */
	public static ITree getTree()
	{
		if (tree == null)
		{
			tree = new Tree();
		}
		return tree;
	}
	
	/**
	 * Returns the thread group for all threads of the studio data model.
	 * 
	 * @return the thread group for all threads of the studio data model.
	 */
	public static ThreadGroup getThreadGroup()
	{
		if (threadGroup == null)
		{
			threadGroup = new ThreadGroup("DataModelThreadGroup");
		}
		return threadGroup;
	}
	
	/**
	 * Saves the current state of the studio data model in file {@link #FILE_HDBSTUDIO_1_2}.
	 */
	public static synchronized void saveState()
	{
		// Until restoreState has run, saving is skipped and the existing state file is left
		// untouched.
		if (!dataModelLoaded)
		{
			return;
		}
		
		if(Debug.DEBUG)
		{
			Debug.debug("save studio datamodel state");
		}
		
		// Every written file is tagged 1.2 and written under the 1.2 file name, whichever version
		// was read.
		XMLMemento memento = XMLMemento.createWriteRoot(TYPE_HDBSTUDIO);
		memento.putString(KEY_VERSION, VERSION_1_2);
		saveState(memento);
		
		IPath path = DataModelPlugin.getDefault().getStateLocation().append(FILE_HDBSTUDIO_1_2);
		StringWriter writer = null;
		OutputStreamWriter output = null;
		FileOutputStream fos = null;

		try
		{
			// The XML is built in memory before the file is opened. The file is truncated only
			// once serialising has succeeded.
			writer = new StringWriter();
			memento.save(writer);
			File f = new File(path.toOSString());
			fos = new FileOutputStream(f);
			// Must match the encoding restoreState reads with, or non-ASCII names are garbled
			// after a round trip.
			output = new OutputStreamWriter(fos, ENCODING);
			output.write(writer.toString());
		}
		catch(IOException e)
		{
			DataModelPlugin.getLogger().log(NLS.bind(Messages.ERR_WRITING_FILE_notr, new Object[] { path.toOSString()}), e);
		}
		finally
		{
		    if(writer != null)
		    {
		        try
		        {
		            writer.close();
		        }
		        catch(IOException e)
		        {
		            DataModelPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
		        }
		    }
		    // Closing the writer flushes the encoded text into fos. It must close before fos, or
		    // the tail of the file can be lost.
		    if(output != null)
		    {
		        try
		        {
		            output.close();
		        }
		        catch(IOException e)
		        {
		            DataModelPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
		        }
		    }
		    if(fos != null)
		    {
		        try
		        {
		            fos.close();
		        }
		        catch(IOException e)
		        {
		            DataModelPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
		        }
		    }
		}
	}
	
	/**
	 * Saves the current state of the studio data model in the persistent state 
	 * represented by memento.
	 * @param memento is the memento for the current state
	 */
	private static void saveState(IMemento memento)
	{
		((Tree)getTree()).saveState(memento);
		SAPSystemManager.getInstance().saveState(memento);
	}
	
	/**
	 * Restores the state of the studio data model from file {@link #FILE_HDBSTUDIO_1_2}
	 * or, if this file does not exist, from file {@link #FILE_HDBSTUDIO_1_1} or
	 * from file {@link #FILE_NAVIGATOR}.
	 */
	public static synchronized void restoreState()
	{
	    // Runs once per session. Later calls return at once, even if the first attempt found no
	    // file or failed to read it.
	    if (isStateRestored())
		{
			return;
		}
		
		// Set before reading so that the migration save below is not skipped. From here on saving
		// is enabled, even when no file exists or reading fails.
		dataModelLoaded = true;
		
        if(Debug.DEBUG)
        {
            Debug.debug("restore studio datamodel state");
        }

		// try version 1.2
		IPath path = DataModelPlugin.getDefault().getStateLocation().append(FILE_HDBSTUDIO_1_2);
		File f = new File(path.toOSString());
		
		// try version 1.1
		if (!f.exists())
		{
			// Older file name in the same state folder. Reading it marks the state for migration
			// to the 1.2 file.
			path = DataModelPlugin.getDefault().getStateLocation().append(FILE_HDBSTUDIO_1_1);
			f = new File(path.toOSString());
			if (f.exists())
			{
			    migrate = true;
			}
		}
		
		// try version 1.0
		if (!f.exists())
		{
			// path ends in the state folder plus a file name. Dropping two segments removes the
			// file name and this plugin's folder. For example, <states>/<this
			// plugin>/hdbstudio.xml becomes <states>/com.sap.ndb.studio.navigator/navigator.xml.
			path = path.removeLastSegments(2).append(BUNDLE_NAVIGATOR).append(FILE_NAVIGATOR);
			f = new File(path.toOSString());
			if (f.exists())
			{
			    migrate = true;
			}
		}
		
		if (f.exists())
		{
			restoreState(f);
		}
		
		// Rewrites the old state as a 1.2 file, so the next start finds the 1.2 file and migrates
		// no more.
		if (migrate)
		{
			saveState();
		}
		
		// Set last, also when no state file was found at all.
		stateRestored = true;
	}
	
	private static boolean stateRestored = false;
	
	/**
	 * Has the state of the studio data model already been restored?
	 * @return has the state of the studio data model already been restored?
	 */
	public static boolean isStateRestored()
	{
		return stateRestored;
	}
	
	/**
	 * Restores the elements of the data model from file f
	 * @param f is the file containing the persistent state
	 */
	public static void restoreState(File f)
	{
		// The returned status is dropped, so read and parse errors are only logged.
		restoreState(f, getTree().getRoot());
	}
	
	/**
	 * Restores the elements of the data model from file f.
	 * 
	 * @param f is the file containing the persistent state
	 * @param container is the root of the target data model
	 * @return status of operation
	 */
	public static IStatus restoreState(File f, IContainer container)
	{
		// Not synchronized and does not touch stateRestored. It can load a file into any
		// container, for example as an import. It still overwrites the static version field.
		IStatus status = Status.OK_STATUS;
		
		String xmlString = null;
		if (f.exists())
		{
			BufferedReader reader = null;
			FileInputStream fis = null;
			InputStreamReader isr = null;
            try
            {
            	fis = new FileInputStream(f);
            	isr = new InputStreamReader(fis, ENCODING);
                reader = new BufferedReader(isr);
                StringBuffer buffer = new StringBuffer();
                String text = null;
                // readLine drops line breaks. Lines are joined with no separator, so text that
                // spans lines is run together.
                while ((text = reader.readLine()) != null)
                {
                    buffer.append(text);
                }
                xmlString = buffer.toString();
            }
            catch(FileNotFoundException e)
            {
                status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_FILE_NOT_FOUND_notr, new Object[] {f.getAbsoluteFile()}), e);
                DataModelPlugin.getLogger().log(NLS.bind(Messages.ERR_FILE_NOT_FOUND_notr, new Object[] {f.getAbsoluteFile()}), e);
            }
            catch(IOException e)
            {
                status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_CANNOT_READ_FILE_notr, new Object[] {f
                        .getAbsoluteFile()}), e);
                DataModelPlugin.getLogger().log(NLS.bind(Messages.ERR_CANNOT_READ_FILE_notr, new Object[] {f.getAbsoluteFile()}), e);
            }
            finally
            {
                if(reader != null)
                {
                    try
                    {
                        reader.close();
                    }
                    catch(IOException e)
                    {
                        DataModelPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                    }
                }
                if(isr != null)
                {
                    try
                    {
                        isr.close();
                    }
                    catch(IOException e)
                    {
                        DataModelPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                    }
                }
                if(fis != null)
                {
                    try
                    {
                        fis.close();
                    }
                    catch(IOException e)
                    {
                        DataModelPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
                    }
                }
            }
		}

		// A missing, empty or unreadable file leaves the target container unchanged. A missing
		// file still returns OK.
		if (xmlString != null && xmlString.length() > 0)
		{
		    StringReader reader = new StringReader(xmlString);
		    XMLMemento memento = null;
            try
            {
                // Any parse failure becomes an ERROR status, and memento stays null so nothing is
                // restored.
                memento = XMLMemento.createReadRoot(reader);
            }
            catch(Exception e)
            {
            	status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INTERNAL_notr, e);
                DataModelPlugin.getLogger().log(Messages.ERR_INTERNAL_notr, e);
            }
		    if (memento != null)
		    {
		        // A file without a version attribute is treated as 1.2.
		        version = memento.getString(KEY_VERSION);
		    	if (version == null)
		    	{
		    		version = VERSION_1_2;
		    	}
		    	if(Debug.DEBUG)
		    	{
		    		Debug.debug(memento.getType());
		    		Debug.debug(version);
		    	}
		        restoreState(memento, container);
		    }
		}
		return status;
	}
	
	/**
	 * Restores the state of the elements of the data model. 
	 * @param memento is the memento for the state of the data model
	 * @param container is the root of data model
	 */
	private static void restoreState(IMemento memento, IContainer container)
	{
		// restore tree
		IMemento child = memento.getChild(TYPE_TREE);
		// Nothing is restored unless the file has a tree child. The system manager reads the
		// top-level memento before the tree is rebuilt into container.
		if (child != null)
		{
			SAPSystemManager.getInstance().restoreState(memento);
			getTree().restoreState(child, container);
		}
	}

	/**
	 * Returns a new element of type IElement created from parameter type and name.
	 * For type ROOT the root of the tree is returned; for any other type
	 * than [folder, link, sap system, sap instance] null is returned.
	 * @param type is the type of the element to be created
	 * @param name is the name of the new element
	 * @return the new element
	 */
	public static IElement createByType(ELEMENT_TYPE type, String name)
	{
		IElement object = null;
		// ROOT returns the existing root, not a new element. SAP_SYSTEM_CLOSED has no case, so it
		// yields null.
		switch (type)
		{
		case ROOT:
			object = getTree().getRoot();
			break;
		case FOLDER:
			object = new Folder(name);
			break;
		case LINK:
			object = new Link(name);
			break;
		case SAP_SYSTEM:
			object = new SAPSystem(name);
			break;
		case SAP_INSTANCE:
			object = new SAPInstance(name);
			break;
		}
		return object;
	}
	
	/**
	 * Creates and returns all containers in the data model for the given path with parameter type. The containers are created as elements
	 * 
	 * @param type
	 *            is the type of the elements of the path
	 * @param path
	 *            is the path
	 * @return the last container of the existing path or the last new created container
	 */
	public static IContainer createContainerPath(ELEMENT_TYPE type, IPath path)
	{
		// Walks the path segments from the root, reusing existing children and creating missing
		// ones with the given type. It stops at the first element that is not a container and
		// returns that element's parent. For example, for a/b/c where b is a link, it returns a.
		// An empty path returns the root.
		IContainer container = (IContainer) tree.getRoot();
		IElement element = null;
		for (String name : path.segments())
		{
			element = tree.getChild(container, name);
			if (element == null)
			{
				element = createByType(type, name);
				tree.addChild(container, element);
			}
			if (element instanceof IContainer)
			{
				container = (IContainer) element;
			}
			else
			{
				return container;
			}
		}
		return container;
	}
	
	/**
	 * Creates and returns a new link with name and location.
	 * @param name is the name of the new link
	 * @param location is the location of the new link
	 * @return the new link
	 */
	public static ILink createLink(String name, String location)
	{
		ILink link = new Link(name);
		link.setLocation(location);
		return link;
	}

	/**
	 * Creates and returns a new sap system for the data of sapSystemObject.
     * 
	 * @param sapSystemObject is the the object describing the sap system.
	 * @return the new sap system
	 */
	public static ISAPSystem createSAPSystem(SAPSystemObject sapSystemObject)
	{
		// The element name is taken from the system object; the object itself becomes the
		// element's data.
		ISAPSystem sapSystem = new SAPSystem(sapSystemObject.getName());
		sapSystem.setData(sapSystemObject);
		return sapSystem;
	}
	
	/**
	 * Restores the state of link.
     * @param link is the link.
     */
	public static void restoreLinkState(ILink link)
	{
		((Tree) tree).restoreLinkState(link);
	}
	
	/**
	 * Creates and returns a new sap instance for the data of sapInstanceObject.
     * 
	 * @param sapInstanceObject is the the object describing the sap instance.
	 * @return the new sap instance
	 */
	public static ISAPInstance createSAPInstance(SAPInstanceObject sapInstanceObject)
	{
		ISAPInstance sapInstance = new SAPInstance(sapInstanceObject.getName());
		sapInstance.setData(sapInstanceObject);
		return sapInstance;
	}
	
	/**
	 * Opens the closed sap system which is described by the sapSystemClosed handle to the
	 * closed sap system. A new ISAPSystem is returned which 
	 * replaces the sapSystemClosed.
	 * @param sapSystemClosed is handle to the closed sap system.
	 * @return the new sap system
	 */
	public static ISAPSystem openSAPSystem(ISAPSystemClosed sapSystemClosed)
	{
		return openSAPSystem(sapSystemClosed, false);
	}
	
	/**
	 * Opens the closed sap system which is described by the sapSystemClosed handle to the
	 * closed sap system. If check is true and if the data of the sap database are stored in the 
	 * secure storage of studio a new ISAPSystem is returned which 
	 * replaces the sapSystemClosed.
	 * If check is false a new ISAPSystem is always created which 
	 * replaces the sapSystemClosed.
	 * 
	 * @param sapSystemClosed is handle to the closed sap system.
	 * @param check specifies if an existing entry in the secure storage is required to open
	 * the system.
	 * @return the new sap system
	 */
	public static ISAPSystem openSAPSystem(ISAPSystemClosed sapSystemClosed, boolean check)
	{
		// The parent is read before the closed handle is deleted, so the opened system takes its
		// place in the same container.
		IContainer container = getTree().getParent(sapSystemClosed);
		ISAPSystem sapSystem = sapSystemClosed.getSAPSystem();
		SAPSystemObject sapSystemObject = ((SAPSystemObject)sapSystem.getData());
		boolean ok = true;
		// With check set, the system opens only if DB credentials are in the secure store.
		// Otherwise null is returned and the tree is left unchanged.
		if (check)
		{
			ok = sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.DB);
		}
		if (ok)
		{
			sapSystemObject.setOpen(true);
			// Added before the closed handle is deleted, so the parent never lacks an entry for
			// this system.
			getTree().addChild(container, sapSystem);
			getTree().delete(sapSystemClosed);
			return sapSystem;
		}
		return null;
	}
	
	/**
	 * Closes the opened sap system which is described by the sapSystem handle to the
	 * opened sap system.
	 * @param sapSystem is handle to the opened sap system.
	 * @return the handle to the closed sap system
	 */
	public static ISAPSystemClosed closeSAPSystem(ISAPSystem sapSystem)
	{
		// DB, OS and keystore credentials are cleared on the data object before the system is
		// shown as closed.
		SAPSystemObject sapSystemObject = ((SAPSystemObject)sapSystem.getData());
		sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB, null);
		sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.OS, null);
		sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE, null);
		
		ISAPSystemClosed sapSystemClosed = new SAPSystemClosed(sapSystem);
		((SAPSystemObject)(sapSystem.getData())).setOpen(false);
		
		// Parent read before deleting, so the closed handle takes the same container.
		IContainer container = DataModel.getTree().getParent(sapSystem);
		DataModel.getTree().addChild(container, sapSystemClosed);
		DataModel.getTree().delete(sapSystem);

		return sapSystemClosed;
	}
	
	/**
	 * Refreshes the link which is described by given ILink.
	 * 
	 * @param link is the link to refresh
	 * @param linkName is the link name
	 * @param linkLocation is the link location
	 * @return new ILink
	 */
	public static ILink refreshLink(ILink link, String linkName, String linkLocation)
	{		
		// remember parent, that we can add the element again at the same position
		IContainer container = DataModel.getTree().getParent(link);
		
		// delete original link and publish deletion to registered listeners
		DataModel.getTree().delete(link);
		// Listeners learn of the deletion before the new link is added, and the refresh is sent
		// afterwards.
		DataModelPublisher.getInstance().deleteElement(link);
		
		// create the new link at same position
		ILink newlink = null;
		// createLink always returns a non-null Link, so both branches below always run.
		IContainer newContainer = DataModel.createLink(linkName, linkLocation);
		if(newContainer instanceof ILink)
		{
			newlink = (ILink)newContainer;
			DataModel.getTree().addChild(container, newlink);
		}
		
		// publish the refresh of data model events to registered listeners
		if(newContainer != null)
		{
			DataModelPublisher.getInstance().refreshElement(container);
		}
		
		// persist model
		DataModel.saveState();
		
		// restore the state of the new link
		DataModel.restoreLinkState(newlink);
		
		return newlink;
	}
	
	/**
	 * Returns all open and closed sap systems which have
	 * the same hostname, instance number and username as the given parameters.
	 * 
	 * @param hostname The hostname or an services entry {servicename}:{port} like 'host1.example:3300', 'host1.example:master'
	 * @param instance The instancenumber i.e. 0 or 91
	 * @param username The username i.e. SYSTEM
	 * @return An array of found sap systems
	 */
    public static IBaseSystem[] findSAPSystems(String hostname, int instance, String username)
    {
        List<IBaseSystem> result = new ArrayList<IBaseSystem>();
        
        Collection<ISAPSystem> sapSystems = getTree().getChildren(getTree().getRoot(), ISAPSystem.class);
        Iterator<ISAPSystem> iterator = sapSystems.iterator();
        while(iterator.hasNext())
        {
            ISAPSystem sapSystem = iterator.next();
            // Host and user names are matched ignoring case; the instance number must be equal.
            // Open systems come first in the result, then closed ones.
            if(!sapSystem.getHostName().equalsIgnoreCase(hostname))
            {
                continue;
            }
            
            if(sapSystem.getInstanceNumber() != instance)
            {
                continue;
            }

            if(!sapSystem.getUserName().equalsIgnoreCase(username))
            {
                continue;
            }
            result.add(sapSystem);
        }
        
        Collection<ISAPSystemClosed> sapSystemsClosed = getTree().getChildren(getTree().getRoot(), ISAPSystemClosed.class);
        Iterator<ISAPSystemClosed> iteratorClosed = sapSystemsClosed.iterator();
        while(iteratorClosed.hasNext())
        {
            ISAPSystemClosed sapSystemClosed = iteratorClosed.next();
            if(!sapSystemClosed.getHostName().equalsIgnoreCase(hostname))
            {
                continue;
            }
            
            if(sapSystemClosed.getInstanceNumber() != instance)
            {
                continue;
            }

            if(!sapSystemClosed.getUserName().equalsIgnoreCase(username))
            {
                continue;
            }
            result.add(sapSystemClosed);
        }
        
        return result.toArray(new IBaseSystem[result.size()]);
    }
	
	/**
	 * Was the state of the studio data model migrated from an older version to version 1.2.
	 * @return was the state of the studio data model migrated from an older version to version 1.2.
	 */
	public static boolean isMigrate()
	{
		// True only if an older state file was read and rewritten as 1.2 during restoreState.
		return migrate;
	}
}
