/*
 * Creating a patch loader here always throws AssertionError; no argument is read, and the message
 * asks for a DivDownloader in DivConfiguration.
 */
package unnamed;

import yads.a23;
import yads.bq0;
import yads.y21;

public abstract class DivPatchLoaderFactory {

    public static a23 createPatchLoader(
      bq0 parserSource,
      String templateUrl,
      y21 downloader
    ) {
        throw new AssertionError(
          """
          To load patch you must provide implementation of \
          DivDownloader to your DivConfiguration. \
          """
        );
    }
}
