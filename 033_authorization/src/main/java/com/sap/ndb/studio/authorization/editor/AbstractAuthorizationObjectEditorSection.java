/*
 * Base class for editor sections built around a collapsible Panel. Title, image and collapse calls
 * go to the panel, while editor input, action bar updates and property changes go to the owning
 * editor. The context menu is stored and pushed recursively onto the panel's whole child tree.
 * Collapse and expand hide the panel and exclude it from its grid layout, then call the subclass's
 * refresh. Width helpers turn character counts into pixels.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ui.controls.swt.composites.panels.Panel;
import com.sap.ui.controls.swt.composites.panels.PanelListener;

import java.util.ArrayList;
import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;

/**
 * IAuthorizationObjectEditorSection abstract super class.
 * 
 *  default implementations for some functions
 */

public abstract class AbstractAuthorizationObjectEditorSection implements IAuthorizationObjectEditorSection {

	protected AbstractAuthorizationObjectEditor mEditor;
	/**
	 * Assigned outside this class; setTitle, the collapse methods and getControl-based calls
	 * dereference it directly, so it must be set before they are used.
	 */
	protected Panel mSection;
	protected Composite mRootComposite;
	protected Menu mContextMenu;
	protected ArrayList<DeployError> mErrors = new ArrayList<DeployError>();

	public AbstractAuthorizationObjectEditorSection(AbstractAuthorizationObjectEditor editor) {
		mEditor = editor;
	}

	public void addPanelListener(PanelListener listener) {
		if (mSection != null) {
			mSection.addPanelListener(listener);
		}
	}

	/**
	 * Re-applies the stored menu, so children created after setMenu also receive it.
	 */
	protected void createContent() {
		if (mSection != null) {
			setMenu(mSection);
		}
	}

	public void setTitle(String title) {
		mSection.setText(title);
	}
		
	public void setTitleImage(Image image) {
		mSection.setLeftImage(image);
	}
	
	public void setCollapseAllowed(boolean isCollapseAllowed) {
		mSection.setCollapseAllowed(isCollapseAllowed);
	}
	
	public void setCollapsed(boolean collapsed) {
		mSection.setCollapsed(collapsed);
	}

	protected AuthorizationEditorInput getEditorInput() {
		return mEditor.getEditorInput();
	}

	protected void updateActionBars() {
		mEditor.updateActionBars();
	}

	protected void triggerPropertyChange(int propertyId) {
		mEditor.triggerPropertyChange(propertyId);
	}

	public Control getControl() {
		return mSection;
	}

	@Override
	public void setMenu(Menu contextMenu) {
		// Stored before recursing because setMenu(Composite) reads mContextMenu for each child.
		mContextMenu = contextMenu;
		getControl().setMenu(contextMenu);
		if (mSection != null) {
			setMenu(mSection);
		}
	}

	/**
	 * Walks the tree depth first, giving each descendant the same menu; a null container ends the
	 * walk.
	 */
	protected void setMenu(Composite container) {
		if (container == null)
			return;
		Control[] childs = container.getChildren();
		for (int i = 0; i < childs.length; i++) {
			childs[i].setMenu(mContextMenu);
			if (childs[i] instanceof Composite) {
				setMenu((Composite) childs[i]);
			}
		}
	}

	@Override
	public void collapse() {
		// Requires GridData layout data. Setting exclude makes the grid layout skip the hidden
		// panel instead of leaving an empty gap.
		GridData gd = (GridData) mSection.getLayoutData();
		gd.exclude = true;
		mSection.setVisible(false);
		refresh();
	}

	@Override
	public void expand() {
		GridData gd = (GridData) mSection.getLayoutData();
		gd.exclude = false;
		mSection.setVisible(true);
		// The parent is laid out again so the panel takes back its space before refresh.
		mSection.getParent().layout(true);
		refresh();
	}

	@Override
	public abstract void refresh();
		
	public void setUpperCaseHandling(Text text) {
		text.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				// Each inserted text is uppercased before it reaches the widget. Locale.ENGLISH
				// keeps the mapping the same under every default locale, for example Turkish.
				e.text = e.text.toUpperCase(Locale.ENGLISH);
			}
		});
	}

	public static int computeControlWidth(Control control, int chars) {
		CharsToPixels ctp = new CharsToPixels(control);
		return ctp.convertWidth(chars);
	}

	protected int computeLabelWidth(Label label) {
		CharsToPixels ctp = new CharsToPixels(label);
		return ctp.convertWidth(label.getText().length());
	}

	/**
	 * Returns the widest label in pixels based on its text length; an empty array gives 0.
	 */
	protected int computeLabelWidth(Label[] labels) {
		int width = 0;
		for (Label label : labels) {
			CharsToPixels ctp = new CharsToPixels(label);
			width = Math.max(width, ctp.convertWidth(label.getText().length()));
		}
		return width;
	}

}
