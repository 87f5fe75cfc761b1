package com.sap.ndb.studio.portal.ui.operations;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.csv.CSVWriter;
import com.sap.ndb.studio.portal.ui.editors.CatalogEditor;
import com.sap.ndb.studio.portal.ui.editors.HANAWorkspaceEditorHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IFileEditorInput;

/*
 * Manager of the catalog.  
 * A Catalog manager will know how to handle all CRUD operations on the Catalog
 */
public class CatalogManager {

	/* Widget extension constant.*/ 
	private static final String WIDGET_SUFFIX = "xswidget";
	/**
	 * 	The file currently being edited
	 */
	private IFileEditorInput editor;

	/**
	 * The project containing the edited file
	 */
	private IProject project;
	
	/**
	 * These must be set through their setters before the get, update and create methods are used,
	 * since those dereference them without null checks.
	 */
	protected TargetMappingData targetMappingData;
	
	protected NavigationTargetData navigationTargetData;
	
	protected CatalogData catalogData;
	
	/*
	 * Constructor
	 */
	public CatalogManager(IProject project, IFileEditorInput editor) {
		this.project = project;
		this.editor = editor;
	}
	
	/*
	 * Reads the file contents and creates a json representation
	 */
    public Object getCatalog(){
    	
    	// The method builds {"id", "catalogData", "targetMappings", "navigationTargets"} as text,
    	// then parses and reserializes it. Any part that is not valid JSON, or any missing data
    	// object, makes the method return "" instead of malformed text.
    	StringBuilder sb = null;
    	IFile file = editor.getFile();
    	
    	try {
    		sb = new StringBuilder();
    		String catalogId = getCatalogId(file);
    		
    		sb.append("{\"id\":\"");
    		sb.append(catalogId);
			sb.append("\",\"catalogData\":");
    		// The file's contents are spliced in unquoted, so they must themselves be a JSON
    		// value.
    		Activator.getFileAsString(sb, file.getContents());
    		sb.append(",\"targetMappings\":");
    		sb.append(targetMappingData.getJson());
    		sb.append(",\"navigationTargets\":");
    		sb.append(navigationTargetData.getJson());
    		sb.append("}");
    		
    		JsonParser jsonParser = new JsonParser();
    		JsonElement jsonElement = jsonParser.parse(sb.toString());
    		String returnValue = jsonElement.toString();
			return returnValue;
    	}
    	catch (Exception e) {
			return "";
		}
    }

	/**
	 * @return IFileEditorInput
	 */
	public IFileEditorInput getEditor() {
		return this.editor;
	}
	
	private String getCatalogId(IFile file) {
		
		IHanaProject hanaProject = HANAWorkspaceEditorHelper.getHanaProject(project);
		
		String packageRootName = hanaProject.getRootPackage().getName();
		String pathToFile = packageRootName +'/' + file.getProjectRelativePath().toString();
		// Example: root package "pkg" and file "sub/cat.xswidget" give "pkg/sub/cat.xswidget",
		// which becomes "pkg.sub.cat". Replacing "/" with "." keeps the length, so the index taken
		// from the original string still fits. A name without ".xswidget" makes substring throw.
		String packageId = pathToFile.replaceAll("/", ".").substring(0, pathToFile.lastIndexOf("." + WIDGET_SUFFIX));
		
		//Escape the double quotes with '\'
		packageId = packageId.replaceAll("\"", "\\\\\"");

		return packageId;
	}
	
	/**
	 * Create an IFile Handle from an Eclipse IPath
	 * @param filePath the path of the new file
	 * @return a reference to the file that has not yet been created (doesn't exist yet)
	 */
	private IFile createFileHandle(IPath filePath) {
		// The handle may point to a file that does not exist yet; no resource is created here.
		return ResourcesPlugin.getWorkspace().getRoot().getFile(filePath);
	}
	
