/*
 * Imports the selected BW objects as repository modeler views, running as an Eclipse background
 * job. The constructor registers one job-object entry per selected object, each with its target
 * URI. run then asks the BW system for the API version of its view-deploy function and picks a
 * path for all objects. Below 1, or when the version call fails, each object is transformed, saved
 * and deployed on the client. Otherwise the remote deploy function builds the view, and the client
 * adds calculation views, authorizations and roles. Each object's status becomes a child of
 * resultstatus, and produced model URIs collect in objectsToBeTransformed for the navigator
 * refresh when the job is done.
 */
package com.sap.ndb.studio.bi.models.importbw.job;

import com.sap.conn.jco.JCoTable;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.MapperFactory;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.impl.AbstractBWObjectMapper;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.BWSystemProxy;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoTableAdapter;
import com.sap.ndb.studio.bi.models.importbw.transformation.IInfoCubeTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.ITransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.TransformationFactory;
import com.sap.ndb.studio.bi.models.importbw.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.AbstractTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.DataStoreObjectTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.InfoCubeTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.QuerySnapshotTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.internal.SDKInput;
import com.sap.ndb.studio.bi.sdk.SDK;
import com.sap.ndb.studio.bi.sdk.SDKFactory;
import com.sap.ndb.studio.bi.sdk.exception.SDKResourceNotFoundException;
import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings ( "restriction" )
public class ImportBWModelsJob extends ModelerJob 
{

	protected List<URI> objectsToBeActivated;
	// Objects chosen for import, processed in list order; each is later matched to its job-object
	// entry by name, so initializeObjectList must have built an entry for every one.
	private List<IBWFoundObject> selectedObjects; 
	private List<String> selectedRoles;
	protected SAPSystem bwSystem;
	private boolean overWriteObjects;
	private boolean addDisplayAttributes;
	private boolean importInfoPrvAuthObjs;
	private String targetPackage;
	// Root status, created again on each activateObjects call; the transform methods append one
	// child per object, and those children become the job's result list in run.
	private StatusMessage resultstatus;
	// Model URIs produced by transformations across all objects, passed to refreshNavigator when
	// the job is done; created in the constructor so it is never null while the job runs.
	private List<URI> objectsToBeTransformed;

	protected static final String FUNCTION_SYSTEM_INFO = "RFC_SYSTEM_INFO";
	// Names of the remote function modules: one deploys views, the other reports the API version
	// that selects the import path.
	protected static final String FUNCTION_VIEW_DEPLOY = "RS2HANA_VIEW_DEPLOY";
	protected static final String FUNCTION_VIEW_GET_API_VERSION= "RS2HANA_VIEW_GET_API_VERSION";

	private BWSystemProxy bwProxy;
	// The constant's name, via toString(), is the export parameter read after the version call.
	enum BWAPIVersion {
		E_VERSION_NUMBER;
	}


	// Constant names double as the name of the deploy function's returned message table and of its
	// columns.
	enum BWFMExportParam {
		E_T_MSG,
		MSGTY, DETLEVEL, MSG ;
	}

	// Constant names double as the deploy function's object table, that table's fields, and its
	// scalar import parameters.
	enum BWFMImportParam {
		I_T_OBJ,
		OBJECT, TLOGO, HANAMODELFL, ID, ALL_ATTR, PACKAGE,
		I_DETLEVEL, I_FORCE, I_REDUCE_MSG;
	}

	

	// Set by getBWAPIVersion and read by activateObjects; a value below 1 selects the client-side
	// transformation path.
	protected int bwAPIVersion;
	// Sent as I_DETLEVEL and compared with each returned message's DETLEVEL in getStatusMsgFromBW;
	// rows at this level start a new root status.
	private String detLevel = "1";
	protected static final String MSGTYPE = "MSGTY";
	protected static final String DETLEVEL = "DETLEVEL";
	protected static final String MESSAGE = "MSG";
	// Message-type codes in the MSGTY column, mapped to StatusType values in getStatusMsgFromBW.
	protected static final String SUCCESS = "S";
	protected static final String WARNING = "W";
	protected static final String ERROR = "E";
	protected static final String INFORMATIVE = "I";

	// Message table from the most recent deploy call; replaced for each object.
	protected ITableReader msgTable;

