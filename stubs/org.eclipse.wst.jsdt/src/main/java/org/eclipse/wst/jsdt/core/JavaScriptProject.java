/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: the JavaScript
 * view of a project. The include path is kept in the project's settings file .settings/.jsdtscope,
 * one classpathentry element per entry.
 */
package org.eclipse.wst.jsdt.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads and writes the include path of a project.
 */
final class JavaScriptProject implements IJavaScriptProject {

	/**
	 * Keeps a project's include path as XML in .settings/.jsdtscope, one element per entry, with
	 * each kind written as a short name from KIND_NAMES and read back through kindOf, which drops
	 * entries whose kind name is unknown. A path set with canModifyResources false goes into the
	 * static UNSAVED map, shared by every instance for that project, and getRawIncludepath returns
	 * a copy of it ahead of the file until a later write removes it. Without the file, the path is
	 * one source entry for the project root.
	 */
	private static final String SETTINGS_FOLDER = ".settings"; //$NON-NLS-1$
	private static final String SCOPE_FILE = ".jsdtscope"; //$NON-NLS-1$
	private static final String ROOT = "classpath"; //$NON-NLS-1$
	private static final String ENTRY = "classpathentry"; //$NON-NLS-1$
	private static final String KIND = "kind"; //$NON-NLS-1$
	private static final String PATH = "path"; //$NON-NLS-1$

	private static final Map<Integer, String> KIND_NAMES = new HashMap<Integer, String>();

	static {
		KIND_NAMES.put(Integer.valueOf(IIncludePathEntry.CPE_LIBRARY), "lib"); //$NON-NLS-1$
		KIND_NAMES.put(Integer.valueOf(IIncludePathEntry.CPE_PROJECT), "prj"); //$NON-NLS-1$
		KIND_NAMES.put(Integer.valueOf(IIncludePathEntry.CPE_SOURCE), "src"); //$NON-NLS-1$
		KIND_NAMES.put(Integer.valueOf(IIncludePathEntry.CPE_VARIABLE), "var"); //$NON-NLS-1$
		KIND_NAMES.put(Integer.valueOf(IIncludePathEntry.CPE_CONTAINER), "con"); //$NON-NLS-1$
	}

	/** Include paths set without writing them, by project. */
	private static final Map<IProject, IIncludePathEntry[]> UNSAVED = Collections
			.synchronizedMap(new HashMap<IProject, IIncludePathEntry[]>());

	private final IProject project;

	JavaScriptProject(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	private IFile getScopeFile() {
		return project.getFolder(SETTINGS_FOLDER).getFile(SCOPE_FILE);
	}

	public IIncludePathEntry[] getRawIncludepath() throws JavaScriptModelException {
		IIncludePathEntry[] unsaved = UNSAVED.get(project);
		if (unsaved != null) {
			return unsaved.clone();
		}
		IFile file = getScopeFile();
		if (!file.exists()) {
			return new IIncludePathEntry[] { new IncludePathEntry(IIncludePathEntry.CPE_SOURCE, project.getFullPath()) };
		}
		try (InputStream contents = file.getContents(true)) {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(contents);
			NodeList nodes = document.getElementsByTagName(ENTRY);
			List<IIncludePathEntry> entries = new ArrayList<IIncludePathEntry>();
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);
				int kind = kindOf(element.getAttribute(KIND));
				if (kind > 0) {
					entries.add(new IncludePathEntry(kind, new Path(element.getAttribute(PATH))));
				}
			}
			return entries.toArray(new IIncludePathEntry[entries.size()]);
		} catch (CoreException | IOException | SAXException | ParserConfigurationException e) {
			throw new JavaScriptModelException("The include path of " + project.getName() + " cannot be read", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static int kindOf(String name) {
		for (Map.Entry<Integer, String> entry : KIND_NAMES.entrySet()) {
			if (entry.getValue().equals(name)) {
				return entry.getKey().intValue();
			}
		}
		return -1;
	}

	public void setRawIncludepath(IIncludePathEntry[] entries, boolean canModifyResources, IProgressMonitor monitor)
			throws JavaScriptModelException {
		if (!canModifyResources) {
			UNSAVED.put(project, entries.clone());
			return;
		}
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = document.createElement(ROOT);
			document.appendChild(root);
			for (IIncludePathEntry entry : entries) {
				Element element = document.createElement(ENTRY);
				element.setAttribute(KIND, KIND_NAMES.get(Integer.valueOf(entry.getEntryKind())));
				element.setAttribute(PATH, entry.getPath().toString());
				root.appendChild(element);
			}
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			transformer.transform(new DOMSource(document), new StreamResult(bytes));
			byte[] content = bytes.toByteArray();

			IFolder settings = project.getFolder(SETTINGS_FOLDER);
			if (!settings.exists()) {
				settings.create(true, true, monitor);
			}
			IFile file = getScopeFile();
			if (file.exists()) {
				file.setContents(new ByteArrayInputStream(content), true, true, monitor);
			} else {
				file.create(new ByteArrayInputStream(content), true, monitor);
			}
			UNSAVED.remove(project);
		} catch (CoreException | ParserConfigurationException | TransformerException e) {
			throw new JavaScriptModelException("The include path of " + project.getName() + " cannot be written", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
