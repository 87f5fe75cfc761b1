/*
 * Turns a landscape description XML string into a ClusterSystem model. loadLandscapeDescription
 * parses the document and reads the computer systems first, then builds the cluster from the
 * productSystem element. The computer system list is stored on the cluster before any application
 * system is parsed, because each application system resolves its host through
 * cluster.getComputerSystem. Products are parsed for the cluster's HANA product and for each
 * application system, with their software features and each feature's software components nested
 * below them.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ApplicationSystemInstance;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ClusterSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComputerSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.NewDBSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.OperatingSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Product;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareFeature;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Stack;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.UnsupportedOperatingSystemException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.xml.XMLUtils;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/********************************************************************************************************************************
 * Parses a landscape description document into a cluster system model.
 *
 ********************************************************************************************************************************/
public class LandscapeDescriptionParser {

	/**
	 * Public element names read from each application system element; technologyType is optional
	 * there, while installationPath is read unconditionally.
	 */
	public static final String INSTALLATION_PATH = "installationPath";
	public static final String TECHNOLOGY_TYPE = "technologyType";

	public static final String SID_MACROS = "$(SID)";
	public static final String SID = "sid";

	/**
	 * Text of this element is appended to the owning product's identifying number to form a
	 * software feature's PPMS number.
	 */
	private static final String INSTANCE_KEY = "instanceKey";
	private static final String INSATLLED_STACK = "installedSPStack";
	private static final String INSTALLED_SW_FEATURE = "installedSWFeature";

	private static final String COLLECTION_SW_FEATURES = "collectedSoftwareFeatures";
	private static final String SOFTWARE_COMPONENTS = "software-components";
	private static final String SOFTWARE_COMPONENT = "software-component";
	private static final String CAPTION = "caption";
	private static final String IDENTIFIYING_NUMBER = "identifyingNumber";
	private static final String VERSION = "version";
	private static final String VENDOR = "vendor";
	private static final String NAME = "name";
	private static final String APPLICAON_SYSTEM_IN_LANDSCAPE = "applicationSystemInLandscape";
	private static final String INSTALLED_PRODUCT_VERSION = "installedProductVersion";
	private static final String INSTALLED_PRODUCT_ON_APPLICATION_SYSTEM = "installedProductOnApplicationSystem";
	private static final String INSTALLATION_NUMBER = "installationNumber";
	private static final String SYSTEM_NUMBER = "systemNumber";
	private static final String HOST = "host";
	private static final String PRODUCT_SYSTEM = "productSystem";
	private static final String LANDSCAPE_DESCRIPTION_ROOT = "landscapeDescription";
	private static final String SYSTEM_LANDSCAPE_PRODUCT = "productSystemLandscapeProduct";
	private static final String DB_NAME = "dBName";
	private static final String DB_TYPE = "dBTypeForSAP";
	private static final String DB_SYSTEM = "databaseSystem";
	private static final String COMPUTER_SYSTEM_IN_LANDSCAPE = "computerSystemsInLandscape";
	private static final String COMPUTER_SYSTEM = "computerSystem";
	private static final String SHARED_DIRECTORY = "sharedDirectory";
	private static final String RELEASE_DATE = "releaseDate";
	private static final String INSTALL_DATE_TIME = "installDateTime";
	private static final String PPMS_NUMBER = "ppms-number";
	private static final String OS = "os-set";
	private static final String SP_LEVEL = "sp-level";
	private static final String PATCH_LEVEL = "patch-level";

	/**
	 * Parse the landscape description document.
	 * 
	 * @param landscapeDescription the landscape description XML
	 * @return the parsed cluster system
	 * @throws DetectionException if the document cannot be parsed
	 */
	public ClusterSystem loadLandscapeDescription(String landscapeDescription) throws DetectionException {
		// Every Exception raised inside, including DetectionExceptions thrown by the helper
		// methods, is caught below and rewrapped with the generic load error message; the specific
		// message survives only as the cause.
		try {
			Document document = XMLUtils.parseStringToDocument(landscapeDescription);

			// <landscapeDescription>
			Element root = XMLUtils.checkRootElement(document, LANDSCAPE_DESCRIPTION_ROOT);

			// We process the system landscape first:
			// <computerSystemsInLandscape>
			List<ComputerSystem> computerSystems = parseComputerSystemLandscape(XMLUtils.getChildElement(root, COMPUTER_SYSTEM_IN_LANDSCAPE));

			// <productSystem>
			ClusterSystem system = parseClusterSystem(XMLUtils.getChildElement(root, PRODUCT_SYSTEM), computerSystems);
			return system;
		} catch (Exception e) {
			throw new DetectionException(Messages.LANDSCAPE_LOAD_ERROR_XMSG, e);
		}
	}

