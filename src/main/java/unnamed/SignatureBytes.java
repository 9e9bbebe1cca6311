package unnamed;

/**
 * The raw signature bytes of an installed package.
 */
public class SignatureBytes extends AppSignature {
    /**
     * Adds no state or behavior; everything lives in AppSignature.
     */
    public SignatureBytes(byte[] bytes) {
        super(bytes);
    }
}
