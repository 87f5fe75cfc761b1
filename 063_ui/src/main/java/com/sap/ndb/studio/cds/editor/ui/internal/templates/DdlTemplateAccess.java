/*
 * Supplies the DDL-specific settings to the shared CDS template machinery. These are a lazily
 * created single instance, the plugin's preference store, the registry and preference page
 * identifiers, and a syntax-coloring reconciler for template previews. Templates whose context
 * type is DdlTemplateContextType.ID_DDL_CREATION are handled specially: they are offered in an
 * empty document and get their own wizard icon. All other templates fall back to the base class
 * image.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.templates;

import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.ui.templates.CdsTemplateAccess;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconciler;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconcilerFactory;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.swt.graphics.Image;

@SuppressWarnings("restriction")
public class DdlTemplateAccess extends CdsTemplateAccess {

	private static DdlTemplateAccess singleton;

	private DdlTemplateAccess() {
		super();
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards;
	 * DdlTemplatePreferencePage obtains its access object through here.
	 */
	public static CdsTemplateAccess getInstance() {
		if (singleton == null) {
			singleton = new DdlTemplateAccess();
		}
		return singleton;
	}

	@Override
	public IPreferenceStore getPreferenceStore() {
		return Activator.getDefault().getPreferenceStore();
	}

	@Override
	protected String getContextTypeRegistryId() {
		return "com.sap.ndb.studio.cds.editor.ui.template.context.type.registry.ddl"; //$NON-NLS-1$
	}

	@Override
	public String getPreferencePageId() {
		return "com.sap.ndb.studio.cds.editor.ui.template.preference.page.ddl"; //$NON-NLS-1$
	}

	@Override
	protected IPresentationReconciler createPresentationReconciler(ISourceViewer viewer) {
		// The parser and the resolver each come from a fresh factory with the same fixed version
		// argument, so the preview coloring takes no project into account.
		IDdlParser rndParser = new DdlParserFactoryRespectingBackendVersion().createParser("5");//$NON-NLS-1$

		IPadFileResolver fileResolver = new DdlParserFactoryRespectingBackendVersion().createResolver("5");//$NON-NLS-1$

		SynchronousPresentationReconcilerFactory factory = new SynchronousPresentationReconcilerFactory();
		SynchronousPresentationReconciler reconciler = factory.createReconciler(viewer, rndParser, fileResolver, false);
		reconciler.getWordRule().setUseTokenizerOnly(true);
		return reconciler;
	}

	@Override
	public boolean isTemplateProposedForEmptyDocument(Template template) {
		// Only creation templates are proposed when the document is empty.
		boolean isProposed = DdlTemplateContextType.ID_DDL_CREATION.equals(template.getContextTypeId());
		return isProposed;
	}

	@Override
	public Image getImageForTemplate(Template template) {
		if (DdlTemplateContextType.ID_DDL_CREATION.equals(template.getContextTypeId())) {
			Image image = Activator.getDefault().getImage("$nl$/icons/newddl_wiz.gif");
			return image;
		}
		return super.getImageForTemplate(template);
	}

}
