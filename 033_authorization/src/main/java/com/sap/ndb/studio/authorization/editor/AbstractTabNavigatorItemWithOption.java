package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Abstract navigator item base class used as base for all tabs providing an additional option against a specific privileges type.
 *
 * @param <T> specifies the class which is used for the navigation tree. 
 * @param <A> if set specifies another class which is used as root entry for the tree displayed in the viewer. If not set in derived classes this is the same as element in the super class.
 * @param <V> specifies the class which is used as element for this viewer type. If class is not set in derived classes this is the same as class as specified in the super class.
 */
public abstract class AbstractTabNavigatorItemWithOption<T extends IDeployable, A, V> extends
		AbstractPrivilegesNavigatorItem<T, A, V> {

	protected Button mGrantOption;
	protected Composite mDetailsComposite;
	private boolean enabled = true;

	public AbstractTabNavigatorItemWithOption(AbstractAuthorizationObjectEditor editor, AbstractNavigator parent,
			FormToolkit toolkit, Principal principal, String name) {
		super(editor, parent, toolkit, principal, name);
	}

	/** {@inheritDoc} */
	@Override
	public void createControl(Composite parent) {
		// This method builds its own layout instead of calling the base createControl: the tree on
		// the left, the details panel on the right.
		rootComposite = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout();
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom= 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		rootComposite.setLayout(layout);
	
		SashForm content = new SashForm (rootComposite, SWT.HORIZONTAL);
		content.setSashWidth(5);
		layout = new GridLayout();
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom= 0;
		content.setLayout(layout);
		content.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Order matters. The sash places children in creation order, and the details panel reads
		// its gradient colours from the tree's action toolbar, so the tree must exist first.
		createTableComposite(content);
		createPrivilegeDetails(content); 
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		rootComposite.setLayoutData(data);

		// This replaces the layout data set on the sash a few lines above.
		data = new GridData(GridData.FILL_BOTH);
		content.setLayoutData(data);
		
		data = new GridData();
        data.minimumHeight = mEditor.height(10);
		mPrivilegesTreeViewerComposite.setLayoutData(data);
		
		// Gives the tree 60% of the width and the details panel 40%.
		content.setWeights(new int[] {60, 40});

		// Applies a disable request that arrived before the details widgets existed.
		if (!enabled ){
			setEnabled(enabled);
		}
		mPrivilegesTreeViewerComposite.setInput(getInput());
		setMenu(mContextMenu);
		
	}

	protected abstract String getDetailsId();
	
	protected void createPrivilegeDetails(SashForm content) {
		mDetails = new EditorPanel(content, SWT.NONE);
		mDetails.setBordersWidth(1, 0, 0, 0);
		mDetails.setGradientEndColor(mPrivilegesTreeViewerComposite.getActionToolbar().getBackground().getRGB());
		mDetails.setGradientStartColor(mPrivilegesTreeViewerComposite.getActionToolbar().getBackground().getRGB());
		
		// set the parent compositions layout to form layout with zero margins
		FormLayout flayout = new FormLayout();
		flayout.marginBottom = 0;
		flayout.marginTop = 0;
		flayout.marginLeft = 0;
		flayout.marginRight = 0;
		mDetails.setLayout(flayout);
		mDetails.setText(Resources.Details_XTIT);
		mDetails.setFont(Fonts.getDefaultBoldFont());
		
		Composite composite = mToolkit.createComposite(mDetails);
		FormData fdata = new FormData();
		// Indents the details content by 10 px from the left and top edges and stretches it to the
		// right and bottom.
		fdata.left = new FormAttachment(0, 10);
		fdata.right = new FormAttachment(100, 0);
		fdata.top = new FormAttachment(0, 10);
		fdata.bottom = new FormAttachment(100, 0);
		fdata.height = mEditor.height(10);
		composite.setLayoutData(fdata);
		composite.setLayout(new GridLayout());
		composite.setBackground(mDetails.getBackground());

		mDetailsComposite = mToolkit.createComposite(composite);
		mDetailsComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		mDetailsComposite.setLayout(new GridLayout());
		mDetailsComposite.setBackground(composite.getBackground());

		mGrantOption = mToolkit.createButton(mDetailsComposite, Resources.GrantOption_XTIT, SWT.CHECK);
		mGrantOption.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		mGrantOption.setBackground(mDetails.getBackground());
		// The grant-option checkbox starts hidden.
		mGrantOption.setVisible(false);
		WidgetUtil.setName(mGrantOption, getDetailsId());
		
		mGrantOption.addSelectionListener(new SelectionListener() {

			/** {@inheritDoc} */
			@Override
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] selectedItems = mPrivilegesTreeViewerComposite.getTree().getSelection();
				// Without a selection the click changes nothing, and the editor is not marked
				// dirty.
				if (selectedItems.length > 0) {
					modifySelectedItems(e.getSource(), selectedItems);
					
					// Marks the editor dirty only after the selected items have been modified.
					mEditor.setDirty(true);
				}
			}

			/** {@inheritDoc} */
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		mDetails.layout();
	}

	/** {@inheritDoc} */
	@Override
	public void setEnabled(boolean enable) {
		// The base class handles the tree and the add action first. This method then handles the
		// details widgets.
		super.setEnabled(enable);

		// Before createPrivilegeDetails has run, only the flag is stored. createControl applies it
		// later.
		if (mDetailsComposite == null)
			enabled = enable;
		else {
			if (mGrantOption != null) {
				mGrantOption.setEnabled(enable);
			}
			if (mDetails != null) {
				mDetails.setEnabled(enable);
			}
			mDetailsComposite.setEnabled(enable);
		}
	}

	/**
	 * This method is package-private, so implementing subclasses must be in this package.
	 */
	abstract void modifySelectedItems(Object source, TreeItem[] items);
}
