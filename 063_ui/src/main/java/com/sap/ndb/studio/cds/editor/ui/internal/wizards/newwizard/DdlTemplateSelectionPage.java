/*
 * Serves as the wizard's template page, listing templates supplied by the DdlTemplateAccess
 * singleton. It maps each known template name to a localized long description and preselects the
 * empty-context template. performFinish in the wizard asks this page to apply the chosen template
 * to the new editor.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.newwizard;

import com.sap.cds.ddl.ui.templates.CdsTemplateSelectionPage;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.ndb.studio.cds.editor.ui.internal.templates.DdlTemplateAccess;

import org.eclipse.jface.text.templates.Template;

public class DdlTemplateSelectionPage extends CdsTemplateSelectionPage {
	
	public DdlTemplateSelectionPage() {
		super(DdlTemplateAccess.getInstance());
	}
	
	@Override
	public String getLongDescriptionForTemplate(final Template template) {
		// A null template, for example when nothing is selected, yields no description.
		if (template == null) {
			return null;
		}
		// Templates are matched by exact name, and any name not listed here falls through to null
		// at the end.
		if ("defineEmptyContext".equals(template.getName())) { //$NON-NLS-1$
			return Messages.Template_DefineEmptyContext_Description_XMSG;
		}
		if ("defineDerivedTypes".equals(template.getName())) { //$NON-NLS-1$
			return Messages.Template_DefineDerivedTypes_Description_XMSG;
		}
		if ("defineViewWithUnmanagedAssociation".equals(template.getName())) { //$NON-NLS-1$
			return Messages.Template_DefineViewWithUnmanagedAssociation_Description_XMSG;
		}
		if ("defineEntityWithUnmanagedAssociation".equals(template.getName())) { //$NON-NLS-1$
			return Messages.Template_DefineEntityWithUnmanagedAssociation_Description_XMSG;
		}
		if ("defineEmptyAccessPolicy".equals(template.getName())) { //$NON-NLS-1$
			return Messages.Template_defineEmptyAccessPolicy_XMSG;
		}
		if ("defineAccessPolicyWithRole".equals(template.getName())) { //$NON-NLS-1$
			return Messages.Template_defineAccessPolicyWithRole_XMSG;
		}
		if ("defineAccessPolicyWithAspect".equals(template.getName())) { //$NON-NLS-1$
			return Messages.Template_defineAccessPolicyWithAspect_XMSG;
		}
		return null;
	}

	@Override
	protected String getDefaultSelectedTemplateName() {
		// This name also appears in the description mapping above, so the default selection shows
		// a description.
		return "defineEmptyContext"; //$NON-NLS-1$
	}
}
