package com.sap.ndb.studio.sdk.repository.newdbrepository;

/**
 * Counts reported by a language import, together with the header of the imported file.
 */
public interface IImportLanguageSummary
{
    /**
     * Returns the count of texts.
     * @return
     */
    int getTextCount();
    
    /**
     * Returns the count of imports.
     * @return
     */
    int getImportCount();
    
    /**
     * Returns the count of package texts.
     * @return
     */
    int getPackageTextCount();
    
    /**
     * Returns ImportHeader.
     * @return
     */
    IImportHeader getImportHeader();
}
