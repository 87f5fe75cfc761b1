/*
 * Lists the entities and views defined in a CDS source, read either from the local workspace file
 * or, for the active repository scope, from the repository copy fetched through the resource
 * resolver service. Both paths read the whole source as text and hand it to getArtifacts, which
 * parses it with a parser and resolver from the same factory. It then walks the statements,
 * descending into contexts, and wraps each entity and view in a small adapter. The adapters keep a
 * reference to the AST node and compute their names on each call. Missing inputs and empty parses
 * return null, and I/O or core exceptions are logged and also yield null.
 */
package com.sap.ndb.studio.cds.editor.api;

import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.Activator;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.internal.util.ContextUtil;
import com.sap.ndb.studio.cds.editor.internal.util.SchemaUtil;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.PlatformUI;

/**
 * Implementation of {@link IHdbddFileUtil }
 * 
 */
public final class HdbddFileUtil implements IHdbddFileUtil {
	
	public HdbddFileUtil() {
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.cds.editor.api.IHdbddFileUtil#getAllDbRelevantArtifacts(org.eclipse.core.resources.IFile, com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope)
	 */
	@Override
	public List<CdsArtifact> getAllDbRelevantArtifacts(IFile hdbddFile, RepositoryScope scope) {
		// Only ACTIVE_SCOPE takes the repository path. Any other scope, including null (equals on
		// the constant returns false for null), reads the local file contents.
		if (RepositoryScope.ACTIVE_SCOPE.equals(scope)) {
			// DwB based approach: use the IRepositoryResourceResolverService to determine the
			// repository package of the file and then fetch the file from the repository
			//
			// DwB based approach only works for such projects that are associated with a DwB IDestination
			
			if (hdbddFile == null) {
				return null;
			}
			
			IProject project = hdbddFile.getProject();
			if (project == null) {
				return null;
			}
			
			// The project might have an associated DwB destination
			IHanaProject hp = project.getAdapter(IHanaProject.class);
			// The adapter is null when the project cannot be seen as a HANA project, and without a
			// destination the repository cannot be reached, so both cases end the active path with
			// null.
			if (hp == null) {
				return null;
			}
			
			IDestination destination = hp.getDestination();
			if (destination == null) {
				// The project has no destination configured!
				return null;
			}
			
			// The package name can be null when no resolver service exists or the file does not
			// resolve to a repository file location; it is passed on without a check.
			String packageName = getRepositoryPackageName(hdbddFile);
			String hdbddFileName = hdbddFile.getName();
			
			// This overload takes no monitor, so the repository fetch runs with a
			// NullProgressMonitor: no progress reporting and no cancellation.
			List<CdsArtifact> res = getAllDbRelevantArtifacts(new NullProgressMonitor(),
					destination, scope, packageName, hdbddFileName);
			
			return res;
		} else {
			// local approach: using the project's local resource
			List<CdsArtifact> res = getAllDbRelevantArtifacts(hdbddFile);
			return res;
		}
	}
	
	/**
	 * Only an IRepositoryFileLocation carries a file resource id whose package id gives the name;
	 * any other location kind, or a null one, yields null.
	 */
	private String getRepositoryPackageName(IFile file) {
		IRepositoryResourceResolverService resolver = getResourceResolverService();
		if (resolver != null) {
			IRepositoryResourceLocation resourceLocation = resolver.findRepositoryResource(file);
			if (resourceLocation instanceof IRepositoryFileLocation) {
				IRepositoryFileLocation fileLocation = (IRepositoryFileLocation) resourceLocation;
				String packageName = fileLocation.getResourceId().getPackageId().getName();
				return packageName;
			}
		}
		return null;
	}

	/**
	 * PlatformUI.getWorkbench throws IllegalStateException if the workbench has not been created,
	 * so this lookup needs a running workbench.
	 */
	protected IRepositoryResourceResolverService getResourceResolverService() {
		return PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
	}
	
	/**
	 * @see com.sap.ndb.studio.cds.editor.api.IHdbddFileUtil#getAllDbRelevantArtifacts(org.eclipse.core.resources.IFile)
	 */
	@Override
	public final List<CdsArtifact> getAllDbRelevantArtifacts(IFile hdbddFile) {
		if(hdbddFile == null) {
			return null;
		}
		
		IProject project = hdbddFile.getProject();
		try {
			String source = FileUtils.toString(hdbddFile.getContents());
			// Parser and resolver both come from the same factory keyed on the project;
			// getArtifacts returns null if either of them is null.
			IDdlParser parser = DdlParserFactoryRespectingBackendVersion.eInstance.getOrCreateParser(project);
			IPadFileResolver resolver = DdlParserFactoryRespectingBackendVersion.eInstance.createResolver(project);
			
			List<CdsArtifact> artifacts = getArtifacts(parser, resolver, source);
			return artifacts;
			
		} catch (IOException e) {
			// IOException comes from reading the content into a string, CoreException from
			// getContents; both are only logged, and the method falls through to the null return.
			Activator.log(e);

		} catch (CoreException e) {
			Activator.log(e);
		}
		return null;
	}

	/**
	 * Shared by the local and repository paths. It returns null, not an empty list, when the
	 * parser or resolver is missing or the parse has no statements. A file whose statements are
	 * all neither contexts, entities nor views yields an empty list instead.
	 */
	private List<CdsArtifact> getArtifacts(IDdlParser parser, IPadFileResolver resolver, String source) {
		if (parser == null || resolver == null) {
			return null;
		}

		ICompilationUnit cu = parser.parseAndGetAst(resolver, null, source);

		if (cu == null || cu.getStatements() == null || 0 == cu.getStatements().size()) {
			return null;
		}

		List<CdsArtifact> result = getEntitiesAndViews(cu);
		return result;
	}

	private List<CdsArtifact> getEntitiesAndViews(ICompilationUnit cu) {
		if(cu != null) {
			return getEntitiesAndViews(cu.getStatements());
		}
		
		return null;
	}

	/**
	 * Contexts recurse and their results are flattened in source order. For example, context A {
	 * entity E; context B { view V; } } yields [E, V]. All other statement kinds are skipped, and
	 * a null list yields an empty list, never null.
	 */
	private List<CdsArtifact> getEntitiesAndViews(EList<IDdlStatement> stmts) {
		List<CdsArtifact> result = new ArrayList<>();
		if(stmts != null) {
			for(IDdlStatement stmt : stmts) {
				if(stmt instanceof IContextDeclaration) {
					//handle context and its nested statements
					IContextDeclaration ctx = (IContextDeclaration) stmt;
					result.addAll(getEntitiesAndViews(ctx.getStatements()));
				} else if(stmt instanceof IEntityDeclaration) {
					IEntityDeclaration entity = (IEntityDeclaration) stmt;
					result.add(createEntity(entity));
				} else if(stmt instanceof IViewDefinition) {
					IViewDefinition vd = (IViewDefinition) stmt;
					result.add(createView(vd));
				}
			}
			return result;
		}
		
		return result;
	}

	private CdsArtifact createView(IViewDefinition vd) {
		return new CdsViewImpl(vd);
	}

	private CdsArtifact createEntity(IEntityDeclaration entity) {
		CdsEntityImpl result = new CdsEntityImpl(entity);
		
		return result;
	}

	/**
	 * Each constructor sets exactly one of the three fields. getName checks them in the order
	 * path, token, plain string, and a path is rendered with getPathString(false).
	 */
	private static class CdsNameImpl extends CdsName {
		private Token nt;
		private IPathDeclaration np;
		private String name;

		public CdsNameImpl(IPathDeclaration np) {
			this.np = np;
		}
		
		public CdsNameImpl(Token nameToken) {
			this.nt = nameToken;
		}

		public CdsNameImpl(String name) {
			this.name = name;			
		}

		@Override
		public String getName() {
			if(np != null) {
				return np.getPathString(false);
			}
			
			if(nt != null) {
				return nt.m_lexem;
			}
			
			if(name != null) {
				return name;
			}
			
			return null;
		}

		/**
		 * Hashes the same three fields that equals compares. A token-based name and a string-based
		 * name with the same text are therefore neither equal nor guaranteed to hash alike.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((name == null) ? 0 : name.hashCode());
			result = prime * result + ((np == null) ? 0 : np.hashCode());
			result = prime * result + ((nt == null) ? 0 : nt.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			CdsNameImpl other = (CdsNameImpl) obj;
			if (name == null) {
				if (other.name != null)
					return false;
			} else if (!name.equals(other.name))
				return false;
			if (np == null) {
				if (other.np != null)
					return false;
			} else if (!np.equals(other.np))
				return false;
			if (nt == null) {
				if (other.nt != null)
					return false;
			} else if (!nt.equals(other.nt))
				return false;
			return true;
		}
	}
	
	/**
	 * Overrides neither equals nor hashCode, so two wrappers of the same view node differ by
	 * identity, unlike CdsEntityImpl.
	 */
	private static class CdsViewImpl extends CdsView {
		private final IViewDefinition vd;

		public CdsViewImpl(IViewDefinition vd) {
			this.vd = vd;
		}

		@Override
		public CdsName getName() {
			// Prefers the name path and falls back to the name token; every call builds a new
			// CdsNameImpl.
			IPathDeclaration np = vd.getNamePath();
			if(np != null) {
				return new CdsNameImpl(np);
			}
			
			return new CdsNameImpl(vd.getNameToken());
		}

		@Override
		public String getFullyQualifiedName() {
			// Computed from the AST node on every call, not cached.
			String fqn = ContextUtil.getFqnWithNamespace(vd);
			return fqn;
		}

		@Override
		public CdsName getSchemaName() {
			// The schema name may be null and is wrapped anyway, so getName on the returned
			// CdsName then returns null.
			String name = SchemaUtil.getSchemaName(vd);
			return new CdsNameImpl(name);
		}
	}

	/**
	 * Equality and hashing delegate to the wrapped entity node, so two wrappers of the same node
	 * are equal and can be used interchangeably as set or map keys.
	 */
	private static class CdsEntityImpl extends CdsEntity {
		private final IEntityDeclaration entity;

		public CdsEntityImpl(IEntityDeclaration entity) {
			this.entity = entity;
		}

		@Override
		public CdsName getName() {
			IPathDeclaration np = entity.getNamePath();
			if(np != null) {
				return new CdsNameImpl(np);
			}
			return new CdsNameImpl(entity.getNameToken());
		}

		@Override
		public String getFullyQualifiedName() {
			String fqn = ContextUtil.getFqnWithNamespace(entity);
			return fqn;
		}

		@Override
		public CdsName getSchemaName() {
			String name = SchemaUtil.getSchemaName(entity);
			return new CdsNameImpl(name);
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((entity == null) ? 0 : entity.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			CdsEntityImpl other = (CdsEntityImpl) obj;
			if (entity == null) {
				if (other.entity != null)
					return false;
			} else if (!entity.equals(other.entity))
				return false;
			return true;
		}
	}
	
	/** Retrieve the relevant db artifacts contained in the cds file identified by this <code>packageName</code> and <code>hdbddFileName</code>
	 * using the repository resource resolver service.
	 * (something like <code>getAllDbRelevantArtifacts(IFile hdbddFile)</code> but for non-local file)
	 * 
	 * @param monitor an object to track the progress
	 * @param destination the DwB destination object
	 * @param scope the repository scope (e.g. active, inactive, etc.); a null value is interpreted as ACTIVE scope
	 * @param packageName name of the package containing the cds files
	 * @param hdbddFileName cds file name without path information (e.g. "myFile.hdbdd")
	 * 
	 * @return list of db relevant artifacts as they are defined in the cds file, or <code>null</code> if the file
	 * 			could not be fetched or parsed or contains no statements.
	 */
	public List<CdsArtifact> getAllDbRelevantArtifacts(IProgressMonitor monitor, IDestination destination, RepositoryScope scope,
				String packageName, String hdbddFileName) {
		// Looks the service up directly rather than through getResourceResolverService, so
		// overriding that method does not affect this path.
		IRepositoryResourceResolverService resolverService = PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
		// Defaulting here makes a null scope behave like the active one, which differs from the
		// IFile overload, where a null scope goes local.
		if (scope == null) {
			scope = RepositoryScope.ACTIVE_SCOPE;
		}
		// syncFile fetches the named file of the given package and scope into a file store; both
		// the result and its store are checked for null before reading.
		IRepositoryResourceResolverService.IResolutionResult result = resolverService.syncFile(destination, scope,
				new RepositoryFileId(new RepositoryPackageId(packageName), hdbddFileName), monitor);
		try {
			if (result == null) {
				return null;
			}
			IFileStore fileStore = result.getFileStore();
			if (fileStore == null) {
				return null;
			}
			
			// EFS.NONE requests no special open options; the stream is read to the end by
			// FileUtils.toString.
			InputStream inputStream = fileStore.openInputStream(EFS.NONE, monitor);
			String source = FileUtils.toString(inputStream);
			
			// The factory returns the parser at index 0 and the resolver at index 1, and the casts
			// below rely on that order. Unlike the local path, the choice is keyed on the
			// destination rather than on the project.
			Object[] parserAndResolver = DdlParserFactoryRespectingBackendVersion.eInstance.createParserAndResolver(destination);
	        if(parserAndResolver == null) {
	            return null;
	        }
	        List<CdsArtifact> artifacts = getArtifacts((IDdlParser) parserAndResolver[0], (IPadFileResolver) parserAndResolver[1], source);
			return artifacts;
	        
		} catch (CoreException e) {
			// CoreException covers failures in opening the file store stream, and IOException
			// covers failures in reading it; both are logged and end in null.
			Activator.log(e);
		} catch (IOException e) {
			Activator.log(e);
		}
		
		return null;
	}
}