	/**
	 * Creates one ComputerSystem per computerSystem child, in document order, holding the text of
	 * its host and sharedDirectory elements.
	 */
	private List<ComputerSystem> parseComputerSystemLandscape(Element element) {
		List<ComputerSystem> computerSystems = new ArrayList<ComputerSystem>();
		List<Element> computerSystemList = XMLUtils.getChildElements(element, COMPUTER_SYSTEM);
		for (Element el : computerSystemList) {
			ComputerSystem system = new ComputerSystem();
			system.setHost(XMLUtils.getContent(el, HOST));
			system.setSharedDirectory(XMLUtils.getContent(el, SHARED_DIRECTORY));
			computerSystems.add(system);
		}
		return computerSystems;
	}

	/**
	 * Builds the cluster from the productSystem element and its sid. setComputerSystems must run
	 * before the application system loop, since parseApplicationsystem looks up each host on the
	 * cluster and fails when the lookup returns null.
	 */
	private ClusterSystem parseClusterSystem(Element element, List<ComputerSystem> computerSystems) throws DOMException,
			DetectionException {
		ClusterSystem cluster = new ClusterSystem();
		cluster.setComputerSystems(computerSystems);
		cluster.setSid(XMLUtils.getContent(element, SID));

		// The HANA product is the installedProductVersion element found under
		// productSystemLandscapeProduct.
		cluster.setHANAProduct(parseProduct(XMLUtils.getChildElement(
				XMLUtils.getChildElement(element, SYSTEM_LANDSCAPE_PRODUCT), INSTALLED_PRODUCT_VERSION)));

		List<ApplicationSystemInstance> applicationSystems = new ArrayList<ApplicationSystemInstance>();
		// Children are fetched without a tag filter, so every element under
		// applicationSystemInLandscape becomes an instance; its tag only decides whether it is a
		// NewDBSystem or a plain ApplicationSystemInstance.
		List<Element> appSystemList = XMLUtils.getChildElements(XMLUtils.getChildElement(element,
				APPLICAON_SYSTEM_IN_LANDSCAPE));
		for (Element el : appSystemList) {
			ApplicationSystemInstance instance = parseApplicationsystem(el, cluster);

			applicationSystems.add(instance);
		}

		// Duplicate host names are checked in non-strict mode, so a repeated host only logs a
		// warning and never aborts loading; the set is local and discarded afterwards.
		Set<String> computerSystemHosts = new HashSet<String>();
		for (ComputerSystem computerSystem : computerSystems) {
			validateAndAddHost(computerSystemHosts, computerSystem.getHost(), false);
		}

		cluster.setApplicationSystemInstances(applicationSystems);
		return cluster;

	}

