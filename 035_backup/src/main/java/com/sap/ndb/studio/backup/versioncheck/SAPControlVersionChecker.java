package com.sap.ndb.studio.backup.versioncheck;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Utility class to check if the SAPControl service of an Engine object supports a certain feature.
 */
public class SAPControlVersionChecker {

    private Engine engine;
    private EngineSAPControlFactory factory;

    /**
     * @param engine the engine to check against.
     */
    public SAPControlVersionChecker(Engine engine)
    {
        if (engine == null)
            throw new NullPointerException("engine is null");

        this.engine = engine;
        this.factory = new EngineSAPControlFactory(this.engine);
    }

    /**
     * Checks if a feature is supported.
     * 
     * @param feature the feature to check (it has to match exactly the defined names in SAPControlVersions)
     * @return true, if the feature is supported, false otherwise
     * @throws SAPControlException 
     */
    public boolean isFeatureSupported(SAPControlVersion feature) throws SAPControlException
    {
        // Runs the remote command on every call, because results are not cached.
        Collection<String> lines = executeRecoverSysCall();

        return isFeatureTagInCollection(feature, lines);
    }

    /**
     * 
     * This method returns all the features supported in the system.
     * @return a List with all the features supported in the system.
     * @throws SAPControlException 
     */
    public List<SAPControlVersion> retrieveSupportedFeatures() throws SAPControlException
    {
        // Lines are scanned in order and enum values in declaration order. A feature found on
        // several lines is added once per line, so duplicates are possible.
        List<SAPControlVersion> list = new ArrayList<SAPControlVersion>(); 
        Collection<String> lines = executeRecoverSysCall();
        for(String tags : lines){
            for(SAPControlVersion version : SAPControlVersion.values()){
                if(tags.contains(version.name())){
                    list.add(version);
                }
            }
        }
        // No recognised tag counts as a failed check and not as "no features". The raw output is
        // put in the message.
        if(list.size()==0){
            throw new RuntimeException("Error while checking the version of the system:\n" + StringUtil.implodeArray(lines.toArray(new String[lines.size()]), "\n"));
        }
            
        return list;
    }

    /**
     * Creates a new SAPControl for each call through the factory.
     */
    private Collection<String> executeRecoverSysCall() throws SAPControlException
    {
        SAPControl control = factory.createSAPControl();

        String instanceDirectory = getInstanceDirectory(engine);
        String batchFileName = getBatchFileName(engine);
        String controlCommand = buildCommand(instanceDirectory, batchFileName);

        final OSExecuteOperation.OSExecuteResult result = control.osExecute(controlCommand, false, 0, null);
        Collection<String> lines = result.getLines();

        return lines;
    }

    /**
     * The directory and batch file name are joined with no separator, so any separator must
     * already be part of one of them.
     */
    private String buildCommand(String instanceDirectory, String batchFileName)
    {
        return instanceDirectory
                + batchFileName
                + " recoverSys.py --silent --semaphoreOnly --feature";
    }

    private String getBatchFileName(Engine engine) throws SAPControlException
    {
        OS os = engine.getEnv().getOs();
        return ServerModelPlugin.getBatchFileName(os);
    }

    private String getInstanceDirectory(Engine engine)
    {
        return engine.getEnv().getInstanceDirectory();
    }

    /**
     * Uses the same substring match as retrieveSupportedFeatures, so a tag inside a longer tag
     * counts as present.
     */
    private boolean isFeatureTagInCollection(SAPControlVersion featureTag, Collection<String> lines)
    {
        for (String line : lines)
            if (line.contains(featureTag.name()))
                return true;

        return false;
    }

}
