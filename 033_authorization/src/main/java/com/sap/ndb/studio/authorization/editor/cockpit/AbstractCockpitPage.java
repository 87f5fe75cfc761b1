/*
 * Base for a security cockpit form page that pairs each deployable model with the section showing
 * it, by index in modelArray and sectionArray. update and deploy mark the editor header busy,
 * disable sections and start an asynchronous fetch through the shared EMFModelExecutor. They hand
 * a SectionContentChangeHandler the models and sections to refresh, and that handler later
 * re-enables the permitted ones. deploy validates and writes only the dirty pairs, and dispose
 * closes the executor's connection.
 */
package com.sap.ndb.studio.authorization.editor.cockpit;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.EMFModelExecutor;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.forms.SectionPart;

public abstract class AbstractCockpitPage extends BaseFormPage
{

/**
 * Entry i belongs to sectionArray[i]; prepareToCommit and deploy loop over this array's length and
 * index sectionArray with it.
 */
protected final IDeployable[]							modelArray;

protected AbstractSecuritySection[]						sectionArray;

protected final List<ActiveFeature>						requestedFeatures;

protected final EMFModelExecutor						modelHandler;

protected final ActiveFeatures							availableFeatures;

public AbstractCockpitPage(final SecurityCockpitEditor editor, final String id, final String title, final ActiveFeatures features,
    final ActiveFeature[] requestedFeatures, final IDeployable[] modelArray)
{
	super(editor, id, title);

	this.availableFeatures = features;
	// Copied into an ArrayList, which can grow and is separate from the caller's array, unlike the
	// fixed-size view that Arrays.asList returns.
	this.requestedFeatures = new ArrayList<ActiveFeature>(Arrays.asList(requestedFeatures));
	// One executor per page serves every fetch and change and is closed in dispose.
	this.modelHandler = new EMFModelExecutor(editor.getEditorInput().getSystem(), this.requestedFeatures, this.availableFeatures);
	this.modelArray = modelArray;
}


/**
 * Returns {@link ActiveFeatures}
 * 
 * @return availableFeatures
 */
public ActiveFeatures getAvailableFeatures()
{
	return this.availableFeatures;
}

@Override
public SecurityCockpitEditor getEditor()
{
	return (SecurityCockpitEditor) super.getEditor();
}

public boolean isDisposed()
{
	// A page counts as disposed once any single section is.
	for (final AbstractSecuritySection sec : this.sectionArray)
	{
		if (sec.isDisposed())
		{
			return true;
		}
	}
	return false;
}

@Override
public void dispose()
{
	if (this.modelHandler != null)
	{
		this.modelHandler.closeConnection();
	}
	super.dispose();
}

@Override
public void update()
{
	if (getManagedForm().getForm().isDisposed())
	{
		return;
	}

	// keep pending modifications, do not reload a dirty page
	if (isDirty())
	{
		return;
	}
	super.update();
	DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
	getEditor().getHeaderForm().getForm().setBusy(true);
	for (AbstractSecuritySection section : this.sectionArray)
	{
		section.getSection().setEnabled(false);
	} // disable generated sections
	// Refetches every model; resetState true makes the handler also decorate each section with
	// errors from deployResult.
	this.modelHandler.fetchModels(Arrays.asList(this.modelArray), deployResult, EMFModelExecutor.EXEC.ASYNC, getPageFetchErrorText(),
	    new SectionContentChangeHandler(this, Arrays.asList(this.modelArray), Arrays.asList(this.sectionArray), deployResult, true));
}

public void prepareToCommit()
{
	for (int i = 0; i < this.modelArray.length; i++)
	{
		if (this.sectionArray[i].isDirty())
		{
			this.sectionArray[i].prepareToCommit();
		}
	}
}

public void deploy()
{
	List<IDeployable> deployList = new ArrayList<IDeployable>();
	List<AbstractSecuritySection> sectionList = new ArrayList<AbstractSecuritySection>();

	// Only dirty sections and their models are collected, in the same order, so the handler can
	// pair sectionList and deployList by index.
	for (int i = 0; i < this.modelArray.length; i++)
	{
		if (this.sectionArray[i].isDirty())
		{
			sectionList.add(this.sectionArray[i]);

			// don't allow further modification now
			this.sectionArray[i].getSection().setEnabled(false);
			deployList.add(this.modelArray[i]);
		}
	}
	DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
	// Validation runs before any change is sent, and the results of all validable models are
	// merged into one result.
	for (IDeployable deploy : deployList)
	{
		if (deploy instanceof IValidable)
		{
			deployResult.merge(((IValidable) deploy).validate());
		}
	}
	if (deployResult.getResultCode() == DeployResultCode.FAILURE)
	{
		// Errors on SQL objects are shown at once by calling the handler directly; done does not
		// read its event, so null is accepted.
		if (!deployResult.getErrorsOnSQLObjects().isEmpty())
		{
			new SectionContentChangeHandler(this, deployList, sectionList, deployResult, true).done(null);
			return;
		}
		else
		{
			// Failure without object errors: a subclass may stop here through
			// handleEmptyObjectError, then the user must confirm dropping all policies before the
			// result is forced to SUCCESS.
			if (!handleEmptyObjectError(deployResult))
			{
				return;
			}
			if (!MessageDialog.openConfirm(getPartControl().getShell(), Resources.SAVE_AUDIT_POLICIES_xtit,
			    Resources.WARNING_DROP_ALL_POLICIES_xmsg))
			{
				return;
			}
			else
			{
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
		}
	}

	getEditor().getHeaderForm().getForm().setBusy(true);
	this.modelHandler.changeModels(deployList, deployResult, EMFModelExecutor.EXEC.NONBLOCK, "", null);

	// NO_OP means nothing was changed, so busy state and disabled sections are restored here
	// instead of refetching.
	if (deployResult.getResultCode() == DeployResultCode.NO_OP)
	{
		getEditor().getHeaderForm().getForm().setBusy(false);
		for (SectionPart section : sectionList)
		{
			section.getSection().setEnabled(true);
		}
		return;
	}
	if (deployResult.getResultCode() == DeployResultCode.SUCCESS)
	{
		getEditor().addInfoMessage(getChangeSuccessInfo());
	}

	// All models are fetched again, but only the changed sections get new input from the handler.
	this.modelHandler.fetchModels(Arrays.asList(this.modelArray), deployResult, EMFModelExecutor.EXEC.ASYNC, getPageFetchErrorText(),
	    new SectionContentChangeHandler(this, deployList, sectionList, deployResult, true));
}

protected abstract String getPageFetchErrorText();

protected abstract String getChangeSuccessInfo();

protected boolean handleEmptyObjectError(DeployResult result)
{
	return true;
}

/**
 * Returns {@link EMFModelExecutor}
 * 
 * @return {@link #modelHandler}
 */
public EMFModelExecutor getModelHandler()
{
	return this.modelHandler;
}

}
