/*
 * Declares the client-side contract for a SOAP web service in the namespace urn:SAPHostControl,
 * from which a JAX-WS runtime builds a proxy that turns each Java call into one remote operation.
 * Each method's @WebMethod operationName and its request and response wrapper classes fix the XML
 * element names, and parameters are matched by element name in the empty namespace, so renaming a
 * Java parameter is harmless but changing a name attribute breaks the wire format. Most instance,
 * database and procedure operations return an OperationResult and may throw
 * OperationExceptionFault. getOperationResults, isOperationFinished and cancelOperation address
 * work by an operation ID string, and getDatabaseStatus returns its two values through OUT Holders
 * instead of a return value.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 *	Interface definition for the SAPHostControl service The Web
 *         Service Host Control provides all services required to start and
 *         stop instances, databases, etc
 **/
@WebService(name = "SAPHostControlInterface", targetNamespace = "urn:SAPHostControl")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB load that class into the context built for this interface,
    // so it is known when requests and responses are marshalled. Fields such as mSid in
    // SAPInstance use @XmlElementRef with JAXBElement, and JAXB resolves such references through
    // element declarations in a registry class, so the context must be able to reach one.
    ObjectFactory.class
})
public interface SAPHostControlInterface {


    /**
     * 
     *         Retrieve a list of SAP instances based on the given selection criteria.
     *         
     * 
     * @param aSelector
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfSAPInstance
     */
    @WebMethod(operationName = "ListInstances")
    @WebResult(name = "aInstances", targetNamespace = "")
    @RequestWrapper(localName = "ListInstances", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ListInstances")
    @ResponseWrapper(localName = "ListInstancesResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ListInstancesResponse")
    public ArrayOfSAPInstance listInstances(
            @WebParam(name = "aSelector", targetNamespace = "")
            InstanceSelector aSelector);

    /**
     * 
     *         Starts an SAP instance.
     *      
     * 
     * @param aOptions
     * @param aInstance
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "StartInstance")
    @WebResult(name = "response", targetNamespace = "")
    @RequestWrapper(localName = "StartInstance", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StartInstance")
    @ResponseWrapper(localName = "StartInstanceResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StartInstanceResponse")
    public OperationResult startInstance(
            @WebParam(name = "aInstance", targetNamespace = "")
            SAPInstance aInstance,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Stops an SAP instance.
     *      
     * 
     * @param aOptions
     * @param aInstance
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "StopInstance")
    @WebResult(name = "response", targetNamespace = "")
    @RequestWrapper(localName = "StopInstance", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StopInstance")
    @ResponseWrapper(localName = "StopInstanceResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StopInstanceResponse")
    public OperationResult stopInstance(
            @WebParam(name = "aInstance", targetNamespace = "")
            SAPInstance aInstance,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Registers an instance service.
     *      
     * 
     * @param aOptions
     * @param aInstance
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "RegisterInstanceService")
    @WebResult(name = "response", targetNamespace = "")
    @RequestWrapper(localName = "RegisterInstanceService", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.RegisterInstanceService")
    @ResponseWrapper(localName = "RegisterInstanceServiceResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.RegisterInstanceServiceResponse")
    public OperationResult registerInstanceService(
            @WebParam(name = "aInstance", targetNamespace = "")
            SAPControlInstance aInstance,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Unregisters an instance service.
     *      
     * 
     * @param aOptions
     * @param aInstance
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "UnregisterInstanceService")
    @WebResult(name = "response", targetNamespace = "")
    @RequestWrapper(localName = "UnregisterInstanceService", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.UnregisterInstanceService")
    @ResponseWrapper(localName = "UnregisterInstanceServiceResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.UnregisterInstanceServiceResponse")
    public OperationResult unregisterInstanceService(
            @WebParam(name = "aInstance", targetNamespace = "")
            SAPControlInstance aInstance,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Performs a service operation against an instance service.
     *      
     * 
     * @param aOptions
     * @param aOperation
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "CallServiceOperation")
    @WebResult(name = "response", targetNamespace = "")
    @RequestWrapper(localName = "CallServiceOperation", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.CallServiceOperation")
    @ResponseWrapper(localName = "CallServiceOperationResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.CallServiceOperationResponse")
    public OperationResult callServiceOperation(
            @WebParam(name = "aOperation", targetNamespace = "")
            InstanceServiceOperation aOperation,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     * @param aOptions
     * @param aOperation
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "ACOSPrepare")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "ACOSPrepare", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ACOSPrepare")
    @ResponseWrapper(localName = "ACOSPrepareResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ACOSPrepareResponse")
    public OperationResult acosPrepare(
            @WebParam(name = "aOperation", targetNamespace = "")
            ArrayOfACOperation aOperation,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Retrieves the result of an operation.
     *      
     * 
     * @param aOptions
     * @param aOperationID
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "GetOperationResults")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "GetOperationResults", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetOperationResults")
    @ResponseWrapper(localName = "GetOperationResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetOperationResponse")
    public OperationResult getOperationResults(
            @WebParam(name = "aOperationID", targetNamespace = "")
            String aOperationID,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Cancels a running operation.
     *      
     * 
     * @param aType
     * @param aOptions
     * @param aOperationID
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "CancelOperation")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "CancelOperation", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.CancelOperation")
    @ResponseWrapper(localName = "CancelOperationResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.CancelOperationResponse")
    public OperationResult cancelOperation(
            @WebParam(name = "aOperationID", targetNamespace = "")
            String aOperationID,
            @WebParam(name = "aType", targetNamespace = "")
            CancelOperationType aType,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Checks if an operation is finished.
     *      
     * 
     * @param aOperationID
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "IsOperationFinished")
    @WebResult(name = "IsFinished", targetNamespace = "")
    @RequestWrapper(localName = "IsOperationFinished", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.IsOperationFinished")
    @ResponseWrapper(localName = "IsOperationFinishedResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.IsOperationFinishedResponse")
    public boolean isOperationFinished(
            @WebParam(name = "aOperationID", targetNamespace = "")
            String aOperationID);

    /**
     * 
     *         Performs an operation.
     *      
     * 
     * @param aOptions
     * @param aArguments
     * @param aOperation
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "ExecuteOperation")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "ExecuteOperation", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ExecuteOperation")
    @ResponseWrapper(localName = "ExecuteOperationResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ExecuteOperationResponse")
    public OperationResult executeOperation(
            @WebParam(name = "aOperation", targetNamespace = "")
            String aOperation,
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Method returns a list of CIM objects.
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfCIMObject
     */
    @WebMethod(operationName = "GetCIMObject")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "GetCIMObject", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetCIMObject")
    @ResponseWrapper(localName = "GetCIMObjectResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetCIMObjectResponse")
    public ArrayOfCIMObject getCIMObject(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments);

    /**
     * 
     *         Method returns the computer system information
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.CIMObject
     */
    @WebMethod(operationName = "GetComputerSystem")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "GetComputerSystem", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetComputerSystem")
    @ResponseWrapper(localName = "GetComputerSystemResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetComputerSystemResponse")
    public CIMObject getComputerSystem(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments);

    /**
     * 
     *         List the databases.
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfDatabase
     */
    @WebMethod(operationName = "ListDatabases")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "ListDatabases", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ListDatabases")
    @ResponseWrapper(localName = "ListDatabasesResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ListDatabasesResponse")
    public ArrayOfDatabase listDatabases(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments);

    /**
     * 
     *         Get the current status of all database components
     *      
     * 
     * @param status
     * @param aArguments
     * @param result
     */
    @WebMethod(operationName = "GetDatabaseStatus")
    @RequestWrapper(localName = "GetDatabaseStatus", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetDatabaseStatus")
    @ResponseWrapper(localName = "GetDatabaseStatusResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetDatabaseStatusResponse")
    public void getDatabaseStatus(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments,
            @WebParam(name = "result", targetNamespace = "", mode = WebParam.Mode.OUT)
            Holder<ArrayOfDatabaseComponent> result,
            @WebParam(name = "status", targetNamespace = "", mode = WebParam.Mode.OUT)
            Holder<DatabaseStatus> status);

    /**
     * 
     *         Start a database
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "StartDatabase")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "StartDatabase", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StartDatabase")
    @ResponseWrapper(localName = "StartDatabaseResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StartDatabaseResponse")
    public OperationResult startDatabase(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Stop a database
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "StopDatabase")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "StopDatabase", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StopDatabase")
    @ResponseWrapper(localName = "StopDatabaseResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.StopDatabaseResponse")
    public OperationResult stopDatabase(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Attaches a database
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "AttachDatabase")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "AttachDatabase", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.AttachDatabase")
    @ResponseWrapper(localName = "AttachDatabaseResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.AttachDatabaseResponse")
    public OperationResult attachDatabase(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Detaches a database
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "DetachDatabase")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "DetachDatabase", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.DetachDatabase")
    @ResponseWrapper(localName = "DetachDatabaseResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.DetachDatabaseResponse")
    public OperationResult detachDatabase(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Get information about database properties
     *      
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfProperty
     */
    @WebMethod(operationName = "GetDatabaseProperties")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "GetDatabaseProperties", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetDatabaseProperties")
    @ResponseWrapper(localName = "GetDatabasePropertiesResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.GetDatabasePropertiesResponse")
    public ArrayOfProperty getDatabaseProperties(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments);

    /**
     * 
     *         Set a database property
     *      
     * 
     * @param aArguments
     */
    @WebMethod(operationName = "SetDatabaseProperty")
    @RequestWrapper(localName = "SetDatabaseProperty", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.SetDatabaseProperty")
    @ResponseWrapper(localName = "SetDatabasePropertyResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.SetDatabasePropertyResponse")
    public void setDatabaseProperty(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments);

    /**
     * 
     * @param aArguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "LiveDatabaseUpdate")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "LiveDatabaseUpdate", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.LiveDatabaseUpdate")
    @ResponseWrapper(localName = "LiveDatabaseUpdateResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.LiveDatabaseUpdateResponse")
    public OperationResult liveDatabaseUpdate(
            @WebParam(name = "aArguments", targetNamespace = "")
            ArrayOfProperty aArguments,
            @WebParam(name = "aOptions", targetNamespace = "")
            OperationOptions aOptions)
        throws OperationExceptionFault
    ;

    /**
     * 
     * @param parameterContainer
     * @param options
     * @param arguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "ExecuteInstallationProcedure")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "ExecuteInstallationProcedure", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ExecuteInstallationProcedure")
    @ResponseWrapper(localName = "ExecuteInstallationProcedureResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ExecuteInstallationProcedureResponse")
    public OperationResult executeInstallationProcedure(
            @WebParam(name = "arguments", targetNamespace = "")
            ArrayOfProperty arguments,
            @WebParam(name = "options", targetNamespace = "")
            OperationOptions options,
            @WebParam(name = "parameterContainer", targetNamespace = "")
            ArrayOfString parameterContainer)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Executes an upgrade procedure
     *      
     * 
     * @param options
     * @param arguments
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.OperationResult
     * @throws OperationExceptionFault
     */
    @WebMethod(operationName = "ExecuteUpgradeProcedure")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "ExecuteUpgradeProcedure", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ExecuteUpgradeProcedure")
    @ResponseWrapper(localName = "ExecuteUpgradeProcedureResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ExecuteUpgradeProcedureResponse")
    public OperationResult executeUpgradeProcedure(
            @WebParam(name = "arguments", targetNamespace = "")
            ArrayOfProperty arguments,
            @WebParam(name = "options", targetNamespace = "")
            OperationOptions options)
        throws OperationExceptionFault
    ;

    /**
     * 
     *         Deploys an SAP Host Agent configuration
     *      
     * 
     * @param configurations
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ArrayOfProperty
     */
    @WebMethod(operationName = "DeployConfiguration")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "DeployConfiguration", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.DeployConfiguration")
    @ResponseWrapper(localName = "DeployConfigurationResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.DeployConfigurationResponse")
    public ArrayOfProperty deployConfiguration(
            @WebParam(name = "configurations", targetNamespace = "")
            ArrayOfHostAgentConfiguration configurations);

    /**
     * 
     * @param user
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "RequestLogonFile")
    @WebResult(name = "filename", targetNamespace = "")
    @RequestWrapper(localName = "RequestLogonFile", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.RequestLogonFile")
    @ResponseWrapper(localName = "RequestLogonFileResponse", targetNamespace = "urn:SAPHostControl", className = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.RequestLogonFileResponse")
    public String requestLogonFile(
            @WebParam(name = "user", targetNamespace = "")
            String user);

}
