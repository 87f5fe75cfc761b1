package com.sap.ndb.studio.xse.debugger.core;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemNetInfo;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Singleton for handling repository common capabilities
 *
 */
@SuppressWarnings("restriction")
public class XSDBGRepositoryUtil {
	
	/**
	 * Constant fields for default ports
	 */
	private static final  int DEFAULT_HTTP_PORT_NUMBER = 8000;
	private static final  int DEFAULT_HTTPS_PORT_NUMBER = 443;
	
	/**
	 * Constants for building the web socket port from the instance number
	 */
	private static final String WS_PORT_NUMBER_PATTERN = "80??";
	/**
	 * String.replace swaps the literal "??", not a regex. For example, instance 5 gives "05" and
	 * port 8005, and instance 12 gives 8012.
	 */
	private static final String WS_PORT_NUMBER_REGEX = "??";
	
	/**
	 * Member variable for holding class instance
	 */
	private static XSDBGRepositoryUtil instance = null;
	
	/**
	 * Constants for file extensions
	 */
	public static final  String XSJS = "xsjs"; 
	public static final  String XSJSLIB = "xsjslib"; 
	 
	/**
	 * Member variable of type IRepositoryResourceResolverService for resolving a system repository
	 */
	private final IRepositoryResourceResolverService resolverService;

	/**
	 * Constants for building XS host
	 */
	public static final String HTTPS = "https";
	public static final String HTTP = "http";
	public static final String LOCALHOST = "localhost";
	public static final String XSHOST_SEPARATOR = ":"; 
	
	 
	/**
	 * Constructor that retrieves a service for resolving a system repository
	 */
	 private XSDBGRepositoryUtil() {
		 // The bundle must already be active, because Activator.getDefault() is dereferenced here.
		 BundleContext context = Activator.getDefault().getBundle().getBundleContext();
		 ServiceReference<IRepositoryResourceResolverService> reference = context.getServiceReference(IRepositoryResourceResolverService.class);
		 this.resolverService = (IRepositoryResourceResolverService) context.getService(reference);
	 }
	 
	 /**
	  * Returns the shared instance, creating it on first use
	  * 
	  * @return instance of the XSDBGRepositoryUtil
	  */
	 public static XSDBGRepositoryUtil getInstance() {
		 // The instance is created on the first call and reused after that, so the resolver
		 // service is looked up only once.
		 if (instance == null) {
			 instance = new XSDBGRepositoryUtil();
		 }
		    
		 return instance;
	}
	 
	 /**
	  * 
	  * @return SAP system host
	  */
	 public String getSystemHost() {
		    // This resolves through the file in the active editor. It is null when no xsjs or
		    // xsjslib editor is active or the project has no system.
		    IJDBCConnectionProps props  = getSystemProperties();
		    String hostname = null;
		    if (props != null) {
		      hostname = props.getHostName();
		    }
		    return hostname;
	 }
	 
	 /**
	  * 
	  * @return SAP system debug port
	  */
	 public String getDebugPort() {
		    // This yields "8000" when no system can be found.
		    return String.valueOf(getWebSocketPort());
	 }
	 
	 
	 /**
		 * 
		 * @return { @linkplain String } SAP system user name
		 */
		public String getSystemUsername(){
			  IJDBCConnectionProps props  = getSystemProperties();
			    String username = null;
			    if (props != null) {
			      username = props.getUserName();
			    }
			    return username;
		}
		 	
		 
		/**
		 * 
		 * @return { @linkplain String } SAP system password
		 */
		public String getSystemPassword(){
			 IJDBCConnectionProps props  = getSystemProperties();
			    String password = null;
			    if (props != null) {
			      password = props.getPassword();
			    }
			    return password;
		}
		
