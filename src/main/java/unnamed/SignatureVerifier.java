package unnamed;

import java.security.PublicKey;

/**
 * A method for verifying signatures with a public key.
 */
public interface SignatureVerifier extends Cachable {
    /**
     * Get a property of the method
     *
     * @param name the name of the property.
     * @return the value of the property.
     */
    String getProperty(String name);

    /**
     * Return the public key associated with this method.
     *
     * @return public key.
     */
    PublicKey getPublicKey();

    /**
     * Verify a signature over a payload.
     *
     * @param payload        the signed data.
     * @param expectedKey    expected public key.
     * @param signatureBytes the bytes of the signature.
     * @return true if the signature is accepted for the payload.
     */
    boolean verify(byte[] payload, PublicKey expectedKey, byte[] signatureBytes);
}
