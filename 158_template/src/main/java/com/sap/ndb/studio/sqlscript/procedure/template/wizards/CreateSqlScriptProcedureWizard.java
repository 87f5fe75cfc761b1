/*
 * Creates a SQLScript procedure file in a workspace container from a one-page Eclipse new-file
 * wizard. performFinish reads the page's values and builds a placeholder map: a `package::name`
 * key for `.hdbprocedure` files, or `$…$` keys for other extensions. It then runs doFinish in the
 * wizard container's progress context. doFinish writes one of two contents: a template-instance
 * XML built from the procedure template chosen on the page, or a bundled `.template` resource for
 * the file's extension with its placeholders substituted. It then opens the file in an editor on
 * the UI thread. Generated text is cached in mFileContent, which createInitialContent and
 * openContentStream share.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.wizards;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.editor.wizards.ITemplateTypeProvider;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sqlscript.procedure.template.Activator;
import com.sap.ndb.studio.sqlscript.procedure.template.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.ProcedureTemplateXmlParser;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.TemplateInstanceData;
import com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers.XMLProcedureTemplateInstanceBuilder;
import com.sap.ndb.studio.tools.common.hana.nature.RepositoryUtility;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@SuppressWarnings("deprecation")
public class CreateSqlScriptProcedureWizard extends BaseWizard implements INewWizard {

	/**
	 * The only page; performFinish, doFinish, the template helpers and canFinish read all user
	 * input from it, so addPages must have run first.
	 */
	protected SqlScriptProcedurePage sqlScriptProcedurePage;

	private static final String PAGE_NAME = "Create SQLScript Procedure";

	public static final String WIZARDID = "com.sap.ndb.studio.sqlscript.procedure.template.procedureWizard";

	/**
	 * Placeholder keys for `.hdbprocedure` templates, filled by buildHDBSubstParameters and
	 * replaced in the template text by createInitialContentFromClient.
	 */
	public static final String NAMESUB = "<NAME>";
	public static final String SCHEMASUB = "<SCHEMA>";
	/**
	 * Keys for every extension other than `.hdbprocedure`, filled by buildXMLSubstParameters.
	 */
	public static final String XMLNAMESUB = "$NAME$";
	public static final String XMLSCHEMAHEADERSUB = "$SCHEMAHEAD$";
	public static final String XMLSCHEMASUB = "$SCHEMA$";
	public static final String XMLDEFSCHEMASUB = "$DEFSCHEMA$";

	public static final String XMLPROCID = "$ID$";

	/**
	 * Constructor
	 */
	public CreateSqlScriptProcedureWizard() {
		super();
		// Help is also switched off by the isHelpAvailable override below.
		super.setHelpAvailable(false);
		super.setWindowTitle(Messages.SQLSCRIPT_NEW_PROCEDURE_TITLE_XTIT);

	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}

	/**
	 * Adding the page to the wizard.
	 */
	@Override
	public void addPages() {
		super.addPages();
		// `selection` is the one kept by the superclass init, so the page can preset its container
		// from it.
		sqlScriptProcedurePage = new SqlScriptProcedurePage(PAGE_NAME, selection);
		sqlScriptProcedurePage.setTitle(Messages.SQLSCRIPT_PROCEDURE_PAGE_TITLE_XTIT);
		addPage(sqlScriptProcedurePage);
	}

	/**
	 * This method is called when 'Finish' button is pressed in the wizard. We
	 * will create an operation and run it using wizard as execution context.
	 */
	@Override
	public boolean performFinish() {
		// The container path and file name later decide both the placeholder values and where
		// doFinish writes the file.
		final String containerName = sqlScriptProcedurePage.getContainerFullPath().toString();
		final String fileName = sqlScriptProcedurePage.getFileName();
		final String schemaName = sqlScriptProcedurePage.getSchemaName();
		final String defaultSchema = sqlScriptProcedurePage.getUserSchemaID();
		ITemplateTypeProvider templateProvider = null;


		final Map<String, String> substParam = new HashMap<String, String>();

		// Takes the last extension including its dot, e.g. "calc.hdbprocedure" gives
		// ".hdbprocedure"; the name is expected to contain a dot.
		String ext = fileName.substring(fileName.lastIndexOf('.'));
		if ( ".hdbprocedure".equals(ext) ) 
		{
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			// The container is resolved here because the package lookup needs its IResource;
			// returning false keeps the wizard open.
			IResource resource = root.findMember(new Path(containerName));
			if (resource == null || !resource.exists() || !(resource instanceof IContainer))
				return false;
			buildHDBSubstParameters(substParam, resource, fileName, schemaName);
		}
		else
		{
			buildXMLSubstParameters(substParam, fileName, schemaName, defaultSchema, schemaName);
		}
		
		// The CoreException from doFinish is wrapped, since IRunnableWithProgress.run may only
		// throw InvocationTargetException or InterruptedException.
		IRunnableWithProgress op = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				try {
					doFinish(containerName, fileName, substParam, templateProvider, monitor);
				} catch (CoreException e) {
					throw new InvocationTargetException(e);
				} finally {
					// Ends the progress even when doFinish throws.
					monitor.done();
				}
			}
		};
		try {
			// fork=true runs doFinish off the UI thread; cancelable=false means the user cannot
			// abort it.
			getContainer().run(true, false, op);
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException e) {
			// Unwraps the wrapped CoreException so the dialog shows its message; returning false
			// keeps the wizard open.
			Throwable realException = e.getTargetException();
			MessageDialog.openError(getShell(), "Error", realException.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Builds the package-qualified procedure name, taking the package from the repository resolver
	 * service or, if the container has none, from its workspace path. Example: container /proj/a/b
	 * with no repository package and file "calc.hdbprocedure" gives "proj.a.b::calc".
	 */
	private void buildHDBSubstParameters(final Map<String, String> substParam, IResource resource, String fileName,
			String schemaName) {

		// The resolver is looked up through this plugin's OSGi bundle context on each call.
		BundleContext bundleContext = Activator.getDefault().getBundle().getBundleContext();
		ServiceReference<IRepositoryResourceResolverService> serviceReference = bundleContext
				.getServiceReference(IRepositoryResourceResolverService.class);
		IRepositoryResourceResolverService resolverService = bundleContext.getService(serviceReference);
		IRepositoryResourceLocation repositoryPackage = resolverService.findRepositoryResource(resource);
		String pPackage;
		if (repositoryPackage == null) {
			// Fallback joins the path segments with dots, so the project name becomes the first
			// package part.
			String[] segments = resource.getFullPath().segments();
			StringBuffer packageBuilder = new StringBuffer();
			for (int si = 0; si < segments.length; si++) {
				if (si > 0) {
					packageBuilder.append('.');
				}
				packageBuilder.append(segments[si]);
			}
			pPackage = packageBuilder.toString();
		} else {
			pPackage = repositoryPackage.getResourceId().getName();
		}
		
		// Strips only the last extension, so "x.y.hdbprocedure" gives "x.y".
		String pName = fileName.substring(0,fileName.lastIndexOf('.'));
		resource.getFullPath().segments();
		String fullFileName = pPackage + "::" + pName;
		substParam.put(NAMESUB, fullFileName);
		substParam.put(SCHEMASUB, schemaName);
}

	private void buildXMLSubstParameters(final Map<String, String> substParam, String fileName, String schemaName,
			String defaultSchema, String schemaHeader) {

		// Cuts at the first dot, unlike the .hdbprocedure branch, so "a.b.procedure" gives "a".
		String procName = fileName.substring(0, fileName.indexOf('.'));

		// The plain name serves as both the name and the ID placeholder.
		substParam.put(XMLNAMESUB, procName);
		substParam.put(XMLPROCID, procName);
		substParam.put(XMLSCHEMASUB, schemaName);
		substParam.put(XMLDEFSCHEMASUB, defaultSchema);
		substParam.put(XMLSCHEMAHEADERSUB, schemaName);
	}

	@Override
	public Image getDefaultPageImage() {
		return null;
	}
	
	/**
	 * Parses the template chosen on the page and seeds each declared template parameter with an
	 * empty value. The LinkedHashMap keeps declaration order. The data is then handed to the XML
	 * instance builder; if the parser reports no parameter list, the map passed on is null.
	 */
	protected String setTemplateContent() {
		// getTemplateParameters
 		ProcedureTemplateXmlParser procedureTemplateXML = new ProcedureTemplateXmlParser(null, Dialect.DTPROCEDURETEMPLATE);
		IXmlFileProperties procedureTemplateSQLScriptParameters = procedureTemplateXML.parse(sqlScriptProcedurePage.getTemplateTargetURI().getPath(),true);
		String templateInstanceXML = null;
		List<String> templateParameters = procedureTemplateSQLScriptParameters.getTemplateParameters();
		LinkedHashMap<String, String> templateParametersMap = null;
		if (templateParameters != null) {
			templateParametersMap = new LinkedHashMap<String, String>();
			for (String key : templateParameters) {
				templateParametersMap.put(key, "");
			}
		}
		templateInstanceXML = XMLProcedureTemplateInstanceBuilder.build(getTemplateInstanceData(templateParametersMap,
				procedureTemplateSQLScriptParameters));
 		return templateInstanceXML;
	}

	/**
	 * Returns the template's base name only if the page's URI points to an existing file on disk,
	 * e.g. "/ws/proj/tmpl.proceduretemplate" gives "tmpl"; otherwise null.
	 */
	public String getTemplateFileName() {
		String templateName = null;
		IPath path = getTemplateFilePath();
		// expected to be a file in OS (absolute) path
		if (path != null && path.toFile().exists()) {
			path = path.removeFileExtension();
			templateName = path.lastSegment();
		}
		return templateName;
	}

	public String getTemplateLastProjectName() {
		String templateLastProjPath = null;
		IPath path = getTemplateFilePath();
		// expected to be a file in OS (absolute) path
		if (path != null && path.toFile().exists()) {
			String[] segments = path.segments();
			// getting last path segment before the file name - it is the expected last project name
			templateLastProjPath = segments[segments.length - 2];
		}
		return templateLastProjPath;

	}

	public IPath getTemplateFilePath() {

 		String temp = sqlScriptProcedurePage.getTemplateTargetURI().getPath();

		// The URI path is read as an OS file-system path, which is what the existence checks in
		// the two callers rely on.
		IPath path = Path.fromOSString(temp);
		return path;
	}

	/**
	 * Prefers the package and base name from the repository; when the template file has no
	 * repository ID, it falls back to the names derived from the file path.
	 */
	protected TemplateInstanceData getTemplateInstanceData(LinkedHashMap<String, String> templateParametersMap,
			IXmlFileProperties procedureTemplateSQLScriptParameters) {


		String packageName = null;
		String templateName = null;
		RepositoryFileId repositoryFileId = getRepositoryFileId(sqlScriptProcedurePage.getTemplateTargetURI());
 		if (repositoryFileId != null) {
			packageName = repositoryFileId.getPackageId().getName();
			templateName = repositoryFileId.getBaseName();
		} else {
			// Fallback code for unshared projects
			Activator.getLogger().warning("Unshared project, can't get repository data");
			packageName = getTemplateLastProjectName();
			templateName =getTemplateFileName();
		}
		// creating a Template instance data entity
		TemplateInstanceData templateInstanceData = new TemplateInstanceData(packageName, templateName,
				"proceduretemplate", templateParametersMap);
		// Add additional parameters (template schema and default schema)
		templateInstanceData.setDefaultSchema(procedureTemplateSQLScriptParameters.getDefaultSchema());
		// The schema values read from the template are copied into the instance so the generated
		// XML carries them.
		templateInstanceData.setSchemaId(procedureTemplateSQLScriptParameters.getSchemaId());
		return templateInstanceData;
	}

	/**
	 * Returns the repository file ID corresponding to the given repository file
	 * URI location
	 *
	 * @param repositoryFileURI
	 *            - the URI location of the procedure template
	 */
	private RepositoryFileId getRepositoryFileId(URI repositoryFileURI) {
		IFileStore fileStore = null;
		try {
			fileStore = EFS.getStore(repositoryFileURI);
		} catch (CoreException e) {
			Activator.getLogger().error("getPackageName can't find file store", e);
		}
		RepositoryFileId repositoryFileId = null;
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		IFile[] files = workspaceRoot.findFilesForLocationURI(fileStore.toURI());
		if (files != null && files.length > 0)
			repositoryFileId = RepositoryUtility.getRepositoryResourceId(files[0]);
		return repositoryFileId;
	}

	/**
	 * Runs in the forked thread and reports two units of work: one for writing the file, one for
	 * scheduling the editor.
	 */
	private void doFinish(String containerName, String fileName, Map<String, String> substParam,
			ITemplateTypeProvider templateprovider, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask("Creating " + fileName, 2);
		System.out.println("container = " +containerName);
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		final IResource resource = root.findMember(new Path(containerName));
		// Re-checked here because the workspace may have changed since performFinish looked.
		if (resource == null || !resource.exists() || !(resource instanceof IContainer)) {
			throwCoreException("Container \"" + containerName + "\" does not exist.");
		}
		String templateInstanceXML = null;
		boolean isTemplate =  sqlScriptProcedurePage.isCreateFromTemplate();
		// extract the data and create the template
			if (isTemplate) {
			// Template mode builds the XML before the file is touched, so a null result fails
			// before any write.
			templateInstanceXML = setTemplateContent();
			if (null == templateInstanceXML) {
				throwCoreException("Unexpected error .");
			}
		} 

		IContainer container = (IContainer) resource;
		final IFile file = container.getFile(new Path(fileName));
		// create or setc ontent
		if (isTemplate) {
			InputStream inputStream;
			try {
				// Template XML is written as UTF-8.
				inputStream = new ByteArrayInputStream(templateInstanceXML.getBytes("UTF-8"));
				if (file.exists()) {
					// force=true and keepHistory=true overwrite an existing file while keeping a
					// local-history copy.
					file.setContents(inputStream, true, true, monitor);
				} else {
					file.create(inputStream, true, monitor);
				}
				inputStream.close();
			} catch (CoreException e) {
				// In template mode, errors are only logged, so the method still goes on to open
				// the editor.
				Activator.getLogger().error("setTemplateContent error setc ontent ", e);
				}
			 catch (UnsupportedEncodingException e) {
				Activator.getLogger().error("setTemplateContent error Unsupported Encoding Exception ", e);
			} catch (IOException e) {
				Activator.getLogger().error("setTemplateContent error content stream I/O error ", e);
			}
		} else {
			try {
				// Non-template mode writes the substituted bundled template for the file's
				// extension.
				InputStream stream = openContentStream(fileName, substParam, resource);
				if (file.exists()) {
					file.setContents(stream, true, true, monitor);
				} else {
					file.create(stream, true, monitor);
				}
				stream.close();
			} catch (IOException e) {
				// Here I/O errors become CoreExceptions, which performFinish shows in its error
				// dialog.
				throwCoreException(e.getLocalizedMessage());
			}
		}
		monitor.worked(1);
		monitor.setTaskName("Opening file for editing...");
		// The editor must be opened on the UI thread, since doFinish runs in a worker thread;
		// asyncExec queues it there.
		getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				IWorkbenchPage mPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				try {
					IDE.openEditor(mPage, file, true);
				} catch (PartInitException e) {
					Activator.getLogger()
							.error("Open editor fails on given file: " + file.getName(), e);
				}
			}
		});
		monitor.worked(1);
	} 

	protected void createInitialContent(String fileName, Map<String, String> substParam, IResource resource) {
		// Content is generated only while mFileContent is still empty; once set, it is reused by
		// later calls on this wizard instance.
		if (!(mFileContent.equals("") && mFileContent.equals("")))
			return;
		mFileContent = createInitialContentFromClient(fileName, substParam, resource);
	}

	protected String createInitialContentFromClient(String fileName, Map<String, String> substParam,IResource resource) {
		// The extension without its dot picks the bundled template, e.g. "hdbprocedure" gives
		// "…/content/hdbprocedure.template".
		String tmplateType = fileName.substring(fileName.lastIndexOf('.') + 1);
		URL templateURL = getContentURL(tmplateType);

		StringBuilder templateFileContent = new StringBuilder();

		if (templateURL != null) {
			try {
				InputStream templateInputStream = templateURL.openStream();
				// Read with the platform default charset; each line is re-joined with
				// EditorConstants.LINE_SEP.
				BufferedReader templateReader = new BufferedReader(new InputStreamReader(templateInputStream));
				String inputLine;

				while ((inputLine = templateReader.readLine()) != null)
					templateFileContent.append(inputLine + EditorConstants.LINE_SEP);

				templateReader.close();
			} catch (IOException e) {
				Activator.getLogger().error(e.getMessage());
			}
		}

		// With no template resource or a failed read, the result is an empty string and no
		// substitution happens.
		if (templateFileContent.length()>0) {
			Iterator<Map.Entry<String, String>> sIt = substParam.entrySet().iterator();
			while (sIt.hasNext()) {
				Map.Entry<String, String> subParam = sIt.next();
				// Only the first occurrence of each key is replaced; a placeholder that appears
				// twice keeps its second copy.
				int nameStart = templateFileContent.indexOf(subParam.getKey());
				if (nameStart >= 0) {
					int nameEnd = nameStart + subParam.getKey().length();

					templateFileContent.replace(nameStart, nameEnd, subParam.getValue());
				}
			}
		}

		return templateFileContent.toString();
	}

	private void throwCoreException(String message) throws CoreException {
		// Builds an ERROR status under this plugin's ID with code OK and no nested exception.
		IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.sqlscript.procedure.template", IStatus.OK,
				message, null);
		throw new CoreException(status);
	}

	/**
	 * Shared between createInitialContent, which fills it, and openContentStream, which reads it.
	 */
	protected String mFileContent = "";

	private InputStream openContentStream(String fileName, Map<String, String> substParam, IResource resource) {
		createInitialContent(fileName, substParam, resource);
		String contents = mFileContent;
		// Encodes with the platform default charset, unlike the UTF-8 template branch.
		return new ByteArrayInputStream(contents.getBytes());
	}

	private static URL getContentURL(String fileExtention) {

		// This path is relative to the plugin bundle's root, as Bundle.getEntry expects.
		String xsePath = "src/com/sap/ndb/studio/sqlscript/procedure/template/wizards/content/";

		String path = xsePath + fileExtention + ".template";
		// getEntry returns null when the entry is absent, which makes
		// createInitialContentFromClient return empty text.
		URL url = Activator.getDefault().getBundle().getEntry(path);
		return url;
	}

 
	/**
	 * We will return true only if all page return true
	 */
	@Override
	public boolean canFinish() {
		// Finish is enabled exactly when the single page validates.
		return sqlScriptProcedurePage.validatePage();
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	@Override
	public boolean performCancel() {
		// Cancelling is always allowed and needs no cleanup, since nothing is written before
		// performFinish.
		return true;
	}

}