		/**
		 * Get the repository path to the given resource
		 * 
		 * @param bp breakpoint that might have resource that will be used to retrieve the repository path
		 * @return String representation of the repository path. <code>null</code> if the receiving or the argument are <code>null</code>
		 */
		public String getRepositoryPathFromTeamProvider(IBreakpoint bp) {
		    try 
		    {
		    	// A breakpoint without a marker or resource throws NullPointerException, which is
		    	// caught below and gives null.
		    	IResource res = bp.getMarker().getResource();
		    	// Only files can map to a repository file.
		    	if(res.getType() != IFile.FILE){
		    		return null;
		    	}
		    	IFile file = (IFile) res;
		    	IRepositoryFileLocation repositoryFile = resolverService.findRepositoryFile(file);
		    	if (repositoryFile == null) {
		    		return null;
		    	}
		    	RepositoryFileId resourceId = repositoryFile.getResourceId();
		    	if (resourceId == null) {
		    		return null;
		    	}
		    	// The result has the form /<package path>/<base name>.<suffix>, made absolute so
		    	// it always starts with "/".
		    	IPath p = resourceId.getPackageId().toPath().append(resourceId.getBaseName())
		    			.addFileExtension(resourceId.getSuffix()); 
		    	return p.makeAbsolute().toString();
		    } catch (java.lang.NullPointerException e) {
		    	// We are not always within a repository
		    	return null;
		    } catch (java.lang.IllegalStateException e) {
		    	// File may not exist
		    	return null;
		    }
	}
	
	/**
	   * Get the repository path to the given resource
	   * 
	   * @param file to be converted to a repository path
	   * @return String representation of the repository path. Return <code>null</code> if the receiving or the argument are <code>null</code>
	   */
	  public String getRepositoryPathFromTeamProvider(IFile file) {
	    try 
	    {
	      // This is the same resolution as the breakpoint overload, minus the marker and type
	      // checks.
	      IRepositoryFileLocation repositoryFile = resolverService.findRepositoryFile(file);
	      if (repositoryFile == null) {
	        return null;
	      }
	      RepositoryFileId resourceId = repositoryFile.getResourceId();
	      if (resourceId == null) {
	        return null;
	      }
	      IPath p = resourceId.getPackageId().toPath().append(resourceId.getBaseName())
	        .addFileExtension(resourceId.getSuffix()); 
	      return p.makeAbsolute().toString();
	    } catch (java.lang.NullPointerException e) {
	      // We are not always within a repository
	      return null;
	    } catch (java.lang.IllegalStateException e) {
	      // File may not exist
	      return null;
	    }
	  }

	  
	  /**
	   * Check whether the resource belongs to the SAP system of the debug configuration
	   * @param res - resource to check
	   * @param config - debug launch configuration
	   * @return <code>true</code> if both refer to the same SAP system
	   */
	  public boolean compareResourceDebugConfig(IResource res, ILaunchConfiguration config) {
		    // This is false for non-files, projects without a system, systems unknown to the
		    // manager, and unreadable configurations.
		    if (res instanceof IFile) {
		      ISAPSystem resSyst = getSAPSystem(res);
		      if (resSyst != null) {
		        SAPSystemObject selectedSysObj = SAPSystemManager.getInstance().getSAPSystem(resSyst.getName());
		        if (selectedSysObj != null) {
		        		try {
		        	      // A missing attribute gives a null name. Equality then depends on
		        	      // SAPSystemObject.equals.
		        	      String sysName = config.getAttribute("sapSystemName", (String) null);
		        	      SAPSystemObject cfgSysObj = SAPSystemManager.getInstance().getSAPSystem(sysName);  
		        	      return selectedSysObj.equals(cfgSysObj);
		        		}
		        		catch(CoreException e){
		        			return false;
		        		}
		        }
		      }
		    }
	    	return false;
	  }


  /**
   * Resolve a host name to its IP address
   * @param hostname - host name to resolve
   * @return IP address, or <code>null</code> if it cannot be resolved
   */
  public String getHostnameIP(String hostname) {
    if (hostname != null)
      try {
        // This may perform a DNS lookup and block the calling thread.
        return InetAddress.getByName(hostname).getHostAddress();
      } catch (UnknownHostException e) {
        return null;
      }
    return null;
  }

