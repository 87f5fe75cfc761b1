/*
 * Drives a multi-page wizard that creates a workspace project, optionally shares it with a
 * repository workspace, and seeds it with selected artifact files. Three pages run in order: the
 * first page supplies the name, location and shared flag, a workspace page from the team UI
 * service supplies the package and location, and an objects page lists optional artifacts. A
 * page-change listener copies the project name into the workspace page and, when the objects page
 * opens, asks the project template service which artifacts already exist. On finish, the chosen
 * artifacts become a type-keyed map and a parameter list. A workspace operation then creates the
 * project, writes generated files, shares it and activates it. The static fields system and
 * filesSet carry state from that operation into the static helpers, so they are set before those
 * helpers run.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.IHanaWorkspaceSelectionPage;
import com.sap.ndb.studio.dwb.team.ui.ITeamServiceUi;
import com.sap.ndb.studio.editor.wizards.TemplateContentProvider;
import com.sap.ndb.studio.editor.wizards.TemplateContentProviderFactory;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.IProjectTemplate;
import com.sap.ndb.studio.service.common.interfaces.project.InstantiatedArtifact;
import com.sap.ndb.studio.service.common.interfaces.project.ProjectArtifactTemplate;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;
import com.sap.ndb.studio.service.common.project.api.ProjectTemplateFactory;
import com.sap.ndb.studio.xse.editor.Activator;
import com.sap.ndb.studio.xse.editor.builder.XSJSProjectUtil;
import com.sap.ndb.studio.xse.editor.i18n.Messages;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class XSNewProjectSharedWizard extends Wizard implements INewWizard {
	/**
	 * Supplies the project name, location, shared flag and working sets, and is read by
	 * navigation, finish and the page listener.
	 */
	private CreateNewProjectWizardPage firstPage;
    
	/**
	 * Obtained from the team UI service in addPages; supplies the root package, client location
	 * and project location used for shared projects.
	 */
	protected IHanaWorkspaceSelectionPage workspaceSelectionPage;
	protected ObjectsForProjectWizardPage objectListPage;
   
    /**
     * Holds the most recent workspace operation; both the objects-page lookup and performFinish
     * reassign it before running it.
     */
    private WorkspaceModifyOperation op;
    
    //This variable is used for setting of Repository Package Id
    private RepositoryPackageId previousProjectPackageId;
    
    //Project name last read from the first page
    private String previousProjectName;
    
    protected XSWorkspaceCreationHelper wsCreationHelper = new XSWorkspaceCreationHelper();
    
    /**
     * Assigned inside the finish operation and read after it has run, to add the project to the
     * selected working sets.
     */
    private IProject newProject;
    
    /**
     * Static, so it is shared across instances; set by performFinish and by the objects-page
     * lookup, and read by addObjectFiles for template generation.
     */
    private static ISAPSystem system;
    
    /**
     * Static and recreated by each finish; createFile and getFilesForActivation add to it, and it
     * becomes the activation set.
     */
    private static Set<IFile> filesSet;
    
    public XSNewProjectSharedWizard() {
        setWindowTitle(Messages.NEW_PROJECT_PAGE_WINDOW_XTIT);
        needsPreviousAndNextButtons();
    }
    
    /**
     * Page order set here decides what super.getNextPage returns: first page, then workspace
     * selection, then objects; all three share one icon.
     */
    @Override
    public final void addPages() {
        
        super.addPages();
        
        setHelpAvailable(true);
       
        ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
                "com.sap.ndb.studio.xse.editor", "icons/XS_wizard.png"); //$NON-NLS-1$//$NON-NLS-2$
                
        firstPage = new CreateNewProjectWizardPage(Messages.NEW_PROJECT_PAGE_WINDOW_XTIT);
        firstPage.setTitle(Messages.NEW_PROJECT_PAGE_XTIT);
        firstPage.setDescription(Messages.NEW_PROJECT_PAGE_DESC_XMSG);
        firstPage.setImageDescriptor(imageDescriptor);
        addPage(firstPage);
        firstPage.canFlipToNextPage();
        
        // get the team UI service and create workspace selection page
        ITeamServiceUi teamService = (ITeamServiceUi)PlatformUI.getWorkbench().getService(ITeamServiceUi.class);
        workspaceSelectionPage = teamService.getHanaWorkspaceSelectionPage();
        workspaceSelectionPage.setImageDescriptor(imageDescriptor);
        addPage(workspaceSelectionPage);
        
        objectListPage = new ObjectsForProjectWizardPage(Messages.NEW_PROJECT_PAGE_WINDOW_XTIT);
        objectListPage.setTitle(Messages.NEW_PROJECT_OBJECTS_INCLUDE_OBJECTS_XTIT);
        objectListPage.setDescription(Messages.NEW_PROJECT_OBJECTS_PAGE_DESC_XMSG);
        objectListPage.setImageDescriptor(imageDescriptor);
        // Marked complete from the start, so canFinish succeeds as soon as the objects page is
        // current.
        objectListPage.setPageComplete(true);
        addPage(objectListPage);
        
        // Posted with asyncExec so it runs on the UI thread after addPages returns;
        // Display.getCurrent() is non-null only when addPages itself runs on the UI thread.
        Display.getCurrent().asyncExec(new Runnable() {		
			@Override
			public void run() {
		      //Refer JavaDoc of WizardDialog class
		      //PageChanged Listener for WorkspaceSelection Page
		      IWizardContainer iwc = getContainer();
		      // Only a container that fires page events gets the listener; otherwise name syncing
		      // and the artifact lookup never happen.
		      if (iwc instanceof IPageChangeProvider) {
		         IPageChangeProvider pageChangeProvider = (IPageChangeProvider) iwc;
			  
			     pageChangeProvider.addPageChangedListener(new IPageChangedListener() {					
					@Override
					public void pageChanged(PageChangedEvent event) {	
							IWizardPage currentPage = (IWizardPage) event.getSelectedPage();
							// On entering the workspace page, the folder name is always the
							// current project name, and an existing root package is kept. Example:
							// project "demo" with no package yet gives
							// RepositoryPackageId("demo").
							if(currentPage.equals(workspaceSelectionPage)){
								previousProjectPackageId = workspaceSelectionPage.getProjectRootPackage();
								String currentProjectName = firstPage.getProjectName();
								previousProjectName = firstPage.getProjectName();
								RepositoryPackageId tmpPkgId;
								if(previousProjectPackageId != null){
									tmpPkgId = previousProjectPackageId;
								}
								else{
									tmpPkgId = new RepositoryPackageId(currentProjectName);
								}
							
								workspaceSelectionPage.setProjectFolderName(currentProjectName);
								workspaceSelectionPage.setProjectRootPackage(tmpPkgId);
							}
						
						//Page flipped To first page
						if(currentPage.equals(firstPage)){							
							previousProjectName = firstPage.getProjectName();
						}
					
						// Opening the objects page refreshes its xsapp and xsaccess buttons from
						// the repository.
						if(currentPage.equals(objectListPage)){
							setAuthenticationObjectProperties();
						}
					}
		    });
		  }
		}
	});
	} 
    
	/**
	 * Runs a forked, cancelable workspace operation that resolves the system and asks the project
	 * template for "XS" artifact templates under the root package path. It then posts button
	 * updates back to the UI thread. Failures are only logged, and the buttons keep their prior
	 * state.
	 */
	private void setAuthenticationObjectProperties() {
		try {
		    op = new WorkspaceModifyOperation() {
				@Override
				protected void execute(IProgressMonitor monitor) 
						throws CoreException, InvocationTargetException,InterruptedException {
					
					// Relies on a root package being set; the listener sets one each time the
					// workspace page is entered.
					final String packageName = workspaceSelectionPage.getProjectRootPackage().toPath().toString();
					system = getProjectSystem();
					try{
						IProjectTemplate projectTemplate = ProjectTemplateFactory.getInstance().createProjectTemplate(system);
						final List<ProjectArtifactTemplate> artifacts = 
														projectTemplate.getProjectArtifactsTemplates("XS", packageName);
						// The operation runs off the UI thread, so widget updates are posted to
						// the display.
						Display.getDefault().asyncExec(new Runnable() {
					
						@Override
						public void run() {
							boolean xsappExists = false;
							boolean xsaccessExists = false;
							// Both buttons are redrawn after every template, passing the negated
							// existence flag as both arguments; an empty list redraws nothing.
							// Example: xsapp existing and xsaccess absent ends with the xsapp
							// button getting false, false and xsaccess getting true, true.
							for(ProjectArtifactTemplate p : artifacts){
								if(p.getArtifactType().equals("xsapp")){
									xsappExists = p.isArtifactExist();
								}
								else if(p.getArtifactType().equals("xsaccess")){
									xsaccessExists = p.isArtifactExist();
								}
								objectListPage.redrawXSAccessButton(!xsaccessExists, !xsaccessExists);
								objectListPage.redrawXSAppButton(!xsappExists, !xsappExists);
							} 
						}
					});
					}catch(ServiceCommonException sce){
						Activator.getLogger().error(sce.getLocalizedMessage());
					}
				  }
			};
	        getContainer().run(true, true, op);
		} 
		catch (InvocationTargetException ite) {
			Activator.getLogger().error(ite.getLocalizedMessage());
		} 
		catch (InterruptedException ie) {
			Activator.getLogger().error(ie.getLocalizedMessage());
		}
	}

	/**
	 * Walks client location, then destination, then the system adapter; a null at any step yields
	 * null.
	 */
	private ISAPSystem getProjectSystem() {
		
		ISAPSystem sapSystem = null;
		IRepositoryWorkspaceClientLocation workspaceClientLocation = workspaceSelectionPage.getWorkspaceClientLocation();
		if(workspaceClientLocation != null) {
			IDestination dest = workspaceClientLocation.getDestination();
			if(dest != null) {
				sapSystem = (ISAPSystem)dest.getAdapter(ISAPSystem.class);
			}
		}
		return sapSystem;
	}

	/**
	 * Each branch ends in super.getNextPage with the same page, so navigation follows the order in
	 * which addPages added the pages.
	 */
	public IWizardPage getNextPage(IWizardPage page) {
        if (page.equals(firstPage) && firstPage.isSharedProject()) {
            canFinish();
            return super.getNextPage(firstPage);
        }
        else{
        	if(canFinish()){
        		needsPreviousAndNextButtons();
        		return super.getNextPage(page);
        	}
        	else{
        		needsPreviousAndNextButtons();
        		return super.getNextPage(page);
        	} 	
        }
    }

    /**
     * A shared project is placed at the workspace page's location; otherwise the first page's path
     * is used, and a null result makes finish create the project from the location URI instead.
     */
    private IPath getLocation() {
        
        if (workspaceSelectionPage != null && firstPage.isSharedProject()) {
            return workspaceSelectionPage.getProjectLocation();
        }
        
        return firstPage.getLocationPath();
    }

    /**
     * The container calls this to enable Finish. A complete non-shared first page finishes at
     * once; a shared project can finish only while the objects page is current and complete.
     */
    public boolean canFinish() {
        
        //A project that is not shared can finish on the first page
        if(firstPage.isPageComplete() && !firstPage.isSharedProject()) {
            return true;
        }
        
        //A shared project can finish once the objects page is shown and complete
        if(getContainer().getCurrentPage().equals(objectListPage) && objectListPage.isPageComplete()){
        	return true;
        }
        
        return false;
    }
    
    @Override
    public final boolean performFinish() {
    	
    	//System will be set here
    	 system = getProjectSystem();
        
        IPath location = getLocation();
        final String projectName = firstPage.getProjectName();
        boolean isShared = firstPage.isSharedProject();
        
        // The active part is captured here, before the operation runs, and is handed to activation
        // later.
        IWorkbenchPart activePart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
                       
        //Defined as final for using them in execute()
        final HashMap<String, Object> objects = new HashMap<String, Object>();
        final List<ArtifactParam> artifactList = new ArrayList<ArtifactParam>();
        final RepositoryPackageId rpi = workspaceSelectionPage.getProjectRootPackage();
        // The root package name becomes the package_name parameter of the DDL artifact.
        final String projectPath = (rpi != null) ? rpi.getName() : null;
        // A custom URI is used only when the defaults box is unchecked.
        final URI locationURI = !firstPage.useDefaults() ? firstPage.getLocationURI() : null;
        
        // Only shared projects collect artifacts; otherwise the map and list stay empty.
        if(isShared){
        	collectParameters(objects, artifactList, projectName, projectPath);
        }
        
        try {   
        	final IPath location_New = location;
        	// A fresh set per finish, filled by createFile and getFilesForActivation during the
        	// operation.
        	filesSet = new HashSet<IFile>();
            op = new WorkspaceModifyOperation() {
                @Override
				protected void execute(IProgressMonitor monitor) throws 
					CoreException, InvocationTargetException, InterruptedException {
                    
                	// Only the branch with a location writes artifact files and logs leftovers;
                	// the URI branch stops the operation early when no project is returned.
                	if (location_New == null) {
                        newProject = XSJSProjectUtil.createProject(monitor != null ? monitor : new NullProgressMonitor(),
                                projectName, locationURI);
                        if (newProject == null) {
                            return;
                        }
					} 
                	else {
						newProject = XSJSProjectUtil.createProject(monitor != null ? monitor : new NullProgressMonitor(),
								projectName, location_New);
						
						// Writes the selected artifacts into the project root and removes each
						// written type from objects.
						addObjectFiles(File.separator+projectName, artifactList, objects, projectName, monitor);
										
						//Log the objects that were not created
						Display.getDefault().syncExec(new Runnable() {	
							
							@Override
							public void run() {	
								if(objects.size() > 0){
									Set<String>  objectsSet = objects.keySet();
									Iterator<String> objectsIt = objectsSet.iterator();
									String objectsList = "";
									while(objectsIt.hasNext()){
										String objectName = objectsIt.next();
										objectsList = objectsList.concat(objectName+", ");
									}
								Activator.getLogger().debug(Messages.NEW_PROJECT_OBJECTS_NO_ARTIFACTS_XTXT+objectsList);
								}
							}
						});
					}
                	
                	// Sharing and then activation run only for shared projects; a CoreException
                	// from either is logged, and the operation still completes, so finish returns
                	// true.
                	if (isShared) {
						try {
							wsCreationHelper.shareProject(newProject,
									workspaceSelectionPage.getWorkspaceClientLocation(), monitor);
							//to activate it
							wsCreationHelper.activate(getFilesForActivation(newProject), activePart);

						} catch (CoreException ce) {
							Activator.getLogger().error(Messages.NEW_PROJECT_ACTIVATION_FAILURE_XMSG, ce);
						}
					}  
				}
			};
			
			// Runs forked and cancelable; exceptions thrown by execute arrive wrapped in
			// InvocationTargetException.
			getContainer().run(true, true, op);
			
			// add the project to the selected working sets
			IWorkingSet[] selectedWorkingSets = firstPage.getSelectedWorkingSets();
			IWorkingSetManager workingSetManager = PlatformUI.getWorkbench().getWorkingSetManager();
			// Runs on the UI thread after the operation has finished.
			workingSetManager.addToWorkingSets(newProject, selectedWorkingSets);
			
			return true;
			
        } catch (InvocationTargetException ite) {
			if (ite.getLocalizedMessage() != null) {
				Activator.getLogger().error(ite.getLocalizedMessage());
			}
			return false;
		} catch (InterruptedException ie) {
			if (ie.getLocalizedMessage() != null) {
				Activator.getLogger().error(ie.getLocalizedMessage());
			}
			return false;
        }
    }

    /**
     * Once the first page exists, a non-shared project hides Back and Next; otherwise Wizard's
     * default answer applies.
     */
    @Override
    public final boolean needsPreviousAndNextButtons() {
        if (firstPage != null && !firstPage.isSharedProject()) {
            return false;
        }
        
        return super.needsPreviousAndNextButtons();
    }

	/**
	 * The workbench and selection are not used.
	 */
	@Override
    public void init(IWorkbench workbench, IStructuredSelection selection) {
        
    }
    
    /**
     * Picks one file per top-level member: a file is kept only if its name contains ".project" or
     * ".jsdtscope", and a folder yields its first direct file member in members() order. Example:
     * a folder holding a subfolder and "a.xsjs" yields "a.xsjs". Listing errors are logged and
     * give null.
     */
    private static IFile getFileFromFolder(IResource res){
    	IResource[] members = null;
    			
    	if(res instanceof IFile){
    		if(res.getName().contains(".project") || res.getName().contains(".jsdtscope")){
    			return (IFile)res;
    		}
    		else{
    			return null;
    		}
    	}
    	else if(res instanceof IFolder){
    		try {
    			members = ((IFolder)res).members();
    			for(IResource res1 : members){
    				if(res1 instanceof IFile){						
    					return (IFile)res1;
    				}
    			}
    			return null;
    		} catch (CoreException e) {
    			Activator.getLogger().error(e.getLocalizedMessage());
    			return null;
    		}	
    	}
    	else{
    		return null;
    	}
      }
  
    /**
     * Adds to the static filesSet, which already holds the files made by createFile, and returns
     * that same set. Only an open project is scanned, one level into its folders.
     */
    private static Set<IFile> getFilesForActivation(IProject project){    	
        IResource[] proj_members = null;
 
        try {
		 proj_members = project.members();
        } 
        catch (CoreException ce) {
		 Activator.getLogger().error(ce.getLocalizedMessage());
	}	 
	if(project.isOpen()){
		
		for(IResource res : proj_members){
	
			IFile file;				
			
			if((file = getFileFromFolder(res)) != null){
				filesSet.add(file);
			}
		}
	}
	
	return filesSet;	
    }

	/**
	 * Turns the objects page into map entries and template parameters. xsapp gets only a map
	 * entry; addObjectFiles writes it later. xsaccess and xsjs get parameters without template
	 * values. hdbschema carries schema_name, and hdbdd is added only with a schema, reusing that
	 * schema_name plus package_name and file_name. Example: schema "S", DDL "model" and JS "main"
	 * give hdbschema, hdbdd and xsjs parameters.
	 */
	private void collectParameters(HashMap<String, Object> objects, List<ArtifactParam> artifactList, 
													String projectName, String projectPath) {
					
		//If XS app property is Set
		if(objectListPage.getXsappButtonSelection()){
			objects.put("xsapp", objectListPage.getXsappButtonSelection());
		}
					
		//If XS access property is Set
		if(objectListPage.getXsaccButtonSelection()){
			ArtifactParam temp = new ArtifactParam();
			temp.setType("xsaccess");
			artifactList.add(temp);
			objects.put("xsaccess", objectListPage.getXsappButtonSelection());
		}
					  
		//If Hana Schema property is Set
		if(!objectListPage.getSchemaNameField().isEmpty()){
			ArtifactParam temp = new ArtifactParam();
			temp.setType("hdbschema");
			List<TemplateParam> templateParams = new ArrayList<TemplateParam>();
			TemplateParam temp_schema = new TemplateParam();
			temp_schema.setName("schema_name");
			temp_schema.setValue(objectListPage.getSchemaNameField());
			templateParams.add(temp_schema);
			temp.setParam(templateParams);
			artifactList.add(temp);
			objects.put("hdbschema", objectListPage.getSchemaNameField());	
						
			//If DDL Object flag is set
			if(!objectListPage.getDdlNameField().isEmpty()){
				temp = new ArtifactParam();
				templateParams = new ArrayList<TemplateParam>();
							
				//for schema_Name
				templateParams.add(temp_schema);
							
				TemplateParam temp_package = new TemplateParam();
				temp_package.setName("package_name");
							
				//package Name is the name of the root package selected by user
				temp_package.setValue(projectPath); 				
				templateParams.add(temp_package);
							
				TemplateParam temp_file = new TemplateParam();
				temp_file.setName("file_name");
				temp_file.setValue(objectListPage.getDdlNameField());
				templateParams.add(temp_file);
							
				temp.setType("hdbdd");
				temp.setParam(templateParams);
							
				artifactList.add(temp);
				objects.put("hdbdd", objectListPage.getDdlNameField());
			}
		}
		
		//If JS object property flag is set
		if(!objectListPage.getJavaScriptNameField().isEmpty()){
					
			ArtifactParam temp = new ArtifactParam();				
			temp.setType("xsjs");
			artifactList.add(temp);
						
			objects.put("xsjs", objectListPage.getJavaScriptNameField());
		}
	}  
    
    /**
     * Generates content for all parameters in one call using the static system; an exception is
     * logged and leaves no generated files. Each generated artifact takes its file name from
     * objects and removes its entry, and a Boolean entry gives an empty name, such as ".xsaccess".
     * A remaining xsapp entry becomes an empty ".xsapp" file. Example: {xsapp:true, xsjs:"main"}
     * with generated xsjs content writes "main.xsjs" and ".xsapp" and returns an empty map.
     */
    private static Map<String, Object> addObjectFiles(final String containerName, List<ArtifactParam> artifactParams, 
    				Map<String, Object> objects, String projectName, IProgressMonitor monitor) {
    	   
    	TemplateContentProvider provider = (TemplateContentProvider) TemplateContentProviderFactory.getInstance().createContentProvider();
    	List<InstantiatedArtifact> artifacts = null;
    	if(artifactParams.size()>0){
    		try{
    		artifacts = provider.generateTemplateContentList(system, artifactParams);
    		}catch(Exception e){
    			Activator.getLogger().error(e.getLocalizedMessage());
    		}
    	}
    	String filename = null;
    	if(artifacts != null){
    		for(int i =0; i< artifacts.size(); i++){
    			Object typeObj =  objects.get(artifacts.get(i).getArtifactType());
    			objects.remove(artifacts.get(i).getArtifactType());
    			filename = (typeObj instanceof Boolean) ? "" : (String)typeObj;
    			createFile(filename, artifacts.get(i).getArtifactType(), 
    						artifacts.get(i).getArtifactInstantiatedContent(), projectName, monitor);
    		}
    	}
    	if(objects.get("xsapp")!=null){
    		createFile("","xsapp","",projectName, monitor);
    		objects.remove("xsapp");
    	}
    		
    	return objects;
    }

	/**
	 * Looks up the container by project name relative to the workspace root and builds the file
	 * name as name + "." + type. The content is encoded with the platform default charset and
	 * created with force set. The handle is added to filesSet after the try, so it joins the
	 * activation set even when creation threw.
	 */
	private static void createFile(String name, String type, String text, final String containerName, IProgressMonitor monitor) {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        IResource resource = root.findMember(new Path(containerName));
        
        String fileName = name + "." + type;
        
        if (!resource.exists() || !(resource instanceof IContainer)) {
            Activator.getLogger().error("Container \"" + containerName + "\" does not exist.");
        }
        IContainer container = (IContainer) resource;
        final IFile file = container.getFile(new Path(fileName));
        try {
            InputStream stream = new ByteArrayInputStream(text.getBytes());
            file.create(stream, true, monitor);
            stream.close();
        } catch (IOException e) {
        	Activator.getLogger().error(e.getLocalizedMessage());
        } catch (CoreException e) {
        	Activator.getLogger().error(e.getLocalizedMessage());
        }
        filesSet.add(file);
	}
}
