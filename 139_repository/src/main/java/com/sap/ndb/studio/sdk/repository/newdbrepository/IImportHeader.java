package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.DeliveryUnit;

import java.util.List;

/**
 * Header read from an import file. Export time, the TST_FROM and TST_TO values and the delivery
 * unit check come back as plain strings, so callers parse them. Only the export type is numeric.
 */
public interface IImportHeader
{
    /**
     * Gets the export type
     * 
     * @return the export type
     */
    public int getExportType();

    /**
     * Gets the export version
     * 
     * @return the export version
     */
    public String getExportVersion();

    /**
     * Gets the export time
     * 
     * @return the export time
     */
    public String getExportTime();

    /**
     * Gets the source system
     * 
     * @return the source system
     */
    public String getSourceSystem();
    
    /**
     * Gets the delivery unit check
     * 
     * @return the delivery unit check
     */
    public String getDu_Check();

    /**
     * Gets the languages
     * 
     * @return the languages
     */
    public List<String> getLanguages();
    
    /**
     * Gets the TST_FROM value
     * 
     * @return the TST_FROM value
     */
    public String getTst_FROM();
    
    /**
     * Gets the TST_TO value
     * 
     * @return the TST_TO value
     */
    public String getTst_To();
    
    /**
     * Gets the delivery unit details
     * 
     * @return the delivery unit details
     */
    public DeliveryUnit getDeliveryUnit();

}
