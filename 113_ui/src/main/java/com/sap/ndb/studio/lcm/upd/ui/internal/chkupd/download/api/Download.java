package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.api;

/**
 * A downloadable archive file.
 */
public class Download {

  /** downloads's URL. */
  private String url;

  /** downloads's archive file name. */
  private String fileName;
  
  /** downloads's archive file size in KiloByte. */
  private long fileSizeKB;

  /** downloads's timestamp of this archive file at host  */
  private String timeStamp;

  /**
   * Gets the URL of this Download. This is just a URL to this downloadable file.
   *
   * @return Returns the URL.
   */
  public String getUrl() {
    return url;
  }

  /**
   * Sets the URL of this Download. This is just a URL to this downloadable file.
   *
   * @param value
   *          The URL to set.
   */
  public void setUrl(final String value) {
    this.url = value;
  }

  /**
   * @return Returns the fileName.
   */
  public String getFileName() {
    return fileName;
  }

  /**
   * @param fileName
   *          The fileName to set.
   */
  public void setFileName(final String fileName) {
    this.fileName = fileName;
  }
  
  /**
   * @return Returns the fileSizeKB.
   */
  public long getFileSizeKB() {
    // Zero when never set; the setter does no range check.
    return fileSizeKB;
  }

  /**
   * @param fileSizeKB
   *          The fileSizeKB to set.
   */
  public void setFileSizeKB(final long fileSizeKB) {
    this.fileSizeKB = fileSizeKB;
  }

  /**
   * @return Returns the timeStamp of this downloadable file at host.
   */
  public String getTimeStamp() {
    return timeStamp;
  }

  /**
   * @param timeStamp
   *          The timeStamp to set.
   */
  public void setTimeStamp(final String timeStamp) {
    // Kept as the raw string from the host; nothing here parses it.
    this.timeStamp = timeStamp;
  }

  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Multi-line text between separator lines, for logs. Fields never set print as "null", or 0
    // for the size.
    String ret = "========================\n";
    ret += ("Download \n");
    ret += ("[url=" + this.url + "\n");
    ret += ("fileName=" + this.fileName + "\n");
    ret += ("fileSizeKB=" + this.fileSizeKB + "\n");
    ret += ("timeStamp=" + this.timeStamp + "]" + "\n");
    ret += ("========================");
    return ret;
  }
}
