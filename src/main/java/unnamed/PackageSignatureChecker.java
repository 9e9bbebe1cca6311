/*
 * Matches an installed package's signing certificate against a list of accepted signatures.
 * findMatchingSignature returns null unless the package carries exactly one signature; otherwise
 * it wraps that signature's bytes and returns the first candidate whose equals accepts them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageSignatureChecker {

  public static PackageSignatureChecker instance;


  public PackageSignatureChecker(Context context) {
    context = context.getApplicationContext();
  }

  public static AppSignature findMatchingSignature(
          PackageInfo packageInfo, AppSignature... validSignatures) {
    if (packageInfo.signatures == null) {
      return null;
    }

    if (packageInfo.signatures.length != 1) {
      return null;
    }

    SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());

    // With no candidates the loop is skipped and the method returns null.
    for (int i = 0; i < validSignatures.length; i++) {
      if (validSignatures[i].equals(signatureBytes)) {
        return validSignatures[i];
      }
    }

    return null;
  }
}
