package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.UpdateSource;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSource;

/**
 * Factory class for instantiating objects implementing the {@link IUpdateSource} interface.
 */
public final class UpdateSourceFactory
{

  /**
   * Private so the class is used only through its static create methods.
   */
  private UpdateSourceFactory()
  {
  }

  /**
   * Instantiates an object of a class implementing the {@link IUpdateSource} interface for provided {@link ISmpDownloadConfiguration} argument.
   * 
   * @param pSmpDownloadConfig The {@link ISmpDownloadConfiguration} object that contains the data needed for the {@link IUpdateSource} object
   *          instantiation.
   * @return An instance of a class that implements the {@link IUpdateSource} interface.
   */
  public static IUpdateSource create(ISmpDownloadConfiguration pSmpDownloadConfig)
  {
    // The null check runs before construction, so UpdateSource is never built from a null
    // configuration.
    Ensure.argumentNotNull(pSmpDownloadConfig);

    final IUpdateSource updateSource = new UpdateSource(pSmpDownloadConfig);
    return updateSource;
  }

  /**
   * Instantiates an object of a class implementing the {@link IUpdateSource} interface for provided stack file argument.
   * 
   * @param pStackFile The stack file that contains the data needed for the {@link IUpdateSource} object instantiation.
   * @return An instance of a class that implements the {@link IUpdateSource} interface.
   */
  public static IUpdateSource create(String pStackFile)
  {
    // Only null is checked here; an empty string or a path to a file that does not exist is passed
    // on to UpdateSource unchanged.
    Ensure.argumentNotNull(pStackFile);

    final IUpdateSource updateSource = new UpdateSource(pStackFile);
    return updateSource;
  }
}
