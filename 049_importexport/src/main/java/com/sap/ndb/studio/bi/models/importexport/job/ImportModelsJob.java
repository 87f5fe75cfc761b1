/*
 * Imports local model files into a system as a background modeler job. The constructor records the
 * file URIs and registers each file's string form as a tracked object. run asks the system's
 * resource manager to import the files from the source folder, honouring the overwrite flag, then
 * registers a listener. When the job ends, that listener rebuilds each repository object URI from
 * the file path and refreshes the navigator. setOverwriteObjects has to be called before the job
 * runs, because importObjects reads the flag only once.
 */
package com.sap.ndb.studio.bi.models.importexport.job;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;

public class ImportModelsJob extends ModelerJob {

	/**
	 * Replaced by the constructor argument, which must be non-null because the constructor
	 * iterates it.
	 */
	private List<URI> listOfLocalFileURI = new ArrayList<URI>();
	private URI sourceFolderURI;
	private IResourceManager resourceManager;
	/**
	 * The string forms are the keys under which the objects are registered for status tracking.
	 */
	private List<String> listOfLocalFileURIString = new ArrayList<String>();
	/**
	 * Defaults to false unless setOverwriteObjects is called before the job runs.
	 */
	private boolean overwrite;

	public ImportModelsJob(String name, URI systemURI, URI sourceFolderURI, List<URI> listOfLocalFileURI) throws InvalidURIException {
		super(name, Messages.IMPORT_JOB_DETAILS_YMSG, systemURI);
		this.sourceFolderURI = sourceFolderURI;
		this.listOfLocalFileURI = listOfLocalFileURI;
		for(URI uri:listOfLocalFileURI){
			this.listOfLocalFileURIString.add(uri.toString());
		}
		initializeObjectList();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);
		jobResult = importObjects();
		updateJobSummaryStatus();
		// The listener is added while the job is running, so its done callback fires once this run
		// finishes.
		addJobChangeListener(new ImportJobChangeLister(this));
		return Status.OK_STATUS;
	}
	
	/**
	 * A null or empty list yields a NOTHING_TO_IMPORT error without contacting the server.
	 */
	protected IStatusMessage importObjects(){
		if (listOfLocalFileURI != null && listOfLocalFileURI.size() > 0){
			resourceManager = ModelerFactory.getResourceManager(this.getSystemURI());
			try{
				return resourceManager.importModels(sourceFolderURI, listOfLocalFileURI, overwrite);
			} catch (UnsupportedOperationException ue) {
				ModelerEditorActivator.getLogger().log(ue.getMessage(), ue);
				return new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OPERATION_XMSG, ue);
			} catch (Exception e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_XMSG, e);
			}
		} else{
			return new StatusMessage(StatusType.ERROR, Messages.NOTHING_TO_IMPORT_XMSG);
		}	
	}

	public JobType getJobType() {
		return JobType.IMPORT_LOCAL_TYPE;
	}
	
	private class ImportJobChangeLister extends ModelerJobChangeAdapter{
		private ImportModelsJob importmodelJob;
		public ImportJobChangeLister(ModelerJob modelerJob) { 
			super(modelerJob); 
			importmodelJob = (ImportModelsJob)modelerJob;
		}
		
		/**
		 * Uses the enclosing job's fields, not importmodelJob, to rebuild the object URIs.
		 */
		public void done(IJobChangeEvent event) {
			super.done(event);
			// Refresh the navigator so that imported objects become visible.
			List<URI> objURI = createObjectURI(sourceFolderURI,listOfLocalFileURI);
			super.refreshNavigator(objURI);
		}
	}
	
	/**
	 * Maps each file URI to an object URI by treating the path below the source folder as
	 * folders/typeFolder/name.ext. For example, source file:/s with file file:/s/a/b/views/M1.xml
	 * gives the object path a/b/views/M1.xml, package a.b, type fragment views and name M1.
	 */
	private List<URI> createObjectURI(URI sourceFolderURI,List<URI> listOfLocalFileURI){
		ArrayList<URI> objecturi = new ArrayList<URI>();
		URI objectURI = null;
		for(URI uri:listOfLocalFileURI){
			String packagePath = null;
			String sourceFolderURIString = sourceFolderURI.toString();
			String fileURIString = uri.toString();
			String localPackageName = null;
			// The file's path is taken from just after the first occurrence of the source folder
			// text.
			String objectPath = fileURIString.substring(fileURIString.indexOf(sourceFolderURIString)+sourceFolderURIString.length());
			if(objectPath.charAt(0) == '/')
				objectPath = objectPath.substring(1);
			packagePath = objectPath.substring(0, objectPath.lastIndexOf("/"));
			String lastPathFragment = "";
			// With only one folder, lastPathFragment stays empty, and the whole folder is used as
			// the package name.
			if(packagePath.indexOf("/") >= 0){
				String packageNameWithSlash = packagePath.substring(0,packagePath.lastIndexOf("/"));
				lastPathFragment = packagePath.substring(packagePath.lastIndexOf("/")+1);
				String packageSegments [] = packageNameWithSlash.split("/");
				localPackageName = "";
				for(int i=0;i<packageSegments.length;i++){
					// Joins the segments with dots, and the first segment gets no leading dot.
					localPackageName += (localPackageName.length() == 0 ? "" : ".")+packageSegments[i];
				}
			}else{
				localPackageName = packagePath;
			}
			String localObjectName = null;
			localObjectName = objectPath.substring(objectPath.lastIndexOf("/")+1);
			// The name is cut at its first dot, so M1.a.xml becomes M1.
			if(localObjectName.indexOf(".") >= 0)
				localObjectName = localObjectName.substring(0,localObjectName.indexOf("."));
			ResourceType resourceType = null;
			// The first registered type whose last path fragment equals the folder name is used;
			// if none matches, resourceType stays null.
			for(ResourceType rt:ResourceType.Registry.getInstance().getAllTypes()){
				if(rt.getLastPathFragment().equals(lastPathFragment)){
					resourceType = rt;
					break;
				}
			}
			URI relativeURI = null;
			try {
				relativeURI = URIToolKit.getURI(null, localPackageName,
						resourceType, localObjectName, true);
				objectURI = URIToolKit.getObjectURI(this.getSystemURI(), relativeURI);
			} catch (InvalidInputException e) {
				// Conversion failures are logged and the loop continues.
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			objecturi.add(objectURI);
		}
		return objecturi;
	}

	/**
	 * Each file URI string becomes one tracked object, and an empty list registers nothing.
	 */
	protected void initializeObjectList() {
		if(listOfLocalFileURIString == null || listOfLocalFileURIString.size() == 0)
			return;
		for(String object:listOfLocalFileURIString){
			objectListWithStatus.add(new JobObjectData(this,object));
		}
	}

	public void setOverwriteObjects(boolean overwrite) {
		this.overwrite = overwrite;
	}
}
