/*
 * Keeps one shared cache that maps each .hdbdd file of a project to its parsed compilation unit,
 * and answers queries for types, entities, views, aspects, constants and contexts from it. A
 * project is scanned and every file parsed on its first query. After that the cache is kept
 * current three ways: workspace resource deltas reparse, add or drop files; document listeners
 * reparse an open editor's text one second after typing stops; and a file-buffer listener reparses
 * from disk when a dirty buffer is disposed. Query methods walk the cached statement trees
 * recursively, descending into context or access policy declarations. Queries record a per-project
 * timestamp that a delayed cleanup checks before evicting the project.
 */
package com.sap.ndb.studio.cds.editor.internal.localrepository;

import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.Activator;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.internal.util.CompareUtil;
import com.sap.ndb.studio.cds.editor.internal.util.ContextUtil;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.util.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.IFileBuffer;
import org.eclipse.core.filebuffers.IFileBufferListener;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("restriction")
public final class CompilationUnitManager implements IResourceChangeListener {
	/**
	 * Created eagerly when the class loads, so the constructor's listener registration happens
	 * once, on first use of the class.
	 */
	public final static CompilationUnitManager singleton = new CompilationUnitManager();

	/**
	 * Default file extension of the CDS (DDL) files.
	 */
	private static final String HDBDD_FILE_EXTENSION = "hdbdd";

	/*
	 * Caches the HDBDD files of each project and the parsed ICompilationUnit
	 * of each file.
	 */
	private final Map<IProject, List<IFile>> hdbddFilesPerProject = new HashMap<IProject, List<IFile>>();
	/**
	 * Its key set, filtered by each file's project, is what most query methods iterate. A file
	 * parsed by a resource delta therefore shows up in queries even if its project's file list was
	 * never built; getCUs instead walks the file list.
	 */
	private final Map<IFile, ICompilationUnit> cuPerFile = new HashMap<IFile, ICompilationUnit>();

	/**
	 * Last time each project's cache was read, in milliseconds. It is written on each read through
	 * getHdbddFilesPerProject or getFile and removed by clearCache, and the cleanup timer compares
	 * it to decide whether to evict.
	 */
	private final Map<IProject, Long> lastAccessTimestampPerProject = new ConcurrentHashMap<IProject, Long>();

	private CompilationUnitManager() {
		// Registration is skipped when the Eclipse platform is not running, so in that case the
		// cache is never refreshed by resource deltas.
		if (Platform.isRunning()) {
			ResourcesPlugin.getWorkspace().addResourceChangeListener(this);
		}
	}

	/**
	 * With no exclusions this defers to the unfiltered overload. Otherwise it skips every file
	 * whose fully qualified root context name matches an excluded name, compared ignoring quotes
	 * and case.
	 */
	public List<ITypeDeclaration> getTypeDeclarations(IProject project,
			String... excludedFqnRootContextNames) {
		if (excludedFqnRootContextNames == null
				|| excludedFqnRootContextNames.length == 0) {
			return getTypeDeclarations(project);
		}
		final List<IFile> files = getHdbddFilesPerProject(project);
		// A null file list means the project has not been scanned yet; initProject fills cuPerFile
		// for it, and the loop below reads cuPerFile directly rather than the stored list.
		if (files == null) {
			initProject(project);
		}
		final List<ITypeDeclaration> result = new ArrayList<ITypeDeclaration>();

		for (final IFile key : cuPerFile.keySet()) {
			if (!project.equals(key.getProject())) {
				continue;
			}
			final ICompilationUnit cu = cuPerFile.get(key);
			final String nsp = ContextUtil.getFqnRootContextName(cu);
			if (contains(excludedFqnRootContextNames, nsp)) {
				continue;
			}
			result.addAll(getTypeDeclarations(cu.getStatements()));
		}
		return result;
	}

	/**
	 * Every lookup through here refreshes the project's access timestamp, which postpones a
	 * pending clearCacheInTheFutureIfNoLongerNeeded eviction; a null project returns null without
	 * touching the map.
	 */
	private List<IFile> getHdbddFilesPerProject(IProject project) {
		if (project == null) {
			return null;
		}
		lastAccessTimestampPerProject.put(project, System.currentTimeMillis());
		return hdbddFilesPerProject.get(project);
	}