	/*
	 * Writes the content to the catalog file with the given id, next to the edited file
	 */
	public void updateCatalog(String catalogId, String content) {
		// catalogId becomes the file's base name, in the same folder as the edited file.
		IPath catalogFilePath = 
				editor.getFile()
				.getParent()
				.getFullPath()
				.append("/" + catalogId + "." + WIDGET_SUFFIX);

		IFile newFileHandle = createFileHandle(catalogFilePath);
		
		InputStream initialContentsTmp = null;
		try {
			// UTF-8 is always supported on the Java platform, so this catch is not reached in
			// practice.
			initialContentsTmp = new ByteArrayInputStream(content.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e1.getMessage()));
		}
		final InputStream initialContents = initialContentsTmp;
		
		// Write the content to the file
		try {
			// setContents requires the file to exist already. force=false makes it fail if the
			// file is out of sync with the file system, and keepHistory=true keeps a local-history
			// copy. Failures are printed and not passed to the caller.
			newFileHandle.setContents(initialContents, false, true, null);    		
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/*
	 * Updates the Target Mapping csv file
	 */
	public void updateTargetMapping(CatalogEditor catalogEdit) throws IOException, CoreException
	{
		// Get the catalog name
		String catalogName = getFileName();
		List<String[]> csvContent = targetMappingData.convertJsonToCSVStructure();									
		
		StringWriter writer = new StringWriter();
		// The output is semicolon separated, matching the separator AbstractCSVData reads with.
		CSVWriter csvWriter = new CSVWriter(writer, ';', (char)0, (char)0);
		csvWriter.writeAll(csvContent);																										
		csvWriter.close();
		// The flag is raised before the files are written, so it is already set when the write
		// takes place.
		catalogEdit.setSavedByPlugin(true);
		
		//Get Input Stream from writer 
		ByteArrayInputStream csvIS = new ByteArrayInputStream(writer.toString().getBytes());
		// Create a CSV file and if exist update corresponding file
		createNewFile(catalogName.replace(".xswidget", "_tar.csv"), csvIS);
		// Create the hdbti file
		createHdbtiFileIfDoesnotExist(catalogName);
		
	}
	
	/*
	 * Creates an hdbti file (what would be the standard quasi-mandatory hdbti) 
	 * if it does not already exist
	 */
	public void createHdbtiFileIfDoesnotExist(String catalogName) throws CoreException {
		IFile file = editor.getFile();
		IProject project = file.getProject();
		// The target-mapping hdbti is written only when missing, so an existing one is left as it
		// is. The navigation hdbti, by contrast, is rewritten on every save. The check uses the
		// edited file's name, while the write uses catalogName; the two agree when the caller
		// passes getFileName().
		if (! project
				.getFile(file.getProjectRelativePath().removeLastSegments(1).append(file.getName().replace(".xswidget", "_tar.hdbti")))
				.exists()) {
			ByteArrayInputStream hdbtiS = new ByteArrayInputStream(targetMappingData.getHDBTIContent().getBytes());
			// Create a hdbti file if it does not exist already
			createNewFile(catalogName.replace(".xswidget", "_tar.hdbti"), hdbtiS);
		}
	}
	
	/*
	 * Returns the name of the edited catalog file
	 */
	public String getFileName() {
		IFile file  = editor.getFile();
		String  catalogName = file.getName();
		return catalogName;
	}
	
	/*
	 * Creates a new file next to the edited file, or updates it if it exists
	 */
	public void createNewFile(String fileName, ByteArrayInputStream content) throws CoreException{
		
		FileUtilities.createNewFile(editor, fileName, content);
	}
	
	/**
	 * @return true if there are navigation targets to be written
	 * @throws UnsupportedEncodingException
	 */
	public boolean isNeedToUpdateNavigationTarget() throws UnsupportedEncodingException {
		// The header row is always present, so any size above 1 means at least one navigation
		// target.
		List<String[]> csvContent = navigationTargetData.convertJsonToCSVStructure();
		return isCSVHaveNavigationTargets(csvContent);
	}
	
	/*
	 * Creates an hdbti file (what would be the standard quasi-mandatory hdbti)
	 */
	public void createHdbtiFile(String hdbtiFileName) throws CoreException {
		
		ByteArrayInputStream hdbtiS = new ByteArrayInputStream(navigationTargetData.getHDBTIContent().getBytes());
		
		createNewFile(hdbtiFileName, hdbtiS);
		
	}
	
	/**
	 * With at least one navigation target, the CSV and hdbti files are both rewritten. With none,
	 * both are deleted, so an empty table leaves no _nav files behind. Example: "cat.xswidget"
	 * maps to "cat_nav.csv" and "cat_nav.hdbti".
	 */
	public void updateNavigationTarget(CatalogEditor catalogEdit) throws UnsupportedEncodingException,IOException,CoreException {
		// Get the name of the edited catalog and relate the _nav files according to it
		String catalogName = getFileName();
		String csvFileName = catalogName.replace(".xswidget", "_nav.csv");
		String hdbtiFileName = catalogName.replace(".xswidget", "_nav.hdbti");		
		
		// If the navigation targets collection has at least 1 object
		// Update the navigationTargetData back to CSV file
		if (isNeedToUpdateNavigationTarget()) { 									
			List<String[]> csvContent = navigationTargetData.convertJsonToCSVStructure();
			StringWriter writer = new StringWriter();
			CSVWriter csvWriter = new CSVWriter(writer, ';', (char)0);
			csvWriter.writeAll(csvContent);																										
			csvWriter.close();
			catalogEdit.setSavedByPlugin(true);
			ByteArrayInputStream csvIS = new ByteArrayInputStream(writer.toString().getBytes());
			// Create a CSV file and if exist update corresponding file
			createNewFile(csvFileName, csvIS);
			// Create an hdbti file for the navigation target csv file
			catalogEdit.setSavedByPlugin(true);
			createHdbtiFile(hdbtiFileName);
		} else {
			// Delete the .csv and .hdbti files, if they exist
			FileUtilities.deleteFile(editor, csvFileName);
			FileUtilities.deleteFile(editor, hdbtiFileName);
		}
	}
	
	/*
	 * Returns if the csv content collection has more than one string[] object in it
	 */
	public static boolean isCSVHaveNavigationTargets(List<String[]> csvContent) {
		/* In case of an empty list: 
		 * 	After converting json to csv, the list will have one object,
		 * that will be a String[] with a header in it
		 */  
		if (csvContent.size()  > 1) {
			/* In case of more than one item
			 * 	The first item must the header, so more then one item must be existing
			 * 	in the list. In this case, there is a navigation target and therefore
			 *  it should be written to a csv and an hdbti file
			 */
			return true;
		}
		return false;
	}

	public String readTargetMapping() throws CoreException{
		// These file names are derived the same way as in the update methods; the two must stay in
		// step.
		String tm = FileUtilities.readFile(editor,  editor.getFile().getName().replace(".xswidget", "_tar.csv"));
		return tm;
	}
	
	public String readNavigationTarget() throws CoreException{
		String nt = FileUtilities.readFile(editor,  editor.getFile().getName().replace(".xswidget", "_nav.csv"));
		return nt;
	}

	public void setTargetMappingData(TargetMappingData targetMappingData) {
		this.targetMappingData = targetMappingData;
	}
	
	public void setNavigationTargetData(NavigationTargetData navigationTargetData){
		this.navigationTargetData = navigationTargetData;
	}
	
	/**
	 * Returns a spec XML template with every optional feature and preference commented out.
	 * htmlLocation is inserted verbatim into an attribute value, so it must not contain characters
	 * such as " or &.
	 */
	public String getSpecXMLData(String htmlLocation) {
		
		StringBuilder specSb = new StringBuilder();

		specSb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		specSb.append("<!-- Uncomment the sections and tags relevant for this widget -->\n\n");
		specSb.append("<Module>\n");
		specSb.append("\t<!-- Declare the features required by the widget -->\n");
		specSb.append("\t<ModulePrefs>\n\n");
		
		specSb.append("\t\t<!-- <Require feature=\"sap-context\"/> -->\n");
		specSb.append("\t\t<!-- <Require feature=\"gadgetprefs\"/> -->\n");
		specSb.append("\t\t<!-- <Require feature=\"settitle\"/> -->\n");
		specSb.append("\t\t<!-- <Require feature=\"navigation\">\n");
		specSb.append("\t\t\t<Param name=\"sap-ui-params\"></Param>\n");
		specSb.append("\t\t</Require> -->\n");
		specSb.append("\t\t<!-- <Require feature=\"settitle\"/> -->\n\n");
		
		specSb.append("\t</ModulePrefs>\n\n");
		
		specSb.append("\t<!-- Define customizable widget properties\n");
		specSb.append("\t<UserPref name=\"<pref name>\" default_value=\"<default_value>\" datatype=\"<pref_type>\"/>\n\n");
		
		specSb.append("\t<UserPref name=\"color\" default_value=\"Green\" datatype=\"enum\">\n");
		specSb.append("\t<EnumValue value=\"red\" display_value=\"Red\" />\n");
		specSb.append("\t<EnumValue value=\"green\" display_value=\"Green\" />\n");
		specSb.append("\t</UserPref>\n\n");
		
		specSb.append("\t<UserPref name=\"title\" default_value=\"My Widget\" datatype=\"string\"/>\n");
		specSb.append("\t<UserPref name=\"visibility\" default_value=\"true\" datatype=\"bool\" />\n");
		specSb.append("\t-->\n\n");
		
		specSb.append("\t<!-- Reference an HTML application -->\n");
		specSb.append("\t<Content type=\"html\" href=\"");
		specSb.append(htmlLocation);
		specSb.append("\"/>\n\n");
		
		specSb.append("\t<!-- Alternatively, embed HTML application code\n");
		specSb.append("\t<Content type=\"html\">\n");
		specSb.append("\t\t<![CDATA[\n");
		specSb.append("\t\t\t<html>\n");
		specSb.append("\t\t\t\t<head>\n");
		specSb.append("\t\t\t\t</head>\n");
		specSb.append("\t\t\t\t<body>\n");
		specSb.append("\t\t\t\t\t<div id=\"content\"></div>\n");
		specSb.append("\t\t\t\t</body>\n");
		specSb.append("\t\t\t</html>\n");
		specSb.append("\t\t]]>\n");
		specSb.append("\t</Content>\n");
		specSb.append("\t-->\n");
		specSb.append("</Module>");
		
		return specSb.toString();
			
	}

	public void setCatalogData(CatalogData catalogData) {		
		this.catalogData = catalogData;
	}

	/**
	 * This never overwrites a file. An entry is skipped when its name cannot be resolved or the
	 * file already exists. A missing "specXML" or "HTML" member throws on the getAsString call.
	 */
	public void createSpecXMLs() throws UnsupportedEncodingException, CoreException {
		
		ByteArrayInputStream contentStream = null;
		
		String specJson = catalogData.getSpecXMLJson();
		if (specJson.equals("")) {
			return;
		}
		JsonParser jsonParser = new JsonParser();
		JsonElement specElement = jsonParser.parse(specJson);
		
		if (specElement instanceof JsonArray) {
			JsonArray specJsonArray = (JsonArray)specElement; 

			JsonElement specWidgetElement;
			Iterator<JsonElement> iterator = specJsonArray.iterator();
			// Go thru all SPECS in the JSON structure
			while(iterator.hasNext()) {
				specWidgetElement = iterator.next();
				String specFilename = specWidgetElement.getAsJsonObject().get("specXML").getAsString();
				String htmlLocation = specWidgetElement.getAsJsonObject().get("HTML").getAsString();
				String content = getSpecXMLData(htmlLocation);
				contentStream = new ByteArrayInputStream(content.getBytes("UTF-8"));
				
				// If file exists, we DO NOT override the file
				IResource file = HANAWorkspaceEditorHelper.getLocalFile(specFilename, project);
				
				if ((file == null) || (file.exists())) {
					continue;
				}
					
				// The resolved resource must be a file, or the cast throws.
				FileUtilities.createNewFile((IFile)file, contentStream);
			}
		}		
	}
}
