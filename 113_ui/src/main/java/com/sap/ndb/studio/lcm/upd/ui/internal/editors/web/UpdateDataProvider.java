/*
 * Collects the system, credential and update-source data a remote update needs and serializes it,
 * either as a URL-encoded form body or as an XML configuration document. Credentials come from the
 * persistent data provider's secure store when it reports them complete. Otherwise sid admin
 * credentials, and sap admin credentials when HLM is not available, are requested through the
 * dialog executor. Sid admin credentials that callers have validated can be cached with
 * setValidSidAdminCredentials, after which getSidAdminCredentials returns them without touching
 * the store or a dialog. The separately set update component decides whether sap admin credentials
 * are gathered at all.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.xml.XMLUtils;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostNameAndPort;
import com.sap.ndb.studio.lcm.upd.ws.types.IProxySettings;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSource;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

public class UpdateDataProvider
{
	private static final String UTF_8_CHARSET = "UTF-8";
	private static final String CONFIGURATIONS = "configuration";
	/**
	 * Appended to the lower-cased system name to form the expected sid admin user; for example,
	 * system name ABC gives abcadm.
	 */
	private static final String SID_ADMIN_SUFFIX = "adm";

	private ISAPSystem sapSystem;
	private LCMDialogExecutor dialogExecutor = null;
	private PersistentDataProvider dataProvider = null;
	private SoftwareComponent updateComponent = null;
	/**
	 * When true, getSapAdminCredentials opens no dialog for incomplete sap admin data and returns
	 * null instead.
	 */
	private boolean isHLMAvailable;
	/**
	 * Set by setValidSidAdminCredentials; while it is non-null, getSidAdminCredentials returns it
	 * immediately.
	 */
	private BaseCredentials validSidAdminCredentials = null;

	public UpdateDataProvider(ISAPSystem sapSystem, Shell dialogShell)
	{
		this(sapSystem, dialogShell, false);
	}

	public UpdateDataProvider(ISAPSystem sapSystem, Shell dialogShell, boolean isHLMAvailable)
	{
		this.sapSystem = sapSystem;
		// The package-private constructor below takes both collaborators ready-made instead of
		// creating them through these methods.
		dialogExecutor = getLCMDialogExecutor(sapSystem, dialogShell);
		dataProvider = getPersistentDataProvider(sapSystem);
		this.isHLMAvailable = isHLMAvailable;
	}

	UpdateDataProvider(ISAPSystem sapSystem, boolean isHLMAvailable, LCMDialogExecutor dialogExecutor, PersistentDataProvider dataProvider)
	{
		this.sapSystem = sapSystem;
		this.isHLMAvailable = isHLMAvailable;
		this.dialogExecutor = dialogExecutor;
		this.dataProvider = dataProvider;
	}

	/**
	 * Returns true only when the entered user name exactly equals the lower-cased system name plus
	 * adm. The comparison is case-sensitive, so ABCADM fails for system ABC, and a null user name
	 * returns false. The password is not examined.
	 */
	public boolean checkSidAdminUserName(BaseCredentials sidCredentials, SAPSystemObject sapSystemObject)
	{
		String userEnteredSidAdminUserName = sidCredentials.getUsername();
		if (userEnteredSidAdminUserName == null)
		{
			return false;
		}

		String validSidAdminUserName = sapSystemObject.getSystemName().toLowerCase() + SID_ADMIN_SUFFIX;

		if (!validSidAdminUserName.equals(userEnteredSidAdminUserName))
		{
			return false;
		}

		return true;
	}

	final LCMDialogExecutor getLCMDialogExecutor(ISAPSystem sapSystem, Shell dialogShell)
	{
		return new LCMDialogExecutor(sapSystem, dialogShell);
	}

	final PersistentDataProvider getPersistentDataProvider(ISAPSystem sapSystem)
	{
		return new PersistentDataProvider(sapSystem, null);
	}

	public void setIsHLMAvailable(boolean isHLMAvailable)
	{
		this.isHLMAvailable = isHLMAvailable;
	}

	/**
	 * Sap admin credentials are gathered, possibly through a dialog, before the sid admin result
	 * is checked. The empty string is returned whenever getSidAdminCredentials yields null, even
	 * if sap admin data was collected.
	 */
	public String createPostData() throws CredentialsStoreException
	{
		BaseCredentials sidAdminCredentials = getSidAdminCredentials();

		BaseCredentials sapAdminCredentials = null;

		// This runs only when no update component is set or its SP level is below 5.
		if (askForSapAdmCredentials())
		{
			sapAdminCredentials = getSapAdminCredentials();
		}

		if (sidAdminCredentials == null)
		{
			return "";
		}

		IUpdateSource updateSource = getUpdateSource();
		BaseCredentials dbCredentials = getDBCredentials();

		return createUpdatePostString(sidAdminCredentials, sapAdminCredentials, dbCredentials, updateSource);
	}

	/**
	 * Returns only the SMP section, or an empty string when SMP is not used or getUpdateSource
	 * returns null.
	 */
	public String createSmpPostData() throws CredentialsStoreException
	{
		IUpdateSource updateSource = getUpdateSource();

		return createSmpPreferencePostString(updateSource);
	}

	public String createSidAdmCredentialsPostData(BaseCredentials sidAdminCredentials)
	{
		return createSidAdmCredentialsPostString(sidAdminCredentials);
	}

	public String createSapAdmCredentialsPostData(BaseCredentials sapAdminCredentials)
	{
		return createSapAdmCredentialsPostString(sapAdminCredentials);
	}

	/**
	 * Writes the same kind of data as createPostData, but as an XML document with one child
	 * element per value. The values are not URL-encoded, because XML serialization escapes text
	 * content. The document never contains sap admin credentials. It writes proxyServer even when
	 * the value is false, and it adds the SMP block whenever a download configuration exists,
	 * without checking isSmpConfigurationUsed.
	 */
	public String createPostDataAsXML() throws ParserConfigurationException, CredentialsStoreException, TransformerException
	{
		BaseCredentials sidAdminCredentials = getSidAdminCredentials();
		IUpdateSource updateSource = getUpdateSource();
		BaseCredentials dbCredentials = getDBCredentials();
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder dBuilder = XMLUtils.newDocumentBuilder();
		// Create document
		DOMImplementation impl = dBuilder.getDOMImplementation();
		// The root element and the doctype are both named configuration and have no public or
		// system id, so the output has the form <configuration><sid>ABC</sid>...</configuration>.
		DocumentType tableDoctype = impl.createDocumentType(CONFIGURATIONS, null, null);
		Document document = impl.createDocument(null, CONFIGURATIONS, tableDoctype);
		addConfigElement(document, "sid", this.sapSystem.getSystemName());
		addConfigElement(document, "instanceNumber", ""+this.sapSystem.getInstanceNumber());
		if (sidAdminCredentials != null)
		{
			addConfigElement(document, "sidAdmUserName", sidAdminCredentials.getUsername());
			addConfigElement(document, "sidAdmPassword", sidAdminCredentials.getPassword());
		}
		if (dbCredentials != null)
		{
			addConfigElement(document, "dbUsername", dbCredentials.getUsername());
			addConfigElement(document, "dbPassword", dbCredentials.getPassword());
		}
		if (updateSource != null && updateSource.getSmpDownloadConfiguration() != null)
		{
			ISmpDownloadConfiguration smpDownloadConfiguration = updateSource.getSmpDownloadConfiguration();

			IProxySettings proxySettings = smpDownloadConfiguration.getProxySettings();
			addConfigElement(document, "smpHostName", smpDownloadConfiguration.getSmpHost().getHostName());
			addConfigElement(document, "smpUserName", smpDownloadConfiguration.getSmpCredentials().getUserName());
			addConfigElement(document, "smpPassword", smpDownloadConfiguration.getSmpCredentials().getPassword());
			// Proxy host, port and authentication elements are written only when the proxy is
			// used, and the two proxy credential elements appear only when proxy authentication is
			// also enabled.
			boolean isProxyUsed = proxySettings.isProxyUsed();
			addConfigElement(document, "proxyServer", String.valueOf(isProxyUsed));
			if (isProxyUsed)
			{
				addConfigElement(document, "proxyHostName", proxySettings.getProxyHostAndPort().getHostName());
				addConfigElement(document, "proxyPort", "" + proxySettings.getProxyHostAndPort().getPort());
				boolean isProxyAuthUsed = proxySettings.isProxyAuthUsed();
				addConfigElement(document, "proxyAuthentication", String.valueOf(isProxyAuthUsed));
				if (isProxyAuthUsed)
				{
					addConfigElement(document, "proxyAuthUser", proxySettings.getProxyCredentials().getUserName());
					addConfigElement(document, "proxyAuthPassword", proxySettings.getProxyCredentials().getPassword());
				}
			}
		}
		return getStringFromDoc(document);

	}

	/**
	 * Appends under the root element, so elements appear in call order. A null value leaves the
	 * element without text, following DOM setTextContent semantics.
	 */
	private void addConfigElement(Document document, String configName, String value)
	{
		Element configEl = document.createElement(configName);
		configEl.setTextContent(value);
		document.getDocumentElement().appendChild(configEl);
	}

	/**
	 * Pairs are joined with & in a fixed order: sid, instanceNumber, sid admin, then the optional
	 * sap admin, db and SMP sections. For example:
	 * sid=ABC&instanceNumber=...&sidAdmUserName=abcadm&sidAdmPassword=p%40ss. Only passwords and
	 * the sap admin host suffix pass through encodeValue; the other values are appended as they
	 * are.
	 */
	private String createUpdatePostString(BaseCredentials sidAdminCredentials, BaseCredentials sapAdminCredentials, BaseCredentials dbCredentials,
			IUpdateSource updateSource)
	{
		StringBuilder postData = new StringBuilder();

		appendSid(postData);
		postData.append("&");
		appendInstanceNumber(postData);
		postData.append("&");
		appendSidAdminCredentials(postData, sidAdminCredentials);

		if (sapAdminCredentials != null)
		{
			postData.append("&");
			appendSapAdminCredentials(postData, sapAdminCredentials);
		}
		if (dbCredentials != null)
		{
			postData.append("&");
			appendDBUserCredentials(postData, dbCredentials);
		}
		if (updateSource != null && updateSource.isSmpConfigurationUsed())
		{
			postData.append("&");
			ISmpDownloadConfiguration downloadConfig = updateSource.getSmpDownloadConfiguration();
			appendSmpConfigurationData(downloadConfig, postData);
		}
		return postData.toString();
	}

	/**
	 * The SP level is parsed as a decimal integer: "04" gives 4 and returns true, while "05" gives
	 * 5 and returns false. A non-numeric level throws NumberFormatException.
	 */
	private boolean askForSapAdmCredentials()
	{
		if (getUpdateComponent() == null)
		{
			return true;
		}

		int updateSpLevel = Integer.parseInt(getUpdateComponent().getSpLevel());

		if (updateSpLevel < 5)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	private void appendSid(StringBuilder postData)
	{
		postData.append("sid");
		postData.append("=");
		postData.append(sapSystem.getSystemName());
	}

	private String createSidAdmCredentialsPostString(BaseCredentials sidAdminCredentials)
	{
		StringBuilder postData = new StringBuilder();
		appendSidAdminCredentials(postData, sidAdminCredentials);
		return postData.toString();
	}

	private String createSapAdmCredentialsPostString(BaseCredentials sapAdminCredentials)
	{
		StringBuilder postData = new StringBuilder();
		appendSapAdminCredentials(postData, sapAdminCredentials);
		return postData.toString();
	}

	private String createSmpPreferencePostString(IUpdateSource updateSource)
	{
		StringBuilder postData = new StringBuilder();
		if (updateSource != null && updateSource.isSmpConfigurationUsed())
		{
			ISmpDownloadConfiguration downloadConfig = updateSource.getSmpDownloadConfiguration();

			appendSmpConfigurationData(downloadConfig, postData);
		}

		return postData.toString();
	}

	/**
	 * Returns null instead of the stored source when isStackUsedButDataMissing reports incomplete
	 * data. Both serializers treat null as meaning no SMP section.
	 */
	private IUpdateSource getUpdateSource() throws CredentialsStoreException
	{
		IUpdateSource updateSource = dataProvider.readUpdateSource();

		if (isStackUsedButDataMissing(updateSource))
		{
			return null;
		}

		return updateSource;
	}

	private boolean isStackUsedButDataMissing(IUpdateSource updateSource) throws CredentialsStoreException
	{
		// Returns true only when SMP is not used and the persistent provider reports the update
		// source incomplete. When SMP is in use, the source is kept regardless of completeness.
		if (!updateSource.isSmpConfigurationUsed() && !dataProvider.isUpdateSourceComplete())
		{
			return true;
		}

		return false;
	}

	/**
	 * Reads from the secure store when it is complete. Otherwise, only when HLM is not available,
	 * it shows a dialog prefilled with user sapadm and an empty password; with HLM available it
	 * returns null.
	 */
	private BaseCredentials getSapAdminCredentials() throws CredentialsStoreException
	{
		BaseCredentials sapAdminCredentials = null;

		if (dataProvider.isSapAdminCredentialsComplete())
		{
			sapAdminCredentials = readSapAdminCredentialsFromSecStore();
		}
		else
		{
			if (!isHLMAvailable)
			{
				sapAdminCredentials = dialogExecutor.executeSapAdminCredentialsDialog(new BaseCredentials("sapadm", ""));
			}
		}

		return sapAdminCredentials;
	}

	protected BaseCredentials readSapAdminCredentialsFromSecStore() throws CredentialsStoreException
	{
		return dataProvider.readSapAdminCredentialsFromSecStore();
	}

	/**
	 * Resolution order is: the cached validated credentials, then the secure store if complete,
	 * then a dialog. Store and dialog results are not cached here; only
	 * setValidSidAdminCredentials fills the cache.
	 */
	public BaseCredentials getSidAdminCredentials() throws CredentialsStoreException
	{
		if (validSidAdminCredentials != null)
		{
			return validSidAdminCredentials;
		}

		BaseCredentials sidAdminCredentials = null;

		if (dataProvider.isSidAdminCredentialsComplete())
		{
			sidAdminCredentials = readSidAdminCredentialsFromSecStore();
		}
		else
		{
			sidAdminCredentials = askFroSidAdminCredentials();
		}

		return sidAdminCredentials;
	}

	public BaseCredentials getAlreadyValidatedSidAdminCredentials()
	{
		return validSidAdminCredentials;
	}

	public BaseCredentials askFroSidAdminCredentials() throws CredentialsStoreException
	{
		// The dialog is prefilled with the expected user name (for example, abcadm for system ABC)
		// and an empty password.
		return dialogExecutor.executeSidAdminCredentialsDialog(new BaseCredentials(sapSystem.getSystemName().toLowerCase() + SID_ADMIN_SUFFIX, ""));
	}

	/**
	 * Never prompts. It returns null unless the store holds complete DB credentials, and in that
	 * case createPostData leaves out the db pair.
	 */
	private BaseCredentials getDBCredentials() throws CredentialsStoreException
	{
		BaseCredentials dbCredentials = null;

		if (dataProvider.isDBCredentialsComplete())
		{
			dbCredentials = dataProvider.readDBCredentialsFromSecStore();
		}

		return dbCredentials;
	}

	public LCMDialogExecutor getDialogExecutor()
	{
		return dialogExecutor;
	}

	public ISAPSystem getSapSystem()
	{
		return sapSystem;
	}

	protected BaseCredentials readSidAdminCredentialsFromSecStore() throws CredentialsStoreException
	{
		return dataProvider.readSidAdminCredentialsFromSecStore();
	}

	protected void appendSapAdminCredentials(StringBuilder postData, BaseCredentials sapAdminCredentials)
	{
		// The encoded host name becomes a key suffix: host "my host" gives
		// sapAdmUserName_my+host=... and sapAdmPassword_my+host=.... The user name is appended
		// without encoding.
		String hostName = encodeValue(sapSystem.getHostName());
		postData.append("sapAdmUserName_");
		postData.append(hostName);
		postData.append("=");
		postData.append(sapAdminCredentials.getUsername());
		postData.append("&");
		postData.append("sapAdmPassword_");
		postData.append(hostName);
		postData.append("=");
		postData.append(encodeValue(sapAdminCredentials.getPassword()));
	}

	protected void appendDBUserCredentials(StringBuilder postData, BaseCredentials dbCredentials)
	{
		postData.append("dbUsername");
		postData.append("=");
		postData.append(dbCredentials.getUsername());
		postData.append("&");
		postData.append("dbPassword");
		postData.append("=");
		postData.append(encodeValue(dbCredentials.getPassword()));
	}

	private void appendInstanceNumber(StringBuilder postData)
	{
		postData.append("instanceNumber");
		postData.append("=");
		postData.append(sapSystem.getInstanceNumber());
	}

	protected void appendSidAdminCredentials(StringBuilder postData, BaseCredentials sidAdminCredentials)
	{
		postData.append("sidAdmUserName=");
		postData.append(sidAdminCredentials.getUsername());
		postData.append("&");
		postData.append("sidAdmPassword=");
		postData.append(encodeValue(sidAdminCredentials.getPassword()));
	}

	/**
	 * Starts with inputMethod=smp and no leading &, so callers add the separator. The proxy data
	 * that follows carries its own leading &.
	 */
	protected void appendSmpConfigurationData(ISmpDownloadConfiguration downloadConfig, StringBuilder postData)
	{
		postData.append("inputMethod=smp");
		postData.append("&");
		postData.append("smpHostName=");
		postData.append(downloadConfig.getSmpHost().getHostName());
		postData.append("&");
		postData.append("smpUserName=");
		postData.append(downloadConfig.getSmpCredentials().getUserName());
		postData.append("&");
		postData.append("smpPassword=");
		postData.append(encodeValue(downloadConfig.getSmpCredentials().getPassword()));

		IProxySettings proxySettings = downloadConfig.getProxySettings();
		appendProxyData(postData, proxySettings);
	}

	protected void appendProxyData(StringBuilder postData, IProxySettings proxySettings)
	{
		// Writes nothing when no proxy is used, so unlike the XML form the body never contains
		// proxyServer=false.
		if (proxySettings.isProxyUsed())
		{
			postData.append("&");
			postData.append("proxyServer=true");
			postData.append("&");
			appendProxyHostAndPort(postData, proxySettings.getProxyHostAndPort());

			if (proxySettings.isProxyAuthUsed())
			{
				postData.append("&");
				postData.append("proxyAuthentication=true");
				postData.append("&");
				appendProxyAuthData(postData, proxySettings.getProxyCredentials());
			}
		}
	}

	protected void appendProxyAuthData(StringBuilder postData, ICredentials proxyCredentials)
	{
		postData.append("proxyAuthUser=");
		postData.append(proxyCredentials.getUserName());
		postData.append("&");
		postData.append("proxyAuthPassword=");
		postData.append(encodeValue(proxyCredentials.getPassword()));
	}

	protected void appendProxyHostAndPort(StringBuilder postData, IHostNameAndPort proxyHostAndPort)
	{
		postData.append("proxyHostName=");
		postData.append(proxyHostAndPort.getHostName());
		postData.append("&");
		postData.append("proxyPort=");
		postData.append(proxyHostAndPort.getPort());
	}

	/**
	 * URLEncoder form-encodes in UTF-8, so "a b&c" becomes "a+b%26c", which keeps & and = inside a
	 * value from splitting pairs. A null value throws. Every Java platform must support UTF-8, so
	 * the wrapped exception is not expected to be thrown.
	 */
	private String encodeValue(String value)
	{
		try
		{
			return URLEncoder.encode(value, UTF_8_CHARSET);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new RuntimeException(e);
		}
	}

	public SoftwareComponent getUpdateComponent()
	{
		return updateComponent;
	}

	public void setUpdateComponent(SoftwareComponent updateComponent)
	{
		this.updateComponent = updateComponent;
	}

	/**
	 * Caches credentials for getSidAdminCredentials. Passing null clears the cache, so the store
	 * or a dialog is consulted again.
	 */
	public void setValidSidAdminCredentials(BaseCredentials sidCredentials)
	{
		this.validSidAdminCredentials = sidCredentials;
	}

	/**
	 * Serializes through a default identity transformer with no output properties set, so the XML
	 * declaration and indentation follow the platform transformer's defaults.
	 */
	public String getStringFromDoc(Document doc) throws TransformerException
	{
		DOMSource domSource = new DOMSource(doc);
		StringWriter writer = new StringWriter();
		StreamResult result = new StreamResult(writer);
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer = tf.newTransformer();
		transformer.transform(domSource, result);
		writer.flush();
		return writer.toString();
	}

}