  /**
   * Build the web socket port as "80" followed by the two digit instance number
   * @return web socket port, or the default HTTP port if no system is found
   */
  public int getWebSocketPort() {
    // The system comes from the active editor, so the result changes with the focused file.
    ISAPSystem sapSystem = getSAPSystem();
    if (sapSystem == null) {
      return DEFAULT_HTTP_PORT_NUMBER;
    }
    
    String instance = Integer.toString(sapSystem.getInstanceNumber());
    // Single-digit instances are padded, so the pattern always gets two digits for instances 0 to
    // 99.
    instance = instance.length() == 1 ? "0".concat(instance) : instance;
    String portString = WS_PORT_NUMBER_PATTERN.replace(WS_PORT_NUMBER_REGEX, instance);
    int socketPortNumber = Integer.valueOf(portString);
    
    return socketPortNumber;
  }

  /**
   * Check whether the SAP system matches the given configuration
   * @param configHost - configured host
   * @param configPort - configured port
   * @param user - configured user name
   * @param system - SAP system to compare
   * @return <code>true</code> if the system matches the configuration
   * @throws UnknownHostException
   */
  public boolean compareSapSystemWithConfig(String configHost, String configPort, String user, ISAPSystem system)
      throws UnknownHostException {
    // The system must be known to the manager, and its XS host must read "host:port" with a
    // numeric port, or the parse below throws.
    SAPSystemObject objet = SAPSystemManager.getInstance().getSAPSystem(system.getName());
    
    // The host is parsed before the database type check, so a malformed XS host throws even for
    // systems that would return false.
    int port = getSapSystemPort(objet.getXSHost());
    String host = getsapSystemObjectXSHost(objet.getXSHost());
    
    // Only single-database systems can ever match.
    if(objet.getDatabaseType() != SAPSystemObject.DATABASE_TYPE.SINGLE_DB)
    {
      return false;
    }
    
    // This is a fast textual match on host, port and user, with no DNS lookup. The host and user
    // are compared case-insensitively.
    if(host!=null && host.equalsIgnoreCase(configHost) && Integer.toString(port).equals(configPort) && objet.getUserName().equalsIgnoreCase(user))
    {
      return true;
    }
    
    String hostPort = null; 
    try {
      // hostPort holds the resolved IP of the configured host. It is compared against each network
      // entry's address or public name.
      hostPort = InetAddress.getByName(configHost).getHostAddress();
      int instanceNum = objet.getInstanceNumber();
      // the last two digits of the port are the instance number
      int lastTwo = Integer.parseInt(configPort.substring(configPort.length() - 2));
      for (SAPSystemNetInfo info : objet.getSystemNetInfos()) {
        // The user and instance checks do not depend on the entry, but a system with no network
        // entries still returns false.
        if (objet.getUserName().equalsIgnoreCase(user) && instanceNum == lastTwo &&
        		((info.getNetIPAddresses() != null && info.getNetIPAddresses().equalsIgnoreCase(hostPort)) || (info.getNetPublicName() != null && info.getNetPublicName().equalsIgnoreCase(hostPort)))) {
          return true;
        }
      }
      return false;
    } catch (UnknownHostException ex) {

    }
    // A configured host that cannot be resolved counts as no match.
    return false;
  }