	/**
	 * Reads a product's name, vendor, version, identifying number (stored as PPMS number) and
	 * caption. Each installed feature inherits the product's vendor and version and keeps a back
	 * reference to the product. When collectedSoftwareFeatures is absent, setSoftwareFeatures is
	 * never called; parseApplicationsystem rejects any product whose getSoftwareFeatures() then
	 * returns null.
	 */
	private Product parseProduct(Element element) throws DetectionException {

		Product product = new Product();
		product.setName(XMLUtils.getContent(element, NAME));
		product.setVendor(XMLUtils.getContent(element, VENDOR));
		product.setVersion(XMLUtils.getContent(element, VERSION));
		product.setPpmsNumber(XMLUtils.getContent(element, IDENTIFIYING_NUMBER));
		product.setCaption(XMLUtils.getContent(element, CAPTION));

		List<SoftwareFeature> features = new ArrayList<SoftwareFeature>();
		if (XMLUtils.hasChildElement(element, COLLECTION_SW_FEATURES)) {
			List<Element> featureList = XMLUtils.getChildElements(
					XMLUtils.getChildElement(element, COLLECTION_SW_FEATURES), INSTALLED_SW_FEATURE);
			for (Element el : featureList) {
				SoftwareFeature softwareFeature = parseSoftwareFeature(el, product.getPpmsNumber());
				softwareFeature.setVendor(product.getVendor());
				softwareFeature.setVersion(product.getVersion());
				softwareFeature.setProduct(product);
				features.add(softwareFeature);
			}
			product.setSoftwareFeatures(features);
		}

		// Optional stack element:
		if (XMLUtils.hasChildElement(element, INSATLLED_STACK)) {
			Element stackElement = XMLUtils.getChildElement(element, INSATLLED_STACK);
			Stack stack = new Stack();
			stack.setCaption(XMLUtils.getContent(stackElement, CAPTION));
			stack.setPpmsNumber(XMLUtils.getContent(stackElement, IDENTIFIYING_NUMBER));
			stack.setReleaseDate(XMLUtils.getContent(stackElement, RELEASE_DATE));
			String strIstallDate = XMLUtils.getContent(stackElement, INSTALL_DATE_TIME);
			// A new formatter is built on each call, so no SimpleDateFormat instance is shared
			// between calls. The trailing Z pattern letter expects an RFC 822 offset such as +0200
			// after the seconds.
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
			try {
				stack.setInstallDate(dateFormat.parse(strIstallDate));
			} catch (ParseException e) {
				// The message carries the raw install date text; loadLandscapeDescription wraps
				// this exception once more.
				throw new DetectionException(MessageFormat.format(Messages.BAD_INSTALL_DATE_XMSG, strIstallDate), e);
			}
			stack.setProduct(product);
			product.setStack(stack);
		}
		return product;
	}

	/**
	 * Builds one application instance and attaches it to an already known computer system.
	 * Instances inherit the cluster's sid, and every installed product must carry a software
	 * feature list.
	 */
	private ApplicationSystemInstance parseApplicationsystem(Element element, ClusterSystem cluster)
			throws DetectionException {
		ApplicationSystemInstance applicationSystem;
		// Only elements tagged databaseSystem get the extra database name and type fields.
		if (element.getNodeName().equals(DB_SYSTEM)) {
			applicationSystem = new NewDBSystem();
			((NewDBSystem) applicationSystem).setDbName(XMLUtils.getContent(element, DB_NAME));
			((NewDBSystem) applicationSystem).setDbType(XMLUtils.getContent(element, DB_TYPE));
		} else {
			applicationSystem = new ApplicationSystemInstance();
		}

		String sid = cluster.getSid();
		String host = XMLUtils.getContent(element, HOST);
		ComputerSystem computerSystem = cluster.getComputerSystem(host);
		// A host that matches none of the parsed computer systems aborts the whole load; the
		// message names the host and the cluster sid.
		if (computerSystem == null) {
			throw new DetectionException(MessageFormat.format(Messages.UNKNOWN_HOST_XMSG, host, sid));
		}
		applicationSystem.setComputerSystem(computerSystem);

		applicationSystem.setInstallationNumber(XMLUtils.getContent(element, INSTALLATION_NUMBER, null));
		applicationSystem.setSystemNumber(XMLUtils.getContent(element, SYSTEM_NUMBER, null));
		applicationSystem.setInstallationPath(XMLUtils.getContent(element, INSTALLATION_PATH));

		// Check if element TechnologyType present (optional element)
		try {
			// A DOMException here is swallowed, so an instance without technologyType simply keeps
			// its technology type unset while parsing continues.
			applicationSystem.setTechnologyType(XMLUtils.getContent(element, TECHNOLOGY_TYPE));
		} catch (DOMException e) {
		}
		// The sid comes from the cluster, not from the instance element, so all instances share
		// it.
		applicationSystem.setSid(sid);

		List<Product> products = new ArrayList<Product>();
		List<Element> installeProductsList = XMLUtils.getChildElements(
				XMLUtils.getChildElement(element, INSTALLED_PRODUCT_ON_APPLICATION_SYSTEM), INSTALLED_PRODUCT_VERSION);
		for (Element el : installeProductsList) {
			Product product = parseProduct(el);
			// A null list means collectedSoftwareFeatures was missing under this product. An empty
			// list means the element was present without installed features, and it passes.
			if (product.getSoftwareFeatures() == null) {
				throw new DetectionException(MessageFormat.format(Messages.NO_SW_FEATURES_XMSG, product.getCaption(),
						applicationSystem.getSid()));
			} else {
				products.add(product);
			}
		}
		applicationSystem.setInstalledProducts(products);
		return applicationSystem;
	}

