/*
 * Exposes one static string field, assigned once by the static initializer at class load.
 */
package unnamed;

import java.util.ArrayList;

public class DeveloperLinks {

        public static String developerUrl;

    static {
        new ArrayList<>();
        developerUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
    }
}
