/*
 * Static helpers that query the repository layer about SAP systems and workspace files.
 * getSecureMode opens a repository for a named system, reads its SQLScript mode setting and
 * disposes the repository. The file helpers resolve an IFile to its repository file id and read
 * the package or fully qualified name from it, returning an empty string when the file cannot be
 * resolved.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.RepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.net.URI;

import org.eclipse.core.resources.IFile;

/**
 * Deprecation warnings from the repository and modeler APIs used below are suppressed for the
 * whole class.
 */
@SuppressWarnings("deprecation")
public class RepositoryUtility {
	  
	  //get repository access mode - secure unsecure
	  public static boolean getSecureMode(String systemName)
	  {
		  if(systemName == null )
		  {
			 return true;
		  }
		  IRepository repository =null;
		  URI systemUri = URIToolKit.getURIFromSystemName(systemName);
		  try {
			  repository = ModelerFactory.getRepositoryInstance(systemUri);
		  } catch (AuthorizationException e) {
			   CommonPlugin.getLogger().debug(e.getMessage(),e);
			  return false;
		  }
		  if (repository == null)
		  {
			  return false;
		  }
		  
		  boolean secureMode = true;
		 
		  String accessMode = ((INewDBRepository) repository).getConfigurationValue(ConfigurationType.SQLSCRIPT_MODE);  
		  if(accessMode !=null && accessMode.equalsIgnoreCase("unsecure"))
		  {
			  secureMode = false;
		  }
		  
		  // Only the path that obtained a repository disposes it; the early returns have nothing
		  // to release.
		  ModelerFactory.disposeRepositoryInstance(repository);
		  return secureMode;
	  }
	  
	  
	  /**
	   * Empty string when the file has no repository id; otherwise the package id's text.
	   */
	  public static String getPackage(IFile resource)
	  {
		  RepositoryFileId repositoryResourceId = getRepositoryResourceId(resource);
		  String packageName="";
		  if(repositoryResourceId != null) {
			  packageName = repositoryResourceId.getPackageId().toString();
		  }
		  
		  return packageName;
	  }
	  
	  
	  public static String getFullyQualifiedName(IFile resource)
	  {
		  RepositoryFileId repositoryResourceId = getRepositoryResourceId(resource);
		  String fullyQualifiedName="";
		  
		  if(repositoryResourceId != null)
		  {
			  fullyQualifiedName = repositoryResourceId.getFullyQualifiedName().toString();
		  }
		  
		  return fullyQualifiedName;
	  }
	  
	  
	  /**
	   * Returns null for a null file, when the lookup throws (the exception is logged), or when no
	   * repository location is found.
	   */
	  public static RepositoryFileId getRepositoryResourceId(IFile resource) {
		  IRepositoryResourceResolverService repositoryResourceLocator = new RepositoryResourceResolverService();
		  RepositoryFileId repositoryFileId = null;
		  IRepositoryFileLocation repositoryLocation  = null ;
		  
		  if (repositoryResourceLocator != null && resource != null) {
		      try {
		        repositoryLocation = repositoryResourceLocator.findRepositoryFile(resource);
		      } catch (Exception e) {
		    		CommonPlugin.getLogger().error("Team provider throw execption while try to find a resource",e);
		      }
		      if (repositoryLocation != null) {
		    	  repositoryFileId = repositoryLocation.getResourceId();
		      }
		    }
		  return repositoryFileId;
	  }
	  
}
