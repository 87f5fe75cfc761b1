/*
 * Resolves template variables from the file open in the editor. The context and accessPolicy
 * variables both take the context name from DdlSourceUtil. The namespace comes from the repository
 * package of the file, or else from the project's root package. The schema takes the user name of
 * the project's destination system. Namespace and Schema fall back to fixed sample values when
 * nothing is found, and the editable flag given to each constructor sets whether that variable
 * counts as unambiguous.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.templates.base;

import com.sap.cds.ddl.ui.templates.CdsTemplateContext;
import com.sap.cds.ddl.ui.templates.CdsTemplateVariableResolver;
import com.sap.ndb.studio.cds.editor.internal.util.DdlSourceUtil;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public abstract class HanaTemplateVariableResolver extends CdsTemplateVariableResolver {

	/**
	 * Fixed per subclass at construction; only Schema passes true, so it is the one resolver
	 * reported as ambiguous.
	 */
	private final boolean editable;

	public HanaTemplateVariableResolver(String type, String description, boolean editable) {
		super(type, description);
		this.editable = editable;
	}

	@Override
	protected boolean isUnambiguous(TemplateContext context) {
		return !editable;
	}

	public static class ContextName extends HanaTemplateVariableResolver {

		public ContextName() {
			super("context", Messages.TemplateResolver_Context_XMSG, false); //$NON-NLS-1$
		}

		@Override
		protected String resolve(CdsTemplateContext context, IFile editorInputFile) {
			String contextName = DdlSourceUtil.getContextName(editorInputFile);
			return contextName;
		}
	}

	public static class AccessPolicyName extends HanaTemplateVariableResolver {

		public AccessPolicyName() {
			super("accessPolicy", Messages.TemplateResolver_AccessPolicy_XMSG, false); //$NON-NLS-1$
		}

		@Override
		protected String resolve(CdsTemplateContext context, IFile editorInputFile) {
			// Yields the same value as ContextName, under the accessPolicy variable.
			String contextName = DdlSourceUtil.getContextName(editorInputFile);
			return contextName;
		}
	}

	public static class Namespace extends HanaTemplateVariableResolver {

		protected static final String DEFAULT = "my_sample_namespace"; //$NON-NLS-1$

		public Namespace() {
			super("namespace", Messages.TemplateResolver_Namespace_XMSG, false); //$NON-NLS-1$
		}

		@Override
		protected String resolve(CdsTemplateContext context, IFile editorInputFile) {
			String namespace = null;
			// The repository service and the project are consulted only while the platform runs;
			// otherwise the default is used straight away.
			if (Platform.isRunning()) {
				IRepositoryResourceResolverService resourceResolver = PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
				if (resourceResolver != null) {
					IRepositoryResourceLocation resourceLocation = resourceResolver.findRepositoryResource(editorInputFile);
					// Only a file location carries a package id; for any other or a null location
					// the namespace stays null and the project is tried next.
					if (resourceLocation instanceof IRepositoryFileLocation) {
						IRepositoryFileLocation fileLocation = (IRepositoryFileLocation) resourceLocation;
						namespace = DdlSourceUtil.getNamespace(fileLocation.getResourceId().getPackageId().getName());
					}
				}
				if (namespace == null) {
					// try project as last resort
					IProject project = editorInputFile.getProject();
					// A project that does not adapt to IHanaProject, or that has no root package,
					// leaves the namespace null.
					IHanaProject hanaProject = project.getAdapter(IHanaProject.class);
					if (hanaProject != null) {
						RepositoryPackageId rootPackage = hanaProject.getRootPackage();
						if (rootPackage != null) {
							namespace = DdlSourceUtil.getNamespace(rootPackage.getLastSegment());
						}
					}
				}
			}
			// Reached with null when the platform is not running or both lookups found nothing.
			if (namespace == null) {
				namespace = DEFAULT;
			}
			return namespace;
		}
	}

	@SuppressWarnings("synthetic-access")
	public static class Schema extends HanaTemplateVariableResolver {

		protected static final String DEFAULT = "MY_SAMPLE_SCHEMA"; //$NON-NLS-1$

		public Schema() {
			super("schema", Messages.TemplateResolver_Schema_XMSG, true); //$NON-NLS-1$
		}

		@Override
		protected String resolve(CdsTemplateContext context, IFile editorInputFile) {
			String userName = null;
			// Each link from project to destination to system may be absent; any missing link
			// leaves userName null, and the sample schema is returned.
			IProject project = editorInputFile.getProject();
			IHanaProject hanaProject = project.getAdapter(IHanaProject.class);
			if (hanaProject != null) {
				IDestination destination = hanaProject.getDestination();
				if (destination != null) {
					ISAPSystem sapSystem = destination.getAdapter(ISAPSystem.class);
					if (sapSystem != null) {
						userName = sapSystem.getUserName();
					}
				}
			}
			if (userName == null) {
				userName = DEFAULT;
			}
			return userName;
		}
	}

}