	/**
	 * Linear scan; an empty array yields false, so nothing is excluded.
	 */
	private boolean contains(String[] names, String name) {
		for (final String n : names) {
			if (CompareUtil.equalsIgnoreQuotesAndCase(n, name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Collects type declarations from all cached files of the project, including those nested in
	 * contexts at any depth.
	 */
	public List<ITypeDeclaration> getTypeDeclarations(IProject project) {
		final List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		final List<ITypeDeclaration> result = new ArrayList<ITypeDeclaration>();
		for (final IFile key : cuPerFile.keySet()) {
			if (!project.equals(key.getProject())) {
				continue;
			}
			final ICompilationUnit cu = cuPerFile.get(key);
			result.addAll(getTypeDeclarations(cu.getStatements()));
		}
		return result;
	}

	/**
	 * Depth-first in statement order: a context's nested types are appended where the context
	 * appears, and statements of other kinds are ignored. A null list gives an empty result.
	 */
	private List<ITypeDeclaration> getTypeDeclarations(
			List<IDdlStatement> stmts) {
		List<ITypeDeclaration> result = new ArrayList<ITypeDeclaration>();

		if (stmts != null) {
			for (final IDdlStatement stmt : stmts) {
				if (stmt instanceof IContextDeclaration) {
					result.addAll(getTypeDeclarations(((IContextDeclaration) stmt)
							.getStatements()));
				} else if (stmt instanceof ITypeDeclaration) {
					result.add((ITypeDeclaration) stmt);
				}

			}
		}
		return result;
	}

	/**
	 * Scans the whole project tree once and parses every .hdbdd file immediately, so the first
	 * query on a project pays for all its parsing.
	 */
	private void initProject(final IProject project) {
		final List<IFile> result = new ArrayList<IFile>();
		if (project == null) {
			return;
		}

		// Installed on the first scan, so editors opened later get document listeners through
		// bufferCreated.
		addFileBufferListenerOnce();

		try {
			project.accept(new IResourceVisitor() {
				@Override
				public boolean visit(IResource resource) throws CoreException {
					// Collect the CDS files
					if (resource instanceof IFile) {
						final IFile f = (IFile) resource;
						// The extension match ignores case, so a file ending in .HDBDD counts too.
						if (HDBDD_FILE_EXTENSION.equalsIgnoreCase(f
								.getFileExtension())) {
							result.add(f);
							// Because the file is not yet in cuPerFile, initCu also attaches a
							// document listener if the file is already open in an editor.
							initCu(f, null);
						}
					}
					// Returning true lets the visitor descend into every folder.
					return true;
				}
			});
		} catch (CoreException e) {
			// On a visitor failure the files collected so far are still stored below.
			Activator.log(e);
		}

		// Even an empty list is stored, which marks the project as scanned so later queries do not
		// rescan it.
		hdbddFilesPerProject.put(project, result);
	}

	/**
	 * Lazy initialization of the file-buffer-listener.
	 */
	private void addFileBufferListenerOnce() {
		// Without a running platform the file buffer manager is not used at all.
		if (!Platform.isRunning()) {
			return;
		}

		// The field is static and shared by every call, so the listener is registered with the
		// buffer manager at most once.
		if (fileBufferListener != null) {
			return;
		}

		fileBufferListener = new IFileBufferListener() {
			@Override
			public void underlyingFileMoved(IFileBuffer buffer, IPath path) {
			}

			@Override
			public void underlyingFileDeleted(IFileBuffer buffer) {
			}

			@Override
			public void stateValidationChanged(IFileBuffer buffer,
					boolean isStateValidated) {
			}

			@Override
			public void stateChanging(IFileBuffer buffer) {
			}

			@Override
			public void stateChangeFailed(IFileBuffer buffer) {
			}

			@Override
			public void dirtyStateChanged(IFileBuffer buffer, boolean isDirty) {
			}

			/*
			 * Called when a file is closed in the editor.
			 */
			@Override
			public void bufferDisposed(IFileBuffer buffer) {
				// Only a dirty buffer is reparsed on close. Its cached unit reflects unsaved
				// editor text, and initCu with no document rereads the saved file contents, so the
				// cache drops the unsaved edits.
				if (!buffer.isDirty()) {
					return;
				}

				ITextFileBuffer tb = (ITextFileBuffer) buffer;
				IPath path = tb.getLocation();
				if (path == null) {
					return;
				}
				// Resolves the buffer's location to a workspace file before reparsing.
				IFile f = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
				if (f == null) {
					return;
				}
				initCu(f, null);
			}

			/*
			 * Called when a file is opened in an editor.
			 */
			@Override
			public void bufferCreated(final IFileBuffer buffer) {
				// Buffers that are not text buffers are ignored.
				if (!(buffer instanceof ITextFileBuffer)) {
					return;
				}

				ITextFileBuffer tb = (ITextFileBuffer) buffer;
				IPath path = tb.getLocation();
				if (path == null) {
					return;
				}
				IFile f = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
				if (f == null) {
					return;
				}

				// Each newly opened editor buffer gets a document listener, so edits are reparsed
				// while the file is open.
				addDocumentChangeListener(f);
			}

			@Override
			public void bufferContentReplaced(IFileBuffer buffer) {
			}

			@Override
			public void bufferContentAboutToBeReplaced(IFileBuffer buffer) {
			}
		};

		ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		manager.addFileBufferListener(fileBufferListener);
	}

	private static IFileBufferListener fileBufferListener;

	/**
	 * Parses the given document's live text or, when document is null, the file's saved contents,
	 * using the parser and resolver obtained for the file's project, then replaces the cached
	 * unit. IO and core failures are logged and leave any previously cached unit in place.
	 */
	private void initCu(final IFile f, IDocument document) {
		try {
			IProject project = f.getProject();
			IDdlParser parser = DdlParserFactoryRespectingBackendVersion.eInstance
					.getOrCreateParser(project);
			IPadFileResolver resolver = DdlParserFactoryRespectingBackendVersion.eInstance
					.createResolver(project);
			String source = null;
			if (document != null) {
				source = document.get();
			} else {
				source = FileUtils.toString(f.getContents());
			}
			ICompilationUnit cu = parser.parseAndGetAst(resolver, null, source);

			// Only the first time a file enters the cache does this path attach a document
			// listener, so later reparses from here do not stack further listeners.
			if (!cuPerFile.containsKey(f)) {
				addDocumentChangeListener(f);
			}

			cuPerFile.put(f, cu);
		} catch (IOException e) {
			Activator.log(e);
		} catch (CoreException e) {
			Activator.log(e);
		}
	}

	/**
	 * Only files that currently have an open text file buffer get a listener; for a file not open
	 * in any editor the buffer is null and nothing is added.
	 */
	private void addDocumentChangeListener(IFile f) {
		ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		ITextFileBuffer textFileBuffer = manager.getTextFileBuffer(
				f.getFullPath(),
				LocationKind.IFILE);
		if (textFileBuffer != null) {
			addDocumentListener(f, textFileBuffer);
		}
	}

	private void addDocumentListener(final IFile f,
			ITextFileBuffer textFileBuffer) {
		IDocument document = textFileBuffer.getDocument();
		if (document == null) {
			return;
		}

		IDocumentListener listener = new IDocumentListener() {
			@Override
			public void documentChanged(DocumentEvent event) {
				refreshCuWithDelay(event);
			}

			// Number of changes seen on this document; each scheduled refresh compares it with its
			// own snapshot to tell whether a later change arrived.
			int count = 0;

			private void refreshCuWithDelay(final DocumentEvent event) {
				count++;
				// Debounce: every change schedules a refresh one second later on the UI thread,
				// and only the refresh whose snapshot still equals count runs. For example,
				// changes at 0, 200 and 400 ms set count to 1, 2 and 3; the timers firing at 1000
				// and 1200 ms see count 3 and return, so only the one at 1400 ms reparses.
				Display.getDefault().timerExec(1000, new Runnable() {
					// Snapshot taken when the timer is scheduled, right after the increment.
					int localCount = count;

					@Override
					public void run() {
						if (count != localCount) {
							return; // due to latency, the user may have already
									// entered the next character
						}
						refreshCuNow(event);
					}

					private void refreshCuNow(DocumentEvent event) {
						IFile file = getFileForEvent(event);
						if (file == null) {
							return;
						}
						// Reparses from the document's current text, not the saved file, so
						// queries see unsaved edits.
						initCu(file, event.getDocument());
					}

					// Maps the event's document back to its text file buffer and then to a
					// workspace file; returns null when the manager no longer has a buffer for
					// that document or the buffer has no location.
					protected IFile getFileForEvent(DocumentEvent event) {
						ITextFileBufferManager manager = FileBuffers
								.getTextFileBufferManager();
						IDocument doc = event.getDocument();
						if (doc == null) {
							return null;
						}
						ITextFileBuffer buffer = manager
								.getTextFileBuffer(doc);
						if (buffer == null) {
							return null;
						}
						IPath path = buffer.getLocation();
						if (path == null) {
							return null;
						}
						IFile f = ResourcesPlugin.getWorkspace().getRoot()
								.getFile(path);
						return f;
					}
				});
			}

			@Override
			public void documentAboutToBeChanged(DocumentEvent event) {
			}
		};
		document.addDocumentListener(listener);
	}

	/**
	 * Runs for every workspace change event; events without a delta are ignored.
	 */
	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		try {
			final IResourceDelta delta = event.getDelta();
			if (delta == null) {
				return;
			}

			delta.accept(new IResourceDeltaVisitor() {
				@Override
				public boolean visit(IResourceDelta delta) throws CoreException {
					IResource resource = delta.getResource();
					if (resource instanceof IFile) {
						IFile f = (IFile) resource;

						if (HDBDD_FILE_EXTENSION.equalsIgnoreCase(f
								.getFileExtension())) {
							// Content changes are checked first, so a .hdbdd file with changed
							// content is reparsed from disk whatever the delta kind.
							if (hasResourceChanged(delta)) {
								initCu(f, null);
							} else {
								final int kind = delta.getKind();
								// A removed file leaves both the unit map and the project's file
								// list; for a project not yet scanned there is no list to update.
								// Looking up the list also refreshes the project's access
								// timestamp.
								if (kind == IResourceDelta.REMOVED) {
									cuPerFile.remove(f);

									List<IFile> list = getHdbddFilesPerProject(f
											.getProject());
									if (list != null) {
										list.remove(f);
									}
								} else if (kind == IResourceDelta.ADDED) {
									// An added file is parsed at once; it joins the project's file
									// list only if the project has been scanned, otherwise the
									// next scan will find it.
									initCu(f, null);

									List<IFile> list = getHdbddFilesPerProject(f
											.getProject());
									if (list != null) {
										list.add(f);
									}
								}
							}
						}
					}

					// Returning true visits child deltas, so files in nested folders are reached.
					return true;
				}
			});
		} catch (CoreException e) {
			Activator.log(e);
		}

	}

	/**
	 * True only when the CONTENT bit is set in the delta flags; deltas carrying only other flag
	 * bits, such as marker changes, do not trigger a reparse.
	 */
	private boolean hasResourceChanged(IResourceDelta delta) {
		int flag = delta.getFlags();
		if ((flag & IResourceDelta.CONTENT) == IResourceDelta.CONTENT) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike the declaration queries, this reads the project's file list, so files whose parse
	 * failed are skipped. It returns null only for a null project, since a scan always stores a
	 * list.
	 */
	public List<ICompilationUnit> getCUs(IProject project) {
		List<ICompilationUnit> result = new ArrayList<ICompilationUnit>();

		List<IFile> list = getHdbddFilesPerProject(project);
		if (list == null) {
			initProject(project);
			// The list is read again because initProject stores it rather than returning it.
			list = getHdbddFilesPerProject(project);
		}

		if (list == null) {
			return null;
		}

		for (IFile f : list) {
			ICompilationUnit cu = cuPerFile.get(f);
			if (cu != null) {
				result.add(cu);
			}
		}
		return result;
	}

	/**
	 * Same exclusion filter as the type query, but keeps only types that isStructuredType accepts;
	 * a null root context name is never excluded.
	 */
	public List<ITypeDeclaration> getStructureTypeDeclarations(IProject project,
			String... excludedFqnRootContextNames) {
		if (excludedFqnRootContextNames == null
				|| excludedFqnRootContextNames.length == 0) {
			return getStructureTypeDeclarations(project);
		}
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<ITypeDeclaration> result = new ArrayList<ITypeDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}

			ICompilationUnit cu = cuPerFile.get(f);

			String fqn = ContextUtil.getFqnRootContextName(cu);
			if (fqn != null && contains(excludedFqnRootContextNames, fqn)) {
				continue;
			}
			result.addAll(getStructureTypeDeclarations(f, cu.getStatements()));
		}
		return result;
	}

	public List<ITypeDeclaration> getStructureTypeDeclarations(IProject project) {
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<ITypeDeclaration> result = new ArrayList<ITypeDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}

			ICompilationUnit cu = cuPerFile.get(f);
			result.addAll(getStructureTypeDeclarations(f, cu.getStatements()));
		}
		return result;
	}

