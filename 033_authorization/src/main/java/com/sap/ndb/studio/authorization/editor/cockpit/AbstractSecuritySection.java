package com.sap.ndb.studio.authorization.editor.cockpit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.EMFModelExecutor;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.ui.editors.base.BaseFormSection;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Section;

/**
 * This is the generalized practice of the editor sections. Subclasses provide the model access and the view format of
 * each section.
 */
public abstract class AbstractSecuritySection extends BaseFormSection implements Listener
{

protected final SecurityCockpitEditor	editor;

/** Per default a section is permitted, but it can be changed so it is not permitted if needed. */
protected boolean						permitted	= true;

/**
 * Listeners attach only to controls that exist in the composite when this runs. Controls created
 * later are not tracked.
 */
public AbstractSecuritySection(final AbstractCockpitPage parent, final Composite composite, final String title, final String description)
{
	super(parent, composite, Section.TITLE_BAR);
	this.editor = parent.getEditor();

	Section section = getSection();
	section.setText(title);

	if (description != null)
	{
		section.setDescription(description);
	}

	// The section fills and grabs spare space in both directions.
	GridDataFactory.fillDefaults().grab(true, true).applyTo(section);

	addControlListener(new Control[] { composite });
}

public SecurityCockpitEditor getEditor()
{
	return getPage().getEditor();
}

/**
 * Input type is model object, that's the input for the section
 * 
 * @return the model object of the section
 */
public abstract IDeployable getInput();

/**
 * Returns whether the section has been disposed.
 * 
 * @return <code>true</code> if the section is disposed
 */
public abstract boolean isDisposed();

protected abstract boolean computeDirtyState();

@Override
public final void commit(boolean onSave)
{
	// Only a save commits. A pre-commit (onSave false) leaves the state untouched, and the method
	// is final so subclasses cannot change this.
	if (onSave)
	{
		super.commit(onSave);
		// do nothing on preCommit.
	}
}

public void refreshModel()
{
	List<IDeployable> models = new LinkedList<IDeployable>();
	List<AbstractSecuritySection> sections = new LinkedList<AbstractSecuritySection>();
	// Only this section's model is fetched again. resetState is false, so errors are not decorated
	// anew.
	models.add(getInput());
	sections.add(this);

	DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
	getEditor().getHeaderForm().getForm().setBusy(true);

	getPage().getModelHandler().fetchModels(models, deployResult, EMFModelExecutor.EXEC.ASYNC, Resources.ERROR_FETCH_xmsg,
	    new SectionContentChangeHandler(getPage(), models, sections, deployResult, false));
}

public abstract void decorateErrors(DeployResult deployResult);

/**
 * Sets the dirty state of the section.
 * 
 * @param dirty
 *            <code>true</code> if section has been modified and should be dirty, else <code>false</code>
 */
public void setDirty(boolean dirty)
{
	if (dirty)
	{
		// markDirty only sets the flag. Clearing it needs commit(true), and the form is then told
		// the state changed.
		super.markDirty();
	}
	else
	{
		super.commit(true);
		// only reset dirty state on managed form/header
		getManagedForm().dirtyStateChanged();
	}
}

@Override
public AbstractCockpitPage getPage()
{
	return (AbstractCockpitPage) super.getPage();
}

/**
 * <p>
 * Manually set if a section is permitted & enabled.
 * </p>
 * <p>
 * The information is used when updating section content. Sections which are not permitted to have the features active on the remote System keep
 * their disabled state.
 * </p>
 * 
 * @param enabled
 *            if set <code>true</code> the section will be enabled
 */
public void setPermitted(boolean enabled)
{
	// Input controls are toggled first, then the section itself.
	setEnabled(enabled, getSection().getChildren());
	getSection().setEnabled(enabled);

	// store information b/c we reset enabled state of sections if enabled after successful update
	this.permitted = enabled;
}

public boolean isPermitted()
{
	return this.permitted;
}

private void setEnabled(final boolean enabled, final Control[] ctrls)
{
	for (Control control : ctrls)
	{
		// Only these widget types are toggled. Composites are not toggled themselves, only
		// descended into, and other controls keep their state.
		if (control instanceof Text || control instanceof CCombo || control instanceof Combo || control instanceof Button
		    || control instanceof Table)
		{
			control.setEnabled(enabled);
		}
		else if (control instanceof Composite)
		{
			setEnabled(enabled, ((Composite) control).getChildren());
		}
	}
}

private void addControlListener(final Control[] ctrls)
{
	// These are the same widget types that setEnabled toggles. Text edits notify on focus loss and
	// key release; the others notify on selection.
	for (Control control : ctrls)
	{
		// text changes are tracked on focus loss and key release
		if (control instanceof Text)
		{
			control.addListener(SWT.FocusOut, this);
			control.addListener(SWT.KeyUp, this);
		}
		else if (control instanceof CCombo)
		{
			control.addListener(SWT.Selection, this);
		}
		else if (control instanceof Combo)
		{
			control.addListener(SWT.Selection, this);
		}
		else if (control instanceof Button)
		{
			control.addListener(SWT.Selection, this);
		}
		else if (control instanceof Table)
		{
			control.addListener(SWT.Selection, this);
		}
		else if (control instanceof Composite)
		{
			addControlListener(((Composite) control).getChildren());
		}
	}
}

@Override
public void handleEvent(final Event event)
{
	// Every tracked event recomputes the dirty state, so an edit undone back to the original value
	// makes the section clean again.
	setDirty(computeDirtyState());
}

public Catalog getCatalog()
{
	// Takes the first cached catalog for the system; an empty array throws
	// ArrayIndexOutOfBoundsException.
	return (Catalog) CatalogUIPlugin.getCachedTenantsCatalogs(((SecurityCockpitEditorInput) this.getPage().getBaseFormEditor().getEditorInput())
	    .getSystem())[0];
}

/**
 * Empty by default. The page calls this only on dirty sections.
 */
public void prepareToCommit()
{
}

}