  /**
   * Build the URI of the file on the XS server
   * @param file - repository file
   * @return file URI, or <code>null</code> if it cannot be built
   */
  public URI getFileURI(IFile file) {
    // The file's project must have a system known to the manager, whose XS host reads "host:port".
    RepositoryPackageId rootPackage = getRootPackage(file);
    IPath relativePath = file.getProjectRelativePath();
    String systemSchema = getSystemSchema(file);
    ISAPSystem system = getSAPSystem(file);
    SAPSystemObject objet = SAPSystemManager.getInstance().getSAPSystem(system.getName());
    String	xsHost = objet.getXSHost();
    String host = xsHost.split(XSHOST_SEPARATOR)[0];
    // The port is parsed outside the try, so a non-numeric port propagates to the caller. For
    // example, "hana:8000" gives host "hana" and port 8000.
    int port = Integer.parseInt(xsHost.split(XSHOST_SEPARATOR)[1]);
    URI uri = null;
    try {
    	// The path is /<root package path>/<project-relative path>. The multi-argument URI
    	// constructor quotes illegal characters itself.
    	uri = new URI(systemSchema, null, host, port, rootPackage.toPath().makeAbsolute()
    			.toPortableString() + "/" + relativePath.toPortableString(), null, null);
    } catch (NumberFormatException e) {
    	XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
    } catch (URISyntaxException e) {
    	XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
    }
    return uri;
  }

  /**
   * 
   * @return connection properties of the SAP system of the active editor
   */
  private IJDBCConnectionProps getSystemProperties() {
    IJDBCConnectionProps connectionProperties = null;
    // This resolves the properties through the active editor's file.
    ISAPSystem sapSystem = getSAPSystem();
    if (sapSystem != null) {
    	connectionProperties = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
    }
    return connectionProperties;
  }
  
  /**
   * Fetch the SAP system from a given  IResource
   * @param res
   * @return ISAPSystem user information and SAP system from the given IResource
   */
  public ISAPSystem getSAPSystem(IResource res) {
	  ISAPSystem sapSystem = null;
    IDestination destination = null;

    IHanaProject hanaProject = null; 
    IResource currentResource = res;
    if (currentResource != null) {
      // The adapter is null for projects that are not HANA projects.
      hanaProject = (IHanaProject) currentResource.getProject().getAdapter(IHanaProject.class);
    }
    if (hanaProject != null) {
      try {
    	  destination = hanaProject.getDestination();
        if (destination != null) {
        	sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
        }
      } catch (Exception e) {
    	  XSDBGLogger.logErrorMessage("Failed to get system properties" + e.getLocalizedMessage());
      }
    }
    return sapSystem;
  }

  /**
   * 
   * @return SAP system of the file in the active editor
   */
  private ISAPSystem getSAPSystem() {
    ISAPSystem sapSystem = null;
    IDestination destination = null;
    IHanaProject hanaProject = null;
    // This is the same lookup as getSAPSystem(IResource), but for the active editor's file.
    IResource currentResource = getCurrentResource();
    if (currentResource != null) {
      hanaProject = (IHanaProject) currentResource.getProject().getAdapter(IHanaProject.class);
    }
    if (hanaProject != null) {
      try {
    	  destination = hanaProject.getDestination();
        if (destination != null) {
        	sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
        }
      } catch (Exception e) {
    	  XSDBGLogger.logErrorMessage("Failed to get system properties" + e.getLocalizedMessage());
      }
    }
    return sapSystem;
  }

  /**
   * 
   * @return XS file open in the active editor, or <code>null</code>
   */
  private IResource getCurrentResource() {
    // The list is a holder, because the anonymous Runnable can only capture effectively final
    // locals.
    final List<IFile> currentResources = new ArrayList<IFile>(1);
    try {
      // Workbench state must be read on the UI thread. syncExec blocks the caller until the
      // runnable finishes.
      Display.getDefault().syncExec(new Runnable() {

        public void run() {
          IEditorInput input = null;
          IWorkbench workBench = PlatformUI.getWorkbench();

          if (workBench != null) {

            IWorkbenchWindow workBenchWindow = workBench.getActiveWorkbenchWindow();
            if (workBenchWindow != null) {

              IWorkbenchPage workBenchPage = workBenchWindow.getActivePage();
              if (workBenchPage != null) {
                IEditorPart editor = workBenchPage.getActiveEditor();
                if (editor != null) {
                  input = editor.getEditorInput();
                }
              }
            }
          }
          

          // Only workspace-file inputs qualify. The extension check here is case-sensitive, unlike
          // XSDBGUtils.isXSFile.
          if ((input != null) && (input instanceof FileEditorInput)) {
    	   	   IFile file = ((FileEditorInput) input).getFile();
    	   	   String fileExt = file.getFileExtension();
    	   	   if (XSJS.equals(fileExt) || 
    	   			   XSJSLIB.equals(fileExt))
    	   		   {
    	   		   	currentResources.add(file);
    	   		   	}
    	   		 
          }
        }
      });
    } catch (DestinationNotFoundException e) {
    	XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
    }
    // The list holds at most one file.
    return !currentResources.isEmpty() ? currentResources.get(0) : null;
  }