	//Input import parameter values
	private String TRUE = "X";
	// Appended to InfoCube names to form the view ID and lookup name, e.g. "SALES" becomes
	// "SALES_INTERNAL".
	private String ANV_SUFFIX = "_INTERNAL";
	// HANAMODELFL values: ONLY_ATV is sent for InfoObjects and ANVIEW for every other type.
	private String ONLY_ATV = "I";
	private String ANVIEW = "X";
	
	// Source of the connection properties that getLanguage reads; lang caches the result after the
	// first lookup.
	private URI systemURI;
	private Locale lang;

	// Stores the import options, swaps the inherited job-change listener for one that also
	// refreshes the navigator, and builds the job-object list. initializeObjectList reads
	// selectedObjects, targetPackage and the system URI set by super, so it must stay after those
	// assignments.
	public ImportBWModelsJob ( 
			String name, 
			List<IBWFoundObject> selectedModels,
			boolean importInfoPrvAuthObjs,
			List<String> selectedRoles, 
			URI selectedSystemURI, 
			SAPSystem sapSystem,
			boolean overWriteeObjects,
			boolean addDisplayAttributes,
			String targetPackage ) throws InvalidURIException {

		super( name, Messages.IMPORT_BW_JOB_LOG_DESC_YMSG , selectedSystemURI );
		this.selectedObjects = selectedModels;
		this.importInfoPrvAuthObjs= importInfoPrvAuthObjs;
		this.selectedRoles=selectedRoles;
		// Without this removal both listeners would react when the job is done.
		removeJobChangeListener( this.getJobChangeListener() );
		addJobChangeListener( new ImportBWModelsJobChangeLister( this ) );

		this.bwSystem = sapSystem;
		this.overWriteObjects = overWriteeObjects;
		this.addDisplayAttributes=addDisplayAttributes;
		this.targetPackage=targetPackage;

		
		systemURI = selectedSystemURI;
		initializeObjectList();
		objectsToBeTransformed = new ArrayList<URI>();

	}


	public JobType getJobType() {
		return JobType.IMPORT_BW_MODELS_TYPE;
	}


