/*
 * Serves as the JAXB registry for the web-service proxy types in this package: a JAXBContext built
 * on the package reads it to learn how to create each bound class and which local elements are
 * declared. The no-argument create methods each return a fresh, unpopulated instance and keep no
 * state between calls. The JAXBElement factories wrap one field value together with its element
 * name, its declared Java type and its owning class as scope, so one element name can carry a
 * different type under a different owner. Every element name sits in the empty namespace, so the
 * names appear unqualified in the XML.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by three scopes: IsOperationFinished, CancelOperation and GetOperationResults all
     * build their aOperationID element from this one QName, so changing it renames the element in
     * all three messages.
     */
    private final static QName _IsOperationFinishedAOperationID_QNAME = new QName("", "aOperationID");
    /**
     * Used for OperationOptions with ArrayOfProperty and also for CIMObject with
     * ArrayOfCIMAttribute; the element name is the same in both, and JAXB tells the two apart only
     * by the scope class given in each declaration.
     */
    private final static QName _OperationOptionsMProperties_QNAME = new QName("", "mProperties");
    private final static QName _SAPInstanceMSystemNumber_QNAME = new QName("", "mSystemNumber");
    private final static QName _SAPInstanceMSapVersionInfo_QNAME = new QName("", "mSapVersionInfo");
    private final static QName _SAPInstanceMHostname_QNAME = new QName("", "mHostname");
    private final static QName _SAPInstanceMSid_QNAME = new QName("", "mSid");
    private final static QName _RequestLogonFileResponseFilename_QNAME = new QName("", "filename");
    private final static QName _ResponseMessageMMessageKey_QNAME = new QName("", "mMessageKey");
    private final static QName _ResponseMessageMMessageValue_QNAME = new QName("", "mMessageValue");
    /**
     * Shared by CIMAttribute and Property, which both hold a String under the mValue element.
     */
    private final static QName _CIMAttributeMValue_QNAME = new QName("", "mValue");
    private final static QName _CIMAttributeMType_QNAME = new QName("", "mType");
    private final static QName _CIMAttributeMName_QNAME = new QName("", "mName");
    private final static QName _HostAgentConfigurationName_QNAME = new QName("", "name");
    private final static QName _HostAgentConfigurationTarget_QNAME = new QName("", "target");
    private final static QName _HostAgentConfigurationProperties_QNAME = new QName("", "properties");
    private final static QName _SAPControlInstanceMUsername_QNAME = new QName("", "mUsername");
    private final static QName _SAPControlInstanceMStartProfilePath_QNAME = new QName("", "mStartProfilePath");
    private final static QName _SAPControlInstanceMPassword_QNAME = new QName("", "mPassword");
    private final static QName _InstanceSelectorAHostname_QNAME = new QName("", "aHostname");
    private final static QName _CIMObjectMMembers_QNAME = new QName("", "mMembers");
    private final static QName _ACOperationArgumentsMArgumentsName_QNAME = new QName("", "mArgumentsName");
    private final static QName _ACOperationArgumentsMArgumentsValue_QNAME = new QName("", "mArgumentsValue");
    /**
     * Reused by OperationResult and OperationException for their mOperationID element.
     */
    private final static QName _OperationResultMOperationID_QNAME = new QName("", "mOperationID");
    private final static QName _ACOSPrepExceptionMACOSPrepExceptionInfo_QNAME = new QName("", "mACOSPrepExceptionInfo");
    /**
     * Reused by ACOSPrepException and OperationException, which both wrap an
     * ArrayOfResponseMessages under this name.
     */
    private final static QName _ACOSPrepExceptionMResponseMessages_QNAME = new QName("", "mResponseMessages");
    private final static QName _PropertyMKey_QNAME = new QName("", "mKey");
    private final static QName _ExecuteOperationAOperation_QNAME = new QName("", "aOperation");
    private final static QName _OperationExceptionMMessage_QNAME = new QName("", "mMessage");
    /**
     * Last of the name constants; each one has an empty namespace URI, matching the namespace
     * attribute of every XmlElementDecl below.
     */
    private final static QName _ServiceIdentifierMIdentifier_QNAME = new QName("", "mIdentifier");

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry itself; the factory
     * holds no fields to set up, so the body stays empty.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument create method returns a new, empty instance of its bound class for the
     * caller to populate; no instance is cached or shared between calls, so two calls never return
     * the same object.
     */
    public CallServiceOperationResponse createCallServiceOperationResponse() {
        return new CallServiceOperationResponse();
    }

    public IsOperationFinished createIsOperationFinished() {
        return new IsOperationFinished();
    }

    public ListInstances createListInstances() {
        return new ListInstances();
    }

    public OperationOptions createOperationOptions() {
        return new OperationOptions();
    }

    public RequestLogonFileResponse createRequestLogonFileResponse() {
        return new RequestLogonFileResponse();
    }

    /**
     * Requests and their responses are separate classes, such as StopDatabase and
     * StopDatabaseResponse; each has its own create method, and nothing in this factory links a
     * request to its response.
     */
    public StopDatabase createStopDatabase() {
        return new StopDatabase();
    }

    public GetCIMObjectResponse createGetCIMObjectResponse() {
        return new GetCIMObjectResponse();
    }

    /**
     * ArrayOfCIMObject is also the value type of the mMembers element of CIMObject, declared
     * further down, which lets a CIM object hold further CIM objects.
     */
    public ArrayOfCIMObject createArrayOfCIMObject() {
        return new ArrayOfCIMObject();
    }

    public StopInstanceResponse createStopInstanceResponse() {
        return new StopInstanceResponse();
    }

    public DeployConfigurationResponse createDeployConfigurationResponse() {
        return new DeployConfigurationResponse();
    }

    public ArrayOfACOperation createArrayOfACOperation() {
        return new ArrayOfACOperation();
    }

    public HostAgentConfiguration createHostAgentConfiguration() {
        return new HostAgentConfiguration();
    }

    public ACOperation createACOperation() {
        return new ACOperation();
    }

    public CancelOperation createCancelOperation() {
        return new CancelOperation();
    }

    public ArrayOfCIMAttribute createArrayOfCIMAttribute() {
        return new ArrayOfCIMAttribute();
    }

    public LiveDatabaseUpdate createLiveDatabaseUpdate() {
        return new LiveDatabaseUpdate();
    }

    public GetDatabaseStatus createGetDatabaseStatus() {
        return new GetDatabaseStatus();
    }

    public ACOperationArguments createACOperationArguments() {
        return new ACOperationArguments();
    }

    public CancelOperationResponse createCancelOperationResponse() {
        return new CancelOperationResponse();
    }

    public GetCIMObject createGetCIMObject() {
        return new GetCIMObject();
    }

    public GetDatabaseStatusResponse createGetDatabaseStatusResponse() {
        return new GetDatabaseStatusResponse();
    }

    public StartDatabaseResponse createStartDatabaseResponse() {
        return new StartDatabaseResponse();
    }

    public GetComputerSystem createGetComputerSystem() {
        return new GetComputerSystem();
    }

    public ExecuteInstallationProcedure createExecuteInstallationProcedure() {
        return new ExecuteInstallationProcedure();
    }

    /**
     * ResponseMessage holds the mMessageKey and mMessageValue String elements declared further
     * down; lists of them travel as ArrayOfResponseMessages inside the two exception types.
     */
    public ResponseMessage createResponseMessage() {
        return new ResponseMessage();
    }

    public StopInstance createStopInstance() {
        return new StopInstance();
    }

    public ListDatabasesResponse createListDatabasesResponse() {
        return new ListDatabasesResponse();
    }

    public RegisterInstanceServiceResponse createRegisterInstanceServiceResponse() {
        return new RegisterInstanceServiceResponse();
    }

    public InstanceServiceOperation createInstanceServiceOperation() {
        return new InstanceServiceOperation();
    }

    public GetDatabasePropertiesResponse createGetDatabasePropertiesResponse() {
        return new GetDatabasePropertiesResponse();
    }

    public ArrayOfInstanceOptionsFlags createArrayOfInstanceOptionsFlags() {
        return new ArrayOfInstanceOptionsFlags();
    }

    public SAPControlInstance createSAPControlInstance() {
        return new SAPControlInstance();
    }

    public CallServiceOperation createCallServiceOperation() {
        return new CallServiceOperation();
    }

    public ArrayOfDatabaseComponent createArrayOfDatabaseComponent() {
        return new ArrayOfDatabaseComponent();
    }

    public SetDatabasePropertyResponse createSetDatabasePropertyResponse() {
        return new SetDatabasePropertyResponse();
    }

    public OperationResult createOperationResult() {
        return new OperationResult();
    }

    public ACOSPrepException createACOSPrepException() {
        return new ACOSPrepException();
    }

    public AttachDatabase createAttachDatabase() {
        return new AttachDatabase();
    }

    public ArrayOfResponseMessages createArrayOfResponseMessages() {
        return new ArrayOfResponseMessages();
    }

    public OperationException createOperationException() {
        return new OperationException();
    }

    public StartDatabase createStartDatabase() {
        return new StartDatabase();
    }

    public ExecuteUpgradeProcedureResponse createExecuteUpgradeProcedureResponse() {
        return new ExecuteUpgradeProcedureResponse();
    }

    public GetComputerSystemResponse createGetComputerSystemResponse() {
        return new GetComputerSystemResponse();
    }

    public SAPInstance createSAPInstance() {
        return new SAPInstance();
    }

    public ArrayOfHostAgentConfiguration createArrayOfHostAgentConfiguration() {
        return new ArrayOfHostAgentConfiguration();
    }

    public StartInstance createStartInstance() {
        return new StartInstance();
    }

    public ACOSPrepare createACOSPrepare() {
        return new ACOSPrepare();
    }

    /**
     * ArrayOfString and many other types here have no scoped element declaration in this registry;
     * only their no-argument create method is listed.
     */
    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    public DatabaseComponent createDatabaseComponent() {
        return new DatabaseComponent();
    }

    public ArrayOfACOperationArguments createArrayOfACOperationArguments() {
        return new ArrayOfACOperationArguments();
    }

    public ArrayOfDatabase createArrayOfDatabase() {
        return new ArrayOfDatabase();
    }

    public TargetService createTargetService() {
        return new TargetService();
    }

    public CIMObject createCIMObject() {
        return new CIMObject();
    }

    public DetachDatabaseResponse createDetachDatabaseResponse() {
        return new DetachDatabaseResponse();
    }

    public UnregisterInstanceService createUnregisterInstanceService() {
        return new UnregisterInstanceService();
    }

    public RegisterInstanceService createRegisterInstanceService() {
        return new RegisterInstanceService();
    }

    public SetDatabaseProperty createSetDatabaseProperty() {
        return new SetDatabaseProperty();
    }

    public ListDatabases createListDatabases() {
        return new ListDatabases();
    }

    public StopDatabaseResponse createStopDatabaseResponse() {
        return new StopDatabaseResponse();
    }

    public Property createProperty() {
        return new Property();
    }

    public AttachDatabaseResponse createAttachDatabaseResponse() {
        return new AttachDatabaseResponse();
    }

    public GetOperationResults createGetOperationResults() {
        return new GetOperationResults();
    }

    public ServiceIdentifier createServiceIdentifier() {
        return new ServiceIdentifier();
    }

    public LiveDatabaseUpdateResponse createLiveDatabaseUpdateResponse() {
        return new LiveDatabaseUpdateResponse();
    }

    public DetachDatabase createDetachDatabase() {
        return new DetachDatabase();
    }

    public ArrayOfSAPInstance createArrayOfSAPInstance() {
        return new ArrayOfSAPInstance();
    }

    public CIMAttribute createCIMAttribute() {
        return new CIMAttribute();
    }

    public Database createDatabase() {
        return new Database();
    }

    public InstanceSelector createInstanceSelector() {
        return new InstanceSelector();
    }

    public RequestLogonFile createRequestLogonFile() {
        return new RequestLogonFile();
    }

    public IsOperationFinishedResponse createIsOperationFinishedResponse() {
        return new IsOperationFinishedResponse();
    }

    public ExecuteUpgradeProcedure createExecuteUpgradeProcedure() {
        return new ExecuteUpgradeProcedure();
    }

    public ACOSPrepareResponse createACOSPrepareResponse() {
        return new ACOSPrepareResponse();
    }

    public StartInstanceResponse createStartInstanceResponse() {
        return new StartInstanceResponse();
    }

    public ExecuteOperationResponse createExecuteOperationResponse() {
        return new ExecuteOperationResponse();
    }

    public DeployConfiguration createDeployConfiguration() {
        return new DeployConfiguration();
    }

    public ExecuteOperation createExecuteOperation() {
        return new ExecuteOperation();
    }

    public ArrayOfProperty createArrayOfProperty() {
        return new ArrayOfProperty();
    }

    public ExecuteInstallationProcedureResponse createExecuteInstallationProcedureResponse() {
        return new ExecuteInstallationProcedureResponse();
    }

    public GetDatabaseProperties createGetDatabaseProperties() {
        return new GetDatabaseProperties();
    }

    public ListInstancesResponse createListInstancesResponse() {
        return new ListInstancesResponse();
    }

    public GetOperationResponse createGetOperationResponse() {
        return new GetOperationResponse();
    }

    public UnregisterInstanceServiceResponse createUnregisterInstanceServiceResponse() {
        return new UnregisterInstanceServiceResponse();
    }

    /**
     * The element factories from here on follow one pattern: the annotation registers a local
     * element name under a scope class, and the method wraps a value with the matching QName, the
     * declared type and that same scope. The annotation's name and the QName constant must agree;
     * if they drift apart, the registered declaration and the elements built here no longer match.
     */
    @XmlElementDecl(namespace = "", name = "aOperationID", scope = IsOperationFinished.class)
    public JAXBElement<String> createIsOperationFinishedAOperationID(String value) {
        // Example: passing "op-1" yields an element named aOperationID in the empty namespace,
        // with declared type String and scope IsOperationFinished, whose getValue returns "op-1";
        // passing null gives an element whose isNil reports true, which JAXB writes as an element
        // marked nil instead of leaving it out.
        return new JAXBElement<String>(_IsOperationFinishedAOperationID_QNAME, String.class, IsOperationFinished.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mProperties", scope = OperationOptions.class)
    public JAXBElement<ArrayOfProperty> createOperationOptionsMProperties(ArrayOfProperty value) {
        // The declared type here is ArrayOfProperty, while CIMObject uses the same mProperties
        // name with ArrayOfCIMAttribute; the scope argument keeps the two declarations apart.
        return new JAXBElement<ArrayOfProperty>(_OperationOptionsMProperties_QNAME, ArrayOfProperty.class, OperationOptions.class, value);
    }

    /**
     * The four SAPInstance elements all carry plain String values; none is parsed or checked here,
     * so the system number is passed through as text.
     */
    @XmlElementDecl(namespace = "", name = "mSystemNumber", scope = SAPInstance.class)
    public JAXBElement<String> createSAPInstanceMSystemNumber(String value) {
        return new JAXBElement<String>(_SAPInstanceMSystemNumber_QNAME, String.class, SAPInstance.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mSapVersionInfo", scope = SAPInstance.class)
    public JAXBElement<String> createSAPInstanceMSapVersionInfo(String value) {
        return new JAXBElement<String>(_SAPInstanceMSapVersionInfo_QNAME, String.class, SAPInstance.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mHostname", scope = SAPInstance.class)
    public JAXBElement<String> createSAPInstanceMHostname(String value) {
        return new JAXBElement<String>(_SAPInstanceMHostname_QNAME, String.class, SAPInstance.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mSid", scope = SAPInstance.class)
    public JAXBElement<String> createSAPInstanceMSid(String value) {
        return new JAXBElement<String>(_SAPInstanceMSid_QNAME, String.class, SAPInstance.class, value);
    }

    @XmlElementDecl(namespace = "", name = "filename", scope = RequestLogonFileResponse.class)
    public JAXBElement<String> createRequestLogonFileResponseFilename(String value) {
        return new JAXBElement<String>(_RequestLogonFileResponseFilename_QNAME, String.class, RequestLogonFileResponse.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mMessageKey", scope = ResponseMessage.class)
    public JAXBElement<String> createResponseMessageMMessageKey(String value) {
        return new JAXBElement<String>(_ResponseMessageMMessageKey_QNAME, String.class, ResponseMessage.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mMessageValue", scope = ResponseMessage.class)
    public JAXBElement<String> createResponseMessageMMessageValue(String value) {
        return new JAXBElement<String>(_ResponseMessageMMessageValue_QNAME, String.class, ResponseMessage.class, value);
    }

    /**
     * A CIMAttribute is made of three String elements, mName, mType and mValue; every value, the
     * type included, stays text and is not converted here.
     */
    @XmlElementDecl(namespace = "", name = "mValue", scope = CIMAttribute.class)
    public JAXBElement<String> createCIMAttributeMValue(String value) {
        return new JAXBElement<String>(_CIMAttributeMValue_QNAME, String.class, CIMAttribute.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mType", scope = CIMAttribute.class)
    public JAXBElement<String> createCIMAttributeMType(String value) {
        return new JAXBElement<String>(_CIMAttributeMType_QNAME, String.class, CIMAttribute.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mName", scope = CIMAttribute.class)
    public JAXBElement<String> createCIMAttributeMName(String value) {
        return new JAXBElement<String>(_CIMAttributeMName_QNAME, String.class, CIMAttribute.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name", scope = HostAgentConfiguration.class)
    public JAXBElement<String> createHostAgentConfigurationName(String value) {
        return new JAXBElement<String>(_HostAgentConfigurationName_QNAME, String.class, HostAgentConfiguration.class, value);
    }

    @XmlElementDecl(namespace = "", name = "target", scope = HostAgentConfiguration.class)
    public JAXBElement<String> createHostAgentConfigurationTarget(String value) {
        return new JAXBElement<String>(_HostAgentConfigurationTarget_QNAME, String.class, HostAgentConfiguration.class, value);
    }

    @XmlElementDecl(namespace = "", name = "properties", scope = HostAgentConfiguration.class)
    public JAXBElement<ArrayOfProperty> createHostAgentConfigurationProperties(ArrayOfProperty value) {
        // HostAgentConfiguration reuses the ArrayOfProperty value type from OperationOptions, but
        // under its own element name, properties, with no m prefix.
        return new JAXBElement<ArrayOfProperty>(_HostAgentConfigurationProperties_QNAME, ArrayOfProperty.class, HostAgentConfiguration.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aOperationID", scope = CancelOperation.class)
    public JAXBElement<String> createCancelOperationAOperationID(String value) {
        // This method has no QName constant of its own: it reuses the one from
        // IsOperationFinished, and only the scope class differs, so the annotation name must stay
        // aOperationID to match it.
        return new JAXBElement<String>(_IsOperationFinishedAOperationID_QNAME, String.class, CancelOperation.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mUsername", scope = SAPControlInstance.class)
    public JAXBElement<String> createSAPControlInstanceMUsername(String value) {
        return new JAXBElement<String>(_SAPControlInstanceMUsername_QNAME, String.class, SAPControlInstance.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mStartProfilePath", scope = SAPControlInstance.class)
    public JAXBElement<String> createSAPControlInstanceMStartProfilePath(String value) {
        return new JAXBElement<String>(_SAPControlInstanceMStartProfilePath_QNAME, String.class, SAPControlInstance.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mPassword", scope = SAPControlInstance.class)
    public JAXBElement<String> createSAPControlInstanceMPassword(String value) {
        // Like the other SAPControlInstance fields, the password is wrapped as a plain String
        // element, and the factory applies no encoding of its own.
        return new JAXBElement<String>(_SAPControlInstanceMPassword_QNAME, String.class, SAPControlInstance.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aHostname", scope = InstanceSelector.class)
    public JAXBElement<String> createInstanceSelectorAHostname(String value) {
        return new JAXBElement<String>(_InstanceSelectorAHostname_QNAME, String.class, InstanceSelector.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mProperties", scope = CIMObject.class)
    public JAXBElement<ArrayOfCIMAttribute> createCIMObjectMProperties(ArrayOfCIMAttribute value) {
        // This is the same QName as OperationOptions mProperties, but the declared type here is
        // ArrayOfCIMAttribute; JAXB picks this declaration when the element appears inside a
        // CIMObject.
        return new JAXBElement<ArrayOfCIMAttribute>(_OperationOptionsMProperties_QNAME, ArrayOfCIMAttribute.class, CIMObject.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mMembers", scope = CIMObject.class)
    public JAXBElement<ArrayOfCIMObject> createCIMObjectMMembers(ArrayOfCIMObject value) {
        // Wrapping an ArrayOfCIMObject inside a CIMObject makes the structure recursive: a CIM
        // object can list member CIM objects, and each of those may have members of its own.
        return new JAXBElement<ArrayOfCIMObject>(_CIMObjectMMembers_QNAME, ArrayOfCIMObject.class, CIMObject.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mArgumentsName", scope = ACOperationArguments.class)
    public JAXBElement<String> createACOperationArgumentsMArgumentsName(String value) {
        return new JAXBElement<String>(_ACOperationArgumentsMArgumentsName_QNAME, String.class, ACOperationArguments.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mArgumentsValue", scope = ACOperationArguments.class)
    public JAXBElement<String> createACOperationArgumentsMArgumentsValue(String value) {
        return new JAXBElement<String>(_ACOperationArgumentsMArgumentsValue_QNAME, String.class, ACOperationArguments.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mOperationID", scope = OperationResult.class)
    public JAXBElement<String> createOperationResultMOperationID(String value) {
        return new JAXBElement<String>(_OperationResultMOperationID_QNAME, String.class, OperationResult.class, value);
    }

    /**
     * ACOSPrepException carries a String info element alongside a list of response messages, and
     * each of the two is wrapped by its own factory method.
     */
    @XmlElementDecl(namespace = "", name = "mACOSPrepExceptionInfo", scope = ACOSPrepException.class)
    public JAXBElement<String> createACOSPrepExceptionMACOSPrepExceptionInfo(String value) {
        return new JAXBElement<String>(_ACOSPrepExceptionMACOSPrepExceptionInfo_QNAME, String.class, ACOSPrepException.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mResponseMessages", scope = ACOSPrepException.class)
    public JAXBElement<ArrayOfResponseMessages> createACOSPrepExceptionMResponseMessages(ArrayOfResponseMessages value) {
        return new JAXBElement<ArrayOfResponseMessages>(_ACOSPrepExceptionMResponseMessages_QNAME, ArrayOfResponseMessages.class, ACOSPrepException.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mValue", scope = Property.class)
    public JAXBElement<String> createPropertyMValue(String value) {
        // Property and CIMAttribute share the mValue QName, both with a String value; together
        // with mKey, this gives a Property one key element and one value element.
        return new JAXBElement<String>(_CIMAttributeMValue_QNAME, String.class, Property.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mKey", scope = Property.class)
    public JAXBElement<String> createPropertyMKey(String value) {
        return new JAXBElement<String>(_PropertyMKey_QNAME, String.class, Property.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aOperation", scope = ExecuteOperation.class)
    public JAXBElement<String> createExecuteOperationAOperation(String value) {
        // The aOperation element holds the operation as a String, not as the OperationCode enum;
        // no conversion to OperationCode happens in this factory.
        return new JAXBElement<String>(_ExecuteOperationAOperation_QNAME, String.class, ExecuteOperation.class, value);
    }

    @XmlElementDecl(namespace = "", name = "aOperationID", scope = GetOperationResults.class)
    public JAXBElement<String> createGetOperationResultsAOperationID(String value) {
        // This builds the same operation ID element, scoped to GetOperationResults; a value passed
        // here is placed under that owner only.
        return new JAXBElement<String>(_IsOperationFinishedAOperationID_QNAME, String.class, GetOperationResults.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mMessage", scope = OperationException.class)
    public JAXBElement<String> createOperationExceptionMMessage(String value) {
        return new JAXBElement<String>(_OperationExceptionMMessage_QNAME, String.class, OperationException.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mOperationID", scope = OperationException.class)
    public JAXBElement<String> createOperationExceptionMOperationID(String value) {
        // OperationException reuses the mOperationID QName from OperationResult, so an exception
        // names its operation under the same element name that a result uses.
        return new JAXBElement<String>(_OperationResultMOperationID_QNAME, String.class, OperationException.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mResponseMessages", scope = OperationException.class)
    public JAXBElement<ArrayOfResponseMessages> createOperationExceptionMResponseMessages(ArrayOfResponseMessages value) {
        // This is built from the ACOSPrepException constant, so both exception types write their
        // message list under mResponseMessages.
        return new JAXBElement<ArrayOfResponseMessages>(_ACOSPrepExceptionMResponseMessages_QNAME, ArrayOfResponseMessages.class, OperationException.class, value);
    }

    @XmlElementDecl(namespace = "", name = "mIdentifier", scope = ServiceIdentifier.class)
    public JAXBElement<String> createServiceIdentifierMIdentifier(String value) {
        // Last declaration. A new element needs two things: a QName constant, either new or reused
        // with the same local name, and an annotated factory method whose name, namespace and
        // scope agree with that constant.
        return new JAXBElement<String>(_ServiceIdentifierMIdentifier_QNAME, String.class, ServiceIdentifier.class, value);
    }

}