	/**
	 * Builds a feature whose activeInstanceNumber is the identifyingNumber text. Its PPMS number
	 * is plain string concatenation: product number "A1" with instanceKey "7" gives "A17", and a
	 * null product number yields a value starting with "null".
	 */
	private SoftwareFeature parseSoftwareFeature(Element element, String productNumber) throws DetectionException {
		SoftwareFeature feature = new SoftwareFeature();
		feature.setCaption(XMLUtils.getContent(element, CAPTION));
		feature.setActiveInstanceNumber(XMLUtils.getContent(element, IDENTIFIYING_NUMBER));
		feature.setPpmsNumber(productNumber + XMLUtils.getContent(element, INSTANCE_KEY));

		List<SoftwareComponent> softwareComponents = new ArrayList<SoftwareComponent>();
		if (XMLUtils.hasChildElement(element, SOFTWARE_COMPONENTS)) {
			List<Element> componentList = XMLUtils.getChildElements(
					XMLUtils.getChildElement(element, SOFTWARE_COMPONENTS), SOFTWARE_COMPONENT);
			for (Element el : componentList) {
				SoftwareComponent softwareComponent = parseSoftwareComponent(el);
				softwareComponents.add(softwareComponent);
			}
		}
		// The component list is always set, and it is empty when software-components is absent.
		feature.setSoftwareComponents(softwareComponents);

		return feature;
	}

	/**
	 * Maps one software-component element. The version element is stored as the release, and
	 * sp-level and patch-level are kept as text.
	 */
	private SoftwareComponent parseSoftwareComponent(Element element) throws DetectionException {
		SoftwareComponent softwareComponent = new SoftwareComponent();

		// An empty or null caption falls back to the component's name element.
		String caption = XMLUtils.getContent(element, CAPTION);
		if (caption == null || caption.isEmpty()) {
			softwareComponent.setCaption(XMLUtils.getContent(element, NAME));
		} else {
			softwareComponent.setCaption(caption);
		}

		try {
			// The os-set text is resolved to an OperatingSystem value. An unsupported name becomes
			// a DetectionException, which aborts the whole load through the outer catch.
			softwareComponent.setOperatingSystem(OperatingSystem.getOsByAssemblyName(XMLUtils.getContent(element, OS)));
		} catch (UnsupportedOperatingSystemException e) {
			throw new DetectionException(e);
		}

		softwareComponent.setPpmsNumber(XMLUtils.getContent(element, PPMS_NUMBER));
		softwareComponent.setName(XMLUtils.getContent(element, NAME));

		softwareComponent.setVendor(XMLUtils.getContent(element, VENDOR));
		softwareComponent.setRelease(XMLUtils.getContent(element, VERSION));
		softwareComponent.setSpLevel(XMLUtils.getContent(element, SP_LEVEL));
		softwareComponent.setPatchLevel(XMLUtils.getContent(element, PATCH_LEVEL));

		return softwareComponent;
	}

	/**
	 * Set.add returns false for a host already in the set. Strict mode then throws with the
	 * redundant host message, and non-strict mode logs that message as a warning through the
	 * plugin's logger. The only caller passes false.
	 */
	private void validateAndAddHost(Set<String> hostSet, String host, boolean strictCheck) throws DetectionException {
		if (hostSet.add(host) == false) {
			if (strictCheck) {
				throw new DetectionException(MessageFormat.format(Messages.REDUNDANT_HOST_YMSG, host));
			} else {
				// just log a warning
				IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
						MessageFormat.format(Messages.REDUNDANT_HOST_YMSG, host));
				LCMPlugin.getLogger().log(status);
			}
		}
	}

}
