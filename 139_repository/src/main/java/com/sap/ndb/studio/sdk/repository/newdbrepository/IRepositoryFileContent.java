/*
 * Extends the text-and-binary content contract with setters for the text and binary data, and with
 * a list of repository texts that belong to the content, read and replaced as a whole.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;

import java.util.List;

public interface IRepositoryFileContent extends IRepositoryTextAndBinaryContent
{

    /**
     * @param text
     */
    public void setTextData(String text);

    /**
     * @param binaryData
     */
    public void setBinaryData(byte[] binaryData);

    /**
     * @return
     */
    public List<IRepositoryText> getContentText();

    /**
     * @param contentText
     */
    public void setContentText(List<IRepositoryText> contentText);

}