	/**
	 * Entity counterpart of the filtered type query: excluded root context names drop whole files,
	 * and entities nested in contexts are still found.
	 */
	public List<IEntityDeclaration> getEntityDeclarations(IProject project,
			String... excludedFqnRootContextNames) {
		if (excludedFqnRootContextNames == null
				|| excludedFqnRootContextNames.length == 0) {
			return getEntityDeclarations(project);
		}

		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IEntityDeclaration> result = new ArrayList<IEntityDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			ICompilationUnit cu = cuPerFile.get(f);
			if (!project.equals(f.getProject())) {
				continue;
			}
			String fqn = ContextUtil.getFqnRootContextName(cu);
			if (contains(excludedFqnRootContextNames, fqn)) {
				continue;
			}
			result.addAll(getEntityDeclarationsInternal(f, cu.getStatements()));
		}
		return result;
	}

	/**
	 * Filters by the root access policy name instead of the root context name, then gathers
	 * aspects the same way as getAspectDeclarations.
	 */
	public List<IAspectDeclaration> getAspectDeclarationsWithExclusion(
			IProject project, String... excludedFqnRootAccessPolicyNames) {
		if (excludedFqnRootAccessPolicyNames == null
				|| excludedFqnRootAccessPolicyNames.length == 0) {
			return getAspectDeclarations(project);
		}
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IAspectDeclaration> result = new ArrayList<IAspectDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			ICompilationUnit cu = cuPerFile.get(f);
			if (!project.equals(f.getProject())) {
				continue;
			}
			String fqn = ContextUtil.getFqnRootAccessPolicyName(cu);
			if (contains(excludedFqnRootAccessPolicyNames, fqn)) {
				continue;
			}
			result.addAll(getAspectDeclarations(f, cu.getStatements()));
		}
		return result;
	}

	/**
	 * Unlike the other filtered queries, a null or empty exclusion array is handled inline:
	 * contains on an empty array is false, so every file is included.
	 */
	public List<IConstDeclaration> getConstDeclarations(IProject project,
			String... excludedFqnRootContextNames) {
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IConstDeclaration> result = new ArrayList<IConstDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}
			ICompilationUnit cu = cuPerFile.get(f);
			String fqn = ContextUtil.getFqnRootContextName(cu);
			if (excludedFqnRootContextNames != null
					&& contains(excludedFqnRootContextNames, fqn)) {
				continue;
			}
			result.addAll(getConstDeclarations(f, cu.getStatements()));
		}
		return result;
	}

	/**
	 * Collects constants at any depth of context nesting, in statement order.
	 */
	private Collection<? extends IConstDeclaration> getConstDeclarations(
			IFile f, EList<IDdlStatement> stmts) {
		List<IConstDeclaration> result = new ArrayList<IConstDeclaration>();
		if (stmts != null) {
			for (IDdlStatement stmt : stmts) {
				if (stmt instanceof IConstDeclaration) {
					IConstDeclaration cd = (IConstDeclaration) stmt;
					result.add(cd);
				} else if (stmt instanceof IContextDeclaration) {
					IContextDeclaration ctx = (IContextDeclaration) stmt;
					result.addAll(getConstDeclarations(f, ctx.getStatements()));
				}
			}
		}
		return result;
	}

	/**
	 * Unfiltered entity query, also reached from the filtered overload when no exclusions are
	 * given.
	 */
	public List<IEntityDeclaration> getEntityDeclarations(IProject project) {
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IEntityDeclaration> result = new ArrayList<IEntityDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}
			ICompilationUnit cu = cuPerFile.get(f);
			result.addAll(getEntityDeclarationsInternal(f, cu.getStatements()));
		}
		return result;
	}

	/**
	 * Unfiltered aspect query, also reached from getAspectDeclarationsWithExclusion when no
	 * exclusions are given.
	 */
	public List<IAspectDeclaration> getAspectDeclarations(IProject project) {
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IAspectDeclaration> result = new ArrayList<IAspectDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}
			ICompilationUnit cu = cuPerFile.get(f);
			result.addAll(getAspectDeclarations(f, cu.getStatements()));
		}
		return result;
	}

	public List<IViewDefinition> getViewDefinitions(IProject project,
			String... excludedFqnRootContextNames) {
		if (excludedFqnRootContextNames == null
				|| excludedFqnRootContextNames.length == 0) {
			return getViewDefinitions(project);
		}
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IViewDefinition> result = new ArrayList<IViewDefinition>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}
			ICompilationUnit cu = cuPerFile.get(f);
			String fqn = ContextUtil.getFqnRootContextName(cu);
			if (contains(excludedFqnRootContextNames, fqn)) {
				continue;
			}
			result.addAll(getViewDefinitionsInternal(f, cu.getStatements()));
		}
		return result;
	}

	/**
	 * Unfiltered view query, also reached from the filtered overload when no exclusions are given.
	 */
	public List<IViewDefinition> getViewDefinitions(IProject project) {
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IViewDefinition> result = new ArrayList<IViewDefinition>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}
			ICompilationUnit cu = cuPerFile.get(f);
			result.addAll(getViewDefinitionsInternal(f, cu.getStatements()));
		}
		return result;
	}

	/**
	 * Descends into contexts at any depth and keeps only view definitions, in statement order.
	 */
	private List<IViewDefinition> getViewDefinitionsInternal(IFile f,
			EList<IDdlStatement> stmts) {
		List<IViewDefinition> result = new ArrayList<IViewDefinition>();
		if (stmts != null) {
			for (IDdlStatement stmt : stmts) {
				if (stmt instanceof IContextDeclaration) {
					result.addAll(getViewDefinitionsInternal(f,
							((IContextDeclaration) stmt).getStatements()));
				} else if (stmt instanceof IViewDefinition) {
					IViewDefinition td = (IViewDefinition) stmt;
					result.add(td);
				}
			}
		}
		return result;
	}

	private List<IEntityDeclaration> getEntityDeclarationsInternal(IFile f,
			EList<IDdlStatement> stmts) {
		List<IEntityDeclaration> result = new ArrayList<IEntityDeclaration>();
		if (stmts != null) {
			for (IDdlStatement stmt : stmts) {
				if (stmt instanceof IContextDeclaration) {
					result.addAll(getEntityDeclarationsInternal(f,
							((IContextDeclaration) stmt).getStatements()));
				} else if (stmt instanceof IEntityDeclaration) {
					IEntityDeclaration td = (IEntityDeclaration) stmt;
					result.add(td);
				}
			}
		}
		return result;
	}

	/**
	 * Aspects are found at the top level, inside access policy declarations at any depth, and as
	 * direct entries of role declarations. Context declarations are not descended into.
	 */
	private List<IAspectDeclaration> getAspectDeclarations(IFile f,
			EList<IDdlStatement> stmts) {
		List<IAspectDeclaration> result = new ArrayList<IAspectDeclaration>();
		if (stmts != null) {
			for (IDdlStatement stmt : stmts) {
				if (stmt instanceof IAccessPolicyDeclaration) {
					result.addAll(getAspectDeclarations(f,
							((IAccessPolicyDeclaration) stmt).getStatements()));
				} else if (stmt instanceof IRoleDeclaration) {
					IRoleDeclaration role = (IRoleDeclaration) stmt;
					EList<IRoleComponentDeclaration> entries = role
							.getEntries();
					for (IRoleComponentDeclaration entry : entries) {
						if (entry instanceof IAspectDeclaration) {
							IAspectDeclaration aspect = (IAspectDeclaration) entry;
							result.add(aspect);
						}
					}
				} else if (stmt instanceof IAspectDeclaration) {
					IAspectDeclaration aspect = (IAspectDeclaration) stmt;
					result.add(aspect);
				}
			}
		}
		return result;
	}

	private List<ITypeDeclaration> getStructureTypeDeclarations(IFile f,
			EList<IDdlStatement> stmts) {
		List<ITypeDeclaration> result = new ArrayList<ITypeDeclaration>();
		if (stmts != null) {
			for (IDdlStatement stmt : stmts) {
				if (stmt instanceof IContextDeclaration) {
					result.addAll(getStructureTypeDeclarations(f,
							((IContextDeclaration) stmt).getStatements()));
				} else if (stmt instanceof ITypeDeclaration) {
					ITypeDeclaration td = (ITypeDeclaration) stmt;
					if (isStructuredType(td)) {
						result.add(td);
					}
				}
			}
		}
		return result;
	}

	/**
	 * A type counts as structured when it has two or more elements, or exactly one element with a
	 * non-empty name. For example, two elements give true, one element named id gives true, and
	 * one element with a null or empty name, or no elements, gives false.
	 */
	public static final boolean isStructuredType(ITypeDeclaration td) {
		EList<IElementDeclaration> elements = td.getElements();
		if (elements != null) {
			if (elements.size() > 1) {
				return true;
			} else if (elements.size() == 1) {
				IElementDeclaration el = elements.get(0);
				String name = el.getName();
				if (name != null && name.length() > 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Resolves a name of the form namespace::RootContext.rest to the unit of the file named after
	 * the root context whose first namespace statement matches the namespace, both compared
	 * ignoring quotes and case. For a.b::Sales.Order the namespace is a.b and the root context
	 * Sales, so Sales.hdbdd declaring namespace a.b matches. A name without the separator returns
	 * null.
	 */
	public ICompilationUnit getCU(String fqn, IProject project) {
		List<IFile> list = getHdbddFilesPerProject(project);
		if (list == null) {
			initProject(project);
		}

		int ind = fqn.indexOf("::");
		if (ind >= 0) {
			String namespace = fqn.substring(0, ind);
			String rootContext = getRootContext(fqn, ind);

			for (IFile file : cuPerFile.keySet()) {
				if (!project.equals(file.getProject())) {
					continue;
				}

				String fname = removeFileExtension(file.getName());

				if (CompareUtil.equalsIgnoreQuotesAndCase(rootContext, fname)) {
					ICompilationUnit cu = cuPerFile.get(file);
					INamespaceDeclaration namespaceStmt = getNamespace(cu);
					if (namespaceStmt != null) {
						String name = namespaceStmt.getName();
						if (name != null && CompareUtil
								.equalsIgnoreQuotesAndCase(name, namespace)) {
							return cu;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the file name w/o its extension.
	 */
	private String removeFileExtension(String name) {
		// Requiring ind > 0 means a name whose only dot is its first character is returned
		// unchanged.
		int ind = name.lastIndexOf(".");
		if (ind > 0) {
			name = name.substring(0, ind);
		}

		return name;
	}

	/**
	 * Returns the root context using a fully qualified context name.
	 */
	private String getRootContext(String fqn, int ind) {
		// Drops the namespace and the two-character separator, then cuts at the first dot; for
		// example, Sales.Order gives Sales, and Sales stays whole.
		fqn = fqn.substring(ind + 2);
		ind = fqn.indexOf(".");
		if (ind > 0) {
			fqn = fqn.substring(0, ind);
		}
		return fqn;
	}

	/**
	 * Returns the first namespace statement found in the cu.
	 */
	private INamespaceDeclaration getNamespace(ICompilationUnit cu) {
		// Only top-level statements are searched.
		for (IDdlStatement stmt : cu.getStatements()) {
			if (stmt instanceof INamespaceDeclaration) {
				return (INamespaceDeclaration) stmt;
			}
		}
		return null;
	}

	/**
	 * Reverse lookup by linear scan of the cache using equals. The project is only used to refresh
	 * its access timestamp and does not restrict the search.
	 */
	public IFile getFile(ICompilationUnit cu, IProject project) {
		if (cu == null) {
			return null;
		}

		if (project != null) {
			lastAccessTimestampPerProject.put(project,
					System.currentTimeMillis());
		}

		for (IFile f : cuPerFile.keySet()) {
			ICompilationUnit c = cuPerFile.get(f);
			if (c != null) {
				if (c.equals(cu)) {
					return f;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the root context of each cached file in the project whose name starts with the
	 * pattern, ignoring quotes and case.
	 */
	public List<IContextDeclaration> getRootContexts(IProject project,
			String rootContextPattern) {
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IContextDeclaration> result = new ArrayList<IContextDeclaration>();

		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}

			ICompilationUnit cu = cuPerFile.get(f);
			// Files without a root context are skipped.
			IContextDeclaration rootContext = ContextUtil.getRootContext(cu);
			if (rootContext == null) {
				continue;
			}
			String rn = rootContext.getName();
			if (CompareUtil.startsWithIgnoreQuotesAndCase(rn,
					rootContextPattern)) {
				result.add(rootContext);
			}
		}
		return result;
	}

	public List<IContextDeclaration> getContextDeclarations(IProject project,
			String... excludedFqnRootContextNames) {
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files == null) {
			initProject(project);
		}
		List<IContextDeclaration> result = new ArrayList<IContextDeclaration>();
		for (IFile f : cuPerFile.keySet()) {
			if (!project.equals(f.getProject())) {
				continue;
			}

			ICompilationUnit cu = cuPerFile.get(f);
			String fqn = ContextUtil.getFqnRootContextName(cu);
			if (excludedFqnRootContextNames != null
					&& excludedFqnRootContextNames.length > 0
					&& contains(excludedFqnRootContextNames, fqn)) {
				continue;
			}
			result.addAll(getContextDeclarationsInternal(cu.getStatements()));
		}
		return result;
	}

	/**
	 * Pre-order: each context is added before the contexts nested in it, so outer contexts precede
	 * inner ones.
	 */
	private List<IContextDeclaration> getContextDeclarationsInternal(
			EList<IDdlStatement> stmts) {
		List<IContextDeclaration> result = new ArrayList<IContextDeclaration>();
		if (stmts != null) {
			for (IDdlStatement o : stmts) {
				if (o instanceof IContextDeclaration) {
					IContextDeclaration ctx = (IContextDeclaration) o;
					result.add(ctx);
					result.addAll(
							getContextDeclarationsInternal(ctx.getStatements()));
				}
			}
		}
		return result;
	}

	/**
	 * Clears the cache for the given project if the cache has not been accessed
	 * for some time.
	 */
	public void clearCacheInTheFutureIfNoLongerNeeded(
			final IProject project) {
		// Stamps the project now and checks again 40 seconds later on the UI thread; any read in
		// between overwrites the stamp, so the timer finds a different value and keeps the cache.
		// For example, a call at 0 s and a query at 10 s leave the stamp at 10 s, and the timer at
		// 40 s returns without clearing.
		final long currentTimestamp = System.currentTimeMillis();
		lastAccessTimestampPerProject.put(project, currentTimestamp);

		Display.getDefault().timerExec(40000, new Runnable() {
			@Override
			public void run() {
				Long currentTimestampFromMap = lastAccessTimestampPerProject
						.get(project);
				// The Long unboxes against the primitive, so the values are compared numerically;
				// a missing entry, meaning the project was already cleared, still proceeds to
				// clearCache.
				if (currentTimestampFromMap != null
						&& currentTimestampFromMap != currentTimestamp) {
					return;
				}
				clearCache(project);
			}
		});
	}

	/**
	 * Clears the cache for the given project.
	 */
	public void clearCache(IProject project) {
		// Removes the project's listed units, its file list and its timestamp, so the next query
		// rescans and reparses the project. Units cached for files of this project that are not in
		// the list stay in cuPerFile.
		if (project == null) {
			return;
		}

		// Reading the list here also writes a timestamp, which the remove below then deletes.
		List<IFile> files = getHdbddFilesPerProject(project);
		if (files != null) {
			for (IFile file : files) {
				cuPerFile.remove(file);
			}
		}
		hdbddFilesPerProject.remove(project);
		lastAccessTimestampPerProject.remove(project);
	}
}