  /**
   * 
   * @param res
   * @return root package of the resource's project
   */
  public RepositoryPackageId getRootPackage(IResource res) {
	  	// This is null for a null resource or a project that is not a HANA project.
	  	IHanaProject hanaProject = null;
		RepositoryPackageId rootPackage = null;
		if (res != null) {
			hanaProject = (IHanaProject) res.getProject().getAdapter(IHanaProject.class);
			if (hanaProject != null) {
				rootPackage = hanaProject.getRootPackage();
			}
		}
		return rootPackage;
	}

  /** 
   * 
   * @param res
   * @return "https" if the system's XS is secure, "http" otherwise
   */
  public String getSystemSchema(IResource res) {
    // This is null when the resource has no system. Otherwise it is based on the manager's
    // secure-XS flag.
    ISAPSystem system = getSAPSystem(res);
    String str = null;
    SAPSystemObject objet = null;
    if (system != null) {
      objet = SAPSystemManager.getInstance().getSAPSystem(system.getName());
      if (objet.isSecureXS()) {
        str = HTTPS;
      } else {
        str = HTTP;
      }
    }
    return str;
  }
  
  /**
   * Get the port of the XS host
   * @param xsHost - xsHost string
   * @return
   */
  public int getSapSystemPort(String xsHost)
  {
	  // This expects "host:port", for example "hana:8000" gives 8000. Without a colon it throws
	  // ArrayIndexOutOfBoundsException.
	  return Integer.parseInt(xsHost.split(":")[1]);
  }
  
  private String getsapSystemObjectXSHost(String xsHost)
  {
	  // This returns the text before the first colon, or the whole string when there is none.
	  return xsHost.split(":")[0];
  }

  /**
   * Check whether the matching SAP system uses a secure XS connection
   * @param hostname - system host
   * @param user - system user name
   * @param instanceNum - system instance number
   * @return <code>true</code> if the XS connection is secure
   * @throws DbgCoreException
   */
  @Deprecated
  public boolean isSecure(String hostname, String user, int instanceNum) throws DbgCoreException {
    String sysIP;
    try {
      // Hosts are matched by resolved IP, and the user name is compared case-sensitively.
      sysIP = InetAddress.getByName(hostname).getHostAddress();

      SAPSystemObject[] sapSystemObjects = SAPSystemManager.getInstance().getSAPSystems();
      for (SAPSystemObject sapSystemObject : sapSystemObjects) {
        int instanceNumber = sapSystemObject.getInstanceNumber();
        String name = sapSystemObject.getUserName();
        // One system host that cannot be resolved ends the whole search with DbgCoreException.
        String hostIPAddress = InetAddress.getByName(sapSystemObject.getHostName()).getHostAddress();

        if (sysIP.equals(hostIPAddress) && name.equals(user) && instanceNum == instanceNumber) {
          return sapSystemObject.isSecureXS();

        }
      }
    } catch (UnknownHostException e) {
    	XSDBGLogger.logErrorMessage(new StringBuilder("Failed to retrieve host IP").append(
        e.getLocalizedMessage()).toString());
    	throw new DbgCoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core",
		        "Failed to check if system is secured", null));
    }
    // This is reached when no system matches, so the method never returns false for an unknown
    // system.
    throw new DbgCoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.core",
    "Failed to check if system is secured", null));
  }

}
