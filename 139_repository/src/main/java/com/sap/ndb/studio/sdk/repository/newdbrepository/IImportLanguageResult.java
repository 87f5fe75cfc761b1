package com.sap.ndb.studio.sdk.repository.newdbrepository;

/**
 * The Interface IImportLanguageResult.
 */
public interface IImportLanguageResult
{
    /**
     * Error argument, message and code of a language import; the counts are in the summary.
     */
    String getErrorArgument();
    String getErrorMessage();
    int getErrorCode();
    /**
     * Returns the Import Language Summary.
     * @return
     */
    IImportLanguageSummary getImportLanguageSummary();
}
