/*
 * Job listener that, once a fetch or change job ends, brings the results back into the editor on
 * the SWT UI thread. It clears the header's busy state, reports SQL object errors in the editor
 * header and gives each section its refetched model. Sections and modelObjects are matched by
 * index, so element i of one must belong to element i of the other.
 */
package com.sap.ndb.studio.authorization.editor.cockpit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.widgets.Display;

public class SectionContentChangeHandler extends JobChangeAdapter
{

private final List<IDeployable>				modelObjects;
private final List<AbstractSecuritySection>	sections;
private final DeployResult					deployResults;
private final AbstractCockpitPage			page;

/**
 * True from update and deploy, so sections decorate errors from deployResults; refreshModel passes
 * false.
 */
private final boolean						resetState;

/**
 * Constructor for section update
 * 
 * @param page
 * @param modelObjects
 * @param sections
 * @param deployResults
 * @param resetState
 */
public SectionContentChangeHandler(final AbstractCockpitPage page, final List<IDeployable> modelObjects, final List<AbstractSecuritySection> sections,
    final DeployResult deployResults, boolean resetState)
{
	this.modelObjects = modelObjects;
	this.sections = sections;
	this.deployResults = deployResults;
	this.page = page;
	this.resetState = resetState;
}

@Override
public void done(final IJobChangeEvent event)
{
	// Checked here and again inside the runnable, since the page can be disposed before the queued
	// UI task runs.
	if (this.page.isDisposed())
	{
		return;
	}
	Display.getDefault().asyncExec(new Runnable()
	{
		@Override
		public void run()
		{
			if (SectionContentChangeHandler.this.page.isDisposed())
			{
				return;
			}
			SectionContentChangeHandler.this.page.getEditor().getHeaderForm().getForm().setBusy(false);

			// NO_OP leaves section inputs and their enabled and dirty states as they are.
			if (SectionContentChangeHandler.this.deployResults.getResultCode() == DeployResultCode.NO_OP)
			{
				return;
			}

			if (SectionContentChangeHandler.this.deployResults.getResultCode() == DeployResultCode.FAILURE
			    || SectionContentChangeHandler.this.deployResults.getResultCode() == DeployResultCode.PARTIAL_SUCCESS)
			{
				List<DeployError> deployErrors = SectionContentChangeHandler.this.deployResults.getErrorsOnSQLObjects();
				// Error code 258 with a message that starts with the password-policy template
				// counts as info. The prefix is the template with {0} removed, so it matches only
				// when the placeholder ends the template.
				for (DeployError error : deployErrors)
				{
					// errors on reading the password policy (error code 258) are shown as info only
					if (error.getException() != null && error.getException().getErrorCode() == 258 && error.getMessage() != null
					    && error.getMessage().startsWith(Resources.ERROR_READ_PASSWORD_POLICY_xmsg.replace("{0}", "")))
					{
						SectionContentChangeHandler.this.page.getEditor().addInfoMessage(error.getMessage());
					}
					else
					{
						SectionContentChangeHandler.this.page.getEditor().addErrorMessage(error.getMessage());
					}
				}
			}
			// The loop is bounded by sections.size(), so modelObjects must hold at least as many
			// entries.
			for (int i = 0; i < SectionContentChangeHandler.this.sections.size(); i++)
			{
				SectionContentChangeHandler.this.sections.get(i).setFormInput(SectionContentChangeHandler.this.modelObjects.get(i));
				if (SectionContentChangeHandler.this.resetState)
				{
					SectionContentChangeHandler.this.sections.get(i).decorateErrors(SectionContentChangeHandler.this.deployResults);
				}

				// enable section only if it has been permitted
				if (SectionContentChangeHandler.this.sections.get(i).isPermitted())
				{
					SectionContentChangeHandler.this.sections.get(i).getSection().setEnabled(true);
				}

				// The dirty flag is recomputed after the new input is set; setDirty(false) also
				// refreshes the managed form's dirty state.
				SectionContentChangeHandler.this.sections.get(i).setDirty(SectionContentChangeHandler.this.sections.get(i).computeDirtyState());
			}
		}
	});
}

}
