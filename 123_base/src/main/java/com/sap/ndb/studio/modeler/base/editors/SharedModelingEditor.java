package com.sap.ndb.studio.modeler.base.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;

@SuppressWarnings("restriction")
public abstract class SharedModelingEditor extends SharedHeaderFormEditor {

	protected URI objectURI = null;

	// true if the info bar should be diplayed or not
	protected boolean isVisibleInfoBar = true;

	// indicates whether the using animation is enabled or not, true by default
	protected boolean isAnimationEnabled = true;

	// the steps of animation, if animation is enabled
	protected int animationSteps = DEFAULT_ANIMATION_STEPS;

	// the default steps of animation
	protected static final int DEFAULT_ANIMATION_STEPS = 6;

	// the real height of info bar
	protected int infoBarHeight = 0;

	protected int currentInfoBarHeight = 0;

	public static final String MB_SLOT1 = "slot1";

	public static final String MB_SLOT2 = "slot2";

	public static final String MB_SLOT3 = "slot3";

	public static final String MB_SLOT4 = "slot4";

	public static final String MB_SLOT5 = "slot5";

	public static final String MB_SLOT6 = "slot6";

	/*
	 * workaround method provided easier access to header set methods
	 */
	public void setImage(Image image) {
		getHeaderForm().getForm().setImage(image);
	}

	public void setText(String text) {
		getHeaderForm().getForm().setText(text);
	}

	public void setMessage(String message, int severity) {
		getHeaderForm().getForm().setMessage(message, severity);

	}

	public void setToolTipText(String text) {
		super.setTitleToolTip(text);
	}

	protected void addPages() {
	}

	public void doSave(IProgressMonitor monitor) {

	}

	public void doSaveAs() {

	}

	public SharedModelingEditor() {
		super();
	}

	public SharedModelingEditor(URI objectURI) {
		// Delegates to the no-argument constructor first, then stores the URI used for the header
		// and part name.
		this();
		this.objectURI = objectURI;
	}

	/**
	 * Because this returns false, the workbench disables Save As, so doSaveAs is not called.
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	protected void setHeaderInfo() {
		// Without an object URI there is no system to name, so the header shows the no-connection
		// text.
		if (objectURI == null) {
			getHeaderForm().getForm().setText(Messages.NO_CONNECTION_CONFIGURED_YMSG);
		} else {
			setHeaderText();
		}
	}

	/**
	 * Gets the header text of a system URI: the system name, the user name in
	 * parentheses and the short system label.
	 * 
	 * @param systemURI
	 * @return the header text
	 */
	public static String getSystemHeaderText(URI systemURI) {
		// The result has the form "system (user)  label", with two spaces before the short label.
		// Example: system "A" and user "B" give "A (B)  " followed by the label. A null URI gives
		// the no-system message.
		StringBuffer systemTitle = new StringBuffer();
		if (systemURI != null) {
			ISAPSystem sapSystem = null;
			try {
				sapSystem = ConnectionUtil.getSAPSystem(systemURI);
			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			systemTitle.append(sapSystem.getSystemName());
			systemTitle.append(" ");
			systemTitle.append("(");//$NON-NLS-1$
			systemTitle.append(sapSystem.getUserName());
			systemTitle.append(")  ");//$NON-NLS-1$
			systemTitle.append(LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT));
		} else {
			systemTitle.append(Messages.NO_SYSTEM_CONFIGURED_YMSG);
		}

		return systemTitle.toString();
	}

	/*
	 * Shows the system of "objectURI" in the header, or a placeholder text if
	 * no object URI is set.
	 */
	public void setHeaderText() {

		// The title text is cleared so that only the system title, shown as a message with
		// severity NONE, appears in the header.
		if (objectURI != null) {
			getHeaderForm().getForm().setText("");
			try {
				URI systemURI = URIToolKit.getSystemURI(objectURI);
				String systemTitle = getSystemHeaderText(systemURI);
				getHeaderForm().getForm().setMessage(systemTitle, IMessageProvider.NONE);
			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		} else {
			// The message is cleared so that no earlier system title stays next to the placeholder
			// text.
			getHeaderForm().getForm().setMessage("", IMessageProvider.NONE);
			getHeaderForm().getForm().setText(Messages.NO_SYSTEM_CONFIGURED_YMSG);
			// The RGB value 201, 210, 228 colours the header background.
			Color color = new Color(null, 201, 210, 228); // application background color
			getHeaderForm().getForm().setBackground(color);
		}

	}

	protected void createHeaderContents(IManagedForm headerForm) {
		ScrolledForm form = headerForm.getForm();
		// The heading is decorated first. The toolbar is then updated with force=true so that its
		// contributions are rendered in the decorated heading.
		getToolkit().decorateFormHeading(form.getForm());
		getHeaderForm().getForm().getToolBarManager().update(true);
	}

	/**
	 * Gets the objectURI.
	 * 
	 * @return the objectURI.
	 */
	public URI getObjectURI() {
		return objectURI;
	}

	/**
	 * Sets the objectURI.
	 * 
	 * @param objectURI
	 *            the objectURI to set.
	 */
	public void setObjectURI(URI objectURI) {
		this.objectURI = objectURI;
	}

	public String getPartNameWithSystem(String partNamePrefix) {
		// Example: prefix "P" with system id "S" and package "pkg" gives "P(S.pkg)". If the
		// package lookup fails, the partial text built so far, such as "P(S.", is returned.
		StringBuilder sbTextBuilder = new StringBuilder(partNamePrefix);
		try {
			String systemID = URIToolKit.getSystemIdFromURI(objectURI);
			sbTextBuilder.append("(");
			sbTextBuilder.append(systemID);
			sbTextBuilder.append(".");
			sbTextBuilder.append(URIToolKit.getPackageNameFromURI(objectURI));
			sbTextBuilder.append(")");
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return sbTextBuilder.toString();
	}
}
