/*
 * Wizard page where the user picks a workspace container in a Java MapReduce project and a
 * database schema. The page completes only when the project has compiled class files and no
 * message is pending. createControl builds a container tree and swaps its content provider by
 * reflection so only such projects appear. It then fills a read-only schema combo over a JDBC
 * connection to the destination of the wizard's HANA project. Choosing a container stores its
 * owning project in mrJobsProject, and each change runs validatePage again. The page message also
 * serves as error state: a non-null message makes validatePage fail, so each check clears it
 * before writing a new one.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.mrjobs.sql.editor.MRJobsSQLEditor;
import com.sap.ndb.studio.mrjobs.sql.editor.i18n.Messages;
import com.sap.ndb.studio.mrjobs.sql.internal.MRJobsContainerContentProvider;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.internal.ide.misc.ContainerSelectionGroup;

public class HDBHadoopMRJobsProjectsPage extends WizardPage{

	private ContainerSelectionGroup group;
	private TreeViewer treeViewer;
	/**
	 * Both flags go straight to ContainerSelectionGroup when createControl builds it.
	 */
	private boolean allowNewContainerName = true;
	private boolean showClosedProjects = true;
	/**
	 * Preselected in the container group when non-null; it is read only in createControl.
	 */
	private IContainer initialSelection;
	/**
	 * Class and field names used to reach the group's tree viewer by reflection, plus the Field
	 * method invoked to open that field.
	 */
	private static final String containerClassName = "org.eclipse.ui.internal.ide.misc.ContainerSelectionGroup"; //$NON-NLS-1$ 
	private static final String treeViewerFieldName = "treeViewer"; //$NON-NLS-1$
	private static final String SET_ACCESSIBLE_METHOD = "setAccessible";
	
	/**
	 * Returns one row holding the session's current schema, which becomes the default combo
	 * selection.
	 */
	private static final String GET_CURRENT_SCHEMA_QUERY = "SELECT current_schema FROM DUMMY"; //$NON-NLS-1$
	/**
	 * A project with this nature gets a class-file-only check in checkProjectBuildState, without
	 * the JDT build state test.
	 */
	private static final String MAVEN_NATURE_ID = "org.eclipse.m2e.core.maven2Nature"; //$NON-NLS-1$

	
	private Label schemaLabel; 
	private Combo schemaCombo; 
	/**
	 * Entries are index-aligned with schemaCombo items: item i is values.get(i).toString().
	 */
	private List<SchemaMappingObject> values; //needed for the conversion between sql identifier, database schema name and authoring one = user`s defined currently in Database
	
	/**
	 * Project owning the last selected container; null until a selection resolves to a workspace
	 * resource.
	 */
	private IProject mrJobsProject;
	
	/**
	 * Creates a new project creation wizard page.
	 *
	 * @param pageName the name of this page
	 * @param selection selected workspace elements
	 * @param image an image descriptor for the wizard
	 */
	protected HDBHadoopMRJobsProjectsPage(String pageName,
			IStructuredSelection selection,ImageDescriptor image) {
		super(pageName);
		setTitle(Messages.HDBHadoopMRJobsProjectsPage_XTIT);
		setDescription(Messages.HDBHadoopMRJobsProjectsPage_XDESCR_XMSG);
		// Starts incomplete; createControl recomputes completion once the controls exist.
		setPageComplete(false);
		super.setImageDescriptor(image);
	}

	public void createControl(Composite parent) {
		Composite  topLevel = new Composite(parent, SWT.NONE);
		topLevel.setLayout(new GridLayout());
		topLevel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL
				| GridData.HORIZONTAL_ALIGN_FILL));
		topLevel.setFont(parent.getFont());

		setControl(topLevel);

		// Runs on each change in the container group: records the owning project, clears any
		// earlier message (including schema errors from initSchemaContent) and revalidates.
		Listener listener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				IPath fullPath = group.getContainerFullPath();
				if (fullPath != null) {
					setCurrentMRJobsProject(fullPath);
				}
				
				// Cleared before validatePage, which fails whenever a message is already set.
				setErrorMessage(null);
				setMessage(null);
				setPageComplete(validatePage());
			}
		};

		// The group must exist before filterByMRJobsProjectType, which reads its private tree
		// viewer.
		group = new ContainerSelectionGroup(topLevel,
						listener, allowNewContainerName, getMessage(),
						showClosedProjects);
		if (initialSelection != null)
			group.setSelectedContainer(initialSelection);
		
		filterByMRJobsProjectType();

		// schema combo
		Composite group = new Composite(topLevel, SWT.NONE);
		// From here on, the local named group, not the field, is meant; this row holds the schema
		// label and combo in two columns.
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 0;
		group.setLayout(layout);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setFont(parent.getFont());
		
		schemaLabel = new Label(group, SWT.NONE);
		schemaLabel.setText("Schema:*"); 
		
		schemaCombo = new Combo(group, SWT.READ_ONLY);
		GridData d = new GridData(GridData.FILL_HORIZONTAL);
		schemaCombo.setLayoutData(d);	
		schemaCombo.setEnabled(true);
		addSelectionListenerForSchemaName();
		
		// Needs schemaCombo to exist and the page to be attached to its wizard, since the HANA
		// project comes from there.
		initSchemaContent();
		
		// Completion is computed while any message from initSchemaContent is still set, so such an
		// error leaves the page incomplete even though the next two calls hide the message.
		setPageComplete(validatePage());
		// Show description on opening
		setErrorMessage(null);
		setMessage(null);
	}

	/**
	 * May be null; the listener skips such events.
	 */
	public IPath getMRJobsContainerProjectFullPath(){
		return group.getContainerFullPath();
	}
	
	public IProject getSelectedMRJobsProject(){
		return mrJobsProject;
	}
	
	/**
	 * Text of the read-only combo, which is the toString of the chosen SchemaMappingObject.
	 */
	public String getSelectedSchemaName(){
		return schemaCombo.getText();
	}
	
	/**
	 * Closes the result set if non-null, logging any SQLException rather than throwing it.
	 */
	public static void safelyCloseResultSet(java.sql.ResultSet resultSet){
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException e) {
				MRJobsSQLEditor.getLogger().log(e.getMessage(), e);		
			}
		}
	}
	
	/**
	 * Same pattern as safelyCloseResultSet, for statements.
	 */
	public static void safelyCloseStatement(Statement sqlStatement){
		if (sqlStatement != null) {
			try {
				sqlStatement.close();
			} catch (SQLException e) {
				MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Checks in order: pending message, project and schema presence, then compiled output; only
	 * the build check writes its own error.
	 */
	protected boolean validatePage(){
		if(getMessage() != null){
			return false;
		}
		
		IProject selectedMRJobsProject = getSelectedMRJobsProject();
		if (selectedMRJobsProject == null || getSelectedSchemaName() == null) {
			return false;
		}

		boolean projectBuildState = checkProjectBuildState(selectedMRJobsProject);
		if (!projectBuildState) {
			// checkProjectBuildState already set a more specific message from an exception, so it
			// is kept.
			if(getMessage() != null){
				return false;
			}
			// Example: a project named wc with an empty output folder gets PROJECT_NOT_BUILT with
			// {0} bound to wc.
			handleErrorMessage(Messages.HDBHadoopMRJobsProjectsPage_PROJECT_NOT_BUILT, IMessageProvider.ERROR, true, selectedMRJobsProject.getName());
			return false;
		}
		
		return true;
	}
	
	/**
	 * Resolves the project's workspace-relative output location to a directory on disk and
	 * requires compiled classes there; non-Maven projects also need a JDT build state. Each
	 * exception sets an error message, is logged, and returns false.
	 */
	protected boolean checkProjectBuildState(IProject project){
		IJavaProject javaProject = JavaCore.create(project);
		File outputDir;
		
		try {
			// Cleared first, so a false return with no message tells validatePage the project is
			// simply not built.
			setMessage(null);
			IPath outputLocationPath = javaProject.getOutputLocation();
			IWorkspaceRoot workspaceRoot = project.getWorkspace().getRoot();
			// Maps the output path, such as /wc/bin, through the workspace root to its file-system
			// location.
			outputDir = new File(workspaceRoot.getFile(outputLocationPath).getLocationURI().toURL().getPath());
			
			if(project.hasNature(MAVEN_NATURE_ID)){
				if(!checkExistenceOfCompiledSources(outputDir)){
					return false;
				}
			}
			else if(!javaProject.hasBuildState() || !checkExistenceOfCompiledSources(outputDir)){
				return false;
			}
		} catch (JavaModelException modelEx) {
			handleErrorMessage(Messages.HDBHadoopMRJobsProjectsPage_OUTPUT_LOCATION_DOES_NOT_EXIST, IMessageProvider.ERROR, true, project.getName());
			MRJobsSQLEditor.getLogger().log(modelEx.getMessage(), modelEx);
			return false;
		} catch (MalformedURLException urlEx) {
			handleErrorMessage(Messages.HDBHadoopMRJobsProjectsPage_COULD_NOT_PARSE_WS_ROOT_LOCATION, IMessageProvider.ERROR, true, project.getName());
			MRJobsSQLEditor.getLogger().log(urlEx.getMessage(), urlEx);
			return false;
		} catch (CoreException coreEx) {
			// Reached when hasNature throws; this message takes no binding.
			handleErrorMessage(Messages.HDBHadoopMRJobsProjectsPage_NON_EXISTING_MAVEN_NATURE, IMessageProvider.ERROR, false, null); //$NON-NLS-1$
			MRJobsSQLEditor.getLogger().log(coreEx.getMessage(), coreEx);
			return false;
		}
		
		return true;
	}
 
	/**
	 * True only when outputDir is a non-empty directory in which extractClassFiles finds at least
	 * one class file; a missing, plain or empty directory gives false.
	 */
	private boolean checkExistenceOfCompiledSources(File outputDir) {
		if(!outputDir.exists()){
			return false;
		}
		else if(outputDir.isDirectory() && outputDir.listFiles().length != 0){
			int numberOfClassFiles = 0;
			FileFilter fileFilter = new FileFilter() {
				@Override
				public boolean accept(File file) {
					if(file.getName().endsWith(".class")){ //$NON-NLS-1$
						return true;
					}
					return false;
				}
			};
			
			for(File file : outputDir.listFiles()){
				int result = extractClassFiles(file, fileFilter, 0);
				numberOfClassFiles += result;
			}
			
			if(numberOfClassFiles > 0){
				return true;
			}
		}
		else{
			return false;
		}
		
		return false;
	}

	/**
	 * Counts class files under a directory: if it holds .class files directly, returns that count
	 * without descending; otherwise sums its children's counts recursively. A non-directory
	 * returns numberOfClassFiles unchanged. Example: com/ holding only x/ with 3 class files has 0
	 * direct matches, so x is visited and the total is 3.
	 */
	private int extractClassFiles(File file, FileFilter fileFilter,
			int numberOfClassFiles) {
		if(file.isDirectory()){
			File[] children = file.listFiles(fileFilter);
			int size = children.length;
		if(size > 0){
				numberOfClassFiles += size;
			}
		else{
				for(File child : file.listFiles()){
					int result = extractClassFiles(child, fileFilter, 0);
					numberOfClassFiles += result;
				}
			}
		}
		return numberOfClassFiles;
	}

	/**
	 * A folder maps to its project and a project is taken as is; a path matching nothing sets
	 * mrJobsProject to null, which validatePage rejects.
	 */
	protected void setCurrentMRJobsProject(IPath containerFullPath){
		if (containerFullPath != null) {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			Object o = root.findMember(containerFullPath);
			if (o instanceof IFolder) {
				o = ((IResource)o).getProject();
			}
			mrJobsProject = (IProject) o;
		}
	}
	
	/**
	 * No HANA project, no destination or a logged-off destination each set an error message
	 * instead of connecting; any other exception is only logged.
	 */
	protected void initSchemaContent(){
		try{
			IHanaProject hp = getSelectedHANAProject();
			if (hp != null){
				IDestination destination = hp.getDestination();
				if (destination != null){
					if (destination.getState().equals(DestinationState.NOT_LOGGED_ON)){
						String errorMessage = Messages.HDBHadoopMRJobsHANAProjectsPage_NOT_LOGGED_ON;
						handleErrorMessage(errorMessage, IMessageProvider.ERROR, false, null);
					}
					else{
						extractSchemaContentFromTheSelectedHANASystem(destination);	
					}
				}
				else{
					handleErrorMessage(Messages.HDBHadoopMRJobsProjectsPage_COULD_NOT_GET_DESTINATION, IMessageProvider.ERROR, true, hp.getProject().getName());
				}
			}
			else {
				String errorMessage = Messages.HDBHadoopMRJobsHANAProjectsPage_NO_HANA_PROJECTS;
				handleErrorMessage(errorMessage, IMessageProvider.ERROR, false, null);
			}
		}catch(Exception e){
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Any opened connection is closed in finally, whether or not filling the combo succeeded.
	 */
	private void extractSchemaContentFromTheSelectedHANASystem(IDestination destination) {
		java.sql.Connection connection = null;
		
		try {
			connection = createConnection(destination);
			if(connection != null){
				setDBSchemaItems(connection);
			}
			else{
				// getMessage() holds the JDBC error text createConnection set, appended to this
				// prefix.
				String errorMessage = Messages.HDBHadoopMRJobsProjectsPage_ERROR_CONNECTING_TO_SAP_HANA_SYSTEM + getMessage();
				handleErrorMessage(errorMessage, IMessageProvider.ERROR, false, null);
			}
			
		} catch (Exception e) {
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
		}finally{
			if(connection != null){
				safeClose(connection);
			}
		}
	}

	private void safeClose(java.sql.Connection connection) {
		if(connection != null){
			try {
				connection.close();
			} catch (SQLException e) {
				MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Replaces the current message with an error; when hasBinding is true, placeholders such as
	 * {0} in messageText are filled from binding via NLS.bind. The text is shown at ERROR level.
	 */
	protected void handleErrorMessage(String messageText, int messageType, boolean hasBinding, Object binding) {
		setMessage(null);
		if(hasBinding){
			setMessage(NLS.bind(messageText, binding), IMessageProvider.ERROR);
		}
		else{
			setMessage(messageText, IMessageProvider.ERROR);
		}
	}

	/**
	 * Stores the fetched mappings, lists them in the combo and selects the user's current schema;
	 * an empty list leaves the combo untouched and sets an error.
	 */
	protected void setDBSchemaItems(java.sql.Connection connection) {
		List<SchemaMappingObject> mappingObjectsList = fetchSchemaNames(connection);
		
		if(mappingObjectsList.size() != 0){
			setSchemaMappingObjects(mappingObjectsList);
			
			schemaCombo.setItems(convertMappingObjectsToArray());
			
			// getUserSchemaId returns an empty string on SQL failure, so the null branch below is
			// reached only when the query itself yields a null value.
			String defaultSchema = getUserSchemaId(connection);
			if(defaultSchema != null){
				setDefaultSchemaAsFirstElement(defaultSchema);
			}
			else{
				String errorMessage = Messages.HDBHadoopMRJobsProjectsPage_ERROR_GET_DEFAULT_SCHEMA; 
				handleErrorMessage(errorMessage, IMessageProvider.ERROR, false, null);
			}
		}
		else{
			String errorMessage = Messages.HDBHadoopMRJobsProjectsPage_ERROR_GET_SCHEMAS; 
			handleErrorMessage(errorMessage, IMessageProvider.ERROR, false, null);
		}
	}

	protected void setSchemaMappingObjects(List<SchemaMappingObject> list) {
		this.values = list;
	}

	protected List<SchemaMappingObject> fetchSchemaNames(java.sql.Connection connection) {	
		List<SchemaMappingObject> mappingObjectsList = DBUtil.fetchAllAuthoringSchemaAndSchemas(connection);
		
		return mappingObjectsList;
	}

	protected String[] convertMappingObjectsToArray() {
		String[] schemaNames = new String[values.size()];
		for (int i = 0; i < values.size(); i++){
			schemaNames[i] = values.get(i).toString();
		}
		return schemaNames;
	}
	
	/**
	 * Adapts the destination to an SAP system, then to JDBC connection properties, loads them and
	 * opens a connection. Returns null if either adapter is missing or the connection fails; on
	 * failure the error text becomes the page message.
	 */
	protected java.sql.Connection createConnection(IDestination destination){
		setMessage(null);
		java.sql.Connection connection = null;
		
		ISAPSystem sapSystem = (ISAPSystem)destination.getAdapter(com.sap.ndb.studio.datamodel.ISAPSystem.class);
		if (sapSystem != null){
			IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
			if (props != null) {
				try{
					props.load();
					connection = JDBCPlugin.createConnection(props);
				} catch (JDBCConnectionStatus e){
					setMessage(e.getMessage(), IMessageProvider.ERROR);
					MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
					safeClose(connection);
					return null;
				}
			}
		}
		
		return connection;
	}

	/**
	 * Runs the current-schema query on a new statement that is closed in finally; SQL errors are
	 * logged and give an empty string.
	 */
	protected String getUserSchemaId(java.sql.Connection connection) {
		Statement sqlStatement = null;
		try{
			sqlStatement = connection.createStatement();
			return getResultFromQuery(sqlStatement);
		}catch(SQLException e){
			MRJobsSQLEditor.getLogger().log("ERROR in getUserSchemaId: " + e); 
		}finally{
			if(sqlStatement != null){
				safelyCloseStatement(sqlStatement);
			}
		}
		
		return ""; //$NON-NLS-1$
	}

	@SuppressWarnings({ "unchecked" })
	private void filterByMRJobsProjectType() {
		try{
			MRJobsContainerContentProvider cp = new MRJobsContainerContentProvider();
			cp.showClosedProjects(false);
			cp.showHANASharedProjects(false);
	        cp.showJavaMRProjects(true);
			
			// the tree viewer of the selection group is private, so its content provider is replaced via reflection
			Class<ContainerSelectionGroup> containerClass = (Class<ContainerSelectionGroup>) Class.forName(containerClassName);
			Field treeViewerField = containerClass.getDeclaredField(treeViewerFieldName);
			
			// Failures here are rethrown as RuntimeException, which the catches below do not
			// handle, so they propagate out of createControl.
			makeFieldAccessible(treeViewerField);
			
			// Replacing the provider on the live viewer is what restricts the tree to the chosen
			// project types.
			treeViewer = (TreeViewer) treeViewerField.get(group);
			treeViewer.setContentProvider(cp);
			treeViewerField.set(group, treeViewer);
		}catch(ClassNotFoundException e){
			// Each reflection failure is logged and keeps the page incomplete.
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			setPageComplete(false);
		}catch(NoSuchFieldException e){
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			setPageComplete(false);
		}catch(SecurityException e){
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			setPageComplete(false);
		}catch(IllegalArgumentException e){
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			setPageComplete(false);
		}catch(IllegalAccessException e){
			MRJobsSQLEditor.getLogger().log(e.getMessage(), e);
			setPageComplete(false);
		}
	}
	
	/**
	 * Calls Field.setAccessible(true) through Method.invoke, wrapping any exception in a
	 * RuntimeException.
	 */
	private void makeFieldAccessible(Field field){
	try 
	{ 
	  Method method = field.getClass().getMethod(SET_ACCESSIBLE_METHOD, new Class[] {boolean.class}); 
	  method.invoke(field, new Object[] { Boolean.valueOf(true) }); 
	} 
	catch (Exception e) 
	{ 
	  throw new RuntimeException(e); 
	} 
	}
	
	/**
	 * On each selection, reselects the entry whose toString matches the combo text at its index in
	 * values, then revalidates.
	 */
	private void addSelectionListenerForSchemaName(){
		schemaCombo.addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				setErrorMessage(null);
				
				for(SchemaMappingObject mappingObject : values){
					if (schemaCombo.getText().equals(mappingObject.toString())) {
						schemaCombo.select(values.indexOf(mappingObject));
						schemaCombo.setText(mappingObject.toString());
					}
				}
				
				setPageComplete(validatePage());
			}
		});
	}
	
	/**
	 * The page must belong to an HDBHadoopMRJobsArchiveWizard, or the cast throws
	 * ClassCastException.
	 */
	private IHanaProject getSelectedHANAProject(){
		HDBHadoopMRJobsArchiveWizard parentWizard =(HDBHadoopMRJobsArchiveWizard) getWizard();
		IHanaProject hp = parentWizard.getHANAProjectFromResource();
		return hp;
	}
	
	/**
	 * Selects, without reordering, the first entry whose authoring name equals defaultSchema, or
	 * whose physical name does when it has no authoring name. Example: [{authoring null, physical
	 * A}, {authoring U1, physical P1}] with default U1 selects index 1; with no match nothing is
	 * selected.
	 */
	private void setDefaultSchemaAsFirstElement(String defaultSchema){
		for(int i = 0; i < values.size(); i++){
			if(values.get(i).getAuthoringSchemaName() == null){
				if (values.get(i).getPhysicalSchemaName().equals(defaultSchema)){
					schemaCombo.select(i);
					break;
				}
			}
			else{
				if (values.get(i).getAuthoringSchemaName().equals(defaultSchema)){
					schemaCombo.select(i);
					break;
				}
			}
		}
	}

	/**
	 * Returns column 1 of the first row, or an empty string when there is no result set, the
	 * cursor is already after the last row, or SQL fails; the result set is closed in finally.
	 */
	private String getResultFromQuery(Statement sqlStatement) {
		ResultSet resultSet = null;
		try{
			resultSet = sqlStatement.executeQuery(GET_CURRENT_SCHEMA_QUERY);
		
			if (resultSet == null){
				return ""; //$NON-NLS-1$
			}
			if (resultSet.isAfterLast()){
				resultSet.close();
				return ""; //$NON-NLS-1$
			}
			// For an empty result next() returns false and getString then throws, which ends in
			// the catch below with an empty string.
			resultSet.next();
			String result = resultSet.getString(1);
		
			return result;
		}catch(SQLException e){
			MRJobsSQLEditor.getLogger().log("ERROR in getUserSchemaId: " + e);  //$NON-NLS-1$
		}finally{
			if(resultSet != null){
				safelyCloseResultSet(resultSet);
			}	
		}
	
		return ""; //$NON-NLS-1$
	}


}
