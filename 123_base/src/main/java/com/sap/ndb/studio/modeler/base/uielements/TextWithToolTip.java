package com.sap.ndb.studio.modeler.base.uielements;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.Locale;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolTip;

/**
 * This is a SWT control to display a text control.
 * 
 */
public class TextWithToolTip extends Text {

	private IResourceManager resourceManager;
	private URI uri;
	private String packageName;
	private IRepository repository;

	/**
	 * Constructor which initialize the using parent, style and uri.
	 * 
	 * @param parent
	 * @param style
	 * @param objURI
	 */
	public TextWithToolTip(Composite parent, int style, URI objURI) {

		super(parent, style);
		uri = objURI;
		addFocusListener(focusListener);
		// This constructor resolves the resource manager eagerly. The other one takes a repository
		// and never needs it unless the repository is null.
		getResourceManager();
	}

	/**
	 * Constructor which initialize the using parent ,style, uri, repository
	 * 
	 * @param parent
	 * @param style
	 * @param objURI
	 * @param repository
	 */
	public TextWithToolTip(Composite parent, int style, URI objURI, IRepository repository) {

		super(parent, style);
		uri = objURI;
		addFocusListener(focusListener);
		this.repository = repository;
	}

	/**
	 * Set the package name
	 * 
	 * @param packName
	 */
	public void setPackage(String packName) {

		packageName = packName;
	}

	/**
	 * Create ResourceManger Object.
	 * 
	 * @return the resource manager, or <code>null</code> if no uri is set
	 */
	public IResourceManager getResourceManager() {

		if (uri == null) {
			return null;
		}
		// The resource manager is created once per widget and cached. A null uri returns null
		// before anything is cached.
		if (resourceManager == null) {
			resourceManager = ModelerFactory.getResourceManager(uri);
		}
		return resourceManager;
	}

	/**
	 * Returns the language mismatch warning message.
	 * 
	 * @return language mismatch warning
	 */
	private String getMultiLanguageWarning() {

		IRepositoryPackage repoPackage = null;
		if (uri == null) {
			return null;
		}
		try {
			if (packageName != null && !packageName.isEmpty()) {
				try {
					// This overwrites the uri field, so later calls build on the package URI
					// instead of the one passed in. If the input is invalid, the old uri is kept
					// and used for the lookup.
					uri = URIToolKit.createPackageURI(uri, packageName);
				} catch (InvalidInputException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				// The repository from the resource manager is stored in the field and reused on
				// later focus events.
				if (repository == null) {
					repository = getResourceManager().getRepository();
				}
				repoPackage = repository.getPackage(uri);

				// Only new-DB packages carry an original language; any other package type gives no
				// warning.
				if (repoPackage instanceof INewDBRepositoryPackage) {
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (FolderDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			return null;
		}

		Locale packageLanguage = ((INewDBRepositoryPackage) repoPackage).getOriginalLanguage();

		// get Logon Locale from repository
		Locale logonLocale = this.repository.getRepositoryInput().getLocale();

		// This falls back to the connection's locale when the repository input carries none.
		if (logonLocale == null) {
			try {
				logonLocale = ((JDBCConnectionProps) ConnectionUtil.getSAPSystem(uri).getAdapter(
						IJDBCConnectionProps.class)).getLocale();
			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				return null;
			}

		}
		String logonLanguage = logonLocale.getLanguage();

		// Only the language codes are compared, ignoring letter case and country. For example,
		// en_US against en_GB gives no warning, but de against en does.
		if (!logonLanguage.equalsIgnoreCase(packageLanguage.getLanguage())) {
			// The package language fills both the first and the third message argument.
			return NLS.bind(Messages.ENTER_DESC_XMSG, new String[] { packageLanguage.getDisplayLanguage(),
					logonLocale.getDisplayLanguage(), packageLanguage.getDisplayLanguage() });
		}
		return null;
	}

	/**
	 * FocusListener object
	 */
	FocusListener focusListener = new FocusListener() {

		// There is one tooltip per widget, reused across focus events.
		ToolTip tip = null;

		/**
		 * when this text box gets focus, to show the tooltip
		 */
		@Override
		public void focusGained(FocusEvent e) {

			String warningMsg = getMultiLanguageWarning();

			if (tip == null) {
				// The tooltip is created on first focus and anchored at the middle of the top
				// edge, in display coordinates. It is not moved again if the control moves later.
				tip = new ToolTip(TextWithToolTip.this.getShell(), SWT.BALLOON | SWT.ICON_WARNING);
				tip.setLocation(toDisplay(getBounds().width / 2, 0));
			}
			// With no warning, the tooltip is left as it is; focusLost has already hidden it.
			if (warningMsg != null) {
				tip.setMessage(warningMsg);
				tip.setVisible(true);
				// Auto-hide is off, so the balloon stays up until focus is lost.
				tip.setAutoHide(false);
			}
		}

		/**
		 * When the text box losses focus or is disabled, hide the tool tip
		 */
		@Override
		public void focusLost(FocusEvent e) {

			if (tip != null) {
				tip.setVisible(false);
			}
		}
	};

	/*
	 * Allows subclassing of the SWT Text widget.
	 */
	@Override
	protected void checkSubclass() {
	}
}
