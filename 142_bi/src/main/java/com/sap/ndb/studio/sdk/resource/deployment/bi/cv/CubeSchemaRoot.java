package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IDeploymentResourceProvider;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Root;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.RootImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

/**
 * Root element for cube deployment
 * 
 */
public class CubeSchemaRoot extends RootImpl implements Element, Root {

	/** Name of the root element. */
	public static final String NAME = "cubeSchema";

	/** name of the attribute */
	public static final String ATR_OPERATION = "operation";

	/** value of the operation attribute */
	public static final String OPERATION_CREATE_HANA_CUBE = "createHanaCube";

	/**
	 * Schema version, which is used for generating the xml configuration for
	 * cube deployment.
	 */
	public static final String SCHEMA_VERSION = "3";

	/** The cube element. */
	private CubeElement cubeElement = null;

	/** Adapter to the view-model. */
	private OlapViewModelAdapter modelAdapter = null;

	/** The name of the directory the objects to be deployed belong to */
	private String hlpDirectoryName;

	/** The object that has to be deployed. */
	private IResourceController mainObjectResource;

	/**
	 * The resource provider helping to read all objects that should be
	 * deployed.
	 */
	private IDeploymentResourceProvider resourceProvider;

	/**
	 * Constructor
	 * 
	 * @param modelAdapter
	 * @param context
	 * @param directoryName
	 * @param mainObjectResource
	 */
	public CubeSchemaRoot(OlapViewModelAdapter modelAdapter,
			DeploymentContext context, String directoryName,
			IResourceController mainObjectResource) {
		super(NAME, context);
		this.modelAdapter = modelAdapter;
		this.hlpDirectoryName = directoryName;
		this.mainObjectResource = mainObjectResource;
	}
	
	/**
	 * Constructor
	 * 
	 * @param modelAdapter
	 * @param context
	 * @param directoryName
	 */
	public CubeSchemaRoot(OlapViewModelAdapter modelAdapter,
			DeploymentContext context, String directoryName) {
		super(NAME, context);
		this.modelAdapter = modelAdapter;
		this.hlpDirectoryName = directoryName;
	}
	
	/**
	 * Constructor
	 * 
	 * @param context
	 * @param directoryName
	 * @param resourceProvider
	 */
	public CubeSchemaRoot(OlapViewModelAdapter modelAdapter,
			DeploymentContext context, String directoryName,
			IDeploymentResourceProvider resourceProvider) {
		super(NAME, context);
		this.modelAdapter = modelAdapter;
		this.hlpDirectoryName = directoryName;
		this.resourceProvider = resourceProvider;
	}

	@Override
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();

		// Before initialize the list holds a single null entry.
		elements.add(cubeElement);

		return elements;
	}


	/**
	 * Attributes are added before the cube element is chosen. A main object resource wins over a
	 * resource provider. A root built with the two-argument constructor has neither, so it throws
	 * after its attributes are already set.
	 */
	@Override
	public void initialize() throws DeploymentException {
		// set version attribute
		attributes.addAttribute(null, INames.ATR_VERSION, null,
				"String", SCHEMA_VERSION);
		attributes.addAttribute(null, CubeSchemaRoot.ATR_OPERATION, null,
				"String", OPERATION_CREATE_HANA_CUBE);

		if (this.mainObjectResource != null) {
			// The main object was provided together with the operation.
			this.cubeElement = new CubeElement(modelAdapter, this.context,
					hlpDirectoryName, mainObjectResource);
		} else if (this.resourceProvider != null) {
			// The main object has to be read first.
			this.cubeElement = new CubeElement(modelAdapter, this.context,
					hlpDirectoryName, resourceProvider);
		} else {
			// unable to work
			throw new DeploymentException(context);
		}

		// The cube element is built and initialized only here, so initialize must run before
		// getElements is used.
		cubeElement.initialize();
	}

	/**
	 * The cube schema has no header, and null is returned deliberately.
	 */
	@Override
	public String getHeader() {
		// not needed for the cube
		return null;
	}

	/**
	 * Copies the given Column-Mapping in the given Attribute-List.
	 * 
	 * @param attributes
	 *            Attribute-List
	 * @param columnMapping
	 *            Column-Mapping
	 */
	public static void setColumnMappingAttributes(AttributesImpl attributes,
			ColumnMapping columnMapping) {
		// Appends table and column attributes without checking for existing ones. Calling it twice
		// on the same list writes each attribute twice.
		attributes.addAttribute(null, INames.ATR_TABLE, null,
				"String",
				columnMapping.getConcatenatedName());
		attributes.addAttribute(null, INames.ATR_COLUMN, null,
				"String", columnMapping.getColumnName());
	}
}