	// The nested try separates two failures. The outer catch fires only when getBWAPIVersion
	// throws, and then every object goes through the client-side path. If TransformUsingFM throws,
	// the inner catch logs it and the objects after it are not processed.
	protected IStatusMessage activateObjects() {
		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		long startTime=System.currentTimeMillis();
		resultstatus = new StatusMessage(IStatusMessage.StatusType.NONE,
				Messages.IMPORT_BW_MODELS_YMSG );
		
		// With an empty selection the returned status has type NONE and no children.
		if ( selectedObjects.size() > 0 ) {
			try {
				int apiVersion = this.getBWAPIVersion();
                // The else below has no braces; the inner try is its whole body. A version of 0 or
                // less uses the client-side path.
                if ( this.bwAPIVersion < 1 ) {
					for ( IBWFoundObject ibwFoundObject : selectedObjects ) {
						TransformTheObject( ibwFoundObject );
					}
				}else
	
				try {
					for ( IBWFoundObject ibwFoundObject : selectedObjects ) {
						this.TransformUsingFM( ibwFoundObject );
					}
				} catch (JCoException e) {
					BWModelsActivator.getLogger().log( e.getMessage(), e);
					if (BWModelsActivator.isDebug()) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
					}
				}


			} catch (JCoException e) {

				for ( IBWFoundObject ibwFoundObject : selectedObjects ) {
					TransformTheObject( ibwFoundObject );

				}
			}
			
		}

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceExit( "/debug", resultstatus.getStatus() );
		}
		return resultstatus;

	}



	// Client-side path: a mapper for the object's type reads the active model from BW, and a
	// transformation then runs transform, save and deploy. Each step runs only while the previous
	// step's status value is below ERROR, e.g. a WARNING from transform still lets save run, but
	// an ERROR from save skips deploy. Every step's status is added under finalStatus. An
	// UnsupportedTransformationException replaces finalStatus with a single ERROR status. The
	// transformation is disposed in every case, and the object's entry is then marked COMPLETED.
	public void TransformTheObject( IBWFoundObject ibwFoundObject ) {

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceEntry("/debug", new Object[] { ibwFoundObject.getName(), ibwFoundObject.getType() } );
		}
		// The entry is found by comparing the object name with the name part of URIs built in
		// initializeObjectList.
		JobObjectData objectData = (JobObjectData) getObject( ibwFoundObject.getName() );

		SDKInput sdkInput = new SDKInput();
		sdkInput.setSystemURI( getSystemURI() );

		IStatusMessage finalStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
				NLS.bind(Messages.GENERATE_MODEL_YMSG, ibwFoundObject.getName() ));

		// The language is set before getModel so the mapper has it when it builds the model.
		IBWObjectMapper mapper = MapperFactory.getMapper( ibwFoundObject.getType(), bwSystem );
		((AbstractBWObjectMapper)mapper).setLanguage( getLanguage() );
		
		IBWModel model = mapper.getModel( ibwFoundObject.getName(), IBWModel.ObjectVersion.Active);
		ITransformation transformation = null;

		try {
			objectData.updateDescription( IJobObjectData.JobObjectState.RUNNING, Messages.TRANSFORMING_YMSG );
			transformation = TransformationFactory.getTransformation( model, sdkInput, bwSystem );
			transformation.setPackage(targetPackage);
			transformation.setOverwriteExisting(overWriteObjects);
			transformation.setDisplayAttributes(addDisplayAttributes);
			transformation.setImportInfoProviderSpecificAuthorizationObjects(importInfoPrvAuthObjs);
			transformation.setRoles(selectedRoles);

			IStatusMessage message = transformation.transform();
			finalStatus.getChildren().add( message );

			if ( message.getStatus().getValue() < IStatusMessage.StatusType.ERROR.getValue() ) {

				objectData.updateDescription( IJobObjectData.JobObjectState.RUNNING, Messages.SAVING_YMSG );
				message = transformation.save();
				finalStatus.getChildren().add( message );

				if ( message.getStatus().getValue() < IStatusMessage.StatusType.ERROR.getValue() ) {
					objectData.updateDescription( IJobObjectData.JobObjectState.RUNNING, Messages.ACTIVATING_YMSG );
					message = transformation.deploy();
					finalStatus.getChildren().add( message );
				}
			}

			// Reached only when no exception occurred, even if a step reported an error, so the
			// navigator refresh covers whatever the transformation reports.
			objectsToBeTransformed.addAll( transformation.getInformationModelURIs() );
		} catch( UnsupportedTransformationException e ) {
			finalStatus = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
		} finally {
			if( transformation != null ){
				transformation.dispose();
			}
		}

		this.resultstatus.getChildren().add(finalStatus);

		objectData.setDescription("");
		objectData.updateStatus( IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage( finalStatus, getJobId(), null) );

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceExit("/debug", objectData.getStatus());
		}

	}

	
	// Resolves the language once and caches it in lang. It starts from the JVM default locale and
	// takes the connection's locale when properties are found. Any lookup failure is logged and
	// the default is kept.
	private String getLanguage() {
		if (lang == null){
			lang = Locale.getDefault();
			try{
				IJDBCConnectionProps props = ConnectionUtil.getConnectionProperties( systemURI.getAuthority() );
				if( props != null ){
					lang = props.getLocale();
				}
			} catch (InvalidURIException e) {
				BWModelsActivator.getLogger().log( e.getMessage(), e);
			} catch (Exception e) {
				BWModelsActivator.getLogger().log( e.getMessage(), e);
				//we will use the default locale for now as there is no better option
			}
		}
		// Locale.getLanguage gives a lowercase code, so a German locale yields "DE".
		return lang.getLanguage().toUpperCase();
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		super.run( monitor );
	
		setListJobResult(activateObjects().getChildren());

		this.updateJobSummaryStatus();

		return Status.OK_STATUS;
	}

	// Maps each BW type to a resource type: InfoCube gives CalculationView, ODSObject and
	// QuerySnapshot give AnalyticView, InfoObject gives AttributeView. resType and objectURI are
	// declared outside the loop, so they carry their previous values into any iteration that does
	// not reassign them.
	protected void initializeObjectList() {
		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		JobObjectData objectData;
		URI objectURI = null;
		ResourceType resType = null;
		if ( this.selectedObjects.size() > 0 ) {

			for ( IBWFoundObject ibwFoundObject : this.selectedObjects ) {
				if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoCube ) ) {
					resType = SDKResourceType.CalculationView.getResourceType();
				}else if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.ODSObject ) ) {
					resType = SDKResourceType.AnalyticView.getResourceType();
				}else if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.QuerySnapshot ) ) {
					resType = SDKResourceType.AnalyticView.getResourceType();
				}else if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoObject ) ) {
					resType = SDKResourceType.AttributeView.getResourceType();
				}
				try {
					objectURI = URIToolKit.getURI( URIToolKit.getSystemNameFromURI( getSystemURI() ),
							this.targetPackage, resType, ibwFoundObject.getName() );
				} catch (InvalidInputException e) {
					BWModelsActivator.getLogger().log( e.getMessage(), e);
					if ( BWModelsActivator.isDebug() ) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e );
					}
				} catch (InvalidURIException e) {
					BWModelsActivator.getLogger().log( e.getMessage(), e);
					if ( BWModelsActivator.isDebug() ) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e );
					}
				}
				// An entry is added even when URI building failed, keeping one entry per selected
				// object.
				objectData = new JobObjectData( this, objectURI );
				this.objectListWithStatus.add( objectData );
			}
		}

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
	}


	// Linear scan that returns the first entry whose URI's object name equals name. Entries with a
	// null or unparsable URI are skipped, the latter after logging. Returns null when nothing
	// matches, and only that path traces the exit.
	public IJobObjectData getObject( String name ) {
		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}

		List<IJobObjectData> jobStepDataList = this.getObjectListWithStatus();

		JobObjectData stepData = null;

		for (IJobObjectData iJobStepData : jobStepDataList) {
			if ( iJobStepData.getUri() != null ) {
				try {
					if ( URIToolKit.getObjectNameFromURI( ((JobObjectData) iJobStepData).getUri() ).equals( name ) ) {
						stepData = (JobObjectData) iJobStepData;
						return stepData;
					}
				} catch (InvalidURIException e) {
					BWModelsActivator.getLogger().log( e.getMessage(), e);
					if ( BWModelsActivator.isDebug() ) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e );
					}
				}
			}

		}

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		return stepData;
	}

	// Runs when the job finishes: after the base handling, it refreshes the navigator with the
	// URIs collected during the run.
	private class ImportBWModelsJobChangeLister extends ModelerJobChangeAdapter {

		public ImportBWModelsJobChangeLister(ModelerJob modelerJob) {
			super(modelerJob);
		}

		@Override
		public void done(IJobChangeEvent event) {
			super.done(event);

			refreshNavigator( objectsToBeTransformed );
		}
	}
	

	// Creates a fresh proxy, calls the version function and reads E_VERSION_NUMBER. The value is
	// also stored in bwAPIVersion, which activateObjects reads. Any failure, including a missing
	// function, is wrapped in a JCoException that activateObjects treats as the signal to fall
	// back.
	public int getBWAPIVersion() throws JCoException {

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}
		SAPSystem sapSys= bwSystem;

		try {
			BWSystemProxy bwProxy= new BWSystemProxy(sapSys);
			bwProxy.setFunctionToCall(FUNCTION_VIEW_GET_API_VERSION);
			bwProxy.execute();

			this.bwAPIVersion = bwProxy.getExportParameterList().getInt(BWAPIVersion.E_VERSION_NUMBER.toString());

		} catch (Exception e ) {
			if ( BWModelsActivator.isDebug() ) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
			throw new JCoException( e );
		}

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		return this.bwAPIVersion;
	}
	
	// Remote path. The model and transformation are still built on the client for the namespace
	// helpers and the later steps. The method checks the repository for an existing view, calls
	// the deploy function with one object row, turns the returned messages into a status, and
	// confirms that the view now exists. For types other than InfoObject it then adds calculation
	// views, authorizations and roles, and saves and deploys. The finally block disposes the
	// transformation on every exit, including the early returns.
	public void TransformUsingFM( IBWFoundObject ibwFoundObject ) throws JCoException {

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceEntry("/debug", ibwFoundObject.getName() );
		}

		SAPSystem sapSys = bwSystem;
		JobObjectData objectData = (JobObjectData) getObject( ibwFoundObject.getName() );

		IStatusMessage finalStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
				NLS.bind( Messages.GENERATE_MODEL_YMSG, ibwFoundObject.getName() ));

		//Start value for the return status
		IStatusMessage BWFMStatus = null;
		
		AbstractTransformation transformation = null;
		
		try {
			SDKInput sdkInput = new SDKInput();
			sdkInput.setSystemURI( getSystemURI() );
			
			IBWObjectMapper mapper = MapperFactory.getMapper( ibwFoundObject.getType(), bwSystem );
			((AbstractBWObjectMapper)mapper).setLanguage( getLanguage() );
		
			IBWModel model = mapper.getModel( ibwFoundObject.getName(), IBWModel.ObjectVersion.Active );
			transformation = ( AbstractTransformation ) TransformationFactory.getTransformation( model, sdkInput, bwSystem );

			String nameWONamespace;
			String packageWithNamespace;
			// If the namespace part comes back as "/ABC/", the slashes are stripped and target
			// package "pkg" becomes "pkg.ABC".
			if ( transformation.hasNameSpace(ibwFoundObject.getName() ) ) {
				//Name of the object with namespace removed if a namespace is included
				nameWONamespace = transformation.getNameWithoutNameSpace( ibwFoundObject.getName() );
				//Package target with included namespace
				packageWithNamespace = targetPackage + "." + transformation.getNameSpaceFromName(ibwFoundObject.getName()).replaceAll("/", "");
			}else
			{
				nameWONamespace = ibwFoundObject.getName();
				packageWithNamespace = targetPackage;
			}
			
			// Query snapshots live in a ".query" subpackage, e.g. "pkg.ABC.query".
			if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.QuerySnapshot ) ) {
				//Add the ".query" to the package
				packageWithNamespace = packageWithNamespace + ".query";
			}
						
			transformation.setPackage( targetPackage );
			transformation.setOverwriteExisting( overWriteObjects );
			transformation.setDisplayAttributes( addDisplayAttributes );
			transformation.setImportInfoProviderSpecificAuthorizationObjects( importInfoPrvAuthObjs );
			transformation.setRoles( selectedRoles );
			
			// The lookup name and view type match what the deploy call will create. If
			// getModelerObject returns without throwing, the view exists. Without overwrite, that
			// records a WARNING and completes the object with no remote call. With overwrite, an
			// existing inactive file is reverted first.
			try {
				SDK sdk = SDKFactory.getSDK( sdkInput );
				ISDKObject sdkModel = null;
				ResourceType resourceType = null;

				String infoProvName;

				// InfoCube views carry the suffix, matching the ID sent to the deploy function.
				if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoCube ) ) {
					infoProvName = nameWONamespace + ANV_SUFFIX;
				} else {
					infoProvName = nameWONamespace;
				}

				if( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoObject ) ) {
					sdkModel = sdk.getModelerObject( SDKResourceType.AttributeView, infoProvName, packageWithNamespace, false );
					resourceType = SDKResourceType.AttributeView.getResourceType();

				}else {
					sdkModel = sdk.getModelerObject( SDKResourceType.AnalyticView, infoProvName, packageWithNamespace, false );
					resourceType = SDKResourceType.AnalyticView.getResourceType();
				}

				// If models exist and overwrite existing objects is false, do nothing for this model
				if ( !overWriteObjects ) {
					finalStatus.getChildren().add( new StatusMessage( IStatusMessage.StatusType.WARNING, Messages.EXISTING_AUTH_MODEL_YMSG));
					this.resultstatus.getChildren().add( finalStatus );

					objectData.setDescription("");
					objectData.updateStatus( IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage( finalStatus, getJobId(), null) );

					return;
				} else {
					URI packageURI = URIToolKit.createPackageURI(sdk.getSDKInput().getSystemURI(), packageWithNamespace );
					if ( packageURI != null && resourceType != null ) {
						URI fileURI = URIToolKit.getObjectURI( packageURI, resourceType, infoProvName );
						if ( sdkModel != null && fileURI != null && !sdkModel.isActive() ) {
							INewDBRepositoryFile newdbFile = (INewDBRepositoryFile) sdk.getRepository().getFile( fileURI );
							if ( newdbFile != null ) {
								newdbFile.revert();
							}
						}
					}
				}
			} catch( SDKResourceNotFoundException e ) {
			} catch ( AuthorizationException e ){
				BWModelsActivator.getLogger().log( e.getMessage(), e);
				if ( BWModelsActivator.isDebug() ) {
					BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e );
				}
			}
	

			objectData.updateDescription( IJobObjectData.JobObjectState.RUNNING, Messages.TRANSFORMING_YMSG );
			
			// A new proxy is built for each object, so no table rows carry over from a previous
			// object.
			this.bwProxy= new BWSystemProxy(sapSys);
			this.bwProxy.setFunctionToCall(FUNCTION_VIEW_DEPLOY);	
			JCoTable jCoTableObjList = this.bwProxy.getTableParameters().getTable(BWFMImportParam.I_T_OBJ.toString());
			jCoTableObjList.appendRow();
			// Query snapshot names get the "@Q" prefix, e.g. "ZQ1" is sent as "@QZQ1".
			if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.QuerySnapshot ) ) {
				jCoTableObjList.setValue(BWFMImportParam.OBJECT.toString(), "@Q" + ibwFoundObject.getName() );
			}
			else {
				jCoTableObjList.setValue(BWFMImportParam.OBJECT.toString(), ibwFoundObject.getName() );
			}
			jCoTableObjList.setValue(BWFMImportParam.TLOGO.toString(), ibwFoundObject.getType().getValue() );
			String HANAModelFlag;
			if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoObject ) ) {
				HANAModelFlag= ONLY_ATV;
			}else
			{
				HANAModelFlag= ANVIEW;
			}

			jCoTableObjList.setValue(BWFMImportParam.HANAMODELFL.toString(), HANAModelFlag);
			// ALL_ATTR and I_FORCE are set only when their options are on and are otherwise left
			// unset; I_REDUCE_MSG is always sent.
			if ( addDisplayAttributes ) {
				jCoTableObjList.setValue(BWFMImportParam.ALL_ATTR.toString(), TRUE);
			}
			if( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoCube ) )  {
				jCoTableObjList.setValue(BWFMImportParam.ID.toString(), nameWONamespace + ANV_SUFFIX);
			}else {
				jCoTableObjList.setValue(BWFMImportParam.ID.toString(), nameWONamespace);
			}

			jCoTableObjList.setValue(BWFMImportParam.PACKAGE.toString(), packageWithNamespace);
			this.bwProxy.getImportParameters().setValue( BWFMImportParam.I_DETLEVEL.toString(), detLevel );
			if ( overWriteObjects ) {
				this.bwProxy.getImportParameters().setValue( BWFMImportParam.I_FORCE.toString(), TRUE );
			}
			this.bwProxy.getImportParameters().setValue( BWFMImportParam.I_REDUCE_MSG.toString(), TRUE );

			this.bwProxy.execute();

			// If the message table is null or has no rows, BWFMStatus stays null and becomes the
			// generic ERROR below.
			msgTable = new JCoTableAdapter( bwProxy.getTableParameters().getTable( BWFMExportParam.E_T_MSG.toString() ) );
			if ( msgTable != null && msgTable.getRowCount() > 0 ) {
				BWFMStatus = getStatusMsgFromBW ( msgTable );
			} 

			
			if (BWFMStatus == null ) {
				BWFMStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
						Messages.ERROR_WHILE_IMPORTING_MODEL_YMSG );
			}

			finalStatus.getChildren().add(BWFMStatus);

			// Only a result below ERROR continues, and InfoObjects always finish with the remote
			// result alone.
			if ( BWFMStatus.getStatus().getValue() < IStatusMessage.StatusType.ERROR.getValue() && !ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoObject ) ) {
				
				String infoProvName;
				if ( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoCube ) ) {
					infoProvName = nameWONamespace + ANV_SUFFIX;

				} else {
					infoProvName = nameWONamespace;
				}
				
				// Confirms that the remote call really produced the view. If it is absent, the
				// object is completed with an ERROR and the method returns before any URIs are
				// collected.
				try {
					SDK sdk = SDKFactory.getSDK( sdkInput );
					sdk.getModelerObject( SDKResourceType.AnalyticView, infoProvName, 
							packageWithNamespace, false );

				} catch( SDKResourceNotFoundException e ) {
					finalStatus.getChildren().add( new StatusMessage ( IStatusMessage.StatusType.ERROR,
							Messages.ERROR_WHILE_IMPORTING_MODEL_YMSG ) );
					this.resultstatus.getChildren().add( finalStatus );

					objectData.setDescription("");
					objectData.updateStatus( IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage( finalStatus, getJobId(), null) );

					return;
				} catch ( AuthorizationException e ){
					BWModelsActivator.getLogger().log( e.getMessage(), e);
					if ( BWModelsActivator.isDebug() ) {
						BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e );
					}
				}

				// InfoCubes also get a calculation view built by the transformation.
				if (ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoCube )) {
					if ( BWModelsActivator.isDebug() ) {
						BWModelsActivator.getTracer().trace("/debug", "Create calculation view" );
					}
					
					IStatusMessage message = ((IInfoCubeTransformation)transformation).createCalculationView();
					finalStatus.getChildren().add( message );
				}
				
				if ( BWModelsActivator.isDebug() ) {
					BWModelsActivator.getTracer().trace("/debug", "Create roles and auth" );
				}
				// Authorizations and roles are built only when requested, using the concrete
				// transformation class's method.
				if ( this.importInfoPrvAuthObjs || selectedRoles.size() > 0 ) {
					IStatusMessage statusMessage = null;
					
					if ( transformation instanceof InfoCubeTransformation ) {
						statusMessage = ((InfoCubeTransformation)transformation).createAuthsAndRoles();
					}else if ( transformation instanceof DataStoreObjectTransformation ) {
						statusMessage = ((DataStoreObjectTransformation)transformation).createAuthsAndRoles();
					}else if ( transformation instanceof QuerySnapshotTransformation ) {
						statusMessage = ((QuerySnapshotTransformation)transformation).createAuthsAndRoles();
					}
					
					finalStatus.getChildren().add( statusMessage );
				}
				
				// For InfoCubes, or when authorization objects are imported, save and deploy
				if( ibwFoundObject.getType().equals( IBWModel.TLOGOType.InfoCube ) || this.importInfoPrvAuthObjs ) {
					objectData.updateDescription( IJobObjectData.JobObjectState.RUNNING, Messages.SAVING_YMSG );

					IStatusMessage saveMessage = transformation.save();
					finalStatus.getChildren().add( saveMessage );

					if ( saveMessage.getStatus().getValue() < IStatusMessage.StatusType.ERROR.getValue() ) {
						objectData.updateDescription( IJobObjectData.JobObjectState.RUNNING, Messages.ACTIVATING_YMSG );
						IStatusMessage deployMessage = transformation.deploy();
						finalStatus.getChildren().add( deployMessage );
					}
				}
			}

			// Runs after both the success path and a remote result of ERROR.
			this.objectsToBeTransformed.addAll( transformation.getInformationModelURIs() );
			this.resultstatus.getChildren().add( finalStatus );

			objectData.setDescription("");
			objectData.updateStatus( IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage( finalStatus, getJobId(), null) );
		}catch (Exception e) {
			finalStatus.getChildren().add( new StatusMessage ( IStatusMessage.StatusType.ERROR,
													Messages.ERROR_WHILE_IMPORTING_MODEL_YMSG ) );
			this.resultstatus.getChildren().add( finalStatus );

			objectData.setDescription("");
			objectData.updateStatus( IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage( finalStatus, getJobId(), null) );
		} finally {
			if( transformation != null ){
				transformation.dispose();
			}
		}
		
		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		
	}
	
	public IStatusMessage getStatusMsgFromBW( ITableReader msgTable ) {
		IStatusMessage firstStatus=null;
		
		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceEntry("/debug");
		}
		
		IStatusMessage.StatusType statusTyp = null;
		for (IStructureReader structmsg : msgTable) {
			if ( structmsg.getString( MSGTYPE).equals(SUCCESS)) {
				statusTyp = IStatusMessage.StatusType.OK;
			}else
			if ( structmsg.getString( MSGTYPE).equals(WARNING)) {
				statusTyp = IStatusMessage.StatusType.WARNING;
			} else 
				if ( structmsg.getString( MSGTYPE).equals(ERROR)) {
					statusTyp = IStatusMessage.StatusType.ERROR;
				} else
					if ( structmsg.getString( MSGTYPE).equals(INFORMATIVE)) {
						statusTyp = IStatusMessage.StatusType.INFORMATION;

					}
			if ( structmsg.getString( DETLEVEL ).equals(detLevel) ) {
				if ( statusTyp.equals( IStatusMessage.StatusType.ERROR ) ) {
					firstStatus = new StatusMessage(statusTyp, structmsg.getString( MESSAGE ) );
				}else {
				    firstStatus = new StatusMessage( IStatusMessage.StatusType.NONE, structmsg.getString( MESSAGE ) );
				}
			}else {
				if ( firstStatus != null ) {
					firstStatus.getChildren().add( new StatusMessage ( statusTyp, structmsg.getString( MESSAGE ) ) );
				}else {
					firstStatus = new StatusMessage ( statusTyp, structmsg.getString( MESSAGE ) );
				}
			}
			
		}

		if ( BWModelsActivator.isDebug() ) {
			BWModelsActivator.getTracer().traceExit("/debug", firstStatus.getStatus());
		}
		
		return firstStatus;
	}

}
