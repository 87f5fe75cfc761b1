/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the access to the templates of DDL
 * sources. It sits on the platform's contributed template store and context type registry
 * (extension point org.eclipse.ui.editors.templates).
 */
package com.sap.cds.ddl.ui.templates;

import java.io.IOException;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.text.templates.ContextTypeRegistry;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.persistence.TemplateStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.editors.text.templates.ContributionContextTypeRegistry;
import org.eclipse.ui.editors.text.templates.ContributionTemplateStore;

/**
 * The templates of one kind of DDL source: the context types registered under
 * {@link #getContextTypeRegistryId()}, the templates contributed for them (with the user's changes
 * kept in the subclass's preference store), and the colouring of template previews.
 */
public abstract class CdsTemplateAccess {

	private ContributionContextTypeRegistry contextTypeRegistry;

	private TemplateStore templateStore;

	protected CdsTemplateAccess() {
	}

	/**
	 * @return the preferences the user's template changes are kept in
	 */
	public abstract IPreferenceStore getPreferenceStore();

	/**
	 * @return the id under which the context types are registered
	 */
	protected abstract String getContextTypeRegistryId();

	/**
	 * @return the id of the templates' preference page
	 */
	public abstract String getPreferencePageId();

	/**
	 * @return the colouring of a viewer that shows a template
	 */
	protected abstract IPresentationReconciler createPresentationReconciler(ISourceViewer viewer);

	/**
	 * @return whether the template is offered for an empty document (it creates a whole source)
	 *         rather than for text in a source
	 */
	public abstract boolean isTemplateProposedForEmptyDocument(Template template);

	/**
	 * @return the image shown with the template
	 */
	public Image getImageForTemplate(Template template) {
		return PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE)
				: null;
	}

	/**
	 * @return the registry of the context types, created on the first call
	 */
	public synchronized ContextTypeRegistry getContextTypeRegistry() {
		if (contextTypeRegistry == null) {
			contextTypeRegistry = new ContributionContextTypeRegistry(getContextTypeRegistryId());
		}
		return contextTypeRegistry;
	}

	/**
	 * @return the store of the templates, loaded on the first call
	 */
	public synchronized TemplateStore getTemplateStore() {
		if (templateStore == null) {
			templateStore = new ContributionTemplateStore(getContextTypeRegistry(), getPreferenceStore(),
					getContextTypeRegistryId() + ".templates"); //$NON-NLS-1$
			try {
				templateStore.load();
			} catch (IOException e) {
				ILog log = Platform.getLog(CdsTemplateAccess.class);
				log.log(new Status(IStatus.ERROR, "com.sap.cds", "The templates could not be loaded", e)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return templateStore;
	}

	/**
	 * @return a read-only viewer in which templates are shown with the DDL colouring
	 */
	SourceViewer createPreviewViewer(Composite parent) {
		SourceViewer viewer = new SourceViewer(parent, null, null, false, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		viewer.getTextWidget().setFont(JFaceResources.getTextFont());
		viewer.setEditable(false);
		viewer.setDocument(new Document());
		viewer.configure(new SourceViewerConfiguration() {

			@Override
			public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
				return createPresentationReconciler(sourceViewer);
			}
		});
		return viewer;
	}
}
